/*
 * Wraps the weather reply in data, which carries the temperature text and a forecast list whose
 * first entry is today.
 */
package com.evrotra.home.bean;

import java.io.Serializable;
import java.util.List;

/** The weather for the current city shown on the home page. */
public class ManTianQiBena implements Serializable {
    /**
     * Null when the reply had no data object, so check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** Today's weather: the temperature and the forecast, first entry today. */
    public static class DataBean implements Serializable {
        /** 温度, shown as "25℃" */
        private String wendu;
        /**
         * Index 0 is today; an empty or null list has no entry for today.
         */
        private List<ForecastBean> forecast;

        public String getWendu() {
            return wendu;
        }

        public void setWendu(String wendu) {
            this.wendu = wendu;
        }

        public List<ForecastBean> getForecast() {
            return forecast;
        }

        public void setForecast(List<ForecastBean> forecast) {
            this.forecast = forecast;
        }

        /** One forecast day. */
        public static class ForecastBean implements Serializable {
            /** 天气类型, e.g. 晴 */
            private String type;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}

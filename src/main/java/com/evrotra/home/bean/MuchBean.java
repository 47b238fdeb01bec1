/*
 * Carries the three lists that make up the home page head, each entry a small nested bean. Every
 * type here implements Serializable.
 */
package com.evrotra.home.bean;

import java.io.Serializable;
import java.util.List;

/** The home page head: banner images, ad images and the goods categories. */
public class MuchBean implements Serializable {
    /** 轮播图 */
    private List<BanBean> ban;
    /** 广告图 */
    private List<AdBean> ad;
    /** 商品分类 */
    private List<CategoryBean> category;

    /**
     * Null when the reply lacks the field; check it before building the banner.
     */
    public List<BanBean> getBan() {
        return ban;
    }

    public void setBan(List<BanBean> ban) {
        this.ban = ban;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    /** One banner image. */
    public static class BanBean implements Serializable {
        /**
         * Image address as text.
         */
        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    /** One ad image. */
    public static class AdBean implements Serializable {
        /**
         * Same shape as BanBean but a separate type, so the two lists are not interchangeable.
         */
        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    /** One goods category; id -1 is the fixed "全部分类" row. */
    public static class CategoryBean implements Serializable {
        private int id;
        /**
         * Display name of the category.
         */
        private String name;
        /** 未选中图标 */
        private String img1;
        /** 选中图标 */
        private String img2;
        /** 是否选中, set on the client */
        private boolean isxunz;

        /**
         * Real category ids come from the server; only the fixed row uses -1, so filters on real
         * ids must skip it.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg1() {
            return img1;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public String getImg2() {
            return img2;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        /**
         * True pairs with img2, the selected icon, and false with img1; it starts false.
         */
        public boolean isIsxunz() {
            return isxunz;
        }

        public void setIsxunz(boolean isxunz) {
            this.isxunz = isxunz;
        }
    }
}

/*
 * Parses the start and end times into two Calendars and keeps the chosen year, month, day, hour
 * and minute in five int fields. show() sets those fields from a time pulled into the range and
 * calls refreshFrom(0). Each wheel's listener stores its new value and calls refreshFrom with the
 * next level, which rebuilds only the wheels below, so each lists just what the range allows under
 * the values above. Confirm formats the five fields, so the result is always what refreshFrom last
 * clamped. The dialog is built once in the constructor and reused by every show().
 */
package com.evrotra.personalcenter.time;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evrotra.R;
import com.evrotra.progressdialog.xingbie.PickView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A date and time picker at the bottom of the screen: wheels for year, month, day, hour and
 * minute, limited to the range between the start and end times given ("yyyy-MM-dd HH:mm").
 * show(time) opens it on a "yyyy-MM-dd" or "yyyy-MM-dd HH:mm" time; confirming hands the choice
 * to the ResultHandler as "yyyy-MM-dd HH:mm". showSpecificTime(false) hides hour and minute,
 * showday(false) hides the day; the loop setters let the wheels run round.
 */
public class CustomDatePicker {
    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Dialog dialog;
    private final PickView yearPv;
    private final PickView monthPv;
    private final PickView dayPv;
    private final PickView hourPv;
    private final PickView minutePv;
    private final View dayUnit;
    private final View hourUnit;
    private final View minuteUnit;

    /**
     * month is 1-based, January being 1, while Calendar.MONTH starts at 0, hence the +1 and -1
     * wherever the two meet.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    public CustomDatePicker(Context context, String title, ResultHandler resultHandler,
                            String startDate, String endDate) {
        this.handler = resultHandler;
        // A null or unparsable start falls back to time 0, the epoch, and an end falls back to the
        // present moment.
        start.setTime(parse(startDate, new Date(0L)));
        end.setTime(parse(endDate, new Date()));
        // An end before the start would give empty wheel ranges; pulling it up to the start leaves
        // at least one value on every wheel.
        if (end.before(start)) {
            end.setTime(start.getTime());
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_date_picker, null);
        ((TextView) view.findViewById(R.id.date_picker_title)).setText(title);
        yearPv = view.findViewById(R.id.date_picker_year);
        monthPv = view.findViewById(R.id.date_picker_month);
        dayPv = view.findViewById(R.id.date_picker_day);
        hourPv = view.findViewById(R.id.date_picker_hour);
        minutePv = view.findViewById(R.id.date_picker_minute);
        dayUnit = view.findViewById(R.id.date_picker_day_unit);
        hourUnit = view.findViewById(R.id.date_picker_hour_unit);
        minuteUnit = view.findViewById(R.id.date_picker_minute_unit);

        dialog = new Dialog(context, R.style.views_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        view.findViewById(R.id.date_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.date_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (handler != null) {
                    // Hidden hour and minute wheels still hold the values show() set, so they are
                    // formatted as well; Locale.CHINA gives ASCII digits.
                    handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                            year, month, day, hour, minute));
                }
            }
        });

        yearPv.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text, int posion) {
                // The wheel text is zero-padded, such as "07", which parseInt reads as 7.
                year = Integer.parseInt(text);
                refreshFrom(1);
            }
        });
        monthPv.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text, int posion) {
                month = Integer.parseInt(text);
                refreshFrom(2);
            }
        });
        dayPv.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text, int posion) {
                day = Integer.parseInt(text);
                refreshFrom(3);
            }
        });
        hourPv.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text, int posion) {
                hour = Integer.parseInt(text);
                refreshFrom(4);
            }
        });
        minutePv.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text, int posion) {
                // Minute is the last level, so nothing below it needs refilling.
                minute = Integer.parseInt(text);
            }
        });
    }

    /**
     * Tries the full pattern first; a date-only string fails it, matches FORMAT_DATE and gives
     * midnight. A string matching neither pattern, or null, gives the fallback.
     */
    private static Date parse(String time, Date fallback) {
        if (time == null) {
            return fallback;
        }
        String[] formats = {FORMAT_TIME, FORMAT_DATE};
        for (String format : formats) {
            try {
                return new SimpleDateFormat(format, Locale.CHINA).parse(time.trim());
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        return fallback;
    }

    /** Shows or hides the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        // Only visibility changes; the hidden values still go into the result.
        int visibility = show ? View.VISIBLE : View.GONE;
        hourPv.setVisibility(visibility);
        hourUnit.setVisibility(visibility);
        minutePv.setVisibility(visibility);
        minuteUnit.setVisibility(visibility);
    }

    /** Shows or hides the day wheel. */
    public void showday(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        dayPv.setVisibility(visibility);
        dayUnit.setVisibility(visibility);
    }

    /** Lets every wheel run round (or not). */
    public void setIsLoop(boolean isLoop) {
        yearPv.setIsLoop(isLoop);
        monthPv.setIsLoop(isLoop);
        dayPv.setIsLoop(isLoop);
        hourPv.setIsLoop(isLoop);
        minutePv.setIsLoop(isLoop);
    }

    public void setDayIsLoop(boolean isLoop) {
        dayPv.setIsLoop(isLoop);
    }

    public void setMonIsLoop(boolean isLoop) {
        monthPv.setIsLoop(isLoop);
    }

    /** Opens the picker on this time, kept within the range. */
    public void show(String time) {
        Calendar selected = Calendar.getInstance();
        // A null or unparsable time opens on the end of the range; the two checks then pull any
        // time outside the range to the nearer edge.
        selected.setTime(parse(time, end.getTime()));
        if (selected.before(start)) {
            selected.setTime(start.getTime());
        }
        if (selected.after(end)) {
            selected.setTime(end.getTime());
        }
        year = selected.get(Calendar.YEAR);
        month = selected.get(Calendar.MONTH) + 1;
        day = selected.get(Calendar.DAY_OF_MONTH);
        hour = selected.get(Calendar.HOUR_OF_DAY);
        minute = selected.get(Calendar.MINUTE);
        // Level 0 rebuilds all five wheels from the fields just set.
        refreshFrom(0);
        dialog.show();
    }

    /**
     * Refills the wheels below the one that changed (0 = all, 1 = below the year, ...), keeping
     * each value inside what the range allows.
     */
    private void refreshFrom(int level) {
        if (level <= 0) {
            year = fill(yearPv, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year, 4);
        }
        // atStart and atEnd stay true only while every level so far equals the start or the end;
        // only then is the next wheel narrowed. With a start at 09:30, the start day lists hours
        // 09 to 23. At hour 09 the minutes run 30 to 59, and at hour 10 they run 00 to 59.
        boolean atStart = year == start.get(Calendar.YEAR);
        boolean atEnd = year == end.get(Calendar.YEAR);
        if (level <= 1) {
            // Months run from the start month in the start year to the end month in the end year,
            // and otherwise from 1 to 12.
            month = fill(monthPv, atStart ? start.get(Calendar.MONTH) + 1 : 1,
                    atEnd ? end.get(Calendar.MONTH) + 1 : 12, month, 2);
        }
        atStart = atStart && month == start.get(Calendar.MONTH) + 1;
        atEnd = atEnd && month == end.get(Calendar.MONTH) + 1;
        if (level <= 2) {
            Calendar c = Calendar.getInstance();
            // clear() drops any leftover time fields; the first of the chosen month then gives its
            // length through getActualMaximum, which is 29 for February in a leap year and 28
            // otherwise.
            c.clear();
            c.set(year, month - 1, 1);
            int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            // fill may change day itself: moving from a 31-day month to a 30-day one turns day 31
            // into 30.
            day = fill(dayPv, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1,
                    atEnd ? end.get(Calendar.DAY_OF_MONTH) : maxDay, day, 2);
        }
        // These use the clamped day, so the hour range follows the value actually shown.
        atStart = atStart && day == start.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == end.get(Calendar.DAY_OF_MONTH);
        if (level <= 3) {
            hour = fill(hourPv, atStart ? start.get(Calendar.HOUR_OF_DAY) : 0,
                    atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23, hour, 2);
        }
        atStart = atStart && hour == start.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == end.get(Calendar.HOUR_OF_DAY);
        if (level <= 4) {
            minute = fill(minutePv, atStart ? start.get(Calendar.MINUTE) : 0,
                    atEnd ? end.get(Calendar.MINUTE) : 59, minute, 2);
        }
    }

    /** Fills a wheel with min..max and selects value (clamped); returns the value selected. */
    private static int fill(PickView pickView, int min, int max, int value, int digits) {
        // If max falls below min, the wheel holds min alone and is never empty.
        if (max < min) {
            max = min;
        }
        List<String> items = new ArrayList<String>();
        for (int i = min; i <= max; i++) {
            // digits sets the zero padding, 4 for years and 2 elsewhere, so 5 with 2 digits
            // becomes "05".
            items.add(String.format(Locale.CHINA, "%0" + digits + "d", i));
        }
        // Pulls value into min..max: value 31 in 1..30 gives 30, and the selected row is its
        // offset from min, which is 29.
        int clamped = Math.max(min, Math.min(max, value));
        pickView.setData(items);
        pickView.setSelected(clamped - min);
        return clamped;
    }

    /** Gets the chosen time as "yyyy-MM-dd HH:mm". */
    public interface ResultHandler {
        void handle(String time);
    }
}

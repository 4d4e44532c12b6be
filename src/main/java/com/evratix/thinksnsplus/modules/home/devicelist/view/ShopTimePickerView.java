/*
 * Shows a dialog pinned to the bottom of the screen, with an optional inflated layout above six
 * NumberPicker wheels for year, month, day, hour, minute and second. The constructor builds the
 * views and then calls setDate, which clamps the starting time into the start/end range and fills
 * every wheel from year down to second. fill sets each wheel's min and max from its field, from
 * the number of days in the chosen month, and from a range bound whenever all coarser wheels equal
 * that bound. Turning any wheel refills every finer wheel so their values stay valid. returnData
 * reads the wheels back into a Calendar and passes it to the listener.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

/**
 * 底部时间选择弹窗：自定义布局（确定/取消由调用方在 CustomListener 里绑定）下面是年、月、日、时、分、秒
 * 六个滚轮，setType 决定显示哪几个。可选范围由 setRangDate 给出；returnData 把当前选中的时间交给
 * OnTimeSelectListener。
 */
public class ShopTimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * Indexes into mWheels, type and labels. A lower index means a coarser field, and
     * onWheelChanged and sameUpTo both rely on that order.
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final Builder mBuilder;
    private final Dialog mDialog;
    private final LinearLayout mContentView;
    private final NumberPicker[] mWheels = new NumberPicker[6];

    private ShopTimePickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.context;
        mContentView = new LinearLayout(context);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        mContentView.setBackgroundColor(0xFFFFFFFF);
        // A layoutRes of 0 means no top layout. The layout is inflated against mContentView for
        // its layout params but not attached, so it is added explicitly before the listener binds
        // it.
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, mContentView, false);
            mContentView.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < mWheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            // Blocking focus on the picker's children stops its text field from taking keyboard
            // input, so values change only by scrolling.
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Without wrapping, a wheel stops at its min or max instead of jumping from 12 back to
            // 1 with no change to the year.
            wheel.setWrapSelectorWheel(false);
            // NumberPicker has setTextColor and setTextSize only from API 29, so below that the
            // builder's colour and size are ignored. The size is sp times scaledDensity, for
            // example 18 × 3 = 54 px.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (builder.textColorCenter != 0) {
                    wheel.setTextColor(builder.textColorCenter);
                }
                if (builder.contentSize > 0) {
                    wheel.setTextSize(builder.contentSize * context.getResources().getDisplayMetrics().scaledDensity);
                }
            }
            final int field = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(field));
            // A hidden wheel is still filled and still read by currentCalendar. type must have at
            // least six entries.
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            // Zero width with weight 1 splits the row evenly among the visible wheels, because
            // GONE wheels take no space.
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
        mContentView.addView(wheels);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mContentView);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This must come after every wheel exists, because fill reads the other wheels.
        setDate(builder.date);
    }

    /**
     * 滚轮转到这个时间（超出范围时取范围的边界）
     */
    public void setDate(Calendar date) {
        // The date is cloned so that clamping never changes the caller's Calendar; null means now.
        // Example: with start 2024-03-10 and date 2024-01-01, the selected time becomes the start
        // date.
        Calendar selected = (Calendar) (date == null ? Calendar.getInstance() : date).clone();
        if (mBuilder.startDate != null && selected.before(mBuilder.startDate)) {
            selected = (Calendar) mBuilder.startDate.clone();
        }
        if (mBuilder.endDate != null && selected.after(mBuilder.endDate)) {
            selected = (Calendar) mBuilder.endDate.clone();
        }
        // Calendar.MONTH is zero-based, so 1 is added to show months 1 to 12.
        int[] values = {selected.get(Calendar.YEAR), selected.get(Calendar.MONTH) + 1, selected.get(Calendar.DAY_OF_MONTH),
                selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), selected.get(Calendar.SECOND)};
        // The wheels are filled from coarse to fine, because the day range and the range bounds
        // read the coarser wheels, which must already hold their new values.
        for (int i = 0; i < mWheels.length; i++) {
            fill(i, values[i]);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * 把当前选中的时间交给监听
     */
    public void returnData() {
        if (mBuilder.timeSelectListener != null) {
            mBuilder.timeSelectListener.onTimeSelect(currentCalendar().getTime(), mContentView);
        }
    }

    private Calendar currentCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the milliseconds and any field not set below. The month wheel's value is
        // converted back to zero-based.
        calendar.clear();
        calendar.set(mWheels[YEAR].getValue(), mWheels[MONTH].getValue() - 1, mWheels[DAY].getValue(),
                mWheels[HOUR].getValue(), mWheels[MINUTE].getValue(), mWheels[SECOND].getValue());
        return calendar;
    }

    /**
     * 改了前面的滚轮，后面的滚轮按新的范围重排，尽量保留原来的值
     */
    private void onWheelChanged(int field) {
        // Example: with 2023-01-31 selected, changing the month to 2 refills the day wheel with a
        // max of 28 and clamps 31 to 28, then refills hour, minute and second.
        for (int i = field + 1; i < mWheels.length; i++) {
            fill(i, mWheels[i].getValue());
        }
    }

    private void fill(int field, int value) {
        int min;
        int max;
        switch (field) {
            case YEAR:
                // Without a range, the years run from 1900 to 2100.
                min = mBuilder.startDate != null ? mBuilder.startDate.get(Calendar.YEAR) : 1900;
                max = mBuilder.endDate != null ? mBuilder.endDate.get(Calendar.YEAR) : 2100;
                break;
            case MONTH:
                min = 1;
                max = 12;
                break;
            case DAY:
                Calendar month = Calendar.getInstance();
                month.clear();
                // The number of days comes from the year and month wheels as they are now, for
                // example 29 for 2024-02.
                month.set(mWheels[YEAR].getValue(), mWheels[MONTH].getValue() - 1, 1);
                min = 1;
                max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case HOUR:
                min = 0;
                max = 23;
                break;
            default:
                min = 0;
                max = 59;
                break;
        }
        // 范围的起止年月日再收窄
        if (field != YEAR) {
            // Example: with start 2024-03-10 and the wheels on 2024/3, the day min becomes 10. On
            // 2024/4 it stays 1.
            if (mBuilder.startDate != null && sameUpTo(field, mBuilder.startDate)) {
                min = Math.max(min, valueOf(mBuilder.startDate, field));
            }
            if (mBuilder.endDate != null && sameUpTo(field, mBuilder.endDate)) {
                max = Math.min(max, valueOf(mBuilder.endDate, field));
            }
        }
        NumberPicker wheel = mWheels[field];
        // The text array is cleared first so that the old array is never used against the new
        // min/max.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        String[] texts = new String[max - min + 1];
        for (int i = 0; i < texts.length; i++) {
            // centerLabel defaults to true, which gives bare numbers. When it is false each item
            // gets its label, for example "3月".
            texts[i] = (min + i) + (mBuilder.centerLabel ? "" : mBuilder.labels[field]);
        }
        wheel.setDisplayedValues(texts);
        // The earlier value is kept when it is still in range; otherwise it moves to the nearest
        // end.
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    /**
     * 当前各滚轮在 field 之前的值是否都和 calendar 相同
     */
    private boolean sameUpTo(int field, Calendar calendar) {
        // Hidden wheels count in the comparison. For field 0 there is nothing to compare, so the
        // result is true.
        for (int i = 0; i < field; i++) {
            if (mWheels[i].getValue() != valueOf(calendar, i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps a wheel index to the matching Calendar value, with months one-based to match the
     * wheels.
     */
    private static int valueOf(Calendar calendar, int field) {
        switch (field) {
            case YEAR:
                return calendar.get(Calendar.YEAR);
            case MONTH:
                return calendar.get(Calendar.MONTH) + 1;
            case DAY:
                return calendar.get(Calendar.DAY_OF_MONTH);
            case HOUR:
                return calendar.get(Calendar.HOUR_OF_DAY);
            case MINUTE:
                return calendar.get(Calendar.MINUTE);
            default:
                return calendar.get(Calendar.SECOND);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes;
        private CustomListener customListener;
        private int contentSize;
        private int textColorCenter;
        /**
         * By default all six wheels are shown and every label is empty.
         */
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private boolean centerLabel = true;

        /**
         * The listener may be null; returnData then does nothing.
         */
        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /**
         * 初始选中的时间
         */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * 可选的起止时间
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            // Either bound may be null, which leaves that side open; the year then defaults to
            // 1900 or 2100.
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * 滚轮上方的布局；布局加载后由 listener 绑定其中的控件
         */
        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        /**
         * 滚轮文字大小 sp（API 29 起）
         */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /**
         * 滚轮文字颜色（API 29 起）
         */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * 不起作用：系统滚轮自己画分隔线
         */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /**
         * 年、月、日、时、分、秒各滚轮是否显示
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /**
         * 年、月、日、时、分、秒的单位文字
         */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /**
         * 不起作用：系统滚轮自己排行距
         */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        /**
         * false 时每一项都带单位文字
         */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public ShopTimePickerView build() {
            return new ShopTimePickerView(this);
        }
    }
}

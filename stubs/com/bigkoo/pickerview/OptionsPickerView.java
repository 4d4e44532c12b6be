// Stand-in for Android-PickerView (bigkoo) 3.x, not served on Maven Central: only the members this project calls.
package com.bigkoo.pickerview;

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
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A bottom dialog with up to three linked wheels: the second wheel lists the options under the
 * first wheel's choice, the third those under the second's. Items that are
 * {@link IPickerViewData} show their own text, others their toString(). The chosen positions go to
 * the listener when {@link #returnData()} is called.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder mBuilder;
    private final Dialog mDialog;
    private final LinearLayout mContentView;
    private final NumberPicker[] mWheels = new NumberPicker[3];

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.context;
        mContentView = new LinearLayout(context);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        mContentView.setBackgroundColor(0xFFFFFFFF);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, mContentView, false);
            mContentView.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        } else if (builder.titleText != null) {
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setText(builder.titleText);
            mContentView.addView(title);
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < mWheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (builder.textColorCenter != 0) {
                    wheel.setTextColor(builder.textColorCenter);
                }
                if (builder.contentTextSize > 0) {
                    wheel.setTextSize(builder.contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
                }
            }
            final int level = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(level));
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
    }

    /** Sets the options of the three wheels; the second and third list may be null. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        fill(0, options1Items, mBuilder.option1);
        fillLinked(mBuilder.option2, mBuilder.option3);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Gives the current wheel positions to the listener. */
    public void returnData() {
        if (mBuilder.optionsSelectListener != null) {
            mBuilder.optionsSelectListener.onOptionsSelect(
                    mWheels[0].getValue(), mWheels[1].getValue(), mWheels[2].getValue(), mContentView);
        }
    }

    private void onWheelChanged(int level) {
        if (level == 0) {
            fillLinked(0, 0);
        } else if (level == 1) {
            fill(2, thirdLevel(mWheels[0].getValue(), mWheels[1].getValue()), 0);
        }
    }

    private void fillLinked(int option2, int option3) {
        int first = mWheels[0].getValue();
        fill(1, mOptions2Items != null && first < mOptions2Items.size() ? mOptions2Items.get(first) : null, option2);
        fill(2, thirdLevel(first, mWheels[1].getValue()), option3);
    }

    private List<T> thirdLevel(int first, int second) {
        if (mOptions3Items == null || first >= mOptions3Items.size()) {
            return null;
        }
        List<List<T>> level = mOptions3Items.get(first);
        return level != null && second < level.size() ? level.get(second) : null;
    }

    /** An empty or missing list hides its wheel, which then reports position 0. */
    private void fill(int index, List<T> items, int selected) {
        NumberPicker wheel = mWheels[index];
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setValue(0);
            wheel.setVisibility(index == 0 ? View.INVISIBLE : View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        wheel.setVisibility(View.VISIBLE);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private String titleText;
        private int textColorCenter;
        private int contentTextSize;
        private int option1;
        private int option2;
        private int option3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        /** A layout shown above the wheels; the listener binds its views once it is inflated. */
        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        /** Shown when there is no custom layout. */
        public Builder setTitleText(String text) {
            this.titleText = text;
            return this;
        }

        /** Has no effect: the framework wheels here draw their own dividers. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /** Text colour of the wheels (API 29+). */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Text size of the wheels in sp (API 29+). */
        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        /** Has no effect: the framework wheels here space their own rows. */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        /** The positions the wheels start at. */
        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}

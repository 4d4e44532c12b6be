/*
 * Builds a popup with a price line, one tappable row per goods option and a confirm row. The price
 * is given in fen and converted to yuan for display. Tapping a row toggles that option in
 * mChoosed. In single-choice mode, picking a new option first clears the others, and every tap
 * repaints all rows from mChoosed. Confirm passes the listener a copy of the current choice and
 * leaves the window open. The Builder only collects data, and the content view is built once, in
 * the constructor.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格选择弹框：当前价格，规格列表（单选或多选），确定。
 */
public class ChooseOptionsPopWindwow extends CustomPopupWindow {
    private final Builder mBuilder;
    /**
     * Current selection, in tap order. Both the row click handlers and the confirm handler use it.
     */
    private final List<GoodsOptionBean> mChoosed = new ArrayList<>();

    protected ChooseOptionsPopWindwow(Builder builder) {
        super(builder);
        mBuilder = builder;
        initWindow(createContentView());
    }

    public static Builder builder() {
        return new Builder();
    }

    private View createContentView() {
        LinearLayout root = newContainer();
        int normalColor = ContextCompat.getColor(mActivity, R.color.popup_item);
        int checkedColor = ContextCompat.getColor(mActivity, R.color.look_more);
        root.addView(newText(mActivity.getString(R.string.goods_price,
                PayConfig.realCurrencyFen2Yuan(mBuilder.currentPrice)), normalColor, 16));
        // Filled in the same order as mBuilder.options, so index i means the same option in both
        // lists when rows are recoloured.
        List<TextView> optionViews = new ArrayList<>();
        if (mBuilder.options != null) {
            for (GoodsOptionBean option : mBuilder.options) {
                TextView optionView = newText(option.getName(), normalColor, 15);
                optionView.setOnClickListener(v -> {
                    // A second tap on a chosen row deselects it in both modes, so the confirmed
                    // list can be empty.
                    if (mChoosed.contains(option)) {
                        mChoosed.remove(option);
                    } else {
                        // Single choice: with options A and B, choosing A and then tapping B
                        // clears A and leaves only B.
                        if (!mBuilder.isMultipleChoose) {
                            mChoosed.clear();
                        }
                        mChoosed.add(option);
                    }
                    // Repaints every row, not just the tapped one, because in single-choice mode
                    // the clear can unselect a different row.
                    for (int i = 0; i < optionViews.size(); i++) {
                        optionViews.get(i).setTextColor(mChoosed.contains(mBuilder.options.get(i)) ? checkedColor : normalColor);
                    }
                });
                optionViews.add(optionView);
                root.addView(optionView);
            }
        }
        TextView sure = newText(mActivity.getString(R.string.popup_sure), normalColor, 16);
        sure.setOnClickListener(v -> {
            if (mBuilder.onSureClickListener != null) {
                // Passes a copy, so later taps do not change the list the listener received. The
                // popup is not hidden here.
                mBuilder.onSureClickListener.onSureClick(new ArrayList<>(mChoosed));
            }
        });
        root.addView(sure);
        return root;
    }

    public interface OnSureClickListener {
        void onSureClick(List<GoodsOptionBean> options);
    }

    public static class Builder extends CBuilder<Builder> {
        private List<GoodsOptionBean> options;
        /**
         * Stays 0 when currentPrice is never called, so the price line then shows zero.
         */
        private int currentPrice;
        private boolean isMultipleChoose;
        private OnSureClickListener onSureClickListener;

        public Builder bindData(List<GoodsOptionBean> options) {
            this.options = options;
            return this;
        }

        /**
         * @param currentPrice 当前价格（分）
         */
        public Builder currentPrice(int currentPrice) {
            this.currentPrice = currentPrice;
            return this;
        }

        public Builder isMultipleChoose(boolean isMultipleChoose) {
            this.isMultipleChoose = isMultipleChoose;
            return this;
        }

        public Builder setOnSureClickListener(OnSureClickListener listener) {
            this.onSureClickListener = listener;
            return this;
        }

        public ChooseOptionsPopWindwow build() {
            return new ChooseOptionsPopWindwow(this);
        }
    }
}

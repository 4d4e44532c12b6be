/*
 * Lists the gifts read from SystemRepository as rows showing name, price and the Builder's
 * currency name. The user picks one, and confirm passes it to the listener in a one-item list.
 * Selection is single: a tap sets mChoosedGift and repaints every row by comparing it with the
 * gift list. Confirm does nothing until a gift is picked and never hides the window.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 打赏弹框：列出本地保存的礼物（名称和价格），选一个礼物后确定。
 */
public class RewardPopWindwow extends CustomPopupWindow {
    private final Builder mBuilder;
    /**
     * Null until the first tap. Tapping the chosen row again keeps it selected, so a choice can be
     * changed but not cleared.
     */
    private GiftBean mChoosedGift;

    protected RewardPopWindwow(Builder builder) {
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
        // Read once, when the view is built. The click handlers index into this same list, so
        // giftViews and gifts line up position by position.
        List<GiftBean> gifts = SystemRepository.getGiftBeans(mActivity);
        List<TextView> giftViews = new ArrayList<>();
        for (GiftBean gift : gifts) {
            TextView giftView = newText(mActivity.getString(R.string.reward_gift, gift.getName(), gift.getPrice(),
                    mBuilder.goldName), normalColor, 15);
            giftView.setOnClickListener(v -> {
                mChoosedGift = gift;
                for (int i = 0; i < giftViews.size(); i++) {
                    // Compares by reference, which works because mChoosedGift always comes from
                    // this same gifts list.
                    giftViews.get(i).setTextColor(gifts.get(i) == mChoosedGift ? checkedColor : normalColor);
                }
            });
            giftViews.add(giftView);
            root.addView(giftView);
        }
        TextView sure = newText(mActivity.getString(R.string.popup_sure), normalColor, 16);
        sure.setOnClickListener(v -> {
            // Without a chosen gift the tap is ignored, so the listener never gets an empty list.
            if (mChoosedGift != null && mBuilder.onSureClickListener != null) {
                List<GiftBean> rewards = new ArrayList<>();
                rewards.add(mChoosedGift);
                mBuilder.onSureClickListener.onSureClick(rewards);
            }
        });
        root.addView(sure);
        return root;
    }

    public interface OnSureClickListener {
        /**
         * @param rewards 选中的礼物，一项为一份
         */
        void onSureClick(List<GiftBean> rewards);
    }

    public static class Builder extends CBuilder<Builder> {
        private String goldName;
        private OnSureClickListener onSureClickListener;

        /**
         * 积分（金币）的名称
         */
        public Builder goldName(String goldName) {
            this.goldName = goldName;
            return this;
        }

        public Builder setOnSureClickListener(OnSureClickListener listener) {
            this.onSureClickListener = listener;
            return this;
        }

        public RewardPopWindwow build() {
            return new RewardPopWindwow(this);
        }
    }
}

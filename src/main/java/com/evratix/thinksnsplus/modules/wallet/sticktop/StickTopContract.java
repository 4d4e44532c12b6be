package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface StickTopContract {
    interface View extends IBaseView<Presenter> {
        /**
         * 置顶的内容类型，如 "dynamic"
         */
        String getType();

        /**
         * 置顶内容的 id
         */
        Long getParentId();
    }

    interface Presenter extends IBasePresenter {
        /**
         * 置顶 getType()、getParentId() 所指的内容
         *
         * @param amount 总额（天数 × 每天金额）
         * @param day    置顶天数
         */
        void stickTop(long amount, int day);
    }
}

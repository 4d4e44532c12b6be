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
    }
}

/*
 * Pairs the page's view and presenter types. The presenter adds one call on top of the base
 * presenter.
 */
package com.evratix.thinksnsplus.modules.webview;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface H5PageContract {
    interface View extends IBaseView<H5PageContract.Presenter> {
    }
    interface Presenter extends IBasePresenter {
        /**
         * 记一次分享
         */
        void shareNum();
    }

}

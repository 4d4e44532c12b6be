/*
 * Pairs the container's view and presenter types, and adds no methods beyond their base
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface DrarolioCommentContainerContract {
    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {

    }
}

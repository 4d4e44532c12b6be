/*
 * Pairs the screen's view and presenter: each presenter request reports back through one view
 * callback, and failures share onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.afterscales.ExampleFilesBean;

public interface BatchFaultMoreContract {

    interface View extends IBaseView<Presenter> {

        void onSuccessCancel(Object bean);

        void onSuccessExampleFiles(ExampleFilesBean list);

        /**
         * Called when either applyService or fixOrders succeeds, so this call alone does not tell
         * the view which request finished.
         */
        void onSucess(Object bean);

        void onErrors(String msg);

        /**
         * index echoes the second argument that was given to the presenter's uploadImageOrVideo.
         */
        void imageOrVideoOnSucess(UploadTaskResult data, int index);
    }

    interface Presenter extends IBaseTouristPresenter {
        void applyService(String warrantyCard, String remark, String userRemark, String image_url);

        void cancelOrder(String orderId);

        void exampleFiles();

        void fixOrders(String warrantyCard, String remark, String userRemark, String image_url);

        void uploadImageOrVideo(String filePath, int position, int index);
    }
}

/*
 * Pairs the presenter calls the batch fault screen makes with the view callbacks that report their
 * outcomes. Submissions answer through onSucess or onErrors, cancellation through onSuccessCancel
 * and example files through onSuccessExampleFiles. Each upload answers through
 * imageOrVideoOnSucess with the position it was started for.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.afterscales.ExampleFilesBean;

public interface BatchFaultContract {
    interface Presenter extends IBaseTouristPresenter {

        void fixOrders(String warrantyCardId, String fault, String address, String phone);

        void applyService(String warrantyCardId, String fault, String address, String phone);

        void cancelOrder(String id);

        void exampleFiles();

        /**
         * 上传图片
         *
         * @param file
         */
        void uploadImageOrVideo(String file, int position, int mediaType);
    }

    interface View extends IBaseView<Presenter> {

        void onSucess(Object details);

        void onErrors(String msg);

        void onSuccessExampleFiles(ExampleFilesBean bean);

        /**
         * 上传回调
         */
        void imageOrVideoOnSucess(UploadTaskResult uploadTaskResult, int position);

        /**
         * Receives the server response of cancelOrder; failures of that call go to onErrors
         * instead.
         */
        void onSuccessCancel(Object details);
    }
}

/*
 * Defines the two sides of the after-sales screen. The Presenter starts actions: loading example
 * files, creating or editing a repair order with image and video lists, uploading one media file,
 * applying for service and cancelling an order. The View receives their results through the
 * success callbacks, and failures reach it as plain strings through onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.ExampleFilesBean;

import java.util.List;

public interface AfterSalesMainContract {
    interface View extends IBaseView<Presenter> {
        void imageOrVideoOnSucess(UploadTaskResult bean, int type);

        void onSuccessExampleFiles(ExampleFilesBean bean);

        void onSucess(Object bean);
        void onSuccessCancel(Object bean);

        void onErrors(String errors);
    }

    interface Presenter extends IBaseTouristPresenter {

        void exampleFiles();

        /**
         * The images and videos are passed as two separate lists of the same bean type.
         */
        void fixOrders(String name, String content, List<AfterScalesBean.ImageVideoBean> mListIv, List<AfterScalesBean.ImageVideoBean> mListVideo);

        /**
         * The position argument lets a caller tie the upload to one slot in its list.
         */
        void uploadImageOrVideo(String path, int type, int position);

        void applyService( String orderid, String reason, String device_supplier_address, String device_supplier);
        void editfixOrders( String orderid, String name, List<AfterScalesBean.ImageVideoBean> mListIv, List<AfterScalesBean.ImageVideoBean> mListVideo);

        void cancelOrder(String orderid);
    }
}

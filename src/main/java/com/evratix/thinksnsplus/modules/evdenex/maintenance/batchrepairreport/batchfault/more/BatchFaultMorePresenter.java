/*
 * Presenter for the batch fault screen. Each request method turns the view's input into a call on
 * mSystemRepository or mIUploadRepository, subscribes to it, and sends the outcome to one View
 * callback. Success goes to a callback named for the request. Failures, exceptions and errors,
 * where handled, first run the BaseSubscribeForV2 default and then pass a message to onErrors.
 * Uploads also drive snack bar messages and are handed to addSubscrebe, unlike the other requests.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.afterscales.CommitFaultBean;
import com.evratix.thinksnsplus.data.beans.afterscales.ExampleFilesBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class BatchFaultMorePresenter extends AppBasePresenter<BatchFaultMoreContract.View> implements BatchFaultMoreContract.Presenter {

    /**
     * The members injector sets this after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;

    @Inject
    public BatchFaultMorePresenter(BatchFaultMoreContract.View rootView) {
        super(rootView);
    }


    @Override
    public void applyService(String warrantyCard, String remark, String userRemark, String image_url) {
        // The four strings go to the repository as given; no checks are made on them here.
        mSystemRepository.applyService(warrantyCard, remark, userRemark, image_url).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // throwable.getMessage() may be null, in which case onErrors receives null.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void cancelOrder(String orderId) {
        mSystemRepository.cancelOrder(orderId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                // A successful cancel has its own callback, separate from onSucess.
                mRootView.onSuccessCancel(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void exampleFiles() {
        // Of the failure paths, only onFailure is overridden here to report to onErrors.
        mSystemRepository.exampleFiles().subscribe(new BaseSubscribeForV2<ExampleFilesBean>() {
            @Override
            public void onSuccess(ExampleFilesBean data) {
                mRootView.onSuccessExampleFiles(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }

    @Override
    public void fixOrders(String warrantyCard, String remark, String userRemark, String image_url) {
        // Builds a JSON body: remark becomes the fault text, warrantyCard the warranty card id,
        // and image_url the single image entry.
        CommitFaultBean commitFaultBean = new CommitFaultBean();
        // The address id is always sent as 0 from this screen.
        commitFaultBean.setAddress_id(0);
        commitFaultBean.setFault(remark);
        commitFaultBean.setWarranty_card_id(warrantyCard);
        List<String> list = new ArrayList<>();
        // The body's image_url list always has exactly one element, image_url. A null still takes
        // the slot.
        list.add(image_url);
        commitFaultBean.setImage_url(list);
        List<String> lists = new ArrayList<>();
        lists.add(image_url);
        // Gson serializes the bean's fields, so the JSON keys follow CommitFaultBean's field names
        // and any annotations on them.
        String json = new Gson().toJson(commitFaultBean);
        // This RequestBody.create overload takes the content first and the media type second, and
        // the body is sent with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json;charset=UTF-8"));
        mSystemRepository.fixOrders(body).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * 图片或者视频上传
     */
    @Override
    public void uploadImageOrVideo(String imPath, int index, int position) {
        // The file is opened only to check that the path exists and can be read; the upload itself
        // is given the path, not this stream.
        FileInputStream fis;
        FileInputStream fis1 = null;
        try {
            fis = new FileInputStream(imPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // fis1 is always null, so a missing file leaves fis null and leads to the warning
            // branch below.
            fis = fis1;
        }
        if (null != fis) {
            // The upload is passed to addSubscrebe, and its results are observed on the Android
            // main thread because each callback below touches the view.
            addSubscrebe(mIUploadRepository.uploadFeedback(imPath)
                    .doOnSubscribe(() -> {
                        // The uploading snack appears on subscription only when index is 1. For
                        // example, a call with index 2 shows nothing until the result arrives.
                        if (index == 1) {
                            mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(com.evratix.thinksnsplus.R.string.uploading));
                        }
                    })//订阅时显示上传提示
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            mRootView.dismissSnackBar();
                            // The index passed in comes back to the view unchanged, together with
                            // the result.
                            mRootView.imageOrVideoOnSucess(data, index);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            // An exception only clears the snack bar; apart from the super call,
                            // nothing is reported to the view.
                            super.onException(throwable);
                            mRootView.dismissSnackBar();
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            // A server failure clears the loading snack and shows the server's
                            // message in its place.
                            mRootView.showSnackErrorMessage(message);
                        }
                    }));
        } else {
            // Reached when the file cannot be opened; no upload request is made.
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(com.evratix.thinksnsplus.R.string.no_image_info));
        }

    }
}

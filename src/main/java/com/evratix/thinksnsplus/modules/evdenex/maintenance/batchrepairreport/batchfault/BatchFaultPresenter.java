/*
 * Sends the batch fault screen's requests and routes each result back to the view. fixOrders posts
 * a JSON body built from a CommitFaultBean, applyService and cancelOrder pass their arguments
 * straight to the system repository, and exampleFiles fetches sample files. Each of these forwards
 * success to a view callback and reported failures to onErrors. uploadImageOrVideo first checks
 * that the path can be opened, then uploads it through the injected upload repository while
 * showing and dismissing a snackbar, and registers that subscription with addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class BatchFaultPresenter extends AppBasePresenter<BatchFaultContract.View> implements BatchFaultContract.Presenter {

    /**
     * Set by field injection after construction, so it is null inside the constructor and usable
     * only once injectMembers has run.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;

    @Inject
    public BatchFaultPresenter(BatchFaultContract.View rootView) {
        super(rootView);
    }

    @Override
    public void fixOrders(String warrantyCardId, String fault, String address, String phone) {
        // The body carries address id 0, the fault text and the card id, with address placed as
        // the single entry of image_url.
        CommitFaultBean bean = new CommitFaultBean();
        bean.setAddress_id(0);
        bean.setFault(fault);
        bean.setWarranty_card_id(warrantyCardId);
        List<String> strings = new ArrayList<>();
        strings.add(address);
        bean.setImage_url(strings);
        List<String> data = new ArrayList<>();
        data.add(phone);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(bean);
        // Gson serialises the bean, and the body is sent with a UTF-8 JSON content type; the JSON
        // keys are the names Gson derives from CommitFaultBean's fields.
        RequestBody requestBody = RequestBody.create(jsonStr
                , MediaType.parse("application/json;charset=UTF-8"));
        mSystemRepository.fixOrders(requestBody)  //application/json;charset=UTF-8
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The base handler runs first, then the view shows the server message
                        // through onErrors.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Exceptions and errors both reach onErrors with the throwable's message,
                        // which may be null.
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onErrors(e.getMessage());
                    }
                });
    }

    @Override
    public void applyService(String warrantyCardId, String fault, String address, String phone) {
        // Passes the four strings unchanged to the repository, unlike fixOrders, and reports
        // through the same onSucess and onErrors pair.
        mSystemRepository.applyService(warrantyCardId, fault, address, phone).subscribe(new BaseSubscribeForV2<Object>() {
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
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }
        });
    }

    @Override
    public void cancelOrder(String id) {
        // Success goes to onSuccessCancel rather than onSucess, so the view can tell a
        // cancellation from a submission.
        mSystemRepository.cancelOrder(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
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
        // The fetched bean goes to onSuccessExampleFiles, and server failures go to onErrors.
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
    public void uploadImageOrVideo(String path, int position, int mediaType) {
        FileInputStream fis = null;
        // Opening the file only tests that the path is readable; the upload itself is given the
        // path, not this stream.
        try {
            fis = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //文件上传
        if (fis != null) {
            // doOnSubscribe shows the loading snackbar only when position is 1; other positions
            // upload without a loading message. dismissSnackBar runs on success, failure and
            // exception alike.
            Subscription subscribe = mIUploadRepository.uploadFeedback(path)
                    .doOnSubscribe(() -> {
                        if (position == 1) { //如果是1 就显示动画
                            mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(com.evratix.thinksnsplus.R.string.uploading));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onFailure(String message, int code) {
                            // Server failures clear the snackbar and show the message as an error;
                            // exceptions only clear it.
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.dismissSnackBar();
                        }

                        @Override
                        public void onSuccess(UploadTaskResult uploadTaskResult) {
                            mRootView.dismissSnackBar();
                            // position is passed back unchanged, tying the result to the request
                            // that started it.
                            mRootView.imageOrVideoOnSucess(uploadTaskResult, position);
                        }
                    });
            // The upload subscription is handed to addSubscrebe from the base presenter.
            addSubscrebe(subscribe);
        } else {
            // A path that cannot be opened never starts a request; the view gets a warning
            // instead.
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(com.evratix.thinksnsplus.R.string.no_image_info));
        }
    }
}

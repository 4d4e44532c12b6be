/*
 * Sends the after-sales screen's requests and reports each result to the view. Most methods pass
 * their arguments to mSystemRepository. The two fault-order methods first pack a description,
 * photos and videos into a CommitFaultBean and send it as a JSON body. Each request is subscribed
 * with a BaseSubscribeForV2: onSuccess hands the result to a matching callback on mRootView, and
 * onFailure runs the base handling and then passes the server message to onErrors. Media files go
 * separately through mIUploadRepository, and the upload result comes back to the view tagged with
 * the caller's list position.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.CommitBatchBean;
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
import rx.functions.Action0;

/**
 * mSystemRepository, mRootView and addSubscrebe are inherited from the base presenter, not
 * declared here; the view reaches the base through the constructor's super call.
 */
public class AfterSalesMainPresenter extends AppBasePresenter<AfterSalesMainContract.View>
        implements AfterSalesMainContract.Presenter {

    /**
     * Set by field injection after the constructor returns (see
     * AfterSalesMainPresenter_MembersInjector), so it is null inside the constructor and usable
     * only once injection has finished; uploadImageOrVideo depends on it.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;

    /**
     * Called through AfterSalesMainPresenter_Factory with the view from
     * AfterSalesMainPresenterModule; the repository fields are filled only after this returns.
     */
    @Inject
    public AfterSalesMainPresenter(AfterSalesMainContract.View rootView) {
        super(rootView);
    }


    @Override
    public void cancelOrder(String orderid) {
        // On success the raw response object goes to onSuccessCancel. On failure the base class
        // handles the error first, then the message is shown through onErrors. Exceptions get only
        // the base class handling.
        mSystemRepository.cancelOrder(orderid).subscribe(new BaseSubscribeForV2<Object>() {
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
            }
        });
    }

    @Override
    public void applyService(String serviceType, String faultDesc, String imageUrls, String videoUrls) {
        // All four strings are passed unchanged as separate values, with no list handling here.
        // Success reports through onSucess, the same callback fixOrders and editfixOrders use, so
        // that callback alone does not tell the view which request finished.
        mSystemRepository.applyService(serviceType, faultDesc, imageUrls, videoUrls).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });

    }


    /**
     * Creates a fault order for warranty_card_id. address_id is set to null, and the default new
     * Gson() leaves null fields out of the JSON, so no address_id key is sent.
     */
    @Override
    public void fixOrders(String warranty_card_id, String description, List<AfterScalesBean.ImageVideoBean> photoList, List<AfterScalesBean.ImageVideoBean> videoList) {
        CommitFaultBean commitFaultBean = new CommitFaultBean();
        commitFaultBean.setAddress_id(null);
        commitFaultBean.setFault(description);
        commitFaultBean.setWarranty_card_id(warranty_card_id);
        List<String> images = new ArrayList<>();
        // For each photo, a url containing "https" sends the item's node instead; any other url is
        // sent as it is. Example: a url containing "https" with node "n1" adds "n1", while a local
        // file path adds that path. A null or empty list still sets image_url to an empty list
        // rather than leaving it unset.
        if (photoList != null && photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).getUrl().contains("https")) {
                    images.add(photoList.get(i).getNode());
                } else {
                    images.add(photoList.get(i).getUrl());
                }

            }
        }
        commitFaultBean.setImage_url(images);
        List<CommitBatchBean.VideoInfo> videoNodes = new ArrayList<>();
        // Videos come in two shapes. An item with a resource object sends the resource's node when
        // its url is non-empty and contains "https", and otherwise sends that url. An item without
        // one sends its own url and coverStr directly.
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i).getResource() != null) {
                    CommitBatchBean.VideoInfo video = new CommitBatchBean.VideoInfo();
                    video.setResource(!TextUtils.isEmpty(videoList.get(i).getResource().getUrl()) && videoList.get(i).getResource().getUrl().contains("https") ? videoList.get(i).getResource().getNode() : videoList.get(i).getResource().getUrl());
                    // Without a cover object, no cover is set on this VideoInfo.
                    if (videoList.get(i).getCover() != null) {
                        video.setCover(videoList.get(i).getCover().getNode());
                    }
                    videoNodes.add(video);
                } else {
                    CommitBatchBean.VideoInfo videox = new CommitBatchBean.VideoInfo();
                    videox.setResource(videoList.get(i).getUrl());
                    videox.setCover(videoList.get(i).getCoverStr());
                    videoNodes.add(videox);
                }

            }
        }
        commitFaultBean.setVideo_url(videoNodes);
        // The whole bean is sent as one JSON body. RequestBody.create(String, MediaType) encodes
        // the text with the charset named in the media type, here UTF-8.
        RequestBody body = RequestBody.create(new Gson().toJson(commitFaultBean), MediaType.parse("application/json;charset=UTF-8"));
        // Success and failure are reported the same way as in applyService, with the message
        // logged before onErrors.
        mSystemRepository.fixOrders(body).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                Log.d("aaa", message);
                mRootView.onErrors(message);
            }
        });

    }

    /**
     * Builds the same payload as fixOrders, except that warranty_card_id is null and so is dropped
     * from the JSON. The order to change is named by id, passed to editFixOrders beside the body
     * rather than inside it. The photo and video rules are duplicated here, so a change to one
     * method must be copied to the other to keep create and edit payloads alike.
     */
    @Override
    public void editfixOrders(String id, String description, List<AfterScalesBean.ImageVideoBean> photoList, List<AfterScalesBean.ImageVideoBean> videoList) {
        CommitFaultBean commitFaultBean = new CommitFaultBean();
        commitFaultBean.setAddress_id(null);
        commitFaultBean.setWarranty_card_id(null);
        commitFaultBean.setFault(description);
        List<String> images = new ArrayList<>();
        if (photoList != null && photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).getUrl().contains("https")) {
                    images.add(photoList.get(i).getNode());
                } else {
                    images.add(photoList.get(i).getUrl());
                }

            }
        }
        commitFaultBean.setImage_url(images);
        List<CommitBatchBean.VideoInfo> videoNodes = new ArrayList<>();
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i).getResource() != null) {
                    CommitBatchBean.VideoInfo video = new CommitBatchBean.VideoInfo();
                    video.setResource(!TextUtils.isEmpty(videoList.get(i).getResource().getUrl()) && videoList.get(i).getResource().getUrl().contains("https") ? videoList.get(i).getResource().getNode() : videoList.get(i).getResource().getUrl());
                    if (videoList.get(i).getCover() != null) {
                        video.setCover(videoList.get(i).getCover().getNode());
                    }
                    videoNodes.add(video);
                } else {
                    CommitBatchBean.VideoInfo videox = new CommitBatchBean.VideoInfo();
                    videox.setResource(videoList.get(i).getUrl());
                    videox.setCover(videoList.get(i).getCoverStr());
                    videoNodes.add(videox);
                }

            }
        }
        commitFaultBean.setVideo_url(videoNodes);
        RequestBody body = RequestBody.create(new Gson().toJson(commitFaultBean), MediaType.parse("application/json;charset=UTF-8"));
        // The body comes first and the id second in this repository call.
        mSystemRepository.editFixOrders(body,id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }

    @Override
    public void exampleFiles() {
        // Takes no arguments and hands the parsed ExampleFilesBean straight to
        // onSuccessExampleFiles; failures go to onErrors like the other requests.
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

    /**
     * Opening a FileInputStream serves only as a check that mediaPath can be opened. If it throws,
     * fis stays null and the view gets the no_image_info warning instead of an upload. The upload
     * itself receives mediaPath, not the stream.
     */
    @Override
    public void uploadImageOrVideo(String mediaPath, int pos, int
            type) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(mediaPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (fis != null) {
            // The subscription is handed to addSubscrebe, and observeOn delivers every callback on
            // the Android main thread before the view is touched.
            addSubscrebe(mIUploadRepository.uploadFeedback(mediaPath)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {}
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {

                        // Exception, failure and success all dismiss the snackbar first. Only
                        // failure shows a message, and only success reports back.
                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.dismissSnackBar();
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            mRootView.dismissSnackBar();
                            // pos is the caller's value, returned unchanged so the view can link
                            // the result to the list item that started the upload.
                            mRootView.imageOrVideoOnSucess(data, pos);
                        }
                    }));
        } else {
            // Reached only when the file could not be opened; the text is read from the app
            // resources through the application context.
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }
}

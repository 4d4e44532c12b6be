/*
 * Presenter for a feedback screen that uploads feedback images one at a time and sends the
 * feedback itself in two ways. commitData wraps type, place, content and image list in a
 * FeedbackCommitBean and posts it as JSON through mSystemRepository.formService. uploadInfo
 * instead passes the fields, plus a name, phone number and a generated numeric id, to
 * mSystemRepository.systemFeedback. uploadImage opens the file at path and uploads it through
 * mIUploadRepository, then reports the result to the view along with the caller's position. Every
 * result goes back to the view, reached either as mRootView from the base class or as view, which
 * holds the same object.
 */
package com.evratix.thinksnsplus.modules.feedback2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.uninstrument.FeedbackCommitBean;
import com.evratix.thinksnsplus.modules.uninstrument.UninstrumentCommitBean2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class FeedbackPresenter extends AppBasePresenter<FeedbackContract.View>
        implements FeedbackContract.Presenter {


    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;


    /**
     * Holds the same object that super stores as mRootView; the two names are used interchangeably
     * below.
     */
    public FeedbackContract.View view;

    @Inject
    public FeedbackPresenter(FeedbackContract.View rootView) {
        super(rootView);
        this.view = rootView;
    }


    @Override
    public void commitData(String mType,String mPlace,String mConcent,String[] imgList) {
        FeedbackCommitBean	builder=new FeedbackCommitBean();
        builder.setForm_type(3);
        FeedbackCommitBean.TextBean	textBean=new FeedbackCommitBean.TextBean();
        textBean.setContent(mConcent);
        textBean.setOption(mType);
        textBean.setSence(mPlace);
        builder.setText(textBean);
        builder.setImgs(imgList);

        Gson gson = new Gson();
        // Gson serializes the whole bean, including the nested TextBean and the image array, into
        // the JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(builder));
        // An exception forwards the throwable's message, a server failure forwards the server
        // message, and success only tells the view the upload finished.
        mSystemRepository.formService(body).subscribe(new BaseSubscribeForV2<UninstrumentCommitBean2>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError(message);
            }

            @Override
            public void onSuccess(UninstrumentCommitBean2 uninstrumentCommitBean2) {
                mRootView.uploadInfoSuccess();
            }
        });
    }



    @Override
    public void uploadImage(final String path, final int position, final int width) {
        // A missing file is caught and logged, which leaves fi null and leads to the warning
        // branch below.
        FileInputStream fi = null;
        try {
            fi = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (fi != null) {
            // decodeStream returns null for data it cannot decode, so w and h fall back to 0; the
            // upload still goes ahead, because only a file that cannot be opened stops it.
            Bitmap bitmap = BitmapFactory.decodeStream(fi);
            int w = bitmap != null ? bitmap.getWidth() : 0;
            int h = bitmap != null ? bitmap.getHeight() : 0;
            addSubscrebe(
            mIUploadRepository.uploadFeedback(path)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // The uploading message appears only when the image at position 1 is
                            // uploaded, not for any other position.
                            if (position == 1){
                                view.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>(){

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            // An exception only dismisses the loading snackbar; unlike onFailure,
                            // no message of its own is shown.
                            view.dismissSnackBar();
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            view.dismissSnackBar();
                            view.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onSuccess(UploadTaskResult result) {
                            // The position passed in is handed back so the view can tell which
                            // image this result belongs to.
                            view.ImageSuccess(result,position);
                        }
                    })
            );
        } else {
            view.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }

    }


    @Override
    public void uploadInfo(String mType,String mPlace,String mConcent,String[] imgList,String mName,String mPhoneNum) {
        // The id is the user id's digits followed by the current milliseconds, joined as text; for
        // example, user id 42 and millis 1234567890123 give "421234567890123", which is parsed to
        // the long 421234567890123.
        String userId =""+AppApplication.getmCurrentLoginAuth().getUser_id()+System.currentTimeMillis();
        // Registered through addSubscrebe, unlike the commitData subscription.
        addSubscrebe(mSystemRepository.systemFeedback(mType, mPlace, mConcent, imgList, mName, mPhoneNum,Long.parseLong(userId)).subscribe(new BaseSubscribeForV2<Object>() {


            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                view.dismissSnackBar();
                // An exception shows a fixed failure string, while a server failure shows the
                // server's own message.
                mRootView.showSnackErrorMessage(mContext.getString(R.string.feed_back_failed));

            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                view.dismissSnackBar();
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object unSerializableObject) {

                view.dismissSnackBar();
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.feed_back_success));
                view.uploadInfoSuccess();
            }
        }));
    }



}

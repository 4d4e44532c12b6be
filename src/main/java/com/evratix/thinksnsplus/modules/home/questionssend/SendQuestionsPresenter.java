/*
 * Presenter for composing and sending a question. It uploads picked media files one call at a time
 * and passes each upload result back to the view with its position. addQuestion then takes the
 * UploadTaskResult lists, reads only their node values and posts the question as JSON. Upload
 * results are delivered on the Android main thread and go through addSubscrebe, while the question
 * post subscribes directly. Every outcome is reported through mRootView, which the constructor
 * receives.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AddQuestionBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.other.AwardBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class SendQuestionsPresenter extends AppBasePresenter<SendQuestionsContract.View>
        implements SendQuestionsContract.Presenter {
    /**
     * Filled by field injection after the constructor returns, so it is null inside the
     * constructor and must not be used there. Both upload methods call it.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;
    @Inject
    public SendQuestionsPresenter(SendQuestionsContract.View rootView) {
        super(rootView);
    }
    /**
     * 添加问题
     * @param title
     * @param deviceName
     * @param musicScoreId
     * @param images
     * @param videos
     * @param audios
     */
    @Override
    public void addQuestion(String title, String deviceName, String musicScoreId,List<UploadTaskResult> images,List<UploadTaskResult> videos,String audios,
                            String audios_time)  {
        // Builds an AddQuestionBean from the arguments and serialises it with a default Gson. Gson
        // writes no null fields by default, so any list that is never set and stays null is left
        // out of the JSON.
        Gson gson = new Gson();
        AddQuestionBean addQuestionBean = new AddQuestionBean();
        addQuestionBean.setTitle(title);
        addQuestionBean.setDevice_name(deviceName);
        addQuestionBean.setMusic_score_id(musicScoreId);
        // At most one audio entry is sent, whatever audios holds. A null or empty string skips
        // audio completely, and a missing duration becomes "00:00".
        if (!TextUtils.isEmpty(audios)){
            List<AddQuestionBean.AudioBean> audioBeans = new ArrayList<>();
            AddQuestionBean.AudioBean audios_bean = new AddQuestionBean.AudioBean();
            audios_bean.setResource(audios);
            if (!TextUtils.isEmpty(audios_time)){
                audios_bean.setDuration(audios_time);
            }else {
                audios_bean.setDuration("00:00");
            }
            audioBeans.add(audios_bean);
            addQuestionBean.setAudio(audioBeans);
        }
        // Images are sent as a plain list of node strings, in the given order. For example, two
        // results with nodes a and b give images [a, b]. A null or empty list skips the setter.
        if (images!=null && images.size()>0){
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                stringList.add(images.get(i).getNode());
            }
            addQuestionBean.setImages(stringList);
        }
        // Each video becomes a VideoBean with only its resource set, taken from the node.
        if (videos!=null && videos.size()>0){
            List<AddQuestionBean.VideoBean> videoBeans = new ArrayList<>();
            for (int i = 0; i < videos.size(); i++) {
                AddQuestionBean.VideoBean videoBean = new AddQuestionBean.VideoBean();
                videoBean.setResource(videos.get(i).getNode());
                videoBeans.add(videoBean);
            }
            addQuestionBean.setVideo(videoBeans);
        }
        String jsonStr = gson.toJson(addQuestionBean);
        // The body is declared as UTF-8 JSON, which matches the string Gson produced.
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(JSON, jsonStr);
        // mSystemRepository is not declared in this class, so it comes from the base presenter
        // chain.
        mSystemRepository.addQuestions(body)
                .subscribe(new BaseSubscribeForV2<AwardBean>() {

                    @Override
                    public void onException(Throwable e) {
                        // Both failure paths run the base handling first, then pass only a message
                        // string to the view through onErrors.
                        super.onException(e);
                        mRootView.onErrors(e.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onSuccess(AwardBean data) {
                        // A reward toast appears only when an award object exists with a non-zero
                        // amount. An amount of 5 puts 5 into the toast text, while null data or an
                        // amount of 0 shows nothing.
                        if (data!=null && data.getAward()!=null && data.getAward().getAmount()!=0){
                            ToastUtil.showToast("回答一个问题奖励"+data.getAward().getAmount()+"积分");
                        }
                        // Runs on every success, including when data is null, so
                        // onSucessAddQuestion can receive null.
                        mRootView.onSucessAddQuestion(data);
                    }
                });
    }

    /**
     * 上传音频
     * @param path
     */
    @Override
    public void uploadAudio(String path,final int position,int requstType) {
        // Opening the file only tests that the path can be read. If it throws
        // FileNotFoundException, the stream stays null and the else branch shows a warning instead
        // of uploading.
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fileInputStream != null) {
            // Audio goes through the same uploadFeedback call that images and videos use.
            Observable<UploadTaskResult> observable = mIUploadRepository.uploadFeedback(path);
            // The loading snackbar is shown when the upload subscribes, and only for position 1,
            // so uploads at other positions run without it.
            addSubscrebe(observable.doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    if (position == 1) {
                        mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {

                        @Override
                        public void onException(Throwable e) {
                            super.onException(e);
                            // An exception only hides the snackbar and shows no error text, unlike
                            // onFailure, which also shows the server message.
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
                            // Passes the result and its position back to the view. This branch
                            // does not touch the snackbar.
                            mRootView.audioSuccess(data,position);
                        }
                    }));
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * 上传图片或视频
     * @param path
     */
    @Override
    public void uploadImageOrVideo(String path,final int position,int requstType) {
        // Follows the same flow as uploadAudio, including the readability check and the loading
        // message for position 1. The only difference is in onSuccess.
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fileInputStream != null) {
            Observable<UploadTaskResult> observable = mIUploadRepository.uploadFeedback(path);
            addSubscrebe(observable.doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    if (position == 1) {
                        mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {

                        @Override
                        public void onException(Throwable e) {
                            super.onException(e);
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
                            // Hides the snackbar first, then hands the result and its position to
                            // the view.
                            mRootView.dismissSnackBar();
                            mRootView.imageOrVideoOnSucess(data,position);
                        }
                    }));
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }


}

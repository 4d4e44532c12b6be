/*
 * Edits an existing question and uploads the media files that go with it, reporting every result
 * back to the view. Uploads come first: each file goes through the upload repository, and the view
 * gets back an UploadTaskResult together with the position it passed in. The view then passes
 * those results into addQuestion. There, each result's node becomes a JSON field, and the whole
 * body is sent with the inherited mSystemRepository. Loading, success and error messages are
 * routed to mRootView, and the upload callbacks are moved onto the Android main thread.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editQueston;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AddQuestionBean;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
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

public class EditQuestionsPresenter extends AppBasePresenter<EditQuestionsContract.View>
        implements EditQuestionsContract.Presenter {
    /**
     * Set by the members injector after the constructor has run, so it is still null inside the
     * constructor; both upload methods read it.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;

    @Inject
    public EditQuestionsPresenter(EditQuestionsContract.View rootView) {
        super(rootView);
    }

    /**
     * Fields are set on the bean only when input is present, and Gson skips null fields by
     * default. A missing audio, photo or video list is therefore left out of the JSON rather than
     * sent empty.
     */
    @Override
    public void addQuestion(String title, String deviceName, String musicName, List<UploadTaskResult> photo, List<UploadTaskResult> video,
                            String audio, String duration, String id) {
        Gson gson = new Gson();
        AddQuestionBean bean = new AddQuestionBean();
        bean.setTitle(title);
        bean.setDevice_name(deviceName);
        bean.setMusic_score_id(musicName);
        // Audio is sent as a one-element list. A blank duration becomes "00:00", so the audio
        // entry always carries a duration.
        if (!TextUtils.isEmpty(audio)){
            ArrayList<AddQuestionBean.AudioBean> videoList = new ArrayList<>();
            AddQuestionBean.AudioBean audioBean = new AddQuestionBean.AudioBean();
            audioBean.setResource(audio);
            if (!TextUtils.isEmpty(duration)){
                audioBean.setDuration(duration);
            }else {
                audioBean.setDuration("00:00");
            }
            videoList.add(audioBean);
            bean.setAudio(videoList);
        }
        // Images are sent as the node strings of the uploaded results, in list order; photos with
        // nodes "a" and "b" give ["a","b"].
        if (photo != null && photo.size() > 0){
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < photo.size(); i++) {
                list.add(photo.get(i).getNode());
            }
            bean.setImages(list);
        }

        // Each uploaded video becomes its own VideoBean holding only its node as the resource.
        if (video != null && video.size() > 0){
            ArrayList<AddQuestionBean.VideoBean> videoList = new ArrayList<>();
            for (int i = 0; i < video.size(); i++) {
                AddQuestionBean.VideoBean videoBean = new AddQuestionBean.VideoBean();
                videoBean.setResource(video.get(i).getNode());
                videoList.add(videoBean);
            }
            bean.setVideo(videoList);
        }

        // The body is the serialized bean as UTF-8 JSON, and id selects which question the edit
        // applies to.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(bean));
        // Both thrown exceptions and server failures end in onErrors, so the view handles one
        // error path.
        mSystemRepository.mineAQEdit(body, id).subscribe(new BaseSubscribeForV2<Object>(){
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessAddQuestion(data);
            }
        });
    }

    /**
     * Only server failures are forwarded to onErrors; exceptions are left to the base subscriber's
     * handling.
     */
    @Override
    public void getQuestionDetail(String id) {
        mSystemRepository.getWenDaDetail(id).subscribe(new BaseSubscribeForV2<QuestionsAnswersBean>(){

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(QuestionsAnswersBean data) {
                mRootView.onSuccessQuestionDetail(data);
            }
        });
    }

    /**
     * Uploads one audio file and hands the result to audioSuccess with the caller's position. The
     * success path does not call dismissSnackBar, unlike uploadImageOrVideo.
     */
    @Override
    public void uploadAudio(String file, int position, int type) {
        // only upload when the file can be opened
        FileInputStream temp = null;
        try {
            // Opening the stream is only a readability probe: on FileNotFoundException temp stays
            // null and the warning branch runs instead of the upload.
            temp = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (temp != null) {
            final int finalPosition = position;
            // Runs when the upload is subscribed to, so the loading message appears as the upload
            // starts, and only when position is 1.
            Action0 action0 = new Action0() {
                @Override
                public void call() {
                    if (finalPosition == 1) {
                        mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                    }
                }
            };
            // Registering through addSubscrebe ties the upload subscription to the presenter, and
            // observeOn makes the callbacks below touch the view on the main thread.
            addSubscrebe(mIUploadRepository.uploadFeedback(file)
                    .doOnSubscribe(action0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            // On an exception only the snack bar is dismissed; no error text is
                            // shown here.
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
                            mRootView.audioSuccess(data, finalPosition);
                        }
                    }));
        } else {
            // Reached when the path cannot be opened; nothing is uploaded and no callback with a
            // result follows.
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * Same probe and upload path as uploadAudio, but on success the snack bar is dismissed before
     * imageOrVideoOnSucess gets the result and position.
     */
    @Override
    public void uploadImageOrVideo(String file, final int position, final int type) {
        // only upload when the file can be opened
        FileInputStream temp = null;
        try {
            temp = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (temp != null) {
            final int finalPosition = position;
            Action0 action0 = new Action0() {
                @Override
                public void call() {
                    if (finalPosition == 1) {
                        mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                    }
                }
            };
            addSubscrebe(mIUploadRepository.uploadFeedback(file)
                    .doOnSubscribe(action0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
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
                            // Dismissing first clears the loading message that was shown at
                            // subscribe time when position is 1.
                            mRootView.dismissSnackBar();
                            mRootView.imageOrVideoOnSucess(data, position);
                        }
                    }));
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }
}

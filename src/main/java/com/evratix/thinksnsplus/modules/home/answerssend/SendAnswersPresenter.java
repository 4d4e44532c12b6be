/*
 * Presenter for writing an answer to a question: it uploads local media files one at a time
 * through the upload repository, collects the result node of each upload, and posts a JSON answer
 * body to the system repository. The main path, sendAnswersBean, starts on a worker thread and
 * walks a fixed chain of phases: images, then videos, then video covers, then audios. Each phase
 * advances a shared position counter and appends to a shared result list, and each success
 * callback starts the next upload until the chain ends in sendData. A failure at any step reports
 * to the view and stops the chain, so no answer is sent. addQuestionAnswers builds the same body
 * from results the caller already holds, and the four single-upload methods upload one file and
 * return its result to the view with the caller's id.
 */
package com.evratix.thinksnsplus.modules.home.answerssend;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AddAnswersBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.other.AwardBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Upload progress lives in mutable fields, so only one sendAnswersBean chain should run at a time;
 * a second call clears the lists that the first one is still filling.
 */
public class SendAnswersPresenter extends AppBasePresenter<SendAnswersContract.View>
        implements SendAnswersContract.Presenter {

    /**
     * Injected upload repository; every upload here goes through its uploadFeedback, which emits
     * an UploadTaskResult whose node is later written into the answer body.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;
    /**
     * Index into the current phase's source list. Each phase resets its counter to 0 before its
     * first upload and increments it in the success callback, so during a run the counter equals
     * the number of files of that kind uploaded so far.
     */
    private int currentImaegPosition = 0;
    private int currentVideoPosition = 0;
    private int currentVideoCoverPosition = 0;
    private int currentAudioPosition = 0;
    /**
     * Results of the chain, filled in upload order and cleared at the start of each
     * sendAnswersBean call; entry i of videoCoverResultList is paired with entry i of
     * videoResultList when the body is built.
     */
    public List<UploadTaskResult> imageResultList = new ArrayList<>();
    public List<UploadTaskResult> videoResultList = new ArrayList<>();
    public List<UploadTaskResult> videoCoverResultList = new ArrayList<>();
    public List<UploadTaskResult> audioResultList = new ArrayList<>();


    @Inject
    public SendAnswersPresenter(SendAnswersContract.View rootView) {
        super(rootView);
    }

    /**
     * Builds the answer body directly from upload results the caller already has and posts it for
     * question id; no files are uploaded here, and the outcome goes to the view through onSucess
     * or onErrors.
     */
    @Override
    public void addQuestionAnswers(String id, String body, String device_name, List<UploadTaskResult> imaegs, List<UploadTaskResult> videos, List<UploadTaskResult> videoCovers, List<UploadTaskResult> audios, List<SheetMusicListBean> musics) {
        AddAnswersBean addAnswersBean = new AddAnswersBean();
        addAnswersBean.setBody(body);
        addAnswersBean.setDevice_name(" ");
        // Each upload result contributes only its node, so the body's image list holds the nodes
        // in the same order as the input results.
        if (imaegs != null && imaegs.size() > 0) {
            List<String> imagesList = new ArrayList<>();
            for (int i = 0; i < imaegs.size(); i++) {
                imagesList.add(imaegs.get(i).getNode());
            }
            addAnswersBean.setImages(imagesList);
        }
        if (videos != null && videos.size() > 0) {
            List<AddAnswersBean.VideoBean> list = new ArrayList<>();
            for (int i = 0; i < videos.size(); i++) {
                AddAnswersBean.VideoBean addAnswerBody = new AddAnswersBean.VideoBean();
                addAnswerBody.setResource(videos.get(i).getNode());

                // Covers are paired by index. With 3 videos and 2 covers, videos 0 and 1 get
                // covers and video 2 has none; covers beyond the video count are never read.
                if (videoCovers != null && videoCovers.size() > 0) {
                    if (i < videoCovers.size()) {
                        addAnswerBody.setCover(videoCovers.get(i).getNode());
                    }
                }
                list.add(addAnswerBody);
            }
            addAnswersBean.setVideo(list);
        }

        if (audios != null && audios.size() > 0) {
            List<AddAnswersBean.AudioBean> list = new ArrayList<>();
            for (int i = 0; i < audios.size(); i++) {
                AddAnswersBean.AudioBean addAnswerAudio = new AddAnswersBean.AudioBean();
                addAnswerAudio.setResource(audios.get(i).getNode());
                addAnswerAudio.setDuration("00:03");
                list.add(addAnswerAudio);
            }
            addAnswersBean.setAudio(list);
        }

        // Sheet music is sent by id only, as music_ids.
        if (musics != null && musics.size() > 0) {
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < musics.size(); i++) {
                list.add(musics.get(i).getId());
            }
            addAnswersBean.setMusic_ids(list);
        }
        Gson gson = new Gson();
        // Gson serializes the bean, and by default it omits null fields, so any setter not called
        // above leaves that key out; an answer without media carries only body, device name and
        // any music ids.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(addAnswersBean));
        // No scheduler is set on this request, so the thread these callbacks run on is decided by
        // the repository's observable.
        mSystemRepository.addAnwers(id, requestBody)
                .subscribe(new BaseSubscribeForV2<Object>() {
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
                });
    }

    /**
     * Bound to the main looper so the success toast and EventBus post happen on the UI thread,
     * even though sendData's request has no observeOn and sendData can be reached from the worker
     * thread started in sendAnswersBean.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 1001 is the only code handled; sendData sends it once the server accepts the answer,
            // and the event is posted under the tag SENDANWERSSUCCESS for any subscriber of that
            // tag.
            if (msg.what == 1001) {
                ToastUtil.showToast("发布成功");
                EventBus.getDefault().post("success", "SENDANWERSSUCCESS");
            }
        }
    };

    /**
     * Entry point of the chained upload. The loading message is shown first, then the work moves
     * to a new thread, so opening the first file and subscribing to the first upload happen off
     * the caller's thread.
     */
    @Override
    public void sendAnswersBean(SendAnswersBean sendAnswersBean) {
        mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
        if (sendAnswersBean == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Photo> imaegs = sendAnswersBean.getImaegs();
                List<Photo> videos = sendAnswersBean.getVideos();
                sendAnswersBean.getVideoCover();
                List<String> audios = sendAnswersBean.getAudios();

                // The shared result lists are emptied before any phase starts, so results from an
                // earlier send are not carried into this answer.
                imageResultList.clear();
                videoResultList.clear();
                videoCoverResultList.clear();
                audioResultList.clear();
                // Only the first non-empty kind is started here; after that each success callback
                // decides what comes next. Covers are reached only from the video phase, so covers
                // without videos are never uploaded.
                if (imaegs != null && imaegs.size() > 0) {
                    currentImaegPosition = 0;
                    uploadAnswersData(imaegs.get(currentImaegPosition).path, sendAnswersBean);
                    return;
                }
                if (videos != null && videos.size() > 0) {
                    currentVideoPosition = 0;
                    uploadAnswersVideoData(videos.get(currentVideoPosition).path, sendAnswersBean);
                    return;
                }
                if (audios != null && audios.size() > 0) {
                    currentAudioPosition = 0;
                    uploadAnswersAudioData(audios.get(currentAudioPosition), sendAnswersBean);
                    return;
                }
                // With no images, videos or audios, the answer is sent at once with null media
                // lists, which sendData treats as absent; music ids are still included.
                sendData(sendAnswersBean.getQuestionsId(), sendAnswersBean.getBody(), sendAnswersBean.getDevice_name(), null, null, null, null, sendAnswersBean.getMusics(), sendAnswersBean);
            }
        }).start();
    }

    /**
     * Uploads image p, stores its result, then either uploads the next image or moves on to the
     * next phase. The lists are read from the bean on every call, so the bean must not change
     * while the chain runs.
     */
    private void uploadAnswersData(String p, SendAnswersBean sendAnswersBean) {
        List<Photo> imaegs = sendAnswersBean.getImaegs();
        List<Photo> videos = sendAnswersBean.getVideos();
        List<String> audios = sendAnswersBean.getAudios();
        InputStream inputStream = null;
        FileInputStream fileInputStream;
        // Opening the file only tests that p can be read; on FileNotFoundException the stream
        // stays null and the else branch reports the no_image_info string instead of uploading.
        try {
            fileInputStream = new FileInputStream(p);
            inputStream = fileInputStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (inputStream != null) {
            // Callbacks are moved to the main thread, so every upload after the first is started
            // from the main thread, even when the first came from the worker thread.
            mIUploadRepository.uploadFeedback(p)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            // The result is appended before the counter moves, so entry i of
                            // imageResultList is the result for image i.
                            imageResultList.add(data);
                            // With 3 images the counter reads 1, 2, 3 after each success; at 3 it
                            // is no longer below the size, so the chain leaves the image phase.
                            currentImaegPosition++;
                            if (currentImaegPosition < imaegs.size()) {
                                uploadAnswersData(imaegs.get(currentImaegPosition).path, sendAnswersBean);
                            } else {
                                // Covers are not checked here; they are uploaded only after the
                                // video phase, so with images and audios but no videos the chain
                                // goes straight to audios.
                                if (videos != null && videos.size() > 0) {
                                    currentVideoPosition = 0;
                                    uploadAnswersVideoData(videos.get(currentVideoPosition).path, sendAnswersBean);
                                    return;
                                }
                                if (audios != null && audios.size() > 0) {
                                    currentAudioPosition = 0;
                                    uploadAnswersAudioData(audios.get(currentAudioPosition), sendAnswersBean);
                                    return;
                                }
                                // All four result lists are passed, including empty ones, which
                                // sendData skips through its size checks.
                                sendData(sendAnswersBean.getQuestionsId(), sendAnswersBean.getBody(), sendAnswersBean.getDevice_name(), imageResultList, videoResultList, videoCoverResultList, audioResultList, sendAnswersBean.getMusics(), sendAnswersBean);
                            }

                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            // A failed image stops the chain: no later upload or sendData follows,
                            // and the results collected so far stay in the lists until the next
                            // send clears them.
                            mRootView.onErrors(message);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.onErrors(throwable.getMessage());
                        }
                    });
        } else {
            mRootView.onErrors(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * Same pattern for videos; the cover list is read here because the cover phase can only start
     * after the last video succeeds.
     */
    private void uploadAnswersVideoData(String p, SendAnswersBean sendAnswersBean) {
        List<Photo> videos = sendAnswersBean.getVideos();
        List<String> videoCovers = sendAnswersBean.getVideoCover();
        List<String> audios = sendAnswersBean.getAudios();
        InputStream inputStream = null;
        FileInputStream fileInputStream;
        try {
            // Same readability check as for images; a missing video file also reports the
            // no_image_info string.
            fileInputStream = new FileInputStream(p);
            inputStream = fileInputStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (inputStream != null) {
            mIUploadRepository.uploadFeedback(p)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            // Appended in the same order as getVideos, so entry i is the upload of
                            // video i.
                            videoResultList.add(data);
                            currentVideoPosition++;
                            if (currentVideoPosition < videos.size()) {
                                uploadAnswersVideoData(videos.get(currentVideoPosition).path, sendAnswersBean);
                            } else {
                                // After the last video, the covers are uploaded if there are any.
                                // Otherwise audios come next, or with none the answer is sent.
                                if (videoCovers != null && videoCovers.size() > 0) {
                                    // The cover phase restarts its own counter and fills
                                    // videoCoverResultList in the order of getVideoCover, which
                                    // sendData relies on to pair cover i with video i.
                                    currentVideoCoverPosition = 0;
                                    uploadAnswersVideoCoverData(videoCovers.get(currentVideoCoverPosition), sendAnswersBean);
                                    return;
                                }
                                if (audios != null && audios.size() > 0) {
                                    currentAudioPosition = 0;
                                    uploadAnswersAudioData(audios.get(currentAudioPosition), sendAnswersBean);
                                    return;
                                }
                                sendData(sendAnswersBean.getQuestionsId(), sendAnswersBean.getBody(), sendAnswersBean.getDevice_name(), imageResultList, videoResultList, videoCoverResultList, audioResultList, sendAnswersBean.getMusics(), sendAnswersBean);
                            }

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
        } else {
            mRootView.onErrors(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * Cover phase: uploads each cover path in turn, then moves to audios or, if there are none,
     * straight to sendData.
     */
    private void uploadAnswersVideoCoverData(String p, SendAnswersBean sendAnswersBean) {
        List<String> videoCovers = sendAnswersBean.getVideoCover();
        List<String> audios = sendAnswersBean.getAudios();
        InputStream inputStream = null;
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(p);
            inputStream = fileInputStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (inputStream != null) {
            mIUploadRepository.uploadFeedback(p)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            videoCoverResultList.add(data);
                            currentVideoCoverPosition++;
                            if (currentVideoCoverPosition < videoCovers.size()) {
                                uploadAnswersVideoCoverData(videoCovers.get(currentVideoCoverPosition), sendAnswersBean);
                            } else {
                                if (audios != null && audios.size() > 0) {
                                    currentAudioPosition = 0;
                                    uploadAnswersAudioData(audios.get(currentAudioPosition), sendAnswersBean);
                                    return;
                                }
                                sendData(sendAnswersBean.getQuestionsId(), sendAnswersBean.getBody(), sendAnswersBean.getDevice_name(), imageResultList, videoResultList, videoCoverResultList, audioResultList, sendAnswersBean.getMusics(), sendAnswersBean);
                            }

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
        } else {
            mRootView.onErrors(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * Last phase: once the final audio succeeds, sendData is called with everything collected by
     * the earlier phases.
     */
    private void uploadAnswersAudioData(String p, SendAnswersBean sendAnswersBean) {
        List<String> audios = sendAnswersBean.getAudios();
        InputStream inputStream = null;
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(p);
            inputStream = fileInputStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (inputStream != null) {
            mIUploadRepository.uploadFeedback(p)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            // Appended in the order of getAudios, which the duration lookup in
                            // sendData depends on to match result i with local path i.
                            audioResultList.add(data);
                            currentAudioPosition++;
                            // Audio entries are plain path strings, unlike images and videos,
                            // which are Photo objects read through their path field.
                            if (currentAudioPosition < audios.size()) {
                                uploadAnswersAudioData(audios.get(currentAudioPosition), sendAnswersBean);
                            } else {
                                sendData(sendAnswersBean.getQuestionsId(), sendAnswersBean.getBody(), sendAnswersBean.getDevice_name(), imageResultList, videoResultList, videoCoverResultList, audioResultList, sendAnswersBean.getMusics(), sendAnswersBean);
                            }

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
        } else {
            mRootView.onErrors(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * Builds the JSON answer from the collected results and posts it. The list parameters shadow
     * the fields of the same names; callers pass either those fields or null.
     */
    private void sendData(String questionsId, String body, String device_name, List<UploadTaskResult> imageResultList, List<UploadTaskResult> videoResultList, List<UploadTaskResult> videoCoverResultList, List<UploadTaskResult> audioResultList, List<SheetMusicListBean> musics, SendAnswersBean sendAnswersBean) {
        AddAnswersBean addAnswersBean = new AddAnswersBean();
        addAnswersBean.setBody(body);
        addAnswersBean.setDevice_name(" ");
        if (imageResultList != null && imageResultList.size() > 0) {
            List<String> imagesList = new ArrayList<>();
            for (int i = 0; i < imageResultList.size(); i++) {
                imagesList.add(imageResultList.get(i).getNode());
            }
            addAnswersBean.setImages(imagesList);
        }
        if (videoResultList != null && videoResultList.size() > 0) {
            List<AddAnswersBean.VideoBean> list = new ArrayList<>();
            for (int i = 0; i < videoResultList.size(); i++) {
                AddAnswersBean.VideoBean addAnswerBody = new AddAnswersBean.VideoBean();
                addAnswerBody.setResource(videoResultList.get(i).getNode());

                // Index pairing as in addQuestionAnswers: the cover at index i is used only if the
                // cover phase produced at least i+1 results.
                if (videoCoverResultList != null && videoCoverResultList.size() > 0) {
                    if (i < videoCoverResultList.size()) {
                        addAnswerBody.setCover(videoCoverResultList.get(i).getNode());
                    }
                }
                list.add(addAnswerBody);
            }
            addAnswersBean.setVideo(list);
        }

        if (audioResultList != null && audioResultList.size() > 0) {
            List<AddAnswersBean.AudioBean> list = new ArrayList<>();
            for (int i = 0; i < audioResultList.size(); i++) {
                AddAnswersBean.AudioBean addAnswerAudio = new AddAnswersBean.AudioBean();
                addAnswerAudio.setResource(audioResultList.get(i).getNode());
                // The duration comes from the local file at the same index as the upload result.
                // If there is no local path for index i, the duration is 00:00.
                if (sendAnswersBean.getAudios() != null && sendAnswersBean.getAudios().size() > 0 && i < sendAnswersBean.getAudios().size()) {
                    String path = sendAnswersBean.getAudios().get(i);
                    // The returned value is used as milliseconds by the Date arithmetic below.
                    long duration = Mp3Utils.getDuration(path);
                    // Only minutes and seconds are formatted, so in a time zone with a whole-hour
                    // offset the eight-hour shift changes only the hidden hour field. A 95,000 ms
                    // clip gives 01:35, and a clip of an hour or more wraps: 3,725,000 ms gives
                    // 02:05.
                    Date date = new Date(duration - 8 * 60 * 60 * 1000);//注意本地时间
                    String time = TimeUtils.date2String(date, "mm:ss");
                    addAnswerAudio.setDuration(time);
                } else {
                    addAnswerAudio.setDuration("00:00");
                }
                list.add(addAnswerAudio);
            }
            addAnswersBean.setAudio(list);
        }

        if (musics != null && musics.size() > 0) {
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < musics.size(); i++) {
                list.add(musics.get(i).getId());
            }
            addAnswersBean.setMusic_ids(list);
        }
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(addAnswersBean));

        // This request uses the application-wide system repository and expects an AwardBean.
        // Success is not passed to the view directly but sent to mHandler as message 1001, so the
        // toast and event run on the main thread.
        AppApplication.getContext().getSystemRepository().addAnwers(questionsId, requestBody).subscribe(new BaseSubscribeForV2<AwardBean>() {
            @Override
            public void onSuccess(AwardBean data) {
                Message message = new Message();
                message.what = 1001;
                mHandler.sendMessage(message);
            }


            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Exception and failure both reach the view through onErrors, the same way as in
                // the upload phases.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });

    }


    /**
     * Single upload of one audio file, outside the chain; the result goes back to the view through
     * audioSuccess together with the caller's id, unchanged.
     */
    @Override
    public void uploadAudio(String p, int id, int config) {
        InputStream inputStream = null;
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(p);
            inputStream = fileInputStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (inputStream != null) {
            Subscription suns = mIUploadRepository.uploadFeedback(p)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (id == 1) {
                                mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            // The snackbar is dismissed on success, failure and exception alike;
                            // only a failure also shows the server's message, while an exception
                            // shows nothing further.
                            mRootView.dismissSnackBar();
                            mRootView.audioSuccess(data, id);
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.dismissSnackBar();
                        }
                    });
            addSubscrebe(suns);
        } else {
            // An unreadable path is shown as a snackbar warning here, not through onErrors as in
            // the chained upload.
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * Same single-upload flow for an image; the result goes back through imagesSuccess with the
     * caller's id.
     */
    @Override
    public void uploadImages(String p, int id, int config) {
        InputStream inputStream = null;
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(p);
            inputStream = fileInputStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (inputStream != null) {
            Subscription suns = mIUploadRepository.uploadFeedback(p)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (id == 1) {
                                mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            mRootView.dismissSnackBar();
                            mRootView.imagesSuccess(data, id);
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.dismissSnackBar();
                        }
                    });
            addSubscrebe(suns);
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * Same single-upload flow for a video; the result goes back through videoOnSucess with the
     * caller's id.
     */
    @Override
    public void uploadVideo(String p, int id, int config) {
        InputStream inputStream = null;
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(p);
            inputStream = fileInputStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (inputStream != null) {
            Subscription suns = mIUploadRepository.uploadFeedback(p)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (id == 1) {
                                mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            mRootView.dismissSnackBar();
                            mRootView.videoOnSucess(data, id);
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.dismissSnackBar();
                        }
                    });
            addSubscrebe(suns);
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * Same single-upload flow for a video cover; the result goes back through videoCoverOnSucess
     * with the caller's id.
     */
    @Override
    public void uploadVideoCover(String p, int id, int config) {
        InputStream inputStream = null;
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(p);
            inputStream = fileInputStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (inputStream != null) {
            Subscription suns = mIUploadRepository.uploadFeedback(p)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // As in the other single uploads, only id 1 shows the loading message
                            // while the cover uploads.
                            if (id == 1) {
                                mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            mRootView.dismissSnackBar();
                            mRootView.videoCoverOnSucess(data, id);
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.dismissSnackBar();
                        }
                    });
            addSubscrebe(suns);
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

}

/*
 * Publishes an edited answer to a question by uploading the answer's local image, video and audio
 * files one at a time and then sending one JSON body that lists every file's upload node.
 * sendAnswersBean sorts files on a worker thread into already-remote ones, whose results are
 * copied from the MineQABean, and local ones, which start an upload chain. In that chain
 * uploadAnswersData, uploadAnswersVideoData and uploadAnswersAudioData each upload one file and,
 * on success, go on to the next file or media kind, and sendData ends it. The three position
 * counters and three result lists are shared along the chain, so only one send may run at a time.
 * A main-looper Handler turns a successful edit into a toast and an EventBus event, while
 * uploadAudio, uploadImages, uploadVideo and addQuestionAnswers serve the view outside the chain.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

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
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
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
 * Presenter for the edit-answer screen. mRootView and mSystemRepository are used here without
 * being declared, so they come from AppBasePresenter.
 */
public class EditAnswersPresenter extends AppBasePresenter<EditAnswersContract.View>
        implements EditAnswersContract.Presenter {

    /**
     * Every file upload in this presenter goes through uploadFeedback(path). Its UploadTaskResult
     * carries the node that the answer JSON refers to and the url of the stored file.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;
    /**
     * 当前上传的图片集合位置
     */
    private int currentImaegPosition = 0;
    /**
     * 当前上传的视频集合位置
     */
    private int currentVideoPosition = 0;
    /**
     * 当前上传的音频集合位置
     */
    private int currentAudioPosition = 0;

    /**
     * Results are kept in the order they were added, and sendData turns them into the answer JSON.
     * sendAnswersBean clears them before each send, so every call starts from empty lists.
     */
    public List<UploadTaskResult> imageResultList = new ArrayList<>();
    /**
     * Video results become the video entries of the JSON. Audio results become the audio entries,
     * and sendData pairs each one by index with the bean's audio paths to find its duration.
     */
    public List<UploadTaskResult> videoResultList = new ArrayList<>();
    public List<UploadTaskResult> audioResultList = new ArrayList<>();

    /**
     * Built by injection with the view it drives. mIUploadRepository is field-injected after
     * construction, so it must not be used from the constructor.
     */
    @Inject
    public EditAnswersPresenter(EditAnswersContract.View rootView){
        super(rootView);
    }


    /**
     * Posts a new answer from upload results the view already holds, so no file is uploaded here.
     * Each list may be null or empty, and then the matching JSON field is left unset.
     */
    @Override
    public void addQuestionAnswers(String questionsId,String body,String deviceName,List<UploadTaskResult> imgList,
                                   List<UploadTaskResult> videoList,List<UploadTaskResult> radioList,List<SheetMusicListBean> hotList) {
        AddAnswersBean addAnswersBean = new AddAnswersBean();
        addAnswersBean.setBody(body);
        // The device name sent is always a single space, whatever the parameter holds.
        addAnswersBean.setDevice_name(" ");

        //图片
        if (imgList != null && imgList.size()>0){
            List<String> fileList = new ArrayList<>();
            for (int i= 0;i<imgList.size();i++){
                // Only the node of each image result is sent, in list order. The url is not part
                // of the body.
                fileList.add(imgList.get(i).getNode());
            }
            addAnswersBean.setImages(fileList);
        }

        //视频
        if (videoList != null && videoList.size()>0){
            List<AddAnswersBean.VideoBean> videoBeanList = new ArrayList<>();
            for (int i = 0;i<videoList.size();i++){
                AddAnswersBean.VideoBean videoBean = new AddAnswersBean.VideoBean();
                videoBean.setResource(videoList.get(i).getNode());
                // Every video gets the literal cover value "cover". No cover image is uploaded or
                // looked up.
                videoBean.setCover("cover");
                videoBeanList.add(videoBean);
            }
            addAnswersBean.setVideo(videoBeanList);
        }

        //音频
        if (radioList != null && radioList.size()>0){
            List<AddAnswersBean.AudioBean> audioBeanList = new ArrayList<>();
            for (int i= 0;i<radioList.size();i++){
                // Each audio entry here is sent with the fixed duration "00:03". sendData works
                // out real durations for edited answers.
                AddAnswersBean.AudioBean audioBean = new AddAnswersBean.AudioBean();
                audioBean.setResource(radioList.get(i).getNode());
                //todo 自动获取时常
                audioBean.setDuration("00:03");
                audioBeanList.add(audioBean);
            }
            addAnswersBean.setAudio(audioBeanList);
        }

        //音乐
        if (hotList != null && hotList.size()>0){
            List<Integer> musicIds = new ArrayList<>();
            for (int i = 0;i<hotList.size();i++){
                // The answer refers to chosen sheet music by id only, in the order of hotList.
                musicIds.add(hotList.get(i).getId());
            }
            addAnswersBean.setMusic_ids(musicIds);
        }
        Gson gson = new Gson();
        MediaType JSONs = MediaType.parse("application/json;charset=UTF-8");//application/json那么这里就得用RequestBody
        // Gson serialises the bean, and the result is sent as a raw JSON body with a UTF-8 content
        // type, not as form fields.
        RequestBody userInputInfo = RequestBody.create(JSONs, gson.toJson(addAnswersBean));
        // The result is passed straight to the view. Unlike the upload calls, this subscription
        // has no observeOn, so the callbacks run on whatever thread the repository delivers on.
        mSystemRepository.addAnwers(questionsId,userInputInfo).subscribe(new BaseSubscribeForV2<Object>() {

            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Both failure kinds end in onErrors. Exceptions pass their message, and server
                // failures pass the server's message.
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
     * Starts sending an edited answer: first remote files are sorted from local ones, then the
     * upload chain runs, and sendData comes last. A null bean does nothing beyond showing the
     * loading message.
     */
    @Override
    public void sendAnswersBean(SendAnswersBean sendAnswersBean) {
        // The loading message is shown before the null check. With a null bean it stays up,
        // because nothing in this method dismisses it.
        mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
        if (sendAnswersBean != null){
            // The lists are cleared on the caller's thread before the worker starts, so results
            // from an earlier attempt cannot be sent twice.
            imageResultList.clear();
            videoResultList.clear();
            audioResultList.clear();
            // The scan and the first upload call run on this new thread. The upload callbacks are
            // moved to the main thread by observeOn. A send that needs no upload calls sendData
            // from this thread directly.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Photo> imaegs = sendAnswersBean.getImaegs();
                    List<Photo> vidoes = sendAnswersBean.getVideos();
                    List<String> radios = sendAnswersBean.getAudios();
                    // The MineQABean holds the answer as last saved. Its image, video and audio
                    // lists are read by the same index as the picked files, so entry i in each
                    // must describe the same file.
                    MineQABean mineQABean = sendAnswersBean.getMineQABean();

                    //处理图片数据
                    currentImaegPosition = -1;
                    // Scans images in order, stopping at the first local one. For [remote, local,
                    // local] it copies the remote result from MineQABean index 0, sets the
                    // position to 1, and leaves index 2 to the upload chain.
                    if (imaegs != null && imaegs.size()>0){
                        for (int i= 0;i<imaegs.size();i++){
                            Photo photo = imaegs.get(i);
                            // A path is treated as local when it contains neither "https" nor
                            // "public:". A path containing "public:" but not "https" is neither
                            // uploaded nor added to the results.
                            if (photo != null &&(!photo.path.contains("https"))&&(!photo.path.contains("public:"))){
                                currentImaegPosition = i;
                                break;
                            }else if (photo.path.contains("https")){
                                // A remote image is not uploaded again. Its node and url are taken
                                // from the saved MineQABean image at the same index.
                                UploadTaskResult uploadTaskResult = new UploadTaskResult();
                                uploadTaskResult.setNode(mineQABean.getImages().get(i).getNode());
                                uploadTaskResult.setUrl(mineQABean.getImages().get(i).getUrl());
                                imageResultList.add(uploadTaskResult);
                            }
                        }
                        // A value of -1 means the scan reached the end without finding a local
                        // image, so every image result is already in the list and videos come
                        // next.
                        if (currentImaegPosition == -1){
                            //图片处理完成 处理视频数据
                            if (vidoes != null && vidoes.size()>0){
                                // Videos follow the same rule as images. Null entries and empty
                                // paths are skipped outright, and remote videos copy the node and
                                // url of the saved video resource at the same index.
                                currentVideoPosition = -1;
                                for (int i= 0;i<vidoes.size();i++){
                                    Photo photo = vidoes.get(i);
                                    // The video check, like the image check, excludes "public:"
                                    // with its colon.
                                    if (photo != null&& !TextUtils.isEmpty(photo.path) && (!photo.path.contains("https"))&&(!photo.path.contains("public:"))){
                                        currentVideoPosition = i;
                                        break;
                                    }else if (photo != null&& !TextUtils.isEmpty(photo.path) && photo.path.contains("https")){
                                        UploadTaskResult uploadTaskResult = new UploadTaskResult();
                                        uploadTaskResult.setNode(mineQABean.getVideo().get(i).getResource().getNode());
                                        uploadTaskResult.setUrl(mineQABean.getVideo().get(i).getResource().getUrl());
                                        videoResultList.add(uploadTaskResult);
                                    }
                                }
                                // No local video was found, so the audio scan decides whether
                                // anything else must be uploaded before sending.
                                if (currentVideoPosition == -1){
                                    //视频处理完成  处理音频数据
                                    if (radios != null && !radios.isEmpty() && radios.size()>0){
                                        currentAudioPosition = -1;
                                        for (int i= 0;i<radios.size();i++){
                                            // The audio test excludes any path containing
                                            // "public", without the colon the image and video
                                            // tests use. An empty or null path is neither uploaded
                                            // nor copied.
                                            if (!TextUtils.isEmpty(radios.get(i))&&(!radios.get(i).contains("https"))&&(!radios.get(i).contains("public"))){
                                                currentAudioPosition = i;
                                                break;
                                            }else if (!TextUtils.isEmpty(radios.get(i)) &&radios.get(i).contains("https")){
                                                UploadTaskResult audioUploadResult = new UploadTaskResult();
                                                audioUploadResult.setNode(mineQABean.getAudio().get(i).getResource().getNode());
                                                audioUploadResult.setUrl(mineQABean.getAudio().get(i).getResource().getUrl());
                                                audioResultList.add(audioUploadResult);
                                            }
                                        }
                                        // No local file of any kind remains, so the answer is sent
                                        // at once from this worker thread with the results
                                        // gathered by the scans.
                                        if (currentAudioPosition == -1){
                                            //  所有文件都上传成功已经发布成功 发布到服务器
                                            sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                        }else {
                                            // The first local audio starts the chain.
                                            // uploadAnswersAudioData picks up the rest and calls
                                            // sendData when the position passes the last path.
                                            uploadAnswersAudioData(radios.get(currentAudioPosition),sendAnswersBean);
                                        }
                                    }else {
                                        //所有文件都上传成功已经发布成功 发布到服务器
                                        sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                    }
                                }else {
                                    // The first local video starts the chain. Its callbacks go on
                                    // to audio, so no audio is scanned here.
                                    uploadAnswersVideoData(vidoes.get(currentVideoPosition).path,sendAnswersBean);
                                }
                            }else {
                                //处理音频数据
                                if (radios != null && !radios.isEmpty() && radios.size()>0){
                                    // This branch is reached after images when the video list is
                                    // null or empty. Audio is scanned the same way as after
                                    // videos.
                                    currentAudioPosition = -1;
                                    for (int i= 0;i<radios.size();i++){
                                        if (!TextUtils.isEmpty(radios.get(i))&&(!radios.get(i).contains("https"))&&(!radios.get(i).contains("public"))){
                                            currentAudioPosition = i;
                                            break;
                                        }else if (!TextUtils.isEmpty(radios.get(i)) &&radios.get(i).contains("https")){
                                            UploadTaskResult audioUploadResult = new UploadTaskResult();
                                            audioUploadResult.setNode(mineQABean.getAudio().get(i).getResource().getNode());
                                            audioUploadResult.setUrl(mineQABean.getAudio().get(i).getResource().getUrl());
                                            audioResultList.add(audioUploadResult);
                                        }
                                    }
                                    if (currentAudioPosition == -1){

                                        //  所有文件都上传成功已经发布成功 发布到服务器
                                        sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                    }else {
                                        uploadAnswersAudioData(radios.get(currentAudioPosition),sendAnswersBean);
                                    }
                                }else {
                                    //所有文件都上传成功已经发布成功 发布到服务器
                                    sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                }
                            }

                        }else {
                            // The first local image starts the chain. Videos and audio are scanned
                            // later from the image upload callback, not here.
                            uploadAnswersData(imaegs.get(currentImaegPosition).path,sendAnswersBean);
                        }
                    }else {
                        //处理视频数据
                        if (vidoes != null && vidoes.size()>0){
                            // With no images picked, the video scan runs first and leaves
                            // imageResultList empty.
                            currentVideoPosition = -1;
                            for (int i= 0;i<vidoes.size();i++){
                                Photo photo = vidoes.get(i);
                                if (photo != null&& !TextUtils.isEmpty(photo.path) && !photo.path.contains("https")&& (!photo.path.contains("public:"))){
                                    currentVideoPosition = i;
                                    break;
                                }else if (photo != null&& !TextUtils.isEmpty(photo.path) && photo.path.contains("https")){
                                    UploadTaskResult uploadTaskResult = new UploadTaskResult();
                                    uploadTaskResult.setNode(mineQABean.getVideo().get(i).getResource().getNode());
                                    uploadTaskResult.setUrl(mineQABean.getVideo().get(i).getResource().getUrl());
                                    videoResultList.add(uploadTaskResult);
                                }
                            }
                            if (currentVideoPosition == -1){
                                //视频处理完成  处理音频数据
                                if (radios != null && !radios.isEmpty() && radios.size()>0){
                                    currentAudioPosition = -1;
                                    for (int i= 0;i<radios.size();i++){
                                        if (!TextUtils.isEmpty(radios.get(i))&&(!radios.get(i).contains("https"))&&(!radios.get(i).contains("public"))){
                                            currentAudioPosition = i;
                                            break;
                                        }else if (!TextUtils.isEmpty(radios.get(i)) &&radios.get(i).contains("https")){
                                            UploadTaskResult audioUploadResult = new UploadTaskResult();
                                            audioUploadResult.setNode(mineQABean.getAudio().get(i).getResource().getNode());
                                            audioUploadResult.setUrl(mineQABean.getAudio().get(i).getResource().getUrl());
                                            audioResultList.add(audioUploadResult);
                                        }
                                    }
                                    if (currentAudioPosition == -1){

                                        //  所有文件都上传成功已经发布成功 发布到服务器
                                        sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                    }else {
                                        uploadAnswersAudioData(radios.get(currentAudioPosition),sendAnswersBean);
                                    }
                                }else {
                                    //所有文件都上传成功已经发布成功 发布到服务器
                                    sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                }
                            }else {
                                uploadAnswersVideoData(vidoes.get(currentVideoPosition).path,sendAnswersBean);
                            }
                        }else {
                            // With neither images nor videos, only audio is scanned. If there is
                            // no audio either, sendData gets null lists, so the body carries body
                            // text and music only.
                            if (radios != null && radios.size()>0){
                                currentAudioPosition = -1;
                                for (int i= 0;i<radios.size();i++){
                                    if (!TextUtils.isEmpty(radios.get(i))&&(!radios.get(i).contains("https"))&&(!radios.get(i).contains("public"))){
                                        currentAudioPosition = i;
                                        break;
                                    }else if (!TextUtils.isEmpty(radios.get(i)) &&radios.get(i).contains("https")){
                                        UploadTaskResult audioUploadResult = new UploadTaskResult();
                                        audioUploadResult.setNode(mineQABean.getAudio().get(i).getResource().getNode());
                                        audioUploadResult.setUrl(mineQABean.getAudio().get(i).getResource().getUrl());
                                        audioResultList.add(audioUploadResult);
                                    }
                                }
                                // Every audio is remote or skipped, so the answer goes out now
                                // with the copied audio results.
                                if (currentAudioPosition == -1){

                                    //  所有文件都上传成功已经发布成功 发布到服务器
                                    sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                }else {
                                    // Uploads the first local audio. The image and video lists are
                                    // empty here and are sent empty.
                                    uploadAnswersAudioData(radios.get(currentAudioPosition),sendAnswersBean);
                                }
                            }else {
                                //所有文件都上传成功已经发布成功 发布到服务器
                                sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),null,null,null,sendAnswersBean.getMusics(),sendAnswersBean);
                            }
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * 图片类型的回答问题数据
     */
    private void uploadAnswersData(String filePath, SendAnswersBean sendAnswersBean) {
        // One step of the image chain: upload the file at currentImaegPosition, then move on. The
        // video and audio lists and the MineQABean are read here because the success callback may
        // run the following scans.
        List<Photo> imaegs = sendAnswersBean.getImaegs();
        List<Photo> vidoes = sendAnswersBean.getVideos();
        List<String> radios = sendAnswersBean.getAudios();
        MineQABean mineQABean = sendAnswersBean.getMineQABean();

        // The stream is opened only to test that the file can be opened. If that fails, the view
        // shows the error and the chain stops at this file.
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (stream != null) {
            // The upload runs on the repository's schedulers. observeOn moves the callbacks to the
            // main thread, so the next upload and the scans below start from there.
            mIUploadRepository.uploadFeedback(filePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            // Each upload result is appended after any remote results the scan
                            // copied. The image order in the JSON therefore follows the picked
                            // order up to the first local file and then the upload order.
                            imageResultList.add(data);
                            currentImaegPosition = currentImaegPosition+1;
                            // The position moves past the file just uploaded. For three images
                            // with a local file at index 1, success sets it to 2, which is below
                            // 3, so index 2 is uploaded next by its path without the remote check
                            // the scan made; at 3 the image step is done.
                            if (currentImaegPosition >=imaegs.size()){
                                //图片处理完成 处理视频数据
                                if (vidoes != null && vidoes.size()>0){
                                    // This video scan repeats the one in sendAnswersBean, now
                                    // running on the main thread after the last image upload.
                                    currentVideoPosition = -1;
                                    for (int i= 0;i<vidoes.size();i++){
                                        Photo photo = vidoes.get(i);
                                        if (photo != null&& !TextUtils.isEmpty(photo.path) && (!photo.path.contains("https"))&&(!photo.path.contains("public:"))){
                                            currentVideoPosition = i;
                                            break;
                                        }else if (photo != null&& !TextUtils.isEmpty(photo.path) && photo.path.contains("https")){
                                            UploadTaskResult uploadTaskResult = new UploadTaskResult();
                                            uploadTaskResult.setNode(mineQABean.getVideo().get(i).getResource().getNode());
                                            uploadTaskResult.setUrl(mineQABean.getVideo().get(i).getResource().getUrl());
                                            videoResultList.add(uploadTaskResult);
                                        }
                                    }
                                    // No local video is left, so the audio scan runs next. It
                                    // reads the same MineQABean index rule as the video scan.
                                    if (currentVideoPosition == -1){
                                        //视频处理完成  处理音频数据
                                        if (radios != null && radios.size()>0){
                                            currentAudioPosition = -1;
                                            for (int i= 0;i<radios.size();i++){
                                                if (!TextUtils.isEmpty(radios.get(i))&&(!radios.get(i).contains("https"))&&(!radios.get(i).contains("public"))){
                                                    currentAudioPosition = i;
                                                    break;
                                                }else if (!TextUtils.isEmpty(radios.get(i)) &&radios.get(i).contains("https")){
                                                    UploadTaskResult audioUploadResult = new UploadTaskResult();
                                                    audioUploadResult.setNode(mineQABean.getAudio().get(i).getResource().getNode());
                                                    audioUploadResult.setUrl(mineQABean.getAudio().get(i).getResource().getUrl());
                                                    audioResultList.add(audioUploadResult);
                                                }
                                            }
                                            if (currentAudioPosition == -1){
                                                //  所有文件都上传成功已经发布成功 发布到服务器
                                                sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                            }else {
                                                uploadAnswersAudioData(radios.get(currentAudioPosition),sendAnswersBean);
                                            }
                                        }else {
                                            //所有文件都上传成功已经发布成功 发布到服务器
                                            sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                        }
                                    }else {
                                        // Hands the first local video to the video chain. Image
                                        // results stay in imageResultList until sendData reads
                                        // them.
                                        uploadAnswersVideoData(vidoes.get(currentVideoPosition).path,sendAnswersBean);
                                    }
                                }else {
                                    // No videos are picked, so the last image upload leads
                                    // straight to the audio scan.
                                    if (radios != null && radios.size()>0){
                                        currentAudioPosition = -1;
                                        for (int i= 0;i<radios.size();i++){
                                            if (!TextUtils.isEmpty(radios.get(i))&&(!radios.get(i).contains("https"))&&(!radios.get(i).contains("public"))){
                                                currentAudioPosition = i;
                                                break;
                                            }else if (!TextUtils.isEmpty(radios.get(i)) &&radios.get(i).contains("https")){
                                                UploadTaskResult audioUploadResult = new UploadTaskResult();
                                                audioUploadResult.setNode(mineQABean.getAudio().get(i).getResource().getNode());
                                                audioUploadResult.setUrl(mineQABean.getAudio().get(i).getResource().getUrl());
                                                audioResultList.add(audioUploadResult);
                                            }
                                        }
                                        // Nothing local is left in the audio, so the answer is
                                        // published with all gathered results.
                                        if (currentAudioPosition == -1){

                                            //  所有文件都上传成功已经发布成功 发布到服务器
                                            sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                        }else {
                                            uploadAnswersAudioData(radios.get(currentAudioPosition),sendAnswersBean);
                                        }
                                    }else {
                                        //所有文件都上传成功已经发布成功 发布到服务器
                                        sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                    }

                                }
                            }else {
                                //图片没有处理完成  继续处理图片
                                uploadAnswersData(imaegs.get(currentImaegPosition).path,sendAnswersBean);
                            }
                        }

                        // A failed upload is reported to the view, so the send can be tapped again.
                        // The chain stops there: later files are not uploaded and sendData is not
                        // called for this attempt.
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
                    });
        } else {
            // The file could not be opened, so no upload starts and the view gets the
            // no-image-info message. The position and result lists keep their state until the next
            // send clears them.
            mRootView.onErrors(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * 视频类型的回答问题数据
     */
    private void uploadAnswersVideoData(String filePath, SendAnswersBean sendAnswersBean) {
        // One step of the video chain. It reads only the video and audio lists, because images are
        // finished once this runs.
        List<Photo> vidoes = sendAnswersBean.getVideos();
        List<String> radios = sendAnswersBean.getAudios();
        MineQABean mineQABean = sendAnswersBean.getMineQABean();

        // The stream is only a readability test. A file that cannot be opened is reported to the
        // view and ends the chain.
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (stream != null) {
            // The upload goes through the same uploadFeedback call as images. Only the list the
            // result joins and the next step differ.
            mIUploadRepository.uploadFeedback(filePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            // The result is appended after any copied remote videos. The position
                            // then moves past the file just uploaded.
                            videoResultList.add(data);
                            currentVideoPosition = currentVideoPosition+1;
                            // Once the position reaches the size of the video list, audio is
                            // scanned. Otherwise the video at the new position is uploaded by its
                            // path.
                            if (currentVideoPosition >=vidoes.size()){
                                //视频处理完成  处理音频数据
                                if (radios != null && radios.size()>0){
                                    // The audio scan here is the same as in the image step: remote
                                    // entries copy their saved resource, and the first local one
                                    // starts the audio chain.
                                    currentAudioPosition = -1;
                                    for (int i= 0;i<radios.size();i++){
                                        if (!TextUtils.isEmpty(radios.get(i))&&(!radios.get(i).contains("https"))&&(!radios.get(i).contains("public"))){
                                            currentAudioPosition = i;
                                            break;
                                        }else if (!TextUtils.isEmpty(radios.get(i)) &&radios.get(i).contains("https")){
                                            UploadTaskResult audioUploadResult = new UploadTaskResult();
                                            audioUploadResult.setNode(mineQABean.getAudio().get(i).getResource().getNode());
                                            audioUploadResult.setUrl(mineQABean.getAudio().get(i).getResource().getUrl());
                                            audioResultList.add(audioUploadResult);
                                        }
                                    }
                                    if (currentAudioPosition == -1){

                                        //  所有文件都上传成功已经发布成功 发布到服务器
                                        sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                    }else {
                                        uploadAnswersAudioData(radios.get(currentAudioPosition),sendAnswersBean);
                                    }
                                }else {
                                    //所有文件都上传成功已经发布成功 发布到服务器
                                    sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                                }

                            }else {
                                //视频没有处理完成  继续处理视频
                                uploadAnswersVideoData(vidoes.get(currentVideoPosition).path,sendAnswersBean);
                            }
                        }

                        // A failure is reported to the view; no audio is uploaded and sendData is
                        // not reached.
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
                    });
        } else {
            // An unreadable video reports the image-info message and ends the chain. Nothing is
            // sent.
            mRootView.onErrors(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * 音频类型的回答问题数据
     */
    private void uploadAnswersAudioData(String filePath, SendAnswersBean sendAnswersBean) {
        // One step of the audio chain, which always ends in sendData. Only the audio path list is
        // needed, because remote audio was copied during the scan.
        List<String> radios = sendAnswersBean.getAudios();
        FileInputStream stream = null;
        try {
            // As in the other steps, opening the file only tests that it exists and can be read.
            // The upload itself is given the path.
            stream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (stream != null) {
            mIUploadRepository.uploadFeedback(filePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            // Appends the result and moves past the file just uploaded. For two
                            // paths with a local one at index 0, success sets the position to 1
                            // and uploads index 1. The next success sets it to 2, which equals the
                            // size, so sendData runs.
                            audioResultList.add(data);
                            currentAudioPosition = currentAudioPosition + 1;
                            if (currentAudioPosition >= radios.size()) {
                                 //所有文件都上传成功已经发布成功 发布到服务器
                                sendData(sendAnswersBean.getQuestionsId(),sendAnswersBean.getBody(),sendAnswersBean.getDevice_name(),imageResultList,videoResultList,audioResultList,sendAnswersBean.getMusics(),sendAnswersBean);
                            } else {
                                //音频没有处理完成  继续处理音频
                                uploadAnswersAudioData(radios.get(currentAudioPosition),sendAnswersBean);
                            }
                        }

                        // A failure ends the chain and is reported to the view, and the answer is
                        // not sent.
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
                    });
        } else {
            // An audio file that cannot be opened stops the send before sendData, with the same
            // image-info message the other steps use.
            mRootView.onErrors(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * 给服务器发布数据
     */
    private void sendData(String questionsId, String body, String deviceName, List<UploadTaskResult> imgList,
                          List<UploadTaskResult> videoList, List<UploadTaskResult> radioList, List<SheetMusicListBean> hotList, SendAnswersBean sendAnswersBean) {
        // Builds the edit body from the gathered results and sends it. It differs from
        // addQuestionAnswers in the real audio durations and in calling the edit endpoint.
        AddAnswersBean addAnswersBean = new AddAnswersBean();
        addAnswersBean.setBody(body);
        // As in addQuestionAnswers, the device name is a single space and every video cover is
        // "cover".
        addAnswersBean.setDevice_name(" ");

        //图片
        if (imgList != null && imgList.size() > 0) {
            List<String> fileList = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                fileList.add(imgList.get(i).getNode());
            }
            addAnswersBean.setImages(fileList);
        }

        //视频
        if (videoList != null && videoList.size() > 0) {
            List<AddAnswersBean.VideoBean> videoBeanList = new ArrayList<>();
            for (int i = 0; i < videoList.size(); i++) {
                AddAnswersBean.VideoBean videoBean = new AddAnswersBean.VideoBean();
                videoBean.setResource(videoList.get(i).getNode());
                videoBean.setCover("cover");
                videoBeanList.add(videoBean);
            }
            addAnswersBean.setVideo(videoBeanList);
        }

        //音频
        if (radioList != null && radioList.size() > 0) {
            List<AddAnswersBean.AudioBean> audioBeanList = new ArrayList<>();
            for (int i = 0; i < radioList.size(); i++) {
                AddAnswersBean.AudioBean audioBean = new AddAnswersBean.AudioBean();
                audioBean.setResource(radioList.get(i).getNode());
                // The duration of result i comes from audio path i of the bean, so results and
                // paths must line up one to one. Results beyond the path list get "00:00". A path
                // with "https" takes entry i of getAudioDuration(), and any other path is measured
                // from the file.
                if (sendAnswersBean.getAudios() != null&& sendAnswersBean.getAudios().size() > 0 && i<sendAnswersBean.getAudios().size()){
                    if (sendAnswersBean.getAudios().get(i).contains("https")){
                        audioBean.setDuration(sendAnswersBean.getAudioDuration().get(i));
                    }else {
                        // Date takes the value as milliseconds. In a UTC+8 default zone, 185000
                        // becomes Date(185000 - 28800000), which is 00:03:05 local time and prints
                        // "03:05". Only minutes and seconds are kept, so a length of an hour or
                        // more loses its hours.
                        long duration = Mp3Utils.getDuration(sendAnswersBean.getAudios().get(i));
                        //减去东八区的8小时时差，按时长格式化
                        audioBean.setDuration(TimeUtils.date2String(new Date(duration-8*60*60*1000),"mm:ss"));
                    }
                }else {
                    // Used when the bean has no audio paths, or fewer paths than results.
                    audioBean.setDuration("00:00");
                }
                audioBeanList.add(audioBean);
            }
            addAnswersBean.setAudio(audioBeanList);
        }

        //音乐
        if (hotList != null && hotList.size() > 0) {
            List<Integer> musicIds = new ArrayList<>();
            for (int i = 0; i < hotList.size(); i++) {
                musicIds.add(hotList.get(i).getId());
            }
            addAnswersBean.setMusic_ids(musicIds);
        }
        Gson gson = new Gson();
        MediaType JSONs = MediaType.parse("application/json;charset=UTF-8");//application/json那么这里就得用RequestBody
        RequestBody userInputInfo = RequestBody.create(JSONs, gson.toJson(addAnswersBean));
        // Sends the edit to the edit-answer endpoint with the body first and the question id
        // second. This order differs from addAnwers.
        mSystemRepository.mineAQEditAnswer(userInputInfo, questionsId).subscribe(new BaseSubscribeForV2<Object>() {

            @Override
            public void onSuccess(Object data) {
                // Success does not touch the view directly. It posts message 1001, so the toast
                // and event run on the main looper whichever thread delivers this callback.
                Message message = new Message();
                message.what = 1001;
                mHandler.sendMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Errors from publishing go to onErrors. The loading message shown at the start is
                // not dismissed in this method.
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
     * Created as a field initialiser on the main looper, so it already exists when any chain
     * reaches sendData. It handles only message 1001.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1001:
                    // Shows the success toast and then posts "success" under the tag
                    // "SENDANWERSSUCCESS". Any EventBus subscriber registered for that tag is told
                    // the edit was published.
                    ToastUtil.showToast("发布成功");
                    EventBus.getDefault().post("success","SENDANWERSSUCCESS");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Uploads one audio file for the view outside the send chain and returns the result with the
     * caller's type. Only type 1 shows a loading message, but every outcome dismisses the snack
     * bar.
     */
    @Override
    public void uploadAudio(String filePath, int type, int id) {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (stream != null) {
            Subscription subscription = mIUploadRepository.uploadFeedback(filePath)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // doOnSubscribe runs when the upload is subscribed, so the loading
                            // message appears only once the file has passed the open test.
                            if (type == 1){
                                mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {

                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            // Success closes the snack bar and hands the result and type back, so
                            // the view decides where the audio goes.
                            mRootView.dismissSnackBar();
                            mRootView.audioSuccess(data,type);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            // An exception only closes the snack bar and shows no message of its
                            // own. A server failure below also shows its message.
                            mRootView.dismissSnackBar();
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);
                        }
                    });
            // The subscription is passed to addSubscrebe from the base presenter, unlike the
            // upload steps of the send chain.
            addSubscrebe(subscription);
        } else {
            // A file that cannot be opened gets a warning message instead of an upload. No snack
            // bar was shown, so none is dismissed.
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * Same flow as uploadAudio for one image file. The result goes to imagesSuccess together with
     * the caller's type.
     */
    @Override
    public void uploadImages(String filePath, int type, int id) {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (stream != null) {
            Subscription subscription = mIUploadRepository.uploadFeedback(filePath)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (type == 1){
                                mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {

                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            mRootView.dismissSnackBar();
                            mRootView.imagesSuccess(data,type);
                        }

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
                    });
            addSubscrebe(subscription);
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }

    /**
     * Same flow as uploadAudio for one video file. The result goes to videoOnSucess with the type,
     * and only type 1 shows the uploading message.
     */
    @Override
    public void uploadVideo(String filePath, int type, int id) {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (stream != null) {
            Subscription subscription = mIUploadRepository.uploadFeedback(filePath)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (type == 1){
                                mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {

                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            mRootView.dismissSnackBar();
                            mRootView.videoOnSucess(data,type);

                        }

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
                    });
            addSubscrebe(subscription);
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }
}

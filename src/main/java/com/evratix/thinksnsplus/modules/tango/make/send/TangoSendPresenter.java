/*
 * Builds the JSON requests that publish a tango score or a draft, and uploads files chosen on the
 * send screen, passing results back to the injected view. All three send methods fill a
 * SendTangoBean with the same header fields and turn the TangoDetailBean track list into
 * SendTangoBean entries. Each then serialises the bean with Gson and posts it through
 * mSystemRepository: success goes to onSucess, and server or transport errors go to onErrors. The
 * two upload methods first check that the local file can be opened, then upload it through
 * mIUploadRepository and deliver the result on the main thread. They differ only in which view
 * callback receives it. mIUploadRepository must be injected before either upload method is called.
 */
package com.evratix.thinksnsplus.modules.tango.make.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.SendTangoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class TangoSendPresenter extends AppBasePresenter<TangoSendContract.View> implements TangoSendContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor and only usable once injectMembers has run; both upload methods rely on it.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;

    /**
     * The view is the only constructor dependency; every other collaborator reaches this presenter
     * through field injection afterwards.
     */
    @Inject
    public TangoSendPresenter(TangoSendContract.View rootView) {
        super(rootView);
    }

    /**
     * Publishes a score whose tango_datas list always starts with one entry built from type and
     * cover, followed by one entry per element of tangoDatas. For example, two incoming tracks
     * give a list of three entries.
     */
    @Override
    public void sendTango(String music_score_id, String music_score_data_id, String in_tango, String allow_in_tango, String style, String cover, String bg, List<TangoDetailBean.TangoDatas> tangoDatas,int type,String audio) {
        // A default Gson instance leaves null fields out of the JSON, so any header argument
        // passed as null is omitted rather than sent as null.
        Gson gson = new Gson();
        SendTangoBean re = new SendTangoBean();
        re.setMusic_score_id(music_score_id);
        re.setMusic_score_data_id(music_score_data_id);
        re.setIn_tango(in_tango);
        re.setAllow_in_tango(allow_in_tango);
        re.setStyle(style);
        re.setCover(bg);
        re.setBg(bg);
        List<SendTangoBean.TangoDatas> tangoDatasList = new ArrayList<>();
        //先传入主音轨信息
        SendTangoBean.TangoDatas tangoDatas1=new SendTangoBean.TangoDatas();
        // The leading entry takes its type from the type argument and its res from cover, not from
        // any element of tangoDatas.
        tangoDatas1.setType(type);
        tangoDatas1.setRes(cover);
        tangoDatasList.add(tangoDatas1);

        // A null or empty tangoDatas skips the loop and leaves only the leading entry; an element
        // whose getRes() is null throws NullPointerException here, before any request is made.
        if (tangoDatas!=null&&tangoDatas.size()>0){
            for (int x=0;x<tangoDatas.size();x++){
                SendTangoBean.TangoDatas tangoDatas2 = new SendTangoBean.TangoDatas();
                tangoDatas2.setType(tangoDatas.get(x).getType());
                // By default each appended entry points at the node of its source resource.
                tangoDatas2.setRes(tangoDatas.get(x).getRes().getNode());
                // A non-empty audio replaces res on every appended entry, so all of them carry the
                // same audio value while the leading entry keeps cover.
                if (!TextUtils.isEmpty(audio)) {
                    tangoDatas2.setRes(audio);
                }
                tangoDatasList.add(tangoDatas2);
            }
        }
        // Always set, because the list holds at least the leading entry.
        re.setTango_datas(tangoDatasList);
        // The Gson text becomes the request body with a JSON media type in UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(re));
        // No scheduler is applied here, so these callbacks run on whatever thread the repository's
        // observable delivers on.
        mSystemRepository.sendTango(requestBody).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onError(Throwable e) {
                // Base handling runs first, then the throwable's message goes to the view; that
                // message can be null and is passed on unchanged.
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onException(Throwable throwable) {
                // Only the base handling runs on this path; the view gets no onErrors call.
                super.onException(throwable);
            }

            @Override
            public void onFailure(String message, int code) {
                // The server's message is forwarded; the numeric code is not passed to the view.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }

    /**
     * 发布分轨乐谱
     */
    @Override
    public void sendTangoMoreTrack(String music_score_id, String music_score_data_id, String in_tango, String allow_in_tango, String style, String cover, String bg, List<TangoDetailBean.TangoDatas> tangoDatas, int type) {
        // Each element of tangoDatas becomes exactly one entry carrying its type, its resource
        // node and its tracks. Unlike sendTango, no leading entry is built from type and cover,
        // and audio plays no part.
        Gson gson = new Gson();
        SendTangoBean re = new SendTangoBean();
        re.setMusic_score_id(music_score_id);
        re.setMusic_score_data_id(music_score_data_id);
        re.setIn_tango(in_tango);
        re.setAllow_in_tango(allow_in_tango);
        re.setStyle(style);
        re.setCover(bg);
        re.setBg(bg);

        // For a null or empty tangoDatas, setTango_datas is never called, so tango_datas keeps
        // whatever value SendTangoBean starts with. The other two send methods always set a list
        // with at least one entry.
        if (tangoDatas!=null&&tangoDatas.size()>0){
            List<SendTangoBean.TangoDatas> tangoDatasList = new ArrayList<>();
            for (int x=0;x<tangoDatas.size();x++){
                SendTangoBean.TangoDatas tangoDatas2 = new SendTangoBean.TangoDatas();
                tangoDatas2.setType(tangoDatas.get(x).getType());
                tangoDatas2.setRes(tangoDatas.get(x).getRes().getNode());
                // The per-track data of each source element goes into the payload, which is what
                // makes this the multi-track request.
                tangoDatas2.setTracks(tangoDatas.get(x).getTracks());
                tangoDatasList.add(tangoDatas2);
            }

            re.setTango_datas(tangoDatasList);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(re));
        // Callback handling is the same as in sendTango: success and errors reach the view, while
        // exceptions stop at the base class.
        mSystemRepository.sendTango(requestBody).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }


    /**
     * 通过草稿id上传
     * @param draftID
     * @param music_score_id
     * @param music_score_data_id
     * @param in_tango
     * @param allow_in_tango
     * @param style
     * @param cover
     * @param bg
     * @param tangoDatas
     * @param type
     */
    @Override
    public void sendTangoDraft(String draftID,String music_score_id, String music_score_data_id, String in_tango, String allow_in_tango, String style, String cover, String bg, List<TangoDetailBean.TangoDatas> tangoDatas, int type) {
        // Builds the same payload as sendTango, a leading entry from type and cover followed by
        // one entry per track, but with no audio override, so each appended entry keeps its
        // resource node.
        Gson gson = new Gson();
        SendTangoBean re = new SendTangoBean();
        re.setMusic_score_id(music_score_id);
        re.setMusic_score_data_id(music_score_data_id);
        re.setIn_tango(in_tango);
        re.setAllow_in_tango(allow_in_tango);
        re.setStyle(style);
        re.setCover(bg);
        re.setBg(bg);
        List<SendTangoBean.TangoDatas> tangoDatasList = new ArrayList<>();
        //先传入主音轨信息
        SendTangoBean.TangoDatas tangoDatas1=new SendTangoBean.TangoDatas();
        // The leading entry is built the same way as in sendTango.
        tangoDatas1.setType(type);
        tangoDatas1.setRes(cover);
        tangoDatasList.add(tangoDatas1);

        if (tangoDatas!=null&&tangoDatas.size()>0){
            for (int x=0;x<tangoDatas.size();x++){
                SendTangoBean.TangoDatas tangoDatas2 = new SendTangoBean.TangoDatas();
                tangoDatas2.setType(tangoDatas.get(x).getType());
                tangoDatas2.setRes(tangoDatas.get(x).getRes().getNode());
                tangoDatasList.add(tangoDatas2);
            }
        }
        re.setTango_datas(tangoDatasList);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(re));
        // The draft id is passed to the repository beside the JSON body instead of inside it.
        mSystemRepository.sendTangoDraft(draftID,requestBody).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }

    /**
     * Uploads the file at filePath and reports success through audioSuccess with position, so the
     * view can match the result to the item that asked for it.
     */
    @Override
    public void uploadImage(String filePath, final int position,int record) {

        FileInputStream fis = null;
        // A missing file is only printed, which leaves fis null and sends control to the warning
        // branch below.
        try {
            fis= new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fis != null) {
            // the stream only served to check that the file can be opened
            try {
                fis.close();
            } catch (IOException ignored) {
            }
            // observeOn moves the subscriber callbacks to the main thread, so the view methods
            // below are called on the UI thread.
            Subscription subscribe = mIUploadRepository.uploadFeedback(filePath)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            // Exceptions only dismiss the snackbar, while onFailure also shows the
                            // server message.
                            mRootView.dismissSnackBar();
                        }

                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            // position has to be final because the anonymous subscriber captures
                            // it.
                            mRootView.audioSuccess(data, position);
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);
                        }
                    });
            addSubscrebe(subscribe);
        } else {
            // When the file cannot be opened, no upload starts and the view shows the
            // no_image_info warning.
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }


    /**
     * Runs the same steps as uploadImage, except that a successful result goes to imageSuccess, so
     * the view can tell these uploads apart from those reported through audioSuccess.
     */
    @Override
    public void uploadImageImagev(String filePath, final int position,int record) {

        FileInputStream fis = null;
        try {
            fis= new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fis != null) {
            // the stream only served to check that the file can be opened
            try {
                fis.close();
            } catch (IOException ignored) {
            }
            Subscription subscribe = mIUploadRepository.uploadFeedback(filePath)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.dismissSnackBar();
                        }

                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            mRootView.imageSuccess(data, position);
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);
                        }
                    });
            addSubscrebe(subscribe);
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }
}

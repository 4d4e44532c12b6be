/*
 * Presenter for the TangoMoreTrack screen that turns user actions into repository calls and
 * reports outcomes to the view. Draft creation and editing build the same SendTangoBean, serialize
 * it to JSON with Gson and post it through mSystemRepository. Detail loading and the file download
 * also go through mSystemRepository, while audio upload uses the injected UpLoadRepository. Each
 * call subscribes a BaseSubscribeForV2 whose callbacks pass success data or error text to
 * mRootView. The download also writes the body to external app storage before notifying the view.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.SendTangoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class TangoMoreTrackPresenter extends AppBasePresenter<TangoMoreTrackContract.View> implements TangoMoreTrackContract.Presenter {

    /**
     * Set by field injection after construction. Only uploadAudio uses it; the other operations go
     * through mSystemRepository.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;

    /**
     * The view arrives by constructor injection and goes to the base presenter. The methods below
     * reach it as mRootView.
     */
    @Inject
    public TangoMoreTrackPresenter(TangoMoreTrackContract.View rootView) {
        super(rootView);
    }

    @Override
    public void changeTangoDraft(String Id, String music_score_id, String music_score_data_id, String cover, String bg, int style, List<TangoDetailBean.TangoDatas> datas, int in_tango, String title, int type,String drag) {
        Gson gson = new Gson();
        SendTangoBean sendTangoBean = new SendTangoBean();
        sendTangoBean.setMusic_score_id(music_score_id);
        sendTangoBean.setMusic_score_data_id(music_score_data_id);
        sendTangoBean.setCover(cover);
        sendTangoBean.setBg(bg);
        // Style and in_tango are sent as strings, so style 3 becomes "3" through concatenation,
        // while type stays an int.
        sendTangoBean.setStyle(""+style);
        sendTangoBean.setIn_tango(""+in_tango);
        sendTangoBean.setName(title);
        sendTangoBean.setType(type);
        // A null or empty list leaves tango_datas unset. Otherwise each item is copied in order,
        // keeping its type and tracks but only the node of its res.
        if (datas != null && datas.size() > 0) {
            List<SendTangoBean.TangoDatas> sendDatas = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                SendTangoBean.TangoDatas tangoDatas = new SendTangoBean.TangoDatas();
                tangoDatas.setType(datas.get(i).getType());
                tangoDatas.setRes(datas.get(i).getRes().getNode());
                tangoDatas.setTracks(datas.get(i).getTracks());
                sendDatas.add(tangoDatas);
            }
            sendTangoBean.setTango_datas(sendDatas);
        }

        // The whole bean goes out as one JSON body. The UTF-8 charset in the media type sets how
        // OkHttp encodes the string, so non-ASCII titles keep their characters.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(sendTangoBean));
        // Id selects the draft to edit. On success the server's response object goes straight to
        // onSucessSendDraft.
        mSystemRepository.changeTangoDraft(Id, requestBody)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucessSendDraft(data);
                    }

                    // Only the base handling runs here. The view's onErrors is reached through
                    // onError and onFailure.
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // getMessage may return null, so onErrors can receive null.
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                });
    }


    @Override
    public void downloadFile(String fileUrl) {
        // The body is saved under one fixed name, so each download replaces the previous file. The
        // view is told only when the write succeeds; errors are only logged.
        mSystemRepository.downloadFile(fileUrl)
                .subscribe(new BaseSubscribeForV2<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        Log.d("down", "下载成功");
                        boolean writtenToDisk = writeResponseBodyToDisk(data, "currentmidfile.mid");
                        if (writtenToDisk) {
                            mRootView.onDownLoadSaveSuccess();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Log.d("down", "下载onError");
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        Log.d("down", "下载onFailure");

                    }
                });
    }


    // 将响应体写入应用外部文件目录下的指定文件，成功返回 true
    private boolean writeResponseBodyToDisk(ResponseBody body, String childPath) {
        // The outer try is there for close(). An IOException thrown while closing in the finally
        // block replaces any pending return and becomes false here.
        try {
            String pathName = mContext.getExternalFilesDir(null) + File.separator + childPath;
            Log.d("down", "pathName======" + pathName);
            File file = new File(pathName);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Copies in 4096-byte chunks until read returns -1, adding each chunk's size to a
                // running total. For a 10000-byte body read in full buffers, the chunks are 4096,
                // 4096 and then 1808 bytes, with the total logged after each.
                byte[] fileReader = new byte[4096];
                // The length feeds only the progress log. OkHttp reports -1 when it is unknown, so
                // the log may read "of -1".
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    Log.w("saveFile", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                // A read or write failure returns false once the finally block has closed
                // whichever streams were opened.
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void getTangoMusicDetail(String id) {
        // All three failure callbacks pass text to onErrors. onFailure also shows the server
        // message through showMessage.
        mSystemRepository.getTangoMusicDetail(id)
                .subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
                    @Override
                    public void onSuccess(TangoDetailBean data) {
                        mRootView.onSucess(data);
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

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showMessage(message);
                    }
                });

    }

    @Override
    public void sendTangoDraft(String music_score_id, String music_score_data_id, String cover, String bg,
                               int style, List<TangoDetailBean.TangoDatas> datas, int in_tango, String title, int type,String drag) {
        // Builds the same bean as changeTangoDraft, so any change to the payload must be made in
        // both places.
        Gson gson = new Gson();
        SendTangoBean sendTangoBean = new SendTangoBean();
        sendTangoBean.setMusic_score_id(music_score_id);
        sendTangoBean.setMusic_score_data_id(music_score_data_id);
        sendTangoBean.setCover(cover);
        sendTangoBean.setBg(bg);
        sendTangoBean.setStyle(""+style);
        sendTangoBean.setIn_tango(""+in_tango);
        sendTangoBean.setName(title);
        sendTangoBean.setType(type);

        if (datas != null && datas.size() > 0) {
            List<SendTangoBean.TangoDatas> sendDatas = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                SendTangoBean.TangoDatas tangoDatas = new SendTangoBean.TangoDatas();
                tangoDatas.setType(datas.get(i).getType());
                tangoDatas.setRes(datas.get(i).getRes().getNode());
                tangoDatas.setTracks(datas.get(i).getTracks());
                sendDatas.add(tangoDatas);
            }
            sendTangoBean.setTango_datas(sendDatas);
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(sendTangoBean));
        // newTangoDraft takes no id and creates a draft instead of editing one.
        mSystemRepository.newTangoDraft(requestBody)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucessSendDraft(data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.onErrors(throwable.getMessage());
                        // onErrors always runs first. When the message is non-empty and contains
                        // "422", a toast asking for a different name for a duplicate file is also
                        // shown.
                        if (!TextUtils.isEmpty(throwable.getMessage())&&throwable.getMessage().contains("422")){
                            ToastUtil.showToast("已有同名文件,请更改名称！");
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);

                    }
                });
    }

    @Override
    public void uploadAudio(String thumb, int position, int size) {
        // The stream is opened only to test that the path names a readable file. A
        // FileNotFoundException leaves fis null, which leads to the warning below instead of an
        // upload.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(thumb);
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        }
        if (fis != null) {
            // uploadFeedback receives the path, not the opened stream.
            Subscription subscribe = mIUploadRepository.uploadFeedback(thumb)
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
                            // Both failure paths dismiss the snackbar; only onFailure also shows
                            // the server message.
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

                            // position is passed back unchanged so the view can place the result.
                            mRootView.audioSuccess(data, position);

                        }
                    });
            // The subscription is registered through addSubscrebe. When the file is missing,
            // nothing is subscribed.
            addSubscrebe(subscribe);
        } else {
            // The warning text is read from the no_image_info string resource through the
            // application context.
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }


    }

}

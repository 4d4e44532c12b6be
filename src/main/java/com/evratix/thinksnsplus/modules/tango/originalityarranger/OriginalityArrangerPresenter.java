/*
 * Collects an arranger screen's data into a JSON draft and posts it as a new draft or as an update
 * to an existing one. It also saves a downloaded score file to app storage, fetches score details
 * and uploads a local audio file. Each request is an Rx call on an injected or inherited
 * repository. Each result goes back to the view through its callbacks, such as onSucessSendDraft,
 * onErrors or audioSuccess. mIUploadRepository and the inherited context are set by member
 * injection after the constructor returns, so the request methods work only once injection has
 * finished.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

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

public class OriginalityArrangerPresenter extends AppBasePresenter<OriginalityArrangerContract.View> implements
        OriginalityArrangerContract.Presenter{

    /**
     * Assigned by OriginalityArrangerPresenter_MembersInjector after construction, so it is still
     * null while the constructor runs. Only uploadAudio reads it.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;

    /**
     * The view is the only constructor argument. The factory calls this first and then injects the
     * fields, including the inherited context used when writing files.
     */
    @Inject
    public OriginalityArrangerPresenter(OriginalityArrangerContract.View rootView) {
        super(rootView);
    }

    /**
     * Builds a SendTangoBean from the arguments, turns it into a UTF-8 JSON request body and posts
     * it as a new draft. The view gets onSucessSendDraft on success and onErrors on failure or
     * error.
     */
    @Override
    public void sendTangoDraft(String music_score_id, String music_score_data_id, String cover, String bg, int style, List<SendTangoBean.TracksBean> tracktSx, int is_tango, String name,int type,String url) {
        Gson gson =new Gson();
        SendTangoBean sendTangoBean = new SendTangoBean();
        sendTangoBean.setMusic_score_id(music_score_id);
        sendTangoBean.setMusic_score_data_id(music_score_data_id);
        sendTangoBean.setCover(cover);
        sendTangoBean.setBg(bg);
        // Numeric arguments are sent as strings: style 3 becomes "3", and is_tango 1 is stored as
        // the in_tango value "1".
        sendTangoBean.setStyle(style+"");
        sendTangoBean.setIn_tango(is_tango+"");
        sendTangoBean.setName(name);
        sendTangoBean.setType(type);
        // The payload always holds exactly one tango data entry. That entry is of type 1 and
        // carries the resource url together with the whole given track list.
        List<SendTangoBean.TangoDatas> tango_datas =new ArrayList<>();
        SendTangoBean.TangoDatas tangoDatas =new SendTangoBean.TangoDatas();
        tangoDatas.setType(1);
        tangoDatas.setRes(url);
        tangoDatas.setTracks(tracktSx);
        tango_datas.add(tangoDatas);
        sendTangoBean.setTango_datas(tango_datas);

        // Gson turns the bean, including the nested entry list and its tracks, into the JSON body.
        RequestBody requestBody =RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),gson.toJson(sendTangoBean));
        mSystemRepository.newTangoDraft(requestBody).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessSendDraft(data);
            }

            // Exceptions go only to the base subscriber here and are not forwarded to the view.
            @Override
            public void onException(Throwable e) {
                super.onException(e);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrors(e.getMessage());
                // This is a plain substring test, so any error message containing 422 shows the
                // duplicate-name toast. The toast appears after onErrors has already run.
                if(!TextUtils.isEmpty(e.getMessage())&&e.getMessage().contains("422")){
                    ToastUtil.showToast("已有同名文件,请更改名称！");
                }

            }
        });
    }

    /**
     * Builds the same payload as sendTangoDraft but sends it as an update to the draft identified
     * by ordi_id. On this path an error produces no toast, only onErrors.
     */
    @Override
    public void changeTangoDraft(String ordi_id,String music_score_id, String music_score_data_id, String cover, String bg, int style, List<SendTangoBean.TracksBean> tracktSx, int is_tango, String name,int type,String url) {
        Gson gson =new Gson();
        SendTangoBean sendTangoBean = new SendTangoBean();
        sendTangoBean.setMusic_score_id(music_score_id);
        sendTangoBean.setMusic_score_data_id(music_score_data_id);
        sendTangoBean.setCover(cover);
        sendTangoBean.setBg(bg);
        sendTangoBean.setStyle(style+"");
        sendTangoBean.setIn_tango(is_tango+"");
        sendTangoBean.setName(name);
        sendTangoBean.setType(type);
        List<SendTangoBean.TangoDatas> tango_datas =new ArrayList<>();
        SendTangoBean.TangoDatas tangoDatas =new SendTangoBean.TangoDatas();
        tangoDatas.setType(1);
        tangoDatas.setRes(url);
        tangoDatas.setTracks(tracktSx);
        tango_datas.add(tangoDatas);
        sendTangoBean.setTango_datas(tango_datas);

        RequestBody requestBody =RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),gson.toJson(sendTangoBean));
        mSystemRepository.changeTangoDraft(ordi_id,requestBody).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessSendDraft(data);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }
        });
    }

    /**
     * Fetches the file for the score id and saves it as currentmidfile.mid. The view hears
     * onDownLoadSaveSuccess only when the write returns true.
     */
    @Override
    public void downloadFile(String musicScoreid) {
        mSystemRepository.downloadFile(musicScoreid).subscribe(new BaseSubscribeForV2<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                boolean succ = writeResponseBodyToDisk(data,"currentmidfile.mid");
                if(succ){
                    //保存成功
                    mRootView.onDownLoadSaveSuccess();
                }
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /*保存文件*/
    private boolean writeResponseBodyToDisk(ResponseBody body, String fileName) {
        // Streams the body into the app's external files directory under fileName, replacing any
        // earlier file with that name. It returns true after a full copy and flush, and false on
        // any IOException, including one thrown while creating the output file.
        try {
            File futureStudioIconFile = new File(mContext.getExternalFilesDir(null) + File.separator + fileName);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in chunks of 4096 bytes. A read can return fewer bytes than that, so only
                // the count actually read is written each pass.
                byte[] fileReader = new byte[4096];

                // contentLength is -1 when the size is unknown. Here it feeds only the progress
                // log line.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    // For a 10,000-byte body read in full chunks, the log shows 4096, 8192 and
                    // then 10000 of 10000.
                    Log.w("saveFile", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // The streams are closed even after return true has been reached. If a close
                // throws, that exception replaces the pending result, and the outer catch turns it
                // into false.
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

    /**
     * Fetches the score details and passes them to onSucess. Exceptions, failures and errors all
     * reach onErrors, and a failure also shows its message.
     */
    @Override
    public void getTangoMusicDetail(String music_score_id) {
        mSystemRepository.getTangoMusicDetail(music_score_id).subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
            @Override
            public void onSuccess(TangoDetailBean data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }
        });

    }

    /**
     * The audio file is opened only to check that it can be read. If opening fails, no upload
     * starts and a warning snack bar is shown instead.
     */
    @Override
    public void uploadAudio(String mAudioPath , final int shootFrom , final int showMode) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(mAudioPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fileInputStream != null) {
            // Callbacks are switched to the Android main thread. The subscription is then
            // registered with the base presenter through addSubscrebe.
            Subscription subscription = mIUploadRepository.uploadFeedback(mAudioPath).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                @Override
                public void onException(Throwable throwable) {
                    super.onException(throwable);
                    mRootView.dismissSnackBar();
                }

                @Override
                public void onSuccess(UploadTaskResult data) {
                    // shootFrom is captured from the call and handed back to the view together
                    // with the upload result.
                    mRootView.audioSuccess(data , shootFrom);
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

/*
 * Uploads the chosen image for the face-hint view. uploadImage shows a loading message, opens and
 * decodes the file, calls the upload repository with the path, and reports back on the main
 * thread. On success it shows a message and passes the result to ImageSuccess; on failure it
 * dismisses the loading message and shows the error. A path that cannot be opened skips the upload
 * and shows a warning.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class FaceHintPresenter extends AppBasePresenter<FaceHintContract.View> implements FaceHintContract.Presenter {

    @Inject
    public UpLoadRepository mIUploadRepository;


    @Inject
    public FaceHintPresenter(FaceHintContract.View rootView) {
        super(rootView);
    }

    @Override
    public void uploadImage(String mIMGPath, int id, int isVideo) {

        // Shown before the file check, so an unreadable path shows this message followed by the
        // warning.
        mRootView.showSnackLoadingMessage("上传中...");
        FileInputStream fileInputStream = null;
        try {
            // FileNotFoundException leaves the stream null, which routes to the warning branch
            // below.
            fileInputStream = new FileInputStream(mIMGPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fileInputStream != null) {

            // decodeStream returns null for data it cannot decode; width and height then fall back
            // to 0, and the upload still goes ahead.
            Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
            int w = bitmap != null ? bitmap.getWidth() : 0;
            int h = bitmap != null ? bitmap.getHeight() : 0;
            // The repository receives the path, not the opened stream.
            addSubscrebe(mIUploadRepository.uploadFeedback(mIMGPath)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {

                            mRootView.showSnackSuccessMessage("上传成功");


                            mRootView.ImageSuccess(data);

                        }

                        @Override
                        public void onFailure(String message, int code) {
                            // Runs the base handling first, then dismisses the loading message,
                            // then shows the server's message.
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);

                        }

                        @Override
                        public void onException(Throwable throwable) {
                            // After the base handling, only the loading message is dismissed; no
                            // error message is added here.
                            super.onException(throwable);
                            mRootView.dismissSnackBar();
                        }
                    }));
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(com.evratix.thinksnsplus.R.string.no_image_info));
        }

    }
}

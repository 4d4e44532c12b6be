/*
 * Uploads one local ID-card image and reports the outcome to the upload view. uploadImage shows a
 * loading snack and opens the file; only when that succeeds does it send the path to
 * UpLoadRepository.uploadFeedback and deliver the result on the main thread. position decides
 * which success callback receives the UploadTaskResult. The repository arrives by field injection
 * and the view through the constructor.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evratix.thinksnsplus.R;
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

public class UploadPhotoPresenter extends AppBasePresenter<UploadPhotoContract.View>
        implements UploadPhotoContract.Presenter {
    @Inject
    public UpLoadRepository mIUploadRepository;

    @Inject
    public UploadPhotoPresenter(UploadPhotoContract.View rootView) {
        super(rootView);
    }


    @Override
    public void uploadImage(final String picture_path, final int position, int type) {
        // Any position other than 0 gets the rear-image loading message.
        if (position == 0) {
            mRootView.showSnackLoadingMessage("上传身份证人像面照片中");
        } else {
            mRootView.showSnackLoadingMessage("上传身份证国徽面照片中");
        }

        // A missing file is only printed; fis stays null and the final else shows the
        // no_image_info warning instead of uploading.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(picture_path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fis != null) {
            // decodeStream returns null for data it can't decode, hence the fallback to 0. The
            // upload still proceeds with the path.
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            int width = bitmap != null ? bitmap.getWidth() : 0;
            int height = bitmap != null ? bitmap.getHeight() : 0;

            // addSubscrebe hands the subscription to the presenter base. observeOn moves the
            // callbacks to the main thread so they can update views.
            addSubscrebe(mIUploadRepository.uploadFeedback(picture_path)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            // Position 0 goes to frontImageSuccess and 1 to rearImageSuccess; any
                            // other value gets no view callback.
                            if (position == 0) {
                                mRootView.showSnackSuccessMessage("上传身份证人像面成功");
                                mRootView.frontImageSuccess(data);
                            } else if (position == 1) {
                                mRootView.showSnackSuccessMessage("上传身份证国徽面成功");
                                mRootView.rearImageSuccess(data);
                            }
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            // After the base handling, the loading snack is replaced by the
                            // server's failure message.
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            // On an exception only the loading snack is cleared here; any error
                            // display is left to the base handling.
                            super.onException(throwable);
                            mRootView.dismissSnackBar();
                        }
                    })
            );
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }
    }


}

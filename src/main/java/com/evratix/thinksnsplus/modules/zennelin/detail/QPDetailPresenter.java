/*
 * Runs the detail screen's comment actions: it loads comments, likes and unlikes them, posts,
 * replies, deletes comments and replies, and uploads images. Each action subscribes to a call on
 * the inherited mSystemRepository with a BaseSubscribeForV2 and sends the result to a view
 * callback. A load goes to onSucess or onErrors. Likes, unlikes and deletes go to onOtherSUCESS or
 * onOtherError. Posts and replies dismiss the snackbar and then go to onCommentsSuccess. Image
 * upload uses the member-injected mIUploadRepository, so it works only after
 * QPDetailPresenter_MembersInjector has run.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

 public class QPDetailPresenter extends AppBasePresenter<QPDetailContract.View>
        implements QPDetailContract.Presenter {
    /**
     * Null after the constructor; QPDetailPresenter_MembersInjector assigns it directly, which is
     * why it is public.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;

    /**
     * The view arrives from QPDetailPresenterModule through QPDetailPresenter_Factory and is
     * handed to the base class as mRootView.
     */
    @Inject
    public QPDetailPresenter(QPDetailContract.View rootView) {
        super(rootView);
    }

    /**
     * Passes content_id, type and sort through unchanged and gives the whole ZenneLinBean to the
     * view on success.
     */
    @Override
    public void netWork(String content_id, String type, String sort) {
        // onFailure and onException both reach the view through onErrors and an error snackbar.
        mSystemRepository.getQiuPuComments(content_id, type, sort).subscribe(new BaseSubscribeForV2<ZenneLinBean>() {
            @Override
            public void onSuccess(ZenneLinBean data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage() can be null, and that null goes to both onErrors and the snackbar
                // unchanged.
                mRootView.onErrors(throwable.getMessage());
                mRootView.showSnackErrorMessage(throwable.getMessage());
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }


        });
    }

    /**
     * Only onFailure is overridden here, so an exception goes to the base subscriber's handling
     * and never reaches onOtherError.
     */
    @Override
    public void zanComments(String content, String id) {
        mSystemRepository.zanComments(content, id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onOtherSUCESS(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onOtherError(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    /**
     * Uses the same callbacks as zanComments, so the view cannot tell a like from an unlike by the
     * callback alone.
     */
    @Override
    public void cancelZanComments(String content, String id) {
        mSystemRepository.cancelZanComments(content, id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onOtherSUCESS(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onOtherError(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    /**
     * On success the snackbar is dismissed before onCommentsSuccess. On failure the error snackbar
     * is shown before onOtherError, the reverse of the order used by the like and delete calls.
     */
    @Override
    public void sendComments(String content_id, String content, String[] imgs) {
        mSystemRepository.sendComments(content_id, content, imgs).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.dismissSnackBar();
                mRootView.onCommentsSuccess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
                mRootView.onOtherError(message);
            }
        });
    }

    /**
     * Shares onOtherSUCESS and onOtherError with the like calls, so the view gets no callback
     * specific to a delete.
     */
    @Override
    public void deleteComments(String content_id, String id) {
        mSystemRepository.deleteComments(content_id, id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onOtherSUCESS(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onOtherError(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    /**
     * Calls huifuComments with content_id, id, content in that order and reports through the same
     * callbacks as sendComments.
     */
    @Override
    public void sendHuiFuComments(String content_id, String id, String content) {
        mSystemRepository.huifuComments(content_id, id, content).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.dismissSnackBar();
                mRootView.onCommentsSuccess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
                mRootView.onOtherError(message);
            }
        });
    }

    /**
     * The reply is identified by content_id, id and replyId together; the results go to the same
     * callbacks as deleteComments.
     */
    @Override
    public void deleteCommentsHuiFu(String content_id, String id, String replyId) {
        mSystemRepository.deleteCommentsHuiFu(content_id, id, replyId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onOtherSUCESS(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onOtherError(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    /**
     * Opening the file is the only check on path: if it cannot be opened, the catch leaves in null
     * and the else branch warns with no_image_info without uploading. The upload itself is given
     * path, not the opened stream.
     */
    @Override
    public void uploadImage(String path, final int from, final int beanId) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (in != null) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                bitmap.getWidth();
                bitmap.getHeight();
            }

            // Only this call registers its subscription through addSubscrebe and moves delivery to
            // the main thread itself; the other methods subscribe directly.
            addSubscrebe(mIUploadRepository.uploadFeedback(path)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // The loading snackbar appears only when from is 1, for example from =
                            // 1 shows "uploading" while from = 2 uploads silently. Both failure
                            // paths still dismiss the snackbar either way.
                            if (from == 1) {
                                mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                                   @Override
                                   public void onSuccess(UploadTaskResult data) {
                                       // from is passed back unchanged so the view can tell which
                                       // caller the uploaded result belongs to.
                                       mRootView.ImageSuccess(data, from);
                                   }

                                   // An exception only dismisses the loading snackbar, with no
                                   // error message to the user, while onFailure below also shows
                                   // the server's message.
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
                               }
                    )
            );
        } else {
            // Reached only when FileInputStream could not open path; nothing is uploaded and no
            // upload callback fires.
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));
        }

    }
}

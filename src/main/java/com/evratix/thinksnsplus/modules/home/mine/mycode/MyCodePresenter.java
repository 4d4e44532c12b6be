/*
 * Shares a bitmap through the injected SharePolicy and reports the outcome with snackbars, acting
 * as its own share callback. Each call replaces the policy's share content before dispatching to
 * WeChat or QQ. Success, error and cancel each show a message; start and custom callbacks do
 * nothing.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;

import javax.inject.Inject;

/**
 * @Describe 我的二维码: shares the invite picture through the share policy.
 */
public class MyCodePresenter extends AppBasePresenter<MyCodeContract.View>
        implements MyCodeContract.Presenter, OnShareCallbackListener {

    @Inject
    SharePolicy mSharePolicy;

    @Inject
    public MyCodePresenter(MyCodeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void shareInvite(Activity activity, Bitmap bitmap, boolean toWechat) {
        TSShareContent shareContent = new TSShareContent();
        // type 2: share a picture
        shareContent.setType(2);
        shareContent.setBitmap(bitmap);
        // The content is set before the share call, so the chosen target sends this bitmap, not
        // content left from an earlier share.
        mSharePolicy.setShareContent(shareContent);
        if (toWechat) {
            mSharePolicy.shareWechat(activity, this);
        } else {
            mSharePolicy.shareQQ(activity, this);
        }
    }

    @Override
    public void onStart(Share share) {
    }

    @Override
    public void onCustomCallBack(Share share) {
    }

    @Override
    public void onSuccess(Share share, Long id) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }
}

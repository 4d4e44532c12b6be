/*
 * Activity host for publishing a video post. A static launcher packs the send data into the start
 * Intent, and getFragment hands those extras to SendDynamicVideoFragment. componentInject builds
 * the Dagger component from the app component and a module that wraps that fragment as the view,
 * then injects the presenter. Activity results are passed on to the fragment.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * 发布视频动态
 */
public class SendDynamicVideoActivity extends TSActivity<SendDynamicVideoPresenter, SendDynamicVideoFragment> {

    /**
     * @param sendDynamicDataBean 发布的数据，不能为空（页面读取 "send_dynamic_data"）
     */
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean) {
        Intent intent = new Intent(context, SendDynamicVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("send_dynamic_data", sendDynamicDataBean);
        intent.putExtras(bundle);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application context; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment is passed as the view, so the fragment must already be created when
        // this runs.
        DaggerSendDynamicVideoPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sendDynamicVideoPresenterModule(new SendDynamicVideoPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public SendDynamicVideoFragment getFragment() {
        return SendDynamicVideoFragment.initFragment(getIntent().getExtras());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded explicitly so the fragment also receives results of requests made through the
        // activity.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Launches the send-dynamic screen. Each static entry point packs its data into a Bundle under
 * SendDynamicFragment's key constants, and getFragment passes those same intent extras to the
 * fragment as its arguments, so the keys must match on both sides. componentInject builds the
 * Dagger graph with the container fragment as the view. onActivityResult hands every result on to
 * that fragment.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * 发布动态
 */
public class SendDynamicActivity extends TSActivity<SendDynamicPresenter, SendDynamicFragment> {

    /**
     * @param sendDynamicDataBean 发布的数据（页面读取 "send_dynamic_data"）
     */
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SendDynamicFragment.BUNDLE_SEND_DYNAMIC_DATA, sendDynamicDataBean);
        start(context, bundle);
    }

    /**
     * 发到圈子里（页面读取 "topic"）
     */
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean, CircleListBean circle) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SendDynamicFragment.BUNDLE_SEND_DYNAMIC_DATA, sendDynamicDataBean);
        // The circle goes under BUNDLE_TOPIC, and the fragment shows its name and sends it as the
        // dynamic's single topic.
        bundle.putParcelable(SendDynamicFragment.BUNDLE_TOPIC, circle);
        start(context, bundle);
    }

    /**
     * 课程评论：带上已输入的内容，isSendNow 为 true 时进入后直接发出
     */
    public static void startToSendDrarolioCommentActivity(Activity activity, SendDynamicDataBean sendDynamicDataBean, String content, boolean isSendNow) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SendDynamicFragment.BUNDLE_SEND_DYNAMIC_DATA, sendDynamicDataBean);
        bundle.putString(SendDynamicFragment.BUNDLE_CONTENT, content);
        // With isSendNow true, the fragment sends straight from initData, using the content filled
        // in from BUNDLE_CONTENT.
        bundle.putBoolean(SendDynamicFragment.BUNDLE_SEND_NOW, isSendNow);
        start(activity, bundle);
    }

    private static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        intent.putExtras(bundle);
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws. An Activity context starts it in the caller's
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerSendDynamicPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sendDynamicPresenterModule(new SendDynamicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public SendDynamicFragment getFragment() {
        // With no extras, getExtras returns null, and the fragment then falls back to an empty
        // Bundle and a new SendDynamicDataBean.
        return SendDynamicFragment.initFragment(getIntent().getExtras());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Hosts the circle detail screen. Three static starters put the circle id, and optionally a source
 * id or a newly-created flag, into the intent extras. getFragment passes those extras unchanged to
 * CircleDetailFragment.newInstance. componentInject builds the detail component from the
 * application component, a share module bound to this activity and the container fragment as the
 * view, then injects the activity. Activity results go to the share handler and then to the
 * fragment, and back presses go to the fragment first.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.zhiqi.liuhaitools.LiuhaiScreenTools;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 圈子详情页面
 */
public class CircleDetailActivity extends TSActivity<CircleDetailPresenter, CircleDetailFragment> {

    /**
     * 进入圈子详情
     *
     * @param mContext
     * @param topicId
     */
    public static void startCircleDetailActivity(Context mContext, Long topicId) {
        Intent intent = new Intent(mContext, CircleDetailActivity.class);
        // An activity started from an Application context has no task to join, so Android requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in the current task.
        if (mContext instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        // putLong takes a primitive, so a null topicId throws NullPointerException on unboxing
        // before anything starts.
        bundle.putLong("topic_to", topicId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void startCircleDetailActivity(Context mContext, Long fromId, Long toId) {
        Intent intent = new Intent(mContext, CircleDetailActivity.class);
        if (mContext instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        // Both ids are unboxed the same way, so a null fromId or toId fails here too.
        bundle.putLong("topic_from", fromId);
        bundle.putLong("topic_to", toId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 进入圈子详情，并标记为新创建
     *
     * @param mContext
     * @param topicId
     */
    public static void createToCircleDetailActivity(Context mContext, Long topicId) {
        Intent intent = new Intent(mContext, CircleDetailActivity.class);
        if (mContext instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        bundle.putLong("topic_to", topicId);
        // Only this starter sets "topic_is_create"; the other two leave it absent from the extras.
        bundle.putBoolean("topic_is_create", true);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The notch-screen adjustment runs only on API 21 and above.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            LiuhaiScreenTools.getInstance().fitNotchScreen(getWindow(), CircleDetailActivity.this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void componentInject() {

        // The container fragment is passed as the contract view, so the presenter injected into
        // this activity talks to that fragment.
        DaggerCircleDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .shareModule(new ShareModule(this))
                .circleDetailPresenterModule(new CircleDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public CircleDetailFragment getFragment() {
        return CircleDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library sees the result first, then the fragment receives the same request
        // code, result code and data.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When the fragment reports it handled the press, the activity stays open; otherwise
        // default back handling runs.
        if (mContanierFragment.backPressed()) {
            return;
        }
        super.onBackPressed();
    }
}

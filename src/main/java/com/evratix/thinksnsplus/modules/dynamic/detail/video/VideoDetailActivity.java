/*
 * Hosts the video detail fragment and injects its presenter. Callers open the screen with a feed
 * id stored under the "source_id" extra, and getFragment passes those extras on to the fragment.
 * Activity results, back presses and destruction are routed to share handling and to the fragment.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;

public class VideoDetailActivity extends TSActivity<VideoDetailPresenter, VideoDetailFragment> {

    /**
     * putLong takes a primitive long, so a null sourceId throws NullPointerException before the
     * activity starts.
     */
    public static void startDynamicDetailActivity(Context context, Long sourceId) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("source_id", sourceId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public void componentInject() {
        // The presenter module receives mContanierFragment as the contract view, so this must run
        // after that field is set. A missing module would make build throw IllegalStateException.
        DaggerVideoDetailPresenterCompnent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .shareModule(new ShareModule(this))
                .videoDetailPresenterModule(new VideoDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share callbacks are handled first, and the fragment still sees every result afterwards,
        // whatever its request code.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to handle the press, and a true return keeps the
        // activity open.
        if (!mContanierFragment.backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UmengSharePolicyImpl.onDestroy(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public VideoDetailFragment getFragment() {
        return VideoDetailFragment.initFragment(getIntent().getExtras());
    }



}

/*
 * Screen that shows one video's details inside a VideoDetailFragment and builds its own Dagger
 * component to get its presenter.
 */
package com.evratix.thinksnsplus.modules.personal_center.videodetail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.io.Serializable;

public class VideoDetailActivity extends TSActivity<VideoDetailPresenter, VideoDetailFragment> {

    @Override
    public void componentInject() {
        // Passes mContanierFragment to the module as the view, so the module holds whatever that
        // field contains at the moment this runs.
        DaggerVideoDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .videoDetailPresenterModule(new VideoDetailPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public VideoDetailFragment getFragment() {
        return VideoDetailFragment.getInstance();
    }

    public static final void startActivitys(Activity activity, DynamicDetailBean listBean) {
        // The bean is cast to Serializable to pick that putExtra overload; if its class does not
        // implement Serializable, the cast throws ClassCastException before anything starts.
        // Readers must use the same "dynamicdetail" key.
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        intent.putExtra("dynamicdetail", (Serializable) listBean);
        activity.startActivity(intent);
    }


}

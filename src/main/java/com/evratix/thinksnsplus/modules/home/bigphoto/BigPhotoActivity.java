/*
 * Hosts BigPhotoFragment for one image. startActivitys passes the URL under the data extra, which
 * the fragment reads. componentInject builds the Dagger graph that supplies the presenter.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class BigPhotoActivity extends TSActivity<BigPhotoPresenter, BigPhotoFragment> {


    /**
     * A null or empty URL here makes the fragment show its error panel.
     */
    public static final void startActivitys(Activity activity, String url){
        Intent intent=new Intent(activity,BigPhotoActivity.class);
        intent.putExtra("data",url);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerBigPhotoComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .bigPhotoPresenterModule(new BigPhotoPresenterModule(mContanierFragment)).build().inject(this);
    }

    @Override
    public BigPhotoFragment getFragment() {
        return BigPhotoFragment.getInstance();
    }
}

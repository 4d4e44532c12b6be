/*
 * Hosts the start-up home advert screen. The static starter stores the advert bean in the intent
 * under "allAdverListBean", and the fragment reads it back from there. componentInject builds the
 * Dagger component with the current AppComponent and a module that wraps the container fragment as
 * the view, then injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;

/**
 * @Describe 启动首页广告页面
 */

public class StartHomeAdvertActivity extends TSActivity<StartHomeAdvertPresenter, StartHomeAdvertFragment> {

    /**
     * The extra key must match the key StartHomeAdvertFragment.initView reads, or the fragment
     * receives null.
     */
    public static final void startActivitys(Activity activity,AllAdverListBean2 allAdverListBean2){
        Intent intent=new Intent(activity,StartHomeAdvertActivity.class);
        intent.putExtra("allAdverListBean",allAdverListBean2);
        activity.startActivity(intent);
    }




    @Override
    public StartHomeAdvertFragment getFragment() {
        return StartHomeAdvertFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerStartHomeAdvertComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .startHomeAdvertPresenterModule(new StartHomeAdvertPresenterModule(mContanierFragment))
                .build().inject(this);
    }
}

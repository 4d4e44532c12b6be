/*
 * Screen that hosts MetronomeFragment and injects its presenter. componentInject builds a
 * component from the app-wide AppComponent and a module wrapping mContanierFragment, so the
 * presenter's view is whatever fragment that field holds at that moment; a null there fails once
 * the presenter is built. startMetronome opens this screen from any Context.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class MetronomeActivity extends TSActivity<MetronomePresenter, MetronomeFragment> {
    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        DaggerMetronomeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .metronomePresenterModule(new MetronomePresenterModule(mContanierFragment))
                .build().inject(this);
    }

    public static final void startMetronome(Context context) {
        context.startActivity(new Intent(context, MetronomeActivity.class));
    }

    @Override
    public MetronomeFragment getFragment() {
        return MetronomeFragment.getInstance();
    }

}

/*
 * Screen that hosts IntroduceFragment. componentInject builds the component from the application's
 * AppComponent and a module that wraps the container fragment as the view, then injects the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.introduce;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class IntroduceActivity extends TSActivity<IntroducePresenter,IntroduceFragment> {

    public static final void startActivitys(Activity context)
    {
        // No "content" extra is attached, so the fragment's edit box starts empty.
        context.startActivity(new Intent(context, IntroduceActivity.class));
    }


    @Override
    public void componentInject() {
        DaggerIntroduceComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .introducePresenterModule(new IntroducePresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public IntroduceFragment getFragment() {
        return IntroduceFragment.getInstance();
    }
}

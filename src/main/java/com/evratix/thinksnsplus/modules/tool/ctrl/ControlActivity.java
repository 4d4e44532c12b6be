/*
 * Hosts the control-panel screen. getFragment supplies a new ControlFragment, and componentInject
 * builds the Dagger graph that passes that fragment to ControlPresenterModule as the presenter's
 * view before injecting the activity.
 */
package com.evratix.thinksnsplus.modules.tool.ctrl;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

//控制面板
public class ControlActivity extends TSActivity<ControlPresenter, ControlFragment> {

    @Override
    public void componentInject() {
        // The container fragment passed here becomes the presenter's view, so it must already
        // exist when injection runs.
        DaggerControlComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .controlPresenterModule(new ControlPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    public static final void starControl(Context context) {
        // The Intent carries no extras, so the screen takes no input from its caller.
        context.startActivity(new Intent(context, ControlActivity.class));
    }

    @Override
    public ControlFragment getFragment() {
        return ControlFragment.newInstance();
    }

}

/*
 * Hosts Action51Fragment as its container fragment and builds the screen's component from the
 * app-wide component so that the presenter gets injected. It also opens itself for a result
 * carrying an Action51Bean, and forwards the results it receives to the fragment.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Action51Bean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class Action51Activity extends TSActivity<Action51Presenter, Action51Fragment> {
    /**
     * The request code startAction51 passes.
     */
    public static final int ACTION51REQUESTCODE = 53;
    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        // The module is given mContanierFragment, so that field must already be set when
        // componentInject runs.
        DaggerAction51Component.builder().appComponent(AppApplication.AppComponentHolder.getComponent()).action51PresenterModule(new Action51PresenterModule(this.mContanierFragment)).build().inject(this);
    }

    public static final void startAction51(Activity activity, Action51Bean action51Bean) {
        Intent intent = new Intent(activity, Action51Activity.class);
        // The fragment reads this "data" extra back with getParcelableExtra in initView.
        intent.putExtra("data", action51Bean);
        activity.startActivityForResult(intent, ACTION51REQUESTCODE);
    }

    @Override
    public Action51Fragment getFragment() {
        // Returns a new fragment on every call.
        return Action51Fragment.getInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The cast assumes the container fragment is an Action51Fragment; when no fragment is
        // present, nothing is forwarded.
        if (this.mContanierFragment != null) {
            ((Action51Fragment) this.mContanierFragment).onActivityResult(requestCode, resultCode, intent);
        }
    }
}

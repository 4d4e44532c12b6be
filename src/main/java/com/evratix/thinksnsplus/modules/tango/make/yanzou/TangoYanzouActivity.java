/*
 * Hosts TangoYanzouFragment and gives it a presenter. componentInject builds the component from
 * the app-wide AppComponent and a presenter module made from the container fragment, then injects
 * this activity. The two startActivitys overloads open the screen. They put the "bean" and "type"
 * extras that the fragment reads in initView.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class TangoYanzouActivity extends TSActivity<TangoYanzouPresenter, TangoYanzouFragment> {
    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        // The module wraps mContanierFragment, so the presenter's view is the fragment this
        // activity hosts.
        DaggerTangoYanzouComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoYanzouPresenterModule(new TangoYanzouPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public TangoYanzouFragment getFragment() {
        return TangoYanzouFragment.getInstance();
    }
 
    /**
     * Without a "type" extra the fragment falls back to 1 and uses the bean's own title, author
     * and id.
     */
    public static final void startActivitys(Activity activity, TangoDetailBean bean) {
        Intent intent = new Intent(activity, TangoYanzouActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }
    /**
     * A type of 2 makes the fragment take the title and id from the bean's music score. Any other
     * value follows the same path as type 1.
     */
    public static final void startActivitys(Activity activity, TangoDetailBean bean,int type) {
        Intent intent = new Intent(activity, TangoYanzouActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}

/*
 * Opens a style-choosing screen that carries a TangoDetailBean in its intent, shows
 * TangoChnageStyleFragment, and wires that fragment's presenter through
 * DaggerTangoChnageStyleComponent with the fragment as the view.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

/**
 * @Describe 切换风格
 */
public class TangoChnageStyleActivity extends TSActivity<TangoChnageStylePresenter, TangoChnageStyleFragment> {
    public UserInfoBean userInfoBean;
    /**
     * The bean goes under the "bean" extra, the same key TangoChnageStyleFragment.initView reads
     * back with getSerializableExtra.
     */
    public static final void startActivitys(Activity activity, TangoDetailBean bean) {
        Intent toMain = new Intent(activity, TangoChnageStyleActivity.class);
     toMain.putExtra("bean",bean);
        activity.startActivity(toMain);
    }


    @Override
    public TangoChnageStyleFragment getFragment() {

        return TangoChnageStyleFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // mContanierFragment is passed as the contract view, so the presenter created here reports
        // to that fragment instance.
        DaggerTangoChnageStyleComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoChnageStylePresenterModule(new TangoChnageStylePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}

/*
 * Hosts a TangoHPMakeFragment and wires its presenter, and offers two static launchers that pass a
 * TangoDetailBean, optionally with an int type, in the starting Intent.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class TangoHPMakeActivity extends TSActivity<TangoHPMakePresenter, TangoHPMakeFragment> {
    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        // The module is created with mContanierFragment, and the component's View provider is
        // built from that module.
        DaggerTangoHPMakeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoHPMakePresenterModule(new TangoHPMakePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }


    public static final void startActivitys(Activity context, TangoDetailBean bean){
        Intent intent =new Intent(context,TangoHPMakeActivity.class);
        // putExtra accepts the bean only because TangoDetailBean is Serializable or Parcelable;
        // the receiving side reads it under the key "bean".
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

    public static final void startActivitys(Activity context, TangoDetailBean bean,int type){
        Intent intent =new Intent(context,TangoHPMakeActivity.class);
        intent.putExtra("bean",bean);
        // Only this overload sets "type"; after the other launcher, a read of this extra gets the
        // reader's default.
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public TangoHPMakeFragment getFragment() {
        return TangoHPMakeFragment.getInstance();
    }

}

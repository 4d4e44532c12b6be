/*
 * Hosts the send screen. startActivitys opens it with a TangoDetailBean stored under the "bean"
 * extra. componentInject builds the send component so that the presenter gets injected, and
 * getFragment supplies the fragment.
 */
package com.evratix.thinksnsplus.modules.tango.make.send;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class TangoSendActivity extends TSActivity<TangoSendPresenter, TangoSendFragment> {

    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity context, TangoDetailBean bean) {
        Intent intent = new Intent(context, TangoSendActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module is constructed from mContanierFragment, so that field is read at the moment
        // of injection. The AppComponent is taken from the application's holder.
        DaggerTangoSendComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoSendPresenterModule(new TangoSendPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }


    @Override
    public TangoSendFragment getFragment() {
        return TangoSendFragment.getInstance();
    }
}

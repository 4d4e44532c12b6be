/*
 * Hosts a MessageAtFragment, wires its presenter through DaggerMessageAtComponent, and passes
 * activity results on to that fragment.
 */
package com.evratix.thinksnsplus.modules.home.message.messageat;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MessageAtActivity extends TSActivity<MessageAtPresenter, MessageAtFragment> {

    @Override
    public void componentInject() {
        // The module receives mContanierFragment as the view, so that field must already be set
        // when componentInject runs.
        DaggerMessageAtComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .messageAtPresenterModule(new MessageAtPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The hosted fragment also gets each result, after the base class has handled it.
        mContanierFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public MessageAtFragment getFragment() {
        return MessageAtFragment.newInstance();
    }

}

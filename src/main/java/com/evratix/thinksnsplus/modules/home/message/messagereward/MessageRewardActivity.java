/*
 * Builds a MessageRewardComponent from the application-wide AppComponent and a presenter module
 * wrapping the activity's container fragment, then injects the presenter into this activity; the
 * fragment itself comes from getFragment().
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MessageRewardActivity extends TSActivity<MessageRewardPresenter, MessageRewardFragment> {

    @Override
    public void componentInject() {
        // A new component and graph are built on each call.
        DaggerMessageRewardComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .messageRewardPresenterModule(new MessageRewardPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public MessageRewardFragment getFragment() {
        return MessageRewardFragment.newInstance();
    }
}

/*
 * Hosts MessageLikeFragment. In componentInject it builds a DaggerMessageLikeComponent from the
 * application-wide AppComponent and a module wrapping mContanierFragment, then injects this
 * activity so that its presenter is set.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MessageLikeActivity extends TSActivity<MessageLikePresenter, MessageLikeFragment> {

    @Override
    public void componentInject() {
        DaggerMessageLikeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .messageLikePresenterModule(new MessageLikePresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public MessageLikeFragment getFragment() {
        // Returns a new fragment instance on each call.
        return MessageLikeFragment.newInstance();
    }
}

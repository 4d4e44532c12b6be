/*
 * Hosts the message review screen: it builds its fragment from the launch intent's extras and gets
 * its presenter by injecting itself through the message review component.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MessageReviewActivity extends TSActivity<MessageReviewPresenter, MessageReviewFragment> {
    @Override
    public void componentInject() {
        // The module wraps the container fragment, which the component then supplies as the
        // presenter's view. The AppComponent comes from the application-wide holder.
        DaggerMessageReviewComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .messageReviewPresenterModule(new MessageReviewPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MessageReviewFragment getFragment() {
        return MessageReviewFragment.newInstance(getIntent().getExtras());
    }
}

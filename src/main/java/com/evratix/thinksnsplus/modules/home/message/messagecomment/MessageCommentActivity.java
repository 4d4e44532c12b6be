/*
 * Hosts the message comment view pager fragment, built from the launching intent's extras, and
 * refreshes that fragment when the activity receives a new intent.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;

public class MessageCommentActivity extends TSActivity<MessageCommentPresenter, MessagegeCommentViewPagerFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public MessagegeCommentViewPagerFragment getFragment() {
        return MessagegeCommentViewPagerFragment.initFragment(getIntent().getExtras());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent can arrive before the container fragment exists, so the refresh runs only
        // when it does.
        if (this.mContanierFragment != null) {
            this.mContanierFragment.autoRefresh(0);
        }
    }
}

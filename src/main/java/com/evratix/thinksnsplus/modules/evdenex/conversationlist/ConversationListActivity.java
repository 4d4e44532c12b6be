/*
 * Hosts the conversation-list fragment and builds its dependency component, passing that fragment
 * to the presenter module as the view.
 */
package com.evratix.thinksnsplus.modules.evdenex.conversationlist;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ConversationListActivity extends TSActivity<ConversationListPresenter, ConversationListFragment> {
    public static final void startActivitys(Activity activity) {
        activity.startActivity(new Intent(activity, ConversationListActivity.class));
    }

    @Override
    public void componentInject() {
        // mContanierFragment must already hold the fragment when this runs, because the presenter
        // module captures it as the presenter's view. The final inject sets this activity's
        // presenter.
        DaggerConversationListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .conversationListPresenterModule(new ConversationListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ConversationListFragment getFragment() {
        // Each call creates a new fragment instance.
        return ConversationListFragment.getInstance();
    }

}

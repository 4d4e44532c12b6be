/*
 * Hosts the blacklist screen inside a TSActivity, with NewBlackListFragment as its content.
 * componentInject builds the component from the app-wide AppComponent and a module wrapping the
 * container fragment, then injects this activity so its presenter is set.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class NewBlackListActivity extends TSActivity<NewBlackListPresenter, NewBlackListFragment> {

    /**
     * Starts the screen with a plain explicit intent that carries no extras.
     */
    public static final void startActivitys(Activity context) {
        Intent intent = new Intent(context, NewBlackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public NewBlackListFragment getFragment() {
        return NewBlackListFragment.getInstance();
    }

    @Override
    public void componentInject() {

        // The module receives mContanierFragment as the contract View, so whatever that field
        // holds at this point becomes the presenter's view.
        DaggerNewBlackListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .newBlackListPresenterModule(new NewBlackListPresenterModule(mContanierFragment))
                .build()
                .inject(NewBlackListActivity.this);
    }
}

/*
 * Hosts StartTagsFragment and fills its own dependencies by building a StartTagsComponent from the
 * app-wide component and a module wrapping the container fragment.
 */
package com.evratix.thinksnsplus.modules.tags;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class StartTagsActivity extends TSActivity<StartTagsPresenter, StartTagsFragment> {


    /**
     * Launches this activity from any Activity with an explicit intent that carries no extras.
     */
    public static final void startActivitys(Activity context) {
        Intent intent = new Intent(context, StartTagsActivity.class);
        context.startActivity(intent);

    }


    /**
     * The container fragment passed into the module becomes the view the presenter is built with.
     */
    @Override
    public void componentInject() {
        DaggerStartTagsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .startTagsPresenterModule(new StartTagsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public StartTagsFragment getFragment() {
        return StartTagsFragment.getInstance();
    }

}

/*
 * Hosts the location search screen. componentInject builds the screen's component from the
 * app-wide AppComponent and a module that wraps the container fragment as the view, then injects
 * the presenter. getFragment creates that fragment from the launching intent's extras.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LocationSearchActivity extends TSActivity<LocationSearchPresenter, LocationSearchFragment> {
    @Override
    public void componentInject() {
        DaggerLocationSearchComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .locationSearchPresenterModule(new LocationSearchPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so that the fragment sees results delivered to the activity.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public LocationSearchFragment getFragment() {
        return LocationSearchFragment.newInstance(getIntent().getExtras());
    }
}

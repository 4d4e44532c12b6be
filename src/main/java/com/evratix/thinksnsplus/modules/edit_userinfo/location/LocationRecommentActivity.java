/*
 * Screen that hosts a LocationRecommentFragment and gets its presenter from
 * DaggerLocationRecommentComponent, with the container fragment supplied as the view.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LocationRecommentActivity extends TSActivity<LocationRecommentPresenter, LocationRecommentFragment> {


    @Override
    public void componentInject() {
        // A new component is built on each call, so the cached presenter is shared only within
        // that one component.
        DaggerLocationRecommentComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .locationRecommentPresenterModule(new LocationRecommentPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the fragment after the superclass has handled them.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public LocationRecommentFragment getFragment() {
        // The fragment gets the launching intent's extras unchanged, which are null when the
        // intent carried none.
        return LocationRecommentFragment.newInstance(getIntent().getExtras());
    }


}

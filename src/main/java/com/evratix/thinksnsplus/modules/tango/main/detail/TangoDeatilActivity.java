/*
 * Hosts the tango detail fragment and wires up its presenter. startActivitys passes the item id
 * under the key "id", and componentInject builds the Dagger component with mContanierFragment as
 * the presenter's view before injecting this activity.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class TangoDeatilActivity extends TSActivity<TangoDeatilPresenter, TangoDeatilFragment> {
    /**
     * Readers of this intent must use the exact key "id"; the value is stored as a String.
     */
    public static final void startActivitys(Activity activity, String id) {
        Intent intent = new Intent(activity, TangoDeatilActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public TangoDeatilFragment getFragment() {
        return TangoDeatilFragment.getInstance();
    }


    @Override
    public void componentInject() {
        DaggerTangoDeatilComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoDeatilPresenterModule(new TangoDeatilPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

}

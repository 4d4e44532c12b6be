/*
 * Hosts the bank-card entry screen. It is launched with an int type extra, builds its dependency
 * graph with the container fragment as the view, and shows a new AddBankCradFragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class AddBankCradActivity extends TSActivity<AddBankCradPresenter, AddBankCradFragment> {

    /**
     * The fragment reads "type" back with a default of 0, so callers must use this key for the
     * value to arrive.
     */
    public static final void startActivitys(Activity  activity,int type){
        Intent intent = new Intent(activity,AddBankCradActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment must already be set when this runs: the module hands it out as the
        // presenter's view, and the view factory throws on null.
        DaggerAddBankCradComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .addBankCradPresenterModule(new AddBankCradPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public AddBankCradFragment getFragment() {
        // A new fragment is built on every call; no instance is cached.
        return AddBankCradFragment.getInstance();
    }
}

/*
 * Hosts the device-choice screen. The static starter stores the chosen product bean in the intent
 * under "chooseDeviceBean", where the fragment later reads it back. componentInject builds the
 * Dagger graph around the fragment and injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationdevice;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class AssociationDeviceActivity extends TSActivity<AssociationDevicePresenter, AssociationDeviceFragment> {

    public UserInfoBean userInfoBean;

    /**
     * The extra key must match the one the fragment reads with getSerializableExtra, or the
     * fragment's current choice comes back null.
     */
    public static final void startActivitys(Activity mContext, ProcuctListBean bean) {
        Intent intent = new Intent(mContext, AssociationDeviceActivity.class);
        intent.putExtra("chooseDeviceBean",bean);
        mContext.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The fragment held in mContanierFragment becomes the presenter's view. If it is still
        // null when the presenter is created, the view factory's null check throws.
        DaggerAssociationDeviceComponent
                .builder()
                .appComponent(AppApplication
                        .AppComponentHolder.getComponent())
                .associationDevicePresenterModule(new AssociationDevicePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public AssociationDeviceFragment getFragment() {
        return AssociationDeviceFragment.getInstance();
    }
}

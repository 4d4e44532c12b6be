/*
 * Hosts RecordListFragment, which any activity can open through startActivitys. componentInject
 * wires the screen's presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class RecordListActivity  extends TSActivity<RecordListPresenter, RecordListFragment> {

    public UserInfoBean userInfoBean;
    public static final void startActivitys(Activity activity){
        Intent intent = new Intent(activity,RecordListActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void componentInject() {
        // The container fragment is handed to the module as the contract view. The presenter built
        // here therefore reports its results to that fragment.
        DaggerRecordListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .recordListPresenterModule(new RecordListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public RecordListFragment getFragment() {
        // Returns a new fragment on each call.
        return RecordListFragment.getInstance();
    }
}

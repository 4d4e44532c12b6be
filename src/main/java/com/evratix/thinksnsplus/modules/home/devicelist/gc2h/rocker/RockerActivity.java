/*
 * Rocker control screen, which hosts a RockerFragment and has its RockerPresenter injected through
 * DaggerRockerComponent. startActivitys launches it with six int values as intent extras.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

//摇杆控制
public class RockerActivity extends TSActivity<RockerPresenter, RockerFragment> {
    /**
     * Each value is stored as an int extra under its own key, so the receiving side must read
     * these exact keys. zhiFaNum is stored under "zhifaNum".
     */
    public static final void startActivitys(Activity context, int currentRoderType, int rockerTopCCNum, int rockerTopYinseNum, int rockerTopDiaoNum, int zhiFaNum,int rockerTopNum) {
        Intent intent = new Intent(context, RockerActivity.class);
        intent.putExtra("currentRoderType", currentRoderType);
        intent.putExtra("rockerTopCCNum", rockerTopCCNum);
        intent.putExtra("rockerTopYinseNum", rockerTopYinseNum);
        intent.putExtra("rockerTopDiaoNum", rockerTopDiaoNum);
        intent.putExtra("zhifaNum", zhiFaNum);
        intent.putExtra("rockerTopNum", rockerTopNum);
        context.startActivity(intent);
    }

    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        // The container fragment is passed to the module that supplies the presenter's
        // RockerContract.View, and the finished component then injects this activity.
        DaggerRockerComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .rockerPresenterModule(new RockerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public RockerFragment getFragment() {
        // The fragment comes from RockerFragment.getInstance rather than a constructor call here.
        return RockerFragment.getInstance();
    }
}

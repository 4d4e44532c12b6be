/*
 * Hosts the points-center fragment and builds its dependency graph. Callers open it for a result
 * through startPointsCenter, which packs the user into the intent that getUserInfoBean later reads
 * back.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class PointsCenterActivity extends TSActivity<PointsCenterPresenter, PointsCenterFragment> {

    public static final int POINTSCENTER = 0x25;
    public UserInfoBean userInfoBean;

    /**
     * The bean goes into a nested Bundle under "userInfoBean", and that Bundle is stored as the
     * extra "userInfoBundle"; getUserInfoBean reads the same two keys, so they must change
     * together. The result comes back with request code 0x25, which is 37.
     */
    public static final void startPointsCenter(Activity context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, PointsCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("userInfoBean", userInfoBean);
        intent.putExtra("userInfoBundle", bundle);
        context.startActivityForResult(intent, POINTSCENTER);
    }

    @Override
    public PointsCenterFragment getFragment() {
        return PointsCenterFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // The module receives mContanierFragment as it stands at this call, and the presenter's
        // view comes from that module.
        DaggerPointsCenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .pointsCenterPresenterModule(new PointsCenterPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    public UserInfoBean getUserInfoBean() {
        Bundle userInfoBundle = getIntent().getBundleExtra("userInfoBundle");
        UserInfoBean userInfoBean = userInfoBundle.getParcelable("userInfoBean");
        return userInfoBean;
    }

}

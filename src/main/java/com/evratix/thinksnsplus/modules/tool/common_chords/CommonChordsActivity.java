/*
 * Screen for common chords. It hosts CommonChordsFragment and has Dagger build a component that
 * wires the presenter to that fragment.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 常用和弦
 *
 */

public class CommonChordsActivity extends TSActivity<CommonChordsPresenter,CommonChordsFragment> {

    public UserInfoBean userInfoBean;

    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static final void startCommonChords(Context context){
        Intent intent = new Intent(context,CommonChordsActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void componentInject() {
        // The presenter module gets mContanierFragment as it is at call time, then inject(this)
        // fills this activity's injected members.
        DaggerCommonChordsComponent //
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .commonChordsPresenterModule(new CommonChordsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public CommonChordsFragment getFragment() {
        return CommonChordsFragment.getInstance();
    }
}

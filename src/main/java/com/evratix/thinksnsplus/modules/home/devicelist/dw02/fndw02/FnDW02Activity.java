/*
 * Hosts FnDW02Fragment, starts itself with three int options for that fragment, and injects its
 * presenter through DaggerFnDW02Component.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class FnDW02Activity extends TSActivity<FnDW02Presenter, FnDW02Fragment> {

    @Override
    public FnDW02Fragment getFragment() {
        return FnDW02Fragment.getInstance();
    }



    /**
     * The extra keys must match the ones FnDW02Fragment.initView reads; any extra left out is read
     * there as 0.
     */
    public static final void startActivitys(Activity act,int fnNum,int arbitrarilyYiDiao,int zhifaNum){
        Intent intent=new Intent(act,FnDW02Activity.class);
        intent.putExtra("fnNum",fnNum);
        intent.putExtra("arbitrarilyYiDiao",arbitrarilyYiDiao);
        intent.putExtra("zhifaNum",zhifaNum);
        act.startActivity(intent);

    }


    @Override
    public void componentInject() {
        // The module gets mContanierFragment as the view, so the presenter is bound to whatever
        // fragment that field holds at this call.
        DaggerFnDW02Component
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .fnDW02PresenterModule(new FnDW02PresenterModule(mContanierFragment))
                .build().inject(this);
    }

}

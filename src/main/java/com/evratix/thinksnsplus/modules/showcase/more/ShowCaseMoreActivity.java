/*
 * Hosts the more-showcase fragment and starts itself with a column bean passed as an intent extra
 * under the key "bean", which the fragment reads back in initView.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ColumnListBean;

public class ShowCaseMoreActivity extends TSActivity<ShowCaseMorePresenter,ShowCaseMoreFragment> {
    public static final void startActivitys(Activity act, ColumnListBean bean){
        Intent intent=new Intent(act,ShowCaseMoreActivity.class);
        intent.putExtra("bean",bean);
        act.startActivity(intent);
    }
    @Override
    public void componentInject() {
        // Passes the container fragment to the module as the contract view, so the injected
        // presenter reports to that fragment; a null fragment makes injection throw when the
        // presenter is created.
        DaggerShowCaseMoreComponent.builder().
                appComponent(AppApplication.AppComponentHolder.getComponent())
                .showCaseMorePresenterModule(new ShowCaseMorePresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public ShowCaseMoreFragment getFragment() {
        return ShowCaseMoreFragment.getInstance();
    }
}

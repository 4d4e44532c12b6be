/*
 * Hosts TangoAuthorsDetailFragment and wires its presenter through
 * DaggerTangoAuthorsDetailComponent; startActivitys opens it with the author bean in the intent.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class TangoAuthorsDetailActivity extends TSActivity<TangoAuthorsDetailPresenter, TangoAuthorsDetailFragment> {
    @Override
    public TangoAuthorsDetailFragment getFragment() {
        return TangoAuthorsDetailFragment.getInstance();
    }

    @Override
    public void componentInject() {

        // The module receives mContanierFragment, so the fragment must already exist when
        // componentInject runs.
        DaggerTangoAuthorsDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoAuthorsDetailPresenterModule(new TangoAuthorsDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    public static final void startActivitys(Activity activity, TangoDetailBean tangoDetailBean) {
        Intent intent=new Intent(activity,TangoAuthorsDetailActivity.class);
        // The fragment reads this extra back under the key "bean" and dereferences it at once, so
        // callers must pass a non-null bean.
        intent.putExtra("bean",tangoDetailBean);
        activity.startActivity(intent);
    }


}

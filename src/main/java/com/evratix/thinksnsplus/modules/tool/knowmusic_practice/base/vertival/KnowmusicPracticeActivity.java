/*
 * Hosts the vertical practice screen as a TSActivity that pairs a KnowmusicPracticePresenter with
 * a KnowmusicPracticeFragment. Two static launchers pack their arguments into one Bundle under the
 * "userdata" extra, either a tab index or a KnowmusicPractiveBean. componentInject builds
 * DaggerKnowmusicPracticeComponent from the app-wide component and a module wrapping the container
 * fragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean.KnowmusicPractiveBean;

public class KnowmusicPracticeActivity extends TSActivity<KnowmusicPracticePresenter, KnowmusicPracticeFragment> {

    /**
     * Opens the practice screen on the given tab.
     */
    public static final void startKnowmusicPractice(boolean isFrist,int tabFlag, Context mContext){
        Intent to = new Intent(mContext, KnowmusicPracticeActivity.class);
        Bundle bundle = new Bundle();
        // The flags sit in a nested Bundle, so the receiving side must read the "userdata" extra
        // first and then "isFrist" and "tabFlag" from it.
        bundle.putBoolean("isFrist",isFrist);
        bundle.putInt("tabFlag",tabFlag);
        to.putExtra("userdata", bundle);
        mContext.startActivity(to);
    }


    /**
     * Opens the practice screen for the given bean and finishes the calling activity.
     */
    public static final void startKnowmusicPractice(boolean isFrist, Activity mContext, KnowmusicPractiveBean chaplet){
        Intent to = new Intent(mContext, KnowmusicPracticeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFrist",isFrist);
        // The bean travels as a Serializable, so KnowmusicPractiveBean and everything it holds
        // must be serializable or the launch fails.
        bundle.putSerializable("data", chaplet);
        to.putExtra("userdata", bundle);
        // finish only marks the caller for closing, so startActivity on the next line still runs
        // from it.
        mContext.finish();
        mContext.startActivity(to);
    }

    @Override
    public void componentInject() {
        // A new component is built on each call; mContanierFragment is handed to the module as the
        // contract view.
        DaggerKnowmusicPracticeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .knowmusicPracticePresenterModule(new KnowmusicPracticePresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public KnowmusicPracticeFragment getFragment() {
        // The fragment comes from the static getInstance rather than from a constructor.
        return KnowmusicPracticeFragment.getInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}

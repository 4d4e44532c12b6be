/*
 * Hosts a HotGroupFragment and starts this screen. Both startActivitys overloads put order,
 * instrumentId, title and optionally category_id into the Intent as string extras, and the
 * fragment reads them back from its activity's intent. componentInject builds the component from
 * the shared AppComponent and a module wrapping mContanierFragment, then injects the presenter
 * into this activity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 *   --  热门组
 */
public class HotGroupActivity extends TSActivity<HotGroupPresenter, HotGroupFragment> {

    @Override
    public void componentInject() {
        DaggerHotGroupComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .hotGroupPresenterModule(new HotGroupPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public HotGroupFragment getFragment() {
        return HotGroupFragment.getInstance();
    }



    public static final void startActivitys(Activity activity,String order,String instrumentId,String title){
        Intent intent=new Intent(activity,HotGroupActivity.class);
        intent.putExtra("order",order);
        intent.putExtra("instrumentId",instrumentId);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    /**
     * Adds category_id to the extras. The three-argument overload leaves it out, so the fragment's
     * getStringExtra returns null and passes null on to the presenter.
     */
    public static final void startActivitys(Activity activity,String order,String instrumentId,String title,String category_id){
        Intent intent=new Intent(activity,HotGroupActivity.class);
        intent.putExtra("order",order);
        intent.putExtra("instrumentId",instrumentId);
        intent.putExtra("title",title);
        intent.putExtra("category_id",category_id);
        activity.startActivity(intent);
    }


}

/*
 * Hosts CreateActivitiesFragment, either empty for a new activity or carrying an ActivitiesBean
 * for editing. The launch extras are passed unchanged as the fragment's arguments, and the
 * fragment reads its mode from them. Results that reach this activity are forwarded to the
 * fragment, where the photo selector and the address picker handle them.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;

/**
 * 发布活动，或修改自己发布的活动
 */
public class CreateActivitiesActivity extends TSActivity<CreateActivitiesPresenter, CreateActivitiesFragment> {

    /**
     * Started without a request code, so creating a new activity returns no result to the caller.
     */
    public static void startCreateActivitiesActivity(Context context) {
        context.startActivity(new Intent(context, CreateActivitiesActivity.class));
    }

    /**
     * 修改活动，修改成功后以 RESULT_OK 返回
     */
    public static void editActivitiesActivity(Activity activity, ActivitiesBean activitiesBean, int requestCode) {
        Intent intent = new Intent(activity, CreateActivitiesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CreateActivitiesFragment.BUNDLE_ACTIVITY_DATA, activitiesBean);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public CreateActivitiesFragment getFragment() {
        // The plain start carries no extras, which leaves the fragment without arguments and so in
        // create mode.
        return CreateActivitiesFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerCreateActivitiesComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .createActivitiesPresenterModule(new CreateActivitiesPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment starts the address picker through mActivity, so the picker's result lands
        // here and must be passed on.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}

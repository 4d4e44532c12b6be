/*
 * Hosts CreateCircleFragment and builds its dependency graph. The two start methods differ only in
 * whether BUNDLE_FOR_RESULT is set. getFragment forwards the intent extras to the fragment, which
 * reads that flag after a successful create to decide between returning the circle and opening its
 * detail page.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 创建圈子；用 ForResult 进入时新圈子以 "topic" 带回，否则创建后进入新圈子
 */
public class CreateCircleActivity extends TSActivity<CreateCirclePresenter, CreateCircleFragment> {

    public static void startCreateCircleActivity(Context context) {
        Intent intent = new Intent(context, CreateCircleActivity.class);
        // On Android, starting an activity from a non-Activity context such as the Application
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startCreateCircleActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CreateCircleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(CreateCircleFragment.BUNDLE_FOR_RESULT, true);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void componentInject() {
        DaggerCreateCircleComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .createCirclePresenterModule(new CreateCirclePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public CreateCircleFragment getFragment() {
        // With startCreateCircleActivity the intent has no extras, so getExtras returns null. The
        // fragment then gets null arguments and takes the not-for-result path.
        return CreateCircleFragment.newInstance(getIntent().getExtras());
    }
}

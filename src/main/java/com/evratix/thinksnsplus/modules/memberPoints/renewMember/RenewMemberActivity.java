/*
 * Hosts the renew-member fragment and builds its dependencies: componentInject makes a component
 * from the application-wide AppComponent and a presenter module that wraps the container fragment
 * as the view, then injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 续费会员
 */
public class RenewMemberActivity extends TSActivity<RenewMemberPresenter, RenewMemberFragment> {

    public static final void startRenewMember(Context context) {
        Intent intent = new Intent(context, RenewMemberActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void componentInject() {
        // The container fragment must be non-null here, because it becomes the presenter's view
        // and the view factory rejects null when the presenter is created.
        DaggerRenewMemberComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .renewMemberPresenterModule(new RenewMemberPresenterModule(mContanierFragment))
                .build()
                .inject(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go on to the fragment, which turns an OK result for request 291 into a
        // pay_success event.
        mContanierFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public RenewMemberFragment getFragment() {
        return RenewMemberFragment.getInstance();
    }
}

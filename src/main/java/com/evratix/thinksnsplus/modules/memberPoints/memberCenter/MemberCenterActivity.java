/*
 * Activity that hosts MemberCenterFragment and passes it a UserInfoBean through a bundle extra.
 * The static starters put the bean under the "userinfo" key inside a "bundle" extra, and
 * getUserInfoBean reads it back from there. componentInject builds the injection graph with the
 * fragment as the presenter's view. Activity results are forwarded to the fragment, and finishing
 * always reports RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class MemberCenterActivity extends TSActivity<MemberCenterPresenter,MemberCenterFragment>{

    /**
     * Request code that startMemberCenterForResult passes to the calling activity.
     */
    public final static int MEMBER_CODE = 577;

    public UserInfoBean userInfoBean;

    /**
     * The bean is nested in a Bundle stored under "bundle", so getUserInfoBean must read it
     * through that same path.
     */
    public static final void startMemberCenter(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userinfo",userInfoBean);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }


    /**
     * Same extras as startMemberCenter, but the caller receives a result under MEMBER_CODE;
     * because finish() sets RESULT_OK, that is the result the caller gets.
     */
    public static final void startMemberCenterForResult(Activity context, UserInfoBean userInfoBean){
        Intent intent = new Intent(context, MemberCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userinfo",userInfoBean);
        intent.putExtra("bundle", bundle);
        context.startActivityForResult(intent,MEMBER_CODE);
    }

    @Override
    public void componentInject() {

        // The fragment in mContanierFragment becomes the presenter's view, so it must already be
        // set when this runs.
        DaggerMemberCenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .memberCenterPresenterModule(new MemberCenterPresenterModule(mContanierFragment))
                .build()
                .inject(this);

    }

    @Override
    public MemberCenterFragment getFragment() {
        return MemberCenterFragment.getInstance();
    }


    /**
     * Reads the bean again on every call and caches it in userInfoBean. An intent without the
     * "bundle" extra yields a null bundle, and the next line throws a NullPointerException.
     */
    public UserInfoBean getUserInfoBean(){
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        return userInfoBean = (UserInfoBean) bundle.getSerializable("userinfo");
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gives the fragment each result that reaches the activity.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // Any result set earlier is replaced with RESULT_OK before the activity closes.
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}

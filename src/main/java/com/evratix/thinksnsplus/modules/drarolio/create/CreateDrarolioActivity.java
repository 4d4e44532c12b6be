/*
 * Hosts the screen for creating or editing a drarolio by wrapping a CreateDrarolioFragment, with
 * its CreateDrarolioPresenter wired through a Dagger component. The two static starters put extras
 * on the intent, and getFragment passes those extras unchanged to the fragment. Back presses and
 * activity results are forwarded to the same fragment.
 */
package com.evratix.thinksnsplus.modules.drarolio.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;

public class CreateDrarolioActivity extends TSActivity<CreateDrarolioPresenter, CreateDrarolioFragment> {

    private static final String BUNDLE_REQUEST_CODE = "bundle_request_code";

    /**
     * Starts without a result; the bean goes in under "bundle_drarolio", and getFragment hands it
     * to the fragment.
     */
    public static void startCreateDrarolioActivity(Context context, DrarolioBean drarolioBean) {
        Intent intent = new Intent(context, CreateDrarolioActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_drarolio", drarolioBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The request code is also stored in the extras, so the fragment can read it.
     */
    public static void startCreateDrarolioActivityForResult(Context context,int requestCode) {
        Intent intent = new Intent(context, CreateDrarolioActivity.class);
        intent.putExtra(BUNDLE_REQUEST_CODE,requestCode);
        ((Activity)context).startActivityForResult(intent,requestCode);
    }

    @Override
    public void componentInject() {
        // The presenter module is given mContanierFragment, so the component is built around the
        // container fragment.
        DaggerCreateDrarolioComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .createDrarolioPresenterModule(new CreateDrarolioPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment gets every result after the base handling.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the fragment alone decides whether the screen closes.
        mContanierFragment.onBackPressed();
    }

    @Override
    public CreateDrarolioFragment getFragment() {
        return CreateDrarolioFragment.newInstance(getIntent().getExtras());
    }
}

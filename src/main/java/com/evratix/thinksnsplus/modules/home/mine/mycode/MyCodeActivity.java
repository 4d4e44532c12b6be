/*
 * Hosts the my-code screen. It supplies a fresh MyCodeFragment, wires its presenter through
 * DaggerMyCodeComponent, and forwards activity results and destruction to the Umeng share helper.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 我的二维码
 */
public class MyCodeActivity extends TSActivity<MyCodePresenter, MyCodeFragment> {

    /**
     * Launches the screen with an explicit intent that carries no extras.
     */
    public static final void startMyCode(Context context){
        Intent toMycodeIntent = new Intent(context,MyCodeActivity.class);
        context.startActivity(toMycodeIntent);
    }
    @Override
    public void componentInject() {
        // mContanierFragment feeds the presenter module, which the component uses for the
        // presenter's MyCodeContract.View, and ShareModule gets this activity; build() throws if
        // any of the three is left out.
        DaggerMyCodeComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getComponent())
            .myCodePresenterModule(new MyCodePresenterModule(mContanierFragment))
                .shareModule(new ShareModule(this))
            .build().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is also passed to the share helper after super
        // has handled it.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UmengSharePolicyImpl.onDestroy(this);
    }

    @Override
    public MyCodeFragment getFragment() {
        // Returns a new fragment on each call rather than reusing one.
        return new MyCodeFragment();
    }
}

/*
 * Screen that hosts DeviceFeedBackFragment driven by a DeviceFeedBackPresenter. startActivitys
 * opens it with launch extras, and componentInject wires the presenter through
 * DaggerDeviceFeedBackComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class DeviceFeedBackActivity extends TSActivity<DeviceFeedBackPresenter, DeviceFeedBackFragment> {

    /**
     * Extras are stored under the keys "type", "snStr" and "pageNum". Code that reads them must
     * use exactly these keys.
     */
    public static final void startActivitys(Activity context,
                                            int type ,String[] snStr,int pageNum) {
        Intent intent = new Intent(context, DeviceFeedBackActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("snStr", snStr);
        intent.putExtra("pageNum", pageNum);
        context.startActivity(intent);
    }
    @Override
    public DeviceFeedBackFragment getFragment() {
        return DeviceFeedBackFragment.getInstance();
    }

    /**
     * The container fragment is handed to the module, whose provider supplies the presenter's
     * View.
     */
    @Override
    public void componentInject() {
        DaggerDeviceFeedBackComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deviceFeedBackPresenterModule(new DeviceFeedBackPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}

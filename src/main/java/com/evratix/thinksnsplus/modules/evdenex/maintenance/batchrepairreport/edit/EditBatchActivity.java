/*
 * Hosts EditBatchFragment and builds its injection graph, passing the container fragment as the
 * presenter's view. startActivitys opens the screen with no extras.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class EditBatchActivity extends TSActivity<EditBatchPresenter, EditBatchFragment> {

    /**
     * The Intent carries no extras, so the screen starts with no order data of its own.
     */
    public static final void startActivitys(Activity context) {
        Intent intent = new Intent(context, EditBatchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment becomes the presenter's view. If it is null, building the presenter
        // throws NullPointerException in the module factory's get().
        DaggerEditBatchComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .editBatchPresenterModule(new EditBatchPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public EditBatchFragment getFragment() {
        return EditBatchFragment.getInstance();
    }

}

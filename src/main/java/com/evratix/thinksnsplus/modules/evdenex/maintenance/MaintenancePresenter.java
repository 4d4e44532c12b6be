/*
 * Presenter for the maintenance screen that asks the system repository for the logged-in user's
 * permissions and hands the resulting list to the view.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserPermissions;

import java.util.List;

import javax.inject.Inject;

public class MaintenancePresenter extends AppBasePresenter<MaintenanceContract.View>
        implements MaintenanceContract.Presenter {
    /**
     * Dagger builds this through MaintenancePresenter_Factory, which sets the inherited fields
     * only after this constructor returns.
     */
    @Inject
    public MaintenancePresenter(MaintenanceContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCurrentLoginUserPermissions() {
        // Only onSuccess is overridden; every other outcome is left to BaseSubscribeForV2's own
        // handling.
        mSystemRepository.getCurrentLoginUserPermissions().subscribe(new BaseSubscribeForV2<List<UserPermissions>>() {
            @Override
            public void onSuccess(List<UserPermissions> data) {
                mRootView.onSucess(data);
            }
        });
    }
}

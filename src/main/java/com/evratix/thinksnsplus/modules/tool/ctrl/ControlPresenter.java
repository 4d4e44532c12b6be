/*
 * Presenter for the device control screen; it sends the view's requests for device parameters to a
 * repository. Reading parameters returns the server result to the view as a plain Object through
 * getDeviceParameter. Saving parameters and registering a device subscribe with no success
 * handling.
 */
package com.evratix.thinksnsplus.modules.tool.ctrl;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;

import javax.inject.Inject;

public class ControlPresenter extends AppBasePresenter<ControlContract.View>
        implements ControlContract.Presenter {

    /**
     * 设备参数（音色、节奏的收藏与最近）存在服务器上，与 wallet/coins/v2/ControlFragment 用同一个仓库
     */
    private final SelectFriendsRepository mDeviceRepository;

    @Inject
    public ControlPresenter(ControlContract.View rootView) {
        super(rootView);
        // Built here from the app-wide component instead of being injected, so it already exists
        // before member injection fills the base presenter fields.
        mDeviceRepository = new SelectFriendsRepository(AppApplication.AppComponentHolder.getComponent().serviceManager());
    }

    /**
     * 读取设备参数，交给 View.getDeviceParameter
     */
    @Override
    public void getDeviceParameter(String deviceName, String deviceCode) {
        // Only onSuccess is overridden; on failure this presenter adds no handling of its own to
        // what BaseSubscribeForV2 does.
        mDeviceRepository.getDeviceParameter(deviceName, deviceCode).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object o) {
                mRootView.getDeviceParameter(o);
            }
        });
    }

    /**
     * 保存设备参数（json 为收藏与最近的编号）
     */
    @Override
    public void addDeviceParameter(String deviceCode, String deviceName, String param2, String json) {
        // The argument order is code then name, the reverse of getDeviceParameter, and callers
        // must keep it. Nothing is passed back to the view on success.
        mDeviceRepository.addDeviceParameter(deviceCode, deviceName, param2, json).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object o) {
            }
        });
    }

    /**
     * 登记设备
     */
    @Override
    public void addDevice(String id, String name, String version) {
        mDeviceRepository.addDevive(id, name, version).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object o) {
            }
        });
    }
}

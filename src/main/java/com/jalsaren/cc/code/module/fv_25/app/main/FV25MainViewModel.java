/*
 * Each server call first reads the FV25 serial number from ACache and stops if it is empty; the
 * save and delete calls report this through onNoDeviceSn. Requests go through dataManager with
 * RxUtils.applySchedulers and are tracked by addDisposable. A successful save, overwrite or delete
 * calls loadConfigModels again, which replaces configModels with the server's list, and then tells
 * the listener. Failures show a toast, and the two saves also hand the same arguments back so they
 * can be retried.
 */
package com.jalsaren.cc.code.module.fv_25.app.main;

import androidx.databinding.Bindable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.app.AppApplication;
import com.jalsaren.cc.code.app.Constant;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.http.base.BaseObserver;
import com.jalsaren.cc.code.http.data.DataManager;
import com.jalsaren.cc.code.http.model.AppVersionBean;
import com.jalsaren.cc.code.http.model.FV25ConfigParam;
import com.jalsaren.cc.code.module.fv_25.app.FV25ConfigModel;
import com.jalsaren.cc.code.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the FV25 main screen: the bindable tab/loading/sending/updating flags, the presets saved
 * on the server for the connected FV25, and the version check. Results go to UserInfoListener.
 */
public class FV25MainViewModel extends BaseViewModel {
    /**
     * Sent as the device name in queries and as the path of saved presets.
     */
    private static final String DEVICE_NAME = "FV25";

    private DataManager dataManager;
    private UserInfoListener listener;
    private int selectedIndex = 0;
    private boolean loading = false;
    private boolean sending = false;
    private boolean updating = false;
    /**
     * Starts empty and is replaced as a whole by each successful load, so a caller that kept the
     * old list still sees the old one.
     */
    private List<FV25ConfigModel> configModels = new ArrayList<>();

    public interface UserInfoListener {
        void onMessage(String message);

        /**
         * 保存预设失败，可用同样的名称和数据重试
         */
        void onConfigUploaded(String name, FV25ConfigModel.DataDTO data);

        /**
         * 覆盖已有预设失败，可用同样的位置、名称和数据重试
         */
        void onConfigIndexUploaded(int mode, String name, FV25ConfigModel.DataDTO data);

        void onSaveDone();

        void onUploadDone();

        void onDeleteDone();

        void onNoDeviceSn();

        void onVersionsLoaded(List<AppVersionBean> appVersionBeans);
    }

    public FV25MainViewModel(DataManager dataManager, UserInfoListener listener) {
        this.dataManager = dataManager;
        this.listener = listener;
    }

    /**
     * Reads the serial number stored under FV25_DEVICE_SN_KEY; the methods below treat an empty
     * value as no connected device.
     */
    private String getDeviceSn() {
        return ACache.get(AppApplication.getInstance().context).getAsString(Constant.FV25_DEVICE_SN_KEY);
    }

    /**
     * Value stored under LANGUAGE_KEY, sent as the lang argument of queries and as the remark of
     * saved presets.
     */
    private String getLanguage() {
        return ACache.get(AppApplication.getInstance().context).getAsString(Constant.LANGUAGE_KEY);
    }

    //读取服务器上的预设
    public void loadConfigModels() {
        String deviceSn = getDeviceSn();
        // Unlike the other calls, an empty serial number here ends quietly, without notifying the
        // listener.
        if (deviceSn.isEmpty()) {
            return;
        }
        addDisposable(dataManager.getFv25Configs(deviceSn, DEVICE_NAME, getLanguage())
                .compose(RxUtils.applySchedulers())
                .subscribeWith(new BaseObserver<List<FV25ConfigModel>>() {
                    @Override
                    public void onSuccess(List<FV25ConfigModel> data) {
                        // No listener call follows, so screens read the new list through
                        // getConfigModels once a load has finished.
                        configModels = data;
                    }
                }));
    }

    public List<FV25ConfigModel> getConfigModels() {
        return configModels;
    }

    //保存为新预设
    public void uploadConfig(String name, FV25ConfigModel.DataDTO data) {
        String deviceSn = getDeviceSn();
        if (deviceSn.isEmpty()) {
            listener.onNoDeviceSn();
            return;
        }
        // Fields as sent: path gets the device name, name the serial number, type the preset name,
        // and remark the language.
        FV25ConfigParam param = new FV25ConfigParam();
        param.setPath(DEVICE_NAME);
        param.setName(deviceSn);
        param.setType(name);
        param.setData(data);
        param.setRemark(getLanguage());
        addDisposable(dataManager.saveFv25Config(param)
                .compose(RxUtils.applySchedulers())
                .subscribeWith(new BaseObserver<Object>() {
                    @Override
                    public void onMessageError(String msg, int code) {
                        // The base handler runs first, then the toast, then the callback that
                        // hands name and data back for a retry.
                        super.onMessageError(msg, code);
                        ToastUtils.showLong(msg);
                        listener.onConfigUploaded(name, data);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Reloads so that configModels includes the new preset; onSaveDone is
                        // called right away, before that reload finishes.
                        loadConfigModels();
                        listener.onSaveDone();
                    }
                }));
    }

    //覆盖第 mode 个预设
    public void uploadConfigAt(int mode, String name, FV25ConfigModel.DataDTO data) {
        String deviceSn = getDeviceSn();
        if (deviceSn.isEmpty()) {
            listener.onNoDeviceSn();
            return;
        }
        FV25ConfigParam param = new FV25ConfigParam();
        param.setPath(DEVICE_NAME);
        param.setName(deviceSn);
        param.setType(name);
        param.setData(data);
        // version carries the slot to overwrite and is the only difference from uploadConfig; for
        // example, mode 2 sends version 2 with the same path, name, type, data and remark.
        param.setVersion(mode);
        param.setRemark(getLanguage());
        addDisposable(dataManager.saveFv25Config(param)
                .compose(RxUtils.applySchedulers())
                .subscribeWith(new BaseObserver<Object>() {
                    @Override
                    public void onMessageError(String msg, int code) {
                        super.onMessageError(msg, code);
                        ToastUtils.showLong(msg);
                        listener.onConfigIndexUploaded(mode, name, data);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        loadConfigModels();
                        listener.onUploadDone();
                    }
                }));
    }

    //删除预设
    public void deleteConfigs(List<Integer> ids) {
        String deviceSn = getDeviceSn();
        if (deviceSn.isEmpty()) {
            listener.onNoDeviceSn();
            return;
        }
        addDisposable(dataManager.deleteDeviceConfigs(ids, deviceSn, DEVICE_NAME, getLanguage())
                .compose(RxUtils.applySchedulers())
                .subscribeWith(new BaseObserver<Object>() {
                    @Override
                    public void onMessageError(String msg, int code) {
                        super.onMessageError(msg, code);
                        // A failed delete only shows the toast; no callback hands the ids back.
                        ToastUtils.showLong(msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        loadConfigModels();
                        listener.onDeleteDone();
                    }
                }));
    }

    /**
     * true 查 jalsaren_control_center，false 查 jalsaren_control_center_co（同 FV49 的 checkAppVersion）
     */
    public void loadAppVersions(boolean isControlCenter) {
        String projectName = isControlCenter ? "jalsaren_control_center" : "jalsaren_control_center_co";
        // Passes the installed app's version code and the string android; the returned list goes
        // to onVersionsLoaded as it is.
        addDisposable(dataManager.getAppVersions(AppUtils.getAppVersionCode(), "android", projectName)
                .compose(RxUtils.applySchedulers())
                .subscribeWith(new BaseObserver<List<AppVersionBean>>() {
                    @Override
                    public void onSuccess(List<AppVersionBean> bean) {
                        listener.onVersionsLoaded(bean);
                    }
                }));
    }

    @Bindable
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyPropertyChanged(BR.selectedIndex);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public boolean isSending() {
        return sending;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
        notifyPropertyChanged(BR.sending);
    }

    @Bindable
    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
        notifyPropertyChanged(BR.updating);
    }
}

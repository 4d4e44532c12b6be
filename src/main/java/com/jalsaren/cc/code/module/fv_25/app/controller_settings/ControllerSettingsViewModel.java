/*
 * Reads the controller settings from the shared configuration and writes changes back. The value
 * goes through setValue; the on/off flag goes through setEnabled, which also refreshes bound
 * views.
 */
package com.jalsaren.cc.code.module.fv_25.app.controller_settings;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class ControllerSettingsViewModel extends BaseViewModel {
    private boolean enabled;
    public MutableLiveData<Integer> valueLiveData;

    public ControllerSettingsViewModel() {
        enabled = Fv25ConfigBean.getInstance().getControllerSettings().isEnabled();
        valueLiveData = new MutableLiveData<>();
        valueLiveData.setValue(Fv25ConfigBean.getInstance().getControllerSettings().getValue());
    }

    /**
     * Data binding takes the property id BR.enabled from this getter's name, and setEnabled uses
     * that id to refresh views bound to it.
     */
    @Bindable
    public boolean getEnabled() {
        return enabled;
    }

    public void setValue(int value) {
        Fv25ConfigBean.getInstance().getControllerSettings().setValue(value);
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
        Fv25ConfigBean.getInstance().getControllerSettings().setEnabled(enable);
        notifyPropertyChanged(BR.enabled);
    }
}

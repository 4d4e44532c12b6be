/*
 * Exposes the CC-mode switch to data binding. It starts from the stored pads config, and each
 * setEnabled writes the new value back to that config and notifies the binding under BR.enabled.
 */
package com.jalsaren.cc.code.module.fv_25.app.pads;

import androidx.databinding.Bindable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class PadsModeContainerViewModel extends BaseViewModel {
    /**
     * The config is read once, when the view model is built; later config changes reach the
     * binding only through setEnabled.
     */
    private boolean enabled= Fv25ConfigBean.getInstance().getPads().isCcMode();
    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Fv25ConfigBean.getInstance().getPads().setCcMode(this.enabled);
        notifyPropertyChanged(BR.enabled);
    }
}

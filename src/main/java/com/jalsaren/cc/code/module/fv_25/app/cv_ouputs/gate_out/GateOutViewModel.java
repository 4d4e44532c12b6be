/*
 * Mirrors the gate out enabled flag from the shared configuration and writes changes back,
 * notifying bound views each time.
 */
package com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out;

import androidx.databinding.Bindable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class GateOutViewModel extends BaseViewModel {
    private boolean enabled;

    public GateOutViewModel() {
        enabled = Fv25ConfigBean.getInstance().getCvOutputs().getGateOut().isEnabled();
    }

    /**
     * The getter name gives the id BR.gateEnabled, which setEnabled notifies; renaming one without
     * the other leaves bound views stale.
     */
    @Bindable
    public boolean getGateEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
        Fv25ConfigBean.getInstance().getCvOutputs().getGateOut().setEnabled(enable);
        notifyPropertyChanged(BR.gateEnabled);
    }
}

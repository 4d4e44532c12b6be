/*
 * Holds the cc and value of one knob entry in the shared configuration, picked by index at
 * construction, and exposes them as LiveData for the fragment to observe.
 */
package com.jalsaren.cc.code.module.fv_25.app.control_knobs.common;

import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class ControlKnobsViewModel extends BaseViewModel {
    private int index;
    public MutableLiveData<Integer> firstLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> secondLiveData = new MutableLiveData<>();
    private int firstValue;
    private int secondValue;

    public ControlKnobsViewModel(int index) {
        this.index = index;
        // The index must be a valid position in the knobs collection; both reads take the same
        // entry.
        firstValue = Fv25ConfigBean.getInstance().getControlKnobs().getKnobs().get(index).getCc();
        secondValue = Fv25ConfigBean.getInstance().getControlKnobs().getKnobs().get(index).getValue();
        firstLiveData.setValue(firstValue);
        secondLiveData.setValue(secondValue);
    }

    /**
     * Writes straight to the shared entry, so any other reader of the configuration sees the
     * change; the LiveData keeps its constructor value.
     */
    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
        Fv25ConfigBean.getInstance().getControlKnobs().getKnobs().get(index).setValue(secondValue);
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
        Fv25ConfigBean.getInstance().getControlKnobs().getKnobs().get(index).setCc(firstValue);
    }
}

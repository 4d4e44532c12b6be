/*
 * Connects the arpeggiator screen to the stored settings. The constructor copies the current
 * Fv49ConfigBean arpeggiator values into a field and five LiveData objects, and each setter writes
 * one value to both Fv49ConfigBean and ConfigBean. The setters leave the LiveData untouched, so it
 * keeps the values read at construction, and only enabled is reported to data binding.
 */
package com.jalsaren.cc.code.module.fv_49.app.arpeggiator;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;
import com.jalsaren.cc.code.module.fv_49.app.Fv49ConfigBean;

public class ArpeggiatorViewModel extends BaseViewModel {

    private boolean enabled;

    public MutableLiveData<Integer> orderLive = new MutableLiveData<>();
    public MutableLiveData<Integer> rateLive = new MutableLiveData<>();
    public MutableLiveData<Integer> octaveLive = new MutableLiveData<>();
    public MutableLiveData<Integer> gateLive = new MutableLiveData<>();
    public MutableLiveData<Integer> tempoLive = new MutableLiveData<>();

    /**
     * LiveData.setValue must run on the main thread, so this constructor must be called there.
     */
    public ArpeggiatorViewModel() {
        enabled = Fv49ConfigBean.getInstance().getArpeggiator().isEnabled();
        orderLive.setValue(Fv49ConfigBean.getInstance().getArpeggiator().getOrder());
        rateLive.setValue(Fv49ConfigBean.getInstance().getArpeggiator().getRate());
        octaveLive.setValue(Fv49ConfigBean.getInstance().getArpeggiator().getOctaves());
        gateLive.setValue(Fv49ConfigBean.getInstance().getArpeggiator().getGate());
        tempoLive.setValue(Fv49ConfigBean.getInstance().getArpeggiator().getTempo());
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The field is set before notifyPropertyChanged so that bound views reading isEnabled get the
     * new value.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Fv49ConfigBean.getInstance().getArpeggiator().setEnabled(enabled);
        ConfigBean.getInstance().getArpeggiator().setEnabled(enabled);
        notifyPropertyChanged(BR.enabled);
    }

    /**
     * No range check here or in the other setters: a wheel position or knob progress is stored as
     * is in both beans.
     */
    public void setOctaves(int octaves) {
        ConfigBean.getInstance().getArpeggiator().setOctaves(octaves);
        Fv49ConfigBean.getInstance().getArpeggiator().setOctaves(octaves);
    }

    public void setRate(int rate) {
        Fv49ConfigBean.getInstance().getArpeggiator().setRate(rate);
        ConfigBean.getInstance().getArpeggiator().setRate(rate);
    }

    public void setGate(int gate) {
        ConfigBean.getInstance().getArpeggiator().setGate(gate);
        Fv49ConfigBean.getInstance().getArpeggiator().setGate(gate);
    }

    public void setTempo(int tempo) {
        ConfigBean.getInstance().getArpeggiator().setTempo(tempo);
        Fv49ConfigBean.getInstance().getArpeggiator().setTempo(tempo);
    }

    public void setOrder(int order) {
        ConfigBean.getInstance().getArpeggiator().setOrder(order);
        Fv49ConfigBean.getInstance().getArpeggiator().setOrder(order);
    }
}

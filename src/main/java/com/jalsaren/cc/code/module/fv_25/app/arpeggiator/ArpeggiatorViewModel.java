/*
 * Holds the arpeggiator settings for the screen, seeded once in the constructor from the
 * arpeggiator section of Fv25ConfigBean. Order, rate, octave, velocity and swing are exposed as
 * LiveData for the fragment to observe. Their setters write straight to the config singleton and
 * leave the LiveData unchanged. Hold is a bindable property that updates its own field and the
 * config, then notifies data binding.
 */
package com.jalsaren.cc.code.module.fv_25.app.arpeggiator;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class ArpeggiatorViewModel extends BaseViewModel {

    /**
     * These carry only the values read at construction; user changes go to the config, not here.
     */
    public MutableLiveData<Integer> orderLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> rateLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> octaveLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> velocityLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> swingLiveData = new MutableLiveData<>();
    private boolean holdEnabled;


    /**
     * LiveData setValue must run on the main thread, so this constructor must be called there.
     */
    public ArpeggiatorViewModel() {

        holdEnabled = Fv25ConfigBean.getInstance().getArpeggiator().isHold();
        orderLiveData.setValue(Fv25ConfigBean.getInstance().getArpeggiator().getOrder());
        rateLiveData.setValue(Fv25ConfigBean.getInstance().getArpeggiator().getRate());
        octaveLiveData.setValue(Fv25ConfigBean.getInstance().getArpeggiator().getOctave());
        velocityLiveData.setValue(Fv25ConfigBean.getInstance().getArpeggiator().getVelocity());
        swingLiveData.setValue(Fv25ConfigBean.getInstance().getArpeggiator().getSwing());
    }


    @Bindable
    public boolean isHoldEnabled() {
        return holdEnabled;
    }

    public void setHoldEnabled(boolean holdEnabled) {
        this.holdEnabled = holdEnabled;
        Fv25ConfigBean.getInstance().getArpeggiator().setHold(holdEnabled);
        // BR.holdEnabled is generated from the @Bindable getter, and this call makes bound views
        // read isHoldEnabled again.
        notifyPropertyChanged(BR.holdEnabled);
    }

    /**
     * Each setter stores its value unchanged with no range check, so the callers must pass a valid
     * index or level.
     */
    public void setOctave(int octave) {
        Fv25ConfigBean.getInstance().getArpeggiator().setOctave(octave);
    }

    public void setRate(int rate) {
        Fv25ConfigBean.getInstance().getArpeggiator().setRate(rate);
    }

    public void setVelocity(int velocity) {
        Fv25ConfigBean.getInstance().getArpeggiator().setVelocity(velocity);
    }

    public void setSwing(int swing) {
        Fv25ConfigBean.getInstance().getArpeggiator().setSwing(swing);
    }

    public void setOrder(int order) {
        Fv25ConfigBean.getInstance().getArpeggiator().setOrder(order);
    }


}

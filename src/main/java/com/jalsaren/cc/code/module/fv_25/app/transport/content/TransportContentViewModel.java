/*
 * Holds the editable state of one transport entry, chosen by transportFlag from Fv25ConfigBean's
 * transport contents list, and writes every change straight into that shared entry. loadFromConfig
 * copies the stored values into the switch fields and into the channel, note and selectedIndex
 * LiveData for observers to show. The switch setters also notify data binding so that bound views
 * refresh.
 */
package com.jalsaren.cc.code.module.fv_25.app.transport.content;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class TransportContentViewModel extends BaseViewModel {

    private  boolean switchOneOn;
    private  boolean switchTwoOn;

    public MutableLiveData<Integer> channel = new MutableLiveData<>();

    public MutableLiveData<Integer> note = new MutableLiveData<>();

    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();


    /**
     * Index of the config entry; only the constructor sets it.
     */
    private  int transportFlag = 0;

    public TransportContentViewModel(int transportFlag) {
        this.transportFlag = transportFlag;
    }

    public void loadFromConfig() {
        // Going through the setters writes the same values back into the entry and fires the
        // binding notifications, so the switches show the loaded state.
        setSwitchOneOn(Fv25ConfigBean.getInstance().getTransport().getContents().get(transportFlag).isActive());
        setSwitchTwoOn(Fv25ConfigBean.getInstance().getTransport().getContents().get(transportFlag).isLatch());
        channel.setValue(Fv25ConfigBean.getInstance().getTransport().getContents().get(transportFlag).getChannel());
        note.setValue(Fv25ConfigBean.getInstance().getTransport().getContents().get(transportFlag).getNote());
        selectedIndex.setValue(Fv25ConfigBean.getInstance().getTransport().getContents().get(transportFlag).getMode());
    }

    @Bindable
    public boolean isSwitchOneOn() {
        return switchOneOn;
    }

    @Bindable
    public boolean isSwitchTwoOn() {
        return switchTwoOn;
    }

    public void setSwitchOneOn(boolean switchOneOn) {
        this.switchOneOn = switchOneOn;
        Fv25ConfigBean.getInstance().getTransport().getContents().get(transportFlag).setActive(switchOneOn);
        notifyPropertyChanged(BR.switchOneOn);
    }

    /**
     * Only config is updated here, not the channel LiveData, so the knob's observer is not triggered again.
     */
    public void setChannel(int channel) {
        Fv25ConfigBean.getInstance().getTransport().getContents().get(transportFlag).setChannel(channel);
    }

    /**
     * Stores the wheel position as the entry's mode and leaves the selectedIndex LiveData
     * unchanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        Fv25ConfigBean.getInstance().getTransport().getContents().get(transportFlag).setMode(selectedIndex);
    }

    public void setNote(int note) {
        Fv25ConfigBean.getInstance().getTransport().getContents().get(transportFlag).setNote(note);
    }

    public void setSwitchTwoOn(boolean switchTwoOn) {
        this.switchTwoOn = switchTwoOn;
        Fv25ConfigBean.getInstance().getTransport().getContents().get(transportFlag).setLatch(switchTwoOn);
        notifyPropertyChanged(BR.switchTwoOn);
    }
}

/*
 * Holds one transport page's state: two knob values, a wheel index and two booleans. Each value is
 * mirrored into one of three ConfigBean detail records chosen by flag (FLAG_96 first, FLAG_97
 * second, FLAG_98 third). The constructor loads the record's values, then passes the knob and
 * wheel values through their set methods, which clamp, store and post them so the fragment's
 * observers move the widgets. Store methods only save. Set methods save and post. setChecked and
 * setEnabled save and notify data binding. A flag other than the three constants leaves every
 * field at the Java default and writes nothing to ConfigBean.
 */
package com.jalsaren.cc.code.module.fv_49.app.transport.current;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;

public class CurrentViewModel extends BaseViewModel {

    /**
     * In CurrentFragment, F feeds secondCroller and E feeds firstCroller.
     */
    private MutableLiveData<Integer> crollerFLive = new MutableLiveData<>();
    private MutableLiveData<Integer> crollerELive = new MutableLiveData<>();
    private MutableLiveData<Integer> wheelLive = new MutableLiveData<>();

    /**
     * The last saved values. The fragment compares knob input against these to skip writes that
     * change nothing.
     */
    private int wheelStored;
    private int crollerFStored;
    private int crollerEStored;
    private boolean checked;
    private boolean enabled;
    /**
     * The constructor always overwrites this default.
     */
    private int flag = CurrentFragment.FLAG_96;

    public CurrentViewModel(int flag) {
        this.flag = flag;

        // Each branch reads the same five fields from a different record, so a new field has to be
        // added to all three branches.
        if (flag == CurrentFragment.FLAG_96) {

            crollerFStored = ConfigBean.getInstance().getTransport().getFirstDetail().getCrollerF();
            crollerEStored = ConfigBean.getInstance().getTransport().getFirstDetail().getCrollerE();
            checked = ConfigBean.getInstance().getTransport().getFirstDetail().isChecked();
            wheelStored = ConfigBean.getInstance().getTransport().getFirstDetail().getWheel();
            enabled = ConfigBean.getInstance().getTransport().getFirstDetail().isEnabled();
        } else if (flag == CurrentFragment.FLAG_97) {

            crollerFStored = ConfigBean.getInstance().getTransport().getSecondDetail().getCrollerF();
            crollerEStored = ConfigBean.getInstance().getTransport().getSecondDetail().getCrollerE();
            checked = ConfigBean.getInstance().getTransport().getSecondDetail().isChecked();
            wheelStored = ConfigBean.getInstance().getTransport().getSecondDetail().getWheel();
            enabled = ConfigBean.getInstance().getTransport().getSecondDetail().isEnabled();
        } else if (flag == CurrentFragment.FLAG_98) {

            crollerFStored = ConfigBean.getInstance().getTransport().getThirdDetail().getCrollerF();
            crollerEStored = ConfigBean.getInstance().getTransport().getThirdDetail().getCrollerE();
            checked = ConfigBean.getInstance().getTransport().getThirdDetail().isChecked();
            wheelStored = ConfigBean.getInstance().getTransport().getThirdDetail().getWheel();
            enabled = ConfigBean.getInstance().getTransport().getThirdDetail().isEnabled();
        }

        // Set methods are used here, not store methods, so the loaded values also reach LiveData
        // and are clamped. For example, a stored crollerF of 200 becomes 127, and 127 is written
        // back.
        setCrollerF(crollerFStored);
        setWheel(wheelStored);
        setCrollerE(crollerEStored);
    }

    public void setCrollerF(int crollerF) {

        // Clamp to the knob's maximum of 127
        if (crollerF > 127)
            crollerF = 127;
        storeCrollerF(crollerF);
        // With postValue, observers get the value later on the main thread; if several posts
        // happen before delivery, only the latest arrives.
        getCrollerFLive().postValue(crollerF);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        if (flag == CurrentFragment.FLAG_96)
            ConfigBean.getInstance().getTransport().getFirstDetail().setChecked(checked);
        else if (flag == CurrentFragment.FLAG_97)
            ConfigBean.getInstance().getTransport().getSecondDetail().setChecked(checked);
        else if (flag == CurrentFragment.FLAG_98)
            ConfigBean.getInstance().getTransport().getThirdDetail().setChecked(checked);

        // Tells data binding that the @Bindable isChecked value changed, so bound views read it
        // again.
        notifyPropertyChanged(BR.checked);
    }

    /**
     * Saves the value without posting it. The knob listener uses this, so a user's drag is not
     * sent back to the knob.
     */
    public void storeCrollerF(int i) {
        this.crollerFStored = i;

        if (flag == CurrentFragment.FLAG_96)
            ConfigBean.getInstance().getTransport().getFirstDetail().setCrollerF(crollerFStored);
        else if (flag == CurrentFragment.FLAG_97)
            ConfigBean.getInstance().getTransport().getSecondDetail().setCrollerF(crollerFStored);
        else if (flag == CurrentFragment.FLAG_98)
            ConfigBean.getInstance().getTransport().getThirdDetail().setCrollerF(crollerFStored);
    }

    public void storeWheel(int i) {
        this.wheelStored = i;

        if (flag == CurrentFragment.FLAG_96)
            ConfigBean.getInstance().getTransport().getFirstDetail().setWheel(wheelStored);
        else if (flag == CurrentFragment.FLAG_97)
            ConfigBean.getInstance().getTransport().getSecondDetail().setWheel(wheelStored);
        else if (flag == CurrentFragment.FLAG_98)
            ConfigBean.getInstance().getTransport().getThirdDetail().setWheel(wheelStored);
    }

    /**
     * The wheel value gets no range check: any index is stored and then posted to the picker.
     */
    public void setWheel(int wheelStored) {
        storeWheel(wheelStored);
        getWheelLive().postValue(wheelStored);
    }

    public MutableLiveData<Integer> getCrollerELive() {

        MutableLiveData<Integer> live = crollerELive;
        if (live == null)
            live.setValue(0);

        return crollerELive;
    }

    public int getCrollerEStored() {
        return crollerEStored;
    }

    public int getCrollerFStored() {
        return crollerFStored;
    }

    public MutableLiveData<Integer> getCrollerFLive() {

        MutableLiveData<Integer> live = crollerFLive;
        if (live == null)
            live.setValue(0);

        return crollerFLive;
    }

    public int getWheelStored() {
        return wheelStored;
    }

    public MutableLiveData<Integer> getWheelLive() {
        return wheelLive;
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        if (flag == CurrentFragment.FLAG_96)
            ConfigBean.getInstance().getTransport().getFirstDetail().setEnabled(enabled);
        else if (flag == CurrentFragment.FLAG_97)
            ConfigBean.getInstance().getTransport().getSecondDetail().setEnabled(enabled);
        else if (flag == CurrentFragment.FLAG_98)
            ConfigBean.getInstance().getTransport().getThirdDetail().setEnabled(enabled);

        notifyPropertyChanged(BR.enabled);
    }

    /**
     * Saves the value without posting or clamping. The firstCroller listener calls this for each
     * changed value.
     */
    public void storeCrollerE(int i) {
        this.crollerEStored = i;

        if (flag == CurrentFragment.FLAG_96)
            ConfigBean.getInstance().getTransport().getFirstDetail().setCrollerE(crollerEStored);
        else if (flag == CurrentFragment.FLAG_97)
            ConfigBean.getInstance().getTransport().getSecondDetail().setCrollerE(crollerEStored);
        else if (flag == CurrentFragment.FLAG_98)
            ConfigBean.getInstance().getTransport().getThirdDetail().setCrollerE(crollerEStored);
    }

    public void setCrollerE(int crollerE) {
        // Clamp to the knob's maximum of 16
        if (crollerE > 16)
            crollerE = 16;
        storeCrollerE(crollerE);
        getCrollerELive().postValue(crollerE);
    }
}

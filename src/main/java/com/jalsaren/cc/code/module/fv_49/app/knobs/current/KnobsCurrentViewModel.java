/*
 * Loads one knob's primary and secondary values from ConfigBean and exposes them as LiveData for
 * the knob page. Each change is written back to the matching knob detail.
 */
package com.jalsaren.cc.code.module.fv_49.app.knobs.current;

import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;

/**
 * Values of one knob. FLAG_FIRST_KNOB reads and writes ConfigBean's first knob, and
 * FLAG_SECOND_KNOB the second.
 */
public class KnobsCurrentViewModel extends BaseViewModel {
    private int primaryValue;
    private int secondaryValue;
    private MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> crollerLiveData = new MutableLiveData<>();

    /**
     * Defaults to the first knob, but the constructor always overwrites it with its argument.
     */
    private int flag = KnobsCurrentFragment.FLAG_FIRST_KNOB;

    public KnobsCurrentViewModel(int flag) {
        this.flag = flag;
        // Primary and secondary here name the two values of one knob. The flag picks the knob
        // through getPrimaryDetail or getSecondaryDetail. A flag that matches neither constant
        // leaves both values at 0, writes nothing to ConfigBean, and still posts 0 to both
        // LiveData.
        if (flag == KnobsCurrentFragment.FLAG_FIRST_KNOB) {
            primaryValue = ConfigBean.getInstance().getKnobs().getPrimaryDetail().getPrimaryValue();
            secondaryValue = ConfigBean.getInstance().getKnobs().getPrimaryDetail().getSecondaryValue();
        } else if (flag == KnobsCurrentFragment.FLAG_SECOND_KNOB) {
            primaryValue = ConfigBean.getInstance().getKnobs().getSecondaryDetail().getPrimaryValue();
            secondaryValue = ConfigBean.getInstance().getKnobs().getSecondaryDetail().getSecondaryValue();
        }
        // Writes the loaded values back unchanged and posts them, so the fragment's observers
        // receive the starting values.
        initPrimary(primaryValue);
        initSecondary(secondaryValue);
    }

    public MutableLiveData<Integer> getCrollerLiveData() {
        return crollerLiveData;
    }

    public int getSecondaryValue() {
        return secondaryValue;
    }

    public int getPrimaryValue() {
        return primaryValue;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public void setSecondaryValue(int secondaryValue) {
        // The config is written before the field. For example, with FLAG_SECOND_KNOB, setting 40
        // updates the second knob detail's secondary value, and then secondaryValue becomes 40.
        if (flag == KnobsCurrentFragment.FLAG_FIRST_KNOB) {
            ConfigBean.getInstance().getKnobs().getPrimaryDetail().setSecondaryValue(secondaryValue);
        } else if (flag == KnobsCurrentFragment.FLAG_SECOND_KNOB) {
            ConfigBean.getInstance().getKnobs().getSecondaryDetail().setSecondaryValue(secondaryValue);
        }
        this.secondaryValue = secondaryValue;
    }

    public void initSecondary(int progress) {
        setSecondaryValue(progress);
        getCrollerLiveData().setValue(progress);
    }

    public void initPrimary(int progress) {
        // Stores the value through the setter, then posts it so that crollerChannelView is set to
        // it.
        setPrimaryValue(progress);
        getProgressLiveData().setValue(progress);
    }

    public void setPrimaryValue(int primaryValue) {
        if (flag == KnobsCurrentFragment.FLAG_FIRST_KNOB) {
            ConfigBean.getInstance().getKnobs().getPrimaryDetail().setPrimaryValue(primaryValue);
        } else if (flag == KnobsCurrentFragment.FLAG_SECOND_KNOB) {
            ConfigBean.getInstance().getKnobs().getSecondaryDetail().setPrimaryValue(primaryValue);
        }
        this.primaryValue = primaryValue;
    }

}

package com.jalsaren.cc.code.module.fv_49.app.knobs.current;

import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;

/**
 * Values of one knob. Flag 100 reads and writes ConfigBean's first knob, and 101 the second.
 */
public class KnobsCurrentViewModel extends BaseViewModel {
    private int primaryValue;
    private int secondaryValue;
    private MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> crollerLiveData = new MutableLiveData<>();

    private int flag = 100;

    public KnobsCurrentViewModel(int flag) {
        this.flag = flag;
        // Any other flag leaves both values at 0, and the setters then change only the local
        // fields.
        if (flag == 100) {
            primaryValue = ConfigBean.getInstance().getKnobs().getPrimaryDetail().getPrimaryValue();
            secondaryValue = ConfigBean.getInstance().getKnobs().getPrimaryDetail().getSecondaryValue();
        } else if (flag == 101) {
            primaryValue = ConfigBean.getInstance().getKnobs().getSecondaryDetail().getPrimaryValue();
            secondaryValue = ConfigBean.getInstance().getKnobs().getSecondaryDetail().getSecondaryValue();
        }
        // Saves the loaded values again and seeds both LiveData, so the page's observers get them
        // on subscribing.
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

    /**
     * Config is written before the field. No LiveData is posted, so views move only through the
     * init methods.
     */
    public void setSecondaryValue(int secondaryValue) {
        if (flag == 100) {
            ConfigBean.getInstance().getKnobs().getPrimaryDetail().setSecondaryValue(secondaryValue);
        } else if (flag == 101) {
            ConfigBean.getInstance().getKnobs().getSecondaryDetail().setSecondaryValue(secondaryValue);
        }
        this.secondaryValue = secondaryValue;
    }

    public void initSecondary(int progress) {
        setSecondaryValue(progress);
        getCrollerLiveData().setValue(progress);
    }

    public void initPrimary(int progress) {
        setPrimaryValue(progress);
        getProgressLiveData().setValue(progress);
    }

    public void setPrimaryValue(int primaryValue) {
        if (flag == 100) {
            ConfigBean.getInstance().getKnobs().getPrimaryDetail().setPrimaryValue(primaryValue);
        } else if (flag == 101) {
            ConfigBean.getInstance().getKnobs().getSecondaryDetail().setPrimaryValue(primaryValue);
        }
        this.primaryValue = primaryValue;
    }

}

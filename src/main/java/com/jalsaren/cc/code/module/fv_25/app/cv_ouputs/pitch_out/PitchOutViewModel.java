/*
 * Copies the pitch-out range start, mode index, upper value and lower value from the
 * Fv25ConfigBean singleton into LiveData when constructed, for the fragment and its data-bound
 * layout to read. Each setter writes one field of that config and does not update the matching
 * LiveData. Observers therefore keep the constructor's values after a setter runs.
 */
package com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.pitch_out;

import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class PitchOutViewModel extends BaseViewModel {

    public MutableLiveData<Integer> rangeStartValue=new MutableLiveData<>();
    public MutableLiveData<Integer> modeIndex=new MutableLiveData<>();
    public MutableLiveData<Integer> upperValue=new MutableLiveData<>();
    public MutableLiveData<Integer> lowerValue=new MutableLiveData<>();

    /**
     * Reads the config once. Later changes to it reach this LiveData only through a newly
     * constructed view model.
     */
    public PitchOutViewModel(){
        rangeStartValue.setValue(Fv25ConfigBean.getInstance().getCvOutputs().getPitchOut().getRangeStart());
        modeIndex.setValue(Fv25ConfigBean.getInstance().getCvOutputs().getPitchOut().getModeIndex());
        upperValue.setValue(Fv25ConfigBean.getInstance().getCvOutputs().getPitchOut().getUpperValue());
        lowerValue.setValue(Fv25ConfigBean.getInstance().getCvOutputs().getPitchOut().getLowerValue());
    }

    public void setRangeStart(int value){
        Fv25ConfigBean.getInstance().getCvOutputs().getPitchOut().setRangeStart(value);
    }

    public void setUpperValue(int value){
        Fv25ConfigBean.getInstance().getCvOutputs().getPitchOut().setUpperValue(value);
    }

    public void setModeIndex(int index){
        Fv25ConfigBean.getInstance().getCvOutputs().getPitchOut().setModeIndex(index);
    }

    /**
     * Writes a pitch-out offset, which has no LiveData field of its own.
     */
    public void setOffset(int offset){
        Fv25ConfigBean.getInstance().getCvOutputs().getPitchOut().setOffset(offset);
    }
}

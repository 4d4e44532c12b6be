/*
 * Holds the X pad's fine and coarse values, loaded from the X-pad part of ConfigBean. The save
 * methods update the field and ConfigBean only, while the set methods also post to the matching
 * LiveData so observing dials move.
 */
package com.jalsaren.cc.code.module.fv_49.app.xypad.xpad;

import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;

public class XpadViewModel extends BaseViewModel {

    private int fineValue;
    private MutableLiveData<Integer> fineLiveData;
    private int coarseValue;
    private MutableLiveData<Integer> coarseLiveData;

    public XpadViewModel() {
        fineValue = ConfigBean.getInstance().getXYPad().getXPad().getFine();
        fineLiveData = new MutableLiveData<>();
        coarseValue = ConfigBean.getInstance().getXYPad().getXPad().getCoarse();
        coarseLiveData = new MutableLiveData<>();
        // Writing the loaded values back through the setters posts them, so dials that start
        // observing later begin at the stored positions.
        setFine(fineValue);
        setCoarse(coarseValue);
    }

    public MutableLiveData<Integer> getCoarseLiveData() {
        return coarseLiveData;
    }

    public int getCoarseValue() {
        return coarseValue;
    }

    public int getFineValue() {
        return fineValue;
    }

    public MutableLiveData<Integer> getFineLiveData() {
        return fineLiveData;
    }

    public void saveCoarseValue(int value) {
        coarseValue = value;
        ConfigBean.getInstance().getXYPad().getXPad().setCoarse(coarseValue);
    }


    public void setCoarse(int value) {
        saveCoarseValue(value);
        // postValue hands the value to the main thread later; if several posts happen before then,
        // only the last is delivered.
        getCoarseLiveData().postValue(value);
    }

    public void setFine(int value) {
        saveFineValue(value);
        getFineLiveData().postValue(value);
    }

    public void saveFineValue(int fineValue) {
        this.fineValue = fineValue;
        ConfigBean.getInstance().getXYPad().getXPad().setFine(this.fineValue);
    }
}

/*
 * Holds the Y pad's fine and coarse values from the Y-pad part of ConfigBean. saveFineValue and
 * saveCoarseValue change only the field and the stored config, while setFine and setCoarse also
 * post to LiveData for the dials.
 */
package com.jalsaren.cc.code.module.fv_49.app.xypad.ypad;

import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;

public class YpadViewModel extends BaseViewModel {

    private int fineValue;
    private MutableLiveData<Integer> fineLiveData;
    private int coarseValue;
    private MutableLiveData<Integer> coarseLiveData;

    public YpadViewModel() {
        fineValue = ConfigBean.getInstance().getXYPad().getYPad().getFine();
        fineLiveData = new MutableLiveData<>();
        coarseValue = ConfigBean.getInstance().getXYPad().getYPad().getCoarse();
        coarseLiveData = new MutableLiveData<>();
        // Posting the loaded values here lets dials that start observing afterwards receive them;
        // coarse and fine use separate LiveData, so the order between them has no effect.
        setCoarse(coarseValue);
        setFine(fineValue);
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
        ConfigBean.getInstance().getXYPad().getYPad().setCoarse(coarseValue);
    }


    public void setCoarse(int value) {
        saveCoarseValue(value);
        // Saving first means getCoarseValue already returns the new value when the observer moves
        // the dial.
        getCoarseLiveData().postValue(value);
    }

    public void setFine(int value) {
        saveFineValue(value);
        getFineLiveData().postValue(value);
    }

    public void saveFineValue(int fineValue) {
        this.fineValue = fineValue;
        ConfigBean.getInstance().getXYPad().getYPad().setFine(this.fineValue);
    }
}

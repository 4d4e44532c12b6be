/*
 * Exposes the mod-out voltage and target indexes as LiveData, seeded from the Fv25ConfigBean
 * singleton when constructed. The setters write only to that config.
 */
package com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.mod_out;

import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class ModOutViewModel extends BaseViewModel {


    public MutableLiveData<Integer> voltageIndex=new MutableLiveData<>();
    public MutableLiveData<Integer> targetIndex=new MutableLiveData<>();

    public ModOutViewModel(){
        voltageIndex.setValue(Fv25ConfigBean.getInstance().getCvOutputs().getModOut().getVoltageIndex());
        targetIndex.setValue(Fv25ConfigBean.getInstance().getCvOutputs().getModOut().getTargetIndex());
    }

    /**
     * Stores the wheel position as it is, with no range check and no change to voltageIndex.
     */
    public void setVoltageIndex(int index){
        Fv25ConfigBean.getInstance().getCvOutputs().getModOut().setVoltageIndex(index);
    }

    public void setTargetIndex(int index){
        Fv25ConfigBean.getInstance().getCvOutputs().getModOut().setTargetIndex(index);
    }
}

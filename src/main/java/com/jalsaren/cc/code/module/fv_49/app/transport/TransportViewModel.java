/*
 * Tracks which of the three transport pages is selected. The starting value comes from
 * ConfigBean's transport settings. setPosition changes only the field, while selectPosition also
 * posts the value so that observers of positionLiveData react.
 */
package com.jalsaren.cc.code.module.fv_49.app.transport;

import androidx.lifecycle.MediatorLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;

public class TransportViewModel extends BaseViewModel {

    private int position;

    private MediatorLiveData<Integer> positionLiveData = new MediatorLiveData<>();

    public TransportViewModel() {

        position = ConfigBean.getInstance().getTransport().getPosition();
    }

    public int getPosition() {

        return position;
    }

    public MediatorLiveData<Integer> getPositionLiveData() {

        return positionLiveData;
    }

    public void selectPosition(int p) {

        // Only indices below 3 pass, matching the three pages; 3 or more is ignored.
        if(p < 3) {
            setPosition(p);
            // postValue can be called from any thread, and observers get the value later on the
            // main thread.
            getPositionLiveData().postValue(p);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

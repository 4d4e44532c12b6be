/*
 * Keeps the XY pad's enabled flag and selected page, reading both from ConfigBean at construction
 * and writing each change back to it.
 */
package com.jalsaren.cc.code.module.fv_49.app.xypad;

import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.MediatorLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;

public class XYPadViewModel extends BaseViewModel {
    private boolean enabled;
    private int position;
    private MediatorLiveData<Integer> positionLiveData;

    public XYPadViewModel() {
        enabled = ConfigBean.getInstance().getXYPad().isEnabled();
        position = ConfigBean.getInstance().getXYPad().getPosition();
        positionLiveData = new MediatorLiveData<>();
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public int getPosition() {
        return position;
    }

    public MediatorLiveData<Integer> getPositionLiveData() {
        return positionLiveData;
    }

    /**
     * Notifying BR.enabled makes views bound to isEnabled refresh after the stored flag changes.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ConfigBean.getInstance().getXYPad().setEnabled(enabled);
        notifyPropertyChanged(BR.enabled);
    }

    public void savePosition(int position) {
        this.position = position;
        ConfigBean.getInstance().getXYPad().setPosition(this.position);
    }

    /**
     * Only indices below 2 pass, matching the two tabs; for example, 1 is stored and posted, while
     * 2 is ignored. postValue delivers on the main thread later, so the pager moves after this
     * returns.
     */
    public void selectPage(int position) {
        if (position < 2) {
            savePosition(position);
            getPositionLiveData().postValue(position);
        }

    }
}

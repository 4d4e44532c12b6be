/*
 * Holds the keyboard screen state: a scale index, a croller value, an enabled flag and a velocity
 * curve label. Scale and croller start from ConfigBean's keyboard section, and each setter writes
 * the new value back there, so the fields and ConfigBean stay equal. initScale and initCroller
 * also post the value to LiveData so the fragment can push it into its widgets. The plain setters
 * do not post, so a change that comes from a widget is not sent back to it. The label and the
 * enabled flag reach the layout through data binding notifications.
 */
package com.jalsaren.cc.code.module.fv_49.app.keyboard;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;
import com.jalsaren.cc.code.module.fv_49.app.Fv49ConfigBean;

public class KeyboardViewModel extends BaseViewModel {

    private String label;
    private Context context;
    /**
     * Field initializers run before the constructor body, so both values are already read from
     * ConfigBean when initCroller and initScale run.
     */
    private int crollerValue = ConfigBean.getInstance().getKeyboard().getCrollerValue();
    private int scaleIndex = ConfigBean.getInstance().getKeyboard().getScaleIndex();
    private MutableLiveData<Integer> scaleLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> crollerLiveData = new MutableLiveData<>();
    private boolean enabled = true;

    public KeyboardViewModel(Context context) {
        this.context = context;
        initCroller(crollerValue);
        initScale(scaleIndex);
        // The label comes from the curve type in Fv49ConfigBean's velocity section, which is a
        // different config from the keyboard values.
        updateLabel(Fv49ConfigBean.getInstance().getVelocity().getCurveType());
    }

    public void updateLabel(int index) {
        // Indexes 0 to 4 map to the five curve names. Any other index keeps the previous label,
        // which is null if none was set, and still sends the change notification.
        switch (index) {
            case 0:
                label = context.getResources().getString(R.string.liner);
                break;
            case 1:
                label = context.getResources().getString(R.string.soft);
                break;
            case 2:
                label = context.getResources().getString(R.string.hard);
                break;
            case 3:
                label = context.getResources().getString(R.string.fixed);
                break;
            case 4:
                label = context.getResources().getString(R.string.custom);
                break;
        }
        notifyPropertyChanged(BR.label);
    }

    public void initScale(int index) {
        setScaleIndex(index);
        getScaleLiveData().setValue(index);
    }

    public MutableLiveData<Integer> getCrollerLiveData() {
        return crollerLiveData;
    }

    public int getCrollerValue() {
        return crollerValue;
    }

    @Bindable
    public int getScaleIndex() {
        return scaleIndex;
    }

    public MutableLiveData<Integer> getScaleLiveData() {
        return scaleLiveData;
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    public void refresh() {
        updateLabel(Fv49ConfigBean.getInstance().getVelocity().getCurveType());
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Updates only the field and ConfigBean and posts nothing, so the fragment's croller is not
     * set again.
     */
    public void setCrollerValue(int crollerValue) {
        this.crollerValue = crollerValue;
        ConfigBean.getInstance().getKeyboard().setCrollerValue(crollerValue);
    }

    public void initCroller(int value) {
        setCrollerValue(value);
        getCrollerLiveData().setValue(value);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
    }

    public void setScaleIndex(int scaleIndex) {
        this.scaleIndex = scaleIndex;
        ConfigBean.getInstance().getKeyboard().setScaleIndex(scaleIndex);
    }
}

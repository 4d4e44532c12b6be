/*
 * Holds the state of one touch-slider page and mirrors it into the Fv25ConfigBean singleton. The
 * constructor copies the saved value, channel and enabled flag for its page into LiveData and
 * fields. Afterwards the knob handlers and setEnabled write the matching pitch or mod entry back,
 * while the LiveData keeps its initial values.
 */
package com.jalsaren.cc.code.module.fv_25.app.touch_sliders.content;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.module.fv_25.app.touch_sliders.TouchSlidersContanerFragment;

/**
 * Index PITCH_PAGE edits the pitch settings; any other index edits the mod settings.
 */
public class TouchSlidersContentViewModel extends BaseViewModel {

    /**
     * Value knob, loaded from the page's saved slider value.
     */
    public MutableLiveData<Integer> firstLiveValue = new MutableLiveData<>();
    /**
     * Channel knob, loaded from the page's saved channel.
     */
    public MutableLiveData<Integer> secondLiveValue = new MutableLiveData<>();

    private int index;
    private boolean enabled;

    public TouchSlidersContentViewModel(int index){
        this.index = index;
        // The pitch page loads its saved enabled state; the mod page starts disabled and every setter keeps
        // it false.
        if (index == TouchSlidersContanerFragment.PITCH_PAGE) {
            enabled = Fv25ConfigBean.getInstance().getTouchSliders().getPitchSlider().isEnabled();
            firstLiveValue.setValue(Fv25ConfigBean.getInstance().getTouchSliders().getPitchSlider().getValue());
            secondLiveValue.setValue(Fv25ConfigBean.getInstance().getTouchSliders().getPitchSlider().getChannel());
        } else {
            firstLiveValue.setValue(Fv25ConfigBean.getInstance().getTouchSliders().getModSlider().getValue());
            secondLiveValue.setValue(Fv25ConfigBean.getInstance().getTouchSliders().getModSlider().getChannel());
            enabled = false;
        }
    }

    @Bindable
    public int getIndex() {
        return index;
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Routes by page: with index 1, a knob move to 64 becomes getModSlider().setValue(64); with
     * index 0 it goes to the pitch slider.
     */
    public void onFirstSliderChanged(int value) {

        if (index == TouchSlidersContanerFragment.PITCH_PAGE) {
            Fv25ConfigBean.getInstance().getTouchSliders().getPitchSlider().setValue(value);
        } else {
            Fv25ConfigBean.getInstance().getTouchSliders().getModSlider().setValue(value);
            enabled = false;
        }
    }

    /**
     * Channel counterpart of onFirstSliderChanged, calling setChannel on the slider the index
     * selects.
     */
    public void onSecondSliderChanged(int value) {
        if (index == TouchSlidersContanerFragment.PITCH_PAGE) {
            Fv25ConfigBean.getInstance().getTouchSliders().getPitchSlider().setChannel(value);
        } else {
            Fv25ConfigBean.getInstance().getTouchSliders().getModSlider().setChannel(value);
            enabled = false;
        }
    }

    /**
     * Only the index changes here; the LiveData still holds the values loaded for the earlier
     * page, and notifying BR.index makes bound views re-read getIndex.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(BR.index);
    }

    public void setEnabled(boolean enabled) {
        if (index == TouchSlidersContanerFragment.PITCH_PAGE) {
            this.enabled = enabled;
            Fv25ConfigBean.getInstance().getTouchSliders().getPitchSlider().setEnabled(enabled);
        } else {
            this.enabled = false;
        }
        // Notifies on both branches, so on the mod page bound views re-read isEnabled and show
        // false even after the user switched the toggle on.
        notifyPropertyChanged(BR.enabled);
    }
}

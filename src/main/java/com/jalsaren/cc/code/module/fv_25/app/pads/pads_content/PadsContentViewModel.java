/*
 * Holds the editing state for one pad page and writes every edit straight into the Fv25ConfigBean
 * singleton's pads list. padOffset is the absolute list index of the selected pad: 0–7 on page 0
 * and 8–15 otherwise. isCc1 picks the first or second pads position. In the second position, note
 * and latch edits go to every entry in the list, and channel edits go to the selected entry only.
 * LiveData fields seed the fragment's crollers and picker, and toggled is exposed to data binding.
 */
package com.jalsaren.cc.code.module.fv_25.app.pads.pads_content;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class PadsContentViewModel extends BaseViewModel {
    /**
     * Absolute index into the contents list, not the picker position; for example, picker position
     * 3 on page 1 gives 11.
     */
    private int padOffset;
    public MutableLiveData<Integer> velocityLive = new MutableLiveData<>();
    public MutableLiveData<Integer> padIndexLive = new MutableLiveData<>();
    public MutableLiveData<Integer> thresholdLive = new MutableLiveData<>();
    private boolean toggled;
    private boolean isCc1;
    private int pageFlag;

    public PadsContentViewModel(boolean isCc1, int pageFlag) {
        this.isCc1 = isCc1;
        this.pageFlag = pageFlag;
        // Starts at the page's first pad: index 0 for page 0 and index 8 for any other page.
        if (pageFlag == 0) {
            padOffset = 0;

        } else {
            padOffset = 8;

        }
        if (isCc1) {
            velocityLive.setValue(Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(padOffset).getNote());
            this.toggled = Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(padOffset).isLatch();
            // Seeding 0 makes the fragment's observer select the first picker item and reset
            // padOffset through setPadIndex.
            padIndexLive.setValue(0);
            thresholdLive.setValue(Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(padOffset).getChannel());

        } else {
            velocityLive.setValue(Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(padOffset).getNote());
            this.toggled = Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(padOffset).isLatch();
            padIndexLive.setValue(0);
            thresholdLive.setValue(Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(padOffset).getChannel());
        }
    }

    public int getPadOffset() {
        return padOffset;
    }

    @Bindable
    public boolean isToggled() {
        return toggled;
    }

    /**
     * Uses setValue, so it must be called on the main thread; the channel is not refreshed here.
     */
    public void refreshPadValues() {
        if (isCc1) {
            velocityLive.setValue(Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(padOffset).getNote());
            setToggled(Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(padOffset).isLatch());
        } else {
            velocityLive.setValue(Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(padOffset).getNote());
            setToggled(Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(padOffset).isLatch());
        }
    }

    public void setThreshold(int progress) {

        if (isCc1) {
            Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(padOffset).setChannel(progress);
        } else {
            Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(padOffset).setChannel(progress);
        }
    }


    public void setVelocity(int velocity) {
        if (isCc1) {
            Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(padOffset).setNote(velocity);
        } else {
            // In the second mode the note is shared, so every entry in the list gets the same
            // value whichever pad is selected.
            for (int i = 0; i < Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().size(); i++) {
                Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(i).setNote(velocity);
            }
        }
    }


    /**
     * Page 0 maps position i to index i, and any other page maps it to i + 8, so position 0 on
     * page 1 is Pad9 at index 8.
     */
    public void setPadIndex(int i) {
        if (pageFlag == 0) {
            this.padOffset = i;
        } else {
            this.padOffset = i;
            this.padOffset += 8;

        }
    }


    public void setToggled(boolean isChecked) {
        this.toggled = isChecked;
        if (isCc1) {
            Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(padOffset).setLatch(isChecked);
        } else {
            // As with the note, the latch in the second mode is set on every entry at once.
            for (int i = 0; i < Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().size(); i++) {
                Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(i).setLatch(isChecked);
            }
        }
        // Refreshes every binding expression that reads isToggled, such as the toggle widget's
        // checked state.
        notifyPropertyChanged(BR.toggled);
    }
}

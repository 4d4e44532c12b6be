/*
 * Turns the FV25 velocity curve type held in Fv25ConfigBean into a localized label. The
 * constructor computes the label once and updateLabel recomputes it on demand, notifying BR.label
 * so that bound views refresh.
 */
package com.jalsaren.cc.code.module.fv_25.app.keyboard;

import android.content.Context;

import androidx.databinding.Bindable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

/**
 * Holds the name of the FV25 velocity curve shown on the keyboard page, read from Fv25ConfigBean.
 */
public class KeyboardViewModel extends BaseViewModel {

    private String label;
    private Context context;

    public KeyboardViewModel(Context context) {
        this.context = context;
        // context is stored first because updateLabel reads string resources through it.
        updateLabel(Fv25ConfigBean.getInstance().getVelocity().getCurveType());
    }

    /**
     * Types 0 to 4 map to the liner, soft, hard, fixed and custom strings. Any other value keeps
     * the previous label, which is null on first use, but BR.label is still notified.
     */
    public void updateLabel(int curveType) {
        switch (curveType) {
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

    @Bindable
    public String getLabel() {
        return label;
    }
}

/*
 * Gives the knob container's layout a view model to bind; it holds no state.
 */
package com.jalsaren.cc.code.module.fv_25.app.control_knobs;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;

public class ControlKnobsContainerViewModel extends BaseViewModel {

    public ControlKnobsContainerViewModel() {

    }

}

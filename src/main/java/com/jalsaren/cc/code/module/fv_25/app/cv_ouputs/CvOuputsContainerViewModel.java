/*
 * Records which CV output page is selected by writing the given position into the shared
 * configuration's CV outputs block.
 */
package com.jalsaren.cc.code.module.fv_25.app.cv_ouputs;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class CvOuputsContainerViewModel extends BaseViewModel {

    public void setSelectedOutput(int output) {
        Fv25ConfigBean.getInstance().getCvOutputs().setSelectedOutput(output);
    }
}

/*
 * Writes the transport container's current page into the shared Fv25ConfigBean, which the
 * container reads on its next setup.
 */
package com.jalsaren.cc.code.module.fv_25.app.transport;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class TransportContanerViewModel extends BaseViewModel {

    public void selectPage(int page) {
        Fv25ConfigBean.getInstance().getTransport().setPosition(page);
    }
}

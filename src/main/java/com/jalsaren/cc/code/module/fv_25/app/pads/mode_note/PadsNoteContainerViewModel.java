/*
 * Writes the selected note tab index to the shared pads config, where PadsNoteContainerFragment
 * reads it back when restoring its page.
 */
package com.jalsaren.cc.code.module.fv_25.app.pads.mode_note;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

public class PadsNoteContainerViewModel extends BaseViewModel {
    public void saveSelectedPage(int page) {
        Fv25ConfigBean.getInstance().getPads().getNotePage().setValue(page);
    }
}

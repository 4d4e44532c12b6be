/*
 * Tracks which knob page is selected, starting from the index saved in ConfigBean and writing each
 * new index back there.
 */
package com.jalsaren.cc.code.module.fv_49.app.knobs;

import androidx.lifecycle.MediatorLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;

public class KnobsViewModel extends BaseViewModel {

    private int pageIndex = ConfigBean.getInstance().getKnobs().getPageIndex();
    private MediatorLiveData<Integer> pageLiveData = new MediatorLiveData<>();

    public int getPageIndex() {
        return pageIndex;
    }

    public MediatorLiveData<Integer> getPageLiveData() {
        return pageLiveData;
    }

    public void setPage(int page) {
        // Only pages 0 and 1 exist, so values of 2 or more are ignored. Unlike savePageIndex,
        // setPage also posts the page to pageLiveData.
        if (page < 2) {
            savePageIndex(page);
            getPageLiveData().setValue(page);
        }
    }

    public void savePageIndex(int index) {
        this.pageIndex = index;
        ConfigBean.getInstance().getKnobs().setPageIndex(index);
    }
}

/*
 * Pairs the presenter and view of the sheet container screen. The presenter loads the instruments;
 * the view receives the list through setInstruments and the outcome through onLoadStatu.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container.fragment;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.dizi.InstrumentaBean;

import java.util.List;

public interface SheetContainerContract {

    interface Presenter extends IBaseTouristPresenter {
        void getInstruments();
    }


    interface View extends IBaseView<Presenter> {
        void onLoadStatu(boolean succ);

        void setInstruments(List<InstrumentaBean> instrumenta);
    }
}

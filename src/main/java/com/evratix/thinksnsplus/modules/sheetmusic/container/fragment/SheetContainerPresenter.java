/*
 * Loads the instrument list from SheetMusicRepository and reports both the list and the load
 * result to the contract view. The subscription is handed to addSubscrebe so the base presenter
 * holds it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container.fragment;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.dizi.InstrumentaBean;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import java.util.List;

import javax.inject.Inject;

public class SheetContainerPresenter extends AppBasePresenter<SheetContainerContract.View> implements SheetContainerContract.Presenter {
    public SheetMusicRepository sheetMusicRepository;

    @Inject
    public SheetContainerPresenter(SheetContainerContract.View mRootView, SheetMusicRepository sheetMusicRepository) {
        super(mRootView);
        this.sheetMusicRepository = sheetMusicRepository;
    }

    @Override
    public void getInstruments() {
        addSubscrebe(sheetMusicRepository.getInstruments().subscribe(new BaseSubscribeForV2<List<InstrumentaBean>>() {
            @Override
            public void onSuccess(List<InstrumentaBean> data) {
                // The list is delivered before the success status, so the view already has its
                // tabs and pages when it closes the loading view.
                mRootView.setInstruments(data);
                mRootView.onLoadStatu(true);
            }

            @Override
            public void onFailure(String message, int code) {
                // Failure and error both run the base handling first and then report false, which
                // makes the view show its load error state.
                super.onFailure(message, code);
                mRootView.onLoadStatu(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onLoadStatu(false);
            }
        }));
    }
}

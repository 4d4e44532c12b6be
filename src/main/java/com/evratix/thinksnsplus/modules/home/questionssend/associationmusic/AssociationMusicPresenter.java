/*
 * Loads sheet-music lists by name and page from mSystemRepository and passes the result to the
 * view. Both methods make the same repository call with the same arguments. They differ only in
 * which view callback gets the list: setSheetMusicList for one and setSheetAllList for the other.
 * On error the base subscriber handles the exception first, and then the view is given null, so
 * both view callbacks must accept null.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

import javax.inject.Inject;

public class AssociationMusicPresenter extends AppBasePresenter<AssociationMusicContract.View> implements AssociationMusicContract.Presenter {

    /**
     * 添加注入构造函数标记
     */
    @Inject
    public AssociationMusicPresenter(AssociationMusicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getNmaeSerachSheet(String name, int page, String count) {
        // name, page and count are passed through unchanged. count is a String while page is an
        // int.
        mSystemRepository.getNameSerachSheet(name,page,count)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.setSheetMusicList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs before the view is told, and null tells the
                        // view that no list arrived.
                        super.onError(e);
                        mRootView.setSheetMusicList(null);
                    }
                });
    }


    @Override
    public void getSheetList(String name, int page, String count) {
        // The request is the same as getNmaeSerachSheet's, so only the callback below decides
        // where the list goes.
        mSystemRepository.getNameSerachSheet(name,page,count)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.setSheetAllList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.setSheetAllList(null);
                    }
                });
    }
}

/*
 * Serves the horizontal dizi screen's three requests. Listing and adding devices go through
 * mSystemRepository from the base presenter, while loading one sheet goes through the injected
 * SheetMusicRepository. Each call subscribes with a BaseSubscribeForV2 whose overrides first run
 * the base handling and then report to mRootView, the view passed to the constructor.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

import javax.inject.Inject;

public class SheetDiziHorizontalPresenter extends AppBasePresenter<SheetDiziHorizontalContract.View>
        implements SheetDiziHorizontalContract.Presenter {

    private SheetMusicRepository sheetMusicRepository;

    @Inject
    public SheetDiziHorizontalPresenter(SheetDiziHorizontalContract.View rootView, SheetMusicRepository sheetMusicRepository){
        super(rootView);
        this.sheetMusicRepository=sheetMusicRepository;
    }

    @Override
    public void addDevice(String name,String type,String code,String model,String devicever,String deviceaddr,String deviceexta) {
        // The seven arguments pass through unchanged, and the constant "1" is appended as the last
        // argument.
        mSystemRepository.addDevice(name,type,code,model,devicever,deviceaddr,deviceexta,"1")
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        mRootView.onErrors(e.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The response body is ignored; the view only learns that the add
                        // succeeded.
                        mRootView.onSucessAddDevice();
                    }
                });
    }

    @Override
    public void getDeviceList() {
        mSystemRepository.getDeviceList().subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
            @Override
            public void onException(Throwable e) {
                super.onException(e);
                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(List<DeviceListBean> data) {
                mRootView.onSucessDevice(data);
            }
        });
    }

    @Override
    public void getSigleSheetMusic(String id) {
        // Unlike the two device calls, this subscription is handed to addSubscrebe from the base
        // presenter.
        addSubscrebe(sheetMusicRepository.getSigleSheetMuisc(id)
                .subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
                    // Only onFailure is overridden, so the view hears of an error through
                    // onSheetMusicError and the snackbar message on this path alone. Exceptions
                    // get only the BaseSubscribeForV2 handling.
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onSheetMusicError(message);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(SheetMusicListBean data) {
                        mRootView.onSheetMusicSucess(data);
                    }
                }));
    }
}

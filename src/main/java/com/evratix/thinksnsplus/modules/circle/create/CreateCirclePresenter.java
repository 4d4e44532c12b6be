/*
 * Sends the create-circle request and relays the outcome to the view. On success it hides the
 * loading bar, writes the returned circle into the local circle cache, and then passes the circle
 * to the view. On a server failure or an exception it shows the message as an error bar.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import javax.inject.Inject;

/**
 * 创建圈子：成功后存进本地圈子缓存，交给页面
 */
public class CreateCirclePresenter extends AppBasePresenter<CreateCircleContract.View>
        implements CreateCircleContract.Presenter {

    UpLoadRepository mUpLoadRepository;
    CircleListBeanGreenDaoImpl mCircleListBeanGreenDao;
    BaseCircleRepository mBaseCircleRepository;

    @Inject
    public CreateCirclePresenter(CreateCircleContract.View rootView) {
        super(rootView);
    }

    @Override
    public void createCircle(String name, String desc) {
        // When handleTouristControl returns true, no request is sent and no loading bar is shown.
        if (handleTouristControl()) {
            return;
        }
        mRootView.showSnackLoadingMessage(mContext.getString(com.evratix.thinksnsplus.R.string.circle_creating));
        // The request's subscription is registered with the presenter through addSubscrebe.
        addSubscrebe(mBaseCircleRepository.createCircle(name, desc)
                .subscribe(new BaseSubscribeForV2<CircleListBean>() {
                    @Override
                    public void onSuccess(CircleListBean data) {
                        mRootView.dismissSnackBar();
                        // The cache is written before the view callback, because the callback
                        // finishes the activity and may open the detail page straight away.
                        mCircleListBeanGreenDao.insertOrReplace(data);
                        mRootView.createCircleSuccess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }
}

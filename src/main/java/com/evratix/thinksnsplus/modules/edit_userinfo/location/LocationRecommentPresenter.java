/*
 * Loads the list of hot city names, turns each name into a LocationBean with only its name set,
 * and passes the list to the view. Every outcome ends in one updateHotCity call: the mapped list
 * on success, and an empty list on an exception or a failure response. The subscription is
 * registered through addSubscrebe on the base presenter.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.LocationBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One presenter exists per fragment scope, and it is created through the constructor below.
 */
@FragmentScoped
public class LocationRecommentPresenter extends AppBasePresenter<LocationRecommentContract.View>
        implements LocationRecommentContract.Presenter {

    @Inject
    public LocationRecommentPresenter(LocationRecommentContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getHotCity() {
        addSubscrebe(mSystemRepository.getHoCity()
                .map(s -> {
                    // Names keep their order: a result of two strings gives two beans in that
                    // order, and an empty result gives an empty list.
                    List<LocationBean> locationBeans=new ArrayList<>();
                    for (String item:s){
                        LocationBean locationBean=new LocationBean();
                        locationBean.setName(item);
                        locationBeans.add(locationBean);
                    }
                    return locationBeans;
                })
                .subscribe(new BaseSubscribeForV2<List<LocationBean>>() {
                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        // An empty list is sent instead of nothing, so the view is still updated
                        // after an error; this happens after the base class has handled the error.
                        List<LocationBean> list=new ArrayList<>();
                        mRootView.updateHotCity(list);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        List<LocationBean> list=new ArrayList<>();
                        mRootView.updateHotCity(list);
                    }

                    @Override
                    public void onSuccess(List<LocationBean> data) {
                        mRootView.updateHotCity(data);
                    }
                }));
    }
}

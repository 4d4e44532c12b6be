/*
 * Runs the four tag-screen requests against the user repository and forwards each outcome to the
 * view. Every request subscribes on the IO scheduler and delivers its callbacks on the Android
 * main thread, so the view methods run on the UI thread. Success maps to a dedicated view method,
 * a server failure maps to onErrors with its message, and an exception maps to onException. Only
 * the add-tags request is registered through addSubscrebe; the others are subscribed directly.
 */
package com.evratix.thinksnsplus.modules.tags;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.usertag.AddTagBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StartTagsPresenter extends AppBasePresenter<StartTagsContract.View> implements StartTagsContract.Presenter {
    @Inject
    public UserInfoRepository mUserInfoRepository;

    @Inject
    public StartTagsPresenter(StartTagsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getTags2() {
        // The result reaches onSuccessTag2; the fragment calls this only after the user's own tags
        // arrive, so that it can mark them.
        mUserInfoRepository.getTags2().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribeForV2<List<TagCategoryBean>>() {
            @Override
            public void onSuccess(List<TagCategoryBean> data) {
                mRootView.onSuccessTag2(data);
            }

            @Override
            public void onException(Throwable throwable) {
                // Calls the base handler before notifying the view; getDeviceList and addTags2
                // skip this base call.
                super.onException(throwable);
                mRootView.onException();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });

    }

    @Override
    public void getDeviceList() {
        mUserInfoRepository.getDeviceList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
            @Override
            public void onSuccess(List<DeviceListBean> data) {
                mRootView.onSuccessDeviceList(data);
            }

            @Override
            public void onException(Throwable throwable) {
                mRootView.onException();
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.onErrors(message);
            }
        });
    }

    @Override
    public void addTags2(List<Long> tag_ids) {
        // Wraps the ids in an AddTagBean and sends its Gson JSON form as a UTF-8 JSON request
        // body.
        AddTagBean addTagBean = new AddTagBean();
        addTagBean.setTag_ids(tag_ids);
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(addTagBean));
        addSubscrebe(mUserInfoRepository.addTags2(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The fragment responds by closing its loading view and opening the home
                        // screen.
                        mRootView.addTagSuccess22();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.onException();
                    }
                }));
    }

    @Override
    public void getCurrentUserTags2() {
        // First request of the load chain; its result goes to chooseTag2, which then asks for
        // categories via getTags2.
        mUserInfoRepository.getCurrentUserTags2().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribeForV2<List<UserTagBean>>() {
            @Override
            public void onSuccess(List<UserTagBean> data) {
                mRootView.chooseTag2(data);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onException();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }
}

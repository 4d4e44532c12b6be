/*
 * Turns each contract request into a UserInfoRepository call. Each call runs on the io scheduler,
 * delivers its result on the main thread, and hands it to the matching view callback. Every
 * subscription is registered through addSubscrebe. The two loads are not chained here; the
 * fragment calls getTags2 once chooseTag2 arrives.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 编辑用户标签：先取用户已有标签，再取标签分类，保存时提交选中的标签 id
 */
public class EditUserTagPresenter extends AppBasePresenter<EditUserTagContract.View> implements EditUserTagContract.Presenter {
    @Inject
    public SystemRepository mSystemRepository;
    @Inject
    public UserInfoRepository mUserInfoRepository;
    @Inject
    public TagCategoryBeanGreenDaoImpl mTagCategoryBeanGreenDao;
    @Inject
    public UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    @Inject
    public EditUserTagPresenter(EditUserTagContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getTags2() {
        // Categories arrive on the main thread, so the view can update its adapters directly.
        addSubscrebe(mUserInfoRepository.getTags2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<TagCategoryBean>>() {
                    @Override
                    public void onSuccess(List<TagCategoryBean> data) {
                        mRootView.onSuccessTag2(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Runs the base failure handling first and then passes the message to the
                        // view.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                }));
    }

    @Override
    public void getCurrentUserTags2() {
        addSubscrebe(mUserInfoRepository.getCurrentUserTags2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<UserTagBean>>() {
                    @Override
                    public void onSuccess(List<UserTagBean> data) {
                        // The user's tags are not shown directly. The view keeps them and uses
                        // their arrival to request the categories.
                        mRootView.chooseTag2(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                }));
    }

    @Override
    public void addTags2(List<Long> tagIds) {
        AddTagBean addTagBean = new AddTagBean();
        addTagBean.setTag_ids(tagIds);
        // Sent as a raw JSON body. For example, ids 3 and 7 serialize to a tag_ids array of [3,7].
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(addTagBean));
        addSubscrebe(mUserInfoRepository.addTags2(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.addTagSuccess22();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Unlike the two loads, this handler does not call super.onFailure, so the
                        // view's toast is the only report of the error.
                        mRootView.onErrors(message);
                    }
                }));
    }
}

package com.evratix.thinksnsplus.modules.advertisingspace;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import java.util.List;

import javax.inject.Inject;

public class StartAdvertPresenter extends AppBasePresenter<StartAdvertContract.View> implements StartAdvertContract.Presenter {

    @Inject
    public UserInfoRepository mUserInfoRepository;

    @Inject
    public StartAdvertPresenter(StartAdvertContract.View rootView) {
        super(rootView);
    }


    /**
     * Reads the same "midiplusdata" JSON the fragment writes, and returns null when nothing is
     * stored.
     */
    public SaveBean getCurrentMusicPlayMessage() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("midiplusdata",
                Context.MODE_PRIVATE);
        String midiplusdata = sharedPreferences.getString("midiplusdata", "");
        Gson gson = new Gson();
        SaveBean saveBean = gson.fromJson(midiplusdata, SaveBean.class);
        return saveBean;
    }

    @Override
    public void handleAdvertisementDisplay() {
        // With no saved data or no home ad list, it goes straight to HomeActivity.
        SaveBean saveBean = getCurrentMusicPlayMessage();
        if (saveBean == null || saveBean.getAdverHomeList() == null) {
            navigateToHome();
            return;
        }
        List<AllAdverListBean2> startAdver = saveBean.getAdverHomeList();
        // Only the first listed ad is considered. It is shown unless its id equals the saved home
        // ad id; otherwise (or with an empty list) it goes to HomeActivity.
        if (!startAdver.isEmpty()) {
            AllAdverListBean2 allAdverListBean2 = startAdver.get(0);
            if (!isSameAsSavedAd(saveBean, allAdverListBean2)) {
                safeShowAdvertisement(allAdverListBean2);
                return;
            }
        }
        navigateToHome();
    }

    private void navigateToHome() {
        if (mRootView != null) {
            mRootView.startActivity(HomeActivity.class);
        }
    }

    private boolean isSameAsSavedAd(SaveBean saveBean, AllAdverListBean2 allAdverListBean2) {
        String savedId = saveBean.getHomeAdverId();
        // An empty or missing saved id never counts as a match.
        return !TextUtils.isEmpty(savedId) && savedId.equals(allAdverListBean2.getId());
    }

    private void safeShowAdvertisement(AllAdverListBean2 allAdverListBean2) {
        if (mRootView != null) {
            mRootView.showHomeImageview(allAdverListBean2);
        }
    }
}

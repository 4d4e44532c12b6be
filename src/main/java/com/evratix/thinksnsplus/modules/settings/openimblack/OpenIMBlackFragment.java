/*
 * Loads the user's blacklist from the OpenIM client's friendship manager into a RecyclerView and
 * removes entries through the same manager. initView sets the back listener, layout manager and
 * adapter, then calls updataList. Each successful removal calls updataList again, so the screen is
 * rebuilt from a fresh fetch instead of being edited locally. mList is shared with the adapter.
 * The contract callbacks and the refresh and load-more callbacks have empty bodies, so the
 * presenter takes no part in loading.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows the OpenIM blacklist and lets the user remove entries from it.
 */
public class OpenIMBlackFragment extends TSFragment<OpenIMBlackContract.Presenter> implements OpenIMBlackContract.View,
        OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    /**
     * The same instance is handed to the adapter in initView and refilled in place by updataList.
     */
    public List<UserInfo> mList = new ArrayList<>();

    private OpenIMBlackAdapter openIMBlackAdapter;

    /**
     * Closes the host activity; used as the back-button handler.
     */
    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }

    public static OpenIMBlackFragment getInstance() {
        return new OpenIMBlackFragment();
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();

    }

    public void initListener() {
        // throttleFirst passes the first click and drops any further clicks within 1 ms of it.
        RxView.clicks(iv_back)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishActivity(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter must exist before updataList runs below, because its success callback calls
        // setData on this field.
        openIMBlackAdapter = new OpenIMBlackAdapter(getActivity(), mList);
        openIMBlackAdapter.setOnItemClick(new OpenIMBlackAdapter.OnItemClick() {
            @Override
            public void clickItem(UserInfo item, int position) {

                // On success this loading view is not closed here. updataList shows it again and
                // closes it when the reload returns: removeBlacklist success, then updataList,
                // then getBlacklist success, then closeLoadingView.
                showLoadingView();
                Log.d("openblack", "========" + item.getNickname() + "==" + item.getUserID() + "====" + item.getFaceURL());
                // The removal uses the tapped item's user ID; the position is not used.
                OpenIMClient.getInstance().friendshipManager.removeBlacklist(new OnBase<String>() {
                    @Override
                    public void onError(int code, String error) {
                        closeLoadingView();
                        ToastUtil.showToast(error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        updataList();
                    }
                }, item.getUserID());

            }
        });
        recycleview.setAdapter(openIMBlackAdapter);
        updataList();
    }

    private void updataList() {
        showLoadingView();
        OpenIMClient.getInstance().friendshipManager.getBlacklist(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                closeLoadingView();
                ToastUtil.showToast(error);
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                closeLoadingView();
                // A null or empty result also clears the list, so the last removed user disappears
                // from the screen. Both branches pass the same mList the adapter already holds, so
                // setData here only triggers a full redraw.
                if (data != null && data.size() > 0) {
                    mList.clear();
                    mList.addAll(data);
                    openIMBlackAdapter.setData(mList);
                } else {
                    mList.clear();
                    openIMBlackAdapter.setData(mList);
                }
            }
        });
    }


    /**
     * Keeps the presenter handed over by the view-presenter wiring.
     */
    @Override
    public void setPresenter(OpenIMBlackContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;

    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_openim_black;
    }


    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onSucess(List<TiXianBean> list) {

    }

    @Override
    public void onErrors(String errMsg) {

    }
}

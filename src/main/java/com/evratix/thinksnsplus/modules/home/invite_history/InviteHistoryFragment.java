/*
 * Shows the paged invite history and drives its loading. initData requests the first page, each
 * load-more advances offset by limit, and showInvitedUsers appends each result into the list
 * shared with the adapter. A reward claim from the adapter goes to the presenter. On success,
 * paging is reset, the list is cleared, the popup is shown and data is reloaded from offset 0.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.InvitedBean;

import java.util.ArrayList;
import java.util.List;

public class InviteHistoryFragment extends TSFragment<InviteHistoryContract.Presenter> implements InviteHistoryContract.View, OnLoadMoreListener, InviteHistoryAdapter.OnInviteHistoryAdapterLitener {

    @BindView(R.id.refresh_layot)
    public SmartRefreshLayout refresh_layot;
    @BindView(R.id.content_rv)
    public RecyclerView content_rv;
    /**
     * offset is the index of the first requested record. With limit 15, successive requests start
     * at 0, 15 and 30.
     */
    private int offset = 0;
    private int limit = 15;

    /**
     * isloadmore is false for the first load, which alone controls the center loading and error
     * views. A reward success resets it so the reload counts as a first load again.
     */
    private boolean isloadmore = false;

    private List<InvitedBean.UsersListDTO> usersListDTOS;
    private InviteHistoryAdapter historyAdapter;
    private InviteHistoryPopup inviteHistoryPopup;


    public static InviteHistoryFragment getInstance() {
        InviteHistoryFragment fragment = new InviteHistoryFragment();
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {

        return R.layout.fragment_invite_history;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Pull-to-refresh is off, so new pages arrive only through the load-more footer.
        refresh_layot.setEnableRefresh(false);
        refresh_layot.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layot.setOnLoadMoreListener(this);
        // The same list instance goes to the adapter. Replacing it here without calling
        // setInviteUser would leave the adapter showing the old list.
        usersListDTOS = new ArrayList<>();
        historyAdapter = new InviteHistoryAdapter(getContext(), usersListDTOS, this);
        content_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        content_rv.setAdapter(historyAdapter);
        inviteHistoryPopup=new InviteHistoryPopup(getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getInvitedUsers(limit, offset);
    }

    @Override
    public String setCenterTitle() {
        return "邀请记录";
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        isloadmore = true;
        // The offset is advanced before the request, so the second load-more asks for offset 30.
        offset += limit;
        mPresenter.getInvitedUsers(limit, offset);
    }

    @Override
    public void setPresenter(InviteHistoryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showInvitedUsers(InvitedBean bean) {
        if (!isloadmore) {
            closeLoadingView();
            // Only the first load turns a null or empty result into the error view. An empty later
            // page just ends the footer.
            if (bean == null || bean.getUsers_list() == null || bean.getUsers_list().size() == 0) {
                showLoadViewLoadError();
            }
        }
        // finishLoadMore runs on every result, including the first load and failed requests.
        refresh_layot.finishLoadMore();
        // the presenter passes null when the request fails
        if (bean != null && bean.getUsers_list() != null) {
            usersListDTOS.addAll(bean.getUsers_list());
        }
        // Because the fragment passes back the same list, this call only refreshes the rows.
        historyAdapter.setInviteUser(usersListDTOS);
    }

    @Override
    public void getAward(String date) {
        mPresenter.invireReward(date);
    }

    @Override
    public void onerror() {
        closeLoadingView();
        showLoadViewLoadError();
    }

    @Override
    public void inviteRewardSucess() {
        // Paging is reset and the list cleared before reloading, so the new first page replaces
        // the old rows instead of being appended after them.
        offset=0;
        isloadmore=false;
        usersListDTOS.clear();
        inviteHistoryPopup.show();
        mPresenter.getInvitedUsers(limit,offset);
    }
}

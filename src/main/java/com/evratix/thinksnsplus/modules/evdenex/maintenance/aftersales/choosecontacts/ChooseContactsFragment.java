/*
 * Shows the saved contact addresses in a list and lets the user pick, make default, edit or delete
 * one. The list is reloaded from the presenter on every resume and after a default change. Each
 * load refills mList, the list the adapter was built with, and hands it to the adapter again.
 * Picking an entry returns it to the calling activity and closes this screen, while the confirm
 * button opens the add screen.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.afterscales.ChooseContanctsBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.ChooseContactsAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts.AddContactsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ChooseContactsFragment extends TSFragment<ChooseContactsContract.Presenter> implements ChooseContactsContract.View, OnRefreshLoadMoreListener {


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_sure)
    public TextView tv_sure;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    private ChooseContactsAdapter adapter;
    /**
     * Cleared and refilled in place, never reassigned, so the reference given to the adapter at
     * creation stays the one being updated.
     */
    private List<ChooseContanctsBean> mList = new ArrayList<>();


    public static ChooseContactsFragment getInstance() {

        return new ChooseContactsFragment();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_choose_contacts;
    }


    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {

        // throttleFirst with one millisecond drops only a click that arrives within one
        // millisecond of the last accepted one.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().finish();
            }
        });
        RxView.clicks(tv_sure).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens the add screen with no extras, unlike editClick, which passes the entry
                // and its position.
                AddContactsActivity.startActivitys(getActivity());
            }
        });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        adapter = new ChooseContactsAdapter(getActivity(), mList);
        adapter.setChooseContactsListener(new ChooseContactsAdapter.ChooseContactsListener() {
            @Override
            public void chooseClick(ChooseContanctsBean bean, int position) {
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                // Returns the picked entry to the activity that started this one, under result
                // code 1639 and the extra key "bean", before closing.
                getActivity().setResult(1639, intent);
                getActivity().finish();
            }

            @Override
            public void defaultClick(ChooseContanctsBean bean, int position) {
                // When the entry is already the default, no request is sent, so tapping the
                // default entry again does nothing.
                if (bean.getIs_default() == 1) {
                    return;
                }
                // No row is changed locally here; the shown default changes only when the list is
                // reloaded, as onSuccessDefault and onResume do.
                mPresenter.setDefaultAddress(bean.getId());

            }

            @Override
            public void editClick(ChooseContanctsBean bean, int position) {
                Intent intent = new Intent(getActivity(), AddContactsActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("position", position);
                // Starts the edit screen with request code 1543. When it closes, this fragment
                // resumes and the reload in onResume refreshes the list.
                startActivityForResult(intent, 1543);

            }

            @Override
            public void deleteClick(ChooseContanctsBean bean, int position) {
                // Nothing is removed from mList here; the rows change only when onSucess receives
                // a new list.
                mPresenter.deleteAddress(bean.getId());
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(adapter);

    }

    @Override
    public void setPresenter(ChooseContactsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onErrors(String msg) {

    }

    @Override
    public void onSucess(ChooseContanctsBean bean) {
        // A null response leaves the rows already shown in place.
        if (bean != null && bean.getData() != null) {
            // Clearing and then adding all keeps the same list object. An empty data list empties
            // the screen, while a null one is skipped by the check above.
            mList.clear();
            mList.addAll(bean.getData());
            adapter.setData(mList);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips loading when no presenter has been set yet.
        if(mPresenter!=null)
        {
            mPresenter.getAddressList();
        }
    }

    @Override
    public void onSuccessDefault(Object data) {
        // Reloads the whole list so the new default is shown.
        if(mPresenter!=null)
        {
            mPresenter.getAddressList();
        }
    }
}

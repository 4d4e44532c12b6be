/*
 * Shows the user-list screen body: a back button, the current user's phone number with its middle
 * digits masked, and an entry that opens UserInfoActivity. initView sets the phone text and then
 * attaches the click listeners. The refresh, load-more and contract callbacks are empty, and the
 * presenter arrives through setPresenter.
 */
package com.evratix.thinksnsplus.modules.settings.userlist;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserListFragment extends TSFragment<UserListContract.Presenter> implements UserListContract.View, OnRefreshLoadMoreListener {

    /**
     * View ids come from two R classes: iv_back and tv_phone from com.jalsaren.mp.R, tv_user from
     * com.evratix.thinksnsplus.R. UserListFragment_ViewBinding uses the same ids.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView  iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_phone)
    public TextView   tv_phone;
    @BindView(com.evratix.thinksnsplus.R.id.tv_user)
    public TextView   tv_user;

    /**
     * Returns a new fragment with no arguments on each call; UserListActivity.getFragment uses it.
     */
    public    static             UserListFragment getInstance() {
        return new UserListFragment();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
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

        // throttleFirst with a 1 ms window drops only clicks that land within one millisecond of
        // the last accepted one, so quick double taps can still pass.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(it -> {
            closeActivity(it);
        });
        // Each accepted tap on tv_user starts UserInfoActivity.
        RxView.clicks(tv_user).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(it -> {
            openUserInfo(it);
        });
    }

    private void openUserInfo(Void it) {
        // The int extra "pageNum" is always 1 here.
        startActivity(new Intent(mActivity, UserInfoActivity.class).putExtra("pageNum",1));
    }

    /**
     * Back finishes the whole host activity instead of popping the fragment.
     */
    private void closeActivity(Void it) {
        getActivity().finish();
    }

    @Override
    public void initView(View rootView) {
        // super.initView runs first, and the text and listeners below use the bound views. The
        // phone text keeps characters 0–2 and everything from index 7 on. An 11-digit number shows
        // its first 3 digits, then ****, then its last 4. The login auth and its user must be set;
        // a missing phone or one shorter than 7 characters shows no number.
        super.initView(rootView);

        // Show the phone number with its middle digits masked
        String phone = AppApplication.getmCurrentLoginAuth().getUser().getPhone();
        // A 7-character number keeps its first 3 characters and shows **** with nothing after it,
        // since substring(7) is empty. Numbers of 8 to 10 characters leave 1 to 3 trailing
        // characters.
        if (phone != null && phone.length() >= 7) {
            tv_phone.setText("信息内容："+ phone.substring(0, 3) + "****" + phone.substring(7));
        } else {
            tv_phone.setText("信息内容：");
        }
        // Listeners are attached last, after the phone text, and initListener is called nowhere
        // else in this class.
        initListener();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onErrors(String msg) {

    }

    @Override
    public void onSucess(List<TiXianBean> dataBeanList) {

    }

    @Override
    public void setPresenter(UserListContract.Presenter presenter) {
        // Stores the presenter in the base class field mPresenter.
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        // The layout must contain iv_back, tv_phone and tv_user, because the binding requires all
        // three.
        return com.evratix.thinksnsplus.R.layout.fragment_userlist;
    }
}

/*
 * List fragment whose arguments carry a page type and a user id. onCreate injects its presenter
 * through Dagger, and the presenter reads both values back through getPageType and getUserId to
 * choose between the fans list and the follow list. Rows show each user's name.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * 关注 / 粉丝列表
 */
public class FollowFansListFragment extends TSListFragment<FollowFansListContract.Presenter, UserInfoBean>
        implements FollowFansListContract.View {

    public static final int FOLLOW_FRAGMENT_PAGE = 0;
    /**
     * Only this value selects the fans list in the presenter; 0 or any other value loads the
     * follow list.
     */
    public static final int FANS_FRAGMENT_PAGE = 1;

    public static final String PAGE_TYPE = "page_type";
    public static final String PAGE_DATA = "page_data";

    @Inject
    FollowFansListPresenter mFollowFansListPresenter;

    public static FollowFansListFragment newInstance(int pageType, Long userId) {
        FollowFansListFragment fragment = new FollowFansListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, pageType);
        // A null userId throws NullPointerException here when it is unboxed.
        bundle.putLong(PAGE_DATA, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and hands this fragment to the module as the view.
        DaggerFollowFansListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .followFansListPresenterModule(new FollowFansListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * 列表不缓存，进入即向服务器取
     */
    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter holds mListDatas itself, so the rows follow that list's contents.
        return new CommonAdapter<UserInfoBean>(getContext(), android.R.layout.simple_list_item_1, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
                holder.setText(android.R.id.text1, userInfoBean.getName());
            }
        };
    }

    @Override
    public int getPageType() {
        // Throws NullPointerException if the fragment was created without arguments, and a missing
        // key reads as 0.
        return getArguments().getInt(PAGE_TYPE);
    }

    @Override
    public long getUserId() {
        return getArguments().getLong(PAGE_DATA);
    }
}

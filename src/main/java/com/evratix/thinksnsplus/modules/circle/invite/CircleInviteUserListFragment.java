/*
 * Shows the user's friends as a checkable list and hands the picked ones back to the caller. A row
 * click toggles that user in mSelectedList, matched by user id, and rebinds only that row. The
 * binder re-derives each checkbox from the same list, so checks survive scrolling and view
 * recycling. The toolbar's right button ends the screen with RESULT_OK and the selection under
 * BUNDLE_INVITE_USERS.
 */
package com.evratix.thinksnsplus.modules.circle.invite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 邀请好友加入圈子：勾选好友，确定后把选中的人返回给上一页
 */
public class CircleInviteUserListFragment extends TSListFragment<CircleInviteUserListContract.Presenter, UserInfoBean>
        implements CircleInviteUserListContract.View {

    public static final String BUNDLE_INVITE_USERS = "bundle_invite_users";

    /**
     * Selected users in click order; binding and the returned result both read it, so it alone
     * decides which boxes are checked.
     */
    private ArrayList<UserInfoBean> mSelectedList = new ArrayList<>();

    public static CircleInviteUserListFragment newInstance(Bundle bundle) {
        CircleInviteUserListFragment fragment = new CircleInviteUserListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.select_friends_sure);
    }

    /**
     * The selection is returned even when empty, so the caller gets RESULT_OK with an empty list
     * rather than a cancel.
     */
    @Override
    public void setRightClick() {
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_INVITE_USERS, mSelectedList);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    /**
     * 没有缓存，缓存为空时向服务器取
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        CommonAdapter<UserInfoBean> adapter = new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_select_friend, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
                holder.setText(R.id.tv_select_friend_name, userInfoBean.getName());
                CheckBox checkBox = holder.getView(R.id.cb_select_friend);
                // Checked state is recomputed on every bind instead of being kept on the recycled
                // view.
                checkBox.setChecked(findSelected(userInfoBean) != null);
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        UserInfoBean userInfoBean = mListDatas.get(position);
        UserInfoBean selected = findSelected(userInfoBean);
        // An unselected user is appended; otherwise the stored entry is removed, so a reloaded
        // bean with the same id still clears the earlier pick.
        if (selected == null) {
            mSelectedList.add(userInfoBean);
        } else {
            mSelectedList.remove(selected);
        }
        // Rebinds just the clicked row so its checkbox shows the new state.
        refreshData(position);
    }

    /**
     * Linear scan by user id that returns the stored entry, or null. Entries with a null id never
     * match. Example: with users 3 and 9 selected, a new bean with id 9 returns the stored 9, and
     * id 5 returns null.
     */
    private UserInfoBean findSelected(UserInfoBean userInfoBean) {
        for (UserInfoBean selected : mSelectedList) {
            if (selected.getUser_id() != null && selected.getUser_id().equals(userInfoBean.getUser_id())) {
                return selected;
            }
        }
        return null;
    }
}

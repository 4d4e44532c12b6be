/*
 * Shows the friend list with a check box on each row, plus a horizontal strip of the chosen
 * friends, and returns the chosen friends to the caller. Tapping a row toggles that friend in
 * mSelectedList, matched by user id, then refreshes both the strip and that row. Every text change
 * in the search box asks the presenter for the first page, and the presenter reads the keyword
 * back through getSearchKeyWord. The right title button puts the selected list into the result
 * Intent with RESULT_OK and finishes.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.bean.ChatUserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择好友：搜索、勾选好友，确定后把选中的好友带回
 */
public class SelectFriendsFragment extends TSListFragment<SelectFriendsContract.Presenter, UserInfoBean>
        implements SelectFriendsContract.View {

    /**
     * Argument key of a Serializable ChatGroupBean. getGroupData casts the stored value to that
     * type.
     */
    public static final String BUNDLE_GROUP_EDIT_DATA = "bundle_group_edit_data";
    /**
     * Argument key of a boolean. Missing arguments or a missing key mean members are being added.
     */
    public static final String BUNDLE_GROUP_IS_DELETE = "bundle_group_is_delete";
    /**
     * Result extra key. Its value is the ArrayList of chosen UserInfoBean objects, in the order
     * they were tapped.
     */
    public static final String BUNDLE_SELECTED_FRIENDS = "bundle_selected_friends";

    @BindView(R.id.iv_search_icon)
    ImageView mIvSearchIcon;
    @BindView(R.id.rv_select_result)
    RecyclerView mRvSelectResult;
    @BindView(R.id.edit_search_friends)
    AppCompatEditText mEditSearchFriends;
    @BindView(R.id.ll_search)
    LinearLayout mLinearLayout;

    /**
     * Backs both the strip adapter and the returned result.
     */
    private final ArrayList<UserInfoBean> mSelectedList = new ArrayList<>();
    private CommonAdapter<UserInfoBean> mSelectedAdapter;

    public static SelectFriendsFragment newInstance(Bundle bundle) {
        SelectFriendsFragment fragment = new SelectFriendsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_select_friends;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.select_friends);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.select_friends_sure);
    }

    @Override
    public void setRightClick() {
        Intent intent = new Intent();
        // The whole list goes in as a single extra. An empty selection still returns RESULT_OK.
        intent.putExtra(BUNDLE_SELECTED_FRIENDS, mSelectedList);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The strip adapter wraps mSelectedList directly, so changes to the list appear after
        // notifyDataSetChanged.
        mSelectedAdapter = new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_select_friend, mSelectedList) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
                holder.setText(R.id.tv_select_friend_name, userInfoBean.getName());
            }
        };
        mRvSelectResult.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvSelectResult.setAdapter(mSelectedAdapter);
        mEditSearchFriends.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new first-page request. The keyword is not passed here; the
                // presenter reads it through getSearchKeyWord.
                mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
            }
        });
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
                // The check state is recomputed from mSelectedList on every bind, so a recycled
                // row never keeps an old mark.
                checkBox.setChecked(isSelected(userInfoBean));
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Toggles the tapped friend: one not yet chosen is added, and one already chosen is
        // removed through the stored instance that findSelected returns. This still works when the
        // list holds a different bean object for the same user.
        UserInfoBean userInfoBean = mListDatas.get(position);
        UserInfoBean selected = findSelected(userInfoBean);
        if (selected == null) {
            mSelectedList.add(userInfoBean);
        } else {
            mSelectedList.remove(selected);
        }
        mSelectedAdapter.notifyDataSetChanged();
        // Only the tapped row is rebound, which updates its check box.
        refreshData(position);
    }

    private boolean isSelected(UserInfoBean userInfoBean) {
        return findSelected(userInfoBean) != null;
    }

    private UserInfoBean findSelected(UserInfoBean userInfoBean) {
        for (UserInfoBean selected : mSelectedList) {
            // Matching is by user id, not by object identity. Selected entries whose id is null
            // never match.
            if (selected.getUser_id() != null && selected.getUser_id().equals(userInfoBean.getUser_id())) {
                return selected;
            }
        }
        return null;
    }

    @Override
    public void createConversionResult(List<ChatUserInfoBean> list, EMConversation.EMConversationType conversationType,
                                       int chatType, String id) {
        // Both completion callbacks simply close the screen.
        mActivity.finish();
    }

    @Override
    public void dealGroupMemberResult() {
        mActivity.finish();
    }

    @Override
    public void getFriendsListByKeyResult(List<UserInfoBean> data) {
        // A search result replaces the whole list; null counts as no matches.
        mListDatas.clear();
        if (data != null) {
            mListDatas.addAll(data);
        }
        refreshData();
    }

    @Override
    public void hideStickyMessage() {
    }

    @Override
    public void showStickyMessage(String msg) {
        // Sticky messages, plain or HTML, are shown as ordinary messages.
        showMessage(msg);
    }

    @Override
    public void showStickyHtmlMessage(String html_msg) {
        showMessage(html_msg);
    }

    @Override
    public boolean getIsDeleteMember() {
        // Returns false when there are no arguments or the flag is missing.
        return getArguments() != null && getArguments().getBoolean(BUNDLE_GROUP_IS_DELETE);
    }

    @Override
    public ChatGroupBean getGroupData() {
        // Returns null when there are no arguments, and also when the group key is missing.
        if (getArguments() == null) {
            return null;
        }
        Serializable data = getArguments().getSerializable(BUNDLE_GROUP_EDIT_DATA);
        return (ChatGroupBean) data;
    }

    @Override
    public String getSearchKeyWord() {
        // Guards against an unbound or empty search box, so the presenter then gets an empty
        // keyword and loads the unfiltered list.
        return mEditSearchFriends == null || mEditSearchFriends.getText() == null
                ? "" : mEditSearchFriends.getText().toString().trim();
    }

    @Override
    public void setPage(int page) {
        // Writes the page field the base list uses for paging.
        mPage = page;
    }
}

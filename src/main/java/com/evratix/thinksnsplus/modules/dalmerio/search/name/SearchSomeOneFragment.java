/*
 * Shows a list of users matching a typed name, with no toolbar. Each edit of the search box starts
 * a list refresh. During the refresh the presenter reads the trimmed text back through
 * getSearchKeyWords and fills mListDatas. The adapter draws each user as an avatar and a name, and
 * opens that user's personal center on tap. onClick closes the host activity.
 */
package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 按名字找人：输入名字刷新用户列表，点用户进个人主页；返回和取消关闭页面
 */
public class SearchSomeOneFragment extends TSListFragment<SearchSomeOneContract.Presenter, UserInfoBean>
        implements SearchSomeOneContract.View {

    /**
     * Search box; its trimmed text is the keyword the presenter searches for.
     */
    DeleteEditText mFragmentInfoSearchEdittext;
    protected RelativeLayout mFragmentInfoSearchContainer;
    TextView mTvSearchCancel;
    TextView mRecommentUser;
    View mLlContainer;

    /**
     * Builds a fragment that carries the given bundle as its arguments.
     */
    public static SearchSomeOneFragment newInstance(Bundle bundle) {
        SearchSomeOneFragment fragment = new SearchSomeOneFragment();
        fragment.setArguments(bundle);
        return fragment;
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
    public int getBodyLayoutId() {
        return R.layout.fragment_search_some_one;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Any change starts a refresh, clearing the box included; the presenter answers an empty
        // keyword with an empty page instead of a request.
        mFragmentInfoSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                startRefrsh();
            }
        });
    }

    @Override
    public String getSearchKeyWords() {
        // Trimming makes input of spaces only count as empty; for example, "  ab " searches for
        // "ab".
        return mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Draws from mListDatas, the list the refresh results land in, using the friend item
        // layout.
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_my_friends, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
                ImageUtils.loadCircleUserHeadPic(userInfoBean, (UserAvatarView) holder.getView(R.id.iv_friend_avatar));
                holder.setText(R.id.tv_friend_name, userInfoBean.getName());
                // The lambda captures the row's bean, so a tap opens the profile of the user drawn
                // at bind time.
                holder.itemView.setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean));
            }
        };
    }

    /**
     * Ignores which view was clicked and finishes the host activity.
     */
    public void onClick(View view) {
        mActivity.finish();
    }
}

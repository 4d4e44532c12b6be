/*
 * Friend search screen without the shared toolbar: its own layout provides the search box and the
 * back and cancel buttons, and results use the friends-list row layout. Pressing the keyboard's
 * search action hides the keyboard and starts a refresh. The presenter then reads the trimmed box
 * text back through getSearchKeyWord.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 搜索好友: the keyboard's search key runs the search; back and cancel close the screen.
 */
public class SearchFriendsFragment extends TSListFragment<SearchFriendsContract.Presenter, UserInfoBean>
        implements SearchFriendsContract.View {

    @BindView(R.id.fragment_info_search_edittext)
    DeleteEditText mFragmentInfoSearchEdittext;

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
        return R.layout.fragment_search_friends;
    }

    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Returning true for IME_ACTION_SEARCH consumes that action. Any other editor action
        // returns false and is left to the default handling.
        mFragmentInfoSearchEdittext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden first, then the refresh runs, and that refresh is what
                // leads to a request.
                DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
                startRefrsh();
                return true;
            }
            return false;
        });
    }

    /**
     * The back arrow and cancel both just finish the host activity.
     */
    @OnClick({R.id.fragment_search_back, R.id.fragment_search_cancle})
    public void onClick(View view) {
        mActivity.finish();
    }

    @Override
    public String getSearchKeyWord() {
        // Trimmed, so a box holding only spaces gives an empty keyword, which the presenter
        // answers with an empty page and no network call.
        return mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_my_friends, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
                ImageUtils.loadCircleUserHeadPic(userInfoBean, (UserAvatarView) holder.getView(R.id.iv_friend_avatar));
                holder.setText(R.id.tv_friend_name, userInfoBean.getName());
                // The listener is reset on each bind, so a recycled row opens the user it
                // currently shows.
                holder.itemView.setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean));
            }
        };
    }
}

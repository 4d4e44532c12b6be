/*
 * Shows friends as avatar-and-name rows bound over the mListDatas field, which the presenter's
 * responses fill. Toolbar taps are routed by view id: the right text opens the friend search, the
 * left finishes the host activity, and the centre title scrolls back to the top. Tapping a row
 * opens that user's personal centre.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 好友列表; the toolbar's right button opens the friend search, a row opens that user's page.
 */
public class MyFriendsListFragment extends TSListFragment<MyFriendsListContract.Presenter, UserInfoBean>
        implements MyFriendsListContract.View {

    @BindView(R.id.tv_toolbar_right)
    TextView mTextView;

    @Override
    public String setCenterTitle() {
        return getString(R.string.my_friends_title);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.my_friends_search);
    }

    @OnClick({R.id.tv_toolbar_right, R.id.tv_toolbar_left, R.id.tv_toolbar_center})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_toolbar_right) {
            // Search runs in its own activity, started without finishing this one, so back returns
            // to the list.
            startActivity(new Intent(getActivity(), SearchFriendsActivity.class));
        } else if (id == R.id.tv_toolbar_left) {
            // The left toolbar text acts as back by finishing the host activity.
            mActivity.finish();
        } else if (id == R.id.tv_toolbar_center) {
            // 点击标题回到顶部
            mRvList.scrollToPosition(0);
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter reads the mListDatas field, so its rows show whatever is placed in that
        // list; the search screen uses the same item_my_friends row layout.
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_my_friends, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
                ImageUtils.loadCircleUserHeadPic(userInfoBean, (UserAvatarView) holder.getView(R.id.iv_friend_avatar));
                holder.setText(R.id.tv_friend_name, userInfoBean.getName());
                // A new listener is set on every bind and replaces the old one, so a recycled row
                // opens the user it currently shows.
                holder.itemView.setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean));
            }
        };
    }

    /**
     * Nothing is cached for this list, so an empty cache loads the first page from the server.
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }
}

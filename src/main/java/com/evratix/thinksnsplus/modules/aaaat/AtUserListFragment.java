/*
 * Lists followed users for a mention, with its own search bar in place of the toolbar. The
 * presenter fills mListDatas, the list the adapter is bound to. It reads getSearchKeyWord on each
 * request, so the search action works by hiding the keyboard and starting a new refresh. Tapping a
 * row ends the activity with that user as the result.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @ 用户列表：键盘搜索键按关键字刷新，点选一位用户后带回结果并关闭
 */
public class AtUserListFragment extends TSListFragment<AtUserContract.Presenter, UserInfoBean> implements AtUserContract.View {

    /**
     * initView and getSearchKeyWord dereference mFragmentSearchBack and
     * mFragmentInfoSearchEdittext, so both must be bound to the layout's views before those calls.
     */
    ImageView mFragmentSearchBack;
    DeleteEditText mFragmentInfoSearchEdittext;
    RelativeLayout mFragmentSearchContainer;
    ViewStub mStubToptip;
    RecyclerView mSwipeTarget;
    SmartRefreshLayout mRefreshlayout;
    ViewStub mStubEmptyView;
    LinearLayout mLlContainer;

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
        return R.layout.fragment_at_user_list;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Back closes without calling setResult, so the caller receives RESULT_CANCELED.
        mFragmentSearchBack.setOnClickListener(v -> mActivity.finish());
        mFragmentInfoSearchEdittext.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for any other action leaves it
            // to the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
                // Typed text changes nothing until a request runs, because the presenter reads the
                // keyword only when it requests data.
                startRefrsh();
                return true;
            }
            return false;
        });
    }

    @Override
    public String getSearchKeyWord() {
        // Trimmed, so a box holding only spaces counts as no keyword and the presenter returns the
        // unfiltered page.
        return mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    /**
     * 没有缓存，缓存为空时向服务器取
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        // Pairs with the presenter's requestCacheData, which always reports null data.
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Bound to the shared mListDatas, so rows show whatever the list callbacks have put there.
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_my_friends, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
                ImageUtils.loadCircleUserHeadPic(userInfoBean, (UserAvatarView) holder.getView(R.id.iv_friend_avatar));
                holder.setText(R.id.tv_friend_name, userInfoBean.getName());
                // The listener is set again on every bind, so a recycled row returns the user it
                // currently shows.
                holder.itemView.setOnClickListener(v -> chooseUser(userInfoBean));
            }
        };
    }

    /**
     * setResult must run before finish for the caller to receive the user, which travels as a
     * parcelable under BUNDLE_AT_USER.
     */
    private void chooseUser(UserInfoBean userInfoBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(AtUserActivity.BUNDLE_AT_USER, userInfoBean);
        intent.putExtras(bundle);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }
}

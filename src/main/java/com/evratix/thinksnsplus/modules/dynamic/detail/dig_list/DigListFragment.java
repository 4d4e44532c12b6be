/*
 * Lists the users who liked a dynamic, one name per row in the platform's simple_list_item_1
 * layout, with load-more turned off. The dynamic id comes from the arguments under
 * DIG_LIST_DYNAMIC_ID. Tapping a row passes that row's user to handleFollowUser.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 动态点赞的人列表，点击一行关注 / 取消关注
 */
public class DigListFragment extends TSListFragment<DigListContract.Presenter, DynamicDigListBean>
        implements DigListContract.View {

    public static final String DIG_LIST_DYNAMIC_ID = "dig_list_dynamic_id";

    public static DigListFragment initFragment(Bundle bundle) {
        DigListFragment fragment = new DigListFragment();
        fragment.setArguments(bundle);
        return fragment;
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
        return new CommonAdapter<DynamicDigListBean>(getContext(), android.R.layout.simple_list_item_1, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDigListBean digListBean, int position) {
                // getDiggUserInfo is used without a null check, so every item must carry user
                // info.
                UserInfoBean userInfoBean = digListBean.getDiggUserInfo();
                holder.setText(android.R.id.text1, userInfoBean.getName());
                holder.getConvertView().setOnClickListener(v -> mPresenter.handleFollowUser(userInfoBean));
            }
        };
    }

    @Override
    public boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    public Long getDynamicId() {
        // getArguments must be non-null. A missing key yields 0 rather than null, because
        // Bundle.getLong returns a primitive default.
        return getArguments().getLong(DIG_LIST_DYNAMIC_ID);
    }
}

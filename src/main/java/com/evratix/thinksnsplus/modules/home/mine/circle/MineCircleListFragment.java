/*
 * Paged list of the user's circles. The collection flag in the arguments sets the title and,
 * through the presenter, which list is fetched. Each row shows the name, description and logo. A
 * tap maps the row back to the data list and opens that circle's detail screen.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 我的圈子列表：点中圈子进圈子详情
 */
public class MineCircleListFragment extends TSListFragment<MineCircleListContract.Presenter, CircleListBean>
        implements MineCircleListContract.View {

    /**
     * The activity writes these keys, so renaming one requires changing both sides.
     */
    public static final String BUNDLE_IS_COLLECTION = "bundle_is_collection";
    public static final String BUNDLE_USER_ID = "bundle_user_id";

    /**
     * A null bundle is allowed; isCollection() then reports false.
     */
    public static MineCircleListFragment newInstance(Bundle bundle) {
        MineCircleListFragment fragment = new MineCircleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String setCenterTitle() {
        // The title follows the same flag that chooses the request, so the two always agree.
        return getString(isCollection() ? R.string.mine_circle_list_collection_title : R.string.mine_circle_list_title);
    }

    @Override
    public boolean isCollection() {
        // With no arguments, or no flag in them, the list shows joined circles.
        return getArguments() != null && getArguments().getBoolean(BUNDLE_IS_COLLECTION);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter shares mListDatas by reference, so the rows follow whatever the base list
        // class puts into that list.
        CommonAdapter<CircleListBean> adapter = new CommonAdapter<CircleListBean>(getContext(), R.layout.item_search_circle, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleListBean circleListBean, int position) {
                holder.setText(R.id.tv_search_circle_name, circleListBean.getName());
                holder.setText(R.id.tv_search_circle_desc, circleListBean.getDesc());
                // A circle without a logo loads the default drawable instead of reading a null
                // URL.
                Glide.with(holder.getConvertView().getContext())
                        .load(circleListBean.getLogo() != null ? circleListBean.getLogo().getUrl() : R.drawable.shape_default_image)
                        .into(holder.getImageViwe(R.id.iv_search_circle_logo));
            }
        };
        // Row taps come back to onItemClick on this fragment.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Positions count header rows, so the header count is subtracted. With one header,
        // position 3 maps to index 2, and position 0 gives -1 and is ignored.
        int index = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (index < 0 || index >= mListDatas.size()) {
            return;
        }
        CircleDetailActivity.startCircleDetailActivity(getContext(), mListDatas.get(index).getId());
    }

    /**
     * Nothing is cached for this list, so an empty cache loads the first page from the server.
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }
}

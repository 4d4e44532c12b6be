/*
 * Searches places as the user types and returns the tapped result to the caller. Text changes are
 * debounced by SEARCH_DELAY, then either clear the list when the input is blank or ask the
 * presenter. The presenter's answer arrives in updateSearchResult, which refills mLocations in
 * place for the adapter. Tapping a row sets RESULT_OK with "cityname" and the bean under "DATA",
 * then finishes the activity.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 搜索地点：输入停顿后搜索，点选结果以 "cityname"（名字）和 "DATA"（LocationBean）返回
 */
public class LocationSearchFragment extends TSFragment<LocationSearchContract.Presenter> implements LocationSearchContract.View {
    /**
     * 输入停顿多久后搜索（毫秒）
     */
    private static final int SEARCH_DELAY = 500;

    ImageView mFragmentInfoSearchBack;
    DeleteEditText mFragmentInfoSearchEdittext;
    TextView mFragmentInfoSearchCancle;
    RelativeLayout mFragmentInfoSearchContainer;

    /**
     * The adapter holds this list object, so it must be changed in place and never replaced.
     */
    private final List<LocationBean> mLocations = new ArrayList<>();
    private LocationSearchListAdapter mAdapter;

    public static LocationSearchFragment newInstance(Bundle bundle) {
        LocationSearchFragment fragment = new LocationSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_location_search;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_location_search);
        mAdapter = new LocationSearchListAdapter(mActivity, R.layout.item_location_search, mLocations);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mLocations directly, which holds only while the adapter and the
                // list show the same data.
                chooseLocation(mLocations.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);

        RxTextView.textChanges(mFragmentInfoSearchEdittext)
                .debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(text -> {
                    String name = text.toString().trim();
                    // Blank or whitespace-only input clears the results locally instead of calling
                    // the presenter.
                    if (TextUtils.isEmpty(name)) {
                        updateSearchResult(new ArrayList<>());
                    } else {
                        mPresenter.searchLocation(name);
                    }
                });
    }

    @Override
    public void updateSearchResult(List<LocationBean> data) {
        // The shown results are replaced, not appended to, and data must be non-null.
        mLocations.clear();
        mLocations.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    private void chooseLocation(LocationBean locationBean) {
        Intent intent = new Intent();
        // "cityname" holds the text that LocationBean.getlocation derives from the bean, matching
        // the key the profile screen reads.
        intent.putExtra("cityname", LocationBean.getlocation(locationBean));
        intent.putExtra("DATA", locationBean);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    public void onClick(View view) {
        int id = view.getId();
        // Back and cancel both close the screen without setting a result.
        if (id == R.id.fragment_search_back || id == R.id.fragment_search_cancle) {
            mActivity.finish();
        }
    }
}

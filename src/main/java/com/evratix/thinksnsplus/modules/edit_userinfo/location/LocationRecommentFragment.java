/*
 * Lets the user pick a city from the current location, a server list of hot cities, a
 * letter-grouped list read from assets, or a search screen, and returns the choice as an activity
 * result. initView builds the grouped list and the hot-city grid. initData asks for hot cities,
 * which updateHotCity writes into mHotCities in place. Each choice ends in chooseCity, or forwards
 * the search screen's result intent unchanged, and then finishes the activity.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.adapter.CytyListAdapter;
import com.evratix.thinksnsplus.modules.edit_userinfo.citybean.CityPickerBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.weight.SideLetterBar;
import com.evratix.thinksnsplus.modules.home.main.MainFragment2;
import com.evratix.thinksnsplus.utils.city.ReadAssetsFileUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：当前定位、热门城市、按字母分组的全部城市。
 * 选中后以 "cityname"（城市名）和 "DATA"（LocationBean）返回
 */
public class LocationRecommentFragment extends TSFragment<LocationRecommentContract.Presenter> implements LocationRecommentContract.View,
        CytyListAdapter.OnCityClickListener {
    /**
     * assets 里按字母分组的城市表
     */
    private static final String CITY_FILE = "city.json";
    /**
     * Number of columns in the hot-city grid.
     */
    private static final int HOT_CITY_SPAN = 3;
    /**
     * Request code for the search screen, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_SEARCH = 3001;

    TextView mTvCurrentLocation;
    ImageView mIvLocation;
    ImageView mIvAnimation;
    RecyclerView mRvHotCity;
    TextView mTvSearchCancel;
    TextView mTvHotCityTip;
    RecyclerView recycle_city;
    SideLetterBar mLetterBar;
    TextView tv_letter_overlay;
    NestedScrollView nestedscroll;
    ImageView iv_back;

    private CytyListAdapter mCityListAdapter;
    /**
     * The grid adapter holds this list object, so updateHotCity refills it in place and then
     * notifies, instead of replacing it.
     */
    private final List<String> mHotCities = new ArrayList<>();
    private RecyclerView.Adapter mHotCityAdapter;

    public static LocationRecommentFragment newInstance(Bundle bundle) {
        LocationRecommentFragment fragment = new LocationRecommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_location_recomment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        iv_back.setOnClickListener(v -> mActivity.finish());
        // The asset file is read on the calling thread while the view is built. If the file is
        // missing or empty, the list starts empty.
        mCityListAdapter = new CytyListAdapter(mActivity, readCities());
        mCityListAdapter.setOnCityClickListener(this);
        recycle_city.setLayoutManager(new LinearLayoutManager(mActivity));
        recycle_city.setAdapter(mCityListAdapter);

        // An inner MyAdapter of the city list adapter, bound to the same mHotCities object that
        // updateHotCity fills.
        mHotCityAdapter = mCityListAdapter.new MyAdapter(mHotCities);
        mRvHotCity.setLayoutManager(new GridLayoutManager(mActivity, HOT_CITY_SPAN));
        mRvHotCity.setAdapter(mHotCityAdapter);

        mLetterBar.setOverlay(tv_letter_overlay);
        mLetterBar.setOnLetterChangedListener(letter -> {
            // A negative position means the letter has no group, and nothing scrolls.
            int position = mCityListAdapter.getLetterPosition(letter);
            if (position >= 0) {
                // findViewByPosition returns only a laid-out item, and null leaves the scroll
                // where it is. The list sits inside a NestedScrollView, so the outer view scrolls
                // to the list's top plus the item's top.
                View item = recycle_city.getLayoutManager().findViewByPosition(position);
                if (item != null) {
                    nestedscroll.smoothScrollTo(0, recycle_city.getTop() + item.getTop());
                }
            }
        });
        showCurrentLocation();
    }

    @Override
    public void initData() {
        mPresenter.getHotCity();
    }

    /**
     * 读 assets 里的城市表，读不到时为空
     */
    private List<CityPickerBean.DataBean> readCities() {
        String json = ReadAssetsFileUtil.getJson(mActivity, CITY_FILE);
        // Empty text skips Gson, and a null result or a null city list both become an empty list.
        CityPickerBean cityPickerBean = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, CityPickerBean.class);
        return cityPickerBean == null || cityPickerBean.getCity() == null ? new ArrayList<>() : cityPickerBean.getCity();
    }

    private void showCurrentLocation() {
        // The city is read from MainFragment2's static currentCity, and the locating text shows
        // while it is empty.
        mTvCurrentLocation.setText(TextUtils.isEmpty(MainFragment2.currentCity) ? getString(R.string.locating) : MainFragment2.currentCity);
    }

    @Override
    public void updateHotCity(List<LocationBean> data) {
        mHotCities.clear();
        // data must be non-null. Only each LocationBean's name is kept for the grid.
        for (LocationBean locationBean : data) {
            mHotCities.add(locationBean.getName());
        }
        // The hot-city heading is hidden when the list is empty.
        mTvHotCityTip.setVisibility(mHotCities.isEmpty() ? View.GONE : View.VISIBLE);
        mHotCityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCityClick(String city, int position) {
        chooseCity(city);
    }

    private void chooseCity(String city) {
        // An empty name is ignored and the activity stays open.
        if (TextUtils.isEmpty(city)) {
            return;
        }
        // A city picked here returns a LocationBean with only its name set, whereas the search
        // screen returns its full bean.
        LocationBean locationBean = new LocationBean();
        locationBean.setName(city);
        Intent intent = new Intent();
        intent.putExtra("cityname", city);
        intent.putExtra("DATA", locationBean);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_current_location) {
            // With no current city known, tapping the location text does nothing.
            if (!TextUtils.isEmpty(MainFragment2.currentCity)) {
                chooseCity(MainFragment2.currentCity);
            }
        } else if (id == R.id.iv_location) {
            // This only reads the static value again; it does not start locating.
            showCurrentLocation();
        } else if (id == R.id.tv_cancel) {
            mActivity.finish();
        } else if (id == com.zycx.video.R.id.tv_toolbar_center) {
            startActivityForResult(new Intent(mActivity, LocationSearchActivity.class), REQUEST_CODE_SEARCH);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 搜索页选中的地点原样返回
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            mActivity.setResult(Activity.RESULT_OK, data);
            mActivity.finish();
        }
    }
}

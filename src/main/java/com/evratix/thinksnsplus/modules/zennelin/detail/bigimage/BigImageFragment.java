/*
 * Shows the screen's content from fragment_bigimage, with no toolbar or centered loading, and
 * binds a RecyclerView and a ViewPager from that layout. In initView it reads the "images" list
 * that BigImageActivity.startActivitys put in the host activity's intent. The presenter arrives
 * through setPresenter, and the contract callbacks onSucess and onErrors take no action.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.bigimage;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public class BigImageFragment extends TSFragment<BigImageContract.Presenter> implements BigImageContract.View {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;


    public static BigImageFragment getInstance() {
        return new BigImageFragment();
    }


    @Override
    public void setPresenter(BigImageContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_bigimage;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // initListener runs before the intent extra is read.
        initListener();
        // Reads the same "images" key that startActivitys wrote; the cast is unchecked, so element
        // types are not verified until a String is used.
        List<String> data = (List<String>) getActivity().getIntent().getSerializableExtra("images");
        Log.d("aaa", data.size() + "---");
    }

    public void initListener() {

    }


    @Override
    public void onSucess(List<AwardRecordBean> list) {

    }

    @Override
    public void onErrors(String errors) {

    }
}

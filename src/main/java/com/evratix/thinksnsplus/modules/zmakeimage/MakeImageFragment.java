/*
 * Fragment view of the make-image screen: it inflates fragment_makeimage, shows no toolbar or
 * centre loading indicator, and receives its presenter through setPresenter. Award records, award
 * configuration and error messages from the presenter arrive through its contract callbacks.
 */
package com.evratix.thinksnsplus.modules.zmakeimage;

import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public class MakeImageFragment extends TSFragment<MakeImageContract.Presenter> implements MakeImageContract.View {

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_makeimage;
    }

    /**
     * Returns a new instance on each call, with no arguments attached.
     */
    public static MakeImageFragment getInstance() {
        MakeImageFragment fragment = new MakeImageFragment();
        return fragment;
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
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
    }

    public void initListener() {

    }

    @Override
    public void setPresenter(MakeImageContract.Presenter presenter) {
        // Stores the presenter in the mPresenter field inherited from TSFragment; nothing else is
        // set up, so a second call just replaces the reference.
        mPresenter = presenter;
    }

    @Override
    public void onSucess(List<AwardRecordBean> data) {

    }

    @Override
    public void onErrors(String s) {

    }

    @Override
    public void onSucessAwardsConfig(AwardRecordBean data) {

    }
}

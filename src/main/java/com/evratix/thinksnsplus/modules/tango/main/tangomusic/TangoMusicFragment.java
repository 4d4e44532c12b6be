/*
 * Shows the music tool as tabs over a ViewPager, with a back button that returns home and a search
 * button. initView creates one fixed first tab and its page, binds the adapter, and asks the
 * presenter for categories with "top". When the presenter calls onSucess, each returned category
 * appends one title and one page, and then the tab view, adapter and offscreen limit are
 * refreshed. mTitles and mFragmentList grow together, so they stay index-aligned and tab n shows
 * page n.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment.TangoMusicBootemFragment;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.search.TangoMusicSerachActivity;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor.TangoAuthorFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 音乐工具fragment（包含顶部的模块tab）
 */
public class TangoMusicFragment extends TSFragment<TangoMusicContract.Presenter> implements TangoMusicContract.View {
    @BindView(R.id.mine_toolbar)
    public TabSelectView mTsvToolbar;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_serach)
    public TextView tv_serach;
    public  TSViewPagerAdapter tsViewPagerAdapter;

    //存储fragment
    private List<Fragment> mFragmentList;
    //存储Title
    private List<String> mTitles;

    /**
     * Starts HomeActivity, posts "tool" with tag "event_home_tool" on the default EventBus, and
     * then finishes this screen.
     */
    private void goHome(Void v) {
        startActivity(new Intent(getActivity(),HomeActivity.class));
        EventBus.getDefault().post("tool", "event_home_tool");
        getActivity().finish();
    }

    private void openSearch(Void v) {
        TangoMusicSerachActivity.startActivitys(getActivity());
    }

    public static TangoMusicFragment getInstance(){
        TangoMusicFragment fragment = new TangoMusicFragment();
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

    /**
     * Both clicks pass through throttleFirst with a 1 ms window, so only clicks arriving within a
     * millisecond of an accepted one are dropped. iv_back and tv_serach must already be bound when
     * this runs.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(this::goHome);
        RxView.clicks(tv_serach)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(this::openSearch);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // The lists are created here, not where they are declared, so onSucess relies on initView
        // having run first.
        mTitles = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        mTitles.add("全部");
        // The first page is always a TangoMusicBootemFragment whose "type" argument equals the
        // first title, "全部". It gets no category_id.
        Fragment fragment1 = TangoMusicBootemFragment.getInstance();
        Bundle data = new Bundle();
        data.putString("type", "全部");
        fragment1.setArguments(data);
        mFragmentList.add(fragment1);
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_sub_title);
        mTsvToolbar.setTabNormalTextSize(R.dimen.share_text_size_content);
        mTsvToolbar.showDivider(false);
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setTabSpacingStart(30);
        mTsvToolbar.initTabView(viewpager, mTitles);
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[]{}));
        // With n titles the pager is asked to keep n - 1 pages on each side, which keeps every
        // page alive. For the single initial tab this is 0, which ViewPager raises to 1.
        viewpager.setOffscreenPageLimit(mTitles.size() - 1);
        viewpager.setAdapter(tsViewPagerAdapter);

        // The request is sent only if injection supplied a presenter. Its reply comes back through
        // onSucess or onErrors.
        if (mPresenter != null) {
            mPresenter.newWork("top");
        }
    }

    @Override
    public void setPresenter(TangoMusicContract.Presenter presenter) {
        this.mPresenter = presenter;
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
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_music;
    }


    @Override
    public void onErrors(String error) {

    }

    @Override
    public void onSucess(List<TangoDetailBean> result) {
        // A null or empty result leaves the initial tab unchanged. For example, two categories,
        // "音乐人" and X, grow the lists to three entries. The first stays "全部", the second is a
        // TangoAuthorFragment page, and the third is a TangoMusicBootemFragment carrying type X
        // and X's id as category_id. The offscreen limit then becomes 2.
        if(null!=result &&result.size()>0){
            for (int i = 0; i < result.size(); i++) {
                mTitles.add(result.get(i).getName());
                // A category whose name equals "音乐人" exactly gets an author page with no
                // arguments. Each name must be non-null for this comparison.
                if(result.get(i).getName().equals("音乐人")){
                    Fragment fragment = TangoAuthorFragment.getInstance();
                    mFragmentList.add(fragment);
                }else{
                    Fragment fragment = TangoMusicBootemFragment.getInstance();

                    Bundle data = new Bundle();
                    data.putString("type", result.get(i).getName());
                    data.putString("category_id",result.get(i).getId());
                    fragment.setArguments(data);
                    mFragmentList.add(fragment);
                }

            }
            // The tab view and the adapter both receive the complete lists again, not just the
            // newly added entries.
            mTsvToolbar.notifyDataSetChanged(mTitles);
            tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[]{}));
            viewpager.setOffscreenPageLimit(mTitles.size() - 1);
        }

    }
}

/*
 * Shows a two-page score history screen. initView builds a ViewPager holding two CommenFragment
 * pages, made with 1 and -1, and links both header labels and the back icon to it. Clicking a
 * label only moves the pager; the pager's page-change callback then restyles the labels and
 * underline bars, so label taps and swipes share one styling path. The base toolbar is turned off,
 * and the layout's back icon closes the activity.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment.CommenFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScoreHistoryFragment extends TSFragment<ScoreHistoryContract.Presenter>
        implements ScoreHistoryContract.View {

    @BindView(R.id.content_vp)
    public ViewPager content_vp;

    @BindView(R.id.income_tv)
    public TextView income_tv;

    @BindView(R.id.penditure_tv)
    public TextView penditure_tv;

    @BindView(R.id.tv_income_line)
    public TextView tv_income_line;

    @BindView(R.id.tv_penditure_line)
    public TextView tv_penditure_line;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    /**
     * Pages in pager order: index 0 is selected by income_tv and index 1 by penditure_tv.
     */
    private List<Fragment> fragments;

    private TSViewPagerAdapter tsViewPagerAdapter;

    public static ScoreHistoryFragment getInstance(){
        return new ScoreHistoryFragment();
    }

    /**
     * Called from initView after super.initView, and reads every bound view field.
     */
    public void initTab(){
        //收入
        fragments = new ArrayList<>();
        fragments.add(CommenFragment.getInstance(1));
        fragments.add(CommenFragment.getInstance(-1));

        // The adapter gets the child fragment manager, so the pages are nested fragments of this
        // one.
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(fragments);
        content_vp.setAdapter(tsViewPagerAdapter);


        // throttleFirst passes the first click and drops any others in the next 400 ms; for
        // example, taps at 0 ms and 300 ms cause one finish, and a tap at 450 ms causes another.
        RxView.clicks(iv_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(result -> {
                    finishActivity(result);
                });

        // Only moves the pager; the label styling follows from onPageSelected.
        RxView.clicks(income_tv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(result -> {
                   selectIncomeTab(result);
                });

        RxView.clicks(penditure_tv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(result -> {
                    selectPenditureTab(result);
                });

        // The listener is added after setAdapter, so the page that is first shown is not styled by
        // this callback.
        content_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Position 0 bolds income_tv and shows its line, and position 1 does the reverse;
                // any other position changes nothing, which is enough while the adapter holds
                // exactly two pages.
                if (position == 0){
                    tv_income_line.setVisibility(View.VISIBLE);
                    tv_penditure_line.setVisibility(View.INVISIBLE);

                    income_tv.setTextColor(Color.parseColor("#071921"));
                    penditure_tv.setTextColor(Color.parseColor("#36464D"));

                    income_tv.setTypeface(null, Typeface.BOLD);
                    penditure_tv.setTypeface(null,Typeface.NORMAL);

                }else if (position == 1){
                    tv_income_line.setVisibility(View.INVISIBLE);
                    tv_penditure_line.setVisibility(View.VISIBLE);

                    income_tv.setTextColor(Color.parseColor("#36464D"));
                    penditure_tv.setTextColor(Color.parseColor("#071921"));

                    income_tv.setTypeface(null,Typeface.NORMAL);
                    penditure_tv.setTypeface(null,Typeface.BOLD);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initTab();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_score_history;
    }

    @Override
    public boolean showToolbar() {
        // With the toolbar off, iv_back in the layout is the way back.
        return false;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.points_history);
    }

    @Override
    public void setPresenter(ScoreHistoryContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    /**
     * The Void parameter matches the items of the click stream and is not read.
     */
    private void finishActivity(Void v) {
        getActivity().finish();
    }

    private void selectIncomeTab(Void v){
        content_vp.setCurrentItem(0);
    }

    private void selectPenditureTab(Void v){
        content_vp.setCurrentItem(1);
    }


}

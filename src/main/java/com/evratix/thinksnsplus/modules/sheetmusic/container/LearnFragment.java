/*
 * Hosts a two-page ViewPager whose header holds two tab labels, a purchased-items entry and a
 * search entry. The course page is at index 0 and the sheet-music container is at index 1. Tapping
 * a label only switches the pager page. onPageSelected then restyles the labels: the selected one
 * becomes bold, white and 18sp, the other becomes normal, 17sp and translucent, and the purchased
 * entry shows only on page 0. The selected index is kept in page, so search opens the course
 * search on page 0 and the sheet-music search on page 1.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.drarolio.container.CurriculumFragment;
import com.evratix.thinksnsplus.modules.drarolio.list.buyed.DrarolioBuyedActivity;
import com.evratix.thinksnsplus.modules.drarolio.search.SearchKownContainerActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.VpContentAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.container.fragment.SheetContainerFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.list.SheetMusicListContract;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.SheetMusicSerachActivity;

import java.util.ArrayList;
import java.util.List;

public class LearnFragment extends TSFragment<SheetMusicListContract.Presenter> implements ViewPager.OnPageChangeListener {
    @BindView(com.jalsaren.mp.R.id.root_layout)
    public LinearLayout root_layout;
    @BindView(R.id.drarolio_tv)
    public TextView drarolio_tv;
    @BindView(R.id.sheet_music_tv)
    public TextView sheet_music_tv;
    @BindView(R.id.jioned_tv)
    public TextView jioned_tv;
    @BindView(R.id.learn_serach_tv)
    public TextView learn_serach_tv;
    @BindView(R.id.vp_ceontent)
    public ViewPager vp_ceontent;
    /**
     * The base fragment is told to draw no toolbar and no shadow view but to use the status bar,
     * which is why initView pushes the header down by the status bar height.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_learn;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseShadowView() {
        return false;
    }

    /**
     * Page fragments in pager order, course first and sheet container second, matching the
     * positions tested in onPageSelected and onViewClick.
     */
    private List<TSFragment> fragmentList;
    public static LearnFragment newInstance() {
        return  new LearnFragment();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Adds a top margin equal to the status bar height so the header is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(root_layout);
        initViewPager();
    }
    /**
     * Builds a new page list on each call and hands it to VpContentAdapter with the child fragment
     * manager, so the pages belong to this fragment rather than the activity.
     */
    public  void  initViewPager(){
        fragmentList=new ArrayList<>();
        fragmentList.add(CurriculumFragment.Companion.initFragment());
        SheetContainerFragment sheetContainerFragment=new SheetContainerFragment();
        fragmentList.add(sheetContainerFragment);
        vp_ceontent.setAdapter(new VpContentAdapter(getChildFragmentManager(),fragmentList));
        vp_ceontent.setCurrentItem(0);
        // The listener is added after page 0 is selected, so that first selection does not run
        // onPageSelected and page keeps its initial value of 0.
        vp_ceontent.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 highlights the course label and shows the purchased entry; any other position
        // highlights the sheet-music label and hides it.
        if (position==0){
            drarolio_tv.setTextColor(Color.WHITE);
            drarolio_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            drarolio_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            sheet_music_tv.setTextColor(getColor(R.color.c_ccffffff));
            sheet_music_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            sheet_music_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            jioned_tv.setVisibility(View.VISIBLE);




        }else{
            sheet_music_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            sheet_music_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            sheet_music_tv.setTextColor(Color.WHITE);
            drarolio_tv.setTextColor(getColor(R.color.c_ccffffff));
            drarolio_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            drarolio_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            jioned_tv.setVisibility(View.GONE);

        }
        // Recorded so the search button knows which page is showing.
        page=position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * Current pager index, starting at 0 to match the initial item and updated only by
     * onPageSelected.
     */
    private int page=0;
    @OnClick({R.id.drarolio_tv,R.id.sheet_music_tv,R.id.jioned_tv,R.id.learn_serach_tv})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.jioned_tv:
                DrarolioBuyedActivity.Companion.startDrarolioBuyedActivity(getActivity());

                break;
            case R.id.drarolio_tv:
                vp_ceontent.setCurrentItem(0);
                break;
            case R.id.learn_serach_tv:
                // Page 0 opens the course search, page 1 opens the sheet-music search with
                // SheetContainerFragment's static instrument and true, and any other value does
                // nothing.
                if (page==0){
                    startActivity(new Intent(getContext(), SearchKownContainerActivity.class));
                }else if (page==1){
                    SheetMusicSerachActivity.startSheetMusicSerach(requireContext(), SheetContainerFragment.instrument, true);
                }
                break;
            case R.id.sheet_music_tv:
                vp_ceontent.setCurrentItem(1);
                break;

        }
    }
}

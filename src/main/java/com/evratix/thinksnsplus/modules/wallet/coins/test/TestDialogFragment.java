/*
 * Shows an AlertDialog with three tab buttons above a ViewPager whose pages are horizontal photo
 * lists, and keeps the highlighted button in step with the page shown. onCreateDialog inflates the
 * layout and calls setupViews, which builds one RecyclerView, URL list and PhotoRecycleAdapter per
 * tab and hands the page views to MyViewPagerAdapter. A button click sets currentPage, recolours
 * the buttons and moves the pager. A swipe reaches onPageSelected, which does the same, so both
 * paths share currentPage and highlightTab.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.ControlFragment;

import java.util.ArrayList;
import java.util.List;

public class TestDialogFragment extends DialogFragment
        implements View.OnClickListener , ViewPager.OnPageChangeListener{


    public TestDialogFragment() {
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Runs on swipes and also after setCurrentItem in onClick when the page actually changes, so
     * the highlight stays right either way.
     */
    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        highlightTab((int)position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    public static class BuyerLiveGoodsPageAdapter extends FragmentPagerAdapter {
        public List<TSFragment> fragments = new ArrayList<>();
        public List<String> titles = new ArrayList<>();

        public BuyerLiveGoodsPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);

            this.fragments.add(ControlFragment.newInstance(false));
            this.fragments.add(ControlFragment.newInstance(false));
            this.fragments.add(ControlFragment.newInstance(false));

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles starts empty and nothing in this class adds to it, so a title must be added
            // for each page before the pager asks for one, or get throws
            // IndexOutOfBoundsException.
            return titles.get(position);
        }
    }



    /**
     * These arrays are parallel: index i holds tab i's button, page, adapter and URL list, all
     * sized from the three tab ids in setupViews.
     */
    public Button[] tabButtons;
    public RecyclerView[] recyclerViews;
    public PhotoRecycleAdapter[] photoAdapters;
    public ArrayList<String>[] photoUrlLists;
    public MyViewPagerAdapter pagerAdapter;
    public ViewPager viewPager;


    public List<View> pageViews;
    public Dialog dialog;
    public Context appContext;

    /**
     * Index of the page shown, from 0 to 2; it is written by onClick, onPageSelected and
     * setupViews.
     */
    public int currentPage;
    public static final int FIRST_TAB_ID = 1000;
    public static final int SECOND_TAB_ID = 1001;
    public static final int THIRD_TAB_ID = 1002;
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 使用 Builder 类来辅助构建 AlertDialog:
        Activity activity =  getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // 通过 LayoutInflater 来加载布局文件
        View view = inflater.inflate(R.layout.view_labayout, null);
        // 把该布局文件添加到 builder 中
        builder.setView(view);
        // This must be set before setupViews, which inflates the pages and builds the adapters
        // with this application context.
        appContext = activity.getApplicationContext();
        setupViews(view);
        dialog = builder.create();
        return dialog;
    }


    @Override
    public void onClick(View v) {

        // Each button maps to a fixed page index that matches its position in SelectTabIds in
        // setupViews.
        if (v.getId() == R.id.choose_image_btn1) {
            currentPage = 0;
            // 更新界面
            highlightTab(currentPage);
            viewPager.setCurrentItem(currentPage);
        } else if (v.getId() == R.id.choose_image_btn2) {
            currentPage = 1;
            // 更新界面
            highlightTab(currentPage);
            viewPager.setCurrentItem(currentPage);
        } else if (v.getId() == R.id.choose_image_btn3) {
            currentPage = 2;
            // 更新界面
            highlightTab(currentPage);
            viewPager.setCurrentItem(currentPage);
        }

    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // This returns the base DialogFragment result, which is null because no layout id is given
        // to the constructor, so the content comes from onCreateDialog.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }
    private void setupViews(View view){

        viewPager = (ViewPager) view.findViewById(R.id.resource_pager);
        viewPager.addOnPageChangeListener(this);
        int[] SelectTabIds = { R.id.choose_image_btn1, R.id.choose_image_btn2, R.id.choose_image_btn3 };
        // The array is created raw because Java cannot create generic arrays directly; its size of
        // 3 must match SelectTabIds.
        photoUrlLists = new ArrayList[3];
        tabButtons = new Button[SelectTabIds.length];
        recyclerViews = new RecyclerView[SelectTabIds.length];
        photoAdapters = new PhotoRecycleAdapter[SelectTabIds.length];
        pageViews = new ArrayList<View>();
        // 初始化三个页面按钮
        for ( int i=0;i<SelectTabIds.length;i++) {
            tabButtons[i] = (Button) view.findViewById(SelectTabIds[i]);
            tabButtons[i].setOnClickListener(this);
        }
        // 初始化三个页面，将其加入到pageView中
        for ( int i=0;i<SelectTabIds.length;i++)
        {
            // Each page is a RecyclerView inflated from its own layout without a parent.
            recyclerViews[i] = (RecyclerView) View.inflate(appContext, R.layout.photo_recycler_view,null);
            // The adapter keeps this same list, so URLs added to photoUrlLists[i] later appear on
            // that page after a notify call.
            photoUrlLists[i] = new ArrayList<String>();
            //初始化 Recycler View Adapter
            photoAdapters[i] = new PhotoRecycleAdapter(appContext, photoUrlLists[i]);
            LinearLayoutManager linearLayout = new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerViews[i].setLayoutManager(linearLayout);
            //初始化 Recycler View, 加载到 View Pager
            recyclerViews[i].setAdapter(photoAdapters[i]);
            pageViews.add(recyclerViews[i]);
        }
        // 初始化viewFragment适配器
        pagerAdapter = new MyViewPagerAdapter(pageViews);

        // 设置viewFragment适配器, 并加载到view pager
        viewPager.setAdapter(pagerAdapter);
        // The dialog starts on the first tab, so the red highlight matches the pager's first item.
        currentPage = 0;
        highlightTab(currentPage);
    }
    /**
     * Only the button at currentPage turns red and every other button turns white; an index
     * outside 0 to 2 leaves all of them white.
     */
    private void highlightTab(int currentPage) {

        for (int i=0;i< tabButtons.length;i++) {
            if ( i == currentPage ) {
                tabButtons[i].setBackgroundResource(R.color.red);
            } else {
                tabButtons[i].setBackgroundResource(R.color.white);
            }
        }
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}

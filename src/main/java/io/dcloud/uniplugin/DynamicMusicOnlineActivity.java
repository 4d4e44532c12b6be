/*
 * Builds a screen of swipeable pages, one per instrument category, with a tab strip bound to the
 * pager. onCreate draws the layout under a transparent status bar and looks up the tab strip and
 * pager. setupPages then creates a MusicOnlineFragment for each category, gives the fragments and
 * titles to a MusicPagerAdapter, and links the tabs to the pager. A page-change listener records
 * the selected index in currentPage.
 */
package io.dcloud.uniplugin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import adapter.MusicPagerAdapter;

import app.fragment.MusicOnlineFragment;

import base.BaseActivity2;

import app.model.MusicItem;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DynamicMusicOnlineActivity extends BaseActivity2  {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    private MusicPagerAdapter pagerAdapter;
    private List<Fragment> fragments; // 存放所有子Fragment的列表
    private int currentPage; // 当前选中的页面索引
    private String[] titles; // 存放Tab标题的数组


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent status bar plus LAYOUT_FULLSCREEN lets content draw behind the bar, and
        // LIGHT_STATUS_BAR switches the status icons to dark so they remain visible on a light
        // background.
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(R.layout.dynamic_music_online_layout);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        fragmentManager = getSupportFragmentManager();
        // Created before setupPages, which appends one fragment per category to it.
        fragments = new ArrayList<>();

        setupPages();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The categories are fixed in code; each item gets type 1 and an empty URL and is passed to
     * its fragment with 0 as the third argument.
     */
    public void setupPages() {
        // 创建一个临时列表，用于存放MusicItem对象
        List<MusicItem> list = new ArrayList<MusicItem>();

        // 创建第一个MusicItem对象，代表“全部”
        MusicItem musicItem0 = new MusicItem();
        musicItem0.setTitle("全部");
        musicItem0.setUrl("");
        musicItem0.setType(1);
        list.add(musicItem0);

        // 创建第二个MusicItem对象，代表“电吹管”
        MusicItem musicItem1 = new MusicItem();
        musicItem1.setTitle("电吹管");
        musicItem1.setUrl("");
        musicItem1.setType(1);
        list.add(musicItem1);

        // 创建第三个MusicItem对象，代表“萨克斯”
        MusicItem musicItem2 = new MusicItem();
        musicItem2.setTitle("萨克斯");
        musicItem2.setUrl("");
        musicItem2.setType(1);
        list.add(musicItem2);

        // 创建第四个MusicItem对象，代表“葫芦丝”
        MusicItem musicItem3 = new MusicItem();
        musicItem3.setTitle("葫芦丝");
        musicItem3.setUrl("");
        musicItem3.setType(1);
        list.add(musicItem3);

        // 创建第五个MusicItem对象，代表“长笛”
        MusicItem musicItem4 = new MusicItem();
        musicItem4.setTitle("长笛");
        musicItem4.setUrl("");
        musicItem4.setType(1);
        list.add(musicItem4);


        // Sized one larger than the category count, so with five categories the array has six
        // slots and the last one stays null.
        titles = new String[list.size() + 1];

        // 遍历列表，为每个MusicItem创建一个MusicOnlineFragment并添加到fragments列表中
        for (int i = 0; i < list.size(); i++) {
            MusicItem musicItem = list.get(i);
            String title = musicItem.getTitle();
            MusicOnlineFragment fragment = MusicOnlineFragment.newInstance(title, musicItem, 0);
            fragments.add(fragment);
            titles[i] = title; // 将标题存入数组
        }




        pagerAdapter = new MusicPagerAdapter(fragmentManager, fragments, titles);

        viewPager.setAdapter(pagerAdapter);
        // titles.length - 1 is 5 here, which covers the four neighbours a page among five can
        // have, so every page stays in memory while swiping.
        viewPager.setOffscreenPageLimit(titles.length - 1); // 设置离屏缓存页面数
        // Called after setAdapter so the tabs are built from the adapter that is now attached.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // 记录当前选中的页面
                currentPage = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}

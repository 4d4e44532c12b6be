/*
 * Shows a bottom, full-width dialog fragment with one music piece's cover, title and author, taken
 * from the "bean" argument, and pages between two ranking lists. The two tab labels and the
 * ViewPager stay in step both ways. Tapping a label moves the pager and restyles the labels, and
 * swiping fires onPageSelected, which applies the same styling. Other buttons open the performance
 * screen for the piece or flip its favorite flag and broadcast the bean on EventBus. The fragment
 * registers on EventBus when its view is built and unregisters in onDestroy, and dismissing it
 * stops playback in both rank pages.
 */
package com.evratix.thinksnsplus.modules.tango.main.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank.TangoMusicRankFragment;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends.TangoMusicRankFriendsFragment;
import com.evratix.thinksnsplus.modules.tango.make.yanzou.TangoYanzouActivity;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class TangoRankDailog extends DialogFragment {

    /**
     * 排行tab
     */
    private List<Fragment> mFragmentList;
    public TSViewPagerAdapter tsViewPagerAdapter;
    /**
     * Read from the tangoMusicid argument; the same arguments are also handed to both rank
     * fragments.
     */
    private String tangoMusicid;
    /**
     * Deserialized from the bean argument. When the argument is absent, the header views keep
     * their layout defaults.
     */
    private TangoDetailBean sheetMusicListBean;
    private TangoMusicRankFragment tangoMusicRankFragment;
    private TangoMusicRankFriendsFragment friendsFragment;
    private TextView tv_shoucang;


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (tangoMusicRankFragment!=null){
            tangoMusicRankFragment.stopPlayer();
        }
        if (friendsFragment!=null){
            friendsFragment.stopPlayer();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration happens each time the view is created; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            tangoMusicid = getArguments().getString("tangoMusicid");
            sheetMusicListBean = (TangoDetailBean) getArguments().getSerializable("bean");
        }

        View view = inflater.inflate(R.layout.dialog_tango_rank, container, false);
        CustomRoundImageVIew iv = view.findViewById(R.id.music_avater_iv);
        // This title id is taken from another module's R class, not from this app's.
        TextView tv_title = view.findViewById(com.jalsaren.mp.R.id.tv_title);
        TextView tv_type1 = view.findViewById(R.id.tv_type1);
        TextView tv_type2 = view.findViewById(R.id.tv_type2);
        TextView tv_author = view.findViewById(R.id.tv_author);
        TextView tv_yanchagn = view.findViewById(R.id.tv_yanchagn);
        tv_shoucang = view.findViewById(R.id.tv_shoucang);
        TextView tv_history = view.findViewById(R.id.tv_history);
        TextView tv_good_friends = view.findViewById(R.id.tv_good_friends);
        ViewPager viewPager = view.findViewById(R.id.viewpager);

        if (sheetMusicListBean != null) {
            // Loads the cover image URL into the round avatar view, tied to the host activity's
            // lifecycle.
            Glide.with(getActivity()).load(sheetMusicListBean.getCover().getUrl()).into(iv);
            tv_title.setText(TextUtils.isEmpty(sheetMusicListBean.getTitle()) ? "" : sheetMusicListBean.getTitle());
            if (sheetMusicListBean.getAuthor() != null) {
                tv_author.setText(TextUtils.isEmpty(sheetMusicListBean.getAuthor().getName()) ? "" : sheetMusicListBean.getAuthor().getName());
            }
            // The favorite label starts from the bean's flag, and toggleFavorite keeps it in step
            // afterwards.
            if (sheetMusicListBean.isFavorited()) {
                tv_shoucang.setText("已收藏");
            } else {
                tv_shoucang.setText("收藏");
            }
        }

        mFragmentList = new ArrayList<>();
        tangoMusicRankFragment = TangoMusicRankFragment.getInstance();
        // Both pages get this dialog's own arguments, so they read the same tangoMusicid and bean.
        tangoMusicRankFragment.setArguments(getArguments());
        mFragmentList.add(tangoMusicRankFragment);
        friendsFragment = TangoMusicRankFriendsFragment.getInstance();
        friendsFragment.setArguments(getArguments());
        mFragmentList.add(friendsFragment);
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        // With two pages the limit is 1, so the inactive page stays alive and neither rank list is
        // rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        viewPager.setAdapter(tsViewPagerAdapter);

        // A tab tap calls setCurrentItem, which also fires onPageSelected when the page changes.
        // The styling is set in both places, so swipes and taps look the same.
        RxView.clicks(tv_history).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectHistoryTab(viewPager, tv_history, tv_good_friends, aVoid));
        RxView.clicks(tv_good_friends).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectFriendsTab(viewPager, tv_good_friends, tv_history, aVoid));

        RxView.clicks(tv_yanchagn).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> openYanzou(aVoid));
        RxView.clicks(tv_shoucang).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> toggleFavorite(aVoid));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is the first rank list and any other index is the friends list. The
                // selected label gets the highlight drawable and white text, and the other loses
                // its background and turns grey.
                if (i==0){
                    tv_history.setBackground(getResources().getDrawable(R.drawable.bg_bt_tangorank4));
                    tv_history.setTextColor(Color.parseColor("#ffffffff"));
                    tv_good_friends.setBackground(null);
                    tv_good_friends.setTextColor(Color.parseColor("#6E6E6E"));

                }else {
                    tv_good_friends.setBackground(getResources().getDrawable(R.drawable.bg_bt_tangorank4));
                    tv_good_friends.setTextColor(Color.parseColor("#ffffffff"));
                    tv_history.setBackground(null);
                    tv_history.setTextColor(Color.parseColor("#6E6E6E"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        return view;
    }

    private void selectHistoryTab(ViewPager viewPager, TextView tv_history, TextView tv_good_friends, Void aVoid) {
        viewPager.setCurrentItem(0);
        tv_history.setBackground(getResources().getDrawable(R.drawable.bg_bt_tangorank4));
        tv_history.setTextColor(Color.parseColor("#ffffffff"));
        tv_good_friends.setBackground(null);
        tv_good_friends.setTextColor(Color.parseColor("#6E6E6E"));

    }

    private void selectFriendsTab(ViewPager viewPager, TextView tv_good_friends, TextView tv_history, Void aVoid) {
        viewPager.setCurrentItem(1);
        tv_good_friends.setBackground(getResources().getDrawable(R.drawable.bg_bt_tangorank4));
        tv_good_friends.setTextColor(Color.parseColor("#ffffffff"));
        tv_history.setBackground(null);
        tv_history.setTextColor(Color.parseColor("#6E6E6E"));
    }

    private void openYanzou(Void aVoid) {
        // Casts the host context to Activity and opens the performance screen with the current
        // bean.
        TangoYanzouActivity.startActivitys((Activity) getContext(),sheetMusicListBean);
    }

    private void toggleFavorite(Void aVoid) {
        // Flips the bean's favorite flag and the label together, then posts the changed bean under
        // the TangoRankDialog tag so subscribers to that tag receive the new state.
        if (sheetMusicListBean.isFavorited()) {
            tv_shoucang.setText("收藏");
            sheetMusicListBean.setFavorited(false);
        } else {
            tv_shoucang.setText("已收藏");
            sheetMusicListBean.setFavorited(true);
        }
        EventBus.getDefault().post(sheetMusicListBean,"TangoRankDialog");

    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();

        // Returns early without bottom placement when the fragment has no activity or the
        // activity's window manager is null.
        if (getActivity() == null) {
            return;
        }
        WindowManager wm=null;
        if (getActivity().getWindowManager()!=null){
            wm = getActivity().getWindowManager();
        } else {
            return;
        }

        wm.getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        // Pinned to the bottom at full width; the height keeps whatever the window attributes
        // already had.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * 文字渐变色设置
     * @param tv_title
     */
    private void setGradientColor(TextView tv_title) {
        int[] colors = {Color.parseColor("#FF4D4D"), Color.parseColor("#FF8383")};//分别为开始颜色，结束颜色
        float[] positions = {0f, 1.0f};
        // Vertical gradient running from y 0 to 400 pixels between the two colors; with CLAMP,
        // text drawn below 400 keeps the end color.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, 400, colors, positions, Shader.TileMode.CLAMP);
        tv_title.getPaint().setShader(linearGradient);
        tv_title.invalidate();
    }

}

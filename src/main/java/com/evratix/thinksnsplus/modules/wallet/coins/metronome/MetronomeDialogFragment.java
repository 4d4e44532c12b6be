/*
 * Shows a bottom-anchored metronome dialog with six time-signature options. Each click, throttled
 * per view, does two things: it either shows a plain text view or rebuilds a Banner carousel, and
 * it passes an index from 0 to 5 to ControlFragment.newInstance().setMetData. The rebuilt carousel
 * has one page per beat, and its page delay comes from the static tempo mspeed. mspeed must be set
 * through setSeepdNumData first, because initAdvert leaves the banner alone while it is 0. The
 * handlers rely on banner_met_boom and mone, which only onCreateDialog looks up.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.metronome;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.loader.ImageLoaderInterface;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.ctrl.ControlFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MetronomeDialogFragment extends DialogFragment {
    /**
     * 提示音的频率
     */
    private static int mspeed;
    private View mHeaderView;
    private Banner banner_met_boom;
    private TextView mone;


    /**
     * Sends index 0 and shows mone in place of the banner; it is the only option that does not
     * rebuild the banner.
     */
    private void selectQuarter(Void aVoid) {
        mone.setVisibility(View.VISIBLE);
        banner_met_boom.setVisibility(View.GONE);
        ControlFragment.newInstance().setMetData(0);
    }

    /**
     * Rebuilds the banner with 2 pages and a fixed 4, then sends index 1; the handlers below
     * follow the same pattern with their own counts and indexes.
     */
    private void selectTwoFourths(Void aVoid) {
        initAdvert(2, 4);
        ControlFragment.newInstance().setMetData(1);
    }

    private void selectThreeFourths(Void aVoid) {
        initAdvert(3, 4);
        ControlFragment.newInstance().setMetData(2);

    }

    private void selectFourFourths(Void aVoid) {
        initAdvert(4, 4);
        ControlFragment.newInstance().setMetData(3);
    }

    private void selectFiveEighths(Void aVoid) {
        initAdvert(5, 4);
        ControlFragment.newInstance().setMetData(4);
    }

    private void selectSixEighths(Void aVoid) {
        initAdvert(6, 4);
        ControlFragment.newInstance().setMetData(5);
    }

    /**
     * throttleFirst passes the first click on each view and drops further ones for 400 ms, so a
     * quick double tap runs a handler once.
     */
    private void inData(AlertDialog alertDialog, View view) {
        //  1
        RxView.clicks(view.findViewById(R.id.tv_quarter)).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(aVoid -> selectQuarter(aVoid));
        //  2
        RxView.clicks(view.findViewById(R.id.tv_two_fourths)).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(aVoid -> selectTwoFourths(aVoid));
        //  3
        RxView.clicks(view.findViewById(R.id.tv_three_fourths)).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(aVoid -> selectThreeFourths(aVoid));
        //  4
        RxView.clicks(view.findViewById(R.id.tv_fourth_fourths)).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(aVoid -> selectFourFourths(aVoid));
        // 5
        RxView.clicks(view.findViewById(R.id.tv_five_eighths)).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(aVoid -> selectFiveEighths(aVoid));
        // 6
        RxView.clicks(view.findViewById(R.id.tv_six_eighths)).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(aVoid -> selectSixEighths(aVoid));
    }

    /**
     * @param yudingshu 一个小节内的拍数
     * @param yiboshu   一拍用多少音符表示
     **/
    private void initAdvert(int yudingshu, int yiboshu) {
        List<String> b = new ArrayList<>();
        List<Integer> img = new ArrayList<>();
        List<Integer> mlist = new ArrayList<>();
        // One page per beat: mlist gives the image entries and b a blank title for each, e.g. 3
        // pages for three-fourths.
        for (int i = 0; i < yudingshu; i++) {
            mlist.add(i);
            b.add(" ");
        }
        // Guards the division below, which would throw ArithmeticException with mspeed 0.
        if (mspeed == 0) {
            return;
        }
        // Integer division: mspeed 120 and yiboshu 4 give 240000 / 120 = 2000, then 2000 / 4 = 500
        // ms per page.
        int speend = 240000 / mspeed / yiboshu;
        banner_met_boom.setVisibility(View.VISIBLE);
        mone.setVisibility(View.GONE);
        banner_met_boom.startAutoPlay();
        //设置指示器位置
        banner_met_boom.setIndicatorGravity(1);
        //设置图片加载器
        banner_met_boom.setImageLoader(new MyLoader());
        //设置banner样式
        banner_met_boom.setBannerStyle(4);
        //设置轮播时间
        banner_met_boom.setDelayTime(speend);

        //设置轮播图片
        banner_met_boom.setImages(mlist);

        //设置轮播标题
        banner_met_boom.setBannerTitles(b);
        //设置轮播效果
        banner_met_boom.setBannerAnimation(Transformer.Default);
        banner_met_boom.start();
    }

    public class MyLoader extends ImageLoader {
        private MyLoader() {
        }

        @Override
        public void displayImage(Context context, String path, FilterImageView imageView) {
        }

        @Override
        public void displayImage(Context context, Object path, FilterImageView imageView, ImageLoaderInterface.OnImageSourceReady imageSourceReady) {
            Glide.with(MetronomeDialogFragment.this.getActivity()).load(path).into(imageView);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Context context = this.getContext();
        alertDialog.setCanceledOnTouchOutside(true);
        // show() runs before the custom view is set, so the AlertDialog has already installed its
        // own layout; setting the window content afterwards replaces it.
        alertDialog.show();
        View view = this.getActivity().getLayoutInflater().inflate(R.layout.device_jiepaiqi, null);
        banner_met_boom = view.findViewById(R.id.banner_mer_boom);
        mone = view.findViewById(R.id.one_txt);
        Window window = alertDialog.getWindow();

        window.setContentView(view);
        window.setGravity(Gravity.BOTTOM);

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Both sides use 90% of the display width, giving a square dialog: a 1080-pixel-wide
        // display yields 972 by 972.
        params.width = (int) (display.getWidth() * 0.9);
        params.height = (int) (display.getWidth() * 0.9);
        alertDialog.getWindow().setAttributes(params);
        // Runs only after the view lookups above; initAdvert(1, 4) shows one page, or leaves the
        // banner as laid out if mspeed is still 0.
        inData(alertDialog, view);
        initAdvert(1, 4);
        return alertDialog;

    }


    public void setSeepdNumData(int speednum) {
        MetronomeDialogFragment.mspeed = speednum;


    }
}

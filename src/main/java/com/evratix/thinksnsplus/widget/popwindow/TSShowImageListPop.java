/*
 * Opens a full-screen black Dialog holding a ViewPager of images, either a single image or a list
 * reduced to its URLs. Both entry points end in show(), which builds a pager adapter over the URL
 * list, jumps to the start page without animation and shows the dialog. Tapping any image
 * dismisses the dialog. The static Companion instance and the outer static method mirror how
 * Kotlin companion members are called, so Java and Kotlin callers reach the same code.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏查看图片：单张或可左右滑动的多张，点击图片关闭。
 * Java 调用 {@code TSShowImageListPop.Companion.xxx(..)}，Kotlin 调用 {@code TSShowImageListPop.xxx(..)}。
 */
public class TSShowImageListPop {
    /**
     * The only instance, since Companion's constructor is private.
     */
    public static final Companion Companion = new Companion();

    public static void showLargeImageList(Context context, List<ImageListPopBean> images, ImageView srcView,
                                          int position, OnSrcViewUpdateListener listener) {
        Companion.showLargeImageList(context, images, srcView, position, listener);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * @param url     图片地址，为空时显示 srcView 当前的图片
         * @param srcView 被点击的图片
         */
        public void showOneImage(Context context, String url, ImageView srcView) {
            List<String> urls = new ArrayList<>();
            // A null url is kept as the single page, so instantiateItem shows srcView's current
            // drawable instead of loading anything.
            urls.add(url);
            show(context, urls, srcView, 0);
        }

        /**
         * @param position 第一张显示的位置（可大于图片数，取余）
         * @param listener 查看器切换图片时的回调；本查看器没有关闭动画，不回调
         */
        public void showLargeImageList(Context context, List<ImageListPopBean> images, ImageView srcView,
                                       int position, OnSrcViewUpdateListener listener) {
            List<String> urls = new ArrayList<>();
            for (ImageListPopBean image : images) {
                urls.add(image.getUrl());
            }
            // Wraps the start index into range. With 3 images, position 4 opens the second one (4
            // % 3 = 1). An empty list uses 0 to avoid dividing by zero, and the pager then has no
            // pages.
            show(context, urls, srcView, urls.isEmpty() ? 0 : position % urls.size());
        }

        private void show(Context context, List<String> urls, ImageView srcView, int position) {
            // A new Dialog on every call, and nothing keeps a reference to it, so each call shows
            // its own viewer.
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ViewPager viewPager = new ViewPager(context);
            viewPager.setBackgroundColor(Color.BLACK);
            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return urls.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    // Each page's key object is the ImageView itself, because instantiateItem
                    // returns the view it adds.
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int index) {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // The srcView fallback needs both a null url and a non-null srcView; otherwise
                    // the url is handed to Glide.
                    if (urls.get(index) == null && srcView != null) {
                        imageView.setImageDrawable(srcView.getDrawable());
                    } else {
                        Glide.with(context).load(urls.get(index)).into(imageView);
                    }
                    // Tapping any page closes the whole viewer rather than moving to the next
                    // image.
                    imageView.setOnClickListener(v -> dialog.dismiss());
                    container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    return imageView;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                    // Removes the page the pager drops, matching the addView in instantiateItem.
                    container.removeView((View) object);
                }
            });
            // Runs after setAdapter, so the index refers to existing pages. Passing false skips
            // the scroll animation to the start page.
            viewPager.setCurrentItem(position, false);
            dialog.setContentView(viewPager);
            if (dialog.getWindow() != null) {
                // A black window background matches the pager, so no other colour shows around it.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            }
            dialog.show();
        }
    }
}

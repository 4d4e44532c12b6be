/*
 * Wraps a Banner view sized for the top of a list. getInfoBannerHeader returns the view to place,
 * and setHeadInfo loads the images, titles and delay from an InfoBannerHeaderInfo into the banner
 * and starts it.
 */
package com.evratix.thinksnsplus.modules.infomation.list.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil;
import com.youth.banner.Banner;

import java.util.List;

/**
 * 列表顶部的轮播图 header：标题、图片地址和轮播间隔由 {@link InfoBannerHeaderInfo} 给出
 */
public class InfoBannerHeader {
    /** 轮播图宽高比 2:1 */
    private static final int BANNER_RATIO = 2;

    private Banner mBanner;
    private InfoBannerHeaderInfo mHeadInfo;

    public InfoBannerHeader(Activity context) {
        mBanner = new Banner(context);
        // The height is the screen width divided by BANNER_RATIO using integer division; a 1080 px
        // wide screen gives a 540 px banner.
        mBanner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceUtils.getScreenWidth(context) / BANNER_RATIO));
    }

    public View getInfoBannerHeader() {
        return mBanner;
    }

    public InfoBannerHeaderInfo getHeadInfo() {
        return mHeadInfo;
    }

    public void setHeadInfo(InfoBannerHeaderInfo headInfo) {
        mHeadInfo = headInfo;
        mBanner.setImageLoader(new BannerImageLoaderUtil());
        mBanner.setImages(headInfo.getUrls());
        mBanner.setBannerTitles(headInfo.getTitles());
        mBanner.setDelayTime(headInfo.getDelay());
        // start comes last, so the banner is built with the images, titles and delay just set;
        // headInfo must not be null.
        mBanner.start();
    }

    /**
     * Plain holder for the banner's titles, image urls and delay; it is an inner class, so it is
     * created from an InfoBannerHeader instance.
     */
    public class InfoBannerHeaderInfo {
        private List<String> titles;
        private List<String> urls;
        private int delay;

        public List<String> getTitles() {
            return titles;
        }

        public void setTitles(List<String> titles) {
            this.titles = titles;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }
    }
}

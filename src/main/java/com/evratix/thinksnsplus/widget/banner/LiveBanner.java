/*
 * Shows data items as pages of a ViewPager and can advance them on a timer, wrapping from the last
 * page to the first. Callers supply the items and a BannerViewHolder through setPages, set options
 * with the chained setters, then call start, which installs a fresh adapter over the current list
 * and schedules the timer. The adapter reads the shared list and holder each time it builds a
 * page. Page clicks report the position to an OnBannerClickListener, and ViewPager page events go
 * to one optional listener.
 */
package com.evratix.thinksnsplus.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.widget.banner.trnsform.AccordionTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：setPages 设置数据和页面的 {@link BannerViewHolder}，start 后按 delayTime 自动翻页（循环）。
 */
public class LiveBanner extends FrameLayout {
    private final ViewPager mViewPager;
    private final List<Object> mDatas = new ArrayList<>();
    private BannerViewHolder<Object> mViewHolder;
    private boolean mIsAutoPlay;
    private int mDelayTime = 3000;
    private AccordionTransformer.OnBannerClickListener mOnBannerClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * The task reposts itself after every run, even with one page or none, so the loop keeps going
     * until it is removed; mDelayTime is reread each time, so a new delay applies from the next
     * tick. With 3 pages and index 2 showing, the next item is (2 + 1) % 3 = 0.
     */
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size(), true);
            }
            postDelayed(this, mDelayTime);
        }
    };

    public LiveBanner(Context context) {
        this(context, null);
    }

    public LiveBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Registered once here and forwarding to a replaceable field, so setOnPageChangeListener
        // works whenever it is called.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public LiveBanner setAutoPlay(boolean isAutoPlay) {
        mIsAutoPlay = isAutoPlay;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> LiveBanner setPages(List<T> datas, BannerViewHolder<T> viewHolder) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        // The cast holds because mDatas only receives the elements of the list passed together
        // with this holder in the same call.
        mViewHolder = (BannerViewHolder<Object>) viewHolder;
        return this;
    }

    /**
     * 指示器样式（本轮播图不显示指示器）
     */
    public LiveBanner setBannerStyle(int bannerStyle) {
        return this;
    }

    public LiveBanner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // newInstance needs an accessible no-argument constructor; on failure the exception is
            // printed and the current transformer stays in place.
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public LiveBanner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public void setOnBannerClickListener(AccordionTransformer.OnBannerClickListener listener) {
        mOnBannerClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void start() {
        // A new adapter makes the pager read the current list from scratch, so start must run
        // again after setPages.
        mViewPager.setAdapter(new BannerPagerAdapter());
        // Removing the task first keeps repeated start calls from running two loops at once.
        removeCallbacks(mAutoPlayTask);
        if (mIsAutoPlay) {
            postDelayed(mAutoPlayTask, mDelayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The loop does not restart when the view is attached again; start has to be called again.
        removeCallbacks(mAutoPlayTask);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // createView builds the page and onBind fills it with the item at this position, so a
            // holder must have been supplied through setPages before any page is built.
            View view = mViewHolder.createView(container.getContext());
            mViewHolder.onBind(container.getContext(), position, mDatas.get(position));
            view.setOnClickListener(v -> {
                if (mOnBannerClickListener != null) {
                    mOnBannerClickListener.onBannerClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 轮播图的页面
     */
    public interface BannerViewHolder<T> {
        View createView(Context context);

        void onBind(Context context, int position, T data);
    }
}

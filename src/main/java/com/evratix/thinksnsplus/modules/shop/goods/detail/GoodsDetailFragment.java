/*
 * Shows a goods item's detail images stacked in a LinearLayout. The goods comes either from the
 * arguments written by newInstance or from updateGoodsInfo. Both paths call showContentImages,
 * which clears the layout and adds one full-width ImageView per image.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.utils.ImageUtils;

import javax.inject.Inject;

/**
 * @Describe 商品详情页（商品详情 tab）：依次展示商品的详情图片
 */
public class GoodsDetailFragment extends TSFragment<IBasePresenter> {

    /**
     * Argument key under which newInstance stores the Parcelable GoodsBean and initData reads it
     * back.
     */
    public static final String BUNDLE_DATA_GOODS = "bundle_data_goods";

    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertLIstBeanGreendo;

    private GoodsBean mGoodsBean;

    private LinearLayout mLlImages;

    public static GoodsDetailFragment newInstance(GoodsBean goodsBean) {
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_DATA_GOODS, goodsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        AppApplication.AppComponentHolder.getComponent().inject(this);
        mLlImages = rootView.findViewById(R.id.ll_goods_detail_images);
    }

    @Override
    public void initData() {
        // Without arguments, mGoodsBean keeps whatever it held. If that is null, showContentImages
        // only clears the layout.
        if (getArguments() != null) {
            mGoodsBean = getArguments().getParcelable(BUNDLE_DATA_GOODS);
        }
        showContentImages();
    }

    /**
     * 商品信息更新后刷新详情图片
     */
    public void updateGoodsInfo(GoodsBean goodsBean) {
        mGoodsBean = goodsBean;
        showContentImages();
    }

    private void showContentImages() {
        // Before initView has found the layout, nothing is drawn and only the field has changed.
        if (mLlImages == null) {
            return;
        }
        // Old images are removed first, so repeated calls replace the images instead of appending
        // to them.
        mLlImages.removeAllViews();
        if (mGoodsBean == null || mGoodsBean.getContent_images() == null) {
            return;
        }
        for (GoodsBean.MediaBean mediaBean : mGoodsBean.getContent_images()) {
            // Entries without an image are skipped. For example, three entries with one null image
            // give two ImageViews.
            if (mediaBean.getImage() == null) {
                continue;
            }
            ImageView imageView = new ImageView(mActivity);
            // With adjustViewBounds and a wrap_content height, each view's height follows the
            // picture's aspect ratio at full width.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mLlImages.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageUtils.loadImageDefault(imageView, mediaBean.getImage().getUrl());
        }
    }
}

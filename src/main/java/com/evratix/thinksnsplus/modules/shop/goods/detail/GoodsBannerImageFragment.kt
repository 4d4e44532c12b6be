/*
 * Shows a goods item's still photos in a banner that neither loops nor autoplays, and opens a
 * full-screen image viewer when a photo is tapped. newInstance stores the GoodsBean in the
 * fragment arguments, and initData reads it back. initData configures and starts the empty banner
 * through initAdvert, then fills it with the URLs of entries that have an image and no video. A
 * tap rebuilds that same filtered list for the viewer. The viewer then keeps the banner page in
 * step with the photo being shown.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop
import kotlinx.android.synthetic.main.fragment_goods_banner.*

class GoodsBannerImageFragment : TSFragment<IBasePresenter>() {

    // Set only in initData from the arguments; clickBannerView dereferences it with !!, so it
    // relies on initData having read a bundle first.
    private var mGoodsBean: GoodsBean? = null
    // Empty by default, so when the goods has no photos the loop in initData adds nothing and the
    // banner gets empty lists.
    private var mContentImages: MutableList<GoodsBean.MediaBean> = mutableListOf()
    override fun setLeftImg(): Int = 0
    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_banner

    override fun initView(rootView: View) {
    }

    override fun showToolbar(): Boolean = false
    override fun showToolBarDivider(): Boolean = false
    override fun setUseSatusbar(): Boolean = true
    override fun initData() {
        if (arguments != null) {
            mGoodsBean = arguments!!.getParcelable(BUNDLE_DATA_GOODS)
            mGoodsBean?.let {
                if (it.photos != null) {
                    mContentImages = it.photos
                }
            }
            // The banner is configured and started with an empty list first; the real images
            // arrive afterwards through update.
            initAdvert()

            val images: MutableList<String> = mutableListOf()
            val imageUrls: MutableList<String> = mutableListOf()
            mContentImages.forEachIndexed { _, mediaBean ->
                val image = mediaBean.image
                image?.let {
                    if (mediaBean.video == null) {
                        images.add(mediaBean.image.url)
                        // Every image gets the goods title as its caption, so the URL and title
                        // lists stay the same length and aligned by index.
                        imageUrls.add(mGoodsBean!!.title)
                    }
                }
            }
            // One less than the image count, e.g. three images give a limit of two.
            item_banner.offscreenPageLimit = images.size - 1
            item_banner.update(images, imageUrls)
        }
    }

    companion object {
        const val BUNDLE_DATA_GOODS = "bundle_data_goods"

        /**
         * The arguments bundle is how the goods reaches initData.
         */
        fun newInstance(goodsBean: GoodsBean): GoodsBannerImageFragment {
            val fragment = GoodsBannerImageFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_DATA_GOODS, goodsBean)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 处理广告
     */
    private fun initAdvert() {
        item_banner.setDelayTime(4000)
        //设置图片加载器
        item_banner.setImageLoader(BannerImageLoaderUtil())
        //设置图片集合
        item_banner.setImages(ArrayList<String>())
        item_banner.isNeedLoop(false)
        item_banner.isDownStopAutoPlay(false)
        item_banner.isNeedDownStopUpAutoPlay(false)
        item_banner.isAutoPlay(false)
        item_banner.setBannerTitles(mutableListOf())
        item_banner.setIndicatorGravity(6)
        item_banner.setBannerStyle(6)
        item_banner.setTitleTextSize(item_banner.resources.getDimensionPixelSize(R.dimen.size_content))
        //banner设置方法全部调用完毕时最后调用
        item_banner.start()

        // The banner position goes through unchanged and becomes the viewer's start position.
        item_banner.setOnBannerListener { position ->
            clickBannerView(position)
        }
    }

    //点击查看动态图片
    private fun clickBannerView(startPostion: Int) {
        val imgDatas = ArrayList<ImageListPopBean>()
        // Same filter as initData (image present, video null), so the viewer list lines up with
        // the banner pages.
        mGoodsBean!!.photos.forEachIndexed { _, mediaBean ->
            mediaBean.image?.let {
                if (mediaBean.video == null) {
                    imgDatas.add(ImageListPopBean(
                            if (TextUtils.isEmpty(mediaBean.image.url)) mediaBean.image.imgUrl else mediaBean.image.url,
                            mediaBean.image.glideUrl,
                            ImageUtils.isLongImage(mediaBean.image.height.toFloat(), mediaBean.image.width.toFloat()),
                            ImageUtils.imageIsGif(mediaBean.image.imgMimeType),
                            ImageUtils.isBigLargeImage(mediaBean.image.width, mediaBean.image.height)))
                }
            }
        }
        // Position is taken modulo the photo count, e.g. position 5 with three photos selects
        // child 2 as the source view.
        val startIndex: Int = startPostion % (mGoodsBean!!.photos.size)
        val ivImage = item_banner.viewPager.getChildAt(startIndex) as ImageView
        TSShowImageListPop.showLargeImageList(context!!, imgDatas, ivImage, startPostion, object : OnSrcViewUpdateListener {
            override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
                // When the viewer pages, the banner jumps to the matching page without animation.
                // The viewer's source view is also swapped to that child.
                val index: Int = position % mGoodsBean!!.photos.size
                item_banner.viewPager.setCurrentItem(index, false)
                val imagView = item_banner.viewPager.getChildAt(index) as ImageView
                popupView.updateSrcView(imagView)
            }
        })
    }
}

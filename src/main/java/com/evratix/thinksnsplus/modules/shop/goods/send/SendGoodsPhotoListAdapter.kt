/*
 * Binds each ImageBean of the goods form into a square grid cell and wires up the cell's click
 * listeners. An entry with neither imgUrl nor url is drawn as the add-photo placeholder. Any other
 * entry gets a thumbnail loaded with Glide, and video entries also show the cover chooser.
 * Deleting, previewing and cover picking go to separate listener classes, which act on the shared
 * fragment's lists and adapter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class SendGoodsPhotoListAdapter : CommonAdapter<ImageBean> {

    /**
     * Total width available to the grid; each cell takes a quarter of it.
     */
    private val width: Int
    val fragment: SendGoodsFragment
    constructor(
            fragment: SendGoodsFragment,
            width: Int,
            context: Context,
            layoutId: Int,
            datas: MutableList<ImageBean>
    ) : super(context, layoutId, datas) {
        this.width = width
        this.fragment = fragment
    }

    override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {
        val view = holder.convertView
        // Four cells per row: for a width of 1080 each cell becomes 270 by 270 pixels, using
        // integer division.
        view.layoutParams.width = width / 4
        view.layoutParams.height = width / 4
        val llChooseCover = holder.getView<LinearLayout>(R.id.ll_choose_cover)
        val ivDynamicImg = holder.getView<FilterImageView>(R.id.iv_dynamic_img)
        val ivDynamicFilter = holder.getView<View>(R.id.iv_dynamic_img_filter)
        val ivDelete = holder.getView<View>(com.jalsaren.mp.R.id.iv_delete)
        val tvRecord = holder.getTextView(R.id.tv_record)
        if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)) {// + 按钮
            ivDynamicFilter.visibility = View.GONE
            llChooseCover.visibility = View.GONE
            ivDynamicImg.setImageResource(R.mipmap.img_edit_photo_frame)
            ivDynamicImg.setIshowGifTag(false)
        } else {
            // 一直展示缩略图
            val imgUrl: String
            if (imageBean.isVideo) {
                llChooseCover.visibility = View.VISIBLE
                // A video shows its cover when one is set, then imgUrl, and url as the last
                // fallback.
                imgUrl = if (TextUtils.isEmpty(imageBean.cover)) {
                    if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url else imageBean.imgUrl
                } else {
                    imageBean.cover
                }
            } else {
                imgUrl = if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url else imageBean.imgUrl
                llChooseCover.visibility = View.GONE
            }
            Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_error_image)
                .override(view.layoutParams.width, view.layoutParams.height)
                .into(ivDynamicImg)
            ivDynamicImg.setIshowGifTag(ImageUtils.imageIsGif(imageBean.imgMimeType))

        }
        // The delete icon is hidden whenever url is empty, which includes the placeholder cell.
        ivDelete.visibility = if (TextUtils.isEmpty(imageBean.url)) View.GONE else View.VISIBLE
        // 选取封面的事件
        tvRecord.setOnClickListener(SelectCoverClickListener(this))
        // 删除图片
        ivDelete.setOnClickListener(DeletePhotoClickListener(this,imageBean,position))
        // 预览图片或选取图片
        ivDynamicImg.setOnClickListener(PreviewPhotoClickListener(this,imageBean,position))

    }



}

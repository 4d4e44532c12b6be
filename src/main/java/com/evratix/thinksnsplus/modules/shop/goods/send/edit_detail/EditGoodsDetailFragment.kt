/*
 * Second publishing step: a 4-column grid of goods detail images and a publish button. initView
 * reads the shared SendGoodsDataBean and the goods media from the arguments, then merges local and
 * saved detail images into mContentPhotos, which backs the grid. An entry with an empty imgUrl and
 * a set url is a saved network image, and an entry with both empty is the add button. After a
 * successful publish, updateGoodsBean posts the goods on EventBus and sets RESULT_OK, and the page
 * closes once the success snack times out.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.trycatch.mysnackbar.Prompt
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.simple.eventbus.EventBus
import java.util.ArrayList

/**
 * @Describe 发布商品第二步：商品详情图片，发布
 */
class EditGoodsDetailFragment : TSFragment<EditGoodsDetailContract.Presenter>(), EditGoodsDetailContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    companion object {

        /**
         * Caps the detail grid; network images count against it in startSelectContentPhotos.
         */
        private const val MAX_CONTENT_PHOTOS = 9

        /**
         * 参数见 [EditGoodsDetailActivity.startEditDetailActivity]
         */
        fun initFragment(bundle: Bundle?): EditGoodsDetailFragment {
            val fragment = EditGoodsDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Falls back to a new empty bean when the arguments lack one.
     */
    private lateinit var mSendGoodsDataBean: SendGoodsDataBean

    /**
     * 商品图片和视频（上一页选的）
     */
    private val mGoodsPhotos = ArrayList<ImageBean>()

    /**
     * 详情图片；不满时最后一项为添加按钮（imgUrl、url 都为空）
     */
    private val mContentPhotos = ArrayList<ImageBean>()

    private var mPhotoSelector: PhotoSelectorImpl? = null

    private var mContentAdapter: CommonAdapter<ImageBean>? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_edit_goods_detail

    override fun setCenterTitle(): String = getString(R.string.edit_goods_detail_title)

    override fun initView(rootView: View) {
        super.initView(rootView)
        mSendGoodsDataBean = arguments?.getSerializable("bundle_send_goods_data") as SendGoodsDataBean? ?: SendGoodsDataBean()
        // The goods media from the first step are not shown here; they pass unchanged to
        // publishGoods.
        arguments?.getParcelableArrayList<ImageBean>("bundle_send_goods_selected_local_photos")?.let { mGoodsPhotos.addAll(it) }
        arguments?.getParcelableArrayList<ImageBean>("bundle_send_goods_content_selected_local_photos")?.let { mContentPhotos.addAll(it) }
        // 编辑时回显原来的详情图片
        mSendGoodsDataBean.netContentImages?.forEach {
            // Saved detail images get only url, so they count as network entries.
            val imageBean = ImageBean()
            imageBean.url = it.url
            mContentPhotos.add(imageBean)
        }
        // For example, 8 entries get the add button appended; 9 do not.
        if (mContentPhotos.size < MAX_CONTENT_PHOTOS) {
            mContentPhotos.add(ImageBean())
        }
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
        val rvPhotos = rootView.findViewById<RecyclerView>(R.id.rv_edit_goods_content_photos)
        rvPhotos.layoutManager = GridLayoutManager(context, 4)
        // The adapter shares mContentPhotos, so the methods below only change that list and then
        // refresh.
        mContentAdapter = object : CommonAdapter<ImageBean>(context, R.layout.item_edit_goods_content_photo, mContentPhotos) {
            override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {
                val iv = holder.getView<ImageView>(R.id.iv_content_photo)
                // The add button shows the frame image and opens the selector; a real image is
                // removed on tap.
                if (isPlaceHolder(imageBean)) {
                    iv.setImageResource(R.mipmap.img_edit_photo_frame)
                    // 添加详情图片
                    iv.setOnClickListener { startSelectContentPhotos() }
                } else {
                    // A local imgUrl wins over the network url.
                    ImageUtils.loadImageDefault(iv, if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url else imageBean.imgUrl)
                    // 点一下移除这张图片
                    iv.setOnClickListener { removeContentPhoto(imageBean) }
                }
            }
        }
        rvPhotos.adapter = mContentAdapter
        rootView.findViewById<TextView>(R.id.bt_edit_goods_publish).setOnClickListener {
            // Only local images are sent as content photos, as a new list; kept network images
            // stay in the bean's netContentImages.
            mPresenter.publishGoods(mSendGoodsDataBean, mGoodsPhotos, ArrayList(mContentPhotos.filter { !TextUtils.isEmpty(it.imgUrl) }))
        }
    }

    override fun initData() {
    }

    private fun isPlaceHolder(imageBean: ImageBean) = TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)

    private fun startSelectContentPhotos() {
        // SendGoodsFragment writes the same static field, so it is set again before each
        // selection.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = EditGoodsDetailFragment::class.java.simpleName
        val selected = ArrayList<String>()
        mContentPhotos.forEach {
            // Only local images are preselected.
            if (!TextUtils.isEmpty(it.imgUrl)) {
                selected.add(it.imgUrl)
            }
        }
        val netCount = mContentPhotos.count { TextUtils.isEmpty(it.imgUrl) && !TextUtils.isEmpty(it.url) }
        // For example, 2 network images leave room for 9 - 2 = 7 local ones.
        mPhotoSelector!!.getPhotoListFromSelector(MAX_CONTENT_PHOTOS - netCount, selected)
    }

    /**
     * 网络图片同时从原来的详情图片里去掉
     */
    private fun removeContentPhoto(imageBean: ImageBean) {
        // A network entry is also dropped from netContentImages by url, so that list keeps
        // matching the grid.
        if (TextUtils.isEmpty(imageBean.imgUrl)) {
            mSendGoodsDataBean.netContentImages?.removeAll { it.url == imageBean.url }
        }
        mContentPhotos.remove(imageBean)
        // Removing from a full grid of 9 brings the add button back.
        if (mContentPhotos.none { isPlaceHolder(it) }) {
            mContentPhotos.add(ImageBean())
        }
        mContentAdapter?.notifyDataSetChanged()
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // 本地图片换成这次选的，网络图片保留
        mContentPhotos.removeAll { !TextUtils.isEmpty(it.imgUrl) || isPlaceHolder(it) }
        // Trace: [net1, l1, add] with 2 new picks becomes [net1], then [net1, a, b], and then gets
        // the add button because 3 < 9.
        mContentPhotos.addAll(photoList)
        // Counts every entry, network images included.
        if (mContentPhotos.size < MAX_CONTENT_PHOTOS) {
            mContentPhotos.add(ImageBean())
        }
        mContentAdapter?.notifyDataSetChanged()
    }

    override fun getPhotoFailure(errorMsg: String) {
        showSnackErrorMessage(errorMsg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are only forwarded to the photo selector; this page starts no screen of its own.
        mPhotoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 通知商品详情页刷新，并把结果交回上一页
     */
    override fun updateGoodsBean(data: GoodsBean) {
        // Subscribers tagged "goods_updated" get the saved goods; the activity is not closed here.
        EventBus.getDefault().post(data, "goods_updated")
        mActivity.setResult(Activity.RESULT_OK)
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // 发布成功的提示消失后关闭页面
        if (prompt == Prompt.SUCCESS) {
            // Only the success prompt closes the page; after any other prompt the user stays to
            // retry.
            mActivity.finish()
        }
    }
}

/*
 * Publishes a new goods listing or saves edits to an existing one, uploading local media first
 * when there is any. publishGoods copies the two image lists and merges them into one ordered
 * list, goods images first, then content photos. It creates a thumbnail for any video that lacks a
 * cover. When something needs uploading, it queues one upload per item not already found among the
 * bean's server-side records, zips the results in order, and splits them by index into goods
 * photos and content images before calling create or update. Otherwise it rebuilds both lists from
 * the server-side records alone, and it reports the outcome to the view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import java.util.ArrayList
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.functions.FuncN

/**
 * Presenter for the edit-detail screen. The view reaches the base presenter through the
 * constructor, and both repositories are field-injected, so publishGoods must only run after
 * injection has filled them.
 */
@FragmentScoped
class EditGoodsDetailPresenter @Inject
constructor(rootView: EditGoodsDetailContract.View) : AppBasePresenter<EditGoodsDetailContract.View>(rootView), EditGoodsDetailContract.Presenter {
    // Sends the finished bean through createGoods when goodsId is null and through updateGoods
    // otherwise.
    @Inject
    lateinit var mShopRepository: ShopRepository
    // Performs every media upload; each UploadTaskResult's node becomes the reference stored in
    // the bean.
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    // Returns the saved path of a thumbnail for the first video entry without a cover, or null
    // when there is no video or every video already has a cover. Each call grabs a frame and
    // writes a file named with the current time in milliseconds.
    private fun addVideoCover(seletedGoodsImages: ArrayList<ImageBean>): String? {
        for (imageBean in seletedGoodsImages) {
            if (imageBean.isVideo && imageBean.cover == null) {
                val bitmap = getVideoThumb(imageBean.imgUrl)
                return FileUtils.saveBitmapToFile(mContext, bitmap, System.currentTimeMillis().toString() + "video_cover.jpg")
            }
        }
        return null
    }

    // Uses MediaMetadataRetriever's no-argument getFrameAtTime; the !! makes a missing frame throw
    // NullPointerException instead of returning null.
    fun getVideoThumb(path: String): Bitmap {
        val media = MediaMetadataRetriever()
        media.setDataSource(path)
        return media.getFrameAtTime()!!
    }

    // Runs only after a successful publish. Paths that are null, empty or start with http are
    // skipped, so only device files are deleted; a failed delete is logged and the loop moves on
    // to the next entry.
    private fun delLocalVideo(seletedGoodsImages: ArrayList<ImageBean>) {
        if (hasVideo(seletedGoodsImages)) {
            for (imageBean in seletedGoodsImages) {
                if (imageBean.isVideo && imageBean.imgUrl != null && imageBean.imgUrl.isNotEmpty() && !imageBean.imgUrl.startsWith("http")) {
                    try {
                        FileUtils.deleteFile(imageBean.imgUrl)
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "Del Video Path:" + e.message)
                    }

                }
            }
        }
    }

    // Rebuilds the server-side video entry from the first netPhotos item that has a video,
    // carrying its video node and its cover node when present. Returns null when netPhotos is
    // null, empty or holds no video, and publishGoods then expects the video among the upload
    // results.
    private fun addNetVideoFile(sendGoodsDataBean: SendGoodsDataBean): SendGoodsDataBean.SendMediaBean? {
        if (sendGoodsDataBean.netPhotos != null
                && !sendGoodsDataBean.netPhotos.isEmpty()) {
            val size = sendGoodsDataBean.netPhotos.size
            for (i in 0 until size) {
                if (sendGoodsDataBean.netPhotos[i].video != null) {
                    val sendMediaBean = SendGoodsDataBean.SendMediaBean()
                    sendMediaBean.video = sendGoodsDataBean.netPhotos[i].video.node
                    if (sendGoodsDataBean.netPhotos[i].image != null) {
                        sendMediaBean.image = sendGoodsDataBean.netPhotos[i].image.node
                    }
                    return sendMediaBean
                }
            }
        }
        return null
    }

    /**
     * 判断是否有视频封面
     */
    private fun hasCover(seletedGoodsImages: ArrayList<ImageBean>): Boolean {
        for (imageBean in seletedGoodsImages) {
            if (imageBean.isVideo && imageBean.cover != null && imageBean.cover.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    // True when imgUrl equals the url of a server-side photo image or content image; that image
    // already has a node, so no upload is queued for it. A null list is treated as empty.
    private fun hasImageContainer(imgUrl: String, sendGoodsDataBean: SendGoodsDataBean): Boolean {
        if (sendGoodsDataBean.netPhotos != null) {
            for (netPhotos in sendGoodsDataBean.netPhotos) {
                if (netPhotos.image != null && imgUrl == netPhotos.image.url) {
                    return true
                }
            }
        }
        if (sendGoodsDataBean.netContentImages != null) {
            for (netContentImages in sendGoodsDataBean.netContentImages) {
                if (imgUrl == netContentImages.url) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断图片是否有更新
     */
    private fun hasUpdatedImage(seletedGoodsImages: ArrayList<ImageBean>): Boolean {
        for (imageBean in seletedGoodsImages) {
            if (imageBean.isVideo) {
                if (TextUtils.isEmpty(imageBean.imgUrl) && (imageBean.cover == null || imageBean.cover.isEmpty() || imageBean.cover.startsWith("http"))) {
                    continue
                }
            } else if (TextUtils.isEmpty(imageBean.imgUrl)) {
                continue
            }
            return true
        }

        return false
    }

    /**
     * 是否有视频
     */
    private fun hasVideo(seletedGoodsImages: ArrayList<ImageBean>): Boolean {
        for (imageBean in seletedGoodsImages) {
            if (imageBean.isVideo) {
                return true
            }
        }
        return false
    }

    // True only when imgUrl matches the url of a video already in netPhotos, so that video is not
    // uploaded again.
    private fun hasVideoContainer(imgUrl: String, sendGoodsDataBean: SendGoodsDataBean): Boolean {
        if (sendGoodsDataBean.netPhotos != null) {
            for (netPhotos in sendGoodsDataBean.netPhotos) {
                if (netPhotos.video != null && imgUrl == netPhotos.video.url) {
                    return true
                }
            }
        }
        return false
    }

    // Checks only the image urls in netPhotos, not netContentImages, so a cover is recognised only
    // among the goods photos.
    private fun hasVideoCoverContainer(imgUrl: String, sendGoodsDataBean: SendGoodsDataBean): Boolean {
        if (sendGoodsDataBean.netPhotos != null) {
            for (netPhotos in sendGoodsDataBean.netPhotos) {
                if (netPhotos.image != null && imgUrl == netPhotos.image.url) {
                    return true
                }
            }
        }
        return false
    }

    // The work runs on the bean returned by ConvertUtils.clone and on new lists, so trimming and
    // merging never change the caller's lists.
    override fun publishGoods(sendGoodsDataBean: SendGoodsDataBean, goodsImages: ArrayList<ImageBean>, contentPhotos: ArrayList<ImageBean>) {
        // 深度拷贝
        val sendGoodsData = ConvertUtils.clone<SendGoodsDataBean>(sendGoodsDataBean)

        val seletedGoodsImages = ArrayList<ImageBean>()
        seletedGoodsImages.addAll(goodsImages)
        val selectedPhotos = ArrayList<ImageBean>()
        selectedPhotos.addAll(contentPhotos)

        // 去除末尾没有路径的项
        if (seletedGoodsImages.isNotEmpty() && TextUtils.isEmpty(seletedGoodsImages[seletedGoodsImages.size - 1].imgUrl)) {
            seletedGoodsImages.removeAt(seletedGoodsImages.size - 1)
        }
        // Only the last entry of each list is checked, so at most one empty entry per list is
        // dropped; an empty path earlier in a list stays.
        if (selectedPhotos.isNotEmpty() && TextUtils.isEmpty(selectedPhotos[selectedPhotos.size - 1].imgUrl)) {
            selectedPhotos.removeAt(selectedPhotos.size - 1)
        }
        // The loading message appears before any work and is replaced by the success or error
        // snack from a subscriber.
        mRootView.showSnackLoadingMessage("发布中...")

        // This order fixes the upload order: goods items come first, and selectedPhotos.size later
        // tells how many trailing results are content images.
        seletedGoodsImages.addAll(selectedPhotos)

        // 判断是否需要添加视频封面
        if (addVideoCover(seletedGoodsImages) != null) {
            // addVideoCover runs again for each video still without a cover, so each one gets its
            // own thumbnail file; the path from the test call above is not assigned.
            for (i in seletedGoodsImages.indices) {
                if (seletedGoodsImages[i].isVideo && seletedGoodsImages[i].cover == null) {
                    seletedGoodsImages[i].cover = addVideoCover(seletedGoodsImages)
                }
            }
        }

        if (hasUpdatedImage(seletedGoodsImages)) { // 需要进行图片上传操作
            addSubscrebe(Observable.just(seletedGoodsImages)
                    .map { imageBeen ->
                        val uploadTaskObservables = ArrayList<Observable<UploadTaskResult>>()
                        // One upload is queued per item not already on the server, in list order.
                        // For a video, the video file comes before its cover, so a video at the
                        // front of the list yields results 0 and 1.
                        for (j in seletedGoodsImages.indices) {
                            if (seletedGoodsImages[j].isVideo) {
                                if (seletedGoodsImages[j].imgUrl != null) {
                                    if (!hasVideoContainer(seletedGoodsImages[j].imgUrl, sendGoodsData)) {
                                        uploadTaskObservables.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, seletedGoodsImages[j].imgUrl, "public", null))
                                    }
                                }
                                if (seletedGoodsImages[j].cover != null) {
                                    if (!hasVideoCoverContainer(seletedGoodsImages[j].cover, sendGoodsData)) {
                                        uploadTaskObservables.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, seletedGoodsImages[j].cover,
                                                "public", null))
                                    }
                                }
                            } else {
                                if (seletedGoodsImages[j].imgUrl != null) {
                                    if (!hasImageContainer(seletedGoodsImages[j].imgUrl, sendGoodsData)) {
                                        uploadTaskObservables.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, seletedGoodsImages[j].imgUrl, "public", null))
                                    }
                                }
                            }
                        }
                        uploadTaskObservables
                    }
                    .flatMap(Func1<List<Observable<UploadTaskResult>>, Observable<List<UploadTaskResult>>> { observables ->
                        if (observables.isEmpty()) return@Func1 Observable.just<List<UploadTaskResult>>(ArrayList())
                        // Zip emits once, after every upload has produced a result, and keeps the
                        // results in the order of the observables. The empty case is answered
                        // above so that the chain still reaches create or update.
                        Observable.zip(observables, object : FuncN<List<UploadTaskResult>> {
                            override fun call(vararg args: Any): List<UploadTaskResult> {
                                val results = ArrayList<UploadTaskResult>()
                                for (o in args) {
                                    results.add(o as UploadTaskResult)
                                }
                                return results
                            }
                        })
                    })
                    .flatMap(Func1<List<UploadTaskResult>, Observable<GoodsBean>> { uploadTaskResults ->
                        var newImgsSize = 0
                        // newFiles gathers content image nodes and photos gathers the goods media
                        // in send order. newVideoCover counts the leading results that belong to
                        // the video, which the split loop below skips.
                        val newFiles = ArrayList<String>()
                        val photos = ArrayList<SendGoodsDataBean.SendMediaBean>()
                        var newVideoCover = 0
                        if (hasVideo(seletedGoodsImages)) {// 如果有视频，使用原来的视频，否则就重新添加
                            var sendMediaBean: SendGoodsDataBean.SendMediaBean? = addNetVideoFile(sendGoodsData)
                            // With no video on the server, results 0 and 1 are read as the new
                            // video and its cover, which holds only when the video's uploads were
                            // queued first. With a server video lacking a cover node, result 0 is
                            // read as the cover.
                            if (sendMediaBean == null) {
                                sendMediaBean = SendGoodsDataBean.SendMediaBean()
                                newVideoCover += 2
                                sendMediaBean.video = uploadTaskResults[0].node
                                sendMediaBean.image = uploadTaskResults[1].node
                            } else {
                                if (sendMediaBean.image == null || sendMediaBean.image.isEmpty()) {
                                    sendMediaBean.image = uploadTaskResults[0].node
                                    newVideoCover++
                                }
                            }
                            photos.add(sendMediaBean)
                        }
                        // Server photos that are not videos are kept by node after the video
                        // entry. newImgsSize counts them because they produce no upload result.
                        if (sendGoodsData.netPhotos != null && !sendGoodsData.netPhotos.isEmpty()) {
                            for (sendMediaBean in sendGoodsData.netPhotos) {
                                if (sendMediaBean.video == null) { // 选择的非视频
                                    photos.add(SendGoodsDataBean.SendMediaBean(sendMediaBean.image.node))
                                    newImgsSize++
                                }
                            }
                        }
                        if (sendGoodsData.netContentImages != null && !sendGoodsData.netContentImages.isEmpty()) { // 如果原来的图片存在
                            // Existing content images are placed before any newly uploaded ones.
                            for (netContentImages in sendGoodsData.netContentImages) {
                                newFiles.add(netContentImages.node)
                            }
                        }

                        // Worked example: three goods images and two content photos, none already
                        // on the server, give 5 - 2 - 0 = 3, so results 0..2 become photos and
                        // 3..4 become content images. The video entry and its cover are counted
                        // only by the results actually uploaded for them (newVideoCover).
                        val secondImage = (if (hasCover(seletedGoodsImages)) seletedGoodsImages.size + 1 else seletedGoodsImages.size) - selectedPhotos.size - newImgsSize - (if (hasCover(seletedGoodsImages)) 2 else if (hasVideo(seletedGoodsImages)) 1 else 0) + newVideoCover
                        // Results from newVideoCover up to secondImage - 1 become goods photos,
                        // and the rest become content images. Example with a new video and its
                        // generated cover, two new goods images and one new content photo: 4 items
                        // plus 1 for the cover, minus 1 content photo, minus 0 kept photos, minus
                        // 2, plus newVideoCover 2, gives secondImage 4, so results 2 and 3 are
                        // photos and result 4 is a content image.
                        for (j in newVideoCover until uploadTaskResults.size) {
                            if (j < secondImage) { // 选择的情况新加的情况
                                photos.add(SendGoodsDataBean.SendMediaBean(uploadTaskResults[j].node))
                            } else {
                                newFiles.add(uploadTaskResults[j].node)
                            }
                        }

                        // A list replaces the bean's value only when non-empty; otherwise the
                        // value copied from the input stays, and an empty list there is turned
                        // into null below.
                        if (!newFiles.isEmpty()) {
                            sendGoodsData.content_images = newFiles
                        }
                        if (!photos.isEmpty()) {
                            sendGoodsData.photos = photos
                        }
                        if (sendGoodsData.photos != null && sendGoodsData.photos.isEmpty()) {
                            sendGoodsData.photos = null
                        }

                        if (sendGoodsData.content_images != null && sendGoodsData.content_images.isEmpty()) {
                            sendGoodsData.content_images = null
                        }
                        // The server-side lists are needed only to match and reuse existing media,
                        // and they are cleared before the bean is sent.
                        sendGoodsData.netPhotos = null
                        sendGoodsData.netContentImages = null

                        if (sendGoodsData.goodsId == null) {
                            mShopRepository.createGoods(sendGoodsData)
                        } else {
                            mShopRepository.updateGoods(sendGoodsData)
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                        // Exceptions show a fixed publish-failed message, while server failures
                        // show the server's own message.
                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }

                        // A response without a user gets the logged-in user before the view
                        // receives it. Local videos are deleted only here, after success, so a
                        // failed attempt keeps them.
                        override fun onSuccess(data: GoodsBean) {
                            if (data.user == null) {
                                data.user = AppApplication.getmCurrentLoginAuth().user
                            }
                            mRootView.updateGoodsBean(data)
                            delLocalVideo(seletedGoodsImages)
                            // goodsId selects the edit or publish success text.
                            mRootView.showSnackSuccessMessage(mContext.getString(if (sendGoodsData.goodsId != null) R.string.edit_success else R.string.publish_success))
                        }
                    }))
        } else {
            // No upload is needed, so the bean is rebuilt from its server-side records alone.
            addSubscrebe(Observable.just(ArrayList<Any>())
                    .flatMap(Func1<List<Any>, Observable<GoodsBean>> {
                        val newFiles = ArrayList<String>()
                        val photos = ArrayList<SendGoodsDataBean.SendMediaBean>()
                        if (sendGoodsData.netPhotos != null && !sendGoodsData.netPhotos.isEmpty()) {
                            for (sendMediaBean in sendGoodsData.netPhotos) {
                                // A video entry carries its video node and its cover node when
                                // present; any other entry keeps only its image node.
                                if (sendMediaBean.video != null) {
                                    // 视频参数
                                    val videoMediaBean = SendGoodsDataBean.SendMediaBean()
                                    videoMediaBean.video = sendMediaBean.video.node
                                    if (sendMediaBean.image != null) {
                                        videoMediaBean.image = sendMediaBean.image.node
                                    }
                                    photos.add(videoMediaBean)
                                } else {
                                    photos.add(SendGoodsDataBean.SendMediaBean(sendMediaBean.image.node))
                                }
                            }
                        }
                        if (sendGoodsData.netContentImages != null && !sendGoodsData.netContentImages.isEmpty()) { // 如果原来的图片存在
                            for (netContentImages in sendGoodsData.netContentImages) {
                                newFiles.add(netContentImages.node)
                            }
                        }
                        if (!newFiles.isEmpty()) {
                            sendGoodsData.content_images = newFiles
                        }
                        if (!photos.isEmpty()) {
                            sendGoodsData.photos = photos
                        }

                        val observable: Observable<GoodsBean>
                        // A new listing turns empty lists into null, while an update replaces null
                        // lists with empty ones, so updateGoods always receives non-null lists.
                        if (sendGoodsData.goodsId == null) {
                            if (sendGoodsData.photos != null && sendGoodsData.photos.isEmpty()) {
                                sendGoodsData.photos = null
                            }

                            if (sendGoodsData.content_images != null && sendGoodsData.content_images.isEmpty()) {
                                sendGoodsData.content_images = null
                            }
                            sendGoodsData.netPhotos = null
                            sendGoodsData.netContentImages = null
                            observable = mShopRepository.createGoods(sendGoodsData)
                        } else {
                            if (sendGoodsData.content_images == null) {
                                sendGoodsData.content_images = ArrayList()
                            }
                            if (sendGoodsData.photos == null) {
                                sendGoodsData.photos = ArrayList()
                            }
                            sendGoodsData.netPhotos = null
                            sendGoodsData.netContentImages = null
                            observable = mShopRepository.updateGoods(sendGoodsData)
                        }
                        observable
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onSuccess(data: GoodsBean) {
                            // A missing user is filled from the cached record for the current user
                            // id, falling back to the logged-in user when the cache has none.
                            if (data.user == null) {
                                var userInfoBean: UserInfoBean? = userInfoBeanGreenDaoImpl.getSingleDataFromCache(AppApplication.getMyUserIdWithdefault())
                                if (userInfoBean == null) {
                                    userInfoBean = AppApplication.getmCurrentLoginAuth().user
                                }
                                data.user = userInfoBean
                            }
                            mRootView.updateGoodsBean(data)
                            delLocalVideo(seletedGoodsImages)
                            mRootView.showSnackSuccessMessage(mContext.getString(if (sendGoodsData.goodsId != null) R.string.edit_success else R.string.publish_success))
                        }
                    }))

        }
    }
}

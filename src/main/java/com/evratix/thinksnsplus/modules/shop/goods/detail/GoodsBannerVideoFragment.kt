/*
 * Plays a goods item's first media entry as a banner video, with a cover image, in the GSY player
 * that the layout holds under R.id.videoplayer. initView builds the OrientationUtils that the
 * other steps share. initData then reads the GoodsBean from the arguments and configures the
 * player, registering this fragment as its VideoAllCallBack. Rotation stays off until onPrepared
 * enables it and sets isPlay. The lifecycle overrides pause, resume and release the player and
 * keep isPause in step, so rotation is forwarded only while the video plays unpaused.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationOption
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.widget.video.TSGoodsVideoPlayer
import java.util.Objects

class GoodsBannerVideoFragment : TSFragment<IBasePresenter>(), VideoAllCallBack {
    private var mGoodsBean: GoodsBean? = null
    /**
     * Assigned in initView; showFull, the lifecycle overrides, initVideoView and the player
     * callbacks all dereference it, so they need initView to have run first.
     */
    lateinit var orientationUtils: OrientationUtils//用于旋转屏幕
    /**
     * Becomes true only in onPrepared and is never reset; it gates rotation forwarding and the
     * player release in onDestroyView.
     */
    var isPlay: Boolean = false
    /**
     * True from onPause until the next onResume; it blocks onConfigurationChanged from passing
     * rotation to a paused player.
     */
    var isPause = false

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Passes the null result of getOrientationOption as the option, and binds the rotation
        // helper to the same player view that initVideoView configures later.
        orientationUtils = OrientationUtils(mActivity, requireView().findViewById<TSGoodsVideoPlayer>(R.id.videoplayer), getOrientationOption())
    }

    /**
     * Rotates by click only when isLand is not 1, so a repeated call does not flip back out of
     * landscape; it then opens window fullscreen with both bar-hiding flags true.
     */
    fun showFull() {
        if (orientationUtils.isLand != 1) {
            orientationUtils.resolveByClick()
        }
        requireView().findViewById<TSGoodsVideoPlayer>(R.id.videoplayer)
            .startWindowFullscreen(mActivity, hideActionBarWhenFull(), hideStatusBarWhenFull())

    }

    /**
     * Only photos[0] becomes the video; with no arguments or a null bean, the player is never
     * configured and isPlay stays false.
     */
    override fun initData() {
        arguments?.let {
            mGoodsBean = it.getParcelable<GoodsBean>(BUNDLE_DATA_GOODS)
            if (mGoodsBean != null && mGoodsBean!!.photos[0] != null) {
                initVideoView(mGoodsBean!!.photos[0])
            }
        }
    }

    override fun setUseSatusbar(): Boolean = true

    override fun showToolBarDivider(): Boolean = false

    override fun showToolbar(): Boolean = false

    override fun setLeftImg(): Int = 0
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_video
    }

    companion object {
        const val BUNDLE_DATA_GOODS = "bundle_data_goods"
        /**
         * Stores the bean as a Parcelable under BUNDLE_DATA_GOODS, the key that initData reads
         * back.
         */
        fun newInstance(goodsBean: GoodsBean): GoodsBannerVideoFragment {
            val goodsBannerVideoFragment = GoodsBannerVideoFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_DATA_GOODS, goodsBean)
            goodsBannerVideoFragment.arguments = bundle
            return goodsBannerVideoFragment
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 如果旋转了就全屏
        if (isPlay && !isPause) {
            // The player itself decides fullscreen from the new configuration, using
            // orientationUtils and the same bar-hiding flags as showFull.
            requireView().findViewById<GSYBaseVideoPlayer>(R.id.videoplayer).onConfigurationChanged(mActivity, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull())
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<TSGoodsVideoPlayer>(R.id.videoplayer).currentPlayer.onVideoPause()
        // The player and the rotation helper are paused together, so the device turning while the
        // fragment is hidden does not switch the view.
        orientationUtils.setIsPause(true)
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<TSGoodsVideoPlayer>(R.id.videoplayer).currentPlayer.onVideoResume()
        orientationUtils.setIsPause(false)
        isPause = false
    }

    override fun onDestroyView() {
        // The player is released only if it was ever prepared; the view lookup runs before
        // super.onDestroyView while the view still exists.
        if (isPlay) {
            requireView().findViewById<TSGoodsVideoPlayer>(R.id.videoplayer).currentPlayer.release()
        }
        orientationUtils.releaseListener()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Portrait is restored first; the method then returns whatever backFromWindowFull reports
        // for the fullscreen window.
        orientationUtils.backToProtVideo()
        return GSYVideoManager.backFromWindowFull(context)
    }

    private fun initVideoView(media: GoodsBean.MediaBean) {
        //外部辅助的旋转，帮助全屏
        //初始化不打开外部的旋转
        orientationUtils.isEnable = false
        // The click runs showFull and then clickForFullScreen, which has no body.
        if (requireView().findViewById<TSGoodsVideoPlayer>(R.id.videoplayer).fullscreenButton != null) {
            requireView().findViewById<TSGoodsVideoPlayer>(R.id.videoplayer).fullscreenButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showFull()
                    clickForFullScreen()
                }
            })
        }
        val video = media.video
        val image = media.image

        // The cover view is built in code, and Glide keys its cache by the image URL through the
        // ObjectKey signature; without an image the cover stays blank.
        val mCover = ImageView(context)
        image?.let {
            Glide.with(context!!).load(it.getUrl()).signature(ObjectKey(it.getUrl())).into(mCover)
        }
        requireView().findViewById<TSGoodsVideoPlayer>(R.id.videoplayer).titleTextView.visibility = View.GONE
        requireView().findViewById<TSGoodsVideoPlayer>(R.id.videoplayer).backButton.visibility = View.GONE
        var gSYVideoOptionBuilder = GSYVideoOptionBuilder()
        // Touch gestures are on and auto rotation is off, fullscreen is not locked to landscape,
        // and auto-full-by-size is on; build applies all this to the player view.
        gSYVideoOptionBuilder
            .setThumbImageView(mCover)
            .setUrl(video.getUrl())
            .setIsTouchWiget(true)  //移动滑动
            .setRotateViewAuto(false)   //屏幕自动选择，关闭
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f) //进度倍率
            .setVideoAllCallBack(this)
            .build(requireView().findViewById(R.id.videoplayer))
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        //开始播放了才能旋转和全屏
        Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first")
        // getDetailOrientationRotateAuto returns true and isAutoFullWithSize returns false, so
        // this evaluates to true and rotation turns on only once playback is prepared.
        orientationUtils.isEnable = getDetailOrientationRotateAuto() && !isAutoFullWithSize()

        isPlay = true
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {

    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {

    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        // Leaving fullscreen from inside the player restores portrait orientation, the same way a
        // back press does.
        orientationUtils.backToProtVideo()
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {

    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        //自动播放完成,自定义业务
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {

    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {

    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {

    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {

    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {

    }

    /**
     * Has no body; the fullscreen click calls it right after showFull.
     */
    private fun clickForFullScreen() {
    }

    /**
     * 是否旋转
     *
     * @return
     */
    private fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    /**
     * 全屏是否显示虚拟按键
     *
     * @return
     */
    private fun hideActionBarWhenFull(): Boolean {
        // Passed as the action-bar flag both to startWindowFullscreen and to the player's
        // onConfigurationChanged.
        return true
    }

    /**
     * 是否需要隐藏状态栏
     *
     * @return
     */
    private fun hideStatusBarWhenFull(): Boolean {
        return true
    }

    /**
     * 是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
     *
     * @return
     */
    private fun isAutoFullWithSize(): Boolean {
        return false
    }

    /**
     * 旋转
     *
     * @return
     */
    private fun getOrientationOption(): OrientationOption? {
        // This null is what initView passes when constructing OrientationUtils.
        return null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
}

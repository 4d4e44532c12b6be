package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.DrarolioCommentDynamicFragment
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment.DrarolioComentFragment
import com.evratix.thinksnsplus.modules.drarolio.detail.container.videoplayer.PreViewGSYVideoPlayer
import com.evratix.thinksnsplus.modules.drarolio.information.KownlegeMessageFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import java.util.ArrayList
import java.util.Objects

/**
 * @Describe 基础信息底部碎片
 */
open class DrarolioDetailContainerFragment :
        TSViewPagerFragment<DrarolioDetailContanerContract.Presenter>(),
        DrarolioDetailContanerContract.View, DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener,
        TSRichTextEditor.AfterInitialLoadListener, KeyboardUtils.OnSoftInputChangedListener{

    private var kownlegeMessageFragment : KownlegeMessageFragment? = null
    private var chapterFragment : ChapterListFragment? = null

    private lateinit var mDrarolioBean: DrarolioBean

    private var orientationUtils: OrientationUtils? = null

    private var video_id:String = "0"
    private var isPause: Boolean = false

    override fun onSoftInputChanged(height: Int) {
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The bean under "bundle_data_drarolio" is required; if it is missing this throws. It
        // must be read before initVideo and before initFragments, which both rely on it.
        mDrarolioBean = arguments?.getParcelable("bundle_data_drarolio")!!
        initVideo()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_drarolio_detail_container
    }

    override fun initFragments(): MutableList<Fragment> {
        // The pages are built only once. Later calls reuse the existing list, but
        // updateFollowState still runs on every call.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            /*首页*/
            Bundle().apply {
                putParcelable("bundle_data_drarolio", mDrarolioBean)
                // This replaces the fragment's own arguments with a bundle holding only the bean.
                // Any other keys passed to newInstance are dropped here.
                arguments = this
            }
            kownlegeMessageFragment = KownlegeMessageFragment.newInstance(arguments)

            mFragmentList.add(kownlegeMessageFragment)

            /*章节*/

            chapterFragment = ChapterListFragment.newInstance(mDrarolioBean)
            chapterFragment!!.setChapterNewClick {
                // Passing true makes showUrgeMore show the success snackbar and return early when
                // data is null.
                mPresenter.getUrgeMore(mDrarolioBean.id.toString(),true)
            }
            // The lambda's video_id shadows the property. Storing it lets the player callbacks
            // report play state for the right chapter.
            chapterFragment!!.setVideoListener{video_id,videoId,chapterid,quality->

                setVideo_id(video_id)

                initSuperPlayer(videoId,chapterid)
            }
            mFragmentList.add(chapterFragment)

            /*评论*/

            val dynamicListFragment = DrarolioCommentDynamicFragment.newInstance(mDrarolioBean.id!!, this, mDrarolioBean)
            // Sending a comment clears isPause, so a later AudioPlay(false) will not resume the
            // video.
            dynamicListFragment.setSendCommentListener {
                isPause = false
            }

            val kommentFragment = DrarolioComentFragment.getInstance()

            Bundle().apply {
                this.putString("dynamic_type" , "kown_comment")
                this.putLong("bundle_application_source_id", mDrarolioBean.id!!)
                this.putParcelable("bundle_data_drarolio", mDrarolioBean)
                kommentFragment.arguments = this
            }

            // The page order is message, chapters, comments. Titles from initTitles are paired
            // with these pages by position.
            mFragmentList.add(dynamicListFragment)

        }
        updateFollowState()
        return mFragmentList
    }

    override fun initTitles(): MutableList<String> {
        return mutableListOf(*mActivity.resources.getStringArray(R.array.qa_topic_detial_array))
    }

    open fun initVideo() {
        // Rotation stays disabled until onPrepared, so the screen does not follow the device
        // before a video is ready.
        orientationUtils = OrientationUtils(activity, view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo))
        orientationUtils!!.setEnable(false)
        view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).fullscreenButton.setOnClickListener {
            // rotate to landscape first unless already there
            if (getOrientationUtils()!!.getIsLand() != 1) {
                getOrientationUtils()!!.resolveByClick()
            }
            view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).startWindowFullscreen(activity, true, true)
        }
    }

    open fun initVideoBuilderMode() {
        view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).backButton.visibility = View.GONE
        view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).titleTextView.visibility = View.GONE
        view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).setOpenPreView(true)
        // Calling initVideo here creates a new OrientationUtils, replacing any instance made
        // earlier.
        initVideo()
        // If the builder is null, no callbacks are set and build is never called.
        getGSYVideoOptionBuilder()?.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onAutoComplete(s: String, vararg objects: Any) {
                Log.d("====", "onAutoComplete")
                getChapterFragment()?.setPlayStatus(getVideo_id(), false)
                // isPause marks a video that stopped on its own or by the user. AudioPlay uses
                // this flag to restart it.
                isPause = true
            }

            override fun onClickResume(s: String, vararg objects: Any) {
                Log.d("====", "onClickResume")
                getChapterFragment()?.setPlayStatus(getVideo_id(), true)
                isPause = false
            }

            override fun onClickStartError(s: String, vararg objects: Any) {
                Log.d("====", "onClickStartError")
            }

            override fun onClickStartIcon(s: String, vararg objects: Any) {
                Log.d("====", "onClickStartIcon")
            }

            override fun onClickStartThumb(s: String, vararg objects: Any) {
                Log.d("====", "onClickStartThumb")
                getChapterFragment()?.setPlayStatus(getVideo_id(), true)
                isPause = false
            }

            override fun onClickStop(s: String, vararg objects: Any) {
                Log.d("====", "onClickStop")
                getChapterFragment()?.setPlayStatus(getVideo_id(), false)
                isPause = true
            }

            override fun onComplete(s: String, vararg objects: Any) {
                Log.d("====", "onComplete")
            }

            override fun onPlayError(s: String, vararg objects: Any) {
                Log.d("====", "onPlayError")
            }

            override fun onPrepared(s: String, vararg objects: Any) {
                // This fails fast with a message if no OrientationUtils exists when playback
                // becomes ready.
                Objects.requireNonNull(getOrientationUtils(), "initVideo() or initVideoBuilderMode() first")
                getOrientationUtils()!!.setEnable(true)
                // Prepared is the point where the video may start rotating the screen and be
                // treated as playing.
                setPlay(true)
            }

            override fun onQuitFullscreen(s: String, vararg objects: Any) {
                Log.d("====", "onQuitFullscreen")
                if (getOrientationUtils() != null) {
                    getOrientationUtils()!!.backToProtVideo()
                }
            }

            override fun onTouchScreenSeekLight(s: String, vararg objects: Any) {
                Log.d("====", "onTouchScreenSeekLight")
            }

            override fun onTouchScreenSeekPosition(s: String, vararg objects: Any) {
                Log.d("====", "onTouchScreenSeekPosition")
            }

            override fun onClickBlank(s: String, vararg objects: Any) {
            }

            override fun onClickBlankFullscreen(s: String, vararg objects: Any) {
            }

            override fun onClickResumeFullscreen(s: String, vararg objects: Any) {
            }

            override fun onClickSeekbar(s: String, vararg objects: Any) {
            }

            override fun onClickSeekbarFullscreen(s: String, vararg objects: Any) {
            }

            override fun onClickStopFullscreen(s: String, vararg objects: Any) {
            }

            override fun onEnterFullscreen(s: String, vararg objects: Any) {
            }

            override fun onEnterSmallWidget(s: String, vararg objects: Any) {
            }

            override fun onQuitSmallWidget(s: String, vararg objects: Any) {
            }

            override fun onStartPrepared(s: String, vararg objects: Any) {
            }

            override fun onTouchScreenSeekVolume(s: String, vararg objects: Any) {
            }
        })?.build(view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo))
        view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).setLockClickListener(LockClickListener { _, lock ->
            if (getOrientationUtils() != null) {
                // while locked, the screen does not follow the device rotation
                getOrientationUtils()!!.setEnable(!lock)
                view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).currentPlayer.setRotateViewAuto(!lock)
            }
        })
    }

    override fun initData() {
        mPresenter.getUrgeMore(mDrarolioBean.id.toString(),false)
    }

    override fun AudioPlay(Playing: Boolean) {
        super.AudioPlay(Playing)
        // The video is resumed only when audio has stopped and the video was paused by completion
        // or stop. The flag is then cleared, so this resumes at most once.
        if (!Playing&&isPause){
            chapterFragment?.setPlayStatus(video_id, true)
            getGSYVideoManager().start()
            isPause = false
        }
    }

    override fun configViewPager(viewPager: ViewPager) {
        super.configViewPager(viewPager)

        // A limit of 2 keeps pages 0 to 2 alive from any position, so none of the three pages is
        // recreated on swipe.
        viewPager.offscreenPageLimit = 2
    }

    override fun onCommentClick(reply: ReplyInfoBean?) {
    }

    override fun onCommentHide() {
    }

    override fun onAfterInitialLoad(isReady: Boolean) {
        // Data is loaded only when allStart is set.
        if (allStart) {
            initData()
        }
    }

    var  mUrgeTitles : MutableList<Int>? = null
    var  mUrgeIamge : MutableList<String>? = null
    override fun showUrgeMore(data: ArrayList<Link>?,isToastMessage: Boolean) {
        if (isToastMessage){
            showSnackSuccessMessage("操作成功")
            // When no snackbar is shown, null data still resets the banner to just the leading
            // button.
            if (data==null)return
        }

        // The drawable list has one more entry than the URL list. Index 0 is the button, which has
        // no URL. For example, 2 links give 3 drawables and 2 URLs.
        mUrgeTitles = ArrayList<Int>()
        mUrgeTitles?.add(R.drawable.button)
        mUrgeIamge  = ArrayList<String>()

        data?.forEachIndexed { index, value ->
            mUrgeTitles?.add(R.drawable.zaixiankecheng)
            mUrgeIamge?.add(value.uri.orEmpty())
        }

        mUrgeTitles?.let { kownlegeMessageFragment?.setUrageIamge(it) }
        mUrgeIamge?.let { kownlegeMessageFragment?.setUrageUrl(it) }
        kownlegeMessageFragment?.notifyBanner()
    }

    /**
     * 更新关注的显示
     */
    override fun updateFollowState() {
        mTvTitle.visibility = View.VISIBLE
        mTvTitle.text = mDrarolioBean.title
    }

    companion object {

        /**
         * The bundle must contain "bundle_data_drarolio"; otherwise initView throws.
         */
        fun newInstance(bundle: Bundle?): DrarolioDetailContainerFragment {
            return DrarolioDetailContainerFragment().apply {
                this.arguments = bundle
            }
        }
    }

}

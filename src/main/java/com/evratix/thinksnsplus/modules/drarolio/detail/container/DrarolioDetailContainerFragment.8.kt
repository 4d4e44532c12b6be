package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.drarolio.create.CreateDrarolioActivity
import com.evratix.thinksnsplus.modules.drarolio.detail.container.videoplayer.PreViewGSYVideoPlayer
import com.evratix.thinksnsplus.modules.drarolio.view.DrarolioDetailDialog
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.showcase.dialog.ShareDialog
import com.evratix.thinksnsplus.utils.ImageUtils

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

// Fragment that drives the knowledge detail page: view setup, network refresh, the dialogs for edit,
// report and share, the sheet music popup, and video playback lifecycle.
class DrarolioDetailContainerFragment : TSViewPagerFragment<DrarolioDetailContanerContract.Presenter>(), DrarolioDetailContanerContract.View, DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener, TSRichTextEditor.AfterInitialLoadListener, KeyboardUtils.OnSoftInputChangedListener {

    private var chapterFragment: ChapterListFragment? = null
    var url: String = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"
    private var orientationUtils: OrientationUtils? = null
    private var isPlay: Boolean = false
    private var isPause: Boolean = false
    private lateinit var shareDialog: ShareDialog
    private lateinit var drarolioDetailDialog: DrarolioDetailDialog
    private lateinit var imagePopup: SheetMusicImagePopup

    // Message 564 reloads the knowledge data together with the view pager
    private val handler = Handler(Handler.Callback {
        // Only message 564 triggers a reload. Returning false still passes every message on to the
        // Handler's own handleMessage.
        if (it.what == 564) {
            iniDrarolioData(true)
        }
        false
    })

    override fun initView(rootView: View) {
        // Without network no data load will finish, so the placeholder is shown and the loading
        // view is closed here.
        if (!AppApplication.isNetWorkState){
            requireView().findViewById<NoNetworkLinearLayout>(R.id.ll_no_network_m).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_backnonet).visibility = View.VISIBLE
            closeLoadingView()
        }else{
            requireView().findViewById<NoNetworkLinearLayout>(R.id.ll_no_network_m).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_backnonet).visibility = View.GONE
        }
        // A refresh with the network still down does nothing, and the placeholder stays visible.
        requireView().findViewById<NoNetworkLinearLayout>(R.id.ll_no_network_m).setOnReFreshListener (object :NoNetworkLinearLayout.OnReFreshListener{
            override fun onRefreshNetWork() {
                if (AppApplication.isNetWorkState){
                    requireView().findViewById<NoNetworkLinearLayout>(R.id.ll_no_network_m).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_backnonet).visibility = View.GONE
                    initData()
                }
            }
        })
        MusicPlayMIDView.getInstance().hideWindowView()
        requireActivity()
        // Registration is required for the @Subscriber methods below to receive events.
        EventBus.getDefault().register(this)
        val params = requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingtoolbar).layoutParams
        (params as AppBarLayout.LayoutParams).scrollFlags = 0
        showLeftTopLoading()
        initListener()
        initVideoBuilderMode()
        //获取当前登录用户，获取不到，用默认
        val mCurrentLoginAuth = AppApplication.getmCurrentLoginAuth()
        // Falls back to the default head photo both when nobody is logged in and when the auth has
        // no user.
        if (mCurrentLoginAuth != null) {
            mCurrentLoginAuth.user?.let {
                ImageUtils.loadCircleUserHeadPic(it, requireView().findViewById<UserAvatarView>(R.id.iv_head_icon1))
            }?:let {
                requireView().findViewById<UserAvatarView>(R.id.iv_head_icon1).ivAvatar.setImageResource(R.mipmap.pic_default_headphoto)
            }
        } else {
            requireView().findViewById<UserAvatarView>(R.id.iv_head_icon1).ivAvatar.setImageResource(R.mipmap.pic_default_headphoto)
        }
        initCommentView()
        drarolioDetailDialog = DrarolioDetailDialog(activity!!)
        drarolioDetailDialog.setDrarolioDetailDialogListiner(object : DrarolioDetailDialog.DrarolioDetailDialogListiner {
            override fun editDetail() {
                CreateDrarolioActivity.startCreateDrarolioActivity(context, mDrarolioBean)
            }

            override fun jubaoDetail() {
                var imgUrl = ""
                // A missing cover must not block reporting, so any failure leaves the image URL
                // empty and the report still opens.
                try {
                    imgUrl = mDrarolioBean.cover.url
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The id is force-unwrapped, so reporting throws if the bean has no id yet.
                ReportActivity.startReportActivity(context, ReportResourceBean(mDrarolioBean.user,(mDrarolioBean.id!!.toString()+""),mDrarolioBean.title,imgUrl,mDrarolioBean.subtitle,ReportType.KNOWLEDGE))
            }

            override fun shareWechat() {
                // The last argument selects the share channel: 1 for WeChat (in both dialogs), 2
                // for moments, 3 for QQ zone and 4 for QQ. The banner drawable is flattened onto a
                // white background, with R.mipmap.icon as the fallback.
                mPresenter.share(mDrarolioBean, ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), requireView().findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon), 1)

            }

        })

        shareDialog = ShareDialog(activity!!)
        shareDialog.setShareclick(object : ShareDialog.Shareclick {
            override fun momentsClick() {
                mPresenter.share(mDrarolioBean, ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), requireView().findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon), 2)
            }

            override fun reportClick() {
                var imgUrl = ""
                try {
                    imgUrl = mDrarolioBean.cover.url
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                ReportActivity.startReportActivity(context, ReportResourceBean(mDrarolioBean.user,(mDrarolioBean.id!!.toString()+""),mDrarolioBean.title,imgUrl,mDrarolioBean.subtitle,ReportType.KNOWLEDGE))
            }

            override fun blacklistClick() {
            }

            override fun qqClick() {
                mPresenter.share(mDrarolioBean, ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), requireView().findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon), 4)
            }

            override fun qqKjClick() {
                mPresenter.share(mDrarolioBean, ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), requireView().findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon), 3)
            }

            override fun shareWechat() {
                mPresenter.share(mDrarolioBean, ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), requireView().findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon), 1)
            }

        })
        imagePopup = SheetMusicImagePopup(activity!!)
        imagePopup.setonLoadMoreDataListener { page: Long ->
            if (mDrarolioBean != null) {
                handler.sendEmptyMessageDelayed(566, 4000)
                mPresenter.getSheetMusicImage(mDrarolioBean.id, page, false)
            }
        }
    }


    override fun drarolioHasBeDeleted() {
        setToolBarLeftImage(R.mipmap.ic_sheet_back,R.color.white)
        requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundResource(R.color.white)
        requireView().findViewById<FrameLayout>(R.id.fl_deleted).visibility = View.VISIBLE
    }

    fun isPlay(): Boolean {
        return isPlay
    }

    /**
     * Closes the loading view whatever the isReady value is.
     */
    override fun onAfterInitialLoad(isReady: Boolean) {
        closeLoadingView()
    }

    @Subscriber(tag = "event_drarolio_go_comment")
    fun jumpCpmmentPage(s: String) {
        // A "comment" event switches the pager to page index 2. Any other string is ignored.
        if (s == "comment" && requireView().findViewById<ViewPager>(R.id.vp_fragment) != null) {
            requireView().findViewById<ViewPager>(R.id.vp_fragment).currentItem = 2
        }
    }

    @Subscriber(tag = "JOINKOWN")
    fun joinkown(isLimit: Boolean) {
        // A limited state only reveals the join button. Otherwise the label follows the current
        // page, and pages other than 0 and 1 keep the existing text.
        if (isLimit) {
            requireView().findViewById<TextView>(R.id.join_kown).visibility = View.VISIBLE
        } else {
            if (requireView().findViewById<ViewPager>(R.id.vp_fragment).currentItem == 1) {
                requireView().findViewById<TextView>(R.id.join_kown).text = "去评论"
            } else if (requireView().findViewById<ViewPager>(R.id.vp_fragment).currentItem == 0) {
                requireView().findViewById<TextView>(R.id.join_kown).text = "去学习"
            }
        }
    }


    /**
     * When configuration changes
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation is passed to the player only while a video is playing and not paused. Otherwise
        // the page ignores the new configuration.
        if (isPlay && !isPause) {
            //如果旋转了就全屏
            requireView().findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).onConfigurationChanged(activity, newConfig, orientationUtils, true, true)
        }
    }

    /**
     * Puts the player back in portrait first. If the video manager check then returns true, the
     * back press is consumed here. Otherwise the player's callbacks are cleared so it stops
     * reporting to this fragment, and default back handling runs.
     */
    override fun onBackPressed(): Boolean {
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(activity)) {
            return true
        } else {
            requireView().findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).setVideoAllCallBack(null)
            return super.onBackPressed()
        }

    }

    /**
     * Passes activity results on to the chapter list
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results reach the chapter list only once it has been assigned.
        if (chapterFragment != null) {
            chapterFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        // The orientation listener is released after the video manager call, even when playback
        // never started.
        orientationUtils?.releaseListener()
    }
}

package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.TabSelectView
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.LastReadChapter
import com.evratix.thinksnsplus.data.beans.knowledge.home.LastReadVideo
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Video
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.drarolio.create.CreateDrarolioActivity
import com.evratix.thinksnsplus.modules.drarolio.detail.container.videoplayer.PreViewGSYVideoPlayer
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil

// Detail screen of a knowledge item: popup menus, video player and tab pager.
open class DrarolioDetailContainerFragment : TSViewPagerFragment<DrarolioDetailContanerContract.Presenter>()
                , DrarolioDetailContanerContract.View ,DynamicFragment.OnCommentClickListener
                , CommentFragment.OnCommentHideListener,TSRichTextEditor.AfterInitialLoadListener,KeyboardUtils.OnSoftInputChangedListener  {

    private var currentPage = 0

    private lateinit var mDrarolioBean:DrarolioBean

    private var mPublishPopWindow: ActionPopupWindow? = null

    var mRightTopPopWindow: ActionPopupWindow? = null
    // Set only in initSuperPlayer or when resuming the last read video; reading it earlier throws.
    private  lateinit var videoUrl:String
    private lateinit var videotitle:String
    // Starts as a placeholder rather than null, so the resume check below can read it before real
    // data arrives.
    private var course_lately:LastReadChapter=LastReadChapter("", 0, DrarolioBean(), 0, false, 0, "", "", 0,
            LastReadVideo("", Video()))
    var url:String= "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"

    private fun initPublishPopWindow() {


        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        // The menu is hidden before sendWordDynamic runs.
                        mPublishPopWindow!!.hide()
                        sendWordDynamic()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        mPublishPopWindow!!.hide()
                    }
                })
                .build()
        mPublishPopWindow!!.show()

    }
    /**
     * 右上角PopWindow
     */
    private fun initRightTopPopWindow() {

        val isAuthor = mDrarolioBean.author_id == AppApplication.getMyUserIdWithdefault()
        val isAdmin = TSUerPerMissonUtil.getInstance().hasKownMAdmin()
       // 是否可以发布知识
        val hasPublish = (isAuthor && mDrarolioBean.status != 1)

        // 是否可以编辑知识
        val hasEdit = isAuthor || isAdmin
        // 是否可以删除知识（没有点赞、订单和评论时）
        val hasDelete = (isAuthor || isAdmin) && (mDrarolioBean.likes_count == 0L) && (mDrarolioBean.orders_count == 0L) && (mDrarolioBean.comments_count == 0L)
        // 是否已经置顶到全部
        val isTopToAll = !(mDrarolioBean.topped_at.isNullOrEmpty())
        // 是否已经置顶到分类
        val isTopToClassify = !(mDrarolioBean.category_topped_at.isNullOrEmpty())
        // Entries the user may not use get an empty label. Report is the inverse of edit, so
        // authors and admins never see it. Share is the inverse of publish, so an unpublished item
        // offers publish instead.
        mRightTopPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(if (hasPublish) R.string.publish else R.string.empty))
                .item2Str(getString(if (hasEdit) R.string.edit else R.string.empty))
                .item3Str(getString(if (hasDelete) R.string.delete else R.string.empty))
                .item4Str(getString(if (hasEdit) R.string.empty else R.string.report))
                .item5Str(if (isAdmin) getString(if (isTopToAll) R.string.cancel_goods_top_to_all else R.string.goods_top_to_all) else "")
                .item6Str(if (isAdmin) getString(if (isTopToClassify) R.string.cancel_goods_top_to_classify else R.string.goods_top_to_classify) else "")
                // 未发布的知识不支持分享
                .item7Str(getString(if (hasPublish) R.string.empty else R.string.share_to_wechat))
                .item1ClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        mPresenter.publishKown(mDrarolioBean)
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                        CreateDrarolioActivity.startCreateDrarolioActivity(context,mDrarolioBean)
                    }
                })
                .item3ClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        // 删除前二次确认
                        val popupWindow2TimeCancel = ActionPopupWindow.builder()
                                .with(mActivity)
                                .item1Str(getString(R.string.dynamic_delete_hint))
                                .item2Str(getString(R.string.cancel))
                                .item3Str(getString(R.string.confirm))
                                .build()
                        popupWindow2TimeCancel.show()
                        popupWindow2TimeCancel.setOnPopupWindowItemClickListener(object : ActionPopupWindow.OnPopupWindowItemClickListener{
                            override fun onPopupWindowItemClick(position: Int) {
                                // Only position 2 runs the delete; any other position, including a
                                // tap on the hint line, just hides the confirmation.
                                if (position == 2) {
                                    mPresenter.delKown(mDrarolioBean)
                                } else {
                                    popupWindow2TimeCancel.hide()
                                }
                            }
                        })
                        // The menu is dismissed right after the confirmation is shown, so the
                        // confirmation stays on screen by itself.
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item4ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        var url=""
                        // A missing cover or cover url throws here and is caught, so the report
                        // still opens with an empty image url.
                        try {
                            url=mDrarolioBean.cover!!.url!!;
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        ReportActivity.startReportActivity(
                                context,
                                ReportResourceBean(mDrarolioBean.user,
                                        mDrarolioBean.id!!.toString()+"",
                                        mDrarolioBean.title,
                                         url,
                                        mDrarolioBean.subtitle, ReportType.KNOWLEDGE)
                        )
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item5ClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        mPresenter.topAllOrCancel(isTopToAll,mDrarolioBean)
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item6ClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        mPresenter.topClassifyOrCancel(isTopToClassify,mDrarolioBean)
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item7ClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        // The share image is built from whatever the banner view shows at tap
                        // time.
                        mPresenter.share(mDrarolioBean,
                                ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(),
                                        view!!.findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon),1)

                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .build()
        mRightTopPopWindow!!.show()

    }

    private fun initSuperPlayer(title:String?,url: String?) {
        // A null url hides and pauses the player, shows a toast and returns. The title is only
        // required when a url is given.
        if (url==null)   { (view!!.findViewById<FrameLayout>(R.id.standardvideo)).visibility=View.GONE
            (view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo)).onVideoPause()
            ToastUtils.showShort("课程内容为空");
            return
        }
        // Throws if the title is null while the url is not.
        videotitle = title!!
        videoUrl = url

        // Resets the collapsing toolbar's scroll to 0,0 before the player is shown and started.
        view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingtoolbar).scrollTo(0, 0)
        (view!!.findViewById<FrameLayout>(R.id.standardvideo)).visibility=View.VISIBLE
        (view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo)).run {
            setUp(videoUrl,
                    false,
                    videotitle)
            startPlayLogic()

        }
    }


    private fun initViewPagerData(rootView: View?) {
        // Once the pager and adapter exist, the tab and pager setup is skipped. Everything after
        // this if/else runs on every call.
        if (mVpFragment != null && tsViewPagerAdapter != null){
            //防止重复初始化

        }else{


            initFragments()
            mTsvToolbar = rootView!!.findViewById(R.id.tsv_toolbar)
            mVpFragment = rootView.findViewById(com.jalsaren.mp.R.id.vp_fragment)
            //设置toolbar属性
            mTsvToolbar!!.setXOffset(xOffset)
            mTsvToolbar!!.setYOffset(yOffset)
            mTsvToolbar!!.setTabChoosedTextSize(mTsvToolbar!!.tabChoosedTextSize)
            mTsvToolbar!!.showDivider(false)
            mTsvToolbar!!.setDefaultTabLinehegiht(setDefaultTabLineHeight())
            mTsvToolbar!!.setAdjustMode(isAdjustMode)
            mTsvToolbar!!.setTabSpacingStart(tabSpacing())
            mTsvToolbar!!.setIndicatorMode(setIndicatorMode())
            mTsvToolbar?.setLeftClickListener(this, object : TabSelectView.TabLeftRightClickListener{
                override fun buttonClick() {
                    setLeftClick() //点击左侧按钮时调用
                }
            })
            // Tabs are bound to the pager here, before the adapter is attached further down.
            mTsvToolbar?.initTabView(mVpFragment, initTitles())

            //初始化viewpager

            mTsvToolbar?.setLeftImg(0)
            tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
            tsViewPagerAdapter.bindData(initFragments())
            mVpFragment.setAdapter(tsViewPagerAdapter)
            mVpFragment.setOffscreenPageLimit(getOffsetPage())
            // The pager starts on page 0, so the first tab is styled before any page change fires.
            updateTabText(0)

            mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Keeps currentPage in step with the pager for later reads.
                    currentPage = position
                    updateTabText(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })



        }

        // Only non-authors fetch this; the author's own view skips the request.
        if (!isAuthor()){
            mPresenter.getUrgeMore(mDrarolioBean.id!!.toString(),false)
        }
        hideLeftTopLoading()
        // Resumes the last read video only when every link down to its url is present; otherwise
        // the player is left as it is.
        if (course_lately!=null&&course_lately.last_read_video!=null&&course_lately.last_read_video.video!=null&&course_lately.last_read_video.video.url!=null){

            // Stops MusicPlayMIDView playback first so it does not play alongside the video.
            MusicPlayMIDView.getInstance().stopPlyay()
            videoUrl=course_lately.last_read_video.video.url
            videotitle=course_lately.last_read_video.title
                 // Keeps the url field in step with the video being played.
                 url=course_lately.last_read_video.video.url

            view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingtoolbar).scrollTo(0, 0)
            (view!!.findViewById<FrameLayout>(R.id.standardvideo)).visibility=View.VISIBLE
            (view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo)).run {
                setUp(videoUrl,
                        false,
                       videotitle)
                startPlayLogic()
            }
        }

    }

    private fun isAuthor(): Boolean {
        // An author id of 0 never counts as a match, whatever the current user id is.
        return  if (mDrarolioBean.author_id == 0L) {
            false
        } else mDrarolioBean.author_id == AppApplication.getMyUserIdWithdefault()

    }

    private fun isKownAdmin(): Boolean {
        return  TSUerPerMissonUtil.getInstance().hasKownMAdmin()

    }

}

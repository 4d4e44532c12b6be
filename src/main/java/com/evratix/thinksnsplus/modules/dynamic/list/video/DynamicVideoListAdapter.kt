/*
 * Binds items of a two-column video feed: each card's width is half the screen minus margins, and
 * its cover height follows the cover's aspect ratio, capped at 4:3. It also sets a "from" label
 * that links to a QA topic, a question or a circle, plus the author, description and like count. A
 * full bind rebuilds every view and click subscription. A REFRESH_LIKE payload bind only
 * re-subscribes the like click. Taps on the like button update the icon and count on screen at
 * once, then hand off to the registered OnLikeClickLisenler.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.IITSListView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.ColorPhrase
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.home.questionsanswers.detail.QADetailActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.base.IItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

/**
 * @Describe
 * 音视频列表adapter
 */
class DynamicVideoListAdapter : IItemViewDelegate<DynamicDetailBean> {
    /**
     * Like callback; while it is null, taps on the like button do nothing at all.
     */
    private var mOnLikeClickLisenler: OnLikeClickLisenler? = null

    /**
     * Claims every item, so this delegate must be the only one registered for lists that use it.
     */
    override fun isForViewType(item: DynamicDetailBean?, position: Int): Boolean {
        return true
    }

    /**
     * Full bind. It re-subscribes every click each time a holder is bound.
     */
    override fun convert(holder: ViewHolder, dynamicBean: DynamicDetailBean, lastT: DynamicDetailBean?, position: Int, itemCounts: Int) {
        val screenWidth = DeviceUtils.getScreenWidth(holder.convertView.context)
        // Two cards plus three gaps fill the screen. Example: width 1080 and spacing 15 give (1080
        // - 45) / 2 = 517.
        val videoTagWidth = (screenWidth - holder.convertView.context.resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 3) / 2
        // A zero cover size falls back to 400x300, which gives a 4:3 landscape ratio and avoids
        // dividing by zero below.
        val videoWidth = if (dynamicBean.video.cover.width == 0) 400 else dynamicBean.video.cover.width
        val videoHeight = if (dynamicBean.video.cover.height == 0) 300 else dynamicBean.video.cover.height
        var loacalVideoTagHeight = videoTagWidth * videoHeight / videoWidth
        val ivImagTagHead=holder.getImageViwe(R.id.iv_tag_head)
        // With integer maths, a 720x1280 cover on a 517-wide card gives 919. Since 919/517 is more
        // than 4/3, the height is capped at 689 and the image is cropped. Shorter covers keep
        // their exact ratio and are stretched with FIT_XY.
        if (loacalVideoTagHeight.toFloat() / videoTagWidth > 4.0 / 3.0) {
            //高大于宽
            loacalVideoTagHeight = videoTagWidth * 4 / 3
            ivImagTagHead.scaleType = ImageView.ScaleType.CENTER_CROP
        }else{
            ivImagTagHead.scaleType = ImageView.ScaleType.FIT_XY
        }
        // The container, image and Glide override all use the same computed size, so the cover is
        // decoded at the size it is shown.
        holder.getView<View>(R.id.ll_flex_video_item_container).layoutParams.width = videoTagWidth
        ivImagTagHead.layoutParams.width = videoTagWidth
        ivImagTagHead.layoutParams.height = loacalVideoTagHeight
        ivImagTagHead.requestLayout()
        val topicBean = dynamicBean.getQATopicListBean()

        // The source label picks, in order: QA topic, question, first circle topic. The
        // tv_video_from click handler below follows the same order, so the label and its target
        // match.
        if (topicBean != null) {
            holder.setVisible(R.id.tv_video_from, View.VISIBLE)
            holder.setText(R.id.tv_video_from, getFromText(holder, dynamicBean.qATopicListBean.title))
        } else if (dynamicBean.qaBean != null) {
            holder.setVisible(R.id.tv_video_from, View.VISIBLE)
            holder.setText(R.id.tv_video_from, getFromText(holder, dynamicBean.qaBean.title))
        } else {
            if (dynamicBean.topics != null) {
                if (dynamicBean.topics.isNotEmpty()) {
                    holder.setVisible(R.id.tv_video_from, View.VISIBLE)
                    holder.setText(R.id.tv_video_from, getFromText(holder, dynamicBean.topics[0].name))
                } else {
                    holder.setVisible(R.id.tv_video_from, View.GONE)

                }
            } else {
                holder.setVisible(R.id.tv_video_from, View.GONE)
            }
        }
        // Blank content hides the description. The text is still set either way, so a recycled
        // view never shows stale text.
        if (dynamicBean.friendlyContent == null || dynamicBean.friendlyContent.isEmpty()) {
            holder.setVisible(R.id.tv_video_des, View.GONE)
        } else {
            holder.setVisible(R.id.tv_video_des, View.VISIBLE)
        }
        // 描述
        holder.setText(R.id.tv_video_des, dynamicBean.friendlyContent)
        // 头像
        ImageUtils.loadCircleUserHeadPic(dynamicBean.userInfoBean, holder.getView<View>(R.id.iv_user_head) as UserAvatarView)
        holder.setText(com.jalsaren.mp.R.id.tv_user_name, dynamicBean.userInfoBean.name)
        val numberStr: String
        // A zero like count shows a placeholder string instead of "0".
        if (dynamicBean.feed_digg_count == 0) {
            numberStr = holder.convertView.resources.getString(R.string.digg_emty_str)
        } else {
            numberStr = ConvertUtils.numberConvert(dynamicBean.feed_digg_count)
        }
        holder.setText(R.id.tv_video_like_num, numberStr)
        val lottieAnimationView = holder.getView<LottieAnimationView>(R.id.iv_video_like)
        // 2.5 倍速
        lottieAnimationView.speed = 2.5f
        // Only the static icon is set here. The listener receives this view to play the animation.
        lottieAnimationView.setImageResource(if (dynamicBean.isHas_digg) R.mipmap.ico_momentslist_zan_on else R.mipmap.ico_momentslist_zan)
        // cover img
        Glide.with(holder.convertView.context)
                .load(dynamicBean.video.cover.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(videoTagWidth, loacalVideoTagHeight)
                .placeholder(R.mipmap.img_bg_video_loading)
                .error(R.mipmap.img_bg_video_loading)
                .into(ivImagTagHead)
        // 点赞点击事件
        RxView.clicks(holder.getView<View>(R.id.ll_flex_video_like))
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe({ aVoid ->
                    if (mOnLikeClickLisenler != null) {
                        handleLikeState(dynamicBean, position, holder)
                    }
                }) { throwable -> throwable.printStackTrace() }

        setUserInfoClick(holder.getView<View>(R.id.iv_user_head), dynamicBean)
        setUserInfoClick(holder.getView<View>(com.jalsaren.mp.R.id.tv_user_name), dynamicBean)

        RxView.clicks(holder.getView<View>(R.id.tv_video_from))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({ aVoid ->
                    if (dynamicBean.getQATopicListBean() != null) {
                        QATopicDetailActivity.startQATopicDetailActivity(holder.convertView.context, dynamicBean.getQATopicListBean())
                    } else if (dynamicBean.qaBean != null) {
                        QADetailActivity.startQADetailActivityById(holder.convertView.context, dynamicBean.qaBean.id)
                    } else if (dynamicBean.topics != null && dynamicBean.topics.isNotEmpty()) {
                        CircleDetailActivity.startCircleDetailActivity(holder.convertView.context, dynamicBean.topics[0].id)
                    }
                }) { throwable -> throwable.printStackTrace() }
    }

    /**
     * Partial bind. No payloads means a full bind. With REFRESH_LIKE, only the like click is
     * re-subscribed, so its lambda captures the current bean and position while the other views
     * are left as they are.
     */
    override fun convert(holder: ViewHolder, dynamicBean: DynamicDetailBean, lastT: DynamicDetailBean?, position: Int, itemCounts: Int, payloads: List<Any>) {
        try {
            if (payloads.isEmpty()) {
                convert(holder, dynamicBean, lastT, position, itemCounts)
            } else {
                if (payloads.contains(IITSListView.REFRESH_LIKE)) {
                    RxView.clicks(holder.getView<View>(R.id.ll_flex_video_like))
                            .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                            .subscribe({ aVoid ->
                                if (mOnLikeClickLisenler != null) {
                                    handleLikeState(dynamicBean, position, holder)
                                }
                            }) { throwable -> throwable.printStackTrace() }
                }
            }
        } catch (e: NullPointerException) {
            // A NullPointerException in either path is printed, and the card is left partly bound.
            e.printStackTrace()
        }

    }

    /**
     * Opens the author's personal center. It is used for both the avatar and the name, and it
     * throttles taps to one per second.
     */
    private fun setUserInfoClick(v: View, t: DynamicDetailBean?) {
        RxView.clicks(v)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({ aVoid -> PersonalCenterFragment.startToPersonalCenter(v.context, t!!.userInfoBean) }) { throwable -> throwable.printStackTrace() }
    }


    override fun getItemViewLayoutId(): Int = R.layout.item_flex_video_list

    /**
     * 来源显示
     */
    fun getFromText(holder: ViewHolder, text: String): CharSequence {
        // Builds "<from> <text>" with <> as the separator. ColorPhrase colours the bracketed title
        // with themeColor and the prefix with colorW3.
        return ColorPhrase.from(holder.convertView.context.getString(R.string.from) + " <$text>")
                .withSeparator("<>")
                .innerColor(ContextCompat.getColor(holder.convertView.context, R.color.themeColor))
                .outerColor(ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
                .format()
    }

    /**
     * 点赞处理
     */
    private fun handleLikeState(t: DynamicDetailBean, position: Int, holder: ViewHolder) {
        // Items with no id or a zero id cannot be liked, so they are ignored before any UI change.
        if (t.id == null || t.id == 0L) {
            return
        }
        val lottieAnimationView = holder.getView<LottieAnimationView>(R.id.iv_video_like)
        // The icon and count are flipped based on the current has_digg. This method never changes
        // the bean, so the stored state is whatever the listener leaves.
        lottieAnimationView.setImageResource(if (t.isHas_digg) R.mipmap.ico_momentslist_zan else R.mipmap.ico_momentslist_zan_on)
        if (t.has_digg) {
            val numberStr: String
            // Unliking a post with 1 like gives 0, which shows the placeholder. Otherwise the
            // count is shown one lower, or one higher when liking.
            if (t.feed_digg_count - 1 == 0) {
                numberStr = holder.convertView.resources.getString(R.string.digg_emty_str)
            } else {
                numberStr = ConvertUtils.numberConvert(t.feed_digg_count - 1)
            }
            holder.setText(R.id.tv_video_like_num, numberStr)
        } else {
            holder.setText(R.id.tv_video_like_num, ConvertUtils.numberConvert(t.feed_digg_count + 1))
        }
        // Being liked now switches the count to the disabled colour (it is becoming unliked).
        // Otherwise it switches to the liked colour.
        holder.setTextColor(R.id.tv_video_like_num,
                ContextCompat.getColor(holder.convertView.context,
                        if (t.has_digg) R.color.normal_for_disable_button_text else R.color.feed_liked))
        // Called last, after the on-screen state already reflects the tap.
        mOnLikeClickLisenler?.onLikeClicked(lottieAnimationView, position, t)
    }


    /**
     * Must be called before taps do anything, since both click paths check for this listener
     * first.
     */
    fun setOnLikeClickLisenler(l: OnLikeClickLisenler) {
        mOnLikeClickLisenler = l
    }

    /**
     * Receives the Lottie view for the like animation, plus the adapter position and the bean,
     * with the like UI already updated.
     */
    interface OnLikeClickLisenler {
        /**
         * 点赞动画
         * @param data 对应的数据
         */
        fun onLikeClicked(view: LottieAnimationView, position: Int, data: DynamicDetailBean)
    }
}

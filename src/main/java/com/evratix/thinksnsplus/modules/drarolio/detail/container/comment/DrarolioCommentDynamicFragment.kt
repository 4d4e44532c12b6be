/*
 * Shows one page of comments for a course bean inside a detail container, with previous and next
 * page buttons, a page counter, and a text box for posting a new comment. initView reads the bean
 * from the arguments, registers with EventBus and wires the listeners, and initData makes the
 * first request. Each page tap changes count, which getPageoffset hands back to the base class,
 * then clears the list and requests again. setMate stores the paging meta and posts code 393 to
 * the handler, which switches between the empty hint and the list and calls setPageShow to enable
 * the buttons. setSendCommentListener must be called before a comment is sent, since onSendComment
 * is lateinit.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.Meta
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailContainerFragment
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailContainerFragment.RefreshListener
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail.DrarolioCommentContainerActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import kotlinx.android.synthetic.main.fragment_drarolio_comment.view.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

open class DrarolioCommentDynamicFragment : GoodsCommentDynamicFragment() , RefreshListener  {
    /**
     * Sort order handed to the base class for comment requests.
     */
    override fun getcommentOrder(): String {
        return "id desc"
    }
    var mDrarolioBean: DrarolioBean? = null
    /**
     * Pull-to-refresh and load-more stay off because paging goes through the previous and next
     * buttons.
     */
    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    /**
     * One-based page number returned by getPageoffset; the click handlers keep it between 1 and
     * last_page.
     */
    var count=1
    /**
     * Set by setPageShow; starting at 1 keeps the next button from advancing before any meta
     * arrives.
     */
    var last_page=1

    /**
     * Left empty: reloads happen through the page buttons and commentSuccess instead.
     */
    override fun onRefresh() {

    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_drarolio_comment
    }

    /**
     * Order matters here: the bean must be read from the arguments before isAuthor dereferences
     * it.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
      EventBus.getDefault().register(this)
        if (arguments!=null){
            // Must be read before isAuthor below, which dereferences mDrarolioBean with !!.
            mDrarolioBean = arguments!!.getParcelable<DrarolioBean>("bundle_data_drarolio")
        }
        BarUtils.setStatusBarLightMode(activity!!,false)
        val authBean = AppApplication.getmCurrentLoginAuth()
        ImageUtils.loadCircleUserHeadPic(authBean.user, view!!.iv_head_icon)
        initListener()
        // The course author gets no comment input row.
        if (isAuthor()){
            view!!.comment_ll.visibility=View.GONE
        }


    }

    override fun setEmptyViewVisiable(visiable: Boolean) {
        super.setEmptyViewVisiable(visiable)
    }

    override fun initData() {
        super.initData()
        mPresenter?.requestNetData(50L,false)
    }

    /**
     * Every click stream uses throttleFirst, so taps within one second of an accepted tap are
     * dropped and one tap makes one request.
     */
    private fun initListener() {
        RxView.clicks(view!!.up_page_tv).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // On page 1 count stays 1, but the list is still cleared and the same page is
            // requested again.
            if (count>1){
                count-=1
            }
            // Clearing first makes the new page replace the old rows instead of being appended to
            // them.
            mListDatas.clear()
            mPresenter.requestNetData(50L,false)

        }
        RxView.clicks(view!!.down_page_tv).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // With count 3 and last_page 3, count stays 3 and page 3 is reloaded.
            if (count<last_page){
                count+=1
            }
            mListDatas.clear()
            mPresenter.requestNetData(50L,false)


        }
        RxView.clicks(view!!.drarolio_all_comment_tv).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The source id falls back to 0 when the argument is missing.
            DrarolioCommentContainerActivity.startDrarolioCommentContainer(context,arguments!!.getLong("bundle_application_source_id",0L),mDrarolioBean)
        }

        // Only the IME done action sends; other editor actions are ignored.
        RxTextView.editorActionEvents(view!!.fragment_goods_search_edittext)
                .subscribe { textViewEditorActionEvent ->
                    if (textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_DONE) {
                        val searchString = view!!.fragment_goods_search_edittext.getText().toString()
                        // Text made only of whitespace is treated as empty and gets the hint
                        // warning.
                        if (!TextUtils.isEmpty(searchString.trim())) {
                            // Comments are only sent once the course is purchased;
                            // changeDrarolioJoinStatu can flip this flag through EventBus.
                            if (!mDrarolioBean!!.isPurchased) {
                                showSnackWarningMessage("请先加入课程!")


                            }else{

                                if (view!!.fragment_goods_search_edittext.text.toString().length == 0) {
                                    showSnackWarningMessage(getString(R.string.send_goods_comment_hint2))
                                    return@subscribe
                                }
                                // Builds the data for the send screen, with the course bean
                                // attached so the comment is tied to it.
                                val sendDynamicDataBean = SendDynamicDataBean()
                                sendDynamicDataBean.setDynamicBelong(0)
                                sendDynamicDataBean.setDynamicType(1)
                                sendDynamicDataBean.setmDrarolioBean(mDrarolioBean)
                                // Throws if setSendCommentListener was never called, because
                                // onSendComment is lateinit.
                                onSendComment()
                                SendDynamicActivity.startToSendDrarolioCommentActivity(activity, sendDynamicDataBean, view!!.fragment_goods_search_edittext.text.toString(), true)
                                // The success message is shown as soon as the send screen is
                                // launched, and the input is then cleared.
                                showSnackSuccessMessage("点评课程成功！")
                                view!!.fragment_goods_search_edittext.setClearContent()
                            }
                        } else {
                            showSnackWarningMessage(getString(R.string.send_goods_comment_hint2))
                        }


                    }
                }


    }
    private fun isAuthor(): Boolean {
        // An author_id of 0 never counts as a match. For example, author_id 42 and current user 42
        // gives true.
        if (mDrarolioBean!!.author_id != 0L && mDrarolioBean!!.author_id == AppApplication.getMyUserIdWithdefault()) {
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscriber(tag = "EVENT_DRAROLIO_GO_COMMENT_YES")
    fun changeDrarolioJoinStatu(event:String){
        if (event.equals("comment_yes")){
            mDrarolioBean?.isPurchased=true

        }
    }
    @Subscriber(tag = "COMMENTSUCCESS")
    fun commentSuccess(any: Any){
        if (mPresenter!=null){

            mListDatas.clear()
            mPresenter.requestNetData(50L,false)
        }
    }

    @Subscriber(tag = "SENDCOMMENT")
    fun sendcomment(edittextStr: String) {
        Log.d("aaaa", "SENDCOMMENT===" + edittextStr)
        if (TextUtils.isEmpty(edittextStr)) {
        } else {
            if (!mDrarolioBean!!.isPurchased) {
                showSnackWarningMessage("请先加入课程!")



            } else {
                Log.d("aaaa", "SENDCOMMENTKOWNLEDGE===" + edittextStr)
                EventBus.getDefault().post(edittextStr, "SENDCOMMENTKOWNLEDGE")
            }
        }


    }
    /**
     * last_page is stored before the view check, so the click clamps use it even when this returns
     * early. With current 2 of 5, the counter reads "2/5" and both buttons are enabled. A
     * last_page below 1 leaves the buttons unchanged.
     */
    fun setPageShow(current_page: Int, last_page: Int) {

        this.last_page=last_page
        if ( view!!.up_page_tv==null){
            return
        }

        // A single page disables both buttons and greys them out.
        if (last_page==1){
            view!!.up_page_tv.isEnabled=false
            view!!.down_page_tv.isEnabled=false

            view!!.up_page_tv.setTextColor(context!!.getColor(R.color.c_b3b3b3))
            view!!.down_page_tv.setTextColor(context!!.getColor(R.color.c_b3b3b3))
            view!!.count_page_tv.text="1/1"

        }else if (last_page>1){
            view!!.count_page_tv.text="$current_page/$last_page"
            // On the first of several pages only next is active. On the last page only previous is
            // active.
            if (current_page==1){
                view!!.up_page_tv.isEnabled=false
                view!!.down_page_tv.isEnabled=true
                view!!.up_page_tv.setTextColor(context!!.getColor(R.color.c_b3b3b3))
                view!!.down_page_tv.setTextColor(context!!.getColor(R.color.c_333333))

            }else if (current_page==last_page){
                view!!.up_page_tv.isEnabled=true
                view!!.down_page_tv.isEnabled=false
                view!!.up_page_tv.setTextColor(context!!.getColor(R.color.c_333333))
                view!!.down_page_tv.setTextColor(context!!.getColor(R.color.c_b3b3b3))

            }else{
                view!!.up_page_tv.isEnabled=true
                view!!.down_page_tv.isEnabled=true
                view!!.up_page_tv.setTextColor(context!!.getColor(R.color.c_333333))
                view!!.down_page_tv.setTextColor(context!!.getColor(R.color.c_333333))
            }

        }

    }
    /**
     * Must be assigned through setSendCommentListener before the send path runs.
     */
    lateinit var onSendComment: () -> Unit


    fun setSendCommentListener(onSendComment: () -> Unit) {
        this.onSendComment = onSendComment
    }
    override fun useEventBus(): Boolean {
        return true
    }

    override fun isShowTime(): Boolean {
        return true
    }

    override fun isShowLine(): Boolean {
        return true
    }

    override fun isNeedShowKownTag(): Boolean {
        return false
    }

    override fun showNewDynamic(position: Int, isForward: Boolean, isComment: Boolean) {
        super.showNewDynamic(position, isForward, isComment)
        // After the base handling, switches the parent pager to index 2 when the item belongs to
        // the knowledge whose id equals sourceId. Nothing happens if sourceId is not positive, the
        // item has no knowledge, or the parent is some other fragment.
        val parentFragment =parentFragment
        val dynamicDetailBean = mListDatas[position]
        if (sourceId>0){
            if (dynamicDetailBean.knowledge!=null){
                if (dynamicDetailBean.knowledge.id==sourceId){
                    if (parentFragment is DrarolioDetailContainerFragment) {


                        parentFragment.setPagerSelection(2)
                    }
                }
            }

        }

    }

    override fun detailPageFrom():String {
        return "from_kown_detial"
    }
    override fun drarolioComment(dynamicBean: DynamicDetailBean?) {

        super.drarolioComment(dynamicBean)
    }
    /**
     * Returns the page number, not a row offset.
     */
    override fun getPageoffset(): Int {
        return count
    }

    /**
     * Hands the work to the handler, so the view updates run on the handler's looper thread rather
     * than on the caller's thread.
     */
    override fun setMate(mate: Meta?) {
        meta=mate
        handler.sendEmptyMessage(393)
    }
    override fun setEmptView(): Int {
        // Moves the empty-state image up by 250dp and returns the drawable to show.
        val imageContainerView = mEmptyView.imageContainerView
        val layoutParams = imageContainerView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, ConvertUtils.dp2px(context!!, -250f), layoutParams.rightMargin, layoutParams.bottomMargin)
        return R.mipmap.img_default_nothing
    }

    /**
     * Latest paging info from the server, read when the handler gets code 393.
     */
    var meta: Meta?=null;


    /**
     * A Handler built without a Looper binds to the thread that creates the fragment.
     */
    private val handler = Handler(Handler.Callback { msg ->
        when (msg?.what) {
            393 -> {
                // Null meta leaves the views as they are.
                if (meta==null){

                }else{
                    // A total of 0 hides the list and the no-more label and shows the hint
                    // instead.
                    if (meta?.total == 0) {

                        view!!.findViewById<RecyclerView>(R.id.swipe_target).visibility = View.GONE
                        view!!.findViewById<TextView>(R.id.tv_hin).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tv_no_more).visibility = View.GONE
                    } else {
                        var currentPage = meta?.current_page
                        setPageShow(currentPage!!,meta?.last_page!!)
                        view!!.findViewById<RecyclerView>(R.id.swipe_target).setVisibility(View.VISIBLE)
                        // The no-more label appears 500ms later. The null check covers a view that
                        // is destroyed in the meantime.
                        view!!.findViewById<TextView>(R.id.tv_no_more).postDelayed(Runnable {
                            if (view?.findViewById<TextView>(R.id.tv_no_more) != null) {
                                view?.findViewById<TextView>(R.id.tv_no_more)?.visibility = View.VISIBLE
                            }
                        }, 500)
                        view!!.findViewById<TextView>(R.id.tv_hin).visibility = View.GONE
                    }
                }


            }else->{

        }


        }
        // Returning false lets the Handler go on to its own handleMessage.
        false

    })




    companion object {

        // initView and the all-comments click read these argument keys. The listener is set
        // directly on the fragment, not stored in the bundle.
        fun newInstance(resourceId: Long, l: DynamicFragment.OnCommentClickListener, drarolioBean: DrarolioBean): DrarolioCommentDynamicFragment {
            val fragment = DrarolioCommentDynamicFragment()

            fragment.setOnCommentClickListener(l)


            val args = Bundle()
            args.putString("dynamic_type", "kown_comment")
            args.putLong("bundle_application_source_id", resourceId)
            args.putParcelable("bundle_data_drarolio", drarolioBean)
            fragment.setArguments(args)
            return fragment
        }
    }
}

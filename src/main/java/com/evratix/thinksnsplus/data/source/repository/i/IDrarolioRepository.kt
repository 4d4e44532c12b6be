/*
 * Declares the repository contract for drarolio items and their chapters, categories, comments,
 * collections, search, home sections and orders. Every call returns an RxJava 1 Observable that
 * the caller subscribes to. Kotlin overrides cannot redeclare default arguments, so the defaults
 * written here apply to every implementation called through this interface. The companion object
 * holds the codes that callers pass to the filter parameters of getDrarolioList and
 * getMyKownOrderList.
 */
package com.evratix.thinksnsplus.data.source.repository.i

import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.CommentListBean
import com.evratix.thinksnsplus.data.beans.KnowledgecollectListBea
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendDrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.ChapterListBean
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.KownChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KnowUrgeMoreBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KownSheetImageBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.detail_sheet.KownDetailSheetBean
import com.evratix.thinksnsplus.data.beans.knowledge.filter_condition.FilterConditionBean
import com.evratix.thinksnsplus.data.beans.knowledge.filter_condition.FilterDataBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean
import com.evratix.thinksnsplus.data.beans.knowledge.other.KownHomeOtherBean
import com.evratix.thinksnsplus.data.beans.knowledge.search_kown.SearchKownBean
import okhttp3.RequestBody
import rx.Observable
import java.util.HashMap

interface IDrarolioRepository {
    /**
     * Takes the same arguments as getChapterListData but maps the response to KownChapterBean
     * instead of ChapterListBean, so callers choose the call by the bean they need.
     */
    fun getChapterList(knowledge_id: String, page: Int): Observable<KownChapterBean>

    fun getChapterListData(knowledge_id: String, page: Int): Observable<ChapterListBean>

    /**
     * The ids are typed Long here, with only the category optional, whereas getKownSheet takes
     * both ids as nullable Strings.
     */
    fun getSheetMusicImage(knowledge_id: Long, category_id: Long?): Observable<KownSheetImageBean>

    /**
     * 获取乐谱详情
     * @param knowledge_id:精选集id
     * @param category_id: 分类id
     */
    fun getKownSheet(knowledge_id: String?, category_id: String?): Observable<KownDetailSheetBean>

    /**
     * The result is typed Any, so callers must check the emitted value themselves.
     */
    fun getCanPublish(userId: Int): Observable<Any>

    fun getCountConvertible(exclude_purchased: Int): Observable<CountConvertible>

    /**
     * 创建订单
     */
    fun createKownOrder(createKownRequestBean: CreateKownRequestBean): Observable<DrarolioOrderBean>

    /**
     * 获取评论信息
     */
    fun getCommentData(feedId: String, after: Int, limit: Int): Observable<CommentListBean>

    /**
     * 发送评论
     */
    fun sendComment(feedId: String, content: String): Observable<Any>

    /**
     * Unlike sendComment, the caller builds and encodes the whole OkHttp RequestBody, so its
     * fields are not checked by this signature.
     */
    fun sendDynamicComment(body: RequestBody): Observable<Any>

    /**
     * 取消收藏
     */
    fun unCollectDrarolio(drarolioId: String): Observable<Any>

    /**
     * 收藏
     */
    fun collectDrarolio(drarolioId: String): Observable<Any>

    /**
     * 获取收藏状态
     */
    fun getKnowledgecolletState(body: RequestBody): Observable<List<KnowledgecollectListBea>>

    /**
     * 获取播放记录
     */
    fun getHistoryplay(knowledge_id: String? = null, chapter_id: String? = null): Observable<Any>

    /**
     * The keyword is nullable, so a search may be issued without one.
     */
    fun getSearchKownData(keyword: String?): Observable<SearchKownBean>


    /**
     * 搜索结果
     */
    fun getSearchResultData(keyword: String?, type: String?, author_id: String?, offset: String): Observable<List<DrarolioBean>>

    fun getKownHome(): Observable<KownHomeBean>

    fun getKownlestreadCategoty(): Observable<List<ChapterBean>>


    /**
     * 新增分类
     */
    fun addDrarolioCategoty(name: String, sort: Int? = null): Observable<KownCategorysBean>

    /**
     * 获取分类详情
     */
    fun getDrarolioCategorySingle(categoryId: String): Observable<KownCategorysBean>

    /**
     * 删除分类
     */
    fun delDrarolioCategory(categoryId: String): Observable<Any>

    /**
     * 修改分类
     */
    fun editDrarolioCategory(categoryId: String, name: String? = null, sort: Int? = null, deleted: Boolean? = null): Observable<KownCategorysBean>

    /**
     * Both the path and the parameter map come from the caller, so this one method can serve
     * several list sources that share the DrarolioBean shape.
     */
    fun getOtherKown(path: String, mapParamas: HashMap<String, String>): Observable<List<DrarolioBean>>

    fun getKownHomeOther(key: String): Observable<KownHomeOtherBean>

    fun getKnowledgeCategories(): Observable<List<KownCategorysBean>>

    fun getFilterCondition(): Observable<List<FilterConditionBean>>

    /**
     * Values in the map may be null, so callers can pass filter keys that are left unset.
     */
    fun getFilterData(paramas: Map<String, String?>): Observable<FilterDataBean>

    /**
     * With no arguments this asks for the first page of DEFAULT_PAGE_SIZE items, with liked set to
     * "check" and ordered by topped_at then updated_at, both descending; author, category, status,
     * keyword and offset stay null.
     */
    fun getDrarolioList(
            author_id: Long? = null,
            category_id: Long? = null,
            status: String? = null,
            keyword: String? = null,
            liked: String? = GOODS_LIKE_TYPE_CHECK,
            offset: Int? = null,
            limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
            order: String? = "topped_at desc, updated_at desc"
    ): Observable<List<DrarolioBean>>

    fun delDrarolio(drarolioId: String): Observable<Any>

    fun addDrarolio(sendDrarolioBean: SendDrarolioBean): Observable<DrarolioBean>

    /**
     * Reuses the SendDrarolioBean from addDrarolio, with the target id passed separately.
     */
    fun editDrarolio(drarolioId: String, sendDrarolioBean: SendDrarolioBean): Observable<DrarolioBean>

    /**
     * Both extras flags default to null, so a plain call asks for neither extras nor a chapter
     * count.
     */
    fun getDrarolioById(
            drarolioId: String,
            with_extras: String? = null,
            with_chapters_count: Int? = null
    ): Observable<DrarolioBean>

    fun addChapter(sendChapterBean: SendChapterBean): Observable<ChapterBean>

    /**
     * Paging uses offset and limit, with limit defaulting to DEFAULT_PAGE_SIZE and the drarolio
     * and published filters left null.
     */
    fun getChapters(
            drarolio_id: Long? = null,
            published: Int? = null,
            offset: Int? = null,
            limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE
    ): Observable<List<ChapterBean>>

    fun getChapterById(chapterId: String, with: String? = null): Observable<ChapterBean>

    /**
     * Takes the same SendChapterBean as addChapter, plus the id of the chapter to change.
     */
    fun updateChapter(chapterId: String, sendChapterBean: SendChapterBean): Observable<ChapterBean>

    fun delChapter(chapterId: String): Observable<Any>

    /**
     * A call with no arguments asks for the user's own orders that were paid successfully ("2")
     * and not trashed, dated by created_at, one page after the given cursor.
     */
    fun getMyKownOrderList(
            role: String = ROLE_USER,
            user_id: Long? = null,
            author_id: Long? = null,
            user_trashed: String? = USER_TRASHED_WITHOUT,
            author_trashed: String? = USER_TRASHED_WITHOUT,
            drarolio_id: Int? = null,
            pay_status: String? = PAY_STATUS_SUCCESS,
            commented: Int? = null,
            start_date: String? = null,
            end_date: String? = null,
            date_key: String? = DATE_KEY_CREATED_AT,
            after: Long? = null,
            limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
            with_extras: String? = null
    ): Observable<List<DrarolioOrderBean>>

    /**
     * 获取系统配置
     */
    fun getDrarolioModuleConfig(): Observable<SystemConfigBean.DrarolioConfigBean>


    fun getKnowcommendCategories(type: String): Observable<List<DrarolioBean>>

    /**
     * The id is nullable here, while updateKownOrderById requires a non-null Long.
     */
    fun getKownOrderById(orderId: Long?): Observable<DrarolioOrderBean>

    /**
     * The knowledge id and the isSubmit flag are the only inputs; the result type is the same for
     * both flag values.
     */
    fun getKownUrgeMore(knowledge_id: String, isSubmit: Boolean): Observable<KnowUrgeMoreBean>

    /**
     * Every editable field defaults to null, so a caller names only the fields it wants to change.
     */
    fun updateKownOrderById(orderId: Long, user_remark: String? = null, author_remark: String? = null,
                            user_deleted: Int? = null, author_deleted: Int? = null, last_read_cid: Int? = null): Observable<DrarolioOrderBean>

    /**
     * Companion constants are reachable as IDrarolioRepository.NAME, so callers share one set of
     * filter codes.
     */
    companion object {

        // Values for the liked filter of getDrarolioList; "check" is its default.
        const val GOODS_LIKE_TYPE_CHECK = "check"
        const val GOODS_LIKE_TYPE_ONLY = "only"
        // Values for user_trashed and author_trashed. USER_TRASHED_ONLY and GOODS_LIKE_TYPE_ONLY
        // are both "only" and differ only in which parameter receives them.
        const val USER_TRASHED_WITH = "with"
        const val USER_TRASHED_WITHOUT = "without"
        const val USER_TRASHED_ONLY = "only"
        const val ROLE_USER = "user"             // 用户  role
        const val ROLE_AUTHOR = "author"          // 作者  role
        const val ROLE_ADMIN = "admin"            // 管理员  role
        // Payment codes are Strings because pay_status is declared as String?.
        const val PAY_STATUS_FAIL = "0"       // 支付失败  pay_status
        const val PAY_STATUS_WAIT = "1"       // 待支付  pay_status
        const val PAY_STATUS_SUCCESS = "2"   // 支付成功  pay_status
        // The commented codes are Ints, matching the Int? commented parameter.
        const val COMMENTED_NULL = 0       // 未评价  commented
        const val COMMENTED_OK = 1       // 已评价  commented
        // These name which date field start_date and end_date are matched against.
        const val DATE_KEY_CREATED_AT = "created_at"     // 按创建时间搜索  date_key
        const val DATE_KEY_PAID_AT = "paid_at"         // 按支付时间搜索  date_key
        const val DATE_KEY_UPDATED_AT = "updated_at"     // 按更新时间搜索  date_key


    }
}

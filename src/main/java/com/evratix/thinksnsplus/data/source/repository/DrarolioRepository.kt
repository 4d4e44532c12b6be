/*
 * Exposes the remote drarolio and knowledge API to the rest of the app as RxJava 1 Observables.
 * Every override hands its arguments to the one DrarolioClient taken from ServiceManager, then
 * adds subscribeOn(Schedulers.io()) so the request runs on an IO thread and
 * observeOn(AndroidSchedulers.mainThread()) so results and errors reach subscribers on the Android
 * main thread. Most methods only forward, but a few shape the request first: search picks a client
 * overload by author id, filter data strips placeholder values, urge-more chooses between submit
 * and fetch, and two chapter calls fix the page size at 100. The client is the only field and it
 * never changes, so calls do not depend on one another or on their order.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.SystemConfigBean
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
import com.evratix.thinksnsplus.data.source.remote.DrarolioClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.repository.i.IDrarolioRepository

import javax.inject.Inject

import okhttp3.RequestBody

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Built through javax.inject constructor injection, and callers reach it through
 * IDrarolioRepository.
 */
class DrarolioRepository
@Inject
constructor(serviceManager: ServiceManager) : IDrarolioRepository {

    // Read once from serviceManager when the repository is built, then reused by every method
    // below.
    private val drarolioClient: DrarolioClient = serviceManager.drarolioClient

    // Picks the client overload by author_id: non-null sends the five-argument form with the
    // author, null sends the four-argument form without one. Both send the page size as the fixed
    // string "10", and offset goes through untouched. Example: author_id "7", offset "20" gives
    // getSearchResultData(keyword, type, "7", "20", "10"), while a null author gives
    // getSearchResultData(keyword, type, "20", "10").
    override fun getSearchResultData(keyword: String?, type: String?, author_id: String?, offset: String): Observable<List<DrarolioBean>> {
        if (author_id != null) {
            return drarolioClient.getSearchResultData(keyword, type, author_id, offset, "10").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        } else {
            return drarolioClient.getSearchResultData(keyword, type, offset, "10").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        }
    }

    // The request bean goes to the client unchanged, and the created order comes back as the
    // result.
    override fun createKownOrder(createKownRequestBean: CreateKownRequestBean): Observable<DrarolioOrderBean> {
        return drarolioClient.createKownOrder(createKownRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // All fourteen filters are forwarded by position in the same order. Several share the type
    // String? or Long?, so reordering either parameter list would send values under the wrong
    // filter without any compile error. Null filters are passed on as null.
    override fun getMyKownOrderList(role: String, user_id: Long?, author_id: Long?, user_trashed: String?, author_trashed: String?, drarolio_id: Int?, pay_status: String?, commented: Int?, start_date: String?, end_date: String?, date_key: String?, after: Long?, limit: Int?, with_extras: String?): Observable<List<DrarolioOrderBean>> {
        return drarolioClient.getMyKownOrderList(role, user_id, author_id, user_trashed, author_trashed, drarolio_id, pay_status, commented, start_date, end_date, date_key, after, limit, with_extras).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // A null orderId is forwarded as is, since no check happens here.
    override fun getKownOrderById(orderId: Long?): Observable<DrarolioOrderBean> {
        return drarolioClient.getKownOrderById(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    // Only orderId is required. Each nullable remark, deleted flag and last_read_cid is forwarded
    // even when it is null.
    override fun updateKownOrderById(orderId: Long, user_remark: String?, author_remark: String?, user_deleted: Int?, author_deleted: Int?, last_read_cid: Int?): Observable<DrarolioOrderBean> {
        return drarolioClient.updateKownOrderById(orderId, user_remark, author_remark, user_deleted, author_deleted, last_read_cid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // The exclude_purchased flag goes to the client as an Int, unchanged.
    override fun getCountConvertible(exclude_purchased: Int): Observable<CountConvertible> {
        return drarolioClient.getCountConvertible(exclude_purchased).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    override fun getSearchKownData(keyword: String?): Observable<SearchKownBean> {
        return drarolioClient.getSearchKownData(keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    // key is forwarded unchanged and chooses which other-home data the client asks for.
    override fun getKownHomeOther(key: String): Observable<KownHomeOtherBean> {
        return drarolioClient.getKownHomeOther(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getKownHome(): Observable<KownHomeBean> {
        return drarolioClient.getKownHome().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    // Copies into a new HashMap only the entries whose value is neither null nor "all", so the
    // client receives a non-null String map. Example: {"category":"3", "price":"all",
    // "level":null} becomes {"category":"3"}. An empty input, or one holding only such values,
    // sends an empty map.
    override fun getFilterData(paramas: Map<String, String?>): Observable<FilterDataBean> {
        var map = HashMap<String, String>()
        // "all" means no filter, so it is left out along with null values
        paramas.keys.forEach {
            if (paramas[it] != "all" && paramas[it] != null) {
                // The non-null assertion rests on the null check in the condition just above; if
                // that check is dropped, a null value would throw here.
                map[it] = paramas[it]!!
            }
        }
        return drarolioClient.getFilterData(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getFilterCondition(): Observable<List<FilterConditionBean>> {
        return drarolioClient.getFilterCondition().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // path and mapParamas are passed to the client's getOtherKwon exactly as given; nothing is
    // filtered, unlike getFilterData.
    override fun getOtherKown(path: String, mapParamas: HashMap<String, String>): Observable<List<DrarolioBean>> {
        return drarolioClient.getOtherKwon(path, mapParamas).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // The caller builds the RequestBody, and the response is left untyped as Any.
    override fun sendDynamicComment(body: RequestBody): Observable<Any> {
        return drarolioClient.sendDynamicComment(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // Collect state is asked for with a caller-built body and comes back as a list.
    override fun getKnowledgecolletState(body: RequestBody): Observable<List<KnowledgecollectListBea>> {
        return drarolioClient.getKnowledgecolletState(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // This method wraps the client's getKowncommendCategoty, passing the type string unchanged.
    override fun getKnowcommendCategories(type: String): Observable<List<DrarolioBean>> {
        return drarolioClient.getKowncommendCategoty(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getKownlestreadCategoty(): Observable<List<ChapterBean>> {
        return drarolioClient.getKownlestreadCategoty().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // userId is forwarded, and the untyped response is returned as is.
    override fun getCanPublish(userId: Int): Observable<Any> {
        return drarolioClient.getCanPublish(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // feedId and content are forwarded unchanged.
    override fun sendComment(feedId: String, content: String): Observable<Any> {
        return drarolioClient.sendComment(feedId, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // Both ids are nullable and are forwarded as they are; this calls the client's
    // getKownDetailSheet.
    override fun getKownSheet(knowledge_id: String?, category_id: String?): Observable<KownDetailSheetBean> {
        return drarolioClient.getKownDetailSheet(knowledge_id, category_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // isSubmit picks the client call: true calls submitUrgeMore, false calls getUrgeMore. Both
    // return KnowUrgeMoreBean, so callers treat the two results the same way.
    override fun getKownUrgeMore(knowledge_id: String, isSubmit: Boolean): Observable<KnowUrgeMoreBean> {

        if (isSubmit) {
            return drarolioClient.submitUrgeMore(knowledge_id)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        return drarolioClient.getUrgeMore(knowledge_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    // Module settings come back as SystemConfigBean.DrarolioConfigBean, taken from
    // getDrarolioModuleConfigs.
    override fun getDrarolioModuleConfig(): Observable<SystemConfigBean.DrarolioConfigBean> {

        return drarolioClient.getDrarolioModuleConfigs()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }


    // Both ids may be null and are forwarded unchanged.
    override fun getHistoryplay(knowledge_id: String?, chapter_id: String?): Observable<Any> {
        return drarolioClient.getHistoryplay(knowledge_id, chapter_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // Despite its name, this calls the client's getChapterList, not getChapterData. The page size
    // is fixed at 100 and only page varies, so page 2 asks for chapters 101 to 200 if the server
    // counts pages from 1.
    override fun getChapterListData(knowledge_id: String, page: Int): Observable<ChapterListBean> {
        return drarolioClient.getChapterList(knowledge_id, 100, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    // knowledge_id is required, while category_id may be null.
    override fun getSheetMusicImage(knowledge_id: Long, category_id: Long?): Observable<KownSheetImageBean> {
        return drarolioClient.getSheetMusicImage(knowledge_id, category_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // Despite its name, this calls the client's getChapterData and returns KownChapterBean. It
    // uses the same fixed page size of 100 as getChapterListData.
    override fun getChapterList(knowledge_id: String, page: Int): Observable<KownChapterBean> {

        return drarolioClient.getChapterData(knowledge_id, 100, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // Comments are paged with an after cursor and a limit, both supplied by the caller.
    override fun getCommentData(feedId: String, after: Int, limit: Int): Observable<CommentListBean> {
        return drarolioClient.getCommentList(feedId, after, limit)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    // The list comes from the client's getDrarolioCategories.
    override fun getKnowledgeCategories(): Observable<List<KownCategorysBean>> {
        return drarolioClient.getDrarolioCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    override fun getDrarolioCategorySingle(categoryId: String): Observable<KownCategorysBean> {
        return drarolioClient.getDrarolioCategorySingle(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // sort may be null and is forwarded as null.
    override fun addDrarolioCategoty(name: String, sort: Int?): Observable<KownCategorysBean> {
        return drarolioClient.addDrarolioCategoty(name, sort).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // The categoryId string is forwarded unchanged, and the response is untyped.
    override fun delDrarolioCategory(categoryId: String): Observable<Any> {
        return drarolioClient.delDrarolioCategory(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // Only categoryId is required. name, sort and deleted are each forwarded even when null.
    override fun editDrarolioCategory(categoryId: String, name: String?, sort: Int?, deleted: Boolean?): Observable<KownCategorysBean> {
        return drarolioClient.editDrarolioCategory(categoryId, name, sort, deleted).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // The chapter id and the edited bean go through unchanged, and the updated ChapterBean comes
    // back.
    override fun updateChapter(chapterId: String, sendChapterBean: SendChapterBean): Observable<ChapterBean> {
        return drarolioClient.updateChapter(chapterId, sendChapterBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // The chapterId string is forwarded unchanged, and the response is untyped.
    override fun delChapter(chapterId: String): Observable<Any> {
        return drarolioClient.delChapter(chapterId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // The bean goes through unchanged, and the created ChapterBean is returned.
    override fun addChapter(sendChapterBean: SendChapterBean): Observable<ChapterBean> {
        return drarolioClient.addChapter(sendChapterBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // with is optional and is forwarded unchanged.
    override fun getChapterById(chapterId: String, with: String?): Observable<ChapterBean> {
        return drarolioClient.getChapterById(chapterId, with).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // This uses a different getChapterList overload from getChapterListData, one that takes a
    // nullable drarolio id and a published flag. Offset and limit come from the caller here, with
    // no fixed page size.
    override fun getChapters(drarolio_id: Long?, published: Int?, offset: Int?, limit: Int?): Observable<List<ChapterBean>> {
        return drarolioClient.getChapterList(drarolio_id, published, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // The drarolioId string is forwarded unchanged, and the response is untyped.
    override fun delDrarolio(drarolioId: String): Observable<Any> {
        return drarolioClient.delDrarolio(drarolioId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // The id and the edited bean go through unchanged, and the updated DrarolioBean comes back.
    override fun editDrarolio(drarolioId: String, sendDrarolioBean: SendDrarolioBean): Observable<DrarolioBean> {
        return drarolioClient.editDrarolio(drarolioId, sendDrarolioBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // Collecting and uncollecting are two separate client calls, so callers must pick the one that
    // matches the current state.
    override fun collectDrarolio(drarolioId: String): Observable<Any> {
        return drarolioClient.collectDrarolio(drarolioId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun unCollectDrarolio(drarolioId: String): Observable<Any> {
        return drarolioClient.unCollectDrarolio(drarolioId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // The bean goes through unchanged, and the created DrarolioBean is returned.
    override fun addDrarolio(sendDrarolioBean: SendDrarolioBean): Observable<DrarolioBean> {
        return drarolioClient.addDrarolio(sendDrarolioBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // with_extras and with_chapters_count are optional and are forwarded unchanged.
    override fun getDrarolioById(drarolioId: String, with_extras: String?, with_chapters_count: Int?): Observable<DrarolioBean> {
        return drarolioClient.getDrarolioById(drarolioId, with_extras, with_chapters_count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    // All eight filters are forwarded by position. Paging uses offset and limit, both nullable,
    // and no default page size is applied here.
    override fun getDrarolioList(author_id: Long?, category_id: Long?, status: String?, keyword: String?, liked: String?, offset: Int?, limit: Int?, order: String?): Observable<List<DrarolioBean>> {
        return drarolioClient.getDrarolioList(author_id, category_id, status, keyword, liked, offset, limit, order).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}

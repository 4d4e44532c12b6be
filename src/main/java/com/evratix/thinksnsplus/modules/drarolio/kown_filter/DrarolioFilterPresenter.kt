/*
 * Serves the course filter screen by asking the repository for filter conditions, filtered course
 * lists, keyword search results and collect states, and by collecting or uncollecting a course.
 * Each request is subscribed with a BaseSubscribeForV2 whose callbacks pass results or errors to
 * the view. Every subscription is then registered through addSubscrebe. The repository is
 * field-injected, so no method may run before injection. Collect states build up in one shared
 * map, which is reported to the view after each successful state request.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter

import android.util.Log

import com.google.gson.Gson
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.KnowledgecollectListBea
import com.evratix.thinksnsplus.data.beans.KnowledgecollectState
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.filter_condition.FilterConditionBean
import com.evratix.thinksnsplus.data.beans.knowledge.filter_condition.FilterDataBean
import com.evratix.thinksnsplus.data.beans.knowledge.search_kown.SearchKownBean
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class DrarolioFilterPresenter @Inject constructor(rootView: DrarolioFilterContract.View) : AppBasePresenter<DrarolioFilterContract.View>(rootView), DrarolioFilterContract.Presenter {

    /**
     * Dagger sets this after construction; because it is lateinit, reading it earlier throws.
     */
    @Inject
     lateinit var drarolioRepository : DrarolioRepository
    /**
     * This map is never cleared, so states from earlier requests stay in it. A repeated
     * knowledge_id keeps its latest value, and the view is given this same instance each time.
     */
    val  myHashMap = HashMap<Long, Boolean>()

    /**
     * Both the failure path and the exception path end in onErrer; on success the list is passed
     * on unchanged.
     */
    override fun filterConditionData() {
       addSubscrebe(drarolioRepository.getFilterCondition()
               .subscribe(object : BaseSubscribeForV2<List<FilterConditionBean>>() {
                   override fun onException(throwable: Throwable?) {
                       super.onException(throwable)
                       mRootView.onErrer()
                   }

                   override fun onFailure(message: String?, code: Int) {
                       super.onFailure(message, code)
                       mRootView.onErrer()
                   }

                   override fun onSuccess(data: List<FilterConditionBean>) {
                       mRootView.filterCondition(data)
                   }
               }))
       }


    /**
     * A server failure shows its message as a toast before calling filterDataError, while an
     * exception only calls filterDataError. A null response body reaches the view as no call at
     * all; otherwise its data field is passed on, and that field may itself be null.
     */
    override fun filterData(paramas: MutableMap<String, String?>) {
              addSubscrebe(drarolioRepository
                      .getFilterData(paramas)
                      .subscribe(object : BaseSubscribeForV2<FilterDataBean>(){
                          override fun onException(throwable: Throwable?) {
                              super.onException(throwable)
                              mRootView.filterDataError()
                          }

                          override fun onFailure(message: String?, code: Int) {
                              super.onFailure(message, code)
                              ToastUtil.showToast(message)
                              mRootView.filterDataError()
                          }

                          override fun onSuccess(data: FilterDataBean?) {
                              data?.let { mRootView.filterData(it.data) }
                          }

                      }))
    }

    override fun getCollectState(data: List<DrarolioBean>) {
       // An empty list sends no request, so the view gets no onState call.
       if (data.isEmpty()) return
        val knowledgecollectState = KnowledgecollectState()
        var list : MutableList<Long> = mutableListOf()
        data.forEach {
            // Beans with a null id are skipped, so three beans with one null id send a list of two
            // ids.
            it.id?.toLong()?.let { it1 -> list.add(it1) }
        }
        knowledgecollectState.setIds(list)

        Log.d("==========","====课程id的list========"+list.size)
        val gson = Gson()
        val gsonLis = gson.toJson(knowledgecollectState)
        // The ids are sent as the Gson JSON form of KnowledgecollectState in a UTF-8 JSON request
        // body.
        val body = gsonLis.toRequestBody("application/json; charset=UTF-8".toMediaType())



        addSubscrebe(drarolioRepository
                .getKnowledgecolletState(body)
                .subscribe(object : BaseSubscribeForV2<List<KnowledgecollectListBea>>() {

                    override fun onSuccess(data: List<KnowledgecollectListBea>?) {
                        // A null or empty answer leaves both the map and the view untouched.
                        if (data!=null&&data.size>0){

                            Log.d("==========","====课程id的获取的状态========"+data.size)

                            data.forEach {
                                Log.d("==========","=="+it.knowledge_id+"====课程id的获取的状态========"+it.isLike)
                                myHashMap.put(it.knowledge_id,it.isLike)
                            }


                            mRootView.onState(myHashMap)
                        }
                    }
                }))

    }

    /**
     * isLiked is read as the state to reach: false calls uncollect and true calls collect. On
     * success the view gets that state; on a failure or an exception it gets the opposite state
     * back plus an error snackbar. For example, isLiked true with a failing collect reports
     * updateCollection(false).
     */
    override fun doCollect(drarolioBean: DrarolioBean) {
        var subscription  = if (!drarolioBean.isLiked) {
            drarolioRepository.unCollectDrarolio(drarolioBean.id.toLong().toString())
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(false)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(true)
                            // Exceptions show a fixed network error string rather than the
                            // throwable's own text.
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    })
        } else {
            drarolioRepository.collectDrarolio(drarolioBean.id.toLong().toString())
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(true)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    })
        }
        // Whichever branch ran, its subscription is registered like the others.
        addSubscrebe(subscription)
    }


    /**
     * The keyword, possibly null, goes to the repository as it is. Success forwards the result
     * even when it is null, and both failure paths end in onErrer.
     */
    override fun getSearchKownData(keyword: String?) {
        addSubscrebe(drarolioRepository
               .getSearchKownData(keyword)
               .subscribe(object : BaseSubscribeForV2<SearchKownBean>() {
                   override fun onException(throwable: Throwable?) {
                       super.onException(throwable)
                       mRootView.onErrer()
                   }

                   override fun onFailure(message: String?, code: Int) {
                       super.onFailure(message, code)
                       mRootView.onErrer()
                   }

                   override fun onSuccess(data: SearchKownBean?) {
                      mRootView.SearchKownData(data)
                   }

               }))
    }

}

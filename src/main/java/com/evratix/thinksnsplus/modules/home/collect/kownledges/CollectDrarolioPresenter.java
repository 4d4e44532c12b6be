/*
 * Connects the fragment to the repository. Each method subscribes to one call on the inherited
 * mSystemRepository and passes the outcome to a callback on the inherited mRootView. doCollect
 * reports through updateCollection, getDrarolioList through onSucessList, and getMyKownOrderList
 * through onSucessOrderList or onErrors. There is one instance per component, and it receives the
 * fragment as its view through the constructor.
 */
package com.evratix.thinksnsplus.modules.home.collect.kownledges;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;

import java.util.List;

import javax.inject.Inject;

@FragmentScoped
public class CollectDrarolioPresenter extends AppBasePresenter<CollectDrarolioContract.View> implements CollectDrarolioContract.Presenter  {


    @Inject
    public CollectDrarolioPresenter(CollectDrarolioContract.View rootView) {
        super(rootView);
    }

    @Override
    public void doCollect(DrarolioBean drarolioBean) {

        // The id is turned into a string by concatenation. Success reports false, while failure or
        // exception reports true, and the fragment reloads the grid in every case.
        mSystemRepository.unCollectDrarolio(drarolioBean.getId()+"").subscribe(new BaseSubscribeForV2<Object>() {

            @Override
            public void onSuccess(Object data) {
                mRootView.updateCollection(false);
            }

            @Override
            public void onFailure(String message, int code) {
                // super is called before notifying the view, so the base subscriber's own failure
                // handling still runs.
                super.onFailure(message, code);
                mRootView.updateCollection(true);

            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.updateCollection(true);

            }
        });


    }

    @Override
    public void getDrarolioList(Long type, Long id, String maxId, String tag, String scope, int after, int limit, String order) {
        // Only success is overridden; failures and exceptions go to BaseSubscribeForV2's default
        // handling, and no view callback is made.
        mSystemRepository.getDrarolioList(type,id,maxId,tag,scope, after, limit, order).subscribe(new BaseSubscribeForV2<List<DrarolioBean>>() {
            @Override
            public void onSuccess(List<DrarolioBean> data) {
                mRootView.onSucessList(data);
            }
        });
    }

    @Override
    public void getMyKownOrderList(String type, Long user_id, Long after_time, String before_time, String pay_method, Integer status, String goods_id, Integer limit, String page, String orderBy, String orderSeq, Long category_id, Integer level, String search_key) {
        // The fourteen arguments are passed through in the same order they arrive.
        mSystemRepository.getMyKownOrderList(type,user_id,after_time, before_time, pay_method, status, goods_id, limit, page, orderBy, orderSeq, category_id, level, search_key).subscribe(new BaseSubscribeForV2<List<DrarolioOrderBean>>() {
            @Override
            public void onSuccess(List<DrarolioOrderBean> data) {

                mRootView.onSucessOrderList(data);

            }

            @Override
            public void onFailure(String message, int code) {
                // Only the failure message reaches the view; the code is dropped, and exceptions
                // use the base handling.
                mRootView.onErrors(message);

            }
        });
    }
}

/*
 * Loads one problem and sends like or dislike changes through ToolsRepository, reporting load
 * results to the View. Each request is subscribed with a BaseSubscribeForV2, and its Subscription
 * is passed to addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import javax.inject.Inject;

import rx.Subscription;

public class ProblemDetailPresenter extends AppBasePresenter<ProblemDetailContract.View> implements ProblemDetailContract.Presenter {

    public ToolsRepository toolsRepository;
    @Inject
    public ProblemDetailPresenter(ProblemDetailContract.View rootView, ToolsRepository toolsRepository) {
        super(rootView);
        this.toolsRepository = toolsRepository;
    }

    @Override
    public void getProblemDetail(String id) {
        // Success hands the bean to setProblemDetail. A server failure shows its message and then
        // the error view, while an exception only shows the error view. Both failure paths call
        // the base handler first.
        Subscription subscribe = toolsRepository.getProblemDetailById(id).subscribe(new BaseSubscribeForV2<ProblemDetailBean>() {
            @Override
            public void onSuccess(ProblemDetailBean data) {
                mRootView.setProblemDetail(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
                mRootView.onLoadError();
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onLoadError();
            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void seleceZan(String id) {
        // onSuccess is empty and no failure hook is overridden, so the View never learns the
        // outcome and keeps the counts it changed itself. The other three vote methods follow the
        // same pattern with their own repository calls.
        Subscription subscribe = toolsRepository.problemZanSelece(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {

            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void unseleceZan(String id) {
        Subscription subscribe = toolsRepository.problemZanUnselece(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {

            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void seleceCai(String id) {
        Subscription subscribe = toolsRepository.problemCaiSelece(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {

            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void unseleceCai(String id) {
        Subscription subscribe = toolsRepository.problemCaiUnselece(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {

            }
        });
        addSubscrebe(subscribe);
    }
}

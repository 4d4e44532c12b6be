/*
 * Fetches data for the group chat screen from the inherited mSystemRepository and reports each
 * result or error to mRootView. getProblem builds category beans off the main thread and waits for
 * each category's details. It then flattens those details on the main thread. The other four
 * methods subscribe directly and forward a single result to one view callback.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.tools.ChatServiceNoriceBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemCategrouryBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.ProblemBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GroupChatPresenter extends AppBasePresenter<GroupChatContract.View> implements GroupChatContract.Presenter {

    /**
     * The view comes from GroupChatPresenterModule through the component.
     */
    @Inject
    public GroupChatPresenter(GroupChatContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCheckConversationUser(String username) {
        // Failures and errors go only to the base subscriber, so the view hears nothing unless the
        // call succeeds; the subscription is not stored.
        mSystemRepository.getCheckConversationUser(username).subscribe(new BaseSubscribeForV2<UserTokenBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessCheckConversationUser(data);
            }
        });
    }

    @Override
    public void getProblem() {
        // observeOn(Schedulers.io()) moves the map below onto an IO thread, which lets the
        // blocking detail calls inside it wait without holding the main thread.
        Subscription subscription = mSystemRepository.getProblemCategrouryList().observeOn(Schedulers.io()).map(new Func1<List<ProblemCategrouryBean>, List<ProblemBean>>() {
            @Override
            public List<ProblemBean> call(List<ProblemCategrouryBean> problemCategrouryBeans) {
                List<ProblemBean> problemCategrouryBeans1 = new ArrayList<>();
                // Only the first three categories get a ProblemBean, so 5 categories give 3 beans.
                // Each bean's details are waited for here, off the main thread; its detail list is
                // set only when its own request succeeds, and the bean is added either way.
                for (int i = 0; i < problemCategrouryBeans.size(); i++) {
                    if (i < 3) {//只取前三个种类
                        ProblemBean problemBean = new ProblemBean();
                        problemBean.setProblemCategrouryBean(problemCategrouryBeans.get(i));
                        mSystemRepository.getProblemListById(String.valueOf(problemCategrouryBeans.get(i).getId())).toBlocking().subscribe(new BaseSubscribeForV2<List<ProblemDetailBean>>() {
                            @Override
                            public void onSuccess(List<ProblemDetailBean> data) {
                                problemBean.setProblemDetailBeans(data);
                            }
                        });
                        problemCategrouryBeans1.add(problemBean);
                    }
                }
                return problemCategrouryBeans1;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribeForV2<List<ProblemBean>>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // On a failure, the view gets both a snackbar and onErrors with the same message.
                mRootView.showSnackErrorMessage(message);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onSuccess(List<ProblemBean> data) {
                // Flattens all detail lists in category order; categories with 2, 0 and 3 details
                // give 5 items, and null or empty lists are skipped.
                List<ProblemDetailBean> problemDetailBeans = new ArrayList<>();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getProblemDetailBeans() != null && data.get(i).getProblemDetailBeans().size() > 0) {
                            for (int j = 0; j < data.get(i).getProblemDetailBeans().size(); j++) {
                                problemDetailBeans.add(data.get(i).getProblemDetailBeans().get(j));
                            }
                        }
                    }
                }
                // Called even with an empty list, unlike getProlemList, which skips the call on
                // empty data.
                mRootView.setProblemList(problemDetailBeans);
            }
        });
        // The returned Subscription is passed to addSubscrebe; the other requests here keep no
        // handle to theirs.
        addSubscrebe(subscription);
    }

    @Override
    public void getProlemId(String id) {
        // Failures reach onErrors with their message; other errors are left to the base
        // subscriber.
        mSystemRepository.getProblemDetaileId(id).subscribe(new BaseSubscribeForV2<ProblemDetailBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(ProblemDetailBean data) {
                mRootView.onSuccessProblemDetail(data);
            }
        });
    }

    @Override
    public void getProlemList() {
        // Each ProblemBean's faq_list is appended in order, giving one flat list for
        // setProblemList.
        mSystemRepository.getProblemList().subscribe(new BaseSubscribeForV2<List<ProblemBean>>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(List<ProblemBean> data) {
                // A null or empty response leaves the view unchanged, because setProblemList is
                // not called.
                if (data != null && data.size() > 0) {
                    List<ProblemDetailBean> problemDetailBeans = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        problemDetailBeans.addAll(data.get(i).getFaq_list());
                    }
                    mRootView.setProblemList(problemDetailBeans);
                }
            }
        });
    }

    @Override
    public void serviceNotice() {
        // Forwards the notice to the view on success and the failure message to onErrors.
        mSystemRepository.serviceNotice().subscribe(new BaseSubscribeForV2<ChatServiceNoriceBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(ChatServiceNoriceBean data) {
                mRootView.onSuccessChatServiceNotice(data);
            }
        });
    }
}

/*
 * Turns view requests about express deliveries into repository calls and reports each result back
 * to the view through the contract callbacks. Each method subscribes to an observable from
 * mSystemRepository and sends success, server failure and exceptions to the view's matching
 * onSuccess callback, to onFailure, or to onErrors. The view arrives through the constructor, and
 * the base fields are filled in by member injection after construction.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.CommitChangeKdCodeBean;
import com.evratix.thinksnsplus.data.beans.afterscales.KDNiaoBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LookExpressDeliveryPresenter extends AppBasePresenter<LookExpressDeliveryContract.View>
        implements LookExpressDeliveryContract.Presenter{
    @Inject
    public LookExpressDeliveryPresenter(LookExpressDeliveryContract.View rootView) {
        super(rootView);
    }

    /**
     * The three arguments go straight to the repository. Exceptions and server failures both end
     * in onErrors, carrying either the throwable's message (which may be null) or the server's
     * message.
     */
    @Override
    public void getExpressMap(String shipperCode, String logisticCode, String phoneNumber) {
      mSystemRepository.expressMap(shipperCode, logisticCode, phoneNumber)
              .subscribe(new BaseSubscribeForV2<KDNiaoBean>() {
                  @Override
                  public void onException(Throwable throwable) {
                      super.onException(throwable);
                      // The super call comes first, so the base subscriber's own handling still
                      // runs before the view is told.
                      mRootView.onErrors(throwable.getMessage());
                  }

                  @Override
                  public void onFailure(String message, int code) {
                      super.onFailure(message, code);
                      mRootView.onErrors(message);
                  }

                  @Override
                  public void onSuccess(KDNiaoBean data) {
                      mRootView.onSuccessMap(data);
                  }
              });
    }

    /**
     * Only success is overridden here, so on failure or exception the view gets no callback and
     * only the base subscriber reacts.
     */
    @Override
    public void getUserToken() {
      mSystemRepository.getUserToken()
              .subscribe(new BaseSubscribeForV2<UserTokenBean>() {
                  @Override
                  public void onSuccess(UserTokenBean data) {
                      mRootView.onSuccessUserToken(data);
                  }
              });
    }

    /**
     * kdcodeList must be non-null and hold at least one element, because get(0) throws before any
     * request is sent. The first code becomes the primary code and the whole list goes along as
     * well. For example, ["A1","B2"] sends code "A1" with express_list_client ["A1","B2"].
     */
    @Override
    public void modifyExpressCode(String id, List<String> kdcodeList) {
        CommitChangeKdCodeBean commitChangeKdCodeBean=new CommitChangeKdCodeBean();
        commitChangeKdCodeBean.setId(id);
        commitChangeKdCodeBean.setCode(kdcodeList.get(0));
        commitChangeKdCodeBean.setExpress_list_client(kdcodeList);
        // The bean is serialized with Gson and sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(new Gson().toJson(commitChangeKdCodeBean),
                MediaType.parse("application/json;charset=UTF-8"));
        mSystemRepository.modifyExpressCode(body)
                .subscribe(new BaseSubscribeForV2<AfterScalesBean>() {

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Server failures here show a toast and then call onFailure instead of
                        // onErrors, while exceptions still go to onErrors.
                        ToastUtil.showToast(message);
                        mRootView.onFailure(message);
                    }

                    @Override
                    public void onSuccess(AfterScalesBean data) {
                        mRootView.onSuccessModifyCode(data);
                    }
                });
    }
}

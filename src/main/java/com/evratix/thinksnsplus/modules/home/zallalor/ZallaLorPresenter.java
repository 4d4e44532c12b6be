/*
 * Presenter that talks to the server for the ZallaLor screen through mSystemRepository and reports
 * back to the view. fromService posts a JSON form, and getServiceState requests the state for a
 * type. Each subscribes with a callback that forwards success to the matching view method, and
 * forwards failure to onError after the base handler runs.
 */
package com.evratix.thinksnsplus.modules.home.zallalor;

import com.google.gson.Gson;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.modules.uninstrument.ServiceStateBean;
import com.evratix.thinksnsplus.modules.uninstrument.UninstrumentCommitBean3;
import com.evratix.thinksnsplus.modules.uninstrument.UninstrumentCommitBean2;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScoped
public class ZallaLorPresenter extends AppBasePresenter<ZallaLorContract.View>
        implements ZallaLorContract.Presenter {

    @Inject
    public ZallaLorPresenter(ZallaLorContract.View rootView) {
        super(rootView);
    }


    @Override
    public void fromService(String content) {
        // The body is a form of type 1 whose text object holds the content; Gson serialises it,
        // and it is sent as UTF-8 JSON.
        UninstrumentCommitBean3 uninstrumentCommitBean = new UninstrumentCommitBean3();
        UninstrumentCommitBean3.TextBean bean = new UninstrumentCommitBean3.TextBean();
        bean.setContent(content);
        uninstrumentCommitBean.setText(bean);
        uninstrumentCommitBean.setForm_type(1);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(JSON, gson.toJson(uninstrumentCommitBean));
        mSystemRepository.formService(body)
                .subscribe(new BaseSubscribeForV2<UninstrumentCommitBean2>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // The base handler runs before the view is told, and only the message
                        // reaches the view; the code is not passed on.
                        super.onFailure(message, code);
                        mRootView.onError(message);
                    }

                    @Override
                    public void onSuccess(UninstrumentCommitBean2 data) {
                        mRootView.onSuccessCommit(data);
                    }
                });
    }

    @Override
    public void getServiceState(int type) {
        // The type is passed through unchanged; the fragment calls this with 1 in every case.
        mSystemRepository.getServiceStatus(type)
                .subscribe(new BaseSubscribeForV2<ServiceStateBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onError(message);
                    }

                    @Override
                    public void onSuccess(ServiceStateBean data) {
                        mRootView.onSucess(data);
                    }
                });
    }
}

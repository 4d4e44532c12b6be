/*
 * Hosts the upload-and-submit step. The static starter packs the map from the input step under the
 * fragment's key. getFragment then passes the whole extras Bundle as the fragment's arguments, and
 * the fragment reads the map back by that same key.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

import java.util.HashMap;

/**
 * 认证：上传证件照并提交
 */
public class SendCertificationActivity extends TSActivity<SendCertificationPresenter, SendCertificationFragment> {

    /**
     * @param params 上一步填写的资料
     */
    public static void startSendCertificationActivity(Context context, HashMap<String, Object> params) {
        Intent intent = new Intent(context, SendCertificationActivity.class);
        Bundle bundle = new Bundle();
        // HashMap is Serializable, so the map can ride in the Intent, but every value in it must
        // be serializable as well.
        bundle.putSerializable(SendCertificationFragment.BUNDLE_SEND_CERTIFICATION, params);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public SendCertificationFragment getFragment() {
        return SendCertificationFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerSendCertificationComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sendCertificationPresenterModule(new SendCertificationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}

/*
 * Contract for the upload step. The presenter uploads the photos and submits them; the view
 * reports success and locks or unlocks the commit control while a request runs.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.HashMap;
import java.util.List;

/**
 * 认证：上传证件照并提交
 */
public interface SendCertificationContract {

    interface View extends IBaseView<Presenter> {
        void sendSuccess();

        /**
         * Receives false when a submission starts and true when it fails, so the user cannot
         * submit twice while a request is running.
         */
        void setCommitEnabled(boolean isEnabled);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * 先逐张上传证件照，全部成功后连同资料一起提交
         *
         * @param params    上一步填写的资料
         * @param photoPaths 证件照本地路径
         */
        void sendCertification(HashMap<String, Object> params, List<String> photoPaths);
    }
}

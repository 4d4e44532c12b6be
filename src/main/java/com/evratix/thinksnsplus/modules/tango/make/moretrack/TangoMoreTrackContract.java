/*
 * Pairs the view callbacks and the presenter operations of the TangoMoreTrack screen. The view
 * receives results: draft save outcomes, loaded detail, error text, per-item upload results and a
 * finished download. The presenter saves drafts, fetches detail, uploads audio and downloads a
 * file.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoMoreTrackContract {
    interface View extends IBaseView<Presenter> {

        // 发送草稿数据成功
        void onSucessSendDraft(Object data);

        void onSucess(TangoDetailBean data);

        /**
         * The message may be null, because callers pass throwable.getMessage() straight through.
         */
        void onErrors(String msg);

        /**
         * position echoes the index given to uploadAudio, so the result can be matched to its
         * item.
         */
        void audioSuccess(UploadTaskResult uploadTaskResult, int position);

        void onDownLoadSaveSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        // 编辑
        void changeTangoDraft(
                String id,
                String music_score_id,
                String music_score_data_id,
                String cover,
                String bg,
                int style,
                List<TangoDetailBean.TangoDatas> datas,
                int in_tango,
                String title,
               int type,
                String drag);

        /**
         * Takes the same payload as changeTangoDraft but no id, so it creates a new draft instead
         * of editing one.
         */
        void sendTangoDraft(String music_score_id,
                            String music_score_data_id,
                            String cover,
                            String bg,
                            int style,
                            List<TangoDetailBean.TangoDatas> datas,
                            int in_tango,
                            String title,
                            int type,
                            String drag);

        void getTangoMusicDetail(String id);

        /**
         * thumb is a local file path, and position is returned with the upload result.
         */
        void uploadAudio(String thumb, int position, int size);

        void downloadFile(String url);
    }
}

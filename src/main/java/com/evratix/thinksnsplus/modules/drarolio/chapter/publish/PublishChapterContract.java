package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;

/**
 * Contract between the chapter publish/edit screen and its presenter.
 */
public interface PublishChapterContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 正在编辑的章节，新建时为 null
         */
        ChapterBean getChapterBean();

        /**
         * 章节所属课程 id
         */
        Long getDrarolioId();

        /**
         * 输入说明弹框
         */
        void showWithdrawalsInstructionsPop();

        /**
         * 章节保存或发布成功
         *
         * @param isPublish true when published, false when saved as a draft
         * @param chapter   the chapter the server returned
         */
        void sendChapterSuccess(Boolean isPublish, ChapterBean chapter);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 发布或保存章节：编辑已有章节时更新，否则新建
         *
         * @param isPublish true publishes, false saves a draft
         */
        void sendChapter(String title, String freeContent, String payContent, Boolean isPublish);
    }
}

package com.evratix.thinksnsplus.modules.drarolio.create;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;

import java.util.List;

public interface CreateDrarolioContract {
    interface View extends IBaseView<Presenter> {
        void showCategoriesView(List<KownCategorysBean> listEntity);

        void setDrarolioId(Long mDrarolioId);

        long getDrarolioId();

        /**
         * @return 正在编辑的知识，新建时为 null
         */
        DrarolioBean getModifyDrarolio();

        void createOrEditSuccess(boolean isEdit, DrarolioBean drarolioBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * @param price      价格（元），可为空
         * @param score      积分，可为空
         * @param categoryId 分类 id，0 为未选
         * @param imgPath    封面：新选图片时为本地路径，否则为已有封面的 node
         * @param isNewImage 是否新选了封面图片（需要先上传）
         * @param status     0 保存草稿，1 发布
         */
        void createOrModifyDrarolio(String title, String subtitle, String intro, String price, String score,
                                    int categoryId, String imgPath, boolean isNewImage, int status);

        void getCategories();

        String getGoldName();
    }
}

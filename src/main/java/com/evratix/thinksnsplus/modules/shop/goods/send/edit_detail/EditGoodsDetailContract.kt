/*
 * Contract for the last publishing step. The view calls publishGoods with the shared
 * SendGoodsDataBean and two media lists, and the saved goods come back through updateGoodsBean.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import java.util.ArrayList

/**
 * @Describe 编辑商品详情并发布
 */
interface EditGoodsDetailContract {

    interface View : IBaseView<Presenter> {

        /**
         * 发布（编辑）成功后的商品
         */
        fun updateGoodsBean(data: GoodsBean)
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * 上传新选的图片、视频后发布；有 goodsId 时为编辑
         *
         * @param goodsImages 商品图片和视频
         * @param contentPhotos 商品详情图片
         */
        fun publishGoods(sendGoodsDataBean: SendGoodsDataBean, goodsImages: ArrayList<ImageBean>, contentPhotos: ArrayList<ImageBean>)
    }
}

/*
 * Contract for the area picker: the view exposes the current selection and level, which
 * AreaListAdapter reads on every bind to place ticks, and the presenter fills the list from local
 * data.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import java.util.List;

public interface AreaListContract {
    interface View extends ITSListView<BaseAddressBean, Presenter> {
        /**
         * @return 已选的省、市、区（postcode 为最后所选一级的地区编码）
         */
        GoodsAddressBean getCurrenChooseAddressBean();

        /**
         * @return 当前级别：省 2，市 4，区 6
         */
        int getCurrenLevel();

        void initAreadData(List<BaseAddressBean> datas);
    }

    interface Presenter extends ITSListPresenter<BaseAddressBean> {
        /**
         * 读取本地地区文件，取当前级别的地区列表
         */
        void getLocalAreaData();
    }
}

package com.evratix.thinksnsplus.base.fordownload;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ITSListPresenter;

/**
 * 可下载内容（视频）列表的 presenter
 *
 * @param <T> 列表数据
 */
public interface ITSListPresenterForDownload<T extends BaseListBean> extends ITSListPresenter<T> {
}

package com.evratix.thinksnsplus.base.fordownload;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ITSListView;

/**
 * 可下载内容（视频）列表的 view
 *
 * @param <T> 列表数据
 * @param <P> presenter
 */
public interface ITSListViewForDownload<T extends BaseListBean, P extends ITSListPresenterForDownload<T>> extends ITSListView<T, P> {
}

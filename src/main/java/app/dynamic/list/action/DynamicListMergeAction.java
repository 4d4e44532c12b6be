/*
 * A Func2 that gives the request list and the cache list to
 * BaseDynamicPresenter.mergeDynamicLists, then returns only the request list reference.
 */
package app.dynamic.list.action;

import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;

import java.util.List;

import rx.functions.Func2;

/**
 * 动态列表，两组数据处理后返回第一组
 */
public final class DynamicListMergeAction implements Func2 {
    public static final DynamicListMergeAction INSTANCE = new DynamicListMergeAction();

    private DynamicListMergeAction() {
    }

    @Override
    public final Object call(Object requestData, Object cacheData) {
        List requestList = (List) requestData;
        BaseDynamicPresenter.mergeDynamicLists(requestList, (List) cacheData);
        return requestList;
    }
}

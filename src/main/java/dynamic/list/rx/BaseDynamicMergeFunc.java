package dynamic.list.rx;

import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;

import java.util.List;

import rx.functions.Func2;

/**
 * Passes both lists to the presenter, then emits the first one.
 */
public final class BaseDynamicMergeFunc implements Func2<List, List, List> {
    /**
     * Holds no state, so one shared instance can serve every stream.
     */
    public static final BaseDynamicMergeFunc INSTANCE = new BaseDynamicMergeFunc();

    @Override
    public List call(List requestData, List cacheData) {
        BaseDynamicPresenter.mergeDynamicLists(requestData, cacheData);
        return requestData;
    }
}

package dynamic.detail.rx;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter;

import java.util.List;

import rx.functions.Func2;

/**
 * Hands the detail bean and the list to the presenter, then emits the detail bean.
 */
public final class DynamicDetailResultFunc
        implements Func2<DynamicDetailBean, List, DynamicDetailBean> {
    public final DynamicDetailPresenter presenter;

    public DynamicDetailResultFunc(DynamicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DynamicDetailBean call(DynamicDetailBean dynamicDetailBean, List dynamicCommentBeen) {
        presenter.bindDetailAndComments(dynamicDetailBean, dynamicCommentBeen);
        return dynamicDetailBean;
    }
}

/*
 * Func2 that combines a CircleListBean with a list of joined circles: it passes both, plus a fixed
 * refresh flag, to the presenter, then emits the list.
 */
package app.circle.detail;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailPresenter;

import java.util.List;

import rx.functions.Func2;

public final class CircleDetailRefreshFunc implements Func2 {
    public final CircleDetailPresenter presenter;
    /**
     * Set once at construction and forwarded on every call.
     */
    public final boolean refresh;

    public CircleDetailRefreshFunc(CircleDetailPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public final Object call(Object o, Object o1) {
        CircleListBean circleListBean = (CircleListBean) o;
        List circleJoinedBeanList = (List) o1;
        presenter.getCircleInfoList(refresh, circleListBean, circleJoinedBeanList);
        return circleJoinedBeanList;
    }
}

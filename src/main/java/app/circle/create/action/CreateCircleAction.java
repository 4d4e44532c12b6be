/*
 * Stateless Func1 singleton that passes an incoming Observable to
 * CreateCirclePresenter.processCreateObservable and returns that same Observable reference.
 */
package app.circle.create.action;

import com.evratix.thinksnsplus.modules.circle.create.CreateCirclePresenter;

import rx.Observable;
import rx.functions.Func1;

/**
 * 创建圈子，处理后返回原请求
 */
public final class CreateCircleAction implements Func1 {
    /**
     * Shared single instance; the private constructor blocks other instances, and with no fields
     * it can be reused across streams.
     */
    public static final CreateCircleAction INSTANCE = new CreateCircleAction();

    private CreateCircleAction() {
    }

    @Override
    public final Object call(Object obj) {
        Observable observable = (Observable) obj;
        CreateCirclePresenter.processCreateObservable(observable);
        return observable;
    }
}

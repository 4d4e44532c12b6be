/*
 * Wraps the presenter's mergeLists as an RxJava two-argument function: both emitted lists go to
 * mergeLists, and the same first list object is emitted afterward.
 */
package app.dalmerio;

import com.evratix.thinksnsplus.modules.dalmerio.list.DalmeRioListPresenter;

import java.util.List;

import rx.functions.Func2;

public final class DalmeRioListCall implements Func2 {
  public final DalmeRioListPresenter presenter;

  public DalmeRioListCall(DalmeRioListPresenter presenter) {
    this.presenter = presenter;
  }

  // The presenter handles both lists; the first one is passed on.
  @Override
  public final Object call(Object p1, Object p2) {
    DalmeRioListPresenter presenter = this.presenter;
    // Both casts throw ClassCastException on a non-List argument.
    List list = (List)p1;
    presenter.mergeLists(list, (List)p2);
    return list;
  }
}

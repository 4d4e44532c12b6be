/*
 * Bundles an AccompanyModelDialog with two layouts and two text views into an RxJava Action1, so
 * each emitted click value is forwarded to the dialog's onChangyongClick along with those four
 * captured views.
 */
package app.home.devicelist.dialog;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.modules.home.devicelist.view.AccompanyModelDialog;

import rx.functions.Action1;

public final class AccompanyModelCall implements Action1 {
  public final AccompanyModelDialog dialog;

  public final LinearLayout topLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final LinearLayout bottomLayout;

  public AccompanyModelCall(AccompanyModelDialog dialog, LinearLayout topLayout, TextView titleView,
      TextView subtitleView, LinearLayout bottomLayout) {
    this.dialog = dialog;
    this.topLayout = topLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bottomLayout = bottomLayout;
  }

  @Override
  public final void call(Object click) {
    // The emitted value is cast to Void, which has no ordinary instances, so in practice only null
    // gets through and any other item throws ClassCastException.
    dialog.onChangyongClick(topLayout, titleView, subtitleView, bottomLayout, (Void)click);
  }
}

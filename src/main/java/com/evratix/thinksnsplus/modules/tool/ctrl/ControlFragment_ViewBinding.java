/*
 * Binds the control screen's layout views to a fragment and routes their clicks to it. The
 * constructor looks up each view in the source view tree. It writes four of them into fields on
 * the fragment. It gives twenty-one views a click listener, and every listener calls the
 * fragment's single onViewClicked. Each clicked view is also kept in a private field so that
 * unbind can later detach the listeners and release the fragment. unbind must be called once,
 * after the constructor has finished.
 */
package com.evratix.thinksnsplus.modules.tool.ctrl;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ControlFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, which is how a second call to unbind is
   * detected.
   */
  private ControlFragment target;
  /**
   * These fields hold the clicked views only so that unbind can reach them; apart from back_iv,
   * none of these views is stored on the fragment.
   */
  private View backIvView;
  private View devListView;
  private View lvYinView;
  private View shangView;
  private View txtYinseView;
  private View yidiaoView;
  private View misJiepaiView;
  private View misJzlistView;
  private View shiBoView;
  private View shiPaiBoView;
  private View misSfquView;
  private View leftView;
  private View rightView;
  private View xiaView;
  private View jianView;
  private View jiaView;
  private View ivJieBoView;
  private View suJianView;
  private View suJiaView;
  private View baLeftView;
  private View baRightView;

  @UiThread
  public ControlFragment_ViewBinding(ControlFragment target, View source) {
    // Assigned before any lookup; if a lookup throws partway through, the constructor aborts and
    // no binding object exists to unbind the listeners already attached.
    this.target = target;

    // If the id is missing from source, or the view is not of the given class, the lookup throws
    // IllegalStateException, and the quoted text names the member in that message. The two seek
    // bars and mimgBle get no listener here.
    target.mVolume = Utils.findRequiredViewAsType(source, R.id.se_volume, "field 'mVolume'", SeekBar.class);
    target.mSpeed = Utils.findRequiredViewAsType(source, R.id.se_speed, "field 'mSpeed'", SeekBar.class);
    target.mimgBle = Utils.findRequiredViewAsType(source, R.id.iv_ble, "field 'mimgBle'", ImageView.class);
    // This single local is reused: each step finds a view, stores it in its own field, then
    // attaches a listener to it.
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    // back_iv is both a field and a click target, so it is first found untyped and then cast,
    // which checks that it is an ImageView.
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This captures the constructor's target parameter, not the field, so it keeps calling the
        // fragment until unbind removes the listener.
        target.onViewClicked(v);
      }
    });
    // From here on each view is bound only for its click; the clicked view is passed along, so
    // onViewClicked can tell the twenty-one sources apart by id.
    view = Utils.findRequiredView(source, R.id.dev_list, "method 'onViewClicked'");
    devListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_yin, "method 'onViewClicked'");
    lvYinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shang, "method 'onViewClicked'");
    shangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_yinse, "method 'onViewClicked'");
    txtYinseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yidiao, "method 'onViewClicked'");
    yidiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mis_jiepai, "method 'onViewClicked'");
    misJiepaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mis_jzlist, "method 'onViewClicked'");
    misJzlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shi_bo, "method 'onViewClicked'");
    shiBoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shi_pai_bo, "method 'onViewClicked'");
    shiPaiBoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mis_sfqu, "method 'onViewClicked'");
    misSfquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xia, "method 'onViewClicked'");
    xiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jian, "method 'onViewClicked'");
    jianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jia, "method 'onViewClicked'");
    jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jie_bo, "method 'onViewClicked'");
    ivJieBoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.su_jian, "method 'onViewClicked'");
    suJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.su_jia, "method 'onViewClicked'");
    suJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba_left, "method 'onViewClicked'");
    baLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba_right, "method 'onViewClicked'");
    baRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later unbind fails at the check above.
    this.target = null;

    // Only the four fields this binding assigned on the fragment are reset; the fragment's other
    // state is left as it is.
    target.mVolume = null;
    target.mSpeed = null;
    target.mimgBle = null;
    target.back_iv = null;

    // Each listener holds the fragment, so its listener is removed and not just its field nulled;
    // otherwise the view would keep the fragment reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    devListView.setOnClickListener(null);
    devListView = null;
    lvYinView.setOnClickListener(null);
    lvYinView = null;
    shangView.setOnClickListener(null);
    shangView = null;
    txtYinseView.setOnClickListener(null);
    txtYinseView = null;
    yidiaoView.setOnClickListener(null);
    yidiaoView = null;
    misJiepaiView.setOnClickListener(null);
    misJiepaiView = null;
    misJzlistView.setOnClickListener(null);
    misJzlistView = null;
    shiBoView.setOnClickListener(null);
    shiBoView = null;
    shiPaiBoView.setOnClickListener(null);
    shiPaiBoView = null;
    misSfquView.setOnClickListener(null);
    misSfquView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    xiaView.setOnClickListener(null);
    xiaView = null;
    jianView.setOnClickListener(null);
    jianView = null;
    jiaView.setOnClickListener(null);
    jiaView = null;
    ivJieBoView.setOnClickListener(null);
    ivJieBoView = null;
    suJianView.setOnClickListener(null);
    suJianView = null;
    suJiaView.setOnClickListener(null);
    suJiaView = null;
    baLeftView.setOnClickListener(null);
    baLeftView = null;
    baRightView.setOnClickListener(null);
    baRightView = null;
  }
}

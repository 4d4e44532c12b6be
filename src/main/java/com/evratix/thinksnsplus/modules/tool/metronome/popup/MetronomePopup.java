/*
 * Shows a bottom-anchored popup of six selectable items, highlights the chosen one and reports the
 * chosen index (0 to 5) to the listener given at construction. init inflates the layout, wires
 * every item and the close icon to onClick, and installs a touch handler that closes the popup
 * when a release lands above the menu. The selected index lives in posiiotn. show highlights it
 * and dims the activity window to half opacity, while dismiss clears every highlight and restores
 * full opacity, so only the index carries over between openings.
 */
package com.evratix.thinksnsplus.modules.tool.metronome.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

public class MetronomePopup extends PopupWindow implements View.OnClickListener {
  private Activity activity;
  private View view;
  private LinearLayout back_ll;
  private ImageView iv_close;
  private TextView view1_tv;
  private TextView view2_tv;
  private TextView view3_tv;
  private TextView view4_tv;
  private TextView view5_tv;
  private TextView view6_tv;
  private OnMetronomePopupListener onMetronomePopupListener;
  /**
   * Index of the item highlighted on the next show. It starts at 3, so the fourth item is marked
   * until a click or setPotion changes it.
   */
  private int posiiotn=3;

  public MetronomePopup(Activity activity,OnMetronomePopupListener onMetronomePopupListener) {
    this.activity = activity;
    this.onMetronomePopupListener=onMetronomePopupListener;
    init();
  }

  /**
   * Resets all six items to the unselected background and white text, so a following setShow
   * leaves exactly one item marked.
   */
  private void setHidden() {
    view1_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_unseleced_popup));
    view1_tv.setTextColor(Color.WHITE);
    view2_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_unseleced_popup));
    view2_tv.setTextColor(Color.WHITE);
    view3_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_unseleced_popup));
    view3_tv.setTextColor(Color.WHITE);
    view4_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_unseleced_popup));
    view4_tv.setTextColor(Color.WHITE);
    view5_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_unseleced_popup));
    view5_tv.setTextColor(Color.WHITE);
    view6_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_unseleced_popup));
    view6_tv.setTextColor(Color.WHITE);
  }

  /**
   * Marks one item with the selected background and blue text. Indexes outside 0 to 5 match no
   * case and change nothing.
   */
  private void setShow(int index) {
    switch (index) {
      case 0:
        view1_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_seleced_popup));
        view1_tv.setTextColor(activity.getResources().getColor(R.color.c_2596DF));
        break;
      case 1:
        view2_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_seleced_popup));
        view2_tv.setTextColor(activity.getResources().getColor(R.color.c_2596DF));
        break;
      case 2:
        view3_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_seleced_popup));
        view3_tv.setTextColor(activity.getResources().getColor(R.color.c_2596DF));
        break;
      case 3:
        view4_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_seleced_popup));
        view4_tv.setTextColor(activity.getResources().getColor(R.color.c_2596DF));
        break;
      case 4:
        view5_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_seleced_popup));
        view5_tv.setTextColor(activity.getResources().getColor(R.color.c_2596DF));
        break;
      case 5:
        view6_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_metronome_seleced_popup));
        view6_tv.setTextColor(activity.getResources().getColor(R.color.c_2596DF));
        break;
    }
  }


  /**
   * Closing also undoes both visual effects of show, so every path that closes the popup (close
   * icon, item click, outside release) leaves the activity undimmed.
   */
  @Override
  public void dismiss() {
    super.dismiss();
    // The highlight set by a click is cleared here, and the next show re-marks the item from
    // posiiotn.
    setHidden();
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = 1f;
    activity.getWindow().setAttributes(lp);
  }

  public void init() {
    // The view is inflated with a null parent, so the popup's size comes from setWidth and
    // setHeight below.
    view = LayoutInflater.from(activity).inflate(R.layout.popup_metronome, null);
    iv_close = view.findViewById(R.id.iv_close);
    view1_tv = view.findViewById(R.id.view1_tv);
    view2_tv = view.findViewById(R.id.view2_tv);
    view3_tv = view.findViewById(R.id.view3_tv);
    view4_tv = view.findViewById(R.id.view4_tv);
    view5_tv = view.findViewById(R.id.view5_tv);
    view6_tv = view.findViewById(R.id.view6_tv);
    back_ll = view.findViewById(R.id.back_ll);

    view1_tv.setOnClickListener(this);
    view2_tv.setOnClickListener(this);
    view3_tv.setOnClickListener(this);
    view4_tv.setOnClickListener(this);
    view5_tv.setOnClickListener(this);
    view6_tv.setOnClickListener(this);
    iv_close.setOnClickListener(this);

    setContentView(view);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setAnimationStyle(R.style.popup_bottm);
    // A focusable popup takes key and touch input, so the back key closes it through dismiss.
    setFocusable(true);

    // A release above the top of root_ll closes the popup. For example, with root_ll's top at 300
    // px, a release at y 120 dismisses and one at y 400 does not.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        int height = view.findViewById(R.id.root_ll).getTop();//菜单顶部的最大高度
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
          if (y < height) {
            dismiss();
          }
        }
        // Returning true consumes every touch that reaches the content view itself.
        return true;
      }
    });

  }

  /**
   * An item click marks that item, stores its index, closes the popup and only then calls the
   * listener, so the window is back at full opacity when the callback runs. The listener must be
   * non-null. The close icon only dismisses and keeps the previous index.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_close:
        dismiss();
        break;
      case R.id.view1_tv:
        setHidden();
        setShow(0);
        posiiotn=0;
        dismiss();
        onMetronomePopupListener.onMetronomeClick(0);
        break;
      case R.id.view2_tv:
        setHidden();
        setShow(1);
        posiiotn=1;
        dismiss();
        onMetronomePopupListener.onMetronomeClick(1);
        break;
      case R.id.view3_tv:
        setHidden();
        setShow(2);
        posiiotn=2;
        dismiss();
        onMetronomePopupListener.onMetronomeClick(2);
        break;
      case R.id.view4_tv:
        setHidden();
        setShow(3);
        posiiotn=3;
        dismiss();
        onMetronomePopupListener.onMetronomeClick(3);
        break;
      case R.id.view5_tv:
        setHidden();
        setShow(4);
        posiiotn=4;
        dismiss();
        onMetronomePopupListener.onMetronomeClick(4);
        break;
      case R.id.view6_tv:
        setHidden();
        setShow(5);
        posiiotn=5;
        dismiss();
        onMetronomePopupListener.onMetronomeClick(5);
        break;
    }
  }

  public interface OnMetronomePopupListener{
    void onMetronomeClick(int position);
  }

  /**
   * Only stores the index without calling the listener. It takes effect at the next show, which is
   * the only place setShow reads posiiotn.
   */
  public void setPotion(int potion){
    this.posiiotn=potion;
  }

  /**
   * Anchored to the bottom of the decor view with zero offsets, using the popup_bottm animation
   * style set in init.
   */
  public void show() {
    Rect rect = new Rect();
    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
    activity.getWindow().getDecorView().getHeight();
    showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    // The highlight is applied after showing because dismiss cleared the previous marks.
    setShow(posiiotn);
    //设置背景半透明
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    // The activity window stays at half opacity behind the popup until dismiss sets it back to 1.
    lp.alpha = 0.5f;
    activity.getWindow().setAttributes(lp);
  }

}

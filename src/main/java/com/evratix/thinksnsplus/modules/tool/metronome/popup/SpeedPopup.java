/*
 * Shows a bottom popup listing the speeds array in a RecyclerView and reports the position of a
 * tapped row to the SpeedPopupListener. init builds the view and the SpeedAdapter. show dims the
 * activity window, then marks and scrolls to the row that ToolsUtils.getindex returns for the
 * stored bpm. dismiss restores the window. A row tap travels from SpeedAdapter to onSpeedClick
 * here, then on to the listener, and the popup then closes.
 */
package com.evratix.thinksnsplus.modules.tool.metronome.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.metronome.popup.adapter.SpeedAdapter;

public class SpeedPopup extends PopupWindow implements SpeedAdapter.OnSpeedAdapterListener {
  private Activity activity;
  private View view;
  private RecyclerView main_rv;
  private LinearLayout close_ll;
  private ImageView iv_close;
  private String[] speeds;
  private SpeedPopupListener speedPopupListener;
  private SpeedAdapter speedAdapter;
  /**
   * Value passed to ToolsUtils.getindex on each show. It starts at 20 until setBpm changes it.
   */
  private int bpm=20;

  public SpeedPopup(Activity activity,String[] speeds,SpeedPopupListener speedPopupListener) {
    this.activity = activity;
    this.speeds=speeds;
    this.speedPopupListener=speedPopupListener;
    init();
  }

  @Override
  public void dismiss() {
    // Restores the full window opacity that show lowered to 0.5, before the popup closes.
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = 1f;
    activity.getWindow().setAttributes(lp);
    super.dismiss();
  }

  public void init() {
    view = LayoutInflater.from(activity).inflate(R.layout.popup_metronomr_speed, null);
    main_rv = view.findViewById(R.id.main_rv);
    close_ll = view.findViewById(R.id.close_ll);
    iv_close = view.findViewById(R.id.iv_close);

    setContentView(view);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setFocusable(true);
    setAnimationStyle(R.style.popup_bottm);

    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // A release above the top of root_ll closes the popup, and returning true consumes every
        // touch that reaches the content view.
        int height = view.findViewById(R.id.root_ll).getTop();//菜单顶部的最大高度
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
          if (y < height) {
            dismiss();
          }
        }
        return true;
      }
    });

    initRecycler();
  }

  /**
   * speeds must be non-null because the adapter reads its length and entries. The popup itself
   * serves as the adapter's click listener.
   */
  public void initRecycler() {
    speedAdapter = new SpeedAdapter(activity,speeds,this);
    main_rv.setLayoutManager(new LinearLayoutManager(activity));
    main_rv.setAdapter(speedAdapter);
  }

  @Override
  public void onSpeedClick(int position) {
    speedPopupListener.onSpeedClick(position);
    dismiss();
  }

  public interface SpeedPopupListener{
    void onSpeedClick(int position);
  }
  /**
   * Only stored here; it takes effect on the next show.
   */
  public void setBpm(int bpm){
   this.bpm=bpm;
  }
  public void show() {
    //设置背景半透明
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = 0.5f;
    activity.getWindow().setAttributes(lp);
    // Marking and scrolling use the same computed index, so the current speed is visible and
    // highlighted when the popup opens.
    speedAdapter.setPotion(ToolsUtils.getindex(bpm));
    main_rv.scrollToPosition(ToolsUtils.getindex(bpm));
    showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
  }
}

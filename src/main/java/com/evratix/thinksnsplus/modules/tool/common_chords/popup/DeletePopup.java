/*
 * Presents the given chord list in a full-screen popup, using a flow layout, and dims the activity
 * window while it is open. show lowers the window alpha to 0.5, and the overridden dismiss
 * restores it to 1 and then notifies the listener. Tapping submint_tv is the popup's own way to
 * close. setData can swap the list shown after construction.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords.popup;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.adapter.DeletaChordAdapter;
import com.evratix.thinksnsplus.modules.tool.common_chords.adapter.FlowLayoutManager;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.util.List;

public class DeletePopup extends PopupWindow implements View.OnClickListener {

    private Activity            activity;
    private View                view;
    private RecyclerView        content_rv;
    private List<ChordsBean>    chords;
    private DeletaChordAdapter  chordAdapter;
    private TextView            submint_tv;
    private OnDeletePopupListener onDeletePopupListener;

    public DeletePopup(Activity activity,List<ChordsBean> noteList,OnDeletePopupListener listener) {
        this.activity = activity;
        this.chords = noteList;
        this.onDeletePopupListener = listener;
        init();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        // Runs on every dismissal, so a listener is required; passing null would throw here.
        onDeletePopupListener.onDeleteDismiss();
    }

    public void init() {

        view = LayoutInflater.from(activity).inflate(R.layout.popup_chords_delete, null);
        content_rv = view.findViewById(R.id.content_rv);
        submint_tv = view.findViewById(R.id.submint_tv);
        submint_tv.setOnClickListener(this);

        setContentView(view);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.center);
        setFocusable(true);
        initRecycler();
    }

    /**
     * Called from init after content_rv is found; the adapter is created with the list passed to
     * the constructor.
     */
    public void initRecycler(){
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        content_rv.setLayoutManager(flowLayoutManager);
        chordAdapter = new DeletaChordAdapter(activity,chords);
        content_rv.setAdapter(chordAdapter);
    }

    @Override
    public void onClick(View v) {
      // submint_tv is the only view given this listener, so any click here simply closes the
      // popup.
      dismiss();
    }

    /**
     * Relies on init having created chordAdapter, which the constructor guarantees.
     */
    public void setData(List<ChordsBean> chords) {
        this.chords = chords;
        chordAdapter.setData(chords);
    }
    // 选项弹出窗弹出时，背景变暗
    public void show() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        // With Gravity.BOTTOM, the y offset lifts the popup from the window bottom by the height
        // hidden below the visible frame plus 100 px. For example, a decor height of 2340 and a
        // visible bottom of 2210 give 130 + 100 = 230.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, screenHeight  - r.bottom + 100);

        // 设置背景变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole activity window behind the popup; dismiss sets this back to 1.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);


    }

    public interface OnDeletePopupListener{
        void onDeleteDismiss();
    }
}

/*
 * Shows a hole pattern: nine front views and two image views, each shown or hidden from one entry
 * of an eleven-entry boolean status list. useDizi gets hole numbers from DiziUtils.getHoleMs on a
 * pool thread, using the current isS mode, and writes them into status under its lock. While the
 * view is visible, a polling thread posts message 102 every 100 ms, and the handler copies status
 * onto the views through hideHole. The s and r tabs and setGentan set isS and style the tabs, and
 * setoritation with setGentan decides which fingering panel shows.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.mode.DiziDataMode;
import com.evratix.thinksnsplus.utils.DiziUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SheetDiziView extends LinearLayout implements View.OnClickListener {

    private View view;
    private View dizi_front_1_view;
    private View dizi_front_2_view;
    private View dizi_front_3_view;
    private View dizi_front_4_view;
    private View dizi_front_5_view;
    private View dizi_front_6_view;
    private View dizi_front_7_view;
    private View dizi_front_8_view;
    private View dizi_front_9_view;
    private ImageView dizi_negative_1_iv;
    private ImageView dizi_negative_2_iv;

    private LinearLayout fingering1_ll;
    private LinearLayout fingering2_ll;

    private Context context;
    private TextView s1_tv;
    private TextView s2_tv;
    private TextView r1_tv;
    private TextView r2_tv;

    /**
     * Picks the panel setGentan reveals: fingering1_ll when true, fingering2_ll when false; set
     * only by setoritation.
     */
    private boolean isLeft = true;

    public static final String LEFT = "left";
    public static final String RIGHT = "right";

    /**
     * Accepted values of setGentan's flag: s tabs only, r tabs only, or both.
     */
    public static final int S_flag = 1;
    public static final int R_flag = 2;
    public static final int S_R_flag = 3;

    /**
     * Mode passed to DiziUtils.getHoleMs; it is read when the pool task runs, so a tab click
     * between useDizi and the task changes the result.
     */
    private boolean isS = true;

    /**
     * Latest polling thread; creatThread replaces it and destoryThread interrupts only this one.
     */
    private Thread thread;

    /**
     * Built during field initialisation, so it runs on the looper of the thread constructing the
     * view, which must have one. It returns true for every message but acts only on 102.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 102) {//音孔时间轴
                // Collections.synchronizedList locks on the list itself, so this blocks both
                // single list calls and the useDizi write block until the whole pass over the
                // views ends.
                synchronized (status) {
                    hideHole(status);
                }
            }
            return true;
        }
    });


    public SheetDiziView(Context context) {
        this(context, null);
    }

    public SheetDiziView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SheetDiziView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_sheet_dizi, this, false);
        fingering1_ll = view.findViewById(R.id.fingering1_ll);
        fingering2_ll = view.findViewById(R.id.fingering2_ll);
        s1_tv = view.findViewById(R.id.s1_tv);
        s2_tv = view.findViewById(R.id.s2_tv);
        r1_tv = view.findViewById(R.id.r1_tv);
        r2_tv = view.findViewById(R.id.r2_tv);
        s1_tv.setOnClickListener(this);
        s2_tv.setOnClickListener(this);
        r1_tv.setOnClickListener(this);
        r2_tv.setOnClickListener(this);
        addView(view);
        initView();
        // Runs in the constructor so status already holds entries 0 to 10 before polling can
        // start.
        initStatus();
    }

    private void initView() {
        dizi_front_1_view = view.findViewById(R.id.dizi_front_1_view);
        dizi_front_2_view = view.findViewById(R.id.dizi_front_2_view);
        dizi_front_3_view = view.findViewById(R.id.dizi_front_3_view);
        dizi_front_4_view = view.findViewById(R.id.dizi_front_4_view);
        dizi_front_5_view = view.findViewById(R.id.dizi_front_5_view);
        dizi_front_6_view = view.findViewById(R.id.dizi_front_6_view);
        dizi_front_7_view = view.findViewById(R.id.dizi_front_7_view);
        dizi_front_8_view = view.findViewById(R.id.dizi_front_8_view);
        dizi_front_9_view = view.findViewById(R.id.dizi_front_9_view);
        dizi_negative_1_iv = view.findViewById(R.id.dizi_negative_1_iv);
        dizi_negative_2_iv = view.findViewById(R.id.dizi_negative_2_iv);
    }

    //                                  1.2.3.4.5.6.7.8.Y  1Y.2Y
    private volatile List<Boolean> status = Collections.synchronizedList(new ArrayList<>());

    /**
     * Posts a repaint every 100 ms. The loop ends only on interrupt, which restores the flag and
     * returns. Each call interrupts the previous thread and starts a new one, which the field
     * keeps so destoryThread can interrupt it.
     */
    public void creatThread() {
        // Interrupting first makes the old thread leave at its next sleep instead of posting
        // alongside the new one indefinitely.
        destoryThread();
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    handler.sendEmptyMessage(102);
                    try {
                        Thread.sleep(100);
                    } catch (
                            InterruptedException e) {
                        Thread.currentThread().interrupt();
                        e.printStackTrace();
                        return;
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Clears only queued 102 messages; a live polling thread keeps posting until destoryThread
     * interrupts it.
     */
    public void destory() {
        handler.removeMessages(102);
    }

    /**
     * The field is kept, so a second call interrupts the same finished thread again, which has no
     * effect.
     */
    public void destoryThread() {
        if (thread != null) {
            thread.interrupt();
        }
    }

    /**
     * Places false at indexes 0 to 10, the only positions hideHole maps to views; used by the
     * constructor and by useDizi when the first entry's f_note is 0.
     */
    public void initStatus() {
        status.add(0, false);
        status.add(1, false);
        status.add(2, false);
        status.add(3, false);
        status.add(4, false);
        status.add(5, false);
        status.add(6, false);
        status.add(7, false);
        status.add(8, false);
        status.add(9, false);
        status.add(10, false);
    }

    /**
     * Hides every hole view without touching status, so the next message 102 redraws from status
     * while polling runs.
     */
    public void inithole() {
        dizi_front_1_view.setVisibility(INVISIBLE);
        dizi_front_2_view.setVisibility(INVISIBLE);
        dizi_front_3_view.setVisibility(INVISIBLE);
        dizi_front_4_view.setVisibility(INVISIBLE);
        dizi_front_5_view.setVisibility(INVISIBLE);
        dizi_front_6_view.setVisibility(INVISIBLE);
        dizi_front_7_view.setVisibility(INVISIBLE);
        dizi_front_8_view.setVisibility(INVISIBLE);
        dizi_front_9_view.setVisibility(INVISIBLE);
        dizi_negative_1_iv.setVisibility(INVISIBLE);
        dizi_negative_2_iv.setVisibility(INVISIBLE);
    }

    /**
     * Three core threads, at most seven, with extra threads ending after 100 ms idle and up to 100
     * queued tasks. Threads past three are added only once the queue is full; with seven busy and
     * the queue full, execute throws RejectedExecutionException.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 7, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(100));


    public void useDizi(List<DiziDataMode> dataModes) {
        // A null or empty list, or a negative note in the first entry, does nothing, so status and
        // the views keep their previous pattern.
        if (dataModes != null && dataModes.size() > 0 && (dataModes.get(0).getNote() >= 0)) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Worked out off the UI thread; its values are matched against hole numbers 1
                    // to 11 below, and other values match nothing.
                    List<Integer> holems = DiziUtils.getHoleMs(dataModes, isS);
                    holems.remove(holems.size() - 1);
                    if (holems != null) {
                        // An f_note of 0 puts false at indexes 0 to 10 instead of matching holes.
                        if (dataModes.get(0).getF_note() == 0) {
                            initStatus();
                        } else {
                            // Held across the whole loop so a hideHole pass never sees a
                            // half-written pattern.
                            synchronized (status) {
                                // Hole number i lands at index i - 1, so holes 1 to 9 drive the
                                // front views and 10 and 11 the two image views. holems.get(j) ==
                                // i unboxes the Integer, so values are compared. Example: holems
                                // [2, 5] puts true at indexes 1 and 4.
                                for (int i = 1; i <= 11; i++) {
                                    status.add(i - 1, false);
                                    for (int j = 0; j < holems.size(); j++) {
                                        if (holems.get(j) == i) {
                                            status.add(i - 1, true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            };
            // Several calls can run at once on the three core threads; the lock on status keeps
            // each pattern write whole.
            threadPoolExecutor.execute(runnable);
        }
    }


    /**
     * Indexes 0 to 8 drive dizi_front_1_view to dizi_front_9_view, and 9 and 10 the two image
     * views. True shows a view; false makes it INVISIBLE, so its space stays. Visibility is set
     * only when it differs, which spares repeat calls every 100 ms. Indexes past 10 match no case.
     */
    private void hideHole(List<Boolean> holems) {
        if (holems == null) {
            return;
        }
        for (int i = 0; i < holems.size(); i++) {
            switch (i) {
                case 0:
                    if (holems.get(i)) {
                        if (dizi_front_1_view.getVisibility() != VISIBLE) {
                            dizi_front_1_view.setVisibility(VISIBLE);
                        }
                    } else {
                        if (dizi_front_1_view.getVisibility() != INVISIBLE) {
                            dizi_front_1_view.setVisibility(INVISIBLE);
                        }
                    }
                    break;
                case 1:
                    if (holems.get(i)) {
                        if (dizi_front_2_view.getVisibility() != VISIBLE) {
                            dizi_front_2_view.setVisibility(VISIBLE);
                        }
                    } else {
                        if (dizi_front_2_view.getVisibility() != INVISIBLE) {
                            dizi_front_2_view.setVisibility(INVISIBLE);
                        }
                    }
                    break;
                case 2:
                    if (holems.get(i)) {
                        if (dizi_front_3_view.getVisibility() != VISIBLE) {
                            dizi_front_3_view.setVisibility(VISIBLE);
                        }
                    } else {
                        if (dizi_front_3_view.getVisibility() != INVISIBLE) {
                            dizi_front_3_view.setVisibility(INVISIBLE);
                        }
                    }
                    break;
                case 3:
                    if (holems.get(i)) {
                        if (dizi_front_4_view.getVisibility() != VISIBLE) {
                            dizi_front_4_view.setVisibility(VISIBLE);
                        }
                    } else {
                        if (dizi_front_4_view.getVisibility() != INVISIBLE) {
                            dizi_front_4_view.setVisibility(INVISIBLE);
                        }
                    }
                    break;
                case 4:
                    if (holems.get(i)) {
                        if (dizi_front_5_view.getVisibility() != VISIBLE) {
                            dizi_front_5_view.setVisibility(VISIBLE);
                        }
                    } else {
                        if (dizi_front_5_view.getVisibility() != INVISIBLE) {
                            dizi_front_5_view.setVisibility(INVISIBLE);
                        }
                    }
                    break;
                case 5:
                    if (holems.get(i)) {
                        if (dizi_front_6_view.getVisibility() != VISIBLE) {
                            dizi_front_6_view.setVisibility(VISIBLE);
                        }
                    } else {
                        if (dizi_front_6_view.getVisibility() != INVISIBLE) {
                            dizi_front_6_view.setVisibility(INVISIBLE);
                        }
                    }
                    break;
                case 6:
                    if (holems.get(i)) {
                        if (dizi_front_7_view.getVisibility() != VISIBLE) {
                            dizi_front_7_view.setVisibility(VISIBLE);
                        }
                    } else {
                        if (dizi_front_7_view.getVisibility() != INVISIBLE) {
                            dizi_front_7_view.setVisibility(INVISIBLE);
                        }
                    }
                    break;
                case 7:
                    if (holems.get(i)) {
                        if (dizi_front_8_view.getVisibility() != VISIBLE) {
                            dizi_front_8_view.setVisibility(VISIBLE);
                        }
                    } else {
                        if (dizi_front_8_view.getVisibility() != INVISIBLE) {
                            dizi_front_8_view.setVisibility(INVISIBLE);
                        }
                    }
                    break;
                case 8:
                    if (holems.get(i)) {
                        if (dizi_front_9_view.getVisibility() != VISIBLE) {
                            dizi_front_9_view.setVisibility(VISIBLE);
                        }
                    } else {
                        if (dizi_front_9_view.getVisibility() != INVISIBLE) {
                            dizi_front_9_view.setVisibility(INVISIBLE);
                        }
                    }
                    break;
                case 9:
                    if (holems.get(i)) {
                        if (dizi_negative_1_iv.getVisibility() != VISIBLE) {
                            dizi_negative_1_iv.setVisibility(VISIBLE);
                        }
                    } else {
                        if (dizi_negative_1_iv.getVisibility() != INVISIBLE) {
                            dizi_negative_1_iv.setVisibility(INVISIBLE);
                        }
                    }
                    break;
                case 10:
                    if (holems.get(i)) {
                        if (dizi_negative_2_iv.getVisibility() != VISIBLE) {
                            dizi_negative_2_iv.setVisibility(VISIBLE);
                        }
                    } else {
                        if (dizi_negative_2_iv.getVisibility() != INVISIBLE) {
                            dizi_negative_2_iv.setVisibility(INVISIBLE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * s1_tv and s2_tv set isS true, r1_tv and r2_tv set it false, and each returns early if the
     * mode already matches. The clicked tab gets bg_dizi_fingering with white text and its partner
     * in the same row gets bg_dizi_fingering2 with c_5A8CDC; the other row is not restyled. Status
     * changes only at the next useDizi.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.s1_tv:
                if (isS) {
                    return;
                }
                isS = true;
                s1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
                s1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
                r1_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
                r1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering2));
                break;
            case R.id.s2_tv:
                if (isS) {
                    return;
                }
                isS = true;
                s2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
                s2_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
                r2_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
                r2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering2));
                break;
            case R.id.r1_tv:
                if (!isS) {
                    return;
                }
                isS = false;
                r1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
                r1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
                s1_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
                s1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering2));
                break;
            case R.id.r2_tv:
                if (!isS) {
                    return;
                }
                isS = false;
                r2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
                r2_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
                s2_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
                s2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering2));
                break;
        }
    }

    /**
     * Flag 1 shows only the s tabs and sets isS true, 2 shows only the r tabs with isS false, and
     * 3 shows all four with the s tabs highlighted. Any other flag leaves the tabs and isS
     * unchanged, and isShow then picks the panel by isLeft.
     */
    public void setGentan(boolean isShow, int flag) {
        if (flag == 1) {
            isS = true;
            s1_tv.setVisibility(VISIBLE);
            s1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
            s1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));

            r1_tv.setVisibility(GONE);

            s2_tv.setVisibility(VISIBLE);
            s2_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            s2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));

            r2_tv.setVisibility(GONE);
        } else if (flag == 2) {
            isS = false;
            s1_tv.setVisibility(GONE);

            r1_tv.setVisibility(VISIBLE);
            r1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            r1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));

            s2_tv.setVisibility(GONE);

            r2_tv.setVisibility(VISIBLE);
            r2_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            r2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
        } else if (flag == 3) {
            isS = true;

            s1_tv.setVisibility(VISIBLE);
            s1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
            s1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));

            r1_tv.setVisibility(VISIBLE);
            r1_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
            r1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering2));

            s2_tv.setVisibility(VISIBLE);
            s2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
            s2_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));

            r2_tv.setVisibility(VISIBLE);
            r2_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
            r2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering2));
        }
        if (isShow) {
            if (isLeft) {
                fingering1_ll.setVisibility(VISIBLE);
                fingering2_ll.setVisibility(GONE);
            } else {
                fingering1_ll.setVisibility(GONE);
                fingering2_ll.setVisibility(VISIBLE);
            }
        } else {
            // When not shown, the left side keeps fingering1_ll's space with INVISIBLE, while the
            // right side collapses it with GONE.
            if (isLeft) {
                fingering1_ll.setVisibility(INVISIBLE);
            } else {
                fingering1_ll.setVisibility(View.GONE);
            }
            fingering2_ll.setVisibility(GONE);
        }
    }

    /**
     * VISIBLE interrupts the latest polling thread and starts a new one. Any other value
     * interrupts the latest one.
     */
    @Override
    public void setVisibility(int visibility) {
        // super runs first so the new visibility is set before polling starts or stops. Example:
        // GONE interrupts the thread, and status changes are not drawn again until VISIBLE.
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            creatThread();
        } else {
            destoryThread();
        }
    }

    /**
     * LEFT sets isLeft true and keeps fingering1_ll's space; RIGHT sets it false and collapses
     * both panels. Any other string, null included, acts like LEFT. A panel shows only once
     * setGentan is called with isShow true.
     */
    public void setoritation(String oritation) {
        if (LEFT.equals(oritation)) {
            isLeft = true;
            fingering1_ll.setVisibility(INVISIBLE);
            fingering2_ll.setVisibility(GONE);
        } else if (RIGHT.equals(oritation)) {
            isLeft = false;
            fingering1_ll.setVisibility(GONE);
            fingering2_ll.setVisibility(GONE);
        } else {
            isLeft = true;
            fingering1_ll.setVisibility(INVISIBLE);
            fingering2_ll.setVisibility(GONE);
        }
    }

}

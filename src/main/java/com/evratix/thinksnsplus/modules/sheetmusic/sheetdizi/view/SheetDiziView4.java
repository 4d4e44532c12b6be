/*
 * Shows a dizi fingering chart: eleven hole views whose visibility follows an eleven-entry list of
 * booleans, plus S/R toggle tabs and two alternative fingering layouts. useDizi hands the note
 * data to a pool task, which asks DiziUtils for hole numbers, turns them into a fresh list and
 * publishes it only if no later call has started since. Separately, a poller thread started by
 * making the view VISIBLE posts message 102 every 100 ms, and the handler then applies whichever
 * list is current through hideHole. Pool tasks hand results to the painter only through the status
 * reference, with statusSeq deciding which result wins.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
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
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SheetDiziView4 extends LinearLayout implements View.OnClickListener {
    /**
     * Mode values for setGentan: S only, R only, or both tabs shown. Any other value leaves the
     * tabs and isS untouched.
     */
    public static final int S_flag = 1;
    public static final int R_flag = 2;
    public static final int S_R_flag = 3;
    /**
     * Orientation keys for setoritation. Any other string, null included, is treated like LEFT.
     */
    public static final String LEFT = "left";
    public static final String RIGHT = "right";
    private View view;
    private Context context;
    private TextView s1_tv;
    private TextView r1_tv;
    private TextView s2_tv;
    private TextView r2_tv;

    private LinearLayout fingering1_ll;
    private LinearLayout fingering2_ll;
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
    /**
     * Chooses which of the two fingering layouts setGentan reveals: fingering1_ll when true,
     * fingering2_ll when false.
     */
    private boolean isLeft = true;
    /**
     * True while the S tab is selected. Taps and setGentan change it, and each useDizi task passes
     * it to DiziUtils.
     */
    private boolean isS = true;
    /**
     * Current poller. It stays non-null after being interrupted, and onAttachedToWindow relies on
     * that to tell that a poller was started before.
     */
    private Thread thread;
    /**
     * Eleven flags: indices 0-8 drive dizi_front_1..9 and indices 9-10 drive dizi_negative_1..2.
     * Pool tasks from useDizi build a fresh list and publish it through this reference, and
     * hideHole reads it. volatile covers only the reference, not the entries.
     */
    private volatile List<Boolean> status = new ArrayList<>();
    /**
     * Guards statusSeq and the publish step, so that the check that a task is still the latest and
     * the write to status happen together.
     */
    private final Object statusLock = new Object();
    /**
     * Incremented once per accepted useDizi call; a task may publish only while its number is
     * still the latest.
     */
    private int statusSeq = 0;
    /**
     * Three core threads, up to seven in all, 100 ms keep-alive for the extras. Because the queue
     * holds 100 tasks, threads beyond three start only once the queue is full. Once seven threads
     * are busy and the queue is full, execute throws RejectedExecutionException.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 7, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(100));
    /**
     * Created with the Looper of the thread that constructs the view, so hideHole runs on that
     * thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
                // Other message codes are ignored. The field is read when the message is handled,
                // so each tick paints the latest published list.
                if (msg.what == 102) {
                    hideHole(status);
                }
            return true;
        }
    });

    /**
     * 0 selects DiziUtils.getSaxHoleMs in useDizi tasks; any other value selects getWindProHoleMs.
     */
    private int zhifaNum = 0;

    public SheetDiziView4(Context context) {
        this(context,null);
    }

    public SheetDiziView4(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SheetDiziView4(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated without attaching and then added with addView, so the inflated root becomes
        // this layout's single child. The findViewById calls search only inside it.
        view = LayoutInflater.from(context).inflate(R.layout.view_sheet_dizi4, this, false);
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
        // initView has to follow the inflation because it looks up ids in the view. initStatus
        // fills the initial eleven false flags before any tick can call hideHole.
        initView();
        initStatus();
    }

    /**
     * Maps index 0-8 to dizi_front_1..9 and 9-10 to dizi_negative_1..2: true makes the view
     * VISIBLE and false INVISIBLE, which keeps its layout space. Entries past index 10 match no
     * case and are skipped. A null list changes nothing.
     */
    private void hideHole(List<Boolean> status) {
        if (status == null)
            return;
        for (int i = 0; i < status.size(); i++) {
            switch (i) {
                case 0:
                    if (status.get(i)) {
                        // Visibility is set only when it differs, since this runs about ten times
                        // a second even when nothing has changed.
                        if (dizi_front_1_view.getVisibility() != View.VISIBLE) {
                            dizi_front_1_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_front_1_view.getVisibility() != View.INVISIBLE) {
                            dizi_front_1_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 1:
                    if (status.get(i)) {
                        if (dizi_front_2_view.getVisibility() != View.VISIBLE) {
                            dizi_front_2_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_front_2_view.getVisibility() != View.INVISIBLE) {
                            dizi_front_2_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 2:
                    if (status.get(i)) {
                        if (dizi_front_3_view.getVisibility() != View.VISIBLE) {
                            dizi_front_3_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_front_3_view.getVisibility() != View.INVISIBLE) {
                            dizi_front_3_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 3:
                    if (status.get(i)) {
                        if (dizi_front_4_view.getVisibility() != View.VISIBLE) {
                            dizi_front_4_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_front_4_view.getVisibility() != View.INVISIBLE) {
                            dizi_front_4_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 4:
                    if (status.get(i)) {
                        if (dizi_front_5_view.getVisibility() != View.VISIBLE) {
                            dizi_front_5_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_front_5_view.getVisibility() != View.INVISIBLE) {
                            dizi_front_5_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 5:
                    if (status.get(i)) {
                        if (dizi_front_6_view.getVisibility() != View.VISIBLE) {
                            dizi_front_6_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_front_6_view.getVisibility() != View.INVISIBLE) {
                            dizi_front_6_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 6:
                    if (status.get(i)) {
                        if (dizi_front_7_view.getVisibility() != View.VISIBLE) {
                            dizi_front_7_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_front_7_view.getVisibility() != View.INVISIBLE) {
                            dizi_front_7_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 7:
                    if (status.get(i)) {
                        if (dizi_front_8_view.getVisibility() != View.VISIBLE) {
                            dizi_front_8_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_front_8_view.getVisibility() != View.INVISIBLE) {
                            dizi_front_8_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 8:
                    if (status.get(i)) {
                        if (dizi_front_9_view.getVisibility() != View.VISIBLE) {
                            dizi_front_9_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_front_9_view.getVisibility() != View.INVISIBLE) {
                            dizi_front_9_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 9:
                    if (status.get(i)) {
                        if (dizi_negative_1_iv.getVisibility() != View.VISIBLE) {
                            dizi_negative_1_iv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_negative_1_iv.getVisibility() != View.INVISIBLE) {
                            dizi_negative_1_iv.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 10:
                    if (status.get(i)) {
                        if (dizi_negative_2_iv.getVisibility() != View.VISIBLE) {
                            dizi_negative_2_iv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_negative_2_iv.getVisibility() != View.INVISIBLE) {
                            dizi_negative_2_iv.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
            }

        }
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

    /**
     * Restarts polling: any earlier poller is interrupted first, so repeated calls leave one
     * running thread.
     */
    public void creatThread() {
        destoryThread();
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Exits only when interrupted, by destoryThread or by a later creatThread.
                while (true) {
                    handler.sendEmptyMessage(102);
                    try {
                        // A 100 ms sleep gives about ten repaint messages per second.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before leaving the loop, because catching
                        // InterruptedException clears it.
                        Thread.currentThread().interrupt();
                        e.printStackTrace();
                        return;
                    }
                }
            }
        });
        // Each call interrupts the earlier thread, then starts a new one and overwrites `thread`.
        thread.start();
    }

    /**
     * Drops only queued 102 messages. A running poller keeps posting new ones on its next tick.
     */
    public void destory() {
        handler.removeMessages(102);
    }

    /**
     * The interrupt wakes the poller from sleep and ends it. The reference is kept, which
     * onAttachedToWindow reads.
     */
    public void destoryThread() {
        if(thread!=null){
            thread.interrupt();
        }

    }

    /**
     * Inserts eleven false flags at indices 0-10. The constructor calls it once on the empty
     * initial list; a later call would insert eleven more at the front.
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
     * Hides every hole directly without touching status. While a poller runs, the next tick within
     * about 100 ms reapplies the current flags.
     */
    public void inithole(){
        dizi_front_1_view.setVisibility(View.INVISIBLE);
        dizi_front_2_view.setVisibility(View.INVISIBLE);
        dizi_front_3_view.setVisibility(View.INVISIBLE);
        dizi_front_4_view.setVisibility(View.INVISIBLE);
        dizi_front_5_view.setVisibility(View.INVISIBLE);
        dizi_front_6_view.setVisibility(View.INVISIBLE);
        dizi_front_7_view.setVisibility(View.INVISIBLE);
        dizi_front_8_view.setVisibility(View.INVISIBLE);
        dizi_front_9_view.setVisibility(View.INVISIBLE);
        dizi_negative_1_iv.setVisibility(View.INVISIBLE);
        dizi_negative_2_iv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.s1_tv:
                if(isS){
                    return;
                }
                isS= true;
                s1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
                s1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
                r1_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
                r1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering2));

                break;
            case R.id.s2_tv:
                if(isS){
                    return;
                }
                isS= true;
                s2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
                s2_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
                r2_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
                r2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering2));
                break;
            case R.id.r1_tv:
                if(!isS){
                    return;
                }
                isS= false;
                r1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
                r1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
                s1_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
                s1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering2));
                break;
            case R.id.r2_tv:
                if(!isS){
                    return;
                }
                isS= false;
                r2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
                r2_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
                s2_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
                s2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering2));
                break;
        }
    }

    /**
     * mode sets isS and which tabs show. In S_R_flag mode the S tabs start selected. iss then
     * decides whether the fingering layout for the current orientation is shown.
     */
    public void setGentan(boolean iss,int mode) {
        if (mode == S_flag) {
            isS= true;
            s1_tv.setVisibility(VISIBLE);
            s1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
            s1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            r1_tv.setVisibility(GONE);
            s2_tv.setVisibility(VISIBLE);
            s2_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            s2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
            r2_tv.setVisibility(GONE);
        } else if (mode == R_flag) {
            isS= false;
            s1_tv.setVisibility(GONE);
            r1_tv.setVisibility(VISIBLE);
            r1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            r1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
            s2_tv.setVisibility(GONE);
            r2_tv.setVisibility(VISIBLE);
            r2_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            r2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
        } else if (mode == S_R_flag) {
            isS= true;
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
        // Reads isLeft as last set by setoritation; the mode branches above do not change it.
        if (iss) {


            if (isLeft) {
                fingering1_ll.setVisibility(VISIBLE);
                fingering2_ll.setVisibility(GONE);
            } else {
                fingering1_ll.setVisibility(GONE);
                fingering2_ll.setVisibility(VISIBLE);
            }
        } else {
            if (isLeft) {
                // INVISIBLE on the left keeps fingering1's space reserved, and GONE on the right
                // removes it.
                fingering1_ll.setVisibility(INVISIBLE);
            } else {
                fingering1_ll.setVisibility(GONE);
            }
            fingering2_ll.setVisibility(GONE);


        }
    }

    /**
     * Showing the view starts a poller and any other visibility stops one, so redraws run only
     * while this view is VISIBLE. Two VISIBLE calls in a row leave one poller running.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE){
            creatThread();
        }else {
            destoryThread();
        }
    }

    /**
     * Restarts polling after reattachment, but only if a poller existed before and the view is
     * VISIBLE. A view that was never shown stays idle.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (thread != null && getVisibility() == View.VISIBLE) {
            creatThread();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the poller before detaching so no repaint messages keep arriving for a detached
        // view.
        destoryThread();
        super.onDetachedFromWindow();
    }

    /**
     * Records orientation and hides both fingering layouts; setGentan later reveals one. The left
     * side uses INVISIBLE for fingering1 so it keeps its space.
     */
    public void setoritation(String is) {
        if (LEFT.equals(is)) {
            isLeft = true;
            fingering1_ll.setVisibility(View.INVISIBLE);
            fingering2_ll.setVisibility(GONE);
        } else if (RIGHT.equals(is)) {
            isLeft = false;
            fingering1_ll.setVisibility(GONE);
            fingering2_ll.setVisibility(GONE);
        }
        else {
            isLeft = true;
            fingering1_ll.setVisibility(View.INVISIBLE);
            fingering2_ll.setVisibility(GONE);
        }
    }

    /**
     * Returns at once, with nothing queued, for a null or empty list or when the first entry's
     * note is negative. Otherwise it reserves a sequence number and queues one pool task, which
     * publishes a new status list if still the latest.
     */
    public void useDizi(List<DiziDataMode> dataModes) {
        Log.d("======","zhifa======="+"useDizi4444444444444==========="+zhifaNum);
        if (dataModes != null && dataModes.size() > 0) {
            if(dataModes.get(0).getNote()<0){
                return;
            }
        }else {
            return;
        }
        // isS and zhifaNum are read when the task runs, not when it is submitted, so a toggle tap
        // in between changes which holes are computed. With three core threads, tasks from
        // successive calls can overlap and finish in any order; only the latest call publishes.
        final int seq;
        synchronized (statusLock) {
            seq = ++statusSeq;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                List<Integer> strings;
                // Branches on zhifaNum as it stands when the task runs.
                if(zhifaNum == 0){
                    strings = DiziUtils.getSaxHoleMs(dataModes,isS);
                }else {
                    strings = DiziUtils.getWindProHoleMs(dataModes,isS);
                }
                int n = strings.size();
                // Drops the final element by index before matching, e.g. [3, 4, 7] becomes [3, 4],
                // so hole 7 is not shown.
                strings.remove(n-1);
                if (strings != null) {
                    List<Boolean> next = new ArrayList<>();
                    // When the first entry's F_note is 0, all eleven holes are hidden whatever
                    // DiziUtils returned.
                    if(dataModes.get(0).getF_note()==0){
                        for (int i = 0; i < 11; i++) {
                            next.add(false);
                        }
                    }else {
                        // Each step inserts false at index i-1, and each match inserts true at
                        // that same index, pushing the false right. Later steps insert at index i
                        // or beyond, so index i-1 stays final. For [2, 5]: indices 1 and 4 end
                        // true, and the list ends with 13 entries whose two extra trailing falses
                        // hideHole skips. Hole numbers outside 1-11 never match.
                        for (int i = 1; i <= 11; i++) {
                            next.add(i - 1, false);
                            for (int j = 0; j < strings.size(); j++) {
                                if (strings.get(j) == i) {
                                    next.add(i - 1, true);
                                }
                            }
                        }
                    }
                    // Example: calls A (seq 1) and B (seq 2). If B finishes first, status becomes
                    // B's list, and A then sees 1 ≠ 2 and discards its list.
                    synchronized (statusLock) {
                        if (seq == statusSeq) {
                            status = next;
                        }
                    }
                }
            }
        };
        // The task runs on a pool thread; the change appears on screen only at the next poller
        // tick.
        threadPoolExecutor.execute(runnable);
    }

    /**
     * Affects only tasks that start running after this call. See zhifaNum.
     */
    public void useZhifa(int isSax) {
        zhifaNum = isSax;
    }

}

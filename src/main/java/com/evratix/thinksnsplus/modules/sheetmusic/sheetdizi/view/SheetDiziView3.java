/*
 * Shows a dizi fingering chart whose eleven hole markers follow a shared list of booleans. useDizi
 * passes the current notes to a thread-pool task, which asks DiziUtils for hole numbers using the
 * S/R toggle state and the value from useZhifa, then writes the result into the status list under
 * its lock. While the view is made visible, a polling thread sends message 102 every 100 ms, and
 * the handler copies status onto the marker views. Markers therefore change on the next tick, not
 * at once. setGentan and setoritation choose which S/R toggle buttons and fingering rows appear.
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Status indices 0–8 drive the nine front marker views and indices 9–10 the two negative images;
 * initView, initStatus, inithole and hideHole all rely on that order.
 */
public class SheetDiziView3 extends LinearLayout implements View.OnClickListener {


    /**
     * 单音 左手持笛
     */
    public final static String LEFT = "left";
    /**
     * 单音 右手持笛
     */
    public final static String RIGHT = "right";

    /**
     * 高音S位置
     */
    public final static int S_flag = 1;

    /**
     * 低音R位置
     */
    public final static int R_flag = 2;

    /**
     * 双音位置
     */
    public final static int S_R_flag = 3;


    /**
     * Root inflated from view_sheet_dizi3; every child lookup goes through it rather than through
     * this layout.
     */
    private View view;
    /**
     * fingering1_ll is the row used when isLeft is true and fingering2_ll the row used otherwise;
     * setGentan and setoritation switch between them.
     */
    private LinearLayout fingering1_ll;
    private LinearLayout fingering2_ll;
    private Context context;
    /**
     * s1/r1 and s2/r2 form two pairs of S/R toggle buttons, and both pairs drive the same isS
     * flag.
     */
    private TextView s1_tv;
    private TextView s2_tv;
    private TextView r1_tv;
    private TextView r2_tv;

    /**
     * Set by setoritation and read by setGentan when it decides which fingering row to show.
     */
    private boolean isLeft = true;

    /**
     * True selects S, false selects R. The hole task reads it only when it runs, so a toggle made
     * after useDizi but before the task starts still takes effect.
     */
    private boolean isS = true;


    /**
     * Front hole markers, mapped in order to status indices 0 through 8.
     */
    private View dizi_front_1_view;
    private View dizi_front_2_view;
    private View dizi_front_3_view;
    private View dizi_front_4_view;
    private View dizi_front_5_view;
    private View dizi_front_6_view;
    private View dizi_front_7_view;
    private View dizi_front_8_view;
    private View dizi_front_9_view;
    /**
     * Eleven flags, written on pool threads and read by the handler. Both sides lock on the list
     * itself, so the handler never paints an update that is only partly written. status.set fails
     * on an empty list, so the entries initStatus adds in the constructor must exist before any
     * hole task runs.
     */
    private volatile List<Boolean> status = Collections.synchronizedList(new ArrayList<>());
    /**
     * With a core of 3 and a bounded queue of 100, extra threads up to 7 start only once the queue
     * is full. Past that point, execute throws RejectedExecutionException under the default abort
     * policy.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 7, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(100));


    private ImageView dizi_negative_1_iv;
    private ImageView dizi_negative_2_iv;

    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that constructs
     * the view.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            // 102 is the only message handled; the polling thread posts it every 100 ms.
            switch (message.what) {
                case 102:
                    // Takes the same lock as the hole task, so it reads all eleven flags from a
                    // single update.
                    synchronized (status) {
                        hideHole(status);
                    }
                    break;

            }
            return true;
        }
    });


    /**
     * Drops only the 102 messages already queued; a running polling thread keeps posting new ones
     * until destoryThread interrupts it.
     */
    public void destory() {

        handler.removeMessages(102);
    }


    /**
     * The current polling thread; each creatThread call interrupts it and replaces it.
     */
    private Thread thread;

    /**
     * Copies each flag onto its marker: true makes the marker VISIBLE, false makes it INVISIBLE,
     * so it keeps its space in the layout. A null list does nothing, and indices above 10 match no
     * case and are ignored.
     */
    private void hideHole(List<Boolean> status) {

        if (status == null) {
            return;
        }

        for (int i = 0; i < status.size(); i++) {
            switch (i) {
                case 0:
                    if (status.get(i)) {

                        // Calls setVisibility only when the state differs, so a tick with no
                        // change leaves the view alone.
                        if (dizi_front_1_view.getVisibility() != VISIBLE) {

                            dizi_front_1_view.setVisibility(View.VISIBLE);
                        }
                    } else {

                        if(dizi_front_1_view.getVisibility()!= INVISIBLE){
                            dizi_front_1_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 1:
                    if (status.get(i)) {
                        if(dizi_front_2_view.getVisibility()!= VISIBLE){
                            dizi_front_2_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(dizi_front_2_view.getVisibility()!= INVISIBLE){
                            dizi_front_2_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 2:
                    if (status.get(i)) {
                        if(dizi_front_3_view.getVisibility()!= VISIBLE){
                            dizi_front_3_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(dizi_front_3_view.getVisibility()!= INVISIBLE){
                            dizi_front_3_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 3:
                    if (status.get(i)) {
                        if(dizi_front_4_view.getVisibility()!= VISIBLE){
                            dizi_front_4_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(dizi_front_4_view.getVisibility()!= INVISIBLE){
                            dizi_front_4_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 4:
                    if (status.get(i)) {
                        if(dizi_front_5_view.getVisibility()!= VISIBLE){
                            dizi_front_5_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(dizi_front_5_view.getVisibility()!= INVISIBLE){
                            dizi_front_5_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 5:
                    if (status.get(i)) {
                        if(dizi_front_6_view.getVisibility()!= VISIBLE){
                            dizi_front_6_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(dizi_front_6_view.getVisibility()!= INVISIBLE){
                            dizi_front_6_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 6:
                    if (status.get(i)) {
                        if(dizi_front_7_view.getVisibility()!=VISIBLE){
                            dizi_front_7_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(dizi_front_7_view.getVisibility()!=INVISIBLE){
                            dizi_front_7_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 7:
                    if (status.get(i)) {
                        if(dizi_front_8_view.getVisibility()!=VISIBLE){
                            dizi_front_8_view.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if(dizi_front_8_view.getVisibility()!=INVISIBLE){
                            dizi_front_8_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 8:
                    if (status.get(i)) {
                        if(dizi_front_9_view.getVisibility()!=VISIBLE){
                            dizi_front_9_view.setVisibility(View.VISIBLE);
                        }
                    } else {

                        if(dizi_front_9_view.getVisibility()!=INVISIBLE){
                            dizi_front_9_view.setVisibility(View.INVISIBLE);
                        }
                    }

                    break;
                case 9:
                    if (status.get(i)) {
                        // Indices 9 and 10 control the two negative image views instead of front
                        // holes.
                        if(dizi_negative_1_iv.getVisibility()!=VISIBLE){
                            dizi_negative_1_iv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(dizi_negative_1_iv.getVisibility()!=INVISIBLE){
                            dizi_negative_1_iv.setVisibility(View.INVISIBLE);

                        }
                    }
                    break;
                case 10:
                    if (status.get(i)) {
                        if(dizi_negative_2_iv.getVisibility()!=VISIBLE){
                            dizi_negative_2_iv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(dizi_negative_2_iv.getVisibility()!=INVISIBLE){

                            dizi_negative_2_iv.setVisibility(View.INVISIBLE);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Binds the eleven markers in the same index order that hideHole and inithole use.
     */
    private void initView() {


        dizi_front_1_view = view.findViewById(R.id.dizi_front_1_view);
        dizi_front_2_view = view.findViewById(R.id.dizi_front_2_view);
        dizi_front_3_view = view.findViewById(R.id.dizi_front_3_view);
        dizi_front_4_view=view.findViewById(R.id.dizi_front_4_view);
        dizi_front_5_view = view.findViewById(R.id.dizi_front_5_view);
        dizi_front_6_view = view.findViewById(R.id.dizi_front_6_view);
        dizi_front_7_view = view.findViewById(R.id.dizi_front_7_view);
        dizi_front_8_view = view.findViewById(R.id.dizi_front_8_view);
        dizi_front_9_view = view.findViewById(R.id.dizi_front_9_view);




        dizi_negative_1_iv=view.findViewById(R.id.dizi_negative_1_iv);
        dizi_negative_2_iv=view.findViewById(R.id.dizi_negative_2_iv);
    }


    /**
     * Both shorter constructors delegate here with null attributes and a default style of 0.
     */
    public SheetDiziView3(Context context) {
        this(context, null);
    }

    public SheetDiziView3(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SheetDiziView3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Inflates without attaching and then adds the view at the addView call below, so the
        // inflated root becomes a single child of this layout.
        view = LayoutInflater.from(context).inflate(R.layout.view_sheet_dizi3, this, false);
        fingering1_ll = view.findViewById(R.id.fingering1_ll);
        fingering2_ll = view.findViewById(R.id.fingering2_ll);
        s1_tv = view.findViewById(R.id.s1_tv);
        s2_tv = view.findViewById(R.id.s2_tv);
        r1_tv = view.findViewById(R.id.r1_tv);
        r2_tv = view.findViewById(R.id.r2_tv);

        s1_tv.setOnClickListener(SheetDiziView3.this);
        s2_tv.setOnClickListener(SheetDiziView3.this);
        r1_tv.setOnClickListener(SheetDiziView3.this);
        r2_tv.setOnClickListener(SheetDiziView3.this);
        addView(view);

        // initView must run before the first handler tick, and initStatus must fill status before
        // any useDizi task calls status.set.
        initView();
        initStatus();
    }

    /**
     * Starts the 100 ms polling thread and interrupts any earlier one first, so at most one poller
     * started here keeps posting.
     */
    public void creatThread() {
        destoryThread();
        thread = new Thread(new Runnable() {
            @Override
            public void run() {


                // The loop has no exit other than an interrupt caught during sleep.
                while (true) {

                    handler.sendEmptyMessage(102);

                    try {
                        // Sets the refresh period: markers lag a new status by up to about 100 ms.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before returning, which ends the thread.
                        Thread.currentThread().interrupt();// 若线程中断则终止
                        e.printStackTrace();
                        return;
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Interrupts the poller but keeps the reference. Interrupting a thread that has already
     * finished has no effect, so repeated calls are harmless.
     */
    public void destoryThread() {

        if (thread != null) {

            thread.interrupt();
        }

    }


    /**
     * Inserts eleven false entries at indices 0–10. On the empty list from construction this gives
     * exactly eleven flags. On a filled list the old entries shift to indices above 10, which
     * hideHole ignores, so the first eleven read as hidden.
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
     * Hides all eleven markers at once without touching status, so the next handler tick restores
     * any marker whose flag is still true.
     */
    public void inithole() {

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
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.s1_tv:
                // Returns early when S is already selected, so a repeat click neither restyles nor
                // changes state.
                if (isS) {
                    return;
                }
                isS = true;
                // The selected button gets the bg_dizi_fingering background with FFFFFF text, and
                // its partner gets bg_dizi_fingering2 with c_5A8CDC text.
                s1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
                s1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
                r1_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
                r1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering2));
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
     * @param position 1:S 2:R 3:S_R
     */
    public void setGentan(boolean isEdit, int position) {
        // S_flag shows only the two S buttons as selected and hides the R buttons; values other
        // than 1, 2 or 3 leave the buttons untouched but still apply the row logic below.
        if (position == S_flag) {
            isS = true;
            s1_tv.setVisibility(VISIBLE);
            s1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
            s1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            r1_tv.setVisibility(GONE);
            s2_tv.setVisibility(VISIBLE);
            s2_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            s2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
            r2_tv.setVisibility(GONE);
        } else if (position == R_flag) {
            // R_flag mirrors the S case: only the R buttons show, styled as selected.
            isS = false;
            s1_tv.setVisibility(GONE);
            r1_tv.setVisibility(VISIBLE);
            r1_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            r1_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));

            s2_tv.setVisibility(GONE);
            r2_tv.setVisibility(VISIBLE);
            r2_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            r2_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dizi_fingering));
        } else if (position == S_R_flag) {
            // S_R_flag shows all four buttons, with S selected and R styled as unselected, and
            // resets isS to true.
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


        // In edit mode exactly one fingering row is VISIBLE, chosen by isLeft.
        if (isEdit) {
            if (isLeft) {
                fingering1_ll.setVisibility(View.VISIBLE);
                fingering2_ll.setVisibility(View.GONE);
            } else {
                fingering1_ll.setVisibility(GONE);
                fingering2_ll.setVisibility(View.VISIBLE);
            }

        } else {
            // Outside edit mode, the left row stays INVISIBLE so it still takes up space when
            // isLeft is true; otherwise both rows are GONE.
            if (isLeft) {
                fingering1_ll.setVisibility(INVISIBLE);
            } else {
                fingering1_ll.setVisibility(GONE);
            }
            fingering2_ll.setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Applies the visibility first and then starts or stops polling: VISIBLE (re)starts the
        // thread, and INVISIBLE or GONE interrupts it.
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            creatThread();
        } else {
            destoryThread();
        }
    }

    /**
     * Any string other than LEFT or RIGHT, including null, falls to the left-hand branch, because
     * LEFT.equals(null) is false.
     */
    public void setoritation(String s) {

        if (LEFT.equals(s)) {//左手持笛
            // Left keeps fingering1_ll INVISIBLE rather than GONE, so its space is reserved.
            isLeft = true;
            fingering1_ll.setVisibility(View.INVISIBLE);
            fingering2_ll.setVisibility(View.GONE);

        } else if (RIGHT.equals(s)) {//右手持笛
            isLeft = false;
            fingering1_ll.setVisibility(View.GONE);
            fingering2_ll.setVisibility(View.GONE);
        } else {//默认左手持笛
            // Same settings as the LEFT branch.
            isLeft = true;
            fingering1_ll.setVisibility(View.INVISIBLE);
            fingering2_ll.setVisibility(View.GONE);
        }

    }


    /**
     * Set by useZhifa: 0 selects DiziUtils.getSaxHoleMs, and every other value, including the
     * initial -1, selects getWindProHoleMs.
     */
    private int zhifaNum = -1;

    /**
     * @param dataModes 当前指法内容
     * @description 显示 使用指法的甬图
     */
    public void useDizi(final List<DiziDataMode> dataModes) {
        // Logs the fingering mode in effect when the call is made.
        Log.d("======", "zhifa=======useDizi333333333333===========" + zhifaNum);
        // A null or empty list leaves status and the markers unchanged.
        if (dataModes == null || dataModes .size() <= 0) {
            return;
        }
        // Only the first entry's note is checked; a negative value skips the update entirely.
        if(dataModes.get(0).getNote()<0){
            return;
        }
        // Runs on a pool thread, so the DiziUtils lookup stays off the view's thread. zhifaNum and
        // isS are read when the task runs, not when it is submitted.
        Runnable holeRunnable = new Runnable() {
            @Override
            public void run() {
                List<Integer> holecofignList;
                // Chooses the lookup by fingering mode and passes isS to select S or R.
                if (zhifaNum == 0) {
                    holecofignList = DiziUtils.getSaxHoleMs(dataModes, isS);
                } else {
                    holecofignList = DiziUtils.getWindProHoleMs(dataModes, isS);
                }
                // A null or empty result leaves status unchanged.
                if (holecofignList == null || holecofignList.size() <= 0) {
                    return;
                }
                // Drops the last element by index: size() - 1 is an int, so this calls remove(int)
                // and not remove(Object). The remaining values are the hole numbers matched below.
                holecofignList.remove(holecofignList.size() - 1);
                // Holds the status lock for the whole rewrite, so the handler never paints a mix
                // of old and new flags.
                synchronized (status) {
                // An f_note of 0 goes through initStatus instead of matching holes, so the markers
                // hide.
                if (dataModes.get(0).getF_note() == 0) {
                    initStatus();
                } else {
                    // Hole number i maps to index i - 1. For example, remaining values [2, 5, 11]
                    // set indices 1, 4 and 10 to true and the rest to false; numbers outside 1–11
                    // set nothing.
                    for (int i = 1; i <= 11; i++) {
                        status.set(i - 1, false);
                        for (int l = 0; l < holecofignList.size(); l++) {
                            // The Integer is unboxed before comparing with the int, so this
                            // compares values, not references.
                            if (holecofignList.get(l) == i) {
                                status.set(i - 1, true);
                            }
                        }
                    }
                }
                }

            }
        };
        // Hands the task to the pool; the markers update on the polling tick after the task
        // finishes.
        threadPoolExecutor.execute(holeRunnable);
    }

    /**
     * Affects only tasks that run after this call, including ones already queued but not yet
     * started.
     */
    public void useZhifa(int zhifa) {
        zhifaNum = zhifa;
    }


}

/*
 * Displays eleven hole markers (nine front views and two negative images) whose visibility follows
 * a shared list of eleven booleans, plus two pairs of S and R selector buttons in two fingering
 * rows. useDizi computes hole numbers from DiziDataMode items on a thread pool through DiziUtils
 * and writes them into status under the list's lock. After setVisibility(VISIBLE), a ticker thread
 * posts message 102 every 100 ms, and the handler's hideHole copies status onto the markers. isS,
 * set by the buttons or setGentan, and zhifaNum, set by useZhifa, decide how hole numbers are
 * computed. setGentan reads isLeft, so the row it reveals follows the last setoritation call.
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

public class SheetDiziView2 extends LinearLayout implements View.OnClickListener {
    /**
     * Accepted by setoritation; any other string, null included, is handled like LEFT.
     */
    public static final String LEFT = "left";
    public static final String RIGHT = "right";
    /**
     * Values for setGentan's scaleGentan: S_flag shows only the S buttons, R_flag only the R
     * buttons, S_R_flag both with S selected; any other value leaves the buttons and isS as they
     * were.
     */
    public static final int S_flag = 1;
    public static final int R_flag = 2;
    public static final int S_R_flag = 3;
    private View view;
    private LinearLayout fingering1_ll;
    private LinearLayout fingering2_ll;
    private TextView s1_tv, s2_tv, r1_tv, r2_tv;
    /**
     * Decides which fingering row setGentan reveals; starts true and changes only in setoritation.
     */
    private boolean isLeft;
    /**
     * Whether S fingering is selected; the useDizi task reads it when it runs and passes it to
     * DiziUtils, so a change made before a queued task starts affects that task.
     */
    private boolean isS;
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
     * Holds eleven entries once initStatus has run: positions 0 to 8 for the front holes, 9 and 10
     * for the two negative images. Both the write pass in useDizi and the copy in hideHole hold
     * this list's own monitor, so a redraw never sees a half-written update.
     */
    private volatile List<Boolean> status = Collections.synchronizedList(new ArrayList<Boolean>());
    /**
     * Current ticker; creatThread replaces it and destoryThread interrupts it, but it is never set
     * back to null.
     */
    private Thread thread;
    /**
     * Runs useDizi's computations: three core threads, up to seven, idle extras dropped after 100
     * ms, and a queue of 100. Extra threads start only once the queue is full, and with seven busy
     * and the queue full, execute throws RejectedExecutionException under the default policy.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 7, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(100));

    public SheetDiziView2(Context context) {
        this(context, null);
    }

    public SheetDiziView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SheetDiziView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isLeft = true;
        isS = true;
        // Inflated with attachToRoot false so the root gets layout params from this LinearLayout,
        // then added explicitly by addView below.
        view = LayoutInflater.from(context).inflate(R.layout.view_sheet_dizi2, this, false);
        fingering1_ll = (LinearLayout) view.findViewById(R.id.fingering1_ll);
        fingering2_ll = (LinearLayout) view.findViewById(R.id.fingering2_ll);

        s1_tv = (TextView) view.findViewById(R.id.s1_tv);
        s2_tv = (TextView) view.findViewById(R.id.s2_tv);
        r1_tv = (TextView) view.findViewById(R.id.r1_tv);
        r2_tv = (TextView) view.findViewById(R.id.r2_tv);
        s1_tv.setOnClickListener(this);
        s2_tv.setOnClickListener(this);
        r1_tv.setOnClickListener(this);
        r2_tv.setOnClickListener(this);

        addView(view);

        // initView needs the inflated root; initStatus must run before any useDizi task, which
        // writes positions 0 to 10 and would go out of bounds on a shorter list.
        initView();
        initStatus();
    }

    private void initView() {
        // hideHole and inithole dereference these eleven views without null checks, so the layout
        // must define every one of these ids.
        dizi_front_1_view = view.findViewById(R.id.dizi_front_1_view);
        dizi_front_2_view = view.findViewById(R.id.dizi_front_2_view);
        dizi_front_3_view = view.findViewById(R.id.dizi_front_3_view);
        dizi_front_4_view = view.findViewById(R.id.dizi_front_4_view);
        dizi_front_5_view = view.findViewById(R.id.dizi_front_5_view);
        dizi_front_6_view = view.findViewById(R.id.dizi_front_6_view);
        dizi_front_7_view = view.findViewById(R.id.dizi_front_7_view);
        dizi_front_8_view = view.findViewById(R.id.dizi_front_8_view);
        dizi_front_9_view = view.findViewById(R.id.dizi_front_9_view);
        dizi_negative_1_iv = (ImageView) view.findViewById(R.id.dizi_negative_1_iv);
        dizi_negative_2_iv = (ImageView) view.findViewById(R.id.dizi_negative_2_iv);
    }

    /**
     * Posts message 102 every 100 ms until interrupted. Every call interrupts the previous thread
     * and starts a new one, which is kept in thread so destoryThread can interrupt it.
     */
    public void creatThread() {
        destoryThread();
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    // The worker only posts a message, so all view changes happen on the handler's
                    // thread.
                    handler.sendEmptyMessage(102);
                    // An interrupt during the sleep is the only way out of this loop; one that
                    // arrives during sendEmptyMessage leaves the flag set, and the next sleep
                    // throws at once.
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();// 重置
                        e.printStackTrace();
                        break;//跳出循环
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Drops queued redraw messages only; the ticker keeps posting new ones until destoryThread or
     * a non-VISIBLE setVisibility interrupts it.
     */
    public void destory() {
        handler.removeMessages(102);
    }

    public void destoryThread() {
        // Interrupting a thread that has already ended has no effect, so repeated calls change
        // nothing.
        if (thread != null) {
            thread.interrupt();
        }
    }


    /**
     * add(i, false) inserts rather than replaces: the first call builds the eleven entries, and a
     * later call puts eleven false entries in front, moving the older ones past position 10, where
     * hideHole ignores them and useDizi's writes do not reach.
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
     * Chooses the DiziUtils method in useDizi: 0 selects getSaxHoleMs, any other value
     * getWindProHoleMs. It is read when each pool task runs.
     */
    private int zhifaNum = 0;

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that constructs the
     * view, and handleMessage runs there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 102:
                    // Same lock as useDizi's write pass, so the markers show either all of a pass
                    // or none of it.
                    synchronized (status) {
                        hideHole(status);
                    }
                    break;
                default:
                    break;
            }
            // Returning true marks the message as handled, including unknown codes.
            return true;
        }
    });

    /**
     * Hides every marker without touching status, so the next message 102 shows again whatever
     * status holds.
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

    /**
     * Runs on the UI thread through handler, ten times a second, so it only writes a visibility
     * when it differs from the current one. Positions 0 to 8 drive dizi_front_1 to dizi_front_9,
     * positions 9 and 10 drive dizi_negative_1 and dizi_negative_2, and any later position falls
     * to default and is ignored.
     */
    private void hideHole(List<Boolean> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                // Each case follows one pattern: true shows its marker, false sets INVISIBLE,
                // which keeps the marker's space in the layout, unlike GONE.
                case 0:
                    if (list.get(i)) {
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
                    if (list.get(i)) {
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
                    if (list.get(i)) {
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
                    if (list.get(i)) {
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
                    if (list.get(i)) {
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
                    if (list.get(i)) {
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
                    if (list.get(i)) {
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
                    if (list.get(i)) {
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
                    if (list.get(i)) {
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
                    if (list.get(i)) {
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
                    if (list.get(i)) {
                        if (dizi_negative_2_iv.getVisibility() != View.VISIBLE) {
                            dizi_negative_2_iv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dizi_negative_2_iv.getVisibility() != View.INVISIBLE) {
                            dizi_negative_2_iv.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The buttons form two pairs, s1 with r1 and s2 with r2; isS is shared by both pairs,
        // while each click restyles only its own pair.
        switch (view.getId()) {
            case R.id.s1_tv:
                // Clicking the side that is already selected returns early, so the styles are not
                // applied again.
                if (isS) {
                    return;
                }
                isS = true;
                // Selected look is bg_dizi_fingering with FFFFFF text; the other button of the
                // pair gets bg_dizi_fingering2 with c_5A8CDC text.
                s1_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering));
                s1_tv.setTextColor(getContext().getResources().getColor(R.color.FFFFFF));

                r1_tv.setTextColor(getContext().getResources().getColor(R.color.c_5A8CDC));
                r1_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering2));
                break;
            case R.id.s2_tv:
                if (isS) {
                    return;
                }
                isS = true;
                s2_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering));
                s2_tv.setTextColor(getContext().getResources().getColor(R.color.FFFFFF));

                r2_tv.setTextColor(getContext().getResources().getColor(R.color.c_5A8CDC));
                r2_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering2));
                break;
            case R.id.r1_tv:
                if (!isS) {
                    return;
                }
                isS = false;

                r1_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering));
                r1_tv.setTextColor(getContext().getResources().getColor(R.color.FFFFFF));

                s1_tv.setTextColor(getContext().getResources().getColor(R.color.c_5A8CDC));
                s1_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering2));
                break;
            case R.id.r2_tv:
                if (!isS) {
                    return;
                }
                isS = false;

                r2_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering));
                r2_tv.setTextColor(getContext().getResources().getColor(R.color.FFFFFF));

                s2_tv.setTextColor(getContext().getResources().getColor(R.color.c_5A8CDC));
                s2_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering2));
                break;
            default:
                break;
        }
    }

    /**
     * First chooses which S and R buttons exist, then which fingering row shows. Example:
     * setGentan(true, R_flag) after setoritation(RIGHT) sets isS false, shows only r1 and r2 in
     * the selected style, and shows fingering2_ll with fingering1_ll gone.
     */
    public void setGentan(boolean isPreview, int scaleGentan) {
        if (scaleGentan == S_flag) {
            isS = true;
            s1_tv.setVisibility(VISIBLE);
            s1_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering));
            s1_tv.setTextColor(getContext().getResources().getColor(R.color.FFFFFF));
            r1_tv.setVisibility(GONE);

            s2_tv.setVisibility(VISIBLE);
            s2_tv.setTextColor(getContext().getResources().getColor(R.color.FFFFFF));
            s2_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering));
            r2_tv.setVisibility(GONE);
        } else if (scaleGentan == R_flag) {
            isS = false;
            s1_tv.setVisibility(GONE);
            r1_tv.setVisibility(VISIBLE);
            r1_tv.setTextColor(getContext().getResources().getColor(R.color.FFFFFF));
            r1_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering));

            s2_tv.setVisibility(GONE);
            r2_tv.setVisibility(VISIBLE);

            r2_tv.setTextColor(getContext().getResources().getColor(R.color.FFFFFF));
            r2_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering));
        } else if (scaleGentan == S_R_flag) {
            // Both sides are shown, with S selected and R in the unselected style, the same state
            // onClick sets for an S click.
            isS = true;
            s1_tv.setVisibility(VISIBLE);
            s1_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering));
            s1_tv.setTextColor(getContext().getResources().getColor(R.color.FFFFFF));
            r1_tv.setVisibility(VISIBLE);
            r1_tv.setTextColor(getContext().getResources().getColor(R.color.c_5A8CDC));
            r1_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering2));

            s2_tv.setVisibility(VISIBLE);
            s2_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering));
            s2_tv.setTextColor(getContext().getResources().getColor(R.color.FFFFFF));
            r2_tv.setVisibility(VISIBLE);
            r2_tv.setTextColor(getContext().getResources().getColor(R.color.c_5A8CDC));
            r2_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dizi_fingering2));
        }
        // Preview shows the row that matches isLeft. Outside preview fingering2_ll is always gone,
        // and fingering1_ll is INVISIBLE on the left so its space stays, or GONE on the right.
        if (isPreview) {
            if (isLeft) {
                fingering1_ll.setVisibility(VISIBLE);
                fingering2_ll.setVisibility(GONE);
            } else {
                fingering1_ll.setVisibility(GONE);
                fingering2_ll.setVisibility(VISIBLE);
            }
        } else {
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
        // Showing the view restarts the ticker; any other value, INVISIBLE or GONE, interrupts it
        // so it stops posting while hidden. Messages already queued are still delivered.
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            creatThread();
        } else {
            destoryThread();
        }
    }

    /**
     * Neither branch makes a row visible; only setGentan with isPreview true does that. The last
     * branch catches null and unknown strings.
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

    public void useDizi(final List<DiziDataMode> dataModes) {
        Log.d("======", "zhifa=======useDizi22222222===========" + zhifaNum);
        // Nothing is computed for null or empty input or a negative first note, so status and the
        // markers keep their previous state.
        if (dataModes == null || dataModes.size() <= 0 || dataModes.get(0).getNote() < 0) {
            return;
        }
        // Computed off the UI thread; the markers change only when the next message 102 copies
        // status.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                List<Integer> saxHoleM;
                // isS and zhifaNum are read here, when the task runs, not at the moment useDizi
                // was called.
                if (zhifaNum == 0) {
                    saxHoleM = DiziUtils.getSaxHoleMs(dataModes, isS);
                } else {
                    saxHoleM = DiziUtils.getWindProHoleMs(dataModes, isS);
                }
                int size = saxHoleM.size();
                // The last element is removed before matching, so it never turns a hole on.
                saxHoleM.remove(size - 1);
                if (saxHoleM != null) {
                    synchronized (status) {
                        // An F_note of 0 on the first mode calls initStatus instead of matching
                        // hole numbers.
                        if (dataModes.get(0).getF_note() == 0) {
                            initStatus();
                        } else {
                            // For each hole number 1 to 11, position i - 1 is cleared and then set
                            // true if that number appears anywhere in the list. Example: [3, 10,
                            // 7] becomes [3, 10] after the removal, so positions 2 and 9 are true
                            // and the rest false; numbers outside 1 to 11 set nothing.
                            for (int i = 1; i <= 11; i++) {
                                status.set(i - 1, false);
                                for (int j = 0; j < saxHoleM.size(); j++) {
                                    if (saxHoleM.get(j) == i) {
                                        status.set(i - 1, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        };
        // Tasks from quick successive calls may run in parallel and finish out of order. The lock
        // keeps each pass whole, and the last task to finish decides status.
        threadPoolExecutor.execute(runnable);
    }

    /**
     * Affects every useDizi task that starts after this call, including tasks already waiting in
     * the queue.
     */
    public void useZhifa(int zhifa) {
        zhifaNum = zhifa;
    }
}

/*
 * Hosts the beat row and drives the beat clock. init builds a four-beat list (3,1,1,1) shared with
 * MetronomeAdapter and a grid whose span count equals the beat count, so all beats sit in one row.
 * start runs a background loop that, every rate milliseconds, posts the beat index to the handler
 * so the adapter flashes that bar, and reports the beat's level and the list to the listener; stop
 * ends the loop and saves the levels. changeCount and setCount resize the list and keep the span
 * count in step with it.
 */
package com.evratix.thinksnsplus.modules.tool.metronome.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.local.db.ACache;

import java.util.ArrayList;
import java.util.List;

public class MetronomeView extends LinearLayout implements MetronomeAdapter
        .MetronomeAdapterListener {

    private MetronomeAdapter metronomeAdapter;

    private RecyclerView recyclerView;

    private Context context;

    private Thread thread;

    /**
     * Milliseconds per beat; setRate derives it from beats per minute.
     */
    private long rate = 1000;

    /**
     * Shared with the adapter; read on the beat thread and changed on the UI thread.
     */
    private volatile List<Integer> states;

    /**
     * Loop flag checked once per beat; start sets it and stop clears it.
     */
    private boolean isrun = false;

    /**
     * Runs showView on the looper of the thread that built this view, since the beat thread must
     * not touch views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0x89) {
                metronomeAdapter.showView(msg.arg1);
                return true;
            }
            return false;
        }
    });

    private GridLayoutManager gridLayoutManager;

    private View view;

    /**
     * setWetightArray fills this array and passes the same instance to the adapter.
     */
    private float[] weightArray = {3, 1, 1, 1, 1, 1};

    private OnMetronomeViewListener onMetronomeViewListener;

    public MetronomeView(Context context) {
        this(context, null);
    }

    public MetronomeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetronomeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_metronome, this, true);
        recyclerView = view.findViewById(R.id.metronome_rv);
        this.context = context;
        init(context);
    }

    public void changeCount(int count) {
        if (states.size() == count) {
            return;
        }
        int value = 0;
        // Held against the beat thread, which reads the list while it changes size.
        synchronized (states) {
            // Shrinks by dropping beats from the end or grows by appending level-1 beats; for
            // example 4 to 6 appends two, 4 to 2 removes the last two.
            if (states.size() > count) {
                value = states.size() - count;
                for (int i = 0; i < value; i++) {
                    states.remove(states.size() - 1);
                }
            } else if (states.size() < count) {
                value = count - states.size();
                for (int i = 0; i < value; i++) {
                    states.add(1);
                }
            }
        }
        // Every entry is then reset from the adapter's weightArray, which also holds clicked
        // levels, so six beats in the default style give 3,1,1,1,1,1.
        for (int i = 0; i < states.size(); i++) {
            states.set(i, (int) metronomeAdapter.getWeightArray()[i]);
        }

        // A span count equal to the beat count keeps every beat on one row.
        gridLayoutManager.setSpanCount(states.size());
        metronomeAdapter.notifyDataSetChanged();
    }

    public void init(Context context) {

        states = new ArrayList<>();
        states.add(3);
        states.add(1);
        states.add(1);
        states.add(1);
        metronomeAdapter = new MetronomeAdapter(context, states,
                this);
        gridLayoutManager = new GridLayoutManager(context, states.size());
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(metronomeAdapter);

    }

    @Override
    public void onChnageState(List<Integer> state) {
        // Adopts the list the adapter passed back and forwards it to the listener.
        this.states = state;
        onMetronomeViewListener.itemClick(state);
    }

    public void setCount(List<Integer> list) {
        this.states = list;
        // The adapter rebinds and overwrites the entries of this list from its weightArray.
        metronomeAdapter.setdata(this.states);
        gridLayoutManager.setSpanCount(states.size());
    }

    public void setOnMetronomeViewListener(OnMetronomeViewListener onMetronomeViewListener) {
        this.onMetronomeViewListener = onMetronomeViewListener;
    }

    /*节拍速率*/
    public void setRate(int value) {
        // Integer division of a minute in milliseconds: 120 gives 500 ms, and 0 throws
        // ArithmeticException.
        this.rate = 60000 / value;
    }

    /*设置节拍器样式*/
    public void setWetightArray(boolean isDefault) {

        // The default style accents the first beat with level 3; the other style sets all six
        // levels to 1.
        if (isDefault) {
            weightArray[0] = 3;
            weightArray[1] = 1;
            weightArray[2] = 1;
            weightArray[3] = 1;
            weightArray[4] = 1;
            weightArray[5] = 1;
        } else {
            weightArray[0] = 1;
            weightArray[1] = 1;
            weightArray[2] = 1;
            weightArray[3] = 1;
            weightArray[4] = 1;
            weightArray[5] = 1;
        }
        metronomeAdapter.setWeightArray(weightArray);
    }

    /*开启节拍器*/
    public void start() {
        isrun = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                int value = 0;
                while (isrun) {
                    // Wraps to beat 0 after the last beat, and also pulls the index back into
                    // range if the list shrank while running.
                    if (states.size() != 0 && value >= states.size()) {
                        value = 0;
                    }
                    Message message = new Message();
                    message.what = 0x89;
                    message.arg1 = value;
                    // The flash is posted to the handler's thread, while the listener below is
                    // called directly on this beat thread.
                    handler.sendMessage(message);
                    // These callbacks run on the beat thread, not the UI thread. The list is held
                    // so that a click or a count change cannot shrink it between the check and the
                    // reads.
                    synchronized (states) {
                        if (onMetronomeViewListener != null && states.size() > value) {
                            onMetronomeViewListener.changeValue(states.get(value));
                            onMetronomeViewListener.listData(states);
                        }
                    }
                    value++;
                    try {
                        // rate is read on each beat, so a setRate call takes effect from the next
                        // beat.
                        Thread.sleep(rate);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();

    }

    /*停止节拍器*/
    public void stop() {
        isrun = false;
        String beats = "";
        // Joins the levels with commas, for example 3,1,1,1, and stores the string in ACache under
        // BEAT.
        for (int i = 0; i < states.size(); i++) {
            if (i == 0) {
                beats = beats + String.valueOf(states.get(i));
            } else {
                beats = beats + "," + String.valueOf(states.get(i));
            }
        }
        ACache.get(context).put("BEAT", beats);
        if (thread != null) {
            // The interrupt cuts the sleep short; the exception is caught, and the loop then sees
            // the cleared flag and exits.
            thread.interrupt();
        }

    }

    /**
     * changeValue and listData are called from the beat thread, itemClick after a bar is clicked.
     */
    public interface OnMetronomeViewListener {
        void changeValue(int value);

        void listData(List<Integer> list);

        void metronomePause();

        void itemClick(List<Integer> list);
    }
}

/*
 * Drives a horizontal track screen. initView reads the TangoDetailBean passed under "data", gives
 * the RecyclerView a horizontal LinearLayoutManager with a MultiTrackAdapter, and wires the
 * TranscribeView and two buttons. The start button runs a java.util.Timer that steps through a
 * three-number countdown, hides it, then moves a position x right by 3 px per tick, passing it to
 * TranscribeView and scrolling the HorizontalScrollView to follow. Pause and onDestroyView cancel
 * the timer, and x and the tick count survive a pause. Ticks run on the timer's thread, so each
 * view change is posted to a view.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.adapter.MultiTrackAdapter;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class TangoMultiTrackFragment extends TSFragment<TangoMultiTrackContract.Presenter> implements TangoMultiTrackContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.transcribeview)
    public TranscribeView transcribeview;
    @BindView(R.id.button)
    public Button button;
    @BindView(R.id.button_pause)
    public Button button_pause;
    @BindView(R.id.horizontal_scroll)
    public HorizontalScrollView horizontal_scroll;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.tv_num1)
    public TextView tv_num1;
    @BindView(R.id.tv_num2)
    public TextView tv_num2;
    @BindView(R.id.tv_num3)
    public TextView tv_num3;
    @BindView(R.id.ll_nums)
    public LinearLayout ll_nums;
    private TangoDetailBean bean;
    /**
     * Null whenever no ticks are scheduled; startTimer replaces it, and stopTimer or reaching the
     * end clears it.
     */
    public Timer timer;
    private int width = 45;
    /**
     * Starts at 45 / 2 = 22 by integer division and is reset to that value when it passes the list
     * width.
     */
    private int x = width / 2;
    /**
     * Tick counter that is never reset: ticks 1 to 3 highlight the countdown numbers, tick 4 hides
     * them, and every later tick advances x.
     */
    private int nums = 0;
    /**
     * Tick interval in milliseconds, read only when startTimer schedules. A timer already running
     * keeps the interval it was scheduled with, so the 100 set at tick 4 takes effect on the next
     * start.
     */
    private long period = 500;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };


    /**
     * Takes Void so it can receive click events directly; stopping first keeps at most one timer
     * running, and the first tick runs at once because the delay is 0.
     */
    private void startTimer(Void v) {

        stopTimer(null);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                nums++;
                if (nums == 1) {
                    // Tick 1 makes tv_num1 white and the other two grey; ticks 2 and 3 move the
                    // highlight along.
                    ll_nums.post(() -> setNumState(tv_num1, tv_num2, tv_num3));
                } else if (nums == 2) {
                    ll_nums.post(() -> setNumState(tv_num2, tv_num1, tv_num3));
                } else if (nums == 3) {
                    ll_nums.post(() -> setNumState(tv_num3, tv_num1, tv_num2));
                } else if (nums == 4) {
                    ll_nums.post(new Runnable() {
                        @Override
                        public void run() {
                            ll_nums.setVisibility(View.GONE);

                        }
                    });
                    period = 100;
                } else {
                    // With x starting at 22, ticks give 25, 28, 31 and so on; dataX is a final
                    // copy so the posted lambda sees this tick's value.
                    x = x + 3;

                    if (x <= recyclerView.getWidth()) {
                        final int dataX = x;
                        transcribeview.post(() -> transcribeview.setData(dataX));
                    } else {
                        // Past the list width the timer stops itself and x goes back to 22, so the
                        // next start begins at the left edge, while nums stays above 4 and skips
                        // the countdown.
                        timer.cancel();
                        timer = null;
                        x = width / 2;
                    }
                    // Holds x at a fixed offset h = (ScreenUtils.getScreenWidth() - 342) / 2 from the left edge
                    // while there is room to scroll. For example, with g() = 1042, h = 350, and x
                    // = 400 scrolls to 50.
                    if (x > (ScreenUtils.getScreenWidth() - 342) / 2 && x + (ScreenUtils.getScreenWidth() - 342) / 2 <= recyclerView.getWidth()) {
                        final int scrollX = x - (ScreenUtils.getScreenWidth() - 342) / 2;
                        horizontal_scroll.post(() -> horizontal_scroll.smoothScrollTo(scrollX, 0));
                    }
                }

            }
        }, 0, period);

    }

    /**
     * Returns at once when nothing is running; otherwise cancels and drops the timer, because a
     * cancelled java.util.Timer cannot schedule again.
     */
    private void stopTimer(Void v) {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;

    }

    @Override
    public void onDestroyView() {
        // Stops the ticks before the views go away, so no further updates are posted to them.
        stopTimer(null);
        super.onDestroyView();
    }

    public static TangoMultiTrackFragment getInstance() {
        return new TangoMultiTrackFragment();
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void setPresenter(TangoMultiTrackContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();


    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // Reads the extra that TangoMultiTrackActivity.startActivitys stores under "data"; it is
        // null if the activity was started without it.
        bean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("data");
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        MultiTrackAdapter adapter = new MultiTrackAdapter(getActivity());
        recyclerView.setAdapter(adapter);


    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_multitrack;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    private void setNumState(TextView selectedTv, TextView otherTv1, TextView otherTv2) {
        selectedTv.setTextColor(Color.parseColor("#ffffffff"));
        otherTv1.setTextColor(Color.parseColor("#C1C1C1"));
        otherTv2.setTextColor(Color.parseColor("#C1C1C1"));
    }

    public void initListener() {

        transcribeview.setTranscribeListiner(new TranscribeView.TranscribeListiner() {
            @Override
            public void onTouchListiner(boolean isdisenterceptor) {

                // When TranscribeView reports true, the scroll view is told not to intercept the
                // touch, so drags go to TranscribeView instead of scrolling.
                horizontal_scroll.requestDisallowInterceptTouchEvent(isdisenterceptor);
            }

            @Override
            public void onTouchCurrentX(int i) {

            }
        });
        // A 1 ms throttleFirst only drops taps that arrive within the same millisecond, so each
        // further tap on start restarts the timer through stopTimer.
        RxView.clicks(button).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> startTimer(v));
        RxView.clicks(button_pause).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> stopTimer(v));
    }

    @Override
    public void onSucess(List<TiXianBean> datas) {
    }

    @Override
    public void onErrors(String msg) {

    }
}

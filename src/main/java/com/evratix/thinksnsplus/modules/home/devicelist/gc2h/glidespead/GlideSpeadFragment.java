/*
 * Lets the user pick a glide speed type from a list and tune a numeric speed shown as 1 to 127,
 * then posts the choice on EventBus when back is pressed. initView reads the type, value and page
 * type from the activity's intent and fills the RecyclerView through MyAdapter. It links the
 * SeekBar, the iv_jian and iv_add buttons and the last row's EditText so that a change in one
 * updates the others. glideSpeadTypeNum, glideSpeadNum and glideSpeadStr hold the current choice;
 * glideSpeadNum is zero-based, and the field displays it plus one.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class GlideSpeadFragment extends TSFragment<GlideSpeadContract.Presenter> implements GlideSpeadContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.seekbar)
    public SeekBar seekbar;
    @BindView(R.id.iv_jian)
    public ImageView iv_jian;
    @BindView(R.id.iv_add)
    public ImageView iv_add;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    /**
     * Index of the selected row in the label array in use; it must stay within that array, 0 to 5
     * for page type 1 and 0 to 3 otherwise.
     */
    private int glideSpeadTypeNum = 1;
    /**
     * Zero-based speed value that mirrors the SeekBar progress; the text field shows it plus one.
     */
    private int glideSpeadNum;
    private int pageType = 1;
    /**
     * The last row's EditText, set by MyAdapter when that row is bound; the SeekBar and the
     * buttons write the displayed value into it.
     */
    private EditText tvNum;
    public static GlideSpeadFragment getInstance() {
        GlideSpeadFragment instance = new GlideSpeadFragment();
        return instance;
    }

    @Override
    public View getContentView() {
        return super.getContentView();


    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener(){
        // Pressing back saves the choice and leaves; throttleFirst drops any click that arrives
        // within 1 ms of the previous one.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> saveSpeedAndFinish(aVoid));
    }

    @Override
    public void setPresenter(GlideSpeadContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_glidespead;
    }
    /**
     * Six labels for page type 1 and four for other page types; in both arrays the last entry is
     * the row with the editable number field.
     */
    private String[] speadStr = {"最慢", "慢", "中", "快", "最快","自定义"};
    private String[] dw02speadStr = {"慢", "中", "快","自定义"};
    private String glideSpeadStr="";
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();

        // Missing extras fall back to 1, so without them the second label is selected and the bar
        // starts at progress 1, which is shown as 2.
        glideSpeadTypeNum = getActivity().getIntent().getIntExtra("glideSpeadTypeNum", 1);
        glideSpeadNum = getActivity().getIntent().getIntExtra("glideSpeadNum", 1);
        seekbar.setProgress(glideSpeadNum);

        pageType = getActivity().getIntent().getIntExtra("pageType", 1);
        // Picks the starting label from the array that matches pageType; for example, pageType 2
        // with type 3 gives the fourth and last entry of dw02speadStr.
        glideSpeadStr = pageType==1? speadStr[glideSpeadTypeNum]:dw02speadStr[glideSpeadTypeNum];

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        MyAdapter adapter = new MyAdapter(getActivity(), pageType==1?speadStr:dw02speadStr);
        recyclerView.setAdapter(adapter);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // dragging the bar selects the last ("custom") entry
                if(pageType==2){
                    // Indexes 3 and 5 are the last rows of the four- and six-entry lists;
                    // performClick runs that row's click handler, which moves the highlight and
                    // glideSpeadTypeNum to it. A null child is skipped.
                    View customRow = recyclerView.getChildAt(3);
                    if (customRow != null) {
                        customRow.findViewById(com.jalsaren.mp.R.id.ll_all).performClick();
                    }
                }else{
                    View customRow = recyclerView.getChildAt(5);
                    if (customRow != null) {
                        customRow.findViewById(com.jalsaren.mp.R.id.ll_all).performClick();
                    }
                }
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Writing the text triggers the EditText's watcher, which sets the progress and
                // glideSpeadNum from the text; for example, releasing at progress 40 shows 41 and
                // stores 40.
                int curProgress = seekBar.getProgress();

                tvNum.setText((curProgress+1)+"");
                glideSpeadNum = curProgress;


            }
        });
        RxView.clicks(iv_jian)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> decreaseSpeed(aVoid));
        RxView.clicks(iv_add)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> increaseSpeed(aVoid));
    }

    @Override
    public void onErrors(String msg) {

    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onSucess(List<TiXianBean> sucess) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


    private void saveSpeedAndFinish(Void aVoid){

        // Posts the type index, the zero-based value and the label under separate tags, then
        // closes the activity.
        EventBus.getDefault().post(glideSpeadTypeNum, "GLIDESPEADTYPENUM");
        EventBus.getDefault().post(glideSpeadNum, "GLIDESPEADNUM");
        EventBus.getDefault().post(glideSpeadStr, "GLIDESPEADSTR");
        getActivity().finish();
    }

    /**
     * Lowers the bar by one unless it is already at 0. The text is set to the old progress, which
     * equals the new progress plus one, and the watcher then updates glideSpeadNum. From progress
     * 10, the bar goes to 9 and the field shows 10.
     */
    private void decreaseSpeed(Void aVoid){
        int curProgress = seekbar.getProgress();
        if(curProgress <= 0)return;
        seekbar.setProgress(curProgress-1);
        tvNum.setText(curProgress + "");
    }


    /**
     * Raises the bar by one, up to 126, which displays as 127. The field gets the new progress
     * plus one, so from progress 10 the bar goes to 11 and the field shows 12.
     */
    private void increaseSpeed(Void aVoid){
        int curProgress = seekbar.getProgress();
        if(curProgress >= 126)return;
        seekbar.setProgress(curProgress+1);
        tvNum.setText((curProgress + 2) + "");
    }
    /**
     * Renders one row per label, numbers the rows from 1, highlights the row that matches
     * glideSpeadTypeNum and gives only the last row a visible editable number field.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private String[] yinseStr;
        private Context context;
        /**
         * The label currently highlighted; it starts as a detached TextView so the first selection
         * has something to recolor.
         */
        private TextView currentTv;

        public MyAdapter(Context context, String[] names){
            this.context = context;
            this.yinseStr = names;
            currentTv = new TextView(context);
        }
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_spead_name, tv_num;
            private EditText tv_spead;
            private LinearLayout ll_all;
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_num = itemView.findViewById(R.id.tv_num);
                tv_spead_name =itemView.findViewById(R.id.tv_spead_name);
                ll_all =itemView.findViewById(com.jalsaren.mp.R.id.ll_all);
                tv_spead =itemView.findViewById(R.id.tv_spead);
            }
        }
        @Override
        public int getItemCount() {
            return yinseStr.length;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            String spead = this.yinseStr[position];
            // An empty label leaves its row unbound, with no text, highlight or click handling.
            if (TextUtils.isEmpty(spead)) return;

            holder.tv_spead_name.setText(spead);

            holder.tv_num.setText((position+1)+"");

            // Records the highlighted label so a later click can reset its color.
            if(glideSpeadTypeNum == position){
                holder.tv_spead_name.setTextColor(Color.parseColor("#16AE80"));
                currentTv = holder.tv_spead_name;
                holder.tv_spead.setText((glideSpeadNum+1)+"");

            }else {
                holder.tv_spead_name.setTextColor(Color.parseColor("#5A5A5A"));
            }

            // The last row owns the number field: it becomes tvNum, shows glideSpeadNum plus one
            // and gets the watcher that keeps the bar and glideSpeadNum in line with what is
            // typed.
            if(position==yinseStr.length-1){
                holder.tv_spead.setVisibility(View.VISIBLE);
                tvNum = holder.tv_spead;
                holder.tv_spead.setText((glideSpeadNum+1)+"");
                holder.tv_spead.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Reads tvNum rather than the Editable; on this row they are the same
                        // field.
                        String strNum = tvNum.getText().toString().trim();
                        if (TextUtils.isEmpty(strNum)) {
                            return;
                        }
                        // clamp the typed value to 1..127
                        int num;
                        try {
                            num = Integer.parseInt(strNum);
                        } catch (NumberFormatException e) {
                            // A run of digits too long for an int is over the limit; other text is ignored.
                            if (strNum.matches("\\d+")) {
                                tvNum.setText("127");
                            }
                            return;
                        }
                        // Setting the text here re-enters this watcher with the clamped value, and
                        // both passes then parse the field. The bar ends at 126 for input above
                        // 127 and at 0 for input below 1; for example, typing 200 becomes 127,
                        // with progress 126 and glideSpeadNum 126.
                        if (num > 127) {

                            tvNum.setText("127");
                        }
                        if (num < 1) {
                            tvNum.setText("1");
                        }
                        // The field is parsed again because the clamp above may have replaced the
                        // text.
                        seekbar.setProgress(Integer.valueOf(tvNum.getText().toString().trim())-1);
                        glideSpeadNum = Integer.valueOf(tvNum.getText().toString().trim())-1;
                    }
                });





            }else{
                holder.tv_spead.setVisibility(View.INVISIBLE);

                holder.tv_spead.addTextChangedListener(null);
            }

            // Clicking a row selects it; throttleFirst drops repeat clicks within 1 ms.
            RxView.clicks(holder.ll_all)
                    .throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> onSpeedItemSelected(holder ,position,spead,aVoid));



        }
        /**
         * Moves the highlight from the previous label to this one and records the row's index and
         * label; the speed value is left unchanged.
         */
        private void onSpeedItemSelected(MyViewHolder holder, int position, String spead,Void aVoid){

            currentTv.setTextColor(Color.parseColor("#5A5A5A"));
            holder.tv_spead_name.setTextColor(Color.parseColor("#16AE80"));
            currentTv = holder.tv_spead_name;
            glideSpeadTypeNum = position;

            glideSpeadStr = spead;
        }


        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_glidespead, parent, false);

            MyViewHolder myViewHolder = new MyViewHolder(inflate);

            return myViewHolder;
        }
    }



}

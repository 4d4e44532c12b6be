/*
 * Lets the user reassign seven drum pads to named sounds and pushes the result to a connected
 * Bluetooth device. Pad numbers from the intent, or the defaults, are turned into names through
 * padNumMap and shown in a four-column grid. Tapping a cell highlights it and opens a dialog,
 * whose choice is turned back into a number through padNumMap2, stored in padNumArray and copied
 * into padBytes for sending. The back button posts the current padNumArray on the event bus and
 * closes the activity.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.devicelist.view.AccompanyModelDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class Apx2PadGuzuFragment extends TSFragment<Apx2PadGuzuContract.Presenter> implements Apx2PadGuzuContract.View, OnRefreshLoadMoreListener {

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }


    public void initListener() {
        // throttleFirst drops further back clicks within one millisecond of the first.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::postPadNumArrayAndFinish);
    }

    /**
     * Posts the array read from the intent, or the default one when the intent has none, including
     * any edits made on this screen.
     */
    private void postPadNumArrayAndFinish(Void avoid) {
        EventBus.getDefault().post(padNumArray, "PADNUMARRAYUPDATA");
        getActivity().finish();
    }


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;


    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Both maps must be filled before the labels are resolved below. Keys run from 27 to 87
        // for the 61 names, so guzu[9] has number 36.
        for (int i = 0; i < guzu.length; i++) {
            padNumMap.put(i+27,guzu[i]);
        }

        // Reverse lookup used when a chosen name must become a pad number again.
        for (int i = 0; i < guzu.length; i++) {
            padNumMap2.put(guzu[i],i+27);
        }
        int[] padNumArrayExtra = getActivity().getIntent().getIntArrayExtra("padNumArray");
        if (padNumArrayExtra != null) {
            // The intent's array replaces the default and is the one later edited in place and
            // posted on back.
            padNumArray = padNumArrayExtra;
        }
        if (padNumArray != null && padNumArray.length >0){
            // Each number becomes the label of the same cell; with the defaults, 36 gives guzu[9],
            // which equals the first default label, and the other six match likewise.
            for (int i = 0; i < padNumArray.length; i++) {
                changyong[i] = padNumMap.get(padNumArray[i]);
            }
        }

        initListener();

        accompanyModelDialog = new AccompanyModelDialog(getActivity());

        accompanyModelDialog.setAccompanyGuzuChooseListiner(new AccompanyModelDialog.AccompanyGuzuChooseListiner() {
            @Override
            public void chooseCurrentType(String type) {
                // A choice is ignored until a cell has been tapped, since -1 means no selection.
                if (currentCHoosePosition != -1){
                    changyong[currentCHoosePosition] = type;
                    myAdapter.notifyDataSetChanged();
                    // Every pad is rebuilt from its current label, not just the chosen one; for
                    // example, picking the name at guzu[0] for cell 3 sets padNumArray[2] to 27
                    // and padBytes[12] to 27. Numbers 27 to 87 fit in a byte unchanged.
                    for (int i = 0; i < padNumArray.length; i++) {
                        padNumArray[i] = padNumMap2.get(changyong[i]);
                        padBytes[i+10] = (byte) (padNumArray[i]);
                    }
                    // Sends only when Bluetooth is on and a device is held; otherwise the local
                    // arrays are still updated and a toast is shown.
                    if (BleManager.getInstance().isBlueEnable() && BluetoothUtils.bleDevice != null) {
                        BluetoothUtils.sendMessage(padBytes);
                    }else{
                        ToastUtil.showToast("蓝牙未连接");
                    }

                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
    }

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Labels shown in the seven cells, index i for pad i; overwritten from padNumArray in initView
     * and by dialog choices.
     */
    private String[] changyong = {
            "底鼓"
            , "原声军鼓"
            , "闭合镲"
            , "开镲"
            , "低中音tom鼓"
            , "高音tom鼓"
            , "吊镲1"
    };
    /**
     * Sound names in pad-number order; index i has number i + 27.
     */
    private String[] guzu = {
            "激光枪声", "拍打声", "特效处理推音", "特效处理拉音", "鼓棒敲击声", "敲方板", "节拍器击打", "节拍器铃声", "原声底鼓", "底鼓", "敲鼓边", "原声军鼓", "拍手", "电子军鼓", "低音落地tom鼓", "闭合镲", "高音落地tom鼓", "踩镲", "低音tom鼓", "开镲", "低中音tom鼓", "高中音tom鼓", "吊镲1", "高音tom鼓", "高架镲1", "中国镲", "钟铃", "手鼓", "水镲", "牛铃", "吊镲2", "颤击", "高架镲2", "高音邦加鼓", "低音邦加鼓", "闷音高音康加鼓", "开放音高音康加鼓", "低音康加鼓", "高音定音鼓", "低音定音鼓", "高音撞铃", "低音撞铃", "卡巴沙", "砂槌", "哨子（短）", "哨子（长）", "刮板（短音）", "刮板（长音）", "击棒", "高音木鱼", "低音木鱼", "闷音鸟鸣桶", "开音鸟鸣桶", "闷音三角铁", "开音三角铁", "金属沙铃", "铃铛", "铃树", "响板", "闷音苏多鼓", "开音苏多鼓"
    };

    /**
     * Index of the highlighted cell, or -1 before any tap.
     */
    private int currentCHoosePosition = -1;

    /**
     * Default pad numbers, one per cell; declared before padBytes because its initializer reads
     * this array and field initializers run in text order.
     */
    private int[] padNumArray = {36, 38, 42, 46, 47, 50, 49};
    private Map<Integer ,String> padNumMap = new HashMap<>();
    private Map<String,Integer > padNumMap2 = new HashMap<>();

    /**
     * Outgoing message; bytes 10 to 16 hold the seven pad numbers. It is built from the defaults
     * when the fragment is created and rewritten only when a new sound is chosen.
     */
    public byte[] padBytes = {
            (byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x37, 0x35, 0x00, 0x02, 0x06, 0x07,0x00, (byte) (padNumArray[0]), (byte) (padNumArray[1]), (byte) (padNumArray[2]), (byte) (padNumArray[3]), (byte) (padNumArray[4]), (byte) (padNumArray[5]), (byte) (padNumArray[6]), (byte) 0x80, (byte) 0xF7
    };

    /**
     * Views of the highlighted cell, reset to the plain style when another cell is chosen.
     */
    public ConstraintLayout currentConstraintLayout;
    public TextView currentNmae;
    public TextView currentNum;

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        public MyAdapter() {
            // Placeholder views give the first reset in onItemClick something to act on before any
            // cell has been highlighted.
            currentConstraintLayout = new ConstraintLayout(getActivity());
            currentNmae = new TextView(getActivity());
            currentNum = new TextView(getActivity());
        }

        @Override
        public int getItemCount() {
            // Always seven cells, one per entry in changyong.
            return changyong.length;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.tv_name.setText(changyong[position]);
            // Cells are numbered from 1.
            holder.tv_num.setText((position + 1) + "");

            // A click subscription is attached each time the cell is bound, capturing this
            // position.
            RxView.clicks(holder.tv_name).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((avoid) -> {
                onItemClick(position, holder, avoid);
            });

            // Rebinding after notifyDataSetChanged keeps the chosen cell highlighted: the
            // previously tracked views are reset and this holder becomes the tracked one.
            if (currentCHoosePosition == position) {
                currentConstraintLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_gz_hui_line));
                currentNmae.setTextColor(Color.parseColor("#ff838e93"));
                currentNum.setTextColor(Color.parseColor("#ff838e93"));

                holder.contraint.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_gz_hui_line2));
                holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
                holder.tv_num.setTextColor(Color.parseColor("#16AE80"));

                currentConstraintLayout = holder.contraint;
                currentNmae = holder.tv_name;
                currentNum = holder.tv_num;
            } else {
                holder.contraint.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_gz_hui_line));
                holder.tv_name.setTextColor(Color.parseColor("#ff838e93"));
                holder.tv_num.setTextColor(Color.parseColor("#ff838e93"));
            }

        }

        private void onItemClick(int position, MyViewHolder holder, Void avoid) {
            // Order matters: the old cell is restyled before the tracked views are replaced by
            // this holder's.
            currentCHoosePosition = position;

            //恢复原始状态
            currentConstraintLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_gz_hui_line));
            currentNmae.setTextColor(Color.parseColor("#ff838e93"));
            currentNum.setTextColor(Color.parseColor("#ff838e93"));

            //点击发生变化
            holder.contraint.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_gz_hui_line2));
            holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
            holder.tv_num.setTextColor(Color.parseColor("#16AE80"));

            currentConstraintLayout = holder.contraint;
            currentNmae = holder.tv_name;
            currentNum = holder.tv_num;

            if (accompanyModelDialog != null) {
                // The dialog's reply comes back through the chooseCurrentType listener set in
                // initView, which uses the position stored above.
                accompanyModelDialog.setChooseType(
                        position
                        ,
                        changyong[position]
                        ,changyong);
                accompanyModelDialog.show();
            }

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_guzu, parent, false);
            return new MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private TextView tv_num;
            private ConstraintLayout contraint;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                contraint = (ConstraintLayout) itemView.findViewById(R.id.contraint);
            }
        }
    }


    /**
     * Returns a new fragment on each call.
     */
    public static Apx2PadGuzuFragment getInstance() {
        return new Apx2PadGuzuFragment();
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_apx2_pad_guzu;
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
    public void setPresenter(Apx2PadGuzuContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSucess(List<TiXianBean> list) {

    }

    @Override
    public void onErrors(String err) {

    }

    private MyAdapter myAdapter;

    private AccompanyModelDialog accompanyModelDialog;


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}

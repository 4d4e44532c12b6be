/*
 * Shows an ordered list of numbered entries, lets the user drag them into a new order and writes
 * that order to a connected Bluetooth device. initView chooses the source from the intent's
 * pageType: pages 0, 3 and 4 fill yinseMap from gc2hYinseStr and request the list from the device,
 * while other pages build a fixed list from dwo2YinseStr. Device replies arrive in chunks through
 * dateChange, are joined into one hex string and parsed by dataChangeContent according to
 * bluetoothState. Leaving sort mode sends the order as two 53-byte frames, and the second is sent
 * only when a reply to the first arrives. Back posts the selection and list through EventBus and
 * closes the activity.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.data.BleDevice;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.YinseBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.adapter.YinseSortListAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class YinseSortListFragment extends TSFragment<YinseSortLisContract.Presenter> implements YinseSortLisContract.View, OnRefreshLoadMoreListener, BluetoothUtils.OnBluetoothUtilsListener {

    /**
     * Values stored in bluetoothState that tell dataChangeContent what the next complete reply
     * answers; replies arriving in state 0 or WRITEYINSELISTPRESET1 are ignored.
     */
    public static int READYINSELISTPRESET = 0X79;
    public static int WRITEYINSELISTPRESET = 0X80;
    public static int WRITEYINSELISTPRESET1 = 0X81;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    private int pageType = 0;
    private YinseSortListAdapter yinseSortListAdapter;
    /**
     * Number of the selected entry; it starts from the intent, is handed to the adapter and is
     * then replaced by item clicks.
     */
    private int currentYinSeNum = 0;
    private int currentYinSePosition = 0;

    private String currenYinseStr = "";

    /**
     * Names for pages 0, 3 and 4: the entry at index i becomes yinseMap's value for key i, so
     * these 65 names cover numbers 0 to 64.
     */
    private String[] gc2hYinseStr = {"曲笛","梆笛","葫芦丝","巴乌","洞箫","埙","唢呐","马头琴","二胡","古筝","中音萨克斯1",
            "中音萨克斯2","次中音萨克斯1","次中音萨克斯2","次中音萨克斯3","高音萨克斯","上低音萨克斯","单簧管","低音单簧管","双簧管","巴松","短笛","长笛1","长笛2","排箫","爱尔兰哨笛1","爱尔兰哨笛2","陶笛","竖笛","尤里安风笛","尤里安风袋管","小号","长号","弱音长号","次中音号1","次中音号2","大号","阿尔卑斯号","法国号","英国号","口琴1","口琴2",
            "拉杆风琴","敲击风琴","教堂风琴","簧片风琴","手风琴","探戈手风琴","小提琴","大提琴","低音提琴","竖琴","弦乐合奏","管弦乐齐奏","合成弦乐1","合唱\"啊\"","人声\"嘟\"","合成人声"
            , "合成铜管1", "合成铜管2", "合成背景音1", "合成背景音2", "合成背景音3", "合成背景音4", "铃铛"};

    /**
     * Names for the other pages; each one takes its index (0 to 19) as its number, and no device
     * read is made.
     */
    private String[] dwo2YinseStr = {"中音萨克斯","次中音萨克斯","高音萨克斯","曲笛","二胡","巴乌","葫芦丝","唢呐","埙","短笛","长笛","排箫","单簧管","双簧管","巴松",
            "爱尔兰高音哨笛","小号","长号","大号","小提琴"};

    /**
     * Gates the drag callbacks below and is flipped by each tap on tv_sort.
     */
    private boolean isSortState = false;

    /**
     * Read request sent by initBlue; replies to it are recognised by the hex markers checked in
     * dataChangeContent.
     */
    private byte[] readYINSELISTBytes = {(byte) 0x80,(byte) 0x80, (byte) 0xf0, (byte) 0x06, (byte) 0x35,(byte) 0x00, (byte) 0x05, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,(byte) 0x80,(byte) 0xf7};

    private int bluetoothState = 0;

    private List<YinseBean> mSortedList = new ArrayList<>();

    private List<YinseBean> yinseList = new ArrayList<>();


    public static YinseSortListFragment getInstance(){
        return new YinseSortListFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_device_yinse_list;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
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
    public void setPresenter(YinseSortLisContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // All three values come from the hosting activity's intent; a missing int defaults to 0,
        // which selects the device-read path, and a missing string leaves currenYinseStr null.
        pageType = getActivity().getIntent().getIntExtra("pageType",0);
        currentYinSeNum = getActivity().getIntent().getIntExtra("currentYinSeNum",0);
        currenYinseStr = getActivity().getIntent().getStringExtra("currentYinseStr");
        initListener();
        if (pageType ==  0 || pageType == 3 || pageType == 4){
            for (int i = 0; i < gc2hYinseStr.length; i++) {
                yinseMap.put(i,gc2hYinseStr[i]);
            }
            // The map is filled before the request goes out, so the reply can be named as soon as
            // it is parsed.
            initBlue();
        } else {
            yinseList.clear();
            for (int i = 0 ; i < dwo2YinseStr.length; i++){
                YinseBean yinseBean = new YinseBean();
                yinseBean.setName(dwo2YinseStr[i]);
                yinseBean.setYinseNums(i);
                yinseList.add(yinseBean);
            }
        }
        // Page 1 hides the sort button, so sort mode cannot be entered there.
        if (pageType == 1){
            tv_sort.setVisibility(View.INVISIBLE);
        }
        // On device pages yinseList is still empty here; the adapter receives its entries once the
        // reply is parsed.
        yinseSortListAdapter = new YinseSortListAdapter(getContext(),yinseList,currentYinSeNum);
        // A tap records the position, number and name that onBackClicked later posts.
        yinseSortListAdapter.setYinseSortListiner(new YinseSortListAdapter.YinseSortListiner() {
            @Override
            public void itemClick(String yinseName,int position,int yinseNum) {
                currentYinSePosition = position;
                currentYinSeNum = yinseNum;
                currenYinseStr = yinseName;
            }
        });
        ItemTouchHelper.Callback itemTouchCallback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Returning no flags means ItemTouchHelper never starts a drag outside sort mode.
                if (!isSortState) {
                    //禁止拖拽
                    return 0;
                }
                // 拖动方向
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                // 侧滑方向
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                if (!isSortState) {
                    //禁止拖拽
                    return false;
                }
                //重新排序
                if (yinseSortListAdapter != null) {
                    // The adapter reorders its own data; absolute positions are used so they match
                    // the adapter's indexes.
                    yinseSortListAdapter.onMove(viewHolder.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                if (isSortState && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    //拖拽中，降低透明度
                    viewHolder.itemView.setAlpha(0.9f);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Alpha is changed only in sort mode, so outside it there is nothing to restore.
                if (!isSortState) {
                    return;
                }
                viewHolder.itemView.setAlpha(1.0f);
                if (yinseSortListAdapter != null) {
                    yinseSortListAdapter.notifyDataSetChanged();
                    // Takes a snapshot of the adapter's order after each finished drag.
                    List<YinseBean> sortedDataList = yinseSortListAdapter.getSortedDataList();
                    mSortedList = sortedDataList;
                }
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(yinseSortListAdapter);
    }

    public void initListener() {
        // throttleFirst lets through the first click and drops any further click within 1 ms of
        // it.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBackClicked(aVoid));
        RxView.clicks(tv_sort)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid ->  toggleSortState(aVoid));
    }

    private boolean isBack = false;

    private void onBackClicked(Void aVoid) {
        // Set before posting, so dateChange drops every reply that arrives while the activity is
        // closing.
        isBack = true;
        // Page 4 and page 3 use their own tags for the name and position, and every other page
        // uses the plain ones; all three branches post the same list under YINSESORTLIST.
        if (pageType == 4){
            EventBus.getDefault().post(currenYinseStr,"ROCKERYINSESORTNAME");
            EventBus.getDefault().post(currentYinSePosition,"ROCKERYINSESORTPOSITION");
            EventBus.getDefault().post(currentChangeList,"YINSESORTLIST");
            getActivity().finish();
        } else if (pageType == 3) {
            EventBus.getDefault().post(currenYinseStr,"FNYINSESORTNAME");
            EventBus.getDefault().post(currentYinSePosition,"FNYINSESORTPOSITION");
            EventBus.getDefault().post(currentChangeList,"YINSESORTLIST");
            getActivity().finish();
        } else {
            EventBus.getDefault().post(currenYinseStr,"YINSESORTNAME");
            EventBus.getDefault().post(currentYinSePosition,"YINSESORTPOSITION");
            EventBus.getDefault().post(currentChangeList,"YINSESORTLIST");
            getActivity().finish();
        }


    }


    private void toggleSortState(Void aVoid) {
        // Leaving sort mode restores the button, records the new order and starts the two-frame
        // write.
        if (isSortState){
            tv_sort.setText("排序");
            tv_sort.setTextColor(Color.parseColor("#ff16ae80"));
            isSortState = false;
            yinseSortListAdapter.setSort(false);
            tv_hint.setVisibility(View.GONE);
            // currentChangeList is refilled before writing, so a back tap during the write still
            // posts the new order.
            currentChangeList.clear();
            currentChangeList.addAll(yinseSortListAdapter.getSortedDataList());
            sendYinseList(yinseSortListAdapter.getSortedDataList());

        } else {
            tv_sort.setText("完成");
            tv_sort.setTextColor(Color.parseColor("#000000"));
            isSortState = true;
            yinseSortListAdapter.setSort(true);
            tv_hint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    private void dataChangeContent(String s) {
        byte[] readBuff = ConvertUtils.hexString2Bytes(s);
        // First page: 40 entries taken from bytes 11 to 50 of the joined frame replace the list.
        if (bluetoothState == READYINSELISTPRESET && readBuff.length > 13 && s.contains("F006351005000B0000")){
            yinseList.clear();
            for (int position =  11; position < 51; position++) {
                int tabNum = readBuff[position] & 0xFF;
                YinseBean yinseBean = new YinseBean();
                yinseBean.setYinseNums(tabNum);
                // Names are looked up by number; a number with no key in yinseMap gives an entry
                // with a null name.
                yinseBean.setName(yinseMap.get(tabNum));
                yinseList.add(yinseBean);
            }
            yinseSortListAdapter.setData(yinseList);
            currentChangeList.clear();
            currentChangeList.addAll(yinseList);
        } else if (bluetoothState == READYINSELISTPRESET && readBuff.length > 13 && s.contains("F006351005000B0001")) {
            for (int position =  11; position < 36; position++) {
                int tabNum = readBuff[position] & 0xFF;
                YinseBean yinseBean = new YinseBean();
                yinseBean.setYinseNums(tabNum);
                yinseBean.setName(yinseMap.get(tabNum));
                yinseList.add(yinseBean);
            }
            currentChangeList.clear();
            currentChangeList.addAll(yinseList);
            yinseSortListAdapter.setData(yinseList);
            bluetoothState = 0;
        } else if (bluetoothState == WRITEYINSELISTPRESET){
            //发送第二组数据
            sendYinseList1(yinseSortListAdapter.getSortedDataList());
        }
    }
    private List<YinseBean> currentChangeList = new ArrayList<>();
    private Map<Integer, String> yinseMap = new HashMap<>();

    public void initBlue() {
        // A hidden fragment neither registers for replies nor sends the request.
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (BluetoothUtils.bleDevice != null){
                bluetoothState = READYINSELISTPRESET;
                BluetoothUtils.sendMessage(readYINSELISTBytes);
            } else {
                disconnect();
            }
        }
    }

    private String contentString = "";
    @Override
    public void dateChange(byte[] readBuff) {
        // Once back was tapped, every later chunk is discarded.
        if (isBack) return;
        String content = ConvertUtils.bytes2HexString(readBuff);
        // Joins chunks: if byte 2 is 0xF0 a new frame starts, and if the last byte is 0xF7 the
        // frame is complete and gets parsed. Example: chunk A starts 80 80 F0 and chunk B ends F7;
        // A sets contentString, then B's hex is appended without its first two characters (its
        // first byte) and the joined string is parsed. Each chunk must hold at least three bytes,
        // since byte 2 and the last byte are read.
        if (readBuff[2] == (byte) 0xf0 && readBuff[readBuff.length - 1] == (byte) 0xf7){
            contentString = "";
            contentString = content;
            dataChangeContent(contentString);
        } else if (readBuff[readBuff.length - 1] == (byte) 0xf7){
            contentString = contentString + content.substring(2);
            dataChangeContent(contentString);
        } else if (readBuff[2] == (byte) 0xf0){
            contentString = "";
            contentString = content;
        } else {
            contentString = contentString + content.substring(2);
        }
    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {

    }

    @Override
    public void connectError() {

    }

    @Override
    public void disconnect() {
        // initBlue also calls this when no device is connected, so the same message covers both
        // cases.
        ToastUtil.showToast("蓝牙已断开连接");
    }

    /**
     * Reused frame buffers: 11 header bytes, 40 entry bytes (11 to 50) and 2 trailer bytes make
     * 53.
     */
    private byte[] writeYINSELISTBytes = new byte[53];
    private byte[] writeYINSELISTBytes1 = new byte[53];

    private void sendYinseList(List<YinseBean> sortedDataList) {
        writeYINSELISTBytes[0] = (byte) 0x80;
        writeYINSELISTBytes[1] = (byte) 0x80;
        writeYINSELISTBytes[2] = (byte) 0xf0;
        writeYINSELISTBytes[3] = (byte) 0x06;
        writeYINSELISTBytes[4] = (byte) 0x35;
        writeYINSELISTBytes[5] = (byte) 0x00;
        writeYINSELISTBytes[6] = (byte) 0x03;
        writeYINSELISTBytes[7] = (byte) 0x00;
        writeYINSELISTBytes[8] = (byte) 0x0b;
        writeYINSELISTBytes[9] = (byte) 0x00;
        // Byte 10 selects the page: 0x00 here and 0x01 in sendYinseList1.
        writeYINSELISTBytes[10] = (byte) 0x00;

        // The first 40 entries go into bytes 11 to 50, with each number cast to a byte; a null or
        // empty list leaves those bytes as the previous call left them (zeros at first).
        if (sortedDataList != null && sortedDataList.size() > 0) {
            for (int i = 0; i < 40; i++) {
                writeYINSELISTBytes[11 + i] = (byte) sortedDataList.get(i).getYinseNums();
            }
        }
        writeYINSELISTBytes[51] = (byte) 0x80;
        writeYINSELISTBytes[52] = (byte) 0xf7;
        ConvertUtils.bytes2HexString(writeYINSELISTBytes);
        // The state is set before writing, so the device's reply leads dataChangeContent to send
        // the second frame.
        bluetoothState = WRITEYINSELISTPRESET;
        BluetoothUtils.onWrite2(writeYINSELISTBytes);
    }

    private void sendYinseList1(List<YinseBean> sortedDataList) {
        writeYINSELISTBytes1[0] = (byte) 0x80;
        writeYINSELISTBytes1[1] = (byte) 0x80;
        writeYINSELISTBytes1[2] = (byte) 0xf0;
        writeYINSELISTBytes1[3] = (byte) 0x06;
        writeYINSELISTBytes1[4] = (byte) 0x35;
        writeYINSELISTBytes1[5] = (byte) 0x00;
        writeYINSELISTBytes1[6] = (byte) 0x03;
        writeYINSELISTBytes1[7] = (byte) 0x00;
        writeYINSELISTBytes1[8] = (byte) 0x0b;
        writeYINSELISTBytes1[9] = (byte) 0x00;
        writeYINSELISTBytes1[10] = (byte) 0x01;
        if (sortedDataList != null && sortedDataList.size() > 0) {
            for (int i = 0; i < 40; i++) {
                // Entries 40 onward fill this frame, and slots past the list's end get 0x7F.
                // Example: 65 entries put entries 40 to 64 in bytes 11 to 35 and 0x7F in bytes 36
                // to 50.
                if (i + 40 < sortedDataList.size()){
                    writeYINSELISTBytes1[11 + i] = (byte) sortedDataList.get(i+40).getYinseNums();
                } else {
                    writeYINSELISTBytes1[11 + i] = 0x7f;
                }
            }
        }
        writeYINSELISTBytes1[51] = (byte) 0x80;
        writeYINSELISTBytes1[52] = (byte) 0xf7;
        ConvertUtils.bytes2HexString(writeYINSELISTBytes1);
        // dataChangeContent has no branch for this state, so replies to the second frame change
        // nothing.
        bluetoothState = WRITEYINSELISTPRESET1;
        BluetoothUtils.onWrite2(writeYINSELISTBytes1);
    }




    /**
     * These presenter and refresh callbacks are required by the implemented interfaces and do
     * nothing here.
     */
    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    @Override
    public void onErrors(String errorMsg) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}

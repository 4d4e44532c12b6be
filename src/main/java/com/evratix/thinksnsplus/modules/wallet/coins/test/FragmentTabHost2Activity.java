/*
 * A bottom-anchored dialog with a three-page ViewPager: favourite timbres, recently used timbres,
 * and the full timbre list grouped by category. onCreateDialog inflates the pages, builds the
 * category and timbre model from the two string arrays, loads favourites and recents, and attaches
 * an adapter to every list. Favourites and recents come either from ControlFragment's static
 * arrays, when a network is available, or from the per-device files shouc.txt and lately.txt. Each
 * line of those files holds one integer index into yinsev2. Tapping a timbre passes that index and
 * its name to ControlFragment.newInstance(), and the left category list and right timbre list keep
 * each other in step while scrolling.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.test;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.ctrl.ControlFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.recyler.BaseRecyclerHolder;
import com.evratix.thinksnsplus.modules.wallet.coins.recyler.BaseRecyclerViewAdater;
import com.evratix.thinksnsplus.modules.wallet.coins.recyler.LinkBean;
import com.zycx.shortvideo.utils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;
import javax.inject.Inject;

public class FragmentTabHost2Activity extends DialogFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Each adapter is replaced whenever its page is reloaded, so these fields point at whichever
     * instance is attached at the moment.
     */
    private LAdapter lAdapter;
    private RAdapter rAdapter;
    private RshoucAdapter rshoucAdapter;
    private RlatelyAdapter rlatelyAdapter;
    @Inject
    public SelectFriendsRepository friendsRepository;
    /**
     * rvL lists categories and rvR lists every timbre with sticky headers, both on the third page;
     * rvShouc and rvlately are the lists on the favourites page and the recent page.
     */
    private RecyclerView rvL, rvR,rvShouc,rvlately;
    /**
     * linkBean holds the full category and timbre model and is built once by initDatas;
     * linkCollection and latelyCollection are rebuilt from scratch every time favourites or
     * recents load.
     */
    private LinkBean linkBean,linkCollection,latelyCollection;
    private TextView tv_head;
    /**
     * The root views of the three pages, which become ViewPager pages 2, 0 and 1 in the order they
     * are added to adapterViews.
     */
    private View views,viewsc,viewrl;
    /**
     * Position in rvR that the last category click jumped to; the rvR scroll listener reads it to
     * pin that row to the top once a long jump finishes.
     */
    private int index;
    /**
     * textArray and clazz are filled by initData and read by init: textArray gives the labels and
     * button count, and clazz gives the fragment classes passed to YouViewPagerAdapter.
     */
    private List<String> textArray = new ArrayList<>();
    private List<Class> clazz = new ArrayList<>();
    public List<View> adapterViews = new ArrayList<>();
    private TextView[] mButtons;//三个按钮
    public ViewPager mVpFragment;    //显示内容区
    /**
     * Static flag that either save method sets to true once external storage is mounted. From then
     * on, every favourites or recents load reads the local files last and replaces any list built
     * from the cloud arrays. Because it is static, it outlives a single dialog.
     */
    public static Boolean local_bol = false;
    @BindView(R.id.choose_image_btn1)
    public TextView mVolume1;
    @BindView(R.id.choose_image_btn2)
    public TextView mVolume2;
    @BindView(R.id.choose_image_btn3)
    public TextView mVolume3;
    /**
     * Current page index from 0 to 2, kept up to date by tab clicks, the tab methods and
     * onPageSelected.
     */
    private int mFocusPosition;
    /**
     * Eight category titles. Index i is the case number in initDatas that picks the yinsev2 index
     * range belonging to that category.
     */
    private String[] yinse = {"钢琴/半音阶","吉他/贝斯","弦乐类","管乐类","合成音色类","民间乐器","打击乐器","声音效果"};

    /**
     * The 128 timbre names. An entry's array index is the number stored in shouc.txt and
     * lately.txt and passed to setYinseData, so reordering entries changes what every saved number
     * refers to.
     */
    private String[] yinsev2 = {"原声大钢琴","明亮钢琴","电子大钢琴","酒吧钢琴","柔和电钢琴","合唱效果电钢琴",
            "羽管键琴","科拉维科特琴","钢片琴","钟琴","八音盒","颤音琴","\u2ee2林巴琴",
            "木琴","管钟","大扬琴","击杆\u2edb琴","打击式\u2edb琴","摇滚\u2edb琴","教堂\u2edb琴",
            "簧管\u2edb琴","手\u2edb琴","口琴","探戈手\u2edb琴","尼\u2ef0弦吉他","钢弦吉他","爵士电吉他",
            "清音电吉他","闷音电吉他","过载电吉他","失真电吉他","吉他泛音","原声\u2ec9司",
            "指弹电\u2ec9司","拨片电\u2ec9司","无品\u2ec9司","击弦\u2ec9司1","击弦\u2ec9司2","合成\u2ec9司1",
            "合成\u2ec9司2","小提琴","中提琴","大提琴","低音大提琴","弦乐群颤音",
    "弦乐群拨弦","竖琴","定音鼓","弦乐合奏1","弦乐合奏2","合成弦乐合奏1","合成弦乐合奏2",
            "合唱“啊”音","人声“嘟”音","合成人声","管弦乐敲击\u2eec奏","小号","\u2ed3号","大号",
             "弱音小号","圆号","铜管组合奏","合成铜管音色1","合成铜管音色2","高音萨克斯\u2edb","次中音萨克斯\u2edb",
            "中音萨克斯\u2edb","低音萨克斯\u2edb","双簧管","英国管","大管","单簧管","短笛","\u2ed3笛","竖笛",
            "排箫","吹瓶口","尺八","口哨声","奥卡雷那","合成主音1(方波)","合成主音2(锯\u2eee波)",
            "合成主音3(汽笛\u2edb琴)","合成主音4(吹管)","合成主音5(吉他)","合成主音6(人声)","合成主音7(平行五度)",
            "合成主音8(\u2ec9斯加主音)","合成音色1(新世纪)","合成音色2(温暖)","合成音色3(复音合成)","合成音色4(合唱)"
            ,"合成音色5(弓弦)","合成音色6(金属声)","合成音色7(光环)","合成音色8(扫弦)","合成效果1(雨声)",
            "合成效果2(音轨)","合成效果3(水晶)","合成效果4(大气)","合成效果5(明亮)","合成效果6(\u2ee4怪)",
            "合成效果7(回声)","合成效果8(科幻)","西塔尔(印度)","班卓琴(美洲)","三昧线(日本)","十三弦筝(日本)","卡林巴","\u2edb笛",
            "\u2ea0族提琴","山奈","叮当铃","Agogo","钢鼓","木\u2ee5","太鼓","通通鼓","合成鼓","铜钹","吉他换把杂音","呼吸声","海浪声",
    "\u2ee6鸣","电话铃","直升机","鼓掌声","枪声"};

    /**
     * Rebuilds linkCollection from shouc.txt. Each line is parsed as an index into yinsev2, and
     * only the name is set, with no title. A missing file gives an empty list, while a non-numeric
     * line throws NumberFormatException out of this method.
     */
    private void CollectionData(){
        linkCollection = new LinkBean();
        linkCollection.itemS = new ArrayList<>();

        String[] data = readFileData();
        for (int j = 0; j < data.length; j++) {
            LinkBean.Item item = new LinkBean.Item();
            item.setName(yinsev2[Integer.parseInt(data[j])]);
            linkCollection.itemS.add(item);
        }
    }private void LatelyData(){
        latelyCollection = new LinkBean();
        latelyCollection.itemS = new ArrayList<>();

        String[] data = readlatelyFileData();
        for (int j = 0; j < data.length; j++) {
            LinkBean.Item item = new LinkBean.Item();
            item.setName(yinsev2[Integer.parseInt(data[j])]);
            latelyCollection.itemS.add(item);
        }
    }

    /**
     * Chooses where favourites come from. If the active network is available, the device serial is
     * set and ControlFragment.mTone_Collection exists, the list is built from that array;
     * otherwise it is built from shouc.txt. When local_bol is set, the file is read afterwards as
     * well and its list replaces the cloud one.
     */
    private void SettingDataFalog(){
        //获取数据  -连云端/读本机
        ConnectivityManager connMgr = (ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isAvailable() && ControlFragment.Device_snstr!="" && ControlFragment.mTone_Collection!=null){
            linkCollection = new LinkBean();
            linkCollection.itemS = new ArrayList<>();

            String[] data = ControlFragment.mTone_Collection;
            // If the first cloud entry is the empty literal, the list stays empty. This covers a
            // cloud array whose single entry is blank.
            if(data[0] !="") {
                for (int j = 0; j < data.length; j++) {
                    LinkBean.Item item = new LinkBean.Item();
                    item.setName(yinsev2[Integer.parseInt(data[j])]);
                    linkCollection.itemS.add(item);// 收藏列表
                }
            }
        }else {
            CollectionData();
        }
        // Runs after either branch, so the file-based list wins whenever something has been saved
        // locally.
        if(local_bol){
            CollectionData();
        }
    } private void SettingLatelyDataFalog(){
        //获取数据  -连云端/读本机
        ConnectivityManager connMgr = (ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isAvailable() && ControlFragment.Device_snstr!= ""&& ControlFragment.mTone_Recent!= null){
            latelyCollection = new LinkBean();
            latelyCollection.itemS = new ArrayList<>();

            String[] data = ControlFragment.mTone_Recent;
            if(data[0] !="") {
                for (int j = 0; j < data.length; j++) {
                    LinkBean.Item item = new LinkBean.Item();
                    item.setName(yinsev2[Integer.parseInt(data[j])]);
                    latelyCollection.itemS.add(item);// 最近使用列表
                }
            }
        }else {
            LatelyData();
        }
        if(local_bol){
            LatelyData();
        }
    }

    /**
     * Handler for the first tab button. It reloads favourites and attaches a fresh RshoucAdapter,
     * so timbres favourited on the timbre page show up here. The Void argument is the RxView click
     * event and is not read.
     */
    private void showCollectionTab(Void v) {
        //收藏
        mFocusPosition = 0;
        SettingDataFalog();
        rshoucAdapter = new RshoucAdapter(viewsc.getContext(),R.layout.item_mis_sv2, linkCollection.itemS);
        rvShouc.setAdapter(rshoucAdapter);

        mVpFragment.setCurrentItem(mFocusPosition);

    } private void showRecentTab(Void v) {
        //最近
        mFocusPosition = 1;
        SettingLatelyDataFalog();
        rlatelyAdapter = new RlatelyAdapter(viewrl.getContext(),R.layout.item_mis_sv2, latelyCollection.itemS);
        rvlately.setAdapter(rlatelyAdapter);
        mVpFragment.setCurrentItem(mFocusPosition);
    }

    //删除文件
    public static boolean delete() {
        // The favourites file sits under the current device's serial folder, so it must be deleted
        // before the remaining entries are written back. It returns false if no file exists.
        String path= FileUtils.getFilePath("/DCIM/Camera/" + ControlFragment.Device_snstr + "/", "shouc.txt");
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        return deleteSingleFile(path);
    }
    /**
     * Returns true only when the path exists, is a regular file and File.delete succeeds; a
     * directory or a missing path returns false without any change.
     */
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    /**
     * Handler for the third tab. It only switches to page 2, because the timbre page's data is
     * built once in onCreateDialog.
     */
    private void showThirdTab(Void v) {
        //音色
        mFocusPosition = 2;
        mVpFragment.setCurrentItem(2);
    }

    private void initViewPagerData(View view) {}

    /**
     * Inflates one tab item view labelled with textArray.get(index), so index must be below
     * textArray.size().
     */
    private View getItemView(int index) {
        View v = (View) getActivity().getLayoutInflater().inflate(
                R.layout.fragment_tab_host_item, null, false);
        TextView tv = (TextView) v.findViewById(R.id.tab_textview);
        tv.setText(textArray.get(index));
        return v;
    }

    /**
     * Ignores clicks while rvR is still moving, so a fling cannot fight the jump. fromClick is set
     * before the jump so that the scroll listener does not move the left selection back. The loop
     * finds the first right-hand row in the clicked category: clicking category 2 finds position
     * 40, because positions 40 to 54 carry yinse[2].
     */
    private void scrollToLeftSelection(View clickView, int index) {/*点击左侧列表，滚动右侧列表*/
        if (rvR.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        lAdapter.fromClick = true;
        lAdapter.setChecked(index);
        stnum = index;
        String title = lAdapter.getmData().get(index).getTitle();
        for (int i = 0; i < rAdapter.getmData().size(); i++) {
            if (TextUtils.equals(title, rAdapter.getmData().get(i).getTitle())) {
                //recyclerView右侧滚动到此处
                this.index = i;
                moveToPosition_R(i);
                return;
            }
        }

    }  public int PositionNum() {
        return stnum;
    }
    public int stnum=0;

    /**
     * 初始化RxClick
     */
    private void inData(View v) {
        RxView.clicks(v.findViewById(R.id.choose_image_btn1))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(click -> showCollectionTab(click));
        RxView.clicks(v.findViewById(R.id.choose_image_btn2))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(click -> showRecentTab(click));
        RxView.clicks(v.findViewById(R.id.choose_image_btn3))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(click -> showThirdTab(click));
    }
    /**
     * Builds one button per textArray entry and calls initData before attaching a
     * YouViewPagerAdapter over clazz. initData appends three more labels and classes on every
     * call.
     */
    private void init(View views) {
        int mButtonsIDs[] = new int[]{
                R.id.choose_image_btn1,
                R.id.choose_image_btn2,
                R.id.choose_image_btn3,
        };
        mFocusPosition = 0;
        int length = textArray.size();//文本个数
        mButtons = new Button[length];
        for (int i = 0; i < mButtons.length; i++) {
            mButtons[i] = (TextView) views.findViewById(mButtonsIDs[i]);//按钮控件实例化
            mButtons[i].setOnClickListener(this);//添加监听
        }
        initData();//内容区初始化
        YouViewPagerAdapter adapter = new YouViewPagerAdapter(getChildFragmentManager(), clazz, getContext());
        mVpFragment.setAdapter(adapter);//设置适配器
    }
    /**
     * 底部文本
     */
    private void initData() {
        textArray.add("美女");//添加用于显示内容的文本
        textArray.add("足球");
        textArray.add("旅游");
        clazz.add(FirstFragment.class);//添加用于显示的碎片
        clazz.add(FirstFragment.class);
        clazz.add(FirstFragment.class);
    }      private void initDatas() {
        linkBean = new LinkBean();
        linkBean.itemLS = new ArrayList<>();
        linkBean.itemS = new ArrayList<>();
        //初始化数据
        for (int i = 0; i < yinse.length; i++) {
            LinkBean.ItemL l = new LinkBean.ItemL();
            l.setTitle(yinse[i]);
            linkBean.itemLS.add(l);
            for (int j = 0; j < yinsev2.length; j++) {
                LinkBean.Item item = new LinkBean.Item();
                // Worked case: for i = 1, only j from 24 to 39 pass the test, giving 16 items
                // titled yinse[1] that are appended right after the 24 items of category 0.
                switch (i){
                    case 0:
                        if(j<24) {
                            item.setTitle(yinse[i]);
                            item.setName(yinsev2[j]);
                            linkBean.itemS.add(item);
                        }
                        break;
                    case 1:
                        if(j>23 &&j<40) {
                            item.setTitle(yinse[i]);
                            item.setName(yinsev2[j]);
                            linkBean.itemS.add(item);
                        }
                        break;
                    case 2:
                        if(j>39 &&j<55) {
                            item.setTitle(yinse[i]);
                            item.setName(yinsev2[j]);
                            linkBean.itemS.add(item);
                        }
                        break;
                    case 3:
                        if(j>54 &&j< 80) {
                            item.setTitle(yinse[i]);
                            item.setName(yinsev2[j]);
                            linkBean.itemS.add(item);
                        }
                        break;
                    case 4:
                        if(j>79 &&j<104) {
                            item.setTitle(yinse[i]);
                            item.setName(yinsev2[j]);
                            linkBean.itemS.add(item);
                        }
                        break;
                    case 5:
                        if(j>103 &&j<112) {
                            item.setTitle(yinse[i]);
                            item.setName(yinsev2[j]);
                            linkBean.itemS.add(item);
                        }
                        break;
                    case 6:
                        if(j>111 &&j<120) {
                            item.setTitle(yinse[i]);
                            item.setName(yinsev2[j]);
                            linkBean.itemS.add(item);
                        }
                        break;
                    case 7:
                        if(j>119&&j<128) {
                            item.setTitle(yinse[i]);
                            item.setName(yinsev2[j]);
                            linkBean.itemS.add(item);
                        }
                        break;
                }
            }
        }
        Log.i("ccb",linkBean.itemS.size()+"initData: "+linkBean.itemLS.size());
    }

    /**
     * Wires the two-way sync between the lists: left clicks scroll the right list, and right
     * scrolling updates the header and left selection. It must run after lAdapter, rAdapter, rvR
     * and tv_head are set.
     */
    private void initListener() {/*监听*/
        lAdapter.setOnItemClickListener((v, position) -> {
            scrollToLeftSelection(v, position);
        });

        // The listener has two modes. Right after a jump past the visible rows it pins the target
        // row to the top; otherwise it follows the first visible row to update the header text and
        // the left selection.
        rvR.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvR.getLayoutManager();
                // The flag is cleared first, so the pinning correction runs only once per jump.
                if (moveToTop) {
                    moveToTop = false;
                    // 获取要置顶的项在当前屏幕的位置，index是记录的要置顶项在RecyclerView中的位置
                    int n = index - linearLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n <= linearLayoutManager.getChildCount()) {
                        // 获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = linearLayoutManager.getChildAt(n).getTop();
                        // 最后的移动
                        rvR.smoothScrollBy(0, top);
                    }
                } else {
                    //查找当前顶部头部文字所属的项
                    int position = linearLayoutManager
                            .findFirstVisibleItemPosition();
                    // The header shows the category of the first visible row. setToPosition does
                    // nothing while fromClick is true, which keeps a click-driven jump from moving
                    // the left selection.
                    tv_head.setText(rAdapter.getmData().get(position).getTitle());
                    lAdapter.setToPosition(rAdapter.getmData().get(position).getTitle());
                }
            }
        });
        //rvR 上的触摸事件
        rvR.setOnTouchListener(((v, event) -> onRightListTouch(v, event)));

    }

    /**
     * rvR 的touch监听
     *
     * @param v     view
     * @param event event
     */
    private boolean onRightListTouch(View v, MotionEvent event) {
        this.lAdapter.fromClick = false;
        return false;
    }

    /**
     * Set when the target row is below the visible rows; onScrolled finishes the move by
     * smooth-scrolling that row to the top.
     */
    private boolean moveToTop = false;

    /**
     * Brings row n to the top of rvR in one of three ways. Example with rows 10 to 20 visible: n =
     * 5 is at or above the first row, so scrollToPosition puts it at the top. n = 15 is on screen,
     * so the view scrolls by the top of child 5. n = 40 is below, so scrollToPosition only makes
     * it visible and onScrolled pins it.
     */
    private void moveToPosition_R(int n) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvR.getLayoutManager();
        // 先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        // 然后区分情况
        if (n <= firstItem) {
            // 当要置顶的项在当前显示的第一个项的前面时
            linearLayoutManager.scrollToPosition(n);
        } else if (n <= lastItem) {
            // 当要置顶的项已经在屏幕上显示时
            int offset = n - firstItem;
            // Guards the child lookup so the offset stays within the attached children.
            if (offset >= 0 && offset <= linearLayoutManager.getChildCount()) {
                int top = linearLayoutManager.getChildAt(offset).getTop();
                rvR.smoothScrollBy(0, top);
            }
        } else {
            // 当要置顶的项在当前显示的最后一项的后面时
            // 设置需要移动到顶端，滚动结束后在onScrolled里置顶
            moveToTop = true;
            // 调用scrollToPosition(int n)，让该项滚动到可见项中
            linearLayoutManager.scrollToPosition(n);
        }
    }

    /**
     * Writes to the current device's shouc.txt, and only when external storage is mounted;
     * otherwise nothing is written and local_bol is left as it is. With append set to true, the
     * text goes after the existing bytes, so ("5", true, true) adds "5\n". With append set to
     * false, the file is overwritten and newline is ignored. IOExceptions are printed and not
     * rethrown.
     */
    public static void saveToSDCard(final String content, final boolean append, final boolean newline) {
        String state = Environment.getExternalStorageState();
        String path = FileUtils.getFilePath("/DCIM/Camera/" + ControlFragment.Device_snstr + "/", "shouc.txt");
        // 判断SD卡是否存在，并且是否具有读写权限
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // The flag is raised before the write is attempted, so a write that then fails still
            // makes later loads read the file.
            local_bol = true;
            File file = new File(path);
            FileOutputStream fos = null;
            RandomAccessFile raf = null;
            try {
                if (append) {
                    // 通过RandomAccessFile进行文件内容的追加
                    raf = new RandomAccessFile(file, "rw");
                    raf.seek(file.length());
                    raf.write(content.getBytes());
                    // 是否换行
                    if (newline){
                        String newLine = "\n";
                        raf.write(newLine.getBytes());//加个换行
                        raf.close();
                    }
                } else {
                    // 重写文件
                    fos = new FileOutputStream(file);//打开
                    fos.write(content.getBytes());
                    fos.flush();//刷新数据流
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (raf!=null){
                        raf.close();}//关闭
                    if(fos!=null){
                        fos.close();}//关闭
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Same write logic as saveToSDCard, but the target is lately.txt, the file that recents load
     * from.
     */
    public static void saveToSDCardLately(final String content, final boolean append, final boolean newline) {
        String state = Environment.getExternalStorageState();
        String path = FileUtils.getFilePath("/DCIM/Camera/" + ControlFragment.Device_snstr + "/", "lately.txt");
        // 判断SD卡是否存在，并且是否具有读写权限
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            local_bol = true;
            File file = new File(path);
            FileOutputStream fos = null;
            RandomAccessFile raf = null;
            try {
                if (append) {
                    // 通过RandomAccessFile进行文件内容的追加
                    raf = new RandomAccessFile(file, "rw");
                    raf.seek(file.length());
                    raf.write(content.getBytes());
                    // 是否换行
                    if (newline){
                        String newLine = "\n";
                        raf.write(newLine.getBytes());//加个换行
                        raf.close();
                    }
                } else {
                    // 重写文件
                    fos = new FileOutputStream(file);//打开
                    fos.write(content.getBytes());
                    fos.flush();//刷新数据流
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (raf!=null){
                        raf.close();}//关闭
                    if(fos!=null){
                        fos.close();}//关闭
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * 更新选中按钮背景，选中为红色，未选中为白色。
     */
    private void updateBtn(int position) {
        for (int i = 0; i < mButtons.length; i++) {
            if (i == position) {
                mButtons[i].setBackgroundResource(R.color.red);
            } else {
                mButtons[i].setBackgroundResource(R.color.white);
            }
        }
    }

    /**
     * 改变 tabbar - text 颜色, 点击的，滑动的都要处理, 这里用于处理滑动的
     */
    private void updateTabText(int position) {
        Context context = getContext();
        switch (position) {
            case 0:
                SettingDataFalog();
                rshoucAdapter = new RshoucAdapter(viewsc.getContext(),R.layout.item_mis_sv2, linkCollection.itemS);
                rvShouc.setAdapter(rshoucAdapter);

                mVolume1.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                mVolume2.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text));
                mVolume3.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text));

                break;

            case 1:
                SettingLatelyDataFalog();
                rlatelyAdapter = new RlatelyAdapter(viewrl.getContext(),R.layout.item_mis_sv2, latelyCollection.itemS);
                rvlately.setAdapter(rlatelyAdapter);

                mVolume2.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                mVolume1.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text));
                mVolume3.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text));
                break;

            case 2:
                mVolume3.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                mVolume1.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text));
                mVolume2.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text));

        }
    }

    /**
     * Category list. checked starts at 0, so the first category is highlighted before any click.
     */
    public class LAdapter extends BaseRecyclerViewAdater<LinkBean.ItemL> {/*左adater*/
        private int checked;
        /**
         * 仅仅在点击左侧列表，而引起右侧列表的移动，才会触发右侧列表滑动而移动左侧列表。
         * 否则左侧列表只在右侧列表滑动到顶端引起左侧列表少的变化
         */
        public boolean fromClick;

        public LAdapter(Context context, int bingRef, List<LinkBean.ItemL> list) {
            super(context, bingRef, list);
        }

        @Override
        public void convert(BaseRecyclerHolder holder, int position) {
            TextView textView = holder.getView(R.id.tv);
            textView.setText(getmData().get(position).getTitle());

            if (checked == position) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        /**
         * Redraws every row so that the old highlight is cleared as well as the new one drawn.
         */
        public void setChecked(int position) {
            this.checked = position;
            notifyDataSetChanged();
        }

        /**
         * 移动滚动条到position。
         *
         * @param title
         */
        public void setToPosition(String title) {
            // 如果是由点击左侧列表而引起的右侧滚动，那么不需要移动左侧列表的选中项
            if (fromClick) {
                return;
            }
            //选中的还是这个，就不用处理了
            if (TextUtils.equals(title, this.getmData().get(checked).getTitle())) {
                return;
            }
            if (TextUtils.isEmpty(title)) {
                return;
            }
            //没有选中的，并且不是原来选中的，就要移动了
            for (int i = 0; i < this.getmData().size(); i++) {
                if (TextUtils.equals(this.getmData().get(i).getTitle(), title)) {
                    setChecked(i);
                    moveToPosition(i);
                    return;
                }
            }
        }

        /**
         * Scrolls only when target i is at or beyond the first or last visible row, so a selection
         * already in the middle of the screen does not jerk. The list comes from
         * getRecyclerView(); onCreateDialog binds this adapter to rvL with bindToRecyclerView.
         */
        private void moveToPosition(int i) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();

            if (i <= firstItemPosition || i >= lastItemPosition) {
                linearLayoutManager.scrollToPosition(i);
            }
        }
    }

    /**
     * Full timbre list. isClicks holds one favourite flag per row, all false at first; a flag is
     * set from shouc.txt when its row is selected or toggled by the star. checkedw is the selected
     * row and starts at 0.
     */
    public class RAdapter extends BaseRecyclerViewAdater<LinkBean.Item> {/*右adater*/

        private List<Boolean> isClicks;
        private List<LinkBean.Item> mDatas;
        private int checkedw;
        private int shoucang;

        public RAdapter(Context context, int bingRef, List<LinkBean.Item> list) {
            super(context, bingRef, list);
            mDatas = list;
            isClicks = new ArrayList();
            for (int i = 0; i < mDatas.size(); i++) {
                isClicks.add(false);
            }
        }

        @Override
        public void convert(BaseRecyclerHolder holder, int position) {
            TextView tvName = holder.getView(R.id.tvName);
            tvName.setText(getmData().get(position).getName());
            TextView tvStatus = holder.getView(R.id.tv_status);

            FrameLayout frameLayout = holder.getView(R.id.stick_header);
            TextView tv_header = holder.getView(R.id.tv_header);

            // The star icon is drawn from the stored flag before the selected-row branch below may
            // correct it from the file.
            AtomicReference<Boolean> isClick = new AtomicReference<>(isClicks.get(position));
            holder.getView(R.id.tv_status).setBackgroundResource(isClick.get() ? R.mipmap.ico_collect_fill : R.mipmap.ico_collect_white);
            // Only the selected row shows the star. If its flag is still false, shouc.txt is
            // scanned, and a line that parses to this position marks it as a favourite; "07" also
            // matches position 7, because parseInt drops the leading zero.
            if (checkedw == position) {  //选中项
                String[] data = readFileData();
                tvStatus.setVisibility(View.VISIBLE);
                if(!isClicks.get(position)) {
                    for (int j = 0; j < data.length; j++) {
                        if (position == (Integer.parseInt(data[j])))//原来收藏的对
                        {
                            isClicks.set(position, true);
                            tvStatus.setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_status).setBackgroundResource(R.mipmap.ico_collect_fill);
                        }
                    }
                }
                holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_corner);
                tvName.setTextColor(ContextCompat.getColor(context, R.color.color8080));
            } else {
                tvStatus.setVisibility(View.GONE);
                holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_litm_tou);
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            // A sticky header appears on the first row and wherever the title differs from the row
            // above. Position 24 shows yinse[1] because position 23 belongs to yinse[0], while
            // position 25 hides it.
            if (position == 0) {
                frameLayout.setVisibility(View.VISIBLE);
                tv_header.setText(getmData().get(position).getTitle());

            } else if (TextUtils.equals(getmData().get(position).getTitle(), this.getmData().get(position - 1).getTitle())) {
                frameLayout.setVisibility(View.GONE);

            } else {
                frameLayout.setVisibility(View.VISIBLE);
                tv_header.setText(getmData().get(position).getTitle());
            }

            // Listeners are reattached on every bind, so each one captures the position it was
            // bound with.
            holder.getView(R.id.tvName).setOnClickListener(v -> onItemNameClick(position, v));
            holder.getView(R.id.tv_status).setOnClickListener(v -> onStatusClick(holder, position, v));
        }

        private void onStatusClick(BaseRecyclerHolder holder, int position, View v) {  //收藏    存数据/动数据
            check(holder, position);
        }

        /**
         * Selects the row and sends its index and name to ControlFragment. If lately.txt already
         * contains this index, the method returns early, so replaying a timbre adds no duplicate
         * line; a first play of position 40 appends "40\n".
         */
        private void onItemNameClick(int position, View v) {//播放 发指令/动数据
            setChecked(position);
            String[] data = readlatelyFileData();
            for (int j = 0; j < data.length; j++) {
                if (data[j] != "" && position == (Integer.parseInt(data[j])))//原来最新对
                {
                    ControlFragment.newInstance().setYinseData(position);
                    ControlFragment.newInstance().setYinseName(this.getmData().get(position).getName());//音色名字
                    return;
                }
            }
            ControlFragment.newInstance().setYinseData(position);
            ControlFragment.newInstance().setYinseName(this.getmData().get(position).getName());  //音色名字

            saveToSDCardLately(Integer.toString(position), true, true);
        } public void check(BaseRecyclerHolder holder, int position) {
        // Reads shouc.txt online too: ControlFragment keeps the cloud favourites in it, and
        // unfavouriting rewrites that file.
        String[] data = readFileData();
        //检查是否是原来收藏
        if (isClicks.get(position)) { // 取消收藏---连云端/本地后清空对应位置
            isClicks.set(position, false);
            holder.getView(R.id.tv_status).setBackgroundResource(R.mipmap.ico_collect_white);
            List<String> items = Arrays.asList(data);
            for (String item : data) {
                String arr = item;
                if (arr != "" && position == (Integer.parseInt(arr)))//原来收藏的对
                {
                    // remove(Object) drops only the first equal string, so a duplicated index
                    // keeps its other copies.
                    List<String> arrList = new ArrayList(items);//转化成list，方便操作
                    arrList.remove(arr);  //移除特定元素
                    delete();// 删除文件
                    for (int i = 0; i < arrList.size(); i++) {// 重新写入 数据
                        if (i == 0) {
                            // Each rewritten line gets a "0" prefix, so ["3", "12"] becomes "03"
                            // and "012"; parseInt reads them back as 3 and 12. When the list is
                            // empty, the file stays deleted.
                            saveToSDCard("" + 0 + arrList.get(i), true, true);
                        } else {
                            saveToSDCard("" + 0 + arrList.get(i), true, true);
                        }
                    }
                    return;
                }
            }
        } else {// 收藏---连云端/本地
            // The flag is set before saving, so the icon line below always draws the filled star.
            isClicks.set(position, true);
            saveToSDCard(Integer.toString(position), true, true);
            holder.getView(R.id.tv_status).setBackgroundResource(isClicks.get(position) ? R.mipmap.ico_collect_fill : R.mipmap.ico_collect_white);
        }
        // Reached after a favourite is added or when no matching line was found; the rewrite
        // branch returns before this.
        notifyDataSetChanged();
    }

        public void setChecked(int position) {
            this.checkedw = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Favourites list. Selecting a row here is what sends its timbre, because the send happens
     * while the selected row is being bound.
     */
    public class RshoucAdapter extends BaseRecyclerViewAdater<LinkBean.Item> {/*收藏adater*/

        private List<Boolean> isClicks;
        private List<LinkBean.Item> mDatas;
        private int checkedw;
        private int shoucang,numda;

        public RshoucAdapter(Context context, int bingRef, List<LinkBean.Item> list) {
            super(context, bingRef, list);
            mDatas = list;
            isClicks = new ArrayList();
            for (int i = 0; i < mDatas.size(); i++) {
                isClicks.add(false);
            }
        }

        @Override
        public void convert(BaseRecyclerHolder holder, int position) {
            TextView tvName = holder.getView(R.id.tvNamev2);
            tvName.setText(getmData().get(position).getName());
            TextView tvStatus = holder.getView(R.id.tv_statusv2);
            holder.getView(R.id.tvNamev2).setOnClickListener(v -> onItemNameClick(position, v));
            // The status icon is hidden on both branches, so favourite rows show no star.
            if(checkedw == position){  //选中项
                tvStatus.setVisibility(View.GONE);
                for ( String m:yinsev2 ) {//音色名字 对应
                    numda ++;
                if(this.getmData().get(position).getName() == m ) {
                    ControlFragment.newInstance().setYinseName(this.getmData().get(position).getName());
                    ControlFragment.newInstance().setYinseData(numda-1);
                        holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_corner);
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.color8080));
                        numda = 0;
                        return;
                    }
                }
            }else {
                tvStatus.setVisibility(View.GONE);
                holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_litm_tou);
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        /**
         * Only records the selection; the redraw that setChecked triggers sends the timbre from
         * convert.
         */
        private void onItemNameClick(int position, View v) {//播放 发指令

            setChecked(position);
        }

        /**
         * Drops the row from the backing list, which is the same list given to the constructor. If
         * a shouc.txt line parses to position, the file is rewritten without that line and the
         * method returns before the notify calls.
         */
        public void removeData(int position) {
            mDatas.remove(position);
            String[] data = readFileData();
            List<String> items = Arrays.asList(data);
            for(String arr : data ){
                if(position == (Integer.parseInt(arr)))//原来收藏的对
                {
                    List<String> arrList = new ArrayList(items);//转化成list，方便操作
                    arrList.remove(arr);  //移除特定元素
                    delete();// 删除文件
                    for (int i = 0; i < arrList.size(); i++) {// 重新写入 数据
                        if (i == 0) {
                            saveToSDCard("" + 0 + arrList.get(i), true, true);
                        } else {
                            saveToSDCard("" + 0 + arrList.get(i), true, true);
                        }
                    }
                    return;
                }
            }
            //刷新被删除数据，以及其后面的数据
            notifyItemRemoved(position);
            notifyDataSetChanged();

        }

        public void setChecked(int position) {
            this.checkedw = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Recent-timbre list. Its selection and sending work the same way as in RshoucAdapter.
     */
    public class RlatelyAdapter extends BaseRecyclerViewAdater<LinkBean.Item> {/*最近adater*/

        private List<Boolean> isClicks;
        private List<LinkBean.Item> mDatas;
        private int checkedw;
        private int shoucang,numda;

        public RlatelyAdapter(Context context, int bingRef, List<LinkBean.Item> list) {
            super(context, bingRef, list);
            mDatas = list;
            isClicks = new ArrayList();
            for (int i = 0; i < mDatas.size(); i++) {
                isClicks.add(false);
            }
        }

        @Override
        public void convert(BaseRecyclerHolder holder, int position) {
            TextView tvName = holder.getView(R.id.tvNamev2);
            tvName.setText(getmData().get(position).getName());
            TextView tvStatus = holder.getView(R.id.tv_statusv2);
            holder.getView(R.id.tvNamev2).setOnClickListener(v -> onItemNameClick(position, v));
            holder.getView(R.id.tv_statusv2).setOnClickListener(v -> onStatusClick(holder, position, v));
            if(checkedw == position){  //选中项
                tvStatus.setVisibility(View.GONE);
                for ( String m:yinsev2 ) {//音色名字 对应
                    numda ++;
                    if(this.getmData().get(position).getName() == m ) {
                        ControlFragment.newInstance().setYinseData(numda-1);
                        ControlFragment.newInstance().setYinseName(this.getmData().get(position).getName());
                        holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_corner);
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.color8080));
                        numda = 0;
                        return;
                    }
                }
            }else {
                tvStatus.setVisibility(View.GONE);
                holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_litm_tou);
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        /**
         * Removes the row from the shown list only.
         */
        private void onStatusClick(BaseRecyclerHolder holder, int position, View v) {  //移除最近使用项
            removeData(position);
        }

        private void onItemNameClick(int position, View v) {//播放 发指令

            setChecked(position);
        }

        /**
         * Only the in-memory list changes; lately.txt is not rewritten, so the next recents load
         * rebuilds the list from its source.
         */
        public void removeData(int position) {
            mDatas.remove(position);
            notifyItemRemoved(position);

        //刷新被删除数据，以及其后面的数据
            notifyDataSetChanged();
        }

        public void setChecked(int position) {
            this.checkedw = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Public constructor with no arguments, which the platform needs to recreate a DialogFragment.
     */
    public FragmentTabHost2Activity() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.choose_image_btn1) {//mVolume1
            mFocusPosition = 0;
            mVpFragment.setCurrentItem(0);
        } else if (v.getId() == R.id.choose_image_btn2) {//mVolume2
            mFocusPosition = 1;
            mVpFragment.setCurrentItem(1);
        } else if (v.getId() == R.id.choose_image_btn3) {//mVolume3
            mFocusPosition = 2;
            mVpFragment.setCurrentItem(2);
        }
    }
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the MyDialog style, and a tap outside the dialog dismisses it. The dialog is shown
        // before its window content is replaced near the end of this method.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Context context = getContext();

        dialog.setCanceledOnTouchOutside(true);    //点击外部可消失
        dialog.show();
        View view = getActivity().getLayoutInflater().inflate(R.layout.activity_fragment_tab_host2, null);

        //绑定ViewPager
        mVpFragment = (ViewPager) view.findViewById(R.id.vp);
        // This listener keeps mFocusPosition in step with swipes; a second listener added further
        // down handles reloading and tab colours.
        mVpFragment.addOnPageChangeListener(this);

        //获取底部导航按钮
        int mButtonsIDs[] = new int[]{
                R.id.choose_image_btn1,//3个按钮的id
                R.id.choose_image_btn2,
                R.id.choose_image_btn3,
        };
        mVolume1 = (TextView) view.findViewById(R.id.choose_image_btn1);//按钮控件实例化

        mVolume2 = (TextView) view.findViewById(R.id.choose_image_btn2);//按钮控件实例化
        mVolume3 = (TextView) view.findViewById(R.id.choose_image_btn3);//按钮控件实例化

        mFocusPosition = 0;
        // The array gets exactly three entries, matching the three button ids above.
        mButtons = new TextView[3];
        for (int i = 0; i < mButtons.length; i++) {
            mButtons[i] = (TextView) view.findViewById(mButtonsIDs[i]);

        }

        // 中间的的view的布局
        viewsc = getActivity().getLayoutInflater().inflate(R.layout.device_shouc_item, null);
        viewrl = getActivity().getLayoutInflater().inflate(R.layout.device_shouc_item, null);
        views = getActivity().getLayoutInflater().inflate(R.layout.device_timbre, null);
        inData(view);


        // Must run before the header text and the rAdapter setup below, which read linkBean.
        initDatas(); // 数组
        //获取数据  -连云端/读本机
        SettingDataFalog();
        SettingLatelyDataFalog();
        // 收藏数据 获取
        rvShouc = (RecyclerView) viewsc.findViewById(R.id.tvshouc);
         rvShouc.setLayoutManager(new LinearLayoutManager(getContext()));
        rshoucAdapter = new RshoucAdapter(viewsc.getContext(),R.layout.item_mis_sv2, linkCollection.itemS);
        rvShouc.setAdapter(rshoucAdapter);

        rvlately = (RecyclerView) viewrl.findViewById(R.id.tvshouc);
        rvlately.setLayoutManager(new LinearLayoutManager(getContext()));
        rlatelyAdapter = new RlatelyAdapter(viewrl.getContext(),R.layout.item_mis_sv2, latelyCollection.itemS);
        rvlately.setAdapter(rlatelyAdapter);
        /*头部*/
        tv_head = (TextView) views.findViewById(R.id.tv_header);
        // The header starts with the first category's title, which matches the first visible row
        // of rvR.
        tv_head.setText(linkBean.itemLS.get(0).getTitle());

        rvL = (RecyclerView) views.findViewById(R.id.rv1);
        rvR = (RecyclerView) views.findViewById(R.id.rv2);
        rvL.setLayoutManager(new LinearLayoutManager(getContext()));
        rvR.setLayoutManager(new LinearLayoutManager(getContext()));

        lAdapter = new LAdapter(getContext(),R.layout.item_le, linkBean.itemLS);
        // Binding gives LAdapter.moveToPosition a list to scroll.
        lAdapter.bindToRecyclerView(rvL);

        rvL.setAdapter(lAdapter);
        rAdapter = new RAdapter(views.getContext(),R.layout.item_mis, linkBean.itemS);

        rvR.setAdapter(rAdapter);
        initListener();
        // The order of adding sets the page indexes: 0 is favourites, 1 is recent and 2 is the
        // timbre list. The tab button ids and the cases in updateTabText use the same indexes.
        adapterViews.add(viewsc);
        adapterViews.add(viewrl);
        adapterViews.add(views);
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(adapterViews);
        mVpFragment.setAdapter(myViewPagerAdapter);
        // 初始化时显示第三页(音色)
        mVpFragment.setCurrentItem(2);
        updateTabText(2);
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTabText(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //设置弹窗

        // 获取当前Activity所在的窗体
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // 获得当前窗体
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);//获得窗口
        Display d = wm.getDefaultDisplay();//获得屏幕尺寸
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The width is 90 percent of the screen width and the height equals the full screen width.
        // On a 1080-pixel-wide screen this gives a 972 by 1080 window at the bottom.
        p.width = (int) (d.getWidth() * 0.9); //宽度为屏幕90%
        p.height = d.getWidth() * 1;//高度等于屏幕宽度
        dialog.getWindow().setAttributes(p);// 设置生效
        return dialog;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mFocusPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }



    /**
     * Returns the lines of the current device's shouc.txt as an array, including blank lines as
     * empty strings. If the file is missing or any read fails, the error is printed and an empty
     * array is returned.
     */
    public String[]  readFileData(){//只读不写
        String path=FileUtils.getFilePath("/DCIM/Camera/"+ ControlFragment.Device_snstr+"/", "shouc.txt");
        //开始读取文件
        String[] data = new String[0];
        List<String> dataList =new ArrayList<>();
        try {
            FileInputStream inputStream =new FileInputStream(path);
            BufferedReader reader =new BufferedReader(new InputStreamReader(inputStream));
            String line ;
            while ((line = reader.readLine())!=null){
            dataList.add(line);
            }
            data = new String[dataList.size()];
            for (int i = 0; i < data.length; i++) {
                data[i] = dataList.get(i);
            }
            inputStream.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
}
    /**
     * Same reading logic as readFileData, applied to lately.txt.
     */
    public String[]  readlatelyFileData(){//只读不写    lately.txt
        String path=FileUtils.getFilePath("/DCIM/Camera/"+ ControlFragment.Device_snstr+"/", "lately.txt");
        //开始读取文件
        String[] data = new String[0];
        List<String> dataList =new ArrayList<>();
        try {
            FileInputStream inputStream =new FileInputStream(path);
            BufferedReader reader =new BufferedReader(new InputStreamReader(inputStream));
            String line ;
            while ((line = reader.readLine())!=null){
                dataList.add(line);
            }
            data = new String[dataList.size()];
            for (int i = 0; i < data.length; i++) {
                data[i] = dataList.get(i);
            }
            inputStream.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }
}

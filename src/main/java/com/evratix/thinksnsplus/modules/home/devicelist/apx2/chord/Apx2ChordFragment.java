/*
 * Shows and edits a chord list in one of two modes, fills its state from device byte packets, and
 * keeps a popup list of presets. Packets arrive through setInitData by type. Type 1 fills the six
 * per-type yinse numbers, the mode and chordMidList. Type 2 fills zuheList and aloneList. Type 3
 * reads the yanyin flag, the current type and two one-byte-per-character chord strings, which are
 * parsed into chordsBeanList and strummingBeanList using those earlier lists. chordModuleNum
 * decides which list and which key index the adapter and key label show, and every user change is
 * also pushed to a parent fragment chosen by pagetType. Preset choices are broadcast on EventBus
 * tags, and a REFRESH post resets the screen to defaults.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.YusheBean;
import com.evratix.thinksnsplus.modules.home.devicelist.adapter.ChordModelListAdapter;
import com.evratix.thinksnsplus.modules.home.devicelist.adapter.YuSheAdapter;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.DeviceApx2SettingFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.view.Apx2ChordYinSeDialog;
import com.evratix.thinksnsplus.modules.home.devicelist.view.UpdataYuSheNameDialog;
import com.evratix.thinksnsplus.modules.tango.make.chordedit.TangoChordEditActivity;
import com.evratix.thinksnsplus.modules.tango.make.moretrack.TangoMoreTrackFragment;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.OriginalityArrangerFragment;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * View side of Apx2ChordContract; the presenter is injected and the public view fields are bound
 * with ButterKnife from the fragment_apx2_chord body layout.
 */
public class Apx2ChordFragment extends TSFragment<Apx2ChordContract.Presenter> implements Apx2ChordContract.View {
    @Inject
    public Apx2ChordPresenter musicScorePresenter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_yinse)
    public LinearLayout ll_yinse;
    @BindView(R.id.ll_yidiao)
    public LinearLayout ll_yidiao;
    @BindView(R.id.tv_model1)
    public TextView tv_model1;
    @BindView(R.id.tv_model2)
    public TextView tv_model2;
    @BindView(R.id.tv_yinse_name)
    public TextView tv_yinse_name;
    @BindView(R.id.tv_yidiao_name)
    public TextView tv_yidiao_name;
    @BindView(R.id.ll_yushe)
    public LinearLayout ll_yushe;
    @BindView(R.id.tv_model)
    public TextView tv_model;
    @BindView(R.id.tv_yushe_name)
    public TextView tv_yushe_name;
    @BindView(R.id.iv_yanyin)
    public ImageView iv_yanyin;

    @BindView(R.id.iv_show)
    public ImageView iv_show;
    @BindView(R.id.ll_tongyong)
    public LinearLayout ll_tongyong;

    /**
     * Display names indexed by a yinse number; the type 3 packet handler and the preset click
     * handler index into it, so any stored number must be below its length or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] yinsev2 = {"\u539f\u58f0\u5927\u94a2\u7434", "\u660e\u4eae\u94a2\u7434",
            "\u7535\u5b50\u5927\u94a2\u7434", "\u9152\u5427\u94a2\u7434", "\u67d4\u548c\u7535\u94a2\u7434",
            "\u5408\u5531\u6548\u679c\u7535\u94a2\u7434", "\u7fbd\u7ba1\u952e\u7434",
            "\u79d1\u62c9\u7ef4\u79d1\u7279\u7434", "\u94a2\u7247\u7434", "\u949f\u7434", "\u516b\u97f3\u76d2",
            "\u98a4\u97f3\u7434", "\u2ee2\u6797\u5df4\u7434", "\u6728\u7434", "\u7ba1\u949f", "\u5927\u626c\u7434",
            "\u51fb\u6746\u2edb\u7434", "\u6253\u51fb\u5f0f\u2edb\u7434", "\u6447\u6eda\u2edb\u7434",
            "\u6559\u5802\u2edb\u7434", "\u7c27\u7ba1\u2edb\u7434", "\u624b\u2edb\u7434", "\u53e3\u7434",
            "\u63a2\u6208\u624b\u2edb\u7434", "\u5c3c\u2ef0\u5f26\u5409\u4ed6", "\u94a2\u5f26\u5409\u4ed6",
            "\u7235\u58eb\u7535\u5409\u4ed6", "\u6e05\u97f3\u7535\u5409\u4ed6", "\u95f7\u97f3\u7535\u5409\u4ed6",
            "\u8fc7\u8f7d\u7535\u5409\u4ed6", "\u5931\u771f\u7535\u5409\u4ed6", "\u5409\u4ed6\u6cdb\u97f3",
            "\u539f\u58f0\u2ec9\u53f8", "\u6307\u5f39\u7535\u2ec9\u53f8", "\u62e8\u7247\u7535\u2ec9\u53f8",
            "\u65e0\u54c1\u2ec9\u53f8", "\u51fb\u5f26\u2ec9\u53f81", "\u51fb\u5f26\u2ec9\u53f82",
            "\u5408\u6210\u2ec9\u53f81", "\u5408\u6210\u2ec9\u53f82", "\u5c0f\u63d0\u7434", "\u4e2d\u63d0\u7434",
            "\u5927\u63d0\u7434", "\u4f4e\u97f3\u5927\u63d0\u7434", "\u5f26\u4e50\u7fa4\u98a4\u97f3",
            "\u5f26\u4e50\u7fa4\u62e8\u5f26", "\u7ad6\u7434", "\u5b9a\u97f3\u9f13", "\u5f26\u4e50\u5408\u594f1",
            "\u5f26\u4e50\u5408\u594f2", "\u5408\u6210\u5f26\u4e50\u5408\u594f1",
            "\u5408\u6210\u5f26\u4e50\u5408\u594f2", "\u5408\u5531\u201c\u554a\u201d\u97f3",
            "\u4eba\u58f0\u201c\u561f\u201d\u97f3", "\u5408\u6210\u4eba\u58f0",
            "\u7ba1\u5f26\u4e50\u6572\u51fb\u2eec\u594f", "\u5c0f\u53f7", "\u2ed3\u53f7", "\u5927\u53f7",
            "\u5f31\u97f3\u5c0f\u53f7", "\u5706\u53f7", "\u94dc\u7ba1\u7ec4\u5408\u594f",
            "\u5408\u6210\u94dc\u7ba1\u97f3\u82721", "\u5408\u6210\u94dc\u7ba1\u97f3\u82722",
            "\u9ad8\u97f3\u8428\u514b\u65af\u2edb", "\u6b21\u4e2d\u97f3\u8428\u514b\u65af\u2edb",
            "\u4e2d\u97f3\u8428\u514b\u65af\u2edb", "\u4f4e\u97f3\u8428\u514b\u65af\u2edb", "\u53cc\u7c27\u7ba1",
            "\u82f1\u56fd\u7ba1", "\u5927\u7ba1", "\u5355\u7c27\u7ba1", "\u77ed\u7b1b", "\u2ed3\u7b1b", "\u7ad6\u7b1b",
            "\u6392\u7bab", "\u5439\u74f6\u53e3", "\u5c3a\u516b", "\u53e3\u54e8\u58f0", "\u5965\u5361\u96f7\u90a3",
            "\u5408\u6210\u4e3b\u97f31(\u65b9\u6ce2)", "\u5408\u6210\u4e3b\u97f32(\u952f\u2eee\u6ce2)",
            "\u5408\u6210\u4e3b\u97f33(\u6c7d\u7b1b\u2edb\u7434)", "\u5408\u6210\u4e3b\u97f34(\u5439\u7ba1)",
            "\u5408\u6210\u4e3b\u97f35(\u5409\u4ed6)", "\u5408\u6210\u4e3b\u97f36(\u4eba\u58f0)",
            "\u5408\u6210\u4e3b\u97f37(\u5e73\u884c\u4e94\u5ea6)",
            "\u5408\u6210\u4e3b\u97f38(\u2ec9\u65af\u52a0\u4e3b\u97f3)",
            "\u5408\u6210\u97f3\u82721(\u65b0\u4e16\u7eaa)", "\u5408\u6210\u97f3\u82722(\u6e29\u6696)",
            "\u5408\u6210\u97f3\u82723(\u590d\u97f3\u5408\u6210)", "\u5408\u6210\u97f3\u82724(\u5408\u5531)",
            "\u5408\u6210\u97f3\u82725(\u5f13\u5f26)", "\u5408\u6210\u97f3\u82726(\u91d1\u5c5e\u58f0)",
            "\u5408\u6210\u97f3\u82727(\u5149\u73af)", "\u5408\u6210\u97f3\u82728(\u626b\u5f26)",
            "\u5408\u6210\u6548\u679c1(\u96e8\u58f0)", "\u5408\u6210\u6548\u679c2(\u97f3\u8f68)",
            "\u5408\u6210\u6548\u679c3(\u6c34\u6676)", "\u5408\u6210\u6548\u679c4(\u5927\u6c14)",
            "\u5408\u6210\u6548\u679c5(\u660e\u4eae)", "\u5408\u6210\u6548\u679c6(\u2ee4\u602a)",
            "\u5408\u6210\u6548\u679c7(\u56de\u58f0)", "\u5408\u6210\u6548\u679c8(\u79d1\u5e7b)",
            "\u897f\u5854\u5c14(\u5370\u5ea6)", "\u73ed\u5353\u7434(\u7f8e\u6d32)", "\u4e09\u6627\u7ebf(\u65e5\u672c)",
            "\u5341\u4e09\u5f26\u7b5d(\u65e5\u672c)", "\u5361\u6797\u5df4", "\u2edb\u7b1b", "\u2ea0\u65cf\u63d0\u7434",
            "\u5c71\u5948", "\u53ee\u5f53\u94c3", "Agogo", "\u94a2\u9f13", "\u6728\u2ee5", "\u592a\u9f13",
            "\u901a\u901a\u9f13", "\u5408\u6210\u9f13", "\u94dc\u94b9", "\u5409\u4ed6\u6362\u628a\u6742\u97f3",
            "\u547c\u5438\u58f0", "\u6d77\u6d6a\u58f0", "\u2ee6\u9e23", "\u7535\u8bdd\u94c3", "\u76f4\u5347\u673a",
            "\u9f13\u638c\u58f0", "\u67aa\u58f0"};
    /**
     * Shown by iv_yanyin as btn_open when true and btn_close when false; changed by toggleYanyin,
     * presets, type 3 packets and REFRESH, and saved into each new preset.
     */
    private boolean isHasYanyin = true;
    /**
     * List for mode 1; strummingBeanList below is the list for mode 0, and chordModuleNum picks
     * which one the adapter shows.
     */
    private List<ChordsBean> chordsBeanList = new ArrayList<>();
    private List<ChordsBean> strummingBeanList = new ArrayList<>();


    private int Yinse1 = 0;
    private int currentYinseNum = 0;
    private int Yinse2 = 0;
    private int Yinse3 = 0;
    private int Yinse4 = 0;
    private int Yinse5 = 0;
    private int Yinse6 = 0;

    private String yinseName = "";
    private int yinseNums = 0;   //当前音色
    private PopupWindow popupWindow;
    private ChordModelListAdapter chordModelListAdapter;
    /**
     * Keep the most recent packet of each type passed to setInitData.
     */
    private byte[] dataOne;
    private byte[] dataTwo;
    private byte[] dataThree;

    /**
     * Preset 1 tables: name i is yuesheChordStr1[i] followed by yuesheChordStr12[i], so the row
     * reads C, Dm, Em, F, G, Am, G7, and row i of the note tables below holds the notes for that
     * name; initView walks all five arrays with one index, so they must stay the same length of
     * seven.
     */
    private String[] yuesheChordStr1 = {"C", "D", "E", "F", "G", "A", "G"};
    private String[] yuesheChordStr12 = {"", "m", "m", "", "", "m", "7"};
    private int[][] chordMids1 = {{48, 52, 55}, {50, 53, 57}, {47, 52, 55}, {48, 53, 57}, {47, 50, 55}, {45, 48, 52}, {47, 50, 53, 55}};
    //扫弦组合和
    private int[][] strummingMids1 = {{48, 52, 55, 60, 64}, {50, 57, 62, 65}, {40, 47, 52, 55, 59, 64}, {41, 48, 53, 57, 60, 65}, {43, 47, 50, 55, 59, 67}, {45, 52, 57, 60, 64}, {43, 47, 50, 55, 59, 65}};
    //分解扫弦具体音
    private int[][] strummingAloneMids1 = {{64, 60, 55, 52, 48, 40}, {65, 62, 57, 50, 47, 40}, {64, 59, 55, 52, 47, 40}, {65, 60, 57, 53, 48, 41}, {67, 59, 55, 50, 47, 43}, {64, 60, 57, 52, 45, 40}, {65, 59, 55, 50, 47, 43}};

    /**
     * Preset 2 tables, built the same way: F, G, Em, Am, Dm, G7, C, with row i of each note table
     * matching name i.
     */
    private String[] yuesheChordStr2 = {"F", "G", "E", "A", "D", "G", "C"};
    private String[] yuesheChordStr22 = {"", "", "m", "m", "m", "7", ""};
    private int[][] chordMids2 = {{48, 53, 57}, {47, 50, 55}, {47, 52, 55}, {45, 48, 52}, {50, 53, 57}, {47, 50, 53, 55}, {48, 52, 55}};
    private int[][] strummingMids2 = {{47, 48, 53, 57, 60, 65}, {43, 47, 50, 55, 59, 67}, {40, 47, 52, 55, 59, 64}, {45, 52, 57, 60, 64}, {50, 57, 62, 65}, {43, 47, 50, 55, 59, 65}, {48, 52, 55, 60, 64}};
    private int[][] strummingAloneMids2 = {{65, 60, 57, 53, 48, 41}, {67, 59, 55, 50, 47, 43}, {64, 59, 55, 52, 47, 40}, {64, 60, 57, 52, 45, 40}, {65, 62, 57, 50, 47, 40}, {65, 59, 55, 50, 47, 43}, {64, 60, 55, 52, 48, 40}};

    /**
     * Preset 3 tables, built the same way: C, Em, Am, G, F, Em, Dm, with row i of each note table
     * matching name i.
     */
    private String[] yuesheChordStr3 = {"C", "E", "A", "G", "F", "E", "D"};
    private String[] yuesheChordStr32 = {"", "m", "m", "", "", "m", "m"};
    private int[][] chordMids3 = {{48, 52, 55}, {47, 52, 55}, {45, 48, 52}, {47, 50, 55}, {48, 53, 57}, {47, 52, 55}, {50, 53, 57}};
    //扫弦组合和
    private int[][] strummingMids3 = {{48, 52, 55, 60, 64}, {40, 47, 52, 55, 59, 64}, {45, 52, 57, 60, 64}, {43, 47, 50, 55, 59, 67}, {41, 48, 53, 57, 60, 65}, {40, 47, 52, 55, 59, 64}, {50, 57, 62, 65}};
    //分解扫弦具体音
    private int[][] strummingAloneMids3 = {{64, 60, 55, 52, 48, 40}, {64, 59, 55, 52, 47, 40}, {64, 60, 57, 52, 45, 40}, {67, 59, 55, 50, 47, 43}, {65, 60, 57, 53, 48, 41}, {64, 59, 55, 52, 47, 40}, {65, 62, 57, 50, 47, 40}};

    /**
     * 0 selects strummingBeanList and strummingDiaoPosition, 1 selects chordsBeanList and
     * diaoPosition; a type 1 packet copies byte 33 straight into it.
     */
    private int chordModuleNum = 1;   //扫弦或和弦
    /**
     * Index 0 to 5 into the six per-type numbers (pianoYinse through otherYinse) and passed to the
     * dialog and the device parent.
     */
    private int currentYInse = 0;  //钢琴还是古琴等,具体type
    /**
     * Empty list the adapter starts with; real data replaces it through setData.
     */
    private List<ChordsBean> mList = new ArrayList<>();
    /**
     * Stays -1 until a preset is clicked; a rename refreshes the header only when it targets this
     * position.
     */
    private int currentYuShePosition = -1;//当前选中第几个预设



    //各个音色的最后选择的钢琴,弦琴等等
    private int pianoYinse = 0;
    /**
     * Together with pianoYinse these six fields hold one yinse number per type 0 to 5, in the
     * order passed to setYinseArray and read from bytes 12 to 17 of a type 1 packet.
     */
    private int xianYinse = 0;
    private int guanYinse = 0;
    private int guitarYinse = 0;
    private int hechengYinse = 0;
    private int otherYinse = 0;

    //alone,全扫,分解
    public int[][] aloneChords = {{64, 60, 55, 52, 48, 40}, {65, 62, 57, 50, 47, 40}, {64, 59, 55, 52, 47, 40}, {65, 60, 57, 53, 48, 41}, {67, 59, 55, 50, 47, 43}, {64, 60, 57, 52, 45, 40},
            {65, 59, 55, 50, 47, 43},{64,62,59,53,47,40},{65,60,55,53,48,40},{67,60,55,50,48,40}};

    /**
     * Seven rows of ten values from a type 2 packet; row i becomes the midis of strumming chord i
     * when a type 3 packet is parsed.
     */
    private List<ChordsBean> zuheList = new ArrayList<>(); //组合和弦,从设备上过来
    /**
     * Seven rows of six values from a type 2 packet; row i, lowered by strummingDiaoPosition,
     * becomes aloneMids of strumming chord i.
     */
    private List<ChordsBean> aloneList = new ArrayList<>(); //具体音结构,从设备上过来
    /**
     * Seven rows of ten values from a type 1 packet; setChordData uses row i in place of the
     * computed midis of chord i.
     */
    private List<ChordsBean> chordMidList = new ArrayList<>();//根据从设备上过来的数据显示

    /**
     * Twelve key names indexed by diaoPosition and strummingDiaoPosition, so both must stay within
     * 0 to 11; for example index 3 shows E♭.
     */
    private String[] diaoStr = {"C", "D♭", "D", "E♭", "E", "F", "G♭", "G", "A♭", "A", "B♭", "B"};
    private int diaoPosition = 0; //和弦调性
    private int strummingDiaoPosition = 0; //扫弦调性

    /**
     * Starts with the three built-in presets from initView and grows to at most ten from the
     * popup; it outlives each popup because initPopupWindow builds its adapter over this same
     * list.
     */
    private List<YusheBean> yusheBeanList = new ArrayList<>();   //弹窗预设列表

    /**
     * 3 selects TangoMoreTrackFragment and 2 OriginalityArrangerFragment as the parent to notify,
     * any other value DeviceApx2SettingFragment; each getParentFragment cast throws
     * ClassCastException if the real parent is a different class.
     */
    private int pagetType = 0;

    /**
     * Created once in initView and reconfigured on each ll_yinse click.
     */
    private Apx2ChordYinSeDialog apx2ChordYinSeDialog;

    /**
     * Snapshots the current state as a new preset: both lists are copied into new ArrayLists that
     * still share the same ChordsBean objects, and chordNum keeps only the key of the active mode,
     * so in mode 0 with strummingDiaoPosition 7 the preset stores 7 whatever diaoPosition holds.
     */
    private void addYusheBean(YuSheAdapter apx2PortVoiceAdapter, TextView tv_add, Void v) {
        YusheBean bean = new YusheBean();
        bean.setChordList(chordsBeanList == null ? null : new ArrayList<>(chordsBeanList));
        bean.setStrummingList(strummingBeanList == null ? null : new ArrayList<>(strummingBeanList));
        bean.setChordNum(chordModuleNum == 0 ? strummingDiaoPosition : diaoPosition);  //chordNum,只记录各个预设的调
        bean.setYinseNum(yinseNums);
        bean.setHasYanyin(isHasYanyin);
        bean.setModel(chordModuleNum);
        yusheBeanList.add(bean);
        apx2PortVoiceAdapter.setData(yusheBeanList);
        // Once the tenth preset exists the add button is hidden; the delete handler shows it again
        // when the count drops below ten.
        if (yusheBeanList.size() >= 10) {
            tv_add.setVisibility(View.GONE);
        }

    }


    /**
     * Sets up the single dialog with the current type and the six per-type numbers, then installs
     * a fresh listener so each opening replaces the earlier callbacks; nothing happens if initView
     * has not created the dialog.
     */
    private void showYinseDialog(Void v) {
        if (apx2ChordYinSeDialog!=null){
            apx2ChordYinSeDialog.setType(0);
            apx2ChordYinSeDialog.setPageType(0);
            apx2ChordYinSeDialog.setCurrenYinse(currentYInse);
            apx2ChordYinSeDialog.setYinseArray(pianoYinse, xianYinse, guanYinse, guitarYinse, hechengYinse, otherYinse);
            apx2ChordYinSeDialog.setApx2ChordYinseChooseListner(new Apx2ChordYinSeDialog.Apx2ChordYinseChooseListner() {
                @Override
                public void chooseCurrentYinse(int yinse) {
                    // Only the type changes here; the number for that type arrives later through
                    // chooseYinse.
                    currentYInse = yinse;
                }

                @Override
                public void chooseYinse(int YinseType, String yinseName, int yinseNum, int extra) {
                    yinseTypePostion = YinseType;
                    Apx2ChordFragment.this.yinseName = yinseName;
                    Apx2ChordFragment.this.yinseNums = yinseNum;
                    // The chosen number goes into the slot of the type last reported by
                    // chooseCurrentYinse, so the next opening passes the last pick for each type
                    // back through setYinseArray.
                    switch (currentYInse) {
                        case 0:
                            pianoYinse = yinseNums;
                            break;
                        case 1:
                            xianYinse = yinseNum;
                            break;
                        case 2:
                            guanYinse = yinseNum;
                            break;
                        case 3:
                            guitarYinse = yinseNum;
                            break;
                        case 4:
                            hechengYinse = yinseNum;
                            break;
                        case 5:
                            otherYinse = yinseNum;
                            break;

                        default:
                            break;
                    }
                    tv_yinse_name.setText(Apx2ChordFragment.this.yinseName);
                    // The device parent receives the type as well as the number, the other two
                    // parents only the number.
                    if (pagetType == 3) {
                        TangoMoreTrackFragment fragment = (TangoMoreTrackFragment) getParentFragment();
                        fragment.setChordYinse(yinseNums);
                    } else if (pagetType == 2) {
                        OriginalityArrangerFragment fragment = (OriginalityArrangerFragment) getParentFragment();
                        fragment.setChordYinse(yinseNums);
                    } else {
                        DeviceApx2SettingFragment fragment = (DeviceApx2SettingFragment) getParentFragment();
                        fragment.setChordYinse(currentYInse, yinseNums);
                    }

                }
            });
            apx2ChordYinSeDialog.show();
        }

    }


    /**
     * Passes the list and key of the active mode plus the mode itself to
     * TangoChordEditActivity.startActivitys.
     */
    private void openChordEditor(Void v) {
        TangoChordEditActivity.startActivitys(getActivity(),null, chordModuleNum == 0 ? strummingBeanList : chordsBeanList,null,2,chordModuleNum == 0 ? strummingDiaoPosition : diaoPosition,chordModuleNum);
    }

    /**
     * Parses the first chord string of a type 3 packet: bytes 16 to 71 become 56 characters, one
     * per masked byte value, '-' and '+' become ♭ and ♯, and the text is split into chord names
     * with an optional key in square brackets.
     */
    private void getInitChordStr(byte[] bytes) {
        // Packets shorter than 70 bytes are ignored and leave chordsBeanList and diaoPosition
        // unchanged.
        if (bytes.length < 70) return;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 16; i < 72; i++) {
            int code = bytes[i] & 0xff;
            stringBuffer.append((char) code);
        }
        String initChordStr = stringBuffer.toString();
        if (initChordStr.contains("-")) {
            initChordStr = initChordStr.replace("-", "♭");
        }
        if (initChordStr.contains("+")) {
            initChordStr = initChordStr.replace("+", "♯");
        }

        // Without a bracket the key resets to index 0 and the last comma-separated piece is left
        // out, so 'C,Dm,G7,xyz' yields C, Dm and G7.
        if (!initChordStr.contains("[")) {
            diaoPosition = 0;
            tv_yidiao_name.setText(diaoStr[0]);
            String[] initChords = initChordStr.split(",");
            setChordData(initChords, initChords.length - 1);
        } else {
            // With a bracket the text must split into exactly two parts on '['; any other count
            // leaves the key and the chords as they were.
            String[] bracketParts = initChordStr.split("\\[");
            if (bracketParts.length == 2) {
                String keyText = bracketParts[1].split("\\]")[0];

                // A one-character key is parsed as is; a longer one skips its first character and
                // subtracts one, so '[4]' gives 4 and '[x12]' gives 11, a negative result becomes
                // 0, and non-digit text makes Integer.parseInt throw NumberFormatException.
                if (keyText.length() == 1) {
                    diaoPosition = Integer.parseInt(keyText);
                } else if (keyText.length() > 1) {
                    String keyDigits = keyText.substring(1, keyText.length());
                    diaoPosition = Integer.parseInt(keyDigits) - 1;
                }
                if (diaoPosition < 0) diaoPosition = 0;
                tv_yidiao_name.setText(diaoStr[diaoPosition]);

                // Every name before the bracket is used, so 'C,Am,F[3]' yields C, Am and F with
                // the key label E♭.
                String[] chordNames = bracketParts[0].split(",");
                setChordData(chordNames, chordNames.length);
            }
        }

        // The adapter is refreshed only in mode 1; in mode 0 the parsed list stays off screen
        // until switchToChordMode shows it.
        if (chordsBeanList != null && chordsBeanList.size() > 0 && chordModuleNum == 1) {
            chordModelListAdapter.setData(chordsBeanList);
        }

    }

    /**
     * Builds strummingBeanList from the second chord string of a type 3 packet; up to 130 bytes it
     * reads indices 72 to 127, and longer packets use the 56 bytes ending two before the end, so a
     * 140-byte packet is read from 82 to 137.
     */
    private void getInitStrummingStr(byte[] bytes) {
        // Packets shorter than 127 bytes are ignored, leaving the strumming list and key
        // unchanged.
        if (bytes.length < 127) return;
        StringBuffer stringBuffer = new StringBuffer();
        if (bytes.length > 130) {
            for (int i = bytes.length - 2 - 56; i < bytes.length - 2; i++) {
                int code = bytes[i] & 0xff;
                stringBuffer.append((char) code);
            }
        } else {
            for (int i = 72; i < 128; i++) {
                int code = bytes[i] & 0xff;
                stringBuffer.append((char) code);
            }
        }
        String initChordStr = stringBuffer.toString();
        if (initChordStr.contains("-")) {
            initChordStr = initChordStr.replace("-", "♭");
        }
        if (initChordStr.contains("+")) {
            initChordStr = initChordStr.replace("+", "♯");
        }

        // Without brackets the strumming key resets to 0 and, as in getInitChordStr, the last
        // comma-separated piece is left out.
        if (!initChordStr.contains("[")) {
            strummingDiaoPosition = 0;
            tv_yidiao_name.setText(diaoStr[0]);
            String[] initChords = initChordStr.split(",");

            strummingBeanList.clear();
            for (int i = 0; i < initChords.length - 1; i++) {
                ChordsBean bean = new ChordsBean();
                String chordName = initChords[i];
                if (chordName.length() > 1) {
                    String mainChord = chordName.substring(0, 1);
                    String secondChord = chordName.substring(1, chordName.length());

                    if (chordName.contains("♭") || chordName.contains("♯")) {
                        mainChord = chordName.substring(0, 2);
                        secondChord = chordName.substring(2, chordName.length());
                    }

                    bean.setMainStrSetMid(false);
                    bean.setMainChords(mainChord);
                    bean.setSecondChords(secondChord);
                } else {
                    bean.setMainStrSetMid(false);
                    bean.setMainChords(chordName);
                    bean.setSecondChords("");
                }
                // Row i of zuheList and aloneList from the last type 2 packet fills chord i;
                // chords beyond the end of those lists get no notes from them.
                if (zuheList != null && zuheList.size() > 0 && i < zuheList.size()) {
                    bean.setMidis(zuheList.get(i).getMidis());
                }
                if (aloneList != null && aloneList.size() > 0 && i < aloneList.size()) {
                    int[] midis = new int[aloneList.get(i).getAloneMids().length];
                    for (int j = 0; j < aloneList.get(i).getAloneMids().length; j++) {
                        // Each device value is lowered by the key index, which this branch has
                        // just set to 0, so values are stored unchanged.
                        midis[j] = aloneList.get(i).getAloneMids()[j] - strummingDiaoPosition;
                    }
                    bean.setAloneMids(midis);
                }
                strummingBeanList.add(bean);
            }
            // A blank ChordsBean is appended after the parsed chords, as setChordData and the
            // built-in presets also do.
            ChordsBean bean = new ChordsBean();
            strummingBeanList.add(bean);
        } else {
            String[] bracketParts = initChordStr.split("\\[");
            if (bracketParts.length == 2) {
                String keyText = bracketParts[1].split("\\]")[0];
                // Unlike the chord string, the whole bracket text is parsed as the key, with no
                // offset or lower bound, and it indexes diaoStr directly.
                strummingDiaoPosition = Integer.parseInt(keyText);
                tv_yidiao_name.setText(diaoStr[strummingDiaoPosition]);

                String[] chordNames = bracketParts[0].split(",");

                strummingBeanList.clear();
                for (int i = 0; i < chordNames.length; i++) {
                    ChordsBean bean = new ChordsBean();
                    String chordName = chordNames[i];
                    if (chordName.length() > 1) {
                        String mainChord = chordName.substring(0, 1);
                        String secondChord = chordName.substring(1, chordName.length());

                        if (chordName.contains("♭") || chordName.contains("♯")) {
                            mainChord = chordName.substring(0, 2);
                            secondChord = chordName.substring(2, chordName.length());
                        }

                        bean.setMainStrSetMid(false);
                        bean.setMainChords(mainChord);
                        bean.setSecondChords(secondChord);
                    } else {
                        bean.setMainStrSetMid(false);
                        bean.setMainChords(chordName);
                        bean.setSecondChords("");
                    }
                    if (zuheList != null && zuheList.size() > 0 && i < zuheList.size()) {
                        bean.setMidis(zuheList.get(i).getMidis());
                    }
                    if (aloneList != null && aloneList.size() > 0 && i < aloneList.size()) {
                        int[] midis = new int[aloneList.get(i).getAloneMids().length];
                        for (int j = 0; j < aloneList.get(i).getAloneMids().length; j++) {
                            // Example: a device value of 64 with key index 2 is stored as 62.
                            midis[j] = aloneList.get(i).getAloneMids()[j] - strummingDiaoPosition;
                        }
                        bean.setAloneMids(midis);
                    }
                    strummingBeanList.add(bean);
                }
                ChordsBean bean = new ChordsBean();
                strummingBeanList.add(bean);
            }
        }
        // The adapter is refreshed only in mode 0, mirroring the mode 1 check in getInitChordStr.
        if (strummingBeanList != null && strummingBeanList.size() > 0 && chordModuleNum == 0) {
            chordModelListAdapter.setData(strummingBeanList);
        }

    }


    /**
     * Runs on tv_model1 clicks, including the performClick from a preset: highlights tv_model1,
     * switches to mode 0, shows the strumming key and list, and reports mode 0 to the parent.
     */
    private void switchToStrummingMode(Void v) {
        setModle(tv_model1, tv_model2);
        chordModuleNum = 0;
        tv_yidiao_name.setText(diaoStr[strummingDiaoPosition]);
        tv_model.setText("(和弦拨动模式)");

        // The mode check is always true here because the mode was just set; an empty or null list
        // leaves the previous list on screen.
        if (strummingBeanList != null && strummingBeanList.size() > 0 && chordModuleNum == 0) {
            chordModelListAdapter.setData(strummingBeanList);
        }
        if (pagetType == 3) {
            TangoMoreTrackFragment fragment = (TangoMoreTrackFragment) getParentFragment();
            fragment.setChordModle(chordModuleNum);
        } else if (pagetType == 2) {
            OriginalityArrangerFragment fragment = (OriginalityArrangerFragment) getParentFragment();
            fragment.setChordModle(chordModuleNum);
        } else {
            DeviceApx2SettingFragment fragment = (DeviceApx2SettingFragment) getParentFragment();
            fragment.setChordModle(chordModuleNum);
        }
    }

    /**
     * Builds a new popup over the shared yusheBeanList on each call and drops it below ll_yushe
     * with a 75-pixel x offset; its adapter handles clicking, deleting and renaming presets, and
     * tv_add adds a snapshot of the current state.
     */
    private void initPopupWindow() {

        View conentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_chordyushe, null);
        TextView tv_add = conentView.findViewById(com.jalsaren.mp.R.id.tv_add);
        RecyclerView mRecyclerView = conentView.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        YuSheAdapter apx2PortVoiceAdapter = new YuSheAdapter(getActivity(), yusheBeanList);
        apx2PortVoiceAdapter.setYusheClickListiner(new YuSheAdapter.YusheClickListiner() {
            @Override
            public void click(int position, YusheBean yusheBean) {  //点击某个预设
                currentYuShePosition = position;
                if (!TextUtils.isEmpty(yusheBeanList.get(position).getYuSheNmae())) {
                    tv_yushe_name.setText(yusheBeanList.get(position).getYuSheNmae());
                } else {
                    tv_yushe_name.setText("预设" + (position + 1));
                }

                // Only the list for the preset's mode is replaced, as a new ArrayList over the
                // same beans; its key and list are posted on EventBus, and mode 0 presets also
                // post on CHOOSEALONECHORD.
                if (yusheBean.getModel() == 0) {//扫弦
                    strummingBeanList = yusheBean.getStrummingList() == null ? null : new ArrayList<>(yusheBean.getStrummingList());
                    EventBus.getDefault().post(yusheBean.getChordNum(), "CHOOSECHORDPOSITION");
                    EventBus.getDefault().post(strummingBeanList, "CHOOSECHORD");
                    EventBus.getDefault().post(strummingBeanList, "CHOOSEALONECHORD");
                } else if (yusheBean.getModel() == 1) { //和弦
                    chordsBeanList = yusheBean.getChordList() == null ? null : new ArrayList<>(yusheBean.getChordList());
                    EventBus.getDefault().post(yusheBean.getChordNum(), "CHOOSECHORDPOSITION");
                    EventBus.getDefault().post(chordsBeanList, "CHOOSECHORD");
                }
                // The type is reset to 0, so the switch below always stores the preset's number in
                // pianoYinse.
                currentYInse=0;
                yinseName = yinsev2[yusheBean.getYinseNum()];
                yinseNums = yusheBean.getYinseNum();
                switch (currentYInse) {
                    case 0:
                        pianoYinse = yinseNums;
                        break;
                    case 1:
                        xianYinse = yinseNums;
                        break;
                    case 2:
                        guanYinse = yinseNums;
                        break;
                    case 3:
                        guitarYinse = yinseNums;
                        break;
                    case 4:
                        hechengYinse = yinseNums;
                        break;
                    case 5:
                        otherYinse = yinseNums;
                        break;

                    default:
                        break;
                }
                tv_yinse_name.setText(yinsev2[yusheBean.getYinseNum()]);
                isHasYanyin = yusheBean.isHasYanyin();
                if (isHasYanyin) {
                    iv_yanyin.setImageResource(R.mipmap.btn_open);
                } else {
                    iv_yanyin.setImageResource(R.mipmap.btn_close);
                }
                // performClick fires the RxView subscription of the mode button, which switches
                // mode, refreshes the adapter and key label and reports the mode to the parent;
                // the pagetType 2 branch below sends no mode of its own.
                if (yusheBean.getModel() == 0) {
                    tv_model1.performClick();
                } else if (yusheBean.getModel() == 1) {
                    tv_model2.performClick();
                }


                // Each branch closes the popup, and dismissing runs the listener that clears
                // popupWindow.
                if (pagetType == 3) {
                    TangoMoreTrackFragment fragment = (TangoMoreTrackFragment) getParentFragment();
                    fragment.setChordYanyin(yusheBean.isHasYanyin());
                    fragment.setChordModle(yusheBean.getModel());
                    fragment.setChordYinse(yusheBean.getYinseNum());
                    popupWindow.dismiss();
                } else if (pagetType == 2) {
                    OriginalityArrangerFragment fragment = (OriginalityArrangerFragment) getParentFragment();
                    fragment.setChordYanyin(yusheBean.isHasYanyin());
                    fragment.setChordYinse(yusheBean.getYinseNum());
                    popupWindow.dismiss();
                } else {
                    DeviceApx2SettingFragment fragment = (DeviceApx2SettingFragment) getParentFragment();
                    fragment.setChordYanyin(yusheBean.isHasYanyin());
                    fragment.setChordModle(yusheBean.getModel());
                    fragment.setChordYinse(currentYInse, yusheBean.getYinseNum());
                    popupWindow.dismiss();
                }
            }

            @Override
            public void delete(int position, YusheBean yusheBean) {
                // Only the preset list and adapter change; the fragment's current lists, yinse and
                // header label keep their values.
                yusheBeanList.remove(position);

                apx2PortVoiceAdapter.setData(yusheBeanList);
                if (yusheBeanList.size() < 10) {
                    tv_add.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void edit(int position, YusheBean yusheBean) {
                // The rename dialog opens with an empty name; on success the name is stored, the
                // list is redrawn, and the header shows it too when this preset is the current
                // one.
                UpdataYuSheNameDialog updataYuSheNameDialog = new UpdataYuSheNameDialog(getActivity());
                updataYuSheNameDialog.setNmae("");
                updataYuSheNameDialog.setAddPortfolioListiner(new UpdataYuSheNameDialog.AddPortfolioListiner() {
                    @Override
                    public void addOnSucess(String str) {
                        yusheBeanList.get(position).setYuSheNmae(str);
                        apx2PortVoiceAdapter.setData(yusheBeanList);
                        if (currentYuShePosition == position) {
                            tv_yushe_name.setText(yusheBeanList.get(position).getYuSheNmae());
                        }
                    }
                });
                updataYuSheNameDialog.show();

            }
        });
        mRecyclerView.setAdapter(apx2PortVoiceAdapter);
        // Clicks on tv_add are throttled to one per 400 ms so a quick double tap adds a single
        // preset.
        RxView.clicks(tv_add).throttleFirst(400, TimeUnit.MILLISECONDS)  //防止快速点击
                .subscribe((v) -> addYusheBean(apx2PortVoiceAdapter, tv_add, v));

        popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);

        // Clearing the field on dismiss keeps popupWindow null whenever no popup is open; the next
        // ll_yushe click builds a new one.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });
        popupWindow.showAsDropDown(ll_yushe, 75, 0);

    }

    /**
     * Runs on tv_model2 clicks, including the performClick from a preset: highlights tv_model2,
     * switches to mode 1, shows the chord key and list, and reports mode 1 to the parent.
     */
    private void switchToChordMode(Void v) {
        setModle(tv_model2, tv_model1);
        chordModuleNum = 1;
        tv_yidiao_name.setText(diaoStr[diaoPosition]);
        tv_model.setText("(和弦触发模式)");
        // The mode check is always true here; an empty or null chord list leaves the previous list
        // on screen.
        if (chordsBeanList != null && chordsBeanList.size() > 0 && chordModuleNum == 1) {
            chordModelListAdapter.setData(chordsBeanList);
        }
        if (pagetType == 3) {
            TangoMoreTrackFragment fragment = (TangoMoreTrackFragment) getParentFragment();
            fragment.setChordModle(chordModuleNum);
        } else if (pagetType == 2) {
            OriginalityArrangerFragment fragment = (OriginalityArrangerFragment) getParentFragment();
            fragment.setChordModle(chordModuleNum);
        } else {
            DeviceApx2SettingFragment fragment = (DeviceApx2SettingFragment) getParentFragment();
            fragment.setChordModle(chordModuleNum);
        }
    }

    /**
     * 点击弹出弹窗,预设
     *
     * @param v
     */
    private void showYusheWindow(Void v) {
        initPopupWindow();
    }

    /**
     * Flips the flag, swaps the btn_open and btn_close icon to match, and forwards the new value
     * to the parent chosen by pagetType.
     */
    private void toggleYanyin(Void v) {
        if (isHasYanyin) {
            iv_yanyin.setImageResource(R.mipmap.btn_close);
            isHasYanyin = false;
        } else {
            iv_yanyin.setImageResource(R.mipmap.btn_open);
            isHasYanyin = true;
        }
        if (pagetType == 3) {
            TangoMoreTrackFragment fragment = (TangoMoreTrackFragment) getParentFragment();
            fragment.setChordYanyin(isHasYanyin);
        } else if (pagetType == 2) {
            OriginalityArrangerFragment fragment = (OriginalityArrangerFragment) getParentFragment();
            fragment.setChordYanyin(isHasYanyin);
        } else {
            DeviceApx2SettingFragment fragment = (DeviceApx2SettingFragment) getParentFragment();
            fragment.setChordYanyin(isHasYanyin);
        }
    }

    /**
     * Set by the dialog's chooseYinse callback.
     */
    private int yinseTypePostion;

    /**
     * Registers with EventBus, creates the yinse dialog, applies the pagetype argument, attaches
     * the chord adapter, adds the three built-in presets and wires the click streams.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registration here pairs with the unregister in onDestroy; the REFRESH handler is found
        // through its @Subscriber annotation.
        EventBus.getDefault().register(this);
        apx2ChordYinSeDialog=new Apx2ChordYinSeDialog(getActivity());
        if (getArguments() != null) {
            // The argument key is 'pagetype'; without arguments pagetType keeps its default 0,
            // which notifies DeviceApx2SettingFragment.
            int pagetType = getArguments().getInt("pagetype", 0);
            setPageType(pagetType);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chordModelListAdapter = new ChordModelListAdapter(getActivity(), mList);
        recyclerView.setAdapter(chordModelListAdapter);

//            增加预设,默认和弦,扫弦
        YusheBean yusheBean1 = new YusheBean();
        // Preset 1: the mode 1 list takes chordMids1 as midis, the mode 0 list takes
        // strummingMids1 as midis and strummingAloneMids1 as aloneMids, both end with a blank
        // bean, and the preset starts in mode 0 with yanyin off, key 0 and yinse number 0.
        List<ChordsBean> chordsBeans1 = new ArrayList<>();
        for (int i = 0; i < yuesheChordStr1.length; i++) {
            ChordsBean bean = new ChordsBean();
            bean.setMainStrSetMid(false);
            bean.setMainChords(yuesheChordStr1[i]);
            bean.setSecondChords(yuesheChordStr12[i]);
            bean.setMidis(chordMids1[i]);
            chordsBeans1.add(bean);
        }
        ChordsBean bean1 = new ChordsBean();
        chordsBeans1.add(bean1);
        List<ChordsBean> strummingBeans1 = new ArrayList<>();
        for (int i = 0; i < yuesheChordStr1.length; i++) {
            ChordsBean bean = new ChordsBean();
            bean.setMainStrSetMid(false);
            bean.setMainChords(yuesheChordStr1[i]);
            bean.setSecondChords(yuesheChordStr12[i]);
            bean.setMidis(strummingMids1[i]);
            bean.setAloneMids(strummingAloneMids1[i]);
            strummingBeans1.add(bean);
        }
        ChordsBean bean2 = new ChordsBean();
        strummingBeans1.add(bean2);
        yusheBean1.setChordList(chordsBeans1);
        yusheBean1.setStrummingList(strummingBeans1);
        yusheBean1.setChordNum(0);
        yusheBean1.setYinseNum(0);
        yusheBean1.setHasYanyin(false);
        yusheBean1.setModel(0);

        yusheBeanList.add(yusheBean1);

        // Preset 2 is built the same way from the second tables but starts in mode 1 with yanyin
        // on.
        YusheBean yusheBean2 = new YusheBean();
        List<ChordsBean> chordsBeans2 = new ArrayList<>();
        for (int i = 0; i < yuesheChordStr2.length; i++) {
            ChordsBean bean = new ChordsBean();
            bean.setMainStrSetMid(false);
            bean.setMainChords(yuesheChordStr2[i]);
            bean.setSecondChords(yuesheChordStr22[i]);
            bean.setMidis(chordMids2[i]);
            chordsBeans2.add(bean);
        }
        ChordsBean bean3 = new ChordsBean();
        chordsBeans2.add(bean3);

        List<ChordsBean> strummingBeans2 = new ArrayList<>();
        for (int i = 0; i < yuesheChordStr2.length; i++) {
            ChordsBean bean = new ChordsBean();
            bean.setMainStrSetMid(false);
            bean.setMainChords(yuesheChordStr2[i]);
            bean.setSecondChords(yuesheChordStr22[i]);
            bean.setMidis(strummingMids2[i]);
            bean.setAloneMids(strummingAloneMids2[i]);
            strummingBeans2.add(bean);
        }
        ChordsBean bean4 = new ChordsBean();
        strummingBeans2.add(bean4);

        yusheBean2.setChordList(chordsBeans2);
        yusheBean2.setStrummingList(strummingBeans2);
        yusheBean2.setChordNum(0);
        yusheBean2.setYinseNum(0);
        yusheBean2.setHasYanyin(true);
        yusheBean2.setModel(1);
        yusheBeanList.add(yusheBean2);


        // Preset 3 is built the same way from the third tables and also starts in mode 1 with
        // yanyin on.
        YusheBean yusheBean3 = new YusheBean();
        List<ChordsBean> chordsBeans3 = new ArrayList<>();
        for (int i = 0; i < yuesheChordStr3.length; i++) {
            ChordsBean bean = new ChordsBean();
            bean.setMainStrSetMid(false);
            bean.setMainChords(yuesheChordStr3[i]);
            bean.setSecondChords(yuesheChordStr32[i]);
            bean.setMidis(chordMids3[i]);
            chordsBeans3.add(bean);
        }
        ChordsBean bean5 = new ChordsBean();
        chordsBeans3.add(bean5);

        List<ChordsBean> strummingBeans3 = new ArrayList<>();
        for (int i = 0; i < yuesheChordStr3.length; i++) {
            ChordsBean bean = new ChordsBean();
            bean.setMainStrSetMid(false);
            bean.setMainChords(yuesheChordStr3[i]);
            bean.setSecondChords(yuesheChordStr32[i]);
            bean.setMidis(strummingMids3[i]);
            bean.setAloneMids(strummingAloneMids3[i]);
            strummingBeans3.add(bean);
        }
        ChordsBean bean6 = new ChordsBean();
        strummingBeans3.add(bean6);

        yusheBean3.setChordList(chordsBeans3);
        yusheBean3.setStrummingList(strummingBeans3);
        yusheBean3.setChordNum(0);
        yusheBean3.setYinseNum(0);
        yusheBean3.setHasYanyin(true);
        yusheBean3.setModel(1);
        yusheBeanList.add(yusheBean3);


        // Each RxView stream passes a click on to its handler after a 1 ms throttleFirst window.
        RxView.clicks(ll_yinse).throttleFirst(1, TimeUnit.MILLISECONDS)  //防止快速点击
                .subscribe((v) -> showYinseDialog(v));

        RxView.clicks(ll_yidiao).throttleFirst(1, TimeUnit.MILLISECONDS)  //防止快速点击
                .subscribe((v) -> openChordEditor(v));

        RxView.clicks(tv_model1).throttleFirst(1, TimeUnit.MILLISECONDS)  //防止快速点击
                .subscribe((v) -> switchToStrummingMode(v));

        RxView.clicks(tv_model2).throttleFirst(1, TimeUnit.MILLISECONDS)  //防止快速点击
                .subscribe((v) -> switchToChordMode(v));

        RxView.clicks(ll_yushe).throttleFirst(1, TimeUnit.MILLISECONDS)  //防止快速点击
                .subscribe((v) -> showYusheWindow(v));

        RxView.clicks(iv_yanyin).throttleFirst(1, TimeUnit.MILLISECONDS)  //防止快速点击
                .subscribe((v) -> toggleYanyin(v));

        RxView.clicks(ll_tongyong).throttleFirst(1, TimeUnit.MILLISECONDS)  //防止快速点击
                .subscribe((v) -> onTongyongClick(v));
    }

    /**
     * Only pagetType 2 reacts, and setPageType makes ll_tongyong visible only for that page.
     */
    private void onTongyongClick(Void v) {
        if (pagetType == 2) {
            OriginalityArrangerFragment fragment = (OriginalityArrangerFragment) getParentFragment();
            fragment.tongyongView();
        }
    }

    @Override
    public void initData() {
        super.initData();


    }

    /**
     * Sets no arguments, so pagetType stays 0 unless setPageType is called later.
     */
    public static final Apx2ChordFragment newInstance() {
        Apx2ChordFragment apx2ChordFragment = new Apx2ChordFragment();
        return apx2ChordFragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_apx2_chord;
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
    public boolean showToolBarDivider() {
        return false;
    }


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends REFRESH delivery to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Resets the screen on an EventBus post tagged REFRESH: yanyin off, type 0 with number 0 and
     * the literal name below, per-type numbers 0, 40, 56, 80 and 104 (hechengYinse keeps its
     * value), mode 0, and strummingBeanList copied from the first preset.
     */
    @Subscriber(tag = "REFRESH")
    private void refresh(String what) {
        Log.d("chordfragment", "chordfragment=============");
        iv_yanyin.setImageResource(R.mipmap.btn_close);
        isHasYanyin = false;
        currentYInse = 0;

        yinseNums = 0;
        yinseName = "原声大钢琴";
        tv_yinse_name.setText(yinseName);

        pianoYinse = 0;
        xianYinse = 40;
        guanYinse = 56;
        guitarYinse = 80;
        otherYinse = 104;


        setModle(tv_model1, tv_model2);
        chordModuleNum = 0;
        tv_yidiao_name.setText(diaoStr[strummingDiaoPosition]);
        tv_model.setText("(和弦拨动模式)");
        // Requires at least one preset in yusheBeanList; the first one's strumming list is copied
        // into a new list.
        strummingBeanList = yusheBeanList.get(0).getStrummingList() == null ? null : new ArrayList<>(yusheBeanList.get(0).getStrummingList());


        if (pagetType == 3) {
            TangoMoreTrackFragment fragment = (TangoMoreTrackFragment) getParentFragment();
            fragment.setChordYanyin(isHasYanyin);
            fragment.setChordYinse(yinseNums);
            fragment.setChordModle(chordModuleNum);
        } else if (pagetType == 2) {
            OriginalityArrangerFragment fragment = (OriginalityArrangerFragment) getParentFragment();
            fragment.setChordYanyin(isHasYanyin);
            fragment.setChordYinse(yinseNums);
            fragment.setChordModle(chordModuleNum);
        } else {
            DeviceApx2SettingFragment fragment = (DeviceApx2SettingFragment) getParentFragment();
            fragment.setChordYanyin(isHasYanyin);
            fragment.setChordYinse(currentYInse, yinseNums);
            fragment.setChordModle(chordModuleNum);

            // Only the device parent gets this delayed broadcast: 200 ms later, on a Handler bound
            // to the current thread's looper, it posts key 0 and the strumming list, and posts
            // CHOOSEALONECHORD only if the mode is still 0 when it runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(0, "CHOOSECHORDPOSITION");
                    EventBus.getDefault().post(strummingBeanList, "CHOOSECHORD");
                    if (chordModuleNum == 0) {
                        EventBus.getDefault().post(strummingBeanList, "CHOOSEALONECHORD");
                    }
                }
            }, 200);

        }


    }

    /**
     * Rebuilds chordsBeanList in place from the first length names, computing each chord's midis
     * with ToolsUtils.choudStringConvortMidis and then replacing them with row i of chordMidList
     * when a type 1 packet supplied one.
     */
    private void setChordData(String[] chordStrs, int length) {
        chordsBeanList.clear();
        for (int i = 0; i < length; i++) {
            ChordsBean bean = new ChordsBean();
            String chordName = chordStrs[i];
            // 'D♭m7' splits into D♭ and m7 and 'Am' into A and m; a single-character name gets an
            // empty suffix and a null second argument to the converter.
            if (chordName.length() > 1) {
                String mainChord = chordName.substring(0, 1);
                String secondChord = chordName.substring(1, chordName.length());

                if (chordName.contains("♭") || chordName.contains("♯")) {
                    mainChord = chordName.substring(0, 2);
                    secondChord = chordName.substring(2, chordName.length());
                }

                bean.setMainStrSetMid(false);
                bean.setMainChords(mainChord);
                bean.setSecondChords(secondChord);
                bean.setMidis(ToolsUtils.choudStringConvortMidis(mainChord, secondChord));
            } else {
                bean.setMainStrSetMid(false);
                bean.setMainChords(chordName);
                bean.setSecondChords("");
                bean.setMidis(ToolsUtils.choudStringConvortMidis(chordName, null));
            }
            if (chordMidList != null && chordMidList.size() > 0 && i < chordMidList.size()) {
                bean.setMidis(chordMidList.get(i).getMidis());
            }
            chordsBeanList.add(bean);
        }
        ChordsBean bean = new ChordsBean();
        chordsBeanList.add(bean);
    }

    /**
     * Gives the first view the green text and bg_bt_bx10 background and greys the second;
     * getActivity() must be non-null, so the fragment has to be attached.
     */
    private void setModle(TextView selected, TextView unselected) {
        selected.setTextColor(Color.parseColor("#16AE80"));
        selected.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        unselected.setTextColor(Color.parseColor("#ff686868"));
        unselected.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
    }

    /**
     * Stores the given list by reference into the field of the active mode, chordsBeanList in mode
     * 1 and strummingBeanList in mode 0, then shows it if it is non-empty.
     */
    public void setChordsBeanList(List<ChordsBean> chordsBeanList) {
        if (chordModuleNum == 1) {
            this.chordsBeanList = chordsBeanList;
        } else if (chordModuleNum == 0) {
            this.strummingBeanList = chordsBeanList;
        }

        if (this.chordsBeanList != null && this.chordsBeanList.size() > 0 && chordModuleNum == 1) {
            chordModelListAdapter.setData(this.chordsBeanList);
        }
        if (strummingBeanList != null && strummingBeanList.size() > 0 && chordModuleNum == 0) {
            chordModelListAdapter.setData(this.strummingBeanList);
        }
    }

    /**
     * diaoIndex must be 0 to 11; it becomes the key of the active mode and the label text.
     */
    public void setDiaoText(int diaoIndex) {
        if (chordModuleNum == 1) {
            diaoPosition = diaoIndex;
        } else if (chordModuleNum == 0) {
            strummingDiaoPosition = diaoIndex;
        }
        tv_yidiao_name.setText(diaoStr[diaoIndex]);
    }

    /**
     * 依次收到设备,各个音色,扫弦(alone,zuhe,),和弦
     *
     * @param bytes
     * @param type
     */
    public void setInitData(byte[] bytes, int type) {
        // Null packets are ignored. A type 3 packet combines its chord names with chordMidList
        // from type 1 and zuheList and aloneList from type 2, and names its label from the type 1
        // numbers, so packets sent in the order 1, 2, 3 give the full result.
        if (bytes != null) {

            if (type == 1) {   //音色,模式
                dataOne = bytes;
                // Bytes 12 to 17 are the six per-type numbers and byte 33 the mode; masking with
                // 0xff turns each signed byte into 0 to 255.
                pianoYinse = 0xff & bytes[12];
                xianYinse = 0xff & bytes[13];
                guanYinse = 0xff & bytes[14];
                guitarYinse = 0xff & bytes[15];
                hechengYinse = 0xff & bytes[16];
                otherYinse = 0xff & bytes[17];
                chordModuleNum = 0xff & bytes[33];

                if (chordModuleNum == 0) {
                    tv_model.setText("(和弦拨动模式)");
                    setModle(tv_model1, tv_model2);
                } else if (chordModuleNum == 1) {
                    tv_model.setText("(和弦触发模式)");
                    setModle(tv_model2, tv_model1);
                }
                // num is pre-incremented before each read, so the seven chords take ten bytes each
                // starting at index 35. Chord i spans 35 + 10*i to 44 + 10*i, ending at 104, so
                // this packet needs at least 105 bytes. The list is cleared first, so a repeated
                // type 1 packet replaces the seven entries that setChordData looks up by index i.
                int num = 34;
                chordMidList.clear();
                for (int i = 0; i < 7; i++) {
                    int[] midis = new int[10];
                    for (int j = 0; j < midis.length; j++) {
                        midis[j] = 0xff & bytes[++num];
                    }
                    ChordsBean bean = new ChordsBean();
                    bean.setMidis(midis);
                    chordMidList.add(bean);       //根据此用来显示...
                }
            }

            if (type == 2) {   //得到扫弦
                dataTwo = bytes;
                // Rows start at index 20 because num is incremented before each read: row i spans
                // 20 + 10*i to 29 + 10*i, so the last row ends at 89.
                int num = 19;
                zuheList.clear();
                aloneList.clear();

//                只要七个版本
                for (int i = 0; i < 7; i++) {
                    int[] midis = new int[10];
                    for (int j = 0; j < midis.length; j++) {
                        midis[j] = 0xff & bytes[++num];
                    }
                    ChordsBean bean = new ChordsBean();
                    bean.setMidis(midis);
                    zuheList.add(bean);
                }
//                后面具体的
                num = 95;
                // The six-value rows start at 96 and end at 137, so a type 2 packet needs at least
                // 138 bytes; bytes 90 to 95 are not read.
                for (int i = 0; i < 7; i++) {
                    int[] midis = new int[6];
                    for (int j = 0; j < 6; j++) {  //只要6个音就好
                        midis[j] = 0xff & bytes[++num];
                    }
                    ChordsBean bean = new ChordsBean();
                    bean.setAloneMids(midis);
                    aloneList.add(bean);
                }
            }

            if (type == 3) {   //获得和弦,设置字符串
                dataThree = bytes;
                // Byte 14 holds the yanyin flag: 0 turns it off and any other value on.
                if ((0xff & bytes[14]) == 0) {
                    iv_yanyin.setImageResource(R.mipmap.btn_close);
                    isHasYanyin = false;
                } else {
                    iv_yanyin.setImageResource(R.mipmap.btn_open);
                    isHasYanyin = true;
                }

                // Byte 12 picks which of the six per-type numbers names the label; values above 5
                // leave the label as it was.
                currentYInse = 0xff & bytes[12];   //得到当前音色类型
                switch (currentYInse) {
                    case 0:
                        tv_yinse_name.setText(yinsev2[pianoYinse]);
                        break;
                    case 1:
                        tv_yinse_name.setText(yinsev2[xianYinse]);
                        break;
                    case 2:
                        tv_yinse_name.setText(yinsev2[guanYinse]);
                        break;
                    case 3:
                        tv_yinse_name.setText(yinsev2[guitarYinse]);
                        break;
                    case 4:
                        tv_yinse_name.setText(yinsev2[hechengYinse]);
                        break;
                    case 5:
                        tv_yinse_name.setText(yinsev2[otherYinse]);
                        break;

                    default:
                        break;
                }


                // The chord string is parsed first, then the strumming string; each refreshes the
                // adapter only when it matches chordModuleNum.
                getInitChordStr(bytes);
                getInitStrummingStr(bytes);
            }
        }
    }


    /**
     * Can run before the views are bound, hence the null checks; then only pagetType is stored and
     * the visibility changes are skipped.
     */
    public void setPageType(int pageType) {
        pagetType = pageType;
        if (pagetType == 2) {
            if (iv_show != null) {
                iv_show.setVisibility(View.GONE);
                ll_tongyong.setVisibility(View.VISIBLE);
            }

        }
        if (pageType == 3) {
            if (iv_show != null) {
                iv_show.setVisibility(View.GONE);
            }
        }
    }


}

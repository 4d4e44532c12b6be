/*
 * Shows and changes the strumming sound for one of two slots, chosen by currentYInse (0 for
 * guitarYinse, 1 for beisiYinse), inside a parent fragment. Device bytes arrive through
 * setInitData. A tap on ll_yinse opens Apx2ChordYinSeDialog. Each pick, and each REFRESH event,
 * pushes the chosen number to the parent, whose type is selected by pagetType (3, 2 or anything
 * else). setPageType also hides or shows views, so it needs them bound. The fragment registers
 * with EventBus in initView and unregisters in onDestroy.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.DeviceApx2SettingFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.view.Apx2ChordYinSeDialog;
import com.evratix.thinksnsplus.modules.tango.make.moretrack.TangoMoreTrackFragment;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.OriginalityArrangerFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class Apx2StrummingFragment extends TSFragment<Apx2StrummingContract.Presenter> implements Apx2StrummingContract.View {

    @Inject
    public Apx2StrummingPresenter musicScorePresenter;
    @BindView(R.id.ll_yinse)
    public LinearLayout ll_yinse;
    @BindView(R.id.ll_tongyong)
    public LinearLayout ll_tongyong;
    @BindView(R.id.iv_show)
    public ImageView iv_show;
    @BindView(R.id.tv_yinse_name)
    public TextView tv_yinse_name;
    /**
     * Last raw blocks passed to setInitData for types 1, 2 and 3, stored by reference as given.
     */
    private byte[] dataOne;
    private byte[] dataTwo;
    private byte[] dataThree;
    private Apx2ChordYinSeDialog apx2ChordYinSeDialog;

    /**
     * Display names indexed by sound number: the value in guitarYinse, beisiYinse or yinseNums is
     * used directly as the index into this table.
     */
    private String[] yinsev2 = {
            "原声大钢琴",
            "明亮钢琴",
            "电子大钢琴",
            "酒吧钢琴",
            "柔和电钢琴",
            "合唱效果电钢琴",
            "羽管键琴",
            "科拉维科特琴",
            "钢片琴",
            "钟琴",
            "八音盒",
            "颤音琴",
            "\u2ee2林巴琴",
            "木琴",
            "管钟",
            "大扬琴",
            "击杆\u2edb琴",
            "打击式\u2edb琴",
            "摇滚\u2edb琴",
            "教堂\u2edb琴",
            "簧管\u2edb琴",
            "手\u2edb琴",
            "口琴",
            "探戈手\u2edb琴",
            "尼\u2ef0弦吉他",
            "钢弦吉他",
            "爵士电吉他",
            "清音电吉他",
            "闷音电吉他",
            "过载电吉他",
            "失真电吉他",
            "吉他泛音",
            "原声\u2ec9司",
            "指弹电\u2ec9司",
            "拨片电\u2ec9司",
            "无品\u2ec9司",
            "击弦\u2ec9司1",
            "击弦\u2ec9司2",
            "合成\u2ec9司1",
            "合成\u2ec9司2",
            "小提琴",
            "中提琴",
            "大提琴",
            "低音大提琴",
            "弦乐群颤音",
            "弦乐群拨弦",
            "竖琴",
            "定音鼓",
            "弦乐合奏1",
            "弦乐合奏2",
            "合成弦乐合奏1",
            "合成弦乐合奏2",
            "合唱“啊”音",
            "人声“\u561f”音",
            "合成人声",
            "管弦乐敲击\u2eec奏",
            "小号",
            "\u2ed3号",
            "大号",
            "弱音小号",
            "圆号",
            "铜管组合奏",
            "合成铜管音色1",
            "合成铜管音色2",
            "高音萨克斯\u2edb",
            "次中音萨克斯\u2edb",
            "中音萨克斯\u2edb",
            "低音萨克斯\u2edb",
            "双簧管",
            "英国管",
            "大管",
            "单簧管",
            "短笛",
            "\u2ed3笛",
            "竖笛",
            "排箫",
            "吹瓶口",
            "尺八",
            "口哨声",
            "奥卡雷那",
            "合成主\u97f31(方波)",
            "合成主\u97f32(锯\u2eee波)",
            "合成主\u97f33(汽笛\u2edb琴)",
            "合成主\u97f34(吹管)",
            "合成主\u97f35(吉他)",
            "合成主\u97f36(人声)",
            "合成主\u97f37(平行五度)",
            "合成主\u97f38(\u2ec9斯加主\u97f3)",
            "合成\u97f3色1(新世纪)",
            "合成\u97f3色2(温暖)",
            "合成\u97f3色3(复\u97f3合成)",
            "合成\u97f3色4(合唱)",
            "合成\u97f3色5(弓弦)",
            "合成\u97f3色6(金属声)",
            "合成\u97f3色7(光环)",
            "合成\u97f3色8(扫弦)",
            "合成效果1(雨声)",
            "合成效果2(\u97f3轨)",
            "合成效果3(水晶)",
            "合成效果4(大气)",
            "合成效果5(明亮)",
            "合成效果6(\u2ee4怪)",
            "合成效果7(回声)",
            "合成效果8(科幻)",
            "西塔尔(印度)",
            "班卓琴(美洲)",
            "三\u6627线(日本)",
            "十三弦筝(日本)",
            "卡林巴",
            "\u2edb笛",
            "\u2ea0族提琴",
            "山奈",
            "叮当铃",
            "Agogo",
            "钢鼓",
            "木\u2ee5",
            "太鼓",
            "通通鼓",
            "合成鼓",
            "铜钹",
            "吉他换把杂音",
            "呼吸声",
            "海浪声",
            "\u2ee6鸣",
            "电话铃",
            "直升机",
            "鼓掌声",
            "枪声"

    };
    /**
     * List position reported by the dialog; it is stored here, and refresh resets it to 5.
     */
    private int yinseTypePostion;
    /**
     * Selects which parent fragment receives sound changes. 3 and 2 name specific parent types,
     * and any other value (default 0) goes to DeviceApx2SettingFragment.
     */
    private int pagetType=0;

    /**
     * Prepares the shared dialog before each show: strumming mode (type 1, page type 1), the
     * active slot and both slot numbers, so the dialog opens on the present state. The Void
     * parameter exists only to fit the RxView click stream.
     */
    private void showYinseDialog(Void v) {
        apx2ChordYinSeDialog.setType(1);
        apx2ChordYinSeDialog.setPageType(1);
        apx2ChordYinSeDialog.setCurrenStrummingYinse(currentYInse);
        apx2ChordYinSeDialog.setStrummingYinseArray(guitarYinse,beisiYinse);
            // On a pick, the listener stores the number in the slot named by currentYInse, so the
            // next open shows it, and then forwards it to the parent.
            apx2ChordYinSeDialog.setApx2ChordYinseChooseListner(new Apx2ChordYinSeDialog.Apx2ChordYinseChooseListner() {
                @Override
                public void chooseYinse(int position, String name, int num, int type) {
                    yinseTypePostion = position;
                    yinseName = name;
                    yinseNums = num;
                    tv_yinse_name.setText(yinseName);
                    // A slot value other than 0 or 1 still updates the label and the parent but
                    // neither stored slot number.
                    if(currentYInse==0){
                        guitarYinse = num;
                    }else if(currentYInse==1){
                        beisiYinse = num;
                    }
                    // The parent cast must match pagetType; for example, pagetType 2 under a
                    // parent of another type throws ClassCastException.
                    if(pagetType==3){
                        ((TangoMoreTrackFragment) getParentFragment()).setStrummingYinse(yinseNums);
                    }else if(pagetType==2){
                        ((OriginalityArrangerFragment) getParentFragment()).setStrummingYinse(yinseNums);
                    }else {
                        ((DeviceApx2SettingFragment) getParentFragment()).setStrummingYinse(currentYInse, yinseNums);
                    }


                }

                // The dialog can switch slot without a pick; this keeps currentYInse in step so
                // that a later pick lands in the right slot.
                @Override
                public void chooseCurrentYinse(int currentYInse) {
                    Apx2StrummingFragment.this.currentYInse = currentYInse;
                }
            });
        apx2ChordYinSeDialog.show();
    }
    /**
     * Only the pagetType 2 parent reacts, and other page types ignore the tap; setPageType makes
     * ll_tongyong visible only for that page type.
     */
    private void onTongyongClicked(Void v){
        if(pagetType==2){
            ((OriginalityArrangerFragment) getParentFragment()).tongyongView();

        }
    }


    public static final Apx2StrummingFragment newInstance(){
        return new Apx2StrummingFragment();
    }

    /**
     * yinseNums is the sound number sent to the parent and yinseName the label text. currentYInse
     * is the active slot (0 or 1), and guitarYinse and beisiYinse hold each slot's number.
     */
    private int yinseNums = 0;
    private int currentYInse = 0;
    private int guitarYinse = 0;
    private int beisiYinse = 0;
    private String yinseName="";

    /**
     * Runs when EventBus posts with tag REFRESH. It resets both slots to 0 and the active slot to
     * guitar, shows name 24, and sends 24 to the parent by the same pagetType rule as a dialog
     * pick. The msg text is not read.
     */
    @Subscriber(tag = "REFRESH")
    private void refresh(String msg) {
        currentYInse = 0;
        guitarYinse = 0;
        beisiYinse = 0;
        tv_yinse_name.setText(yinsev2[24]);
        yinseName = "尼龙弦吉他";
        yinseNums = 24;
        yinseTypePostion = 5;


        if(pagetType==3){
            ((TangoMoreTrackFragment) getParentFragment()).setStrummingYinse(yinseNums);
        }else if(pagetType==2){
            ((OriginalityArrangerFragment) getParentFragment()).setStrummingYinse(yinseNums);
        } else {
            ((DeviceApx2SettingFragment) getParentFragment()).setStrummingYinse(currentYInse, yinseNums);
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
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
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_apx2_strumming;
    }

    /**
     * super.initView runs first. setPageType then sets views from the argument "pagetype", and the
     * type stays 0 when that key is absent or there are no arguments.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Paired with unregister in onDestroy; without this registration, REFRESH posts never
        // reach refresh.
        EventBus.getDefault().register(this);
        if(getArguments()!=null) {
            setPageType(getArguments().getInt("pagetype", 0));
        }
        // One dialog is created per view and reused on every tap.
        apx2ChordYinSeDialog = new Apx2ChordYinSeDialog(getActivity());
        // throttleFirst(1 ms) drops any further tap arriving within one millisecond of the tap
        // before it.
        RxView.clicks(ll_yinse).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showYinseDialog);
        RxView.clicks(ll_tongyong).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onTongyongClicked);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Takes raw device blocks by type. Type 1 carries both slot numbers at bytes 24 and 25. Type 3
     * carries the active slot at byte 11 and refreshes the label. Type 2 is only stored. Null data
     * and unknown types change nothing. Type 1 should arrive before type 3, because type 3 builds
     * the label from guitarYinse and beisiYinse.
     */
    public void setInitData(byte[] data,int type) {
        if(data!=null) {
            if(type==1){
                dataOne = data;
                // & 0xFF reads the signed byte as 0–255; for example, byte 0x18 gives 24, and byte
                // -1 gives 255 instead of -1.
                guitarYinse = data[24] &0xFF;
                beisiYinse = data[25] &0xFF;
            }
            if(type==2){
                dataTwo = data;
            }
            if(type==3){
                dataThree = data;
                // If byte 11 is neither 0 nor 1, the label is left as it was.
                currentYInse = data[11] &0xFF;
                if(currentYInse==0){
                    tv_yinse_name.setText(yinsev2[guitarYinse]);
                }else if(currentYInse==1){
                    tv_yinse_name.setText(yinsev2[beisiYinse]);
                }
            }

        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String content) {

    }
    /**
     * Stores the page type and adjusts views: 2 hides iv_show and shows ll_tongyong, and 3 only
     * hides iv_show. If it is called before the views are bound (iv_show is null), only the type
     * is stored and the views keep their layout state.
     */
    public void setPageType(int pagetype) {

        this.pagetType = pagetype;
        if(pagetype==2){
            if(iv_show!=null) {
                iv_show.setVisibility(View.GONE);
                ll_tongyong.setVisibility(View.VISIBLE);
            }
        }
        if(pagetype==3){
            if(iv_show!=null) {
                iv_show.setVisibility(View.GONE);
            }
        }


    }


}

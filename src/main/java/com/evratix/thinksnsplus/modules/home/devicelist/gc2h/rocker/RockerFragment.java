/*
 * Lets the user choose what one joystick direction triggers, among ten functions indexed 0 to 9,
 * plus a CC number, a voice and a key. initView reads starting values from the host activity's
 * intent, highlights the current function and wires click handlers. Voice, glide speed and CC are
 * picked in other activities, which report back through EventBus tags handled by the @Subscriber
 * methods. Pressing back posts three events and finishes the activity. EventBus registration
 * happens in initView and is undone in onDestroy.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead.GlideSpeadActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum.RecycleNumActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort.YinseSortListActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.view.DeviceYiDiaoDialog2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @describe 摇杆配置
 */

public class RockerFragment extends TSFragment<RockerContract.Presenter> implements RockerContract.View, OnRefreshLoadMoreListener{

    @BindView(com.evratix.thinksnsplus.R.id.tv_pitchBend_top)
    public TextView tv_pitchBend_top;
    @BindView(com.evratix.thinksnsplus.R.id.tv_pitchBend_bottom)
    public TextView tv_pitchBend_bottom;
    @BindView(com.evratix.thinksnsplus.R.id.tv_trill)
    public TextView tv_trill;
    @BindView(com.evratix.thinksnsplus.R.id.tv_cc)
    public TextView tv_cc;
    @BindView(com.evratix.thinksnsplus.R.id.tv_yinse_next)
    public TextView tv_yinse_next;
    @BindView(com.evratix.thinksnsplus.R.id.ll_yinse)
    public LinearLayout ll_yinse;
    @BindView(com.evratix.thinksnsplus.R.id.tv_yinse)
    public TextView tv_yinse;
    @BindView(com.evratix.thinksnsplus.R.id.tv_yinse_name)
    public TextView tv_yinse_name;
    @BindView(com.evratix.thinksnsplus.R.id.tv_technique)
    public TextView tv_technique;
    @BindView(com.evratix.thinksnsplus.R.id.ll_diao)
    public LinearLayout ll_diao;
    @BindView(com.evratix.thinksnsplus.R.id.tv_diao)
    public TextView tv_diao;
    @BindView(com.evratix.thinksnsplus.R.id.tv_diao_name)
    public TextView tv_diao_name;
    @BindView(com.evratix.thinksnsplus.R.id.tv_glide)
    public TextView tv_glide;
    @BindView(com.evratix.thinksnsplus.R.id.tv_glidespead)
    public TextView tv_glidespead;
    @BindView(com.evratix.thinksnsplus.R.id.tv_close)
    public TextView tv_close;
    @BindView(com.evratix.thinksnsplus.R.id.ll_glidespean)
    public LinearLayout ll_glidespean;
    //顶部左边toolbar
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    //顶部中间toolbar
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(com.evratix.thinksnsplus.R.id.ll_cc)
    public LinearLayout ll_cc;
    @BindView(com.evratix.thinksnsplus.R.id.tv_cc_name)
    public TextView tv_cc_name;

    /**
     * Only chooses the title text in initView; a value outside 1 to 4 leaves the title as the
     * layout set it.
     */
    private int currentRoderType = 1;//任务1为上摇泵，2为下摇泵，3为左摇泵，4为又摇泵

    //滑音切换
    private TextView currentTv;
    /**
     * Posted with tag ROCKERCHOOSETYPE on back, and seeded from the rockerTopNum extra so that
     * leaving without a change returns the starting function.
     */
    private int chooseTypeNum = 0;//chooseTypeNum  0 :上滑，1：下滑，2：颤音，3：CC, 4:下个音色,5:音色 6:技巧，7：调，8：滑音 9:关闭
    /**
     * Posted with tag ROCKERCHOOSETYPESTR; usually the trimmed label of the selected option, but
     * the voice, glide-speed and CC callbacks overwrite it.
     */
    private String chooseTypeStr = "滑音";

    private DeviceYiDiaoDialog2 yiDiaoDialog;
    /**
     * Twelve key names for zhifaNum 0 (yiDiaoStr1 is used otherwise), shown at index 11 - diaoNum;
     * for example, diaoNum 0 reads index 11, "G" here and "D" in yiDiaoStr1.
     */
    private String[] yiDiaoStr0 = {"G♭","F","E","E♭","D","D♭","C","B","B♭","A","A♭","G"};
    private String[] yiDiaoStr1 = {"D♭","C","B","B♭","A","A♭","G","G♭","F","E","E♭","D"};
    private String[] gc2hYinseStr = {"曲笛","梆笛","葫芦丝","巴乌","洞箫","埙","唢呐","马头琴","二胡","古筝","中音萨克斯1","中音萨克斯2","次中音萨克斯1","次中音萨克斯2","次中音萨克斯3","高音萨克斯","上低音萨克斯","单簧管","低音单簧管","双簧管","巴松","短笛","长笛1","长笛2","排箫","爱尔兰哨笛1","爱尔兰哨笛2","陶笛","竖笛","尤里安风笛","尤里安风袋管","小号","长号","弱音长号","次中音号1","次中音号2","大号","阿尔卑斯号","法国号","英国号","口琴1","口琴2","拉杆风琴","敲击风琴","教堂风琴","簧片风琴","手风琴","探戈手风琴","小提琴","大提琴","低音提琴","竖琴","弦乐合奏","管弦乐齐奏","合成弦乐1","合唱\"啊\"","人声\"嘟\"","合成人声","合成铜管1","合成铜管2","合成背景音1","合成背景音2","合成背景音3","合成背景音4","铃铛"};
    private int voiceFrequencyNum = 0;//CC号
    private int yinseNum = 0;//音色
    private int diaoNum = 0;//调
    /**
     * Not read from the intent and not part of the submitted array; it changes only through the
     * GLIDESPEADNUM event.
     */
    private int glideSpeadNum = 0;//滑音速度
    private int zhifaNum = 0;
    private int rockerTopNum = 0;

    public static RockerFragment getInstance(){
        return new RockerFragment();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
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
    public void initData() {
        super.initData();
    }

    /**
     * Sends each view's clicks through RxView to its handler; it runs once, at the end of
     * initView, because calling it again would add a second subscription and handle each click
     * twice.
     */
    public void initListener(){
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> submitResult(aVoid));
        RxView.clicks(tv_cc_name).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openCcSelector(aVoid));
        RxView.clicks(tv_pitchBend_top).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectPitchBendTop(aVoid));
        RxView.clicks(tv_pitchBend_bottom).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectPitchBendBottom(aVoid));
        RxView.clicks(tv_trill).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectTrill(aVoid));
        RxView.clicks(ll_cc).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectCc(aVoid));
        RxView.clicks(tv_yinse_next).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectYinseNext(aVoid));
        RxView.clicks(ll_yinse).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectYinse(aVoid));
        RxView.clicks(tv_technique).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectTechnique(aVoid));
        RxView.clicks(ll_diao).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectDiao(aVoid));
        RxView.clicks(ll_glidespean).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectGlide(aVoid));
        RxView.clicks(tv_close).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectClose(aVoid));
        RxView.clicks(tv_glidespead).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openGlideSpeadActivity(aVoid));
        RxView.clicks(tv_yinse_name).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openYinseSortList(aVoid));
        RxView.clicks(tv_diao_name).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openYiDiaoDialog(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        // Each value comes from the host activity's intent, with the shown default when the extra
        // is absent.
        currentRoderType = getActivity().getIntent().getIntExtra("currentRoderType",1);
        voiceFrequencyNum = getActivity().getIntent().getIntExtra("rockerTopCCNum",0);
        yinseNum = getActivity().getIntent().getIntExtra("rockerTopYinseNum",0);
        diaoNum = getActivity().getIntent().getIntExtra("rockerTopDiaoNum",0);
        zhifaNum = getActivity().getIntent().getIntExtra("zhifaNum",0);
        rockerTopNum = getActivity().getIntent().getIntExtra("rockerTopNum",0);
        chooseTypeNum = rockerTopNum;
        tv_cc_name.setText("CC#"+voiceFrequencyNum);
        // yinseNum must be a valid index into gc2hYinseStr, or this lookup throws.
        tv_yinse_name.setText(gc2hYinseStr[yinseNum]);
        // diaoNum must lie in 0 to 11 so that 11 - diaoNum stays inside the twelve-entry arrays.
        tv_diao_name.setText(zhifaNum ==0?yiDiaoStr0[11-diaoNum]:yiDiaoStr1[11-diaoNum]);
        if(currentRoderType==1){
            tv_title.setText("摇杆-上");
        }else if(currentRoderType==2){
            tv_title.setText("摇杆-下");

        }else if(currentRoderType==3){
            tv_title.setText("摇杆-左");
        }else if(currentRoderType==4){
            tv_title.setText("摇杆-右");
        }
        // Set before the switch because setChooseTvState recolors currentTv first.
        currentTv = tv_pitchBend_top;
        yiDiaoDialog = new DeviceYiDiaoDialog2(getActivity());
        yiDiaoDialog.setData(yiDiaoStr0);
        yiDiaoDialog.setDeviceYidiaoListiner(new DeviceYiDiaoDialog2.DeviceYidiaoListiner() {
            @Override
            public void itemClick(String mystr,int position) {
                tv_diao_name.setText(mystr);
                // Inverts the 11 - diaoNum display mapping; for example, picking position 4 stores
                // diaoNum 7.
                diaoNum = 11-position;
            }
        });
        // A rockerTopNum outside 0 to 9 matches no case, which leaves chooseTypeStr at its initial
        // value and no option highlighted by this code.
        switch (rockerTopNum){
            case 0:
                chooseTypeStr = tv_pitchBend_top.getText().toString().trim();
                setChooseTvState(tv_pitchBend_top);
                break;
            case 1:
                chooseTypeStr = tv_pitchBend_bottom.getText().toString().trim();
                setChooseTvState(tv_pitchBend_bottom);
                break;
            case 2:
                chooseTypeStr = tv_trill.getText().toString().trim();
                setChooseTvState(tv_trill);
                break;
            case 3:
                chooseTypeStr = tv_cc.getText().toString().trim();
                setChooseTvState(tv_cc);
                break;
            case 4:
                chooseTypeStr = tv_yinse_next.getText().toString().trim();
                setChooseTvState(tv_yinse_next);
                break;
            case 5:
                chooseTypeStr = tv_yinse.getText().toString().trim();
                setChooseTvState(tv_yinse);
                break;
            case 6:
                chooseTypeStr = tv_technique.getText().toString().trim();
                setChooseTvState(tv_technique);
                break;
            case 7:
                chooseTypeStr = tv_diao.getText().toString().trim();
                setChooseTvState(tv_diao);
                break;
            case 8:
                chooseTypeStr = tv_glide.getText().toString().trim();
                setChooseTvState(tv_glide);
                break;
            case 9:
                chooseTypeStr = tv_close.getText().toString().trim();
                setChooseTvState(tv_close);
                break;
        }
        // Listeners are attached last, after the fields and the dialog they use are in place.
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so that the bus stops delivering to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setPresenter(RockerContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_roker;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onSucess(List<TiXianBean> moneyLogType) {

    }

    @Override
    public void onErrors(String message) {

    }


    /**
     * Each select method follows the same pattern: store the function index, copy the option's
     * trimmed label and move the highlight to that option.
     */
    private void selectPitchBendTop(Void aVoid){
        chooseTypeNum = 0;
        chooseTypeStr = tv_pitchBend_top.getText().toString().trim();
        setChooseTvState(tv_pitchBend_top);
    }

    private void selectPitchBendBottom(Void aVoid){
        chooseTypeNum = 1;
        chooseTypeStr = tv_pitchBend_bottom.getText().toString().trim();
        setChooseTvState(tv_pitchBend_bottom);
    }

    private void selectTrill(Void aVoid){
        chooseTypeNum = 2;
        chooseTypeStr = tv_trill.getText().toString().trim();
        setChooseTvState(tv_trill);
    }

    private void selectCc(Void aVoid){
        chooseTypeNum = 3;
        chooseTypeStr = tv_cc.getText().toString().trim();
        setChooseTvState(tv_cc);
    }

    private void selectYinseNext(Void aVoid){
        chooseTypeNum = 4;
        chooseTypeStr = tv_yinse_next.getText().toString().trim();
        setChooseTvState(tv_yinse_next);
    }

    private void selectYinse(Void aVoid){
        chooseTypeNum = 5;
        chooseTypeStr = tv_yinse.getText().toString().trim();
        setChooseTvState(tv_yinse);
    }

    private void selectTechnique(Void aVoid){
        chooseTypeNum = 6;
        chooseTypeStr = tv_technique.getText().toString().trim();
        setChooseTvState(tv_technique);
    }

    private void selectDiao(Void aVoid){
        chooseTypeNum = 7;
        chooseTypeStr = tv_diao.getText().toString().trim();
        setChooseTvState(tv_diao);
    }

    private void selectGlide(Void aVoid){
        chooseTypeNum = 8;
        chooseTypeStr = tv_glide.getText().toString().trim();
        setChooseTvState(tv_glide);
    }

    private void selectClose(Void aVoid){
        chooseTypeNum = 9;
        chooseTypeStr = tv_close.getText().toString().trim();
        setChooseTvState(tv_close);
    }

    /**
     * Recolors the old option gray and the new one green; if tv is already current, it ends green
     * because the second call wins.
     */
    private void setChooseTvState(TextView tv) {
        currentTv.setTextColor(Color.parseColor("#5A5A5A"));
        tv.setTextColor(Color.parseColor("#16AE80"));
        currentTv = tv;
    }

    /**
     * Packs CC, voice and key numbers, in that order, into one array; posts the array, the label
     * and the index; then finishes the hosting activity.
     */
    private void submitResult(Void aVoid){
        int[] mystr = new int[]{voiceFrequencyNum,yinseNum,diaoNum};
        EventBus.getDefault().post(mystr,"ROCKERCHOOSETYPEOTHER");
        EventBus.getDefault().post(chooseTypeStr,"ROCKERCHOOSETYPESTR");
        EventBus.getDefault().post(chooseTypeNum,"ROCKERCHOOSETYPE");
        getActivity().finish();
    }

    /**
     * The performClick first runs ll_diao's listener, selecting function 7, and then the dialog
     * opens preset to the current key with the name array matching zhifaNum.
     */
    private void openYiDiaoDialog(Void aVoid){
        ll_diao.performClick();
        if(yiDiaoDialog!=null){
            yiDiaoDialog.setNumPosition(11-diaoNum);
            yiDiaoDialog.setData(zhifaNum==0?yiDiaoStr0:yiDiaoStr1);
            yiDiaoDialog.show();
        }
    }

    /**
     * Selects function 5 through ll_yinse's listener, then opens the voice list with the current
     * index and name; results come back on ROCKERYINSESORTPOSITION and ROCKERYINSESORTNAME.
     */
    private void openYinseSortList(Void aVoid){
        ll_yinse.performClick();
        YinseSortListActivity.startActivitys(getActivity(),4,yinseNum,tv_yinse_name.getText().toString().trim());
    }

    /**
     * Unlike the other openers, this one does not change the selected function.
     */
    private void openGlideSpeadActivity(Void aVoid){
        GlideSpeadActivity.startActivitys(getActivity(),glideSpeadNum,12,5);
    }

    /**
     * Selects function 3 through ll_cc's listener, then opens the number picker with the current
     * CC; the result comes back on CCPOSITION.
     */
    private void openCcSelector(Void aVoid){
        ll_cc.performClick();
        RecycleNumActivity.startActivitys(getActivity(),3,voiceFrequencyNum);
    }

    @Subscriber(tag = "ROCKERYINSESORTNAME")
    private void yinseName(String mystr) {
        tv_yinse_name.setText(mystr);
        chooseTypeStr = tv_yinse.getText().toString().trim();
    }

    @Subscriber(tag = "ROCKERYINSESORTPOSITION")
    private void yinsePosition(int mynum) {
        yinseNum = mynum;
    }

    @Subscriber(tag = "GLIDESPEADNUM")
    private void glideSpeadNum(int mynum) {
        glideSpeadNum = mynum;
    }

    @Subscriber(tag = "GLIDESPEADSTR")
    private void glideSpeadStr(String mystr) {
        tv_glidespead.setText((glideSpeadNum+1)+mystr);
        chooseTypeStr = tv_glidespead.getText().toString().trim();
    }

    @Subscriber(tag = "CCPOSITION")
    private void CCNum(int mynum) {
        voiceFrequencyNum = mynum;
        tv_cc_name.setText("CC#"+voiceFrequencyNum);
        chooseTypeStr = tv_cc_name.getText().toString().trim();
    }

}

/*
 * Shows a screen of seven options and returns the chosen one through EventBus. initView reads
 * three int extras, maps the incoming function number to an option index through fnMap, highlights
 * the matching TextView, fills the key-name label, prepares the key dialog and then wires click
 * handlers. Each option click stores an index in chooseTypeNum and its label text in
 * chooseTypeStr, and setChooseTvState moves the highlight. The back button posts both values and
 * finishes the activity; key picks are posted at once, and glide-speed results arrive through
 * EventBus subscriptions.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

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
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead.GlideSpeadActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.view.DeviceYiDiaoDialog2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FnDW02Fragment extends TSFragment<FnDW02Contract.Presenter> implements FnDW02Contract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;


    @BindView(R.id.tv_yinse_next)
    public TextView tv_yinse_next;

    @BindView(R.id.tv_yinse_top)
    public TextView tv_yinse_top;

    @BindView(R.id.tv_rocker_top)
    public TextView tv_rocker_top;


    @BindView(R.id.tv_rocker_next)
    public TextView tv_rocker_next;

    @BindView(R.id.tv_technique)
    public TextView tv_technique;

    @BindView(R.id.ll_diao)
    public LinearLayout ll_diao;

    @BindView(R.id.tv_diao)
    public TextView tv_diao;

    @BindView(R.id.tv_diao_name)
    public TextView tv_diao_name;


    @BindView(R.id.tv_glide)
    public TextView tv_glide;


    @BindView(R.id.tv_glidespead)
    public TextView tv_glidespead;

    @BindView(R.id.ll_glidespean)
    public LinearLayout ll_glidespean;


    /**
     * The option that is highlighted now; setChooseTvState resets its colour before highlighting
     * another, so it must be non-null before the first call.
     */
    private TextView currentTv;

    /**
     * Function number from the "fnNum" extra; it drives both the fnMap lookup and the switch in
     * initView.
     */
    private int fnNum;
    /**
     * Option index posted on confirm: 0 yinse_next, 1 yinse_top, 2 rocker_top, 3 rocker_next, 4
     * diao, 5 technique, 6 glide, as the select methods set it.
     */
    private int chooseTypeNum=0;

    private int arbitrarilyYiDiao=0;

    /**
     * Placeholder label; any fnNum that reaches initView's switch is 0 to 6, and each of those
     * cases replaces it.
     */
    private String chooseTypeStr="滑音";

    /**
     * Twelve key names: the first table is used when zhifaNum is 0, the second otherwise. The
     * label and dialog index them as 11 minus diaoNum, so diaoNum must stay within 0 to 11.
     */
    private String yiDiaoStr0[]={"G♭", "F","E","E♭","D", "D♭","C", "B","B♭","A","A♭","G"};
    private String yiDiaoStr1[]={"D♭", "C","B","B♭","A", "A♭","G", "G♭","F","E", "E♭","D"};

    private int yidiaoPosition[]={6,5,4,3,2,1,0,11,10,9,8,7};

    /**
     * Current key index, 0 to 11; the label shows entry 11 - diaoNum, so diaoNum 0 shows the last
     * entry and 11 the first.
     */
    private int diaoNum=0;

    /**
     * Last value received on GLIDESPEADNUM; it is passed back to GlideSpeadActivity and used as a
     * one-based prefix in the label.
     */
    private int glideSpeadNum=0;

    /**
     * Function number stored at each option index; initView inverts it into fnMap, e.g.
     * fnStrPosition[2] is 5, so fnNum 5 maps to index 2, the rocker_top option.
     */
    private int fnStrPosition[]={1,0,5,6,2,3,4};

    private Map<Integer,Integer> fnMap=new HashMap<>();

    /**
     * Chooses the key-name table: 0 uses yiDiaoStr0, any other value uses yiDiaoStr1.
     */
    private int zhifaNum=0;

    private DeviceYiDiaoDialog2 yiDiaoDialog;
    @Override
    public boolean showToolbar() {
        return false;
    }

    public static FnDW02Fragment getInstance() {
        return new FnDW02Fragment();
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
        // Each throttled stream drops clicks that arrive within 1 ms of the last accepted one; the
        // back button confirms the choice rather than just closing.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    confirmChoice(aVoid);
                });

        RxView.clicks(tv_yinse_next).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectYinseNext(aVoid);
                });

        RxView.clicks(tv_yinse_top).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectYinseTop(aVoid);
                });

        RxView.clicks(tv_rocker_top).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectRockerTop(aVoid);
                });

        RxView.clicks(tv_rocker_next).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectRockerNext(aVoid);
                });

        RxView.clicks(ll_diao).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectDiao(aVoid);
                });

        RxView.clicks(tv_technique).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectTechnique(aVoid);
                });

        RxView.clicks(ll_glidespean).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectGlide(aVoid);
                });


        RxView.clicks(tv_glidespead).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    openGlideSpead(aVoid);
                });

        RxView.clicks(tv_diao_name).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showYiDiaoDialog(aVoid);
                });

    }


    /**
     * Posts the index and then the label under separate tags, then finishes the host activity, so
     * a listener needs both tags to get the full choice.
     */
    private void confirmChoice(Void v){
        EventBus.getDefault().post(chooseTypeNum, "ROCKERCHOOSETYPE");
        EventBus.getDefault().post(chooseTypeStr, "ROCKERCHOOSETYPESTR");
        getActivity().finish();

    }

    /**
     * Each select method pairs a fixed index with its TextView's trimmed text and moves the
     * highlight; these pairings must agree with fnStrPosition and the switch in initView.
     */
    private void selectYinseNext(Void v){
        chooseTypeNum=0;
        chooseTypeStr=tv_yinse_next.getText().toString().trim();
        setChooseTvState(tv_yinse_next);
    }

    private void selectYinseTop(Void v){
        chooseTypeNum=1;
        chooseTypeStr=tv_yinse_top.getText().toString().trim();
        setChooseTvState(tv_yinse_top);
    }

    private void selectRockerTop(Void v){
        chooseTypeNum=2;
        chooseTypeStr=tv_rocker_top.getText().toString().trim();
        setChooseTvState(tv_rocker_top);
    }

    private void selectRockerNext(Void v){
        chooseTypeNum=3;
        chooseTypeStr=tv_rocker_next.getText().toString().trim();
        setChooseTvState(tv_rocker_next);
    }

    private void selectDiao(Void v){
        chooseTypeNum=4;
        chooseTypeStr=tv_diao.getText().toString().trim();
        setChooseTvState(tv_diao);
    }


    private void selectTechnique(Void v){
        chooseTypeNum=5;
        chooseTypeStr=tv_technique.getText().toString().trim();
        setChooseTvState(tv_technique);
    }


    private void selectGlide(Void v){
        chooseTypeNum=6;
        chooseTypeStr=tv_glide.getText().toString().trim();
        setChooseTvState(tv_glide);
    }


    /**
     * Opens the glide speed screen with the current value; its result comes back through the two
     * subscribers below.
     */
    private void openGlideSpead(Void v){
        GlideSpeadActivity.startActivitys(getActivity(),glideSpeadNum,12,3);
    }


    /**
     * Label becomes glideSpeadNum + 1 followed by the string, e.g. num 2 and "x" give "3x". It
     * uses whatever glideSpeadNum holds right now, so the matching GLIDESPEADNUM must arrive
     * first; chooseTypeStr takes the new text but chooseTypeNum is left unchanged.
     */
    @Subscriber(tag = "GLIDESPEADSTR")
    private void glideSpeadStr(String str){
        tv_glidespead.setText((glideSpeadNum+1)+str);
        chooseTypeStr=tv_glidespead.getText().toString().trim();
    }

    @Subscriber(tag = "GLIDESPEADNUM")
    private void glideSpeadNum(int num){
        glideSpeadNum=num;
    }

    /**
     * performClick on ll_diao runs selectDiao through its click stream, so opening the dialog also
     * selects the key option. The preselected row is 11 - diaoNum, the inverse of itemClick's
     * mapping, and the table follows zhifaNum.
     */
    private void showYiDiaoDialog(Void v){
        ll_diao.performClick();
        if (null!=yiDiaoDialog){
            yiDiaoDialog.setNumPosition(11-diaoNum);
            if (zhifaNum==0){
                yiDiaoDialog.setData(yiDiaoStr0);
            }else {
                yiDiaoDialog.setData(yiDiaoStr1);
            }
            yiDiaoDialog.show();
        }

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Inverts fnStrPosition into function number to option index, e.g. 5 maps to 2.
        for (int i=0;i<fnStrPosition.length;i++){
            fnMap.put(fnStrPosition[i],i);
        }

        // Subscriber methods only receive events between this register and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        fnNum=getActivity().getIntent().getIntExtra("fnNum",0);
        // Unboxes the map value, so an fnNum outside 0 to 6 yields null and throws
        // NullPointerException.
        chooseTypeNum=fnMap.get(fnNum);

        // diaoNum and arbitrarilyYiDiao start equal; only diaoNum changes later, through the
        // dialog.
        diaoNum=arbitrarilyYiDiao=getActivity().getIntent().getIntExtra("arbitrarilyYiDiao",0);

        // Seeds the highlight so setChooseTvState in the switch below has a previous view to
        // reset.
        currentTv=tv_yinse_next;

        zhifaNum=getActivity().getIntent().getIntExtra("zhifaNum",0);
        if (zhifaNum==0){
            // A diaoNum outside 0 to 11 gives an index outside the 12-entry table and throws
            // ArrayIndexOutOfBoundsException.
            tv_diao_name.setText(yiDiaoStr0[11-diaoNum]);
        }else {
            tv_diao_name.setText(yiDiaoStr1[11-diaoNum]);
        }

        // Highlights the option for fnNum; each case matches the index fnMap gave, e.g. case 5 is
        // tv_rocker_top, which selectRockerTop also marks as index 2.
        switch (fnNum){

            case 0:
                chooseTypeStr=tv_yinse_top.getText().toString().trim();
                setChooseTvState(tv_yinse_top);
                break;
            case 1:
                chooseTypeStr=tv_yinse_next.getText().toString().trim();
                setChooseTvState(tv_yinse_next);
                break;

            case 2:
                chooseTypeStr=tv_diao.getText().toString().trim();
                setChooseTvState(tv_diao);
                break;

            case 3:
                chooseTypeStr=tv_technique.getText().toString().trim();
                setChooseTvState(tv_technique);
                break;

            case 4:
                chooseTypeStr=tv_glide.getText().toString().trim();
                setChooseTvState(tv_glide);
                break;

            case 5:
                chooseTypeStr=tv_rocker_top.getText().toString().trim();
                setChooseTvState(tv_rocker_top);
                break;

            case 6:
                chooseTypeStr=tv_rocker_next.getText().toString().trim();
                setChooseTvState(tv_rocker_next);
                break;

        }

        // The dialog starts with yiDiaoStr0 and position arbitrarilyYiDiao, but showYiDiaoDialog
        // resets both before every show.
        yiDiaoDialog=new DeviceYiDiaoDialog2(getActivity());
        yiDiaoDialog.setData(yiDiaoStr0);
        yiDiaoDialog.setNumPosition(arbitrarilyYiDiao);
        yiDiaoDialog.setDeviceYidiaoListiner(new DeviceYiDiaoDialog2.DeviceYidiaoListiner() {
            @Override
            public void itemClick(String str, int position) {
                tv_diao_name.setText(str);
                diaoNum=11-position;
                EventBus.getDefault().post(diaoNum, "ROCKERCHOOSEDIAO");
            }
        });


        // Listeners are wired last, once the dialog and the initial highlight exist.
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering GLIDESPEAD events to this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onErrors(String msg) {

    }


    @Override
    public void onSucess(List<TiXianBean> bankCardList) {

    }

    @Override
    public void setPresenter(FnDW02Contract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_fn_dw02;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Resets the previous view before colouring the new one, so picking the same view twice still
     * leaves it highlighted.
     */
    private void setChooseTvState(TextView tv){
        currentTv.setTextColor(Color.parseColor("#5A5A5A"));
        tv.setTextColor(Color.parseColor("#ff16ae80"));
        currentTv=tv;
    }


}

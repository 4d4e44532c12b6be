/*
 * Shows seven options with one highlighted at a time, plus a voice name and a key name the user
 * can change. initView reads the starting option code, voice index, key index and a flag choosing
 * between two key-name tables from the host activity's intent. It maps the option code through
 * fnMap and wires the click streams in initListener. A new voice goes through
 * YinseSortListActivity and two event-bus subscribers, while a new key comes from the
 * DeviceYiDiaoDialog2 callback. Tapping back posts the voice index, key index, option label and
 * option number under four tags, then finishes the activity, so these fields must stay in step
 * until then.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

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
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort.YinseSortListActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.view.DeviceYiDiaoDialog2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The current choice lives in chooseTypeNum, chooseTypeStr and currentTv, and currentTv must
 * always be the highlighted option view. The fragment registers on the event bus in initView and
 * unregisters in onDestroy.
 */
public class FnFragment extends TSFragment<FnContract.Presenter> implements FnContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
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
    @BindView(com.evratix.thinksnsplus.R.id.tv_midi_next)
    public TextView tv_midi_next;
    @BindView(com.evratix.thinksnsplus.R.id.tv_glidespead)
    public TextView tv_glidespead;
    @BindView(com.evratix.thinksnsplus.R.id.tv_close)
    public TextView tv_close;
    @BindView(com.evratix.thinksnsplus.R.id.ll_glidespean)
    public LinearLayout ll_glidespean;

    /**
     * Label of the chosen option, posted on exit; initView replaces this default for every fnNum
     * from 0 to 6.
     */
    private String chooseTypeStr = "滑音";

    /**
     * Option number posted on exit, in on-screen order: tv_glide 0, tv_technique 1, tv_midi_next
     * 2, tv_yinse_next 3, tv_yinse 4, tv_diao 5, tv_close 6.
     */
    private int chooseTypeNum;
    /**
     * View currently drawn in the selected colour; setChooseTvState greys it before moving the
     * highlight, so it must never be null when that runs.
     */
    private TextView currentTv;
    /**
     * Incoming option code from the intent, ordered differently from chooseTypeNum; fnStrPosition
     * gives the link between them.
     */
    private int fnNum;
    /**
     * Key names used when zhifaNum is 0, read at position 11 - diaoNum, so diaoNum 0 shows the
     * last entry, G, and diaoNum 11 shows G♭.
     */
    private String[] yiDiaoStr0 = new String[]{"G♭", "F", "E", "E♭", "D", "D♭", "C", "B", "B♭", "A", "A♭", "G"};
    /**
     * Key names used when zhifaNum is non-zero, read at the same reversed position; here diaoNum 0
     * shows D.
     */
    private String[] yiDiaoStr1 = new String[]{"D♭", "C", "B", "B♭", "A", "A♭", "G", "G♭", "F", "E", "E♭", "D"};
    /**
     * Voice names indexed directly by yinseNum, both for the initial label and for the name passed
     * to YinseSortListActivity.
     */
    private String[] gc2hYinseStr =
            {"曲笛", "梆笛", "葫芦丝", "巴乌", "洞箫", "埙", "唢呐", "马头琴", "二胡", "古筝", "中音萨克斯1",
                    "中音萨克斯2", "次中音萨克斯1", "次中音萨克斯2", "次中音萨克斯3", "高音萨克斯",
                    "上低音萨克斯", "单簧管", "低音单簧管", "双簧管",
                    "巴松", "短笛", "长笛1", "长笛2", "排箫", "爱尔兰哨笛1", "爱尔兰哨笛2", "陶笛", "竖笛",
                    "尤里安风笛", "尤里安风袋管", "小号", "长号", "弱音长号", "次中音号1",
                    "次中音号2", "大号", "阿尔卑斯号", "法国号", "英国号",
                    "口琴1", "口琴2", "拉杆风琴", "敲击风琴", "教堂风琴",
                    "簧片风琴", "手风琴", "探戈手风琴", "小提琴", "大提琴", "低音提琴", "竖琴", "弦乐合奏", "管弦乐齐奏", "合成弦乐1", "合唱\"啊\"",
                    "人声\"嘟\"", "合成人声", "合成铜管1", "合成铜管2", "合成背景音1", "合成背景音2", "合成背景音3", "合成背景音4", "铃铛"};
    /**
     * fnStrPosition[i] is the fnNum that corresponds to chooseTypeNum i, so fnNum 3 becomes 0 and
     * fnNum 0 becomes 3 once initView inverts it into fnMap.
     */
    private int[] fnStrPosition = new int[]{3, 4, 5, 0, 1, 2, 6};
    private int yinseNum = 0;
    private int diaoNum = 0;
    private int zhifaNum = 0;
    private int glideSpeadNum = 0;
    /**
     * Inverse of fnStrPosition, filled in initView; its only keys are 0 to 6.
     */
    private Map<Integer, Integer> fnMap = new HashMap<>();
    /**
     * Built once in initView and reloaded with the matching table and position each time it is
     * shown.
     */
    private DeviceYiDiaoDialog2 yiDiaoDialog;

    @Override
    public void onSucess(List<TiXianBean> bean) {

    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onErrors(String errorMsg) {

    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * The fragment reads everything it needs from the host activity's intent in initView, so the
     * new instance needs no arguments.
     */
    public static FnFragment getInstance() {
        return new FnFragment();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * The layout has its own back button and title (iv_back, tv_title), so the base toolbar stays
     * off.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_fn;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // fnNum 到 chooseTypeNum 的映射
        for (int i = 0; i < fnStrPosition.length; i++) {
            fnMap.put(fnStrPosition[i], i);
        }
        // Must be set before the first setChooseTvState call below, which recolours currentTv.
        currentTv = tv_glide;
        //注册事件总线
        EventBus.getDefault().register(this);
        // Missing extras default to 0, so with no fnNum the tv_yinse_next option is highlighted.
        fnNum = getActivity().getIntent().getIntExtra("fnNum", 0);
        // The lookup result is unboxed, so fnNum must be 0 to 6; any other value has no map entry,
        // and unboxing the null throws.
        chooseTypeNum = fnMap.get(fnNum);
        // yinseNum must be a valid index into gc2hYinseStr, and diaoNum must be 0 to 11, because
        // both are used as array indices just below.
        yinseNum = getActivity().getIntent().getIntExtra("arbitrarilyYinse", 0);
        diaoNum = getActivity().getIntent().getIntExtra("arbitrarilyYiDiao", 0);
        zhifaNum = getActivity().getIntent().getIntExtra("zhifaNum", 0);
        tv_yinse_name.setText(gc2hYinseStr[yinseNum]);
        // Example: diaoNum 2 reads index 9, which is A in yiDiaoStr0 when zhifaNum is 0 and E in
        // yiDiaoStr1 otherwise.
        tv_diao_name.setText(zhifaNum == 0 ? yiDiaoStr0[11 - diaoNum] : yiDiaoStr1[11 - diaoNum]);
        // Each branch highlights the option matching the incoming code and takes its visible label
        // as chooseTypeStr. For fnNum 3, tv_glide is already currentTv, so it is greyed and then
        // turned green again.
        if (fnNum == 3) {
            chooseTypeStr = tv_glide.getText().toString().trim();
            setChooseTvState(tv_glide);
        } else if (fnNum == 4) {
            chooseTypeStr = tv_technique.getText().toString().trim();
            setChooseTvState(tv_technique);
        } else if (fnNum == 5) {
            chooseTypeStr = tv_midi_next.getText().toString().trim();
            setChooseTvState(tv_midi_next);
        } else if (fnNum == 0) {
            chooseTypeStr = tv_yinse_next.getText().toString().trim();
            setChooseTvState(tv_yinse_next);

        } else if (fnNum == 1) {
            chooseTypeStr = tv_yinse.getText().toString().trim();
            setChooseTvState(tv_yinse);
        } else if (fnNum == 2) {
            chooseTypeStr = tv_diao.getText().toString().trim();
            setChooseTvState(tv_diao);
        } else if (fnNum == 6) {
            chooseTypeStr = tv_close.getText().toString().trim();
            setChooseTvState(tv_close);
        }
        // The dialog starts with yiDiaoStr0, but showYiDiaoDialog sets the table and position
        // again before every show.
        yiDiaoDialog = new DeviceYiDiaoDialog2(getActivity());
        yiDiaoDialog.setData(yiDiaoStr0);
        yiDiaoDialog.setDeviceYidiaoListiner(new DeviceYiDiaoDialog2.DeviceYidiaoListiner() {
            @Override
            public void itemClick(String item, int num) {
                tv_diao_name.setText(item);
                // num is the list position, mapped back with the same 11 - x reversal, so picking
                // position 0 gives diaoNum 11.
                diaoNum = 11 - num;
            }
        });
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the FNYINSESORT subscribers stop receiving
        // events once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setPresenter(FnContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * Each stream passes the first click and drops any further click within one millisecond, then
     * routes it to one handler below.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(v -> confirmSelection(v));
        RxView.clicks(ll_glidespean).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(v -> selectGlideSpead(v));
        RxView.clicks(tv_glidespead).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(v -> openGlideSpeadActivity(v));
        RxView.clicks(tv_technique).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(v -> selectTechnique(v));
        RxView.clicks(tv_midi_next).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(v -> selectMidiNext(v));
        RxView.clicks(tv_yinse_next).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(v -> selectYinseNext(v));
        RxView.clicks(ll_yinse).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(v -> selectYinse(v));
        RxView.clicks(ll_diao).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(v -> selectDiao(v));
        RxView.clicks(tv_close).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(v -> selectClose(v));
        RxView.clicks(tv_yinse_name).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(v -> openYinseSortActivity(v));
        RxView.clicks(tv_diao_name).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(v -> showYiDiaoDialog(v));
    }


    //  返回时发送所选设置并关闭页面
    private void confirmSelection(Void v) {
        // Posts go out under fixed tags for whichever subscribers listen for them; the activity
        // closes only after all four posts.
        EventBus.getDefault().post(yinseNum, "ARBITRARILYYINSE");
        EventBus.getDefault().post(diaoNum, "ARBITRARILYYIDIAO");
        EventBus.getDefault().post(chooseTypeStr, "ROCKERCHOOSETYPESTR");
        EventBus.getDefault().post(chooseTypeNum, "ROCKERCHOOSETYPE");
        getActivity().finish();
    }

    // 关闭
    private void selectClose(Void v) {
        // Each select handler sets the option number, copies the row's visible text into
        // chooseTypeStr, then moves the highlight; 6 here matches fnNum 6 through fnStrPosition.
        chooseTypeNum = 6;
        chooseTypeStr = tv_close.getText().toString().trim();
        setChooseTvState(tv_close);
    }

    /**
     * Greys the old view with #5A5A5A and colours the new one #16AE80, then stores it so the next
     * call greys this one.
     */
    private void setChooseTvState(TextView tv) {
        currentTv.setTextColor(Color.parseColor("#5A5A5A"));
        tv.setTextColor(Color.parseColor("#16AE80"));
        currentTv = tv;
    }

    // 切换调
    private void selectDiao(Void v) {
        chooseTypeNum = 5;
        chooseTypeStr = tv_diao.getText().toString().trim();
        setChooseTvState(tv_diao);
    }

    //  切换音色
    private void selectYinse(Void v) {
        chooseTypeNum = 4;
        chooseTypeStr = tv_yinse.getText().toString().trim();
        setChooseTvState(tv_yinse);
    }

    //  切换下个音色
    private void selectYinseNext(Void v) {
        chooseTypeNum = 3;
        chooseTypeStr = tv_yinse_next.getText().toString().trim();
        setChooseTvState(tv_yinse_next);
    }

    //  切换下个主音
    private void selectMidiNext(Void v) {
        chooseTypeNum = 2;
        chooseTypeStr = tv_midi_next.getText().toString().trim();
        setChooseTvState(tv_midi_next);
    }

    //  技巧
    private void selectTechnique(Void v) {
        chooseTypeNum = 1;
        chooseTypeStr = tv_technique.getText().toString().trim();
        setChooseTvState(tv_technique);
    }

    //  打开滑音速度界面
    private void openGlideSpeadActivity(Void v) {
        // Passes glideSpeadNum and two fixed values to GlideSpeadActivity; the chosen option stays
        // unchanged.
        GlideSpeadActivity.startActivitys(getActivity(), glideSpeadNum, 0x0c, 4);
    }

    //  选择滑音
    private void selectGlideSpead(Void v) {
        // Bound to the ll_glidespean row, so a tap anywhere on that row selects tv_glide.
        chooseTypeNum = 0;
        chooseTypeStr = tv_glide.getText().toString().trim();
        setChooseTvState(tv_glide);
    }

    // 调式列表
    private void showYiDiaoDialog(Void v) {
        // The click on ll_diao runs selectDiao first, so opening the picker also makes the key row
        // the chosen option.
        ll_diao.performClick();
        if (yiDiaoDialog != null) {
            // Turns diaoNum back into a list position so the dialog opens on the current key, then
            // loads the table that matches zhifaNum.
            yiDiaoDialog.setNumPosition(11 - diaoNum);
            yiDiaoDialog.setData(zhifaNum == 0 ? yiDiaoStr0 : yiDiaoStr1);
            yiDiaoDialog.show();
        }
    }


    //  音色列表
    private void openYinseSortActivity(Void v) {
        // The click on ll_yinse runs selectYinse before the list opens, so the voice row becomes
        // the chosen option.
        ll_yinse.performClick();
        // yinseNum and the shown name change only when the two subscribers below receive their
        // tagged events.
        YinseSortListActivity.startActivitys(getActivity(), 3, yinseNum, tv_yinse_name.getText().toString().trim());
    }

    @Subscriber(tag = "FNYINSESORTNAME")
    private void yinseName(String str) {
        tv_yinse_name.setText(str);
        chooseTypeStr = tv_yinse.getText().toString().trim();
    }

    @Subscriber(tag = "FNYINSESORTPOSITION")
    private void yinsePosition(int yinse) {
        yinseNum = yinse;
    }

}

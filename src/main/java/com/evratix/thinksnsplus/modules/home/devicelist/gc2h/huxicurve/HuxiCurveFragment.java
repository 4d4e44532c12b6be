/*
 * Screen for choosing one of four curves, held as an index from 0 to 3 in curveNum. initView reads
 * the starting index from the activity intent under huxiCurveNum, draws it with setState, then
 * wires the click handlers. Each curve row's click sets the index and redraws. The back button
 * posts the current index on the default EventBus with the tag HUXICURVENUM and then finishes the
 * hosting activity. This lets the previous screen receive the last selection.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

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

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class HuxiCurveFragment extends TSFragment<HuxiCurveContract.Presenter> implements HuxiCurveContract.View,
        OnRefreshLoadMoreListener {

    /**
     * The back button id comes from com.jalsaren.mp.R, while every other view here uses the app's
     * own R.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.ll_curve1)
    public LinearLayout ll_curve1;
    @BindView(R.id.ll_curve2)
    public LinearLayout ll_curve2;
    @BindView(R.id.ll_curve3)
    public LinearLayout ll_curve3;
    @BindView(R.id.ll_curve4)
    public LinearLayout ll_curve4;
    @BindView(R.id.iv_curve1)
    public ImageView iv_curve1;
    @BindView(R.id.tv_curve1)
    public TextView tv_curve1;
    @BindView(R.id.iv_curve2)
    public ImageView iv_curve2;
    @BindView(R.id.tv_curve2)
    public TextView tv_curve2;
    @BindView(R.id.iv_curve3)
    public ImageView iv_curve3;
    @BindView(R.id.tv_curve3)
    public TextView tv_curve3;
    @BindView(R.id.iv_curve4)
    public ImageView iv_curve4;
    @BindView(R.id.tv_curve4)
    public TextView tv_curve4;

    /**
     * Shared by setState, the select handlers and finishWithCurveResult; the intent may set it to
     * any int, but clicks only set 0 to 3.
     */
    private int curveNum = 0;

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * 创建fragment
     *
     * @return fragment
     */
    public static HuxiCurveFragment getInstance() {
        return new HuxiCurveFragment();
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
    public void initView(View rootView) {
        super.initView(rootView);
        // The initial selection depends on the activity intent, so it is read before setState
        // draws anything; a missing extra means curve 0.
        curveNum = getActivity().getIntent().getIntExtra("huxiCurveNum",0);
        setState(curveNum);
        initListener();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener(){
        // throttleFirst drops a click that comes within 1 ms of the previous one on the same view.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> finishWithCurveResult(aVoid));
        RxView.clicks(ll_curve1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectCurve1(aVoid));
        RxView.clicks(ll_curve2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectCurve2(aVoid));
        RxView.clicks(ll_curve3).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectCurve3(aVoid));
        RxView.clicks(ll_curve4).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectCurve4(aVoid));
    }

    /**
     * Resets all four icons and labels to their unselected image and default colour, then
     * recolours only the one matching state. For example, state 2 gives iv_curve3 the blue icon
     * and tv_curve3 the highlight colour. A value outside 0 to 3 leaves all four unselected.
     */
    private void setState(int state){
        iv_curve1.setImageResource(R.mipmap.ic_curve1);//选中 ic_curve1_blue
        tv_curve1.setTextColor(Color.parseColor("#ff5a5a5a"));

        iv_curve2.setImageResource(R.mipmap.ic_curve2);//选中 ic_curve2_blue
        tv_curve2.setTextColor(Color.parseColor("#ff5a5a5a"));

        iv_curve3.setImageResource(R.mipmap.ic_curve3);//选中 ic_curve3_blue
        tv_curve3.setTextColor(Color.parseColor("#ff5a5a5a"));

        iv_curve4.setImageResource(R.mipmap.ic_curve4);//选中 ic_curve4_blue
        tv_curve4.setTextColor(Color.parseColor("#ff5a5a5a"));

        // Only one branch can match, so at most one curve is highlighted after the reset above.
        if(state==0){
            iv_curve1.setImageResource(R.mipmap.ic_curve1_blue);//选中 ic_curve1_blue
            tv_curve1.setTextColor(Color.parseColor("#16AE80"));
        }else if(state==1){
            iv_curve2.setImageResource(R.mipmap.ic_curve2_blue);//选中 ic_curve2_blue
            tv_curve2.setTextColor(Color.parseColor("#16AE80"));
        }else if(state==2){
            iv_curve3.setImageResource(R.mipmap.ic_curve3_blue);//选中 ic_curve3_blue
            tv_curve3.setTextColor(Color.parseColor("#16AE80"));
        }else if(state==3){
            iv_curve4.setImageResource(R.mipmap.ic_curve4_blue);//选中 ic_curve4_blue
            tv_curve4.setTextColor(Color.parseColor("#16AE80"));
        }

    }


    private void finishWithCurveResult(Void aVoid){
        // The post happens before finish, so subscribers to HUXICURVENUM get the index even if no
        // curve was clicked; in that case it is the intent's value.
        EventBus.getDefault().post(curveNum,"HUXICURVENUM");
        getActivity().finish();
    }

    /**
     * Each selectCurveN handler stores index N minus 1 and redraws, so curve 1 maps to 0 and curve
     * 4 to 3.
     */
    private void selectCurve1(Void aVoid){
        curveNum = 0;
        setState(curveNum);
    }

    private void selectCurve2(Void aVoid){
        curveNum = 1;
        setState(curveNum);
    }

    private void selectCurve3(Void aVoid){
        curveNum = 2;
        setState(curveNum);
    }

    private void selectCurve4(Void aVoid){
        curveNum = 3;
        setState(curveNum);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_huxi_curve;
    }

    /**
     * The presenter is also injected into the activity by Dagger; this setter keeps the fragment's
     * own reference.
     */
    @Override
    public void setPresenter(HuxiCurveContract.Presenter presenter) {
        this.mPresenter = presenter;

    }

    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    @Override
    public void onErrors(String errors) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}

/*
 * Shows four device cards and lets the user pick one. A card click records a type number from 1 to
 * 4, moves the highlight and reveals the confirm button. Confirming stores that number in a
 * JSON-encoded SaveBean in shared preferences, opens HomeActivity and finishes the host. setState
 * remembers the last highlighted label and card so it can clear them on the next pick, and the
 * back button just finishes the host activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import java.util.concurrent.TimeUnit;

public class StartChooseDeviceFragment extends TSFragment<StartChooseDeviceContract.Presenter> implements StartChooseDeviceContract.View, OnRefreshLoadMoreListener {



    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_device1)
    public ImageView iv_device1;
    @BindView(R.id.iv_band)
    public ImageView iv_band;
    @BindView(R.id.iv_piano)
    public ImageView iv_piano;
    @BindView(R.id.iv_wind)
    public ImageView iv_wind;
    @BindView(R.id.ll_device1)
    public ConstraintLayout ll_device1;
    @BindView(R.id.ll_band)
    public ConstraintLayout ll_band;
    @BindView(R.id.ll_pinao)
    public ConstraintLayout ll_pinao;
    @BindView(R.id.ll_wind)
    public ConstraintLayout ll_wind;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;
    @BindView(R.id.tv_wind_choose)
    public TextView tv_wind_choose;
    @BindView(R.id.tv_device_choose)
    public TextView tv_device_choose;
    @BindView(R.id.tv_piano_choose)
    public TextView tv_piano_choose;
    @BindView(R.id.tv_band_choose)
    public TextView tv_band_choose;
    /**
     * Chosen type: 1 device1, 2 band, 3 piano, 4 wind. It starts at 1, the same value a device1
     * click sets.
     */
    private int currentType=1;
    /**
     * The label and card highlighted last; setState replaces both on every pick so the next pick
     * can undo them.
     */
    private TextView currentChooseTv;
    private ConstraintLayout currentConstraint;


    @Override
    public boolean setUseCenterLoading() {
        return false;
    }


    private void finishActivity(Void v){
        getActivity().finish();
    }
    /**
     * Each choose handler sets its type, highlights its own label and card, and shows the confirm
     * button; the four differ only in the number and the views.
     */
    private void chooseDevice1(Void v){
        currentType=1;
        setState(tv_device_choose,ll_device1);
        tv_sure.setVisibility(View.VISIBLE);
    }

    private void chooseBand(Void v){
        currentType=2;
        setState(tv_band_choose,ll_band);
        tv_sure.setVisibility(View.VISIBLE);
    }
    private void choosePiano(Void v){
        currentType=3;
        setState(tv_piano_choose,ll_pinao);
        tv_sure.setVisibility(View.VISIBLE);
    }
    private void chooseWind(Void v){
        currentType=4;
        setState(tv_wind_choose,ll_wind);
        tv_sure.setVisibility(View.VISIBLE);
    }
    public StartChooseDeviceFragment(){
    }

    public static StartChooseDeviceFragment getInstance(){
        StartChooseDeviceFragment deviceFragment=new StartChooseDeviceFragment();
        return deviceFragment;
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
    public void initView(View rootView) {
        super.initView(rootView);
        // Detached views give setState something to hide and clear on the very first pick, so it
        // needs no null check.
        currentChooseTv= new TextView(getActivity());
        currentConstraint=new ConstraintLayout(getActivity());
        initListener();
    }

    public void initListener() {
        // throttleFirst with a 1 ms window passes a click and drops any other click within the
        // next millisecond.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v) -> finishActivity(v));
        RxView.clicks(ll_device1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v) -> chooseDevice1(v));
        RxView.clicks(ll_band).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v) -> chooseBand(v));
        RxView.clicks(ll_pinao).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v) -> choosePiano(v));
        RxView.clicks(ll_wind).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v) -> chooseWind(v));
        RxView.clicks(tv_sure).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v) -> saveChoiceAndGoHome(v));
    }

    /**
     * Saves before leaving; saveData writes nothing if the fragment is no longer attached.
     */
    private void saveChoiceAndGoHome(Void v) {
        saveData(currentType);
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }

    /**
     * The old label and card are cleared before the new ones are set and recorded, so picking the
     * same card twice clears it and then highlights it again.
     */
    private void setState(TextView tvChoose,ConstraintLayout constraintLayout){
        currentChooseTv.setVisibility(View.GONE);
        currentConstraint.setBackground(null);
        tvChoose.setVisibility(View.VISIBLE);
        constraintLayout.setBackground(getResources().getDrawable(R.drawable.bg_bt_startchoose_line));
        currentChooseTv=tvChoose;
        currentConstraint=constraintLayout;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_choosedevice_start;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void setPresenter(StartChooseDeviceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void initData() {
        super.initData();
    }


    /**
     * Refresh and load-more from the listener interface do nothing on this screen.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }


    /**
     * Reads the SaveBean stored as JSON under the key midiplusdata in the preferences file of the
     * same name; returns null when the fragment is detached, otherwise whatever Gson parses.
     */
    public SaveBean getSaveMessage(){
        if(getActivity()==null){
            return null;
        }
        SharedPreferences mSharedPreferences=AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String info = mSharedPreferences.getString("midiplusdata", "");
        SaveBean saveBean = new Gson().fromJson(info, SaveBean.class);
        return saveBean;
    }


    /**
     * 强制缓存
     *
     * @param chooseDeviceType
     */
    public void saveData(int chooseDeviceType) {

        if(getActivity()==null){
            return;
        }
        SharedPreferences mSharedPreferences=AppApplication.getContext().getSharedPreferences("midiplusdata",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mSharedPreferences.edit();

        SaveBean saveBean;
        // The second read supplies the bean that is updated, so fields already stored are kept and
        // only chooseDeviceType changes.
        if (getSaveMessage() != null) {
            saveBean = getSaveMessage();
            saveBean.setChooseDeviceType(chooseDeviceType);
        } else {
            saveBean = new SaveBean();
            saveBean.setChooseDeviceType(chooseDeviceType);
        }
        // The whole bean replaces the old JSON string, and commit writes it synchronously.
        String objStr = new Gson().toJson(saveBean);
        editor.putString("midiplusdata",objStr);
        editor.commit();
    }
}

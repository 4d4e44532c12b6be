/*
 * Shows four device choices. A tap pauses MusicPlayMIDView playback, stores the chosen type (1 to
 * 4) in the "midiplusdata" preferences, posts that type on the event bus under two tags and closes
 * the activity. initView wires the clicks through initListener. saveData and getSaveMessage share
 * one JSON record; saveData reads the old record and changes only the device type. The band and
 * wind choices also set the YinSe type, to 1 and 2.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class ChooseDeviceFragment extends TSFragment<ChooseDeviceContract.Presenter>
        implements ChooseDeviceContract.View, OnRefreshLoadMoreListener {
    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_choosedevice;
    }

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
    public LinearLayout ll_device1;

    @BindView(R.id.ll_band)
    public LinearLayout ll_band;
    @BindView(R.id.ll_pinao)
    public LinearLayout ll_pinao;
    @BindView(R.id.ll_wind)
    public LinearLayout ll_wind;



    @Override
    public View getContentView() {
                return super.getContentView();
            }


    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Returns a new fragment on each call. No arguments are set, so it carries no state from the
     * caller.
     */
    public static ChooseDeviceFragment getInstance() {
        ChooseDeviceFragment mineFragment = new ChooseDeviceFragment();
        return mineFragment;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        // initListener reads the bound view fields, so it must run after they are bound; calling
        // it earlier would hit null views.
        super.initView(rootView);
        initListener();
    }

    private void  onBackClicked(Void aVoid){
        getActivity().finish();

    }

    /**
     * Type 1 leaves the YinSe type unchanged, as piano does, unlike the band and wind choices.
     */
    private void  onDevice1Clicked(Void aVoid){

        MusicPlayMIDView.getInstance().pauseMusic();

        int deviceTYpe=1;
        // The record is written with commit before the events are posted, so it is already stored
        // when they go out.
        saveData(deviceTYpe);

        int chooseDeviceType=1;
        // The same value goes to both tags, so listeners on either tag learn the choice. finish()
        // then closes the screen.
        EventBus.getDefault().post(chooseDeviceType,"CHOOSEDEVICEINSTRUMENT");
        EventBus.getDefault().post(chooseDeviceType,"CHOOSEDEVICEHOME");
        getActivity().finish();

    }

    private void  onBandClicked(Void aVoid){
        MusicPlayMIDView.getInstance().pauseMusic();
        // Band stores type 2 and sets YinSe type 1.
        MusicPlayMIDView.getInstance().setYinSeType(1);

        int deviceTYpe=2;
        saveData(deviceTYpe);

        int chooseDeviceType=2;
        EventBus.getDefault().post(chooseDeviceType,"CHOOSEDEVICEINSTRUMENT");
        EventBus.getDefault().post(chooseDeviceType,"CHOOSEDEVICEHOME");
        getActivity().finish();

    }

    private void  onPianoClicked(Void aVoid){
        MusicPlayMIDView.getInstance().pauseMusic();

        int deviceTYpe=3;
        saveData(deviceTYpe);

        int chooseDeviceType=3;
        EventBus.getDefault().post(chooseDeviceType,"CHOOSEDEVICEINSTRUMENT");
        EventBus.getDefault().post(chooseDeviceType,"CHOOSEDEVICEHOME");
        getActivity().finish();
    }


    private void  onWindClicked(Void aVoid){
        MusicPlayMIDView.getInstance().pauseMusic();
        // Wind stores type 4 and sets YinSe type 2.
        MusicPlayMIDView.getInstance().setYinSeType(2);

        int deviceTYpe=4;
        saveData(deviceTYpe);

        int chooseDeviceType=4;
        EventBus.getDefault().post(chooseDeviceType,"CHOOSEDEVICEINSTRUMENT");
        EventBus.getDefault().post(chooseDeviceType,"CHOOSEDEVICEHOME");
        getActivity().finish();
    }

    public void initListener() {

        // Each click stream passes through throttleFirst with a 1-millisecond window. Only the
        // first click in each window reaches its handler.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBackClicked(aVoid));
        RxView.clicks(ll_device1)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onDevice1Clicked(aVoid));
        RxView.clicks(ll_band)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBandClicked(aVoid));

        RxView.clicks(ll_pinao)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onPianoClicked(aVoid));
        RxView.clicks(ll_wind)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onWindClicked(aVoid));


    }


    @Override
    public void setPresenter(ChooseDeviceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The refresh and load-more callbacks do nothing on this screen.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
    /**
     * Writes the choice into the JSON record under key "midiplusdata". An existing record keeps
     * its other fields and gets the new type, while a missing one becomes a new SaveBean with only
     * the type set. Does nothing once the fragment is detached, when getActivity() is null.
     */
    public void saveData(int chooseType) {
        if (getActivity() == null) {
            return;
        }
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        SaveBean saveBeanMessage = null;
        if (getSaveMessage() != null) {
            saveBeanMessage = getSaveMessage();
            saveBeanMessage.setChooseDeviceType(chooseType);

        } else {
            saveBeanMessage = new SaveBean();
            saveBeanMessage.setChooseDeviceType(chooseType);

        }
        Gson gson = new Gson();
        String  ssMessage= gson.toJson(saveBeanMessage);
        editor.putString("midiplusdata",ssMessage );
        // commit writes synchronously, so the record is stored before this method returns.
        editor.commit();
    }
    public SaveBean getSaveMessage() {

        // Returns null when the fragment is detached. It also returns null when nothing has been
        // saved, because Gson's fromJson returns null for the empty default string. Malformed JSON
        // makes fromJson throw.
        if (getActivity() == null) {
            return null;
        }



        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String dataString = sharedPreferences.getString("midiplusdata", "");
        Gson  gson = new Gson();
        SaveBean saveBeanMessage = gson.fromJson(dataString, SaveBean.class);
        return saveBeanMessage;
    }

}

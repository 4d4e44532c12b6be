/*
 * Shows a device's help screen: the title, a user manual link and an expandable list of product
 * videos played in an inline player. initView reads the device from the activity intent and asks
 * the presenter for the product list. onSuccessProductList picks the product whose English title
 * equals the device name, keeps it for the manual button and fills the video list. Tapping a video
 * records its title and URL for full-screen play and starts the inline player. The player is
 * paused, torn down and hidden on pause, and torn down again on destroy.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.DeviceHintVideoBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.adapter.DeviceHintAdapter;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf.DeviceHintPDFActivity;
import com.evratix.thinksnsplus.modules.evdenex.data.DeviceData;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeviceHintFragment extends TSFragment<DeviceHintContract.Presenter>
    implements DeviceHintContract.View, OnRefreshLoadMoreListener,
    SheetPlayerContainer.OnSheetPlayerLisener {

  private String device_sn="Wind";
  public DeviceListBean deviceListBean;
  public List<ProcuctListBean> procuctListBeanList=new ArrayList<>();
  //视频播放器
  @BindView(com.jalsaren.mp.R.id.filter_player_layout)
  public SheetPlayerContainer filter_player_layout;

  @BindView(com.jalsaren.mp.R.id.iv_back)
  public ImageView iv_back;
  @BindView(com.jalsaren.mp.R.id.tv_title)
  public TextView tv_title;
  @BindView(com.evratix.thinksnsplus.R.id.tv_user_manual)
  public TextView tv_user_manual;
  @BindView(com.evratix.thinksnsplus.R.id.tv_video)
  public TextView tv_video;
  @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
  public RecyclerView recyclerView;
  private DeviceHintAdapter adapter;
  /**
   * Starts false regardless of the layout's initial visibility, so the first tap always sets the
   * list to VISIBLE.
   */
  private boolean isExpand=false;

  /**
   * Stays null until a matching product arrives, and while it is null the manual button only shows
   * a toast.
   */
  private  ProcuctListBean procuctListBean;
  public List<DeviceHintVideoBean> mList = new ArrayList<>();

  //当前播放的视频地址
  private String playUrl;
  //当前播放的视频标题
  private String playTitle;

  public static DeviceHintFragment getInstance() {
    DeviceHintFragment fragment = new DeviceHintFragment();
    return fragment;
  }

  @Override public void initData() {
    super.initData();
  }


  public void initListener() {
    // A 1 ms throttle drops only clicks that arrive within a millisecond of the previous one.
    RxView.clicks(iv_back)
        .throttleFirst(1L, TimeUnit.MILLISECONDS)
        .subscribe((Void aVoid) -> {
          finishActivity(aVoid);
        });
    RxView.clicks(tv_user_manual)
        .throttleFirst(1L, TimeUnit.MILLISECONDS)
        .subscribe((Void aVoid) -> {
          openUserManual(aVoid);
        });
    RxView.clicks(tv_video)
        .throttleFirst(1L, TimeUnit.MILLISECONDS)
        .subscribe((Void aVoid) -> {
          toggleVideoList(aVoid);
        });
  }

  private void finishActivity(Void aVoid) {
    getActivity().finish();
  }

  private void openUserManual(Void aVoid) {
    //用户手册
    if (procuctListBean!=null&&procuctListBean.getManual_book()!=null){
      DeviceHintPDFActivity.startActivitys(getActivity(),procuctListBean);
    }else {
      ToastUtil.showToast("暂无用户手册");
    }
  }

  private void toggleVideoList(Void aVoid) {
    // Each tap flips the list between VISIBLE and GONE.
    isExpand=!isExpand;
    recyclerView.setVisibility(isExpand?View.VISIBLE:View.GONE);
  }

  //按序列号前缀匹配设备名称
  private String getxlhName(String sn) {
    for (int i = 0; i < DeviceData.getInstance().getDeviceArray().length; i++) {
      if (sn.contains(DeviceData.getInstance().getDeviceArray()[i][0])) {
        return DeviceData.getInstance().getDeviceArray()[i][1];
      }
    }
    return "ACME";
  }


  @Override
  public View getContentView() {
    return super.getContentView();
  }

  @Override public void initView(View rootView) {
    // The loading view stays up until onSuccessProductList or onErrors closes it.
    showLoadingView();
    initListener();
    // The extras come from DeviceHintActivity.startActivitys. Without the deviceListBean extra,
    // the next line throws NullPointerException.
    device_sn=getActivity().getIntent().getStringExtra("device_sn");
    deviceListBean=getActivity().getIntent().getParcelableExtra("deviceListBean");
    tv_title.setText(deviceListBean.getDevice_name());
    tv_user_manual.setText("用户手册");
    //初始化
    if (mPresenter!=null){
      mPresenter.getProductList();
    }


    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    // The adapter holds mList, the same list that onSuccessProductList clears and refills.
    adapter = new DeviceHintAdapter(getActivity(),mList);
    adapter.setOnClickListiner(new DeviceHintAdapter.onClickListiner() {
      @Override public void click(DeviceHintVideoBean deviceListBean) {
        //开始播放视频
        if (deviceListBean!=null&&deviceListBean.getVideo_url()!=null){
          playTitle=deviceListBean.getTitle();
          playUrl=deviceListBean.getVideo_url().getUrl();
          filter_player_layout.setVisibility(View.VISIBLE);
          filter_player_layout.startPlayUrl(deviceListBean.getVideo_url().getUrl());
        }
      }
    });
    recyclerView.setAdapter(adapter);
    // Registers this fragment for player callbacks such as playerEvt and fullVedio. Dragging is
    // turned off for the inline player.
    filter_player_layout.setOnSheetPlayerLisener(this);
    filter_player_layout.setDrag(false);
  }


  @Override public int getBodyLayoutId() {
    return com.evratix.thinksnsplus.R.layout.fragment_devicehint;
  }


  @Override public boolean setUseSatusbar() {
    return true;
  }



  @Override public boolean setUseCenterLoading() {
    return true;
  }

  @Override
  public void onErrors(String s) {
    closeLoadingView();
    ToastUtil.showToast(s);
  }

  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {

  }

  @Override public boolean showToolbar() {
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result with the full-screen video request code is handled. A process of 0
    // or a missing extra leaves the player position unchanged.
    if (resultCode == getActivity().RESULT_OK) {
      switch (requestCode) {
        case SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG:
          int process = data.getIntExtra("process", 0);
          if (process > 0) {
            filter_player_layout.setProcess(process);
          }
          break;
      }
    }

  }

  @Override public void setPresenter(DeviceHintContract.Presenter presenter) {
    this.mPresenter=presenter;
  }

  @Override public void close() {

  }


  @Override public void onSuccessProductList(ProcuctBean procuctBean) {
    closeLoadingView();
    // Null or empty data keeps the previous lists and the previously matched product.
    if (procuctBean!=null&&procuctBean.getData()!=null&&procuctBean.getData().size()>0){
      procuctListBeanList.clear();
      procuctListBeanList.addAll(procuctBean.getData());
      //查询指定视频
      for (int i=0;i<procuctListBeanList.size();i++){
        ProcuctListBean pb= procuctListBeanList.get(i);
        // The match is exact and case-sensitive against the device name read from the intent.
        if (deviceListBean.getDevice_name().equals(pb.getTitle_en())){
          procuctListBean=pb;
          if (procuctListBean.getVideo()!=null&&procuctListBean.getVideo().size()>0){
            mList.clear();
            mList.addAll(procuctListBean.getVideo());
            adapter.setData(mList);
          }
        }
      }

    }
  }








  @Override
  public void onPause() {
    super.onPause();
    // Hidden with INVISIBLE rather than GONE, so the player keeps its layout space. A video must
    // be tapped again to play.
    filter_player_layout.pause();
    filter_player_layout.destory();
    filter_player_layout.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The binding's unbind sets this field to null, so it is checked before use.
    if (filter_player_layout != null) {
      filter_player_layout.destory();
    }
  }


  @Override public void playerPause() {

  }

  @Override public void playerPlay() {

  }

  @Override public void playerEvt() {
    filter_player_layout.resume();
    filter_player_layout.showCtrl();
  }


  @Override public void fullVedio(int time) {
    // Passes the current playback time with the URL and title stored by the last video tap.
    SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), time, playUrl,playTitle);
  }

  @Override public void playLoading(int percent) {

  }

  @Override public void playingEnd(int position) {

  }

  @Override public void playLoadingEnd(final int position) {

  }

  @Override public void playstart(final int position) {

  }


}

package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.blankj.utilcode.util.PermissionUtils;
import com.clj.fastble.BleManager;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.SendTangoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.make.send.TangoSendActivity;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.portfolio.dialog.AddPortfolioDialog;
import java.util.ArrayList;
import java.util.List;

/*
 * Fragment that manages multi-track recording and playback.
 */
public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter>  implements TangoMoreTrackContract.View ,OnRefreshLoadMoreListener, ChordAdapter.ChordListiner, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener ,BluetoothUtils.OnBluetoothUtilsListener, StrummingAdapter.ChordListiner,View.OnTouchListener, PortroitStrummingAdapter.ChordListiner{
    private BluetoothPopup bluetoothPopup;
    private SelecetePopup selecetePopup;
    private List<SendTangoBean.TracksBean> tracksList;

    private int currentPataNum;
    private String name;
    private int luzhiState;
    @BindView(R.id.ll_lyric_yueqi)
    public LinearLayout ll_lyric_yueqi;
    @BindView(R.id.iv_volum)
    public ImageView iv_volum;
    @BindView(R.id.ll_name)
    public LinearLayout ll_name;
    @BindView(R.id.ll_speed)
    public LinearLayout ll_speed;
    @BindView(R.id.ll_volume_bottom)
    public LinearLayout ll_volume_bottom;

    private boolean isShowJiePaiView;
    private boolean isShowVolumsView;//是否正在显示音量调节
    @BindView(R.id.ll_choose_type)
    public LinearLayout ll_choose_type;//选择录制其他轨道

    @BindView(R.id.ll_blue1)
    public LinearLayout ll_blue1;
    @BindView(R.id.ll_start1)
    public LinearLayout ll_start1;
    @BindView(R.id.ll_start2)
    public LinearLayout ll_start2;
    @BindView(R.id.ll_send2)
    public LinearLayout ll_send2;

    private boolean isLuzhi;
    private int trackType1 = 5;//轨道1的类型
    private int trackType2 = 2;//轨道2的类型
    private int trackType3 = 2;//轨道3的类型
    private int trackType4 = 2;//轨道4的类型
    private int trackType5 = 2;//轨道5的类型
    private String recordPath1;//录制的音频路径
    private String recordPath2;//录制的音频路径
    private String recordPath3;//录制的音频路径
    private String recordPath4;//录制的音频路径
    private String recordPath5;//录制的音频路径

    private List<TimeData> timeDataList;
    private List<TimeData> timeDataList2;
    private List<TimeData> timeDataList3;
    private List<TimeData> timeDataList4;
    private List<TimeData> timeDataList5;

    private TangoDetailBean tangoDetailBean;
    private int playStateTrack1;
    private int playStateTrack2;
    private int playStateTrack3;
    private int playStateTrack4;
    private int playStateTrack5;

    private String tangoDraftName; //草稿箱的名称

    private String tangoDraftId; //草稿箱的id
    private boolean isChangeTangoOriginali; //是否修改草稿

    private int playState; //播放状态

    /**
     * 提交音频到服务器
     */
    private void submitPortfolio(Void unused) {
        // The checks run in this order: recording in progress, then any playback, then nothing
        // recorded. The user sees only the first reason that applies.
        if (luzhiState==1){
            ToastUtil.showToast("正在录制中");
            return;
        }
        // State 2 on the global player or on any of the five tracks blocks submitting.
        if (playState==2||playStateTrack1==2||playStateTrack2==2||playStateTrack3==2||playStateTrack4==2||playStateTrack5==2){
            ToastUtil.showToast("正在播放中");
            return;
        }
        if (!isLuzhi){
            ToastUtil.showToast("请先进行录制");
            return;
        }
        // This returns with no toast, so the user gets no feedback when the detail bean has not
        // been set.
        if (tangoDetailBean==null){
            return;
        }
        AddPortfolioDialog addPortfolioDialog = new AddPortfolioDialog(getActivity());
        if (isChangeTangoOriginali){
            // The dialog is prefilled with the draft name only when an existing draft is being
            // changed.
            addPortfolioDialog.setNmae(tangoDraftName);
        }
        addPortfolioDialog.setAddPortfolioListiner(new AddPortfolioDialog.AddPortfolioListiner() {
            @Override
            public void addOnSucess(String name) {
                // The entered name is kept on the fragment, and the work continues inside the
                // dialog callback. Nothing is built until the user confirms.
                TangoMoreTrackFragment.this.name = name;

                List<TangoDetailBean.TangoDatas> tangoDatasList = new ArrayList<>();

                // A track becomes an audio entry only when its type is 5 and it has a recorded
                // path. Track 1 starts as type 5 and tracks 2 to 5 start as type 2, so only track
                // 1 qualifies until its type changes. The bean index 0 to 4 is the track number
                // minus one, and the bean type is 4 here, not the fragment's 5.
                if (trackType1==5&&!TextUtils.isEmpty(recordPath1)){


                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

                    List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
                    SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
                    tracksBean.setIndex(0);
                    tracksBean.setType(4);
                    tracksBeanList.add(tracksBean);
                    tangoDatas1.setTracks(tracksBeanList);

                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(recordPath1);
                    tangoDatas1.setRes(imagesBean);
                    tangoDatas1.setType(2);
                    tangoDatasList.add(tangoDatas1);
                }


                if (trackType2==5&&!TextUtils.isEmpty(recordPath2)){
                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

                    List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
                    SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
                    tracksBean.setIndex(1);
                    tracksBean.setType(4);
                    tracksBeanList.add(tracksBean);

                    tangoDatas1.setTracks(tracksBeanList);

                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(recordPath2);
                    tangoDatas1.setRes(imagesBean);
                    tangoDatas1.setType(2);
                    tangoDatasList.add(tangoDatas1);
                }

                if (trackType3==5&&!TextUtils.isEmpty(recordPath3)){
                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

                    List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
                    SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
                    tracksBean.setIndex(2);
                    tracksBean.setType(4);
                    tracksBeanList.add(tracksBean);

                    tangoDatas1.setTracks(tracksBeanList);

                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(recordPath3);
                    tangoDatas1.setRes(imagesBean);
                    tangoDatas1.setType(2);
                    tangoDatasList.add(tangoDatas1);
                }

                if (trackType4==5&&!TextUtils.isEmpty(recordPath4)){
                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

                    List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
                    SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
                    tracksBean.setIndex(3);
                    tracksBean.setType(4);
                    tracksBeanList.add(tracksBean);

                    tangoDatas1.setTracks(tracksBeanList);

                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(recordPath4);
                    tangoDatas1.setRes(imagesBean);
                    tangoDatas1.setType(2);
                    tangoDatasList.add(tangoDatas1);
                }

                if (trackType5==5&&!TextUtils.isEmpty(recordPath5)){
                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

                    List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
                    SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
                    tracksBean.setIndex(4);
                    tracksBean.setType(4);
                    tracksBeanList.add(tracksBean);

                    tangoDatas1.setTracks(tracksBeanList);

                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(recordPath5);
                    tangoDatas1.setRes(imagesBean);
                    tangoDatas1.setType(2);
                    tangoDatasList.add(tangoDatas1);
                }

                // One MIDI entry is added when any of the five note lists is non-empty. It carries
                // the whole shared tracksList, not one track, and it is always appended after the
                // audio entries.
                if ((timeDataList!=null&&timeDataList.size()>0)
                        ||(timeDataList2!=null&&timeDataList2.size()>0)
                        ||(timeDataList3!=null&&timeDataList3.size()>0)
                        ||(timeDataList4!=null&&timeDataList4.size()>0)
                        ||(timeDataList5!=null&&timeDataList5.size()>0)){
                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();
                    tangoDatas1.setTracks(tracksList);
                    tangoDatas1.setType(1);
                    // The MIDI entry always points at the fixed file test.mid in the app files
                    // directory, so it sends whatever was last written there.
                    String path = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(path);
                    tangoDatas1.setRes(imagesBean);
                    tangoDatasList.add(tangoDatas1);
                }
                Log.d("send","====="+tangoDatasList.toString());
                tangoDetailBean.setTango_datas(tangoDatasList);
                // The draft id and the change flag travel with the bean, so later steps can tell
                // whether a draft is being changed.
                tangoDetailBean.setDraftId(tangoDraftId);
                tangoDetailBean.setChangeDraft(isChangeTangoOriginali);
                // This fragment always marks its bean with module type 3.
                tangoDetailBean.setModuleType(3);

                // uploadAudio runs only when at least one entry was built. isLuzhi can be true
                // while every path and note list is empty, and then the dialog closes with nothing
                // uploaded.
                if (tangoDetailBean.getTango_datas()!=null&&tangoDetailBean.getTango_datas().size()>0){
                    // currentPataNum picks which entry's file is uploaded first, so it must be
                    // below the list size. The list order is fixed: recorded audio for tracks 1 to
                    // 5 in that order, then the MIDI entry last. For example, with only tracks 2
                    // and 4 recorded plus notes, the list is [recordPath2, recordPath4, test.mid],
                    // and currentPataNum 0 uploads recordPath2.
                    String path = tangoDetailBean.getTango_datas().get(currentPataNum).getRes().getUrl();
                    mPresenter.uploadAudio(path,1, 1);
                }
            }
        });
        addPortfolioDialog.show();

    }

    /**
     * 显示和隐藏歌词乐器
     * @param unused
     */
    private void toggleLyricYueqiView(Void unused) {
        // This line must run first. Every line below reads the new visibility of ll_lyric_yueqi,
        // so moving it down would make the other views follow the old state.
        ll_lyric_yueqi.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_name.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        ll_start1.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        ll_blue1.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        iv_volum.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_start2.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_send2.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // The track-type chooser is hidden only when the panel opens. Closing the panel leaves the
        // chooser as it was.
        if (ll_lyric_yueqi.getVisibility() == View.VISIBLE){
            ll_choose_type.setVisibility(View.GONE);
        }
    }

    /**
     * 直接发布动弹
     * @param unused
     */
    private void sendTango(Void unused) {
        // These guards and the list building below repeat submitPortfolio step for step. A change
        // to either copy has to be made in both.
        if (luzhiState==1){
            ToastUtil.showToast("正在录制中");
            return;
        }
        if (playState==2||playStateTrack1==2||playStateTrack2==2||playStateTrack3==2||playStateTrack4==2||playStateTrack5==2){
            ToastUtil.showToast("正在播放中");
            return;
        }
        if (!isLuzhi){
            ToastUtil.showToast("请先进行录制");
            return;
        }
        if (tangoDetailBean==null){
            return;
        }

        List<TangoDetailBean.TangoDatas> tangoDatasList = new ArrayList<>();

        if (trackType1==5&&!TextUtils.isEmpty(recordPath1)){


            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

            List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(0);
            tracksBean.setType(4);
            tracksBeanList.add(tracksBean);
            tangoDatas1.setTracks(tracksBeanList);

            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(recordPath1);
            tangoDatas1.setRes(imagesBean);
            tangoDatas1.setType(2);
            tangoDatasList.add(tangoDatas1);
        }


        if (trackType2==5&&!TextUtils.isEmpty(recordPath2)){
            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

            List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(1);
            tracksBean.setType(4);
            tracksBeanList.add(tracksBean);

            tangoDatas1.setTracks(tracksBeanList);

            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(recordPath2);
            tangoDatas1.setRes(imagesBean);
            tangoDatas1.setType(2);
            tangoDatasList.add(tangoDatas1);
        }

        if (trackType3==5&&!TextUtils.isEmpty(recordPath3)){
            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

            List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(2);
            tracksBean.setType(4);
            tracksBeanList.add(tracksBean);

            tangoDatas1.setTracks(tracksBeanList);

            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(recordPath3);
            tangoDatas1.setRes(imagesBean);
            tangoDatas1.setType(2);
            tangoDatasList.add(tangoDatas1);
        }

        if (trackType4==5&&!TextUtils.isEmpty(recordPath4)){
            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

            List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(3);
            tracksBean.setType(4);
            tracksBeanList.add(tracksBean);

            tangoDatas1.setTracks(tracksBeanList);

            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(recordPath4);
            tangoDatas1.setRes(imagesBean);
            tangoDatas1.setType(2);
            tangoDatasList.add(tangoDatas1);
        }

        if (trackType5==5&&!TextUtils.isEmpty(recordPath5)){
            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

            List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(4);
            tracksBean.setType(4);
            tracksBeanList.add(tracksBean);

            tangoDatas1.setTracks(tracksBeanList);

            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(recordPath5);
            tangoDatas1.setRes(imagesBean);
            tangoDatas1.setType(2);
            tangoDatasList.add(tangoDatas1);
        }

        if ((timeDataList!=null&&timeDataList.size()>0)
                ||(timeDataList2!=null&&timeDataList2.size()>0)
                ||(timeDataList3!=null&&timeDataList3.size()>0)
                ||(timeDataList4!=null&&timeDataList4.size()>0)
                ||(timeDataList5!=null&&timeDataList5.size()>0)){
            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();
            tangoDatas1.setTracks(tracksList);
            tangoDatas1.setType(1);
            String path = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(path);
            tangoDatas1.setRes(imagesBean);
            tangoDatasList.add(tangoDatas1);
        }
        Log.d("send","====="+tangoDatasList.toString());
        // The bean is changed in place before it is handed on, so the same fields stay set on this
        // fragment's copy afterwards.
        tangoDetailBean.setTango_datas(tangoDatasList);
        tangoDetailBean.setDraftId(tangoDraftId);
        tangoDetailBean.setChangeDraft(isChangeTangoOriginali);
        tangoDetailBean.setModuleType(3);


       // Instead of uploading here, the filled bean is passed to the send screen.
       TangoSendActivity.startActivitys(getActivity(), tangoDetailBean);
    }


    /**
     * 显示和隐藏音量调节
     * @param unused
     */
    private void toggleVolumeView(Void unused) {
        // The flag, not the view's current visibility, decides the next state. If ll_volume_bottom
        // is shown or hidden elsewhere, the two drift and the next tap appears to do nothing.
        isShowVolumsView = !isShowVolumsView;
        if (isShowVolumsView) {
            ll_volume_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_volume_bottom.setVisibility(View.GONE);
        }
    }


    /**
     * 显示和隐藏节拍器
     * @param unused
     */
    private void toggleSpeedView(Void unused) {
        // Same flag-driven toggle as the volume panel, with the same drift if ll_speed visibility
        // is set elsewhere.
        isShowJiePaiView = !isShowJiePaiView;
        if (isShowJiePaiView) {
            ll_speed.setVisibility(View.VISIBLE);
        } else {
            ll_speed.setVisibility(View.GONE);
        }
    }

    /**
     * 检查定位权限和蓝牙状态后显示蓝牙弹窗
     * @param unused
     */
    private void checkBluetoothAndShow(Void unused) {
        // Both fine and coarse location must already be granted to skip the explanation dialog.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)){
            if (BleManager.getInstance().isBlueEnable())
            {
                // A device already held in BluetoothUtils.bleDevice goes straight to the selection
                // popup. Otherwise the scan popup is refreshed before it is shown.
                if (BluetoothUtils.bleDevice!=null){
                    selecetePopup.show();
                }else {
                    bluetoothPopup.autoRefresh();
                    bluetoothPopup.show();
                }

            }
            else
            {
               BleManager.getInstance().enableBluetooth();
            }
        }else {
            // The explanation dialog comes before the system request, and the request is made only
            // when the user confirms.
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("蓝牙权限说明","用于连接蓝牙设备、检测设备位置等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(granted -> {
                                // Once granted, this repeats the branch above exactly. A denial
                                // only shows a toast and does not ask again.
                                if (granted){
                                    if (BleManager.getInstance().isBlueEnable())
                                    {
                                        if (BluetoothUtils.bleDevice!=null){
                                            selecetePopup.show();
                                        }else {
                                            bluetoothPopup.autoRefresh();
                                            bluetoothPopup.show();
                                        }

                                    }
                                    else
                                    {
                                        BleManager.getInstance().enableBluetooth();
                                    }
                                }else {
                                    ToastUtil.showToast("连接蓝牙设备时需要提供位置权限");
                                }
                            });
                }
            });
            hintDialog.show();
        }

    }
}

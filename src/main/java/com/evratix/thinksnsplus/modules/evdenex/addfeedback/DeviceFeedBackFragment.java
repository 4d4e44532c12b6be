/*
 * Shows one of three device-feedback screens, chosen by the host activity's intent extra "type": 0
 * for a failed scan, 1 for a device identified as Bluetooth, and 2 for a non-Bluetooth device
 * awaiting confirmation. The same intent supplies "snStr" (serial number, then model name) and
 * "pageNum". Clicks go through RxView to private handlers. The customer-service handlers either
 * open group chat or, while OpenIM is not logged in, ask the presenter for a token that comes back
 * in onSuccessUserToken and drives the IM login. Confirming calls getDeviceList, whose result in
 * onSucess either reports a duplicate or calls addDevice, which in turn ends in onSucessAdd. Both
 * paths derive a panel type from the serial prefix and compare it with the type stored as JSON in
 * the "midiplusdata" SharedPreferences, offering to switch when they differ.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.data.DeviceData;
import com.evratix.thinksnsplus.modules.evdenex.deviceadd.DeviceAddActivity;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 设备反馈
 */
public class DeviceFeedBackFragment extends TSFragment<DeviceFeedBackContract.Presenter>
        implements DeviceFeedBackContract.View, OnRefreshLoadMoreListener {


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;//返回按钮
    @BindView(com.evratix.thinksnsplus.R.id.ll_blue_device)
    public LinearLayout ll_blue_device;//蓝牙设备
    @BindView(com.evratix.thinksnsplus.R.id.ll_noblue_device)
    public LinearLayout ll_noblue_device;//非蓝牙设备
    @BindView(com.evratix.thinksnsplus.R.id.tv_sure)
    public TextView tv_sure;//确认添加
    @BindView(com.evratix.thinksnsplus.R.id.tv_cancle)
    public TextView tv_cancle;//取消扫描
    @BindView(com.evratix.thinksnsplus.R.id.tv_user)
    public TextView tv_user;//人工客服
    @BindView(com.evratix.thinksnsplus.R.id.tv_blue_user)
    public TextView tv_blue_user;//蓝牙人工客服
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;//标题
    @BindView(com.evratix.thinksnsplus.R.id.tv_blue_content)
    public TextView tv_blue_content;//去搜索蓝牙
    @BindView(com.evratix.thinksnsplus.R.id.tv_noblue_user)
    public TextView tv_noblue_user;//非蓝牙人工客服
    /**
     * In the type 1 layout, tv_battery's width is set to 60% of this container's declared layout
     * width.
     */
    @BindView(com.evratix.thinksnsplus.R.id.rl_battery)
    public RelativeLayout rl_battery;
    @BindView(com.evratix.thinksnsplus.R.id.tv_battery)
    public TextView tv_battery;
    @BindView(com.evratix.thinksnsplus.R.id.ll_null_device)
    public LinearLayout ll_null_device;
    @BindView(com.evratix.thinksnsplus.R.id.iv_icon2)
    public ImageView iv_icon2;
    @BindView(com.evratix.thinksnsplus.R.id.name_tv)
    public TextView name_tv;//设备非蓝牙名称
    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(com.evratix.thinksnsplus.R.id.iv_icon)
    public ImageView iv_icon;
    @BindView(com.evratix.thinksnsplus.R.id.tv_device_name)
    public TextView tv_device_name;
    /**
     * Read from the intent extra "pageNum" (default 2) and passed unchanged as the last argument
     * of addDevice.
     */
    private int pageNum;


    /**
     * Selects the layout branch in initView; values other than 0, 1 and 2 show no branch-specific
     * content.
     */
    private int type=0;
    /**
     * Set only by the back-button handler, just before the activity finishes.
     */
    private boolean isBack = false;
    /**
     * 设备sn数组，第一个数为设备的sn,第二个数设备型号名
     */
    private String [] snStr;
    /**
     * Panel type 1 to 4 derived by chooseDeviceTypeMethod; the starting value 4 matches
     * getDeviceType's fallback when nothing is saved.
     */
    private int chooseDeviceType = 4;
    private String chooseDeviceTypeName = "";

    /**
     * Takes no arguments because all configuration is read from the host activity's intent in
     * initView, not from fragment arguments.
     */
    public static DeviceFeedBackFragment getInstance() {
        DeviceFeedBackFragment fragment = new DeviceFeedBackFragment();
        return fragment;
    }


    @Override
    public View getContentView() {
        return super.getContentView();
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
    public void initData() {
        super.initData();
    }


    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_devicefeedback;
    }


    @Override
    public void setPresenter(DeviceFeedBackContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        type=getActivity().getIntent().getIntExtra("type",0);//0、1、2
        pageNum=getActivity().getIntent().getIntExtra("pageNum",2);
        // Types 1 and 2 index snStr[1], and the confirm flow indexes snStr[0], so the launcher
        // must pass at least two elements for those types.
        snStr=getActivity().getIntent().getStringArrayExtra("snStr");
        Log.d("=====",type+"========="+pageNum+"=============");
        if(type==0){//无法扫描各种问题
            ll_null_device.setVisibility(View.VISIBLE);
            ll_blue_device.setVisibility(View.GONE);
            tv_name.setText("反馈");
            // setTextv builds "before + green highlighted part + after" as one spanned text.
            setTextv(tv_user, "找不到条形码？识别不正确？\n试试", "【人工客服】", "来解决");
        }else if(type==1){//蓝牙问题
            ll_blue_device.setVisibility(View.VISIBLE);

            tv_name.setText("反馈");
            setTextv(tv_blue_content, "识别为以下设备，该设备为蓝牙设备\n请通过", "【蓝牙扫描】", "添加");
            setTextv(tv_blue_user, "识别不正确？试试", "【人工客服】", "来解决");
            // The cast requires tv_battery's parent to be a RelativeLayout. The width comes from
            // rl_battery's declared layout value, not its measured size, so 200 px gives 120 px.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout
                    .LayoutParams) tv_battery.getLayoutParams();
            layoutParams.width = (int) (rl_battery.getLayoutParams().width * 0.6f);
            tv_battery.setLayoutParams(layoutParams);
            tv_device_name.setText("设备："+snStr[1]);
            // getSaveMessage re-reads and re-parses the preferences JSON on every call. A product
            // matches when its English title and the model name contain one another, ignoring
            // case. The loop stops only at the first match that has a non-empty hd_img URL; a
            // match without one is skipped.
            if(getSaveMessage()!=null&&getSaveMessage().getProcuctList()!=null&&getSaveMessage().getProcuctList().size()>0){
                for (int i=0;i<getSaveMessage().getProcuctList().size();i++){
                    ProcuctListBean procuctListBean=getSaveMessage().getProcuctList().get(i);
                    if(procuctListBean.getTitle_en().toLowerCase().contains(snStr[1].toLowerCase())||snStr[1].toLowerCase().contains(procuctListBean.getTitle_en().toLowerCase())){
                        if(procuctListBean.getHd_img()!=null&&!TextUtils.isEmpty(procuctListBean.getHd_img().getUrl())){
                            Glide.with(getActivity()).load(procuctListBean.getHd_img().getUrl()).into(iv_icon);
                            break;
                        }
                    }
                }
            }
        }else if(type==2){
            ll_noblue_device.setVisibility(View.VISIBLE);
            tv_name.setText("确认添加");
            setTextv(tv_noblue_user, "识别不正确？试试", "人工客服", "来解决");
            name_tv.setText("设备："+snStr[1]);
            // Same matching as the Bluetooth branch, but it loads big_img into iv_icon2 instead of
            // hd_img into iv_icon.
            if(getSaveMessage()!=null&&getSaveMessage().getProcuctList()!=null&&getSaveMessage().getProcuctList().size()>0){
                for (int i=0;i<getSaveMessage().getProcuctList().size();i++){
                    ProcuctListBean procuctListBean=getSaveMessage().getProcuctList().get(i);
                    if(procuctListBean.getTitle_en().toLowerCase().contains(snStr[1].toLowerCase())||snStr[1].toLowerCase().contains(procuctListBean.getTitle_en().toLowerCase())){
                        if(procuctListBean.getBig_img()!=null&&!TextUtils.isEmpty(procuctListBean.getBig_img().getUrl())){
                            Glide.with(getActivity()).load(procuctListBean.getBig_img().getUrl()).into(iv_icon2);
                            break;
                        }
                    }
                }
            }
            // ll_bottom is made visible only in the type 2 branch.
            ll_bottom.setVisibility(View.VISIBLE);
        }
        // Runs after the branch setup, when the ButterKnife-bound views are available to RxView.
        initListener();
    }
    public void initListener() {
        // A 1 ms throttleFirst window only drops clicks that arrive within the same millisecond.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_user).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::onUserServiceClick);
        RxView.clicks(tv_blue_user).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::onBlueUserServiceClick);
        RxView.clicks(tv_noblue_user).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::onNoBlueUserServiceClick);
        RxView.clicks(tv_sure).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::onSureClick);
        RxView.clicks(tv_cancle).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::onCancelClick);
        RxView.clicks(tv_blue_content).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::onBlueContentClick);
    }
    private void onBackClick(Void unused) {
        isBack = true;
        getActivity().finish();
    }
    /**
     * Login status 3 is treated as logged in. Any other status only starts the token request; chat
     * does not open once login completes, so the user must tap again.
     */
    private void onUserServiceClick(Void unused) {
        if(OpenIMClient.getInstance().getLoginStatus() != 3){
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
            return ;
        }
        GroupChatActivity.startActivitys(getActivity());
    }
    /**
     * Same flow as onUserServiceClick, for the Bluetooth layout's support link.
     */
    private void onBlueUserServiceClick(Void unused) {
        if(OpenIMClient.getInstance().getLoginStatus() != 3){
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
            return ;
        }
        GroupChatActivity.startActivitys(getActivity());
    }
    /**
     * Same flow as onUserServiceClick, for the non-Bluetooth layout's support link.
     */
    private void onNoBlueUserServiceClick(Void unused) {
        if(OpenIMClient.getInstance().getLoginStatus() != 3){
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
            return ;
        }
        GroupChatActivity.startActivitys(getActivity());
    }
    /**
     * Starts the duplicate check: the presenter's device list arrives in onSucess, which decides
     * whether to add.
     */
    private void onSureClick(Void unused) {//确认添加
        if(mPresenter!=null){
            mPresenter.getDeviceList();
        }
    }
    private void onCancelClick(Void unused) {
        getActivity().finish();
    }
    /**
     * Opens the Bluetooth add screen and finishes this activity, so Back from there does not
     * return here.
     */
    private void onBlueContentClick(Void unused) {//蓝牙扫描
        DeviceAddActivity.startActivitys(getActivity());
        getActivity().finish();
    }

    @Override
    public void onErrors(String error) {
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    }

    /**
     * A device counts as already added when its name equals the model name exactly and its serial
     * contains snStr[0]. The loop keeps scanning after a match, but the result is the same. A null
     * or empty list goes straight to addDevice.
     */
    @Override
    public void onSucess(List<DeviceListBean> deviceListBeans) {
        if(deviceListBeans!=null&&deviceListBeans.size()>0){
            boolean isAdd=false;
            for(int i=0;i<deviceListBeans.size();i++){
                DeviceListBean deviceListBean=deviceListBeans.get(i);
                if(deviceListBean.getDevice_name().equals(snStr[1])&&deviceListBean.getDevice_sn().contains(snStr[0])){
                    isAdd=true;
                }
            }
            if(isAdd){//该设备已添加
                ToastUtil.showToast("该设备已存在，无需重复添加");
                // Must run before the comparison below, since it sets chooseDeviceType and
                // chooseDeviceTypeName from the serial.
                chooseDeviceTypeMethod();
                // When the panel already matches, the activity goes home without posting any
                // event, unlike onSucessAdd.
                if(getDeviceType()==chooseDeviceType){
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                    getActivity().finish();
                }else {
                    // Both dialog buttons return home; only the confirm button saves the new type
                    // and posts the change event.
                    SureTypeDialog sureTypeDialog=new SureTypeDialog(getActivity());
                    sureTypeDialog.setText("是否切换到"+chooseDeviceTypeName+"面板");
                    sureTypeDialog.setOnListener(new SureTypeDialog.onListener() {
                        @Override
                        public void cancel() {
                            startActivity(new Intent(getActivity(), HomeActivity.class));
                            getActivity().finish();
                        }
                        @Override
                        public void sureClick() {
                            startActivity(new Intent(getActivity(), HomeActivity.class));
                            // commit writes synchronously before the post below, so a subscriber
                            // that reads the preference sees the new type.
                            saveData(chooseDeviceType);
                            // With this EventBus, the first argument is the event object and the
                            // second is the tag, so subscribers tagged
                            // "ADDDEVICESUCCESSCHANGEDEVICETYPE" receive the string "ADDDEVICE".
                            EventBus.getDefault().post("ADDDEVICE", "ADDDEVICESUCCESSCHANGEDEVICETYPE");
                            getActivity().finish();
                        }
                    });
                    sureTypeDialog.show();
                }
            }else if(mPresenter!=null){//添加设备
                // Arguments are model name, serial, five null optional fields and pageNum; the
                // outcome arrives in onSucessAdd.
                mPresenter.addDevice(snStr[1], snStr[0], null, null, null, null, null,pageNum);
            }
        }else if(mPresenter!=null){//添加设备
            mPresenter.addDevice(snStr[1], snStr[0], null, null, null, null, null,pageNum);
        }
    }

    /**
     * Every branch posts the "ADDDEVICESUCCESS" tag. The change tag is also posted, after saving,
     * only when the user confirms switching panels.
     */
    @Override
    public void onSucessAdd() {
        ToastUtil.showToast("已成功添加");
        chooseDeviceTypeMethod();
        if(getDeviceType()==chooseDeviceType){
            EventBus.getDefault().post("ADDDEVICE", "ADDDEVICESUCCESS");
            startActivity(new Intent(getActivity(), HomeActivity.class));
            getActivity().finish();
        }else {
            SureTypeDialog sureTypeDialog=new SureTypeDialog(getActivity());
            sureTypeDialog.setText("是否切换到"+chooseDeviceTypeName+"面板");
            sureTypeDialog.setOnListener(new SureTypeDialog.onListener() {
                @Override
                public void cancel() {
                    EventBus.getDefault().post("ADDDEVICE", "ADDDEVICESUCCESS");
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                    getActivity().finish();
                }
                @Override
                public void sureClick() {
                    EventBus.getDefault().post("ADDDEVICE", "ADDDEVICESUCCESS");
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                    saveData(chooseDeviceType);
                    EventBus.getDefault().post("ADDDEVICE", "ADDDEVICESUCCESSCHANGEDEVICETYPE");
                    getActivity().finish();
                }
            });
            sureTypeDialog.show();
        }


    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the green colour from spreading onto the "after" text
     * appended right next to the span.
     */
    private void setTextv(TextView tx_activety, String before, String highlighted, String after) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(before);
        SpannableString spannableString = new SpannableString(highlighted);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#16AE80"));
        spannableString.setSpan(greenSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        builder.append(after);
        tx_activety.setText(builder);
    }

    /**
     * Uses at most the first five serial characters. It finds the last DeviceData entry whose
     * first element occurs in that prefix and maps the entry's index to a type: 0–7 gives 4
     * ("电吹管"), 8–11 gives 2 ("钢琴"), 12–33 gives 3 ("MIDI键盘"), and 34 to the last index gives 1. A
     * match at index 9, for example, gives type 2. An empty serial returns early and keeps the
     * previous values.
     */
    private void chooseDeviceTypeMethod(){
        String  sn=snStr[0];
        Log.d("=========",sn+"--------------"+snStr[0]);
        if(TextUtils.isEmpty(sn)){
            return;
        }
        // length+1 is a no-match sentinel: it fails every range below, so the previous type and
        // name are kept unless the FV override applies.
        int currentPosition= DeviceData.getInstance().getDeviceArray().length+1;
        if(sn.length()>5){
            sn=sn.substring(0,5);
        }
        // The local snStr shadows the field here. There is no break, so a later matching entry
        // overrides an earlier one.
        for(int i=0;i<DeviceData.getInstance().getDeviceArray().length;i++){
            String [] snStr=DeviceData.getInstance().getDeviceArray()[i];
            if(sn.contains(snStr[0])){
                currentPosition=i;
            }
        }
        Log.d("=========","currentPosition--------------"+currentPosition);
        // 按设备在设备列表中的下标区间确定设备类型
        if(currentPosition>33&&currentPosition<=DeviceData.getInstance().getDeviceArray().length-1){
            chooseDeviceType=1;
            chooseDeviceTypeName="非乐器设备";
        }else if(currentPosition>7&&currentPosition<=11){
            chooseDeviceType=2;
            chooseDeviceTypeName="钢琴";
        }else if(currentPosition>11&&currentPosition<=33){
            chooseDeviceType=3;
            chooseDeviceTypeName="MIDI键盘";

        }else if(currentPosition<=7){
            chooseDeviceType=4;
            chooseDeviceTypeName="电吹管";
        }

        // Checked on the five-character prefix after the index mapping, so it forces the MIDI
        // keyboard type whatever index matched.
        if(sn.contains("FV49")||sn.contains("FV25")){
            chooseDeviceType=3;
            chooseDeviceTypeName="MIDI键盘";
        }
    }
    /**
     * Returns the saved panel type, or 4 when nothing is saved or the fragment is detached.
     */
    private int getDeviceType(){
       if(getSaveMessage()!=null){
           return getSaveMessage().getChooseDeviceType();
       }else {
           return 4;
       }

    }
    /**
     * Read-modify-write: the existing SaveBean, including fields such as its product list, is
     * reloaded and only the panel type is changed before the JSON is written back. Nothing is
     * written when the fragment is detached.
     */
    public void saveData(int chooseDeviceType1) {

        if(getActivity()!=null){
            SharedPreferences sp =AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor =sp.edit();
            SaveBean saveBean;
            if(getSaveMessage()!=null){
                saveBean=getSaveMessage();
                saveBean.setChooseDeviceType(chooseDeviceType1);
            }else {
                saveBean=new SaveBean();
                saveBean.setChooseDeviceType(chooseDeviceType1);
            }
            String saveMessage=new Gson().toJson(saveBean);
            editor.putString("midiplusdata",saveMessage);
            editor.commit();
        }

    }
    /**
     * Returns null when detached. Callers treat a null result as nothing saved, and then fall back
     * to defaults.
     */
    private SaveBean getSaveMessage(){
        if(getActivity()==null){
            return null;
        }
        SharedPreferences sp =AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        SaveBean saveBean=null;
        String saveMessage=sp.getString("midiplusdata", "");
        saveBean= new Gson().fromJson(saveMessage,SaveBean.class);
        return saveBean;
    }

    /**
     * Order matters: the manager is initialised, then the connection listener (which only logs) is
     * attached and its listeners are set up, and only then does login run with the IM user id and
     * token.
     */
    private void openImInit(UserTokenBean data){
        OpenIMManage.getInstance().init();
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnectFailed(long errCode, String errMsg) {
                Log.d(TAG, "连接服务器失败("+errMsg+")");
            }

            @Override
            public void onConnectSuccess() {
                Log.d(TAG, "已经成功连接到服务器");
            }

            @Override
            public void onConnecting() {
                Log.d(TAG, "正在连接到服务器...");
            }

            @Override
            public void onKickedOffline() {
                Log.d(TAG, "当前用户被踢下线");
            }

            @Override
            public void onNewConversation(List<ConversationInfo> list) {

            }

            @Override
            public void onUserTokenExpired() {
                Log.d(TAG, "登录票据已经过期");
            }
        });
        OpenIMManage.getInstance().initListener();
        Log.d(TAG, "===IM login=============");
        OpenIMManage.getInstance().login(data.getIm_user_id(), data.getIm_token());
    }
    /**
     * A null token is ignored. A valid one only logs in to IM; opening chat still needs another
     * tap on a support link.
     */
    @Override
    public void onSuccessUserToken(UserTokenBean data) {
        if(data!=null){
            openImInit(data);
        }
    }


}

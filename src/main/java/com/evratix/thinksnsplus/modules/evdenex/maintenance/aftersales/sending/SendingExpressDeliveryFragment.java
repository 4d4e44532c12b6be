/*
 * Drives the after-sales "send the item back" screen, which has two layouts chosen by the order's
 * post_way value. When post_way is 2 it shows the door-pickup layout with the pickup time, courier
 * and pickup code. Otherwise it shows the self-send layout, where the user types tracking codes
 * into a list and submits them. The order arrives as the "orderBean" intent extra and is later
 * replaced by presenter callbacks (onSuccessDetail, onSuccessDetail2, onSucessUpdata) that rebind
 * the same views. A main-thread Handler coordinates two background jobs: a one-time parse of
 * assets/area.json into the province/city/district picker lists, and a polling loop that
 * re-requests order details every 3000 ms until a courier appears. initView sets everything up in
 * order, and onDestroy stops polling and unregisters the listeners initView registered.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.JsonBean;
import com.evratix.thinksnsplus.data.beans.afterscales.PickupTimeBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.AddKdCodeAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.view.ChooseCancelAddressDialog;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.view.ChooseTimeDialog;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.view.EditAddressDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.GPSUtils;
import com.evratix.thinksnsplus.utils.city.ReadAssetsFileUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the contract's View: the presenter's results come back through the onSucess*, onSuccess*
 * and onErrors callbacks. The refresh/load-more callbacks are empty, and keyboard changes only
 * toggle ll_bottom.
 */
public class SendingExpressDeliveryFragment extends TSFragment<SendingExpressDeliveryContract.Presenter> implements SendingExpressDeliveryContract.View, OnRefreshLoadMoreListener, KeyboardUtils.OnSoftInputChangedListener {

    /**
     * Some ids here come from com.jalsaren.mp.R and others from com.evratix.thinksnsplus.R, so
     * both must define ids that exist in fragment_send_express_delivery.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(com.jalsaren.mp.R.id.tv_phone)
    public TextView tv_phone;
    @BindView(com.jalsaren.mp.R.id.tv_address)
    public TextView tv_address;
    /**
     * Holds the service address. It is shown only in the self-send layout, and copyText copies its
     * data.
     */
    @BindView(com.evratix.thinksnsplus.R.id.ll_supplier_address)
    public LinearLayout ll_supplier_address;
    @BindView(com.evratix.thinksnsplus.R.id.tv_name2)
    public TextView tv_name2;
    @BindView(com.evratix.thinksnsplus.R.id.tv_phone2)
    public TextView tv_phone2;
    @BindView(com.evratix.thinksnsplus.R.id.tv_address2)
    public TextView tv_address2;
    /**
     * Section for entering tracking codes. It is visible only in the self-send layout.
     */
    @BindView(com.evratix.thinksnsplus.R.id.ll_write_code)
    public LinearLayout ll_write_code;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(com.evratix.thinksnsplus.R.id.tv_add_code)
    public TextView tv_add_code;

    /**
     * ll_one and ll_door are visible only in the door-pickup layout (post_way 2) and hidden in
     * every other branch.
     */
    @BindView(com.evratix.thinksnsplus.R.id.ll_one)
    public LinearLayout ll_one;

    @BindView(com.evratix.thinksnsplus.R.id.ll_door)
    public LinearLayout ll_door;

    @BindView(com.evratix.thinksnsplus.R.id.tv_door)
    public TextView tv_door;

    @BindView(com.evratix.thinksnsplus.R.id.tv_door_time)
    public TextView tv_door_time;

    @BindView(com.evratix.thinksnsplus.R.id.tv_change)
    public TextView tv_change;

    /**
     * Clicking this runs submitExpressCodes, which validates the entered codes before calling the
     * presenter.
     */
    @BindView(com.evratix.thinksnsplus.R.id.tv_send)
    public TextView tv_send;

    /**
     * Clicks on this view are subscribed to an empty handler in initListener, so they have no
     * effect.
     */
    @BindView(com.evratix.thinksnsplus.R.id.tv_change_time)
    public TextView tv_change_time;

    /**
     * The waiting text. It is hidden once courier details are known or pickup_status is 1.
     */
    @BindView(com.evratix.thinksnsplus.R.id.tv_wait)
    public TextView tv_wait;

    /**
     * Shows the pickup code from pickup_info. Its container ll_give is hidden whenever that code
     * is empty.
     */
    @BindView(com.evratix.thinksnsplus.R.id.tv_give_code)
    public TextView tv_give_code;

    @BindView(com.evratix.thinksnsplus.R.id.tv_kdname)
    public TextView tv_kdname;

    @BindView(com.evratix.thinksnsplus.R.id.tv_kd_phone)
    public TextView tv_kd_phone;

    @BindView(com.evratix.thinksnsplus.R.id.tv_kd_type)
    public TextView tv_kd_type;

    /**
     * Clicking this requests the available pickup times, and onSuccessTime then opens
     * ChooseTimeDialog.
     */
    @BindView(com.evratix.thinksnsplus.R.id.tv_choosedoor)
    public TextView tv_choosedoor;

    @BindView(com.evratix.thinksnsplus.R.id.tv_cancel)
    public TextView tv_cancel;

    @BindView(com.evratix.thinksnsplus.R.id.tv_copy)
    public TextView tv_copy;

    /**
     * Courier block. It is made visible only when pickup_info has a non-empty courier name or
     * mobile.
     */
    @BindView(com.evratix.thinksnsplus.R.id.ll_kd_user)
    public LinearLayout ll_kd_user;
    @BindView(com.evratix.thinksnsplus.R.id.ll_give)
    public LinearLayout ll_give;

    /**
     * Filled by the EventBus subscriber hintSTR with the string posted under tag HINTSTR.
     */
    @BindView(com.evratix.thinksnsplus.R.id.tv_hint_str)
    public TextView tv_hint_str;

    @BindView(com.evratix.thinksnsplus.R.id.tv_store_address)
    public TextView tv_store_address;

    /**
     * Hidden in the door-pickup layout and whenever the soft keyboard is open (see
     * onSoftInputChanged).
     */
    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;
    /**
     * Owns the list of entered tracking codes that getResultData returns. It is created near the
     * end of initView, after the layout branches have run.
     */
    private AddKdCodeAdapter addKdCodeAdapter;
    /**
     * The current order. initView takes it from the intent, and onSuccessDetail, onSuccessDetail2
     * and onSucessUpdata replace it. showDoorPickupConfirm can also switch its post_way to 1
     * locally.
     */
    public AfterScalesBean orderBean;
    private ChooseCancelAddressDialog chooseCancelDialog;
    private ChooseTimeDialog chooseTimeDialog;
    private String kdUserPhone;
    /**
     * The three selectPosition fields are indices into options1Items, options2Items.get(i) and
     * options3Items.get(i).get(j). setChooseData seeds them from the located names, the picker
     * overwrites them, and showPickerView uses them as the initial selection.
     */
    private int selectPosition1 = 0;
    private int selectPosition2 = 0;
    private int selectPosition3 = 0;
    /**
     * Per instance, so it becomes true only once this instance finishes parsing.
     */
    private boolean isLoaded = false;
    /**
     * Created in initView and recreated in showEditAddressDialog if null. The picker and location
     * code push text into it.
     */
    private EditAddressDialog editAddressDialog;
    /**
     * Rebuilt on every showPickerView call. The custom layout's buttons read this field to return
     * data and dismiss.
     */
    public OptionsPickerView pvOptions;
    /**
     * Parallel picker data. Entry i is a province, options2Items.get(i) holds its cities, and
     * options3Items.get(i).get(j) holds the districts of city j. They are filled on the parse
     * thread, and readers wait for isLoaded.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Prevents startPolling from queuing a second immediate poll while a loop is already running.
     */
    private boolean isPolling = false;

    /**
     * Message codes handled by mHandler: start parsing, parse finished, parse failed, and poll
     * once.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private static final int MSG_POLLING = 0x0004;

    private static final int POLLING_INTERVAL = 3000; // 轮询间隔，单位毫秒
    /**
     * The parse thread. The handler creates it on the first MSG_LOAD_DATA only.
     */
    private Thread thread;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_POLLING:
                    requestApiStatus();
                    break;

                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // initJsonData sends this after filling all three option lists. chooseCity
                    // reads the flag to decide whether the picker can open.
                    isLoaded = true;
                    break;


                // Nothing changes here. Because parseData still returns a list, initJsonData goes
                // on to send MSG_LOAD_SUCCESS, so a failed parse ends with isLoaded true and empty
                // picker lists.
                case MSG_LOAD_FAILED:
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 当前定位地址
     */
    private String adminarea = "";
    /**
     * startLocationSetting fills these from the device's Address. A non-empty address makes
     * setChooseData reuse the cached values instead of locating again.
     */
    private String locality = "";
    private String subAdminArea = "";
    private String address = "";
    private String addressDetail = "";
    /**
     * Set from ChooseTimeDialog's selection just before they are passed to addAddress.
     */
    private String pickup_date;
    private String pickup_time;

    private void closeActivity(Void o) {
        getActivity().finish();
    }

    private void copyText() {
        // Builds "receiver phone address". Every occurrence of the text "null" is removed from the
        // address part only. For example, receiver "Li", phone "123" and address "nullRoad 5" give
        // "Li 123 Road 5".
        String textToCopy = orderBean.getAddress_service_info().getRecevier() + " " +
                orderBean.getAddress_service_info().getPhone() + " " +
                orderBean.getAddress_service_info().getAddress().replace("null", "");
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", textToCopy);
        clipboard.setPrimaryClip(clip);
        ToastUtil.showToast("地址已复制成功");
    }

    /**
     * Runs these checks in order and stops at the first failure: an empty list returns silently,
     * then any empty code, then any code with a CJK character or space, then duplicate codes. Each
     * failure after the first shows its own toast.
     */
    private void submitExpressCodes(Void o) {
        List<String> resultData = getResultData();
        if (null == resultData || 0 == resultData.size()) return;
        boolean isNull = false;
        boolean isSpace = false;
        // Every code is scanned before any message is shown, so if the list has both an empty
        // entry and a spaced entry, the empty-entry toast wins.
        for (int i = 0; i < resultData.size(); i++) {
            String s = resultData.get(i);
            if (TextUtils.isEmpty(s)) {
                isNull = true;
            }
            boolean isContain = containsChineseAndSpace(resultData.get(i));
            if (isContain) {
                isSpace = true;
            }
        }
        if (isNull) {
            ToastUtil.showToast("请填写快递单号");
            return;
        }
        if (isSpace) {
            ToastUtil.showToast("请勿填中文和空格！");
            return;
        }

        // The adapter's list is read a second time for the duplicate check. For example, codes
        // ["A1","B2","A1"] reach this point and are rejected.
        List<String> resultData1 = getResultData();
        boolean hasDuplicate = hasDuplicate(resultData1);
        if (hasDuplicate) {
            ToastUtil.showToast("请勿输入相同快递单号！");
            return;
        }

        // Sends the client address, the order id, the first code and the whole list with 1, null,
        // null and 2. The pickup-time listener in initView calls the same method with null codes,
        // 2, the chosen date and time, and 2.
        mPresenter.addAddress(orderBean.getAddress_client_info().getRecevier(),
                orderBean.getAddress_client_info().getPhone(),
                orderBean.getAddress_client_info().getArea(),
                orderBean.getAddress_client_info().getAddress(),
                orderBean.getId(),
                resultData.get(0),
                resultData, 1, null, null, 2);
    }

    private void addExpressCodeRow(Void o) {
        // A new row is refused once the list already holds 30 entries, so 30 is the most the user
        // can add.
        if (getResultData().size() >= 30) {
            ToastUtil.showToast("最多添加30条，已达到限制");
            return;
        }
        addKdCodeAdapter.addNewItem();
    }

    /**
     * create fragment instance
     *
     * @return fragment instance
     */
    public static SendingExpressDeliveryFragment getInstance() {
        SendingExpressDeliveryFragment fragment = new SendingExpressDeliveryFragment();
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_send_express_delivery;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return false;
    }

    /**
     * Returns whatever list the adapter exposes. Callers rely on it being the live entry list.
     */
    private List<String> getResultData() {
        return addKdCodeAdapter.getData();
    }

    /**
     * The message depends on pickup_status being 0. Only the cancel button ("自己去寄") acts: it
     * switches to the self-send layout by setting post_way to 1 on the local bean. No presenter
     * call is made.
     */
    private void showDoorPickupConfirm(Void o) {
        String content;
        if (orderBean != null
                && orderBean.getPickup_status() == 0) {
            content = "已为您接单并安排取件\n确定不需要上门吗?";
        } else {
            content = "取件员已经在赶来的路上\n确定不要他上门吗？";
        }
        SureTypeDialog sureTypeDialog = new SureTypeDialog(getActivity());
        sureTypeDialog.setText(content);
        sureTypeDialog.setSureAndCancel("等待上门", "自己去寄");
        sureTypeDialog.setOnListener(new SureTypeDialog.onListener() {
            @Override
            public void sureClick() {

            }

            @Override
            public void cancel() {
                // post_way must change as well as the views, because onSoftInputChanged,
                // showCancelDialog and onSucessUpdata read it from orderBean.
                orderBean.setPost_way(1);
                tv_change.setVisibility(View.VISIBLE);
                ll_supplier_address.setVisibility(View.VISIBLE);
                ll_write_code.setVisibility(View.VISIBLE);
                ll_one.setVisibility(View.GONE);
                ll_door.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);
            }
        });
        sureTypeDialog.show();
    }

    /**
     * 判断一个list中是否有重复元素
     *
     * @param list 需要判断的list
     * @return 如果有重复元素，返回true；否则，返回false。
     */
    public static boolean hasDuplicate(List<String> list) {
        // 将list转换为set集合
        Set<String> set = new HashSet<>(list);
        // 如果set集合长度与原list长度不相等，说明有重复元素
        return set.size() < list.size();
    }

    /**
     * Receives posts on tag HINTSTR while registered (from initView until onDestroy). The null
     * check skips the update if the view is not bound.
     */
    @Subscriber(tag = "HINTSTR")
    private void hintSTR(String content) {
        if (null != tv_hint_str) {
            tv_hint_str.setText(content);
        }
    }

    /**
     * Runs on the parse thread. For a province with two cities holding three and one districts,
     * options2Items gains [c1,c2] and options3Items gains [[d1,d2,d3],[d4]], which keeps index i
     * aligned across all three lists.
     */
    private void initJsonData() {//解析数据
        String JsonData = ReadAssetsFileUtil.getJson(getActivity(), "area.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Assumes getChildren() is non-null at both the city and district levels of every
            // entry.
            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getChildren().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                    String AreaName = jsonBean.get(i).getChildren().get(c).getChildren().get(d).getName();

                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Assigned only after the loops finish, so options1Items stays at its initial empty list
        // until both inner lists are complete.
        options1Items = jsonBean;

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each JSON array element to a JsonBean with Gson. On any exception, including
     * optJSONObject returning null for a non-object element, it logs the error, sends
     * MSG_LOAD_FAILED and returns the entries parsed so far.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        // The order here matters: the listeners and the parse start first, then the dialogs are
        // built, then orderBean is read and bound. The adapter and click listeners come last, so
        // addKdCodeAdapter is null during the layout branches.
        super.initView(rootView);
        BarUtils.setStatusBarColor(getActivity(), Color.WHITE);
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this);
        EventBus.getDefault().register(this);
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        chooseCancelDialog = new ChooseCancelAddressDialog(getActivity());
        // The selected position is ignored. Confirming always cancels the current order by id, and
        // onSuccessCancel then closes the activity.
        chooseCancelDialog.setOnClickListner(new ChooseCancelAddressDialog.onClickListner() {
            @Override
            public void sureClick(int position) {
                mPresenter.cancelOrder(orderBean.getId());
            }
        });
        editAddressDialog = new EditAddressDialog(getActivity());
        editAddressDialog.setOnClickListner(new EditAddressDialog.onClickListner() {


            @Override
            public void chooseCity() {
                // Opens the picker only after MSG_LOAD_SUCCESS has set isLoaded. Until then the
                // user only sees a wait toast.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(getActivity(), "Please waiting until the data is parsed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void setChooseData() {
                // With no cached address, it locates now if both location permissions are granted.
                // Otherwise it explains and asks first. With a cached address, it pushes the
                // cached text into the dialog.
                if (TextUtils.isEmpty(address)) {
                    if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                            && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        startLocationSetting();
                    } else {
                        // The hint dialog is shown before the permission request.
                        // startLocationSetting runs only if the user confirms and then grants.
                        HintDialog hintDialog = new HintDialog(getActivity());
                        hintDialog.setData("位置权限说明", "用于动态内容发布、分享等场景");
                        hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                            @Override
                            public void sureClick() {
                                mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                                    if (granted) {
                                        startLocationSetting();
                                    }
                                });
                            }
                        });
                        hintDialog.show();
                    }

                } else {
                    if (null != editAddressDialog) {
                        editAddressDialog.setLocationAddress(address, addressDetail);
                    }
                }

                // Finds the located names in the picker lists. For example, adminarea matching
                // province 3, locality matching city 5 of it, and subAdminArea matching district 2
                // gives positions (3,5,2). Levels that don't match keep their previous positions.
                // In the permission-request path, location finishes later, so this search uses the
                // older values.
                if (options1Items != null && options1Items.size() > 0) {
                    for (int i = 0; i < options1Items.size(); i++) {
                        if (TextUtils.equals(adminarea, options1Items.get(i).getName())) {
                            selectPosition1 = i;
                            for (int j = 0; j < options2Items.get(i).size(); j++) {
                                String s = options2Items.get(i).get(j);
                                if (s.equals(locality)) {
                                    selectPosition2 = j;
                                    for (int k = 0; k < options3Items.get(i).get(j).size(); k++) {
                                        if (options3Items.get(i).get(j).get(k).equals(subAdminArea)) {
                                            selectPosition3 = k;
                                        }
                                    }
                                }

                            }

                        }

                    }
                }
            }

            @Override
            public void sureClick(String province, String city, String district, String Detal, String detal) {
                mPresenter.updataAddress(province, city, district, Detal, detal);
            }
        });
        chooseTimeDialog = new ChooseTimeDialog(getActivity());
        // Stores the chosen date and range, then submits the pickup request without tracking
        // codes.
        chooseTimeDialog.setOnClickListner(new ChooseTimeDialog.onClickListner() {
            @Override
            public void sureClick(PickupTimeBean pickupTimeBean, String content, String rangeTime) {
                pickup_date = content;
                pickup_time = rangeTime;

                mPresenter.addAddress(orderBean.getAddress_client_info().getRecevier(),
                        orderBean.getAddress_client_info().getPhone(),
                        orderBean.getAddress_client_info().getArea(),
                        orderBean.getAddress_client_info().getAddress(),
                        orderBean.getId(),
                        null,
                        null, 2, pickup_date, pickup_time, 2);
            }
        });
        // May be null. The else branch at the end then shows the self-send layout, and later order
        // reads assume a bean exists.
        orderBean = (AfterScalesBean) getActivity().getIntent().getSerializableExtra("orderBean");
        if (null != orderBean) {
            if (null != orderBean.getAddress_client_info()) {
                tv_name.setText("姓名：" + orderBean.getAddress_client_info().getRecevier());
                tv_phone.setText("电话：" + orderBean.getAddress_client_info().getPhone());
                // String concatenation turns a null area or address into the text "null", so it is
                // stripped afterwards. Area null and address "X" give "地址：nullX", which becomes
                // "地址：X".
                tv_address.setText("地址：" + orderBean.getAddress_client_info().getArea() + orderBean.getAddress_client_info().getAddress());
                tv_address.setText(tv_address.getText().toString().replace("null", ""));
            }
            if (null != orderBean.getAddress_service_info()) {
                tv_name2.setText("姓名：" + orderBean.getAddress_service_info().getRecevier());
                tv_phone2.setText("电话：" + orderBean.getAddress_service_info().getPhone());
                tv_address2.setText("地址：" + orderBean.getAddress_service_info().getAddress());
                tv_address2.setText(tv_address2.getText().toString().replace("null", ""));
            }
            // Door-pickup layout. Within it, pickup_status 0, 1 and 2 decide whether the courier
            // block, pickup code and waiting text are shown.
            if (orderBean.getPost_way() == 2) {
                ll_one.setVisibility(View.VISIBLE);
                ll_door.setVisibility(View.VISIBLE);
                tv_change.setVisibility(View.GONE);
                ll_supplier_address.setVisibility(View.GONE);
                ll_write_code.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                tv_door_time.setText(orderBean.getPickup_date() + orderBean.getPickup_time());
                // Status 0 with no courier name or mobile yet starts the polling loop. This is the
                // only place the loop begins.
                if (orderBean.getPickup_status() == 0) {
                    ll_give.setVisibility(View.GONE);
                    if (orderBean.getPickup_info() != null && (!TextUtils.isEmpty(orderBean.getPickup_info().getCourier_name())
                            || !TextUtils.isEmpty(orderBean.getPickup_info().getCourier_mobile()))) {
                        tv_wait.setVisibility(View.GONE);
                        if(TextUtils.isEmpty(orderBean.getPickup_info().getPickup_code())){
                            ll_give.setVisibility(View.GONE);
                        }
                        tv_give_code.setText(""+orderBean.getPickup_info().getPickup_code());
                        tv_kdname.setText(orderBean.getPickup_info().getCourier_name());
                        kdUserPhone = orderBean.getPickup_info().getCourier_mobile();
                        Log.d("============",orderBean.getPickup_info().getCourier_mobile()+"==========="+orderBean.getPickup_info().getCourier_name());
                        ll_kd_user.setVisibility(View.VISIBLE);
                    } else {
                        ll_kd_user.setVisibility(View.GONE);
                        startPolling();
                    }
                } else if (orderBean.getPickup_status() == 1) {
                    tv_wait.setVisibility(View.GONE);
                    if (orderBean.getPickup_info() != null && (!TextUtils.isEmpty(orderBean.getPickup_info().getCourier_name())
                            || !TextUtils.isEmpty(orderBean.getPickup_info().getCourier_mobile()))) {
                        if(TextUtils.isEmpty(orderBean.getPickup_info().getPickup_code())){
                            ll_give.setVisibility(View.GONE);
                        }
                        tv_give_code.setText(orderBean.getPickup_info().getPickup_code());
                        tv_kdname.setText(orderBean.getPickup_info().getCourier_name());
                        kdUserPhone = orderBean.getPickup_info().getCourier_mobile();
                        ll_kd_user.setVisibility(View.VISIBLE);
                    } else {
                        ll_kd_user.setVisibility(View.GONE);
                    }
                } else if (orderBean.getPickup_status() == 2) {
                    ll_kd_user.setVisibility(View.GONE);
                    ll_give.setVisibility(View.GONE);
                }
            } else {
                tv_change.setVisibility(View.VISIBLE);
                ll_supplier_address.setVisibility(View.VISIBLE);
                ll_write_code.setVisibility(View.VISIBLE);
                ll_one.setVisibility(View.GONE);
                ll_door.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);
            }

        } else {
            // ll_bottom is not touched here, so it keeps its layout default when no order was
            // passed.
            tv_change.setVisibility(View.VISIBLE);
            ll_supplier_address.setVisibility(View.VISIBLE);
            ll_write_code.setVisibility(View.VISIBLE);
            ll_one.setVisibility(View.GONE);
            ll_door.setVisibility(View.GONE);
        }


        // The adapter is created before initListener, so the add-code and send clicks always find
        // it.
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        addKdCodeAdapter = new AddKdCodeAdapter(getActivity());
        recycleview.setAdapter(addKdCodeAdapter);
        initListener();
    }

    @SuppressLint("CheckResult")
    public void initListener() {
        // Every click stream uses throttleFirst of 1 ms, which only drops repeat events within
        // that millisecond.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> closeActivity(aVoid));

        RxView.clicks(tv_add_code).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> addExpressCodeRow(aVoid));
        RxView.clicks(tv_door).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showDoorPickupConfirm(aVoid));
        RxView.clicks(tv_change_time).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });

        RxView.clicks(tv_kd_phone).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            dialCourier(aVoid);
        });
        RxView.clicks(tv_choosedoor).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid ->
                requestPickupTimes(aVoid)
        );
        RxView.clicks(tv_cancel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                    showCancelDialog(aVoid);
                }

        );
        RxView.clicks(tv_copy).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onCopyClick(aVoid));

        RxView.clicks(tv_change).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showEditAddressDialog(aVoid));

        RxView.clicks(tv_send).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> submitExpressCodes(aVoid));
    }

    /**
     * The times return through onSuccessTime, which fills and shows ChooseTimeDialog.
     */
    private void requestPickupTimes(Void aVoid) {
        mPresenter.pickupTimes();
    }

    private void showCancelDialog(Void aVoid) {
        // The dialog receives the current post_way, so a local switch made in
        // showDoorPickupConfirm is reflected.
        chooseCancelDialog.setType(orderBean.getPost_way());
        chooseCancelDialog.show();
    }

    private void onCopyClick(Void aVoid) {
        copyText();
    }

    /**
     * Each poll runs the detail request on a new plain thread. The response is handled in
     * onSuccessDetail2, which decides whether to schedule the next poll.
     */
    private void requestApiStatus() {
        new Thread(() -> requestOrderDetail()).start();
    }

    /**
     * Checks only the GPS provider, so a device with only network location enabled counts as
     * unavailable.
     */
    public static boolean isGpsEnabled() {
        final LocationManager lm = (LocationManager)
                Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void showEditAddressDialog(Void aVoid) {
        // Guards against a null dialog, then passes the current order before showing it.
        if (null == editAddressDialog) {
            editAddressDialog = new EditAddressDialog(getActivity());
        }
        editAddressDialog.setData(orderBean);
        editAddressDialog.show();
    }

    /**
     * Builds a new picker each time, starting at the last saved positions. Confirming (1,0,2)
     * writes "P1  C0  D2" (two spaces between levels) into the edit dialog and reopens it.
     */
    private void showPickerView() {// 弹出选择器
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectPosition1 = options1;
                selectPosition2 = options2;
                selectPosition3 = options3;
                String tx = options1Items.size() > 0
                        ? options1Items.get(options1).getPickerViewText()
                        : "";

                // Each level falls back to an empty string when its list has no entries, so a
                // province without cities still produces text.
                tx += "  " + (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2)
                        : "");

                tx += "  " + (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3)
                        : "");
                if (null != editAddressDialog) {
                    editAddressDialog.setQYContent(tx);
                    editAddressDialog.show();
                }
            }

        })
                .setLayoutRes(com.evratix.thinksnsplus.R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the default buttons. Finish calls returnData,
                        // which triggers onOptionsSelect, and then dismisses. Cancel only
                        // dismisses.
                        final TextView tvSubmit = (TextView) v.findViewById(com.evratix.thinksnsplus.R.id.tv_finish);
                        final ImageView ivCancel = (ImageView) v.findViewById(com.evratix.thinksnsplus.R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setTitleText("城市选择")
                .setDividerColor(Color.parseColor("#E6E8E9"))
                .setTextColorCenter(Color.parseColor("#16AE80"))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2f)
                .setSelectOptions(selectPosition1, selectPosition2, selectPosition3)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void startLocationSetting() {
        // Both the disabled-GPS case and a null location show the same unavailable toast and leave
        // the cached fields unchanged.
        if (isGpsEnabled()) {
            //使用GPS
            Address location = GPSUtils.getInstance().getLocation();
            if (location != null) {
                // Joins the three area parts with "-" and the street parts with spaces. Any null
                // part appears as "null", for example "A-B-null".
                address = location.getAdminArea() + "-" + location.getLocality() + "-" + location.getSubAdminArea();
                addressDetail = location.getThoroughfare() + " " + location.getSubThoroughfare() + " " + location.getFeatureName();

                adminarea = location.getAdminArea();
                locality = location.getLocality();
                subAdminArea = location.getSubAdminArea();

                if (null != editAddressDialog) {
                    editAddressDialog.setDetalAddress(address, addressDetail);
                }
                Log.d("===", location.getCountryName() + " " + location.getAdminArea() + " " + location.getLocality() + "== " + location.getSubAdminArea() + "== "
                        + location.getSubLocality() + "== " + location.getThoroughfare() + "== " + location.getSubThoroughfare() + "==" + location.getFeatureName() + "==" + location.getPhone() + "==" + location.getPremises());
            } else {
                ToastUtil.showToast("定位服务不可用");
            }

        } else {
            ToastUtil.showToast("定位服务不可用");

        }
    }

    private void startPolling() {
        // Sends one poll immediately. Later polls are scheduled only by onSuccessDetail2 with a
        // 3000 ms delay, so the loop continues one response at a time.
        if (!isPolling) {
            isPolling = true;
            mHandler.sendEmptyMessage(MSG_POLLING);
        }
    }

    private void stopPolling() {
        // Clears the flag and any queued poll message. It does not affect a detail request that is
        // already in flight.
        isPolling = false;
        mHandler.removeMessages(MSG_POLLING);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the order on every resume, using the id of the bean currently held. The result
        // is handled in onSuccessDetail.
        if (null != mPresenter) {
            mPresenter.orderDetail(orderBean.getId());
        }
    }

    private void requestOrderDetail() {
        // The polling variant of the detail request, called from requestApiStatus's worker thread.
        mPresenter.orderDetail2(orderBean.getId());
    }

    private void dialCourier(Void aVoid) {
        // Reads the mobile number from orderBean rather than kdUserPhone. ACTION_DIAL only opens
        // the dialer with the number filled in and does not place the call.
        if (orderBean != null && orderBean.getPickup_info() != null && !TextUtils.isEmpty(orderBean.getPickup_info().getCourier_mobile())) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + orderBean.getPickup_info().getCourier_mobile()));
            startActivity(dialIntent);
            return;
        }
        ToastUtil.showToast("暂无电话");
    }

    @Override
    public void onErrors(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Polling is stopped and the handler queue is cleared, so no further polls or parse
        // messages are handled after destruction.
        stopPolling();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
    }

    @Override
    public void setPresenter(SendingExpressDeliveryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    // 检查字符串是否包含中文或空格
    public boolean containsChineseAndSpace(String input) {
        // Empty input returns false here. submitExpressCodes checks for empty codes separately and
        // reports them first.
        if (input == null || input.isEmpty()) {
            return false; // 空字符串或null不包含中文和空格
        }

        boolean containsChinese = false;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Tests each char against the listed CJK ranges and stops at the first hit. Only the
            // plain space character is checked afterwards, so a tab is not counted. "SF 123"
            // returns true because of its space.
            if ((c >= 0x4E00 && c <= 0x9FA5) || // CJK Unified Ideographs
                    (c >= 0x3400 && c <= 0x4DBF) || // CJK Extension A
                    (c >= 0x20000 && c <= 0x2FFFF)) { // supplementary ideographic plane
                containsChinese = true;
                break;
            }
        }

        // 检查是否包含空格
        boolean containsSpace = input.contains(" ");

        // 返回是否包含中文或空格
        return containsChinese || containsSpace;
    }

    @Override
    public void onSoftInputChanged(int height) {
        // A positive height means the keyboard is showing, so the bottom bar is hidden. After the
        // keyboard closes, the bar stays hidden only in the door-pickup layout.
        if (height > 0) {
            // 键盘弹出
            ll_bottom.setVisibility(View.GONE);
        } else {
            // 键盘收起
            if (orderBean != null && orderBean.getPost_way() == 2) {
                ll_bottom.setVisibility(View.GONE);
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void onSucess(Object o) {
        getActivity().finish();
    }

    @Override
    public void onSuccessDetail(AfterScalesBean afterScalesBean) {
        if (null != afterScalesBean) {
            orderBean = afterScalesBean;
            if (null != afterScalesBean.getAddress_client_info()) {
                tv_name.setText("姓名：" + orderBean.getAddress_client_info().getRecevier());
                tv_phone.setText("电话：" + orderBean.getAddress_client_info().getPhone());
                tv_address.setText("地址：" + orderBean.getAddress_client_info().getArea() + orderBean.getAddress_client_info().getAddress());
                tv_address.setText(tv_address.getText().toString().replace("null", ""));
            }
            if (orderBean.getPost_way() == 2) {
                ll_one.setVisibility(View.VISIBLE);
                ll_door.setVisibility(View.VISIBLE);
                tv_change.setVisibility(View.GONE);
                ll_supplier_address.setVisibility(View.GONE);
                ll_write_code.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                tv_door_time.setText(orderBean.getPickup_date() + "  " + orderBean.getPickup_time());
                if (orderBean.getPickup_status() == 0) {
                    ll_give.setVisibility(View.GONE);
                    if (orderBean.getPickup_info() != null && (!TextUtils.isEmpty(orderBean.getPickup_info().getCourier_name())
                            || !TextUtils.isEmpty(orderBean.getPickup_info().getCourier_mobile()))) {
                        tv_wait.setVisibility(View.GONE);
                        if(TextUtils.isEmpty(orderBean.getPickup_info().getPickup_code())){
                            ll_give.setVisibility(View.GONE);
                        }
                        tv_give_code.setText(orderBean.getPickup_info().getPickup_code());
                        tv_kdname.setText(orderBean.getPickup_info().getCourier_name());
                        kdUserPhone = orderBean.getPickup_info().getCourier_mobile();
                        Log.d("============",orderBean.getPickup_info().getCourier_mobile()+"=====111111111111======"+orderBean.getPickup_info().getCourier_name());
                        ll_kd_user.setVisibility(View.VISIBLE);
                    } else {
                        ll_kd_user.setVisibility(View.GONE);
                    }
                } else if (orderBean.getPickup_status() == 1) {
                    tv_wait.setVisibility(View.GONE);
                    if (orderBean.getPickup_info() != null && (!TextUtils.isEmpty(orderBean.getPickup_info().getCourier_name())
                            || !TextUtils.isEmpty(orderBean.getPickup_info().getCourier_mobile()))) {
                        if(TextUtils.isEmpty(orderBean.getPickup_info().getPickup_code())){
                            ll_give.setVisibility(View.GONE);
                        }
                        tv_give_code.setText(orderBean.getPickup_info().getPickup_code());
                        tv_kdname.setText(orderBean.getPickup_info().getCourier_name());
                        kdUserPhone = orderBean.getPickup_info().getCourier_mobile();
                        ll_kd_user.setVisibility(View.VISIBLE);
                    } else {
                        ll_kd_user.setVisibility(View.GONE);
                    }
                } else if (orderBean.getPickup_status() == 2) {
                    ll_kd_user.setVisibility(View.GONE);
                    ll_give.setVisibility(View.GONE);
                }
            } else {
                tv_change.setVisibility(View.VISIBLE);
                ll_supplier_address.setVisibility(View.VISIBLE);
                ll_write_code.setVisibility(View.VISIBLE);
                ll_one.setVisibility(View.GONE);
                ll_door.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSuccessCancel(Object o) {
        ToastUtil.showToast("取消订单成功");
        getActivity().finish();
    }

    @Override
    public void onSuccessDetail2(AfterScalesBean afterScalesBean) {
        if (null != afterScalesBean) {
            if (afterScalesBean.getPost_way() == 2
                    && afterScalesBean.getPickup_status() == 0
            ) {
                // The courier check reads the bean just received, and orderBean is replaced once
                // a courier appears.
                if (afterScalesBean.getPickup_info() != null
                        && (!TextUtils.isEmpty(afterScalesBean.getPickup_info().getCourier_name())
                        || !TextUtils.isEmpty(afterScalesBean.getPickup_info().getCourier_mobile()))) {
                    orderBean = afterScalesBean;
                    stopPolling();
                    tv_wait.setVisibility(View.GONE);
                    if(TextUtils.isEmpty(orderBean.getPickup_info().getPickup_code())){
                        ll_give.setVisibility(View.GONE);
                    }
                    tv_give_code.setText(orderBean.getPickup_info().getPickup_code());
                    tv_kdname.setText(orderBean.getPickup_info().getCourier_name());
                    kdUserPhone = orderBean.getPickup_info().getCourier_mobile();
                    Log.d("============",orderBean.getPickup_info().getCourier_mobile()+"====2222222222======="+ orderBean.getPickup_info().getCourier_name());
                    ll_kd_user.setVisibility(View.VISIBLE);
                } else {
                    ll_kd_user.setVisibility(View.GONE);
                    // This delayed message keeps the loop alive. Its 3000 ms equals
                    // POLLING_INTERVAL.
                    mHandler.sendEmptyMessageDelayed(MSG_POLLING, 3000);
                }
            } else {
                // Reached when the order left door-pickup status 0 (changed method or a new
                // status), so the bean is adopted and polling ends.
                orderBean = afterScalesBean;
                stopPolling();
                if (orderBean.getPost_way() == 2) {
                    ll_one.setVisibility(View.VISIBLE);
                    ll_door.setVisibility(View.VISIBLE);
                    tv_change.setVisibility(View.GONE);
                    ll_supplier_address.setVisibility(View.GONE);
                    ll_write_code.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.GONE);
                    tv_door_time.setText(orderBean.getPickup_date() + orderBean.getPickup_time());
                    if (orderBean.getPickup_status() == 0) {
                        ll_kd_user.setVisibility(View.GONE);
                        ll_give.setVisibility(View.GONE);
                        tv_wait.setVisibility(View.GONE);
                        if (orderBean.getPickup_info() != null && (!TextUtils.isEmpty(orderBean.getPickup_info().getCourier_name())
                                || !TextUtils.isEmpty(orderBean.getPickup_info().getCourier_mobile()))) {
                            if(TextUtils.isEmpty(orderBean.getPickup_info().getPickup_code())){
                                ll_give.setVisibility(View.GONE);
                            }
                            tv_give_code.setText(orderBean.getPickup_info().getPickup_code());
                            tv_kdname.setText(orderBean.getPickup_info().getCourier_name());
                            kdUserPhone = orderBean.getPickup_info().getCourier_mobile();
                            ll_kd_user.setVisibility(View.VISIBLE);
                        }
                    } else if (orderBean.getPickup_status() == 1) {
                        tv_wait.setVisibility(View.GONE);
                        if (orderBean.getPickup_info() != null && (!TextUtils.isEmpty(orderBean.getPickup_info().getCourier_name())
                                || !TextUtils.isEmpty(orderBean.getPickup_info().getCourier_mobile()))) {
                            if(TextUtils.isEmpty(orderBean.getPickup_info().getPickup_code())){
                                ll_give.setVisibility(View.GONE);
                            }
                            tv_give_code.setText(orderBean.getPickup_info().getPickup_code());
                            tv_kdname.setText(orderBean.getPickup_info().getCourier_name());
                            kdUserPhone = orderBean.getPickup_info().getCourier_mobile();
                            ll_kd_user.setVisibility(View.VISIBLE);
                        } else {
                            ll_kd_user.setVisibility(View.GONE);
                        }
                    } else if (orderBean.getPickup_status() == 2) {
                        ll_kd_user.setVisibility(View.GONE);
                        ll_give.setVisibility(View.GONE);
                    }
                } else {
                    tv_change.setVisibility(View.VISIBLE);
                    ll_supplier_address.setVisibility(View.VISIBLE);
                    ll_write_code.setVisibility(View.VISIBLE);
                    ll_one.setVisibility(View.GONE);
                    ll_door.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Keeps the last list of times delivered by onSuccessTime.
     */
    public List<PickupTimeBean> pickupTimeBeanList = new ArrayList<>();

    @Override
    public void onSuccessTime(List<PickupTimeBean> pickupTimeBeans) {
        pickupTimeBeanList = pickupTimeBeans;
        if (null == chooseTimeDialog) {
            chooseTimeDialog = new ChooseTimeDialog(getActivity());

        }
        chooseTimeDialog.setData(pickupTimeBeanList);
        chooseTimeDialog.show();
    }

    @Override
    public void onSucessUpdata(AfterScalesBean bean) {
        if (null != bean) {
            // The post_way held locally is copied onto the new bean, so a switch made in
            // showDoorPickupConfirm survives the update. Only the client address is rebound.
            int post_way = orderBean.getPost_way();
            orderBean = bean;
            orderBean.setPost_way(post_way);
            if (null != orderBean.getAddress_client_info()) {
                tv_name.setText("姓名：" + orderBean.getAddress_client_info().getRecevier());
                tv_phone.setText("电话：" + orderBean.getAddress_client_info().getPhone());
                tv_address.setText("地址：" + orderBean.getAddress_client_info().getArea() + orderBean.getAddress_client_info().getAddress());
                tv_address.setText(tv_address.getText().toString().replace("null", ""));
            }
        }
    }
}

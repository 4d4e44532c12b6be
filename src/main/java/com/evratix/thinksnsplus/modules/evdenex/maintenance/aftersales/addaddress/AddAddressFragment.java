/*
 * Collects a return-shipping address (name, phone, region, street detail) for an after-sales order
 * and submits it through the presenter. Submission either edits an existing order's address
 * (pageNum 1) or creates a new one with a shipping mode and an optional pickup slot. initView
 * reads orderBean and pageNum from the host activity's intent, builds the mode and time dialogs,
 * posts MSG_LOAD_DATA so a worker thread parses the region tree from area.json, then wires the
 * click streams. The region picker opens only after that parse has posted MSG_LOAD_SUCCESS.
 * Presenter callbacks finish the activity unless back was already pressed.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.JsonBean;
import com.evratix.thinksnsplus.data.beans.afterscales.PickupTimeBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending.SendingExpressDeliveryActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.view.ChooseCancelDialog;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.view.ChooseKdDialog;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.view.ChooseTimeDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.GPSUtils;
import com.evratix.thinksnsplus.utils.city.ReadAssetsFileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class AddAddressFragment extends TSFragment<AddAddressContract.Presenter> implements AddAddressContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.tv_hint_content)
    public TextView tv_hint_content;
    @BindView(R.id.tv_qy)
    public TextView tv_qy;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.ll_choose_qy)
    public LinearLayout ll_choose_qy;
    @BindView(R.id.ll_kd)
    public LinearLayout ll_kd;
    @BindView(R.id.tv_door)
    public TextView tv_door;
    @BindView(R.id.tv_choose_time)
    public TextView tv_choose_time;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_location)
    public TextView tv_location;
    /**
     * Replaced by onSuccessTime with the presenter's slot list and then handed to the time dialog.
     */
    public List<PickupTimeBean> pickupTimeBeanList = new ArrayList<>();
    /**
     * Set by the time dialog and cleared when self-send mode is picked; a null pickup_date means
     * no slot is chosen, which blocks a new-address submit in door-pickup mode.
     */
    private String pickup_date;
    private String pickup_time;
    /**
     * Rebuilt on every showPickerView call; the finish and cancel buttons of the custom layout act
     * on whichever instance is current.
     */
    public OptionsPickerView pvOptions;
    /**
     * Index-aligned region lists: entry i is a province, options2Items.get(i) holds its city
     * names, and options3Items.get(i).get(j) holds the district names of city j in that province,
     * so the picker's three positions address all three lists.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Initial picker selection; written when the picker is confirmed and when the locate button
     * matches GPS names against the region lists.
     */
    private int selectPosition1 = 0;
    private int selectPosition2 = 0;
    private int selectPosition3 = 0;
    /**
     * The first three hold the last GPS province, city and district names used for matching;
     * address and addressDetail hold the formatted strings, and an empty address means no fix has
     * been taken yet.
     */
    private String adminarea = "";
    private String locality = "";
    private String subAdminArea = "";
    private String address = "";
    private String addressDetail = "";
    /**
     * 2 is door pickup (the default) and 1 is self-send; it is sent to addAddress and decides
     * where onSucess goes next.
     */
    private int currenChooseType = 2;

    private ChooseKdDialog chooseKdDialog;
    private ChooseTimeDialog chooseTimeDialog;
    private AfterScalesBean orderBean;

    /**
     * Read from the intent extra with default 0; the value 1 means editing an existing address,
     * which hides the courier section, skips the pickup-slot check and uses the yes/no cancel
     * dialog.
     */
    private int pageNum;


    public static AddAddressFragment getInstance() {
        return new AddAddressFragment();
    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();


    }

    /**
     * Must run after the views are bound, so initView calls it last. Each stream forwards to a
     * private handler, and throttleFirst drops any click arriving within 1 ms of an accepted one.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onBackClick(aVoid);
                });
        RxView.clicks(tv_choose_time)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onPickupTimeClick(aVoid);
                });
        RxView.clicks(tv_door)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onDoorClick(aVoid);
                });
        RxView.clicks(tv_cancel)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onCancelClick(aVoid);
                });
        RxView.clicks(tv_send)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onSubmitClick(aVoid);
                });
        RxView.clicks(ll_choose_qy)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onChooseAreaClick(aVoid);
                });
        RxView.clicks(tv_location)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onLocateClick(aVoid);
                });
    }

    /**
     * Set when the user presses back; every presenter success callback checks it and returns
     * early, so it neither toasts nor finishes an activity that is already finishing.
     */
    private boolean isBack = false;


    private void onBackClick(Void aVoid) {
        isBack = true;
        getActivity().finish();
    }

    /**
     * Only asks the presenter for slots; the dialog is shown later, in onSuccessTime.
     */
    private void onPickupTimeClick(Void aVoid) {
        mPresenter.pickupTimes();
    }

    /**
     * A Handler built without an explicit Looper is tied to the thread that constructs the
     * fragment, so the worker thread's MSG_LOAD_SUCCESS is processed there rather than on the
     * worker.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check makes the parse start at most once per instance, which
                    // matters because initJsonData appends to options2Items and options3Items
                    // rather than replacing them.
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
                    isLoaded = true;
                    break;
                // Nothing happens here. If parseData fails, initJsonData still goes on to post
                // MSG_LOAD_SUCCESS with whatever was parsed, so isLoaded becomes true and the
                // picker opens with those lists.
                case MSG_LOAD_FAILED:

                    break;
            }
        }
    };

    /**
     * The dialog and its mode listener are normally created in initView; this only shows it.
     */
    private void onDoorClick(Void aVoid) {
        if (chooseKdDialog == null) {
            chooseKdDialog = new ChooseKdDialog(getActivity());
        }
        chooseKdDialog.show();
    }

    /**
     * Both branches cancel the same order id from orderBean. The ChooseCancelDialog's chooseType
     * argument is not used, so only the confirmation itself matters.
     */
    private void onCancelClick(Void aVoid) {
        if (pageNum == 1) {
            SureTypeDialog sureTypeDialog = new SureTypeDialog(getActivity());
            sureTypeDialog.setText("是否确定要取消订单（是/否）");
            sureTypeDialog.setOnClickListner(new SureTypeDialog.onClickListner() {
                @Override
                public void sureClick() {
                    mPresenter.cancelOrder(orderBean.getId());
                }
            });
            sureTypeDialog.show();
        } else {
            ChooseCancelDialog chooseCancelDialog = new ChooseCancelDialog(getActivity());
            chooseCancelDialog.setOnClickListner(new ChooseCancelDialog.onClickListner() {
                @Override
                public void sureClick(int chooseType) {
                    mPresenter.cancelOrder(orderBean.getId());
                }
            });
            chooseCancelDialog.show();
        }


    }

    /**
     * Message codes for mHandler: start the parse, mark it finished, mark it failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private Thread thread;
    /**
     * Per instance, so it becomes true only once this instance finishes parsing.
     */
    private boolean isLoaded = false;

    /**
     * Runs on the worker thread. It reads area.json, turns it into JsonBean provinces and flattens
     * the children into the aligned name lists. For example, a province with two cities of three
     * districts each adds a two-name list to options2Items and two three-name lists to
     * options3Items.
     */
    private void initJsonData() {//解析数据

        String JsonData = ReadAssetsFileUtil.getJson(getActivity(), "area.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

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


        // The picker is gated on this message; until it is handled, onChooseAreaClick only shows a
        // wait toast.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * 判断GPS是否开启
     *
     * @return true 表示开启
     */
    public static boolean isGpsEnabled() {
        // Checks only the GPS provider, through the application context, so a device with only
        // network location enabled counts as disabled.
        LocationManager lm = (LocationManager)
                Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }


    /**
     * Each array element is turned back into text and mapped to a JsonBean by Gson. On any
     * exception the entries parsed so far are returned and MSG_LOAD_FAILED is posted. A non-object
     * element makes optJSONObject return null, and the resulting exception lands in that catch.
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

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns. The phone
     * must be at least 11 characters and start with "1": "12345678901" passes, "1234567" fails the
     * length check, and "22345678901" fails the prefix check.
     */
    private void onSubmitClick(Void aVoid) {
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入联系电话");
            return;
        }
        if (phone.length() < 11) {
            ToastUtil.showToast("请输入正确的11位手机号码");
            return;
        }
        String subPhone = phone.substring(0, 1);
        if (!subPhone.equals("1")) {
            ToastUtil.showToast("请输入正确的11位手机号码");
            return;
        }
        String location_address = tv_qy.getText().toString().trim();
        // The picker's placeholder text counts as no region chosen.
        if (TextUtils.isEmpty(location_address) || location_address.equals("请选择区域")) {
            ToastUtil.showToast("请选择区域");
            return;
        }
        String addressDet = et_address.getText().toString().trim();
        if (TextUtils.isEmpty(addressDet)) {
            ToastUtil.showToast("请输入您的收件地址");
            return;
        }
        // A pickup slot is required only for a new address in door-pickup mode; edits and
        // self-send submit without one.
        if (pageNum != 1) {
            if (currenChooseType == 2) {
                if(TextUtils.isEmpty(pickup_date)){
                    ToastUtil.showToast("请选择预约上门时间");
                    return;
                }
            }
        }
        // Edits send only the contact and address fields. New addresses also send the literal 2,
        // the shipping mode and the slot, which is null in self-send mode.
        if (pageNum == 1) {
            mPresenter.updataAddress(orderBean.getId(), name, phone, location_address, addressDet);
        } else {
            mPresenter.addAddress(name, phone, location_address, addressDet, orderBean.getId(), 2, currenChooseType, pickup_date, pickup_time);
        }

    }

    @Override
    public void setPresenter(AddAddressContract.Presenter presenter) {

        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_addaddress;
    }

    @Override
    public boolean usePermisson() {
        return true;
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
    public boolean setUseCenterLoading() {
        return false;
    }


    /**
     * Order matters: the dialogs get their listeners before any click stream exists, the intent
     * extras are read before the prefill, and the parse is posted before the listeners are wired.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Choosing self-send clears the chosen slot and hides the time row, so no earlier slot is
        // submitted in that mode.
        chooseKdDialog = new ChooseKdDialog(getActivity());
        chooseKdDialog.setOnClickListner(new ChooseKdDialog.onClickListner() {
            @Override
            public void sureClick(int chooseType) {
                currenChooseType = chooseType;
                if (chooseType == 2) {
                    tv_door.setText("上门取件(推荐)");
                    tv_choose_time.setVisibility(View.VISIBLE);
                    tv_hint_content.setText("等候取件员联系您即可,自动跟踪订单,无需填写繁琐资料");
                } else if (chooseType == 1) {
                    pickup_date = null;
                    pickup_time = null;
                    tv_choose_time.setText("");
                    tv_door.setText("自主寄件");
                    tv_choose_time.setVisibility(View.GONE);
                    tv_hint_content.setText("提交后，请自行联系快递公司寄出设备，并回到APP填写快递单号");
                }

            }
        });
        chooseTimeDialog = new ChooseTimeDialog(getActivity());
        chooseTimeDialog.setOnClickListner(new ChooseTimeDialog.onClickListner() {
            @Override
            public void sureClick(PickupTimeBean type, String pickupdate, String pickuptime) {
                pickup_date = pickupdate;
                pickup_time = pickuptime;
                tv_choose_time.setText("上门时间：" + type.getShow_date() + pickuptime);
            }
        });

        // orderBean may be null if the extra is missing; the prefill below is guarded against
        // that.
        orderBean = (AfterScalesBean) getActivity().getIntent().getSerializableExtra("orderBean");
        pageNum = getActivity().getIntent().getIntExtra("pageNum", 0);
        if (pageNum == 1) {
            if (orderBean != null && orderBean.getAddress_client_info() != null) {
                et_name.setText(orderBean.getAddress_client_info().getRecevier());
                et_phone.setText(orderBean.getAddress_client_info().getPhone());
                tv_qy.setText(orderBean.getAddress_client_info().getArea());
                et_address.setText(orderBean.getAddress_client_info().getAddress());
            }
            ll_kd.setVisibility(View.GONE);
        }

        // Posting the message rather than parsing here means the thread starts only after initView
        // has returned and the handler gets the message.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        initListener();


    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Hides the keyboard first so it does not cover the picker.
     */
    private void onChooseAreaClick(Void aVoid) {
        KeyboardUtils.hideSoftInput(getActivity());
        if (isLoaded) {
            showPickerView();
        } else {
            Toast.makeText(getActivity(), "Please waiting until the data is parsed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On the first press (address still empty) it needs both location permissions, showing an
     * explanation dialog before requesting them. Later presses just refill the fields from the
     * cached fix without locating again.
     */
    private void onLocateClick(Void aVoid) {
        if (TextUtils.isEmpty(address)) {
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                startLocationSetting();
            } else {
                HintDialog hintDialog = new HintDialog(getActivity());
                hintDialog.setData("位置权限说明", "用于动态内容发布、分享等场景");
                hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                    @Override
                    public void sureClick() {
                        // mRxPermissions comes from the base fragment; its request emits true only
                        // when every requested permission is granted, and only then is the
                        // location read.
                        mRxPermissions
                                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(this::onPermissionResult);
                    }

                    private void onPermissionResult(Boolean aBoolean) {
                        if (aBoolean) {
                            startLocationSetting();
                        }
                    }
                });
                hintDialog.show();
            }
        } else {
            tv_qy.setText(address);
            et_address.setText(addressDetail);
        }
        // 根据定位结果预选省市区
        if (options1Items != null && options1Items.size() > 0) {
            for (int i = 0; i < options1Items.size(); i++) {
                if (TextUtils.equals(adminarea, options1Items.get(i).getName())) {
                    selectPosition1 = i;
                    for (int j = 0; j < options2Items.get(i).size(); j++) {
                        if (options2Items.get(i).get(j).equals(locality)) {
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

    /**
     * Builds a new picker each time, so it opens at the current selectPosition values.
     */
    private void showPickerView() {


        //条件选择器
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectPosition1 = options1;
                selectPosition2 = options2;
                selectPosition3 = options3;
                //省份
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                //城市
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                //地区
                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3)
                        : "";
                String tx = opt1tx + "  " + opt2tx + "  " + opt3tx;
                tv_qy.setText(tx);
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();

                            }
                        });

                    }
                })
                .setTitleText("城市选择")
                .setDividerColor(Color.parseColor("#E6E8E9"))
                .setTextColorCenter(Color.parseColor("#16AE80"))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2)
                .setSelectOptions(selectPosition1, selectPosition2, selectPosition3)
                .build();
        // Passes the three aligned lists, so the second and third columns follow the position
        // chosen in the first.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Region text is "province-city-district" and the detail is "street number feature". A getter
     * returning null puts the text "null" into the string, because Java string concatenation
     * renders null that way. A disabled GPS and a missing fix both show the same toast.
     */
    private void startLocationSetting() {
        if (isGpsEnabled()) {
            Address addressInfo = GPSUtils.getInstance().getLocation();
            if (addressInfo != null) {
                address = addressInfo.getAdminArea() + "-" + addressInfo.getLocality() + "-" + addressInfo.getSubAdminArea();
                addressDetail = addressInfo.getThoroughfare() + " " + addressInfo.getSubThoroughfare() + " " + addressInfo.getFeatureName();

                adminarea = addressInfo.getAdminArea();
                locality = addressInfo.getLocality();
                subAdminArea = addressInfo.getSubAdminArea();


                tv_qy.setText(address);
                et_address.setText(addressDetail);
                Log.d("===", addressInfo.getCountryName() + " " + addressInfo.getAdminArea() + " " + addressInfo.getLocality() + "== "
                        + addressInfo.getSubAdminArea() + "== " + addressInfo.getSubLocality()
                        + "== " + addressInfo.getThoroughfare()
                        + "== " + addressInfo.getSubThoroughfare()
                        + "==" + addressInfo.getFeatureName()
                        + "==" + addressInfo.getPhone()
                        + "==" + addressInfo.getPremises());

            } else {
                ToastUtil.showToast("定位服务不可用");
            }
        } else {
            ToastUtil.showToast("定位服务不可用");
        }

    }

    @Override
    public void onErrors(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onSuccessCancel(Object data) {
        if (isBack)
            return;
        ToastUtil.showToast("取消订单成功");
        getActivity().finish();
    }


    @Override
    public void onSucessUpdata(Object data) {
        if (isBack)
            return;

        getActivity().finish();
    }

    @Override
    public void onSucess(AfterScalesBean afterScalesBean) {
        if (isBack)
            return;

        if (currenChooseType == 2) {
            getActivity().finish();
        } else {
            SendingExpressDeliveryActivity.startActivitys(getActivity(), afterScalesBean);
            getActivity().finish();
        }

    }

    @Override
    public void onSuccessTime(List<PickupTimeBean> pickupTimeBeans) {
        if (isBack)
            return;
        this.pickupTimeBeanList = pickupTimeBeans;
        if (chooseTimeDialog == null) {
            chooseTimeDialog = new ChooseTimeDialog(getActivity());
        }
        chooseTimeDialog.setData(pickupTimeBeanList);
        chooseTimeDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Dropping pending messages keeps a late MSG_LOAD_SUCCESS from being handled after
            // destroy; the parse thread itself keeps running until it ends.
            mHandler.removeCallbacksAndMessages(null); // 传null,清空消息队列
        }
    }
}

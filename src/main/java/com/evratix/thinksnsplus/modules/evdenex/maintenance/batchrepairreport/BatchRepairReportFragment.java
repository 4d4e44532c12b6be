/*
 * Runs a screen for filing one repair order that covers several products at once. The user picks a
 * contact, adds products by scanning a code, by choosing from a product list or by hand entry, and
 * opens a separate page per row to describe its fault. Results come back through onActivityResult,
 * which branches on resultCode, and through presenter callbacks that fill the warranty card list,
 * the address list and the default contact. mList is the shared row list handed to the adapter.
 * chooseProductType and currentFaultPosition decide whether a returning product adds a row or
 * replaces one, and topAddressId keeps every scanned product tied to one address.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.ChooseContanctsBean;
import com.evratix.thinksnsplus.data.beans.afterscales.CommitBatchBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.view.ProductDialog;
import com.evratix.thinksnsplus.modules.maintenance.AddressListData;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.evdenex.handwrite.HandWriteActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.BatchRepairReportAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts.ChooseContactsActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist.ProDuctListActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.BatchFaultActivity;
import com.evratix.thinksnsplus.modules.evdenex.scandevice.ScanDeviceCodeActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The presenter is assigned by setPresenter, and its callbacks arrive through the View methods at
 * the bottom. The refresh and load-more listener methods have empty bodies.
 */
public class BatchRepairReportFragment extends TSFragment<BatchRepairReportContract.Presenter> implements BatchRepairReportContract.View, OnRefreshLoadMoreListener {


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;


    @BindView(R.id.tv_choose_contacts)
    public TextView tv_choose_contacts;
    @BindView(R.id.tv_change)
    public TextView tv_change;

    @BindView(R.id.recycleview)
    public RecyclerView recycleview;


    /**
     * The dialog is created once in initView. The add and change paths check it for null, so they
     * do nothing if a click arrives before initView has run.
     */
    private ProductDialog productDialog;
    /**
     * Set to 1 by the add path and to 2 by the change path. Returning product data replaces the
     * row at currentFaultPosition only when this is 2. Any other value, including the initial 0,
     * appends a new row.
     */
    private int chooseProductType;

    private BatchRepairReportAdapter adapter;
    /**
     * Index into mList of the row being changed or having its fault edited. It is -1 while adding,
     * and the replace branches skip their update when it is -1.
     */
    private int currentFaultPosition = -1;

    public static BatchRepairReportFragment getInstance() {
        return new BatchRepairReportFragment();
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

        return true;
    }


    @Override
    public void setPresenter(BatchRepairReportContract.Presenter presenter) {

        mPresenter = presenter;
    }

    @Override
    public View getContentView() {

        return super.getContentView();
    }

    @Override
    public int getBodyLayoutId() {


        return R.layout.fragment_batch_repair_report;
    }

    @Override
    public void initData() {
        super.initData();


    }

    /**
     * Filled from the host activity's intent in initView, defaulting to -1 when the extra is
     * absent.
     */
    private int position;

    /**
     * getActivity() must be non-null here, which holds while the fragment is attached.
     */
    private void exitPage(Void aVoid) {

        getActivity().finish();

    }

    /**
     * Both this and changeContacts start the same picker with the same request code. The reply is
     * handled in onActivityResult by its resultCode, so either entry point lands in the same
     * branch.
     */
    private void chooseContacts(Void aVoid) {

        Intent intent = new Intent(getActivity(), ChooseContactsActivity.class);
        startActivityForResult(intent,1640);

    }

    private void changeContacts(Void aVoid) {

        Intent intent = new Intent(getActivity(), ChooseContactsActivity.class);
        startActivityForResult(intent,1640);

    }

    /**
     * Puts the fragment in add mode before opening the dialog. With chooseProductType at 1 and
     * currentFaultPosition at -1, whichever product the dialog leads to is appended rather than
     * written over an existing row.
     */
    private void showAddProductDialog(Void aVoid) {
        if (productDialog != null) {
            chooseProductType = 1;
            currentFaultPosition = -1;
            productDialog.setName("添加产品");
            productDialog.show();
        }
    }
    /**
     * The adapter is built with this list and later receives it again through setData after every
     * change. Adds, replacements and removals all mutate this one instance in place.
     */
    public List<AfterScalesBean> mList=new ArrayList<>();

/**
 * Holds the row menu currently shown. The dismiss listener clears it, so it is non-null only while
 * a menu is open.
 */
private PopupWindow popupWindow;
    /**
     * Builds a new popup on each call. The two click handlers capture the row index given here, so
     * change and delete act on the row whose menu was opened. The 400 ms throttleFirst drops
     * repeat taps inside that window.
     */
    private void initPopupWindow(ImageView imageView, int position) {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_baoxiu, null);
        // 找到布局控件
        LinearLayout ll_chagne = (LinearLayout) view.findViewById(R.id.ll_chagne);

        LinearLayout ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);

        RxView.clicks(ll_chagne).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> changeProduct(position,aVoid));
        RxView.clicks(ll_delete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> deleteProduct(position,aVoid));
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        // Clearing the field on dismiss lets deleteProduct's own dismiss call also release the
        // reference.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;

            }
        });
        // Offsets are in pixels from the anchor's bottom-left corner. For an icon 120 px wide, the
        // x offset is 120 - 300 = -180, so the menu opens 180 px left of the icon and 30 px below
        // it.
        popupWindow.showAsDropDown(imageView, imageView.getWidth() - 300, 30);
    }



    /**
     * The checks run in this order: a contact must be chosen, the list must be non-empty, and
     * every row must have a fault text. Each failing check shows a toast and returns before
     * anything is built or sent.
     */
    private void submitBatchOrder(Void aVoid) {


        // tv_choose_contacts is hidden only once a contact has been applied, by onActivityResult,
        // onSucessChoose or setContactsData. While it is visible, currentCHooseContanctsBean may
        // still be null, so returning here also keeps the address id read below from running
        // without a contact.
        if (tv_choose_contacts.getVisibility()==View.VISIBLE){
            ToastUtil.showToast("请选择联系人");
            return;
        }
        if (mList==null||mList.size()==0){
            ToastUtil.showToast("请添加产品");
            return;
        }

        // Scans every row with no early exit. One row with an empty or null fault is enough to
        // block the submit.
        boolean isHasFault=false;
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.isEmpty(mList.get(i).getFault())){
                isHasFault=true;
            }
        }
        if(isHasFault){
            ToastUtil.showToast("请添加故障说明’");
            return;
        }
        CommitBatchBean commitBatchBean=new CommitBatchBean();
        // Relies on the earlier visibility check to ensure a contact has been stored.
        commitBatchBean.setAddress_id(currentCHooseContanctsBean.getId());
        // The text is trimmed once for the test and again for the value. Blank or whitespace-only
        // input is sent as null, and anything else is sent trimmed.
        commitBatchBean.setDesc(TextUtils.isEmpty(et_contetn.getText().toString().trim())?null:et_contetn.getText().toString().trim());
        List<CommitBatchBean.ProductBean> productList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            AfterScalesBean afterScalesBean = mList.get(i);
            CommitBatchBean.ProductBean productBean=new CommitBatchBean.ProductBean();
            // Rows added without a card carry no serial. Product-list rows have a card whose
            // serial is never set.
            if (afterScalesBean.getCard()!=null){
                productBean.setSn_number(afterScalesBean.getCard().getDevice_sn());
            }
            // The id is always sent as null, so every product in the order is sent without an
            // existing id.
            productBean.setId(null);
            productBean.setFault(afterScalesBean.getFault());
            // Images are reduced to their URL strings, in list order. Each element is cast to
            // ImageVideoBean, so the list must hold only that type.
            if (afterScalesBean.getImage_url()!=null&&afterScalesBean.getImage_url().size()>0){
                List<String> imageList=new ArrayList<>();
                for (int j = 0; j < afterScalesBean.getImage_url().size(); j++) {
                    imageList.add(((AfterScalesBean.ImageVideoBean) afterScalesBean.getImage_url().get(j)).getUrl());
                }
                productBean.setImage_url(imageList);
            }
            // Each video becomes a VideoInfo carrying its resource URL and its cover string. With
            // an empty or null video list the field is left unset.
            if (afterScalesBean.getVideo_url()!=null&&afterScalesBean.getVideo_url().size()>0){
              List<CommitBatchBean.VideoInfo> videoInfoList=new ArrayList<>();
                for (int j = 0; j < afterScalesBean.getVideo_url().size(); j++) {
                    CommitBatchBean.VideoInfo videoInfo=new CommitBatchBean.VideoInfo();
                    videoInfo.setResource(((AfterScalesBean.ImageVideoBean) afterScalesBean.getVideo_url().get(j)).getUrl());
                    videoInfo.setCover(((AfterScalesBean.ImageVideoBean) afterScalesBean.getVideo_url().get(j)).getCoverStr());
                    videoInfoList.add(videoInfo);
                }
                productBean.setVideo_url(videoInfoList);
            }
            productList.add(productBean);
        }
        commitBatchBean.setProduct(productList);

        // One order at a time: a double tap does not send it twice. onErrors allows a retry.
        if (submitting) {
            return;
        }
        submitting = true;
     mPresenter.batchOrderList(commitBatchBean);
    }

    /**
     * Called from initView after the views are bound. A 1 ms throttleFirst window only drops
     * clicks landing in the same millisecond as the previous one.
     */
    public void initListener() {

        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> exitPage(aVoid));
        RxView.clicks(tv_choose_contacts).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> chooseContacts(aVoid));
        RxView.clicks(tv_change).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> changeContacts(aVoid));
        RxView.clicks(tv_add_product).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showAddProductDialog(aVoid));
        RxView.clicks(tv_sure).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> submitBatchOrder(aVoid));

        RxView.clicks(ll_type_left).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectLeftType(aVoid));
        RxView.clicks(ll_type_right).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectRightType(aVoid));

    }


    /**
     * Type 1 selects the left option, which hides the description box. Type 2 selects the right
     * one, which shows it. The value is not copied into the submitted bean here.
     */
    private int type = 1;

    /**
     * Restyles both toggles so exactly one looks selected. getActivity() must be attached for the
     * drawable lookups.
     */
    private void selectLeftType(Void aVoid) {
        type = 1;
        et_contetn.setVisibility(View.GONE);
        ll_type_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_batch));
        ll_type_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_f5f6f7));
        iv_type_left.setImageResource(R.mipmap.ic_batch_type_true);
        iv_type_right.setImageResource(R.mipmap.ic_batch_type_false);
    }

    /**
     * Mirrors selectLeftType with the two drawables and icons swapped, and makes et_contetn
     * visible so a description can be typed.
     */
    private void selectRightType(Void aVoid) {
        type = 2;
        et_contetn.setVisibility(View.VISIBLE);
        ll_type_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_f5f6f7));
        ll_type_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_batch));
        iv_type_left.setImageResource(R.mipmap.ic_batch_type_false);
        iv_type_right.setImageResource(R.mipmap.ic_batch_type_true);
    }

    /**
     * Switches to change mode for the row whose menu was tapped. The next product that comes back
     * replaces that row's card instead of appending.
     */
    private void changeProduct(int position,Void aVoid) {
        ToastUtil.showToast("更换产品");
        if (productDialog != null) {
            chooseProductType = 2;
            currentFaultPosition = position;
            productDialog.setName("更换产品");
            productDialog.show();
        }
    }

    /**
     * Dismisses the menu first, then removes the row and refreshes the adapter. The position is
     * the one captured when the menu was opened.
     */
    private void deleteProduct(int position,  Void aVoid) {
        ToastUtil.showToast("删除产品");
        popupWindow.dismiss();

        mList.remove(position);
        adapter.setData(mList);
        // Once the list is empty, the address lock is lifted, so the next scanned product may set
        // a new topAddressId.
        if(mList!=null&&mList.size()==0){
            topAddressId=-1;
        }
    }

    /**
     * Builds the address from area plus street when an area is present, else the street alone. For
     * area "X" and address "Y" it shows "XY". The other contact paths join province, city, country
     * and street instead.
     */
    private void setContactsData(ChooseContanctsBean chooseContanctsBean) {
        currentCHooseContanctsBean = chooseContanctsBean;
        tv_name.setText(chooseContanctsBean.getRecevier());
        tv_phone.setText(chooseContanctsBean.getPhone());
        tv_address.setText(TextUtils.isEmpty(chooseContanctsBean.getArea())
                ? chooseContanctsBean.getAddress()
                : chooseContanctsBean.getArea() + chooseContanctsBean.getAddress());
        tv_shop_name.setText(chooseContanctsBean.getStore_name());
        tv_choose_contacts.setVisibility(View.GONE);
        ll_choose.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the card list from the intent first, then asks the presenter for the warranty cards,
     * the address list and the contacts. Those callbacks replace cardList and addrelist when they
     * return non-empty data. The loading view shown here is closed by onSuccessCard or onErrors.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);


        showLoadingView();
        // Uses -1 when the extra is missing.
        position = getActivity().getIntent().getIntExtra("position", -1);
        MaintenanceBean cardData = (MaintenanceBean) getActivity().getIntent().getSerializableExtra("cardData");
        if (cardData != null) {
            cardList = cardData.getData();
        }
        initListener();
        if (mPresenter!=null){
            mPresenter.getStoreWarrantyCard();
            mPresenter.getAddressList();
            mPresenter.chooseContactsList();
        }

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter and this fragment share mList.
        adapter = new BatchRepairReportAdapter(getActivity(), mList);
        // clickItem and editItem open the same fault page with request code 1132, differing only
        // in pageNum 0 or 1. Both record the row index, so the returned bean can be written back
        // into that slot.
        adapter.setBatchRepairReportClick(new BatchRepairReportAdapter.BatchRepairReportClick() {
            @Override
            public void clickItem(AfterScalesBean bean, int position) {
                currentFaultPosition = position;
                Intent intent = new Intent(getActivity(), BatchFaultActivity.class);
                intent.putExtra("pageNum", 0);
                intent.putExtra("bean", bean);
                startActivityForResult(intent, 1132);
            }

            @Override
            public void editItem(AfterScalesBean bean, int position) {
                currentFaultPosition = position;
                Intent intent = new Intent(getActivity(), BatchFaultActivity.class);
                intent.putExtra("pageNum", 1);
                intent.putExtra("bean", bean);
                startActivityForResult(intent, 1132);
            }

            @Override
            public void moreItem(AfterScalesBean bean, int position, ImageView imageView) {

                initPopupWindow(imageView, position);

            }

        });
        recycleview.setAdapter(adapter);


        // The dialog's sureClick does nothing. Each of its other three actions starts a different
        // page, each with its own request code.
        productDialog = new ProductDialog(getActivity());

        productDialog.setProductListiner(new ProductDialog.ProductListiner() {
            @Override
            public void sureClick() {


            }

            // The dialog's position argument is not used. Which row is touched comes from
            // chooseProductType and currentFaultPosition.
            @Override
            public void scanClick(int position) {
                Intent intent = new Intent(getActivity(), ScanDeviceCodeActivity.class);
                intent.putExtra("pageNum", 1);
                startActivityForResult(intent, 1526);
            }

            @Override
            public void noSnClick(int position) {

                Intent intent = new Intent(getActivity(), ProDuctListActivity.class);
                startActivityForResult(intent, 959);
            }

            @Override
            public void writeClick(int position) {
                Intent intent = new Intent(getActivity(), HandWriteActivity.class);
                intent.putExtra("pageNum", 2);
                startActivityForResult(intent, 1625);
            }
        });
    }


    /**
     * Dispatches on resultCode, not requestCode, so each branch is chosen by the value the
     * returning page sets. Unmatched codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the picked contact and swaps the choose prompt for the contact block, which is
        // the state submitBatchOrder checks for.
        if (resultCode==1639){
            if (data!=null){
                ChooseContanctsBean chooseContanctsBean = (ChooseContanctsBean) data.getSerializableExtra("bean");
                if (chooseContanctsBean!=null){
                    currentCHooseContanctsBean =chooseContanctsBean;
                    tv_name.setText(chooseContanctsBean.getRecevier());
                    tv_phone.setText(chooseContanctsBean.getPhone());
                    // Joins province, city, country and street with no separator. For "A", "B",
                    // "C" and "D" it shows "ABCD".
                    tv_address.setText(chooseContanctsBean.getProvince()+chooseContanctsBean.getCity()+chooseContanctsBean.getCountry()+chooseContanctsBean.getAddress());
                    tv_shop_name.setText(chooseContanctsBean.getStore_name());
                    tv_choose_contacts.setVisibility(View.GONE);
                    ll_choose.setVisibility(View.VISIBLE);
                }
            }
        }else if (resultCode == 958) {
            DeviceListBean deviceListBean = null;
            if (data != null) {
                deviceListBean = data.getParcelableExtra("bean");
                // A product without serial goes in as the scan branch's rows do, on a card that
                // carries its model and name but no serial.
                MaintenanceBean card = new MaintenanceBean();
                card.setDevice_name(deviceListBean.getModel());
                card.setTitle_cn(deviceListBean.getDevice_name());
                // In add mode a new row wraps the card. In change mode with a valid position, only
                // that row's card is swapped, and its fault and media are kept.
                if (chooseProductType != 2) {
                    AfterScalesBean afterScalesBean = new AfterScalesBean();
                    afterScalesBean.setCard(card);
                    mList.add(afterScalesBean);
                } else if (currentFaultPosition != -1) {
                    mList.get(currentFaultPosition).setCard(card);
                }
                adapter.setData(mList);
            }

        } else if (resultCode == 1137) {
            if (data != null) {
                AfterScalesBean afterScalesBean = (AfterScalesBean) data.getSerializableExtra("bean");
                if (currentFaultPosition != -1) {
                    mList.set(currentFaultPosition, afterScalesBean);
                    adapter.setData(mList);
                }

            }
        } else if (resultCode == 1531) {

            if (data != null) {

                    // Stored in the field because checkCard reads snStr rather than taking it as a
                    // parameter.
                    snStr = data.getStringArrayExtra("snStr");

                    DeviceListBean deviceListBean = new DeviceListBean();
                    deviceListBean.setDevice_sn(snStr[0]);
                    deviceListBean.setModel(snStr[1]);
                    deviceListBean.setDevice_name(snStr[1]);


                    Log.d("aaaa",snStr[0] + "==============" + snStr[1]);
                    // Compares the scanned serial against each row's card serial with an exact,
                    // case-sensitive equals, and stops at the first match. Rows without a card are
                    // skipped.
                    boolean isExit=false;
                    if (mList!=null&&mList.size()>0){
                        for (int i = 0; i < mList.size(); i++) {
                            AfterScalesBean afterScalesBean1 = mList.get(i);
                            if (afterScalesBean1.getCard()!=null){
                                if (snStr[0].equals(afterScalesBean1.getCard().getDevice_sn())){
                                    isExit=true;
                                    break;
                                }
                            }
                        }
                    }
                    // A duplicate only shows a toast. Otherwise checkCard decides whether the
                    // product may be added.
                    if (isExit){
                        ToastUtil.showToast("该产品已经添加在当前列表不能重复添加");
                        Log.d("aaaa","=======存在提示=======");
                    }else {
                        Log.d("aaaa","=======不存在下一步=======");
                      checkCard();
                    }
            }
        }
    }
/**
 * Set by the scan result and cleared by checkCard after a successful add or replace. On any
 * rejection it keeps the last scan.
 */
private String []snStr;
/**
 * Warranty cards the user may report on. A scanned serial must match one of them, ignoring case.
 */
private List<MaintenanceBean> cardList;
/**
 * Starts empty and is replaced only by a non-empty presenter result. Each entry maps integer keys
 * to device names that are matched against the scanned model.
 */
private List<AddressListData> addrelist=new ArrayList<>();
/**
 * The address id of the first accepted product, or -1 before any. Later scans must match an
 * address with this id.
 */
private int  topAddressId=-1;
    /**
     * Adds or replaces a row from the scan in snStr after three checks. The serial must match a
     * card, the model must appear under an address, and that card's status must allow it. If
     * cardList is empty, it toasts and stops. If snStr is null or empty, it does nothing.
     */
    public void  checkCard(){
        if (cardList!=null&&cardList.size()>0){
            if (snStr!=null&&snStr.length>0){

                boolean isExits=false;
                MaintenanceBean currentMaintenanceBean=null;
                int status=-1;
                // Looks for the first card whose serial equals snStr[0] ignoring case, and keeps
                // that card's status for the checks below.
                for (int i = 0; i < cardList.size(); i++) {
                  MaintenanceBean maintenanceBean = cardList.get(i);
                  // Each card must have a non-null serial, or toLowerCase throws.
                  if (maintenanceBean.getDevice_sn().toLowerCase().equals(snStr[0].toLowerCase())){
                      currentMaintenanceBean=maintenanceBean;
                      status = currentMaintenanceBean.getStatus();
                      Log.d("aaaa",maintenanceBean.getDevice_sn()+"=======保修卡列表中存在======="+snStr[0]);
                      isExits=true;
                      break;
                  }
                }

                if (isExits){

                    Log.d("aaaa","=======保修卡列表中有地址id======"+topAddressId);

                    // Becomes true only for a status of 3 or 6 on a matching address. Only then is
                    // a row added or replaced.
                    boolean isOneAddress=false;

                 // Each address's device map must be non-null.
                 if(addrelist!=null&&addrelist.size()>0){
                     for (int j = 0; j < addrelist.size(); j++) {
                         AddressListData addressListData = addrelist.get(j);


                         Map<Integer, String> device_name = addressListData.getDevice_name();
                         // Walks the address's device names looking for the scanned model,
                         // compared ignoring case.
                         for (Map.Entry<Integer, String> entry : device_name.entrySet()) {
                             Integer key = entry.getKey();
                             String value = entry.getValue();
                             System.out.println("Key: " + key + ", Value: " + value+"==id==="+addressListData.getId()+"===i==="+j);
                             Log.d("aaa", "value=="+value.toLowerCase()+"==对比=="+snStr[1].toLowerCase());
                             if (value.toLowerCase().equals(snStr[1].toLowerCase())){
                                 // With a lock already set, the status is checked only for an
                                 // address whose id matches topAddressId.
                                 if (topAddressId != -1) {
                                     Log.d("aaa", addressListData.getId() + "===address==" + topAddressId);
                                     // The break leaves only this address's device loop.
                                     // isOneAddress is still false, so the scan goes on with the
                                     // next address.
                                     if (addressListData.getId() != topAddressId) {
                                         ToastUtil.showToast("不在同一个收货地址不能添加");
                                         break;
                                     }
                                     Log.d("aaa", "===addressListData.getStatus()==" + addressListData.getStatus());

                                     // Status 3 or 6 accepts the product. Status 4, 7 or 5 shows a
                                     // toast and leaves the product rejected. Any other status
                                     // moves on to the next device entry.
                                     switch (status) {
                                         case 3:
                                         case 6:
                                             isOneAddress=true;
                                             break;
                                         case 4:
                                         case 7:
                                             ToastUtil.showToast("该产品已在其他订单中维修，一个产品同时只能在一个维修订单中");
                                             break;
                                         case 5:
                                             ToastUtil.showToast("该产品状态异常，无法添加");
                                             break;
                                         default:
                                             // other states keep looking through the remaining devices
                                             continue;
                                     }

                                 } else {
                                     Log.d("aaa", "===ad==" + addressListData.getStatus());
                                     // With no lock yet, an accepted status also sets the lock.
                                     // For status 3 on address id 12, topAddressId becomes 12 and
                                     // later scans must match address 12. Status 1 gets its own
                                     // toast here, and other statuses fall through with nothing
                                     // set.
                                     switch (status) {
                                         case 3:

                                         case 6:
                                             topAddressId=addressListData.getId();
                                             isOneAddress=true;
                                             break;
                                         case 4:

                                         case 7:

                                             ToastUtil.showToast("该产品已在其他订单中维修，一个产品同时只能在一个维修订单中");
                                             break;
                                         case 5:

                                             ToastUtil.showToast("该产品状态异常，无法添加");
                                             break;
                                         case 1:
                                             ToastUtil.showToast("该产品未激活保修卡，请先激活保修卡");

                                             break;
                                         default:
                                             break;
                                     }


                                 }
                                 // After the first model match is handled, the rest of this
                                 // address's devices are skipped.
                                 break;
                             }

                         }
                         // Stops looking once a product is accepted. A rejection lets later
                         // addresses be checked.
                         if (isOneAddress){
                             break;
                         }
                     }
                 }

                    Log.d("aaaa","=======isOneAddress======"+isOneAddress);
                    // When isOneAddress is still false, the reason has already been shown as a
                    // toast, or nothing matched and nothing is shown.
                    if (isOneAddress){
                        Log.d("aaaa","=======chooseProductType======"+chooseProductType);

                        // Change mode edits the existing card in place. The row must already hold
                        // a card or getCard() returns null.
                        if (chooseProductType == 2) {
                            if (currentFaultPosition != -1) {

                                mList.get(currentFaultPosition).getCard().setDevice_sn(snStr[0]);
                                mList.get(currentFaultPosition).getCard().setDevice_name(snStr[1]);
                                mList.get(currentFaultPosition).getCard().setTitle_cn(currentMaintenanceBean!=null?currentMaintenanceBean.getTitle_cn():snStr[1]);

                            }

                        } else {
                            // Add mode builds a fresh card from the scan. The title comes from the
                            // matched warranty card, since currentMaintenanceBean is non-null on
                            // this path.
                            AfterScalesBean afterScalesBean=new AfterScalesBean();
                            MaintenanceBean maintenanceBean1=new MaintenanceBean();
                            maintenanceBean1.setDevice_sn(snStr[0]);
                            maintenanceBean1.setDevice_name(snStr[1]);
                            maintenanceBean1.setTitle_cn(currentMaintenanceBean!=null?currentMaintenanceBean.getTitle_cn():snStr[1]);
                            afterScalesBean.setCard(maintenanceBean1);
                            mList.add(afterScalesBean);
                        }
                        adapter.setData(mList);
                        // Clearing the scan means a repeated checkCard call cannot reuse it.
                        snStr=null;

                    }

                }else {
                    Log.d("aaaa","=======保修卡列表中没有没有======");
                    ToastUtil.showToast("此产品不在您的店铺购买或其他原因，您没有权限为其添加报修，如有疑问请联系客服。");
                }
            }
        }else {
            ToastUtil.showToast("此产品不在您的店铺购买或其他原因，您没有权限为其添加报修，如有疑问请联系客服。");
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    }


    @BindView(R.id.iv_type_left)
    public ImageView iv_type_left;
    @BindView(R.id.ll_type_left)
    public LinearLayout ll_type_left;
    @BindView(R.id.iv_type_right)
    public ImageView iv_type_right;
    @BindView(R.id.ll_type_right)
    public LinearLayout ll_type_right;
    @BindView(R.id.et_contetn)
    public EditText et_contetn;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(com.jalsaren.mp.R.id.tv_phone)
    public TextView tv_phone;
    @BindView(com.jalsaren.mp.R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;
    @BindView(R.id.ll_choose)
    public LinearLayout ll_choose;
    @BindView(R.id.tv_add_product)
    public TextView tv_add_product;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;
/**
 * Filled by the contact picker result, by the default contact from onSucessChoose, or by
 * setContactsData. submitBatchOrder reads its id.
 */
private ChooseContanctsBean currentCHooseContanctsBean;
    /**
     * Set just before the order request and cleared only in onErrors. Success finishes the host
     * activity instead.
     */
    private boolean submitting = false;
    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();

    }
    /**
     * Clearing the flag lets the user tap submit again after a failure. It also closes the loading
     * view from initView, in case the card request failed.
     */
    @Override
    public void onErrors(String error) {
        submitting = false;
        closeLoadingView();
        ToastUtil.showToast(error);

    }

    /**
     * The host activity closes once the order call succeeds.
     */
    @Override
    public void onSucess(Object data) {
        getActivity().finish();
    }

    /**
     * Applies the first contact with is_default equal to 1 and returns. If none is default, the
     * choose prompt stays visible and submit keeps asking for a contact.
     */
    @Override
    public void onSucessChoose(ChooseContanctsBean chooseContanctsBean) {

        if (chooseContanctsBean!=null&&chooseContanctsBean.getData()!=null&&chooseContanctsBean.getData().size()>0){
            for (int i = 0; i < chooseContanctsBean.getData().size(); i++) {
                // Each element of getData() is cast to ChooseContanctsBean.
                if (((ChooseContanctsBean) chooseContanctsBean.getData().get(i)).getIs_default()==1){
                    currentCHooseContanctsBean=(ChooseContanctsBean) chooseContanctsBean.getData().get(i);
                    tv_name.setText(currentCHooseContanctsBean.getRecevier());
                    tv_phone.setText(currentCHooseContanctsBean.getPhone());
                    tv_address.setText(currentCHooseContanctsBean.getProvince()+currentCHooseContanctsBean.getCity()+currentCHooseContanctsBean.getCountry()+currentCHooseContanctsBean.getAddress());
                    tv_shop_name.setText(currentCHooseContanctsBean.getStore_name());
                    tv_choose_contacts.setVisibility(View.GONE);
                    ll_choose.setVisibility(View.VISIBLE);
                    return;
                }
            }


        }

    }

    /**
     * A null bean leaves cardList as it was, possibly the list from the intent. A non-null one
     * replaces it, even with null or empty data.
     */
    @Override
    public void onSuccessCard(MaintenanceBean maintenanceBean) {

        closeLoadingView();
        if (maintenanceBean!=null){
            cardList=maintenanceBean.getData();
        }

    }

    /**
     * Empty or null results keep the previous list, so addrelist never becomes null through this
     * path.
     */
    @Override
    public void onSuccessAddressList(AddressListData addressListData) {

        if (addressListData!=null&&addressListData.getData()!=null&&addressListData.getData().size()>0){
           addrelist=addressListData.getData();
        }

    }
}

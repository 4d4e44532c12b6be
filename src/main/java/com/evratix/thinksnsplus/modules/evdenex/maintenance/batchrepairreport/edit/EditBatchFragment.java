/*
 * Edits one batch repair order that arrives in the host activity's intent. Its child product rows
 * go into mList, which the adapter shares, and the contact card shows the order's address. From
 * here the user can pick another contact, add, replace or remove products, open a row's fault
 * details, cancel the order or submit it. Every sub-screen reports back through onActivityResult,
 * keyed on the result code. chooseProductType and currentFaultPosition are set before a product
 * dialog opens and read when its result arrives. A scanned serial waits in snStr until the
 * presenter's warranty-card reply reaches onSuccessCard, and topAddressId holds the address of the
 * first accepted scan so later scans must match it.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.EditBatchAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts.ChooseContactsActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist.ProDuctListActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more.BatchFaultMoreActivity;
import com.evratix.thinksnsplus.modules.evdenex.scandevice.ScanDeviceCodeActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class EditBatchFragment extends TSFragment<EditBatchContract.Presenter>
        implements EditBatchContract.View, OnRefreshLoadMoreListener {


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.recycleview)
    public RecyclerView recycleview;

    @BindView(R.id.tv_choose_contacts)
    public TextView tv_choose_contacts;

    @BindView(R.id.iv_type_right)
    public ImageView iv_type_right;

    @BindView(R.id.ll_type_right)
    public LinearLayout ll_type_right;

    @BindView(R.id.iv_type_left)
    public ImageView iv_type_left;

    @BindView(R.id.et_contetn)
    public EditText et_contetn;

    @BindView(R.id.ll_type_left)
    public LinearLayout ll_type_left;

    @BindView(R.id.tv_add_product)
    public TextView tv_add_product;

    @BindView(R.id.tv_cannel)
    public TextView tv_cannel;

    @BindView(R.id.tv_sure)
    public TextView tv_sure;

    @BindView(R.id.ll_change)
    public LinearLayout ll_change;

    @BindView(R.id.tv_change)
    public TextView tv_change;

    @BindView(R.id.ll_choose)
    public LinearLayout ll_choose;

    @BindView(com.jalsaren.mp.R.id.tv_address)
    public TextView tv_address;

    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;

    @BindView(com.jalsaren.mp.R.id.tv_phone)
    public TextView tv_phone;

    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;

    @BindView(R.id.tv_commit)
    public TextView tv_commit;

    /**
     * Read from the intent's "position" extra, defaulting to -1.
     */
    private int position;
    /**
     * The order being edited, taken from the intent in initView. Its id is sent with cancel and
     * commit requests and passed to the fault-detail screen.
     */
    private AfterScalesBean afterScalesBean;

    /**
     * Contact whose id goes out as address_id on commit. It is set by setContactsData from the
     * order or by the contacts chooser result.
     */
    private ChooseContanctsBean currentCHooseContanctsBean;
    /**
     * Row index targeted by a replace or a fault-detail edit. -1 means "add a new row", which is
     * how the product results tell adding from replacing.
     */
    private int currentFaultPosition=-1;

    private EditBatchAdapter adapter;

    private ProductDialog productDialog;

    /**
     * From the intent's "pageNum" extra, default 0. When it is 1, commit calls batchOrderList and
     * also sends each card's serial; any other value calls batchUpdateOrderList.
     */
    private int pageNum;


    /**
     * 1 or 2, set by selectTypeLeft or selectTypeRight; starts at 1.
     */
    private int type = 1;

    /**
     * Same list instance handed to EditBatchAdapter. Every change is followed by
     * adapter.setData(mList) so the rows redraw.
     */
    public List<AfterScalesBean> mList = new ArrayList<>();
    /**
     * 1 while adding a product and 2 while replacing one. The product results read it to decide
     * between appending a row and overwriting the row at currentFaultPosition.
     */
    private int chooseProductType;
    /**
     * Serial at index 0 and model at index 1 from the last scan. It lives from the scan result
     * until onSuccessCard accepts the product and clears it.
     */
    private String[] snStr;
    /**
     * Filled from the warranty-card reply in onSuccessCard and searched there for the scanned
     * serial.
     */
    private List<MaintenanceBean> cardList;

    /**
     * Addresses from getAddressList. Each one maps ids to model names, and onSuccessCard matches
     * the scanned model against them.
     */
    private List<AddressListData> addrelist = new ArrayList<>();
    /**
     * Address id of the first scanned product accepted while none was pinned. Later scans must
     * match it. It returns to -1 when removeItem empties the list.
     */
    private int topAddressId = -1;


    private void exitPage(Void unused) {
        getActivity().finish();
    }

    private void showCancelOrderDialog(Void unused){
        SureTypeDialog sureTypeDialog = new SureTypeDialog(getActivity());
        // Asks whether to cancel the order. Only a yes calls cancelOrder, whose success lands in
        // onSuccessCancel.
        sureTypeDialog.setText("是否确定要取消订单（是/否）");
        sureTypeDialog.setOnClickListner(new SureTypeDialog.onClickListner() {
            @Override
            public void sureClick() {
                mPresenter.cancelOrder(afterScalesBean.getId());
            }
        });
        sureTypeDialog.show();
    }

    private void openContactsChooser(Void unused){
        Intent contactsIntent = new Intent(getActivity(), ChooseContactsActivity.class);
        // The chosen contact comes back under result code 1639, which onActivityResult matches on
        // instead of on this request code.
        startActivityForResult(contactsIntent,1640 );
    }

    private PopupWindow popupWindow;

    public static EditBatchFragment getInstance() {
        return new EditBatchFragment();
    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();

    }

    private void onChangeContactsClick(Void unused){
        Intent contactsIntent = new Intent(getActivity(), ChooseContactsActivity.class);
        startActivityForResult(contactsIntent,1640 );
    }


    /**
     * Builds the per-row menu shown from a row's "more" icon. Its change entry opens the replace
     * dialog for that row and its delete entry removes the row; each click stream is throttled to
     * one tap per 400 ms.
     */
    private void initPopupWindow(ImageView view, int postion) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = inflater.inflate(R.layout.popup_baoxiu, null);
        LinearLayout ll_chagne = layout.findViewById(R.id.ll_chagne);
        LinearLayout ll_delete = layout.findViewById(R.id.ll_delete);

        RxView.clicks(ll_chagne).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(unused -> showChangeProductDialog(postion, unused));
        RxView.clicks(ll_delete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(unused -> removeItem(postion, unused));

        popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dropped on dismiss so a later popup is built fresh.
                popupWindow = null;
            }
        });
        int offx = 30;
        // Despite their names, offy is passed as the x offset and offx as the y offset. A 60 px
        // wide icon gives x = 60 - 300 = -240, so the menu opens left of the icon and 30 px below
        // it.
        int offy = view.getWidth() - 300;
        popupWindow.showAsDropDown(view, offy, offx);
    }

    /**
     * Wires every header and footer button through RxView. Called from initView after the views
     * are bound.
     */
    public void initListener() {

        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(em -> {
            exitPage(em);
        });

        RxView.clicks(tv_cannel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(em -> {
            showCancelOrderDialog(em);
        });

        RxView.clicks(tv_choose_contacts).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(em -> {
            openContactsChooser(em);
        });

        RxView.clicks(tv_change).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(em -> {
            onChangeContactsClick(em);
        });

        RxView.clicks(tv_add_product).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(em -> {
            showAddProductDialog(em);
        });

        RxView.clicks(tv_commit).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(em -> {
            commitBatchOrder(em);
        });

        RxView.clicks(ll_type_left).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(em -> {
            selectTypeLeft(em);
        });

        RxView.clicks(ll_type_right).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(em -> {
            selectTypeRight(em);
        });

    }

    //显示添加产品弹窗
    private void showAddProductDialog(Void unused){
        // productDialog is built at the end of initView, so this does nothing if tapped before
        // then. Resetting currentFaultPosition to -1 makes the returned product append a row
        // instead of overwriting one.
        if (productDialog!=null){
            chooseProductType = 1;
            currentFaultPosition = -1;
            productDialog.setName("添加产品");
            productDialog.show();
        }
    }

    /**
     * Checks the form and then builds the request. The three checks run in order: a contact is
     * chosen, at least one product is listed, and every product has a fault text. The first one
     * that fails shows a toast and stops.
     */
    private void commitBatchOrder(Void unused){
        AfterScalesBean afterScalesBean = null;
        // The "choose contact" prompt is hidden only once setContactsData or the chooser result
        // has filled currentCHooseContanctsBean. While it is visible there is no address id to
        // send.
        if (tv_choose_contacts.getVisibility() == View.VISIBLE){
            ToastUtil.showToast("请选择联系人");
            return;
        }


        if (mList==null||mList.size()==0){
            ToastUtil.showToast("请添加产品");
            return;
        }
        boolean isEmpty = false;
        // Scans every row, so one row with an empty fault blocks the whole submit.
        for(int i =0; i<mList.size(); i++){
            afterScalesBean = mList.get(i);
            if (TextUtils.isEmpty(afterScalesBean.getFault())) {
                isEmpty = true;
            }
        }

        if (isEmpty){
            ToastUtil.showToast("请添加故障说明");
            return;
        }

        CommitBatchBean commitBatchBean = new CommitBatchBean();
        // this is needed because the local afterScalesBean above holds the last row, not the
        // order.
        commitBatchBean.setOrder_id(this.afterScalesBean.getId());
        commitBatchBean.setAddress_id(currentCHooseContanctsBean.getId());

        // Blank or whitespace-only text is sent as null instead of an empty string.
        commitBatchBean.setDesc(TextUtils.isEmpty(et_contetn.getText().toString().trim())?null:et_contetn.getText().toString().trim());
        List<CommitBatchBean.ProductBean> product = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            AfterScalesBean afterScalesBean1 = mList.get(i);
            CommitBatchBean.ProductBean productBean = new CommitBatchBean.ProductBean();
            // A row with no id is new, or a replacement whose id was cleared, so the server gets
            // its card serial. A row that kept its id is referenced by id alone.
            if (TextUtils.isEmpty(afterScalesBean1.getId())) {
                if (afterScalesBean1.getCard() != null) {
                    productBean.setSn_number(afterScalesBean1.getCard().getDevice_sn());
                }
                productBean.setId(null);
            } else {
                productBean.setId(afterScalesBean1.getId());
                productBean.setSn_number(null);
            }

            // On pageNum 1 the serial is attached even to rows that kept their id, overriding the
            // null set above.
            if (pageNum == 1) {
                if (afterScalesBean1.getCard() != null) {
                    productBean.setSn_number(afterScalesBean1.getCard().getDevice_sn());

                }
            }
            productBean.setFault(afterScalesBean1.getFault());
            if (afterScalesBean1.getImage_url() != null && afterScalesBean1.getImage_url().size() > 0) {

                List<String> imageList = new ArrayList<>();
                for (int m = 0; m < afterScalesBean1.getImage_url().size(); m++) {
                    // Images whose url contains "https" are sent by node, others by url. Example:
                    // an uploaded image with an https url sends its node, while a local path sends
                    // the path itself.
                    imageList.add(afterScalesBean1.getImage_url().get(m).getUrl().contains("https") ?
                            afterScalesBean1.getImage_url().get(m).getNode() :
                            afterScalesBean1.getImage_url().get(m).getUrl());
                }
                productBean.setImage_url(imageList);
            }

            if (afterScalesBean1.getVideo_url() != null && afterScalesBean1.getVideo_url().size() > 0) {
                List<CommitBatchBean.VideoInfo> videoList = new ArrayList<>();
                for (int m = 0; m < afterScalesBean1.getVideo_url().size(); m++) {
                    // Videos that carry a resource object follow the same https rule as images,
                    // with the cover sent by node. Videos without one send their plain url and
                    // cover string.
                    if (afterScalesBean1.getVideo_url().get(m).getResource() != null) {
                        CommitBatchBean.VideoInfo videoInfo = new CommitBatchBean.VideoInfo();
                        videoInfo.setResource(!TextUtils.isEmpty(afterScalesBean1.getVideo_url().get(m).getResource().getUrl()) && afterScalesBean1.getVideo_url().get(m).getResource().getUrl().contains("https") ?
                                afterScalesBean1.getVideo_url().get(m).getResource().getNode() :
                                afterScalesBean1.getVideo_url().get(m).getResource().getUrl());
                        if (afterScalesBean1.getVideo_url().get(m).getCover() != null) {
                            videoInfo.setCover(afterScalesBean1.getVideo_url().get(m).getCover().getNode());
                        }
                        videoList.add(videoInfo);
                    } else {
                        CommitBatchBean.VideoInfo videoInfo = new CommitBatchBean.VideoInfo();
                        videoInfo.setResource(afterScalesBean1.getVideo_url().get(m).getUrl());
                        videoInfo.setCover(afterScalesBean1.getVideo_url().get(m).getCoverStr());
                        videoList.add(videoInfo);
                    }
                }
                productBean.setVideo_url(videoList);
            }
            product.add(productBean);
        }
        commitBatchBean.setProduct(product);


        // pageNum 1 goes through the create call and anything else through the update call. Both
        // report success to onSucess.
        if (pageNum == 1) {
            mPresenter.batchOrderList(commitBatchBean);
        } else {
            mPresenter.batchUpdateOrderList(commitBatchBean);
        }

    }

    /**
     * The left type hides the description box and the right type shows it; each method also swaps
     * both buttons' backgrounds and icons.
     */
    private void selectTypeLeft(Void unused){
        this.type = 1;
        et_contetn.setVisibility(View.GONE);
        ll_type_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_batch));
        ll_type_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_f5f6f7));
        iv_type_left.setImageResource(R.mipmap.ic_batch_type_true);
        iv_type_right.setImageResource(R.mipmap.ic_batch_type_false);

    }
    private void selectTypeRight(Void unused){
        this.type = 2;
        et_contetn.setVisibility(View.VISIBLE);
        ll_type_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_f5f6f7));
        ll_type_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_batch));
        iv_type_left.setImageResource(R.mipmap.ic_batch_type_false);
        iv_type_right.setImageResource(R.mipmap.ic_batch_type_true);
    }

    //显示更换产品弹窗
    private void showChangeProductDialog(int postion,Void unused){
        if (productDialog!=null){
            chooseProductType = 2;
            currentFaultPosition = postion;
            productDialog.setName("更换产品");
            productDialog.show();
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Order, row position and pageNum all come from the host activity's intent, so this
        // fragment needs that activity to have been started with these extras.
        afterScalesBean = (AfterScalesBean) getActivity().getIntent().getSerializableExtra("afterScalesBean");
        position = getActivity().getIntent().getIntExtra("position", -1);
        pageNum = getActivity().getIntent().getIntExtra("pageNum", 0);
        ll_change.setVisibility(View.VISIBLE);
        tv_sure.setVisibility(View.GONE);

        initListener();
        // The address list is fetched before any scan can happen. onSuccessCard needs addrelist
        // filled to match a scanned model to an address.
        if (mPresenter!=null){
            mPresenter.getAddressList();
        }

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));

            if (afterScalesBean!=null){
                if (afterScalesBean.getChildren()!=null&&afterScalesBean.getChildren().size()>0){
                    mList.addAll(afterScalesBean.getChildren());
                }
                // Pre-fills the description box from the order's batch info.
                et_contetn.setText(afterScalesBean.getBatch_info());

                if (afterScalesBean.getAddress_client_info()!=null){
                    setContactsData(afterScalesBean.getAddress_client_info());
                }
            }





        // The adapter gets mList itself, so later changes to mList reach it through setData.
        adapter = new EditBatchAdapter(getActivity(), mList);

        adapter.setBatchRepairReportClick(new EditBatchAdapter.BatchRepairReportClick() {
            @Override
            public void clickItem(AfterScalesBean bean, int postion) {
                // Both row callbacks record the row index and open the fault screen with request
                // 1132. clickItem sends pageNum 0 and editItem sends 1. The edited row returns
                // under result code 1137 and replaces mList at that index.
                currentFaultPosition = postion;
                Intent intent = new Intent(getActivity(), BatchFaultMoreActivity.class);
                intent.putExtra("pageNum", 0);
                intent.putExtra("bean", bean);
                intent.putExtra("allOrderId",afterScalesBean.getId());
                startActivityForResult(intent, 1132);
            }

            @Override
            public void editItem(AfterScalesBean bean, int position) {
                currentFaultPosition = position;
                Intent intent = new Intent(getActivity(), BatchFaultMoreActivity.class);
                intent.putExtra("pageNum", 1);
                intent.putExtra("bean", bean);
                intent.putExtra("allOrderId",afterScalesBean.getId());
                startActivityForResult(intent, 1132);
            }

            @Override
            public void moreItem(AfterScalesBean bean, int postion, ImageView imageView) {
                // Opens the row menu anchored to the tapped icon.
                initPopupWindow(imageView, postion);

            }
        });

        recycleview.setAdapter(adapter);

        //选择添加产品类型弹窗
        productDialog = new ProductDialog(getActivity());

        // Three ways to add a product: the list without serials (request 959), the scanner
        // (request 1526, pageNum 1) and manual entry (request 1625, pageNum 2). onActivityResult
        // dispatches on the result codes these screens return, not on these request codes.
        productDialog.setProductListiner(new ProductDialog.ProductListiner() {
            //无SN码
            @Override
            public void noSnClick(int position) {
                Intent intent = new Intent(getActivity(), ProDuctListActivity.class);
                startActivityForResult(intent, 959);
            }
            //扫码添加产品
            @Override
            public void scanClick(int position) {
                Intent intent = new Intent(getActivity(), ScanDeviceCodeActivity.class);
                intent.putExtra("pageNum", 1);
                startActivityForResult(intent, 1526);
            }
            //手动添加产品
            @Override
            public void writeClick(int position) {
                Intent intent = new Intent(getActivity(), HandWriteActivity.class);
                intent.putExtra("pageNum", 2);
                startActivityForResult(intent, 1625);
            }

            @Override
            public void sureClick() {

            }
        });



    }


    /**
     * Shows an address that came with the order. The id comes from the order's address_id, not the
     * bean, and is what commit sends.
     */
    private void setContactsData(ChooseContanctsBean bean){
        currentCHooseContanctsBean = bean;
        currentCHooseContanctsBean.setId(afterScalesBean.getAddress_id());
        tv_name.setText(bean.getRecevier());
        tv_phone.setText(bean.getPhone());
        // Strips any literal "null" text and puts the area in front when it has one. Example: area
        // "" and address "Room 5null" shows "Room 5".
        tv_address.setText(TextUtils.isEmpty(bean.getArea())?bean.getAddress().replace("null",""):bean.getArea().replace("null","") + bean.getAddress().replace("null",""));
        tv_shop_name.setText(bean.getStore_name());
        tv_choose_contacts.setVisibility(View.GONE);
        ll_choose.setVisibility(View.VISIBLE);
    }



    /**
     * Closes the popup, drops the row and redraws. Once the list is empty the pinned address is
     * cleared, so the next scanned product may come from any address.
     */
    private void removeItem(int postion, Void unused){
        popupWindow.dismiss();
        mList.remove(postion);
        adapter.setData(mList);
        if (mList!=null&&mList.size()==0){
            topAddressId = -1;
        }
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_batch_repair_report;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode only. A code not listed here is ignored.
        if (resultCode == 1639) {
            if (data != null) {
                ChooseContanctsBean bean = (ChooseContanctsBean) data.getSerializableExtra("bean");
                if (bean != null) {
                    currentCHooseContanctsBean = bean;
                    tv_name.setText(bean.getRecevier());
                    tv_phone.setText(bean.getPhone());
                    // The chooser's address is built from province, city, country and address.
                    // "null" text is stripped from the last two only.
                    tv_address.setText(bean.getProvince()+bean.getCity()+bean.getCountry().replace("null","")+bean.getAddress().replace("null",""));
                    tv_shop_name.setText(bean.getStore_name());
                    tv_choose_contacts.setVisibility(View.GONE);
                    ll_choose.setVisibility(View.VISIBLE);

                }

            }

        } else if (resultCode == 958) {
            if (data != null) {
                // Result code 958 returns a DeviceListBean. Its model and name go on a new card
                // with no serial.
                DeviceListBean bean = data.getParcelableExtra("bean");
                // A product without serial goes in as the scan rows do, on a card that carries its
                // model and name but no serial.
                MaintenanceBean card = new MaintenanceBean();
                card.setDevice_name(bean.getModel());
                card.setTitle_cn(bean.getDevice_name());
                // Adding appends a new row. Replacing clears the target row's id, so commit sends
                // it by card instead of by id.
                if (chooseProductType != 2) {//添加产品
                    AfterScalesBean afterScalesBean = new AfterScalesBean();
                    afterScalesBean.setCard(card);
                    mList.add(afterScalesBean);
                } else if (currentFaultPosition != -1) {//更换产品
                    mList.get(currentFaultPosition).setId(null);
                    mList.get(currentFaultPosition).setCard(card);
                }
                adapter.setData(mList);
            }
        } else if (resultCode == 1137) {
            if (data != null) {
                if (currentFaultPosition != -1) {
                    AfterScalesBean bean = (AfterScalesBean) data.getSerializableExtra("bean");
                    // Swaps in the bean returned by the fault screen at the index that clickItem
                    // or editItem recorded.
                    mList.set(currentFaultPosition, bean);
                    adapter.setData(mList);
                }
            }
        } else if (resultCode == 1531 ){//扫码添加产品
            boolean error = false;
            if (data!=null){
                // The scanner returns the serial at index 0 and the model at index 1. snStr is
                // kept in the field because onSuccessCard reads it when the card reply arrives.
                snStr = data.getStringArrayExtra("snStr");
                DeviceListBean deviceListBean = new DeviceListBean();
                deviceListBean.setDevice_sn(snStr[0]);
                deviceListBean.setModel(snStr[1]);
                deviceListBean.setDevice_name(snStr[1]);


                // The serial comparison is exact here but ignores case in onSuccessCard. Rows
                // without a card never count as duplicates.
                if (mList!=null&&mList.size()>0){
                    for(int i =0; i<mList.size(); i++){
                        AfterScalesBean afterScalesBean = mList.get(i);
                        if (afterScalesBean.getCard()!=null){
                            if (snStr[0].equals(afterScalesBean.getCard().getDevice_sn())){
                                error = true;
                                break;
                            }
                        }

                    }
                }
                if (!error){//如果不存在下一步
                    Log.d("aaaa","=======不存在下一步=======");
                    // No duplicate, so the store's warranty cards are fetched and the scan is
                    // decided in onSuccessCard.
                    mPresenter.getStoreWarrantyCard();
                }else {//已存在则提示
                    ToastUtil.showToast("该产品已经添加在当前列表不能重复添加");
                    Log.d("aaaa","=======存在提示=======");
                }
            }

        }else  if (resultCode == 1204) {
            // Result code 1204 closes the host activity.
            getActivity().finish();
        }
    }

    @Override
    public void setPresenter(EditBatchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSucess(Object object) {
        // Posts an empty string under the "NEWCOMMITE" tag to listeners on the EventBus default
        // bus, then closes the host activity.
        EventBus.getDefault().post("", "NEWCOMMITE");
        getActivity().finish();
    }
    @Override
    public void onSuccessCard(MaintenanceBean bean) {

        if (bean!=null){
            cardList  = bean.getData();
            if (cardList!=null&&cardList.size()>0){
                // If snStr is null, for example after an accepted scan already cleared it, the
                // reply is ignored without a message.
                if (snStr!=null&&snStr.length>0){
                    MaintenanceBean maintenanceBean = null;
                    boolean ishave = false;
                    int status = -1;
                    // After the loop, maintenanceBean is the matched card when ishave is true. Its
                    // title is used for the new or replaced row below.
                    for (int i =0; i<cardList.size(); i++){
                        maintenanceBean = cardList.get(i);
                        if (maintenanceBean.getDevice_sn().toLowerCase().equals(snStr[0].toLowerCase())){//是否有该产品保修
                            Log.d("aaaa",maintenanceBean.getDevice_sn()+"=======保修卡列表中存在=======" + snStr[0]);
                            status = maintenanceBean.getStatus();
                            ishave = true;
                            break;
                        }
                    }
                    boolean isOneAddress = false;

                    if (ishave){//如果有先判断你的订单中有没有该地址的ID
                        Log.d("aaaa","=======保修卡列表中有地址id======" + topAddressId +  "");
                        if (addrelist!=null&&addrelist.size()>0){
                            AddressListData addressListData = null;
                            // The all label lets an accepted product leave both loops at once. A
                            // plain break leaves only the entry loop, so the scan goes on to the
                            // next address and can still be accepted there.
                            all:
                            for(int j = 0; j<addrelist.size();j++){
                                addressListData = addrelist.get(j);
                                for (Map.Entry<Integer, String> entry : addressListData.getDevice_name().entrySet()) {
                                    Integer key = entry.getKey();
                                    String value = entry.getValue();
                                    System.out.println("Key: " + key + ", Value: " + value + "==id===" + addressListData.getId() + "===i===" + j);
                                    if (value.toLowerCase().equals(snStr[1].toLowerCase())){
                                        Log.d("aaa","value==" + value.toLowerCase() + "==对比==" + snStr[1].toLowerCase());
                                        if (topAddressId!=-1){
                                            Log.d("aaa",addressListData.getId() +  "===address==" + topAddressId);
                                            // Example: topAddressId 12 and a model listed under
                                            // address 15 shows the different-address toast. If the
                                            // model is also listed under address 12, the scan can
                                            // still be accepted there.
                                            if (addressListData.getId()!=topAddressId){
                                                ToastUtil.showToast("不在同一个收货地址不能添加");
                                                break;
                                            }else {
                                                Log.d("aaa","===addressListData.getStatus()==" + addressListData.getStatus());
                                                // | joins the two booleans without short-circuiting,
                                                // and the result is the same as with ||.
                                                if (status==3|status==6){//再选择该产品有没有被其他订单中维修
                                                    isOneAddress = true;
                                                    break all;
                                                }else if (status==4|status==7){
                                                    ToastUtil.showToast("该产品已在其他订单中维修，一个产品同时只能在一个维修订单中");
                                                    break;
                                                } else if (status==5){
                                                    ToastUtil.showToast("该产品状态异常，无法添加");
                                                    break;
                                                }
                                            }

                                        }else {
                                            Log.d("aaa","===ad==" + addressListData.getStatus());
                                            //选择该产品有没有被其他订单中维修
                                            if (status==3|status==6){
                                                isOneAddress = true;
                                                // The first accepted scan pins its address. Every
                                                // later scan is checked against this id until
                                                // removeItem empties the list.
                                                topAddressId = addressListData.getId();
                                                break all;
                                            }else if (status==4|status==7){
                                                ToastUtil.showToast("该产品已在其他订单中维修，一个产品同时只能在一个维修订单中");
                                                break;
                                            } else if (status==5){
                                                ToastUtil.showToast("该产品状态异常，无法添加");
                                                break;
                                            }else {
                                                // Status 1 gets its own toast; other unlisted
                                                // statuses end the entry loop silently.
                                                if (status==1){
                                                    ToastUtil.showToast("该产品未激活保修卡，请先激活保修卡");
                                                }
                                                break;
                                            }

                                        }
                                    }
                                }
                            }


                        }else {
                            isOneAddress = false;
                        }

                        Log.d("aaaa","=======isOneAddress======" + isOneAddress);
                        if (isOneAddress){
                            Log.d("aaaa","=======chooseProductType======" + chooseProductType);
                            // Replacing clears the row's id and rewrites its existing card in
                            // place. Adding appends a row with a new card.
                            if (chooseProductType==2){//更新产品信息
                                if (currentFaultPosition!=-1){//更换产品
                                    mList.get(currentFaultPosition).setId(null);
                                    mList.get(currentFaultPosition).getCard().setDevice_sn(snStr[0]);
                                    mList.get(currentFaultPosition).getCard().setDevice_name(snStr[1]);
                                    mList.get(currentFaultPosition).getCard().setTitle_cn(maintenanceBean!=null?maintenanceBean.getTitle_cn():snStr[1]);
                                }
                            }else {//添加产品信息
                                AfterScalesBean afterScalesBean = new AfterScalesBean();
                                MaintenanceBean autoCardListBean = new MaintenanceBean();
                                autoCardListBean.setDevice_sn(snStr[0]);
                                autoCardListBean.setDevice_name(snStr[1]);
                                autoCardListBean.setTitle_cn(maintenanceBean!=null?maintenanceBean.getTitle_cn():snStr[1]);
                                afterScalesBean.setCard(autoCardListBean);
                                mList.add(afterScalesBean);

                            }
                            adapter.setData(mList);
                            // Cleared only when the product is accepted; a rejected scan leaves it
                            // set until the next scan overwrites it.
                            snStr = null;

                        }

                    }else {
                        Log.d("aaaa","=======保修卡列表中没有没有======");
                        ToastUtil.showToast("此产品不在您的店铺购买或其他原因，您没有权限为其添加报修，如有疑问请联系客服。");
                        return;
                    }
                }
            }else {
                // An empty or missing card list gets the same "no permission" toast as a serial
                // that is not in the list.
                ToastUtil.showToast("此产品不在您的店铺购买或其他原因，您没有权限为其添加报修，如有疑问请联系客服。");
            }
        }
    }

    @Override
    public void onSuccessAddressList(AddressListData data) {
        // An empty or missing reply leaves addrelist as it was rather than clearing it.
        if (data!=null){
            if (data.getData()!=null&&data.getData().size()>0){
                addrelist = data.getData();
            }
        }
    }

    @Override
    public void onSuccessCancel(Object object) {
        // Shows an order-cancelled toast and closes the host activity.
        ToastUtil.showToast("订单已取消");
        getActivity().finish();
    }

    @Override
    public void onErrors(String message) {
        ToastUtil.showToast(message);
    }
}

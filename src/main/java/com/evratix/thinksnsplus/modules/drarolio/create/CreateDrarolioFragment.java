/*
 * A form for creating or editing one drarolio item. It collects a cover image, title, description,
 * subtitle, price, score and one category, and passes them to the presenter to save or publish.
 * initData reads an optional existing bean from the arguments. When that bean is present,
 * restoreData fills the form and showCategoriesView later marks its category as chosen. The path
 * of a newly picked cover is kept in the tag of mTvKownCover: getPhotoSuccess writes it and
 * saveOrPubDrarolio reads it. When the presenter reports success, an edit posts EventBus events so
 * other screens refresh, a new item opens its detail page, and the screen closes in both cases.
 */
package com.evratix.thinksnsplus.modules.drarolio.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Works in two modes. When mDrarolioBean is null it creates a new item; when it is non-null it
 * edits that bean.
 */
public class CreateDrarolioFragment extends TSFragment<CreateDrarolioContract.Presenter>
        implements CreateDrarolioContract.View, PhotoSelectorImpl.IPhotoBackListener {
    /**
     * 保存
     */
    public static final int STATUS_SAVE = 0;
    /**
     * 发布
     */
    public static final int STATUS_PUB = 1;
    /**
     * Argument key for the list position of the edited item. The position is attached to the
     * updated bean before it is posted in event_update_drarolio_list.
     */
    public static final String BUNDLE_POS = "bundle_pos";

    /**
     * Argument key for the parcelable bean. If it is present, the fragment runs in edit mode.
     */
    public static final String BUNDLE_DRAROLIO = "bundle_drarolio";

    /**
     * The global layout changes of this view drive the keyboard check in isKeyboardShown.
     */
    @BindView(R.id.ol_scroll)
    public View mDvViewGroup;

    /**
     * 封面图
     */
    @BindView(R.id.iv_drarolio_cover)
    public ImageView mIvKownCover;

    /**
     * Besides showing the cover prompt, this view's tag holds the local path of a newly picked
     * cover. A null tag means no new image was picked in this session.
     */
    @BindView(R.id.tv_drarolio_cover)
    public TextView mTvKownCover;

    /**
     * 描述字数提示
     */
    @BindView(R.id.tv_limit_tip)
    public TextView mTvLimitLip;

    /**
     * 课程名称和描述
     * */
    @BindView(R.id.et_drarolio_desc)
    public EditText mEtKownDesc;

    @BindView(R.id.et_drarolio_title)
    public EditText mEtKownTitle;

    /**
     * 课程类别
     */
    @BindView(R.id.rv_kind_list)
    public RecyclerView mRvKindList;

    /**
     * 价格
     */
    @BindView(R.id.et_take_price)
    public EditText mEtTakePrice;

    /**
     * 积分
     */
    @BindView(R.id.et_take_gold)
    public EditText mEtTakeGold;

    /**
     * 价格tag
     */
    @BindView(R.id.tv_change_rules)
    public TextView mTvChangeRules;

    /**
     * 价格换算标志
     */
    @BindView(R.id.iv_price_add)
    public View mIvPriceAdd;

    /**
     * 简单介绍
     */
    @BindView(R.id.et_simple_intro)
    public EditText mEtSimpleIntro;

    /**
     * restoreData reads a GONE state here as "cover label not restyled yet" and sets INVISIBLE, so
     * the label is repositioned only once.
     */
    @BindView(R.id.v_transparent)
    public View mVTransparent;

    /**
     * 发布
     */
    @BindView(R.id.tv_publish)
    public TextView mTvPublish;

    /**
     * Kept so that onDestroyView can unsubscribe the layout stream, which is not bound to the
     * lifecycle the way the text stream is.
     */
    private Subscription mGlobalLayoutsSubscription;

    /**
     * Non-null only in edit mode. getModifyDrarolio returns it, and that result decides edit or
     * create behaviour throughout.
     */
    private DrarolioBean mDrarolioBean;
    /**
     * Set from the restored bean. getDrarolioId unboxes it to a long, so it must be set before
     * that call.
     */
    private Long mCreateDrarolioId;
    /**
     * The same list instance is shared with the category adapter. showCategoriesView clears and
     * refills it in place, so the adapter keeps seeing the current data.
     */
    private List<KownCategorysBean> mListKind = new ArrayList<>();
    private CommonAdapter adapter;

    private ActionPopupWindow mPhotoPopupWindow;
    private PhotoSelectorImpl mPhotoSelector;
    private ActionPopupWindow mWaringPopupWindow;
    /**
     * Defaults to 0 when the arguments hold no position.
     */
    private int pos = 0;


    @Override
    public String setCenterTitle() {
        return getString(R.string.pub_knowledge);
    }

    @Override
    public String setLeftTitle() {
        return getString(R.string.cancel);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.save);
    }

    @Override
    public int setLeftImg() {
        return 0;
    }

    @Override
    public void setLeftClick() {
        onBackPressed();
    }

    @Override
    public void setRightClick() {
        saveOrPubDrarolio(STATUS_SAVE);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_create_drarolio;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * Counts the height below the visible window frame as keyboard height and reports the keyboard
     * as shown when that exceeds a third of the window height. For example, with a 1920 root view
     * and a visible bottom at 1100, the result is 820 > 640, so it is shown. The unused Void
     * parameter lets it be used in flatMap over globalLayouts.
     */
    private Observable<Boolean> isKeyboardShown(Void v) {
        if (mDvViewGroup == null) return Observable.just(false);
        Rect r = new Rect();
        mDvViewGroup.getWindowVisibleDisplayFrame(r);
        int screenHeight = mDvViewGroup.getRootView().getHeight();
        float keypadHeight = screenHeight - r.bottom;
        return Observable.just(keypadHeight > UIUtils.getWindowHeight(getContext()) * 0.33333334f);
    }

    /**
     * Acts only when the keyboard is hidden, so the fields lose focus once it closes. It returns
     * early if the views are no longer bound.
     */
    private void clearFocusIfKeyboardHidden(Boolean shown) {
        if (!shown) {
            if (mEtKownDesc == null || mEtKownTitle == null) return;
            if (mEtKownDesc.hasFocus()) mEtKownDesc.clearFocus();
            if (mEtKownTitle != null && mEtKownTitle.hasFocus()) mEtKownTitle.clearFocus();
        }
    }

    /**
     * Shows the current length against the configured maximum. For example, 12 characters with a
     * limit of 200 shows "12/200".
     */
    private void updateLimitTip(CharSequence text) {
        mTvLimitLip.setText(text.length() + "/" + getResources().getInteger(R.integer.drarolio_input_max_size));
    }


    /**
     * Returns the id of the first chosen category, or 0 when none is chosen. onItemClicked keeps
     * at most one chosen. The Long id is narrowed to an int here.
     */
    private int getSelectKind() {
        if (mListKind != null) {
            for (KownCategorysBean kownCategorysBean : mListKind) {
                if (kownCategorysBean.isChoosed())
                    return kownCategorysBean.getId().intValue();
            }
        }
        return 0;
    }

    private void onPublishClicked(Void v) {
        saveOrPubDrarolio(STATUS_PUB);
    }

    /**
     * The photo selector is rebuilt on every call, but the popup is built only on the first call
     * and reused afterwards.
     */
    private void initPhotoPopupWindow() {
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder().photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 2)).build().photoSelectorImpl();
        if (mPhotoPopupWindow != null) {
            return;
        }
        mPhotoPopupWindow = ActionPopupWindow.builder()
                .item1Str(mActivity.getString(R.string.choose_from_photo))
                .item2Str(mActivity.getString(R.string.choose_from_camera))
                .bottomStr(mActivity.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(() -> onPhotoFromAlbumClicked())
                .item2ClickListener(() -> onPhotoFromCameraClicked())
                .bottomClickListener(() -> onPhotoCancelClicked())
                .build();
    }

    /**
     * Returns false only when all five text fields are blank and no new cover path is tagged. Any
     * single entry makes it true, which onBackPressed uses to decide whether to warn before
     * leaving.
     */
    private boolean isCanClick() {
        return !(TextUtils.isEmpty(mEtKownDesc.getText().toString().trim())
                && TextUtils.isEmpty(mEtKownTitle.getText().toString().trim())
                && TextUtils.isEmpty(mEtTakePrice.getText().toString().trim())
                && TextUtils.isEmpty(mEtTakeGold.getText().toString().trim())
                && TextUtils.isEmpty(mEtSimpleIntro.getText().toString().trim())
                && TextUtils.isEmpty((String) mTvKownCover.getTag()));
    }

    private void onPhotoFromAlbumClicked() {
        // This static page name lets the EventBus subscriber below accept album results only for
        // this screen. One photo is requested.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = CreateDrarolioFragment.class.getSimpleName();
        mPhotoSelector.getPhotoListFromSelector(1, null);
        mPhotoPopupWindow.hide();
    }

    private void onPhotoFromCameraClicked() {
        mPhotoSelector.getPhotoFromCamera(null);
        mPhotoPopupWindow.hide();
    }

    private void onPhotoCancelClicked() {
        mPhotoPopupWindow.hide();
    }

    public static CreateDrarolioFragment newInstance(Bundle bundle) {
        CreateDrarolioFragment createDrarolioFragment = new CreateDrarolioFragment();
        createDrarolioFragment.setArguments(bundle);
        return createDrarolioFragment;
    }

    /**
     * Closes the host activity, then dismisses the warning popup.
     */
    private void onLeaveConfirmed() {
        mActivity.finish();
        mWaringPopupWindow.dismiss();
    }

    private void onContinueEditing() {
        mWaringPopupWindow.dismiss();
    }

    /**
     * Loads the existing cover from its URL and stores the bean id for the presenter. It then
     * fills every field, converts the price with fen2yuan before display, and refreshes the
     * category grid. The categories may not have arrived yet at this point.
     */
    private void restoreData(DrarolioBean data) {
        Glide.with(mActivity).load(data.getCover().getUrl()).into(mIvKownCover);
        setDrarolioId(data.getId());
        // Moves the cover label to the bottom-left and clears its text and icons so it does not
        // cover the loaded image.
        if (mVTransparent.getVisibility() == View.GONE) {
            mVTransparent.setVisibility(View.INVISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvKownCover.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.spacing_large);
            mTvKownCover.setText("");
            mTvKownCover.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        mEtKownTitle.setText(data.getTitle());
        mEtKownTitle.setSelection(mEtKownTitle.getText().length());
        mEtKownDesc.setText(data.getIntro());
        mTvLimitLip.setText(data.getIntro()
                .length() + "/" + getResources().getInteger(R.integer.drarolio_input_max_size));
        mEtSimpleIntro.setText(data.getSubtitle());
        mEtTakePrice.setText("" + ConvertUtils.fen2yuan(data.getPrice()));
        mEtTakeGold.setText(String.valueOf(data.getScore()));
        showCategoriesList();
    }

    /**
     * Chooses the cover path. A newly picked path in the tag wins; otherwise, in edit mode, the
     * existing cover node is used; otherwise the path is empty. The boolean argument tells the
     * presenter whether the image is new. For example, editing without picking a photo gives a
     * null tag, so the node is sent with false.
     */
    private void saveOrPubDrarolio(int status) {
        String imgPath;
        if (mTvKownCover.getTag() == null && getModifyDrarolio() == null) {
            imgPath = "";
        } else if (mTvKownCover.getTag() != null) {
            imgPath = (String) mTvKownCover.getTag();
        } else {
            imgPath = getModifyDrarolio().getCover().getNode();
        }
        mPresenter.createOrModifyDrarolio(mEtKownTitle.getText().toString().trim(),
                mEtSimpleIntro.getText().toString().trim(),
                mEtKownDesc.getText().toString().trim(),
                mEtTakePrice.getText().toString().trim(),
                mEtTakeGold.getText().toString().trim(),
                getSelectKind(),
                imgPath,
                mTvKownCover.getTag() != null,
                status);
    }

    /**
     * The first call sets up a three-column grid, its decoration and the adapter. Later calls only
     * notify the adapter, so the decoration is never added twice.
     */
    private void showCategoriesList() {
        if (adapter == null) {
            mRvKindList.setLayoutManager(getTopicLayoutManager());
            mRvKindList.addItemDecoration(getTopicItemDecoration());
            adapter = getKindAdapter();
            mRvKindList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The save action is shown only when creating, or when the bean's status is 0. Otherwise the
     * right toolbar text is emptied and hidden.
     */
    private void showToolBarInit(DrarolioBean mDrarolioBean) {
        setLeftTextColor(R.color.themeColor);
        mToolbarLeft.setText(getString(R.string.cancel));
        mToolbarRight.setText((mDrarolioBean == null || mDrarolioBean.getStatus() == 0) ? getString(R.string.save) : "");
        mToolbarRight.setVisibility((mDrarolioBean == null || mDrarolioBean.getStatus() == 0) ? View.VISIBLE : View.GONE);
        setCenterText(getString(R.string.pub_knowledge));
    }

    private void onWaringCancelClicked() {
        mWaringPopupWindow.hide();
    }

    @Override
    public void initView(View rootView) {
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 2))
                .build()
                .photoSelectorImpl();

        // Makes the cover half as tall as the screen is wide, for example 540 px on a 1080 px wide
        // screen.
        mIvKownCover.getLayoutParams().height = DeviceUtils.getScreenWidth(getContext()) / 2;
    }

    /**
     * Always consumes the back press. The warning appears only when creating with some input
     * entered; editing, or an untouched form, closes at once.
     */
    @Override
    public boolean onBackPressed() {
        if (getModifyDrarolio() == null && isCanClick()) {
            initWaringPopupWindow();
            return true;
        } else {
            mActivity.finish();
            return true;
        }
    }

    public void initWaringPopupWindow() {
        // The keyboard is hidden first so it does not stay above the popup.
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus());
        // The popup is built on the first call and simply shown again on later calls. Its texts
        // are therefore fixed by the mode at first build.
        if (mWaringPopupWindow != null) {
            mWaringPopupWindow.show();
            return;
        }
        mWaringPopupWindow = ActionPopupWindow.builder()
                .desStr(getString(getModifyDrarolio() == null ? R.string.create_drarolio_cancle_tip : R.string.edit_drarolio_cancle_tip))
                .item2Str(getString(getModifyDrarolio() == null ? R.string.create_drarolio_cancle : R.string.edit_drarolio_cancle))
                .item3Str(getString(R.string.create_circle_go_on))
                .item2ClickListener(() -> onLeaveConfirmed())
                .item3ClickListener(() -> onContinueEditing())
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .bottomClickListener(() -> onWaringCancelClicked())
                .build();

        mWaringPopupWindow.show();
    }

    @Override
    public void initData() {
        // Restores the data before styling the toolbar, since showToolBarInit needs the bean to
        // decide whether the save action appears.
        if (getArguments() != null) {
            mDrarolioBean = getArguments().getParcelable(CreateDrarolioFragment.BUNDLE_DRAROLIO);
            pos = getArguments().getInt(BUNDLE_POS);
            if (mDrarolioBean != null) {
                restoreData(mDrarolioBean);
            }
            showToolBarInit(mDrarolioBean);
        }
        mPresenter.getCategories();
        // Layout events fire often. Debouncing by the medium animation time means only the settled
        // layout decides whether focus is cleared.
        mGlobalLayoutsSubscription = RxView.globalLayouts(mDvViewGroup)
                .flatMap(this::isKeyboardShown)
                .debounce(getResources().getInteger(android.R.integer.config_mediumAnimTime), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::clearFocusIfKeyboardHidden);

        RxTextView.textChanges(mEtKownDesc).compose(this.<CharSequence>bindToLifecycle()).subscribe(this::updateLimitTip);

        // Throttling to one click per second stops a quick double tap from publishing twice.
        RxView.clicks(mTvPublish).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onPublishClicked);
        mEtTakeGold.setHint(getString(R.string.goods_price_gold_format, mPresenter.getGoldName()));
        // The price policy picks the inputs shown. "score" hides the price input, "price" hides
        // the score input, and "both" shows a rule that at least one is needed. Any other value
        // leaves every input visible and the rule views in their layout state.
        switch (TSUerPerMissonUtil.getInstance().getKnowledgePricePolicy()) {
            case "score":
                mTvChangeRules.setVisibility(View.GONE);
                mIvPriceAdd.setVisibility(View.GONE);
                mEtTakePrice.setVisibility(View.GONE);
                break;
            case "price":
                mTvChangeRules.setVisibility(View.GONE);
                mIvPriceAdd.setVisibility(View.GONE);
                mEtTakeGold.setVisibility(View.GONE);
                break;
            case "both":
                mTvChangeRules.setVisibility(View.VISIBLE);
                mTvChangeRules.setText(String.format(getString(R.string.at_least_one_price), mPresenter.getGoldName()));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands camera and album results to the selector, which reports back through
        // getPhotoSuccess or getPhotoFailure.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty result is ignored, and only the first photo becomes the cover.
        if (photoList.isEmpty()) return;
        mTvKownCover.setVisibility(View.GONE);
        // The tag keeps the local image path, which saveOrPubDrarolio reads as the new cover.
        mTvKownCover.setTag(photoList.get(0).getImgUrl());
        Glide.with(mActivity).load(photoList.get(0).getImgUrl()).into(mIvKownCover);
    }

    @Override
    public void getPhotoFailure(String reason) {

    }

    /**
     * The layout stream is unsubscribed and both popups are dismissed before the view goes away,
     * so neither outlives it.
     */
    @Override
    public void onDestroyView() {
        if (mGlobalLayoutsSubscription != null && !mGlobalLayoutsSubscription.isUnsubscribed()) {
            mGlobalLayoutsSubscription.unsubscribe();
        }
        dismissPop(mWaringPopupWindow);
        dismissPop(mPhotoPopupWindow);
        super.onDestroyView();
    }

    @OnClick({R.id.iv_drarolio_cover, R.id.tv_drarolio_cover})
    public void onViewClicked(View view) {
        // Hides the keyboard and makes sure the popup exists before showing it.
        DeviceUtils.hideSoftKeyboard(getContext().getApplicationContext(), mEtKownDesc);
        initPhotoPopupWindow();
        mPhotoPopupWindow.show();
    }

    /**
     * Album results arrive through EventBus. They are replayed as request 1000 with RESULT_OK, but
     * only when the static page name shows that this screen started the request.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent data) {
        if (mPhotoSelector != null && CreateDrarolioFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            mPhotoSelector.onActivityResult(1000, Activity.RESULT_OK, data);
        }
    }

    /**
     * In edit mode it marks the category that matches the bean's category id. If none matches, the
     * bean's own category is put at index 0. The result then replaces mListKind's contents.
     */
    @Override
    public void showCategoriesView(List<KownCategorysBean> listEntity) {
        if (getModifyDrarolio() != null) {
            boolean isNeedAddKind = true;
            for (KownCategorysBean kind : listEntity) {
                if (kind.getId().longValue() == mDrarolioBean.getCategory_id()) {
                    kind.setChoosed(true);
                    isNeedAddKind = false;
                }
            }
            if (isNeedAddKind) {
                listEntity.add(0, mDrarolioBean.getCategory());
            }
        }
        mListKind.clear();
        mListKind.addAll(listEntity);
        showCategoriesList();
    }

    /**
     * Adds 15 dp of horizontal padding to the grid. Each bind sets the tag name and its selected
     * state from isChoosed and subscribes a throttled click handler.
     */
    public CommonAdapter getKindAdapter() {
        mRvKindList.setPadding(ConvertUtils.dp2px(mActivity, 15), 0, ConvertUtils.dp2px(mActivity, 15), 0);
        return new CommonAdapter<KownCategorysBean>(mActivity, R.layout.item_knowledge_tag, mListKind) {
            @Override
            public void convert(ViewHolder holder, KownCategorysBean kind, int position) {
                TextView tvName = holder.getTextView(com.jalsaren.mp.R.id.tv_name);
                tvName.setText(kind.getName());
                tvName.setSelected(kind.isChoosed());

                RxView.clicks(tvName).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(v -> onItemClicked(kind, position, v), Throwable::printStackTrace);
            }

            /**
             * 单选
             * @param kind  当前的数据源
             * @param position  当前 position
             * @param v view
             */
            private void onItemClicked(KownCategorysBean kind, int position, Void v) {
                // Clicking an unchosen tag clears every tag, then selects it. Clicking the chosen
                // tag only toggles it off, which leaves none chosen, so getSelectKind returns 0.
                if (!kind.isChoosed()) {
                    for (int i = 0; i < mListKind.size(); i++) {
                        mListKind.get(i).setChoosed(false);
                    }
                }
                mListKind.get(position).setChoosed(!kind.isChoosed());
                adapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void snackViewDismissWhenTimeOut(Prompt prompt) {
        super.snackViewDismissWhenTimeOut(prompt);

    }

    public RecyclerView.ItemDecoration getTopicItemDecoration() {
        return new CircleGridDecoration(ConvertUtils.dp2px(mActivity, 9),
                ConvertUtils.dp2px(mActivity, 18),
                false);
    }

    /**
     * Three columns, matching the three-column grid used by the category list.
     */
    public RecyclerView.LayoutManager getTopicLayoutManager() {
        return new GridLayoutManager(mActivity, 3);
    }

    @Override
    public void setDrarolioId(Long mDrarolioId) {
        this.mCreateDrarolioId = mDrarolioId;
    }

    @Override
    public long getDrarolioId() {
        return mCreateDrarolioId;
    }

    @Override
    public DrarolioBean getModifyDrarolio() {
        return mDrarolioBean;
    }


    /**
     * After an edit it posts a detail refresh and the updated bean with its list position. After a
     * create it opens the detail page with the new bean. The activity is finished in both cases.
     */
    @Override
    public void createOrEditSuccess(boolean isEdit, DrarolioBean drarolioBean) {
        if (isEdit) {
            EventBus.getDefault().post("", "event_update_drarolio_detail");
            drarolioBean.setPos(pos);
            EventBus.getDefault().post(drarolioBean, "event_update_drarolio_list");
        } else {
            CauseDetailActivity.startActivitys((Activity) getContext(), drarolioBean);
        }
        getActivity().finish();
    }
}

/*
 * Builds and sends a post whose main media is a short video, alongside text, hot-word tags, a
 * city, a device name, a music score, a circle and optional paid settings. initView wires dialogs,
 * keyboard and click streams, then calls initDynamicType, which requires the "send_dynamic_data"
 * argument and sets up the title mode, attachment card, draft text, media grid and circle list
 * from it. User choices are kept in fragment fields. On send, packageDynamicData turns those
 * fields into a DynamicDetailBean for the presenter's sendDynamicV2, and
 * packageDynamicStorageDataV2 fills the presenter's storage bean from the same fields. Leaving
 * with unsent content opens a popup that can save the data bean to shared preferences under
 * "short_video_dynamic"; restoreVideoDraft reads that draft text back on the next start.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.impl.photoselector.Toll;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.textview.SpanTextViewWithEllipsize;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.DrawableProvider;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration;
import com.evratix.common.utils.recycleviewdecoration.GridDecoration;
import com.evratix.commonconfig.utils.AndroidBug5497Workaround;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity;
import com.evratix.thinksnsplus.modules.circle.search.SearchCircleActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.MusicScoreDialog;
import com.evratix.thinksnsplus.modules.dynamic.send.picture_toll.PictureTollActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.photopicker.PhotoAlbumDetailsActivity;
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity;
import com.evratix.thinksnsplus.modules.shortvideo.cover.CoverActivity;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.ShopUtils;
import com.evratix.thinksnsplus.utils.SpanTextClickable;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.IconTextView;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zlw.main.recorderlib.RecordManager;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts as the contract view for the presenter, as the photo selector's callback, as the music
 * score dialog's listener and as the soft-keyboard listener registered in initView.
 */
public class SendDynamicVideoFragment extends TSFragment<SendDynamicVideoContract.Presenter>
       implements SendDynamicVideoContract.View, PhotoSelectorImpl.IPhotoBackListener, MusicScoreDialog.MusicSoreListiner, KeyboardUtils.OnSoftInputChangedListener {
    @BindView(R.id.tv_at_user)
    public CombinationButton mTvAtUser;
    @BindView(R.id.rv_topic_list)
    public RecyclerView mRvTopicList;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.et_dynamic_title)
    public UserInfoInroduceInputView mEtDynamicTitle;
    @BindView(R.id.v_line_title)
    public View mVLineTitle;
    @BindView(R.id.ll_sycn)
    public LinearLayout ll_sycn;
    @BindView(R.id.et_dynamic_content)
    public UserInfoInroduceInputView mEtDynamicContent;
    @BindView(R.id.tv_add_topic)
    public CombinationButton mTvAddTopic;
    @BindView(R.id.line_toipic_bottom)
    public View mLineTopicBottom;
    @BindView(R.id.tv_toll)
    public CombinationButton mTvToll;
    @BindView(R.id.tv_word_limit)
    public TextView mTvWordsLimit;
    @BindView(R.id.tv_add_midi_device)
    public TextView mTvAddmidi;

    @BindView(R.id.v_line_toll)
    public View mTollLine;
    @BindView(R.id.send_dynamic_ll_toll)
    public LinearLayout mLLToll;
    @BindView(com.jalsaren.mp.R.id.tv_add)
    public TextView mTvAddCircle;
    @BindView(R.id.fl_froward_content)
    public FrameLayout mFlForwardContainer;
    @BindView(R.id.ll_send_dynamic)
    public LinearLayout mLlSendDynamic;
    @BindView(R.id.flowlayout)
    public TagFlowLayout flowlayout;
    @BindView(R.id.framelayout)
    public FrameLayout frameLayout;
    @BindView(R.id.ll_label_container)
    public LinearLayout llLabelContainer;
    @BindView(R.id.ll_city_container)
    public LinearLayout llCityContainer;
    @BindView(R.id.v_line_circle_top)
    public View mVLineCircleTop;
    @BindView(R.id.ll_name)
    public LinearLayout ll_name;
    @BindView(R.id.ll_city)
    public LinearLayout ll_city;
    @BindView(R.id.ll_qupu)
    public LinearLayout ll_qupu;
    @BindView(R.id.iv_music)
    public ImageView iv_music;
    @BindView(R.id.iv_delete_qp)
    public ImageView iv_delete_qp;
    @BindView(R.id.iv_delete_city)
    public ImageView iv_delete_city;
    @BindView(R.id.tv_qp_name)
    public TextView tv_qp_name;
    @BindView(R.id.tv_city_name)
    public TextView tv_city_name;
    @BindView(R.id.cb)
    public CheckBox cb;


    /**
     * Required argument read in initDynamicType, which throws if it is absent; a video reselect
     * result in onActivityResult replaces it, so it can differ from the bundle copy returned by
     * getDynamicSendData.
     */
    private SendDynamicDataBean mSendDynamicDataBean;
    private CommonAdapter mCircleAdapter;
    /**
     * Backing list of the circle adapter; it is always changed in place (clear/addAll/add) so the
     * adapter built over it sees every update.
     */
    private List<CircleListBean> mCircles;
    /**
     * Circle passed as the "topic" argument. When set, the post is being shared into that circle:
     * it is shown first and preselected, and finishAfterSend then closes instead of opening the
     * home screen.
     */
    private CircleListBean mCircleListBean;
    private ActionPopupWindow mPhotoPopupWindow;
    private ActionPopupWindow mCanclePopupWindow;
    private ActionPopupWindow mInstructionsPopupWindow;
    /**
     * Comes from the data bean: 2 is the video path (video picker, cover screen, draft popup), 1
     * hides the media grid and uses the paid panel, and 0 uses the photo grid with a five-line
     * text box.
     */
    private int dynamicType = 0;
    private View mRlGoodsOrDrarolioContainer;
    /**
     * Grid position of the image whose toll editor (request 100) is open; onActivityResult writes
     * the returned Toll into mSelectedPhotos at this index.
     */
    private int mCurrentTollImageBean;
    /**
     * Paid amount from either a preset radio button or the custom input; packageDynamicData casts
     * it to long, so 5.9 is sent as 5.
     */
    private double mTollMoney;
    /**
     * Data list of the media grid. While it holds fewer than MAX_PHOTOS entries, its last entry is
     * a placeholder ImageBean with an empty url that acts as the "add" cell, so size 1 means
     * nothing is selected.
     */
    private List<ImageBean> mSelectedPhotos;
    private List<ImageBean> mCachePhotos;// 跳转到大图前缓存的图片数据
    /**
     * True when the trimmed content text is non-empty; handleBack uses it to decide between
     * finishing at once and showing the cancel popup.
     */
    private boolean hasContent;
    private boolean isToll;
    /**
     * Whether some image carries a toll; it is always true for type 1, so hasTollVerify can only
     * fail for the grid types.
     */
    private boolean hasTollPic;

    /**
     * Three preset amounts backing the radio buttons by index 0, 1 and 2; initData starts it with
     * 1, 5 and 10 and may insert configured values in front of them.
     */
    private ArrayList<Float> mSelectMoney;

    private CommonAdapter<ImageBean> mCommonAdapter;

    private List<CircleListBean> mSelectCircles;// 话题选中集合

    /**
     * Shared request code: the location picker and the create-circle screen both return under it,
     * so onActivityResult handles both in the same branch.
     */
    public static final int REQUEST_ADDCAT_CODE = 1500;
    public static final int MAX_TOPICS = 1;// 允许添加的最大话题数量
    public static final int MAX_PHOTOS = 9;// 允许添加的最大图片数量
    /**
     * 发送消息实体
     */
    private Letter mLetter;
    /**
     * Device names split from the presenter's comma string; rebuilt on each open of the device
     * dialog.
     */
    public List<String> devicelist = new ArrayList<>();
    /**
     * Tag words and their ids, filled as parallel lists by index from the presenter's two comma
     * strings each time the tag dialog opens.
     */
    public List<String> wordtaglist = new ArrayList<>();
    public List<String> wordtagidlist = new ArrayList<>();
    /**
     * Selected tag words, in selection order; it is also the list instance shown by the flow
     * layout.
     */
    public List<String> sendwordtagidlist = new ArrayList<>();
    /**
     * List copy of sendwordtagidSetin, rebuilt after each toggle; packageDynamicData pairs its
     * entry i with sendwordtagidlist entry i.
     */
    public List<Integer> sendwordtagidlistin = new ArrayList<>();
    /**
     * Selected tag ids as integers; LinkedHashSet keeps first-selection order and drops duplicate
     * ids.
     */
    public Set<Integer> sendwordtagidSetin = new LinkedHashSet<>();
    private CommonAdapter mHotCitysAdapter;
    /**
     * Holds whichever of the tag or device dialogs was opened last; the cancel and clear handlers
     * dismiss this reference.
     */
    private Dialog dialog;
    /**
     * Selected device name; it is sent as the midi device and is empty when none is chosen.
     */
    public String dev_add = "";
    public String tag_add = "";


    @Inject
    public BaseCircleRepository mTopicRepository;

    private PhotoSelectorImpl mPhotoSelector;
    private static final int ITEM_COLUM = 4;
    private MainFlowLayoutAdapter mainFlowLayoutAdapter;
    private boolean isDrarolioComment;
    private boolean isDrarolioCommen;
    private String drarolio_comment;
    /**
     * Id of the chosen music score as text. It is null until one is picked and the empty string
     * after the delete icon is tapped; either value is passed on as is.
     */
    private String music_score_id;
    /**
     * Last non-zero soft-keyboard height, also used as the emoji grid height.
     */
    private int heightBottom;
    private MusicScoreDialog musicScoreDialog;
    /**
     * Location value sent with the post; an empty value makes both packaging methods skip the
     * location fields.
     */
    private String mCurrentShowLocation;
    @BindView(R.id.rb_one)
    public RadioButton mRbOne;
    @BindView(R.id.rb_two)
    public RadioButton mRbTwo;
    @BindView(R.id.rb_three)
    public RadioButton mRbThree;
    @BindView(com.jalsaren.mp.R.id.rb_days_group)
    public RadioGroup mRbDaysGroup;
    @BindView(com.jalsaren.mp.R.id.tv_custom_money)
    public TextView mCustomMoney;
    @BindView(R.id.iv_down)
    public ImageView iv_down;
    @BindView(com.jalsaren.mp.R.id.rv_photo_list)
    public RecyclerView mRvPhotoList;
    @BindView(com.jalsaren.mp.R.id.et_input)
    public EditText mEtInput;
    /**
     * Set while the emoji grid is requested, so that onSoftInputChanged keeps the bottom bar
     * visible when the keyboard closes.
     */
    private boolean isEmojiClick = false;
    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;
    @BindView(com.jalsaren.mp.R.id.recyclerView_emojis)
    public RecyclerView recyclerView_emoji;

    @BindView(R.id.tv_ico_label)
    public TextView mIcolabel;
    @BindView(R.id.tv_ico_city)
    public TextView mIcoCity;
    @BindView(R.id.tv_label)
    public TextView mTvLable;
    @BindView(R.id.tv_city)
    public TextView mTvCity;
    @BindView(com.jalsaren.mp.R.id.tv_choose_tip)
    public TextView mTvChooseTip;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    /**
     * Copy of the content text refreshed after every edit; emoji insertion appends to it.
     */
    private String currentMessage = "";
    private RecordManager recordManager = RecordManager.getInstance();
    private String lables = "";

    /**
     * 设备列表适配器
     */
    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // The count is read from devicelist each time, so refilling the list before showing
            // the dialog is enough.
            return devicelist.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard view-holder recycling: a row is inflated only when no convertView is
            // offered, and later rows reuse its tagged holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_scan, null);
                holder = new ViewHolder();
                holder.tv_device = (TextView) convertView.findViewById(R.id.tv_device);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_device.setText(devicelist.get(position));
            holder.tv_device.setTextColor(Color.BLACK);
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public class ViewHolder {
            public TextView tv_device;
        }
    };

    /**
     * Emoji table read by content() to replace glyphs with their bracketed names before sending.
     */
    public List<EmojiBean> emojiList = AppApplication.getEmojiListData();

    /**
     * Applies the same checks as setRightClick except the empty-text check. The list must hold
     * more than one entry, which means one real item plus the placeholder, or a full grid. For
     * type 1 with an attached item, text shorter than 10 characters is refused.
     */
    private void onSendDynamicClick(Void aVoid) {
        if (!applicatonDataIsNull() && 1 == dynamicType && mEtDynamicContent.getInputContent().length() < 10) {
            showSnackWarningMessage(getString(R.string.send_goods_comment_hint));
            return;
        }
        if (mSelectedPhotos != null && mSelectedPhotos.size() > 1) {
            mPresenter.sendDynamicV2(packageDynamicData(), false);
            // After handing the post to the presenter, the video picker is removed from the
            // activity stack so back navigation does not return to it.
            ActivityHandler.getInstance().removeActivity(VideoSelectActivity.class);
        } else {
            ToastUtil.showToast("请上传一个视频");
        }
    }


    /**
     * Replaces the primary clip with a plain-text clip made from its first item, so later pastes
     * into the inputs get text instead of styled or URI content.
     */
    public void handleClipboardContent() {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Activity.CLIPBOARD_SERVICE);
        // Nothing is done when there is no clip, the first item is missing, or it cannot be
        // coerced to text.
        if (cmb != null && cmb.hasPrimaryClip()) {
            ClipData clipData = cmb.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item == null) {
                    return;
                }
                CharSequence text = item.coerceToText(mActivity);
                if (text == null) {
                    return;
                }
                // Only the first item is kept; any other items in the original clip are dropped.
                ClipData plainTextClip = ClipData.newPlainText("Label", clipData.getItemAt(0).coerceToText(mActivity).toString());
                cmb.setPrimaryClip(plainTextClip);
            }
        }
    }

    /**
     * Clears the flag before hiding the keyboard so onSoftInputChanged hides the bar instead of
     * keeping it up.
     */
    private void onEmojiHideClick(Void v) {
        isEmojiClick=false;
        ll_bottom.setVisibility(View.GONE);
        recyclerView_emoji.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(getActivity());

    }


    private void onEmojiShowClick(Void v) {
        // The flag is set before the keyboard hides, because onSoftInputChanged reads it when the
        // height drops to 0 and keeps the bottom bar shown.
        isEmojiClick=true;
        KeyboardUtils.hideSoftInput(getActivity());
        recyclerView_emoji.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ll_city_container, R.id.ll_label_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_label_container:
                // Both lists are cleared and rebuilt on every open, so adapter positions always
                // index the current names and ids together. The id string must have at least as
                // many comma entries as the name string, or splitID[i] goes out of bounds.
                wordtaglist.clear();
                wordtagidlist.clear();
                String hotwordstagApi = mPresenter.getHotWordstagApi();
                String hotwordstagIDApi = mPresenter.getHotWordstagIDApi();
                String[] split = hotwordstagApi.split(",");
                String[] splitID = hotwordstagIDApi.split(",");
                for (int i = 0; i < split.length; i++) {
                    wordtaglist.add(split[i]);
                    wordtagidlist.add(splitID[i]);
                }
                showTagsListDialog();
                break;
            case R.id.ll_city_container:
                // The picked city comes back under REQUEST_ADDCAT_CODE and is applied through
                // setCity in onActivityResult.
                startActivityForResult(new Intent(getActivity(), LocationRecommentActivity.class), REQUEST_ADDCAT_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * 生成二级标签 dialog
     */
    private void showTagsListDialog() {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewDia = inflater.inflate(R.layout.addwordtags_list, null);
        dialog = new Dialog(context, R.style.MyDialog);
        //设置布局
        dialog.setContentView(viewDia);
        //设置不能取消
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // 获取窗口参数以修改对话框的尺寸
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
        // Width and height are both 90% of the screen width, so the dialog is square; for example,
        // 1080 px gives a 972 × 972 px window.
        dialogParams.width = (int) (display.getWidth() * 0.9); // 宽度为屏幕宽度的0.9
        dialogParams.height = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(dialogParams);
        //设置点击外部尽可以解除
        dialog.setCanceledOnTouchOutside(true);
        //显示
        dialog.show();

        Button btn_dialog_scan_cancle = viewDia.findViewById(R.id.btn_dialog_scan_cancle);

        RecyclerView listview_tags = viewDia.findViewById(R.id.listview_tags);
        listview_tags.setHasFixedSize(true);
        Paint mSearchHistoryPaint = new Paint();
        mSearchHistoryPaint.setTextSize(40);
        int width = display.getWidth();
        // The span count equals the screen width in pixels, so each item's span size is its width
        // in pixels and rows wrap like a flow layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), width);
        // 每个item的列宽
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Width is the tag text measured at size 40 plus 200 px of padding, capped at a
                // full row; for example, on a 1080 px screen a word measuring 120 px takes 320
                // spans, so three fit in a row (960) and a fourth wraps.
                int searchWord = (int) (mSearchHistoryPaint.measureText(wordtaglist.get(position)) + 200);
                return searchWord > width ? width : searchWord;
            }
        });
        listview_tags.setLayoutManager(gridLayoutManager);
        TextView textView = viewDia.findViewById(R.id.textView1);
        listview_tags.setAdapter(initUnsubscribeAdapter());
        btn_dialog_scan_cancle.setOnClickListener(v -> onTagsCancelClick(v));
        textView.setOnClickListener(v -> onTagsClearClick(v));


    }

    /**
     * 生成设备列表 dialog
     */
    private void showDeviceListDialog() {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewDia = inflater.inflate(R.layout.adddevice_list, null);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(viewDia);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
        dialogParams.width = (int) (display.getWidth() * 0.9);
        dialogParams.height = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(dialogParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Button btn_dialog_scan_cancle = viewDia.findViewById(R.id.btn_dialog_scan_cancle);
        ListView listview_device = viewDia.findViewById(R.id.listview_device);
        TextView textView = viewDia.findViewById(R.id.textView1);
        listview_device.setAdapter(adapter);
        listview_device.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The device is picked by list position and shown in the button's text;
                // packageDynamicData later sends dev_add.
                dev_add = devicelist.get(position);
                mTvAddmidi.setText("设备：" + dev_add);
                mTvAddmidi.setTextColor(Color.parseColor("#29ABE2"));
                dialog.dismiss();
            }
        });
        btn_dialog_scan_cancle.setOnClickListener(v -> onDeviceCancelClick(v));
        textView.setOnClickListener(v -> onAddDeviceClick(v));
    }

    @NonNull
    private CommonAdapter initUnsubscribeAdapter() {
        mHotCitysAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_info_channel, wordtaglist) {
            @Override
            public void convert(ViewHolder holder, String checkBoxBean, int position) {
                try {
                    holder.setText(R.id.item_info_channel, checkBoxBean);
                } catch (Exception e) {
                    holder.setText(R.id.item_info_channel, checkBoxBean);
                }
                // 已选中的标签保持勾选
                CompoundButton tv = holder.itemView.findViewById(R.id.item_info_channel);
                // The listener is detached before setChecked so that binding a recycled row to its
                // saved state does not fire a toggle.
                tv.setOnCheckedChangeListener(null);
                // A row is checked when its word is already in the selected word list, so
                // selections survive closing and reopening the dialog.
                tv.setChecked(sendwordtagidlist != null && sendwordtagidlist.size() > 0 && sendwordtagidlist.contains(checkBoxBean));
                tv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Ids may arrive as decimals, so ".0" is stripped; for example, "12.0"
                        // becomes 12. Anything that is still not an integer is mapped to 0, and
                        // two such tags then share one set entry while both words stay listed.
                        String replace = wordtagidlist.get(position).replace(".0", "");
                        if (!SpanTextClickable.isInteger(replace)) {
                            replace = "0";
                        }
                        if (sendwordtagidSetin.contains(Integer.parseInt(replace))) {
                            sendwordtagidSetin.remove(Integer.parseInt(replace));
                        } else {
                            sendwordtagidSetin.add(Integer.parseInt(replace));
                        }
                        // The list form is rebuilt from the set in its insertion order, which
                        // matches the order of sendwordtagidlist because both remove on deselect
                        // and append on select.
                        sendwordtagidlistin.clear();
                        if (sendwordtagidSetin != null) {
                            Iterator<Integer> it = sendwordtagidSetin.iterator();
                            while (it.hasNext()) {
                                int id = it.next();
                                sendwordtagidlistin.add(id);
                            }
                        }
                        if (sendwordtagidlist != null && sendwordtagidlist.size() > 0) {
                            if (sendwordtagidlist.contains(wordtaglist.get(position))) {
                                sendwordtagidlist.remove(wordtaglist.get(position));
                            } else {
                                sendwordtagidlist.add(wordtaglist.get(position));
                            }
                        } else {
                            sendwordtagidlist.add(wordtaglist.get(position));
                        }
                        // The flow layout receives the same list instance it was built with, so
                        // this call mainly refreshes the shown chips.
                        mainFlowLayoutAdapter.setData(sendwordtagidlist);

                    }
                });

            }
        };
        return mHotCitysAdapter;
    }

    private void onCreateCircleClick(Void v) {
        // The result returns under REQUEST_ADDCAT_CODE, where onActivityResult refetches the
        // user's circle list.
        CreateCircleActivity.startCreateCircleActivityForResult(mActivity, REQUEST_ADDCAT_CODE);
    }

    private void onDeviceClick(Void v) {
        // Each open rebuilds the list from the presenter's current comma-separated string; an
        // empty string still yields one empty entry.
        devicelist.clear();
        String strT = mPresenter.getDeviceApi();
        String[] split = strT.split(",");
        for (int i = 0; i < split.length; i++) {
            devicelist.add(split[i]);
        }
        showDeviceListDialog();
    }

    private void onMusicScoreClick(Void v) {
        // Reuses the dialog created in initView; a new one is built here only when that field is
        // null.
        if (musicScoreDialog==null){
            musicScoreDialog = new MusicScoreDialog(getContext());
            musicScoreDialog.setdata(mPresenter,2);
        }
        musicScoreDialog.show();
    }

    private void onDeleteQpClick(Void v) {
        ll_name.setVisibility(View.GONE);
        // Clearing to the empty string means packageDynamicData sends an empty score id.
        music_score_id="";

    }
    private void onDeleteCityClick(Void v) {
        ll_city.setVisibility(View.GONE);
        // An empty location makes both packaging methods skip the location and address fields.
        mCurrentShowLocation="";

    }


    private void onSyncClick(Void v) {
        // The whole row toggles the checkbox; packageDynamicData sends 1 or 0 from its state.
        cb.setChecked(!cb.isChecked());

    }

    /**
     * Handles text changes in the custom amount field, which competes with the preset radio
     * buttons for mTollMoney.
     */
    private void onTollInputChanged(CharSequence t) {
        // Empty input, or input holding only newlines and tabs, is ignored. This is why
        // setCustomMoneyDefault clearing the field after a radio tap leaves the radio amount in
        // place.
        if (TextUtils.isEmpty(t.toString().replaceAll("\n|\t", ""))) {
            return;
        }
        // Clearing the radio group makes onTollSelected run with -1, which does not clear this
        // field again; for example, typing "8" sets mTollMoney to 8.0 and unchecks any preset.
        mRbDaysGroup.clearCheck();
        // Non-numeric text sets the amount to zero and keeps the stream running.
        try {
            mTollMoney = Double.parseDouble(t.toString());
        } catch (NumberFormatException e) {
            mTollMoney = 0;
        }
    }

    private void onTollInputError(Throwable e) {
        // A failure in the text stream resets the amount to 0.
        mTollMoney = 0;
    }

    /**
     * Applies a preset amount by index when a radio button is checked.
     */
    private void onTollSelected(Integer integer) {
        // -1 means no button is checked (after clearCheck), so the custom field is kept; any real
        // selection clears it first.
        if (integer != -1)
            setCustomMoneyDefault();
        switch (integer) {
            case R.id.rb_one:
                mTollMoney = mSelectMoney.get(0);
                break;
            case R.id.rb_two:
                mTollMoney = mSelectMoney.get(1);
                break;
            case R.id.rb_three:
                mTollMoney = mSelectMoney.get(2);
                break;
            default:
                break;
        }
    }

    /**
     * Runs 100 ms after the send result is delivered; it does nothing if the fragment has lost its
     * activity.
     */
    private void finishAfterSend(boolean isSendSuccess) {
        if (mActivity != null) {
            // Opens the home screen only for a successful plain post: one not shared into a circle
            // and with no attached item or QA data. Every other case just finishes the activity.
            if (mCircleListBean == null && applicatonDataIsNullAndQA() && isSendSuccess) {
                // 分享到圈子话题不需要跳转到首页
                startActivity(new Intent(mActivity, HomeActivity.class));
            } else {
                mActivity.finish();
            }
            // The fade-out transition is applied in both branches.
            mActivity.overridePendingTransition(0, R.anim.fade_out);
        }
    }

    /**
     * Handles taps on grid cells. The placeholder cell opens the picker, and real cells open a
     * preview: the cover screen for video posts and the photo viewer otherwise.
     */
    private void adapterClick(ImageBean imageBean, GridLayoutManager gridLayoutManager,
                              final int position) {
        if (TextUtils.isEmpty(imageBean.getImgUrl())) {// 是否是选择项
            // For video posts, the placeholder cell opens the video picker with the shared circle
            // and the "send_dynamic_video" source tag.
            if (dynamicType == 2) {
                VideoSelectActivity.startVideoSelectActivity(mActivity, true, mCircleListBean, "send_dynamic_video");
            } else {
                // Only real urls are passed, so the selector can show them as already selected,
                // with a cap of MAX_PHOTOS.
                ArrayList<String> originalPhotos = new ArrayList<>();
                for (int i = 0; i < mSelectedPhotos.size(); i++) {
                    ImageBean bean = mSelectedPhotos.get(i);
                    if (!TextUtils.isEmpty(bean.getImgUrl())) {
                        originalPhotos.add(bean.getImgUrl());
                    }
                }
                mPhotoSelector.getPhotoListFromSelector(MAX_PHOTOS, originalPhotos);
            }
        } else {
            if (dynamicType == 2) {
                ArrayList<String> imageList = new ArrayList<>();
                // The video path from the data bean is passed instead of the grid url, so the
                // cover screen works on the actual video file.
                imageList.add(mSendDynamicDataBean.getVideoInfo().getPath());
                CoverActivity.startCoverActivity(mActivity,imageList,true,false,false);
            }else {
                ArrayList<String> imageList = new ArrayList<>();
                for (int i = 0; i < mSelectedPhotos.size(); i++) {
                    ImageBean bean = mSelectedPhotos.get(i);
                    if (!TextUtils.isEmpty(bean.getImgUrl())) {
                        imageList.add(bean.getImgUrl());
                    }
                }
                // The animation rect list has one entry per image so that indices line up; only
                // on-screen cells get a rect measured from their view.
                ArrayList<AnimationRectBean> animationRectBeen = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    if (i < gridLayoutManager.findFirstVisibleItemPosition()) {
                        animationRectBeen.add(new AnimationRectBean());
                    } else if (i > gridLayoutManager.findLastVisibleItemPosition()) {
                        animationRectBeen.add(new AnimationRectBean());
                    } else {
                        // The child index is the image index minus the first visible position; for
                        // example, with positions 4–11 visible, image 6 is child 2.
                        ImageView imageView = (ImageView) gridLayoutManager.getChildAt(i
                                - gridLayoutManager.findFirstVisibleItemPosition()).findViewById(R.id.iv_dynamic_img);
                        animationRectBeen.add(AnimationRectBean.buildFromImageView(imageView));
                    }
                }
                ArrayList<ImageBean> data = new ArrayList<>();
                data.addAll(mSelectedPhotos);
                // Snapshot taken before the viewer opens; getPhotoSuccess compares the returned
                // list with it to decide whether to rebuild the grid.
                mCachePhotos = new ArrayList<>(mSelectedPhotos);
                PhotoViewActivity.startToPhotoView(this, imageList, imageList, animationRectBeen, MAX_PHOTOS, position, isToll, data);
            }
        }
    }

    /**
     * Adds the empty "add" cell only below MAX_PHOTOS, so a grid with 9 real items has no
     * placeholder. Callers must make sure the list does not already end with one.
     */
    private void addPlaceHolder() {
        // 添加占位数据
        if (mSelectedPhotos.size() < MAX_PHOTOS) {
            ImageBean imageBean = new ImageBean();
            mSelectedPhotos.add(imageBean);
        }
    }

    /**
     * True when no goods, drarolio, info or activities item is attached; the QA item is not
     * checked here.
     */
    private boolean applicatonDataIsNull() {
        boolean isNull = mSendDynamicDataBean.getGoodsBean() == null
                && mSendDynamicDataBean.getmDrarolioBean() == null
                && mSendDynamicDataBean.getmInfoBean() == null
                && mSendDynamicDataBean.getmActivitiesBean() == null;
        return isNull;
    }

    /**
     * Same as applicatonDataIsNull with the QA item also required to be absent; it gates the
     * circle list and the jump to the home screen.
     */
    private boolean applicatonDataIsNullAndQA() {
        boolean isNull = mSendDynamicDataBean.getGoodsBean() == null
                && mSendDynamicDataBean.getmDrarolioBean() == null
                && mSendDynamicDataBean.getmInfoBean() == null
                && mSendDynamicDataBean.getmActivitiesBean() == null
                && mSendDynamicDataBean.getmQabean() == null;
        return isNull;
    }

    private void onDeviceCancelClick(View v) {
        dialog.dismiss();
    }

    /**
     * Save branch of the video cancel popup. It requires the data bean to carry a VideoInfo.
     */
    private void saveDraftAndExit() {
        //保存草稿
        VideoInfo videoInfo = mSendDynamicDataBean.getVideoInfo();

        // A draft is stored only while the video file still exists. Otherwise the popup just
        // closes the screen without saving.
        if (FileUtils.isFileExists(videoInfo.getPath())) {
            String inputContent = mEtDynamicContent.getInputContent();
            if (TextUtils.isEmpty(inputContent)) {
                // An empty text is stored as the marker "short_video_dynamic", which
                // restoreVideoDraft recognises and does not copy into the text box.
                inputContent = "short_video_dynamic";
            }
            videoInfo.setDraftText(inputContent);
            // The whole data bean, including the draft text just set on its VideoInfo, is saved
            // under the same key that dropDraftAndExit and packageDynamicData remove.
            SharePreferenceUtils.saveObject(mActivity, "short_video_dynamic", mSendDynamicDataBean);
        }

        mCanclePopupWindow.hide();
        ActivityHandler.getInstance().removeActivity(VideoSelectActivity.class);
        mActivity.finish();
    }
    /**
     * Walks the emoji table in order and replaces every occurrence of each glyph with "[name]";
     * for example, "hi" followed by a glyph named "smile" becomes "hi[smile]". Null, empty text
     * and a missing table are returned unchanged.
     */
    private String content(String str) {
        // 将表情字符替换为 [名称] 形式
        if (!TextUtils.isEmpty(str)){
            if (emojiList!=null&&emojiList.size()>0){
                for (int i=0;i<emojiList.size();i++){
                    if (str.contains(emojiList.get(i).getGlyph())){
                        str = str.replace(emojiList.get(i).getGlyph(),"["+emojiList.get(i).getName()+"]");
                    }
                }
            }
        }
        return  str;
    }
    private void onAddDeviceClick(View view) {
        // Resets the chosen device to none; the button then ends with "+" again.
        dev_add = "";
        mTvAddmidi.setText("设备：+" + dev_add);
        dialog.dismiss();
    }

    private void dropDraftAndExit() {
        //丢弃
        SharePreferenceUtils.remove(mActivity, "short_video_dynamic");
        mCanclePopupWindow.hide();
        ActivityHandler.getInstance().removeActivity(VideoSelectActivity.class);
        mActivity.finish();
    }

    private void onTagsCancelClick(View view) {
        dialog.dismiss();

    }

    private void exitWithoutSave() {
        mCanclePopupWindow.hide();
        // Confirm branch of the non-video popup: closes without saving anything.
        getActivity().finish();
    }


    private void onTagsClearClick(View view) {
        // All three selection structures are cleared together so the word list and the id list
        // stay aligned by index.
        sendwordtagidlist.clear();
        sendwordtagidlistin.clear();
        sendwordtagidSetin.clear();
        mainFlowLayoutAdapter.setData(sendwordtagidlist);
        dialog.dismiss();

    }


    /**
     * Decides between closing at once and asking first.
     */
    private void handleBack() {
        // 没有输入文字也没有选择图片时直接退出，否则弹窗提示
        boolean notContainPic = mSelectedPhotos == null || (!isToll && mSelectedPhotos.size() <= 1) ;
        if ((!hasContent && notContainPic)) {
            mActivity.finish();
        } else {
            DeviceUtils.hideSoftKeyboard(getContext(), mEtDynamicContent);
            initCanclePopupWindow();
            mCanclePopupWindow.show();
        }

    }

    private void hideCancelPopup() {
        mCanclePopupWindow.hide();
    }

    /**
     * Fills the attachment card from the first of goods, drarolio, info or activities that is
     * present.
     */
    private void inflateGoodsOrDrarolioView() {
        // Runs only once and only when an item is attached and the root view exists, since a
        // ViewStub can be inflated only one time.
        if (applicatonDataIsNull() || mRlGoodsOrDrarolioContainer != null || mRootView == null) {
            return;
        }
        ViewStub stubOfGoodsDymInfo = (ViewStub) mRootView.findViewById(R.id.stub_goods_view);
        View inflatedTree = stubOfGoodsDymInfo.inflate();
        mRlGoodsOrDrarolioContainer = inflatedTree.findViewById(R.id.rl_goods_container);
        FrameLayout fl_application_image_contaienr = (FrameLayout) inflatedTree.findViewById(R.id.fl_application_image_contaienr);
        ImageView iv_video_icon = (ImageView) inflatedTree.findViewById(R.id.iv_video_icon);
        ImageView iv_goods_pic = (ImageView) inflatedTree.findViewById(com.jalsaren.mp.R.id.iv_goods_pic);
        TextView ob_goods_title = (TextView) inflatedTree.findViewById(R.id.tv_goods_title);
        TextView tv_goods_price = (TextView) inflatedTree.findViewById(com.jalsaren.mp.R.id.tv_goods_price);
        // Type 1 with an attachment uses the hint that matches the 10-character minimum checked on
        // send.
        if (1 == dynamicType) {
            mEtDynamicContent.getEtContent().setHint(getString(R.string.send_goods_comment_hint));
        } else {
            mEtDynamicContent.getEtContent().setHint(getString(R.string.send_comment_word_hint));
        }
        mVLineCircleTop.setVisibility(View.GONE);

        setCenterText(getString(R.string.send_point_comment));
        if (mSendDynamicDataBean.getGoodsBean() != null) {
            try {
                // A goods item without photos is caught here and leaves the default image.
                ImageUtils.loadImageDefault(iv_goods_pic, ((GoodsBean.MediaBean) mSendDynamicDataBean.getGoodsBean().getPhotos().get(0)).getImage().getUrl());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            ob_goods_title.setMaxLines(2);
            ob_goods_title.setText(mSendDynamicDataBean.getGoodsBean().getTitle());
            // The price text is set even though its view is hidden.
            tv_goods_price.setVisibility(View.GONE);
            tv_goods_price.setText(ShopUtils.convertDisplayPrice(mActivity,
                    mSendDynamicDataBean.getGoodsBean().getPrice(),
                    mSendDynamicDataBean.getGoodsBean().getScore(),
                    SystemRepository.getGoldName(getContext().getApplicationContext())));
        } else if (mSendDynamicDataBean.getmDrarolioBean() != null) {
            try {
                ImageUtils.loadImageDefault(iv_goods_pic, mSendDynamicDataBean.getmDrarolioBean().getCover().getUrl());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            ob_goods_title.setText(mSendDynamicDataBean.getmDrarolioBean().getTitle());
        } else if (mSendDynamicDataBean.getmInfoBean() != null) {
            ob_goods_title.setText(mSendDynamicDataBean.getmInfoBean().getTitle());
            if (mSendDynamicDataBean.getmInfoBean().getMedias()!=null){
                // The video badge is shown when the first media entry is a video; its image is
                // still used as the thumbnail.
                if (((GoodsBean.MediaBean) mSendDynamicDataBean.getmInfoBean().getMedias().get(0)).getVideo() != null) {
                    iv_video_icon.setVisibility(View.VISIBLE);
                }
                ImageUtils.loadImageDefault(iv_goods_pic, ((GoodsBean.MediaBean) mSendDynamicDataBean.getmInfoBean().getMedias().get(0)).getImage().getUrl());
            }else {
                // With no media list, the whole image area is hidden instead of showing an empty
                // thumbnail.
                fl_application_image_contaienr.setVisibility(View.GONE);

            }

        } else if (mSendDynamicDataBean.getmActivitiesBean() != null) {
            ob_goods_title.setText(mSendDynamicDataBean.getmActivitiesBean().getTitle());
            ImageUtils.loadImageDefault(iv_goods_pic, mSendDynamicDataBean.getmActivitiesBean().getAvatar() == null ? "" : mSendDynamicDataBean.getmActivitiesBean().getAvatar().getUrl());
        }
    }

    /**
     * Built lazily on the first back press that needs it; the kind of popup is fixed by
     * dynamicType at that moment.
     */
    private void initCanclePopupWindow() {
        if (null != mCanclePopupWindow) {
            return;
        }
        if (dynamicType == 2) {
            // Video posts offer saving a draft or dropping it, and both close the screen.
            mCanclePopupWindow = ActionPopupWindow.builder()
                    .desStr(getString(R.string.video_dynamic_send_cancel_hint))
                    .item2Str(getString(R.string.save))
                    .bottomStr(getString(R.string.drop))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .item2ClickListener(() -> {
                        saveDraftAndExit();

                    })
                    .bottomClickListener(() -> {
                        dropDraftAndExit();
                    })
                    .build();
        } else {
            // Other posts offer confirming the exit or staying.
            mCanclePopupWindow = ActionPopupWindow.builder()
                    .desStr(getString(R.string.dynamic_send_cancel_hint))
                    .item2Str(getString(R.string.determine))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .item2ClickListener(() -> {
                        exitWithoutSave();

                    })
                    .bottomClickListener(() -> {
                        hideCancelPopup();
                    })
                    .build();
        }


    }

    /**
     * Reads the arguments and configures the screen: title mode, attachment card, draft text,
     * media grid, paid switch, circle list and forwarded letter.
     */
    private void initDynamicType() {
        Bundle bundle = getArguments();
        // Arguments are required in practice: without them the data bean stays null and
        // applicatonDataIsNullAndQA dereferences it further down.
        if (bundle != null) {
            mSendDynamicDataBean = bundle.getParcelable("send_dynamic_data");
            if (mSendDynamicDataBean == null) {
                throw new IllegalArgumentException("SEND_DYNAMIC_DATA can not be null");
            }
            mLetter = bundle.getParcelable("send_letter_data");
            dynamicType = mSendDynamicDataBean.getDynamicType();
            mCircleListBean = bundle.getParcelable("topic");//分享到圈子的话题
            // A QA topic given as a separate "qa_topic" argument is used only when the data bean
            // has none of its own.
            if (mSendDynamicDataBean.getQATopicListBean() == null) {
                mSendDynamicDataBean.setQATopicListBean(bundle.getParcelable("qa_topic"));
            }
            // Topic mode shows a bold, read-only title built from the topic name; answer mode (a
            // QA item) does the same with the answer format and changes the screen title.
            if (mSendDynamicDataBean.getQATopicListBean() != null) {
                mEtDynamicTitle.getEtContent().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                mEtDynamicTitle.getEtContent().setEnabled(false);
                mEtDynamicTitle.getEtContent().setTypeface(Typeface.DEFAULT_BOLD);
                mEtDynamicTitle.setVisibility(View.VISIBLE);
                mVLineTitle.setVisibility(View.VISIBLE);
                mEtDynamicTitle.getEtContent().setText(getString(R.string.dynamic_theme_format, mSendDynamicDataBean.getQATopicListBean().getTitle()));
                mEtDynamicContent.getEtContent().setHint(getString(R.string.dynamic_content_qa_topic_hint));
                mVLineCircleTop.setVisibility(View.GONE);
            } else if (mSendDynamicDataBean.getmQabean() != null) {
                mEtDynamicTitle.getEtContent().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                mEtDynamicTitle.getEtContent().setEnabled(false);
                mEtDynamicTitle.getEtContent().setTypeface(Typeface.DEFAULT_BOLD);
                mEtDynamicTitle.setVisibility(View.VISIBLE);
                mVLineTitle.setVisibility(View.VISIBLE);
                mEtDynamicTitle.getEtContent().setText(getString(R.string.dynamic_qa_format, mSendDynamicDataBean.getmQabean().getTitle()));
                mEtDynamicContent.getEtContent().setHint(getString(R.string.dynamic_content_qa_hint));
                setCenterText(getString(R.string.edit_answer));//回答模式
            } else {
                mEtDynamicContent.getEtContent().setHint(getString(R.string.dynamic_content_no_pic_hint));
                mEtDynamicTitle.setVisibility(View.GONE);
                mVLineTitle.setVisibility(View.GONE);
            }

            // Topic id 1 hides the title again, matching the special theme colours applied in
            // initData.
            if (mSendDynamicDataBean != null && mSendDynamicDataBean.getQATopicListBean() != null
                    && mSendDynamicDataBean.getQATopicListBean().getId() == 1) {
                mEtDynamicTitle.setVisibility(View.GONE);
            }

            inflateGoodsOrDrarolioView();

            // 恢复草稿
            restoreVideoDraft(mSendDynamicDataBean);
            // 获取预选的图片
            List<ImageBean> dynamicPrePhotos = mSendDynamicDataBean.getDynamicPrePhotos();
            if (dynamicPrePhotos != null) {
                // Preselected photos are copied into a new list, so later grid edits do not touch
                // the bean's own list.
                mSelectedPhotos = new ArrayList<>(MAX_PHOTOS);
                mSelectedPhotos.addAll(dynamicPrePhotos);
            }

            // Belong value 1 hides the paid switch.
            if (mSendDynamicDataBean.getDynamicBelong() == 1) {
                mTvToll.setVisibility(View.GONE);
            }
        }
        if (dynamicType == 0) {
            mEtDynamicContent.setShowLines(5);
        }
        if (dynamicType == 1) {
            // Type 1 has no grid and sets hasTollPic up front, so hasTollVerify never blocks it.
            hasTollPic = true;
            mRvPhotoList.setVisibility(View.GONE);
        } else if (dynamicType == 0){
            initPhotoSelector();
            initPhotoList(bundle);
        }else if (dynamicType == 2){
            initPhotoSelector();
            initPhotoList(bundle);
        }

        // The circle list is shown only for plain posts with no attached item and no QA item.
        if (applicatonDataIsNullAndQA()) {
            initTopicList(bundle);
        }
        initLetterForward(mLetter);
        if (mSendDynamicDataBean != null && mSendDynamicDataBean.getQATopicListBean() != null) {
            mSendDynamicDataBean.getQATopicListBean().getId();
        }
    }

    /**
     * Sets up the emoji grid in 7 columns; onSoftInputChanged sizes it to the keyboard height.
     */
    private void initEmoji(){

        List<EmojiBean> emojiList = AppApplication.getEmojiListData();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
        recyclerView_emoji.setLayoutManager(gridLayoutManager);
        EmojiAdapter emojiAdapter = new EmojiAdapter(emojiList);
        recyclerView_emoji.setAdapter(emojiAdapter);
    }

    /**
     * Wraps the bundle as arguments; the bundle must contain "send_dynamic_data" for
     * initDynamicType.
     */
    public static SendDynamicVideoFragment initFragment(Bundle bundle) {
        SendDynamicVideoFragment sendDynamicVideoFragment = new SendDynamicVideoFragment();
        sendDynamicVideoFragment.setArguments(bundle);
        return sendDynamicVideoFragment;
    }

    /**
     * 图片
     *
     * @param url
     * @param containerId
     */
    private void initImageView(String url, @IdRes int containerId) {
        ImageView container = (ImageView) mFlForwardContainer.findViewById(containerId);

        container.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mActivity)
                    .load(url)
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image)
                    .into(container);

        }
    }

    /**
     * Only for letters being forwarded: uses fewer content lines, swaps in the forward layout and
     * fills its content and name. Colour 0 keeps the layout's own colour.
     */
    private void initLetterForward(Letter mLetter) {
        if (mLetter == null) {
            return;
        }
        mEtDynamicContent.getEtContent().setLines(getResources().getInteger(R.integer.dynamic_content_show_lines_forward));
        mFlForwardContainer.removeAllViews();
        mFlForwardContainer.addView(LayoutInflater.from(mActivity).inflate(R.layout.forward_for_feed, null));
        initTextView(mLetter.getType(), mLetter.getContent(), 0, R.id.tv_forward_content, mLetter.getDynamic_type());
        initTextView(mLetter.getType(), mLetter.getName(), 0, R.id.tv_forward_name, mLetter.getDynamic_type());
    }

    /**
     * Sets up the 4-column media grid with square cells, a delete button per real item, paid
     * badges and click handling.
     */
    private void initPhotoList(Bundle bundle) {
        if (mSelectedPhotos == null) {
            mSelectedPhotos = new ArrayList<>();
        }
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), ITEM_COLUM);
        mRvPhotoList.setLayoutManager(gridLayoutManager);
        mRvPhotoList.setVisibility(View.VISIBLE);
        int spance = ConvertUtils.dp2px(getContext(), 5);
        mRvPhotoList.addItemDecoration(new GridDecoration(spance, spance));
        addPlaceHolder();
        mCommonAdapter = new CommonAdapter<ImageBean>(getContext(), R.layout.item_send_dynamic_photo_list, mSelectedPhotos) {
            @Override
            public void convert(ViewHolder holder, final ImageBean imageBean, final int position) {
                // Cell width is the window width minus two large margins and three 5 dp gaps,
                // divided by 4; for example, 1080 px with 24 px margins and 15 px gaps gives (1080
                // − 48 − 45) / 4 = 246 px.
                int item = UIUtils.getWindowWidth(getContext()) - getResources().getDimensionPixelSize(R.dimen.spacing_large) * 2 - ConvertUtils.dp2px(getContext(), 5) * (ITEM_COLUM - 1);
                holder.getConvertView().getLayoutParams().width = item / ITEM_COLUM;
                holder.getConvertView().getLayoutParams().height = item / ITEM_COLUM;
                FilterImageView filterImageView = holder.getView(R.id.iv_dynamic_img);
                View ivDelete = holder.getView(R.id.iv_dynamic_img_filter);
                IconTextView iv_dynamic_img_paint = holder.getView(R.id.iv_dynamic_img_paint);
                // An empty url marks the placeholder cell, which shows the recording icon and
                // hides delete, paid and video badges.
                if (TextUtils.isEmpty(imageBean.getImgUrl())) {
                    iv_dynamic_img_paint.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                    holder.setVisible(R.id.iv_dynamic_img_video, View.GONE);
                    filterImageView.setImageResource(R.mipmap.ico_video_recordings_white);
                    filterImageView.setIshowGifTag(false);
                    holder.setVisible(R.id.iv_delete2, View.GONE);
                } else {
                    holder.setVisible(R.id.iv_delete2, View.VISIBLE);
                    holder.getView(R.id.iv_delete2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position captured at bind time is used, and notifyDataSetChanged
                            // rebinds every cell so captured positions are refreshed after each
                            // removal.
                            mSelectedPhotos.remove(position);
                            // A placeholder is re-added when the list became empty or its last
                            // entry is real, which happens when a full 9-item grid loses one: 8
                            // real items plus a new placeholder.
                            if (mSelectedPhotos.isEmpty() || !TextUtils.isEmpty(mSelectedPhotos.get(mSelectedPhotos.size() - 1).getImgUrl())) {
                                addPlaceHolder();
                            }
                            notifyDataSetChanged();
                        }
                    });
                    holder.setVisible(R.id.iv_dynamic_img_video, dynamicType == 2 ? View.VISIBLE : View.GONE);
                    iv_dynamic_img_paint.setVisibility(isToll ? View.VISIBLE : View.GONE);
                    ivDelete.setVisibility(isToll ? View.VISIBLE : View.GONE);
                    holder.setVisible(R.id.tv_record, View.GONE);
                    //未开启付费时清除付费设置
                    if (!isToll) {
                        imageBean.setToll(null);
                    }
                    // A positive toll type shows a coin icon with the price and sets hasTollPic;
                    // otherwise the badge invites setting a price.
                    if (imageBean.getToll_type() > 0) {
                        hasTollPic = true;
                        ivDelete.setVisibility(View.VISIBLE);
                        iv_dynamic_img_paint.setIconRes(R.mipmap.ico_coins);
                        iv_dynamic_img_paint.setText(imageBean.getToll_monye() + "");
                    } else {
                        iv_dynamic_img_paint.setIconRes(R.mipmap.ico_edit_pen);
                        ivDelete.setVisibility(View.GONE);
                        iv_dynamic_img_paint.setText(getString(R.string.dynamic_send_toll_quick));
                    }
                    Glide.with(getContext())
                            .load(imageBean.getImgUrl())
                            .placeholder(R.drawable.shape_default_image)
                            .error(R.drawable.shape_default_error_image)
                            .override((int) (holder.getConvertView().getLayoutParams().width), (int) (holder.getConvertView().getLayoutParams().height))
                            .into(filterImageView);
                    filterImageView.setIshowGifTag(ImageUtils.imageIsGif(imageBean.getImgMimeType()));

                }

                iv_dynamic_img_paint.setOnClickListener(v -> onTollClick(imageBean, position, v));

                filterImageView.setOnClickListener(v -> onPhotoClick(imageBean, gridLayoutManager, position, v));
            }

            // Opens the per-image price editor with the image's current settings and remembers the
            // position for onActivityResult's request 100.
            private void onTollClick(ImageBean imageBean, int position, View v) {
                DeviceUtils.hideSoftKeyboard(getContext(), v);
                Intent intent = new Intent(getActivity(), PictureTollActivity.class);
                Bundle oldBundle = new Bundle();
                oldBundle.putParcelable("oldtoll", imageBean);
                mCurrentTollImageBean = position;
                intent.putExtra("oldtoll", oldBundle);
                startActivityForResult(intent, 100);


            }

            // Proceeds only with storage read and write permission. Without it, an explanation
            // dialog is shown first and its confirm button asks for the permission.
            private void onPhotoClick(ImageBean imageBean, GridLayoutManager gridLayoutManager, int position, View v) {
                try {
                    DeviceUtils.hideSoftKeyboard(getContext(), v);
                    if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        adapterClick(imageBean, gridLayoutManager, position);
                    } else {
                        HintDialog hintDialog = new HintDialog(getActivity());
                        hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
                        hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                            @Override
                            public void sureClick() {
                                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(isGranted -> {
                                            if (isGranted) {
                                                adapterClick(imageBean, gridLayoutManager, position);
                                            } else {
                                                showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));
                                            }
                                        });
                            }
                        });
                        hintDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        mRvPhotoList.setAdapter(mCommonAdapter);
    }

    /**
     * Builds, once, a popup offering album, camera and cancel actions over the current selection.
     */
    @Deprecated
    private void initPhotoPopupWindow() {
        if (null != mPhotoPopupWindow) {
            return;
        }
        mPhotoPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.choose_from_photo))
                .item2Str(getString(R.string.choose_from_camera))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> onChoosePhotoClick())
                .item2ClickListener(() -> onChooseCameraClick())
                .bottomClickListener(() -> hidePhotoPopup())
                .build();
    }

    /**
     * The fragment serves as both host and callback for the selector; results arrive through
     * getPhotoSuccess and getPhotoFailure after onActivityResult forwards them.
     */
    private void initPhotoSelector() {
        mPhotoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl();
    }

    /**
     * Labels the three radio buttons from indices 0–2 of the given list, which must hold at least
     * three values.
     */
    private void initSelectMoney(List<Float> money) {
        mRbOne.setText(String.format(getString(R.string.dynamic_send_toll_select_money), money.get(0)));
        mRbTwo.setText(String.format(getString(R.string.dynamic_send_toll_select_money), money.get(1)));
        mRbThree.setText(String.format(getString(R.string.dynamic_send_toll_select_money), money.get(2)));

    }

    /**
     * Hooks the content listener that tracks hasContent and the paid switch's toggle icon.
     */
    private void initSendDynamicBtnState() {
        mEtDynamicContent.setContentChangedListener(this::onContentChanged);
        mTvToll.setRightImageClickListener(view -> onTollSwitchClick(view));

    }

    /**
     * 是否开启付费功能
     */
    private void initTollState() {
        //判断系统设置是可以付费 并且不是私信界面进来的
        boolean isShowToll = mPresenter.getSystemConfigBean().getFeed().hasPaycontrol() && mLetter == null;
        mTvToll.setVisibility(isShowToll && !(dynamicType == 2) ? View.VISIBLE : View.GONE);
        mTollLine.setVisibility(mTvToll.getVisibility());

    }

    /**
     * Sets up the circle list. A shared circle is added first and preselected, and circles are
     * fetched only when the user may change the selection.
     */
    private void initTopicList(Bundle bundle) {
        if (mCircles == null) {
            mCircles = new ArrayList<>();
        }
        mSelectCircles = new ArrayList<>();
        if (mCircleListBean != null) {
            mCircles.add(mCircleListBean);//分享到圈子直接显示在话题列表的第一个，并选中
            mSelectCircles.add(mCircleListBean);
        }

        mCircleAdapter = getCircleAdapter();
        // Without a shared circle, the list stays hidden until updateMyCircles receives data.
        if (mCircleListBean != null) {
            mRvTopicList.setVisibility(View.VISIBLE);
            mTvAddTopic.setVisibility(View.VISIBLE);
        }
        mRvTopicList.setAdapter(mCircleAdapter);
        mRvTopicList.setLayoutManager(getTopicLayoutManager());
        mRvTopicList.addItemDecoration(getTopicItemDecoration());

        // When the shared circle belongs to another user, no list is fetched and the preset
        // selection is kept.
        if (!sendDynamicByOtherCircle()) {
            setLoadingViewHolderClick();
        }
    }

    /**
     * Connects the custom amount field and the preset radio group to mTollMoney; the two handlers
     * reset each other as described in onTollInputChanged.
     */
    private void initWordsToll() {
        mTvChooseTip.setText(R.string.dynamic_send_toll_words_count);
        RxTextView.textChanges(mEtInput)
                .subscribe(this::onTollInputChanged, this::onTollInputError);
        RxRadioGroup.checkedChanges(mRbDaysGroup)
                .compose(bindToLifecycle())
                .subscribe(this::onTollSelected);

    }

    /**
     * 比对图片数据是否有改变
     *
     * @param oldPhoto 缓存的旧数据
     * @param newPhoto 新数据
     * @return
     */
    private boolean isPhotoListChanged(List<ImageBean> oldPhoto, List<ImageBean> newPhoto) {

        // An empty or null new list counts as changed only if the old list held more than the
        // placeholder.
        if (newPhoto == null || newPhoto.isEmpty()) {
            if (oldPhoto.size() > 1) {// size 为 1 即只有占位数据
                return true;
            }
            return false;
        } else {
            if (oldPhoto == null || oldPhoto.isEmpty()) {
                return true;
            }
            // 有占位符，且占位符为空
            if (!TextUtils.isEmpty(oldPhoto.get(oldPhoto.size() - 1).getImgUrl())) {
                if (oldPhoto.size() != newPhoto.size()) {
                    return true;
                }
            } else if (oldPhoto.size() - 1 != newPhoto.size()) {// 占位符的显示原因
                return true;
            }
            for (int i = 0; i < newPhoto.size(); i++) {
                ImageBean newImage = newPhoto.get(i);
                ImageBean oldImage = oldPhoto.get(i);
                if (!(newImage.getToll() != null && !newImage.getToll().equals(oldImage.getToll()))) {
                    return true;
                }
                // 地址比较
                if (!oldImage.equals(newImage)) {
                    return true;
                }
            }
        }
        return false;
    }


    private void hideInstructionsPopup() {
        mInstructionsPopupWindow.hide();
    }

    /**
     * Passes the current real urls so the selector opens with them preselected, then closes the
     * chooser.
     */
    private void onChoosePhotoClick() {
        ArrayList<String> originalPhotos = new ArrayList<>();
        for (int i = 0; i < mSelectedPhotos.size(); i++) {
            ImageBean bean = mSelectedPhotos.get(i);
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                originalPhotos.add(bean.getImgUrl());
            }
        }
        mPhotoSelector.getPhotoListFromSelector(MAX_PHOTOS, originalPhotos);
        mPhotoPopupWindow.hide();
    }

    /**
     * Same as onChoosePhotoClick but takes a photo with the camera.
     */
    private void onChooseCameraClick() {
        ArrayList<String> originalPhotos = new ArrayList<>();
        for (int i = 0; i < mSelectedPhotos.size(); i++) {
            ImageBean bean = mSelectedPhotos.get(i);
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                originalPhotos.add(bean.getImgUrl());
            }
        }
        mPhotoSelector.getPhotoFromCamera(originalPhotos);
        mPhotoPopupWindow.hide();
    }

    /**
     * Converts the screen state into the bean the presenter sends.
     */
    private DynamicDetailBean packageDynamicData() {

        DynamicDetailBean dynamicBean = new DynamicDetailBean();
        long user_id = 0;
        if (AppApplication.getmCurrentLoginAuth() != null) {
            user_id = AppApplication.getmCurrentLoginAuth().getUser_id();
        }
        // Joins the user id digits and the current milliseconds as text, for example 42 and 123456
        // give 42123456. With a 13-digit millisecond value, a user id of more than six digits
        // exceeds Long.MAX_VALUE and parseLong throws.
        long timeStamp = Long.parseLong(user_id + "" + System.currentTimeMillis()); // 用户 id 与当前毫秒时间拼接成标记
        dynamicBean.setFeed_view_count(1);
        dynamicBean.setFeed_mark(timeStamp);
        dynamicBean.setCreated_at(TimeUtils.getCurrenZeroTimeStr());
        // Emoji glyphs are replaced with bracketed names before sending.
        dynamicBean.setFeed_content(content(mEtDynamicContent.getInputContent()));
        dynamicBean.setFeed_from(4);
        dynamicBean.setMusic_score_id(music_score_id);
        dynamicBean.setSync_feed(cb.isChecked()?1:0);
        if (!TextUtils.isEmpty(mCurrentShowLocation)) {
            dynamicBean.setlocation(mCurrentShowLocation);
            dynamicBean.setaddress_show("1");
            dynamicBean.setaddress(mCurrentShowLocation);
        }
        dynamicBean.setmidi_device(dev_add);
        List<DynamicDetailBean.TagsBean> tagsBeans = new ArrayList<>();
        // Tags are paired by index: the id from sendwordtagidlistin[i] and the word from
        // sendwordtagidlist[i]. The word list must be at least as long as the id list.
        for (int i = 0; i < sendwordtagidlistin.size(); i++) {
            DynamicDetailBean.TagsBean tagsBean = new DynamicDetailBean.TagsBean();
            tagsBean.setid(sendwordtagidlistin.get(i));
            tagsBean.setword(sendwordtagidlist.get(i));
            tagsBeans.add(tagsBean);
        }
        dynamicBean.setTags(tagsBeans);


        dynamicBean.setIsFollowed(true);
        dynamicBean.setState(1);
        dynamicBean.setComments(new ArrayList<>());
        dynamicBean.setUser_id(user_id);
        // 付费转换
        dynamicBean.setAmount( (long)mTollMoney);
        dynamicBean.setQATopicListBean(mSendDynamicDataBean.getQATopicListBean());
        // 图片
        if (mSelectedPhotos != null && !mSelectedPhotos.isEmpty()) {
            List<DynamicDetailBean.ImagesBean> imagesBeanList = new ArrayList<>();
            for (int i = 0; i < mSelectedPhotos.size(); i++) {
                //不上传空图片
                if (!TextUtils.isEmpty(mSelectedPhotos.get(i).getImgUrl())) {

                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setImgUrl(mSelectedPhotos.get(i).getImgUrl());
                    BitmapFactory.Options pWH = DrawableProvider.getPicsWHByFile(mSelectedPhotos.get(i).getImgUrl());
                    imagesBean.setHeight(pWH.outHeight);
                    imagesBean.setWidth(pWH.outWidth);
                    imagesBean.setImgMimeType(pWH.outMimeType);
                    imagesBeanList.add(imagesBean);
                }
            }
            dynamicBean.setImages(imagesBeanList);
            // The video part is built only when the media list is non-empty. The saved draft is
            // removed at packaging time, before the send result is known.
            if (dynamicType == 2) {
                //创建videoBean
                VideoInfo videoInfo = mSendDynamicDataBean.getVideoInfo();
                DynamicDetailBean.Video video = new DynamicDetailBean.Video();
                video.setCreated_at(dynamicBean.getCreated_at());
                video.setHeight(videoInfo.getHeight());
                video.setCoverlocal(videoInfo.getCover());
                video.setWidth(videoInfo.getWidth());
                video.setUrl(videoInfo.getPath());
                dynamicBean.setVideo(video);
                SharePreferenceUtils.remove(mActivity, "short_video_dynamic");
            }
        }
        dynamicBean.setMLetter(mLetter);
        return dynamicBean;
    }
    /**
     * 打包动态本地存储数据
     *
     * @param dynamicBeanV2
     */
    @Override
    public void packageDynamicStorageDataV2(SendDynamicDataBeanV2 dynamicBeanV2) {
        // 获取最新的图片
        List<ImageBean> imageBeanList = new ArrayList<>();
        List<SendDynamicDataBeanV2.StorageTaskBean> storageTaskBeanList = new ArrayList<>();
        if (mSelectedPhotos != null && !mSelectedPhotos.isEmpty()) {
            for (int i = 0; i < mSelectedPhotos.size(); i++) {
                // 不上传空图片
                if (!TextUtils.isEmpty(mSelectedPhotos.get(i).getImgUrl())) {
                    SendDynamicDataBeanV2.StorageTaskBean storageTaskBean = new SendDynamicDataBeanV2.StorageTaskBean();
                    ImageBean imageBean = mSelectedPhotos.get(i);
                    imageBeanList.add(imageBean);
                    // 设置付费金额
                    storageTaskBean.setAmount(imageBean.getToll_monye() > 0 ? imageBean.getToll_monye() : null);
                    // 设置付费类型，read 付费阅读，download 付费下载
                    storageTaskBean.setType((imageBean.getToll_monye() * imageBean.getToll_type()) > 0 ? (imageBean.getToll_type() == 1000 ? "read" : "download") : null);
                    storageTaskBeanList.add(storageTaskBean);
                }
            }
        }
        // 删除发动态hint项
        if (mSelectCircles != null && !mSelectCircles.isEmpty()) {
            List<Integer> topics = new ArrayList<>();
            CircleListBean outputBean = null;// 保存发动态hint项
            for (CircleListBean bean : mSelectCircles) {
                if (TextUtils.isEmpty(bean.getName())) {
                    outputBean = bean;
                    continue;
                }
                topics.add(bean.getId().intValue());
            }
            if (outputBean != null)
                mSelectCircles.remove(outputBean);
            dynamicBeanV2.setCircleListBeans(mSelectCircles);
            dynamicBeanV2.setTopics(topics);
        }
        // The video in the storage bean is marked to need a cover, and the extra data is copied
        // from this fragment's bean.
        if (dynamicBeanV2.getVideoInfo() != null) {
            dynamicBeanV2.getVideoInfo().setNeedGetCover(true);
            dynamicBeanV2.getVideoInfo().setExtraData(mSendDynamicDataBean.getVideoInfo().getExtraData());
        }
        dynamicBeanV2.setqATopicListBean(mSendDynamicDataBean.getQATopicListBean());
        // 添加 QA 动态类型的分享
        dynamicBeanV2.setGoodsBean(mSendDynamicDataBean.getGoodsBean());
        dynamicBeanV2.setKnowledge(mSendDynamicDataBean.getmDrarolioBean());
        dynamicBeanV2.setInfoBean(mSendDynamicDataBean.getmInfoBean());
        dynamicBeanV2.setActivitiesBean(mSendDynamicDataBean.getmActivitiesBean());
        dynamicBeanV2.setQaBean(mSendDynamicDataBean.getmQabean());
        // 设置 qa 话题的 id
        if (dynamicBeanV2.getqATopicListBean() != null && dynamicBeanV2.getqATopicListBean().getId()!=0) {
            dynamicBeanV2.setTheme(dynamicBeanV2.getqATopicListBean().getId());
        }

        // 当前是否已经选择位置
        if (!TextUtils.isEmpty(mCurrentShowLocation)) {
            dynamicBeanV2.setlocation(mCurrentShowLocation);
            dynamicBeanV2.setaddress_show("1");
            dynamicBeanV2.setaddress(mCurrentShowLocation);
        }

        dynamicBeanV2.setmidi_device(dev_add);
        // Hot-word ids are set only when some were chosen, leaving the field untouched otherwise.
        if (!sendwordtagidlistin.isEmpty()) {
            dynamicBeanV2.sethot_word_ids(sendwordtagidlistin);
        }

        dynamicBeanV2.setPhotos(imageBeanList);
    }

    private void hidePhotoPopup() {
        mPhotoPopupWindow.hide();
    }

    /**
     * 恢复草稿
     */
    private void restoreVideoDraft(SendDynamicDataBean mSendDynamicDataBean) {
        VideoInfo mVideoInfo = mSendDynamicDataBean.getVideoInfo();
        if (mVideoInfo != null) {
            // A cover is fetched later only when the draft has no cover path.
            if (!TextUtils.isEmpty(mVideoInfo.getCover())) {
                mVideoInfo.setNeedGetCover(false);
            } else {
                mVideoInfo.setNeedGetCover(true);
            }
            if (!TextUtils.isEmpty(mVideoInfo.getDraftText())) {
                String textInputContent= mVideoInfo.getDraftText();
                // The marker stands for "no text saved", so the text box stays empty.
                if ("short_video_dynamic".equals(textInputContent)) {
                    return;
                }
                mEtDynamicContent.setText(textInputContent);
            }
        }
    }

    // ====================TextChangedListener==========================
    private void onContentChanged(CharSequence t) {
        // Whitespace-only text does not count as content.
        hasContent = !TextUtils.isEmpty(t.toString().trim());
        setSendDynamicState();
    }
    /**
     * Paid switch handler, blocked when the system config forbids paid posts.
     */
    private void onTollSwitchClick(View v) {
        if (!mPresenter.getSystemConfigBean().getFeed().hasPaycontrol()) {
            showSnackErrorMessage(getString(R.string.dynamic_close_pay));
            return;
        }
        isToll = !isToll;
        mTvToll.setRightImage(isToll ? R.mipmap.btn_open : R.mipmap.btn_close);
        // The divider is hidden for type 1 while paid mode is on (the panel takes its place) and
        // always for type 2.
        mTollLine.setVisibility((isToll && dynamicType == 1) || dynamicType == 2 ? View.GONE : View.VISIBLE);
        // 付费的时候显示付费面板
        if (dynamicType == 1) {
            // Type 1 shows the paid panel; the grid types rebind cells instead, which shows or
            // hides the per-image badges and clears tolls when the mode is turned off.
            mLLToll.setVisibility(isToll ? View.VISIBLE : View.GONE);
        } else {
            //  按需显示付费标签
            mCommonAdapter.notifyDataSetChanged();
        }
    }

    private void onBackClick(Void aVoid) {
        handleBack();
    }


    /**
     * 是否限制文字的数量
     *
     * @return true 是
     */
    @Override
    public boolean wordsNumLimit() {
        // Text length is limited exactly while the paid panel is visible, which only
        // onTollSwitchClick changes for type 1.
        return mLLToll.getVisibility() == View.VISIBLE;
    }

    private boolean sendDynamicByOtherCircle() {
        // True when a shared circle was created by someone other than the current user; the
        // circle's creator id must be non-null.
        return mCircleListBean != null && mCircleListBean.getCreator_user_id().longValue() != AppApplication.getMyUserIdWithdefault();
    }

    // ====================DynamicContract.View==========================

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public void setPresenter(SendDynamicVideoContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_send_dynamic_video;
    }

    /**
     * Prepares the paid amounts and word-limit note from the system config and applies the special
     * theme for topic id 1.
     */
    @SuppressWarnings("all")
    @Override
    public void initData() {
        // 付费信息初始化
        mSelectMoney = new ArrayList<>();
        // Default presets used when the config gives no amounts.
        mSelectMoney.add(1f);
        mSelectMoney.add(5f);
        mSelectMoney.add(10f);

        mSystemConfigBean = mPresenter.getSystemConfigBean();

        if (mSystemConfigBean != null) {
            String[] items = new String[0];
            if (mSystemConfigBean.getFeed() != null) {
                items = mSystemConfigBean.getFeed().getItems();

                int limit = mSystemConfigBean.getFeed().getLimit();
                // A limit of 0 or less is shown as 50.
                mTvWordsLimit.setText(String.format(getString(R.string.dynamic_send_toll_notes), limit <= 0 ? 50 : limit));

            }
            if (items != null) {
                try {
                    // Configured values are inserted in front of the defaults, and initSelectMoney
                    // reads indices 0–2. If parsing stops partway, for example when items[1] is
                    // not a number, the list becomes [items[0], 1, 5, 10] and the buttons show
                    // items[0], 1 and 5.
                    mSelectMoney.add(0, Float.parseFloat(items[0]));
                    mSelectMoney.add(1, Float.parseFloat(items[1]));
                    mSelectMoney.add(2, Float.parseFloat(items[2]));
                } catch (Exception e) {

                }
            }
        }
        initSelectMoney(mSelectMoney);// 付费选中模块初始化
        mCustomMoney.setText(mPresenter.getGoldName());

        // The album detail screen is removed from the stack so back navigation skips it.
        ActivityHandler.getInstance().removeActivity(PhotoAlbumDetailsActivity.class);
        if (mSendDynamicDataBean != null && mSendDynamicDataBean.getQATopicListBean() != null) {

            // 话题 id 为 1 时修改主题色
            if (mSendDynamicDataBean.getQATopicListBean().getId() == 1) {
                frameLayout.setBackgroundColor(Color.parseColor("#FFEDEC"));
                mLlSendDynamic.setBackgroundColor(Color.parseColor("#FFEDEC"));
                llLabelContainer.setBackgroundColor(Color.parseColor("#FFEDEC"));
                llCityContainer.setBackgroundColor(Color.parseColor("#FFEDEC"));
                mTvLable.setHintTextColor(Color.parseColor("#C267B8"));
                mTvCity.setHintTextColor(Color.parseColor("#C267B8"));
                mEtDynamicContent.setEtContentBgColor("#FFEDEC");
            }
        }

    }

    @Override
    public void getPhotoFailure(String message) {
        ToastUtil.showToast(message);
    }


    /**
     * @param photos select list
     */
    @Override
    public void getPhotoSuccess(List<ImageBean> photos) {
        // mCachePhotos is the snapshot taken before the photo viewer opened; when the new list
        // differs, the grid is rebuilt with a fresh placeholder and the paid-image flag is reset.
        if (isPhotoListChanged(mCachePhotos, photos)) {
            hasTollPic = false;
            mSelectedPhotos.clear();
            mSelectedPhotos.addAll(photos);
            addPlaceHolder();
            setSendDynamicState();
            mCommonAdapter.notifyDataSetChanged();

        } else {
            // When unchanged, only hasTollPic is recomputed: it is true if any item has a positive
            // toll type.
            if (mSelectedPhotos != null) {
                hasTollPic = false;
                for (ImageBean bean : mSelectedPhotos) {
                    if (bean.getToll_type() > 0) {
                        hasTollPic = true;
                        break;
                    }
                }
            }
        }
    }


    /**
     * Runs the screen setup in order: dialogs and listeners first, then initDynamicType, whose
     * fields the later steps read.
     */
    @Override
    public void initView(View rootView) {
        musicScoreDialog = new MusicScoreDialog(getContext());
        musicScoreDialog.setMusicSoreListiner(this);
        musicScoreDialog.setdata(mPresenter,2);
        // The flow adapter gets the same list instance that tag handlers mutate, so a notify is
        // enough to refresh the chips.
        mainFlowLayoutAdapter = new MainFlowLayoutAdapter(sendwordtagidlist);
        flowlayout.setAdapter(mainFlowLayoutAdapter);
        //监听软键盘的弹出与收起
        KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), this);
        initEmoji();
        isDrarolioCommen = getActivity().getIntent().getBooleanExtra("send_drarolio_comment", false);
        drarolio_comment = getActivity().getIntent().getStringExtra("send_drarolio_comment_data");
        mTvToll.setLeftTextSize(getResources().getInteger(R.integer.dynamic_toll_tip_text_size));
        mTvAddTopic.setLeftTextSize(getResources().getInteger(R.integer.dynamic_toll_tip_text_size));
        mTvAtUser.setLeftTextSize(getResources().getInteger(R.integer.dynamic_toll_tip_text_size));

        handleClipboardContent();
        initDynamicType();

        // 初始化发送按钮
        setSendDynamicState();

        // 初始化付费金额输入
        initWordsToll();
        // Drarolio comment mode hides the send area, fills the text from the intent and sends at
        // once with the presenter's second flag set to true, without user interaction.
        if (isDrarolioCommen) {
            mLlSendDynamic.setVisibility(View.GONE);
            mEtDynamicContent.setText(drarolio_comment);
            mPresenter.sendDynamicV2(packageDynamicData(), true);
            ActivityHandler.getInstance().removeActivity(VideoSelectActivity.class);
        } else {
            mLlSendDynamic.setVisibility(View.VISIBLE);
        }
        // The window-resize workaround is applied only on API 22 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            AndroidBug5497Workaround.assistActivity(getActivity());
        }
        // Each click stream keeps only the first tap within 400 ms, so quick repeated taps do not
        // open dialogs or send twice.
        RxView.clicks(mTvAddCircle)//添加圈子
                .compose(bindToLifecycle())
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::onCreateCircleClick
                        , Throwable::printStackTrace);
        RxView.clicks(mTvAddmidi)//添加设备
                .compose(bindToLifecycle())
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::onDeviceClick
                        , Throwable::printStackTrace);
        RxView.clicks(ll_qupu).throttleFirst(400,TimeUnit.MILLISECONDS)
                .subscribe(this::onMusicScoreClick);
        RxView.clicks(iv_delete_qp).throttleFirst(400,TimeUnit.MILLISECONDS)
                .subscribe(this::onDeleteQpClick);
        RxView.clicks(iv_delete_city).throttleFirst(400,TimeUnit.MILLISECONDS)
                .subscribe(this::onDeleteCityClick);
        RxView.clicks(ll_sycn).throttleFirst(400,TimeUnit.MILLISECONDS)
                .subscribe(this::onSyncClick);
        RxView.clicks(iv_back).throttleFirst(400,TimeUnit.MILLISECONDS)
                .subscribe(this::onBackClick);
        RxView.clicks(tv_send).throttleFirst(400,TimeUnit.MILLISECONDS)
                .subscribe(this::onSendDynamicClick);
        RxView.clicks(iv_down).throttleFirst(400,TimeUnit.MILLISECONDS)
                .subscribe(this::onEmojiHideClick);
        RxView.clicks(iv_icon).throttleFirst(400,TimeUnit.MILLISECONDS)
                .subscribe(this::onEmojiShowClick);
        mEtDynamicContent.getEtContent().addTextChangedListener(new TextWatcher() {
            //实时监控输入的文字
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                //currentMessage 实时保存输入框的内容，插入表情时在其后追加
                currentMessage = mEtDynamicContent.getInputContent();
                // The cursor is forced to the end after every change, matching emoji insertion,
                // which always appends to currentMessage.
                mEtDynamicContent.getEtContent().setSelection(currentMessage.length());

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    @SuppressWarnings("all")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A location result puts the "cityname" extra through setCity; a missing name hides the
        // city row.
        if (requestCode == REQUEST_ADDCAT_CODE && data != null) {
            String cityname = data.getStringExtra("cityname");
            mTvCity.setText(cityname);
            setCity(cityname);
        }
        // The same request code also covers circle creation, so extras trigger a circle refetch; a
        // "DATA" location, if present, then overrides the city set above.
        if (requestCode == REQUEST_ADDCAT_CODE) {
            if (data != null && data.getExtras() != null) {
                mPresenter.getTopicListBeanByCreat(null, null, "desc", 100, null, AppApplication.getMyUserIdWithdefault(), true);
                LocationBean extras = data.getExtras().getParcelable("DATA");
                if (extras != null) {
                    setCity( LocationBean.getlocation(extras));
                }
            }
        } else if (requestCode == 5000) {
            // 创建圈子
            if (data != null && data.getExtras() != null) {
                CircleListBean circleListBean = data.getExtras().getParcelable("topic");
                // A created circle returned under this code is added only if it is not already
                // listed.
                if (!mCircles.contains(circleListBean)) {
                    mCircles.add(circleListBean);
                    mCircleAdapter.notifyDataSetChanged();
                }

                if (mRvTopicList.getVisibility() == View.GONE) {
                    mRvTopicList.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 3000) {
            // 用户@
            if (data != null && data.getExtras() != null) {
                UserInfoBean userinfo = data.getExtras().getParcelable("at_user");
                mEtDynamicContent.appendAt(userinfo);
            }

        } else if ((mPhotoSelector != null) && dynamicType != 2) {//分享视频则不需要
            if (requestCode == 100) {
                // Request 100 is the toll editor. Leaving it with back returns no data and keeps
                // the image's toll as it was.
                if (data != null) {
                    Bundle tollBundle = data.getBundleExtra("toll_type");
                    Toll toll = (Toll) tollBundle.getParcelable("toll_type");
                    mSelectedPhotos.get(mCurrentTollImageBean).setToll(toll);
                    mCommonAdapter.notifyDataSetChanged();
                }
            } else {

                if (data != null) {
                    Bundle bundle = new Bundle();
                    // Other codes go to the selector with the current grid list (placeholder
                    // included) attached as "tollBundle", so per-image prices can be carried over.
                    data.putExtra("tollBundle", bundle);// 构建空 bundle 作为值传出，放入提交数据中
                    List<ImageBean> tollDatas = mCommonAdapter.getDatas();
                    if (tollDatas == null) {
                        tollDatas = new ArrayList<>();
                    }
                    bundle.putParcelableArrayList("tollBundle", new ArrayList<>(tollDatas));
                }
                mPhotoSelector.onActivityResult(requestCode, resultCode, data);
            }
        } else if (dynamicType == 2 && resultCode == Activity.RESULT_OK) {

            // This code clears the saved draft and empties the grid down to the placeholder.
            if (requestCode == 1999) {
                //删除草稿
                SharePreferenceUtils.remove(mActivity, "short_video_dynamic");
                mSelectedPhotos.clear();
                addPlaceHolder();
                mCommonAdapter.notifyDataSetChanged();
            } else if ((requestCode == 9999 || requestCode == Activity.RESULT_OK)
                    && data != null && data.getExtras() != null) {
                SendDynamicDataBean videoBean = data.getExtras().getParcelable("send_dynamic_data");
                if (videoBean != null) {
                    mSendDynamicDataBean = videoBean;
                    List<ImageBean> medias = videoBean.getDynamicPrePhotos();
                    mSelectedPhotos.clear();
                    mSelectedPhotos.addAll(medias);
                    addPlaceHolder();
                    mCommonAdapter.notifyDataSetChanged();
                }
            }

            setSendDynamicState();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled; handleBack decides whether to close or ask
        // first.
        handleBack();
        return true;
    }

    @Override
    public void setRightClick() {
        if (!applicatonDataIsNull() && 1 == dynamicType && mEtDynamicContent.getInputContent().length() < 10) {
            showSnackWarningMessage(getString(R.string.send_goods_comment_hint));
            return;
        }
        if(mEtDynamicContent.getInputContent().length()==0){
            ToastUtil.showToast("请输入内容");
        }else {
            if (mSelectedPhotos != null && mSelectedPhotos.size() > 1) {
                mPresenter.sendDynamicV2(packageDynamicData(), false);
                ActivityHandler.getInstance().removeActivity(VideoSelectActivity.class);
            } else {
                ToastUtil.showToast("请输入内容");
            }
        }

    }

    @Override
    public void setLoadingViewHolderClick() {
        // Fetches up to 100 circles in descending order for the current user; results arrive
        // through updateMyCircles.
        mPresenter.getTopicListBean(null, null, "desc", 100, null, AppApplication.getMyUserIdWithdefault());
    }

    @Override
    public QATopicListBean getCurrentQATopic() {
        return mSendDynamicDataBean.getQATopicListBean();
    }

    @Override
    public SendDynamicDataBean getDynamicSendData() {
        Bundle bundle = getArguments();
        return bundle != null ? (SendDynamicDataBean) bundle.getParcelable("send_dynamic_data") : null;
    }

    /**
     * Builds the circle chip adapter: selected chips are in full colour on the selected
     * background, others are greyed, and a tap toggles a single selection.
     */
    public CommonAdapter getCircleAdapter() {
        // 利用颜色滤镜来对图片处理
        final ColorMatrix cm = new ColorMatrix();
        mRvTopicList.setPadding(ConvertUtils.dp2px(mActivity, 15), 0, ConvertUtils.dp2px(mActivity, 15), 0);
        return new CommonAdapter<CircleListBean>(mActivity, R.layout.item_circle_tag, mCircles) {
            @Override
            public void convert(ViewHolder holder, CircleListBean circleListBean, int position) {
                ImageView imageViwe = holder.getImageViwe(R.id.iv_tag_head);
                if (mSelectCircles.contains(circleListBean)) {
                    // One ColorMatrix is shared; each bind sets its saturation just before
                    // creating the chip's filter (1 for full colour, 0 for grey).
                    cm.setSaturation(1);
                    holder.itemView.setBackgroundResource(R.drawable.shape_bg_circle_tag_selected);
                    imageViwe.setColorFilter(new ColorMatrixColorFilter(cm));
                    holder.setTextColor(com.jalsaren.mp.R.id.tv_name, ContextCompat.getColor(mActivity, R.color.important_for_content));
                } else {
                    cm.setSaturation(0);
                    holder.itemView.setBackgroundResource(R.drawable.shape_circle_tag);
                    imageViwe.setColorFilter(new ColorMatrixColorFilter(cm));
                    holder.setTextColor(com.jalsaren.mp.R.id.tv_name, ContextCompat.getColor(mActivity, R.color.normal_for_dynamic_list_content));
                }
                holder.setText(com.jalsaren.mp.R.id.tv_name, circleListBean.getName());
                Glide.with((Activity) mActivity)
                        .load(circleListBean.getLogo() != null ? circleListBean.getLogo().getUrl() : R.drawable.shape_default_image)
                        .into(imageViwe);
                // Clicks are wired only when the user may change the selection.
                if (!sendDynamicByOtherCircle()) {
                    holder.itemView.setOnClickListener(v -> {
                        // The nameless hint chip opens circle search instead of being selected.
                        if (TextUtils.isEmpty(circleListBean.getName())) {//跳转到圈子
                            SearchCircleActivity.startSearchTopicActivity(mActivity, true);
                        } else {
                            // Tapping the selected chip clears it, and tapping another replaces
                            // it, so at most one circle is selected.
                            if (mSelectCircles.contains(circleListBean)) {
                                mSelectCircles.remove(circleListBean);
                            } else {
                                mSelectCircles.clear();
                                mSelectCircles.add(circleListBean);
                            }
                            mCircleAdapter.notifyDataSetChanged();

                        }
                    });
                }
            }
        };
    }

    public RecyclerView.LayoutManager getTopicLayoutManager() {
        // Three columns when the screen is at least 1080 px wide, otherwise two.
        return new GridLayoutManager(mActivity, DeviceUtils.getScreenWidth(getContext()) >= 1080 ? 3 : 2);
    }

    public RecyclerView.ItemDecoration getTopicItemDecoration() {
        return new CircleGridDecoration(ConvertUtils.dp2px(mActivity, 9),
                ConvertUtils.dp2px(mActivity, 18), false);
    }

    /**
     * Shows the create-circle button only when the app config says circles are not switched off
     * and the user has permission to create one.
     */
    private void showAddCircleButton() {
        if (SystemRepository.getAppConfigInfo() != null
                && SystemRepository.getAppConfigInfo().getConfig() != null) {
            if (!SystemRepository.getAppConfigInfo().getConfig().isSwitchX()) {
                // 圈子没有关闭
                if (TSUerPerMissonUtil.getInstance().canCreatCircle()) {
                    //有权限
                    mTvAddCircle.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * @param circle      展示话题选中
     * @param isUpdateAll 全部刷新
     */
    @Override
    public void updateMyCircles(List<CircleListBean> circle, boolean isUpdateAll) {
        closeLoadingView();
        // An empty result hides the circle section only when no shared circle is present;
        // otherwise the shared chip stays.
        if (circle == null || circle.isEmpty()) {
            if (mCircleListBean == null) {
                mTvAddTopic.setVisibility(View.GONE);
                showAddCircleButton();
            }
        } else {
            mTvAddTopic.setVisibility(View.VISIBLE);
            mTvAddCircle.setVisibility(View.GONE);
            mRvTopicList.setVisibility(View.VISIBLE);
            mCircles.clear();
            mCircles.addAll(circle);
            // A selection that is not fully contained in the new list is dropped; for example,
            // selected X against new list [A, B] clears the selection.
            boolean isClear = mSelectCircles != null && !mSelectCircles.isEmpty() && !mCircles.containsAll(mSelectCircles);
            if (isClear) {
                mSelectCircles.clear();
            }
            mCircleAdapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings("all")
    @Override
    public void updateMyCirclesAndChoosedFirst(List<CircleListBean> circle) {
        // Same handling as updateMyCircles, but the selection is replaced with the first returned
        // circle.
        if (circle == null || circle.isEmpty()) {
            if (mCircleListBean == null) {
                mTvAddTopic.setVisibility(View.GONE);
                showAddCircleButton();
            }
        } else {
            mTvAddTopic.setVisibility(View.VISIBLE);
            mTvAddCircle.setVisibility(View.GONE);
            mRvTopicList.setVisibility(View.VISIBLE);
            mCircles.clear();
            mCircles.addAll(circle);

            if (mSelectCircles == null) {
                mSelectCircles = new ArrayList<>();
            } else {
                mSelectCircles.clear();
            }

            mSelectCircles.add(circle.get(0));
            mCircleAdapter.notifyDataSetChanged();
        }
    }

    private void setCustomMoneyDefault() {
        // Clearing reaches onTollInputChanged as empty text, which returns early, so a preset
        // amount just chosen is kept.
        mEtInput.setText("");
    }
    // ====================SendDynamicFragment==========================

    private void setSendDynamicState() {
        // 未设置付费，无图
        boolean notContainPic = mSelectedPhotos == null || (!isToll && mSelectedPhotos.size() <= 1);
        if (dynamicType != 2 || !notContainPic) {
            boolean hasContent = this.hasContent;
        }
    }

    @Override
    public boolean needGetCoverFromVideo() {
        return mSendDynamicDataBean != null
                && mSendDynamicDataBean.getVideoInfo() != null
                && dynamicType == 2
                && mSendDynamicDataBean.getVideoInfo().isNeedGetCover();
    }

    /**
     * @return 开启了付费但没有付费图片时返回 true
     */
    @Override
    public boolean hasTollVerify() {
        // hasTollPic is preset for type 1 and recomputed from image tolls for the grid types.
        return isToll && !hasTollPic;
    }

    @Override
    public double getTollMoney() {
        return mTollMoney;
    }

    /**
     * 发送动态成功后的回调
     */
    @Override
    public void sendDynamicComplete(boolean isSendSuccess) {
        DeviceUtils.hideSoftKeyboard(getContext(), tv_send);
        try {
            if (getView() != null) {
                getView().postDelayed(() -> finishAfterSend(isSendSuccess), 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ====================DynamicContract.View==========================

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the window stops calling back into a destroyed
        // fragment.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
    }

    @Override
    public void initInstructionsPop(String des) {
        DeviceUtils.hideSoftKeyboard(getContext(), mRootView);
        if (null != mInstructionsPopupWindow) {
            mInstructionsPopupWindow = mInstructionsPopupWindow.newBuilder().item1Str(des).build();//更新内容
            mInstructionsPopupWindow.show();
            return;
        }
        mInstructionsPopupWindow = ActionPopupWindow.builder()
                .item1Str(des)//对话框标题文字
                .bottomStr(getString(R.string.cancel))//取消按钮文字
                .isOutsideTouch(true)//点击外部关闭窗口
                .isFocus(true)//窗口是否具有焦点
                .backgroundAlpha(0.8f)//背景透明度
                .with(getActivity())
                .bottomClickListener(() -> hideInstructionsPopup())
                .build();
        mInstructionsPopupWindow.show();
    }

    @SuppressWarnings("all")
    public void initTextView(String type, String text, @ColorRes int color, @IdRes int containerId, String dynamicType) {
        if (!TextUtils.isEmpty(text)) {
            TextView container = (TextView) mFlForwardContainer.findViewById(containerId);
            if (container instanceof SpanTextViewWithEllipsize) {
                ((SpanTextViewWithEllipsize) container).setNeedLookMore(false);
            }
            container.setVisibility(View.VISIBLE);
            container.setText(text);
            // The title view is formatted with the letter template, and the part between "<>"
            // markers gets the theme colour.
            if (com.jalsaren.mp.R.id.tv_title == containerId) {
                CharSequence title = container.getContext().getResources().getString(R.string.letter_send_to, text);
                container.setText(TextUtils.isEmpty(text) ? title : ColorPhrase.from(title).withSeparator("<>")
                        .innerColor(ContextCompat.getColor(mActivity, R.color.important_for_theme))
                        .outerColor(ContextCompat.getColor(mActivity, R.color.important_for_content)).format());
            }
            // A colour of 0 keeps the layout's colour.
            if (color != 0) {
                container.setTextColor(ContextCompat.getColor(mActivity, color));
            }
        }

    }

    @Override
    public void onSoftInputChanged(int heightBottom) {
        if (heightBottom > 0) {
            ll_bottom.setVisibility(View.VISIBLE);
            this.heightBottom=heightBottom;
            ll_bottom.setVisibility(View.VISIBLE);
            // The emoji grid takes the keyboard's height, so swapping one for the other keeps the
            // bar in place; it is hidden while the keyboard is up.
            recyclerView_emoji.getLayoutParams().height=heightBottom;
            recyclerView_emoji.setVisibility(View.GONE);
        } else {
            // On close, the bar stays only if the emoji button was the reason for closing.
            if (isEmojiClick){
                //显示
                ll_bottom.setVisibility(View.VISIBLE);
            }else {
                //隐藏
                ll_bottom.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Shows emoji glyphs and images; a tap appends the glyph to the content text.
     */
    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
        private List<EmojiBean> emojiList;

        public EmojiAdapter(List<EmojiBean> emojiList) {
            this.emojiList = emojiList;
        }
        public class EmojiViewHolder extends RecyclerView.ViewHolder{
            private TextView tv_emoji;
            private ImageView iv_emoji;
            private LinearLayout ll_emoji;

            public EmojiViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_emoji = (TextView) itemView.findViewById(R.id.tv_emoji);
                iv_emoji = (ImageView) itemView.findViewById(com.jalsaren.mp.R.id.iv_emoji);
                ll_emoji = (LinearLayout) itemView.findViewById(com.jalsaren.mp.R.id.ll_emoji);
            }
        }


        @Override
        public int getItemCount() {
            return emojiList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {

            EmojiBean bean = emojiList.get(position);
            holder.tv_emoji.setText(bean.getGlyph());
            Glide.with(getActivity()).load(bean.getImage().getUrl()).into(holder.iv_emoji);
            // A new throttled click subscription is made on every bind.
            RxView.clicks(holder.ll_emoji).throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(v -> onEmojiPicked(bean, v));
        }

        private void onEmojiPicked(EmojiBean bean, Void aVoid) {
            // setText fires afterTextChanged, which refreshes currentMessage and moves the cursor
            // to the end, so emojis always append at the end.
            mEtDynamicContent.getEtContent().setText(currentMessage +bean.getGlyph());
        }

        @NonNull
        @Override
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_emoji,parent,false);
            EmojiViewHolder viewHolder = new EmojiViewHolder(itemView);
            return viewHolder;
        }
    }


    /**
     * Shows the selected tag words as removable "#word#" chips.
     */
    public class MainFlowLayoutAdapter extends TagAdapter<String> {
        private List<String> datas;


        public MainFlowLayoutAdapter(List<String> datas) {
            super(datas);
            this.datas = datas;
        }

        /**
         * initView passes the same list instance to the base adapter and every caller passes it
         * here, so this mainly triggers a redraw.
         */
        public void setData(List<String> datas) {
            this.datas = datas;
            notifyDataChanged();
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_bq, parent, false);
            TextView tvBqName = view.findViewById(R.id.tv_bq_name);
            ImageView ivDelete = view.findViewById(R.id.iv_delete_bq);
            tvBqName.setText("#" + s + "#");
            RxView.clicks(ivDelete)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> onTagRemoveClick(s, position, aVoid));

            return view;
        }

        /**
         * Removes a chip by its displayed position from both selection lists, then drops its id
         * from the set by finding the word in the current dialog lists.
         */
        private void onTagRemoveClick(String s, int position, Void aVoid) {
            if (sendwordtagidlist != null && sendwordtagidlist.size() > 0 && sendwordtagidlist.contains(s)) {
                sendwordtagidlist.remove(position);
                sendwordtagidlistin.remove(position);
                notifyDataChanged();
            }
            for (int i = 0; i < wordtaglist.size(); i++) {
                if (wordtaglist.get(i).equals(s)) {
                    // The id is found by matching the word in wordtaglist, which reflects the last
                    // opened dialog, and its ".0" suffix is stripped as in the dialog listener.
                    String replace = wordtagidlist.get(i).replace(".0", "");
                    if (sendwordtagidSetin.contains(Integer.parseInt(replace))) {
                        sendwordtagidSetin.remove(Integer.parseInt(replace));
                    }
                }
            }
        }
    }


    // ====================PhotoSelectorImpl.IPhotoBackListener==========================

    private void setCity(String cityname) {
        if (TextUtils.isEmpty(cityname)){
            mCurrentShowLocation="";
            ll_city.setVisibility(View.GONE);
            return;
        }
            try {
                // Splits on the full-width comma. Three or more parts keep parts 1 and 2; fewer
                // parts are joined with spaces, leaving a trailing space.
                String[] split = cityname.split("，");
                if (split.length>2){
                    cityname = split[1]+" "+split[2];
                }else {
                    StringBuilder str = new StringBuilder("");
                    for (String s: split){
                        str.append(s).append(" ");
                    }
                    cityname = str.toString();
                }
            }catch (Exception e){
                cityname="";
            }


            try {
            // A second split on spaces with more than two words sets the location to the last word
            // and shows the last two. For example, "A，B C，D" becomes "B C D", giving location "D"
            // and display "C D". Otherwise mCurrentShowLocation keeps its earlier value.
            String[] split = cityname.split(" ");
            if (split.length>2){
                mCurrentShowLocation = split[split.length-1];
                cityname = split[split.length-2]+" "+split[split.length-1];
            }
        }catch (Exception e){

        }
        ll_city.setVisibility(View.VISIBLE);
        tv_city_name.setText(cityname);
    }

    @Override
    public void onQPSucess(List<SheetMusicListBean> sheetMusicListBeans) {
        // Hands the fetched scores to the dialog for display.
        musicScoreDialog.setdatas(sheetMusicListBeans);
    }

    @Override
    public void onQPErrors(String errors) {

    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void chooseMusicSore(SheetMusicListBean sheetMusicListBean) {
        music_score_id=sheetMusicListBean.getId()+"";
        RequestOptions options = new RequestOptions();
        Glide.with(getContext()).load(sheetMusicListBean.getCover().getUrl()).apply(options).into(iv_music);
        tv_qp_name.setText(sheetMusicListBean.getTitle());
        ll_name.setVisibility(View.VISIBLE);
    }
}

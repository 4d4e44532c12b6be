/*
 * Shows a form for activating or resubmitting a device card record: the user picks a purchase
 * date, a purchase channel, a receipt image and, on the resubmit page, an optional barcode image.
 * initView reads the page number and record from the intent, pre-fills the form and asks the
 * presenter for the verify type. Only when that answer arrives does initOCR start the recognition
 * worker. A picked receipt is turned into a bitmap and run through the Predictor on that worker,
 * and onRunModelSuccessed pulls shop name, order number and times out of the recognized text into
 * shared fields. submit checks the form, compares the recognized times with the chosen date when
 * verify_type is 1, then uploads the images one after another through the presenter before sending
 * the record.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

import android.Manifest;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.photoview.PhotoView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DeviceVerifyTypeBean;
import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.activationcard.ActivationCardBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.devicelist.view.ShopTimePickerView;
import com.evratix.thinksnsplus.modules.home.devicelist.view.ShopTypeDialog;
import com.evratix.thinksnsplus.modules.home.questionssend.GlideEngine;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail.MaintenanceFailDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.ocr.OcrResultModel;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.ocr.Predictor;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.ocr.Utils;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class MaintenanceMessageFragment extends TSFragment<MaintenanceMessageContract.Presenter> implements MaintenanceMessageContract.View, OnRefreshLoadMoreListener, ShopTimePickerView.OnTimeSelectListener {
    /**
     * Set from the device verify-type response. When it is 1, submit requires a recognized time to
     * fall on the chosen purchase date, except for channels 5 and 6. It stays 0 if the response
     * carries no bean.
     */
    private int verify_type;
    /**
     * Trimmed purchase date taken from tv_time at submit and kept so imageOrVideoOnSucess can send
     * the same value once the uploads finish.
     */
    private String between_times;
    /**
     * True when an existing record is being edited (page 1 with status 1, or page 101). The
     * load-model step then runs recognition once on the record's remote receipt and clears the
     * flag only after handing that bitmap to the predictor.
     */
    private boolean isUpdata = false;

    /**
     * Tells imageOrVideoOnSucess which upload just finished: 1 for the receipt, 2 for the barcode
     * image.
     */
    private int uploadType;
    /**
     * Local path of a picked receipt, or the record's receipt URL when editing. submit treats a
     * value containing "https" as already uploaded. After an upload it is replaced by the returned
     * node.
     */
    private String imagePath;
    /**
     * Barcode image path, either picked or taken from the record on page 101. When non-empty at
     * submit it is uploaded after the receipt.
     */
    private String imagePathCode;
    private ShopTypeDialog shopTypeDialog;
    private ShopTimePickerView mTimePickerView;
    /**
     * Intent extra "page": 1 activates (status 0) or modifies (status 1) a record, and 101
     * resubmits it with the barcode section shown. Any other value skips all pre-filling.
     */
    private int pageNum;
    private MaintenanceBean bean;
    /**
     * The record's between_times, expected as year-month-day joined by "-", used only to preselect
     * the picker date.
     */
    private String betweentimes;
    /**
     * Order number, pre-filled from the record or overwritten by recognition. Sent as-is except
     * that channel 6 clears it.
     */
    private String orderCards;
    private Gson gson = new Gson();
    /**
     * Holds the uploaded receipt node as its image list. It is serialized to JSON for every
     * activate or warranty call.
     */
    private ActivationCardBean activationCardBean = new ActivationCardBean();
    /**
     * Holds the uploaded barcode node. It is sent as JSON only by doneWarrantyCards calls that
     * carry a barcode.
     */
    private ActivationCardBean activationCardBeanCode = new ActivationCardBean();
    /**
     * True from picking a receipt until recognition results arrive or recognition fails. submit
     * refuses to run meanwhile.
     */
    private boolean isOcr = false;
    private List<ImagesVideoAudioBean> receipt;
    /**
     * Index into typeStr and channelIv for the record's channel, passed to the channel dialog when
     * it opens. It is set only from the record in initView.
     */
    private int currentPosition = 0;
    private String[] typeStr = {"淘宝", "京东", "抖音", "微信视频号", "拼多多", "闲鱼", "线下渠道", "其他", " "};
    private int[] channelIv = {R.mipmap.ic_shop_type_tb, R.mipmap.ic_shop_type_jd, R.mipmap.ic_shop_type_douyin, R.mipmap.ic_shop_type_wechat, R.mipmap.ic_shop_type_pxx,
            R.mipmap.ic_shop_type_xy, R.mipmap.ic_shop_type_fp, R.mipmap.ic_shop_type_sj};

    /**
     * Channel id sent to the server. 0 means none chosen yet and blocks picking a receipt. The ids
     * differ from list positions, for example id 3 sits at position 4 and id 7 at position 2.
     */
    private int channel = 0;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;

    @BindView(R.id.iv_sl)
    ImageView iv_sl;

    @BindView(R.id.tv_shop)
    TextView tv_shop;

    @BindView(R.id.iv_add)
    ImageView iv_add;

    @BindView(R.id.iv_big)
    PhotoView iv_big;

    @BindView(R.id.iv_add_code)
    ImageView iv_add_code;
    @BindView(R.id.iv_delete_code)
    ImageView iv_delete_code;


    @BindView(R.id.ll_add)
    LinearLayout ll_add;

    @BindView(R.id.ll_big)
    LinearLayout ll_big;

    @BindView(R.id.ll_add_code)
    LinearLayout ll_add_code;

    @BindView(com.jalsaren.mp.R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.tv_send)
    TextView tv_send;

    /**
     * Routes the album result: 1 means receipt (with recognition), 2 means barcode image (no
     * recognition).
     */
    private int addType;
    public static final int TAKE_PHOTO_REQUEST_CODE = 1;
    public static final int OPEN_GALLERY_REQUEST_CODE = 0;
    /**
     * Content URI of the picked receipt. Changing the channel re-runs recognition from it. It is
     * null until a receipt is picked and after clearImage.
     */
    private Uri imageUri;
    private String shopName;
    private String createTime;
    private String buyTime;
    private String sendgoodsTime;
    private String dealTime;
    /**
     * Set when leaving the screen. Worker messages, onLoadModel, onRunModel and runModel all check
     * it so that no model work starts once the fragment is going away.
     */
    private boolean isBack;
    private HandlerThread worker = null; // Worker thread to load&run model
    public Handler receiver = null;  // Receive messages from worker thread
    public Handler sender = null; // Send command to worker thread
    /**
     * The model settings below start empty. initOCR compares them with the stored preferences and
     * sends a load request only when at least one differs, then copies the new values here.
     */
    public String modelPath = "";
    public String labelPath = "";
    public int cpuThreadNum = 1;
    public String cpuPowerMode = "";
    public String inputColorFormat = "";
    public long[] inputShape = new long[]{};
    public float[] inputMean = new float[]{};
    public float[] inputStd = new float[]{};
    public float scoreThreshold = 0.1f;
    /**
     * Single predictor shared by the worker thread, which loads and runs it, and the receiver
     * thread, which reads its results in onRunModelSuccessed.
     */
    public Predictor predictor = new Predictor();
    /**
     * Request codes go to sender and response codes go to receiver, so equal numeric values in the
     * two groups never collide.
     */
    public static final int REQUEST_LOAD_MODEL = 0;
    public static final int REQUEST_RUN_MODEL = 1;
    public static final int RESPONSE_LOAD_MODEL_SUCCESSED = 0;
    public static final int RESPONSE_LOAD_MODEL_FAILED = 1;
    public static final int RESPONSE_RUN_MODEL_SUCCESSED = 2;
    public static final int RESPONSE_RUN_MODEL_FAILED = 3;

    /**
     * isBack is set before finishing so that worker messages still queued return without touching
     * the model.
     */
    private void onBackClick(Void click) {
        isBack = true;
        getActivity().finish();
    }

    /**
     * Opens the album for a single photo. The callback decides by addType whether the photo
     * becomes the receipt, which is previewed and sent to recognition, or the barcode image, which
     * is only previewed.
     */
    private void chooseImagev() {
        EasyPhotos.createAlbum(this
                , true
                , false
                , GlideEngine.getInstance())//配置构建引擎
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .setCount(1)//最大可选中数量
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // An empty or null selection leaves the form unchanged.
                        if (photos != null && photos.size() > 0) {
                            if (addType == 1) {
                                Log.d(TAG, "photos.get(0).path=========" + photos.get(0).path);
                                imagePath = photos.get(0).path;
                                imageUri = photos.get(0).uri;
                                ll_add.setVisibility(View.GONE);
                                iv_delete.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(photos.get(0).uri).into(iv_add);
                                // isOcr is raised before decoding so submit is blocked until the
                                // receiver reports success or failure, or until this block clears
                                // it.
                                isOcr = true;
                                try {

                                    ContentResolver resolver = getActivity().getContentResolver();
                                    Uri uri = photos.get(0).uri;
                                    // getBitmap decodes the full image through the content
                                    // resolver and throws IOException if the URI cannot be read.
                                    Bitmap ocrImage = MediaStore.Images.Media.getBitmap(resolver, uri);
                                    String[] proj = {MediaStore.Images.Media.DATA};
                                    Cursor cursor = getActivity().managedQuery(uri, proj, null, null, null);
                                    cursor.moveToFirst();
                                    // If the model has not finished loading, no recognition
                                    // happens and no fields are filled from this receipt. The flag
                                    // is dropped so submit is not blocked forever.
                                    if (ocrImage != null && predictor.isLoaded()) {
                                        predictor.setInputImage(ocrImage);
                                        runModel();
                                    } else {
                                        isOcr = false;
                                    }
                                } catch (IOException e) {
                                    isOcr = false;
                                    Log.e(TAG, e.toString());
                                }
                            } else if (addType == 2) {
                                // The barcode image only gets a preview here; it is never sent to
                                // recognition.
                                imagePathCode = photos.get(0).path;
                                ll_add_code.setVisibility(View.GONE);
                                iv_delete_code.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(photos.get(0).uri).into(iv_add_code);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Returns true when both strings name the same calendar day. Anything past the first 10
     * characters of the recognized value, such as a time of day, is dropped. Each string is parsed
     * with a "-" or "/" year-month-day pattern, chosen by whether it contains "-". A parse failure
     * on either string gives false.
     */
    private boolean contrast(String recognizedTime, String chosenDate) {
        boolean equalDate = false;
        // A recognized value of 19 characters in the form year-month-day hour:minute:second is cut
        // to its 10-character date part. Shorter values are parsed whole.
        if (recognizedTime.length() > 10) {
            recognizedTime = recognizedTime.substring(0, 10);
            Log.d("====", "哈哈哈===" + recognizedTime);

        }


        // Create a SimpleDateFormat object with the desired date format
        SimpleDateFormat sdf1 = null;
        if (recognizedTime.contains("-")) {
            sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            sdf1 = new SimpleDateFormat("yyyy/MM/dd");
        }

        SimpleDateFormat sdf2 = null;
        if (chosenDate.contains("-")) {
            sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            sdf2 = new SimpleDateFormat("yyyy/MM/dd");
        }


        try {
            // Parse the strings into Date objects
            Date date1 = sdf1.parse(recognizedTime);
            Date date2 = sdf2.parse(chosenDate);

            // Compare the Date objects
            equalDate = date1.equals(date2);

            // Print the result of the comparison
            System.out.println("Are the dates equal? " + equalDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return equalDate;
    }

    /**
     * The picker returns its choice through onTimeSelect.
     */
    private void showTimePicker(Void click) {
        mTimePickerView.show();
    }

    /**
     * Sets addType to 2 so the album result becomes the barcode image. If storage permissions are
     * missing, it first shows an explanation dialog, requests both permissions when the user
     * confirms, and opens the album only if they are granted.
     */
    private void pickCodeImage(Void click) {
        addType = 2;
        boolean result1 = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // result2 already includes result1, so the album opens directly only when both storage
        // permissions are held.
        boolean result2 = result1 && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result1 && result2) {
            chooseImagev();
        } else {
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("存储空间/图片/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(b -> {
                        if (b) {
                            chooseImagev();
                        } else {
                            showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));
                        }
                    });
                }
            });
            dialog.show();
        }
    }

    /**
     * Factory used by the hosting activity. The fragment reads its page and record from the
     * activity's intent rather than from arguments.
     */
    public static MaintenanceMessageFragment getInstance() {
        return new MaintenanceMessageFragment();
    }


    /**
     * Removes the receipt and every value recognized from it, so a later submit cannot reuse shop,
     * order or time data from a removed image. The chosen date and channel are kept.
     */
    private void clearImage(Void click) {
        imagePath = null;
        imageUri = null;
        shopName = null;
        orderCards = null;
        createTime = null;
        buyTime = null;
        sendgoodsTime = null;
        dealTime = null;
        ll_add.setVisibility(View.VISIBLE);
        iv_delete.setVisibility(View.GONE);
        iv_add.setImageDrawable(null);
    }

    /**
     * Creates the receiver handler on the calling thread and a worker HandlerThread with its
     * sender handler, then reads the model settings from default shared preferences. It sends the
     * load request only if a setting differs from the stored fields. Called once, from
     * onSuccessDeviceVerifyType.
     */
    private void initOCR() {
        // Prepare the worker thread for mode loading and inferencing
        receiver = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Runs on the receiver's thread. A successful load needs no UI work; the other
                // codes update isOcr and show feedback.
                switch (msg.what) {
                    case RESPONSE_LOAD_MODEL_SUCCESSED:
                        break;
                    case RESPONSE_LOAD_MODEL_FAILED:
                        Toast.makeText(AppApplication.getContext(), "Load model failed!", Toast.LENGTH_SHORT).show();

                        break;
                    case RESPONSE_RUN_MODEL_SUCCESSED:
                        onRunModelSuccessed();
                        break;
                    case RESPONSE_RUN_MODEL_FAILED:
                        // Clearing isOcr on a failed run keeps submit from being blocked
                        // indefinitely.
                        isOcr = false;
                        Toast.makeText(AppApplication.getContext(), "Run model failed!", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        };

        worker = new HandlerThread("Predictor Worker");
        worker.start();
        // Everything in this handler runs on the worker thread, so model loading and inference
        // stay off the thread that created the receiver.
        sender = new Handler(worker.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case REQUEST_LOAD_MODEL:
                        // Load model and reload test image
                        if (isBack) {
                            return;
                        }
                        if (onLoadModel()) {
                            Log.d("====", "初始话成功");
                            // When editing a record, the record's remote receipt is fetched as a
                            // bitmap right after the model loads so its fields are recognized
                            // without the user picking the image again.
                            if (isUpdata) {
                                Glide.with(getActivity()).asBitmap().load(bean.getReceipt().get(0).getUrl()).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        isOcr = true;
                                        if (resource != null && predictor.isLoaded()) {
                                            predictor.setInputImage(resource);
                                            runModel();
                                            isUpdata = false;
                                        }
                                    }
                                });
                            }
                        } else {
                            Log.d("====", "初始化失败");
                        }
                        break;
                    case REQUEST_RUN_MODEL:
                        // Run model if model is loaded
                        if (isBack) {
                            return;
                        }
                        // Inference runs here, and its outcome is posted back to receiver so that
                        // result handling and toasts happen on the receiver's thread.
                        if (onRunModel()) {
                            receiver.sendEmptyMessage(RESPONSE_RUN_MODEL_SUCCESSED);
                        } else {
                            receiver.sendEmptyMessage(RESPONSE_RUN_MODEL_FAILED);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppApplication.getContext());
        String modelPath = sharedPreferences.getString(getString(R.string.MODEL_PATH_KEY),
                getString(R.string.MODEL_PATH_DEFAULT));
        String labelPath = sharedPreferences.getString(getString(R.string.LABEL_PATH_KEY),
                getString(R.string.LABEL_PATH_DEFAULT));
        String imagePath = sharedPreferences.getString(getString(R.string.IMAGE_PATH_KEY),
                getString(R.string.IMAGE_PATH_DEFAULT));
        boolean settingsChanged = false;
        // Any single difference turns settingsChanged on because of the |= accumulation. Values
        // that match leave it as it was.
        settingsChanged |= !modelPath.equalsIgnoreCase(this.modelPath);
        settingsChanged |= !labelPath.equalsIgnoreCase(this.labelPath);
        settingsChanged |= !imagePath.equalsIgnoreCase(this.imagePath);
        // Thread count and score threshold are stored as strings, so a non-numeric preference
        // throws NumberFormatException from parseInt or parseFloat.
        int cpuThreadNum = Integer.parseInt(sharedPreferences.getString(getString(R.string.CPU_THREAD_NUM_KEY),
                getString(R.string.CPU_THREAD_NUM_DEFAULT)));
        settingsChanged |= cpuThreadNum != this.cpuThreadNum;
        String cpuPowerMode = sharedPreferences.getString(getString(R.string.CPU_POWER_MODE_KEY),
                getString(R.string.CPU_POWER_MODE_DEFAULT));
        settingsChanged |= !cpuPowerMode.equalsIgnoreCase(this.cpuPowerMode);
        String inputColorFormat = sharedPreferences.getString(getString(R.string.INPUT_COLOR_FORMAT_KEY),
                getString(R.string.INPUT_COLOR_FORMAT_DEFAULT));
        settingsChanged |= !inputColorFormat.equalsIgnoreCase(this.inputColorFormat);
        long[] inputShape = Utils.parseLongsFromString(sharedPreferences.getString(getString(R.string.INPUT_SHAPE_KEY),
                getString(R.string.INPUT_SHAPE_DEFAULT)), ",");
        float[] inputMean = Utils.parseFloatsFromString(sharedPreferences.getString(getString(R.string.INPUT_MEAN_KEY),
                getString(R.string.INPUT_MEAN_DEFAULT)), ",");
        float[] inputStd = Utils.parseFloatsFromString(sharedPreferences.getString(getString(R.string.INPUT_STD_KEY),
                getString(R.string.INPUT_STD_DEFAULT)), ",");
        // Array lengths are compared first. The element loops run only when every length matched,
        // so their indices never pass the end of the stored arrays. An empty stored array against
        // a three-element preference already counts as changed.
        settingsChanged |= inputShape.length != this.inputShape.length;
        settingsChanged |= inputMean.length != this.inputMean.length;
        settingsChanged |= inputStd.length != this.inputStd.length;
        if (!settingsChanged) {
            for (int i = 0; i < inputShape.length; i++) {
                settingsChanged |= inputShape[i] != this.inputShape[i];
            }
            for (int i = 0; i < inputMean.length; i++) {
                settingsChanged |= inputMean[i] != this.inputMean[i];
            }
            for (int i = 0; i < inputStd.length; i++) {
                settingsChanged |= inputStd[i] != this.inputStd[i];
            }
        }
        float scoreThreshold = Float.parseFloat(sharedPreferences.getString(getString(R.string.SCORE_THRESHOLD_KEY),
                getString(R.string.SCORE_THRESHOLD_DEFAULT)));
        settingsChanged |= scoreThreshold != this.scoreThreshold;
        if (settingsChanged) {
            this.modelPath = modelPath;
            this.labelPath = labelPath;
            this.cpuThreadNum = cpuThreadNum;
            this.cpuPowerMode = cpuPowerMode;
            this.inputColorFormat = inputColorFormat;
            this.inputShape = inputShape;
            this.inputMean = inputMean;
            this.inputStd = inputStd;
            this.scoreThreshold = scoreThreshold;
            // Posts the load to the worker. The new settings are copied first because onLoadModel
            // reads these fields when the message runs.
            loadModel();
        }
    }


    /**
     * Builds a year-month-day picker limited to dates from its start date up to now. Its custom
     * confirm button pushes the choice through returnData to onTimeSelect and then closes it. When
     * editing, the picker opens on the record's date.
     */
    private void initTimepicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        startDate.set(2000, 1, 1);

        mTimePickerView = new ShopTimePickerView.Builder(mActivity, this)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_time_shop, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        final ImageView ivCancel = (ImageView) v.findViewById(R.id.btnCancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimePickerView.returnData();
                                mTimePickerView.dismiss();


                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimePickerView.dismiss();
                            }
                        });
                    }
                })

                .setContentSize(18)
                .setTextColorCenter(Color.parseColor("#16AE80"))
                .setDividerColor(Color.parseColor("#E6E8E9"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(3.0f)
                .isCenterLabel(false)
                .build();
        if (!TextUtils.isEmpty(betweentimes)) {
            String[] arr = betweentimes.split("-");
            // Calendar months are zero-based, so a stored month of 05 becomes Calendar month 4.
            selectedDate.set(Integer.valueOf(arr[0]), Integer.valueOf(arr[1]) - 1, Integer.valueOf(arr[2]));
            Log.d("===", arr[1] + "================" + Integer.valueOf(arr[1]));

            mTimePickerView.setDate(selectedDate);
        }


    }


    /**
     * Clears only the barcode image. The receipt and recognized fields stay.
     */
    private void clearCodeImage(Void click) {
        imagePathCode = null;
        ll_add_code.setVisibility(View.VISIBLE);
        iv_delete_code.setVisibility(View.GONE);
        iv_add_code.setImageDrawable(null);
    }

    /**
     * Checks run in this order: recognition busy, date, channel text, receipt. Then the optional
     * date match is done and the shop name and order number are tidied. A receipt that is still a
     * remote URL is not uploaded again. Otherwise the receipt upload starts, and the remaining
     * steps continue in imageOrVideoOnSucess.
     */
    private void submit(Void click) {

        // isOcr stays true from picking a receipt until recognition succeeds or fails, so
        // submitting now would send fields the recognizer has not filled yet.
        if (isOcr) {
            ToastUtil.showToast("识别中，请稍等。。。");
            return;
        }
        between_times = tv_time.getText().toString().trim();
        if (TextUtils.isEmpty(between_times)) {
            ToastUtil.showToast("请填写购买日期");
            return;
        }
        if (TextUtils.isEmpty(tv_shop.getText().toString().trim())) {
            ToastUtil.showToast("请填写购买渠道");
            return;
        }

        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.showToast("请上传购买凭证");
            return;
        }
        // Only with verify_type 1, and not for channels 6 or 5, must one of the four recognized
        // times match the chosen date. If recognition found none of them, all four matches stay
        // false and the failure screen opens.
        if (verify_type == 1 && channel != 6 && channel != 5) {
            boolean match1 = false;
            if (!TextUtils.isEmpty(createTime)) {
                match1 = contrast(createTime, between_times);

            }
            boolean match2 = false;
            if (!TextUtils.isEmpty(buyTime)) {
                match2 = contrast(buyTime, between_times);

            }
            boolean match3 = false;
            if (!TextUtils.isEmpty(sendgoodsTime)) {
                match3 = contrast(sendgoodsTime, between_times);

            }
            boolean match4 = false;
            if (!TextUtils.isEmpty(dealTime)) {
                match4 = contrast(dealTime, between_times);

            }

            if (!match1 && !match2 && !match3 && !match4) {
                MaintenanceFailDetailActivity.startActivitys(getActivity(), bean);
                return;
            }
            if (!TextUtils.isEmpty(orderCards) && orderCards.contains("\r")) {
                orderCards = orderCards.replace("\r", "");

            }
            if (!TextUtils.isEmpty(shopName)) {
                if (shopName.contains("\r")) {
                    shopName = shopName.replace("\r", "");
                }
            }
        }

        // Keeps the shop name up to its first '店' character, for example "ab店cd" becomes "ab店".
        // This applies on every channel.
        shopName = truncateAfterChar(shopName, '店');

        // Channel 6 always sends no shop name and no order number, whatever was recognized or
        // pre-filled.
        if (channel == 6) {
            shopName = null;
            orderCards = null;
        }
        // A receipt path containing "https" is the record's existing image, so its stored node is
        // sent instead of re-uploading. Any non-empty barcode path is still uploaded first.
        if (imagePath.contains("https")) {
            imagePath = bean.getReceipt().get(0).getNode();
            List<String> images = new ArrayList<>();
            images.add(imagePath);
            activationCardBean.setImages(images);
            if (!TextUtils.isEmpty(imagePathCode)) {
                uploadType = 2;
                mPresenter.uploadImageOrVideo(imagePathCode, 1, 1);
            } else {
                // Page 1 status 0 activates the card. Page 1 status 1 modifies it with no barcode.
                // Page 101 resubmits with the barcode JSON. Other status values send nothing.
                if (pageNum == 1) {
                    if (bean.getStatus() == 0) {
                        mPresenter.activationCards(bean.getId(), between_times, channel, gson.toJson(activationCardBean), orderCards, shopName);
                    } else if (bean.getStatus() == 1) {
                        mPresenter.doneWarrantyCards(bean.getId(), between_times, channel, gson.toJson(activationCardBean), 1, null, orderCards, shopName);
                    }

                } else if (pageNum == 101) {
                    mPresenter.doneWarrantyCards(bean.getId(), between_times, channel, gson.toJson(activationCardBean), 1, gson.toJson(activationCardBeanCode), orderCards, shopName);
                }

            }


        } else {
            // Local receipt: upload first. The final presenter call happens when
            // imageOrVideoOnSucess sees uploadType 1.
            uploadType = 1;
            mPresenter.uploadImageOrVideo(imagePath, 1, 1);
        }


    }

    private void showShopTypeDialog(Void click) {
        // Passes the record's list position so the dialog opens with it marked.
        shopTypeDialog.setNumPosition(currentPosition);
        shopTypeDialog.show();
    }

    private void hideBigImage(Void click) {
        ll_big.setVisibility(View.GONE);
    }

    /**
     * Shows imagePath full-size; this may be a local path, the record's URL, or an uploaded node
     * once an upload has replaced it.
     */
    private void showBigImage(Void click) {
        if (!TextUtils.isEmpty(imagePath)) {
            ll_big.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(imagePath).into(iv_big);
        }

    }

    private void showBigCodeImage(Void click) {
        if (!TextUtils.isEmpty(imagePathCode)) {
            ll_big.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(imagePathCode).into(iv_big);
        }

    }

    /**
     * A channel must be chosen first, because the rules in onRunModelSuccessed that pick out
     * fields depend on the channel. Sets addType to 1, then follows the same permission flow as
     * pickCodeImage.
     */
    private void pickImage(Void click) {
        String time = tv_time.getText().toString().trim();
        if (channel == 0) {
            ToastUtil.showToast("请填写购买渠道");
            return;
        }
        addType = 1;
        boolean result1 = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean result2 = result1 && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result1 && result2) {
            chooseImagev();
        } else {
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("存储空间/图片/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(b -> {
                        if (b) {
                            chooseImagev();
                        } else {
                            showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));
                        }
                    });
                }
            });
            dialog.show();
        }

    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Continues the upload chain started by submit. A finished receipt upload either starts the
     * barcode upload or sends the record with the same page and status rules as submit. A finished
     * barcode upload always sends through doneWarrantyCards with both image lists.
     */
    @Override
    public void imageOrVideoOnSucess(UploadTaskResult uploadTaskResult, int maxSelectCount) {
        if (uploadType == 1) {
            // From here on imagePath holds the server node, which no longer contains "https". A
            // repeated submit after a failed send therefore uploads from that string.
            imagePath = uploadTaskResult.getNode();
            Log.d("===", "imagePath===" + imagePath);
            List<String> images = new ArrayList<>();
            images.add(imagePath);
            activationCardBean.setImages(images);
            if (!TextUtils.isEmpty(imagePathCode)) {
                uploadType = 2;
                mPresenter.uploadImageOrVideo(imagePathCode, 1, 1);
            } else {
                if (pageNum == 1) {
                    if (bean.getStatus() == 0) {
                        mPresenter.activationCards(bean.getId(), between_times, channel, gson.toJson(activationCardBean), orderCards, shopName);
                    } else if (bean.getStatus() == 1) {
                        mPresenter.doneWarrantyCards(bean.getId(), between_times, channel, gson.toJson(activationCardBean), 1, null, orderCards, shopName);
                    }

                } else if (pageNum == 101) {
                    mPresenter.doneWarrantyCards(bean.getId(), between_times, channel, gson.toJson(activationCardBean), 1, gson.toJson(activationCardBeanCode), orderCards, shopName);
                }

            }
        } else if (uploadType == 2) {
            imagePathCode = uploadTaskResult.getNode();
            List<String> images = new ArrayList<>();
            images.add(imagePathCode);
            activationCardBeanCode.setImages(images);
            // Reached only after a receipt has been placed in activationCardBean, either by submit
            // or by the uploadType 1 branch.
            mPresenter.doneWarrantyCards(bean.getId(), between_times, channel, gson.toJson(activationCardBean), 1, gson.toJson(activationCardBeanCode), orderCards, shopName);
        }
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
    public void initData() {
        super.initData();


    }

    /**
     * Binds every clickable view to its handler through RxView. It must run after the views are
     * bound, so initView calls it after super.initView.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click -> onBackClick(click));
        RxView.clicks(ll_time).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click -> showTimePicker(click));
        RxView.clicks(iv_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click -> clearImage(click));
        RxView.clicks(iv_delete_code).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click -> clearCodeImage(click));
        RxView.clicks(tv_send).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click -> submit(click));
        RxView.clicks(ll_shop).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click -> showShopTypeDialog(click));
        RxView.clicks(iv_big).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click -> hideBigImage(click));
        RxView.clicks(iv_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click -> showBigImage(click));
        RxView.clicks(iv_add_code).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click -> showBigCodeImage(click));
        RxView.clicks(ll_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click -> pickImage(click));
        RxView.clicks(ll_add_code).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click -> pickCodeImage(click));

    }

    /**
     * Reads the page and record from the hosting activity's intent and pre-fills the form. It then
     * requests the verify type, which in turn starts the recognition worker, wires the listeners
     * and picker, and sets up the channel dialog.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        pageNum = getActivity().getIntent().getIntExtra("page", 0);
        bean = (MaintenanceBean) getActivity().getIntent().getSerializableExtra("bean");
        if (pageNum == 1) {
            bean = (MaintenanceBean) getActivity().getIntent().getSerializableExtra("bean");
            // A new activation defaults to channel 1, the first list entry, so the user can pick a
            // receipt immediately.
            if (bean.getStatus() == 0) {
                tv_send.setText("立即激活");
                ll_code.setVisibility(View.GONE);
                tv_shop.setText("淘宝");
                iv_sl.setImageResource(R.mipmap.ic_shop_type_tb);
                channel = 1;
            } else if (bean.getStatus() == 1) {
                // Modifying a record starts from its stored shop, order number, dates, receipt and
                // channel. isUpdata then makes the worker recognize that receipt once the model
                // loads.
                shopName = bean.getStore();
                orderCards = bean.getOrder_codes();
                if (!TextUtils.isEmpty(orderCards)) {
                    if (orderCards.contains("复")) {
                        bean.setOrder_codes(orderCards.replace("复", ""));
                    }
                }
                if (!TextUtils.isEmpty(orderCards)) {
                    if (orderCards.contains("制")) {
                        bean.setOrder_codes(orderCards.replace("制", ""));
                    }
                }
                betweentimes = bean.getBetween_times();
                tv_time.setText(bean.getBuy_times());
                imagePath = bean.getReceipt().get(0).getUrl();
                ll_add.setVisibility(View.GONE);
                iv_delete.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(bean.getReceipt().get(0).getUrl()).into(iv_add);
                channel = bean.getChannel();
                // Map the channel id to its position in typeStr/channelIv
                switch (channel) {
                    case 1:
                        currentPosition = 0;
                        break;
                    case 2:
                        currentPosition = 1;
                        break;
                    case 3:
                        currentPosition = 4;
                        break;
                    case 4:
                        currentPosition = 5;
                        break;
                    case 5:
                        currentPosition = 6;
                        break;
                    case 6:
                        currentPosition = 7;
                        break;
                    case 7:
                        currentPosition = 2;
                        break;
                    case 8:
                        currentPosition = 3;
                        break;
                }
                iv_sl.setImageResource(channelIv[currentPosition]);
                tv_shop.setText(typeStr[currentPosition]);
                tv_send.setText("确认修改");
                ll_code.setVisibility(View.GONE);
                isUpdata = true;
            }

        } else if (pageNum == 101) {
            // The resubmit page pre-fills like a modification but also shows the barcode section
            // and loads the record's barcode image, if there is one.
            bean = (MaintenanceBean) getActivity().getIntent().getSerializableExtra("bean");
            shopName = bean.getStore();
            orderCards = bean.getOrder_codes();
            if (!TextUtils.isEmpty(orderCards)) {
                if (orderCards.contains("复")) {
                    bean.setOrder_codes(orderCards.replace("复", ""));
                }
            }
            if (!TextUtils.isEmpty(orderCards)) {
                if (orderCards.contains("制")) {
                    bean.setOrder_codes(orderCards.replace("制", ""));
                }
            }
            betweentimes = bean.getBetween_times();
            tv_time.setText(bean.getBuy_times());
            imagePath = bean.getReceipt().get(0).getUrl();
            ll_add.setVisibility(View.GONE);
            iv_delete.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(bean.getReceipt().get(0).getUrl()).into(iv_add);
            if (bean.getBarcode() != null && bean.getBarcode().size() > 0) {

                imagePathCode = bean.getBarcode().get(0).getUrl();
                ll_add_code.setVisibility(View.GONE);
                iv_delete_code.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(bean.getBarcode().get(0).getUrl()).into(iv_add_code);
            }

            channel = bean.getChannel();
            switch (channel) {
                case 1:
                    currentPosition = 0;
                    break;
                case 2:
                    currentPosition = 1;
                    break;
                case 3:
                    currentPosition = 4;
                    break;
                case 4:
                    currentPosition = 5;
                    break;
                case 5:
                    currentPosition = 6;
                    break;
                case 6:
                    currentPosition = 7;
                    break;
                case 7:
                    currentPosition = 2;
                    break;
                case 8:
                    currentPosition = 3;
                    break;
            }
            iv_sl.setImageResource(channelIv[currentPosition]);
            tv_shop.setText(typeStr[currentPosition]);
            tv_send.setText("重新申请");
            ll_code.setVisibility(View.VISIBLE);
            isUpdata = true;


        }
        // Recognition is not started here. initOCR runs only from onSuccessDeviceVerifyType, so no
        // receipt is recognized until this request answers.
        mPresenter.deviceVerifyType(bean.getId());
        initListener();

        initTimepicker();

        shopTypeDialog = new ShopTypeDialog(getActivity());
        shopTypeDialog.setData(typeStr);
        shopTypeDialog.setDeviceYidiaoListiner(new ShopTypeDialog.DeviceYidiaoListiner() {
            @Override
            public void itemClick(String item, int position) {
                tv_shop.setText(item);
                switch (item) {
                    case "淘宝":
                        iv_sl.setImageResource(R.mipmap.ic_shop_type_tb);
                        channel = 1;
                        break;
                    case "京东":
                        iv_sl.setImageResource(R.mipmap.ic_shop_type_jd);
                        channel = 2;
                        break;
                    case "抖音":
                        iv_sl.setImageResource(R.mipmap.ic_shop_type_douyin);
                        channel = 7;
                        break;
                    case "微信视频号":
                        iv_sl.setImageResource(R.mipmap.ic_shop_type_wechat);
                        channel = 8;
                        break;
                    case "拼多多":
                        iv_sl.setImageResource(R.mipmap.ic_shop_type_pxx);
                        channel = 3;
                        break;
                    case "闲鱼":
                        iv_sl.setImageResource(R.mipmap.ic_shop_type_xy);
                        channel = 4;
                        break;
                    case "线下渠道":
                        iv_sl.setImageResource(R.mipmap.ic_shop_type_fp);
                        channel = 5;
                        break;
                    case "其他":
                        iv_sl.setImageResource(R.mipmap.ic_shop_type_sj);
                        channel = 6;
                        break;
                }
                // A receipt picked from the album is recognized again under the new channel's
                // rules. Results from the new run overwrite only the fields it finds.
                if (imageUri != null) {
                    isOcr = true;
                    // When modifying an existing record whose remote receipt is still in use,
                    // recognition runs on that receipt rather than on imageUri.
                    if (pageNum == 1 && bean.getStatus() == 1 && imagePath.contains("https")) {
                        Glide.with(getActivity()).asBitmap().load(bean.getReceipt().get(0).getUrl()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                isOcr = true;
                                if (resource != null && predictor.isLoaded()) {
                                    predictor.setInputImage(resource);
                                    runModel();
                                }
                            }
                        });
                        return;
                    }

                    try {

                        ContentResolver resolver = getActivity().getContentResolver();
                        Uri uri = imageUri;
                        Bitmap ocrImage = MediaStore.Images.Media.getBitmap(resolver, uri);


                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getActivity().managedQuery(uri, proj, null, null, null);
                        cursor.moveToFirst();
                        // Same decode-and-run path as in chooseImagev. If the model is not loaded,
                        // the flag is dropped and no recognition happens.
                        if (ocrImage != null && predictor.isLoaded()) {
                            predictor.setInputImage(ocrImage);
                            runModel();
                        } else {
                            isOcr = false;
                        }
                    } catch (IOException e) {
                        isOcr = false;
                        Log.e(TAG, e.toString());
                    }
                }


            }
        });
    }

    /**
     * Requires initOCR to have created sender first. The worker then runs onLoadModel.
     */
    public void loadModel() {
        // Load model and reload test image
        sender.sendEmptyMessage(REQUEST_LOAD_MODEL);
    }

    /**
     * Release of the model is posted onto the worker so it runs after any work already queued
     * there. quitSafely still delivers messages that are due, and isBack makes queued load or run
     * requests return early.
     */
    @Override
    public void onDestroy() {
        isBack = true;
        if (worker != null) {
            sender.post(() -> {
                if (predictor != null) {
                    predictor.releaseModel();
                }
            });
            worker.quitSafely();
        } else if (predictor != null) {
            predictor.releaseModel();
        }
        super.onDestroy();
    }

    @Override
    public void onErrors(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Runs on the worker thread and initializes the predictor with the settings copied in initOCR.
     * It returns false once the screen is leaving.
     */
    public boolean onLoadModel() {
        if (isBack) {
            return false;
        }
        return predictor != null ? predictor.init(getActivity(), modelPath, labelPath, cpuThreadNum, cpuPowerMode,
                inputColorFormat, inputShape, inputMean, inputStd, scoreThreshold) : false;
    }


    /**
     * True only if the predictor is loaded and its run reports success. The caller turns this into
     * a success or failure message for receiver.
     */
    public boolean onRunModel() {
        if (isBack) {
            return false;
        }
        return predictor != null && predictor.isLoaded() && predictor.runModel();
    }

    /**
     * Runs on the receiver's thread. The recognized labels are walked in order, and a label that
     * names a field usually has its value in the next label, read through labelAt. A later match
     * overwrites an earlier one, so the last occurrence of each key wins.
     */
    public void onRunModelSuccessed() {
        // Obtain results and pick shop name, order number and times out of the recognized text
        isOcr = false;
        ArrayList<OcrResultModel> results = predictor.getResults();
        if (results != null && results.size() > 0) {
            for (int i = 0; i < results.size(); i++) {
                OcrResultModel result = results.get(i);
                if (!TextUtils.isEmpty(result.getLabel())) {
                    Log.d("===", i + "==============" + result.getLabel());
                    String str = result.getLabel().replace("\r", "");
                    // Channels 1, 2, 3, 7 and 8 each have their own test for a label that looks
                    // like a shop name. A label that passes it is not checked for order-number or
                    // time keys.
                    if (channel == 1 && (str.contains("天猫") && str.contains("店") || str.contains("淘宝") && str.contains("工作室") || str.contains("美声乐乐器专营店"))) {
                        shopName = result.getLabel().replace("\r", "");
                        Log.d("====", "===店铺名称==" + shopName);
                    } else if (channel == 2 && (str.contains("JD") || str.contains("京东") || str.contains("旗舰店") || str.contains("贾逸可"))
                            && str.contains("店")) {
                        shopName = result.getLabel().replace("\r", "");
                        Log.d("====", "===店铺名称==" + shopName);
                    } else if (channel == 3 && (str.contains("旗舰店") || str.contains("之畅音频") || str.contains("影音电器音频店") || str.contains("乘风破浪"))) {
                        // On channel 3, a shop name already holding the particular flagship suffix
                        // checked here is not replaced by later matches.
                        if (TextUtils.isEmpty(shopName) || !shopName.contains("乐器旗舰店")) {
                            shopName = result.getLabel().replace("\r", "");
                        }

                        Log.d("====", "===店铺名称==" + shopName);
                    } else if (channel == 4 && str.contains("卖家呢称")) {
                        // On channel 4 the shop name is the label after its key label.
                        shopName = labelAt(results, i + 1);
                        Log.d("====", "===店铺名称==" + shopName);
                    } else if (channel == 7 && str.contains("旗舰店")) {
                        shopName = result.getLabel().replace("\r", "");
                        Log.d("====", "===店铺名称==" + shopName);
                    } else if (channel == 8 && str.contains("店")) {
                        shopName = result.getLabel().replace("\r", "");
                        Log.d("====", "===店铺名称==" + shopName);
                    } else if (channel == 5) {
                        if (str.contains("名称：")) {
                            shopName = result.getLabel().replace("\r", "");
                        } else if (str.contains("发票号码")) {
                            orderCards = labelAt(results, i + 1);

                        } else if (str.contains("开票日期")) {
                            createTime = labelAt(results, i + 1);
                        }

                    } else if (str.contains("订单编号")) {

                        // Position of the order number depends on the channel's layout: channel 7
                        // skips one label, and channel 4 joins the next two labels. Channel 1
                        // skips a label containing the copy-button text, and the others take the
                        // next label.
                        if (channel == 7) {
                            orderCards = labelAt(results, i + 2);
                        } else if (channel == 4) {


                            orderCards = labelAt(results, i + 1) + labelAt(results, i + 2);

                        } else if (channel == 1) {

                            if (labelAt(results, i + 1).contains("复制")) {
                                orderCards = labelAt(results, i + 2);
                            } else {
                                orderCards = labelAt(results, i + 1);
                            }

                        } else {
                            orderCards = labelAt(results, i + 1);
                        }

                        // Strips leftover copy-button characters, so a label "123456复制" becomes
                        // "123456".
                        if (orderCards.contains("复")) {
                            orderCards = orderCards.replace("复", "");
                        }
                        if (orderCards.contains("制")) {
                            orderCards = orderCards.replace("制", "");
                        }


                        Log.d("====", "===订单编号==" + orderCards);
                    } else if (str.contains("创建时间") || str.contains("下单时间")) {
                        createTime = labelAt(results, i + 1);
                        Log.d("====", "===创建时间==" + createTime);

                    } else if (str.contains("付款时间") || str.contains("支付时间")) {
                        buyTime = labelAt(results, i + 1);
                        Log.d("====", "===付款时间==" + buyTime);
                    } else if (str.contains("发货时间")) {
                        sendgoodsTime = labelAt(results, i + 1);
                        Log.d("====", "===发货时间==" + sendgoodsTime);
                    } else if (str.contains("成交时间")) {
                        dealTime = labelAt(results, i + 1);
                        Log.d("====", "===成交时间==" + dealTime);
                    }

                }

            }
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Formats as year-month-day with "-", which is the pattern contrast picks for the chosen date.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(date);
        tv_time.setText(dateStr);
    }

    @Override
    public void setPresenter(MaintenanceMessageContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Does nothing after the screen starts leaving, or before initOCR has created sender.
     */
    public void runModel() {
        if (isBack) {
            return;
        }
        if (sender != null) {
            sender.sendEmptyMessage(REQUEST_RUN_MODEL);
        }
    }

    /**
     * Returns the string cut just after the first ch, for example "ab店cd" with '店' at index 2
     * gives "ab店". Null, empty, a missing ch or ch as the last character return the input
     * unchanged.
     */
    public String truncateAfterChar(String str, char ch) {
        if (str == null || str.isEmpty()) {
            return str;
        }

        int index = str.indexOf(ch);
        if (index != -1 && index < str.length() - 1) {
            str = str.substring(0, index + 1);
        }

        return str;
    }

    /**
     * Gives an empty string past the end of the results, so lookups of the next one or two labels
     * near the end never throw, and it strips carriage returns.
     */
    private String labelAt(List<OcrResultModel> results, int index) {
        return index < results.size() ? results.get(index).getLabel().replace("\r", "") : "";
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_maintenance_message;
    }

    @Override
    public void onSuccessDeviceVerifyType(DeviceVerifyTypeBean deviceVerifyTypeBean) {
        // A null response leaves verify_type at 0, which skips the date match in submit.
        if (deviceVerifyTypeBean != null) {
            verify_type = deviceVerifyTypeBean.getVerify_type();
        }
        // The recognition worker and model load start only from here, so no recognition can happen
        // until the verify-type request succeeds.
        initOCR();
    }

    @Override
    public void onSucess(Object data) {
        // After a successful send it notifies subscribers of the "ACTIVATIONCARDSSUCESS" tag
        // through EventBus and closes the screen.
        ToastUtil.showToast("信息提交成功，请耐心等待审核");
        EventBus.getDefault().post("", "ACTIVATIONCARDSSUCESS");
        getActivity().finish();
    }
}

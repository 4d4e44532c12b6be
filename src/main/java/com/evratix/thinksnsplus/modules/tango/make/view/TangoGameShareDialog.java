/*
 * Shows a score card with a mini-program QR code, and lets the user save the card to the gallery
 * or share it to WeChat chat or moments. At construction it inflates the layout, wires the buttons
 * and starts the QR request. The card texts arrive later through setShareBean and setName. The QR
 * request reads the bean from setTangoDetailBean once its token arrives. Saving and sharing both
 * snapshot the rl layout at the moment of the tap, so the image holds whatever texts and QR are
 * showing then. Share results come back through the OnShareCallbackListener methods and appear as
 * toasts.
 */
package com.evratix.thinksnsplus.modules.tango.make.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoGameShareBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class TangoGameShareDialog extends Dialog implements OnShareCallbackListener {
    private Context context;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv_score;
    private ImageView iv_qrcode;
    /**
     * The container captured as the image for saving and sharing.
     */
    private RelativeLayout rl;

    /**
     * Supplies the id placed in the QR parameters. It must be set before the token reply arrives.
     */
    private TangoDetailBean tangoDetailBean;

    public TangoGameShareDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TangoGameShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public TangoGameShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }


    private void init() {
        View viewroot = LayoutInflater.from(context).inflate(R.layout.dialog_tangogameshare, null);
        tv1 = viewroot.findViewById(R.id.tv1);
        tv2 = viewroot.findViewById(R.id.tv2);
        tv3 = viewroot.findViewById(R.id.tv3);
        tv4 = viewroot.findViewById(R.id.tv4);
        tv_score = viewroot.findViewById(R.id.tv_score);
        iv_qrcode = viewroot.findViewById(R.id.iv_qrcode);


        ImageView iv_close = viewroot.findViewById(R.id.iv_close);
        rl = viewroot.findViewById(R.id.rl);
        LinearLayout ll_download = viewroot.findViewById(R.id.ll_download);
        LinearLayout ll_wechat = viewroot.findViewById(R.id.ll_wechat);
        LinearLayout ll_moment = viewroot.findViewById(R.id.ll_moment);


        // Starts the QR fetch without waiting for it. The result lands in iv_qrcode once both
        // requests finish.
        share();
        ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures rl as drawn at tap time, so a tap made before the QR loads saves a card
                // without the QR.
                Bitmap bitmap = ImageUtils.view2Bitmap(rl);
                saveBitmap(bitmap);

            }
        });
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares content of type 2 carrying a bitmap snapshot of rl, with this dialog as
                // the callback. The context is cast to Activity, so the dialog must be built with
                // an Activity context.
                UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(context);
                ShareContent shareContent = new TSShareContent();
                shareContent.setType(2);
                shareContent.setBitmap(ImageUtils.view2Bitmap(rl));
                umengSharePolicy.setShareContent(shareContent);
                umengSharePolicy.shareWechat((Activity) context, TangoGameShareDialog.this);

            }
        });
        ll_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the chat button but sends to moments. The snapshot is taken fresh on
                // each tap.
                UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(context);
                ShareContent shareContent = new TSShareContent();
                shareContent.setType(2);
                shareContent.setBitmap(ImageUtils.view2Bitmap(rl));
                umengSharePolicy.setShareContent(shareContent);
                umengSharePolicy.shareMoment((Activity) context, TangoGameShareDialog.this);


            }
        });


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        setContentView(viewroot);

    }

    private void share() {
        // Runs two chained requests: first an access token, then the QR image for that token.
        AppApplication.getContext().getAuthRepository().getMiniToken()
                .subscribe(new BaseSubscribeForV2<MiniToken>() {
                    @Override
                    public void onSuccess(MiniToken data) {
                        // A nonzero errcode ends the flow with no message, and the QR view stays
                        // empty.
                        if (data.getErrcode() == 0) {
                            // With an id of 42 the parameters read id=42&type=1&server=prod.
                            // tangoDetailBean must be non-null at this point.
                            String params = "id=" + tangoDetailBean.getId() + "&type=1&server=prod";


                            String path = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU;
                            AppApplication.getContext().getAuthRepository().getMiniQR(data.getAccess_token(), params, path)
                                    .subscribe(new BaseSubscribeForV2<ResponseBody>() {
                                        @Override
                                        public void onSuccess(ResponseBody body) {
                                            try {
                                                // Reads the whole response body into memory and
                                                // hands the bytes to Glide, which decodes them as a
                                                // bitmap. Disk caching is turned off, so the bytes
                                                // are not stored in Glide's disk cache.
                                                byte[] bitmap = body.bytes();
                                                if (bitmap != null) {
                                                    ((RequestBuilder) Glide.with(getContext())
                                                            .asBitmap()
                                                            .load(bitmap)
                                                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                                                            .into(new BitmapImageViewTarget(iv_qrcode) {
                                                                @Override
                                                                public void setResource(Bitmap resource) {
                                                                    // Sets the image only when decoding produced a
                                                                    // bitmap. Otherwise the view is left unchanged.
                                                                    if (resource != null) {
                                                                        iv_qrcode.setImageBitmap(resource);
                                                                    }

                                                                }
                                                            });
                                                }
                                            } catch (IOException e) {
                                                // A failed body read only prints the stack trace,
                                                // and the QR view stays empty.
                                                e.printStackTrace();
                                            }

                                        }

                                        // Each failure path runs the base handling first and then
                                        // logs.
                                        @Override
                                        public void onFailure(String message, int code) {
                                            super.onFailure(message, code);
                                            Log.d("AAA", "onFailure");
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            Log.d("AAA", "onError:" + e.getMessage());
                                        }

                                        @Override
                                        public void onException(Throwable throwable) {
                                            super.onException(throwable);
                                            Log.d("AAA", "onException:" + throwable.getMessage());
                                        }
                                    });

                        }
                    }
                });

    }


    /**
     * Of the share callbacks, only success, failure and cancel show a toast. The start and custom
     * callbacks do nothing.
     */
    @Override
    public void onStart(Share share) {

    }

    @Override
    public void onSuccess(Share share, Long shareId) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError(Share share, Throwable t) {
        ToastUtil.showToast("分享失败");

    }

    @Override
    public void onCancel(Share share) {
        ToastUtil.showToast("取消分享");

    }

    @Override
    public void onCustomCallBack(Share share) {

    }

    @Override
    public void show() {
        // The window layout is applied after super.show() so that it takes effect on the displayed
        // window.
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // When the screen is wider than 1800, the width is the screen width minus 1800, so a width
        // of 2400 gives 600. Otherwise the window wraps its content. The height is the full screen
        // height, and the window is anchored at the bottom.
        layoutParams.width = ScreenUtils.getScreenWidth() > 1800 ? ScreenUtils.getScreenWidth() - 1800 : WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(layoutParams);
    }

    public void saveBitmap(Bitmap bitmap) {
        try {
            ContentValues values = new ContentValues();
            // Prefixing the current time in milliseconds gives each save a distinct name ending in
            // code.png. The RELATIVE_PATH column places the file under Pictures.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + "code" + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // The content resolver first creates the gallery entry and returns its Uri. The image
            // bytes are written into that entry afterwards.
            Uri insertUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // 获取保存的 Uri
            if (TextUtils.isEmpty(insertUri.toString())) {
                Toast.makeText(context, "保存失败！", Toast.LENGTH_SHORT).show();
                return;
            }
            // 打开文件读写 I/O 流
            OutputStream outputStream = context.getContentResolver().openOutputStream(insertUri);
            // 开始保存
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                // Shown only when compress reports success. PNG is lossless and ignores the
                // quality value of 100.
                Toast.makeText(context, "保存成功！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "保存失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception raised while inserting, opening the stream or compressing is printed,
            // and no toast is shown.
            e.printStackTrace();
        }
    }


    public void setShareBean(TangoGameShareBean mshareBean) {

        // A null bean leaves every card text unchanged. The score is turned into a String, so
        // setText shows it as text.
        if (mshareBean != null) {
            tv1.setText(mshareBean.getTitle());
            tv2.setText(mshareBean.getSubtitle());
            tv4.setText(mshareBean.getType());
            tv_score.setText(mshareBean.getScore() + "");


        }
    }

    /**
     * Fills the third text line, separately from setShareBean.
     */
    public void setName(String mname) {
        tv3.setText(mname);
    }


    /**
     * Only stores the bean. It is read later by the QR request, not by setShareBean.
     */
    public void setTangoDetailBean(TangoDetailBean tangoDetailBean) {
        this.tangoDetailBean = tangoDetailBean;
    }
}

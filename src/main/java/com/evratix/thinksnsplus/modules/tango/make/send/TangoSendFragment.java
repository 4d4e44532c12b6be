/*
 * Shows a recorded piece before publishing it and drives the upload-and-send sequence. initView
 * reads a TangoDetailBean from the host activity's "bean" extra, fills the title, user, background
 * and a read-only lyric list, and registers with EventBus so the background and style screens can
 * post choices back. Tapping send shows a rotating loading overlay and starts a presenter upload.
 * imageSuccess stores the cover node and requests an audio upload, and audioSuccess uploads the
 * next track or calls a presenter send method. onSucess and onErrors hide the overlay, and
 * onDestroy unregisters from EventBus.
 */
package com.evratix.thinksnsplus.modules.tango.make.send;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.view.RecycleViewAtRecycleView;
import com.evratix.thinksnsplus.modules.tango.make.adapter.TangoSendAdapter;
import com.evratix.thinksnsplus.modules.tango.make.changeStyle.TangoChnageStyleActivity;
import com.evratix.thinksnsplus.modules.tango.make.changebg.TangoChangeBgActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TangoSendFragment extends TSFragment<TangoSendContract.Presenter> implements TangoSendContract.View{
    /**
     * 是否允许加入唐韵
     */
    private int allow_in_tango = 0;

    private int in_tango = 0;

    /**
     * Both ids are copied from the bean in initView and passed unchanged to every presenter send
     * call.
     */
    private String music_score_id;
    private String music_score_data_id;
    /**
     * Local recording that is uploaded for every module type other than 3.
     */
    private String recordPath;
    /**
     * 唐韵风格
     */
    private int style = 2;
    /**
     * Node of the uploaded cover image, stored by imageSuccess and passed to the send calls.
     */
    private String cover;
    private int type;
    private boolean isChangeDraft;
    private String tangoDraftId;
    private String node1;
    private String node2;
    private String node3;
    private String node4;
    private String node5;
    /**
     * Read from the intent in initView. Most methods dereference it, so the "bean" extra must be
     * present.
     */
    private TangoDetailBean tangoDetailBean;

    @BindView(R.id.seekbar)
    public SeekBar seekbar;

    @BindView(R.id.recyclerView)
    public RecycleViewAtRecycleView recyclerView;

    /**
     * 返回
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    /**
     * 换唐韵风格
     */
    @BindView(R.id.ll_stytle)
    public LinearLayout ll_stytle;

    @BindView(R.id.ll_load)
    public LinearLayout ll_load;

    /**
     * 换唐韵背景
     */
    @BindView(R.id.ll_bg)
    public LinearLayout ll_bg;

    /**
     * 发布
     */
    @BindView(R.id.tv_send)
    public TextView tv_send;

    /**
     * 是否入唐韵
     */
    @BindView(R.id.cb_hepai)
    public CheckBox cb_hepai;

    @BindView(com.jalsaren.mp.R.id.iv_bg)
    public ImageView iv_bg;

    @BindView(R.id.load_img)
    public ImageView load_img;

    @BindView(R.id.iv)
    public ImageView iv;

    @BindView(R.id.tv_music_name)
    public TextView tv_music_name;

    @BindView(R.id.iv_headpic)
    public UserAvatarView iv_headpic;

    /**
     * 用户昵称
     */
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.recycle_bg)
    public RecyclerView recycle_bg;

    /**
     * URL of the background currently shown, set by setIVBg or by the "TANGOBGCHANGE" String
     * event, and handed to the background screen.
     */
    private String chooseBgImaegvUrl;

    //当前上传的分轨下标
    private int currentPataNum = 0;

    @Override
    public void setPresenter(TangoSendContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tangosend;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    private void onBackClick(Void view) {
        getActivity().finish();
    }

    /**
     * 换唐韵背景
     *
     * @param view
     */
    private void openBgChange(Void view) {
        // The current selections are written into the bean before launching, so the background
        // screen opens with them.
        tangoDetailBean.setChooseBgPosition(chooseBgPosition);
        tangoDetailBean.setChooseBgImagev(chooseBgImaegvUrl);
        tangoDetailBean.setChooseStyle(style-1);
        TangoChangeBgActivity.startActivitys(getActivity(), tangoDetailBean);
    }

    /**
     * 换唐韵风格
     *
     * @param view
     */
    private void openStyleChange(Void view) {
        tangoDetailBean.setChooseStyle(style-1);
        TangoChnageStyleActivity.startActivitys(getActivity(), tangoDetailBean);

    }


    public static TangoSendFragment getInstance() {
        TangoSendFragment fragment = new TangoSendFragment();

        return fragment;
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
     * super.initView runs first so the bound views exist before listeners and content are set on
     * them.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        EventBus.getDefault().register(this);
        // The seek bar and lyric list only display content, so user interaction is turned off.
        seekbar.setEnabled(false);
        recyclerView.setEnabled(false);
        tangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("bean");
        type = tangoDetailBean.getAudioType();
        recordPath = tangoDetailBean.getCurrentRecordPath();
        music_score_id = tangoDetailBean.getId();
        music_score_data_id = tangoDetailBean.getCurrentTagId();
        isChangeDraft = tangoDetailBean.isChangeDraft();
        tangoDraftId = tangoDetailBean.getDraftId();
        // A title such as "Spring" is shown as "《Spring》", and an empty or null title shows
        // nothing.
        tv_music_name.setText(TextUtils.isEmpty(tangoDetailBean.getTitle()) ? "" : "《" + tangoDetailBean.getTitle() + "》");
        loadUserAvatar();
        loadUserName();
        setIVBg();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<LyricBean> list = new ArrayList<>();
        // getLyRicList needs a non-null lyric.
        list = getLyRicList(tangoDetailBean.getLyric());
        TangoSendFragment.MyAdapter adapter = new TangoSendFragment.MyAdapter(list);
        recyclerView.setAdapter(adapter);
        recycle_bg.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The grid shows the built-in backgrounds from bgIv and reports the tapped index back
        // here.
        TangoSendAdapter tangoSendAdapter = new TangoSendAdapter(getActivity(), bgIv, tangoDetailBean);
        tangoSendAdapter.setTangoSendClick(new TangoSendAdapter.TangoSendClick() {
            @Override
            public void tangoSendClick(int position) {
                // Index 0 restores the piece's own background through setIVBg, and any other index
                // shows bgIv[index].
                chooseBgPosition = position;
                if (position == 0){
                    setIVBg();
                }else {
                    iv_bg.setImageResource(bgIv[position]);
                }
            }
        });
        recycle_bg.setAdapter(tangoSendAdapter);
    }

    /**
     * Lists one LyricBean per row and shows only its lyric text.
     */
    public class MyAdapter extends RecyclerView.Adapter<TangoSendFragment.MyAdapter.MyViewHolder> {

        private List<LyricBean> list;

        public MyAdapter(List<LyricBean> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            LyricBean bean = list.get(position);
            // A null entry leaves the recycled holder showing whatever text it had before.
            if (bean == null) {
                return;
            }
            holder.tv_lyric.setText(bean.getLyric());
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_lyric, parent, false);
            return new MyViewHolder(inflate);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_lyric;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_lyric = itemView.findViewById(R.id.tv_lyric);
            }

        }

    }

    /**
     * Builds one LyricBean per newline-separated line. The first "]" ends the time tag, and the
     * rest is split on "[". A piece without "]" is kept unless it contains "chord", and a piece
     * "x]y" keeps y. For "[00:01.00]Hello[chord]world" the pieces are "Hello" and "chord]world",
     * giving time "[00:01.00]" and lyric "Helloworld".
     */
    private List<LyricBean> getLyRicList(String lyric) {
        List<LyricBean> list = new ArrayList<>();
        String[] lines = lyric.split("\n");
        for (int i = 0; i < lines.length; i++) {
            LyricBean bean = new LyricBean();
            // The first 10 characters are taken as the time; a shorter (e.g. blank) line is taken
            // whole.
            bean.setTime(lines[i].substring(0, Math.min(10, lines[i].length())));
            // With no "]" in the line, indexOf gives -1, so the whole line is treated as the body.
            String lineBody = lines[i].substring(lines[i].indexOf("]") + 1, lines[i].length());
            String lyricLast = "";
            String[] pieces = lineBody.split("\\[");
            for (int j = 0; j < pieces.length; j++) {
                String[] parts = pieces[j].split("]");
                if (parts.length == 1) {
                    if (!parts[0].contains("chord")) {
                        lyricLast += parts[0]; //歌词
                    }
                } else if (parts.length == 2) {
                    lyricLast += parts[1]; //歌词
                }
                // The lyric is rewritten after each piece, so the bean ends with the full joined
                // text. An empty line still yields a bean with an empty lyric.
                bean.setLyric(lyricLast);
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * Each click stream keeps only the first click in any 400 ms window, so a double tap on send
     * does not start two upload chains.
     */
    public void initListener() {
        iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on this image, so nothing beneath it
                // receives them.
                return true;
            }
        });

        RxView.clicks(iv_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onBackClick(aVoid);
        });

        // Subscribing makes the loading overlay clickable, so taps on it while uploading are
        // absorbed and do nothing.
        RxView.clicks(ll_load).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });

        RxView.clicks(ll_bg).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openBgChange(aVoid);
        });

        RxView.clicks(ll_stytle).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openStyleChange(aVoid);
        });

        RxView.clicks(tv_send).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onSendClick(aVoid);
        });
    }

    @Override
    public void onSucess(Object o) {
        load_img.clearAnimation();
        ll_load.setVisibility(View.GONE);
        ToastUtil.showToast("发送成功");
        EventBus.getDefault().post(0, "SENDTANGOSUCCESS");
        startActivity(new Intent(mActivity, HomeActivity.class));
    }

    @Override
    public void onErrors(String message) {
        load_img.clearAnimation();
        ll_load.setVisibility(View.GONE);
    }


    /**
     * Both "TANGOBGCHANGE" subscribers share the tag and are told apart by the posted value's
     * type: a String URL lands here, an int index in the method below.
     */
    @Subscriber(tag = "TANGOBGCHANGE")
    private void tangoBgChange(String chooseBgImaegvUrl) {
        this.chooseBgImaegvUrl = chooseBgImaegvUrl;
        Glide.with(getActivity()).load(chooseBgImaegvUrl).into(iv_bg);
    }

    /**
     * Index into bgIv. 0 means the piece's own background, so no PNG is written. Any other value
     * makes send upload that built-in image first through getRe.
     */
    private int chooseBgPosition = 0;
    private int[] bgIv = new int[]{
            R.mipmap.ic_bg_tango_send1,
            R.mipmap.ic_bg_tango_send1,
            R.mipmap.ic_bg_tango_send2,
            R.mipmap.ic_bg_tango_send3,
            R.mipmap.ic_bg_tango_send4,
            R.mipmap.ic_bg_tango_send5,
            R.mipmap.ic_bg_tango_send6,
            R.mipmap.ic_bg_tango_send7,
    };

    @Subscriber(tag = "TANGOBGCHANGE")
    private void tangoBgChange(int position) {
        chooseBgPosition = position;
    }

    /**
     * 风格选择页确认的风格（从1开始）
     */
    @Subscriber(tag = "TANGOSTYLE")
    private void tangoStyleChange(int style) {
        this.style = style;
    }

    @Override
    public void audioSuccess(UploadTaskResult uploadTaskResult, int index) {
        ToastUtil.showToast("上传音频文件成功");
        int moduleType = tangoDetailBean.getModuleType();
        if (moduleType == 3) {
            if (currentPataNum < tangoDetailBean.getTango_datas().size()) {
                tangoDetailBean.getTango_datas().get(currentPataNum).getRes().setNode(uploadTaskResult.getNode());
            }
            currentPataNum++;
            if (currentPataNum < tangoDetailBean.getTango_datas().size()) {
                String url = tangoDetailBean.getTango_datas().get(currentPataNum).getRes().getUrl();
                mPresenter.uploadImage(url, 1, 1);
                return;
            }

            mPresenter.sendTangoMoreTrack(music_score_id, music_score_data_id,
                    TextUtils.isEmpty(tangoDetailBean.getIn_tango()) ? "0" : tangoDetailBean.getIn_tango(),
                    allow_in_tango + "", style + "", uploadTaskResult.getNode(), cover, tangoDetailBean.getTango_datas(), type);

        } else {
            if (tangoDetailBean.isChangeDraft()) {
                mPresenter.sendTangoDraft(tangoDetailBean.getDraftId(), music_score_id, music_score_data_id,
                        TextUtils.isEmpty(tangoDetailBean.getIn_tango()) ? "0" : tangoDetailBean.getIn_tango(),
                        allow_in_tango + "", style + "", uploadTaskResult.getNode(), cover, tangoDetailBean.getTango_datas(), type);
            } else {
                if (!TextUtils.isEmpty(tangoDetailBean.getCurrentRecordCutPath())) {
                    tangoDetailBean.setCurrentRecordCutPath(null);
                    uploadTaskResult.getNode();
                    mPresenter.uploadImage(recordPath, 1, 1);
                } else {
                    mPresenter.sendTango(music_score_id, music_score_data_id,
                            TextUtils.isEmpty(tangoDetailBean.getIn_tango()) ? "0" : tangoDetailBean.getIn_tango(),
                            allow_in_tango + "", style + "", uploadTaskResult.getNode(), cover, tangoDetailBean.getTango_datas(), type,null);
                }
            }
        }
    }

    @Override
    public void imageSuccess(UploadTaskResult uploadTaskResult, int index) {
        cover = uploadTaskResult.getNode();
        int moduleType = tangoDetailBean.getModuleType();
        if (moduleType == 3) {
            // A null or empty track list requests no further upload.
            if (tangoDetailBean.getTango_datas() != null && tangoDetailBean.getTango_datas().size() > 0) {
                String url = tangoDetailBean.getTango_datas().get(currentPataNum).getRes().getUrl();
                mPresenter.uploadImage(url, 1, 1);
            }
        } else {
            mPresenter.uploadImage(recordPath, 1, 1);
        }
    }

    /**
     * Decodes the built-in background at chooseBgPosition and writes it as a quality-100 PNG named
     * image_test.png in the app's files directory, replacing any earlier file. The path is
     * returned even when the write fails, and the failure is only logged.
     */
    private String getRe() {
        Drawable drawable = getResources().getDrawable(bgIv[chooseBgPosition]);
        BitmapDrawable bd = (BitmapDrawable) drawable;
        Bitmap bm = bd.getBitmap();//bitmap就是你要保存的图片
        String imageImagevUrl = getActivity().getFilesDir() + File.separator + "image_test.png";
        try {
            OutputStream fOut;
            fOut = new FileOutputStream(imageImagevUrl);
            bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.close();
        } catch (Exception e) {
            Log.e("TAG", "", e);
        }
        return imageImagevUrl;
    }

    /**
     * The overlay and rotating animation start before any upload. currentPataNum is reset to 0 so
     * a repeated send begins again from the first track.
     */
    private void onSendClick(Void view) {
        ll_load.setVisibility(View.VISIBLE);
        Animation operatingAnimV = AnimationUtils.loadAnimation(getActivity(), R.anim.knowmusic_practice_loading);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        operatingAnimV.setInterpolator(linearInterpolator);
        load_img.startAnimation(operatingAnimV);
        allow_in_tango = cb_hepai.isChecked() ? 1 : 0;
        currentPataNum = 0;
        if (tangoDetailBean.getModuleType() == 3) {
            // With the piece's own background, the first track's URL is uploaded directly.
            // Otherwise the chosen built-in image goes first through uploadImageImagev.
            if (chooseBgPosition == 0) {
                if (tangoDetailBean.getTango_datas() != null && tangoDetailBean.getTango_datas().size() > 0) {
                    String url = tangoDetailBean.getTango_datas().get(currentPataNum).getRes().getUrl();
                    mPresenter.uploadImage(url, 1, 1);
                }
            } else {
                mPresenter.uploadImageImagev(getRe(), 1, 1);
            }
        } else {
            if (!TextUtils.isEmpty(recordPath)) {
                // Non-3 types follow the same choice, uploading recordPath when index 0 is
                // selected.
                if (chooseBgPosition == 0) {
                    mPresenter.uploadImage(recordPath, 1, 1);
                } else {
                    mPresenter.uploadImageImagev(getRe(), 1, 1);
                }
            }
        }

    }

    /*
     *load 用户头像
     */
    private void loadUserAvatar() {
        // Any exception is swallowed, so an avatar failure leaves the view as inflated and
        // initView continues.
        try {
            ImageUtils.loadUserHead(AppApplication.getmCurrentLoginAuth().getUser(), iv_headpic, false, 0, 0, 0, false);
        }catch (Exception e){

        }
    }

    /*
     *load 用户昵称
     */
    private void loadUserName() {
        // There is no guard here, so a current login with a user is required.
        tv_name.setText(AppApplication.getmCurrentLoginAuth().getUser().getName());
    }

    /**
     * 设置总背景图片
     */
    private void setIVBg() {
        // Prefers the score's background, then the score's cover, then the author's icon, and
        // records the chosen URL. If none exists, both the image and the URL stay unchanged.
        if (tangoDetailBean.getMusic_score() != null && tangoDetailBean.getMusic_score().getBg() != null) {
            Glide.with(getActivity()).load(tangoDetailBean.getMusic_score().getBg().getUrl()).into(iv_bg);
            chooseBgImaegvUrl = tangoDetailBean.getMusic_score().getBg().getUrl();
        } else if (tangoDetailBean.getMusic_score() != null && tangoDetailBean.getMusic_score().getCover() != null) {
            Glide.with(getActivity()).load(tangoDetailBean.getMusic_score().getCover().getUrl()).into(iv_bg);
            chooseBgImaegvUrl = tangoDetailBean.getMusic_score().getCover().getUrl();
        } else if (tangoDetailBean.getAuthor() != null && tangoDetailBean.getAuthor().getIcon() != null) {
            Glide.with(getActivity()).load(tangoDetailBean.getAuthor().getIcon().getUrl()).into(iv_bg);
            chooseBgImaegvUrl = tangoDetailBean.getAuthor().getIcon().getUrl();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}

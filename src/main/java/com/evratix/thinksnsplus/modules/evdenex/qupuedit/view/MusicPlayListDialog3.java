/*
 * Shows a bottom-sheet dialog that lists the sheet-music entries of one song list and lets the
 * user switch into an edit mode to pick entries and then add them elsewhere or delete them. The
 * dialog does not fetch its own data: getMusicList records songId and asks the presenter, and the
 * list only appears once setData or updataData is called with a result. Actions go out as EventBus
 * posts with string tags, each carrying a ChooseMusicBean stamped with the current songId, so
 * songId must be set before add or delete is used. Each show also places the window at the screen
 * bottom and refreshes the play-mode icon and label from the application's current playback
 * message.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.QuPuEditContract;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.ChooseMusicBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.adapter.MusicPlayListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class MusicPlayListDialog3 extends Dialog {
    private Context context;
    private RecyclerView recyclerView;
    private MusicPlayListAdapter adapter;
    private List<SheetMusicListBean> data = new ArrayList<>();
    /**
     * Only getMusicList reads limit and offset, and nothing shown changes them, so every request
     * asks for 30 entries from offset 0.
     */
    private int limit = 30;
    private int offset = 0;
    private TextView tv_close, tv_complete;
    private LinearLayout ll_top, ll_edit_bottom;
    private RelativeLayout rl_edit_top;
    private ImageView iv_songs, iv_edit;
    /**
     * Kept alongside the adapter's copy; setPlayPosition writes both.
     */
    private int playPosiciton;
    private TextView tv_nums;
    private ImageView iv_paly_type;
    private TextView tv_play_name;
    /**
     * The id of the list being shown. getMusicList and setSongId write it, and the add and delete
     * handlers read it.
     */
    private String songId;
    private QuPuEditContract.Presenter mPresenter;
    private TextView tv_hint;

    public MusicPlayListDialog3(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MusicPlayListDialog3(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public MusicPlayListDialog3(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * This is the only constructor that sets mPresenter. getMusicList calls the presenter without
     * a null check, so it is usable only on dialogs built here.
     */
    public MusicPlayListDialog3(Context context, QuPuEditContract.Presenter mPresenter) {
        super(context);
        this.context = context;
        this.mPresenter = mPresenter;
        init();
    }

    private void init() {

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ms_playlist, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        iv_edit = contentView.findViewById(R.id.iv_edit);
        tv_close = contentView.findViewById(R.id.tv_close);
        ll_top = contentView.findViewById(R.id.ll_top);
        ll_edit_bottom = contentView.findViewById(R.id.ll_edit_bottom);
        rl_edit_top = contentView.findViewById(R.id.rl_edit_top);
        tv_complete = contentView.findViewById(R.id.tv_complete);
        iv_songs = contentView.findViewById(R.id.iv_songs);
        tv_nums = contentView.findViewById(R.id.tv_nums);
        iv_paly_type = contentView.findViewById(R.id.iv_paly_type);
        tv_play_name = contentView.findViewById(R.id.tv_play_name);
        tv_hint = contentView.findViewById(R.id.tv_hint);
        LinearLayout ll_delete = contentView.findViewById(R.id.ll_delete);
        LinearLayout ll_add = contentView.findViewById(R.id.ll_add);




        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with the empty list from the field initializer. Later lists reach it
        // through adapter.setData, not through this reference.
        adapter = new MusicPlayListAdapter(context, data);

        recyclerView.setAdapter(adapter);

        // throttleFirst handles only the first click in each 400 ms window, so a quick double tap
        // runs a handler once.
        RxView.clicks(contentView.findViewById(R.id.tv_close)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onCloseClicked);
        RxView.clicks(contentView.findViewById(R.id.iv_songs)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onSongsClicked);
        RxView.clicks(contentView.findViewById(R.id.tv_complete)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::exitEditMode);
        RxView.clicks(contentView.findViewById(R.id.iv_edit)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::enterEditMode);
        RxView.clicks(contentView.findViewById(R.id.ll_delete)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onDeleteClicked);
        RxView.clicks(contentView.findViewById(R.id.ll_add)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onAddClicked);

        setContentView(contentView);
    }

    /**
     * Collects the adapter's chosen entries into a ChooseMusicBean and joins their ids with a
     * trailing comma, e.g. ids 5 and 9 give "5,9,". The bean is posted under
     * "MUSICLISTTOSONGLIST3" and the dialog stays open. With no selection the user is asked by
     * toast to choose a score.
     */
    private void onAddClicked(Void aVoid) {
        List<SheetMusicListBean> cHooseData = adapter.getCHooseData();
        if (cHooseData != null && cHooseData.size() > 0) {
            ChooseMusicBean chooseMusicBean = new ChooseMusicBean();
            chooseMusicBean.setListBeans(cHooseData);
            chooseMusicBean.setSongId(songId);
            String stringBuffer = "";
            for (int i = 0; i < cHooseData.size(); i++) {
                stringBuffer = stringBuffer + cHooseData.get(i).getId() + ",";
            }
            chooseMusicBean.setSongIdStr(stringBuffer);
            EventBus.getDefault().post(chooseMusicBean, "MUSICLISTTOSONGLIST3");
        } else {
            ToastUtils.showToast(context, "请选择曲谱");
        }
    }

    private void onCloseClicked(Void aVoid) {
        dismiss();
    }

    private void onSongsClicked(Void aVoid) {
        EventBus.getDefault().post("musiclist", "MUSICLISTTYPE3");
        dismiss();
    }

    /**
     * Reverses enterEditMode: the same four views swap visibility back and the adapter returns to
     * edit state 0.
     */
    private void exitEditMode(Void aVoid) {
        ll_top.setVisibility(View.VISIBLE);
        rl_edit_top.setVisibility(View.GONE);
        tv_close.setVisibility(View.VISIBLE);
        ll_edit_bottom.setVisibility(View.GONE);
        adapter.setEditState(0);
    }

    private void enterEditMode(Void aVoid) {
        ll_top.setVisibility(View.GONE);
        rl_edit_top.setVisibility(View.VISIBLE);
        tv_close.setVisibility(View.GONE);
        ll_edit_bottom.setVisibility(View.VISIBLE);
        adapter.setEditState(1);
    }

    /**
     * Builds the same bean and joined id string as onAddClicked. When songId is "-1001" the joined
     * string goes straight to the application's deleteMusic and the bean is not posted; otherwise
     * the bean is posted under "DETELEMUSICTOSONG3". The dialog is not dismissed either way.
     */
    private void onDeleteClicked(Void aVoid) {
        List<SheetMusicListBean> cHooseData = adapter.getCHooseData();
        if (cHooseData != null && cHooseData.size() > 0) {
            ChooseMusicBean chooseMusicBean = new ChooseMusicBean();
            chooseMusicBean.setListBeans(cHooseData);
            chooseMusicBean.setSongId(songId);
            String stringBuffer = "";
            for (int i = 0; i < cHooseData.size(); i++) {
                stringBuffer = stringBuffer + cHooseData.get(i).getId() + ",";
            }
            chooseMusicBean.setSongIdStr(stringBuffer);
            if ("-1001".equals(songId)) {
                AppApplication.getContext().deleteMusic(stringBuffer);
            } else {
                EventBus.getDefault().post(chooseMusicBean, "DETELEMUSICTOSONG3");
            }
        } else {
            ToastUtils.showToast(context, "请选择曲谱");
        }
    }

    public void getMusicList(String mMmusicID) {
        // Set before the request, so that add and delete carry this id even before any result
        // arrives.
        songId = mMmusicID;
        mPresenter.getMusicList(mMmusicID, limit + "", offset + "");
    }

    /**
     * Replaces the list and shows its size in the count label, e.g. 12 entries give "(12首)". It
     * also resets the four header and footer views to normal mode and shows the empty hint only
     * when the list has no entries.
     */
    public void setData(List<SheetMusicListBean> data) {
        this.data = data;
        tv_nums.setText("(" + data.size() + "首)");
        ll_top.setVisibility(View.VISIBLE);
        rl_edit_top.setVisibility(View.GONE);
        tv_close.setVisibility(View.VISIBLE);
        ll_edit_bottom.setVisibility(View.GONE);
        if (data != null && data.size() > 0) {
            tv_hint.setVisibility(View.GONE);
        } else {
            tv_hint.setVisibility(View.VISIBLE);
        }
        adapter.setData(data);
    }

    public void setPlayPosition(int playPosition) {
        playPosiciton = playPosition;
        adapter.setPlayPositon(playPosition);
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    /**
     * Sizes the window to the full screen width with content height and anchors it to the bottom.
     */
    public void show() {
        super.show();

        // A transparent window background, so only the layout's own background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置显示的位置
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        // Play modes 1, 2 and 3 map to the sequential, single-repeat and shuffle icon and label. A
        // null message or any other mode leaves the previous icon and label in place.
        MusicPlayMessageBean messageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        if (messageBean != null) {
            int playMode = messageBean.getPlayMode();
            if (playMode == 1) {
                iv_paly_type.setImageResource(R.mipmap.ic_ms_play_type1);
                tv_play_name.setText("顺序播放");
            } else if (playMode == 2) {
                iv_paly_type.setImageResource(R.mipmap.ic_ms_play_type2);
                tv_play_name.setText("单曲循环");
            } else if (playMode == 3) {
                iv_paly_type.setImageResource(R.mipmap.ic_ms_play_type3);
                tv_play_name.setText("随机播放");
            }
        }

    }

    /**
     * A non-empty list goes through setData, which also resets the view mode. An empty or null
     * list shows the hint and "(0首)" and is handed straight to the adapter, leaving this.data and
     * the view mode unchanged.
     */
    public void updataData(List<SheetMusicListBean> data) {
        if (data != null && data.size() > 0) {
            tv_hint.setVisibility(View.GONE);
            setData(data);
        } else {
            tv_hint.setVisibility(View.VISIBLE);
            tv_nums.setText("(0首)");
            adapter.setData(data);
        }


    }
}

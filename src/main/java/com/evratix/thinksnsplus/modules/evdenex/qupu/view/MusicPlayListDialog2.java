/*
 * Shows the current play list of sheet-music items as a full-width bottom dialog with a normal
 * mode and an edit mode. The caller asks the presenter to load the list through getMusicList, and
 * the results come back through setData or updataData, which refill the adapter. Entering and
 * leaving edit mode swaps which header and footer groups are visible and switches the adapter's
 * edit state. The delete and add actions read the adapter's chosen items and pass them on, either
 * as EventBus posts with string tags or, for one song id, through the application object. show()
 * places the window and mirrors the current play mode.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu.view;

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
import com.evratix.thinksnsplus.modules.evdenex.qupu.MineQuPuPresenter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.ChooseMusicBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.adapter.MusicPlayListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class MusicPlayListDialog2 extends Dialog {

    private TextView tv_close;
    private RecyclerView recyclerView;
    /**
     * Starts as an empty list so the adapter has something to bind in init; setData replaces it
     * with the caller's list.
     */
    private List<SheetMusicListBean> data = new ArrayList<>();
    private MusicPlayListAdapter adapter;
    private TextView tv_nums;
    private TextView tv_hint;
    private TextView tv_complete;

    private RelativeLayout rl_edit_top;
    private LinearLayout ll_top;
    private LinearLayout ll_edit_bottom;
    private ImageView iv_edit;
    private String songId;
    private Context context;
    private ImageView iv_songs;
    private ImageView iv_paly_type;
    private TextView tv_play_name;
    /**
     * Stored here, but only the adapter uses the play position.
     */
    private int playPosiciton;
    /**
     * Paging values sent as the strings "30" and "0"; nothing in this class changes them, so each
     * request asks for the first 30 items.
     */
    private int limit = 30;
    private int offset = 0;

    /**
     * Only the two-argument constructor sets this; the other constructors leave it null, and
     * getMusicList needs it.
     */
    private MineQuPuPresenter mPresenter;

    public MusicPlayListDialog2(Context context, MineQuPuPresenter mPresenter) {
        super(context);
        this.context = context;
        this.mPresenter = mPresenter;
        init();
    }

    /**
     * Records the song id first so that later delete and add actions carry the list the items came
     * from; the result arrives later through setData or updataData.
     */
    public void getMusicList(String songId) {
        this.songId = songId;
        mPresenter.getMusicList(songId, "" + limit, "" + offset);
    }

    public MusicPlayListDialog2(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MusicPlayListDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public MusicPlayListDialog2(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * The adapter is created in init, which every constructor runs, so this can be called any time
     * after construction.
     */
    public void setPlayPosition(int position) {
        this.playPosiciton = position;
        adapter.setPlayPositon(position);
    }


    /**
     * Inflates with a null parent because the view becomes the dialog's content, then wires the
     * list and the click streams. setContentView comes last, after every view lookup and binding
     * is done.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ms_playlist, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        iv_edit = view.findViewById(R.id.iv_edit);
        tv_close = view.findViewById(R.id.tv_close);
        ll_top = view.findViewById(R.id.ll_top);
        ll_edit_bottom = view.findViewById(R.id.ll_edit_bottom);
        rl_edit_top = view.findViewById(R.id.rl_edit_top);
        tv_complete = view.findViewById(R.id.tv_complete);
        iv_songs = view.findViewById(R.id.iv_songs);
        tv_nums = view.findViewById(R.id.tv_nums);
        iv_paly_type = view.findViewById(R.id.iv_paly_type);
        tv_play_name = view.findViewById(R.id.tv_play_name);
        tv_hint = view.findViewById(R.id.tv_hint);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        LinearLayout ll_add = view.findViewById(R.id.ll_add);


        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MusicPlayListAdapter(context, data);
        recyclerView.setAdapter(adapter);

        // throttleFirst passes the first click and drops any further clicks for 400 ms, so a
        // double tap fires the action once.
        RxView.clicks(view.findViewById(R.id.tv_close)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> closeDialog(aVoid));
        RxView.clicks(view.findViewById(R.id.iv_songs)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openSongList(aVoid));
        RxView.clicks(view.findViewById(R.id.tv_complete)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> exitEditMode(aVoid));
        RxView.clicks(view.findViewById(R.id.iv_edit)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> enterEditMode(aVoid));
        RxView.clicks(view.findViewById(R.id.ll_delete)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> deleteChosenMusic(aVoid));
        RxView.clicks(view.findViewById(R.id.ll_add)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> addChosenToSongList(aVoid));
        setContentView(view);
    }

    /**
     * Besides filling the list, this resets the dialog to the normal, non-edit layout, so a
     * refresh during edit mode leaves edit mode in the dialog but not in the adapter's state. For
     * 12 items the count reads "(12首)".
     */
    public void setData(List<SheetMusicListBean> data) {
        this.data = data;
        tv_nums.setText("(" + data.size() + "首)");
        ll_top.setVisibility(View.VISIBLE);
        rl_edit_top.setVisibility(View.GONE);
        tv_close.setVisibility(View.VISIBLE);
        ll_edit_bottom.setVisibility(View.GONE);
        // An empty list shows the hint view in place of rows.
        if (data != null && data.size() > 0) {
            tv_hint.setVisibility(View.GONE);
        } else {
            tv_hint.setVisibility(View.VISIBLE);
        }
        adapter.setData(data);
    }


    /**
     * The window attributes are set after super.show(), which puts the dialog at the bottom at
     * full screen width with a height that fits its content, on a transparent background.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        if (musicPlayMessageBean != null) {
            // Play modes 1, 2 and 3 pick the icon and label; any other value, or no current play
            // message, leaves whatever was shown before.
            int type = musicPlayMessageBean.getPlayMode();
            if (type == 1) {
                iv_paly_type.setImageResource(R.mipmap.ic_ms_play_type1);
                tv_play_name.setText("顺序播放");
            } else if (type == 2) {
                iv_paly_type.setImageResource(R.mipmap.ic_ms_play_type2);
                tv_play_name.setText("单曲循环");
            } else if (type == 3) {
                iv_paly_type.setImageResource(R.mipmap.ic_ms_play_type3);
                tv_play_name.setText("随机播放");
            }
        }
    }


    private void closeDialog(Void aVoid) {
        dismiss();
    }


    /**
     * Posts the fixed string under the "MUSICLISTTYPE" tag for whatever listens, then closes this
     * dialog.
     */
    private void openSongList(Void aVoid) {
        EventBus.getDefault().post("musiclist", "MUSICLISTTYPE");
        dismiss();
    }

    /**
     * Restores the same layout setData uses and sets the adapter back to state 0.
     */
    private void exitEditMode(Void aVoid) {
        ll_top.setVisibility(View.VISIBLE);
        rl_edit_top.setVisibility(View.GONE);
        tv_close.setVisibility(View.VISIBLE);
        ll_edit_bottom.setVisibility(View.GONE);
        adapter.setEditState(0);
    }

    /**
     * Hides the normal header and close button, shows the edit header and the bottom action bar,
     * and sets the adapter to state 1.
     */
    private void enterEditMode(Void v) {
        ll_top.setVisibility(View.GONE);
        rl_edit_top.setVisibility(View.VISIBLE);
        tv_close.setVisibility(View.GONE);
        ll_edit_bottom.setVisibility(View.VISIBLE);
        adapter.setEditState(1);
    }

    /**
     * Builds a comma list of the chosen ids with a trailing comma, for example ids 5 and 9 give
     * "5,9,". When songId is "-1001" the ids go straight to the application's deleteMusic;
     * otherwise the bean is posted under "DETELEMUSICTOSONG". With nothing chosen it only shows a
     * toast. The dialog stays open either way.
     */
    private void deleteChosenMusic(Void v) {
        List<SheetMusicListBean> cHooseData = adapter.getCHooseData();
        if (cHooseData != null && cHooseData.size() > 0) {
            ChooseMusicBean chooseMusicBean = new ChooseMusicBean();
            chooseMusicBean.setListBeans(cHooseData);
            chooseMusicBean.setSongId(songId);
            String chosenIds = "";
            for (int i = 0; i < cHooseData.size(); i++) {
                chosenIds = chosenIds + cHooseData.get(i).getId() + ",";
            }
            chooseMusicBean.setSongIdStr(chosenIds);
            if ("-1001".equals(songId)) {
                AppApplication.getContext().deleteMusic(chosenIds);
            } else {
                EventBus.getDefault().post(chooseMusicBean, "DETELEMUSICTOSONG");
            }
        } else {
            ToastUtils.showToast(context, "请选择曲谱");
        }

    }

    /**
     * Builds the same bean and trailing-comma id string as the delete action and posts it under
     * "MUSICLISTTOSONGLIST". With nothing chosen it only shows a toast.
     */
    private void addChosenToSongList(Void v) {
        List<SheetMusicListBean> cHooseData = adapter.getCHooseData();
        if (cHooseData != null && cHooseData.size() > 0) {
            ChooseMusicBean chooseMusicBean = new ChooseMusicBean();
            chooseMusicBean.setListBeans(cHooseData);
            chooseMusicBean.setSongId(songId);
            String chosenIds = "";
            for (int i = 0; i < cHooseData.size(); i++) {
                chosenIds = chosenIds + cHooseData.get(i).getId() + ",";
            }
            chooseMusicBean.setSongIdStr(chosenIds);
            EventBus.getDefault().post(chooseMusicBean, "MUSICLISTTOSONGLIST");
        } else {
            ToastUtils.showToast(context, "请选择曲谱");
        }

    }

    /**
     * A non-empty list goes through setData, which also resets the edit layout. An empty or null
     * list shows the hint and a count of 0 and passes the list to the adapter, but it keeps the
     * current layout and leaves the data field unchanged.
     */
    public void updataData(List<SheetMusicListBean> data) {
        if (data != null && data.size() > 0) {
            setData(data);
            tv_hint.setVisibility(View.GONE);
        } else {
            tv_hint.setVisibility(View.VISIBLE);
            tv_nums.setText("(" + 0 + "首)");
            adapter.setData(data);
        }
    }

    /**
     * Only stores the id; unlike getMusicList, it does not start a fetch.
     */
    public void setSongId(String songId) {
        this.songId = songId;
    }
}

/*
 * Bottom-anchored dialog that lists the current play queue in two RecyclerViews, a normal list and
 * an edit list, each with its own MusicPlayListAdapter. getMusicList stores the playlist id and
 * asks whichever presenter was passed in to fetch a page. Callers then push the results in with
 * setData or updataData, and mark the playing item with setPlayPosition. When the playlist id is
 * "-1001", deletions go straight to the application; otherwise they are posted on EventBus under
 * "DETELEMUSICTOSONG", as are add-to-song-list and open-song-list actions under their own tags.
 * The play mode is read from the application's stored MusicPlayMessageBean in show() and written
 * back after each toggle.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.MuSicPlayContract;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay.MIDIMuSicPlayContract;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.adapter.MusicPlayListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class MusicPlayListDialog extends Dialog {

    private RecyclerView recyclerView, recyclerView_edit;
    private TextView tv_nums, tv_play_name, tv_play_name2, tv_close, tv_complete;
    private LinearLayout ll_top;
    private RelativeLayout rl_edit_top,rl_list;
    private ImageView iv_edit, iv_paly_type;
    private List<SheetMusicListBean> data = new ArrayList<>();
    private MusicPlayListAdapter adapter, adapterEdit;
    private ImageView iv_songs, iv_delete;
    private String songId; // 歌单id  -1001：本地播放列表id
    private String musicID;
    private int playPosiciton;
    /**
     * Current play mode, cycled 1→2→3→1 by togglePlayType and replaced in show() by the mode saved
     * in the application's MusicPlayMessageBean.
     */
    private int playType = 1;
    /**
     * Select-all flag, flipped only by toggleAllChoose; it drives both the button label and both
     * adapters.
     */
    public boolean isAllchoose = false;
    private LinearLayout ll_edit_bottom;
    private View view_line;
    /**
     * Sent to the presenter as strings ("15" and "0"); offset is not changed anywhere in this
     * class, so every request asks for the first page.
     */
    private int limit = 15;//分页请求
    private int offset = 0;//分页请求
    private Context context;
    /**
     * Only the constructor taking the matching contract sets either presenter; if both were set,
     * getMusicList would use mPresenter first.
     */
    private MuSicPlayContract.Presenter mPresenter;
    public MIDIMuSicPlayContract.Presenter midiPresenter;

    public PlayTypeListner getPlayTypeListner() {
        return PlayTypeListner;
    }

    /**
     * Called after every play-mode change so the owner can react; a null listener is skipped.
     */
    public PlayTypeListner PlayTypeListner;

    public void setPlayTypeListner(PlayTypeListner playTypeListner) {
        PlayTypeListner = playTypeListner;
    }

    public interface PlayTypeListner {
        void playTypeClick();
    }

    /**
     * Every constructor ends in init(), which builds the whole view; the first three leave both
     * presenters null, so getMusicList on them only records the playlist id.
     */
    public MusicPlayListDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MusicPlayListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public MusicPlayListDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    public MusicPlayListDialog(Context context, MuSicPlayContract.Presenter mPresenter) {
        super(context);
        this.context = context;
        this.mPresenter = mPresenter;
        init();
    }

    public MusicPlayListDialog(Context context, MIDIMuSicPlayContract.Presenter mPresenter) {
        super(context);
        this.context = context;
        this.midiPresenter = mPresenter;
        init();

    }

    /**
     * Inflates the layout, gives both adapters the current data list, and subscribes every button
     * through RxView with throttleFirst(400 ms), so extra taps within 400 ms of an accepted one
     * are dropped.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ms_playlist, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView_edit = view.findViewById(R.id.recyclerView_edit);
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
        tv_play_name2 = view.findViewById(R.id.tv_play_name2);
        // Resolved through com.jalsaren.mp.R, not the app's R, so the id must exist in that
        // package's resources.
        iv_delete = view.findViewById(com.jalsaren.mp.R.id.iv_delete);
        view_line = view.findViewById(R.id.view_line);
        rl_list = view.findViewById(R.id.rl_list);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        LinearLayout ll_add = view.findViewById(R.id.ll_add);
        TextView tv_all = view.findViewById(R.id.tv_all);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MusicPlayListAdapter(context, data);
        // A single-item delete from the normal list. The id gets a trailing comma (id 42 becomes
        // "42,") to match the comma-joined format that the multi-item paths build.
        adapter.setMusciplayClickListener(new MusicPlayListAdapter.MusciplayClickListener() {
            @Override
            public void clickItem(SheetMusicListBean listBean) {
                ChooseMusicBean chooseMusicBean = new ChooseMusicBean();
                chooseMusicBean.setSongId(songId);
                chooseMusicBean.setSongIdStr(listBean.getId() + "");
                // The local list is edited directly through the application, while other playlists
                // are handed to an EventBus subscriber together with the playlist id.
                if ("-1001".equals(songId)) {//本地

                    AppApplication.getContext().deleteMusic(listBean.getId()+ ",");
                } else {
                    EventBus.getDefault().post(chooseMusicBean, "DETELEMUSICTOSONG");
                }
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView_edit.setLayoutManager(new LinearLayoutManager(context));
        adapterEdit = new MusicPlayListAdapter(context, data);
        // Same single-item delete as the normal list, so a tap on either list removes that item.
        adapterEdit.setMusciplayClickListener(new MusicPlayListAdapter.MusciplayClickListener() {
            @Override
            public void clickItem(SheetMusicListBean listBean) {
                ChooseMusicBean chooseMusicBean = new ChooseMusicBean();
                chooseMusicBean.setSongId(songId);
                chooseMusicBean.setSongIdStr(listBean.getId() + "");
                if ("-1001".equals(songId)) {//本地

                    AppApplication.getContext().deleteMusic(listBean.getId() + ",");
                } else {
                    EventBus.getDefault().post(chooseMusicBean, "DETELEMUSICTOSONG");
                }
            }
        });
        recyclerView_edit.setAdapter(adapterEdit);

        RxView.clicks(view.findViewById(R.id.tv_close)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onCloseClicked(aVoid);
        });
        // Posts "musiclist" under tag "MUSICLISTTYPE" before dismissing, so the subscriber gets
        // the request even though this dialog closes.
        RxView.clicks(view.findViewById(R.id.iv_songs)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onSongsClicked(aVoid);
        });
        RxView.clicks(view.findViewById(R.id.tv_complete)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            exitEditMode(aVoid);
        });
        RxView.clicks(view.findViewById(R.id.iv_edit)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            enterEditMode(aVoid);
        });
        RxView.clicks(view.findViewById(R.id.ll_delete)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            deleteChosenMusic(aVoid);
        });
        RxView.clicks(view.findViewById(R.id.ll_add)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            addChosenToSongList(aVoid);
        });

        RxView.clicks(iv_paly_type).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            togglePlayType(aVoid);
        });
        RxView.clicks(view.findViewById(R.id.tv_all)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toggleAllChoose(tv_all, aVoid);
        });
        // Subscribes to the same iv_delete view looked up in the field assignment above, which
        // opens the confirm-to-clear dialog.
        RxView.clicks(view.findViewById(com.jalsaren.mp.R.id.iv_delete)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            clearPlayList(aVoid);
        });
        setContentView(view);
    }

    private void onCloseClicked(Void aVoid) {
        dismiss();
    }

    private void onSongsClicked(Void aVoid) {
        EventBus.getDefault().post("musiclist", "MUSICLISTTYPE");
        dismiss();
    }

    /**
     * Restores the normal header, turns edit state off (0) in both adapters and swaps the edit
     * list back for rl_list; enterEditMode is its exact mirror with state 1.
     */
    private void exitEditMode(Void aVoid) {
        ll_top.setVisibility(View.VISIBLE);
        rl_edit_top.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        ll_edit_bottom.setVisibility(View.GONE);
        adapter.setEditState(0);
        adapterEdit.setEditState(0);
        rl_list.setVisibility(View.VISIBLE);
        recyclerView_edit.setVisibility(View.GONE);
    }

    private void enterEditMode(Void aVoid) {
        ll_top.setVisibility(View.GONE);
        rl_edit_top.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);
        ll_edit_bottom.setVisibility(View.VISIBLE);
        adapter.setEditState(1);
        adapterEdit.setEditState(1);
        rl_list.setVisibility(View.GONE);
        recyclerView_edit.setVisibility(View.VISIBLE);
    }

    /**
     * Only items selected in the edit adapter count. Their ids are joined with a trailing comma
     * each, so ids 3 and 7 give "3,7,". A null or empty selection shows a toast and sends nothing.
     */
    private void deleteChosenMusic(Void aVoid) {
        List<SheetMusicListBean> listBeans = adapterEdit.getCHooseData();
        if (listBeans != null && listBeans.size() > 0) {
            ChooseMusicBean chooseMusicBean = new ChooseMusicBean();
            chooseMusicBean.setListBeans(listBeans);
            chooseMusicBean.setSongId(songId);
            String songIdStr = "";
            for (int i = 0; i < listBeans.size(); i++) {
                songIdStr += listBeans.get(i).getId() + ",";
            }
            chooseMusicBean.setSongIdStr(songIdStr);
            if ("-1001".equals(songId)) {//本地

                AppApplication.getContext().deleteMusic(songIdStr);
            } else {
                EventBus.getDefault().post(chooseMusicBean, "DETELEMUSICTOSONG");
            }

        } else {
            ToastUtils.showToast(context, "请选择曲谱");
        }

    }

    /**
     * Builds the same comma-joined id string as deleteChosenMusic, but always posts under
     * "MUSICLISTTOSONGLIST"; the local playlist is not handled separately here.
     */
    private void addChosenToSongList(Void aVoid) {
        List<SheetMusicListBean> listBeans = adapterEdit.getCHooseData();
        if (listBeans != null && listBeans.size() > 0) {
            ChooseMusicBean chooseMusicBean = new ChooseMusicBean();
            chooseMusicBean.setListBeans(listBeans);
            chooseMusicBean.setSongId(songId);
            String songIdStr = "";
            for (int i = 0; i < listBeans.size(); i++) {
                songIdStr += listBeans.get(i).getId() + ",";
            }
            chooseMusicBean.setSongIdStr(songIdStr);
            EventBus.getDefault().post(chooseMusicBean, "MUSICLISTTOSONGLIST");
        } else {
            ToastUtils.showToast(context, "请选择曲谱");
        }

    }

    /**
     * Any value outside 1–3 matches no branch, so the mode and icon stay unchanged but are still
     * pushed to the player and storage below.
     */
    private void togglePlayType(Void aVoid) {
        if (playType == 1) {
            playType = 2;
            iv_paly_type.setImageResource(R.mipmap.ic_music_play_type2);
            tv_play_name.setText("单曲循环");
        } else if (playType == 2) {
            playType = 3;
            iv_paly_type.setImageResource(R.mipmap.ic_ms_play_type3);
            tv_play_name.setText("随机播放");
        } else if (playType == 3) {
            playType = 1;
            iv_paly_type.setImageResource(R.mipmap.ic_ms_play_type1);
            tv_play_name.setText("顺序播放");
        }
        // The player singleton is updated before the stored message, so it takes the new mode even
        // when the application holds no MusicPlayMessageBean.
        MusicPlayMIDView.getInstance().setPlayType(playType);
        MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        if (musicPlayMessageBean != null) {
            musicPlayMessageBean.setPlayMode(playType);
            AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
        }

        // The listener runs last, after the mode has been applied and saved.
        if (getPlayTypeListner() != null) {
            getPlayTypeListner().playTypeClick();
        }
    }

    /**
     * Applies select-all to both adapters so the two lists agree, then flips the label and the
     * flag together.
     */
    private void toggleAllChoose(TextView tv_all, Void aVoid) {

        if (isAllchoose) {
            tv_all.setText("全选");
            adapter.setALLChoose(false);
            adapterEdit.setALLChoose(false);
            isAllchoose = false;
        } else {
            tv_all.setText("取消全选");
            adapter.setALLChoose(true);
            adapterEdit.setALLChoose(true);
            isAllchoose = true;
        }
    }

    /**
     * Nothing is deleted until the user confirms. It then takes every item in the normal adapter,
     * not just the selected ones, and deletes them through the same local-or-EventBus split; an
     * empty list does nothing.
     */
    private void clearPlayList(Void aVoid) {
        SureTypeDialog sureTypeDialog = new SureTypeDialog(context);
        sureTypeDialog.setOnClickListner(new SureTypeDialog.onClickListner() {
            @Override
            public void sureClick() {
                List<SheetMusicListBean> listBeans = adapter.getData();
                if (listBeans != null && listBeans.size() > 0) {
                    ChooseMusicBean chooseMusicBean = new ChooseMusicBean();
                    chooseMusicBean.setListBeans(listBeans);
                    chooseMusicBean.setSongId(songId);
                    String songIdStr = "";
                    for (int i = 0; i < listBeans.size(); i++) {
                        songIdStr += listBeans.get(i).getId() + ",";
                    }
                    chooseMusicBean.setSongIdStr(songIdStr);
                    if ("-1001".equals(songId)) {//本地

                        AppApplication.getContext().deleteMusic(songIdStr);
                    } else {
                        EventBus.getDefault().post(chooseMusicBean, "DETELEMUSICTOSONG");
                    }

                }
            }
        });
        sureTypeDialog.setText("确定要清空播放列表吗？");
        sureTypeDialog.show();
    }

    /**
     * Makes the window background transparent, anchors it to the bottom at full screen width with
     * wrap-content height, then syncs the mode icon and label from the stored play message.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // window的位置
        params.gravity = Gravity.BOTTOM;
        // 内容占满整个宽度
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        // Without a stored message, playType and the icon keep whatever values they had before.
        if (musicPlayMessageBean != null) {
            playType = musicPlayMessageBean.getPlayMode();
            if (playType == 1) {
                iv_paly_type.setImageResource(R.mipmap.ic_ms_play_type1);
                tv_play_name.setText("顺序播放");
            } else if (playType == 2) {
                iv_paly_type.setImageResource(R.mipmap.ic_ms_play_type2);
                tv_play_name.setText("单曲循环");
            } else if (playType == 3) {
                iv_paly_type.setImageResource(R.mipmap.ic_ms_play_type3);
                tv_play_name.setText("随机播放");
            }
        }
    }

    /**
     * Null or empty lists are ignored, so the dialog keeps showing its previous items instead of
     * an empty list.
     */
    public void updataData(List<SheetMusicListBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            setData(dataList);
        }
    }

    /**
     * data must not be null, since its size is read for the count label. The same list reference
     * goes to both adapters, and the header and bottom bar are reset to the non-edit state.
     */
    public void setData(List<SheetMusicListBean> data) {
        this.data = data;
        tv_nums.setText("(" + data.size() + "首)");
        ll_top.setVisibility(View.VISIBLE);
        rl_edit_top.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        ll_edit_bottom.setVisibility(View.GONE);
        adapter.setData(data);
        adapterEdit.setData(data);
    }

    /**
     * Forwarded to both adapters so the playing item is marked in whichever list is visible.
     */
    public void setPlayPosition(int position, String musicID) {
        this.playPosiciton = position;
        this.musicID = musicID;
        adapter.setPlayPositon(position, musicID);
        adapterEdit.setPlayPositon(position, musicID);
    }

    /**
     * The playlist id is stored in the dialog and both adapters before fetching, because the
     * delete paths read it later to choose between local deletion and EventBus.
     */
    public void getMusicList(String songID) {
        this.songId = songID;
        adapter.setSongId(songID);
        adapterEdit.setSongId(songID);
        if (mPresenter != null) {
            mPresenter.getMusicList(songId, limit + "", offset + "");
        } else if (midiPresenter != null) {
            midiPresenter.getMusicList(songId, limit + "", offset + "");
        }

    }

    /**
     * Unlike getMusicList, this sets only the dialog's id and leaves both adapters' ids unchanged,
     * and it triggers no fetch.
     */
    public void setSongId(String songId) {
        this.songId = songId;
    }
}

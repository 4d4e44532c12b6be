/*
 * Shows a bottom-anchored dialog of the user's song lists and loads them straight from the user
 * info repository instead of through a presenter. Each constructor runs init(), which wires the
 * add-list dialog, item clicks and throttled buttons, then requests the list and hands the result
 * to setData. Creating a new list calls the repository, reports the outcome as a toast, reloads
 * the list and calls the AddMusicToSongList listener's success. A confirmed type 0 pick goes to
 * that listener's addMuSicToSong rather than the EventBus; types 1 and 2 post event tags.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.adapter.MusicSongListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * @Description 乐单
 */
public class MusicSongsPlayMusicDialog extends Dialog {
    /**
     * Used for inflation, toasts and the child dialogs; the base Dialog gets the same context.
     */
    private Context context;


    private MusicSongListAdapter adapter;
    /**
     * Starts empty so the adapter has a list before the first load; setData later replaces this
     * reference.
     */
    private List<SheetMusicListBean> data = new ArrayList<>();
    private AddSongDialog addSongDialog;

    /**
     * Read when an item is clicked, so setType can come any time before the user picks. Any value
     * other than 0, 1 or 2 makes a click do nothing.
     */
    private int type = 0;// 0 添加 1 选择乐单 2 选择曲谱添加

    private ChooseMusicBean chooseMusicBean;


    /**
     * 显示添加乐单
     */
    private void showAddSongDialog(Void aVoid) {
        if (addSongDialog != null) {
            addSongDialog.show();
        }
    }

    /**
     * 点击取消
     */
    private void onCancelClick(Void aVoid) {
        // Cancel and both confirm callbacks call adapter.setColor() before dismissing; the type 1
        // path does not.
        adapter.setColor();
        dismiss();
    }

    private void init() {
        // Created once per dialog and reused on every add tap. Its confirmed title becomes a
        // repository request instead of a presenter call.
        addSongDialog = new AddSongDialog(context);
        addSongDialog.setAddSongListiner(new AddSongDialog.AddSongListiner() {
            @Override
            public void addOnSucess(String title) {

                // On failure, the base handler runs first and then the message is shown as a
                // toast. On success, a toast is shown, the list is fetched again so the new entry
                // appears, and the listener is notified.
                AppApplication.getContext().getUserInfoRepository().getAddSong(title).subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        ToastUtils.showToast(context, message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showToast(context, "收藏成功");
                        // Only onSuccess is overridden, so a failed reload falls to
                        // BaseSubscribeForV2's default handling and the old list stays.
                        AppApplication.getContext().getUserInfoRepository().getMusicSongsLsit().subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                            @Override
                            public void onSuccess(List<SheetMusicListBean> data) {
                                setData(data);

                            }

                        });
                        // The listener is optional; success is skipped when none has been set.
                        if (AddMusicToSongList != null) {
                            AddMusicToSongList.success();
                        }
                    }
                });

            }
        });

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ms_songlist, null);
        TextView tvcanel = contentView.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MusicSongListAdapter(context, data);
        adapter.setOnItemClick(new MusicSongListAdapter.onItemClick() {
            @Override
            public void onItemClicki(String songId, String name) {

                // Types 0 and 2 first open a new AddMusicToSongDialog showing the list name; only
                // its sureAdd acts and closes this dialog. Type 1 posts the list id under
                // MUSICLIST and closes at once.
                if (type == 0) {
                    AddMusicToSongDialog addMusicToSongDialog = new AddMusicToSongDialog(context);
                    addMusicToSongDialog.setData(name);
                    addMusicToSongDialog.setAddSongListiner(new AddMusicToSongDialog.AddMusicToSongListiner() {
                        @Override
                        public void sureAdd() {
                            adapter.setColor();
                            // Type 0 reports the picked list id to the listener instead of posting
                            // on the EventBus; with no listener, confirming only recolors the
                            // adapter and closes.
                            if (getAddMusicToSongList() != null) {
                                getAddMusicToSongList().addMuSicToSong(songId);
                            }
                            dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    addMusicToSongDialog.show();

                } else if (type == 1) {
                    EventBus.getDefault().post(songId, "MUSICLIST");
                    dismiss();
                } else if (type == 2) {

                    AddMusicToSongDialog addMusicToSongDialog = new AddMusicToSongDialog(context);
                    addMusicToSongDialog.setData(name);
                    addMusicToSongDialog.setAddSongListiner(new AddMusicToSongDialog.AddMusicToSongListiner() {
                        @Override
                        public void sureAdd() {
                            adapter.setColor();
                            // chooseMusicBean must be set through setChooseSongAddMusic before a
                            // type 2 confirm. It carries the picked list's id and name under
                            // CHOOSEMUSICADDTOSONG.
                            chooseMusicBean.setSongId(songId);
                            chooseMusicBean.setSongName(name);
                            EventBus.getDefault().post(chooseMusicBean, "CHOOSEMUSICADDTOSONG");
                            adapter.setColor();
                            dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    addMusicToSongDialog.show();
                }


            }
        });
        recyclerView.setAdapter(adapter);
        ImageView imageView = contentView.findViewById(R.id.iv_add);
        // throttleFirst passes the first tap in each 400 ms window. For example, taps at 0, 200
        // and 500 ms act at 0 and 500 ms.
        RxView.clicks(contentView.findViewById(R.id.iv_add))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showAddSongDialog(aVoid));

        RxView.clicks(tvcanel)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCancelClick(aVoid));

        // The first load starts during construction, so the list can fill in before or after
        // show(). Failures keep the empty list.
        AppApplication.getContext().getUserInfoRepository().getMusicSongsLsit().subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                setData(data);

            }

        });


        setContentView(contentView);

    }

    /**
     * The listener is reachable both through this getter and setter and through the public field
     * below; all three read and write the same field.
     */
    public MusicSongsPlayMusicDialog.AddMusicToSongList getAddMusicToSongList() {
        return AddMusicToSongList;
    }

    public void setAddMusicToSongList(AddMusicToSongList addMusicToSongList) {
        AddMusicToSongList = addMusicToSongList;
    }

    public MusicSongsPlayMusicDialog.AddMusicToSongList AddMusicToSongList;

    /**
     * success follows each successful list creation; addMuSicToSong receives the list id confirmed
     * in type 0 mode.
     */
    public interface AddMusicToSongList {
        void success();

        void addMuSicToSong(String SongID);
    }

    public void setChooseSongAddMusic(ChooseMusicBean bean) {
        this.chooseMusicBean = bean;
    }

    /**
     * Called by the repository callbacks in init as well as by outside code. It depends on
     * adapter, which every constructor creates through init.
     */
    public void setData(List<SheetMusicListBean> data) {
        this.data = data;
        adapter.setData(data);
    }

    /**
     * Unlike the presenter-based dialog, this constructor needs only a context, because loading
     * and adding go through the repository.
     */
    public MusicSongsPlayMusicDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();

    }


    public MusicSongsPlayMusicDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();

    }

    public MusicSongsPlayMusicDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        this.context = context;
        init();
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void show() {
        // The window is reconfigured after super.show() on every call. It gets a transparent
        // background, bottom gravity, full screen width in pixels and a height that wraps the
        // content.
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.gravity = (Gravity.BOTTOM);
        windowParams.width = ScreenUtils.getScreenWidth();
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowParams);

    }

}

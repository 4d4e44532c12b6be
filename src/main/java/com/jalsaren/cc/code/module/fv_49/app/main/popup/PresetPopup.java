/*
 * Centred dialog that lists saved presets (ConfigSaveBean) in a RecyclerView, with use, rename and
 * delete actions whose enabled state and colours follow the current selection. The constructor
 * records the preset in use as both activePresetId and selectedPosition. initViews colours the
 * actions from that, then initRecycler pre-selects it in the adapter. The adapter reports
 * selection changes through onPresetsSelected, which replaces selectedIds and sets
 * selectedPosition to the single chosen id, or -1. onClick resolves selectedPosition to a config
 * by matching getPosition and hands it to the listener, or passes the id list for deletion.
 */
package com.jalsaren.cc.code.module.fv_49.app.main.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.http.model.ConfigSaveBean;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.adapter.PresetAdapter;

import java.util.ArrayList;
import java.util.List;

public class PresetPopup extends PopupWindow implements View.OnClickListener
, PresetAdapter.OnPresetAdapterListener{
    //预设弹出框
    private ImageView closeIv; //关闭按钮
    private ImageView renameIv; //重命名按钮图标
    private ImageView deleteIv; //删除按钮图标
    private ImageView useIv; //使用按钮图标

    private TextView renameTv; //重命名文本
    private TextView deleteTv; //删除文本
    private TextView useTv; //使用文本

    private LinearLayout useLl; //使用布局
    private LinearLayout renameLl; //重命名布局
    private LinearLayout deleteLl; //删除布局
    private RecyclerView contentRv; //预设列表
    private PresetAdapter presetAdapter; //预设适配器

    /**
     * Holds a ConfigSaveBean position value, not a list index, since onClick matches it against
     * getPosition. -1 means nothing or more than one item is selected.
     */
    private int selectedPosition = -1; //当前列表中选中的position

    /**
     * Position of the preset in use, or -1 for none; delete refuses while it is selected, and
     * tapping use updates it.
     */
    private int activePresetId = -1;

    /**
     * onPresetsSelected replaces this with the list it receives, so after the first callback this
     * field is that list object, not the one created here.
     */
    private List<Integer> selectedIds = new ArrayList<>(); //当前选中的位置集合

    private List<ConfigSaveBean> configs; //预设所有数据

    private Activity activity;
    private View rootView;

    private OnPresetPopupListener listener;

    private int theme; //1：默认样式，2：fv_25样式

    public PresetPopup(Activity activity, int theme,
                       int activePresetId,
                       List<ConfigSaveBean> configs,
                       OnPresetPopupListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.configs = configs;
        this.activePresetId = activePresetId;
        // Starting selectedPosition at the active preset lets use and rename act on it before the
        // user touches the list.
        this.selectedPosition = activePresetId;

        this.theme = theme;
        initViews();
    }

    private void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.popup_preset, null);

        closeIv = rootView.findViewById(R.id.close_iv);

        useLl = rootView.findViewById(R.id.use_ll);
        renameLl = rootView.findViewById(R.id.rename_ll);
        deleteLl = rootView.findViewById(R.id.delete_ll);
        contentRv = rootView.findViewById(R.id.content_rv);

        renameIv = rootView.findViewById(R.id.rename_iv);
        deleteIv = rootView.findViewById(R.id.delete_iv);
        renameTv = rootView.findViewById(R.id.rename_tv);
        deleteTv = rootView.findViewById(R.id.delete_tv);

        useIv = rootView.findViewById(R.id.use_iv);
        useTv = rootView.findViewById(R.id.use_tv);

        // With no active preset, all three actions are drawn grey, but setEnabled is not called.
        // onClick's -1 and empty-list checks still make use and rename only dismiss, and delete
        // does nothing.
        if (activePresetId == -1) {
            renameIv.setImageResource(R.mipmap.icon_rename_false);
            renameTv.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            useIv.setImageResource(R.mipmap.icon_use_unselece);
            useTv.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            deleteIv.setImageResource(R.mipmap.icon_delete_false);
            deleteTv.setTextColor(activity.getResources().getColor(R.color.c_9999999));
        } else {
            // Theme 1 uses the c_00eaff colour set and theme 2 uses the fv_25 icons with c_DE7200;
            // any other theme keeps the inflated look.
            if (theme == 1) {
                useIv.setImageResource(R.mipmap.icon_use);
                useTv.setTextColor(activity.getResources()
                        .getColor(R.color.c_00eaff));

                renameIv.setImageResource(R.mipmap.icon_rename);
                renameTv.setTextColor(activity.getResources()
                        .getColor(R.color.c_00eaff));

                deleteIv.setImageResource(R.mipmap.icon_delete);
                deleteTv.setTextColor(activity.getResources()
                        .getColor(R.color.c_00eaff));
            } else if (theme == 2) {
                useIv.setImageResource(R.mipmap.icon_fv_25_use);
                useTv.setTextColor(activity.getResources()
                        .getColor(R.color.c_DE7200));

                renameIv.setImageResource(R.mipmap.icon_fv_25_rename);
                renameTv.setTextColor(activity.getResources()
                        .getColor(R.color.c_DE7200));

                deleteIv.setImageResource(R.mipmap.icon_fv_25__delete);
                deleteTv.setTextColor(activity.getResources()
                        .getColor(R.color.c_DE7200));
            }
        }

        closeIv.setOnClickListener(this);

        useLl.setOnClickListener(this);
        renameLl.setOnClickListener(this);
        deleteLl.setOnClickListener(this);

        setContentView(rootView);
        setWidth(ConvertUtils.dp2px(300));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnimation1);
        // Outside-tap rule: a release whose y in rootView lies above root_layout's top dismisses,
        // and every touch is consumed.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = PresetPopup.getRootView(PresetPopup.this).findViewById(R.id.root_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // initRecycler needs configs and activePresetId, which the constructor set before calling
        // initViews.
        initRecycler();
    }

    private void initRecycler() {
        contentRv.setLayoutManager(new LinearLayoutManager(activity));
        presetAdapter = new PresetAdapter(activity, configs, this);
        contentRv.setAdapter(presetAdapter);

        if (activePresetId != -1) { //刚进入界面的时候，如果使用过预设，(有选中的预设项)，就直接设置选中
            // Seeds selectedIds with the active preset, so the delete check can block removing it
            // even before any adapter callback.
            selectedIds.add(activePresetId);
            presetAdapter.selectPreset(activePresetId);
        }
    }

    @Override
    public void onPresetsSelected(List<Integer> selectedIds1) {
        selectedIds = selectedIds1;
        // With several items selected, use and rename are disabled because they act on a single
        // selectedPosition; only delete stays available.
        if (selectedIds.size() > 1) { //当选中多个预设项的时候
            renameLl.setEnabled(false);
            renameIv.setImageResource(R.mipmap.icon_rename_false);
            renameTv.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            useLl.setEnabled(false);
            useIv.setImageResource(R.mipmap.icon_use_unselece);
            useTv.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            deleteLl.setEnabled(true);
            if (theme == 1) {
                deleteIv.setImageResource(R.mipmap.icon_delete);
                deleteTv.setTextColor(activity.getResources().getColor(R.color.c_00eaff));
            } else if (theme == 2) {
                deleteIv.setImageResource(R.mipmap.icon_fv_25__delete);
                deleteTv.setTextColor(activity.getResources().getColor(R.color.c_DE7200));
            }

            // Setting -1 here makes onClick's use and rename branches skip the listener.
            selectedPosition = -1;
        } else if (selectedIds.size() == 1) { //当选中一个的时候
            if (theme == 1) {
                useIv.setImageResource(R.mipmap.icon_use);
                useTv.setTextColor(activity.getResources().getColor(R.color.c_00eaff));

                renameIv.setImageResource(R.mipmap.icon_rename);
                renameTv.setTextColor(activity.getResources().getColor(R.color.c_00eaff));

                deleteIv.setImageResource(R.mipmap.icon_delete);
                deleteTv.setTextColor(activity.getResources().getColor(R.color.c_00eaff));
            } else if (theme == 2) {
                useIv.setImageResource(R.mipmap.icon_fv_25_use);
                useTv.setTextColor(activity.getResources().getColor(R.color.c_DE7200));

                renameIv.setImageResource(R.mipmap.icon_fv_25_rename);
                renameTv.setTextColor(activity.getResources().getColor(R.color.c_DE7200));

                deleteIv.setImageResource(R.mipmap.icon_fv_25__delete);
                deleteTv.setTextColor(activity.getResources().getColor(R.color.c_DE7200));
            }

            renameLl.setEnabled(true);

            useLl.setEnabled(true);

            // The single selected id becomes the position that use and rename look up; e.g.
            // selecting the preset with position 3 gives selectedPosition 3.
            selectedPosition = selectedIds.get(0);

            deleteLl.setEnabled(true);
        } else if (selectedIds.size() == 0) { //取消选中的时候
            renameLl.setEnabled(false);
            renameIv.setImageResource(R.mipmap.icon_rename_false);
            renameTv.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            useLl.setEnabled(false);
            useIv.setImageResource(R.mipmap.icon_use_unselece);
            useTv.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            deleteLl.setEnabled(false);
            deleteIv.setImageResource(R.mipmap.icon_delete_false);
            deleteTv.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            selectedPosition = -1;
        }
    }

    public void show() {
        // Centred over the activity's decor view.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.use_ll:
                // Dismisses before checking the selection, so a tap with nothing selected just
                // closes the popup.
                dismiss();
                // Records the chosen preset as active before the -1 check; onUse receives this
                // same value as its second argument.
                activePresetId = selectedPosition;
                if (selectedPosition != -1) {
                    ConfigSaveBean configSaveBean = new ConfigSaveBean();
                    // The linear scan keeps the last config whose position matches. If none
                    // matches, the freshly built ConfigSaveBean is what reaches the listener.
                    for (int i = 0; i < configs.size(); i++) {
                        if (configs.get(i).getPosition() == selectedPosition) {
                            configSaveBean = configs.get(i);
                        }
                    }
                    listener.onUse(configSaveBean, activePresetId);
                }
                break;
            case R.id.rename_ll:
                dismiss();
                if (selectedPosition != -1) {
                    ConfigSaveBean configSaveBean = new ConfigSaveBean();
                    for (int i = 0; i < configs.size(); i++) {
                        if (configs.get(i).getPosition() == selectedPosition) {
                            configSaveBean = configs.get(i);
                        }
                    }
                    listener.onRename(configSaveBean); //点击重命名
                }
                break;
            case R.id.delete_ll:
                // Deletion is refused as a whole if any selected id equals the active preset: a
                // toast is shown and return skips dismiss, so the popup stays open. E.g. with
                // active 2 and selection [1,2], nothing is deleted.
                if (selectedIds.size() > 0) {
                    for (int i = 0; i < selectedIds.size(); i++) {
                        if (selectedIds.get(i) == activePresetId) {
                            ToastUtils.showLong(activity.getResources().getString(R.string.delete_hint));
                            return;
                        }
                    }
                    dismiss();
                    // Passes the selection list itself, which may be the very list object the
                    // adapter supplied.
                    listener.onDeleteSelected(selectedIds);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static accessor used by the outside-tap touch listener.
     */
    public static View getRootView(PresetPopup presetPopup) {
        return presetPopup.rootView;
    }

    /**
     * Each callback runs after the popup has been dismissed.
     */
    public interface OnPresetPopupListener {
        void onDeleteSelected(List<Integer> selectedIds); //删除选中项

        void onRename(ConfigSaveBean config); //重命名

        void onUse(ConfigSaveBean config, int li_position); //点击列表按钮 加载预设
    }
}

/*
 * Popup that lists presets through PresetAdapter and offers use, rename and delete actions. The
 * adapter reports each selection change to onSelectionChanged. That method stores the selected
 * modes in selectedIds, sets selectedId to the single selected mode or -1, and enables and
 * recolours the three actions. Preset ids here are getMode() values, and -1 means none. The field
 * mode picks one of two icon and colour sets, 1 or 2. After construction, show() resets the
 * actions from currentId and displays the popup; action clicks hand the matching preset or modes
 * to OnPresetPopupListener.
 */
package com.jalsaren.cc.code.module.fv_25.app.main.popup;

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
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.FV25ConfigModel;
import com.jalsaren.cc.code.module.fv_25.app.main.adapter.PresetAdapter;

import java.util.ArrayList;
import java.util.List;

public class PresetPopup extends PopupWindow implements View.OnClickListener, PresetAdapter.OnPresetAdapterListener {
    private Activity activity;
    private OnPresetPopupListener listener;

    private View contentView;
    private ImageView closeIcon;
    private LinearLayout useLayout, renameLayout, deleteLayout;
    private RecyclerView contentList;
    private ImageView renameIcon, deleteIcon;
    private TextView renameText, deleteText;
    private ImageView useIcon;
    private TextView useText;

    private PresetAdapter adapter;

    private List<FV25ConfigModel> presets;

    /**
     * Mode of the preset currently in use, or -1; it decides the action state when the popup opens
     * and is cleared when that preset is deleted.
     */
    private int currentId = -1;

    // 当前选中 要进行操作的
    private int selectedId = -1;
    /**
     * Modes selected in the list, replaced wholesale by each adapter callback; delete acts on all
     * of them.
     */
    private List<Integer> selectedIds = new ArrayList<>();

    /**
     * 1 or 2, picking which icon and colour set enabled actions use; other values leave those
     * icons unchanged.
     */
    private int mode;

    public interface OnPresetPopupListener {

        void onDelete(List<Integer> modes);

        void onRename(FV25ConfigModel model);

        /**
         * id is the same mode value as model.getMode() once a match is found.
         */
        void onUse(FV25ConfigModel model, int id);
    }

    /**
     * id is a preset mode or -1; it seeds both currentId and selectedId, so use and rename work on
     * it before any row is tapped.
     */
    public PresetPopup(Activity activity, int mode, int id, List<FV25ConfigModel> presets, OnPresetPopupListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.presets = presets;
        this.currentId = id;
        this.selectedId = id;
        this.mode = mode;

        initViews();
    }

    private void initViews() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_preset, null);
        closeIcon = (ImageView) contentView.findViewById(R.id.close_iv);
        useLayout = (LinearLayout) contentView.findViewById(R.id.use_ll);
        renameLayout = (LinearLayout) contentView.findViewById(R.id.rename_ll);
        deleteLayout = (LinearLayout) contentView.findViewById(R.id.delete_ll);
        contentList = (RecyclerView) contentView.findViewById((R.id.content_rv));


        renameIcon = (ImageView) contentView.findViewById(R.id.rename_iv);
        deleteIcon = (ImageView) contentView.findViewById(R.id.delete_iv);
        renameText = (TextView) contentView.findViewById(R.id.rename_tv);
        deleteText = (TextView) contentView.findViewById(R.id.delete_tv);

        useIcon = (ImageView) contentView.findViewById(R.id.use_iv);
        useText = (TextView) contentView.findViewById(R.id.use_tv);

        closeIcon.setOnClickListener(this);
        useLayout.setOnClickListener(this);
        renameLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);

        setContentView(contentView);
        // Fixed width of 300 dp; height follows the content.
        setWidth(ConvertUtils.dp2px(300));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnimation1);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The top edge of root_layout inside the content view; releases above it count as
                // taps outside the dialog and dismiss it.
                int height = getContentView().findViewById(R.id.root_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Always consumes the touch so it does not pass through the popup.
                return true;
            }
        });
        initList();

        //首次进来只显示与保存
        if (currentId != -1) {
            useIcon.setImageResource(R.mipmap.icon_fv_25_use);
            useText.setTextColor(activity.getResources().getColor(R.color.c_DE7200));
            renameIcon.setImageResource(R.mipmap.icon_fv_25_rename);
            renameText.setTextColor(activity.getResources().getColor(R.color.c_DE7200));
            deleteIcon.setImageResource(R.mipmap.icon_fv_25__delete);
            deleteText.setTextColor(activity.getResources().getColor(R.color.c_DE7200));

            renameLayout.setEnabled(true);
            useLayout.setEnabled(true);
            deleteLayout.setEnabled(true);
        }
    }

    private void initList() {
        contentList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PresetAdapter(activity, presets, this);
        contentList.setAdapter(adapter);

        if (currentId != -1) {
            // Marks the rows for currentId only visually; the adapter does not call back, so
            // selectedIds is filled later by show().
            adapter.selectById(currentId);
        }
    }

    @Override
    public void onSelectionChanged(List<Integer> modeIds) {
        selectedIds = modeIds;

        // With several rows selected only delete makes sense; selectedId becomes -1, so use and
        // rename clicks would do nothing even if enabled.
        if (modeIds.size() > 1) {
            renameLayout.setEnabled(false);
            renameIcon.setImageResource(R.mipmap.icon_rename_false);
            renameText.setTextColor(activity.getResources().getColor(R.color.c_9999999));
            useLayout.setEnabled(false);
            useIcon.setImageResource(R.mipmap.icon_use_unselece);
            useText.setTextColor(activity.getResources().getColor(R.color.c_9999999));
            deleteLayout.setEnabled(true);

            // Delete keeps the enabled look for the active theme; with a mode other than 1 or 2
            // its icon keeps whatever it showed before.
            if (mode == 1) {
                deleteIcon.setImageResource(R.mipmap.icon_delete);
                deleteText.setTextColor(activity.getResources().getColor(R.color.c_00eaff));
            } else if (mode == 2) {
                deleteIcon.setImageResource(R.mipmap.icon_fv_25__delete);
                deleteText.setTextColor(activity.getResources().getColor(R.color.c_DE7200));
            }

            selectedId = -1;
        } else if (modeIds.size() == 1) {
            if (mode == 1) {
                useIcon.setImageResource(R.mipmap.icon_use);
                useText.setTextColor(activity.getResources().getColor(R.color.c_00eaff));
                renameIcon.setImageResource(R.mipmap.icon_rename);
                renameText.setTextColor(activity.getResources().getColor(R.color.c_00eaff));
                deleteIcon.setImageResource(R.mipmap.icon_delete);
                deleteText.setTextColor(activity.getResources().getColor(R.color.c_00eaff));
            } else if (mode == 2) {
                useIcon.setImageResource(R.mipmap.icon_fv_25_use);
                useText.setTextColor(activity.getResources().getColor(R.color.c_DE7200));
                renameIcon.setImageResource(R.mipmap.icon_fv_25_rename);
                renameText.setTextColor(activity.getResources().getColor(R.color.c_DE7200));
                deleteIcon.setImageResource(R.mipmap.icon_fv_25__delete);
                deleteText.setTextColor(activity.getResources().getColor(R.color.c_DE7200));
            }

            renameLayout.setEnabled(true);
            useLayout.setEnabled(true);

            selectedId = modeIds.get(0);
            deleteLayout.setEnabled(true);
        } else if (modeIds.size() == 0) {
            renameLayout.setEnabled(false);
            renameIcon.setImageResource(R.mipmap.icon_rename_false);
            renameText.setTextColor(activity.getResources().getColor(R.color.c_9999999));
            useLayout.setEnabled(false);
            useIcon.setImageResource(R.mipmap.icon_use_unselece);
            useText.setTextColor(activity.getResources().getColor(R.color.c_9999999));
            deleteLayout.setEnabled(false);
            deleteIcon.setImageResource(R.mipmap.icon_delete_false);
            deleteText.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            selectedId = -1;
        }
    }

    /**
     * Call after construction to display; it recomputes the action state from currentId each time,
     * always using the mode-2 colours for the enabled state.
     */
    public void show() {
        if (currentId == -1) {
            useIcon.setImageResource(R.mipmap.icon_use_unselece);
            useText.setTextColor(activity.getResources().getColor(R.color.c_9999999));
            renameIcon.setImageResource(R.mipmap.icon_rename_false);
            renameText.setTextColor(activity.getResources().getColor(R.color.c_9999999));
            deleteIcon.setImageResource(R.mipmap.icon_delete_false);
            deleteText.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            renameLayout.setEnabled(false);
            useLayout.setEnabled(false);
            deleteLayout.setEnabled(false);
        } else {
            boolean isHave = false;
            // Checks that currentId still belongs to a listed preset. For example, with currentId
            // 3 and preset modes 1 and 3, a match is found and all actions are enabled; with modes
            // 1 and 2 they are all disabled.
            for (int i = 0; i < presets.size(); i++) {
                if (presets.get(i).getMode() == currentId) {
                    isHave = true;
                }
            }

            if (isHave) {
                // Seeds the selection so delete works on the current preset without a tap.
                selectedIds.add(currentId);

                useIcon.setImageResource(R.mipmap.icon_fv_25_use);
                useText.setTextColor(activity.getResources().getColor(R.color.c_DE7200));
                renameIcon.setImageResource(R.mipmap.icon_fv_25_rename);
                renameText.setTextColor(activity.getResources().getColor(R.color.c_DE7200));
                deleteIcon.setImageResource(R.mipmap.icon_fv_25__delete);
                deleteText.setTextColor(activity.getResources().getColor(R.color.c_DE7200));

                renameLayout.setEnabled(true);
                useLayout.setEnabled(true);
                deleteLayout.setEnabled(true);
            } else {
                useIcon.setImageResource(R.mipmap.icon_use_unselece);
                useText.setTextColor(activity.getResources().getColor(R.color.c_9999999));
                renameIcon.setImageResource(R.mipmap.icon_rename_false);
                renameText.setTextColor(activity.getResources().getColor(R.color.c_9999999));
                deleteIcon.setImageResource(R.mipmap.icon_delete_false);
                deleteText.setTextColor(activity.getResources().getColor(R.color.c_9999999));

                renameLayout.setEnabled(false);
                useLayout.setEnabled(false);
                deleteLayout.setEnabled(false);
            }
        }

        // Centred over the activity's whole window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_iv) {
            dismiss();
        } else if (v.getId() == R.id.use_ll) {
            // Dismisses before reporting; currentId takes the selection, so using nothing sets
            // currentId to -1 and reports nothing.
            dismiss();

            currentId = selectedId;
            if (currentId != -1) {

                FV25ConfigModel selectedModel = new FV25ConfigModel();
                // Takes the last preset whose mode matches; if none matches, a fresh
                // FV25ConfigModel is passed.
                for (int i = 0; i < presets.size(); i++) {
                    if (presets.get(i).getMode() == selectedId) {
                        selectedModel = presets.get(i);
                    }
                }

                listener.onUse(selectedModel, currentId);
            }
        } else if (v.getId() == R.id.rename_ll) {
            dismiss();

            // Rename needs exactly one selection and leaves currentId as it is.
            if (selectedId != -1) {
                FV25ConfigModel selectedModel = new FV25ConfigModel();
                for (int i = 0; i < presets.size(); i++) {
                    if (presets.get(i).getMode() == selectedId) {
                        selectedModel = presets.get(i);
                    }
                }

                listener.onRename(selectedModel);
            }
        } else if (v.getId() == R.id.delete_ll) {
            // With nothing selected the click is ignored and the popup stays open.
            if (selectedIds.size() > 0) {
                for (int i = 0; i < selectedIds.size(); i++) {
                    // The Integer is unboxed, so values are compared; deleting the preset in use
                    // clears currentId so it is no longer treated as active.
                    if (selectedIds.get(i) == currentId) {
                        currentId = -1;
                    }
                }

                dismiss();
                // Passes every selected mode, in the order the adapter collected them.
                listener.onDelete(selectedIds);
            }
        }
    }
}

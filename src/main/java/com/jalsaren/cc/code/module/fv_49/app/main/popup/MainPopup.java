/*
 * Drop-down menu that turns taps on its eight rows into one of the ITEM_ codes for the owning
 * screen. initViews inflates the layout, binds each row to onClick and configures the window; show
 * then anchors it under a given view. Every handled row first dismisses the popup and then calls
 * listener.onItemClick with its code, so the listener runs with the menu already closed. A release
 * above the root_layout child also dismisses, with no callback.
 */
package com.jalsaren.cc.code.module.fv_49.app.main.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsaren.cc.code.R;

public class MainPopup extends PopupWindow implements View.OnClickListener {
    //49键主页面功能按钮
    //25键电子琴右上角功能按钮
    private Context context;
    /**
     * Public, and onClick uses it without a null check, so it must be set before any row is
     * tapped.
     */
    public OnMainPopupListener listener;
    private View rootView;

    /**
     * Codes run from 0x11 to 0x18 (17 to 24). MainUserPopup reuses the values 0x17 and 0x18, but
     * its codes arrive through a separate callback, onItemClick2, so the two sets never meet in
     * one handler.
     */
    public static final int ITEM_SAVE = 0x11;
    public static final int ITEM_IMPORT = 0x12;
    public static final int ITEM_EXPORT = 0x13;
    public static final int ITEM_PRESET = 0x14;
    public static final int ITEM_LANGUAGE = 0x15;
    public static final int ITEM_BLUETOOTH = 0x16;
    public static final int ITEM_SELECT_TYPE = 0x17;
    public static final int ITEM_DEVICE_MESSAGE = 0x18;

    private LinearLayout saveLl;
    private LinearLayout importLl;
    private LinearLayout exportLl;
    private LinearLayout presetLl;
    private LinearLayout languageLl;
    private LinearLayout bluetoothLl;
    private LinearLayout selectTypeLl;
    private LinearLayout deviceMessageLl;

    private ImageView saveIv;
    private ImageView importIv;
    private ImageView exportIv;
    private TextView saveTv;
    private TextView importTv;
    private TextView exportTv;

    public MainPopup(Context context, OnMainPopupListener listener) {
        this.context = context;
        this.listener = listener;
        initViews();
    }

    public static View getRootView(MainPopup mainPopup) {
        return mainPopup.rootView;
    }

    public void initViews() {
        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // size comes from setWidth and setHeight below.
        rootView = LayoutInflater.from(context).inflate(R.layout.popu_main, null);

        saveLl = rootView.findViewById(R.id.savea_ll);
        importLl = rootView.findViewById(R.id.import_ll);
        exportLl = rootView.findViewById(R.id.export_ll);
        presetLl = rootView.findViewById(R.id.preset_ll);
        languageLl = rootView.findViewById(R.id.langunge_ll);
        bluetoothLl = rootView.findViewById(R.id.bluetooth_ll);
        selectTypeLl = rootView.findViewById(R.id.selece_type_ll);
        deviceMessageLl = rootView.findViewById(R.id.devicemessage_ll);

        saveIv = rootView.findViewById(R.id.save_iv);
        importIv = rootView.findViewById(R.id.import_iv);
        exportIv = rootView.findViewById(R.id.export_iv);

        importTv = rootView.findViewById(R.id.import_tv);
        exportTv = rootView.findViewById(R.id.export_tv);
        saveTv = rootView.findViewById(R.id.save_tv);


        saveLl.setOnClickListener(this);
        importLl.setOnClickListener(this);
        exportLl.setOnClickListener(this);

        presetLl.setOnClickListener(this);

        languageLl.setOnClickListener(this);

        bluetoothLl.setOnClickListener(this);
        selectTypeLl.setOnClickListener(this);
        deviceMessageLl.setOnClickListener(this);

        setContentView(rootView);
        setContentView(rootView);
        // WRAP_CONTENT on both axes sizes the window to the inflated menu.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key events while shown and a back press can close it.
        setFocusable(true);
        setAnimationStyle(R.style.center);
        // Same outside-tap rule as the sibling popups: an ACTION_UP whose y in rootView is less
        // than root_layout's top dismisses, e.g. y=30 with top=50. Every touch is consumed by
        // returning true.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = MainPopup.getRootView(MainPopup.this).findViewById(R.id.root_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public void show(View view) {
        // Places the popup's top-left at the anchor's bottom-left with no offset.
        showAsDropDown(view, 0, 0);
    }


    @Override
    public void onClick(View v) {
        // Ids not listed fall to default and do nothing, and the popup stays open.
        switch (v.getId()) {
            case R.id.savea_ll: {
                //保存
                dismiss();
                listener.onItemClick(ITEM_SAVE);
            }
            break;
            case R.id.import_ll: {
                //导入
                dismiss();
                listener.onItemClick(ITEM_IMPORT);
            }
            break;
            case R.id.export_ll: {
                //导出
                dismiss();
                listener.onItemClick(ITEM_EXPORT);
            }
            break;
            case R.id.preset_ll: {
                dismiss();
                listener.onItemClick(ITEM_PRESET);

            }
            break;
            case R.id.langunge_ll: {
                dismiss();
                listener.onItemClick(ITEM_LANGUAGE);
            }
            break;
            case R.id.bluetooth_ll: {
                dismiss();
                listener.onItemClick(ITEM_BLUETOOTH);
            }
            break;

            case R.id.selece_type_ll:
                dismiss();
                listener.onItemClick(ITEM_SELECT_TYPE);
                break;
            case R.id.devicemessage_ll:
                dismiss();
                listener.onItemClick(ITEM_DEVICE_MESSAGE);
                break;
            default:
                break;
        }
    }

    public interface OnMainPopupListener {
        void onItemClick(int itemId);
    }
}

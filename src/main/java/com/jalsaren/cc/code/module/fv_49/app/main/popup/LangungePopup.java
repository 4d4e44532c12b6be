/*
 * Shows a centred language chooser with three rows, each tied to one of the LANGUAGE_ constants,
 * and a tick icon marks the pending choice. The constructor stores the starting language and
 * theme. initViews then inflates the layout, wires every row and button to onClick, and paints the
 * first ticks through updateSelection. Tapping a row only changes selectedLanguage and repaints
 * the icons. Nothing leaves the popup until OK is tapped, which dismisses it and hands
 * selectedLanguage to the listener. The close icon or a tap above the panel drops the choice.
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

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

public class LangungePopup extends PopupWindow implements View.OnClickListener {
    //49键
    //25键语言弹出框
    private Activity activity;
    private View rootView;

    private ImageView closeIv;
    private ImageView englishIv;
    private ImageView japaneseIv;
    private ImageView chinaIv;
    private TextView okTv;

    private LinearLayout englishLl;
    private LinearLayout japaneseLl;
    private LinearLayout chinaLl;

    /**
     * Pending choice that starts as the constructor value and is overwritten by each row tap; it
     * can hold a value outside the three constants if the caller passed one.
     */
    private int selectedLanguage;

    private OnLangungePopupListener listener;

    private int theme; //1：默认样式，2：fv_25样式

    /**
     * These are the codes passed in and out through onLanguageConfirmed, and updateSelection
     * recognises only these three.
     */
    public static final int LANGUAGE_ENGLISH = 113;
    public static final int LANGUAGE_JAPANESE = 114;
    public static final int LANGUAGE_CHINESE = 115;


    public LangungePopup(Activity activity, int theme, int selectedLanguage,
                         OnLangungePopupListener listener) { //通过传进来的语言对值，告诉电子琴的语言使用哪种语言
        this.activity = activity;
        this.selectedLanguage = selectedLanguage;
        this.listener = listener;
        this.theme = theme;
        // initViews reads theme and selectedLanguage, so both must be assigned before this call.
        initViews();
    }

    /**
     * Static accessor the touch listener below uses to reach the inflated view.
     */
    public static View getRootView(LangungePopup langungePopup) {
        return langungePopup.rootView;
    }

    public void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.popup_langunge, null);

        closeIv = rootView.findViewById(R.id.close_iv);
        englishIv = rootView.findViewById(R.id.english_iv);
        japaneseIv = rootView.findViewById(R.id.japanese_iv);
        chinaIv = rootView.findViewById(R.id.china_iv);
        okTv = rootView.findViewById(R.id.ok_tv);

        englishLl = rootView.findViewById(R.id.english_ll);
        japaneseLl = rootView.findViewById(R.id.japanese_ll);
        chinaLl = rootView.findViewById(R.id.china_ll);

        // Any theme other than 1 or 2 keeps the background the layout declares.
        if (theme == 1) {
            okTv.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
        } else if (theme == 2) {
            okTv.setBackground(activity.getDrawable(R.drawable.fv_25_bg_popup_ok));
        }

        closeIv.setOnClickListener(this);

        englishLl.setOnClickListener(this);
        japaneseLl.setOnClickListener(this);
        chinaLl.setOnClickListener(this);
        okTv.setOnClickListener(this);

        chinaLl.setVisibility(View.VISIBLE);

        // Must run after the icon lookups above; an unknown language leaves all three icons as
        // inflated.
        updateSelection(selectedLanguage);

        setContentView(rootView);
        setWidth(ConvertUtils.dp2px(270));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnimation1);
        // Outside-tap dismissal: y is in rootView's coordinates and is compared with the top edge
        // of the root_layout child. With that top at 120px, a release at y=80 dismisses and one at
        // y=200 does not. Returning true consumes every touch that reaches rootView.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = LangungePopup.getRootView(LangungePopup.this).findViewById(R.id.root_layout).getTop();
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

    public void show() {
        // Centred on the activity's decor view, so it overlays the whole window whichever view
        // triggered it.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Sets exactly one tick icon and clears the other two; it stores no state itself.
     */
    public void updateSelection(int language) {
        if (language == LANGUAGE_ENGLISH) {
            englishIv.setImageResource(R.mipmap.icon_popup_seleced);

            japaneseIv.setImageResource(R.mipmap.icon_popup_unselect);

            chinaIv.setImageResource(R.mipmap.icon_popup_unselect);
        } else if (language == LANGUAGE_JAPANESE) {
            englishIv.setImageResource(R.mipmap.icon_popup_unselect);

            japaneseIv.setImageResource(R.mipmap.icon_popup_seleced);

            chinaIv.setImageResource(R.mipmap.icon_popup_unselect);
        } else if (language == LANGUAGE_CHINESE) {
            englishIv.setImageResource(R.mipmap.icon_popup_unselect);

            japaneseIv.setImageResource(R.mipmap.icon_popup_unselect);

            chinaIv.setImageResource(R.mipmap.icon_popup_seleced);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.english_ll: {
                selectedLanguage = LANGUAGE_ENGLISH;
                updateSelection(selectedLanguage);
            }
            break;
            case R.id.japanese_ll: {
                selectedLanguage = LANGUAGE_JAPANESE;
                updateSelection(selectedLanguage);
            }
            break;
            case R.id.china_ll: {
                selectedLanguage = LANGUAGE_CHINESE;
                updateSelection(selectedLanguage);
            }
            break;
            case R.id.ok_tv:
                // Dismisses first, then notifies; the listener gets the last row tapped, or the
                // constructor value if no row was tapped.
                dismiss();
                listener.onLanguageConfirmed(selectedLanguage);
                break;
            default:
                break;
        }
    }

    public interface OnLangungePopupListener {
        void onLanguageConfirmed(int language);
    }
}

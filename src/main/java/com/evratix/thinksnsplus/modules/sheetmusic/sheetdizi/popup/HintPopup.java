/*
 * Centred 300 dp wide message popup. show(content) puts the text in hint_tv, dims the activity to
 * half alpha and displays the popup. Tapping confrim_tv, or releasing a touch above root_layout,
 * closes it through dismiss, which restores full alpha. init runs from the constructor, so the
 * popup can be shown as soon as it is built.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.evratix.thinksnsplus.R;

public class HintPopup extends PopupWindow implements View.OnClickListener{

    private View view;

    private Activity activity;
    private TextView hint_tv,confrim_tv;

    public HintPopup(Activity activity) {
        this.activity = activity;
        init();
    }

    @Override
    public void dismiss() {
        // The null check guards only the alpha reset. super.dismiss runs either way.
        if(activity != null) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.alpha = 1f;
            activity.getWindow().setAttributes(attributes);
        }
        super.dismiss();
    }

    public void init(){
        view = LayoutInflater.from(activity).inflate(R.layout.popup_sheet_hint,null);
        hint_tv= view.findViewById(R.id.hint_tv);
        confrim_tv= view.findViewById(R.id.confrim_tv);


        confrim_tv.setOnClickListener(this);
        setContentView(view);

        setWidth(ConvertUtils.dp2px(300));
        // The height follows the content, so a longer message makes the popup taller instead of
        // being cut to a fixed size.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.center);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A release above root_layout's top edge closes the popup. For example, y = 10
                // with that edge at 48 dismisses. All touches on the outer view are consumed.
                int height = view.findViewById(com.jalsaren.mp.R.id.root_layout).getTop();
                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // confrim_tv is the only view that gets this listener, so any click that reaches here
        // closes the popup.
        dismiss();
    }

    public void show(String content){
        hint_tv.setText(content);
        if(activity != null) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.alpha = 0.5f;
            activity.getWindow().setAttributes(attributes);
        }
        // Unlike the guarded alpha step, this line reads activity without a check, so show needs a
        // non-null activity.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);
    }
}

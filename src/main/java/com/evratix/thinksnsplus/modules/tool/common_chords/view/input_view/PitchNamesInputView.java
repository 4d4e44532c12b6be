/*
 * Implements a chord picker: a row of twelve root-name chips that initData scrolls within
 * horizontal_scroll, and a set of twenty-two chord-type chips, each list aligned by index with a
 * string array. Taps go through onClick to mainChordsSelece or secondChordsSelece, which restyle
 * the old and new chip, store the chosen index and notify the listener. initData drives the same
 * selectors silently to restore a chord from its strings. Showing or hiding through setVisibility
 * plays a 300 ms slide, and every change to a value other than VISIBLE also reports a dismissal.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords.view.input_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

public class PitchNamesInputView extends LinearLayout implements View.OnClickListener {
    /**
     * Entry i is the text reported for the chip at mainnNames index i, and initData matches its
     * argument against these exact strings, so callers must pass the same spelling, sharp-and-flat
     * form included.
     */
    private String[] mainchords = {"C", "\u266FC/\u266DD", "D", "\u266FD/\u266DE", "E", "F", "\u266FF/\u266DG", "G", "\u266FG/\u266DA", "A", "\u266FA/\u266DB", "B/\u266DC"};
    /**
     * Chord-type suffixes, aligned by index with secondNames in the same way.
     */
    private String[] secondChords = {"M", "m", "aug", "dim", "maj7", "7", "m7", "dim7", "mM7", "sus2", "sus4", "add2", "add9", "madd2", "madd9", "6", "m6", "69", "m69", "9", "M9", "m9"};
    private List<TextView> mainnNames = new ArrayList<>();
    private List<TextView> secondNames = new ArrayList<>();
    private HorizontalScrollView horizontal_scroll;
    private LinearLayout top_layout;
    /**
     * Index of the highlighted chip in mainnNames and secondNames; -1 means nothing is selected in
     * that row.
     */
    private int mainSelce = -1;
    private int secondSelce = -1;
    public PitchNamesInputView(Context context){
        this(context, null);
    }
    public PitchNamesInputView(Context context, @Nullable AttributeSet attrs){
        this(context, attrs, 0);
    }
    /**
     * Inflates without attaching and then adds the result itself, so view is the layout's root;
     * context and view must be set before initView, which reads both.
     */
    public PitchNamesInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_pitch_name_input, this, false);   //自定义的布局
        this.addView(view);
        initView();
    }


    /**
     * Restores a selection without firing the listener, since both selectors get isclick false. A
     * null or empty mainChord returns before the chord type is touched, and a name matching no
     * entry leaves the current root selected.
     */
    public void initData(String mainChord, String secondChord){
        if (mainChord == null)return;
        if (mainChord.isEmpty()){
            return;
        }
        for (int i = 0; i < mainchords.length; i++) {
            if (mainchords[i].equals(mainChord)){
                mainChordsSelece(i, false);
                TextView textView = mainnNames.get(i);
                // Before the first layout pass getWidth returns 0, so the arithmetic below treats
                // the viewport as having no width.
                int width = horizontal_scroll.getWidth();
                // Scrolls right so the chip's right edge plus a ConvertUtils.dp2px(12) gap lands at
                // the viewport's right edge. With width 300, offset 0 and right 350, the scroll is
                // 50 plus the gap, and offset becomes 50 plus the gap.
                if (offset+ width < textView.getRight()){
                    horizontal_scroll.smoothScrollBy(textView.getRight()+ ConvertUtils.dp2px(12)-(offset+width), 0);
                    offset += textView.getRight() + ConvertUtils.dp2px(12)-(width+offset);
                }
                // Mirror case for a chip left of the visible area: scroll back so its left edge
                // sits 12 dp inside. With offset 200 and left 150, the scroll is -50 minus the
                // gap, and offset becomes 150 minus the gap.
                if (offset > textView.getLeft()){
                    horizontal_scroll.smoothScrollBy(textView.getLeft()-ConvertUtils.dp2px(12)-offset , 0);
                    offset += textView.getLeft()-ConvertUtils.dp2px(12)-offset;
                }
            }

        }

        // A null or empty type clears the highlight directly instead of through
        // secondChordsSelece, so no listener call is made.
        if (secondChord == null || secondChord.isEmpty()){
            if (secondSelce != -1){
                secondNames.get(secondSelce).setBackground(context.getResources().getDrawable(R.drawable.bg_chords_input_view1));
                secondNames.get(secondSelce).setTextColor(context.getResources().getColor(R.color.c_333333));
            }
            secondSelce = -1;
            return;
        }


        // A type matching no entry leaves the previous type highlighted.
        for (int i = 0; i < secondChords.length; i++) {
            if (secondChords[i].equals(secondChord)){
                secondChordsSelece(i, false);
            }

        }
    }
    /**
     * Scroll distance in pixels as tracked by initData; it changes only there, by the amounts
     * passed to smoothScrollBy, and is never read back from horizontal_scroll.
     */
    private int offset = 0;

    public void initView(){
        // The add order fixes the mapping: main_nameN must land at index N to line up with
        // mainchords[N]. clear keeps a repeated call from appending a second set.
        mainnNames.clear();
        mainnNames.add(view.findViewById(R.id.main_name0));
        mainnNames.add(view.findViewById(R.id.main_name1));
        mainnNames.add(view.findViewById(R.id.main_name2));
        mainnNames.add(view.findViewById(R.id.main_name3));
        mainnNames.add(view.findViewById(R.id.main_name4));
        mainnNames.add(view.findViewById(R.id.main_name5));

        mainnNames.add(view.findViewById(R.id.main_name6));
        mainnNames.add(view.findViewById(R.id.main_name7));
        mainnNames.add(view.findViewById(R.id.main_name8));
        mainnNames.add(view.findViewById(R.id.main_name9));
        mainnNames.add(view.findViewById(R.id.main_name10));
        mainnNames.add(view.findViewById(R.id.main_name11));

        // Same mapping for second_name0 to second_name21 against secondChords.
        secondNames.clear();
        secondNames.add(view.findViewById(R.id.second_name0));
        secondNames.add(view.findViewById(R.id.second_name1));
        secondNames.add(view.findViewById(R.id.second_name2));
        secondNames.add(view.findViewById(R.id.second_name3));
        secondNames.add(view.findViewById(R.id.second_name4));
        secondNames.add(view.findViewById(R.id.second_name5));
        secondNames.add(view.findViewById(R.id.second_name6));
        secondNames.add(view.findViewById(R.id.second_name7));
        secondNames.add(view.findViewById(R.id.second_name8));
        secondNames.add(view.findViewById(R.id.second_name9));
        secondNames.add(view.findViewById(R.id.second_name10));
        secondNames.add(view.findViewById(R.id.second_name11));
        secondNames.add(view.findViewById(R.id.second_name12));
        secondNames.add(view.findViewById(R.id.second_name13));
        secondNames.add(view.findViewById(R.id.second_name14));
        secondNames.add(view.findViewById(R.id.second_name15));
        secondNames.add(view.findViewById(R.id.second_name16));
        secondNames.add(view.findViewById(R.id.second_name17));
        secondNames.add(view.findViewById(R.id.second_name18));
        secondNames.add(view.findViewById(R.id.second_name19));
        secondNames.add(view.findViewById(R.id.second_name20));
        secondNames.add(view.findViewById(R.id.second_name21));

        for (int i = 0; i < mainnNames.size(); i++) {
            mainnNames.get(i).setOnClickListener(this);
        }
        for (int i = 0; i < secondNames.size(); i++) {
            secondNames.get(i).setOnClickListener(this);
        }
        // This id is looked up through com.jalsaren.mp.R, not this module's R.
        top_layout = view.findViewById(com.jalsaren.mp.R.id.top_layout);
        horizontal_scroll = view.findViewById(R.id.horizontal_scroll);
        horizontal_scroll.setSmoothScrollingEnabled(true);
        // Hides the panel through the overridden setVisibility, which plays the slide-out and
        // calls onDissmiss.
        top_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(View.GONE);

            }
        });
    }

    /**
     * position must be 0 to 11 or the list lookup throws. The previous root chip is reset with
     * bg_chords_input_view5, unlike the bg_chords_input_view1 used for type chips. Only taps, with
     * isclick true, reach the listener.
     */
    public void mainChordsSelece(int position, boolean isclick){
        if (mainSelce != -1) {
            mainnNames.get(mainSelce).setBackground(context.getResources().getDrawable(R.drawable.bg_chords_input_view5));

            mainnNames.get(mainSelce).setTextColor(context.getResources().getColor(R.color.c_333333));
        }
        mainnNames.get(position).setBackground(context.getResources().getDrawable(R.drawable.bg_bt_bx10));
        mainnNames.get(position).setTextColor(context.getResources().getColor(R.color.AE80));
        mainSelce = position;
        if (onPitchNamesInputViewListener != null && isclick) {
            onPitchNamesInputViewListener.onMianChordsSelece(mainchords[position]);
        }
    }

    private float moveX;
    private float moveY;

    /**
     * Finds the tapped chip by comparing ids, root chips first. Tapping the current root does
     * nothing, so a root cannot be cleared by tapping; tapping the current type clears it and
     * reports an empty string.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < mainnNames.size(); i++) {
            if (mainnNames.get(i).getId() == view.getId()) {
                if (mainSelce == i) return;
                mainChordsSelece(i, true);
                return;
            }
        }
        for (int i = 0; i < secondNames.size(); i++) {
            if (secondNames.get(i).getId() == view.getId()) {
                if (secondSelce == i) {
                    secondNames.get(secondSelce).setBackground(context.getResources().getDrawable(R.drawable.bg_chords_input_view1));
                    secondNames.get(secondSelce).setTextColor(context.getResources().getColor(R.color.c_333333));
                    if (onPitchNamesInputViewListener != null) {
                        onPitchNamesInputViewListener.onSecondChordsSelece("");
                    }
                    secondSelce = -1;
                    return;
                }
                secondChordsSelece(i, true);
                return;
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    /**
     * position must be 0 to 21. Every branch applies the same selected style. The listener is
     * called before secondSelce takes the new index.
     */
    public void secondChordsSelece(int position, boolean isclick){
        if (secondSelce != -1){
            secondNames.get(secondSelce).setBackground(context.getResources().getDrawable(R.drawable.bg_chords_input_view1));
            secondNames.get(secondSelce).setTextColor(context.getResources().getColor(R.color.c_333333));
        }
        if (position<4){
            secondNames.get(position).setBackground(context.getResources().getDrawable(R.drawable.bg_bt_bx10));
            secondNames.get(position).setTextColor(context.getResources().getColor(R.color.AE80));
        }else if (position>3&&position < 9){
            secondNames.get(position).setBackground(context.getResources().getDrawable(R.drawable.bg_bt_bx10));
            secondNames.get(position).setTextColor(context.getResources().getColor(R.color.AE80));

        }else {
            secondNames.get(position).setBackground(context.getResources().getDrawable(R.drawable.bg_bt_bx10));
            secondNames.get(position).setTextColor(context.getResources().getColor(R.color.AE80));
        }
        if (onPitchNamesInputViewListener != null && isclick) {
            if (position == -1){
                onPitchNamesInputViewListener.onSecondChordsSelece("");
            }else {
                onPitchNamesInputViewListener.onSecondChordsSelece(secondChords[position]);
            }
        }
        secondSelce = position;
    }

    private Context context;
    private View view;


    /**
     * Slides by the view's own height: showing moves from one full height below into place, any
     * other value moves down one height. The hide path calls onDissmiss at once, before the 300 ms
     * slide has run.
     */
    public void setAnimation(int visibility){
        Animation animation;
        if(visibility == View.VISIBLE) {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);

        }else {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f);
            if (onPitchNamesInputViewListener != null) {
                onPitchNamesInputViewListener.onDissmiss();
            }

        }
        animation.setDuration(300);

        // This is View.setAnimation(Animation), a different overload, so there is no recursion
        // into this method.
        setAnimation(animation);
    }

    @Override
    public void setVisibility(int visibility) {
        // Visibility is applied before the animation is set; INVISIBLE as well as GONE counts as
        // hiding and reports dismissal, and setting VISIBLE again replays the slide-in.
        super.setVisibility(visibility);
        setAnimation(visibility);

    }

    /**
     * Callbacks receive entries from mainchords or secondChords; onSecondChordsSelece gets an
     * empty string when the selected type is tapped again.
     */
    public interface OnPitchNamesInputViewListener{
        void onMianChordsSelece(String main);
        void onSecondChordsSelece(String second);
        void onDissmiss();
    }
    /**
     * May stay null; every call site checks it first.
     */
    private OnPitchNamesInputViewListener onPitchNamesInputViewListener;

    public void setOnPitchNamesInputViewListener(OnPitchNamesInputViewListener onPitchNamesInputViewListener) {
        this.onPitchNamesInputViewListener = onPitchNamesInputViewListener;
    }
}

/*
 * Implements a drag-driven slider built from three children of view_piano_selece: view1 and view3
 * are sized only by layout weights, and dragging view2 moves weight from one to the other. The two
 * weights start at 1 and 1 and every change keeps their sum at 2, so the fraction reported to
 * OnPianoSeekBarListener is params1.weight / 2, from 0 with view1 collapsed to 1 with view3
 * collapsed. setCurrentSchedule sets the same weights from a fraction instead of a touch.
 * weightWidth converts drag distance in pixels into weight and is computed in init and again on
 * every measure pass.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;

public class PianoSeekBar extends LinearLayout {

    /**
     * Null is allowed; each callback site checks it before calling.
     */
    private OnPianoSeekBarListener onPianoSeekBarListener;

    private Context context;

    private View view;
    private View view1;
    private View view2;
    private View view3;

    private int width;

    //每个weight对应的数值
    private float weightWidth=0;

    /**
     * params1 always sizes view1 and params2 sizes view3; a width of 0 lets the weight alone
     * decide each child's share. The same two objects are changed and re-applied on every update.
     */
    private LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
    private LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

    private int currentSchedule=0;
    /**
     * X of the last ACTION_DOWN in view2's own coordinates; move distances are measured from it.
     */
    private float pointX=0;

    public PianoSeekBar(Context context) {
        this(context, null);
    }

    public PianoSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PianoSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_piano_selece, this, true);

        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        view3 = view.findViewById(R.id.view3);

        init();
    }

    public void init() {
        //当调用getMeasuredWidth的时候一定要加上这个方法(measure())
        measure(0, 0);
        width=  getMeasuredWidth();
        weightWidth=width/3;

        // Equal weights put the bar at the middle, fraction 0.5.
        params1.weight=1;
        view1.setLayoutParams(params1);

        params2.weight=1;
        view3.setLayoutParams(params2);

        // The no-argument onTouchEvent below overloads, not overrides, View.onTouchEvent; calling
        // it installs the drag listener on view2.
        onTouchEvent();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width=  getMeasuredWidth();
        weightWidth=width/3;
    }

    public void onTouchEvent(){
        view2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // Only DOWN and MOVE are handled; UP and CANCEL leave the weights where the last
                // move put them.
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        pointX=event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //当手指所在的点大于按下的点的时候,说明向右滑,相等或小于说明向左滑
                        if (event.getX()> pointX){
                            float widthValue=event.getX()-pointX;
                            // A rightward drag longer than view3's current width clamps to the
                            // end: with weightWidth 100 and params2.weight 0.5, a 60 px drag
                            // exceeds 50 and sets the weights to 2 and 0, reporting 1.
                            if (widthValue>weightWidth*params2.weight){
                                params1.weight=2;
                                view1.setLayoutParams(params1);
                                params2.weight=0;
                                view3.setLayoutParams(params2);

                                if (onPianoSeekBarListener!=null){
                                    onPianoSeekBarListener.onSlidingPercentage(1);
                                }
                            }else {
                                // Otherwise the distance in weight units moves from view3 to
                                // view1, keeping the sum at 2: 30 px at 100 px per weight turns 1
                                // and 1 into 1.3 and 0.7 and reports 0.65.
                                params1.weight+=widthValue/weightWidth;
                                view1.setLayoutParams(params1);
                                params2.weight-=widthValue/weightWidth;
                                view3.setLayoutParams(params2);

                                if (onPianoSeekBarListener!=null){
                                    onPianoSeekBarListener.onSlidingPercentage(params1.weight/2);
                                }
                            }

                        }else {
                            float widthValue=pointX-event.getX();
                            // Mirror of the rightward case: a leftward drag longer than view1's
                            // current width collapses view1 and reports 0.
                            if (widthValue>weightWidth*params1.weight){
                                params1.weight=0;
                                view1.setLayoutParams(params1);
                                params2.weight=2;
                                view3.setLayoutParams(params2);

                                if (onPianoSeekBarListener!=null){
                                    onPianoSeekBarListener.onSlidingPercentage(0);
                                }
                            }else {
                                params1.weight-=widthValue/weightWidth;
                                view1.setLayoutParams(params1);
                                params2.weight+=widthValue/weightWidth;
                                view3.setLayoutParams(params2);

                                if (onPianoSeekBarListener!=null){
                                    onPianoSeekBarListener.onSlidingPercentage(params1.weight/2);
                                }
                            }
                        }
                        break;
                }

                // Returning true for ACTION_DOWN is what makes the later MOVE events of the
                // gesture reach this listener.
                return true;
            }
        });
    }

    /**
     * 通过百分比值改变进度条的位置
     * @param currentSchedule 总共为1
     */
    public void setCurrentSchedule(float currentSchedule){
        // Fractions above 1 are ignored with no callback; 0 and 1 are matched exactly and pinned
        // to the ends.
        if (currentSchedule>1){
            return;
        }

        if (currentSchedule==1){
            params1.weight=2;
            view1.setLayoutParams(params1);
            params2.weight=0;
            view3.setLayoutParams(params2);
        }else if (currentSchedule==0){
            params1.weight=0;
            view1.setLayoutParams(params1);
            params2.weight=2;
            view3.setLayoutParams(params2);
        }else if (currentSchedule>=0.5){
            // Linear map around the middle: 0.75 gives weights 1.5 and 0.5.
            params1.weight=1+(float) ((currentSchedule-0.5)*2);
            view1.setLayoutParams(params1);
            params2.weight=1-(float) ((currentSchedule-0.5)*2);
            view3.setLayoutParams(params2);
        }else if (currentSchedule<0.5){

            // 0.25 gives 0.5 and 1.5; the sum stays 2, so a later drag reports 0.25 back as
            // params1.weight / 2.
            params1.weight=1-(float) ((0.5-currentSchedule)*2);
            view1.setLayoutParams(params1);
            params2.weight=1+(float) ((0.5-currentSchedule)*2);
            view3.setLayoutParams(params2);
        }

        // Fires for programmatic changes too, including exactly 0.5, which resets the weights to
        // 1 and 1.
        if (onPianoSeekBarListener!=null){
            onPianoSeekBarListener.onSlidingPercentage(currentSchedule);
        }
    }

    /**
     * Passing null stops the callbacks.
     */
    public void setOnPianoSeekBarListener(OnPianoSeekBarListener onPianoSeekBarListener){
        this.onPianoSeekBarListener=onPianoSeekBarListener;
    }

    /**
     * 回调事件监听
     */
    public interface OnPianoSeekBarListener{
        /**
         * A fraction from 0 to 1 for touch input, equal to params1.weight / 2; setCurrentSchedule
         * passes its own argument through unchanged.
         */
        void onSlidingPercentage(float percentage);
    }
}

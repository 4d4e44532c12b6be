/*
 * Drives a list of chord buttons that sound notes while pressed, in one of two layouts chosen by
 * the music type. With type 0 each item is a single colored pad whose press and release call
 * playShortMid; a press also flashes an overlay, logs an analytics event and posts the bean's
 * image on EventBus. With any other type each item has four pads, and each pad calls guitarMidOne
 * with its voicing number 1 to 4. The guitar layout derives four note arrays from the bean's
 * getMidis() at bind time and stores them back on the bean. addChangeDiao and jianChangeDiao
 * transpose every bean by one semitone and rename its main chord, changing the beans in the list
 * directly.
 */
package com.evratix.thinksnsplus.modules.tango.make.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class EasySingDiaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ChordsBean> mList;
    /**
     * Selects the item layout for the whole list: 0 gives the single-pad holder and any other
     * value gives the four-pad guitar holder.
     */
    private int musicTypePostion = 0;
    private int pageType = 0; // -1 hides the last item
    /**
     * Step applied by setMainC. It is set to +1 or -1 just before changeData runs and keeps its
     * last value afterwards.
     */
    private int changeDiao = 0;
    /**
     * Index of the item that shows the right-hand marker, so at most one item shows it.
     */
    private int nextPosition = 0;
    /**
     * Whether each single pad shows its 1-based number.
     */
    private boolean isShowNums = false;

    public EasySingDiaoAdapter(Context context, List<ChordsBean> mList){
        this.context = context;
        this.mList = mList;
    }


    public EasySingDiaoAdapter(Context context, List<ChordsBean> mList,int pageType){
        this.context = context;
        this.mList = mList;
        this.pageType = pageType;
    }

    public void setMusicType(int musicTypePostion){
        this.musicTypePostion = musicTypePostion;
        notifyDataSetChanged();
    }

    public void setData(List<ChordsBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Moves every bean up one step, then redraws all items.
     */
    public void addChangeDiao(int diao){
        changeDiao = 1;
        changeData();
        notifyDataSetChanged();
    }

    /**
     * Same as addChangeDiao but one step down; for example, a bean at 0 (C) moves to -1 (B).
     */
    public void jianChangeDiao(int diao){
        changeDiao = -1;
        changeData();
        notifyDataSetChanged();
    }

    /**
     * Applies the current step to every bean in mList by changing the beans themselves rather than
     * building new ones.
     */
    private void changeData(){
        for (int i = 0; i < mList.size(); i++) {
            ChordsBean chordsBean = mList.get(i);
            setMainC(chordsBean);
        }
    }

    /**
     * Keeps getCurrentDiao() within -5..6, twelve values, and wraps at both ends: 6 + 1 = 7
     * becomes -5 and is named G, and -5 - 1 = -6 becomes 6 and is named G♭. Any result above 6
     * becomes -5 and any result below -5 becomes 6, so one case below always matches. The names
     * run upward from G at -5 to G♭ at 6, with C at 0.
     */
    private void setMainC(ChordsBean chordsBean){
        int diao = chordsBean.getCurrentDiao() + changeDiao;
        if(diao > 6){
            diao = -5;
        }else if(diao < -5){
            diao = 6;
        }
        chordsBean.setCurrentDiao(diao);
        switch (diao){
            case -5:
                chordsBean.setMainChords("G");
                break;
            case -4:
                chordsBean.setMainChords("A♭");
                break;
            case -3:
                chordsBean.setMainChords("A");
                break;
            case -2:
                chordsBean.setMainChords("B♭");
                break;
            case -1:
                chordsBean.setMainChords("B");
                break;
            case 0:
                chordsBean.setMainChords("C");
                break;
            case 1:
                chordsBean.setMainChords("D♭");
                break;
            case 2:
                chordsBean.setMainChords("D");
                break;
            case 3:
                chordsBean.setMainChords("E♭");
                break;
            case 4:
                chordsBean.setMainChords("E");
                break;
            case 5:
                chordsBean.setMainChords("F");
                break;
            case 6:
                chordsBean.setMainChords("G♭");
                break;
        }
    }

    /**
     * Moves the right-hand marker to the given position and redraws all items.
     */
    public void setNextPosition(int nextPostition){
        this.nextPosition = nextPostition;
        notifyDataSetChanged();
    }

    public void setShowNums(boolean showNums){
        this.isShowNums = showNums;
        notifyDataSetChanged();
    }

    /**
     * For example, 5 beans give 4 items, and 1 bean or an empty list gives 0.
     */
    @Override
    public int getItemCount() {
        if(pageType == -1){
            return mList.size() - 1  > 0 ? mList.size() - 1 : 0;
        }else {
            return mList.size();
        }
    }

    /**
     * Every item shares one view type. Changing musicTypePostion through setMusicType therefore
     * makes the list bind holders of the other layout for all items.
     */
    @Override
    public int getItemViewType(int position) {
        if(musicTypePostion == 0){
            return 0;
        }
        return 1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Null beans are skipped without touching the holder.
        final ChordsBean bean = mList.get(position);
        if(bean == null) return;
        if(viewHolder instanceof EasySingDiaoViewHolder){

            // The label and the sound key are the main name followed by the second part; for
            // example, main "E" and second "7" give "E7". The same string is captured for both the
            // press call and the release call.
            String mainAndSecondChords = bean.getMainChords() + bean.getSecondChords();

            ((EasySingDiaoViewHolder) viewHolder).tv_type.setText(mainAndSecondChords);
            ((EasySingDiaoViewHolder) viewHolder).view.setBackgroundColor(bean.getColors());
            ((EasySingDiaoViewHolder) viewHolder).overlay.setBackgroundColor(bean.getColorsBg());
            ((EasySingDiaoViewHolder) viewHolder).tv_nums.setTextColor(bean.getColors());
            ((EasySingDiaoViewHolder) viewHolder).tv_nums.setText((position + 1) + "");

            // Numbers are 1-based, so position 0 shows "1". Visibility follows isShowNums on every
            // bind.
            if(isShowNums){
                ((EasySingDiaoViewHolder) viewHolder).tv_nums.setVisibility(View.VISIBLE);
            }else{
                ((EasySingDiaoViewHolder) viewHolder).tv_nums.setVisibility(View.GONE);
            }

            // Only the item at nextPosition shows the hand marker. Every other item hides it,
            // which also clears it on recycled holders.
            if(nextPosition == position){
                ((EasySingDiaoViewHolder) viewHolder).iv_right_hand.setVisibility(View.VISIBLE);
            }else{
                ((EasySingDiaoViewHolder) viewHolder).iv_right_hand.setVisibility(View.GONE);
            }

            ((EasySingDiaoViewHolder) viewHolder).constraint.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true on ACTION_DOWN keeps this view receiving the gesture. Without
                    // it, the UP or CANCEL that calls playShortMid with false would not arrive
                    // here.
                    switch(event.getAction()){
                        case MotionEvent.ACTION_DOWN:{
                            // The analytics label ends with the 1-based item number, matching what
                            // tv_nums shows.
                            HashMap<String,String> map=new HashMap<>();
                            map.put("buttonName","tango制作页(弹唱、简易模式)-弹奏器-色形色块（和弦按钮色块）" + (position+1));
                            MobclickAgent.onEvent(context,"click_button",map);

                            ((EasySingDiaoViewHolder) viewHolder).overlay.setVisibility(View.VISIBLE);

                            // A press calls playShortMid with pressed true. The release branch
                            // below calls it again with false for the same string and bean.
                            if(getEasySingDiaoListiner() != null){
                                getEasySingDiaoListiner().playShortMid(mainAndSecondChords,bean,true);
                            }
                            // The overlay is shown on press and hidden when this animation ends, so it
                            // flashes for the animation's duration.
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_midclick);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    ((EasySingDiaoViewHolder) viewHolder).overlay.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            ((EasySingDiaoViewHolder) viewHolder).overlay.startAnimation(animation);
                            // Posts the bean's image value to EventBus subscribers tagged
                            // MIDSCLICK on every press, after the sound callback.
                            EventBus.getDefault().post(bean.getIvBg(),"MIDSCLICK");
                            return true;
                        }
                        // Release and cancel share one branch, so a finger sliding off the pad
                        // still ends the note. Returning false afterwards lets the view's own
                        // touch handling see the event as well.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:{
                            if(getEasySingDiaoListiner() != null){
                                getEasySingDiaoListiner().playShortMid(mainAndSecondChords,bean,false);
                            }
                            break;
                        }

                    }
                    return false;
                }
            });

        }else if(viewHolder instanceof EasySingDiaoGuitarViewHolder){

            ((EasySingDiaoGuitarViewHolder) viewHolder).tv_type.setText(bean.getMainChords() + bean.getSecondChords());
            ((EasySingDiaoGuitarViewHolder) viewHolder).tv_one.setBackgroundColor(bean.getColors());
            ((EasySingDiaoGuitarViewHolder) viewHolder).tv_two.setBackgroundColor(bean.getColors());
            ((EasySingDiaoGuitarViewHolder) viewHolder).tv_three.setBackgroundColor(bean.getColors());
            ((EasySingDiaoGuitarViewHolder) viewHolder).tv_four.setBackgroundColor(bean.getColors());

            // getMidis() must hold at least one note, because voicing one reads midis[0]. Adding
            // 12 raises a MIDI note by one octave.
            int[] midis = bean.getMidis();

            int[] guitarOneMidis = new int[1];
            guitarOneMidis[0] = midis[0];
            // The voicings are written back onto the bean on every bind, so guitarMidOne always
            // receives a bean that carries arrays built from its current notes.
            bean.setGuitarOneMidis(guitarOneMidis);

            int[] guitarTwoMidis;
            int[] guitarThreeMidis;
            int[] guitarFourMidis;
            // Three notes give root position plus the octave and then two inversions. For {60, 64,
            // 67}, voicing two is {60, 64, 67, 72}, voicing three is {64, 67, 72} and voicing four
            // is {67, 72, 76}.
            if(midis.length == 3){
                guitarTwoMidis = new int[4];
                guitarTwoMidis[0] = midis[0];
                guitarTwoMidis[1] = midis[1];
                guitarTwoMidis[2] = midis[2];
                guitarTwoMidis[3] = midis[0] + 12;
                bean.setGuitarTwoMidis(guitarTwoMidis);

                guitarThreeMidis = new int[3];
                guitarThreeMidis[0] = midis[1];
                guitarThreeMidis[1] = midis[2];
                guitarThreeMidis[2] = midis[0] + 12;
                bean.setGuitarThreeMidis(guitarThreeMidis);

                guitarFourMidis = new int[3];
                guitarFourMidis[0] = midis[2];
                guitarFourMidis[1] = midis[0] + 12;
                guitarFourMidis[2] = midis[1] + 12;
                bean.setGuitarFourMidis(guitarFourMidis);
            }else if(midis.length > 3){
                bean.setGuitarTwoMidis(midis);
                // Four notes {60, 64, 67, 70} give voicing three {64, 67, 70, 72} and voicing four
                // {67, 70, 72, 76}.
                if(midis.length == 4){
                    guitarThreeMidis = new int[4];
                    guitarThreeMidis[0] = midis[1];
                    guitarThreeMidis[1] = midis[2];
                    guitarThreeMidis[2] = midis[3];
                    guitarThreeMidis[3] = midis[0] + 12;
                    bean.setGuitarThreeMidis(guitarThreeMidis);

                    guitarFourMidis = new int[4];
                    guitarFourMidis[0] = midis[2];
                    guitarFourMidis[1] = midis[3];
                    guitarFourMidis[2] = midis[0] + 12;
                    guitarFourMidis[3] = midis[1] + 12;
                    bean.setGuitarFourMidis(guitarFourMidis);
                }else if(midis.length == 5){
                    guitarThreeMidis = new int[5];
                    guitarThreeMidis[0] = midis[1];
                    guitarThreeMidis[1] = midis[2];
                    guitarThreeMidis[2] = midis[3];
                    guitarThreeMidis[3] = midis[4];
                    guitarThreeMidis[4] = midis[0] + 12;
                    bean.setGuitarThreeMidis(guitarThreeMidis);

                    guitarFourMidis = new int[5];
                    guitarFourMidis[0] = midis[2];
                    guitarFourMidis[1] = midis[3];
                    guitarFourMidis[2] = midis[0] + 12;
                    guitarFourMidis[3] = midis[1] + 12;
                    guitarFourMidis[4] = midis[4] + 12;
                    bean.setGuitarFourMidis(guitarFourMidis);
                }
            }

            ((EasySingDiaoGuitarViewHolder) viewHolder).tv_one.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Each of the four pads passes its voicing number 1 to 4, with start true on
                    // press and false on release or cancel. Returning true on press keeps the rest
                    // of the gesture on this pad.
                    switch(event.getAction()){
                        case MotionEvent.ACTION_DOWN:{

                            if(getEasySingDiaoListiner() != null){
                                getEasySingDiaoListiner().guitarMidOne(bean,true,1);
                            }
                            return true;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:{
                            if(getEasySingDiaoListiner() != null){
                                getEasySingDiaoListiner().guitarMidOne(bean,false,1);

                            }
                            break;
                        }

                    }
                    return false;
                }
            });

            ((EasySingDiaoGuitarViewHolder) viewHolder).tv_two.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch(event.getAction()){
                        case MotionEvent.ACTION_DOWN:{

                            if(getEasySingDiaoListiner() != null){
                                getEasySingDiaoListiner().guitarMidOne(bean,true,2);
                            }
                            return true;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:{
                            if(getEasySingDiaoListiner() != null){
                                getEasySingDiaoListiner().guitarMidOne(bean,false,2);
                            }
                            break;
                        }

                    }
                    return false;
                }
            });

            ((EasySingDiaoGuitarViewHolder) viewHolder).tv_three.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch(event.getAction()){
                        case MotionEvent.ACTION_DOWN:{

                            if(getEasySingDiaoListiner() != null){
                                getEasySingDiaoListiner().guitarMidOne(bean,true,3);
                            }
                            return true;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:{
                            if(getEasySingDiaoListiner() != null){
                                getEasySingDiaoListiner().guitarMidOne(bean,false,3);
                            }
                            break;
                        }

                    }
                    return false;
                }
            });

            ((EasySingDiaoGuitarViewHolder) viewHolder).tv_four.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch(event.getAction()){
                        case MotionEvent.ACTION_DOWN:{

                            if(getEasySingDiaoListiner() != null){
                                getEasySingDiaoListiner().guitarMidOne(bean,true,4);
                            }
                            return true;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:{
                            if(getEasySingDiaoListiner() != null){
                                getEasySingDiaoListiner().guitarMidOne(bean,false,4);
                            }
                            break;
                        }

                    }
                    return false;
                }
            });


        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType: 0 inflates the single-pad layout and any other
        // value inflates the guitar layout with four pads.
        if(viewType == 0){
            LayoutInflater factory =  LayoutInflater.from(context);
            View rateItemView = factory.inflate(R.layout.item_easy_sing_diao, parent, false);
            return new EasySingDiaoViewHolder(rateItemView);
        }else{
            LayoutInflater factory = LayoutInflater.from(context);
            View rateItemView = factory.inflate(R.layout.item_easy_sing_diao_guitar, parent, false);
            return new EasySingDiaoGuitarViewHolder(rateItemView);
        }
    }

    /**
     * Holder for the single-pad layout. overlay is the view with id view2, which is visible only
     * while the press animation runs.
     */
    public class EasySingDiaoViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_type;
        private View view;
        private View overlay;
        private ConstraintLayout constraint;
        private TextView tv_nums;
        private ImageView iv_right_hand;

        public EasySingDiaoViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_type = itemView.findViewById(R.id.tv_type);
            view = itemView.findViewById(R.id.view);
            overlay = itemView.findViewById(R.id.view2);
            constraint = itemView.findViewById(R.id.constraint);
            tv_nums = itemView.findViewById(R.id.tv_nums);
            iv_right_hand = itemView.findViewById(R.id.iv_right_hand);
        }
    }

    public class EasySingDiaoGuitarViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_type;
        private TextView tv_one, tv_two, tv_three, tv_four;

        public EasySingDiaoGuitarViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_type = itemView.findViewById(R.id.tv_type);
            tv_one = itemView.findViewById(R.id.tv_one);
            tv_two = itemView.findViewById(R.id.tv_two);
            tv_three = itemView.findViewById(R.id.tv_three);
            tv_four = itemView.findViewById(R.id.tv_four);
        }
    }

    /**
     * Optional callback. With none set, single pads still flash, log and post the EventBus event,
     * while guitar pads report nothing.
     */
    public EasySingDiaoListiner EasySingDiaoListiner;

    /**
     * playShortMid receives pressed true on touch down and false on release. guitarMidOne receives
     * start in the same way, and page is the pad number 1 to 4.
     */
    public interface EasySingDiaoListiner{
        void playShortMid(String chordsStr, ChordsBean chordsBean,boolean pressed);
        void stopShortMid(String chordsStr, ChordsBean chordsBean,boolean pressed);
        void guitarMidOne(ChordsBean chordsBean, boolean start, int page);
    }

    public EasySingDiaoListiner getEasySingDiaoListiner() {
        return EasySingDiaoListiner;
    }

    public void setEasySingDiaoListiner(EasySingDiaoListiner easySingDiaoListiner) {
        EasySingDiaoListiner = easySingDiaoListiner;
    }
}

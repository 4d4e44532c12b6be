/*
 * Builds seven colored columns, each with its own inner list of six touch cells. Each cell stands
 * for one value from noteNums, picked by column and row, and passes it to the listener in a
 * one-element array: true on press, false on release or cancel. A press also flashes the column's
 * translucent overlay with an animation and posts the column's background image id on the default
 * EventBus under the tag "MIDSCLICK". Column colors come from a counter that advances on every
 * bind, not from the position.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import org.simple.eventbus.EventBus;

public class PortroitStrummingAdapter extends RecyclerView.Adapter<PortroitStrummingAdapter.StrummingViewHolder> {
    public Context context;

    public PortroitStrummingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Ten solid column colors, chosen by colorInt.
     */
    private int[] colors = new int[]{
            Color.parseColor("#FE8282"),
            Color.parseColor("#FEAE7B"),
            Color.parseColor("#FFE371"),
            Color.parseColor("#81F385"),
            Color.parseColor("#58EBBE"),
            Color.parseColor("#8AC9FF"),
            Color.parseColor("#9EA8FF"),
            Color.parseColor("#FF7B5F"),
            Color.parseColor("#1CE4FF"),
            Color.parseColor("#FE9DE9"),
    };
    /**
     * Same hues as colors at the same index, with a 0x3D alpha, used for the overlay. One
     * index reads both arrays, so they must stay the same length.
     */
    private int[] colorsBg = new int[]{
            Color.parseColor("#3DFE8282"),
            Color.parseColor("#3DFEAE7B"),
            Color.parseColor("#3DFFE371"),
            Color.parseColor("#3D81F385"),
            Color.parseColor("#3D58EBBE"),
            Color.parseColor("#3D8AC9FF"),
            Color.parseColor("#3D9EA8FF"),
            Color.parseColor("#3DFF7B5F"),
            Color.parseColor("#3D1CE4FF"),
            Color.parseColor("#3DFE9DE9"),
    };
    /**
     * One image per index, picked by column index (0 to 6) when a cell is pressed and sent through
     * EventBus.
     */
    private int[] bgs = new int[]{
            R.mipmap.ic_bg_mids1,
            R.mipmap.ic_bg_mids2,
            R.mipmap.ic_bg_mids3,
            R.mipmap.ic_bg_mids4,
            R.mipmap.ic_bg_mids5,
            R.mipmap.ic_bg_mids6,
            R.mipmap.ic_bg_mids7,
            R.mipmap.ic_bg_mids8,
            R.mipmap.ic_bg_mids9,
            R.mipmap.ic_bg_mids10,
    };

    /**
     * One row of six values per column. The row count must cover the seven outer items and each
     * row the six inner cells, or the lookup in the inner onBindViewHolder throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[][] noteNums = new int[][]{
            {64, 60, 55, 52, 48, 40},
            {65, 62, 57, 50, 47, 40},
            {64, 59, 55, 52, 47, 40},
            {65, 60, 57, 53, 48, 41},
            {67, 59, 55, 50, 47, 43},
            {64, 60, 57, 52, 45, 40},
            {65, 59, 55, 50, 47, 43},
    };

    /**
     * Advances once per bind and wraps to 0 at colors.length, so colors follow bind order: the
     * first seven binds use colors 0 to 6, and the next bind, even a rebind of column 0, takes
     * color 7.
     */
    public int colorInt = 0;

    @NonNull
    @Override
    public StrummingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_strumming_portroit, viewGroup, false);
        StrummingViewHolder strummingViewHolder = new StrummingViewHolder(view);
        return strummingViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull StrummingViewHolder strummingViewHolder, int i) {
        // The wrap is checked before use, so an index of 10 left by the previous bind becomes 0
        // here.
        if (colorInt >= colors.length) {
            colorInt = 0;
        }
        strummingViewHolder.view.setBackgroundColor(colors[colorInt]);
        strummingViewHolder.overlay.setBackgroundColor(colorsBg[colorInt]);
        // Each bind gives the inner list a new layout manager and a new Itemadapter that carries
        // this column's index and overlay.
        strummingViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Itemadapter itemadapter = new Itemadapter(i, strummingViewHolder.overlay);
        strummingViewHolder.recyclerView.setAdapter(itemadapter);
        colorInt++;
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    public ChordListiner getChordListiner() {
        return ChordListiner;
    }

    public void setChordListiner(ChordListiner chordListiner) {
        this.ChordListiner = chordListiner;
    }

    public ChordListiner ChordListiner;

    public interface ChordListiner {
        void playShortMid(int[] midId, boolean down);
    }

    public class StrummingViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private View view;
        private View overlay;

        public StrummingViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            view = itemView.findViewById(R.id.view);
            overlay = itemView.findViewById(R.id.view2);
        }
    }

    public class Itemadapter extends RecyclerView.Adapter<Itemadapter.ItemViewHolder> {
        private int currentPosition;
        private View overlay;

        public Itemadapter(int position, View overlay) {
            this.currentPosition = position;
            this.overlay = overlay;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_strumming_item_portroint, viewGroup, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            return itemViewHolder;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int i) {
            // The value is read once at bind time and wrapped in an array because the listener
            // takes int[]; for example column 1, row 2 gives {57}.
            final int[] md = new int[]{noteNums[currentPosition][i]};
            itemViewHolder.constraint.setOnTouchListener((v, event) -> handleStrumTouch(md, v, event));
        }

        private boolean handleStrumTouch(int[] md, View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // Returning true on ACTION_DOWN keeps the UP or CANCEL of that gesture coming to
                // this view; every other action returns false.
                case MotionEvent.ACTION_DOWN:
                    if (getChordListiner() != null) {
                        getChordListiner().playShortMid(md, true);
                    }
                    // The overlay shows while the animation runs and is hidden again in
                    // onAnimationEnd.
                    overlay.setVisibility(View.VISIBLE);
                    Animation shake = AnimationUtils.loadAnimation(context, R.anim.anim_midclick);//加载动画资源文件
                    shake.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            overlay.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    overlay.startAnimation(shake);
                    // The payload is this column's mipmap resource id, for example ic_bg_mids1 for
                    // column 0, posted with the "MIDSCLICK" tag.
                    EventBus.getDefault().post(bgs[currentPosition], "MIDSCLICK");
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (getChordListiner() != null) {
                        getChordListiner().playShortMid(md, false);
                    }
                    break;
            }
            return false;
        }

        @Override
        public int getItemCount() {
            // Six cells, one for each value in a noteNums row.
            return 6;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private ConstraintLayout constraint;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                constraint = itemView.findViewById(R.id.constraint);
            }
        }
    }
}

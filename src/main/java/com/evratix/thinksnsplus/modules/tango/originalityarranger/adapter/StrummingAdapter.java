/*
 * Builds seven colored columns, each with an inner list of six touch cells. A cell maps to one
 * value in noteNums by column and row and sends it to the listener in a one-element array, with
 * true on press and false on release or cancel. Column colors come from a counter that advances on
 * every bind, so they follow bind order rather than position.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

public class StrummingAdapter extends RecyclerView.Adapter<StrummingAdapter.StrummingViewHolder> {
    public Context context;

    public StrummingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Nine column colors, cycled by colorInt.
     */
    private int[] colors = new int[]{
            Color.parseColor("#FE8282"),
            Color.parseColor("#58EBBE"),
            Color.parseColor("#FEAE7B"),
            Color.parseColor("#8AC9FF"),
            Color.parseColor("#FFE371"),
            Color.parseColor("#9EA8FF"),
            Color.parseColor("#81F385"),
            Color.parseColor("#C0AEFF"),
            Color.parseColor("#FFE371"),
    };
    /**
     * Seven rows of six values, one row per column and one value per cell; the outer count of 7
     * and the inner count of 6 must stay within these bounds.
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
     * Wraps to 0 once it reaches 9: binds one to nine use colors 0 to 8, and the tenth bind goes
     * back to color 0.
     */
    public int colorInt = 0;

    @NonNull
    @Override
    public StrummingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_strumming, viewGroup, false);
        StrummingViewHolder strummingViewHolder = new StrummingViewHolder(view);
        return strummingViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull StrummingViewHolder strummingViewHolder, int i) {
        if (colorInt >= colors.length) {
            colorInt = 0;
        }
        strummingViewHolder.view.setBackgroundColor(colors[colorInt]);
        // Advanced right after use, so the next bound column takes the next color.
        colorInt++;
        strummingViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new inner adapter per bind, holding only the column index that picks the noteNums row.
        Itemadapter itemadapter = new Itemadapter(i);
        strummingViewHolder.recyclerView.setAdapter(itemadapter);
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

    /**
     * Null until setChordListiner is called; every call site checks for null, so touches without a
     * listener play nothing.
     */
    public ChordListiner ChordListiner;

    public interface ChordListiner {
        void playShortMid(int[] midId, boolean down);
    }

    public class StrummingViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private View view;

        public StrummingViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            view = itemView.findViewById(R.id.view);
        }
    }

    public class Itemadapter extends RecyclerView.Adapter<Itemadapter.ItemViewHolder> {
        private int currentPosition;

        public Itemadapter(int position) {
            this.currentPosition = position;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_strumming_item, viewGroup, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            return itemViewHolder;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int i) {
            // Read once at bind time; for example column 4, row 0 gives {67}.
            final int[] md = new int[]{noteNums[currentPosition][i]};
            itemViewHolder.constraint.setOnTouchListener((v, event) -> handleStrumTouch(md, v, event));
        }

        private boolean handleStrumTouch(int[] md, View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // Returning true on ACTION_DOWN keeps the UP or CANCEL of that gesture coming
                // here, so the release call can fire.
                case MotionEvent.ACTION_DOWN:
                    if (getChordListiner() != null) {
                        getChordListiner().playShortMid(md, true);
                    }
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

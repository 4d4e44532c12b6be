/*
 * Renders a fixed row of 11 square score cells, numbered 0 to 10, and records the one the user
 * taps. Cell size is computed once from the screen width in the constructor, and each bind forces
 * that size onto the TextView. Each bind also fills every cell at or below the chosen index, so
 * the selection reads as a bar up to the tapped score. A tap stores the position, rebinds all
 * cells and forwards the score to the optional listener.
 */
package com.evratix.thinksnsplus.modules.home.satisfaction;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;

public class SatisfactionAdapter extends RecyclerView.Adapter<SatisfactionAdapter.SatisfactionViewHolder> {
    private Context context;
    /**
     * Side of each square cell in pixels: screen width minus 120 of margin and 90 of padding,
     * split into 11. On a 1080-pixel-wide screen that is (1080-120-90)/11 = 870/11 = 79 after
     * integer division.
     */
    private final int height;
    /**
     * -1 means nothing is chosen yet, so no cell passes the position check and all start unfilled;
     * the dialog reads this value to block moving on.
     */
    private int currentChoolsePosition = -1;

    public SatisfactionAdapter(Context context) {
        this.context = context;
        int marging = 120;
        int padding = 90;
        height = (ScreenUtils.getScreenWidth()-marging-padding)/11;
    }

    public int getCurrentChoolsePosition() {
        return currentChoolsePosition;
    }

    @Override
    @NonNull
    public SatisfactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itemsatisfaction, parent, false);
        return new SatisfactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SatisfactionViewHolder holder, int position) {
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) holder.tv_num.getLayoutParams(); //取控件textView当前的布局参数
        linearParams.width = height;// 控件的宽强制设成height
        linearParams.height = height;// 控件的高强制设成height
        holder.tv_num.setLayoutParams(linearParams); //使设置好的布局参数应用到控件tv_num

        // Choosing 7, for example, fills cells 0 through 7 and leaves 8 to 10 grey.
        if (position <= currentChoolsePosition){
            holder.tv_num.setTextColor(Color.WHITE);
            holder.tv_num.setBackground(context.getDrawable(R.drawable.bg_bt_70702));
        }else {
            holder.tv_num.setTextColor(Color.parseColor("#838E93"));
            holder.tv_num.setBackground(context.getDrawable(R.drawable.bg_satisfaction2));
        }
        // The position doubles as the score shown, so labels run from 0 to 10.
        holder.tv_num.setText(position+"");
        holder.tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentChoolsePosition = position;
                // Every cell is rebound because a new choice can change the fill of cells on both
                // sides of the tapped one.
                notifyDataSetChanged();
                if (getSatisfactionListiner()!=null){
                    getSatisfactionListiner().itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at 11 scores; the dialog's grid also uses 11 columns, so they share one row.
        return 11;
    }

    public SatisfactionListiner getSatisfactionListiner() {
        return SatisfactionListiner;
    }

    public void setSatisfactionListiner(SatisfactionListiner satisfactionListiner) {
        SatisfactionListiner = satisfactionListiner;
    }

    /**
     * May stay null; the click handler checks it before calling itemClick.
     */
    public SatisfactionListiner  SatisfactionListiner;

    public interface SatisfactionListiner{
        void  itemClick(int position);
    }

    public class SatisfactionViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_num;

        public SatisfactionViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
        }

    }
}

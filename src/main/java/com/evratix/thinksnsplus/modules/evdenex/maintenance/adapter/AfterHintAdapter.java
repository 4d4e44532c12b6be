/*
 * Draws a fixed sequence of hint steps, each with text from the list and an icon picked from
 * imageArray by position. The decorations are chosen purely by position: positions 0–2 and 3–5
 * form two runs of three, and the next arrow, top and bottom images and line views are switched on
 * or off to suit each step's place in its run.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.List;

public class AfterHintAdapter extends RecyclerView.Adapter<AfterHintAdapter.MyViewHolder> {
    private List<String> mlist;
    private Context context;
    /**
     * Six icons, one per position, so the list must hold at most six entries.
     */
    private int[] imageArray = {
            R.mipmap.ic_after_hint1, R.mipmap.ic_after_hint2,
            R.mipmap.ic_after_hint3, R.mipmap.ic_after_hint4,
            R.mipmap.ic_after_hint5, R.mipmap.ic_after_hint6
    };
    public LeftListener LeftListener;

    public AfterHintAdapter(Context context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public interface LeftListener {
        void click(int pos);
    }

    public void setLeftListener(LeftListener leftListener) {
        LeftListener = leftListener;
    }

    public LeftListener getLeftListener() {
        return LeftListener;
    }

    /**
     * Keeps the caller's list and rebinds every row.
     */
    public void setData(List<String> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Positions 2 and 5, the last of each run of three, show no next arrow.
        if (position == 2 || position == 5) {
            holder.iv_next.setVisibility(View.GONE);
        } else {
            holder.iv_next.setVisibility(View.VISIBLE);
        }

        // Positions 0 and 1 use the right arrow and every other position the left one; for 2 and 5
        // the image is set but hidden.
        if(position==0||position==1){
            holder.iv_next.setImageResource(R.mipmap.ic_after_right);
        }else {
            holder.iv_next.setImageResource(R.mipmap.ic_after_left);
        }
        // Only position 2 shows the top image and vline4.
        if (position == 2) {
            holder.ivtop.setVisibility(View.VISIBLE);
            holder.vline4.setVisibility(View.VISIBLE);
        } else {
            holder.ivtop.setVisibility(View.GONE);
            holder.vline4.setVisibility(View.GONE);

        }
        // Only position 5 shows the bottom image and vline3, and it alone hides vline2.
        if (position == 5) {
            holder.ivbottom.setVisibility(View.VISIBLE);
            holder.vline3.setVisibility(View.VISIBLE);
            holder.vline2.setVisibility(View.GONE);
        } else {
            holder.ivbottom.setVisibility(View.GONE);
            holder.vline3.setVisibility(View.GONE);
            holder.vline2.setVisibility(View.VISIBLE);

        }


        // vline1 is INVISIBLE rather than GONE at 0 and 3, the first of each run, so it still
        // takes its space in the layout.
        if (position == 0 || position == 3) {
            holder.vline1.setVisibility(View.INVISIBLE);
        } else {
            holder.vline1.setVisibility(View.VISIBLE);
        }

          // Text and icon share the position index: position 4 shows mlist.get(4) with
          // imageArray[4].
          holder.tvcontent.setText(mlist.get(position));
          holder.iv.setImageResource(imageArray[position]);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_afterhint, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_next;
        private ImageView ivtop;
        private ImageView ivbottom;
        private View vline2;
        private View vline3;
        private View vline4;
        private View vline1;
        private TextView tvcontent;

        private ImageView iv;
        private TextView tvnum;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_next = itemView.findViewById(R.id.iv_next);
            ivtop = itemView.findViewById(R.id.ivtop);
            ivbottom = itemView.findViewById(R.id.ivbottom);
            vline2 = itemView.findViewById(R.id.vline2);
            vline3 = itemView.findViewById(R.id.vline3);
            vline4 = itemView.findViewById(R.id.vline4);
            vline1 = itemView.findViewById(R.id.vline1);
            tvcontent = itemView.findViewById(R.id.tvcontent);
            iv = itemView.findViewById(R.id.iv);

        }


    }
}

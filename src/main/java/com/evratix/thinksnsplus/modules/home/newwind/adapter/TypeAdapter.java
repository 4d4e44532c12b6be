/*
 * Shows categories as a single-choice list, styling the row at currenNum as selected and all other
 * rows as plain, with the same drawables and colours as the label list. The index starts at -1, so
 * no row is selected until a tap or a call to setCurrenNum. setData swaps the category list, and a
 * tap restyles the old and new TextViews directly before telling the optional listener.
 */
package com.evratix.thinksnsplus.modules.home.newwind.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.CategoriesBean;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.StarViewHolder> {

    private Context context;
    /**
     * Category beans supply the row labels through getName; the list must be non-null.
     */
    private List<CategoriesBean> mList;
    /**
     * -1 matches no position, so every row binds plain until something is selected, e.g.
     * setCurrenNum(2) restyles only the third row.
     */
    private int currenNum = -1;
    /**
     * A detached TextView at first, so the first tap's unstyle step has a view to act on, and then
     * the view of the selected row.
     */
    private TextView currentTv;
    /**
     * Public and optional; with no listener, taps only change styles.
     */
    public StarOnListener StarOnListener;

    public TypeAdapter(Context context, List<CategoriesBean> mList) {
        this.context = context;
        this.mList = mList;
        currentTv = new TextView(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public StarOnListener getStarOnListener() {
        return StarOnListener;
    }

    /**
     * Selection from code goes through a full rebind, so the styles come from currenNum.
     */
    public void setCurrenNum(int currenNum) {
        this.currenNum = currenNum;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference without resetting currenNum, so the same index stays selected
     * against the new categories.
     */
    public void setData(List<CategoriesBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setStarOnListener(StarOnListener starOnListener) {
        StarOnListener = starOnListener;
    }

    @Override
    public void onBindViewHolder(@NonNull StarViewHolder holder, int position) {
        CategoriesBean bean = mList.get(position);
        // A null category skips binding, including the click listener, so the row keeps what the
        // holder had before.
        if (bean == null) {
            return;
        }
        holder.tv.setText(bean.getName());
        if (currenNum == position) {
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_batch4));
            holder.tv.setTextColor(Color.parseColor("#16AE80"));
            // Recording the selected row's view here lets a later tap unstyle it without a rebind.
            currentTv = holder.tv;
        } else {
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_batc7));
            holder.tv.setTextColor(Color.parseColor("#36464D"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click swaps styles on the two views directly rather than through a rebind.
                // currenNum is updated so later rebinds keep this item selected.
                currenNum=position;
                currentTv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_batc7));
                currentTv.setTextColor(Color.parseColor("#36464D"));
                holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_batch4));
                holder.tv.setTextColor(Color.parseColor("#16AE80"));
                currentTv = holder.tv;
                // The listener gets the bind-time position after the styles are swapped.
                if (getStarOnListener() != null) {

                    getStarOnListener().clickItem(position);
                }

            }
        });
    }

    @NonNull
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the item_star layout, so the row view must contain a TextView with id tv.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_star, parent, false);
        return new StarViewHolder(inflate);
    }

    public class StarViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;

        public StarViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);

        }
    }

    /**
     * Tap callback with the tapped position; its shape matches the label list's listener but it is
     * a separate type.
     */
    public interface StarOnListener {
        public void clickItem(int position);
    }
}

/*
 * Keeps an editable list of code strings, one EditText row per entry, starting with a single blank
 * entry. Typing writes each row's text back into the list at the row's current adapter position,
 * and getData hands out a copy. lastFocusedPosition and currentET share the focus state: binding
 * focuses and highlights the row at that position, focus changes move the highlight, and adding or
 * removing rows shifts the recorded position.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

public class AddKdCodeAdapter extends RecyclerView.Adapter<AddKdCodeAdapter.MyViewHolder> {
    private Context context;
    private List<String> mlist = new ArrayList<>();
    private int lastFocusedPosition = -1; // 记录上次获得焦点的位置
    /**
     * The field currently drawn with the highlight background; it starts as a detached EditText so
     * the first reset has a target before any row is bound.
     */
    private EditText currentET;

    @NonNull
    @Override
    public AddKdCodeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_addkdcode, parent, false);
        return new AddKdCodeAdapter.MyViewHolder(view);
    }

    public AddKdCodeAdapter(Context context) {
        this.context = context;
        mlist.add("");
        currentET = new EditText(context);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public EditText et_num;
        public TextView tv_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            et_num = itemView.findViewById(R.id.et_num);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public void addNewItem() {
        mlist.add("");
        // The new last row becomes the focus target; the old highlighted field is greyed here, and
        // binding the inserted row then focuses and highlights it.
        lastFocusedPosition = mlist.size() - 1;
        currentET.setBackgroundResource(R.drawable.bg_bt_ms_vip_hui);
        notifyItemInserted(mlist.size() - 1);
        // Going from one row to two, row 0 must rebind so its delete button, hidden while it was
        // alone, becomes visible.
        if (mlist.size() == 2) {
            notifyItemChanged(0);
        }
    }

    public List<String> getData() {
        // Returns a copy, so callers cannot change the adapter's list through it.
        return new ArrayList<>(mlist);
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public void setData(List<String> list) {
        // Keeps the caller's list itself, not a copy, so later typing writes into that list.
        this.mlist = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AddKdCodeAdapter.MyViewHolder holder, int position) {
        //设置值
        holder.et_num.setText(mlist.get(position));
        // Delete is shown only when at least two rows exist, so the last row cannot be removed.
        holder.tv_delete.setVisibility(mlist.size() > 1 ? View.VISIBLE : View.GONE);

        if (position == lastFocusedPosition) {
            holder.et_num.requestFocus();
            holder.et_num.setBackgroundResource(R.drawable.bg_linef4f4f4);
            currentET = holder.et_num;
        } else {
            holder.et_num.clearFocus();
            holder.et_num.setBackgroundResource(R.drawable.bg_bt_ms_vip_hui);
        }

        holder.tv_delete.setOnClickListener(v -> onDeleteClick(holder, v));

        holder.et_num.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(holder, v, hasFocus));

        holder.et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter position is read at edit time, not the bind-time position, so the
                // text lands at the row's current index after inserts or removals.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    mlist.set(currentPosition, s.toString());
                }
            }
        });
    }

    private void onDeleteClick(@NonNull AddKdCodeAdapter.MyViewHolder holder, View v) {
        // NO_POSITION means the holder has no current index, so the click is ignored.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            removeItem(position);
        }
    }

    private void onFocusChange(@NonNull AddKdCodeAdapter.MyViewHolder holder, View v, boolean hasFocus) {
            if (hasFocus) {
                // 记录当前获得焦点的位置
                lastFocusedPosition = holder.getAdapterPosition();
                // Greys the previously highlighted field before highlighting this one, so only one
                // row carries the highlight.
                currentET.setBackgroundResource(R.drawable.bg_bt_ms_vip_hui);
                holder.et_num.setBackgroundResource(R.drawable.bg_linef4f4f4);
                currentET = holder.et_num;
            }
    }

    private boolean isDuplicate(String value, int except) {
        for (int i = 0; i < mlist.size(); i++) {
            if (i != except && value.equals(mlist.get(i))) {
                return true;
            }
        }
        return false;
    }

    private void removeItem(int position) {
        if (position < 0 || position >= mlist.size()) return;

        mlist.remove(position);
        notifyItemRemoved(position);
        // Going down to one row, row 0 rebinds so its delete button is hidden.
        if(mlist.size()==1){
            notifyItemChanged(0);
        }

        // 处理焦点位置记录
        if (lastFocusedPosition == position) {
            lastFocusedPosition = -1;
        } else if (lastFocusedPosition > position) {
            lastFocusedPosition--;
        }
    }

    // 焦点管理方法
    public void setCurrentPosition(int position) {
        // Only stores the position, with no notify; it applies to rows bound after this call.
        this.lastFocusedPosition = position;
    }
}

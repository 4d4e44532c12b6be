/*
 * Base RecyclerView adapter for a single layout. Each holder inflates the same item layout,
 * onBindViewHolder installs an optional click listener, and then subclasses bind data in convert.
 * It keeps the caller's data list and can remember which RecyclerView it was tied to.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.recyler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 单一布局的列表适配器：子类在 {@link #convert} 里绑定数据，条目点击交给 {@link OnItemClickListener}
 */
public abstract class BaseRecyclerViewAdater<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    protected Context context;
    private final int mItemLayoutId;
    private RecyclerView mRecyclerView;
    /**
     * Keeps the caller's list reference, so the caller's changes show up once they notify the
     * adapter.
     */
    private List<T> mData;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewAdater(Context context, int itemLayoutId, List<T> datas) {
        this.context = context;
        mItemLayoutId = itemLayoutId;
        mData = datas;
    }

    public List<T> getmData() {
        return mData;
    }

    /**
     * 记下显示本适配器的列表，{@link #getRecyclerView()} 返回它；设置 adapter 仍由调用方做
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Only stores the reference; it neither sets the adapter nor registers anything.
        mRecyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false so the row gets the parent's layout params without being attached twice.
        return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(mItemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        // The listener is read at bind time, so rows bound before setOnItemClickListener have no
        // click handler until they are rebound.
        if (mOnItemClickListener != null) {
            // The position is looked up at click time; during layout changes getAdapterPosition
            // can return RecyclerView.NO_POSITION (-1).
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, holder.getAdapterPosition()));
        }
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, 0 rows, instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    public abstract void convert(BaseRecyclerHolder holder, int position);

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

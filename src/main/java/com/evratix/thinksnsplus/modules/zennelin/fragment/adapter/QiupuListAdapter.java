/*
 * Binds a list of ZenneLinBean items to RecyclerView rows. getItemViewType maps the bean's status
 * to a view type, onCreateViewHolder inflates a layout for that type, and onBindViewHolder fills
 * the holder's views from the bean and wires three throttled click streams. Delete and like taps
 * go to the listener set through setOnclickListiners, while a tap on the row opens
 * QPDetailActivity directly. The adapter keeps the caller's list reference, and setData swaps that
 * reference and redraws every row.
 */
package com.evratix.thinksnsplus.modules.zennelin.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.modules.zennelin.detail.QPDetailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Adapter for a list of ZenneLinBean rows. It picks one of three row layouts by the bean's
 * status and passes like and delete taps out through OnclickListiners.
 */
public class QiupuListAdapter extends RecyclerView.Adapter<QiupuListAdapter.MoneyViewHolder> {

    private List<ZenneLinBean> mList;
    private Context context;
    private String currentPage;
    /**
     * Receives like and delete taps. It may stay null, and then those taps do nothing.
     */
    private OnclickListiners OnclickListiners;
    private static int VIEW_TYPE_1 = 1;
    private static int VIEW_TYPE_2 = 2;
    private static int VIEW_TYPE_3 = 3;

    public interface OnclickListiners {
        void zan(ZenneLinBean bean);

        void delete(ZenneLinBean bean);
    }

    private void onDeleteClick(ZenneLinBean bean, Void aVoid) {
        if (getOnclickListiners() != null) {
            getOnclickListiners().delete(bean);
        }
    }

    private void onZanClick(ZenneLinBean bean, Void aVoid) {
        if (getOnclickListiners() != null) {
            getOnclickListiners().zan(bean);
        }
    }

    private void onItemClick(ZenneLinBean bean, Void aVoid) {
        // The adapter's context is cast here, so the adapter must be built with an Activity
        // context or a row tap throws ClassCastException.
        QPDetailActivity.startActivitys((Activity) context, bean);
    }

    public QiupuListAdapter(Context context, List<ZenneLinBean> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * currentPage is only compared with "3" in onBindViewHolder to decide whether the delete icon
     * shows. The two-argument constructor leaves it null, which hides the icon.
     */
    public QiupuListAdapter(Context context, List<ZenneLinBean> list, String currentPage) {
        this.context = context;
        this.mList = list;
        this.currentPage = currentPage;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Status 1, 2 and 3 map to view types 1, 2 and 3. Any other status falls back to the
        // default type 0, and onCreateViewHolder gives that type the third layout.
        if (mList.get(position).getStatus() == 1) {
            return VIEW_TYPE_1;
        } else if (mList.get(position).getStatus() == 2) {
            return VIEW_TYPE_2;
        } else if (mList.get(position).getStatus() == 3) {
            return VIEW_TYPE_3;
        } else {
            return super.getItemViewType(position);
        }
    }

    public com.evratix.thinksnsplus.modules.zennelin.fragment.adapter.QiupuListAdapter.OnclickListiners getOnclickListiners() {
        return OnclickListiners;
    }

    public void setData(List<ZenneLinBean> list) {
        // The reference is replaced, not copied, so later changes to the passed list show up at
        // the next redraw.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MoneyViewHolder holder, int position) {
        ZenneLinBean bean = mList.get(position);
        // An empty or null name leaves the title blank instead of showing empty brackets. A name
        // such as Moon becomes 《Moon》.
        if (TextUtils.isEmpty(bean.getName())) {
            holder.tv_pu_name.setText("");
        } else {
            holder.tv_pu_name.setText("《" + bean.getName() + "》");
        }
        holder.tv_zuozhe.setText(bean.getAuthor());
        holder.tv_pinglun_num.setText(bean.getComment_count());
        holder.tv_zan_num.setText(bean.getLikes_count());
        holder.ratingbar.setRating((float) bean.getStar());

        if (!bean.isHas_liked()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_qiupu_staute);
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set
            // to its minimum size first; otherwise the icon would draw with zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_zan_num.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_qiupu_staute1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_zan_num.setCompoundDrawables(drawable, null, null, null);
        }
        // The delete icon is shown only when currentPage is exactly "3". The GONE branch matters
        // because holders are reused across rows.
        if (!TextUtils.isEmpty(currentPage) && currentPage.equals("3")) {
            holder.iv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.GONE);
        }
        // Types 1 and 2 get their own icon, and every other type gets the generic one.
        if (bean.getType() == 1) {
            holder.iv.setImageResource(R.mipmap.ic_qp_pinao);
        } else if (bean.getType() == 2) {
            holder.iv.setImageResource(R.mipmap.ic_qp_dcg);
        } else {
            holder.iv.setImageResource(R.mipmap.ic_qp_other);
        }

        // Each throttled stream lets the first tap through and drops further taps for 400 ms, so a
        // quick double tap fires once. Each lambda captures the bean bound in this call, so the
        // callback reports that item.
        RxView.clicks(holder.iv_delete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onDeleteClick(bean, aVoid);
                }
        );
        RxView.clicks(holder.tv_zan_num).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onZanClick(bean, aVoid);
                }
        );
        RxView.clicks(holder.constraint).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onItemClick(bean, aVoid);
        }
        );

    }

    @NonNull
    @Override
    public MoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Any view type other than 1 and 2, including the default 0, inflates item_qiupu3. Passing
        // parent with attachToRoot false gives the view layout params from the parent without
        // adding it, because RecyclerView adds the view itself.
        if (viewType == VIEW_TYPE_1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_qiupu1, parent, false);

        } else if (viewType == VIEW_TYPE_2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_qiupu2, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_qiupu3, parent, false);
        }
        return new MoneyViewHolder(view);
    }

    public void setOnclickListiners(com.evratix.thinksnsplus.modules.zennelin.fragment.adapter.QiupuListAdapter.OnclickListiners onclickListiners) {
        OnclickListiners = onclickListiners;
    }

    /**
     * Holds the row's views, looked up once by id. All three layouts must define these ids for
     * onBindViewHolder to find them.
     */
    public class MoneyViewHolder extends RecyclerView.ViewHolder {
        private RatingBar ratingbar;
        private TextView tv_zuozhe, tv_pu_name, tv_zan_num, tv_pinglun_num;
        private ConstraintLayout constraint;
        private ImageView iv_delete, iv;

        public MoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            tv_pu_name = itemView.findViewById(R.id.tv_pu_name);
            tv_zuozhe = itemView.findViewById(R.id.tv_zuozhe);
            tv_pinglun_num = itemView.findViewById(R.id.tv_pinglun_num);
            ratingbar = itemView.findViewById(R.id.ratingbar);
            // This id is resolved through com.jalsaren.mp.R, not the app's own R.
            iv_delete = itemView.findViewById(com.jalsaren.mp.R.id.iv_delete);
            iv = itemView.findViewById(R.id.iv);
            constraint = itemView.findViewById(R.id.constraint);
        }
    }
}

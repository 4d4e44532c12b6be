/*
 * Shows one row per DrarolioBean in a RecyclerView, with its title, join count, author name, round
 * avatar and cover image. An edit flag set through setEditState shows a choose icon on each row.
 * Tapping that icon flips the chosen flag on the bean itself, so the selection survives rebinding
 * and can be read back through getCourseBeanList. Tapping a row opens the course detail screen for
 * that bean. The list reference is stored rather than copied, so the caller's later changes to it
 * show up after a notify.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.course;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Adapter for the course list. In edit state each row shows a choose icon, and the chosen flag
 * lives on each DrarolioBean.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseListViewholder> {
    private Context context;
    /**
     * This is the same list object the caller passed in. setData replaces the reference and
     * redraws every row.
     */
    private List<DrarolioBean> courseBeanList;
    private boolean isEditState;


    public CourseListAdapter(Context context, List<DrarolioBean> bannerList) {
        this.context = context;
        this.courseBeanList = bannerList;
    }

    public List<DrarolioBean> getCourseBeanList() {
        return courseBeanList;
    }

    /**
     * The size is read from the list on every call, so items the caller adds to the shared list
     * count as soon as a notify runs.
     */
    @Override
    public int getItemCount() {
        return courseBeanList.size();
    }

    public void setData(List<DrarolioBean> bannerList) {
        this.courseBeanList = bannerList;
        notifyDataSetChanged();
    }

    /**
     * Changing the edit flag redraws every row, because the choose icon's visibility is set only
     * during binding.
     */
    public void setEditState(boolean editState) {
        isEditState = editState;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CourseListViewholder holder, int position) {
        DrarolioBean bean = courseBeanList.get(position);
        // A null entry is skipped, and none of that row's views are updated.
        if (bean == null) {
            return;
        }
        holder.tv_name.setText(bean.getTitle());
        holder.tv_nums.setText(bean.getOrders_count() + "人加入学习");
        if (bean.getUser() != null) {
            holder.tv_username.setText(bean.getUser().getName());
            BaseRequestOptions<RequestOptions> options = new RequestOptions();//全部圆角
            // The avatar gets corners of 100 dp converted to pixels. The same options are used for
            // both the URL image and the default image.
            options.transform(new RoundedCorners(ConvertUtils.dp2px(100.0F)));
            // Falls back to the default head photo when the user has no avatar or an empty URL.
            // When there is no user at all, neither the name nor the avatar is set.
            if (bean.getUser().getAvatar() != null && !TextUtils.isEmpty(bean.getUser().getAvatar().getUrl())) {
                Glide.with(context).load(bean.getUser().getAvatar().getUrl()).apply(options).into(holder.iv_title);
            } else {
                Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(holder.iv_title);
            }
        }
        // A bean without a cover leaves the cover view as it was.
        if (bean.getCover() != null) {
            Glide.with(context).load(bean.getCover().getUrl()).into(holder.iv);
        }

        if (isEditState) {
            holder.iv_choose.setVisibility(View.VISIBLE);
        } else {
            holder.iv_choose.setVisibility(View.GONE);
        }

        // The icon image follows the bean's chosen flag even while the icon is hidden, so it is
        // already correct when edit state is turned on.
        if (bean.isChoose()) {
            holder.iv_choose.setImageResource(R.mipmap.ic_seleced_collect);
        } else {
            holder.iv_choose.setImageResource(R.mipmap.ic_ms_choose_false);
        }

        // A click within 400 ms of the last accepted click is dropped. The handler toggles the
        // icon and the bean's flag together, keeping them in step without a rebind.
        RxView.clicks(holder.iv_choose).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe((Void) -> {
            if (bean.isChoose()) {
                holder.iv_choose.setImageResource(R.mipmap.ic_ms_choose_false);
                bean.setChoose(false);
            } else {
                holder.iv_choose.setImageResource(R.mipmap.ic_seleced_collect);
                bean.setChoose(true);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to Activity, so the adapter must be constructed with an
                // Activity context.
                CauseDetailActivity.startActivitys((Activity) context, bean);
            }
        });
    }

    @NonNull
    @Override
    public CourseListViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for its layout params but is not attached. The
        // RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_courselist, viewGroup, false);
        return new CourseListViewholder(inflate);
    }

    public class CourseListViewholder extends RecyclerView.ViewHolder {

        private ImageView iv_choose;
        private RoundImageView iv;
        private TextView tv_name;
        private TextView tv_username;
        private TextView tv_nums;
        private ImageView iv_title;

        public CourseListViewholder(@NonNull View itemView) {
            super(itemView);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            iv = itemView.findViewById(R.id.iv);
            // tv_name's id comes from a different R class than the other ids here, so that class
            // must define it.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_nums = itemView.findViewById(R.id.tv_nums);
            iv_title = itemView.findViewById(R.id.iv_title);
        }
    }

}

/*
 * Shows tag categories as a vertical list, where each row holds a title and its own grid of tags.
 * The outer adapter binds one category, picks the grid width, and hands that category's tags and
 * row position to a new TagsDetailAdapter. That inner adapter reads the outer type, context and
 * click listener directly. Tags whose isMine_has is true get the bg_tags background, and the
 * others get bg_bt_white20. A tap on any tag goes to the one shared OnClickLisiner as the category
 * index plus the tag's index within that category.
 */
package com.evratix.thinksnsplus.modules.usertag.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

public class StartTagsAdapter extends RecyclerView.Adapter<StartTagsAdapter.TagsViewHolder> {
    private List<TagCategoryBean> mCategoryTags;
    private Context context;
    /**
     * Layout mode. With 0, every category is a three-column grid of text tags. With 1, a category
     * named "性别" gets a two-column grid, and the row at position 0 gets icon cells.
     */
    private int type = 0;// 默认类型

    public StartTagsAdapter(Context context, List<TagCategoryBean> list) {
        this.mCategoryTags = list;
        this.context = context;
    }

    public StartTagsAdapter(Context context, List<TagCategoryBean> list, int type) {
        this.mCategoryTags = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // The category list must not be null, since its size is read directly.
        return mCategoryTags.size();
    }

    public StartTagsAdapter.OnClickLisiner getOnClickLisiner() {
        return OnClickLisiner;
    }

    /**
     * Rebinding every row also rebuilds each row's nested adapter, so tag lists and isMine_has
     * flags in the new beans show right away.
     */
    public void setData(List<TagCategoryBean> list) {
        mCategoryTags = list;
        notifyDataSetChanged();
    }

    public void setOnClickLisiner(StartTagsAdapter.OnClickLisiner onClickLisiner) {
        OnClickLisiner = onClickLisiner;
    }

    /**
     * The nested adapters read this through getOnClickLisiner when a tap happens, not when a row
     * is bound. A listener set after binding still gets taps, and while it is null, taps do
     * nothing.
     */
    public StartTagsAdapter.OnClickLisiner OnClickLisiner;

    public interface OnClickLisiner {
        /**
         * index is the category's row position and position is the tag's index in that category's
         * list. For example, tapping the third tag of the second category calls clickTag(1, 2).
         */
        void clickTag(int index, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull StartTagsAdapter.TagsViewHolder holder, int position) {
        TagCategoryBean tagCategoryBean = mCategoryTags.get(position);
        if (tagCategoryBean == null) return;
        holder.tv_name.setText(tagCategoryBean.getName());
        // The grid width is chosen by category name, but the nested item layout is chosen by row
        // position (see getItemViewType). With type 1, a "性别" category at row 0 gets two columns
        // of icon cells. The same category at row 3 gets two columns of text cells.
        if (type == 1 && tagCategoryBean.getName().equals("性别")) {
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            // A fresh adapter is made on every bind, so a recycled row never keeps the previous
            // category's tags or row index.
            TagsDetailAdapter mAdapter = new TagsDetailAdapter(tagCategoryBean.getTags(), position);
            holder.recyclerView.setAdapter(mAdapter);
        } else {
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            TagsDetailAdapter mAdapter = new TagsDetailAdapter(tagCategoryBean.getTags(), position);
            holder.recyclerView.setAdapter(mAdapter);
        }
    }

    @NonNull
    @Override
    public StartTagsAdapter.TagsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_tags, parent, false);
        return new StartTagsAdapter.TagsViewHolder(view);
    }

    public class TagsViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private TextView tv_name;

        public TagsViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            // The name view id comes from com.jalsaren.mp.R, so item_start_tags must use that id.
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
        }
    }

    public class TagsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<UserTagBean> mList;
        private int categoryPosition;

        public TagsDetailAdapter(List<UserTagBean> list, int categoryPosition) {
            mList = list;
            this.categoryPosition = categoryPosition;
        }

        @Override
        public int getItemViewType(int position) {
            // Both checks read state fixed at construction, so only the first category in mode 1
            // uses view type 1. Every other case falls back to the default type 0.
            if (categoryPosition == 0 && type == 1) {
                return 1;
            }
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UserTagBean UserTagBean = mList.get(position);
            if (UserTagBean == null) return;
            if (holder instanceof TagsDetailAdapter.TagsDeatilViewHolder) {
                TagsDetailAdapter.TagsDeatilViewHolder holder1 = (TagsDetailAdapter.TagsDeatilViewHolder) holder;
                holder1.tv_name.setText(UserTagBean.getTagName());
                // Both branches set a background, so a recycled cell never keeps the other state's
                // look.
                if (UserTagBean.isMine_has()) {
                    holder1.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_tags));
                } else {
                    holder1.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_white20));
                }
                // The callback captures this adapter's categoryPosition and the bound position,
                // and passes both unchanged to the outer listener.
                holder1.tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getOnClickLisiner() != null)
                            getOnClickLisiner().clickTag(categoryPosition, position);
                    }
                });
            } else if (holder instanceof TagsDetailAdapter.TagsDeatilViewHolder2) {
                TagsDetailAdapter.TagsDeatilViewHolder2 holder1 = (TagsDetailAdapter.TagsDeatilViewHolder2) holder;
                holder1.tv_name.setText(UserTagBean.getTagName());
                // Any name other than "男生", unexpected ones included, gets the girl icon.
                if (UserTagBean.getTagName().equals("男生")) {
                    holder1.iv.setImageResource(R.mipmap.ic_tags_boy);
                } else {
                    holder1.iv.setImageResource(R.mipmap.ic_tags_girl);
                }
                if (UserTagBean.isMine_has()) {
                    holder1.constraint.setBackground(context.getResources().getDrawable(R.drawable.bg_tags));
                } else {
                    holder1.constraint.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_white20));
                }
                holder1.constraint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getOnClickLisiner() != null)
                            getOnClickLisiner().clickTag(categoryPosition, position);
                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 1 from getItemViewType gives the icon-and-text cell, and any other type
            // gives the text-only cell.
            if (viewType == 1) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_tags_sex2, parent, false);
                return new TagsDetailAdapter.TagsDeatilViewHolder2(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_tag2_detail2, parent, false);
                return new TagsDetailAdapter.TagsDeatilViewHolder(view);
            }
        }

        public class TagsDeatilViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;

            public TagsDeatilViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            }
        }

        public class TagsDeatilViewHolder2 extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private ImageView iv;
            private LinearLayout constraint;

            public TagsDeatilViewHolder2(@NonNull View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                constraint = (LinearLayout) itemView.findViewById(R.id.constraint);
                iv = (ImageView) itemView.findViewById(R.id.iv);
            }
        }
    }
}

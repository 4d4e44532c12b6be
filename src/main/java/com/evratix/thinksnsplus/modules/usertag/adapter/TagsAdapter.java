/*
 * Renders tag categories as titled rows, each with its own grid of selectable tags. The outer
 * adapter binds a category's title, picks a two- or three-column grid, and builds a
 * TagsDetailAdapter from that category's tags and row position. The nested adapter reads the outer
 * type, context and listener. It draws each tag as a coloured text chip, or, for the first
 * category in mode 1, as a boy/girl card with an icon, a label and a check mark. Every tap goes to
 * the single OnClickLisiner as (category index, tag index). The adapter itself never changes
 * selection state.
 */
package com.evratix.thinksnsplus.modules.usertag.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.TagsViewHolder> {
    private List<TagCategoryBean> mCategoryTags;
    private Context context;
    /**
     * With 0, every category is a three-column text grid. With 1, a category named "性别" gets a
     * two-column grid, and the row at position 0 uses the card layout.
     */
    private int type = 0;// 默认类型

    public TagsAdapter(Context context, List<TagCategoryBean> list) {
        this.mCategoryTags = list;
        this.context = context;
    }

    public TagsAdapter(Context context, List<TagCategoryBean> list,int type) {
        this.mCategoryTags = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return mCategoryTags.size();
    }

    public OnClickLisiner getOnClickLisiner() {
        return OnClickLisiner;
    }

    /**
     * Rows rebuild their nested adapters when rebound, so updated isMine_has flags on the new
     * beans appear after this call.
     */
    public void setData(List<TagCategoryBean> list) {
        mCategoryTags = list;
        notifyDataSetChanged();
    }

    public void setOnClickLisiner(OnClickLisiner onClickLisiner) {
        OnClickLisiner = onClickLisiner;
    }

    /**
     * The nested adapters read this at tap time through getOnClickLisiner. Setting it late still
     * works, and a null value makes taps do nothing.
     */
    public OnClickLisiner OnClickLisiner;

    public interface OnClickLisiner {
        /**
         * index is the category row and position is the tag within it. For example, tapping the
         * first tag of the fourth category gives clickTag(3, 0).
         */
        void clickTag(int index, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull TagsViewHolder holder, int position) {
        TagCategoryBean tagCategoryBean = mCategoryTags.get(position);
        if (tagCategoryBean == null) return;
        holder.tv_name.setText(tagCategoryBean.getName());
        // The column count comes from the name, but the card layout comes from row position in
        // getItemViewType. With type 1, "性别" at row 0 gives two columns of cards. Any other
        // category at row 0 gives three columns of cards.
        if (type == 1 && tagCategoryBean.getName().equals("性别")){
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            // Building a new adapter on each bind means a recycled row shows only the bound
            // category's tags and index.
            TagsDetailAdapter mAdapter = new TagsDetailAdapter(tagCategoryBean.getTags(), position);
            holder.recyclerView.setAdapter(mAdapter);
        }else {
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            TagsDetailAdapter mAdapter = new TagsDetailAdapter(tagCategoryBean.getTags(), position);
            holder.recyclerView.setAdapter(mAdapter);
        }
    }

    @NonNull
    @Override
    public TagsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tags, parent, false);
        return new TagsViewHolder(view);
    }

    public class TagsViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private TextView tv_name;

        public TagsViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            // The name view id comes from com.jalsaren.mp.R, so item_tags must use that id.
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
        }
    }

    public class TagsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<UserTagBean> mList;
        private int categoryPosition;

        public TagsDetailAdapter(List<UserTagBean> list,int categoryPosition) {
            mList = list;
            this.categoryPosition = categoryPosition;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the first category in mode 1 maps to view type 1. Every other case returns the
            // default type 0.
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
            if (holder instanceof TagsDeatilViewHolder){
                TagsDeatilViewHolder holder1 = (TagsDeatilViewHolder) holder;
                holder1.tv_name.setText(UserTagBean.getTagName());
                // Selected chips use text colour #ff16ae80 (#AARRGGBB, fully opaque) with
                // bg_action14. Unselected chips use #6B6F8B (#RRGGBB) with bg_bt_f6f9fa. Both
                // colour and background are set in each branch, so a recycled chip never keeps the
                // other state's look.
                if (UserTagBean.isMine_has()){
                    holder1.tv_name.setTextColor(Color.parseColor("#ff16ae80"));
                    holder1.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_action14));
                }else {
                    holder1.tv_name.setTextColor(Color.parseColor("#6B6F8B"));
                    holder1.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_f6f9fa));
                }
                holder1.tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getOnClickLisiner()!=null)
                            getOnClickLisiner().clickTag(categoryPosition,position);
                    }
                });
            }else  if (holder instanceof TagsDeatilViewHolder2){
                TagsDeatilViewHolder2 holder1 = (TagsDeatilViewHolder2) holder;
                holder1.tv_name.setText(UserTagBean.getTagName());
                // Names other than "男生" fall to the GIRL branch. Each side shows its _true icon
                // when the tag is selected.
                if (UserTagBean.getTagName().equals("男生")) {
                    holder1.tv_boy.setText("BOY");
                    if (UserTagBean.isMine_has()) {
                        holder1.iv_boy.setImageResource(R.mipmap.ic_boy_true);
                    } else {
                        holder1.iv_boy.setImageResource(R.mipmap.ic_boy);
                    }
                }else {
                    holder1.tv_boy.setText("GIRL");
                    if (UserTagBean.isMine_has()) {
                        holder1.iv_boy.setImageResource(R.mipmap.ic_girl_true);
                    } else {
                        holder1.iv_boy.setImageResource(R.mipmap.ic_girl);
                    }
                }
                // INVISIBLE, unlike GONE, keeps the check mark's space, so the card does not shift
                // when its selection changes.
                if (UserTagBean.isMine_has()){
                    holder1.iv_choose_boy.setVisibility(View.VISIBLE);
                    holder1.tv_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_e9f2fc));
                }else {
                    holder1.iv_choose_boy.setVisibility(View.INVISIBLE);
                    holder1.tv_bg.setBackground(context.getResources().getDrawable(R.drawable.problem_detail2_bg));
                }
                // The whole card takes the tap, not just the name. It reports the same (category,
                // tag) pair as the chip layout.
                holder1.rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getOnClickLisiner()!=null)
                            getOnClickLisiner().clickTag(categoryPosition,position);
                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 1 builds the card holder from item_tags_sex, and any other type builds the
            // chip holder from item_tag2_detail.
            if (viewType == 1) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_tags_sex, parent, false);
                return new TagsDeatilViewHolder2(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_tag2_detail, parent, false);
                return new TagsDeatilViewHolder(view);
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
            private ImageView iv_boy;
            private ImageView iv_choose_boy;
            private TextView tv_bg;
            private RelativeLayout rl;
            private TextView tv_boy;

            /**
             * Every id looked up here must exist in item_tags_sex, since this holder is created
             * only for view type 1.
             */
            public TagsDeatilViewHolder2(@NonNull View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_boy = (TextView) itemView.findViewById(R.id.tv_boy);
                iv_boy = (ImageView) itemView.findViewById(R.id.iv_boy);
                iv_choose_boy = (ImageView) itemView.findViewById(R.id.iv_choose_boy);
                tv_bg = (TextView) itemView.findViewById(R.id.tv_bg);
                rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            }
        }
    }
}

/*
 * Shows blacklisted users in a RecyclerView. Each row binds the user's name, their intro or a
 * default string, and a Glide-loaded avatar with rounded corners. Tapping the remove label reports
 * the entry and its bind position to the OnItemClick listener. Tapping anywhere else on the row
 * opens that user's personal center. setData swaps in a new list and redraws every row.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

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
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewBlackListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;

import java.util.List;

public class NewBlackListAdapter extends RecyclerView.Adapter<NewBlackListAdapter.OpenIMBlackViewHolder> {

    private Context context;
    private List<NewBlackListBean> mList;
    /**
     * May stay null. Both click handlers read the listener through getOnItemClick, so a remove tap
     * then does nothing.
     */
    public OnItemClick OnItemClick;

    public NewBlackListAdapter(Context context, List<NewBlackListBean> list) {
        this.context = context;
        mList = list;
    }

    public NewBlackListAdapter.OnItemClick getOnItemClick() {
        return OnItemClick;
    }

    /**
     * Keeps the given list reference and redraws every row. The list must not be null, because
     * getItemCount calls size() on it.
     */
    public void setData(List<NewBlackListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClick(NewBlackListAdapter.OnItemClick onItemClick) {
        OnItemClick = onItemClick;
    }

    @Override
    @NonNull
    public NewBlackListAdapter.OpenIMBlackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_openim_black_list, parent, false);//子布局
        return new NewBlackListAdapter.OpenIMBlackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewBlackListAdapter.OpenIMBlackViewHolder holder, int position) {
        final NewBlackListBean userInfo = mList.get(position);
        // Returns before anything is bound when the entry or its user is null.
        if (userInfo == null || userInfo.getUser() == null) return;
        holder.tv_name.setText("" + userInfo.getUser().getName());
        // Falls back to R.string.intro_default when the intro is null or empty.
        holder.tv_user_signature.setText(TextUtils.isEmpty(userInfo.getUser().getIntro()) ? context.getString(R.string.intro_default) : userInfo.getUser().getIntro());
        // Loads an avatar only when both the avatar object and its URL are present.
        if (userInfo.getUser().getAvatar() != null && !TextUtils.isEmpty(userInfo.getUser().getAvatar().getUrl())) {
            BaseRequestOptions<RequestOptions> glideOptions = new RequestOptions();
            // The 100dp corner radius is converted to pixels for the current screen density before
            // it is applied.
            glideOptions.transform(new RoundedCorners(ConvertUtils.dp2px(100.0F)));
            Glide.with(context).load(userInfo.getUser().getAvatar().getUrl()).apply(glideOptions).into(holder.iv_headpic);
        } else {
            // Clearing cancels any Glide load still pending on this recycled holder, so an earlier
            // user's avatar cannot arrive on this row. The drawable is then emptied.
            Glide.with(context).clear(holder.iv_headpic);
            holder.iv_headpic.setImageDrawable(null);
        }
        // Captures userInfo and position as they were at bind time. Those values are what the
        // listener receives.
        holder.tv_remove_black_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnItemClick() != null) {
                    getOnItemClick().clickItem(userInfo, position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked again at click time before the personal center is opened with this user.
                if (userInfo.getUser() != null) {

                    toUserCenter(context, userInfo.getUser());
                }
            }
        });
    }

    private void toUserCenter(Context context, UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

    @Override
    public int getItemCount() {
        // Counts the list last passed to the constructor or to setData.
        return mList.size();
    }

    /**
     * Receives the tapped entry and its position at bind time.
     */
    public interface OnItemClick {
        void clickItem(NewBlackListBean newBlackListBean, int index);
    }

    /**
     * Looks up its four views once per inflated row, so binding does not search the layout again.
     */
    public class OpenIMBlackViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_headpic;
        private TextView tv_name;
        private TextView tv_remove_black_list;
        private TextView tv_user_signature;

        public OpenIMBlackViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_headpic = itemView.findViewById(R.id.iv_headpic);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_remove_black_list = itemView.findViewById(R.id.tv_remove_black_list);
            tv_user_signature = itemView.findViewById(R.id.tv_user_signature);
        }
    }
}

/*
 * Shows a list of activity cards. Each card has a status label and background picked from a status
 * code, a cover image with 10 dp rounded corners (a bundled image when the cover is empty), the
 * title from the info object and a time taken from a matching content entry. Tapping a card opens
 * the questionnaire screen for "wenjuan" items, unless the status is 2. Any other type opens an H5
 * page whose URL carries the login token and the row index. setData replaces the list and rebinds
 * every row.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.actionnew.ActionListBean;
import com.evratix.thinksnsplus.modules.home.actionnew.questionnaire.QuestionNaireActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;

public class NewActionAdapter extends RecyclerView.Adapter<NewActionAdapter.NewActionViewHolder> {

    public Context context;
    /**
     * Public, and replaced wholesale by setData. It must be non-null, because getItemCount reads
     * its size.
     */
    public List<ActionListBean> mList;

    public NewActionAdapter(Context context, List<ActionListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<ActionListBean> data){
        this.mList = data;
        // Swapping the reference and calling notifyDataSetChanged rebinds every visible row, with
        // no diffing.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull NewActionViewHolder holder, int position) {
        ActionListBean actionListBean =  mList.get(position);
        if (actionListBean==null)return;

        // Codes 1 and 2 share the first label and bg_action1, 3 and 0 share the second and
        // bg_action2, and 4 and 5 share the third and bg_action3. Any other code leaves the label
        // as the recycled holder had it.
        if ((actionListBean.getStatus()==1)||(actionListBean.getStatus()==2)){
            holder.tv_status.setText("进行中");
            holder.tv_status.setBackground(context.getResources().getDrawable(R.drawable.bg_action1));
        }else if ((actionListBean.getStatus()==3)||(actionListBean.getStatus()==0)){
            holder.tv_status.setText("预热中");
            holder.tv_status.setBackground(context.getResources().getDrawable(R.drawable.bg_action2));
        }else if ((actionListBean.getStatus()==4)||(actionListBean.getStatus()==5)){
            holder.tv_status.setText("已结束");
            holder.tv_status.setBackground(context.getResources().getDrawable(R.drawable.bg_action3));
        }


        // Both branches use the same 10 dp corner transform. Only the source changes, to the
        // bundled ic_action_bg when the cover is null or empty.
        if (TextUtils.isEmpty(actionListBean.getCover())){
            final BaseRequestOptions<?> options = new RequestOptions();
            ((RequestOptions) options).transform(new RoundedCorners(ConvertUtils.dp2px(10)));
            Glide.with(context).load(R.mipmap.ic_action_bg).apply(options).into(holder.iv);
        }else {
            final BaseRequestOptions<?> options = new RequestOptions();
            ((RequestOptions) options).transform(new RoundedCorners(ConvertUtils.dp2px(10)));
            Glide.with(context).load(actionListBean.getCover()).apply(options).into(holder.iv);
        }

        // With no info object the title is not reset, so a recycled row keeps its earlier title.
        if (actionListBean.getInfo()!=null){
            holder.tv_name.setText(actionListBean.getInfo().getTitle());
        }
        // Scans every content entry and sets the time from each one whose title matches, so the
        // last match wins. Every title checked must be non-null, because equals is called on it.
        // With no match the time text is left unchanged.
        if (actionListBean.getContent()!=null&&(actionListBean.getContent().size()>0)){
            for (int a=0;a<actionListBean.getContent().size();a++){
                if(actionListBean.getContent().get(a).getTitle().equals("活动时间")){
                    holder.tv_time.setText(actionListBean.getContent().get(a).getInfo());
                }

            }
        }


        holder.constraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For "wenjuan" items with status 2, only a toast is shown and nothing is opened.
                if (!TextUtils.isEmpty(actionListBean.getType())&&actionListBean.getType().equals("wenjuan")){
                    if (actionListBean.getStatus()==2){
                        ToastUtil.showToast("仅限填一次");
                        return;
                    }
                    // The context is cast to Activity here and below, so the adapter must be built
                    // with an Activity context or the cast throws on click.
                    QuestionNaireActivity.startActivitys((Activity) context,actionListBean);
                }else {
                    // Reads the current login auth twice: its token is passed as an argument and
                    // also appended to the H5_QIXI URL with row_index. A logged-in auth must exist
                    // when the card is tapped.
                    H5PageActivity.startH5Page((Activity) context, AppApplication.getmCurrentLoginAuth().getToken(), ApiConfig.H5_QIXI + "?token=" + AppApplication.getmCurrentLoginAuth().getToken() + "&row_index=" + actionListBean.getRow_index(), "");
                }


            }
        });



    }

    @NonNull
    @Override
    public NewActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_newaction, parent, false);

        return new NewActionViewHolder(view);
    }

    public class NewActionViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_status;
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_time;
        private CustomRoundImageVIew iv;
        /**
         * The card's root container; it receives the click listener set in onBindViewHolder.
         */
        private ConstraintLayout constraint;

        public NewActionViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_status = itemView.findViewById(R.id.tv_status);
            // The name id comes from the com.jalsaren.mp R class, so item_newaction must contain
            // that id.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv = itemView.findViewById(R.id.iv);
            constraint = itemView.findViewById(R.id.constraint);
        }
    }
}

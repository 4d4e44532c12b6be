/*
 * Binds a list of SmallVideoListBeans to rows inflated from item_smallvideo_list. Each bind fills
 * only the row's expandable content text from the bean at that position. The view holder looks up
 * the video view, play button, seek bar, time labels, loading view and state text once per row.
 * Binding uses only the text view. The list is kept by reference, so the item count follows
 * whatever the caller's list holds at each call.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.home.SmallVideoListBeans;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;
import com.evratix.thinksnsplus.widget.ExpandTextView;

import java.util.List;

public class SmallVideoListAdapter extends RecyclerView.Adapter<SmallVideoListAdapter.SmallVideoListViewHolder> {

    private Context context;
    /**
     * Same list object the caller passed in, not a copy; the RecyclerView sees changes to it only
     * after a notify call on this adapter.
     */
    private List<SmallVideoListBeans> mList;
    private boolean isVisiti=false;

    public SmallVideoListAdapter(Context context, List<SmallVideoListBeans> mList, boolean isVisiti) {
        this.context = context;
        this.mList = mList;
        this.isVisiti = isVisiti;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SmallVideoListViewHolder holder, int position) {
        SmallVideoListBeans beans = mList.get(position);
        // Every text setting is applied again on each bind, since a recycled holder still carries
        // the previous row's state.
        holder.tv_content.initWidth(600);

        // Collapsed text shows at most three lines; both open and close suffixes are drawn in the
        // white colour resource.
        holder.tv_content.setMaxLines(3);
        holder.tv_content.setHasAnimation( true );
        holder.tv_content.setCloseInNewLine( true );
        holder.tv_content.setOpenSuffixColor( context.getResources().getColor( R.color.white ) );
        holder.tv_content.setCloseSuffixColor( context.getResources().getColor( R.color.white ) );
        // Set last, after the display options above; it replaces any text left from the row this
        // holder showed before.
        holder.tv_content.setOriginalText(beans.getContent());
    }

    @NonNull
    @Override
    public SmallVideoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_smallvideo_list, parent, false);
        return new SmallVideoListViewHolder(view);
    }


    /**
     * Holds one row's view references so binding never searches the view tree again; as an inner
     * class, each holder keeps a reference to its adapter.
     */
    public class SmallVideoListViewHolder extends RecyclerView.ViewHolder {
        private ExpandTextView tv_content;
        private TXCloudVideoView txCloudVideoView;
        private ImageView iv_start;
        private AppCompatSeekBar seek_bar;
        private TextView total_schedule_tv;
        private TextView schedule_tv;
        private RelativeLayout rl_start;
        private LinearLayout ll_time;
        private TextView tv_text_state;
        private KnowmusicPracticeLoadingView loading_view;

        public SmallVideoListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_text_state=(TextView)itemView.findViewById(R.id.tv_text_state);
            tv_content=(ExpandTextView) itemView.findViewById(R.id.tv_content);
            txCloudVideoView=(TXCloudVideoView)itemView.findViewById(R.id.video_view);
            iv_start=(ImageView)itemView.findViewById(R.id.iv_start);
            seek_bar=(AppCompatSeekBar)itemView.findViewById(R.id.seek_bar);
            total_schedule_tv=(TextView)itemView.findViewById(R.id.total_schedule_tv);
            schedule_tv=(TextView)itemView.findViewById(R.id.schedule_tv);
            rl_start=(RelativeLayout)itemView.findViewById(R.id.rl_start);
            ll_time=(LinearLayout)itemView.findViewById(R.id.ll_time);
            loading_view=(KnowmusicPracticeLoadingView)itemView.findViewById(R.id.loading_view);

        }
    }
}

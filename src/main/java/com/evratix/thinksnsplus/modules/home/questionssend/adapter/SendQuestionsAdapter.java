/*
 * Shows picked media as rounded thumbnails plus an optional trailing "add" tile. currentChooseType
 * decides the mode: 1 adds an add-image tile while fewer than 9 items are held, 2 adds an
 * add-video tile while fewer than 5 are held, and 0 shows no tile. getItemCount adds the extra
 * slot, getItemViewType marks the slot at index mList.size() as type 1 or 2, and
 * onCreateViewHolder inflates the matching layout. Add tiles report to AddListiner; media rows
 * send delete, play and open-image taps with the photo and position to SendQuestionsListiner.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SendQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Photo> mList;
    private SendQuestionsListiner SendQuestionsListiner;
    /**
     * Receives taps on the add tiles; public field, also reachable through setAddListiner and
     * getAddListiner.
     */
    public AddListiner AddListiner;
    /**
     * Starts at 0, which shows no add tile until setCurrentChooseType picks 1 or 2.
     */
    private int currentChooseType = 0;


    public SendQuestionsAdapter(Context context, List<Photo> mList) {
        this.context = context;
        this.mList = mList;
    }

    // one extra slot for the "add" item while below the limit of the chosen type
    @Override
    public int getItemCount() {
        // Example: type 1 with 3 photos gives 4 slots, and slot 3 is the add tile; with 9 photos
        // it gives 9 and the tile disappears.
        if (currentChooseType == 1 && mList.size() < 9) {
            return mList.size() + 1;
        } else if (currentChooseType == 2 && mList.size() < 5) {
            return mList.size() + 1;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Index mList.size() exists only when getItemCount added the extra slot, so it is the add
        // tile; every photo index returns 0.
        if (mList != null && position == mList.size() && currentChooseType == 2) {
            return 2;
        } else if (mList != null && position == mList.size() && currentChooseType == 1) {
            return 1;
        } else {
            return 0;
        }

    }

    public SendQuestionsListiner getSendQuestionsListiner() {
        return SendQuestionsListiner;
    }

    public void setSendQuestionsListiner(SendQuestionsListiner sendQuestionsListiner) {
        SendQuestionsListiner = sendQuestionsListiner;
    }

    public void setmList(List<Photo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Add tiles carry no photo, so only their click listener is set.
        if (viewHolder instanceof MyVihewHolder1) {
            ((MyVihewHolder1) viewHolder).ll_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAddListiner() != null) {
                        getAddListiner().addImg();
                    }
                }
            });
        } else if (viewHolder instanceof MyVihewHolder2) {
            ((MyVihewHolder2) viewHolder).ll_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAddListiner() != null) {
                        getAddListiner().addVideo();
                    }
                }
            });
        } else if (viewHolder instanceof MyVihewHolder) {
            // Returns without binding when the position has no photo behind it.
            if (position > mList.size() - 1) {
                return;
            }
            Photo photo = mList.get(position);
            if (photo == null) {
                return;
            }

            // Any type containing "video", such as "video/mp4", shows the play badge; the else
            // branch hides it again for recycled holders.
            if (photo.type.contains("video")) {
                ((MyVihewHolder) viewHolder).ivPlay.setVisibility(View.VISIBLE);
            } else {
                ((MyVihewHolder) viewHolder).ivPlay.setVisibility(View.GONE);
            }

            // Crop runs before rounding so the 10 dp corners, converted to pixels by dp2px, are
            // cut on the final visible bitmap.
            RequestOptions options = new RequestOptions();
            options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(10)));
            Glide.with(context).load(photo.uri).apply(options).into(((MyVihewHolder) viewHolder).iv);
            // A 1 ms throttle only drops clicks within the same millisecond. Each lambda keeps the
            // photo and position from this bind until the row is bound again.
            RxView.clicks(((MyVihewHolder) viewHolder).iv_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(o -> deleteItem(photo, position, o));
            RxView.clicks(((MyVihewHolder) viewHolder).ivPlay).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(o -> playVideoItem(photo, position, o));
            RxView.clicks(((MyVihewHolder) viewHolder).iv).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(o -> showBigImage(photo, position, o));
        }
    }

    /**
     * item is the Void click value; only photo and position are forwarded.
     */
    private void deleteItem(Photo photo, int position, Void item) {
        if (getSendQuestionsListiner() != null) {
            getSendQuestionsListiner().delete(photo, position);
        }
    }

    private void playVideoItem(Photo photo, int position, Void item) {
        if (getSendQuestionsListiner() != null) {
            getSendQuestionsListiner().playVideo(photo, position);

        }
    }

    private void showBigImage(Photo photo, int position, Void item) {
        if (getSendQuestionsListiner() != null) {
            getSendQuestionsListiner().bigImagev(photo, position);

        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Types 1 and 2 come from getItemViewType for the add-image and add-video tiles; any other
        // type is a media row.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_sendquestions_1, parent, false);
            return new MyVihewHolder1(itemView);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_sendquestions_2, parent, false);
            return new MyVihewHolder2(itemView);

        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sendquestions, parent, false);
            return new MyVihewHolder(view);
        }
    }

    public class MyVihewHolder extends RecyclerView.ViewHolder {
        private ImageView iv, ivPlay, iv_delete;


        public MyVihewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivPlay = itemView.findViewById(R.id.iv_play);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Each callback receives the photo and the position it was bound at.
     */
    public interface SendQuestionsListiner {
        void delete(Photo photo, int position);

        void playVideo(Photo photo, int position);

        void bigImagev(Photo photo, int position);
    }

    /**
     * addImg fires from the type 1 tile and addVideo from the type 2 tile.
     */
    public interface AddListiner {
        void addImg();

        void addVideo();
    }

    public void setAddListiner(AddListiner addListiner) {
        AddListiner = addListiner;
    }

    public AddListiner getAddListiner() {
        return AddListiner;
    }

    public class MyVihewHolder1 extends RecyclerView.ViewHolder {
        private LinearLayout ll_img;

        public MyVihewHolder1(@NonNull View itemView) {
            super(itemView);
            ll_img = itemView.findViewById(R.id.ll_img);
        }
    }

    public class MyVihewHolder2 extends RecyclerView.ViewHolder {
        private LinearLayout ll_video;

        public MyVihewHolder2(@NonNull View itemView) {
            super(itemView);
            ll_video = itemView.findViewById(R.id.ll_video);
        }
    }

    /**
     * Both the item count and the last slot's view type depend on this value, so every row is
     * redrawn.
     */
    public void setCurrentChooseType(int currentChooseType) {
        this.currentChooseType = currentChooseType;
        notifyDataSetChanged();
    }
}

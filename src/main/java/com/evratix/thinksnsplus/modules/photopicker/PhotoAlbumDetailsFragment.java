/*
 * Shows the images of one MediaStore album, or of every album, in a four-column grid where taps
 * toggle selection up to a maximum. initView reads the limit and the earlier selection from the
 * arguments and builds the adapter, and initData fills mPhotos from a MediaStore query, so
 * initView must run first. The selection can be previewed in PhotoViewActivity, and completing
 * here or in that preview returns the selected paths to the calling activity with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册里的图片：勾选、预览，完成时以 {@link PhotoViewFragment#RESULT_PHOTOS} 返回选中的图片
 */
public class PhotoAlbumDetailsFragment extends TSFragment {
    /**
     * 相册（MediaStore 的 bucket id），没有时为全部图片
     */
    public static final String BUNDLE_ALBUM_ID = "album_id";
    /**
     * Same key strings as PhotoViewFragment's max and selected keys, so one bundle can feed both
     * screens.
     */
    public static final String BUNDLE_MAX_COUNT = "max_count";
    public static final String BUNDLE_SELECTED_PHOTOS = "selected_photos";
    private static final int SPAN_COUNT = 4;
    private static final int DEFAULT_MAX_COUNT = 9;

    LinearLayout mLlBottomContainer;
    RecyclerView mRvAlbumDetails;
    TextView mTvPreview;
    TextView mBtComplete;

    private final List<String> mPhotos = new ArrayList<>();
    /**
     * Replaced by the preview's list when the preview completes.
     */
    private ArrayList<String> mSelectedPhotos = new ArrayList<>();
    private int mMaxCount = DEFAULT_MAX_COUNT;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    public static PhotoAlbumDetailsFragment initFragment(Bundle bundle) {
        PhotoAlbumDetailsFragment fragment = new PhotoAlbumDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_photo_album_details;
    }

    @Override
    public void initView(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives the default of 9.
            mMaxCount = bundle.getInt(BUNDLE_MAX_COUNT, DEFAULT_MAX_COUNT);
            if (bundle.getStringArrayList(BUNDLE_SELECTED_PHOTOS) != null) {
                // Copied, so toggling changes this list and not the one stored in the arguments.
                mSelectedPhotos = new ArrayList<>(bundle.getStringArrayList(BUNDLE_SELECTED_PHOTOS));
            }
        }
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_photo_album_details, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String photo = mPhotos.get(position);
                // Holders are recycled, so the checkbox is recomputed from mSelectedPhotos on
                // every bind.
                Glide.with(PhotoAlbumDetailsFragment.this).load(photo).into((ImageView) holder.itemView.findViewById(R.id.iv_album_photo));
                ((CheckBox) holder.itemView.findViewById(R.id.cb_album_photo)).setChecked(mSelectedPhotos.contains(photo));
                // The position is read when the tap happens, because rows can move after binding.
                holder.itemView.setOnClickListener(v -> toggle(photo, holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return mPhotos.size();
            }
        };
        mRvAlbumDetails.setLayoutManager(new GridLayoutManager(mActivity, SPAN_COUNT));
        mRvAlbumDetails.setAdapter(mAdapter);
        showSelectedCount();
    }

    @Override
    public void initData() {
        // Without an album id there is no WHERE clause and every image is listed.
        String albumId = getArguments() == null ? null : getArguments().getString(BUNDLE_ALBUM_ID);
        String selection = albumId == null ? null : MediaStore.Images.Media.BUCKET_ID + "=?";
        String[] selectionArgs = albumId == null ? null : new String[]{albumId};
        // Newest first, and only the file path column is read, as column 0. try-with-resources
        // closes the cursor, and a null cursor leaves the grid empty.
        try (Cursor cursor = mActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    mPhotos.add(cursor.getString(0));
                }
            }
        }
        // mAdapter comes from initView, which is why it has to run before this method.
        mAdapter.notifyDataSetChanged();
    }

    private void toggle(String photo, int position) {
        // A selected photo can always be removed, even at the limit.
        if (mSelectedPhotos.contains(photo)) {
            mSelectedPhotos.remove(photo);
        } else if (mSelectedPhotos.size() >= mMaxCount) {
            showSnackWarningMessage(getString(R.string.max_photos, mMaxCount));
            return;
        } else {
            mSelectedPhotos.add(photo);
        }
        mAdapter.notifyItemChanged(position);
        showSelectedCount();
    }

    private void showSelectedCount() {
        // The selected count and the maximum, for example 3 and 9, are passed as format arguments.
        mBtComplete.setText(getString(R.string.complete_count, mSelectedPhotos.size(), mMaxCount));
        // Preview is disabled while nothing is selected.
        mTvPreview.setEnabled(!mSelectedPhotos.isEmpty());
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_preview) {
            if (!mSelectedPhotos.isEmpty()) {
                // The preview pages through a copy of the selection only, starting at the first
                // image, with no rects, no toll option and no image data.
                PhotoViewActivity.startToPhotoView(this, new ArrayList<>(mSelectedPhotos), mSelectedPhotos, new ArrayList<>(),
                        mMaxCount, 0, false, new ArrayList<>());
            }
        } else if (id == R.id.bt_complete) {
            finishWithSelected();
        }
    }

    private void finishWithSelected() {
        Intent intent = new Intent();
        // Sends the current selection as paths under RESULT_PHOTOS.
        intent.putStringArrayListExtra(PhotoViewFragment.RESULT_PHOTOS, mSelectedPhotos);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result from the preview, such as backing out, leaves this selection unchanged,
        // because the preview edits its own copy.
        super.onActivityResult(requestCode, resultCode, data);
        // 预览页点了完成：用预览页的选择直接结束
        if (requestCode == PhotoViewActivity.REQUEST_CODE_PHOTO_VIEW && resultCode == Activity.RESULT_OK && data != null
                && data.getStringArrayListExtra(PhotoViewFragment.RESULT_PHOTOS) != null) {
            mSelectedPhotos = data.getStringArrayListExtra(PhotoViewFragment.RESULT_PHOTOS);
            finishWithSelected();
        }
    }
}

/*
 * Builds the list of MediaStore image albums, each with its newest image as cover, its name and
 * its image count. Tapping an album opens PhotoAlbumDetailsActivity with this fragment's arguments
 * plus that album's id. When that screen returns RESULT_OK, its result intent is handed on
 * unchanged to this activity's caller and this screen closes.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册列表：选一个相册进入相册里的图片（{@link PhotoAlbumDetailsActivity}），选好后把结果原样返回
 */
public class PhotoAlbumListFragment extends TSFragment {
    /**
     * Own request code, matched in onActivityResult to recognise the details screen's result.
     */
    private static final int REQUEST_CODE_ALBUM_DETAILS = 1991;

    /**
     * Order follows the album map below, so the album with the newest image comes first.
     */
    private final List<Album> mAlbums = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    public static PhotoAlbumListFragment initFragment(Bundle bundle) {
        PhotoAlbumListFragment fragment = new PhotoAlbumListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_photo_album_list;
    }

    @Override
    public void initView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_album_list);
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_photo_album_list, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Album album = mAlbums.get(position);
                Glide.with(PhotoAlbumListFragment.this).load(album.cover).into((ImageView) holder.itemView.findViewById(R.id.iv_album_cover));
                ((TextView) holder.itemView.findViewById(R.id.tv_album_name)).setText(album.name);
                ((TextView) holder.itemView.findViewById(R.id.tv_album_count)).setText(String.valueOf(album.count));
                // The bound Album is captured, so a tap opens the album shown in that row.
                holder.itemView.setOnClickListener(v -> openAlbum(album));
            }

            @Override
            public int getItemCount() {
                return mAlbums.size();
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // 按相册归组，封面是相册里最新的一张
        Map<String, Album> albums = new LinkedHashMap<>();
        // Reads bucket id, bucket name and file path as columns 0, 1 and 2, newest first. A null
        // cursor gives an empty list.
        try (Cursor cursor = mActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String bucketId = cursor.getString(0);
                    Album album = albums.get(bucketId);
                    if (album == null) {
                        // The first row seen for a bucket sets its name and cover, which is its
                        // newest image because of the sort order.
                        album = new Album(bucketId, cursor.getString(1), cursor.getString(2));
                        albums.put(bucketId, album);
                    }
                    // Counted for every row, including the first, so a bucket with three rows ends
                    // with count 3.
                    album.count++;
                }
            }
        }
        // Cleared first, so a repeated load does not duplicate albums.
        mAlbums.clear();
        mAlbums.addAll(albums.values());
        mAdapter.notifyDataSetChanged();
    }

    private void openAlbum(Album album) {
        // The arguments are copied, so the max count and selection keys pass through and the album
        // id is not written into this fragment's own arguments.
        Bundle bundle = getArguments() == null ? new Bundle() : new Bundle(getArguments());
        bundle.putString(PhotoAlbumDetailsFragment.BUNDLE_ALBUM_ID, album.id);
        Intent intent = new Intent(mActivity, PhotoAlbumDetailsActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_ALBUM_DETAILS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM_DETAILS && resultCode == Activity.RESULT_OK) {
            // On cancel nothing is forwarded and the album list stays open.
            mActivity.setResult(Activity.RESULT_OK, data);
            mActivity.finish();
        }
    }

    private static class Album {
        final String id;
        final String name;
        final String cover;
        /**
         * Starts at zero and is raised only while grouping in initData.
         */
        int count;

        Album(String id, String name, String cover) {
            this.id = id;
            this.name = name;
            this.cover = cover;
        }
    }
}

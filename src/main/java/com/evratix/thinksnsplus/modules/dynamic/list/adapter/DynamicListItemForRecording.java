/*
 * Feed item for recording entries. It keeps three ids given at construction and sends column
 * count, image count, layout, binding and view-type matching straight to DynamicListBaseItem. Its
 * private helper resolves a highlight color filter and reads the entry's video URL.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.os.Build;
import android.text.TextUtils;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class DynamicListItemForRecording extends DynamicListBaseItem {

    /**
     * These ids are set once in the constructor and are not changed afterwards.
     */
    private long mQATopicId;
    private long mInfoId;
    private long mActivityId;

    public DynamicListItemForRecording(Context context, long qaTopicId, long infoId, long
            activityId) {
        super(context);
        mQATopicId = qaTopicId;
        mInfoId = infoId;
        mActivityId = activityId;
    }

    /**
     * API 23 is required because Context.getColor(int) is called. The bean must have a video,
     * since getUrl is called on it.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initRecordingView(final SeekBar dynamicVideo, final DynamicDetailBean data,
                                   int position) {

        DynamicDetailBean.Video recording = data.getVideo();
        LightingColorFilter mLightingColorFilter;
        mLightingColorFilter = new LightingColorFilter(mContext.getResources().getColor
                (R.color.colorPrimaryDark), mContext.getColor(R.color.colorPrimaryDark));
        TextUtils.isEmpty(recording.getUrl());
    }

    @Override
    public int getCurrenCloums() {
        return super.getCurrenCloums();
    }

    @Override
    public int getImageCounts() {
        return super.getImageCounts();
    }

    @Override
    public int getItemViewLayoutId() {
        return super.getItemViewLayoutId();
    }

    /**
     * Binding adds nothing beyond the base class.
     */
    @Override
    public void convert(ViewHolder holder, DynamicDetailBean data, DynamicDetailBean
            dynamicDetailBeanLast, int position, int itemCounts) {
        super.convert(holder, data, dynamicDetailBeanLast, position, itemCounts);
    }


    /**
     * Whether a bean uses this item is decided entirely by the base class's rule.
     */
    @Override
    public boolean isForViewType(DynamicDetailBean data, int position) {
        return super.isForViewType(data, position);
    }
}

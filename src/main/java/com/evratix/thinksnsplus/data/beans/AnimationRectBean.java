/*
 * Records where an ImageView sits on screen, both the whole rectangle and the part that is
 * actually visible, and carries both as a Parcelable. buildFromImageView captures the two
 * rectangles from a view that has been laid out. writeToParcel and the Parcel constructor move the
 * rectangles in the same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

/**
 * 图片在屏幕上的位置，查看大图时做动画用
 */
public class AnimationRectBean implements Parcelable {
    public Rect imageViewEntireRect;
    public Rect imageViewVisibleRect;

    public AnimationRectBean() {
    }

    /**
     * 取 imageView 在屏幕上的整体区域与可见区域
     */
    public static AnimationRectBean buildFromImageView(ImageView imageView) {
        AnimationRectBean rect = new AnimationRectBean();
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        // The whole rect is the on-screen top-left corner plus the view's size. For example, a
        // 200x100 view at (40, 300) gives Rect(40, 300, 240, 400), even if part of that view is
        // clipped.
        rect.imageViewEntireRect = new Rect(location[0], location[1],
                location[0] + imageView.getWidth(), location[1] + imageView.getHeight());
        rect.imageViewVisibleRect = new Rect();
        imageView.getGlobalVisibleRect(rect.imageViewVisibleRect);
        return rect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.imageViewEntireRect, flags);
        dest.writeParcelable(this.imageViewVisibleRect, flags);
    }

    protected AnimationRectBean(Parcel in) {
        // The reads must follow the write order, with the whole rect first and the visible rect
        // second.
        this.imageViewEntireRect = in.readParcelable(Rect.class.getClassLoader());
        this.imageViewVisibleRect = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Creator<AnimationRectBean> CREATOR = new Creator<AnimationRectBean>() {
        @Override
        public AnimationRectBean createFromParcel(Parcel source) {
            return new AnimationRectBean(source);
        }

        @Override
        public AnimationRectBean[] newArray(int size) {
            return new AnimationRectBean[size];
        }
    };
}

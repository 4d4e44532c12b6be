/*
 * Computes the size a video view should take from the layout's measure specs, the video's pixel
 * size and a numbered aspect mode, then keeps the result for getMeasuredWidth and
 * getMeasuredHeight. Callers set the video size and mode first, call measure from the view's
 * measuring pass, and then read the two results. A quarter-turn rotation swaps the specs and the
 * forced ratios so the math runs in the video's own orientation.
 */
package app.tuning;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 描述: Video 大小测算
 */
public final class VideoMeasurer {

    private WeakReference<View> weakView;

    private int videoWidth;
    private int videoHeight;
    private int sarNum;
    private int sarDen;
    private int rotation;

    private int measuredWidth;
    private int measuredHeight;
    /**
     * 0 fits inside the bounds, 1 fills them, 2 fits without growing past the video's own size, 3
     * uses the specs as given, 4 and 5 force 16:9 and 4:3.
     */
    private int aspectMode = 0;

    public VideoMeasurer(View view){
        this.weakView = new WeakReference<>(view);
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public void setAspectMode(int mode) {
        this.aspectMode = mode;
    }

    public void measure(int widthSpec, int heightSpec) {
        // For 90 or 270 degrees the specs are swapped, so the view's height is treated as the
        // video's width.
        if (rotation == 90 || rotation == 270) {
            int temp = widthSpec;
            widthSpec = heightSpec;
            heightSpec = temp;
        }

        // 默认的宽高
        int width = View.getDefaultSize(videoWidth, widthSpec);
        int height = View.getDefaultSize(videoHeight, heightSpec);

        // 模式3: 直接使用传入的测量规格
        if(aspectMode != 3){
            // With no video size yet, width and height keep the defaults above.
            if (videoWidth > 0 && videoHeight > 0) {
                float videoRatio;
                int widthSpecSize = width;
                int heightSpecSize = height;
                switch (aspectMode) {
                    case 4:// 16:9
                        videoRatio = 1.7777778f;

                        // 因为旋转带来的影响
                        if (rotation == 90 || rotation == 270) {
                            videoRatio = 0.5625f;
                        }
                        break;
                    case 5:// 4:3
                        videoRatio = 1.3333334f;
                        if (rotation == 90 || rotation == 270) {
                            videoRatio = 0.75f;
                        }
                        break;
                    default:
                        // 计算本来的视频比例
                        videoRatio = (float) videoWidth / (float) videoHeight;
                        if (sarNum > 0 && sarDen > 0) {
                            // The sample aspect ratio scales the pixel ratio, e.g. 720x576 with
                            // SAR 16:15 gives 1.25 × 16/15 ≈ 1.333.
                            videoRatio = videoRatio * sarNum / sarDen;
                        }
                }
                // 视频比例与视图比例比较
                boolean layoutVideo = (videoRatio > (float) widthSpecSize / (float) heightSpecSize);
                switch (aspectMode) {
                    case 1:// 填充
                        if (layoutVideo) {
                            // Fill grows the other side: a 1080x1920 box with ratio 1.78 gives
                            // width 1920 × 1.78 ≈ 3413, past the box.
                            widthSpecSize = (int) ((float) heightSpecSize * videoRatio);
                        } else {
                            heightSpecSize = (int) ((float) widthSpecSize / videoRatio);
                        }
                        break;
                    case 2:// 不超过视频原始大小
                        if (layoutVideo) {
                            widthSpecSize = Math.min(videoWidth, widthSpecSize);
                            heightSpecSize = (int) ((float) widthSpecSize / videoRatio);
                        } else {
                            heightSpecSize = Math.min(videoHeight, heightSpecSize);
                            widthSpecSize = (int) ((float) heightSpecSize * videoRatio);
                        }
                        break;
                    default:// 适应
                        if (layoutVideo) {
                            // Fit shrinks the other side: the same box and ratio give height 1080
                            // / 1.78 ≈ 607.
                            heightSpecSize = (int) ((float) widthSpecSize / videoRatio);
                        } else {
                            widthSpecSize = (int) ((float) heightSpecSize * videoRatio);
                        }
                }
                width = widthSpecSize;
                height = heightSpecSize;
            }
        } else {
            // Mode 3 stores the spec values as passed, after any rotation swap, without running
            // them through getDefaultSize.
            width = widthSpec;
            height = heightSpec;
        }

        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public void setVideoSize(int w, int h) {
        this.videoWidth = w;
        this.videoHeight = h;
    }


}

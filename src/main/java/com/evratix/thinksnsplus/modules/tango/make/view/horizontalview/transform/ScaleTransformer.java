/*
 * Implements the per-child callback that HorizontalView runs on every scroll pass, using the
 * distance in items that it supplies. A Builder sets minScale on an instance before handing it
 * out.
 */
package com.evratix.thinksnsplus.modules.tango.make.view.horizontalview.transform;

import android.view.View;

/**
 * 按离中心的距离缩放条目：正中为 1，相隔一个条目及以上为 minScale，中间线性过渡。
 */
public class ScaleTransformer implements HorizontalScrollItemTransformer {

    private float minScale = 0.8f;

    @Override
    public void transformItem(View view, float position) {
        // A centred pivot keeps a shrunk item centred in its slot instead of drifting toward its
        // top-left corner.
        view.setPivotX(view.getWidth() / 2f);
        view.setPivotY(view.getHeight() / 2f);
        float closenessToCenter = 1f - Math.min(1f, Math.abs(position));
        // Example: minScale 0.8 and position -0.5 give closeness 0.5 and scale 0.8 + 0.2 × 0.5 =
        // 0.9.
        float scale = minScale + (1f - minScale) * closenessToCenter;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static class Builder {

        /**
         * build returns this same instance each time, so further setMinScale calls also change
         * transformers already built.
         */
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}

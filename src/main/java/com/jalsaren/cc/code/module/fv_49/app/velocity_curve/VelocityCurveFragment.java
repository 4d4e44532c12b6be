/*
 * Shows the velocity curve settings screen and, when the user confirms while connected, hands the
 * chosen curve to the host through OnVelocityCurveActivityLIstener. Modes 0 to 2 send a fixed byte
 * table. Mode 3 sends a flat list derived from the vertical position of a draggable slider, and
 * mode 4 sends the points held by the custom curve view. The view model owns the current mode and
 * the background image id; this fragment observes that image and binds the inner Listener as the
 * layout's click handler. setListener must be called before any click arrives, and setConnected
 * decides whether confirm sends anything.
 */
package com.jalsaren.cc.code.module.fv_49.app.velocity_curve;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.jalsaren.cc.code.databinding.ActivityFv49VelocityCurveBinding;

import java.util.ArrayList;
import java.util.List;

public class VelocityCurveFragment extends BaseFragment<ActivityFv49VelocityCurveBinding, VelocityCurveViewModel> {
    /**
     * Shared instance for getInstance, created on the first call and reused afterwards, so its
     * listener and connected flag carry over between uses.
     */
    private static VelocityCurveFragment fragment;
    /**
     * Filled once in initView from the frame's screen position; index 1, the y coordinate, is the
     * upper bound the drag handler clamps to.
     */
    public int[] screenLocation = new int[2];
    private OnVelocityCurveActivityLIstener listener;
    /**
     * Slider position in pixels. It starts at 150dp, matching the translation set in initView, is
     * rewritten by dragging or applyCurveData, and is read by buildVelocityValues.
     */
    private float sliderY = ConvertUtils.dp2px(150);
    /**
     * Gap between the view's translation and the finger's raw Y, captured on ACTION_DOWN so the
     * slider keeps its distance from the finger instead of jumping under it.
     */
    private float dragOffset;
    /**
     * Checked by onConfirmClick and changed only through setConnected; it is separate from the
     * view model's connected flag.
     */
    private boolean connected = false;
    /**
     * Sent unchanged when mode 0 is confirmed.
     */
    private byte[] linearCurve = {127, 119, 113, 108, 100, 92, 85, 80, 75, 71, 68, 64, 61, 56, 53, 50, 46, 45, 43, 42, 41, 40, 40,
            39, 38, 37, 37, 37, 37, 37, 37, 37, 37, 37, 37, 36, 36, 35, 35, 34, 34, 34, 33, 33, 33, 32, 32, 32, 31, 31,
            31, 31, 31, 31, 31, 30, 29, 29, 29, 29, 29, 28, 28, 28, 28, 28, 28, 28, 28, 28, 27, 27, 27, 27, 26, 26, 26,
            25, 24, 24, 23, 22, 21, 21, 20, 19, 18, 17, 17, 16, 16, 15, 15, 15, 15, 15, 15, 15, 15, 14, 14, 14, 13, 13,
            13, 13, 13, 13, 13, 13, 13, 13, 13, 12, 11, 11, 11, 10, 10, 10, 9, 9, 9, 9, 9, 8, 8, 7};
    /**
     * Sent unchanged when mode 1 is confirmed.
     */
    private byte[] softCurve = {127, 104, 94, 83, 74, 66, 62, 59, 56, 53, 50, 48, 46, 43, 41, 39, 38, 37, 36, 36, 35, 35, 34,
            34, 33, 33, 33, 32, 32, 32, 31, 31, 31, 30, 30, 29, 29, 29, 29, 28, 28, 28, 28, 27, 27, 27, 27, 26, 26, 26,
            26, 26, 26, 26, 25, 25, 25, 25, 25, 25, 25, 24, 24, 24, 24, 24, 24, 24, 23, 23, 23, 23, 23, 23, 22, 22, 22,
            22, 21, 21, 21, 21, 20, 20, 19, 19, 18, 17, 17, 16, 16, 15, 15, 15, 15, 15, 15, 15, 15, 14, 14, 14, 13, 13,
            13, 13, 13, 13, 13, 13, 13, 13, 13, 12, 11, 11, 11, 10, 10, 10, 9, 9, 9, 9, 9, 8, 8, 7};
    /**
     * Sent unchanged when mode 2 is confirmed.
     */
    private byte[] hardCurve = {127, 125, 123, 121, 118, 114, 111, 107, 102, 99, 94, 91, 89, 86, 85, 84, 83, 82, 82, 82, 81, 80,
            79, 79, 79, 78, 77, 75, 74, 74, 74, 74, 73, 72, 72, 71, 70, 70, 70, 69, 68, 68, 67, 66, 65, 65, 65, 64, 64,
            64, 63, 63, 62, 62, 62, 61, 60, 60, 60, 60, 60, 59, 59, 59, 58, 58, 57, 57, 57, 57, 56, 55, 55, 55, 54, 54,
            54, 53, 53, 53, 53, 52, 52, 51, 51, 51, 50, 49, 49, 49, 48, 48, 47, 46, 45, 45, 45, 44, 43, 42, 42, 41, 40,
            39, 38, 38, 37, 36, 36, 35, 34, 34, 33, 32, 31, 31, 29, 28, 27, 26, 24, 24, 23, 22, 22, 21, 21, 21};


    public static VelocityCurveFragment getInstance() {
        if (fragment == null)
            fragment = new VelocityCurveFragment();
        return fragment;
    }

    /**
     * Every one of the 128 entries gets the same value, scaled by 127 over ConvertUtils.dp2px(228). If
     * sliderY equals that span, each entry is 127; at half of it, each is 63.5. The result is
     * neither rounded nor clamped.
     */
    public List<Float> buildVelocityValues() {
        List<Float> velocities = new ArrayList<>();
        double scaleFactor = 127.0 / ConvertUtils.dp2px(228);
        for (int i = 0; i < 128; i++) {
            velocities.add((float) (sliderY * scaleFactor));
        }
        return velocities;
    }

    public VelocityCurveViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Stores the current mode in Fv49ConfigBean; the view model constructor reads that value back
     * to pick its starting mode.
     */
    public void applyVelocityMode() {
        viewModel.saveMode();
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setListener(OnVelocityCurveActivityLIstener listener) {
        this.listener = listener;
    }

    /**
     * Returning true consumes the whole gesture. Only DOWN and MOVE change anything, so lifting
     * the finger leaves the slider where it was.
     */
    public void setupSliderTouch() {
        binding.lineRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Example: translation 300 and a touch at raw Y 500 give an offset of
                        // -200, so a move to raw Y 550 places the slider at 350.
                        dragOffset = binding.lineRelativeLayout.getTranslationY() - motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float translationY = motionEvent.getRawY() + dragOffset;
                        // Keep the slider between the top of the frame and its lower edge
                        if (translationY >= screenLocation[1] && translationY <= screenLocation[1] + ConvertUtils.dp2px(221)) {
                            binding.lineRelativeLayout.setTranslationY(translationY);
                            sliderY = translationY;
                        } else {
                            // Above the frame top, the slider is pinned to the top bound.
                            if (translationY <= screenLocation[1] && translationY <= screenLocation[1]) {
                                binding.lineRelativeLayout.setTranslationY(screenLocation[1]);
                                sliderY = screenLocation[1];
                            } else if (translationY >= screenLocation[1] + ConvertUtils.dp2px(221)) {
                                binding.lineRelativeLayout.setTranslationY(screenLocation[1] + ConvertUtils.dp2px(220));
                                sliderY = screenLocation[1] + ConvertUtils.dp2px(220);
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Loads curve data into the view for the current mode; modes other than 3 and 4 ignore it.
     */
    public void applyCurveData(byte[] values) {
        if (viewModel.getMode() == 3) {
            // Inverse of buildVelocityValues: values[0] of 127 puts the slider at dp2px(228), and
            // 0 puts it at 0. The array must be non-empty in this mode, and a negative byte gives
            // a negative translation.
            double scaleFactor = ConvertUtils.dp2px(228) / 127.0;
            byte value = values[0];
            sliderY = (float) ((int) value * scaleFactor);
            binding.lineRelativeLayout.setTranslationY(sliderY);
        } else if (viewModel.getMode() == 4) {
            List<Float> velocities = new ArrayList<>();
            for (int i = 0; i < values.length; i++) {
                // Each byte is widened as a signed value, so entries above 127 in unsigned terms
                // arrive as negative floats.
                velocities.add(Float.valueOf((int) values[i]));
            }
            binding.velocityView.setCustomPosition(velocities);
        }
    }

    @Override
    public void initView() {
        binding.setListener(new Listener());
        binding.setViewmodel(viewModel);
        binding.frameLayoutMain.getLocationOnScreen(screenLocation);
        binding.lineRelativeLayout.setTranslationY(ConvertUtils.dp2px(150));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fv_49_velocity_curve;
    }

    @Override
    public void initData() {
        // Pushes the avatar row below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.avatarLayout);
        setupSliderTouch();
        // A non-empty cached avatar marks the view model as connected and loads the picture
        // circle-cropped, with the default avatar as placeholder, fallback and error image.
        if (!ACache.get(getContext()).getAsString("key_user_avater").isEmpty()) {
            viewModel.setConnected(true);
            Glide.with(this)
                    .load(ACache.get(getContext()).getAsString("key_user_avater"))
                    .placeholder(R.mipmap.icon_defailt_avater)
                    .fallback(R.mipmap.icon_defailt_avater)
                    .error(R.mipmap.icon_defailt_avater)
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivAvatar);
        }

        // Tied to the fragment's lifecycle; each image id posted by the view model's updateImage
        // replaces the picture behind the curve.
        viewModel.getImageLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer res) {
                binding.backVelocityView.setImageResouce(res);
            }
        });
    }

    @Override
    public void initViewModel() {
        // initView and initData both use viewModel, so it must exist before they run; its
        // constructor already applies the stored mode.
        viewModel = new VelocityCurveViewModel(getContext());
    }

    /**
     * Implemented by the host to receive the confirmed curve and the close request.
     */
    public interface OnVelocityCurveActivityLIstener {
        void onCurveBytesChanged(byte[] curve, int mode);

        void onCurveListChanged(List<Float> velocity, int mode);

        void onCloseClick();
    }

    /**
     * Bound as the layout's click handler in initView. Its methods call through listener, so
     * setListener must have been called first.
     */
    public class Listener {

        public void onCloseClick2() {
            listener.onCloseClick();
        }

        public void onConfirmClick() {
            if (connected) {
                // A mode outside 0 to 4 sends nothing and shows no message.
                switch (viewModel.getMode()) {
                    case 0:
                        listener.onCurveBytesChanged(linearCurve, 0);
                        break;
                    case 1:
                        listener.onCurveBytesChanged(softCurve, 1);
                        break;
                    case 2:
                        listener.onCurveBytesChanged(hardCurve, 2);
                        break;
                    case 3:
                        // Builds a new list from the current slider position on each confirm.
                        listener.onCurveListChanged(buildVelocityValues(), 3);
                        break;
                    case 4:
                        listener.onCurveListChanged(binding.velocityView.getCustomPosition(), 4);
                        break;
                }
            } else {
                ToastUtils.showLong(getResources().getString(R.string.bluetooth_no_connection));
            }
        }

        public void onReserved() {
        }

        /**
         * Updates icons, label and image only; the choice is saved only when applyVelocityMode
         * runs.
         */
        public void onModeSelected(int mode) {
            viewModel.setMode(mode);
        }
    }
}

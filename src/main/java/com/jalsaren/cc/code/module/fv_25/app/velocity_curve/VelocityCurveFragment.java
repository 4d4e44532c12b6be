/*
 * Velocity-curve page where the user picks a curve type and, for a fixed level, drags a horizontal
 * line whose height becomes the level sent to the keyboard. The owning screen sets the listener
 * and the connection state, and it receives the values to send through the listener. It passes
 * device replies back through setCurveData and onCurveSent. sliderY links dragging, building the
 * outgoing values and showing a level read back from the device; its pixel value is scaled to and
 * from 0 to 127, with dp2px(228) as full scale.
 */
package com.jalsaren.cc.code.module.fv_25.app.velocity_curve;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.ActivityFv25VelocityCurveBinding;
import com.jalsaren.cc.code.module.fv_25.app.velocity_curve.view.VelocityView;

import java.util.ArrayList;
import java.util.List;

/**
 * FV25 velocity-curve page, shown over the main screen while it is updating. Types 0–2 are the
 * device presets, 3 sends one fixed level set with the slider line, 4 sends the curve edited in
 * VelocityView. The FV25 curve has 256 entries.
 */
public class VelocityCurveFragment extends BaseFragment<ActivityFv25VelocityCurveBinding, VelocityCurveViewModel> {
    private static final int CURVE_SIZE = 256;
    /**
     * Filled in initView with the frame's position on screen; only index 1, its top y, is used, as
     * the upper drag limit.
     */
    public int[] screenLocation = new int[2];
    private OnVelocityCurveActivityLIstener listener;
    /**
     * Current line translation in pixels; it starts at 150 dp to match the translation that
     * initView sets.
     */
    private float sliderY = ConvertUtils.dp2px(150);
    /**
     * Holds the translation minus the finger's y at ACTION_DOWN, so the line keeps its grip point
     * as the finger moves.
     */
    private float dragOffset;
    /**
     * Checked only when sending, and false until setConnected(true) is called.
     */
    private boolean connected = false;

    public static VelocityCurveFragment newInstance() {
        return new VelocityCurveFragment();
    }

    public void setListener(OnVelocityCurveActivityLIstener listener) {
        this.listener = listener;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public VelocityView getCurveView() {
        return binding.velocityView;
    }

    /**
     * 固定力度：每一项都是滑线的高度换算成的力度值
     */
    public List<Float> buildVelocityValues() {
        List<Float> velocities = new ArrayList<>();
        // Full scale is 228 dp. Where dp2px(228) is 684 px, a sliderY of 450 gives 450 × 127 / 684
        // ≈ 83.6. The value is neither rounded nor clamped, and all 256 entries are equal.
        double scaleFactor = 127.0 / ConvertUtils.dp2px(228);
        for (int i = 0; i < CURVE_SIZE; i++) {
            velocities.add((float) (sliderY * scaleFactor));
        }
        return velocities;
    }

    /**
     * 设备读回的曲线：固定力度只看第一项，自定义曲线逐项画出
     */
    public void setCurveData(byte[] values) {
        // The branch follows the type currently selected in the view model rather than anything in
        // the reply, so the type must be set before the reply arrives.
        if (viewModel.getCurveType() == 3) {
            double scaleFactor = ConvertUtils.dp2px(228) / 127.0;
            // This is the inverse of buildVelocityValues: where dp2px(228) is 684, a level of 64
            // puts the line at 64 × 684 / 127 ≈ 344.7 px. Only the first value is used.
            sliderY = (float) ((int) values[0] * scaleFactor);
            binding.lineRelativeLayout.setTranslationY(sliderY);
        } else if (viewModel.getCurveType() == 4) {
            List<Float> velocities = new ArrayList<>();
            for (int i = 0; i < values.length; i++) {
                // Each byte becomes one point, so a 256-byte reply gives 256 points; other types
                // leave the view unchanged.
                velocities.add(Float.valueOf((int) values[i]));
            }
            binding.velocityView.setCustomPosition(velocities);
        }
    }

    /**
     * 设备确认收到曲线后，把所选类型存进 Fv25ConfigBean
     */
    public void onCurveSent() {
        viewModel.saveCurveType();
    }

    public void setupSliderTouch() {
        binding.lineRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true below consumes ACTION_DOWN, which Android needs before it will
                // deliver the following MOVE events to this listener.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        dragOffset = binding.lineRelativeLayout.getTranslationY() - motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // For example, with the line at translation 450 and the finger at 800, the
                        // offset is −350, and moving the finger to 1000 puts the line at 650.
                        float translationY = motionEvent.getRawY() + dragOffset;
                        // 滑线限制在曲线框的上下边之间
                        if (translationY >= screenLocation[1] && translationY <= screenLocation[1] + ConvertUtils.dp2px(221)) {
                            binding.lineRelativeLayout.setTranslationY(translationY);
                            sliderY = translationY;
                        } else if (translationY < screenLocation[1]) {
                            binding.lineRelativeLayout.setTranslationY(screenLocation[1]);
                            sliderY = screenLocation[1];
                        } else {
                            binding.lineRelativeLayout.setTranslationY(screenLocation[1] + ConvertUtils.dp2px(220));
                            sliderY = screenLocation[1] + ConvertUtils.dp2px(220);
                        }
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void initView() {
        binding.setListener(new Listener());
        binding.setViewmodel(viewModel);
        // Records the frame position that the drag limits use.
        binding.frameLayoutMain.getLocationOnScreen(screenLocation);
        binding.lineRelativeLayout.setTranslationY(ConvertUtils.dp2px(150));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fv_25_velocity_curve;
    }

    @Override
    public void initData() {
        // Pushes the avatar row down by the height of the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.avatarLayout);
        setupSliderTouch();
        // The avatar is loaded from the cached key and cropped to a circle, and the default icon
        // shows while it loads, on null and on error.
        if (!ACache.get(getContext()).getAsString("key_user_avater").isEmpty()) {
            Glide.with(this)
                    .load(ACache.get(getContext()).getAsString("key_user_avater"))
                    .placeholder(R.mipmap.icon_defailt_avater)
                    .fallback(R.mipmap.icon_defailt_avater)
                    .error(R.mipmap.icon_defailt_avater)
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivAvatar);
        }
        // Observed with this fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.getIconLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer res) {
                binding.backVelocityView.setImageResouce(res);
            }
        });
    }

    @Override
    public void initViewModel() {
        // Each call creates a new VelocityCurveViewModel, and no state from an earlier one carries
        // over.
        viewModel = new VelocityCurveViewModel(getContext());
    }

    public interface OnVelocityCurveActivityLIstener {
        void onSendBytes(byte[] curve, int mode);

        /**
         * Called from onTextClick with mode 3 or 4, the selected curve type.
         */
        void onSendFloats(List<Float> velocity, int mode);

        void onCloseClick();
    }

    /**
     * Bound as the layout's listener; setListener must have been called before a click.
     */
    public class Listener {

        public void onBackClick() {
            listener.onCloseClick();
        }

        public void onAvatarClick() {
        }

        public void onCurveTypeClick(int type) {
            viewModel.setCurveType(type);
        }

        /**
         * 发送：固定力度发滑线高度，自定义发 VelocityView 的曲线
         */
        public void onTextClick() {
            // Nothing is sent while disconnected; a toast tells the user instead.
            if (!connected) {
                ToastUtils.showLong(getResources().getString(R.string.bluetooth_no_connection));
                return;
            }
            // Types 0 to 2 send nothing from this button.
            switch (viewModel.getCurveType()) {
                case 3:
                    listener.onSendFloats(buildVelocityValues(), 3);
                    break;
                case 4:
                    // Sends the curve the user drew, as VelocityView reports it.
                    listener.onSendFloats(binding.velocityView.getCustomPosition(), 4);
                    break;
            }
        }
    }
}

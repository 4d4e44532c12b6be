/*
 * Shows the X pad's two dials, one for the fine value and one for the coarse value, and links each
 * to XpadViewModel in both directions. Values posted by the view model set the dial positions.
 * User turns are saved through saveFineValue or saveCoarseValue, which store the value without
 * posting it again, so a turn does not loop back into setProgress.
 */
package com.jalsaren.cc.code.module.fv_49.app.xypad.xpad;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentXPadBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

public class XpadFragment extends BaseFragment<FragmentXPadBinding, XpadViewModel> {

    private static XpadFragment instance;

    /**
     * Lazily creates one shared instance; XYPadFragment puts this same object into its pager.
     */
    public static final XpadFragment getInstance() {
        if (instance == null)
            instance = new XpadFragment();
        return instance;
    }

    @Override
    public void initView() {
        binding.setViewmodel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_x_pad;
    }

    @Override
    public void initData() {
        // Because the view model posts the stored values in its constructor, these observers set
        // both dials to them once the fragment is active.
        viewModel.getFineLiveData().observe(this, integer -> binding.crollerView.setProgress(integer));
        viewModel.getCoarseLiveData().observe(this, integer -> binding.crollerChannelView.setProgress(integer));
        initListener();
    }

    /**
     * 绑定监听
     */
    private void initListener() {

        binding.crollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView view) {

            }

            @Override
            public void onProgressChanged(CrollerView view, int progress) {
                // Skipping equal values avoids a redundant ConfigBean write when the dial reports
                // the position it was just given.
                if (progress != viewModel.getFineValue())
                    viewModel.saveFineValue(progress);
            }

            @Override
            public void onStopTrackingTouch(CrollerView view) {

            }
        });
        binding.crollerChannelView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView view) {

            }

            @Override
            public void onProgressChanged(CrollerView view, int progress) {
                if (progress != viewModel.getCoarseValue())
                    viewModel.saveCoarseValue(progress);
            }

            @Override
            public void onStopTrackingTouch(CrollerView view) {

            }
        });
    }


    @Override
    public void initViewModel() {
        viewModel = new XpadViewModel();
    }


    public XpadViewModel getViewModel() {
        return viewModel;
    }
}

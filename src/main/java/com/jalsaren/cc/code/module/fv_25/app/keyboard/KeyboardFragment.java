/*
 * Builds the keyboard page on BaseFragment. initViewModel creates the KeyboardViewModel, and
 * initView puts it and a Lisener into the binding. initData shows the label and routes clicks on
 * it through binding.getListener() to the OnKeyboardFragmentListener given by setListener.
 * reloadKeyboard recomputes the label from the current curve type in Fv25ConfigBean.
 */
package com.jalsaren.cc.code.module.fv_25.app.keyboard;

import android.view.View;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25KeyboardBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

/**
 * FV25 keyboard page. It shows the velocity curve in use; a click asks the activity to open the
 * velocity curve editor.
 */
public class KeyboardFragment extends BaseFragment<FragmentFv25KeyboardBinding, KeyboardViewModel> {

    private OnKeyboardFragmentListener listener;

    public static KeyboardFragment newInstance() {
        return new KeyboardFragment();
    }

    @Override
    public void initView() {
        binding.setViewmodel(viewModel);
        binding.setListener(new Lisener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_keyboard;
    }

    @Override
    public void initData() {
        binding.velocityLabel.setText(viewModel.getLabel());
        binding.velocityLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.getListener().onVelocityClick();
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = new KeyboardViewModel(getContext());
    }

    /**
     * This has to be called before the label can be clicked, since Lisener passes the click
     * straight to this listener.
     */
    public void setListener(OnKeyboardFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * 曲线发送成功后按 Fv25ConfigBean 刷新显示的力度曲线
     */
    public void reloadKeyboard() {
        viewModel.updateLabel(Fv25ConfigBean.getInstance().getVelocity().getCurveType());
        // Setting the text directly after updateLabel makes the label change on screen at once.
        binding.velocityLabel.setText(viewModel.getLabel());
    }

    public class Lisener {
        public void onVelocityClick() {
            listener.onKeyboardChanged();
        }
    }

    public interface OnKeyboardFragmentListener {
        void onKeyboardChanged();
    }
}

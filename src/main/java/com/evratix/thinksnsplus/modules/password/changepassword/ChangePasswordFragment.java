/*
 * Collects the old, new and confirmation passwords and hands them to the presenter when the
 * toolbar's right-hand button is pressed. The presenter reports problems back through showMessage,
 * which shows or hides the inline error line. On success it calls changePasswordSuccess, which
 * closes the screen.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;

/**
 * 修改密码
 */
public class ChangePasswordFragment extends TSFragment<ChangePasswordContract.Presenter> implements ChangePasswordContract.View {

    @BindView(R.id.et_old_password)
    public EditText mEtOldPassword;
    @BindView(R.id.et_new_password)
    public EditText mEtNewPassword;
    @BindView(R.id.et_sure_new_password)
    public PasswordEditText mEtSureNewPassword;
    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.change_password);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.complete);
    }

    /**
     * 完成：提交修改
     */
    @Override
    public void setRightClick() {
        super.setRightClick();
        // Hides any error from the previous attempt before the new submit, since an empty message
        // makes showMessage set the tip INVISIBLE.
        showMessage("");
        DeviceUtils.hideSoftKeyboard(getContext(), mEtSureNewPassword);
        // Inputs are trimmed, so a password made only of spaces arrives as empty and is stopped by
        // the presenter's empty check.
        mPresenter.changePassword(mEtOldPassword.getText().toString().trim(),
                mEtNewPassword.getText().toString().trim(),
                mEtSureNewPassword.getText().toString().trim());
    }

    @Override
    public void changePasswordSuccess() {
        // Finishing the host activity is the only exit after success; the presenter shows the
        // success snackbar just before calling this.
        mActivity.finish();
    }

    @Override
    public void showMessage(String message) {
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so showing an error
        // later does not move the fields around it.
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }
}

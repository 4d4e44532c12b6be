/*
 * Binds the fragment's eight view fields to views found by id under the given root view, and
 * clears them again in unbind(). Each lookup requires the view to exist and to have the stated
 * type; otherwise Utils throws IllegalStateException naming the field. The ids come from two R
 * classes: com.jalsaren.mp.R, which is imported, and the fully qualified
 * com.evratix.thinksnsplus.R.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class DynamicCommentTollFragment_ViewBinding implements Unbinder {
    private DynamicCommentTollFragment target;

    /**
     * Must run on the UI thread after the fragment's layout has been inflated into view, since
     * every field is looked up in that tree.
     */
    @UiThread
    public DynamicCommentTollFragment_ViewBinding(DynamicCommentTollFragment dynamicCommentTollFragment, View view) {
        this.target = dynamicCommentTollFragment;
        dynamicCommentTollFragment.mTvChooseTip = Utils.findRequiredViewAsType(view, R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
        // This id and those of mRbTwo, mRbThree, mLlCommentChooseMoneyItem and mBtTop resolve
        // through com.evratix.thinksnsplus.R, while tv_choose_tip, rb_days_group and et_input use
        // the imported R; a renamed id must be changed in the matching class.
        dynamicCommentTollFragment.mRbOne = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.rb_one, "field 'mRbOne'", RadioButton.class);
        dynamicCommentTollFragment.mRbTwo = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
        dynamicCommentTollFragment.mRbThree = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.rb_three, "field 'mRbThree'", RadioButton.class);
        dynamicCommentTollFragment.mRbDaysGroup = Utils.findRequiredViewAsType(view, R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
        dynamicCommentTollFragment.mLlCommentChooseMoneyItem = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.ll_comment_choose_money_item, "field 'mLlCommentChooseMoneyItem'", LinearLayout.class);
        dynamicCommentTollFragment.mEtInput = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'mEtInput'", EditText.class);
        dynamicCommentTollFragment.mBtTop = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.bt_top, "field 'mBtTop'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicCommentTollFragment dynamicCommentTollFragment = this.target;
        // The first call clears target, so a second call lands here and throws; each binding can
        // be unbound only once.
        if (dynamicCommentTollFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields drops the fragment's references to the old view tree, so those views
        // can be collected while the fragment object itself lives on.
        dynamicCommentTollFragment.mTvChooseTip = null;
        dynamicCommentTollFragment.mRbOne = null;
        dynamicCommentTollFragment.mRbTwo = null;
        dynamicCommentTollFragment.mRbThree = null;
        dynamicCommentTollFragment.mRbDaysGroup = null;
        dynamicCommentTollFragment.mLlCommentChooseMoneyItem = null;
        dynamicCommentTollFragment.mEtInput = null;
        dynamicCommentTollFragment.mBtTop = null;
    }
}

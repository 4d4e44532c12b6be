/*
 * Looks up the views of a post-editing screen by id inside a given root view and stores each one,
 * cast to its expected widget type, into a field of the fragment passed in. Two of those views,
 * the label container and the city container, also get click listeners that forward to the
 * fragment's single onClick method. The constructor does all binding in one pass, and unbind
 * reverses it by nulling every field it set and detaching both listeners. The stored fragment
 * reference and the two listener-bearing views are the only state kept between these two calls,
 * and unbind works once per binding.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder so the owning fragment can keep this object from binding time and call
 * unbind when its view is torn down.
 */
public class SendDynamicVideoFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: it is non-null from construction until the first unbind, and
     * unbind relies on that to reject a second call.
     */
    private SendDynamicVideoFragment target;

    /**
     * These two views are kept only because they carry click listeners, so unbind can detach the
     * listeners after the fragment's fields have been nulled.
     */
    private View llLabelContainerView;
    private View llCityContainerView;

    /**
     * Every lookup here is required, so a missing id or a view of the wrong type stops binding
     * with an exception carrying the quoted field description. Fields after the failing lookup
     * stay unset.
     */
    @UiThread
    public SendDynamicVideoFragment_ViewBinding(final SendDynamicVideoFragment target, View source) {
        this.target = target;

        // Reused scratch variable, needed only for the two views that must be both stored in a
        // field and given a listener.
        View view;
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'frameLayout'", FrameLayout.class);
        // This id comes from com.jalsaren.mp.R, not the app's own R. Renaming or moving it means
        // changing it in that resource set.
        target.mRvPhotoList = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.rv_photo_list, "field 'mRvPhotoList'", RecyclerView.class);
        target.mRvTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'mRvTopicList'", RecyclerView.class);
        // Stored as a plain View with no cast, so any widget type with this id is accepted.
        target.mLineTopicBottom = Utils.findRequiredView(source, R.id.line_toipic_bottom, "field 'mLineTopicBottom'");
        target.mEtDynamicTitle = Utils.findRequiredViewAsType(source, R.id.et_dynamic_title, "field 'mEtDynamicTitle'", UserInfoInroduceInputView.class);
        target.mVLineTitle = Utils.findRequiredView(source, R.id.v_line_title, "field 'mVLineTitle'");
        target.mEtDynamicContent = Utils.findRequiredViewAsType(source, R.id.et_dynamic_content, "field 'mEtDynamicContent'", UserInfoInroduceInputView.class);
        target.mTvToll = Utils.findRequiredViewAsType(source, R.id.tv_toll, "field 'mTvToll'", CombinationButton.class);
        target.mLLToll = Utils.findRequiredViewAsType(source, R.id.send_dynamic_ll_toll, "field 'mLLToll'", LinearLayout.class);
        target.mLlSendDynamic = Utils.findRequiredViewAsType(source, R.id.ll_send_dynamic, "field 'mLlSendDynamic'", LinearLayout.class);
        // The description names both the field and the method, so a failure message points to both
        // uses of this id.
        view = Utils.findRequiredView(source, R.id.ll_label_container, "field 'llLabelContainer' and method 'onClick'");
        // The view is already in hand, so castView only checks its type against LinearLayout
        // instead of searching the tree again.
        target.llLabelContainer = Utils.castView(view, R.id.ll_label_container, "field 'llLabelContainer'", LinearLayout.class);
        llLabelContainerView = view;
        // Debouncing keeps a fast double tap on the container from reaching onClick twice before
        // the first click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both containers call the same handler, and the clicked view passed through is
                // the only thing that tells the two sources apart.
                target.onClick(clicked);
            }
        });
        // Same pattern as the label container: field assignment, kept reference for unbind, and a
        // debounced listener forwarding to onClick.
        view = Utils.findRequiredView(source, R.id.ll_city_container, "field 'llCityContainer' and method 'onClick'");
        target.llCityContainer = Utils.castView(view, R.id.ll_city_container, "field 'llCityContainer'", LinearLayout.class);
        llCityContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Like mRvPhotoList, this and several ids below resolve through com.jalsaren.mp.R.
        target.mTvChooseTip = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
        // Note the id here is tv_word_limit while the field is mTvWordsLimit; the layout and this
        // line must agree on the id, not the field name.
        target.mTvWordsLimit = Utils.findRequiredViewAsType(source, R.id.tv_word_limit, "field 'mTvWordsLimit'", TextView.class);
        target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
        target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
        target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
        // The three radio buttons above are bound separately from their group, so the fragment can
        // read either the group's checked id or each button directly.
        target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.et_input, "field 'mEtInput'", EditText.class);
        // Another untyped divider view, like mLineTopicBottom and mVLineTitle, held only as a
        // View.
        target.mTollLine = Utils.findRequiredView(source, R.id.v_line_toll, "field 'mTollLine'");
        target.mCustomMoney = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
        target.mTvAddTopic = Utils.findRequiredViewAsType(source, R.id.tv_add_topic, "field 'mTvAddTopic'", CombinationButton.class);
        target.mTvAtUser = Utils.findRequiredViewAsType(source, R.id.tv_at_user, "field 'mTvAtUser'", CombinationButton.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLable'", TextView.class);
        target.mIcoCity = Utils.findRequiredViewAsType(source, R.id.tv_ico_city, "field 'mIcoCity'", TextView.class);
        target.mIcolabel = Utils.findRequiredViewAsType(source, R.id.tv_ico_label, "field 'mIcolabel'", TextView.class);
        target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
        target.iv_music = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'iv_music'", ImageView.class);
        target.tv_qp_name = Utils.findRequiredViewAsType(source, R.id.tv_qp_name, "field 'tv_qp_name'", TextView.class);
        target.iv_delete_qp = Utils.findRequiredViewAsType(source, R.id.iv_delete_qp, "field 'iv_delete_qp'", ImageView.class);
        target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
        target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
        target.iv_delete_city = Utils.findRequiredViewAsType(source, R.id.iv_delete_city, "field 'iv_delete_city'", ImageView.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        target.ll_qupu = Utils.findRequiredViewAsType(source, R.id.ll_qupu, "field 'll_qupu'", LinearLayout.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        target.ll_sycn = Utils.findRequiredViewAsType(source, R.id.ll_sycn, "field 'll_sycn'", LinearLayout.class);
        // The field name and the id differ here, tv_add versus mTvAddCircle, so a search by id
        // will not find this field name.
        target.mTvAddCircle = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_add, "field 'mTvAddCircle'", TextView.class);
        target.mVLineCircleTop = Utils.findRequiredView(source, R.id.v_line_circle_top, "field 'mVLineCircleTop'");
        target.mFlForwardContainer = Utils.findRequiredViewAsType(source, R.id.fl_froward_content, "field 'mFlForwardContainer'", FrameLayout.class);
        target.mTvAddmidi = Utils.findRequiredViewAsType(source, R.id.tv_add_midi_device, "field 'mTvAddmidi'", TextView.class);
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.recyclerView_emoji = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.recyclerView_emojis, "field 'recyclerView_emoji'", RecyclerView.class);
        target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // Last lookup; after this line all fields are set and only the two containers have
        // listeners.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    /**
     * Must be called at most once per binding; the caller is expected to invoke it when the
     * fragment's view is destroyed so the fragment stops holding detached views.
     */
    @Override
    @CallSuper
    public void unbind() {
        SendDynamicVideoFragment target = this.target;
        // A second call fails fast here rather than silently nulling fields that may belong to a
        // newer binding of the same fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field work, so a binding whose field clearing is interrupted is still
        // treated as already unbound.
        this.target = null;

        // Nulling each field lets the old view tree be collected while the fragment object itself
        // stays alive, for example on the back stack.
        target.frameLayout = null;
        target.mRvPhotoList = null;
        target.mRvTopicList = null;
        target.mLineTopicBottom = null;
        target.mEtDynamicTitle = null;
        target.mVLineTitle = null;
        target.mEtDynamicContent = null;
        target.mTvToll = null;
        target.mLLToll = null;
        target.mLlSendDynamic = null;
        target.llLabelContainer = null;
        target.llCityContainer = null;
        target.mTvChooseTip = null;
        target.mTvWordsLimit = null;
        target.mRbOne = null;
        target.mRbTwo = null;
        target.mRbThree = null;
        target.mRbDaysGroup = null;
        target.mEtInput = null;
        target.mTollLine = null;
        target.mCustomMoney = null;
        target.mTvAddTopic = null;
        target.mTvAtUser = null;
        target.mTvCity = null;
        target.mTvLable = null;
        target.mIcoCity = null;
        target.mIcolabel = null;
        target.ll_name = null;
        target.iv_music = null;
        target.tv_qp_name = null;
        target.iv_delete_qp = null;
        target.ll_city = null;
        target.tv_city_name = null;
        target.iv_delete_city = null;
        target.flowlayout = null;
        target.ll_qupu = null;
        target.cb = null;
        target.ll_sycn = null;
        target.mTvAddCircle = null;
        target.mVLineCircleTop = null;
        target.mFlForwardContainer = null;
        target.mTvAddmidi = null;
        target.tv_send = null;
        target.iv_back = null;
        target.recyclerView_emoji = null;
        target.iv_down = null;
        target.ll_bottom = null;
        target.iv_icon = null;

        // Each listener captured the fragment, so removing them breaks the link from the retained
        // views back to it; both views are then dropped from this object too.
        llLabelContainerView.setOnClickListener(null);
        llLabelContainerView = null;
        llCityContainerView.setOnClickListener(null);
        llCityContainerView = null;
    }
}

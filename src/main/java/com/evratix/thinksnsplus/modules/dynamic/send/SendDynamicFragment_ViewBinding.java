/*
 * Binds the views of a SendDynamicFragment's layout to its fields and wires two click handlers,
 * then undoes both. The constructor looks up each view in the given source view by resource ID and
 * stores it on the target; two containers also get a debounced listener that forwards to the
 * fragment's onClick. unbind clears every field, drops the listeners and forgets the target, so it
 * may run only once per binding instance and only after the constructor.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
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

public class SendDynamicFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set in the constructor and cleared by unbind, which uses
     * null here to reject a second call.
     */
    private SendDynamicFragment target;

    /**
     * Keeps the label container view so unbind can remove its click listener after the fragment
     * field pointing at the same view has been nulled.
     */
    private View view2131297259;

    /**
     * Same role as the field above, for the city container.
     */
    private View view2131297248;

    @UiThread
    public SendDynamicFragment_ViewBinding(final SendDynamicFragment target, View source) {
        this.target = target;

        // Reused for the two views that need both a field and a click listener.
        View view;
        // The quoted description only appears in the exception message when the lookup fails.
        target.et_sendmessage = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'et_sendmessage'", EditText.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'frameLayout'", FrameLayout.class);
        // Some IDs come from com.jalsaren.mp.R instead of the app's own R class; both are plain
        // int IDs searched for in the same source view.
        target.mRvPhotoList = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.rv_photo_list, "field 'mRvPhotoList'", RecyclerView.class);
        target.mRvTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'mRvTopicList'", RecyclerView.class);
        // findRequiredView without a type keeps the result as a plain View, for fields whose exact
        // class is not needed.
        target.mLineTopicBottom = Utils.findRequiredView(source, R.id.line_toipic_bottom, "field 'mLineTopicBottom'");
        //标题
        target.mEtDynamicTitle = Utils.findRequiredViewAsType(source, R.id.et_dynamic_title, "field 'mEtDynamicTitle'", UserInfoInroduceInputView.class);
        target.mVLineTitle = Utils.findRequiredView(source, R.id.v_line_title, "field 'mVLineTitle'");
        //内容
        target.mEtDynamicContent = Utils.findRequiredViewAsType(source, R.id.et_dynamic_content, "field 'mEtDynamicContent'", UserInfoInroduceInputView.class);

        target.mTvToll = Utils.findRequiredViewAsType(source, R.id.tv_toll, "field 'mTvToll'", CombinationButton.class);
        target.mLLToll = Utils.findRequiredViewAsType(source, R.id.send_dynamic_ll_toll, "field 'mLLToll'", LinearLayout.class);
        target.mLlSendDynamic = Utils.findRequiredViewAsType(source, R.id.ll_send_dynamic, "field 'mLlSendDynamic'", LinearLayout.class);

        // Looked up once as a plain View so the same object can be cast into the field, remembered
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_label_container, "field 'llLabelContainer' and method 'onClick'");
        // castView throws if the found view is not a LinearLayout.
        target.llLabelContainer = Utils.castView(view, R.id.ll_label_container, "field 'llLabelContainer'", LinearLayout.class);
        view2131297259 = view;
        // The listener shares one enabled flag with every DebouncingOnClickListener and re-enables
        // it through a post to the main thread, so a second click arriving before that post runs,
        // on this or any other such view, is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both containers call the same onClick with the clicked view, so the fragment has
                // to tell them apart by the view passed in, for example by its ID.
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_city_container, "field 'llCityContainer' and method 'onClick'");
        target.llCityContainer = Utils.castView(view, R.id.ll_city_container, "field 'llCityContainer'", LinearLayout.class);
        view2131297248 = view;
        // Same debounced forwarding as for the label container.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        //--------------------------------定价-------------------------------
        target.mTvChooseTip = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
        target.mTvWordsLimit = Utils.findRequiredViewAsType(source, R.id.tv_word_limit, "field 'mTvWordsLimit'", TextView.class);
        target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
        target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
        target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
        // The group is bound as well as its three buttons; the binding itself does not check that
        // those buttons sit inside this group.
        target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.et_input, "field 'mEtInput'", EditText.class);
        target.mTollLine = Utils.findRequiredView(source, R.id.v_line_toll, "field 'mTollLine'");
        target.mCustomMoney = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
        //---------------------------------------------------------------------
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

        target.ll_midi_device = Utils.findRequiredViewAsType(source, R.id.ll_midi_device, "field 'll_midi_device'", LinearLayout.class);
        target.tv_midi_device_name = Utils.findRequiredViewAsType(source, R.id.tv_midi_device_name, "field 'tv_midi_device_name'", TextView.class);
        target.iv_delete_midi_device = Utils.findRequiredViewAsType(source, R.id.iv_delete_midi_device, "field 'iv_delete_midi_device'", ImageView.class);

        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        target.mTvAddCircle = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_add, "field 'mTvAddCircle'", TextView.class);
        target.mVLineCircleTop = Utils.findRequiredView(source, R.id.v_line_circle_top, "field 'mVLineCircleTop'");


        target.mFlForwardContainer = Utils.findRequiredViewAsType(source, R.id.fl_froward_content, "field 'mFlForwardContainer'", FrameLayout.class);

        target.mTvAddmidi = Utils.findRequiredViewAsType(source, R.id.tv_add_midi_device, "field 'mTvAddmidi'", TextView.class);
        target.ll_qupu = Utils.findRequiredViewAsType(source, R.id.ll_qupu, "field 'll_qupu'", LinearLayout.class);

        target.ll_bottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'll_bottom2'", LinearLayout.class);
        target.tv_recording_time = Utils.findRequiredViewAsType(source, R.id.tv_recording_time, "field 'tv_recording_time'", TextView.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        // Four recording-state images are bound one by one; each ID must exist in the layout even
        // if the fragment shows only some of them at a time.
        target.iv_recording_state1 = Utils.findRequiredViewAsType(source, R.id.iv_recording_state1, "field 'iv_recording_state1'", ImageView.class);
        target.iv_recording_state2 = Utils.findRequiredViewAsType(source, R.id.iv_recording_state2, "field 'iv_recording_state2'", ImageView.class);
        target.iv_recording_state3 = Utils.findRequiredViewAsType(source, R.id.iv_recording_state3, "field 'iv_recording_state3'", ImageView.class);
        target.iv_recording_state4 = Utils.findRequiredViewAsType(source, R.id.iv_recording_state4, "field 'iv_recording_state4'", ImageView.class);


        target.iv_compelete = Utils.findRequiredViewAsType(source, R.id.iv_compelete, "field 'iv_compelete'", ImageView.class);
        target.tv_recording_state = Utils.findRequiredViewAsType(source, R.id.tv_recording_state, "field 'tv_recording_state'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.cb_voice = Utils.findRequiredViewAsType(source, R.id.cb_voice, "field 'cb_voice'", CheckBox.class);
        target.recyclerView_emoji = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.recyclerView_emojis, "field 'recyclerView_emoji'", RecyclerView.class);
        target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
        target.ll_yp = Utils.findRequiredViewAsType(source, R.id.ll_yp, "field 'll_yp'", LinearLayout.class);
        target.ll_recording = Utils.findRequiredViewAsType(source, R.id.ll_recording, "field 'll_recording'", LinearLayout.class);
        // The Chronometer is bound like any other view; starting or stopping it is left to the
        // fragment.
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
        target.iv_delete_recording = Utils.findRequiredViewAsType(source, R.id.iv_delete_recording, "field 'iv_delete_recording'", ImageView.class);
        target.tv_play_time = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tv_play_time'", TextView.class);
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);

    }

    /**
     * Clears in three steps: first the target reference, then every field, then the two listeners.
     * It is meant to be called at most once per binding instance.
     */
    @Override
    @CallSuper
    public void unbind() {
        SendDynamicFragment target = this.target;
        // A second call finds target null and throws IllegalStateException instead of clearing
        // anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the local copy taken above still lets the fields below be nulled.
        this.target = null;

        // Nulling every field lets the bound views be released with the layout even while the
        // fragment instance lives on; a field bound in the constructor needs a matching line here.
        target.et_sendmessage = null;
        target.frameLayout = null;
        target.mRvPhotoList = null;
        target.mRvTopicList = null;
        target.mLineTopicBottom = null;
        //标题
        target.mEtDynamicTitle = null;
        target.mVLineTitle = null;
        //内容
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

        target.ll_midi_device = null;
        target.tv_midi_device_name = null;
        target.iv_delete_midi_device = null;
        target.flowlayout = null;
        target.mTvAddCircle = null;
        target.mVLineCircleTop = null;
        target.mFlForwardContainer = null;
        target.mTvAddmidi = null;
        target.ll_qupu = null;

        target.ll_bottom2 = null;
        target.tv_recording_time = null;
        target.iv_delete = null;
        target.iv_recording_state1 = null;
        target.iv_recording_state2 = null;
        target.iv_recording_state3 = null;
        target.iv_recording_state4 = null;


        target.iv_compelete = null;
        target.tv_recording_state = null;
        target.ll_bottom = null;

        target.iv_icon = null;
        target.cb_voice = null;
        target.recyclerView_emoji = null;
        target.iv_down = null;
        target.ll_yp = null;
        target.ll_recording = null;
        target.chronometer = null;
        target.iv_delete_recording = null;
        target.tv_play_time = null;
        target.tv_send = null;
        target.iv_back = null;

        // The listeners are removed through the saved references because the fragment's container
        // fields were already set to null above; each anonymous listener holds the final target,
        // so leaving it attached would keep the fragment reachable from the view.
        view2131297259.setOnClickListener(null);
        view2131297259 = null;
        view2131297248.setOnClickListener(null);
        view2131297248 = null;
    }
}

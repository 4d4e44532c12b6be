// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_my_invite_pic.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_my_invite_pic

import com.evratix.thinksnsplus.R

/**
 * Looks the invite picture views up by id on every read, unlike the plugin, which caches found
 * views in a map and clears that map in a Fragment's onDestroyView. Reads such as these labels and
 * the avatar view each search the tree again. A Fragment read while it has no view throws at
 * view!!, where the plugin's lookup returns null.
 */
val android.app.Activity.invite_rl_toolbar_container: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.invite_rl_toolbar_container)!!
val androidx.fragment.app.Fragment.invite_rl_toolbar_container: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(R.id.invite_rl_toolbar_container)!!
val android.app.Activity.invite_tv_toolbar_center: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.invite_tv_toolbar_center)!!
val androidx.fragment.app.Fragment.invite_tv_toolbar_center: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.invite_tv_toolbar_center)!!
val android.app.Activity.invite_tv_toolbar_left: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.invite_tv_toolbar_left)!!
val androidx.fragment.app.Fragment.invite_tv_toolbar_left: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.invite_tv_toolbar_left)!!
val android.app.Activity.invite_tv_toolbar_right: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.invite_tv_toolbar_right)!!
val androidx.fragment.app.Fragment.invite_tv_toolbar_right: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.invite_tv_toolbar_right)!!
val android.app.Activity.iv_rq: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_rq)!!
val androidx.fragment.app.Fragment.iv_rq: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_rq)!!
val android.app.Activity.iv_user_avatar: com.evratix.baseproject.widget.UserAvatarView get() = findViewById<com.evratix.baseproject.widget.UserAvatarView>(R.id.iv_user_avatar)!!
val androidx.fragment.app.Fragment.iv_user_avatar: com.evratix.baseproject.widget.UserAvatarView get() = view!!.findViewById<com.evratix.baseproject.widget.UserAvatarView>(R.id.iv_user_avatar)!!
val android.app.Activity.tv_download: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_download)!!
val androidx.fragment.app.Fragment.tv_download: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_download)!!
val android.app.Activity.tv_invite_code: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_invite_code)!!
val androidx.fragment.app.Fragment.tv_invite_code: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_invite_code)!!
val android.app.Activity.tv_invite_code_gold_tip: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_invite_code_gold_tip)!!
val androidx.fragment.app.Fragment.tv_invite_code_gold_tip: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_invite_code_gold_tip)!!
val android.app.Activity.tv_wechat: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_wechat)!!
val androidx.fragment.app.Fragment.tv_wechat: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_wechat)!!
val android.app.Activity.tv_wechat_circle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_wechat_circle)!!
val androidx.fragment.app.Fragment.tv_wechat_circle: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_wechat_circle)!!
val android.app.Activity.v_content: android.view.View get() = findViewById<android.view.View>(R.id.v_content)!!
val androidx.fragment.app.Fragment.v_content: android.view.View get() = view!!.findViewById<android.view.View>(R.id.v_content)!!

/*
 * Shows one card per teacher in a RecyclerView, with the teacher's name, a "more" link and up to
 * four course slots laid out in two rows. Each bind hides every slot first, then fills the slots
 * by index from the teacher's knowledge_list, setting the cover, title, price badges and preview
 * button for each course. Taps on a course call onKownItemClick, taps on "more" call onMoreClick,
 * and taps on a preview button post the course on the default EventBus with the tag
 * "home_play_video". Both callbacks are lateinit, so setKownClick and setMoreClickListener must
 * run before the user can tap a card.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.TeacherKnowledge

import org.simple.eventbus.EventBus

/**
 * teacherKown is read directly by getItemCount and onBindViewHolder, so each bind shows whatever
 * list the adapter holds at that moment.
 */
class OtherTeacherAdapter(var context: Context?, var teacherKown: List<TeacherKnowledge>) : RecyclerView.Adapter<OtherTeacherAdapter.ViewHolder>() {

    /**
     * Receives the tapped course. If it is never set, the first tap on a slot throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onKownItemClick: (DrarolioBean) -> Unit
    /**
     * Receives the author name first, then the author id as a string. If it is never set, a tap on
     * "more" throws.
     */
    lateinit var  onMoreClick: (String, String) ->Unit
    override fun getItemCount(): Int = teacherKown.size


    /**
     * Stores the course-tap callback that every slot's click listener invokes.
     */
    fun setKownClick(onKownItemClick: (DrarolioBean) -> Unit) {
        this.onKownItemClick = onKownItemClick
    }

    /**
     * Stores the callback for the "more" link. Call it before the list becomes clickable.
     */
    fun setMoreClickListener (onMoreClick: (String, String) ->Unit) {
        this.onMoreClick = onMoreClick
    }
    /**
     * Looks up every view with findViewById on each bind, because ViewHolder keeps no view
     * references. Visibility and listeners are reset or overwritten here, so a recycled card does
     * not keep the state of the teacher it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val teacherItem = holder.itemView
        teacherItem.findViewById<TextView>(R.id.tacher_name_tv).setText(teacherKown[position].author.name)
        // The "more" link appears only when the teacher has at least four courses. For example, 3
        // courses hide it, while 4 or 7 courses show it.
        if (teacherKown.get(position).knowledge_list.size < 4) {
            teacherItem.findViewById<TextView>(R.id.teacher_more_tv).visibility = View.GONE
        } else {
            teacherItem.findViewById<TextView>(R.id.teacher_more_tv).visibility = View.VISIBLE
        }
        // The lambda captures the bound position, so it reads the author from the list as it
        // stands when the user taps.
        teacherItem.findViewById<TextView>(R.id.teacher_more_tv).setOnClickListener({
            onMoreClick.invoke(teacherKown[position].author.name, teacherKown[position].author.id.toString())
        })
        // One options object serves all four covers: a center crop, then corners rounded by 5dp
        // converted to pixels.
        val options = RequestOptions()
        options.transforms(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(5f)))
        // All slots and the second row start hidden, so a recycled holder shows only this teacher's courses
        teacherItem.findViewById<LinearLayout>(R.id.teacher_kown1_ll).visibility = View.GONE
        teacherItem.findViewById<LinearLayout>(R.id.teacher_kown2_ll).visibility = View.GONE
        teacherItem.findViewById<LinearLayout>(R.id.teacher_kown3_ll).visibility = View.GONE
        teacherItem.findViewById<LinearLayout>(R.id.teacher_kown4_ll).visibility = View.GONE
        // teacher2_kown_ll is the second row. Only the third course makes it visible again, so a
        // teacher with one or two courses shows a single row.
        teacherItem.findViewById<LinearLayout>(R.id.teacher2_kown_ll).visibility = View.GONE
        // Each of the first four courses fills its own slot in the item layout
        for (i in 0 until teacherKown[position].knowledge_list.size) {
            // The if/else chain handles only indices 0 to 3. With six courses, indices 4 and 5
            // match no branch and are skipped.
            val kown_data = teacherKown[position].knowledge_list.get(i)
            if (0 == i) {
                val kown1 = teacherItem.findViewById<LinearLayout>(R.id.teacher_kown1_ll)
                kown1.setOnClickListener({
                    onKownItemClick.invoke(kown_data)
                })
                // context!! throws if the adapter was built with a null context.
                Glide.with(context!!).load(kown_data.cover.url).apply(options)
                        .into(teacherItem.findViewById<ImageView>(R.id.teacher_kown1_avater_iv))
                kown1.visibility = View.VISIBLE
                teacherItem.findViewById<TextView>(R.id.teacher_kown1_title_tv).setText(kown_data.title)
                // All four badges are cleared before the loop, so only the expense types of this
                // course show. A course can show several badges, and a type string not matched
                // below shows none.
                teacherItem.findViewById<TextView>(R.id.teacher_free_tv1).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_vip_tv1).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_score_tv1).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_fee_tv1).setVisibility(View.GONE)
                // This loop's i shadows the outer index. Inside it, i is an expense-type string,
                // not a slot number.
                for (i in kown_data.getExpense_types()) {

                    when (i) {
                        "pay" -> teacherItem.findViewById<TextView>(R.id.teacher_fee_tv1).setVisibility(View.VISIBLE)
                        "vip" -> teacherItem.findViewById<TextView>(R.id.teacher_vip_tv1).setVisibility(View.VISIBLE)
                        "free" -> teacherItem.findViewById<TextView>(R.id.teacher_free_tv1).setVisibility(View.VISIBLE)
                        "score" -> teacherItem.findViewById<TextView>(R.id.teacher_score_tv1).setVisibility(View.VISIBLE)

                    }
                }

                // The preview button appears only when the course has a preview_video and that
                // preview has a video. If either is null, the button is hidden.
                if (kown_data.getPreview_video() == null || kown_data.getPreview_video().getVideo() == null) {
                    teacherItem.findViewById<TextView>(R.id.try_see_tv).visibility = View.GONE
                } else {
                    teacherItem.findViewById<TextView>(R.id.try_see_tv).visibility = View.VISIBLE
                }

                // The listener is attached even when the button is hidden. A tap posts the whole
                // course object under the "home_play_video" tag for any subscriber.
                teacherItem.findViewById<TextView>(R.id.try_see_tv).setOnClickListener({
                    EventBus.getDefault().post(kown_data, "home_play_video")
                })


            } else if (1 == i) {
                // The second slot follows the same steps as the first, but its preview button is
                // try_see_tv_right.
                val kown2 = teacherItem.findViewById<LinearLayout>(R.id.teacher_kown2_ll)
                kown2.setOnClickListener({
                    onKownItemClick.invoke(kown_data)
                })
                kown2.visibility = View.VISIBLE
                // Cover loads are asynchronous. Glide binds each request to its ImageView target,
                // so reusing the view for a new request replaces the earlier load.
                Glide.with(context!!).load(kown_data.cover.url).apply(options)
                        .into(teacherItem.findViewById<ImageView>(R.id.teacher_kown2_avater_iv))
                teacherItem.findViewById<TextView>(R.id.teacher_kown2_title_tv).setText(kown_data.title)
                teacherItem.findViewById<TextView>(R.id.teacher_free_tv2).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_vip_tv2).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_score_tv2).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_fee_tv2).setVisibility(View.GONE)
                for (i in kown_data.getExpense_types()) {

                    when (i) {
                        "pay" -> teacherItem.findViewById<TextView>(R.id.teacher_fee_tv2).setVisibility(View.VISIBLE)
                        "vip" -> teacherItem.findViewById<TextView>(R.id.teacher_vip_tv2).setVisibility(View.VISIBLE)
                        "free" -> teacherItem.findViewById<TextView>(R.id.teacher_free_tv2).setVisibility(View.VISIBLE)
                        "score" -> teacherItem.findViewById<TextView>(R.id.teacher_score_tv2).setVisibility(View.VISIBLE)

                    }
                }
                if (kown_data.getPreview_video() == null || kown_data.getPreview_video().getVideo() == null) {
                    teacherItem.findViewById<TextView>(R.id.try_see_tv_right).visibility = View.GONE
                } else {
                    teacherItem.findViewById<TextView>(R.id.try_see_tv_right).visibility = View.VISIBLE
                }
                teacherItem.findViewById<TextView>(R.id.try_see_tv_right).setOnClickListener({
                    EventBus.getDefault().post(kown_data, "home_play_video")
                })

            } else if (2 == i) {
                // The third slot sits in the second row, so it also reveals teacher2_kown_ll.
                val kown3 = teacherItem.findViewById<LinearLayout>(R.id.teacher_kown3_ll)
                kown3.setOnClickListener({
                    onKownItemClick.invoke(kown_data)
                })

                // The row is shown before its slot. When there are exactly three courses, the
                // fourth slot stays hidden from the reset above.
                teacherItem.findViewById<LinearLayout>(R.id.teacher2_kown_ll).visibility = View.VISIBLE
                kown3.visibility = View.VISIBLE
                Glide.with(context!!).load(kown_data.cover.url).apply(options)
                        .into(teacherItem.findViewById<ImageView>(R.id.teacher_kown3_avater_iv))
                teacherItem.findViewById<TextView>(R.id.teacher_kown3_title_tv).setText(kown_data.title)
                teacherItem.findViewById<TextView>(R.id.teacher_free_tv3).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_vip_tv3).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_score_tv3).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_fee_tv3).setVisibility(View.GONE)

                // The same badge mapping as the first two slots: "pay" shows the fee label, "vip"
                // shows the VIP label, "free" shows the free label and "score" shows the score
                // label.
                for (i in kown_data.getExpense_types()) {

                    when (i) {
                        "pay" -> teacherItem.findViewById<TextView>(R.id.teacher_fee_tv3).setVisibility(View.VISIBLE)
                        "vip" -> teacherItem.findViewById<TextView>(R.id.teacher_vip_tv3).setVisibility(View.VISIBLE)
                        "free" -> teacherItem.findViewById<TextView>(R.id.teacher_free_tv3).setVisibility(View.VISIBLE)
                        "score" -> teacherItem.findViewById<TextView>(R.id.teacher_score_tv3).setVisibility(View.VISIBLE)
                    }
                }
                if (kown_data.getPreview_video() == null || kown_data.getPreview_video().getVideo() == null) {
                    teacherItem.findViewById<TextView>(R.id.try_see_tv3).visibility = View.GONE
                } else {
                    teacherItem.findViewById<TextView>(R.id.try_see_tv3).visibility = View.VISIBLE
                }
                teacherItem.findViewById<TextView>(R.id.try_see_tv3).setOnClickListener({
                    EventBus.getDefault().post(kown_data, "home_play_video")
                })

            } else if (3 == i) {
                // The fourth slot is the last slot the layout offers. It is filled only when the
                // teacher has at least four courses, which is also when the "more" link becomes
                // visible.
                val kown4 = teacherItem.findViewById<LinearLayout>(R.id.teacher_kown4_ll)
                kown4.setOnClickListener({
                    onKownItemClick.invoke(kown_data)
                })
                kown4.visibility = View.VISIBLE
                Glide.with(context!!).load(kown_data.cover.url).apply(options)
                        .into(teacherItem.findViewById<ImageView>(R.id.teacher_kown4_avater_iv))
                teacherItem.findViewById<TextView>(R.id.teacher_kown4_title_tv).setText(kown_data.title)
                teacherItem.findViewById<TextView>(R.id.teacher_free_tv4).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_vip_tv4).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_score_tv4).setVisibility(View.GONE)
                teacherItem.findViewById<TextView>(R.id.teacher_fee_tv4).setVisibility(View.GONE)
                for (i in kown_data.getExpense_types()) {

                    when (i) {
                        "pay" -> teacherItem.findViewById<TextView>(R.id.teacher_fee_tv4).setVisibility(View.VISIBLE)
                        "vip" -> teacherItem.findViewById<TextView>(R.id.teacher_vip_tv4).setVisibility(View.VISIBLE)
                        "free" -> teacherItem.findViewById<TextView>(R.id.teacher_free_tv4).setVisibility(View.VISIBLE)
                        "score" -> teacherItem.findViewById<TextView>(R.id.teacher_score_tv4).setVisibility(View.VISIBLE)
                    }
                }
                if (kown_data.getPreview_video() == null || kown_data.getPreview_video().getVideo() == null) {
                    teacherItem.findViewById<TextView>(R.id.try_see_tv4).visibility = View.GONE
                } else {
                    teacherItem.findViewById<TextView>(R.id.try_see_tv4).visibility = View.VISIBLE
                }
                // As in the other slots, each bind overwrites this listener, so the tap always
                // sends the course currently shown in the slot.
                teacherItem.findViewById<TextView>(R.id.try_see_tv4).setOnClickListener({
                    EventBus.getDefault().post(kown_data, "home_play_video")
                })

            }
        }
    }


    /**
     * Inflates item_other_teacher with attachToRoot false, because RecyclerView attaches the item
     * view itself. The parent's layout params still apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherTeacherAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_other_teacher, parent, false))
    }

    /**
     * Holds only the item view. All child views are looked up again on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}

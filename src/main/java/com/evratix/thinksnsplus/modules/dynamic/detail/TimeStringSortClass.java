/*
 * Orders DynamicCommentBean objects by comparing their created_at values. The no-argument
 * constructor leaves reversed true, giving descending order, and passing false gives ascending
 * order.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

import java.util.Comparator;

public class TimeStringSortClass implements Comparator<DynamicCommentBean> {

  private boolean reversed = true;


  public TimeStringSortClass() {


  }

  public TimeStringSortClass(boolean reversed) {
    this.reversed = reversed;
  }


  @Override
  public int compare(DynamicCommentBean o1, DynamicCommentBean o2) {
    // For values a and b where a.compareTo(b) is negative, reverse mode returns b.compareTo(a),
    // which is positive, so a sorts after b; in reverse mode o2's value is the receiver, so a null
    // there throws.
    if (reversed) {
      return o2.getCreated_at().compareTo(o1.getCreated_at());
    } else {
      return o1.getCreated_at().compareTo(o2.getCreated_at());
    }
  }

}

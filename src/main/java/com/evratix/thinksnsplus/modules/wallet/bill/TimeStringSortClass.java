/*
 * Orders recharge records by created_at: descending compareTo order by default, ascending when
 * constructed with false.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

import java.util.Comparator;

public class TimeStringSortClass implements Comparator<RechargeSuccessBean> {
  private boolean reversed = true;

  public TimeStringSortClass(boolean reversed) {
    this.reversed = reversed;
  }

  @Override
  public int compare(RechargeSuccessBean o1, RechargeSuccessBean o2) {
    if (reversed) {
      return  o2.getCreated_at().compareTo(o1.getCreated_at());
    }
    return o1.getCreated_at().compareTo(o2.getCreated_at());
  }

  /**
   * The field initializer leaves reversed true, so this constructor gives descending order.
   */
  public TimeStringSortClass() {}
}

/*
 * Holds one VIP cost option: a duration in months, prices, currency, and enabled and chosen flags.
 */
package com.evratix.thinksnsplus.data.beans.vip

import java.io.Serializable

class VipCostBean : Serializable {
    /**
     * Reads COST_MONTH as each object is built, so reassigning it changes later defaults.
     */
    var duration = COST_MONTH
    var original_price: Int = 0
    var currency: Int = 0
    var price: String = "0"
    var enable: Boolean = false
    var choosed: Boolean = false

    companion object {

        var COST_MONTH = 1

        var COST_SEASON = 3

        var COST_YEAR = 12
    }
}

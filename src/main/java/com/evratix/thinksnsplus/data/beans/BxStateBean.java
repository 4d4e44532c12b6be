/*
 * Six independent boolean flags carried by Java serialization, each with its own getter and
 * setter. Nothing ties the flags to one another, so any combination can be stored. A flag that is
 * never set stays at the Java default of false.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class BxStateBean implements Serializable{

    /**
     * The four order flags are separate booleans, so more than one can be true at the same time.
     */
    private boolean personal_order_dongguan;
    private boolean personal_order_guangzhou;
    private boolean dealer_order_yuesheng;
    private boolean dealer_order_dimei;
    /**
     * These two flags are independent of the order flags above.
     */
    private boolean show_in_app;
    private boolean show_in_after_sales_system;

    public boolean isDealer_order_dimei() {
        return dealer_order_dimei;
    }

    public boolean isDealer_order_yuesheng() {
        return dealer_order_yuesheng;
    }

    public boolean isPersonal_order_dongguan() {
        return personal_order_dongguan;
    }

    public boolean isPersonal_order_guangzhou() {
        return personal_order_guangzhou;
    }

    public boolean isShow_in_after_sales_system() {
        return show_in_after_sales_system;
    }

    public boolean isShow_in_app() {
        return show_in_app;
    }

    public void setDealer_order_dimei(boolean dealer_order_dimei) {
        this.dealer_order_dimei = dealer_order_dimei;
    }

    public void setDealer_order_yuesheng(boolean dealer_order_yuesheng) {
        this.dealer_order_yuesheng = dealer_order_yuesheng;
    }

    public void setPersonal_order_dongguan(boolean personal_order_dongguan) {
        this.personal_order_dongguan = personal_order_dongguan;
    }

    public void setPersonal_order_guangzhou(boolean personal_order_guangzhou) {
        this.personal_order_guangzhou = personal_order_guangzhou;
    }

    public void setShow_in_after_sales_system(boolean show_in_after_sales_system) {
        this.show_in_after_sales_system = show_in_after_sales_system;
    }

    public void setShow_in_app(boolean show_in_app) {
        this.show_in_app = show_in_app;
    }
}

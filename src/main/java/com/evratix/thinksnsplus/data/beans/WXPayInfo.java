/*
 * Carries six payment parameters as strings: noncestr, packagestr, partnerid, prepayid, sign and
 * timestamp. There is no logic here, only getters and setters, and every field is null until set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class WXPayInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String noncestr;
    private String packagestr;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * timestamp is a String rather than a number, so this class does no numeric conversion on it.
     */
    private String timestamp;

    public WXPayInfo() {
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackagestr() {
        return packagestr;
    }

    public void setPackagestr(String packagestr) {
        this.packagestr = packagestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}

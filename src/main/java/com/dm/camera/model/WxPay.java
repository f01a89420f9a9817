/*
 * Carries the seven values of a prepay order that PayActivity passes unchanged, in this order, to
 * the WeChat pay call.
 */
package com.dm.camera.model;

import com.google.gson.annotations.SerializedName;

/**
 * The prepay order from traffic_wx_preorder: the fields WeChat pay needs.
 */
public class WxPay {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Java cannot name a field package because it is a keyword, so Gson maps the JSON key
     * "package" onto packageValue in both directions.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    /**
     * Returns the value the server sent under the key "package".
     */
    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}

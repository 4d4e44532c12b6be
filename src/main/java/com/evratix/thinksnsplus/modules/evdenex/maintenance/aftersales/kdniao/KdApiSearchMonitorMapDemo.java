/*
 * Sends one form-encoded POST holding a JSON request with the waybill number and a signature over
 * it, and returns the response body as text. orderOnlineByJson builds the body, encrypt signs it
 * with AppKey, and sendPost does the round trip on the calling thread.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.kdniao;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;

/**
 * 快递鸟 (Kdniao) 快递查询地图版: asks for the track and route map of one waybill and returns the
 * answer JSON (parsed by the caller into KDNiaoBean). Blocking, run it off the main thread.
 */
public class KdApiSearchMonitorMapDemo {

    /*商户ID和API key, 由快递鸟提供*/
    private static final String EBusinessID = "YOUR_EBUSINESS_ID";
    private static final String AppKey = "YOUR_APP_KEY";
    private static final String RequestType = "8003";
    private static final String ReqURL = "https://api.kdniao.com/Ebusiness/EbusinessOrderHandle.aspx";

    /**
     * 查询运单轨迹 by the waybill number.
     */
    public String orderOnlineByJson(String logisticCode) throws Exception {
        String requestData = "{'LogisticCode':'" + logisticCode + "'}";
        // The signature is taken over the raw JSON before it is URL-encoded, and then both are
        // encoded for the form body, since base64 output can contain '+', '/' and '='.
        String params = "RequestData=" + URLEncoder.encode(requestData, "UTF-8")
                + "&EBusinessID=" + EBusinessID
                + "&RequestType=" + RequestType
                + "&DataSign=" + URLEncoder.encode(encrypt(requestData, AppKey), "UTF-8")
                + "&DataType=2";
        return sendPost(ReqURL, params);
    }

    /**
     * 签名: base64(md5(内容 + AppKey)).
     */
    private String encrypt(String content, String keyValue) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] digest = md.digest((content + keyValue).getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff and %02x gives two lowercase hex digits per byte, e.g. -1 becomes
            // "ff" and 5 becomes "05", so the 16-byte digest always gives 32 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        // The hex text, not the raw digest, is base64-encoded: 32 ASCII bytes give 44 characters
        // ending in one '='. NO_WRAP keeps line breaks out.
        return Base64.encodeToString(hex.toString().getBytes("UTF-8"), Base64.NO_WRAP);
    }

    private String sendPost(String url, String params) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = conn.getOutputStream();
        out.write(params.getBytes("UTF-8"));
        out.flush();
        out.close();
        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
        StringBuilder result = new StringBuilder();
        String line;
        // Lines are joined without their line breaks, and an HTTP error status makes
        // getInputStream throw instead of returning a body.
        while ((line = in.readLine()) != null) {
            result.append(line);
        }
        in.close();
        conn.disconnect();
        return result.toString();
    }
}

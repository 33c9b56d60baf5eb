/*
 * Order fields mapped by Simple XML to child elements of an xml root, each named after its field.
 * The constructor sets all ten fields. toString ignores sign, so the text to sign is the same
 * whether sign is still null or already set, and setSign stores the result afterwards.
 */
package com.dravonex.pay.wx;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * WeChat's unified order, sent as XML. toString gives the non-empty fields but sign as
 * "key=value&" in key order, the text WxPay.genSign signs.
 */
@Root(name = "xml")
public class OrederSendInfo {
    @Element
    private String appid;
    @Element
    private String mch_id;
    @Element
    private String nonce_str;
    @Element
    private String body;
    @Element
    private String out_trade_no;
    @Element
    private String total_fee;
    @Element
    private String spbill_create_ip;
    @Element
    private String notify_url;
    @Element
    private String trade_type;
    /**
     * Optional so the object can be written while sign is null; the nine other elements are
     * required.
     */
    @Element(required = false)
    private String sign;

    public OrederSendInfo(String appid, String mch_id, String nonce_str, String body,
                          String out_trade_no, String total_fee, String spbill_create_ip,
                          String notify_url, String trade_type, String sign) {
        this.appid = appid;
        this.mch_id = mch_id;
        this.nonce_str = nonce_str;
        this.body = body;
        this.out_trade_no = out_trade_no;
        this.total_fee = total_fee;
        this.spbill_create_ip = spbill_create_ip;
        this.notify_url = notify_url;
        this.trade_type = trade_type;
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        // Pairs are listed by hand in ascending ASCII key order and are not sorted at run time, so
        // a new field must go in at its sorted place.
        String[][] fields = {{"appid", appid}, {"body", body}, {"mch_id", mch_id},
                {"nonce_str", nonce_str}, {"notify_url", notify_url}, {"out_trade_no", out_trade_no},
                {"spbill_create_ip", spbill_create_ip}, {"total_fee", total_fee},
                {"trade_type", trade_type}};
        StringBuilder sb = new StringBuilder();
        for (String[] field : fields) {
            // Null or empty values are skipped, so with body empty the text runs
            // appid=...&mch_id=...; the last kept pair still ends with &.
            if (field[1] != null && !field[1].isEmpty()) {
                sb.append(field[0]).append('=').append(field[1]).append('&');
            }
        }
        return sb.toString();
    }
}

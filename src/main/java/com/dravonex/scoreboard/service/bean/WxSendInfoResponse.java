package com.dravonex.scoreboard.service.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * XML answer of WeChat's unified order; only the fields the app uses are read.
 */
@Root(name = "xml", strict = false)
public class WxSendInfoResponse {
    @Element(name = "prepay_id", required = false)
    private String prepay_id;
    @Element(name = "nonce_str", required = false)
    private String nonce_str;

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }
}

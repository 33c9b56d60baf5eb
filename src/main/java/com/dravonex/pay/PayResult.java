package com.dravonex.pay;

import java.util.Map;

/**
 * The map Alipay's payV2 returns, plus the "id" realPay adds. resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String id;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        id = rawResult.get("id");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getId() {
        return id;
    }
}

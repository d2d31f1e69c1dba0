/*
 * Copies the three fields of an Alipay payV2 result map into read-only fields.
 */
package com.landanix.xiangtong.util;

import java.util.Map;

/**
 * Alipay payV2 result: resultStatus "9000" is paid, "6001" cancelled.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A key missing from the map leaves its field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}

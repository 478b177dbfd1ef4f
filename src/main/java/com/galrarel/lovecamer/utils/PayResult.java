package com.galrarel.lovecamer.utils;

import java.util.Map;

/**
 * The map that Alipay's PayTask.payV2 answers. resultStatus "9000" is a paid order.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

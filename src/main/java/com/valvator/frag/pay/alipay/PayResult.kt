package com.valvator.frag.pay.alipay

/**
 * The map that PayTask.payV2 returns, read by name: resultStatus ("9000" = paid), result (the
 * signed reply to verify) and memo.
 */
class PayResult(rawResult: Map<String, String>?) {
    /**
     * A null map leaves all three fields null, as does a missing key.
     */
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}

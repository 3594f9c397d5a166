package com.valvator.frag.pay.alipay

/**
 * The map that AuthTask.authV2 returns: resultStatus, memo, and result, a query string whose
 * result_code is "200" on success. removeBrackets drops the quotes around its values.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
    /**
     * The result is split on & and then on the first = only. For example, result_code="200" gives
     * 200 when removeBrackets is set; a missing key gives null.
     */
    val resultCode: String? = result?.split("&")
        ?.map { it.split("=", limit = 2) }
        ?.firstOrNull { it.size == 2 && it[0] == "result_code" }
        ?.get(1)?.let { if (removeBrackets) it.removeSurrounding("\"") else it }

    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}

/*
 * Writes a code, possibly null, to NetIndicator.code on the main dispatcher, whatever thread the
 * caller is on.
 */
package com.valvator.common.net

import com.valvator.NetIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun actionWithCodeTask(code: Int?) = withContext(Dispatchers.Main) {
    NetIndicator.code.value = code
}

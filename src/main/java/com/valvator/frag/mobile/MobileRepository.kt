/*
 * Keeps one shared instance that asks the server for a mobile verification code and for its check
 * result, both as suspend calls returning nullable values.
 */
package com.valvator.frag.mobile

import com.valvator.common.net.Net
import com.valvator.common.net.ResultRaw

class MobileRepository {

    companion object {
        @Volatile
        private var instance: MobileRepository? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                instance ?: MobileRepository().also { instance = it }
            }
    }


    /**
     * 获取验证码
     */
    suspend fun fetchCode(): MobileVerifyNumberBean? {
        return Net.fetchBeanData<MobileVerifyNumberBean>(
            "verify/getMbVrCd",
            MobileVerifyNumberBean::class.java
        )
    }


    /**
     * 检查接受
     */
    suspend fun checkResult(): ResultRaw? {
        return Net.fetchRaw("verify/MbCheck")
    }

}

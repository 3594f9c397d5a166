/*
 * Holds process-wide flags: the agreement screen status, which starts as SKIP, and whether the
 * first-launch check should run.
 */
package com.valvator.first

object First{
    //枚举类型表示是否需要展示用户协议界面,是的话是否已经同意了?
    enum class UserAgreementStatus{
        SHOW, //需要展示
        SKIP, //表示已经同意，已经跳过用户协议
        DENY, //用户拒绝了，需要finish()
    }

    var needCheckFirstAgreement: UserAgreementStatus = UserAgreementStatus.SKIP    //用户协议的展示状态
    var needCheck: Boolean =true //是否需要检查首次进入标志


}

/*
 * Opens the agreement and privacy pages in a web dialog through Box.showWeb, using the context
 * given at construction.
 */
package com.valvator.common

import android.content.Context

class Agreement(private val context: Context) {

        //用户协议
    fun showAgreement(){
        Box.showWeb("https://portal.example/site/index/agreement/", "开搞™用户协议",context)
    }


    //隐私条约
    fun showPrivacy(){
        Box.showWeb("https://portal.example/site/index/privacy/", "开搞™隐私政策",context)
    }

}

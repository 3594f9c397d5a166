/*
 * Maps a need's numeric status to its display label. Null or unlisted codes give 未知.
 */
package com.valvator.frag.need

object NeedAdapter {



    fun statusText(status:Int?):String {
        return when(status) {
            0->"未启用"
            1->"启用"
            2->"完成 停止展示"
            3->"挂起 停止展示"
            4->"取消 停止展示"
            else-> "未知"
        }
    }

}

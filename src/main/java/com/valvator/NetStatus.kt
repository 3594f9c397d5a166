package com.valvator

/**
 * What the status indicator under MainActivity's action bar shows; OK hides it.
 */
enum class NetStatus(val info: CharSequence, val icon: Int) {
    /**
     * Each status needs a text and a drawable. An empty info, as here, shows no text.
     */
    OK("", R.drawable.kaigao_icon),
    EMPTY("没有找到数据", R.drawable.kaigao_icon),
}

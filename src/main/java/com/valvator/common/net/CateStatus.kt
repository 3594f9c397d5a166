package com.valvator.common.net

/**
 * Process-wide flag with no synchronization; whoever reads it is expected to reset it after
 * refreshing.
 */
object CateStatus {
    /**
     *  如果 CateModel List 发生变化，给那一个 Page 刷新
     */
    var isListUpdate: Boolean= false

    /**
     * Whether the home screen's to-do list has been fetched from index/todo.
     */
    var isTodoUpdate: Boolean = false
}

/*
 * Builds callback functions that each launch a coroutine in the given scope, send a form map to a
 * URL through SubmitRepository, and publish any non-null parsed result of type T into the
 * LiveData. The factory methods do no network work themselves; they return lambdas that callers
 * wire to UI events. Every request carries the id, key and see values from the constructor, plus
 * an optional action-specific entry or file list.
 */
package com.valvator.frag.cell.submit

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 带回调的提交
 */
class SubmitBox<T>(
    val scope: CoroutineScope,
    val clazz: Class<T>,
    val live: MutableLiveData<T>,
    val id: Int? = null,
    val key: String? = null,
    val see: String? = null
) {

    private val repository = SubmitRepository()

    /**
     * Null properties become the literal string "null" through toString(), e.g. id = null, key =
     * "name" gives {id="null", key="name", see="null"}.
     */
    private fun createDataMap(): MutableMap<String, String> {
        return mutableMapOf<String, String>().also {
            it["id"] = id.toString()
            it["key"] = key.toString()
            it["see"] = see.toString()
        }
    }

    /**
     * 单一文本编辑提交
     * @param field 目标字段
     * @param url 提交 url
     */
    fun textSubmit(url: String, field: String): (String) -> Unit {
        return { value: String ->
            scope.launch {
                val map = createDataMap().also {
                    // Added after the base entries, so a field named "id", "key" or "see" replaces
                    // that value.
                    it[field] = value
                }
                repository.submitTextEdit(
                    url,
                    map,
                    clazz
                )?.also {
                    // Skipped when the repository returns null; LiveData.setValue must run on the
                    // main thread, so the scope has to dispatch there.
                    live.value = it
                }
            }
        }
    }

    /**
     * 带id
     */
    fun btnSubmit(url: String, action: (() -> Unit)? = null): () -> Job {
        return {
            scope.launch {
                val map = createDataMap()
                repository.submitTextEdit(
                    url, map, clazz
                )?.also {
                    live.value = it
                }
                // Runs after the request even when the result is null; if the request throws, the
                // coroutine ends before this line.
                action?.invoke()
            }
        }
    }

    /**
     * 单字段+单图片, key 为 pic
     */
    fun postPic(url: String): (String) -> Job {
        return { file: String ->
            scope.launch {
                val map = createDataMap()
                val files = listOf(file)
                repository.postAlbum(
                    url, clazz, map, files
                )?.also {
                    live.value = it
                }
            }
        }
    }

    /**
     * 字段+多图片
     */
    fun postAlbum(url: String): (List<String>) -> Job {
        return { files: List<String> ->
            scope.launch {
                val map = createDataMap()
                repository.postAlbum(
                    url, clazz, map, files
                )?.also {
                    live.value = it
                }
            }
        }
    }

    /**
     * 删除
     * 1. 参数 id
     * 2. 标志 key
     * 3. 删除的内容 value
     */
    fun deleteAlbum(url: String): (String) -> Job {
        return { value: String ->
            scope.launch {
                val map = createDataMap().also {
                    // The content to delete travels under the fixed "delete" key next to id and
                    // key.
                    it["delete"] = value
                }
                repository.submitTextEdit(
                    url, map, clazz
                )?.also {
                    live.value = it
                }
            }
        }
    }

}

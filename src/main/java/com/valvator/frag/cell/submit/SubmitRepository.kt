/*
 * Delegates each submission straight to Net and returns its parsed result of type T, adding no
 * caching or error handling of its own.
 */
package com.valvator.frag.cell.submit

import com.valvator.common.net.Net

class SubmitRepository {
    suspend fun <T> submitTextEdit(
        url: String,
        data: Map<String, String>,
        clazz: Class<T>
    ) = Net.fetchBeanData<T>(url, data, clazz)

    /**
     * SubmitBox never passes name, so its uploads always use "pic".
     */
    suspend fun <T> postAlbum(
        url: String,
        clazz: Class<T>,
        data: Map<String, String>,
        files: List<String>,
        name: String = "pic"
    ) = Net.postPathFilesReturnBean<T>(
        url, name, files,
        data = data, clazz = clazz
    )

}

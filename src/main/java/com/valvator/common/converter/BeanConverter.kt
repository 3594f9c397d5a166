package com.valvator.common.converter

import com.google.gson.Gson

/**
 * Turns a bean into form fields: each non-null field by its JSON name, numbers and booleans as
 * text, lists and objects as JSON text.
 */
object BeanConverter {
    fun <T> bean2StringMap(bean: T): Map<String, String>? {
        // A bean that serialises to a primitive, an array or JSON null gives null instead of a
        // map.
        val tree = Gson().toJsonTree(bean)
        if (!tree.isJsonObject) return null
        return tree.asJsonObject.entrySet()
            .filter { !it.value.isJsonNull }
            .associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }
    }
}

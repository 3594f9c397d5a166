/*
 * Captures a full generic type through an anonymous subclass, for example object :
 * GenericType<List<String>>() {}.type.
 */
package com.valvator.common.net

import com.google.gson.reflect.TypeToken

abstract class GenericType<T> : TypeToken<T>()

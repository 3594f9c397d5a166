/*
 * Declares a top-level request code, compiled into class StartFragmentKt.
 */
@file:JvmName("StartFragmentKt")

package com.valvator.frag.start

const val firstAgreementRequestCode: Int = 56316

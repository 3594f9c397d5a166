package com.valvator.common

/**
 * Returned by Box.appExecutor(); nothing in the app runs work on it yet.
 */
class AppExecutors

/*
 * Requests splash content from the index/splash endpoint through Net, typed as WelcomeData.
 */
package com.valvator.splash

import com.valvator.common.net.Net

class WelcomeRepository {

    suspend fun fetchSplash() = Net.fetchBeanData("index/splash", WelcomeData::class.java)

}

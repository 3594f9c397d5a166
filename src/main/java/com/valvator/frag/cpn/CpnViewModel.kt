/*
 * Posts a form request through CpnItf and gates a navigation callback on the repository's
 * readiness check, both launched in viewModelScope so they stop when the ViewModel is cleared.
 */
package com.valvator.frag.cpn

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.common.net.FetchResult
import com.valvator.common.net.Net
import com.valvator.frag.login.CpnData
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class CpnViewModel : ViewModel() {

    val repository = CpnRepository.getInstance()

    fun freshCpn() {
        val itf = Net.getLink(CpnItf::class.java)
        // The call object is created up front with fixed names, Net.fetchResult runs it later
        // inside the coroutine, and the result is only logged.
        val call = itf.fetchCpn("feaw", "awefewa")
        viewModelScope.launch {
            val result = Net.fetchResult(call)
            Log.e("CpnViewModel", "fetchCpn result===$result")
        }
    }

    fun isReadyForVerify(nav: () -> Unit) {
        viewModelScope.launch {
            if(repository.isReadyForVerify()) {
                nav()
            }
        }
    }

    interface CpnItf {
        @POST("cpn/myCpn")
        @FormUrlEncoded
        fun fetchCpn(
            @Field("first_name") first:String,
            @Field("last_name") last:String): Call<FetchResult<CpnData>>
    }

}

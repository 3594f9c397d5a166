/*
 * Holds the token and verification result as LiveData. Coroutines in viewModelScope fill them from
 * UserRepository, and the fragment observes them.
 */
package com.valvator.frag.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.login.UserRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class DoUserVerifyViewModel : ViewModel() {
  private val repository = UserRepository.getInstance()
  val bizToken = MutableLiveData<TencentUserVerifyBean>()
  val verifyResult = MutableLiveData<UserVerifyResultBean>()
  fun fetchUserVerifyBizToken(){
    viewModelScope.launch{
      // A null response leaves the previous value untouched, so observers are not notified.
      repository.fetchUserVerifyBizToken()?.let {
        bizToken.value=it
      }
    }
  }

  fun checkVerifyResult(){
    Timber.i("正在检查身份验证结果")
    viewModelScope.launch{
      repository.checkVerifyResult()?.let{
        // The user is saved only on a pass that carries one. The result is posted either way.
        if(it.pass){
          it.user?.let{user->repository.saveUser(user)}
        }
        verifyResult.value=it
      }
    }
  }
}

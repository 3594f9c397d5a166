/*
 * Base fragment for the Me screens that links login data to navigation and analytics. On create it
 * resets NetIndicator and starts location; when the activity is created it initializes device info
 * and runs a location permission check. On the first resume of each view it observes userInfo from
 * the shared LoginViewModel, which derives a token and an authentication state. It also observes
 * that state, to tag or clear analytics user IDs or to navigate to the mobile-verify or login
 * screen.
 */
package com.valvator.frag.me

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bytedance.applog.AppLog
import com.valvator.KaiGaoApp
import com.valvator.NetIndicator
import com.valvator.PublicData
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.login.LoginViewModel
import com.umeng.analytics.MobclickAgent
import timber.log.Timber

/**
 * 这个是ME界面的父fragment
 * */
open class BaseMeFragment: Fragment() {

    /**
     * Scoped to the host activity, so fragments of that activity share this instance, its userInfo
     * and its authenticationState.
     */
    val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * The view lifecycle owner that the observers were last attached to, compared by identity in
     * onResume.
     */
    private var observedViewOwner: LifecycleOwner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NetIndicator.resetStatus()
        //提前启动定位组件
        KaiGaoApp.amapLocation.startLocation()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d("BaseMeFragment", "BaseMeFragment onActivityCreated")

        PublicData.initDeviceInfo()

        // Any exception from the permission check is logged through Timber and swallowed, so setup
        // still completes.
        try {
            Box.checkLocationPermission(requireContext())
        } catch (e: java.lang.Exception) {
            Timber.e(e.message)
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d("BaseMeFragment", "BaseMeFragment界面已经启动onStart()")
    }

    override fun onResume() {
        super.onResume()
        Log.d("BaseMeFragment", "BaseMeFragment界面已经加载完成onResume()")
        // A recreated view has a new viewLifecycleOwner instance, so the identity check fails and
        // the observers are attached again; LiveData drops the old ones when the old owner is
        // destroyed.
        if (observedViewOwner === viewLifecycleOwner) return
        observedViewOwner = viewLifecycleOwner
        //根据登陆信息更新登陆状态
        loginViewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            Log.d("BaseMeFragment", "登陆信息已经更新")
            // A non-null userInfo stores its token in both the view model and PublicData. A
            // mobileVerify of 1 gives AUTHENTICATED, and any other value, such as 0, gives
            // MOBILE_VERIFY_NEED; setting the state here drives the second observer.
            if (userInfo != null) {
                loginViewModel.token = userInfo.token
                PublicData.token = userInfo.token
                if(userInfo.mobileVerify==1) {
                    loginViewModel.authenticationState.value = LoginViewModel.AuthenticationState.AUTHENTICATED
                } else {
                    loginViewModel.authenticationState.value = LoginViewModel.AuthenticationState.MOBILE_VERIFY_NEED
                }

            } else {
                // Without user info, PublicData holds a placeholder string in place of a token,
                // while the view model token is cleared.
                PublicData.token = "Need Login"
                loginViewModel.token = null
                loginViewModel.authenticationState.value = LoginViewModel.AuthenticationState.UNAUTHENTICATED
            }
        }
        // Looked up once when the observers are attached, then reused for every later state change
        // on this view.
        val navController = findNavController()
          // Both observers are registered in onResume only once per view lifecycle, so a later
          // resume of the same view adds no further observer.
          loginViewModel.authenticationState.observe(viewLifecycleOwner, Observer { authState ->
              Log.d("BaseMeFragment", "登陆状态===" + authState.toString())
              when (authState) {
                  LoginViewModel.AuthenticationState.AUTHENTICATED -> {
                      Log.d("BaseMeFragment", "authenticationState登陆好了")
                      Timber.i("标识抖音推广用户id")
                      // If userInfo is null at this point, no analytics user ID is set.
                      loginViewModel.userInfo.value?.let {
                          val id = it.id
                          AppLog.setUserUniqueID(id.toString())
                          MobclickAgent.onProfileSignIn(id.toString())
                      }
                  }
                  LoginViewModel.AuthenticationState.MOBILE_VERIFY_NEED -> {
                      Log.d("BaseMeFragment", "loginViewModel.authenticationState.observe正在导航到手机号验证界面")
                      navController.navigate(R.id.action_global_mobileVerifyFragment)
                  }
                  LoginViewModel.AuthenticationState.INVALID_AUTHENTICATION -> showErrorMessage()
                  LoginViewModel.AuthenticationState.UNAUTHENTICATED -> {

                      Log.d("BaseMeFragment", "loginViewModel.authenticationState.observe正在导航到登陆界面")
                      Timber.i("撤销标识抖音推广用户id")
                      AppLog.setUserUniqueID(null)
                      MobclickAgent.onProfileSignOff()
                      navController.navigate(R.id.action_global_loginFragment)
                  }
                  else -> {
                      Log.i("BaseMeFragment", "authenticationState无需本界面响应的状态}")
                  }
              }
          })

    }
    /**
     * This method is called when the app encounters an invalid login
     * credential.
     */
    private fun showErrorMessage() {
        Toast.makeText(requireContext(), "账号或密码错误", Toast.LENGTH_LONG).show()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        NetIndicator.resetStatus()
    }

}

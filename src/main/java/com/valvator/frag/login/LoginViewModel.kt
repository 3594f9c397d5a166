/*
 * Drives the login screen and the user's company (cpn) data on top of UserRepository and
 * CpnRepository. authenticate runs the repository login, turns the JSON payload into a UserInfo,
 * stores it, copies its token into PublicData and then posts an AuthenticationState. userInfo and
 * cpn are taken from the repository once, at construction. Each cpn action (field edit, picture
 * delete, image upload, type change) runs in viewModelScope and writes a non-null CpnData result
 * back through saveCpn; a null result leaves the stored data as it was.
 */
package com.valvator.frag.login

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valvator.PublicData
import com.valvator.common.net.Net
import com.valvator.frag.cpn.CpnRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model for Authentication screen.
 */
open class LoginViewModel : ViewModel() {
    val cpnRepository = CpnRepository.getInstance()
    var token: String? = null

    enum class AuthenticationState {
        UNAUTHENTICATED,        // 初始化
        AUTHENTICATED,
        INVALID_AUTHENTICATION,  // 用户明显被错误授权
        MOBILE_VERIFY_NEED // 用户被授权但是没有手机验证
    }

    val userRepository: UserRepository = UserRepository.getInstance()

    /**
     * Starts as UNAUTHENTICATED, and refuseAuthentication sets it back to that value.
     */
    val authenticationState = MutableLiveData<AuthenticationState>(AuthenticationState.UNAUTHENTICATED)

    val userInfo: LiveData<UserInfo?>

    val cpn: LiveData<CpnData?>

    init {
        Log.d("LoginViewModel","正在初始化LoginViewModel")
        // Both LiveData properties are assigned only here, so every screen sharing this view model
        // observes the same repository sources.
        userInfo = userRepository.findUser()
        cpn = userRepository.findCpn()
    }

    fun refuseAuthentication() {
        authenticationState.value = AuthenticationState.UNAUTHENTICATED
    }

    /**
     * Logs the user in and posts the result to [authenticationState]:
     *
     * 1. Authenticated - login succeeded and the mobile number is verified.
     * 2. Mobile verify need - login succeeded but the mobile number is not verified yet.
     * 3. Invalid authentication - login failed.
     */
    fun authenticate(username: String, password: String) {
        viewModelScope.launch {
            val result = userRepository.login(username, password)
            // Only a non-null result with code 1 counts as success; a null result or any other
            // code, such as 0, ends in INVALID_AUTHENTICATION.
            if (result?.code != null && result?.code == 1) {
                val userInfo = Gson().fromJson(result.data,UserInfo::class.java)
                Log.d("UserRepository", "获取到用户登陆账户")
                userRepository.saveUser(userInfo)
                // The token is stored before the state is posted, so an observer reacting to the
                // new state already finds it in PublicData.
                PublicData.token = userInfo.token
                // A null mobileVerify or any value other than 1, for example 0, gives
                // MOBILE_VERIFY_NEED rather than AUTHENTICATED.
                if (userInfo.mobileVerify == null || userInfo.mobileVerify != 1) {
                    authenticationState.value = AuthenticationState.MOBILE_VERIFY_NEED
                } else {
                    authenticationState.value = AuthenticationState.AUTHENTICATED
                }
            } else {
                Log.d("LoginViewModel","LoginViewModel登陆失败authenticate")
                authenticationState.value = AuthenticationState.INVALID_AUTHENTICATION
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            userRepository.logout()
        }
    }

    fun deleteUser() {
        viewModelScope.launch {
            userRepository.deleteUser()
        }
    }

    fun freshCpn() {
        viewModelScope.launch {
            val cpn = userRepository.fetchCpn()
            Log.d("LoginViewModel","获取到企业信息$cpn")
            // A null fetch deletes the stored cpn instead of keeping the old one.
            if(cpn!=null) {
                userRepository.saveCpn(cpn)
            }else{
                userRepository.deleteCpn()
            }
        }
    }

    val cpnDefault = "你当前无公司"

    // 企业信息

    fun findCpnType(cpnData: CpnData?): CpnType {
        if (cpnData == null) {
            return CpnType.NullCpn
        }
        // Only type 1 is graded by verify; any other type, null included, falls through to
        // VirtualCpn.
        val type = cpnData.type
        if (type != null && type == 1) {
            // Examples: verify 5 gives RealCpn, 15 gives DelayVerifyCpn, 25 gives InVerifyCpn, 40
            // gives FreeVerifyCpn, and 35 or null gives NoVerifyCpn.
            return if (cpnData.verify in 1..9) {
                CpnType.RealCpn
            } else if (cpnData.verify in 10..19) {
                CpnType.DelayVerifyCpn
            } else if (cpnData.verify in 20..29) {
                CpnType.InVerifyCpn
            } else if (cpnData.verify != null && cpnData.verify == 40) {
                CpnType.FreeVerifyCpn
            } else {
                CpnType.NoVerifyCpn
            }
        }
        return CpnType.VirtualCpn
    }

    // 提交对cpn进行编辑
    fun buildUploadCpnSubmit(fieldName: String): (fieldValue: String) -> Unit = { fieldValue ->
        viewModelScope.launch {
            // The field name is fixed when the lambda is built. For example,
            // buildUploadCpnSubmit("name")("x") posts the map name to x to cpn/doCpnEdit.
            val response = Net.fetchBeanData(
                "cpn/doCpnEdit",
                mapOf(fieldName to fieldValue),
                CpnData::class.java
            )

            if (response != null) {
                userRepository.saveCpn(response)
            }
        }
    }

    /**
     * Unlike the edit submitter, this lambda returns the launched Job, so the caller can join or
     * cancel the delete.
     */
    fun buidPicDelSubmit(): (pic: String) -> Job = { pic ->
        viewModelScope.launch {
            val response =
                Net.fetchBeanData("cpn/delCpnPic", mapOf("delete" to pic), CpnData::class.java)
            // 保存新的数据进数据库
            if (response != null) {
                userRepository.saveCpn(response)
            }
        }
    }

    /**
     * Held as a function-typed property so it can be passed straight to a screen as a callback; a
     * null upload result changes nothing.
     */
    val editCpnImage: (String) -> Unit = { file: String ->
        viewModelScope.launch {
            val result = userRepository.submitCpnImage(file)
            if (result != null) {
                userRepository.saveCpn(result)
            }
        }
    }

    val uploadPics: (List<String>) -> Unit = { files:List<String> ->
        viewModelScope.launch {
            // All selected files go in a single repository call, and one merged CpnData is saved.
            val result = userRepository.uploadCpnPics(files)
            Log.d("LoginViewModel", "多图上传结果===" + result)
            if (result != null) {
                userRepository.saveCpn(result)
            }
        }
    }


    fun personCpn() {
        viewModelScope.launch {
            Log.d("LoginViewModel", "正在执行注册为个人用户")
            // freeCpn registers the user as a personal user, per the log message above.
            val result = userRepository.freeCpn()
            if (result != null) {
                userRepository.saveCpn(result)
            }
        }
    }

    fun turnToRealCpn(){
        viewModelScope.launch {
            Log.d("LoginViewModel", "正在执行注册为个人用户")
            // The change goes through CpnRepository, but the result is still saved through
            // userRepository so that the cpn LiveData source is updated.
            val result = cpnRepository.turnToRealCpn()
            if (result != null) {
                userRepository.saveCpn(result)
            }
        }
    }

    fun turnToWorkTeamCpn(){
        viewModelScope.launch {
            Log.d("LoginViewModel", "正在执行注册为工程队")
            // Works like turnToRealCpn but switches to the work-team type.
            val result = cpnRepository.turnToWorkTeamCpn()
            if (result != null) {
                userRepository.saveCpn(result)
            }
        }
    }
}

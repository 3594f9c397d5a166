/*
 * Connects the login, profile and company screens to the network client `Net` and to the local
 * database reached through `Net.dataBase()`. The network methods only return parsed beans or raw
 * results. Nothing is stored locally unless `saveUser` or `saveCpn` is called, and stored copies
 * are read back through the LiveData from `findUser` and `findCpn`. One shared instance is handed
 * out by `getInstance`.
 */
package com.valvator.frag.login

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.valvator.common.net.Net
import com.valvator.common.net.ResultRaw
import com.valvator.frag.user.TencentUserVerifyBean
import com.valvator.frag.user.UserVerifyResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepository {

    /**
     * Both DAOs are taken once, when the repository is built, and every method below reuses them.
     */
    val userDao = Net.dataBase().userDao()
    val cpnDao = Net.dataBase().cpnDao()


    /**
     * Only the third log writes anything, because `addUser` runs inside its string template.
     * Deleting that log line would stop the user from being saved.
     */
    suspend fun saveUser(user: UserInfo) = withContext(Dispatchers.IO) {
        Log.d(
            "UserRepository",
            "setUser正在写入用户登陆账户"
        )
        Log.d(
            "UserRepository",
            "addUser正在写入用户登陆账户"
        )
        Log.d(
            "UserRepository",
            "addUserId===${userDao.addUser(user)}"
        )
    }

    /**
     * This is not a suspend function: it hands back the DAO's LiveData to observe rather than
     * reading a value now.
     */
    fun findUser(): LiveData<UserInfo?> {
        return userDao.getUser()
    }


    /**
     * Credentials go out as a two-entry map, and the unparsed result is left for the caller to
     * interpret.
     */
    suspend fun login(username: String, password: String): ResultRaw? {
        val map = mapOf("username" to username, "password" to password)
        return Net.fetchRaw("user/login", map)
    }

    suspend fun logout() = withContext(Dispatchers.IO) {
        userDao.logout()
    }

    /**
     * Sends one profile field as a single-property JSON object, so field "nickname" with value
     * "Tom" becomes {"nickname":"Tom"}. The response is parsed as `UserInfo`.
     */
    suspend fun submitUser(field: String, value: String): UserInfo? {
        val jsonObj = JsonObject()
        jsonObj.addProperty(field, value)
        return Net.fetchBeanData("user/editProfile", jsonObj, UserInfo::class.java)
    }

    /**
     * This overload posts the whole bean to the same endpoint instead of one field.
     */
    suspend fun submitUser(user: UserInfo): UserInfo? {
        Log.d("UserRepository", "正在向服务器提交用户资料变更")
        val result = Net.fetchBeanDataWithBean("user/editProfile", user, UserInfo::class.java)
        Log.d("UserRepository", "submitUser已经返回")
        return result
    }

    /**
     * Wraps the single path in a one-element list so it can use the multi-file upload helper under
     * the part name "pic".
     */
    suspend fun submitUerImage(path: String): UserInfo? {
        val filePaths = listOf<String>(path)
        return Net.postPathFilesReturnBean(
            "user/mePic", "pic", filePaths, null,
            UserInfo::class.java
        )
    }

    suspend fun fetchCpn(): CpnData? {
        Log.d("UserRepository", "正在获取公司信息")
        return Net.fetchBeanData("cpn/myCpn", CpnData::class.java)

    }

    /**
     * Runs on `Dispatchers.IO` like `saveUser`, whereas `deleteCpn` calls its DAO on the caller's
     * dispatcher.
     */
    suspend fun saveCpn(cpn: CpnData) {
        withContext(Dispatchers.IO) {
            cpnDao.addCpn(cpn)
        }
    }

    suspend fun deleteCpn() {
        cpnDao.delete()
    }

    fun findCpn(): LiveData<CpnData?> {
        return cpnDao.getCpn()
    }

    suspend fun submitCpnImage(path: String): CpnData? {
        val filePaths = listOf<String>(path)
        return Net.postPathFilesReturnBean(
            "cpn/cpnPic", "pic", filePaths, null,
            CpnData::class.java
        )
    }

    /**
     * Uploads to a different path from `submitCpnImage` and passes an extra `true` argument
     * through to `Net`.
     */
    suspend fun uploadCpnPics(files: List<String>): CpnData? {
        return Net.postPathFilesReturnBean(
            "cpn/cpnMultiPic",
            "pic",
            files,
            null,
            CpnData::class.java,
            true
        )
    }


    suspend fun freeCpn(): CpnData? {
        Log.d("UserRepository", "正在执行注册为个人用户网络请求")
        return Net.fetchBeanData("cpn/freeCpn", CpnData::class.java)
    }


    /**
     * The server reply is discarded, so the local logout runs once the request returns, whatever
     * it contains.
     */
    suspend fun deleteUser() {
        Net.fetchRaw("user/deleteUser")
        logout()
    }

    suspend fun fetchUserVerifyBizToken(): TencentUserVerifyBean? {
        return Net.fetchBeanData("verify/userVerify", TencentUserVerifyBean::class.java)
    }

    suspend fun checkVerifyResult(): UserVerifyResultBean? {
        return Net.fetchBeanData(
            "verify/checkUserVerifyResult",
            UserVerifyResultBean::class.java
        )
    }


    companion object {

        @Volatile
        private var instance: UserRepository? = null

        fun getInstance(): UserRepository {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a repository.
            return instance ?: synchronized(this) {
                instance ?: UserRepository().also { instance = it }
            }
        }
    }
}

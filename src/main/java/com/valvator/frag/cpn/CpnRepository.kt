/*
 * Wraps the company endpoints of Net in suspend functions and returns the parsed bean, or null
 * when Net yields none. The class is a process-wide singleton from getInstance(). It holds a DAO
 * that saveCpn alone uses, to persist a company record locally. Callers must invoke every method
 * from a coroutine.
 */
package com.valvator.frag.cpn

import android.util.Log
import com.google.gson.JsonObject
import com.valvator.common.Box
import com.valvator.common.net.FetchResult
import com.valvator.common.net.Net
import com.valvator.frag.cpn.see.SeeCpnBean
import com.valvator.frag.login.CpnDao
import com.valvator.frag.login.CpnData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpnRepository {

    /**
     * The DAO is fetched once when the singleton is built, so Net.dataBase() must be ready before
     * the first getInstance() call.
     */
    private val cpnDao = Net.dataBase().cpnDao()

    companion object {
        @Volatile
        private var instance: CpnRepository? = null
        // Double-checked locking: the outer null check skips the lock after creation, the inner
        // check stops two threads that both saw null from each building an instance, and @Volatile
        // makes the new instance visible to other threads.
        fun getInstance(): CpnRepository {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = CpnRepository()
                    }
                }
            }
            // After the synchronized block the field is set and never cleared, so the non-null
            // assertion holds.
            return instance!!
        }
    }

    /**
     * 是否准备好认证
     */
    suspend fun isReadyForVerify(): Boolean {
        val result =
            Net.fetchRaw("cpn/ready", false)
        if (result != null) {
            // A toast appears only when a response arrived, its code is not 1 and it carries a
            // message; a null response shows nothing.
            if (result.code != 1) {
                if (result.msg != null) {
                    Box.toast(result.msg)
                }
            }
        }
        // Only code 1 means ready. For example, code 0 with a message shows that message and
        // returns false, and a null result also returns false.
        return result?.code == 1
    }

    /**
     * 获取公司信息
     */
    suspend fun fetchCpn(): CpnData? {
        Log.d("UserRepository", "正在获取公司信息")
        return Net.fetchBeanData("cpn/myCpn", CpnData::class.java)
    }

    suspend fun fetchCpnUpdate(fieldName: String, value: String): CpnData? {
        // Edits one field per call: the body is a single-entry map from fieldName to value.
        return Net.fetchBeanData("cpn/doCpnEdit", mapOf(fieldName to value), CpnData::class.java)
    }

    /**
     * 提交营业执照
     */
    suspend fun submitLicenceImage(path: String): CpnData? {
        // Uploads exactly one file, the given path, under the form field "pic".
        return Net.postPathFilesReturnBean("cpn/licenseSave", "pic", listOf(path), null, CpnData::class.java)
    }

    /**
     * 获取银行数据
     */
    suspend fun fetchBank(): BankBean? {
        return Net.fetchBeanData("cpn/bank", BankBean::class.java)
    }

    /**
     * 提交审核
     */
    suspend fun verify(data: Map<String, String>): CpnData? {
        return Net.fetchBeanData("cpn/submitVerify", data, CpnData::class.java)
    }

    /**
     * 延期复核
     */
    suspend fun doDelay(): FetchResult<CpnData>? {
        // This returns the whole FetchResult instead of the bare bean, so callers can read the
        // response code and message as well as the data.
        return Net.fetchResultBean("cpn/delay", CpnData::class.java)
    }

    /**
     * 保存公司数据
     */
    suspend fun saveCpn(cpn: CpnData) {
        // The Room-style DAO write is moved to the IO dispatcher, so callers on the main thread
        // don't block, and the call suspends until the insert finishes.
        withContext(Dispatchers.IO) {
            cpnDao.addCpn(cpn)
        }
    }

    /**
     * 查看公司信息
     */
    suspend fun fetchSeeCpn(id: Int, see: String): SeeCpnBean? {
        // The request map holds strings only, so id is converted: id 42 with see "1" sends
        // {"id":"42","see":"1"}.
        val map = mapOf("id" to id.toString(), "see" to see)
        return Net.fetchBeanData("cpn/seeCpn", map, SeeCpnBean::class.java)
    }

    /**
     * 转真实公司
     */
    suspend fun turnToRealCpn(): CpnData? {
        return Net.fetchBeanData("cpn/turnToRealCpn", CpnData::class.java)
    }

    /**
     * 取款信息设置
     */
    suspend fun fetchBankGetMoney(): BankGetMoneyDate? {
        return Net.fetchBeanData("cpn/getCpnBankInfo", BankGetMoneyDate::class.java)
    }

    /**
     * 取款设置编辑
     */
    suspend fun editBankGetMoney(json:JsonObject):BankGetMoneyDate? {
        // Unlike the map-based calls, this sends the caller's JsonObject as the request body as it
        // stands.
        return Net.fetchBeanData("cpn/editBankInfo",json,BankGetMoneyDate::class.java)
    }

    /**
     * 取款信息设置-提交银行卡
     */
    suspend fun submitBank():BankGetMoneyDate? {
        return Net.fetchBeanData("cpn/submitBankNumber",BankGetMoneyDate::class.java)
    }

    /**
     * 取款信息设置-提交取款
     */
    suspend fun submitMoney():BankGetMoneyDate? {
        return Net.fetchBeanData("cpn/submitBankMoney",BankGetMoneyDate::class.java)
    }

    /**
     * 转劳务公司
     */
    suspend fun turnToWorkTeamCpn():CpnData? {
        return Net.fetchBeanData("cpn/workTeamCpn",CpnData::class.java)
    }
}

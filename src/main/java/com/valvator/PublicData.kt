/*
 * A process-wide singleton holding category ids, the business mode, the token, the location and
 * device identifiers that screens share. getBaseCate and getBaseMachineCate choose ids from
 * businessEngineeringMode: false picks the industry ids and true picks the engineering ones.
 * parentCate is a one-shot override that the next getBaseCate call consumes, including any read of
 * the baseCate property. initDeviceInfo has to run before the identifier fields hold anything but
 * null.
 */
package com.valvator

import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.valvator.common.DeviceInfo
import com.valvator.frag.cate.CateData
import timber.log.Timber

/**
 * 全局数据管理工具
 */
object PublicData {

    const val appName = "开搞20200322"

    /**
     * 主分类
     */
    const val primaryCate = 0
    /**
     * 工程施工主分类
     */
    const val primaryEngineeringCate = 1
    /**
     * 工业制造主分类
     */
    const val primaryIndustryCate = 5

    /**
     * 工程施工中的工程机械分类
     */
    const val engineeringMachineCate = 7
    /**
     * 工业制造的器械设备分类
     */
    const val industryMachineCate = 15

    /**
     * 当前版本号
     */
    const val version = 1.01f

    /**
     * 父分类信息
     */
    var parentCate: Int? = null

    /**
     * The selected category id starts at primaryCate, which is 0.
     */
    val selectCateIdLiveData = MutableLiveData(primaryCate)

    //选中的分类
    val selectCateLiveData = MutableLiveData<CateData>()

    //重置选中的分类
    fun resetSelectCateLiveData(){
        // setValue is the main-thread LiveData setter, so this reset has to be called on the main
        // thread.
        selectCateLiveData.value = null
    }


    val businessEngineeringMode = MutableLiveData(false)



    /**
     * A null LiveData value counts as false, which means industry mode.
     */
    val businessMode get() = businessEngineeringMode.value?:false


    /**
     * 根据业务模式获取基准品类
     */
    fun getBaseCate() :Int{
        Timber.d("正在获取基准品类")
        // Example: parentCate = 3 returns 3 and clears the field, so the next call returns 5 in
        // industry mode or 1 in engineering mode.
        val temporaryCate = parentCate
        return if (temporaryCate != null){
            parentCate = null
            Timber.d("临时基准品类$temporaryCate")
            temporaryCate
        } else {
            if (!businessMode) {
                primaryIndustryCate
            } else {
                primaryEngineeringCate
            }
        }
    }

    /**
     * 基准品类, as a property.
     */
    @get:JvmName("baseCate")
    val baseCate: Int get() = getBaseCate()

    /**
     * 根据业务模式获取设备基准品类
     */
    fun getBaseMachineCate() :Int{

        // No override applies here: businessMode false gives 15 and true gives 7.
        val baseMachineCate = if (!businessMode) {
            industryMachineCate
        } else {
            engineeringMachineCate
        }
        Timber.d("正在获取设备基准品类$baseMachineCate")
        return baseMachineCate
    }

    /**
     * 设备基准品类, as a property.
     */
    @get:JvmName("baseMachineCate")
    val baseMachineCate: Int get() = getBaseMachineCate()

    /**
     * This placeholder text stays until some caller assigns a real token.
     */
    var token : String = "no token now"

    /**
     * This starts as an AMapLocation built from a provider string only, so it carries no real
     * position until it is replaced.
     */
    var loc :AMapLocation = AMapLocation("定位数据为空")
    var locMsg = "尚无定位信息"

    /**
     * 手机设备IMEI号
     */
    var imei : String? = null
    var imei1 : String? = null
    var androidId : String? = null

    fun initDeviceInfo(){
        Timber.d("正在获取设备信息")
        // Indexes 0 and 1 are queried separately, and each result may be null, as the nullable
        // fields allow.
        imei = DeviceInfo.getIMEI(0)
        Timber.i("imei="+imei)
        imei1  = DeviceInfo.getIMEI(1)
        Timber.i("imei1="+imei1)
        androidId = DeviceInfo.getAndroidId()
        Timber.i("androidId="+androidId)
    }

    var todoId = 0
    var prjId : Int? =  null

    const val kaigaoChannel = "common"

    /**
     * 系统是否开启定位
     */
    var locStatus = false

}

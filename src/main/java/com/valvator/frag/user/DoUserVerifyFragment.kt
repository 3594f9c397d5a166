/*
 * Runs identity verification after payment. afterPay asks the view model for a token. When the
 * token arrives, it updates the message, wires the check button and launches the Tencent auth SDK
 * with that token. Both the SDK callback and the button call checkVerifyResult, which queries the
 * result and shows a dialog whose button navigates up. Each LiveData value is reset to null once
 * handled, so a later observer ignores it.
 */
package com.valvator.frag.user

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.pay.CheckBuyServiceFragment
import com.tencent.authsdk.AuthConfig
import com.tencent.authsdk.AuthSDKApi
import com.tencent.authsdk.IDCardInfo
import com.tencent.authsdk.callback.IdentityCallback
import timber.log.Timber

/**
 * 用户身份验证
 */
class DoUserVerifyFragment: CheckBuyServiceFragment() {
  override fun serviceName(): String {
    return "UserVerify"
  }

  /**
   * Passes the id and type unchanged to the global pay action.
   */
  override fun navToPay(payId: Int, payType: String?): NavDirections {
    return DoUserVerifyFragmentDirections.actionGlobalPayFragment(payId, payType)
  }

  override fun afterPay() {
    // 正在获取腾讯身份验证bizToken
    Timber.i("正在获取腾讯身份验证bizToken")
    viewModel.fetchUserVerifyBizToken()
    // A null value, whether from a reset or a bean without a token, does nothing here. Only a
    // non-null token updates the screen and starts the SDK.
    viewModel.bizToken.observe(viewLifecycleOwner) {
      it?.let { bean ->
        bean.bizToken?.let { bizToken ->
          requireView().findViewById<TextView>(R.id.do_user_verify_msg).text =
            "在验证结束后请检查验证结果。"
          requireView().findViewById<Button>(R.id.check_user_verify_result_button).setOnClickListener {
            checkVerifyResult()
          }
          // 正在启动腾讯身份验证服务
          Timber.i("正在启动腾讯身份验证服务")
          startUserVerifyByTenent(bizToken)
        }
      }
    }
  }

  private fun startUserVerifyByTenent(bizToken: String){
    Timber.i("获取到bizToken正在启动验证")
    // The package of the generated R class goes to the SDK config. The safe call means a missing
    // package gives null.
    val pack= R::class.java.`package`?.name
    Timber.d("pack=$pack")
    val config = AuthConfig.Builder(bizToken)
      .packageName(pack)
      .build()
    AuthSDKApi.startMainPage(requireActivity(), config, mListener)
    Timber.i("正在清空bizToken")
    // LiveData replays its last value to any new observer, so clearing it keeps a re-registered
    // observer from launching the SDK a second time with the same token.
    viewModel.bizToken.value=null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.do_user_verify_fragment, container, false)
  }

  private fun checkVerifyResult(){
    Timber.i("正在检查验证结果")
    viewModel.checkVerifyResult()
    viewModel.verifyResult.observe(viewLifecycleOwner) {
      it?.let {
        Timber.d("验证结果=$it")
        // The title depends on pass. A null msg shows the fallback text "验证未完成。" instead.
        AlertDialog.Builder(requireContext())
          .setTitle(if(it.pass)"验证通过" else "验证失败")
          .setMessage("验证结果："+ (it.msg?:"验证未完成。"))
          .setPositiveButton("确定"){ _, _ ->
            findNavController().navigateUp()
          }
          .create()
          .show()
        // The value is cleared after the dialog is shown, so a later observer does not show it
        // again.
        viewModel.verifyResult.value=null
      }
    }
  }

  private val mListener: IdentityCallback = object : IdentityCallback {
    override fun onIdentityResult(data: Intent) {
      // The result check starts before the intent is read, so it runs whether the face check
      // passed or failed.
      checkVerifyResult()
      Box.toast("正在检查验证结果，请稍候。")
      val indexBack = data.getBooleanExtra("index_back", false)
      // -2 is used when the extra is absent. Only 0 counts as success below, so a missing status
      // takes the failure branch.
      val errorCode = data.getIntExtra("extra_identity_status", -2)
      Log.d("Tencent-tag", "腾讯人脸核身返回数据errorCode:$errorCode"+"/ indexBack:$indexBack")
      val bundle = data.extras
      // This requires the intent to carry extras. With no bundle, the non-null assertion throws.
      val idCardData = bundle!!.getParcelable<IDCardInfo>("extra_idcard_info") //身份验证数据

      // Success needs both status 0 and card info. Status 0 without card info gets its own failure
      // toast.
      if (errorCode == 0) { //刷脸成功
        if(idCardData!=null) {
          Timber.i( "身份核验成功")
          Timber.d("从验证SDK返回$idCardData")
          Timber.i( "姓名：${idCardData.name}")
          Timber.i( "身份证号码${idCardData.iDcard}")
          Timber.i( "地址：${idCardData.iDcard_address}")
          Timber.i( "发证单位${idCardData.authority}")
          Timber.i( "有效期${idCardData.valid_date}")
          idCardData.describeContents()
        }else{
          Box.toast("身份验证失败,无结果。")
          Timber.e("腾讯身份验证失败,返回结果为空。")
        }
      } else { //刷脸失败
        Box.toast("身份验证失败")
        Timber.e("腾讯身份验证失败")
      }
    }
  }
  /**
   * The model is scoped to this fragment, so the token and result survive configuration changes
   * along with it.
   */
  private val viewModel: DoUserVerifyViewModel by viewModels()
}

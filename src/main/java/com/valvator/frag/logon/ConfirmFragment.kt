/*
 * Final step of a phone-number sign-up. The user re-types the phone number, and
 * `checkUsernameIsSame` must accept it before any action runs: sending an SMS code, registering
 * with that code, or registering without a code after a warning dialog. Both view models are
 * scoped to the activity, so they share state with the earlier sign-up screens. When
 * `registrationState` reports `REGISTRATION_COMPLETED`, the fragment logs in with the stored
 * credentials and leaves the sign-up flow. Pressing back cancels the registration instead.
 */
package com.valvator.frag.logon

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.login.LoginViewModel
import kotlin.text.isBlank

class ConfirmFragment : Fragment() {

    companion object {
        fun newInstance() = ConfirmFragment()
    }



    /**
     * Both view models are scoped to the host activity by `activityViewModels`, so the account
     * data entered on earlier screens, and the login state, are the same instances here.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    val registrationViewModel: LogonViewModel by activityViewModels()

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nav = findNavController()

        // Registration without a code: only the dialog's positive button, after the phone check
        // passes, calls `createAccountAndLogin` with no argument. The negative button only closes
        // the dialog.
        view.findViewById<Button>(R.id.buttonRegSubmit)!!.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle("收不到验证码？")
                .setMessage("本功能为在您收不到验证码的情况下使用，并且您稍后需要自己发一条短信。一般来说，您可以点击上面的【获取验证码】并通过【用验证码注册】即可注册开搞账户。")
                .setPositiveButton("确实收不到验证码") { _, _ ->
                    if (checkUsernameIsSame()){
                        registrationViewModel.createAccountAndLogin()
                    }
                }
                .setNegativeButton("再试试验证码") { _, _ ->
                }
                .create()
                .show()
        }

        view.findViewById<Button>(R.id.reg_with_verify_code_btn)!!.setOnClickListener {
            val verifyCode = view.findViewById<EditText>(R.id.SmsVerifyCodeInput).text.toString()
            // A blank or whitespace-only code shows a toast and stops, so only non-blank codes
            // reach the view model.
            if (verifyCode.isBlank()) {
                Box.toast("请填写验证码。如果不到验证码，请使用下面的发短信注册。")
                return@setOnClickListener
            } else {
                if (checkUsernameIsSame()){
                    registrationViewModel.createAccountAndLogin(verifyCode)
                }
                }
        }

        view.findViewById<Button>(R.id.get_sms_verify_code_btn)!!.setOnClickListener {
            if (checkUsernameIsSame()){
                registrationViewModel.sendSmsCode()
            }
        }

        // The observer is bound to `viewLifecycleOwner`, so it stops receiving updates once this
        // view is destroyed. The `!!` on both credentials requires the view model to hold a
        // username and a password by the time completion is reported.
        registrationViewModel.registrationState.observe(viewLifecycleOwner, Observer{ state ->
            if (state == LogonViewModel.RegistrationState.REGISTRATION_COMPLETED) {
                //Need to log in with the new account
                val userName = registrationViewModel.userAcount.userName!!
                val password = registrationViewModel.userAcount.password!!

                loginViewModel.authenticate(userName, password)

                // The `true` argument pops `meFragment` itself as well as everything above it.
                nav.popBackStack(R.id.meFragment, true)
            }
        })


        // This callback replaces the default back behaviour while the view is alive. It cancels
        // the registration, then pops back to `loginFragment`, keeping that screen because the
        // argument is `false`.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {   //这个是cancel signup.
            registrationViewModel.userCancelledRegistration()
            nav.popBackStack(R.id.loginFragment, false)
        }
    }

    /**
     * Returns true only for a non-blank number that `usernameConfirm` accepts. Each false path
     * already shows its own toast, so callers just skip their action.
     */
    fun checkUsernameIsSame(): Boolean{
        val usernameConfirm = requireView().findViewById<EditText>(R.id.editTextPhoneConfirm).text.toString()
        if (usernameConfirm.isBlank()){
            Box.toast("请填写手机号")
            return false
        } else if (registrationViewModel.usernameConfirm(usernameConfirm)){
            return true
        } else{
            Toast.makeText(requireContext(), "手机号码与刚才填写的不一样，请重新注册", Toast.LENGTH_LONG).show()
            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.confirm_fragment, container, false)
    }



    /**
     * Request code sent with the `READ_PHONE_STATE` permission request.
     */
    private val requestCodePms = 118
    //---- Permission request ----
    private fun checkPhoneStatePermission() : Boolean {
        return ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

    }

    private fun askPms() {
        AlertDialog.Builder(requireContext())
            .setTitle("开搞需要获取电话状态权限")
            .setMessage("开搞需要获取读取电话状态权限。这是一项用户账户安全策略，可以让开搞将您账号和您的手机关联起来。关联后，当您的账号在别的手机上登陆时，您可能会收到提示，或者需要进行一些验证。这样做有助于保护您的账户安全，避免商业信息泄露。此权限不是强制的，即使您不允许也可以使用开搞，但是允许开搞获取权限会提高您账户的安全性。")
            .setPositiveButton("好，现在允许") { _, _ ->
                // Request permission to read phone state
                requestPermissions(listOf(android.Manifest.permission.READ_PHONE_STATE).toTypedArray(), requestCodePms)
            }
            .setNegativeButton("以后再说") { _, _ ->
            }
            .create()
            .show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs each time the activity is created while the permission is missing. Choosing
        // "later" in the dialog does nothing, so the prompt can appear again.
        if (!checkPhoneStatePermission()){
            askPms()
        }
    }
}

/*
 * Shows the login screen and hands the entered credentials to the activity-scoped LoginViewModel.
 * The login button first checks READ_PHONE_STATE. When that permission is missing, a dialog
 * explains why it is wanted, and both of its choices end in doLogin. Success is detected only by
 * observing viewModel.userInfo: a non-null value stores the token, refreshes company data and
 * navigates up. The register button navigates only after the location check passes, and the back
 * key rejects authentication and returns to startFragment.
 */
package com.valvator.frag.login

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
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
import com.valvator.PublicData
import com.valvator.R
import com.valvator.common.Box
import com.valvator.common.DeviceInfo
import com.valvator.common.Permission
import timber.log.Timber

/**
 * 功能：登录界面
 */
class LoginFragment : Fragment() {

    /**
     * Shared with the hosting activity, so other fragments in that activity see the same login and
     * company state.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    /**
     * Request code passed to requestPermissions for READ_PHONE_STATE.
     */
    private val requestCodePms: Int = 116

    companion object {
        fun newInstance() = LoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("LoginFragment", "LoginFragment onCreateView")
        return inflater.inflate(R.layout.login_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("LoginFragment", "LoginFragment onViewCreated")
    }

    private fun showErrorMessage() {
        Toast.makeText(requireContext(), "账号或密码错误", Toast.LENGTH_LONG).show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d("LoginFragment", "LoginFragment onActivityCreated")
        // doLogin runs directly only when phone-state permission is already granted; otherwise the
        // explanation dialog decides.
        view!!.findViewById<Button>(R.id.buttonLogin).setOnClickListener {
            if (checkPhoneStatePermission())
                doLogin()
            else
                askPms()
        }

        val navController = findNavController()
        view!!.findViewById<Button>(R.id.buttonLogon).setOnClickListener {
            try {
                // Any exception from the check or from navigate lands in the catch, which asks for
                // location permission only if it is not granted; the user must tap again to
                // navigate.
                Box.checkLocationPermission(requireContext())
                navController.navigate(R.id.action_loginFragment_to_logonNavigation)
            } catch (e: Exception) {
                if (!Permission.checkPermission(
                        requireContext(), Permission.location
                    )
                ) {
                    Permission.askPermission(requireActivity(), Permission.location)
                }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. Passing false to
        // popBackStack keeps startFragment itself on the stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.refuseAuthentication()
            navController.popBackStack(R.id.startFragment, false)
        }
        // A null userInfo is ignored. LiveData also delivers a value that is already cached to
        // this new observer, so a stored user leaves the screen at once. The token is set before
        // freshCpn runs.
        viewModel.userInfo.observe(viewLifecycleOwner, Observer { ui ->
            if (ui != null) {
                PublicData.token = ui.token
                Log.d("LoginFragment", "viewModel.userInfo.observe正在刷新用户企业信息")
                viewModel.freshCpn()
                Log.d("LoginFragment", " navController.popBackStack()")
                navController.navigateUp()
            }
        })

    }

    private fun checkPhoneStatePermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun askPms() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle("开搞需要获取电话状态权限")
            setMessage("开搞需要获取读取电话状态权限。这是一项用户账户安全策略，可以让开搞将您账号和您的手机关联起来。" +
                        "关联后，当您的账号在别的手机上登陆时，您可能会收到提示，或者需要进行一些验证。这样做有助于保护您的账户安全，避免商业信息泄露。" +
                        "此授权不是强制的，即使您不授权也可以使用开搞，但是会增加账户信息泄漏风险。"
            )
            // The result arrives in onRequestPermissionsResult, which then calls doLogin.
            setPositiveButton("好，现在授权") { _, _ ->
                requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), requestCodePms)
            }
            // Declining skips the request and logs in without the permission.
            setNegativeButton("以后再说") { _, _ ->
                doLogin()
            }
        }.create().show()
    }

    /**
     * Field text is passed as is, so empty fields reach authenticate as empty strings.
     */
    private fun doLogin() {
        Timber.i("imei=${DeviceInfo.defaultImei}")
        Timber.i("dvcId=${DeviceInfo.id}")
        Timber.i("serial=${DeviceInfo.serial}")
        val editTextPhone: EditText = view!!.findViewById(R.id.editTextPhone)
        val userName = editTextPhone.text.toString()
        val editTextPassword: EditText = view!!.findViewById(R.id.editTextPassword)
        val password = editTextPassword.text.toString()
        viewModel.authenticate(userName, password)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Login proceeds whether the user granted or denied the permission.
        doLogin()
    }

}

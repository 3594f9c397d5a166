/*
 * Shows the mobile verification screen, binding its layout to a fragment-scoped
 * MobileVerifyViewModel and to the LoginViewModel shared with the activity. The view model is
 * created in onCreateView, so onActivityCreated must run after it: it requests a code, wires the
 * copy and check taps, and observes two boolean LiveData values. Tapping the code or the receiving
 * number copies the displayed text to the clipboard. A true check result opens a dialog whose
 * button pops back to meFragment, and a true mobileCodeVerify navigates up.
 */
package com.valvator.frag.mobile

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.common.Box
import com.valvator.databinding.MobileVerifyFragmentBinding
import com.valvator.frag.login.LoginViewModel

class MobileVerifyFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    private lateinit var viewModel: MobileVerifyViewModel
    /**
     * Scoped to the activity, so the layout sees the same login state as other fragments in that
     * activity.
     */
    private val loginViewModel by activityViewModels<LoginViewModel>()

    companion object {
        fun newInstance() = MobileVerifyFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProviders.of(this).get(MobileVerifyViewModel::class.java)
        val binding = DataBindingUtil.inflate<MobileVerifyFragmentBinding>(
            inflater, R.layout.mobile_verify_fragment, container, false
        )
        binding.mobile = viewModel
        binding.user = loginViewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Captured once here because both the back callback and the dialog button use it after
        // this method returns.
        val navController = findNavController()
        // 事件
        viewModel.mobileCodeVerify.observe(viewLifecycleOwner, Observer {
            if (it) {
                // A false value is ignored, so the screen stays put until verification succeeds.
                findNavController().navigateUp()
            }
        })

        // 实现物理返回
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigate(R.id.action_global_mobileVerifyFragment)
        }

        // Runs on each onActivityCreated, so recreating the view requests a new code.
        viewModel.fetchCode()

        requireView().findViewById<TextView>(R.id.code).setOnClickListener {
            // Copies whatever text the view shows at tap time, including the default error text if
            // no number arrived.
            textCopy("验证码", requireView().findViewById<TextView>(R.id.code).text.toString())
            Box.toast("验证码已经复制到剪贴板")
        }

        requireView().findViewById<TextView>(R.id.codeReceiveNumber).setOnClickListener {
            textCopy(
                "接收验证码的手机号",
                requireView().findViewById<TextView>(R.id.codeReceiveNumber).text.toString()
            )
            Box.toast("验证码接收手机号码已经复制到剪贴板")
        }

        requireView().findViewById<Button>(R.id.checkMobileVerifyButton).setOnClickListener {
            // The outcome arrives through the result observer below rather than from this call.
            viewModel.checkResult()
        }

        viewModel.result.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Only a true result opens the dialog; false does nothing.
                AlertDialog.Builder(requireContext()).also { dialog ->
                    dialog.setTitle("您的手机号码已经成功通过验证")
                    dialog.setMessage("接下来您需要重新登陆账户")
                    // Pops entries above meFragment while keeping meFragment itself on the stack.
                    dialog.setPositiveButton("立即重新登陆") { _, _ ->
                        navController.popBackStack(R.id.meFragment, false)
                    }
                }.create().also { dialog ->
                    dialog.setCanceledOnTouchOutside(false)
                    // Touching outside does not close the dialog, so the user is steered to the
                    // re-login button.
                    dialog.show()
                }
            }
        })

    }


    /// 复制文字到剪切板
    private fun textCopy(label: String, text: String) {
        (requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(label, text))
    }


}

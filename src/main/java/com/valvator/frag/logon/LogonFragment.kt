/*
 * Collects the phone number and password for sign-up. It checks that both are filled and that the
 * password was typed the same twice, then stores them in the activity-scoped LogonViewModel and
 * moves on. The disagree button resets the registration state and leaves the screen.
 */
package com.valvator.frag.logon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.common.Agreement
import com.valvator.common.Box
import com.valvator.databinding.LogonFragmentBinding

/**
 * First step of sign-up: phone number and password, after agreeing to the user agreement and the
 * privacy policy; ConfirmFragment follows.
 */
class LogonFragment : Fragment() {

    /**
     * Scoped to the activity, so the next screen reads the same stored number and password.
     */
    private val registrationViewModel: LogonViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LogonFragmentBinding.inflate(inflater, container, false)
        val agreement = Agreement(requireContext())
        binding.agreementTitle.setOnClickListener { agreement.showAgreement() }
        binding.agreementPrivacy.setOnClickListener { agreement.showPrivacy() }

        binding.buttonReg.setOnClickListener {
            // Only the number is trimmed. The password is kept exactly as typed, and a password of
            // only spaces counts as blank.
            val phone = binding.editTextRegPhone.text.toString().trim()
            val password = binding.editTextRegPass.text.toString()
            if (phone.isBlank() || password.isBlank()) {
                Box.toast("请填写手机号和密码")
            } else if (password != binding.editTextRegPassComfirm.text.toString()) {
                Box.toast("两次输入的密码不一样")
            } else {
                // Stored before navigating, so the next fragment finds the values already in
                // place.
                registrationViewModel.collectUserAcount(phone, password)
                findNavController().navigate(R.id.action_logonFragment_to_confirmFragment)
            }
        }

        // 不同意用户协议：放弃注册
        binding.disagreeButton.setOnClickListener {
            registrationViewModel.userCancelledRegistration()
            findNavController().navigateUp()
        }
        return binding.root
    }
}

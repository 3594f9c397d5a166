/*
 * Shows the identity-verification screen and rebuilds it from each user record the login view
 * model emits. display turns a UserInfo into a stack of cells: an explanatory label, name and
 * ID-number fields, then either a paid verify button or a completion notice. The cells are queued
 * in the loader and committed into the child fragment manager by one showFragment call. Field
 * edits go through UserViewModel, while DoUserVerifyViewModel is asked for the verify result only
 * while the user has not passed.
 */
package com.valvator.frag.user

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.click.ButtonClick
import com.valvator.frag.login.UserInfo
import com.valvator.frag.me.BaseMeFragment
import com.valvator.frag.pay.price.ServicePriceButtonFragment
import timber.log.Timber

class UserVerifyFragment : BaseMeFragment() {
    companion object {
        fun newInstance(): UserVerifyFragment {
            return UserVerifyFragment()
        }
    }

    /**
     * Scoped to this fragment; builds the submit handlers that save the edited card fields.
     */
    private val viewModel: UserViewModel by viewModels()
    private val userVerifyViewModel: DoUserVerifyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.i("onCreateView")
        return inflater.inflate(R.layout.user_verify_fragment, container, false)
    }

    /**
     * Like the other lifecycle overrides below, this only logs after the superclass call.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Timber.i("onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("onCreate")
    }

    override fun onStart() {
        super.onStart()
        Timber.i("onStart")
    }

    override fun onResume() {
        super.onResume()
        Timber.i("onResume")
    }

    /**
     * Lives as long as the fragment instance, not its view, and places cells under the
     * userVerifyHost container.
     */
    private val loader = FragmentCellLoader(R.id.userVerifyHost)

    /**
     * The view lifecycle owner stops updates when the view is destroyed and attaches a new
     * observer with each new view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each non-null emission calls display again, which replaces the shown cells with a fresh
        // set.
        loginViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                display(it)
            }
        })
    }

    private fun display(userInfo: UserInfo) {
        // Only a personVerify of exactly 1 counts as passed; null, 0 or any other value gives
        // false, so personVerify = 2 leaves the fields editable.
        val pass = userInfo.personVerify?.let {
            it == 1
        } ?: false
        val label =
            LabelCellFragment("为什么需要验证用户实名身份？", "开搞作为工程业务平台，用户可以开搞接洽工程业务。为打击虚假和欺诈工程信息，确保开搞用户提供的工程业务信息的真实性，维护秩序，同时可以在发现虚假欺诈信息时溯源，开搞要求所有用户在使用开搞业务前完成实名认证。此验证会将你的身份信息与公安系统数据比对核验，验证由系统自动完成。进行身份验证需要支付验证手续费。")
        loader.fragmentBox.add(label)
        // Prefilled from cardName and editable only while not passed; edits go to the card_name
        // submit.
        val nameCell =
            TextEditCellFragment(
                "姓名", CellDialogType.TEXT, !pass, userInfo.cardName,
                null, "请填写身份证上的姓名", "必须与身份证内容一致",
                viewModel.buildSubmit("card_name")
            )
        loader.fragmentBox.add(nameCell)
        val numberCell =
            TextEditCellFragment(
                "身份证号码", CellDialogType.TEXT, !pass, userInfo.cardNumber,
                null, "请填写身份证号码", "必须与身份证内容一致",
                viewModel.buildSubmit("card_number")
            )
        loader.fragmentBox.add(numberCell)
        // Unverified users get a fresh result check and the priced button, while verified users
        // get a read-only notice.
        if (!pass) {
            userVerifyViewModel.checkVerifyResult()
            val btn = ServicePriceButtonFragment("UserVerify", "验证个人身份", "用户身份验证",
                "请检查以上的身份信息是否填写正确，验证时会与公安数据核对。",
                "如果验证5次都没用通过则需要重新付费才能继续验证。", object : ButtonClick {
                    override fun click() {
                        // Opens the screen that runs the paid verification through the navigation
                        // graph's action id.
                        findNavController()
                            .navigate(R.id.action_userVerifyFragment_to_doUserVerifyFragment)
                    }
                })
            loader.fragmentBox.add(btn)
        } else {
            val cell = LabelCellFragment("身份核验完成", "您的用户身份已经通过核验。")
            loader.fragmentBox.add(cell)
        }
        // Commits every cell queued above at once, so it has to come after all the adds.
        loader.showFragment(childFragmentManager)
    }
}

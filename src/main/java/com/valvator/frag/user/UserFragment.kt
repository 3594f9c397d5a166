/*
 * Shows the signed-in user's profile as a vertical stack of cell fragments and sends edits back
 * through view models. Once the activity exists, the fragment gets its own UserViewModel and
 * observes the user info held by the inherited login view model. Each non-null value goes to
 * display, which queues cells into the loader and then shows them through the child fragment
 * manager. The queued cells are one per profile field plus logout and account-deletion buttons.
 * Editable cells submit through callbacks that UserViewModel builds for a field key, while the two
 * buttons call the login view model directly.
 */
package com.valvator.frag.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.DialogSelectItem
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.ImageEditCellFragment
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.login.UserInfo
import com.valvator.frag.me.BaseMeFragment

/**
 * BaseMeFragment supplies loginViewModel, which this class uses for the user info stream, logout
 * and account deletion.
 */
class UserFragment : BaseMeFragment() {

    companion object {
        fun newInstance() = UserFragment()
    }

    /**
     * Assigned in onActivityCreated before the observer is registered; display reads it for submit
     * callbacks, so no cell can be built before that point.
     */
    private lateinit var viewModel: UserViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // loader targets R.id.userFragmentHolder inside it.
        return inflater.inflate(R.layout.user_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // Using viewLifecycleOwner ties the subscription to the view, so it ends when the view is
        // destroyed and a recreated view registers its own observer; null values call nothing,
        // leaving the cells already shown in place.
        loginViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            it?.also {
                display(it)
            }
        })
    }

    /**
     * Every call to display queues a full set of cells, and showing them replaces the set shown
     * before, so each new user info value redraws the screen.
     */
    val loader = FragmentCellLoader(R.id.userFragmentHolder)

    /**
     * The sex cell turns 1 into the male label and any other value, including null, into the
     * female one, offering items 1 and 0; it stays editable only while the user is unverified.
     * Email, WeChat and QQ stay editable either way, with submits keyed "email", "weixin" and
     * "qq".
     */
    private fun display(user: UserInfo) {
        // 头像
        loader.fragmentBox.add(ImageEditCellFragment("用户头像", true, user.pic1,
            "设置你的用户头像，可以是照片，也可以是其他图片。",
            viewModel.editUserImage))


        // 用户名字
        loader.fragmentBox.add(TextEditCellFragment("名字", CellDialogType.TEXT, false, user.name, null))

        // Only exactly 1 counts as verified: null, 0 or 2 all give false and add the verify button
        // that navigates to the verification screen.
        val isVerified = user.personVerify?.let { it == 1 } ?: false
        if (!isVerified) {
            // 个人实名验证
            loader.fragmentBox.add(ButtonCellFragment("验证个人身份", CellDialogType.TEXT,
                "您的身份尚未通过验证。",
                "为防止用户发布虚假和欺诈信息，部分功能需要验证用户身份后才可以使用。请尽早验证您的身份。",
                "验证身份需要支付身份验证手续费",
                { findNavController().navigate(R.id.action_userFragment_to_userVerifyFragment) }))
        } else {
            // 个人实名验证
            loader.fragmentBox.add(
                LabelCellFragment(
                    "身份已经验证",
                    "您的用户身份已经通过验证"
                )
            )
        }


        // 用户手机号
        loader.fragmentBox.add(
            TextEditCellFragment("手机号",
                CellDialogType.TEXT,
                false,
                user.mobile
            )
        )

        // 用户性别
        loader.fragmentBox.add(
            TextEditCellFragment(
                "性别",
                CellDialogType.LIST,
                !isVerified,
                user.sex?.let { if (it == 1) "男" else "女" } ?: "女",
                null,
                null,
                null,
                viewModel.buildSubmit("sex"),
                mutableListOf(
                    DialogSelectItem(1, "男"),
                    DialogSelectItem(0, "女")
                )
            )
        )

        // 电子邮件
        loader.fragmentBox.add(TextEditCellFragment("邮箱",
            CellDialogType.TEXT,
            true,
            user.email,
            hint = "电子邮箱",
            submit = viewModel.buildSubmit("email")))

        // 微信
        loader.fragmentBox.add(TextEditCellFragment("微信号",
            CellDialogType.TEXT,
            true,
            user.weixin,
            hint = "微信号码",
            submit = viewModel.buildSubmit("weixin")))

        // QQ
        loader.fragmentBox.add(TextEditCellFragment("QQ号码",
            CellDialogType.TEXT,
            true,
            user.qq,
            hint = "QQ号码",
            submit = viewModel.buildSubmit("qq")))

        // 退出登陆
        loader.fragmentBox.add(ButtonCellFragment("退出登陆",
            CellDialogType.TEXT,
            submit = { loginViewModel.logout() }))

        // 注销账户
        loader.fragmentBox.add(
            ButtonCellFragment(
                "注销账户", CellDialogType.CONFIRM, "注销账户即刻生效，全部用户不可以恢复。未使用的权益不可以退回。", null,
                "即将注销你的账号。确定要删除用户账户的全部数据吗？这些数据不可以恢复，",
                { loginViewModel.deleteUser() })
        )


        // Showing happens once, after every cell for this user has been queued.
        loader.showFragment(childFragmentManager)
    }

}

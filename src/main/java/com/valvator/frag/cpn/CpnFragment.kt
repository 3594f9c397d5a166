/*
 * Shows the user's company profile as a vertical list of cells, and the cells depend on the
 * company's verification state. In onActivityCreated the fragment observes the company LiveData on
 * loginViewModel and then asks it to refresh. Each emission rebuilds the whole cell list and
 * passes it to a FragmentCellLoader, which places the cells through the child fragment manager.
 * The builder classifies the company once with findCpnType. A single when-expression then picks
 * the status text and appends the matching group of cells. Edits and button presses go back
 * through submit callbacks taken from loginViewModel, or from this fragment's own CpnViewModel for
 * the verification button.
 */
package com.valvator.frag.cpn

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.CellFragmentBean
import com.valvator.frag.cell.CellFragmentType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.login.CpnType
import com.valvator.frag.me.BaseMeFragment
import java.text.SimpleDateFormat

class CpnFragment: BaseMeFragment() {
    companion object {
        fun newInstance() = CpnFragment()
    }

    /**
     * Assigned in onActivityCreated, so only callbacks that run after that method may touch it.
     * The verification button's submit lambda is one of these.
     */
    private lateinit var viewModel: CpnViewModel
    /**
     * One loader is kept for the fragment's lifetime and reused on every rebuild, always aimed at
     * the same holder id in the inflated layout.
     */
    val loader = FragmentCellLoader(R.id.cpnFragmentHolder)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cpn_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment, so it survives configuration changes but is
        // not shared with sibling fragments.
        viewModel = ViewModelProviders.of(this).get(CpnViewModel::class.java)
        // The observer is bound to viewLifecycleOwner, so it goes away with the view and is not
        // stacked up again when the view is recreated. The emitted value is only logged, and the
        // rebuild reads cpn.value again.
        loginViewModel.cpn.observe(viewLifecycleOwner, {
            Log.d("CpnFragment", "CPN===" + it)
            showFragmentItem()
        })
        // The refresh is requested after the observer is registered, so any value it publishes to
        // cpn reaches the rebuild above.
        loginViewModel.freshCpn()

    }

    /**
     * Replaces the whole displayed list on each call. No cell is updated in place.
     */
    private fun showFragmentItem(){
        loader.showFragmentItem(
            freshCpnCellFragmentData(),
            childFragmentManager
        )
    }

    /**
     * Builds the cells for the current company state, with the status cell first.
     */
    fun freshCpnCellFragmentData() : MutableList<CellFragmentBean>{
        // Every local helper below captures and appends to this one list, so the order in which
        // the helpers are called is the on-screen order.
        var list = mutableListOf<CellFragmentBean>()

        // The classification is taken once, from the value at build time. Both the branch chosen
        // below and the editability of the brand and address cells depend on it.
        val cpnType = loginViewModel.findCpnType(loginViewModel.cpn.value)

        // Gives the number of free album slots: 8 minus the size of pic2, or 8 when pic2 is null.
        // For example, 3 stored pictures give 5. It is called only while the add-picture cell is
        // being built.
        fun picCountLeft() : Int{
            val current = loginViewModel.cpn.value?.pic2?.run{
                size
            }

            return if (current != null) (8 - current) else 8
        }

        // Adds a confirm-style button. Its submit calls isReadyForVerify on this fragment's
        // CpnViewModel and passes it the navigation as a callback.
        fun addVerifyCells(){
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.BUTTON,
                    mutable = false,
                    dialogType = CellDialogType.CONFIRM,
                    title = "验证企业身份",
                    content = "开搞要求用户诚信经营，发布真实有效的信息",
                    desc = "为保证平台信息的真实有效，杜绝虚假信息，在发布和查看信息前，您应当提交企业信息并验证。在提交验证前，请填写下方的基本企业信息。" +
                            "部分基本信息比如招牌名称和形象图片在企业身份验证后不可以修改。",
                    hint = "企业招牌名称等基本信息已经填写好了吗？这些信息将展示给您的客户和其他用户，并且一些信息在企业身份验证后不可以修改。",
                    submit = {
                        viewModel.isReadyForVerify {
                            // This runs only when isReadyForVerify invokes its callback, so
                            // whether the user reaches the verify-option screen depends on that
                            // method.
                            findNavController().navigate(R.id.action_cpnFragment_to_cpnVerifyOptionFragment)

                        }

                    }
                )
            )
        }

        // Adds the editable profile fields in a fixed order, then the album and the add-picture
        // cell. Each text field's submit comes from buildUploadCpnSubmit with the field's key,
        // such as "brand" or "slogan".
        fun addCpnCells(){
            // The image address is passed positionally after the named content argument, so it
            // binds to whichever CellFragmentBean parameter comes next after content.
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.IMAGE,
                    mutable = true,
                    dialogType = CellDialogType.TEXT,
                    title = "企业形象图片",
                    content = null,
                    // image address
                    loginViewModel.cpn.value?.pic1,
                    desc = "来张图片展示你企业的形象与实力",
                    submit = loginViewModel.editCpnImage
                )
            )
            // The brand can be edited only while the company is NoVerifyCpn. In every other state
            // that calls addCpnCells, it is shown read-only.
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    mutable = cpnType == CpnType.NoVerifyCpn,
                    dialogType = CellDialogType.TEXT,
                    title = "招牌名称",
                    content = loginViewModel.cpn.value?.brand,
                    desc = "客户或其他用户通常怎么称呼你的企业？",
                    hint = "最多4个字",
                    submit = loginViewModel.buildUploadCpnSubmit("brand")
                )
            )
            // The registered name has no submit and is never editable here.
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    mutable = false,
                    dialogType = CellDialogType.TEXT,
                    title = "企业名称",
                    content = loginViewModel.cpn.value?.regName,
                )
            )
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    mutable = true,
                    dialogType = CellDialogType.TEXT,
                    title = "标语",
                    content = loginViewModel.cpn.value?.slogan,
                    hint = "标语",
                    desc = "写个标语让别的对你的企业更有印象",
                    submit = loginViewModel.buildUploadCpnSubmit("slogan")
                )
            )
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    mutable = true,
                    dialogType = CellDialogType.TEXT,
                    title = "企业简介",
                    content = loginViewModel.cpn.value?.desc,
                    hint = "企业简介",
                    desc = "企业简介？",
                    submit = loginViewModel.buildUploadCpnSubmit("desc")
                )
            )
            // Like the brand, the address can be edited only in the NoVerifyCpn state.
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    mutable = cpnType == CpnType.NoVerifyCpn,
                    dialogType = CellDialogType.TEXT,
                    title = "地址",
                    content = loginViewModel.cpn.value?.address,
                    desc = "地址",
                    hint = "联系地址",
                    submit = loginViewModel.buildUploadCpnSubmit("address")
                )
            )
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    mutable = true,
                    dialogType = CellDialogType.TEXT,
                    title = "电话",
                    content = loginViewModel.cpn.value?.phone,
                    desc = "联系电话",
                    hint = "电话",
                    submit = loginViewModel.buildUploadCpnSubmit("phone")
                )
            )
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    mutable = true,
                    dialogType = CellDialogType.TEXT,
                    title = "电子邮箱",
                    content = loginViewModel.cpn.value?.email,
                    desc = "电子邮箱",
                    hint = "电子邮箱",
                    submit = loginViewModel.buildUploadCpnSubmit("email")
                )
            )
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    mutable = true,
                    dialogType = CellDialogType.TEXT,
                    title = "微信",
                    content = loginViewModel.cpn.value?.weixin,
                    desc = "微信",
                    hint = "微信号",
                    submit = loginViewModel.buildUploadCpnSubmit("weixin")
                )
            )
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    mutable = true,
                    dialogType = CellDialogType.TEXT,
                    title = "QQ",
                    content = loginViewModel.cpn.value?.qq,
                    desc = "QQ",
                    hint = "QQ号",
                    submit = loginViewModel.buildUploadCpnSubmit("qq")
                )
            )
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    mutable = true,
                    dialogType = CellDialogType.TEXT,
                    title = "网站",
                    content = loginViewModel.cpn.value?.website,
                    desc = "企业网站",
                    hint = "网址",
                    submit = loginViewModel.buildUploadCpnSubmit("website")
                )
            )

            // The album cell is skipped when pic2 is null or empty, so no empty picture list is
            // shown.
            loginViewModel.cpn.value?.pic2?.run{
                if (!isEmpty()){
                    list.add(
                        CellFragmentBean(
                            cellType = CellFragmentType.PICLIST,
                            mutable = true,
                            title = "企业相册",
                            submit = loginViewModel.buidPicDelSubmit(),
                            strList = this
                        )
                    )
                }
            }
            // The add-picture cell is always appended, even when picCountLeft() returns 0.
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.AddMultiPic,
                    title = "添加图片",
                    paramInt = picCountLeft(),
                    submit = loginViewModel.uploadPics
                )
            )
        }

        // Adds the explanatory label and then the three type-choice buttons. Both NullCpn and
        // VirtualCpn use it.
        fun addTypeSelectCells(){
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.LABEL,
                    mutable = false,
                    dialogType = CellDialogType.TEXT,
                    title = "请选择一种用户单位类型",
                    content = "如果您已经注册好公司或企业，可以提交企业信息。如果您主要从事施工和劳务业务，并且没有注册公司，可以选择为工程施工队类型，可以不用填写企业信息。您也可以选择为个人用户，不过个人用户在使用开搞服务时会有一些业务限制。"
                )
            )
            // This choice goes straight to loginViewModel.turnToRealCpn() with no navigation. Any
            // screen change has to come from the cpn update that follows.
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.BUTTON,
                    mutable = false,
                    dialogType = CellDialogType.CONFIRM,
                    title = "提交我的企业信息",
                    content = "我是公司、企业或单位",
                    desc = "如果是公司或其它类型的企业或单位，并且已经在工商主管部门登记注册，您可以在这里填写和验证您注册的企业信息。" +
                            "企业用户可以更全面的在开搞开展您的业务，更能增加客户对您的信任。",
                    hint = "注册企业用户您稍后需要填写企业信息并对企业信息进行验证。企业信息验证需要支付手续费。注册企业用户后不可以变更为个人用户。",
                    submit = { loginViewModel.turnToRealCpn() }
                )
            )
            // The work-team option only navigates, through the generated directions class. It
            // changes no state here.
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.BUTTON,
                    mutable = false,
                    dialogType = CellDialogType.CONFIRM,
                    title = "我是工程队",
                    content = "非企业类的工程队",
                    desc = "如果您是工程施工队或劳务组织，或提供工程机械相关的服务，并且没有办理企业注册，您可以注册为非企业类工程队，并且不用提交和验证企业信息。注册为非企业类的工程队适合尚未办理企业登记的用户提供工程施工和劳务类服务，以及工程机械想相关的业务。",
                    hint = "非企业类的工程队适合尚未办理企业登记的用户提供工程施工和劳务类服务，以及工程机械想相关的业务。注册为非企业类工程队需要支付服务费。",
                    submit = {
                        findNavController().navigate(
                            CpnFragmentDirections.actionCpnFragmentToWorkTeamCpnFragment()
                        )
                    }
                )
            )

            // This button has no action beyond a toast telling the user to contact their company
            // administrator.
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.BUTTON,
                    mutable = false,
                    dialogType = CellDialogType.TEXT,
                    title = "加入已注册的企业",
                    content = "企业已经在开搞注册？",
                    desc = "如果您的企业已经由其他用户在开搞注册好，您可以直接加入该企业。",
                    submit = {
                        Box.toast("请联系您的企业管理员操作。")
                    }
                )
            )
        }

        // The when-expression is evaluated as the content argument before this status cell exists.
        // Its branches append all the other cells first, and inserting at index 0 then moves the
        // status cell to the top. A plain add would leave it at the bottom.
        list.add(0,
            CellFragmentBean(
                cellType = CellFragmentType.ITEM,
                mutable = false,
                dialogType = CellDialogType.TEXT,
                title = "企业状态",
                content = when(cpnType){
                    // A company with no data gets the type-choice cells plus an extra option to
                    // use the app as a person, which calls loginViewModel.personCpn().
                    CpnType.NullCpn -> {
                        addTypeSelectCells()
                        list.add(
                            CellFragmentBean(
                                cellType = CellFragmentType.BUTTON,
                                mutable = false,
                                dialogType = CellDialogType.CONFIRM,
                                title = "以个人身份使用开搞",
                                content = "非企业用户？",
                                desc = "如果您只需要查找供应商和服务商，可以以个人身份使用这些服务。" +
                                        "目前，工程机械交易、维修等业务暂时也对个人用户开放。" +
                                        "但是如果您是供应商或者承包商，则必须注册为企业用户。" +
                                        "开搞是面向工程建设行业的产业互联平台，为行业中的企业提供专业的商务信息服务。" +
                                        "以个人身份使用会有诸多功能限制，并且会降低客户或其他企业对您的信任程度。" +
                                        "如果您是企业用户，请勿选择此项",
                                hint = "个人用户会有一些业务类型限制，确定要注册为个人用户吗？",
                                submit = {
                                    Log.d("CpnFragment", "正在注册为个人身份")
                                    loginViewModel.personCpn()
                                 }
                            )
                        )
                        "你还没有提交企业信息"
                    }
                    // While verification is in progress, only the profile cells are shown, with no
                    // verify button.
                    CpnType.InVerifyCpn -> {
                        addCpnCells()
                        "企业信息验证中"
                    }
                    // The verify button comes before the profile cells here. This is the only
                    // state in which the brand and address are editable.
                    CpnType.NoVerifyCpn -> {
                        addVerifyCells()
                        addCpnCells()
                        "企业信息尚未通过验证"
                    }
                    CpnType.RealCpn -> {
                        addCpnCells()
                        "企业信息已经验证"
                    }
                    // A personal user sees the type-choice cells again, but without the
                    // personal-use button offered for NullCpn.
                    CpnType.VirtualCpn -> {
                        addTypeSelectCells()
                        "个人用户 无企业"
                    }
                    // In the delayed state, the verify button comes last, after the profile cells,
                    // the expiry date and the explanation label.
                    CpnType.DelayVerifyCpn -> {
                        addCpnCells()
                        // verifyExpire is multiplied by 1000 before it is formatted, so it is
                        // treated as seconds and turned into the milliseconds that DateFormat
                        // reads from a Number. A null expiry shows the fallback text instead.
                        list.add(
                            CellFragmentBean(
                                cellType = CellFragmentType.ITEM,
                                mutable = false,
                                dialogType = CellDialogType.TEXT,
                                title = "推迟",
                                content = if(loginViewModel.cpn.value?.verifyExpire != null)
                                    SimpleDateFormat.getDateInstance()
                                        .format(loginViewModel.cpn.value!!.verifyExpire!! * 1000) else "有效期未知"
                            )
                        )
                        list.add(
                            CellFragmentBean(
                                cellType = CellFragmentType.LABEL,
                                title = "你已经推迟验证企业身份",
                                content = "在推迟有效期内您可以正常使用开搞服务。当然您也可以随时验证企业身份或延长有效期。"
                            )
                        )
                        addVerifyCells()
                        "推迟验证"
                    }

                    // Exempt companies see the profile cells but no verify button.
                    CpnType.FreeVerifyCpn->{
                        addCpnCells()
                        "免除提交和验证企业信息"
                    }
                    else -> "未知状态"
                }
            )
        )



        // For an unrecognised type, the list holds only the status cell with the fallback text.
        return list
    }



}

/*
 * Runs the company verification screen that appears after the paid-service check. Creating the
 * view asks the view model to fetch the company, and an observer on loginViewModel.cpn leaves the
 * screen once that company is under verification. afterPay then branches on viewModel.select,
 * comparing it with the current values of the delay, bank, bankGetMoney, letter and licence
 * LiveData fields. Apart from delay, each mode rebuilds the info cells whenever viewModel.cpn
 * changes. Each mode then either adds a child fragment or shows the submit button.
 */
package com.valvator.frag.cpn

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.CellFragmentBean
import com.valvator.frag.cell.CellFragmentType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.login.CpnData
import com.valvator.frag.login.CpnType
import com.valvator.frag.pay.CheckBuyServiceFragment
import timber.log.Timber

/**
 * Gives its parent class the pay destination, the service name taken from the navigation argument,
 * and the step to run after payment.
 */
class CpnVerifyFragment : CheckBuyServiceFragment() {
    private val args: CpnVerifyFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so select and cpn are shared with the other fragments of the same
     * activity and outlive this fragment's view.
     */
    internal val viewModel: CpnVerifyViewModel by activityViewModels()

    val tg = CpnVerifyFragment::class.java.simpleName

    /**
     * Renders the CellFragmentBean list from buildViewData into the cpnInfoHost container.
     */
    val loader = FragmentCellLoader(R.id.cpnInfoHost)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cpn_verify, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back to this screen fetches the company again.
        viewModel.fetchCpn()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed,
        // while an InVerifyCpn company always sends the user back up.
        loginViewModel.cpn.observe(viewLifecycleOwner, Observer { cpn ->
            if (loginViewModel.findCpnType(cpn) == CpnType.InVerifyCpn) {
                Timber.i("公司信息正在验证中，导航返回")
                findNavController().navigateUp()
            }
        })
    }

    /**
     * Maps the pay type and key onto the global pay action.
     */
    override fun navToPay(type: Int, key: String?): NavDirections {
        return CpnVerifyFragmentDirections.actionGlobalPayFragment(type, key)
    }

    /**
     * The name is the required verifyMode argument, read lazily through navArgs.
     */
    override fun serviceName(): String {
        return args.verifyMode
    }

    /**
     * With no mode chosen it only shows a toast. Delay applies at once and returns, and every
     * other mode needs the company cell list, so a cpn observer is registered first.
     */
    override fun afterPay() {
        Log.d(tg, "当前选择的验证方式===${viewModel.select}")
        Log.d(tg, "公司验证信息===${viewModel.cpn.value}")

        if (viewModel.select == null) {
            Log.e(tg, "选择的验证方式为空")

            Box.toast("验证方式尚未选定")
        } else if (viewModel.select == viewModel.delay.value) {
            //都延迟验证
            viewModel.doDelay()
            findNavController().navigateUp()
        } else {
            // LiveData hands its current value to a newly active observer, so the cells are built
            // at once if the company is already loaded and again on each later change.
            viewModel.cpn.observe(viewLifecycleOwner, Observer<CpnData?> { cpn ->
                //生成数据 bean
                loader.showFragmentItem(buildViewData(), childFragmentManager)
            })

            //加载对应的界面
            if (viewModel.select == viewModel.bank.value) {
                // Bank and bank-transfer modes load a child screen into cpnVerifyInfoHost and
                // never show the submit button; the child screen is kept by this fragment's own
                // manager, so it is added only when the container holds none yet.
                if (childFragmentManager.findFragmentById(R.id.cpnVerifyInfoHost) == null) {
                    childFragmentManager.beginTransaction()
                        .add(R.id.cpnVerifyInfoHost, BankAcountFragment()).commit()
                }
            } else if (viewModel.select == viewModel.bankGetMoney.value) {
                // Uses the same guard as the bank branch, so a recreated fragment or a repeated
                // call does not stack a second child screen.
                if (childFragmentManager.findFragmentById(R.id.cpnVerifyInfoHost) == null) {
                    childFragmentManager.beginTransaction()
                        .add(R.id.cpnVerifyInfoHost, BankGetMoneyFragment()).commit()
                }
            } else if (viewModel.select == viewModel.letter.value) {
                // Letter and licence modes upload through the cells and are finished by the submit
                // button instead of a child screen.
                showSubmitButton()
            } else if (viewModel.select == viewModel.licence.value) {
                showSubmitButton()
            }
        }
    }

    /**
     * Shows the submit button and asks for confirmation before submitting, since the name and
     * registration number cannot be changed once sent.
     */
    private fun showSubmitButton() {
        val button = requireView().findViewById<Button>(R.id.buttonSubmitCpnVerify)
        button.visibility = View.VISIBLE

        // Setting the listener replaces any earlier one, so calling this more than once still
        // gives one dialog per click.
        requireView().findViewById<Button>(R.id.buttonSubmitCpnVerify).setOnClickListener {
            // Only the positive button calls viewModel.submit, and the negative button just closes
            // the dialog.
            AlertDialog.Builder(requireContext())
                    .setTitle("检查公司信息")
                    .setMessage("请确认你的公司信息填写正确。公司名称和注册号提交后不能修改。")
                    .setPositiveButton("已经检查正确并提交") { dialog, which ->
                        //提交
                        viewModel.submit()
                    }
                    .setNegativeButton("取消") { dialog, which ->
                    }
                    .create().show()
        }
    }

    /**
     * Returns an empty list until the company is loaded. Otherwise it starts with the editable
     * name and registration-number cells and adds cells for the mode. Bank and bankGetMoney end up
     * with 2 cells, licence and delay with 3, and letter with 5.
     */
    private fun buildViewData(): List<CellFragmentBean> {
        val list: MutableList<CellFragmentBean> = mutableListOf()

        val cpn = viewModel.cpn.value

        if (cpn != null) {
            val select = viewModel.select

            Log.d(tg, "选定的验证方式id===${select}")

            //公司名称号
            list.add(CellFragmentBean(CellFragmentType.ITEM, true,
                                      CellDialogType.TEXT,
                                      "公司名称",
                                      cpn.regName,
                                      null,
                                      "请填写您公司营业执照上登记的公司名称",
                                      "公司注册名",
                                      viewModel.buildUploadCpnSubmit("reg_name")))

            //公司注册号
            list.add(CellFragmentBean(CellFragmentType.ITEM, true,
                                      CellDialogType.TEXT,
                                      "公司注册号",
                                      cpn.regNumber,
                                      null,
                                      "请填写您公司营业执照上登记的统一社会信用代码号",
                                      "公司注册号",
                                      viewModel.buildUploadCpnSubmit("reg_number")))

            // Bank adds nothing here, and bankGetMoney matches no branch, so both stay at the two
            // base cells.
            if (select == viewModel.bank.value) {
                //银行卡。采用单独的fragment。不设置提供数据按钮
            } else if (select == viewModel.licence.value) {
                //公司信息
                list.add(CellFragmentBean(CellFragmentType.ITEM, true,
                                          CellDialogType.IMAGE,
                                          "营业执照",
                                          "营业执照照片",
                                          cpn.licencePic,
                                          "请上传营业执照的照片，图片上的文字必须清晰可辨认。",
                                          "营业执照照片",
                                          viewModel.editLicenceImage))
            } else if (select == viewModel.letter.value) {
                // The letter cell reuses licencePic and editLicenceImage, so the uploaded letter
                // is stored in the same picture field as a licence photo.
                list.add(CellFragmentBean(CellFragmentType.ITEM, true,
                                          CellDialogType.IMAGE,
                                          "注册文件",
                                          "云帆企业用户账户注册申请",
                                          cpn.licencePic,
                                          "请上传云帆企业用户账户注册申请，函件必须加盖企业公章。内容必须包含企业名称全称和企业统一社会信用代码，具体参考下方示列。图片上的文字必须清晰可辨认。",
                                          "注册申请表照片",
                                          viewModel.editLicenceImage))

                // A read-only example image loaded from a path rather than from company data.
                list.add(CellFragmentBean(CellFragmentType.IMAGE, false, CellDialogType.TEXT,
                                          "示列",
                                          path = "gao/cpn_reg.png"))

                // Opens the template document with ACTION_VIEW, leaving the choice of app to the
                // system.
                list.add(CellFragmentBean(CellFragmentType.BUTTON, false, CellDialogType.TEXT,
                                          "下载申请文档范本",
                                          "注册企业账户申请的示列文档",
                                          desc = "请下载后填写文档中的相关信息，并加盖企业公章。完成后上传。", submit = {
                    val uri = Uri.parse("https://downloads.example/templates/cpn_reg.docx")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)

                }))
            } else if (select == viewModel.delay.value) {
                //推迟
                list.add(CellFragmentBean(CellFragmentType.BUTTON, false, CellDialogType.TEXT,
                                          "推迟验证",
                                          "推迟验证将立即生效",
                                          submit = viewModel::doDelay))
            }
        }
        return list
    }
}

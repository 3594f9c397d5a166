/*
 * Lists the ways to verify a company's identity, each with its fee, once the shared view model has
 * loaded every price, and opens the verification screen for the chosen way. It requests fresh
 * prices and observes five price LiveData values, and each change can rebuild the cells inside the
 * option holder. Tapping an option first stores that price object in viewModel.select and then
 * navigates with a string naming the method.
 */
package com.valvator.frag.cpn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.valvator.R
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.CellFragmentBean
import com.valvator.frag.cell.CellFragmentType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.pay.PriceBeanData

import timber.log.Timber

class CpnVerifyOptionFragment : Fragment() {
  /**
   * This view model is scoped to the activity, so the verification screen shares this instance and
   * can read select.
   */
  private val viewModel: CpnVerifyViewModel by activityViewModels()
  /**
   * This loader shows cell beans as child fragments inside the cpnVerifyOptionHolder container.
   */
  val loader = FragmentCellLoader(R.id.cpnVerifyOptionHolder)


  @Suppress("RedundantNullableReturnType")
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? =
      inflater.inflate(R.layout.fragment_cpn_verify_option, container, false)

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The refresh is requested before any observer is attached. LiveData gives its latest value to
    // each newly active observer, so a price that arrives early is still delivered.
    viewModel.freshPrice()
    // All five observers call showView, which draws only when every price is set. The list first
    // appears when the last price arrives and is rebuilt on any later change.
    viewModel.bank.observe(viewLifecycleOwner, { showView() })
    viewModel.licence.observe(viewLifecycleOwner, { showView() })
    viewModel.letter.observe(viewLifecycleOwner, { showView() })
    viewModel.delay.observe(viewLifecycleOwner, { showView() })
    viewModel.bankGetMoney.observe(viewLifecycleOwner, { showView() })
  }

  // Shows the options only once every price has been loaded.
  private fun showView() {
    if (viewModel.bank.value != null
        && viewModel.licence.value != null
        && viewModel.letter.value != null
        && viewModel.delay.value != null
        && viewModel.bankGetMoney.value != null
    ) {
      loader.showFragmentItem(buidViewData(), childFragmentManager)
    }
  }

  private fun navToCpnVerify(selectItem: String) {
    Timber.d("正在导航到企业验证" + selectItem)
    // selectItem is one of five fixed strings, one for each option, and is passed as the
    // navigation argument.
    findNavController().navigate(
        CpnVerifyOptionFragmentDirections.actionCpnVerifyOptionFragmentToCpnVerifyFragment(
            selectItem
        )
    )
  }

  /**
   * The first cell is a plain label. Each later cell is a button whose text includes its fee, so a
   * bank price of 2 reads "…审核费用2元". The delay option uses the CONFIRM dialog type with a hint
   * question, while the others use TEXT. This builder runs only from showView, after all five
   * prices are set.
   */
  private fun buidViewData(): List<CellFragmentBean> = mutableListOf(
      CellFragmentBean(
          CellFragmentType.LABEL, false, CellDialogType.TEXT, "选择验证方式", "请从以下方法中选择一种公司身份验证方式",
          null, "验证公司身份需要支付手续费，不同验证方式手续费金额可能不一样。"
      ),

      CellFragmentBean(
          CellFragmentType.BUTTON, mutable = false,
          CellDialogType.TEXT,
          title = "使用对公账户打款验证",
          content = "使用对公账户验证企业身份 审核费用" + viewModel.bank.value?.price + "元",
          desc = "使用对公账户是最安全快捷的公司验证方式。您需要使用企业的对公账户向星桥的对公账户转账1元。我们收到您的汇款后会核对企业名称。验证通过后会将此金额全额返还到原账户。",
          submit = {
            viewModel.select = viewModel.bank.value
            navToCpnVerify("CpnVerifyBank")
          }),

      CellFragmentBean(
          CellFragmentType.BUTTON, mutable = false,
          CellDialogType.TEXT,
          title = "使用对公账户收款验证",
          content = "使用对公账户收款验证企业身份 审核费用" + viewModel.bankGetMoney.value?.price + "元",
          desc = "使用对公账户收款验证，星桥会向您的对公账户汇一笔款项，待您公司账户收到款项后，将收款金额填写到验证界面即可完成验证。",
          submit = {
            viewModel.select = viewModel.bankGetMoney.value
            navToCpnVerify("CpnVerifyBankGetMoney")
          }),

      CellFragmentBean(
          CellFragmentType.BUTTON, mutable = false,
          CellDialogType.TEXT,
          title = "使用营业执照验证",
          content = "使用营业执照验证企业身份 审核费用" + viewModel.licence.value?.price + "元",
          desc = "使用营业执照验证，请稍后提交公司营业执照的照片。",
          hint = null,
          submit = {
            viewModel.select = viewModel.licence.value
            navToCpnVerify("CpnVerifyLicence")
          }),

      CellFragmentBean(
          CellFragmentType.BUTTON, mutable = false,
          CellDialogType.TEXT,
          title = "使用企业公函验证",
          content = "使用企业公函验证企业身份 审核费用" + viewModel.letter.value?.price + "元",
          desc = "稍后您需要打印一份文件并加盖企业公章",
          hint = null,
          submit = {
            viewModel.select = viewModel.letter.value
            navToCpnVerify("CpnVerifyLetter")
          }),

      CellFragmentBean(
          CellFragmentType.BUTTON, mutable = false,
          CellDialogType.CONFIRM,
          title = "以后验证",
          content = "延缓验证企业身份 手续费" + viewModel.delay.value?.price + "元",
          desc = "如果您暂时不方便验证企业身份，可以将验证延缓180天。在此期间您可以正常使用星桥的相关功能，但是其他用户查看您的企业信息时会显示尚未验证的标记。",
          hint = "推迟验证180天？",
          submit = {
            viewModel.select = viewModel.delay.value
            navToCpnVerify("CpnVerifyDelay")
          })
  )
}

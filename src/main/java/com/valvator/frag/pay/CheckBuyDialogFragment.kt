/*
 * Shows an "unpaid" AlertDialog that names the service and price. Choosing yes navigates to the
 * NavDirections passed in. Choosing no, or cancelling the dialog, goes back with navigateUp.
 */
package com.valvator.frag.pay

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

class CheckBuyDialogFragment(
  private val service: String?,
  private val price: Int?,
  private val action: NavDirections,
  private val fresh: () -> Unit
) : DialogFragment() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    Log.d("CheckBuyDialogFragment", action.arguments.toString())
    // Building the dialog needs the host activity; if there is none, an IllegalStateException is
    // thrown.
    return activity?.let {
      // Use the Builder class for convenient dialog construction
      val builder = AlertDialog.Builder(it)
      // A null service or price appears as the text "null" inside the message.
      builder.setTitle("尚未支付").setMessage(
        "$service 金额${price}元，现在支付？"
                + "如果您确实已经支付成功，请刷新支付结果。"
      ).setPositiveButton(
        "是"
      ) { _, _ ->
        findNavController().navigate(action)
      }
        .setNegativeButton("否") { _, _ ->
          findNavController().navigateUp()
        }.setCancelable(false)
        .create()
    } ?: throw IllegalStateException("Activity cannot be null")
  }

    /**
     * When the dialog is cancelled, navigation goes back the same way as with the no button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Log.d("CheckBuyDialogFragment", "对话框被取消onCancel")
        findNavController().navigateUp()
    }
}

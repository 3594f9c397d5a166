/*
 * Shows a contact's details in an alert dialog built from a data-bound layout. The binding reads
 * the LiveData given to the constructor, or the shared ContactPass.contact when none is given.
 * Tapping the mobile number copies it to the clipboard and opens the dialer. Dismissing the dialog
 * always clears ContactPass.contact, even when a different LiveData was shown.
 */
package com.valvator.frag.user.contact

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.valvator.R
import com.valvator.common.Box
import com.valvator.databinding.SeeContactLayoutBinding
import com.valvator.pass.ContactPass
import timber.log.Timber

class SeeContactDialogFragment(val info: LiveData<ContactBean>? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            // Get the layout inflater
            val mInflater = requireActivity().layoutInflater
            val binding =
                DataBindingUtil.inflate<SeeContactLayoutBinding>(mInflater, R.layout.see_contact_layout, null, false)
            binding.data = info ?: ContactPass.contact
            // Without a lifecycle owner the binding would not observe the LiveData, so later
            // updates to the contact would not reach the views.
            binding.lifecycleOwner = this
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            val rootView = binding.root
            val mobile = rootView.findViewById<TextView>(R.id.contactMobileTv)
            mobile.setOnClickListener {

                textCopy("手机号", mobile.text.toString())
                // A number such as 123 becomes tel:123, which ACTION_DIAL opens in the dialer
                // without placing the call.
                val uri = Uri.parse("tel:${mobile.text}")
                val intent = Intent(Intent.ACTION_DIAL,uri).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
            // The close button's listener is empty because AlertDialog dismisses itself on a
            // button click, which still runs onDismiss below.
            builder.setView(rootView)
                // Add action buttons
                .setPositiveButton(
                    "关闭",
                    DialogInterface.OnClickListener { _, _ ->

                    })

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clearInfo()
    }

    private fun clearInfo() {
        Timber.i("正在清除联系方式")
        // Assigning value on LiveData must happen on the main thread; onDismiss runs there.
        ContactPass.contact.value = null
    }

    private fun textCopy(tipStr: String,textStr:String){
        val cmb = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText(tipStr , textStr))
        Box.toast("${tipStr}已经复制到剪贴板")
    }
}

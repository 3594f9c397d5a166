package com.valvator.frag.cell.pic.display

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.valvator.R

/**
 * Takes the image path as a constructor argument and loads it into a single full-screen ImageView.
 * The path is kept in the arguments, which the system hands back when it recreates the fragment.
 */
class PicDisplayFullScreenDialogFragment() : DialogFragment() {
    constructor(path: String) : this() {
        arguments = bundleOf("path" to path)
    }

    private val path: String get() = requireArguments().getString("path")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pic_display_full_creen_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageView>(R.id.imageViewPicFullScreen).setOnClickListener {
            dismiss()
        }
        Glide.with(requireContext()).load(path).into(requireView().findViewById(R.id.imageViewPicFullScreen))
        // Bound to viewLifecycleOwner, so the callback is removed with this view and back no
        // longer calls dismiss once it is gone.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                dismiss()
            }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Removes the title bar so the image gets the whole window; window features must be
            // requested before content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }
}

/*
 * Shows one picture cell that has an optional title, a picture and a clickable card. The picture
 * comes from the URL that getFullImageUrl builds from path and is loaded by Glide with a
 * placeholder. When mutable is set, a click on the card opens ImageEditDialogFragment with the
 * same title, path, desc, submit and takeNow. The views are filled in onActivityCreated, which
 * runs after onCreateView has inflated the layout.
 */
package com.valvator.frag.cell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.valvator.R
import com.valvator.common.net.getFullImageUrl

/**
 * 图片编辑Cell
 */
class ImageEditCellFragment(
    val title: String? = "标题",
    val mutable: Boolean = false,
    val path: String? = null,
    val desc: String? = "描述",
    var submit: Any? = null,
    val takeNow: Boolean = false
) :
    Fragment() {

    /**
     * The layout is inflated without attaching it, because the FragmentManager adds the returned
     * view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_image_edit_cell, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is made visible only when it is non-null; otherwise the layout's own
        // visibility for it stays.
        if (title != null) {
            view!!.findViewById<TextView>(R.id.titleImageEditCellFragment).visibility =
                View.VISIBLE
            view!!.findViewById<TextView>(R.id.titleImageEditCellFragment).text = title
        }

        // With a null path no load starts, so the image view shows whatever the layout gives it.
        if (path != null) {
            Glide.with(this)
                .load(getFullImageUrl (path))
                .placeholder(R.drawable.kaigao_icon)
                .into(view!!.findViewById<ImageView>(R.id.imageImageEditCellFragment))
        }

        view!!.findViewById<CardView>(R.id.cardImageEditCellFragment)
            .setOnClickListener {
                // mutable is checked inside the listener, so on a read-only cell the click is
                // received but does nothing.
                if (mutable) {
                    ImageEditDialogFragment(title, path, desc, submit, takeNow)
                        .show(parentFragmentManager, "ImageEditCell")
                }
            }
    }
}

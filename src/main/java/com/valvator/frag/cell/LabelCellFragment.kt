/*
 * Shows a title, a content text and a description in the fragment_label_cell layout, filling them
 * in onActivityCreated once the view exists. Content is always set. The title and description
 * views are made visible only when their values are non-null, so a null leaves them as the layout
 * defines them.
 */
package com.valvator.frag.cell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valvator.R

class LabelCellFragment(
    val title: String? = null,
    val content: String? = "标签内容",
    val desc: String? = null
) :
    Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_label_cell, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        title?.let {
            view!!.findViewById<TextView>(R.id.titleLabelCellFragment)
                .apply {
                    text = it
                    visibility = View.VISIBLE
                }
        }
        view!!.findViewById<TextView>(R.id.contentLableCellFragment)
            .apply {
                // A null content is passed to the TextView as null, which shows empty text.
                text = content
            }
        desc?.let {
            view!!.findViewById<TextView>(R.id.descLabelCellfragment)
                .apply {
                    text = it
                    visibility = View.VISIBLE
                }
        }

    }


}

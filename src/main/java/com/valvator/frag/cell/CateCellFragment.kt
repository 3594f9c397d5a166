/*
 * Shows the name of the selected category in a card and, when mutable, lets the user tap the card
 * to pick another. A given cateId is first written into the shared selectCateIdLiveData. The cell
 * then displays whatever that shared value holds. Each id flows through CateCellViewModel.setCate
 * into cateLiveData and back into the name text.
 */
package com.valvator.frag.cell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.valvator.PublicData
import com.valvator.R
import com.valvator.frag.cate.CateData

import timber.log.Timber

/**
 * @param mutable --- 是否可变
 * @param parentCate --- 父器材id
 * The values are kept in the arguments, which the system hands back when it recreates the fragment.
 */
class CateCellFragment() :
    Fragment() {
    constructor(cateId: Int? = null, mutable: Boolean = false, parentCate: Int? = null) : this() {
        arguments = bundleOf("cateId" to cateId, "mutable" to mutable, "parentCate" to parentCate)
    }

    /**
     * A null cateId stored in the bundle reads back as null, and the cell then just shows the
     * existing shared selection.
     */
    val cateId get() = arguments?.get("cateId") as Int?
    val mutable get() = arguments?.getBoolean("mutable") ?: false
    private val parentCate get() = arguments?.get("parentCate") as Int?


    private lateinit var viewModel: CateCellViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cate_cell_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The shared value is written before it is observed, so the observer below receives this
        // id as soon as the view is active.
        if (cateId != null) {
            PublicData.selectCateIdLiveData.value = cateId
        }


        viewModel = ViewModelProviders.of(this).get(CateCellViewModel::class.java)
        viewModel.cateLiveData.observe(viewLifecycleOwner, Observer {
            Timber.d("cateData=$it")
            requireView().findViewById<TextView>(R.id.cateName).text = it?.name
        })

        // Observing with viewLifecycleOwner ends the subscription with the view. Any later change
        // to the shared id, from this screen or another, reloads the name.
        PublicData.selectCateIdLiveData.observe(viewLifecycleOwner, Observer {
            Timber.d("selectCateIdLiveData=$it")

            viewModel.setCate(it)
        })

        if (mutable) {
            requireView().findViewById<TextView>(R.id.cateCellMutableIcon).visibility = View.VISIBLE

            requireView().findViewById<CardView>(R.id.cateCard).setOnClickListener { v: View? ->
                // 选择分类
                PublicData.parentCate = parentCate
                // parentCate is handed over through PublicData before navigating, because this
                // navigate call carries no arguments.
                findNavController().navigate(R.id.action_global_cateFragment)
            }
        }
    }
}

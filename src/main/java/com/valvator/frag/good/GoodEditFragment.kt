/*
 * Builds an edit screen for one good as a column of cell fragments placed into the goodEditHost
 * container. The view model's goodLive is observed, and each emitted value runs display. display
 * reads the current bean, builds one SubmitBox, and appends cells for name, category, flag,
 * description, main picture, enable state and album to the loader. Every editable cell gets its
 * submit callback from that SubmitBox, for a server path such as good/editGood or good/postAlbum.
 */
package com.valvator.frag.good

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope

import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CateCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.ImageEditCellFragment
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.pic.add.AddMultiPicFragment
import com.valvator.frag.cell.pic.add.AlbumBox
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.cell.submit.SubmitBox
import com.valvator.frag.me.BaseMeFragment

class GoodEditFragment : BaseMeFragment() { 

    companion object {
        fun newInstance() = GoodEditFragment() 
    }
    
    private lateinit var viewModel: GoodEditViewModel
    /**
     * The loader is created once per fragment instance, so its fragmentBox persists across every
     * display call.
     */
    private val loader = FragmentCellLoader(R.id.goodEditHost)

    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.good_edit_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment. Observing with viewLifecycleOwner removes the
        // observer when the view is destroyed. goodLive is seeded at creation, so a non-null seed
        // triggers display right away.
        viewModel = ViewModelProviders.of(this).get(GoodEditViewModel::class.java)
        viewModel.goodLive.observe(viewLifecycleOwner, 
            Observer { display() }
        )
    }

    private fun display() {
        // Requires goodLive to hold a value; a null here throws before any cell is added.
        val good = viewModel.goodLive.value!!
        // The good is editable unless enable is exactly 1. For example, 0 or null gives editable
        // cells and an enable button, while 1 gives read-only cells and a label.
        val enableable = good.enable != 1
        // One box is shared by all cells, so every submit carries the same id, key and see values
        // and the same goodLive.
        val box = SubmitBox(viewModel.viewModelScope, GoodBean::class.java, viewModel.goodLive, good.id, good.key, good.see)
        
        loader.fragmentBox.add(
            TextEditCellFragment("名称", CellDialogType.TEXT, enableable, good.name, null, "业务或产品名称", submit = box.textSubmit("good/editGood", "name"))
        )

        // The category cell always gets false, regardless of whether the good is enabled.
        loader.fragmentBox.add(
            CateCellFragment(good.cate, false)
        )

        loader.fragmentBox.add(
            TextEditCellFragment("醒目标志", CellDialogType.TEXT, enableable, good.flag, submit = box.textSubmit("good/editGood", "flag"))
        )

        loader.fragmentBox.add(
            TextEditCellFragment("详情", CellDialogType.TEXT, enableable, good.desc, submit = box.textSubmit("good/editGood", "desc"))
        )

        loader.fragmentBox.add(
            ImageEditCellFragment("主图", enableable, good.pic1, submit = box.postPic("good/postPic"))
        )

        // Exactly one of the two cells is shown, chosen by the same enableable flag that controls
        // the text fields.
        if(enableable) {
            loader.fragmentBox.add(
                ButtonCellFragment("启用经营项目", CellDialogType.TEXT, "此经营项目尚未启用。", null, null, box.btnSubmit("good/enableGood"))
            )
        } else {
            loader.fragmentBox.add(
                LabelCellFragment("已经启用", "此经营项目已经启用")
            )                
        }

        loader.fragmentBox.add(
            PicDisplayListFragment("相册", good.pic2, true, box.deleteAlbum("good/deleteAlbum"), true)
        )
        
        // The add limit comes from AlbumBox, given a mutable copy of the current album, or null
        // when pic2 is missing.
        loader.fragmentBox.add(
            AddMultiPicFragment("添加经营项目的图片", box.postAlbum("good/postAlbum"), null, AlbumBox.getMaxAddPicNumber(good.pic2?.toMutableList()))
        )

		// Using childFragmentManager nests the cells inside this fragment, so their lifecycle
		// follows it.
		loader.showFragment(childFragmentManager)
    }

}

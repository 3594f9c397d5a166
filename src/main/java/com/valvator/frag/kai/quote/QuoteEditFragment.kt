/*
 * Builds an editing screen for one quote out of cell fragments, each tied to a SubmitBox action
 * with a server path. onActivityCreated reads the see-mode flag from the navigation arguments and
 * seeds the view model's quote with the one held by KaiPass. Outside see mode it also fetches that
 * quote, then observes it. Each value the quote emits runs display, which picks the cells, decides
 * whether they accept edits, queues them in the loader and shows them in the child fragment
 * manager.
 */
package com.valvator.frag.kai.quote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.ImageEditCellFragment
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.pic.add.AddMultiPicFragment
import com.valvator.frag.cell.pic.add.AlbumBox
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.cell.submit.SubmitBox
import com.valvator.pass.KaiPass

class QuoteEditFragment : Fragment() {

    companion object {
        fun newInstance() = QuoteEditFragment()
    }

    /**
     * Copied from the navigation arguments in onActivityCreated; when true, no fetch runs, every
     * cell is read-only and neither the enable nor the delete button is added.
     */
    private var seeMode = false

    private val args: QuoteEditFragmentArgs by navArgs()

    private lateinit var viewModel: QuoteEditViewModel

    /**
     * Built around the quoteHost container id; display queues cells in its fragmentBox and then
     * calls showFragment.
     */
    val loader = FragmentCellLoader(R.id.quoteHost)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.quote_edit_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        seeMode = args.seeMode

        viewModel = ViewModelProviders.of(this).get(QuoteEditViewModel::class.java)

        // The !! throws a NullPointerException if KaiPass holds no quote, so one must be stored
        // there before this screen opens. Setting it on the live data before observing means the
        // observer attached below receives it once the view lifecycle is active.
        val quote = KaiPass.getQuote()!!
        viewModel.quote.value = quote

        if (!seeMode) {
            viewModel.fetchQuote(quote.id, quote.key)
        }
        viewModel.quote.observe(viewLifecycleOwner, Observer { display(it) })
    }

    private fun display(item: QuoteBean?) {
        item ?: return

        // Rebuilt on each display, so every submit action carries the current quote's id, key and
        // see, along with the live data it belongs to.
        val box = SubmitBox(viewModel.viewModelScope, QuoteBean::class.java,
            viewModel.quote,
            item.id, item.key, item.see)

        // Cells can only be edited outside see mode and while the quote is not yet enabled
        val editable = if (seeMode) false else item.status != 1

        val nameFragment = TextEditCellFragment(
            title = "名称",
            dialogType = CellDialogType.TEXT,
            mutable = editable,
            content = item.name,
            submit = box.textSubmit("prc/doPriceEdit", "name")
        )
        loader.fragmentBox.add(nameFragment)

        // With see mode off, status null or 0 makes editable true and adds the enable button;
        // status 1 makes it false and adds this label instead. In see mode the label appears
        // whatever the status.
        if (editable) {

            val enableFragment = ButtonCellFragment(
                title = "启用",
                dialogType = CellDialogType.CONFIRM,
                hint = "此报价尚未启用，对方还不能看到。在递烟前，开烟相关的所有报价都必须启用。启用后此报价不可修改。",
                submit = box.btnSubmit("prc/enablePrice")
            )

            loader.fragmentBox.add(enableFragment)
        } else {
            val label = LabelCellFragment("此报价已经启用", "报价启用后，内容不可以修改。")
            loader.fragmentBox.add(label)
        }

        // Deletion is offered whenever see mode is off, even for an enabled quote; the trailing
        // lambda handed to btnSubmit navigates back up.
        if (!seeMode) {
            val deleteFragment = ButtonCellFragment(
                dialogType = CellDialogType.CONFIRM,
                title = "删除此报价",
                hint = "如果您不想开出此报价，在对方收到您的开烟前，您可以删除此报价。",
                submit = box.btnSubmit("prc/deletePrice") {
                    findNavController().navigateUp()
                }
            )
            loader.fragmentBox.add(deleteFragment)
        }

        val priceFragment = TextEditCellFragment(
            title = "价格",
            dialogType = CellDialogType.TEXT,
            content = item.price.toString(),
            desc = "价格只能填写数字",
            mutable = editable,
            submit = box.textSubmit("prc/doPriceEdit", "price")
        )
        loader.fragmentBox.add(priceFragment)

        val unitFragment = TextEditCellFragment(
            title = "计价单位",
            dialogType = CellDialogType.TEXT,
            mutable = editable,
            content = item.unit,
            desc = "计价单位必须填写，字母或汉字都可以。",
            submit = box.textSubmit("prc/doPriceEdit", "unit")
        )
        loader.fragmentBox.add(unitFragment)

        val descriptionFragment = TextEditCellFragment(
            title = "简介",
            mutable = editable,
            dialogType = CellDialogType.TEXT,
            content = item.desc,
            desc = "可以不写。",
            submit = box.textSubmit("prc/doPriceEdit", "desc")
        )
        loader.fragmentBox.add(descriptionFragment)

        val limitFragment = TextEditCellFragment(
            title = "价格限制条件",
            dialogType = CellDialogType.TEXT,
            mutable = editable,
            content = item.limit,
            desc = "此价格是否有适用的限制条件或门槛。比如50000平方米起售。",
            submit = box.textSubmit("prc/doPriceEdit", "limit")

        )
        loader.fragmentBox.add(limitFragment)

        val pic1Fragment = ImageEditCellFragment(
            title = "产品照片",
            mutable = editable,
            path = item.pic1,
            desc = "必须要有，好让需求方更清楚的了解您的产品。",
            submit = box.postPic("prc/postPic")
        )
        loader.fragmentBox.add(pic1Fragment)

        val albumImages = PicDisplayListFragment(
            title = "相册",
            list = item.pic2,
            mutable = editable,
            submit = box.deleteAlbum("prc/deleteAlbum"),
            serverResource = true
        )
        loader.fragmentBox.add(albumImages)

        // New album pictures can only be picked while editable; pic2 is copied into a mutable
        // list, or passed as null when absent, for AlbumBox to set the selection limit.
        if (editable) {
            val addPicFragment = AddMultiPicFragment(
                title = "添加产品图片",
                submit = box.postAlbum("prc/postAlbum"),
                maxSelectNum = AlbumBox.getMaxAddPicNumber(item.pic2?.toMutableList())
            )
            loader.fragmentBox.add(addPicFragment)
        }

        // Runs after every cell is queued and hosts them in this fragment's child fragment
        // manager.
        loader.showFragment(childFragmentManager)
    }

}

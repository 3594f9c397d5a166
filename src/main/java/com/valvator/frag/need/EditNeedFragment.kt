/*
 * Shows an edit form for one need record, chosen by the needId navigation argument, as a stack of
 * cell fragments placed in editNeedHolder. When the activity is created, the fragment asks the
 * view model to refresh the price, sets the id and fetches the need. After that, every change to
 * the need or to the global price rebuilds the whole cell list through showView and buildData.
 * Fields can be edited only while the need's status is 0, and each cell sends its edits back
 * through view-model submit callbacks. Destroying the fragment clears the shared project
 * selection.
 */
package com.valvator.frag.need

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvator.R
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.CellFragmentBean
import com.valvator.frag.cell.CellFragmentType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.pic.add.AddMultiPicFragment
import com.valvator.frag.cell.pic.add.AlbumBox
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.cell.submit.SubmitBox
import com.valvator.pass.PrjPass
import timber.log.Timber

class EditNeedFragment : Fragment() {


    companion object {
        fun newInstance() = EditNeedFragment()
    }

    /**
     * Scoped to this fragment, so the loaded need and price are kept for this screen only.
     */
    val viewModel: EditNeedViewModel by viewModels()
    val args by navArgs<EditNeedFragmentArgs>()
    /**
     * Puts every cell fragment into the container with id editNeedHolder, using the child fragment
     * manager passed in by the callers.
     */
    val loader = FragmentCellLoader(R.id.editNeedHolder)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.edit_need_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        viewModel.freshPrice()
        // The id has to be set before fetchNeed runs below, because the fetch reads it.
        viewModel.id = args.needId
        // Null need values are skipped here; a non-null value triggers a full rebuild of the form.
        viewModel.needLive.observe(viewLifecycleOwner, Observer { it ->
            it?.let {
                showView()
            }
        })
        viewModel.fetchNeed()

        // The price feeds the global-need fee text, so a price that arrives after the need redraws
        // the form with that value. A price that arrives before the need does nothing, because
        // showView checks for a loaded need first.
        viewModel.globalPrice.observe(viewLifecycleOwner, Observer {
            showView()
        })

    }


    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
    }


    /**
     * Rebuilds the whole form from the current need; it returns without doing anything while
     * needLive is still null.
     */
    private fun showView() {
        val isDataReady = viewModel.needLive.value != null
        Timber.d("正在刷新需求编辑界面")
        if (isDataReady) {
            loader.showFragmentItem(buildData(), childFragmentManager)
        }

    }

    /**
     * Builds a smaller form directly into loader.fragmentBox: a title editor, the album list and,
     * while the need is editable, a picker for adding more pictures. It then shows them with
     * showFragment. It assumes needLive already holds a value.
     */
    private fun display() {
        val need = viewModel.needLive.value!!
        Timber.d("正在构建需求编辑界面$need")
        val isEnable = need.status != null && need.status == 0
        // Routes album deletes and uploads for this need, identified by its id and key, through
        // the view-model scope and back into needLive.
        val updater = SubmitBox(
            viewModel.viewModelScope, NeedBean::class.java,
            viewModel.needLive, need.id, need.key, null
        )

        loader.fragmentBox.add(
            TextEditCellFragment(
                "标题", CellDialogType.TEXT,
                isEnable, need.name, null,
                submit = viewModel.buidEditSubmit("name"),
                desc = "简洁明了的标题能使你的需求更受关注。"
            )
        )

        loader.fragmentBox.add(
            PicDisplayListFragment(
                "相册",
                need.pic2, isEnable,
                updater.deleteAlbum("prc/deleteAlbum"), true
            )
        )

        // Only an editable need (status 0) gets the add-picture cell. The picker's limit comes
        // from AlbumBox, based on a copy of the current album list.
        if (isEnable) {
            loader.fragmentBox.add(
                AddMultiPicFragment(
                    "添加需求信息图片",
                    updater.postAlbum("prc/postAlbum"),
                    null,
                    maxSelectNum = AlbumBox.getMaxAddPicNumber(need.pic2?.toMutableList())
                )
            )
        }



        loader.showFragment(childFragmentManager)


    }


    /**
     * Turns the current need into the ordered cell descriptions: title, status, project, category,
     * region, main picture, flag, quantity, details, status action buttons, album and album
     * upload. It needs needLive to be non-null.
     */
    private fun buildData(): List<CellFragmentBean> {
        val need = viewModel.needLive.value!!
        Timber.d("正在构建需求编辑界面$need")
        // A status of 0 is the only editable state. For example, status 1 makes every input cell
        // read-only.
        val isEnable = need.status != null && need.status == 0
        val data = mutableListOf(
            CellFragmentBean(
                CellFragmentType.ITEM, isEnable, CellDialogType.TEXT,
                title = "标题", content = need.name,
                path = null,
                submit = viewModel.buidEditSubmit("name"),
                desc = "简洁明了的标题能使你的需求更受关注。"
            ),
            CellFragmentBean(
                CellFragmentType.ITEM, false, CellDialogType.TEXT,
                title = "状态",
                content = NeedAdapter.statusText(need.status)
            )
        )


        // Starts the project-name lookup. The project cell shows the raw pid until
        // viewModel.prjName supplies the name through liveValue.
        viewModel.findPrjName(need.pid)
        data.add(
            CellFragmentBean(
                CellFragmentType.ITEM, false, CellDialogType.TEXT,
                title = "所属工程",
                content = need.pid.toString(), liveValue = viewModel.prjName
            )
        )

        data.add(
            CellFragmentBean(
                CellFragmentType.CATE, false, paramInt = need.cate
            )
        )

        // A need whose global flag is anything other than 1, including null, gets a button that
        // navigates to the global-setting screen with the need's id and key. Only global == 1
        // shows the read-only region label.
        data.add(
            if (need.global == null || need.global != 1) CellFragmentBean(
                CellFragmentType.BUTTON,
                false,
                title = "设置为全域需求",
                content = "本需求当先为地区性需求。仅在发布需求时所在区域内的厂商可以看到此业务需求。如果您希望全部地区的厂商可以看到和响应您的业务需求，您可以将本条业务需求设置为全域需求。设置全域需求后您的需求业务不受位置限制，所有地区的厂商都可以看到和响应您的业务需求。",
                desc = "设置全域需求需要支付手续费${viewModel.globalPrice.value?.price.toString()}元。",
                submit = {
                    findNavController().navigate(
                        EditNeedFragmentDirections.actionEditNeedFragmentToDoGlobalFragment(
                            need.id,
                            need.key
                        )
                    )
                }
            )
            else CellFragmentBean(
                CellFragmentType.LABEL,
                title = "区域",
                content = "全域需求。所有地区的用户都可以看到您发布的此条业务需求。"
            )
        )


        // The main picture must be present; choosing a new one passes the local path to
        // viewModel.postPic.
        data.add(
            CellFragmentBean(
                CellFragmentType.IMAGE,
                isEnable,
                title = "需求信息图片",
                path = need.pic1,
                desc = "您必须提供一张说明您需求的图片以便让厂商清晰直观的了解您的具体需求。",
                submit = { path: String -> viewModel.postPic(path) }
            )
        )





        data.add(
            CellFragmentBean(
                CellFragmentType.ITEM, isEnable, CellDialogType.TEXT,
                title = "醒目标志", content = need.flag,
                path = null,
                desc = "可以用几个字说明本业务需求最重要的一点。",
                hint = "做多4个字",
                submit = viewModel.buidEditSubmit("flag")
            )
        )


        data.add(
            CellFragmentBean(
                CellFragmentType.ITEM, isEnable, CellDialogType.TEXT,
                title = "需要数量", content = need.quantity,
                path = null,
                desc = "记得添加数量的单位。说明需要量可以方便提供商向您提供更准确的报价。",
                hint = "请一并填写单位单位，比如吨。",
                submit = viewModel.buidEditSubmit("quantity")
            )
        )



        data.add(
            CellFragmentBean(
                CellFragmentType.ITEM, isEnable, CellDialogType.TEXT,
                title = "详细说明", content = need.desc,
                path = null, desc = null, hint = null,
                submit = viewModel.buidEditSubmit("desc")
            )
        )


        // A status of 0 or null offers the enable action. A null status therefore still shows this
        // button while the input fields stay locked, because isEnable needs status 0. Status 1
        // offers finish and cancel instead, and any other status gets no action buttons.
        if (need.status == 0 || need.status == null) data.add(
            CellFragmentBean(
                CellFragmentType.BUTTON, false, CellDialogType.TEXT,
                title = "启用此业务需求",
                content = "此需求尚未启用，提供商不能看到和响应本需求。在信息填写完成后，请启用此需求。启用后，内容不可修改。",
                submit = { viewModel.enable() }
            )
        ) else if (need.status != null && need.status == 1) {
            data.add(
                CellFragmentBean(
                    CellFragmentType.BUTTON, false, CellDialogType.TEXT,
                    title = "完成此业务需求",
                    content = "如果您已经找到合适的提供商，请完成此需求。完成后，此需求将撤销展示。",
                    submit = { viewModel.finish() }
                )
            )

            data.add(
                CellFragmentBean(
                    CellFragmentType.BUTTON, false, CellDialogType.TEXT,
                    title = "撤销此业务需求",
                    content = "如果您不再需要本需求的东西，请撤销此需求。",
                    submit = { viewModel.cancel() }
                )
            )
        }

        // Shows the album with deletes enabled; a missing album appears as an empty list.
        data.add(
            CellFragmentBean(
                CellFragmentType.PICLIST,
                mutable = true,
                title = "用几张照片说明具体情况",
                submit = viewModel.buidPicDelSubmit(),
                strList = need.pic2 ?: listOf()
            )
        )

        // Remaining album slots out of 8
        val freeAlbumSlots = if (need.pic2 != null) 8 - need.pic2!!.size else 8
        // The count goes through paramInt. With three album pictures the add cell gets 5;
        // with no list it gets 8.
        data.add(
            CellFragmentBean(
                CellFragmentType.AddMultiPic,
                title = "添加相册图片",
                submit = viewModel.uploadPics,
                paramInt = freeAlbumSlots
            )
        )


        return data
    }


    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared PrjPass.selectPrj value to null when this fragment is destroyed, so
        // later readers do not see the old selection.
        PrjPass.selectPrj.value = null
    }


}

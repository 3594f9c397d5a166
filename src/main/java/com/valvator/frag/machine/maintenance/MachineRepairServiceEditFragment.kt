/*
 * Shows one selected machine repair service item as a column of cell fragments, which can be
 * edited until the item is enabled. The fragment observes selectItem on the activity-scoped
 * MachineRepairServiceViewModel and passes each non-null value to display. display builds the
 * cells from top to bottom, queues them in the loader, then hands them all to the child fragment
 * manager in one call. One SubmitBox, built from the item's id, key and see, supplies every submit
 * handler, each bound to a server path and, for text cells, a field name.
 */
package com.valvator.frag.machine.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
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
import timber.log.Timber

/** 编辑自己的某个项目 */
class MachineRepairServiceEditFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments, because the item to edit comes from the shared view model rather
         * than from a bundle.
         */
        fun newInstance() = MachineRepairServiceEditFragment()
    }

    /**
     * Scoped to the host activity, so whichever screen sets selectItem and this fragment work on
     * the same instance and the same LiveData.
     */
    val viewModel: MachineRepairServiceViewModel by activityViewModels()

    /**
     * Targets the container id machineRepairServiceEditHost; cells queued in fragmentBox appear
     * only once showFragment is called.
     */
    val loader = FragmentCellLoader(R.id.machineRepairServiceEditHost)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.machine_repair_service_edit_fragment,
            container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Observed with viewLifecycleOwner, so it fires again whenever selectItem changes, for
        // example after globalRepairService stores the returned item. display can therefore run
        // more than once for the same view.
        viewModel.selectItem.observe(viewLifecycleOwner){data->
            if(data != null){
                display(data)
            }else{
                // A null selection leaves the screen without cells and only writes a log entry.
                Timber.e("没有选定要编辑的机械维修经营项目")
            }
        }

    }

    /** 显示行信息 */
    private fun  display(data: MyMachineServiceItemData){

        // An item counts as enabled only when enable is exactly 1. With null or any other value,
        // such as 0, the item stays editable and the enable button is shown.
        val editable = when (data.enable) {
            null -> true
            1 -> false
            else -> true
        }

        // The same box backs every submitting cell below, and its live argument is the same
        // selectItem this screen observes.
        val submitBox = SubmitBox(
            scope = viewModel.viewModelScope,
            clazz = MyMachineServiceItemData::class.java,
            live = viewModel.selectItem,
            id = data.id,
            key = data.key,
            see = data.see
        )

        // 名称
        TextEditCellFragment(
            title = "业务名称",
            dialogType = CellDialogType.TEXT,
            mutable = editable,
            content = data.name,
            submit = submitBox.textSubmit("machine_service/editMyMachineServiceItem","name")
        ).also{
            // The order of the add calls is the order of the cells in fragmentBox.
            loader.fragmentBox.add(it)
        }
        // 类型
        CateCellFragment(
            cateId = data.cate,
            mutable = false
        ).also{
            // The category cell is read-only even while the rest of the item can still be edited.
            loader.fragmentBox.add(it)
        }



        // 可以启用
        if(editable){
            // Uses a confirm dialog before the enableItem path is submitted, and is shown only
            // while the item is not yet enabled.
            ButtonCellFragment(
                title = "启用",
                dialogType = CellDialogType.CONFIRM,
                content = "此报机械维修经营项目未启用，你必须启用才能让客户找到你。",
                submit = submitBox.btnSubmit("machine_service/enableItem")
            ).also{
                loader.fragmentBox.add(it)
            }
        }
        // 已经启用了
        else{
            // Once the item is enabled, this label replaces the enable button.
            LabelCellFragment(
                title = "此机械维修经营项目已经启用",
                content = "报机械维修经营项目启用后，内容不可以修改。"
            ).also{
                loader.fragmentBox.add(it)
            }
        }

        // 主照片
        ImageEditCellFragment(
            title = "主图",
            mutable = editable,
            path = data.pic1,
            desc = null,
            submit = submitBox.postPic("machine_service/postPic")
        ).also{
            loader.fragmentBox.add(it)
        }

        // 业务介绍
        TextEditCellFragment(
            title = "业务介绍",
            dialogType = CellDialogType.TEXT,
            mutable = editable,
            content = data.desc,
            submit = submitBox.textSubmit("machine_service/editMyMachineServiceItem","desc")
        ).also{
            loader.fragmentBox.add(it)
        }

        // 所在地
        val area = "${data.province}${data.city}${data.district}"

        // The area is joined from province, city and district; the cell is always read-only and
        // gets no submit handler.
        TextEditCellFragment(
            title = "区域",
            dialogType = CellDialogType.TEXT,
            mutable = false,
            content = area,
        ).also{
            loader.fragmentBox.add(it)
        }

        // 设置全局业务
        if(data.global != 1){
            // Shown whenever global is not 1, including null. Instead of posting to the server, it
            // navigates to the global-service screen.
            ButtonCellFragment(
                title = "设置为全域业务",
                dialogType = CellDialogType.TEXT,
                content = "此业务当前为地区性业务，只有您本地区的客户才能看到您的业务。",
                desc = "如果您的业务不局限于本地其，可以为较远的外地客户提供服务，可以将本业务设置为全域业务，这样所有地区的客户都能找到你的业务。设置业务为全域需求需要支付服务费。",
                submit = {
                    findNavController().navigate(
                        R.id.action_machineRepairServiceEditFragment_to_doGlobalRepairServiceFragment
                    )
                }
            ).also{
                loader.fragmentBox.add(it)
            }
        }else{
            // Shown only when global is exactly 1.
            LabelCellFragment(
                title = "全域业务",
                content = "此业务已经设置为全域业务，所有地方的客户都可以获取到。"
            ).also{
                loader.fragmentBox.add(it)
            }
        }


        // 地址
        TextEditCellFragment(
            title = "地址",
            dialogType = CellDialogType.TEXT,
            mutable = editable,
            content = data.address,
            submit = submitBox.textSubmit("machine_service/editMyMachineServiceItem","address")
        ).also{
            loader.fragmentBox.add(it)
        }

        // 相册
        PicDisplayListFragment(
            title = "相册",
            list = data.pic2,
            mutable = editable,
            submit = submitBox.deleteAlbum("machine_service/deleteAlbum"),
            serverResource = true
        ).also{
            // Album pictures can be deleted only while the item is editable.
            loader.fragmentBox.add(it)
        }

        // 添加图片
        AddMultiPicFragment(
            title = "添加图片",
            submit = submitBox.postAlbum("machine_service/postAlbum"),
            desc = null,
            maxSelectNum = AlbumBox.getMaxAddPicNumber(data.pic2)
        ).also{
            // The add-picture cell is added whether or not the item is editable, and AlbumBox
            // derives its selection limit from the current pic2 list.
            loader.fragmentBox.add(it)
        }


        // Must come after every add call so that all the queued cells are shown together.
        loader.showFragment(childFragmentManager)
    }
}

/*
 * Builds an editing screen for one machine record as a vertical stack of cell fragments, rebuilt
 * each time the view model's machine LiveData emits a non-null value. display creates one
 * SubmitBox bound to the view model scope, the machine LiveData and the record's id, key and see
 * values, and most cells get a submit callback from it that names a server path. Which cells
 * appear depends on the record's enable, rent, sell, sellStatus and new fields. All cells are
 * queued in the loader's fragmentBox and shown together by a single showFragment call. The repair
 * button runs createRepair, which checks the record, asks the view model for a repair need and
 * navigates once repairItem is set.
 */
package com.valvator.frag.machine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.valvator.R
import com.valvator.common.Box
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

class MachineEditFragment : Fragment() {

    private lateinit var viewModel: MachineEditViewModel
    /**
     * Cells added to fragmentBox are placed in the R.id.machineEditHost container, but they only
     * appear after showFragment is called.
     */
    private val loader = FragmentCellLoader(R.id.machineEditHost)

    companion object {
        fun newInstance() = MachineEditFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.machine_edit_fragment, container, false)
    }

    /**
     * Observing with viewLifecycleOwner ties updates to the view's lifecycle. Null emissions are
     * skipped, so the screen keeps whatever cells were last built.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //获取数据
        viewModel = ViewModelProviders.of(this).get(MachineEditViewModel::class.java)
        //观察数据，随时更新
        viewModel.machine.observe(viewLifecycleOwner, Observer { data ->
            if (data != null) display(data)
        })
    }

    /**
     * isDraft is true when enable is false, and it is passed as the third argument of most text
     * and image cells; the location cell always gets false and the sale cells always get true
     * instead. Cells are added in a fixed order: shared fields, then the rent section, then the
     * sale section, then delete, album list and add-picture cells.
     */
    private fun display(item: MachineBean) {
        Timber.d("正在构建设备信息编辑界面$item")
        //是否是草稿
        val isDraft = item.enable.not()
        //创建上传组件
        val box = SubmitBox(
            viewModel.viewModelScope,
            MachineBean::class.java,
            viewModel.machine,
            item.id,
            item.key,
            item.see
        )
        //1，名称
        val cell1 = TextEditCellFragment(
            "机械名称", CellDialogType.TEXT,
            isDraft, item.name, submit = box.textSubmit("mach/machEdit", "name")
        )
        // textSubmit takes the endpoint and the field name the server stores the edited text
        // under, here name on mach/machEdit.
        loader.fragmentBox.add(cell1)
        //2，品牌
        val cell2 = TextEditCellFragment(
            "机械品牌", CellDialogType.TEXT,
            isDraft, item.brand,
            submit = box.textSubmit("mach/machEdit", "brand")
        )
        loader.fragmentBox.add(cell2)
        //3，型号
        val cell3 = TextEditCellFragment(
            "机械型号", CellDialogType.TEXT,
            isDraft, item.model,
            submit = box.textSubmit("mach/machEdit", "model")
        )
        loader.fragmentBox.add(cell3)
        //4，维修厂信息
        val cell3_1 = ButtonCellFragment(
            "找修理厂维修此机械", CellDialogType.TEXT,
            "机械维修",
            "你可以在开搞发机械的维修需求，说一下机械的故障问题，让修理厂联系你。如果你比较急，也可以自己联系修理厂。点击上面的【找修理厂维修】会给这台机械新建一个维修需求。如果你要自己联系修理厂，请到【开搞首页】-【更多业务】-【维修我的机械】-【我自己六安锡机械维修服务商】查找和联系维修厂。",
            submit = { createRepair(item) }
        )
        // Unlike the other buttons, submit is a local lambda rather than a SubmitBox callback, so
        // tapping it runs createRepair with the item captured when this cell was built.
        loader.fragmentBox.add(cell3_1)
        //5，类型
        val cell4 = CateCellFragment(item.cate, false)
        // The category cell gets no submit callback, so nothing here saves a category change.
        loader.fragmentBox.add(cell4)
        //6，卖点
        val cell5 = TextEditCellFragment(
            "醒目标志", CellDialogType.TEXT,
            isDraft, item.flag,
            submit = box.textSubmit("mach/machEdit", "flag")
        )
        loader.fragmentBox.add(cell5)
        //7，位置
        val cell5_1 = TextEditCellFragment(
            "位置", CellDialogType.TEXT,
            false, item.province + item.city + item.district
        )
        // The location text is the three parts joined with no separator, e.g. province A, city B,
        // district C shows as ABC; with no submit it is display only.
        loader.fragmentBox.add(cell5_1)
        //8，出厂时间
        val cell6 = TextEditCellFragment(
            "出厂时间", CellDialogType.TEXT, isDraft,
            item.manufactureDate, null,
            "请填写机械的生产制造年月。具体请参考机械上的厂家铭牌。",
            submit = box.textSubmit("mach/machEdit", "manufacture_date")
        )
        // A null sits before the hint text in this cell and the next; server field names use
        // snake_case such as manufacture_date.
        loader.fragmentBox.add(cell6)
        //9，产地
        val cell6_1 = TextEditCellFragment(
            "产地", CellDialogType.TEXT, isDraft,
            item.manufacturePlace, null,
            "如果是进口机械，请填写是哪个国家生产。如果是国产机械，请填写生产厂家所在的省市。",
            submit = box.textSubmit("mach/machEdit", "manufacture_place")
        )
        loader.fragmentBox.add(cell6_1)
        //10，全貌图
        val cell10 = ImageEditCellFragment(
            "主图", isDraft,
            path = item.pic1,
            submit = box.postPic("mach/postPic")
        )
        // The main image goes through postPic to mach/postPic instead of a text field update.
        loader.fragmentBox.add(cell10)
        //11，详情
        val cell11 = TextEditCellFragment(
            "详情", CellDialogType.TEXT, isDraft, item.desc,
            submit = box.textSubmit("mach/machEdit", "desc")
        )
        loader.fragmentBox.add(cell11)
        /*-------------------------------- 可用于农机租赁业务 ----------------------------------*/
        if (item.rent) {
            //如果机械未启用 提示启用
            if (isDraft) {
                // Shown only for rental machines that are still drafts; the button posts to
                // mach/enableRent.
                val cell14 = ButtonCellFragment(
                    "启用此机械用于出租", CellDialogType.TEXT, "启用机械",
                    "此机械已经设置为用于租赁业务，但是尚未启用",
                    submit = box.btnSubmit("mach/enableRent")
                )
                loader.fragmentBox.add(cell14)
                //如果机械已启用 提示已用于租赁
            } else {
                loader.fragmentBox.add(
                    LabelCellFragment(
                        "机械已经启用", "此机械已经用于机械租赁业务。"
                    )
                )
            }
            //转让此机械
            val cell13 = ButtonCellFragment(
                "转让此机械", CellDialogType.CONFIRM, "转让出售",
                "您可以在开搞转让您的机械。", "选择转让后，此机械将停止用于机械租赁业务。",
                box.btnSubmit("mach/forSell")
            )
            // The transfer button is added for every rental machine, draft or not, after the
            // enable button or the enabled label.
            loader.fragmentBox.add(cell13)
        }
        /*-------------------------------- 可用于二手机业务 ----------------------------------*/
        if (item.sell) {

            // Any sellStatus other than 1 counts as not listed; e.g. 0 or 2 both show the listing
            // button, while 1 shows the on-sale label and sold button.
            if (item.sellStatus != 1) {
                //尚未挂牌 提示挂牌出售
                val cell15 = ButtonCellFragment(
                    "挂牌出售此机械", CellDialogType.CONFIRM, "尚未挂牌出售",
                    "此机械已经设置为用于出售，但是尚未挂出出售信息。",
                    "挂牌出售后，机械不能用于租赁业务。",
                    box.btnSubmit("mach/enableSell")
                )
                loader.fragmentBox.add(cell15)
            } else {
                loader.fragmentBox.add(
                    LabelCellFragment(
                        "机械挂牌出售中", "出售中的机械不能用于机械租赁业务。"
                    )
                )
                //挂牌中 可标记为已售出
                val cell16 = ButtonCellFragment(
                    "这台机械已经出售", CellDialogType.CONFIRM,
                    "已经卖掉了？", "如果机械已经出售，请点此按钮。",
                    "卖掉了？此机械将从我的机械列表中消失。",
                    box.btnSubmit("mach/sellOut") { findNavController().navigateUp() }
                )
                // The trailing lambda navigates back up, leaving this screen when btnSubmit
                // invokes it.
                loader.fragmentBox.add(cell16)
            }
            //售价
            val cell17 = TextEditCellFragment(
                "出售价格", CellDialogType.TEXT, true, item.sellPrice?.toString(), null,
                "开搞要求所有出售的机械都必须填写有意义的价格。填写虚假价格可能导致您的账户被禁用。",
                "价格单位为元，只能填写数字。",
                submit = box.textSubmit("mach/machSellEdit", "sell_price")
            )
            // sellPrice is nullable, so a missing price passes null rather than a text value; this
            // cell and the next two post to mach/machSellEdit.
            loader.fragmentBox.add(cell17)
            //原价
            val cell18 = TextEditCellFragment(
                "原始价格", CellDialogType.TEXT, true, item.originPrice?.toString(), null,
                "此款机械购买新机器的价格是多少？请给一个新机器的参考价格。如果不清楚，请填写0",
                "价格单位为元，只能填写数字。",
                submit = box.textSubmit(
                    "mach/machSellEdit", "origin_price"
                )
            )
            loader.fragmentBox.add(cell18)
            //出售信息，可以为空
            val cell19 = TextEditCellFragment(
                "出售信息", CellDialogType.TEXT,
                true, item.sellDesc, null, "如果没有，可以不写。",
                submit = box.textSubmit("mach/machSellEdit", "sell_desc")
            )
            loader.fragmentBox.add(cell19)


            // Used machines get an editable condition field; a new machine gets a fixed label
            // instead.
            if (item.new.not()) {
                //机器状况
                val cell20 = TextEditCellFragment(
                    "机器状况", CellDialogType.TEXT,
                    true, item.condition, null,
                    "请填写机械的当前状况，比如用了多少工时，用起来如何？存在哪些问题？",
                    submit = box.textSubmit("mach/machSellEdit", "condition")
                )
                loader.fragmentBox.add(cell20)
            } else {
                val cell20 = LabelCellFragment(
                    "机器状况", "全新机器",
                    "我是品牌机械的经销商，这台机械是我要出售的全新机器。"
                )
                loader.fragmentBox.add(cell20)
            }
        }

        // Delete is added for every record regardless of rent, sell or draft state, and navigates
        // up the same way as the sold button.
        val cell20 = ButtonCellFragment(
            "删除此机械", CellDialogType.CONFIRM,
            "删除本机械信息", "删除后本机械的相关业务将终止。",
            "确认删除？",
            box.btnSubmit("mach/deleteMach") { findNavController().navigateUp() }
        )
        loader.fragmentBox.add(cell20)

        //删除机械的图片
        val cell22 = PicDisplayListFragment(
            "相册", item.pic2, true, box.deleteAlbum("mach/deleteAlbum"), true
        )
        // The album list receives pic2, which may be null, and a delete callback posting to
        // mach/deleteAlbum.
        loader.fragmentBox.add(cell22)
        //添加机械的图片
        val cell23 = AddMultiPicFragment(
            "添加机械的相片", box.postAlbum("mach/postAlbum"),
            null, AlbumBox.getMaxAddPicNumber(item.pic2?.toMutableList())
        )
        // The picture limit comes from AlbumBox using a mutable copy of pic2, or null when pic2 is
        // null.
        loader.fragmentBox.add(cell23)
        // Called once after every cell is queued, so they appear in the order they were added.
        loader.showFragment(childFragmentManager)
    }

    /**
     * A record that is not enabled is checked first, then a new one; either case shows an alert
     * and returns before any request is made.
     */
    private fun createRepair(item: MachineBean) {
        //如果没有启用 提示不能维修
        if (item.enable.not()) {
            Box.alert("此机械的信息尚未启用，请启用后在发布维修需求。", requireContext())
            return
        }
        //如果是全新机械 提示不能维修
        if (item.new) {
            Box.alert("这是一台全新的机械，不能发布维修信息。", requireContext())
            return
        }
        //创建维修需求
        viewModel.createRepairNeed(item)
        //观察viewModel 如果拿到数据 调用导航组件进入下一个页面
        viewModel.repairItem.observe(viewLifecycleOwner, Observer { data ->
            if (data != null) {
                // Navigation passes the created repair item as the argument of the repair screen
                // action.
                findNavController().navigate(
                    MachineEditFragmentDirections.actionMachineEditFragmentToRepairFragment(
                        data
                    )
                )
                //清空，避免重复导航
                viewModel.repairItem.value = null
            }
        })

    }


}

/*
 * Turns a ProjectBean from EditProjectViewModel into an ordered list of CellFragmentBean cells. It
 * hands that list, with the child fragment manager, to a FragmentCellLoader bound to
 * editProjectHolder. The view model is fetched in onActivityCreated, and each non-null project
 * emission rebuilds the whole list from scratch. Editable cells carry submit callbacks into the
 * view model, so edits go back through it rather than being stored here. The project's enable flag
 * decides whether the basic fields are editable and whether an enable button appears.
 */
package com.valvator.frag.project

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.valvator.R
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.CellFragmentBean
import com.valvator.frag.cell.CellFragmentType
import com.valvator.frag.cell.FragmentCellLoader

class EditProjectFragment : Fragment() {

    companion object {
        fun newInstance() = EditProjectFragment()
    }

    /**
     * Set in onActivityCreated, and buildViewData reads it to build submit callbacks, so calling
     * buildViewData earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EditProjectViewModel
    /**
     * Created with the fragment, so the same loader receives every rebuilt list for the lifetime
     * of this fragment instance.
     */
    val loader = FragmentCellLoader(R.id.editProjectHolder);

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.edit_project_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's owner scope lives.
        viewModel = ViewModelProviders.of(this).get(EditProjectViewModel::class.java)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and a null
        // project is skipped, so the cells already shown stay in place.
        viewModel.project.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                loader.showFragmentItem(buildViewData(it), childFragmentManager)
            }
        })
    }

    /**
     * The order of additions is the display order: two explanatory labels, the status label, the
     * basic fields, the enable button when not yet enabled, the album, then the add-pictures cell.
     */
    fun buildViewData(prj: ProjectBean):MutableList<CellFragmentBean> {
        val list = mutableListOf<CellFragmentBean>()



        // Only the exact value 1 counts as enabled, and any other value shows the not-yet-enabled
        // status text.
        var enable = prj.enable == 1;

        list.add(
                CellFragmentBean(
                        cellType = CellFragmentType.LABEL,
                        title = "为什么需要添加工程项目信息？",
                        content = "开搞要求用户发布的信息真实可靠。添加工程信息可以使产品与服务提供企业更清晰的了解您的需求，辨别您需求的真实性，方便给出合适的报价。",
                        desc = "如果缺乏可信的工程项目信息，可能不会有企业响应您的业务需求。"
                )
        );

        list.add(
                CellFragmentBean(
                        cellType = CellFragmentType.LABEL,
                        title = "工程项目信息填写哪些内容？",
                        content = "开搞的工程项目可以是工程建设类项目，也可以是其他类型，比如工业制造，科研项目。无论项目的类型，您都应当让您要找的产品或服务供应商了解您主要是在做一件什么事情比如建设什么工程，或者生产加工哪一类产品，规模大小，还有您或者您单位在此项目中的角色。这样供应商才好向您提供可信的报价。",
                        desc = "您可以不用填写太多文字，只要在下方项目相册位置添加几张照片即可。因为供应商通常都是业内企业，他们一看照片就能大概了解您项目的情况了。比如，工程建设类项目可以填写工程项目的名字，工业生产类企业可以填写您主要制造哪一类产品。"
                )
        );

        list.add(
                CellFragmentBean(
                        cellType = CellFragmentType.LABEL,
                        title = "启用状态",
                        content = if (enable) "此工程项目已经启用" else "尚未启用",
                        desc = "启用后基本信息不可修改。但是可以更新相册图片。"
                )
        );


        // The inverse of enable: once enable is 1, the name, category, description, site photo and
        // address cells are built as read-only.
        val canEdit = prj.enable != 1;

        list.add(
                CellFragmentBean(
                        cellType = CellFragmentType.ITEM,
                        mutable = canEdit,
                        dialogType = CellDialogType.TEXT,
                        title = "工程名称",
                        content = prj.name,
                        path = null,
                        desc = "工程项目的名字",
                        submit = viewModel.buildPrjEditSubmit("name")
                )
        )

        // cateId is force-unwrapped, so a project without a category throws NullPointerException
        // here and no list is produced.
        list.add(
                CellFragmentBean(
                        cellType = CellFragmentType.ProjectCate,
                        paramInt = prj.cateId!!,
                        mutable = canEdit,
                        submit = { cate: Int -> viewModel.editPrjCate(cate) }
                )
        )

        list.add(
                CellFragmentBean(
                        cellType = CellFragmentType.ITEM,
                        mutable = canEdit,
                        dialogType = CellDialogType.TEXT,
                        title = "工程简介",
                        content = prj.desc,
                        path = null,
                        desc = "简单介绍此工程项目",
                        submit = viewModel.buildPrjEditSubmit("desc")
                )
        )



        list.add(
                CellFragmentBean(
                        cellType = CellFragmentType.IMAGE,
                        mutable = canEdit,
                        title = "工程现场实拍",
                        path = prj.pic1,
                        submit = { path: String -> viewModel.postPic(path) }
                )
        )

        list.add(
                CellFragmentBean(
                        cellType = CellFragmentType.ITEM,
                        mutable = canEdit,
                        dialogType = CellDialogType.TEXT,
                        title = "工地地址",
                        content = prj.address,
                        path = null,
                        desc = "此地址为方便其他用户找到您的工地",
                        submit = viewModel.buildPrjEditSubmit("address")
                )
        )

        // The button itself is always mutable, and its CONFIRM dialog sits in front of enablePrj.
        // If a later emission carries enable equal to 1, this cell is no longer built.
        if(prj.enable != 1) {
            list.add(
                    CellFragmentBean(
                            cellType = CellFragmentType.BUTTON,
                            mutable = true,
                            dialogType = CellDialogType.CONFIRM,
                            title = "启用此工程",
                            content = "此工程尚未启用。在发布与此工程相关的信息前，您必须启用此工程。工程启用后，其内容不可再更改。",
                            hint = "工程启用后，其内容不可再更改。工程信息是否已经填写好？",
                            submit =  { viewModel.enablePrj() }
                    )
            )
        }


        // The album cell appears only when pic2 is non-null. It stays mutable regardless of the
        // enable flag, matching the status label's note that the album can still be updated after
        // enabling.
        if (prj.pic2 != null && list.isNotEmpty()) {
            list.add(
                    CellFragmentBean(
                            cellType = CellFragmentType.PICLIST,
                            title = "企业相册",
                            mutable = true,
                            strList = prj.pic2,
                            submit = viewModel.buidPicDelSubmit()
                    )
            )
        }


        // At most 8 pictures in total, minus the ones already uploaded
        val picCountLimit = {
            val prevUploadImageCount = prj.pic2?.size ?: 0;
            val limit: Int = 8 - prevUploadImageCount;
            limit
        };

        // For example, with 3 pictures already in pic2 this cell receives 5, and with pic2 null it
        // receives 8.
        list.add(
                CellFragmentBean(
                        cellType = CellFragmentType.AddMultiPic,
                        title = "添加图片",
                        paramInt = picCountLimit(),
                        submit = viewModel.uploadPics
                )
        )



        return list;
    }




}

package com.valvator.frag.cell

import androidx.lifecycle.MutableLiveData

/**
 * One bean describes a cell of any type. Fields that do not apply to a cellType are left at their
 * defaults.
 */
data class CellFragmentBean (

    /**
     * 单元格类型
     */
    val cellType: CellFragmentType = CellFragmentType.ITEM,

    /* ITEM专用模板 */
    val mutable: Boolean = false, // 是否可点击

    /**
     * 弹窗类型
     */
    val dialogType: CellDialogType = CellDialogType.TEXT, //是非弹窗输入框

    val title: String? = null, // 标题

    val content: String? = null, // msg专用模板

    val path: String? = null, // 路径

    val desc: String? = null, // item脚注

    val hint: String? = null, // 默认输入内容

    val submit: Any? = null, // 点击提交的回调方法

    val items: List<DialogSelectItem>? = null, // 选项内容, 用于列表、单选或多选

    val paramInt: Int = 0, // 数字参数

    val paramBoolean: Boolean = false, // 布尔参数


    val strList: List<String> = listOf(), //清单Cell用于标签输入


    val liveValue: MutableLiveData<String>? = null //标签结果的回调

)

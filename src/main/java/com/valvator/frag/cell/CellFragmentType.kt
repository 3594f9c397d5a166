package com.valvator.frag.cell

// 表格控件。
enum class CellFragmentType {
    ITEM,      // 文本和选择类内容面板。比如：姓名，单位，年龄。
    IMAGE,     // 图片观看和添加内容。
    BUTTON,    // 按钮类控件。
    /**
     * Entries are matched by name in FragmentCellLoader's when block.
     */
    AddMultiPic, // 多图片添加和删除。
    PICLIST, // 图片展示类表
    LABEL, //标签栏
    CATE, //参考类型选择
    ProjectCate; //选择工程的类型面板。


}

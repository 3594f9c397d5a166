/*
 * Lists the dialog kinds a cell can use; ButtonCellFragment special-cases only CONFIRM.
 */
package com.valvator.frag.cell

enum class CellDialogType {
    MSG,
    TEXT,
    LIST,
    SingSelect,
    MultiSelect,
    IMAGE,
    CONFIRM // 提交的时候需要二次确认，否则无法提交
}

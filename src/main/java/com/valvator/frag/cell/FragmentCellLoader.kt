/*
 * Builds a form's cells as fragments and shows them in the single container view whose id the
 * loader was given. There are two ways in. Callers can queue ready fragments with add and then
 * call showFragment, or they can pass CellFragmentBean entries to showFragmentItem, where
 * createCellFragment turns each bean into a fragment chosen by its cellType. Both paths use one
 * transaction that removes every previously shown cell and then adds the new ones. Both also
 * record the new cells in fragmentHost, so the next show call can remove them.
 */
package com.valvator.frag.cell

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valvator.frag.cell.pic.add.AddMultiPicFragment
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.cell.prj.ProjectCateCellFragment

/**
 * Fragment表样式加载器。
 * 表样式的继承于Fragment。
 * 一个基础类型包括：静态文本，选择单元格，图片单元格，图片展示列表，图片编辑单元格，按钮，标签。
 *
 */
class FragmentCellLoader(private val containerViewId: Int) {
    /**
     * This list is filled by add, or directly since it is public, and only showFragment reads and
     * empties it. showFragmentItem ignores it, so fragments queued here stay queued across that
     * call.
     */
    val fragmentBox: MutableList<Fragment> = mutableListOf()

    /** Queues one cell for the next showFragment. */
    fun add(fragment: Fragment) = fragmentBox.add(fragment)
    /**
     * Holds the fragments added by the most recent show call of either kind. Each show call clears
     * and refills it, so it never holds cells from two shows.
     */
    private val fragmentHost: MutableList<Fragment> = mutableListOf()

    /**
     * The cells shown before, with those that the system put back into the container when it
     * recreated the screen: they were built with the defaults, and this show replaces them.
     */
    private fun shown(fragmentManager: FragmentManager) =
        (fragmentHost + fragmentManager.fragments.filter { it.id == containerViewId }).distinct()


    // 显示Fragment到containerViewId里面。
    fun showFragment(fragmentManager: FragmentManager) {
        // Removals and additions go into the same transaction, so the container switches from the
        // old cells to the new ones in one commit.
        val transaction = fragmentManager.beginTransaction()

        //先擦除已经显示的fragment
        for (frag in shown(fragmentManager)) {
            transaction.remove(frag)
        }
        // The list from shown() was already built for the loop above, so clearing the host here
        // does not undo the removals.
        fragmentHost.clear()

        // 添加输入的fragmentBox的元素
        for (frag in fragmentBox) {
            fragmentHost.add(frag)
            Log.d("FragmentCellLoader", "正在添加" + frag)
            // These fragments get no tag, so they can only be found again through fragmentHost or
            // the container id.
            transaction.add(containerViewId, frag)
        }

        // fragmentBox is emptied after the commit. For example, calling add(a), add(b) and then
        // showFragment shows a and b. A second showFragment with no new add removes both and adds
        // nothing.
        transaction.commit()

        // 清理
        fragmentBox.clear()

    }

    // 删除老的Fragment，添加新的Fragment。
    fun showFragmentItem(list: List<CellFragmentBean>, fragmentManager: FragmentManager) {
        // Beans for which createCellFragment returns null are skipped. The container can therefore
        // end up holding fewer cells than the list has entries.
        val transaction = fragmentManager.beginTransaction()

        //先擦除已经显示的fragment
        for (frag in shown(fragmentManager)) {
            transaction.remove(frag)
        }
        fragmentHost.clear()

        // 添加经过筛选的fragment
        for (cell in list) {
            var frag: Fragment? = null

            // 根据类型显示Fragment
            frag = createCellFragment(cell)

            // 引入控制器逻辑。fragment添加到宿主里面并且进行控制器绑定。
            if (frag != null) {
                fragmentHost.add(frag)
                Log.d("FragmentCellLoader", "正在添加" + frag)
                // The tag is the bean's title, so beans with equal titles share a tag, and an
                // untitled cell has no tag.
                transaction.add(containerViewId, frag, cell.title)
            } else {
                Log.e(
                    "FragmentCellLoader",
                    "一个空fragment被创建但是没有添加显示。cell===" + cell
                )
            }
        }

        transaction.commit()

    }

    /**
     * Returns null only for a PICLIST with a null or empty strList and for a LABEL with null
     * content. Every other type yields a fragment.
     */
    private fun createCellFragment(cell: CellFragmentBean): Fragment? {
        var fragment: Fragment? = null
        when (cell.cellType) {
            // 文本和选择类内容面板。比如：姓名，单位，年龄。
            CellFragmentType.ITEM ->{
                // paramBoolean means, here (for an IMAGE dialog), for IMAGE and for AddMultiPic:
                // take a picture with the camera instead of picking one.
                fragment = TextEditCellFragment(
                    title = cell.title,
                    dialogType = cell.dialogType,
                    mutable = cell.mutable,
                    content = cell.content,
                    path = cell.path,
                    desc = cell.desc,
                    hint = cell.hint,
                    submit = cell.submit,
                    items = cell.items,
                    paramBoolean = cell.paramBoolean,
                    liveValue = cell.liveValue,
                )
            }

            // 图片编辑类单元格，包括图片观看和添加内容。
            CellFragmentType.IMAGE ->{
                // For this type the bean's paramBoolean becomes takeNow. Its dialogType, content,
                // hint and items are not passed.
                fragment = ImageEditCellFragment(
                    title = cell.title,
                    mutable = cell.mutable,
                    path = cell.path,
                    desc = cell.desc,
                    submit = cell.submit,
                    takeNow = cell.paramBoolean
                )
            }

            // 按钮类控件。比如：保存需要编辑的文本框信息。或者：确认选择的选项。
            CellFragmentType.BUTTON -> {
                // A button cell gets neither the mutable flag nor the path.
                fragment = ButtonCellFragment(
                    title = cell.title,
                    dialogType = cell.dialogType,
                    content = cell.content,
                    desc = cell.desc,
                    hint = cell.hint,
                    submit = cell.submit,
                )
            }
            // 多图片添加类型的cell。
            CellFragmentType.AddMultiPic ->{
                // paramInt is reused per type: here it is how many pictures may still be added,
                // for CATE and ProjectCate it is the category or project-type id.
                fragment = AddMultiPicFragment(
                    title = cell.title,
                    submit = cell.submit,
                    desc = cell.desc,
                    maxSelectNum = cell.paramInt,
                    mode = !cell.paramBoolean
                )
            }
            // 图片展示列表。
            CellFragmentType.PICLIST ->{
                //如果列表是空的，装不进去东西，就null。
                if (!cell.strList.isNullOrEmpty()) {
                    // Reached only when strList holds at least one entry.
                    fragment = PicDisplayListFragment(
                        title = cell.title,
                        list = cell.strList,
                        mutable = cell.mutable,
                        submit = cell.submit,
                    )
                } else {
                    Log.e("FragmentCellLoader", "图片列表数据源为空，不能创建图片展示列表视图。")
                }
            }
            // A LABEL needs non-null content; otherwise the fragment stays null and the caller
            // logs and skips it.
            CellFragmentType.LABEL -> {
                cell.content?.let {
                    fragment = LabelCellFragment(cell.title, it, cell.desc)
                }
            }
            CellFragmentType.CATE -> {
                // Only paramInt and mutable reach this cell; the bean's title, desc and submit are
                // dropped.
                fragment = CateCellFragment(cell.paramInt,cell.mutable)
            }
            //工程类型选择面板。
            CellFragmentType.ProjectCate -> {
                fragment = ProjectCateCellFragment(
                    cell.title ?: "工程类型",
                    cell.paramInt,cell.mutable,cell.submit)
            }
            else -> {
                fragment = TextEditCellFragment(
                    title = cell.title,
                    dialogType = cell.dialogType,
                    mutable = cell.mutable,
                    content = cell.content,
                    path = cell.path,
                    desc = cell.desc,
                    hint = cell.hint,
                    submit = cell.submit,
                    items = cell.items,
                )
            }
        }
        Log.d("FragmentCellLoader", "createCellFragment已经创建" + fragment)
        return fragment
    }


}

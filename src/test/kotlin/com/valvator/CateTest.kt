/*
 * Robolectric tests that drive a signed-in MainActivity from the start screen to the need search
 * and on to the category screen, read the category RecyclerView through its CateListAdapter, and
 * check navigation, PublicData, Room and the calls and rows that server reports. The shared setup
 * resets category statics before the activity is built. Helpers scroll a named row into view and
 * tap it, idling the main looper so clicks and navigation complete before the next lookup.
 */
package com.valvator

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.SearchView
import android.widget.Switch
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.allViews
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.valvator.common.net.CateStatus
import com.valvator.frag.cate.CateListAdapter
import com.valvator.common.net.Net
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Picking a category from a category cell, and asking for a new category.
 */
@RunWith(RobolectricTestRunner::class)
class CateTest {
    /**
     * Property initialisers run top to bottom, so these statics are reset before MainActivity is
     * built below; a list or selection left by an earlier test in the same process would otherwise
     * appear at once.
     */
    private val server = TestApp.fresh().also {
        // A new process: the category list not yet fetched, industry mode, nothing selected.
        CateStatus.isListUpdate = false
        PublicData.businessEngineeringMode.value = false
        PublicData.selectCateIdLiveData.value = 0
    }
    private val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { TestApp.signIn(it) }
    private val nav = Navigation.findNavController(main, R.id.nav_host_fragment)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun list() = main.findViewById<RecyclerView>(R.id.cateList)

    /**
     * Yields an empty list while the list view or its adapter is missing, so the waits below can
     * poll before the category screen exists.
     */
    private fun rows() = list()?.adapter?.let { a -> (a as CateListAdapter).data.map { it.name } }.orEmpty()

    private fun row(name: String): View {
        val list = list()
        // Scrolling and idling lay the row out, so findViewHolderForAdapterPosition has a bound
        // holder to return.
        list.scrollToPosition(rows().indexOf(name))
        idle()
        return list.findViewHolderForAdapterPosition(rows().indexOf(name))!!.itemView
    }

    private fun tap(name: String) {
        row(name).performClick()
        idle()
    }

    /** From the start screen to the need search, whose category cell opens the category screen. */
    private fun openCategories() {
        main.findViewById<Button>(R.id.goto_see_need_btn).performClick()
        idle()
        main.findViewById<CardView>(R.id.cateCard).performClick()
        waitUntil { rows().size == 5 }
    }

    @Test
    fun walkingDownToALeafSelectsItAndGoesBack() {
        openCategories()
        // Five top-level rows; tapping the fifth replaces them with its three children.
        assertEquals(listOf("机械加工", "电气自动化", "焊接", "检测检验", "工业设备"), rows())
        tap("工业设备")
        waitUntil { rows() == listOf("数控机床", "空压机", "发电机组") }
        // The all-categories button returns to the top level, after which the same branch is
        // opened again before a leaf is tapped.
        main.findViewById<Button>(R.id.buttonAllCate).performClick()
        waitUntil { rows().size == 5 }
        tap("工业设备")
        waitUntil { rows().size == 3 }
        tap("空压机")
        waitUntil { nav.currentDestination!!.id == R.id.seeNeddListFragment }
        // Tapping a leaf sets both PublicData values and navigates back to the need list, whose
        // category name then shows the leaf; this leaf is expected to carry id 17.
        assertEquals(17, PublicData.selectCateIdLiveData.value)
        assertEquals("空压机", PublicData.selectCateLiveData.value!!.name)
        waitUntil { main.findViewById<TextView>(R.id.cateName).text == "空压机" }
    }

    @Test
    fun favouritesAreKeptInRoom() {
        openCategories()
        row("焊接").findViewById<Switch>(R.id.cellSwitch).performClick()
        // Kept in Room only.
        waitUntil { runBlocking(Dispatchers.IO) { Net.dataBase().cateListDao().getItemById(12) }?.favorite == true }
        // No call whose path contains "fav", in any letter case.
        assertTrue(server.calls().none { it.contains("fav", ignoreCase = true) })
        // The click sits inside the condition, so each poll presses the favourites button again
        // until the filtered list holds only the switched row.
        waitUntil { main.findViewById<Button>(R.id.buttonFavCate).performClick(); idle(); rows() == listOf("焊接") }
    }

    @Test
    fun searchInTheActionBarAndTheEmptyIndicator() {
        openCategories()
        val item = shadowOf(main).optionsMenu.findItem(R.id.cate_app_bar_search)
        item.expandActionView()
        val search = item.actionView as SearchView
        val indicator = main.findViewById<View>(R.id.statusIndicatorLayout)
        // A query that matches nothing shows the status indicator with its empty text; a partial
        // query then narrows the list to one row and hides the indicator.
        search.setQuery("没有这种", false)
        waitUntil { indicator.isShown }
        assertEquals("没有找到数据", main.findViewById<TextView>(R.id.statusIndicatorInfo).text.toString())
        search.setQuery("空压", false)
        waitUntil { rows() == listOf("空压机") }
        assertTrue(!indicator.isShown)
    }

    @Test
    fun newCategoryRequestIsRefusedWithoutANameThenStoredWithPictures() {
        openCategories()
        main.findViewById<Button>(R.id.buttonAddCate).performClick()
        idle()
        assertEquals(R.id.newCateFragment, nav.currentDestination!!.id)
        val holder = main.findViewById<View>(R.id.newCateHolder)
        // Both helpers search all views under the holder by id, so edit(0) and edit(1) address the
        // first and second text cells; edit types into the cell's dialog and confirms it.
        fun submit() = holder.allViews.first { it.id == R.id.button_button_cell_fragment }.performClick()
        fun edit(index: Int, text: String) {
            holder.allViews.filter { it.id == R.id.cardview_text_info_cell_fragment }.toList()[index].performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            (shadowOf(dialog).view as EditText).setText(text)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }

        // With both fields empty the submit still reaches index/newCate, yet the screen stays and
        // no request row is stored.
        submit()
        waitUntil { "index/newCate" in server.calls() }
        idle()
        assertEquals(R.id.newCateFragment, nav.currentDestination!!.id)
        assertTrue(server.rows("cate_requests").isEmpty())

        edit(0, "激光切割")
        edit(1, "激光切割加工服务")
        holder.allViews.first { it.id == R.id.fiv }.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        // Two one-byte temp files are handed back as the result of the picker that the picture
        // tile started.
        val picks = (1..2).map { n ->
            val f = File.createTempFile("cate$n", ".jpg").apply { writeBytes(byteArrayOf(n.toByte())) }
            LocalMedia().apply { path = f.path; mimeType = "image/jpeg" }
        }
        shadowOf(main).receiveResult(started.intent, android.app.Activity.RESULT_OK, PictureSelector.putIntentResult(picks))
        idle()
        holder.allViews.first { it.id == R.id.button_add_pic_add_multi_pic }.performClick()
        idle()
        // The picked pictures show in the picture list; 3 more may be added.
        assertEquals(2, holder.allViews.count { it.id == R.id.imageViewPicDisplayCell })
        assertEquals("本次最多可添加3张图片",
            (holder.allViews.first { it.id == R.id.max_select_add_multi_pic } as TextView).text.toString())

        submit()
        // A full submit navigates back to the category screen and stores one request holding both
        // texts and both pictures.
        waitUntil { nav.currentDestination!!.id == R.id.cateFragment }
        val request = server.rows("cate_requests").single()
        assertEquals("激光切割", request["name"])
        assertEquals("激光切割加工服务", request["desc"])
        assertEquals(2, (request["pics"] as List<*>).size)
    }
}

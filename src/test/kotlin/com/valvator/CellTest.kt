/*
 * Robolectric tests of the form cells: each test builds CellFragmentBean entries, shows them
 * through FragmentCellLoader in the content view of a signed-in MainActivity, and works them by
 * clicks, dialog buttons and picker results. The submit of each cell comes from a SubmitBox tied
 * to the activity's lifecycle scope and to a MutableLiveData the test watches; the checks compare
 * that LiveData with the rows, uploads and calls server reports. The last tests cover the
 * project-type tree dialog and the map dialog's marker text.
 */
package com.valvator

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.allViews
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.CellFragmentBean
import com.valvator.frag.cell.CellFragmentType
import com.valvator.frag.cell.DialogSelectItem
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.MapDialogFragment
import com.valvator.frag.cell.submit.SubmitBox
import com.valvator.frag.login.CpnData
import com.valvator.frag.login.UserInfo
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The form cells, each shown by FragmentCellLoader as the screens show them, submitting through
 * SubmitBox to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CellTest {
    private val server = TestApp.fresh()
    private val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { TestApp.signIn(it) }

    /**
     * Adds the cells to the activity's content view, then idles so their views exist before the
     * test looks them up.
     */
    private fun show(vararg cells: CellFragmentBean) {
        FragmentCellLoader(android.R.id.content).showFragmentItem(cells.toList(), main.supportFragmentManager)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun user() = server.rows("users").single()

    /**
     * Gives the SubmitBox the activity's lifecycle scope, the result class and the LiveData the
     * test then waits on.
     */
    private fun <T> box(clazz: Class<T>, live: MutableLiveData<T>) = SubmitBox(main.lifecycleScope, clazz, live)

    /** The picture picker was opened; it hands back [count] new picture files, as a user's pick. */
    private fun pickerReturns(count: Int): List<String> {
        val started = shadowOf(main).nextStartedActivityForResult
        // Fails unless the last activity started for a result was the picture selector.
        assertEquals(PictureSelectorActivity::class.java.name, started.intent.component!!.className)
        // Each file holds three bytes, the third being its 1-based number n, so an upload can be
        // matched to its pick; the single pick in the image test puts byte 1 at index 2.
        val files = (1..count).map { n ->
            File.createTempFile("pick$n", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, n.toByte())) }
        }
        val media = files.map { f ->
            LocalMedia().apply { path = f.path; compressPath = f.path; isCompressed = true; mimeType = "image/png" }
        }
        // RESULT_OK with PictureSelector's extras delivers the picked list to the request that
        // opened the picker.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
        idle()
        return files.map { it.path }
    }

    @Test
    fun textCellEditsInADialogAndListCellPicksAnItem() {
        val live = MutableLiveData<UserInfo>()
        val box = box(UserInfo::class.java, live)
        show(
            CellFragmentBean(title = "姓名", mutable = true, content = "", submit = box.textSubmit("user/editProfile", "name")),
            CellFragmentBean(title = "性别", mutable = true, dialogType = CellDialogType.LIST,
                items = listOf(DialogSelectItem(1, "男"), DialogSelectItem(0, "女")),
                submit = { sex: Int -> box.textSubmit("user/editProfile", "sex")(sex.toString()) }),
            CellFragmentBean(title = "手机", content = "13800000001"),
        )
        val cards = main.findViewById<View>(android.R.id.content).allViews
            .filter { it.id == R.id.cardview_text_info_cell_fragment }.toList()

        cards[0].performClick()
        idle()
        (shadowOf(dialog()).view as EditText).setText("张三")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The new name must reach both the LiveData and the user row on server.
        waitUntil { live.value?.name == "张三" }
        assertEquals("张三", user()["name"])

        cards[1].performClick()
        idle()
        // The list submit turns the chosen item's Int into text for the same textSubmit; item 1 is
        // the second entry, whose id is 0, so sex 0 is expected.
        shadowOf(dialog()).clickOnItem(1)
        waitUntil { live.value?.sex == 0 }
        assertEquals(0, user()["sex"])

        // A cell that isn't mutable opens no dialog.
        val shown = ShadowDialog.getShownDialogs().size
        cards[2].performClick()
        idle()
        // Comparing counts of shown dialogs proves the third card opened none.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun imageCellUploadsThePickedPictureAsPic0() {
        val live = MutableLiveData<UserInfo>()
        show(CellFragmentBean(CellFragmentType.IMAGE, mutable = true, title = "头像",
            submit = box(UserInfo::class.java, live).postPic("user/mePic")))
        main.findViewById<CardView>(R.id.cardImageEditCellFragment).performClick()
        idle()
        // Clicking the dialog's view opens the picker; only the positive button afterwards submits
        // the pick to user/mePic.
        shadowOf(dialog()).view.performClick()
        pickerReturns(1)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !live.value?.pic1.isNullOrEmpty() }
        val name = live.value!!.pic1!!
        assertEquals(name, user()["pic1"])
        // Byte 1 at index 2 shows that the stored upload is the file pickerReturns wrote for n =
        // 1.
        assertEquals(1.toByte(), server.upload(name)[2])
        assertTrue(server.calls().contains("user/mePic"))
    }

    @Test
    fun multiPictureCellPostsUpToItsLimitAndPictureListDeletesAndShowsFullScreen() {
        val cpn = MutableLiveData<CpnData>()
        val box = box(CpnData::class.java, cpn)
        // A company to hold the album, made by a button cell.
        show(CellFragmentBean(CellFragmentType.BUTTON, title = "个人用户", submit = box.btnSubmit("cpn/freeCpn")))
        main.findViewById<Button>(R.id.button_button_cell_fragment).performClick()
        waitUntil { cpn.value != null }

        show(CellFragmentBean(CellFragmentType.AddMultiPic, title = "相册", paramInt = 2,
            submit = box.postAlbum("cpn/cpnMultiPic")))
        val grid = main.findViewById<RecyclerView>(R.id.pic_list_add_muti_pic)
        // With paramInt 2 and nothing picked the grid holds only the add tile; after two picks it
        // holds the two pictures and no tile, so the count is 2, not 3.
        assertEquals(1, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fiv).performClick()
        pickerReturns(2)
        // At the limit the add tile goes.
        assertEquals(2, grid.adapter!!.itemCount)
        main.findViewById<Button>(R.id.button_add_pic_add_multi_pic).performClick()
        waitUntil { cpn.value?.pic2?.size == 2 }
        val album = server.rows("cpns").single()["pic2"] as List<*>
        // The album kept in the company row equals the names the LiveData received.
        assertEquals(cpn.value!!.pic2, album)

        show(CellFragmentBean(CellFragmentType.PICLIST, title = "企业相册", mutable = true,
            strList = cpn.value!!.pic2!!, submit = box.deleteAlbum("cpn/delCpnPic")))
        val list = main.findViewById<RecyclerView>(R.id.listCardDisplayListCellFragment)
        assertEquals(2, list.childCount)
        val first = cpn.value!!.pic2!![0]
        // The delete button asks for confirmation; after OK the LiveData list shrinks to one and
        // the first name is gone from the company row.
        list.getChildAt(0).findViewById<View>(R.id.imageButtonPicDisplayCell).performClick()
        idle()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { cpn.value?.pic2?.size == 1 }
        assertTrue(first !in (server.rows("cpns").single()["pic2"] as List<*>))

        list.getChildAt(1).performClick()
        idle()
        assertTrue(main.findViewById<ImageView>(R.id.imageViewPicFullScreen).isShown)
    }

    @Test
    fun buttonCellWithConfirmRunsOnlyWhenConfirmed() {
        val cpn = MutableLiveData<CpnData>()
        show(CellFragmentBean(CellFragmentType.BUTTON, title = "设为个人用户", dialogType = CellDialogType.CONFIRM,
            hint = "确定吗？", submit = box(CpnData::class.java, cpn).btnSubmit("cpn/freeCpn")))
        val button = main.findViewById<Button>(R.id.button_button_cell_fragment)

        button.performClick()
        idle()
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // After cancelling, the test sleeps and idles again so that a submit started late would
        // already have reached server before the check.
        Thread.sleep(300)
        idle()
        assertTrue("cpn/freeCpn" !in server.calls())

        button.performClick()
        idle()
        // The confirm dialog shows the cell's hint as its message.
        assertEquals("确定吗？", shadowOf(dialog()).message)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { cpn.value != null }
        assertEquals(1, server.rows("cpns").size)
    }

    @Test
    fun projectTypeCellWalksTheTreeToALeafAndStartsAgainAtTheRoot() {
        // The project screen loads the project types (prj/getAllPrjCate) into Room.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar).selectedItemId = R.id.meFragment
        idle()
        main.findViewById<Button>(R.id.gotoMyProject).performClick()
        waitUntil { "prj/getAllPrjCate" in server.calls() }
        quiet()
        val picked = mutableListOf<Int>()
        show(CellFragmentBean(CellFragmentType.ProjectCate, title = "工程类型", mutable = true,
            submit = { id: Int -> picked.add(id) }))
        val card = main.findViewById<CardView>(R.id.cardview_text_info_cell_fragment)

        card.performClick()
        // Three roots; item 1 opens two children, and item 1 of those is a leaf whose id 6 is the
        // only value submitted.
        waitUntil { items() == listOf("建筑工程", "市政工程", "水利工程") }
        shadowOf(listDialog()).clickOnItem(1)
        waitUntil { items() == listOf("道路", "桥梁") }
        shadowOf(listDialog()).clickOnItem(1)
        waitUntil { picked.isNotEmpty() }
        assertEquals(listOf(6), picked)

        // Opening the cell again starts from the three roots, and picked is still [6], so
        // reopening submits nothing.
        card.performClick()
        waitUntil { items()?.size == 3 }
        assertEquals(listOf(6), picked)
    }

    /** The list dialog on top, the one the user sees. */
    private fun listDialog() = ShadowDialog.getShownDialogs().last { it.isShowing && (it as? AlertDialog)?.listView != null } as AlertDialog

    /**
     * Null while no list dialog is showing; otherwise each adapter item's text, so waits can
     * compare it with a list.
     */
    private fun items() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && (it as? AlertDialog)?.listView != null }
        ?.let { d -> (d as AlertDialog).listView.adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } } }

    @Test
    fun mapDialogShowsAMarkerAtThePosition() {
        // The constructor takes longitude first: 121.47 and 31.23 appear in the marker as
        // "(31.23,121.47)", latitude first.
        MapDialogFragment(121.47, 31.23, "开搞维修", "上海市").show(main.supportFragmentManager, "map")
        idle()
        val map = shadowOf(dialog()).view.findViewById<com.amap.api.maps.MapView>(R.id.mapDialogMap)
        assertNotNull(map)
        // The marker text is read from the map view's first child, a TextView, as title, address
        // and coordinates on three lines.
        val marker = (map.getChildAt(0) as TextView).text.toString()
        assertEquals("开搞维修\n上海市\nlat/lng: (31.23,121.47)", marker)
    }
}

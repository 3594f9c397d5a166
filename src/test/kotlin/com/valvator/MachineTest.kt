package com.valvator

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MachineTest {
    private val server = TestApp.fresh()
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val nav = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** A machine of the signed-in user for rent, named, as the add and edit screens make it. */
    private fun rentMachine(name: String): Int {
        val id = api("mach/addMach", "cate" to 16, "rent" to 1, "sell" to 0, "new" to 0, "seller" to 0)
            .asJsonObject["id"].asInt
        api("mach/machEdit", "id" to id, "name" to name)
        return id
    }

    @Test
    fun myMachinesListsTheUsersMachines() {
        TestApp.signIn(main)
        rentMachine("空压机甲")
        main.tap(R.id.homeFragment)
        main.tap(R.id.gotoMyMachineListBtn)
        waitUntil { main.rows(R.id.mySellMachineList) == listOf("空压机甲") }
    }
}

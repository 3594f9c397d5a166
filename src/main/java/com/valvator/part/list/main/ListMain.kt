/*
 * Shows a JSON array in a RecyclerView: getList pairs a vertical LinearLayoutManager with a
 * ListAdapterMain built from data, match and itemClickAction, attaches both, then keeps the view.
 */
package com.valvator.part.list.main

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray

class ListMain {
    /**
     * These lateinit fields are set only by getList; reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var viewAdapter: RecyclerView.Adapter<*>
    lateinit var viewManager: RecyclerView.LayoutManager

    fun getList(
        data: JsonArray,
        context: Context,
        list: RecyclerView,
        match: ListData.Data,
        itemClickAction: Array<String> = arrayOf()
    ) {
        viewManager = LinearLayoutManager(context)
        viewAdapter = ListAdapterMain(data, match, itemClickAction)
        list.apply {
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapter
        }

        recyclerView = list
    }
}

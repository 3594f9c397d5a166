/*
 * Binds each object in a Gson JsonArray to an inflated list_cell view. A ListData.Data record,
 * `match`, gives the JSON key to read for each cell field. Rows are read by those keys at bind
 * time rather than stored as typed objects. Clicking an item runs each action name in
 * itemClickAction in order. Each name is looked up in ListRepository.itemClickAction and called
 * with the view, plus the main text for "showToast".
 */
package com.valvator.part.list.main

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.valvator.R

/**
 * `match` fields are used as key names, not as values: if match.main is "title", each row's
 * "title" member fills the main TextView.
 */
class ListAdapterMain(
        var data:JsonArray,
        var match:ListData.Data,   //对应列表输出的key
        var itemClickAction:Array<String> =  arrayOf()
        ) : RecyclerView.Adapter<ListAdapterMain.ListMainPublicViewHoder>() {



    /**
     * Looks up every cell view once per holder, so rebinding only sets text and visibility.
     */
    inner class ListMainPublicViewHoder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flag=itemView.findViewById<TextView>(R.id.cellFlag)
        val main=itemView.findViewById<TextView>(R.id.cellMain)
        val lable=itemView.findViewById<TextView>(R.id.cellLable)
        val desc=itemView.findViewById<TextView>(R.id.cellDesc)
        val msg=itemView.findViewById<TextView>(R.id.cellMsg)
        val alert=itemView.findViewById<TextView>(R.id.cellAlert)
        val info=itemView.findViewById<TextView>(R.id.cellInfo)
        val icon=itemView.findViewById<ImageView>(R.id.cellIcon)

        /**
         * Set on each bind from the row; stays null when the row lacks that key.
         */
        var id:Int?=null
    }

    /**
     * 创建时
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMainPublicViewHoder {
        val _view=LayoutInflater.from(parent.context).inflate(R.layout.list_cell,parent,false)
        return ListMainPublicViewHoder(_view)
    }

    override fun getItemCount(): Int {
        // One cell per array element, in array order.
        return data.size()
    }

    /**
     * 绑定时
     */
    override fun onBindViewHolder(holder: ListMainPublicViewHoder, position: Int) {
        val element=data[position]
        // Gson throws here if the element at this position is not a JSON object.
        val row=element.asJsonObject

        holder.info.text = row?.get(match.info)?.asString
        holder.main.text = row?.get(match.main)?.asString

        // A missing key yields null, which hides the label with INVISIBLE so the cell keeps its
        // layout space.
        row?.get(match.lable)?.asString
            .let {
                if (it == null) holder.lable.visibility=View.INVISIBLE
                else    holder.lable.visibility=View.VISIBLE
                holder.lable.text=it
            }

        // The flag view uses the same rule as the label: hidden but space kept when the key is
        // absent.
        row?.get(match.flag)?.asString
            .let {
                if (it == null) holder.flag.visibility=View.INVISIBLE
                else holder.flag.visibility=View.VISIBLE
                holder.flag.text=it
            }

        holder.desc.text = row?.get(match.desc)?.asString
        holder.msg.text = row?.get(match.msg)?.asString
        holder.alert.text = row?.get(match.alert)?.asString
        // The key here is the match record's numeric id as text, so a match with id 3 reads the
        // row member named "3".
        holder.id=row?.get(match.id.toString())?.asInt

        // Set again on every bind so a recycled holder acts for its current row.
        holder.itemView.setOnClickListener { view ->
            itemClickAction.forEach{
                // Every action name is looked up, but only "toCate" and "showToast" lead to a
                // call.
                val temp=ListRepository.itemClickAction[it]
                when(it){
                    "toCate"->{
                        Log.d("itemClickAction", temp.toString())
                        val callback = temp as (View) -> Unit
                        callback(view)
                    }
                    "showToast"->{
                        val callback = temp as (String,View) -> Unit
                        // Passes the text already shown in the main cell, not a fresh read from
                        // the row.
                        callback(holder.main.text.toString(),view)
                    }
                }

            }


        }
    }




}

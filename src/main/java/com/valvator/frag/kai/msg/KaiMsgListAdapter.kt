/*
 * Binds chat messages to rows by reading the LiveData's current value at bind time. The adapter
 * keeps no copy of the list, so it relies on the fragment calling notifyDataSetChanged whenever
 * the value changes.
 */
package com.valvator.frag.kai.msg

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valvator.R
import com.valvator.common.net.getFullImageUrl

class KaiMsgListAdapter(private val list: MutableLiveData<List<KaiMsgBean>>) : RecyclerView.Adapter<ChatMsgViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMsgViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_msg_layout, parent, false)
        return ChatMsgViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A missing value counts as zero rows, so rows are only bound once a list is set, which
        // keeps the !! below from meeting null.
        return list.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: ChatMsgViewHolder, position: Int) {
        val msgEntity = list.value!!.get(position)
        holder.apply {
            // For someone else's message the prefix is empty, so the line starts with a space, and
            // a null who or createTime prints as null.
            info.text = "${if (msgEntity.me) "我" else ""} ${msgEntity.who} -- ${msgEntity.createTime}"
            if (msgEntity.me) {
                info.setTextColor(Color.RED)
            }

            msg.text = msgEntity.msg

            // Reset the recycled holder's image before loading this message's one.
            Glide.with(holder.itemView).clear(userImage)
            // The default icon stays when userImage is null; otherwise Glide shows it as a
            // placeholder until the full-URL image loads.
            userImage.setImageResource(R.drawable.kaigao_icon)
            msgEntity.userImage?.let {
                Glide
                    .with(holder.itemView)
                    .load(it.getFullImageUrl())
                    .placeholder(R.drawable.kaigao_icon)
                    .into(userImage)

            }

        }
    }
}

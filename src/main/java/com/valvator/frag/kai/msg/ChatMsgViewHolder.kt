/*
 * Holds the four views of one chat row. They are looked up once from the inflated row layout, so
 * the list adapter can fill them on every bind without searching the row again.
 */
package com.valvator.frag.kai.msg

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valvator.R

class ChatMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val userImage = itemView.findViewById<ImageView>(R.id.chat_user_image)
    val info = itemView.findViewById<TextView>(R.id.chat_user_info)
    val msg = itemView.findViewById<TextView>(R.id.chat_content_tv)
    val chatPic = itemView.findViewById<ImageView>(R.id.chat_pic)
}

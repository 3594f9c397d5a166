/*
 * Shows a chat message list and lets the user post to it. When the activity is created, the
 * fragment gets its view model, which sends a null message to fetch the current list. It then
 * binds a RecyclerView whose adapter reads the view model's LiveData directly. Each new list value
 * redraws every row and updates the count line. The send button passes non-blank text to the view
 * model and then clears the input.
 */
package com.valvator.frag.kai.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valvator.R
import com.valvator.common.Box

/**
 * seeMode picks which repository call the view model makes, and newInstance always uses the
 * default false.
 */
class KaiMsgFragment(private val seeMode: Boolean = false) : Fragment() {

    companion object {
        fun newInstance() = KaiMsgFragment()
    }

    private lateinit var viewModel: KaiMsgViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.kai_msg_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel =
            ViewModelProviders.of(this).get(KaiMsgViewModel::class.java)

        // This first call runs before the observer is attached, but LiveData still delivers the
        // latest value once the observer is added.
        viewModel.sendMsg(seeMode)

        val recycler = requireView().findViewById<RecyclerView>(R.id.kaiChatMsgList)

        recycler.adapter = KaiMsgListAdapter(viewModel.chatList)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.setHasFixedSize(false)

        viewModel.chatList.observe(viewLifecycleOwner, Observer { list ->
            recycler.adapter?.notifyDataSetChanged()
            // A null list shows the no-messages text, while any non-null list, even an empty one,
            // shows its size.
            requireView().findViewById<TextView>(R.id.chatMsgCounyInfoTv).text =
                list?.size?.let { "共有${list.size}条消息" }?: "当前无消息"
        })


        requireView().findViewById<Button>(R.id.sendKaiChatMsgBtn).setOnClickListener {
            var msg = requireView().findViewById<EditText>(R.id.kaiChatMsgEt).text.toString()
            // Whitespace-only input is rejected with a toast, and the field keeps what was typed.
            if (msg.isBlank()) {
                Box.toast("消息为空")
                return@setOnClickListener
            }
            viewModel.sendMsg(seeMode, msg)
            requireView().findViewById<EditText>(R.id.kaiChatMsgEt).setText(null)
        }
    }

}

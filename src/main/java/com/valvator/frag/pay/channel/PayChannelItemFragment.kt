/*
 * Shows one payment channel as a card with an icon, a name and a description. It marks the card
 * selected when the shared LiveData holds its label. The view is inflated in onCreateView, and
 * onActivityCreated then fills it and wires up the click listener and the observer, so view is
 * non-null there. A click writes label into select unless the channel is disabled. Every item
 * observing that LiveData then shows or hides its own indicator.
 */
package com.valvator.frag.pay.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.valvator.R
import com.valvator.common.Box

/**
 * One selectable payment option. Items share one select LiveData, so picking one item hides the
 * indicator on the others. The defaults give the no-argument constructor that the system
 * recreates it with; the pay screen then shows its items anew.
 */
class PayChannelItemFragment(
    private val name: String = "",
    private val desc: String = "",
    private val icon : Int = R.drawable.kaigao_icon,
    private val label: PayChannel = PayChannel.Alipay,
    private val select: MutableLiveData<PayChannel> = MutableLiveData(),
    private val enable: Boolean = true
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pay_channel_item, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Glide loads the drawable resource id into the icon view.
        Glide.with(requireContext())
            .load(icon)
            .into(view!!.findViewById<ImageView>(R.id.payChannelIcon))

        view!!.findViewById<TextView>(R.id.payChannelName).text = name
        view!!.findViewById<TextView>(R.id.payChannelDesc).text = desc
        view!!.findViewById<CardView>(R.id.payChannelItemCard).setOnClickListener {
            // A disabled item only shows a toast and leaves select unchanged, so the current
            // choice stays in place.
            if (!enable) {
                Box.toast("此支付渠道未开通，请使选择其他支付方式。")
                return@setOnClickListener
            }
            select.value = label
        }

        // Using viewLifecycleOwner ends observation when the view is destroyed. If select already
        // holds a value, the indicator is updated as soon as observation starts.
        select.observe(viewLifecycleOwner, Observer {
            if (it == label) {
                view!!.findViewById<ImageView>(R.id.payChannelSeleteIndicator).visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the indicator's space in the layout, so a card's layout does not
                // shift when the selection changes.
                view!!.findViewById<ImageView>(R.id.payChannelSeleteIndicator).visibility = View.INVISIBLE
            }
        })
    }
}

/*
 * Data-binding adapters for layout XML attributes: they load an image from a URL with Glide, show
 * or hide views from Boolean or Int values, and render HTML text with clickable links.
 */
package com.valvator.frag.me

import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valvator.R
import com.valvator.common.net.getFullImageUrl

@BindingAdapter("imageFromUrl")
fun bindImageFromUrl(view: ImageView, imageUrl: String?) {
    Log.d("BindingAdapter", "绑定组件"+view+"正在加载图片"+imageUrl)
    // A null or empty URL loads the app icon directly; otherwise the URL passes through
    // getFullImageUrl, and the icon is shown as a placeholder while loading.
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(view.context)
            .load(getFullImageUrl(imageUrl))
            .placeholder(R.drawable.kaigao_icon)
            .into(view)
    } else {
        Glide.with(view.context)
            .load(R.drawable.kaigao_icon)
            .into(view)
    }
}

@BindingAdapter("isGone")
fun bindIsGone(view: FloatingActionButton, isGone: Boolean?) {
    // Only an explicit false shows the button; true and null both hide it.
    if (isGone != null && !isGone) {
        view.show()
    } else {
        view.hide()
    }
}

@BindingAdapter("isIntGone")
fun bindIsIntGone(view: View, show: Int?) {
    Log.d("BindingAdapter", "bindIsIntGone show==" + show)
    // Any non-zero value, such as 2 or -1, makes the view visible; 0 and null give GONE, so the
    // view takes no layout space.
    if (show != null && show != 0) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("renderHtml")
fun bindRenderHtml(view: TextView, description: String?) {
    if (description != null) {
        view.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
        view.movementMethod = LinkMovementMethod.getInstance() // 使链接可点击
    } else {
        // Null text clears the view.
        view.text = ""
    }
}

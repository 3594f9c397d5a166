/*
 * Implements the picture picker's ImageEngine with Glide. Full images load unresized, while folder
 * covers and grid cells share one path.
 */
package com.valvator.frag.cell.pic.add

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Loads the picture picker's images with Glide, at 160 x 160 in its grid.
 */
object GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The long-image view and the completion callback are ignored, so this code never calls the
     * callback.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) = loadImage(context, url, imageView)

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) =
        loadGridImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // override makes Glide decode at 160 by 160 pixels, and centerCrop fills that square by
        // cutting the longer side.
        Glide.with(context).load(url).override(160, 160).centerCrop().into(imageView)
    }
}

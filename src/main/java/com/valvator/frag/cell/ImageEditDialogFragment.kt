/*
 * Shows a picture in an alert dialog and lets the user replace it, then hands the new file's path
 * to the submit callback. Tapping the image calls findOnePic or takeOnePic on a GetPictures made
 * with this fragment, chosen by takeNow. A CHOOSE_REQUEST result arriving in onActivityResult
 * stores the compressed path in albumPath and shows it in imageView. The positive button submits
 * only once albumPath has been set this way.
 */
package com.valvator.frag.cell

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.valvator.R
import com.valvator.common.net.GetPictures
import com.valvator.common.net.getFullImageUrl
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

// 实现对图片的操作，查看<==>重拍，从图库中选择
// 注意对它的调用要遵守安卓的生命周期，调用过程要在onCreateDialog之后，否则报错
class ImageEditDialogFragment(
    val title: String? = "标题",
    var path: String? = null,
    val desc: String? = "描述",
    val submit: Any? = null,
    val takeNow: Boolean = false
) :
    DialogFragment() {

    /**
     * Local path of the last compressed pick; null until a CHOOSE_REQUEST result arrives, and
     * while null the positive button submits nothing.
     */
    var albumPath: String? = null

    /**
     * Created in onCreateDialog and reused by onActivityResult to show the newly picked picture.
     */
    lateinit var imageView: ImageView

    /**
     * Built again by the system with the defaults, it has lost its cell's submit: it closes, and a
     * tap on the cell opens it anew.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        imageView = ImageView(requireContext())
        val builder = AlertDialog.Builder(activity)
        // The default icon is loaded first; when path is set, the second Glide load into the same
        // view replaces this request.
        Glide.with(this)
            .load(R.drawable.ic_wallpaper_black_24dp)
            .override(500, 500)
            .fitCenter()
            .into(imageView)
        imageView.setOnClickListener {
            if (!takeNow) {
                GetPictures(this).findOnePic()
            } else {
                GetPictures(this).takeOnePic()
            }
        }

        // path goes through getFullImageUrl before loading, with the default icon as a placeholder
        // in the meantime.
        if (path != null) {
            Log.d("ImageEditDialogFragment", "即将加载的图片" + getFullImageUrl(path!!))
            Glide.with(this)
                .load(getFullImageUrl(path!!))
                .override(500, 500)
                .placeholder(R.drawable.ic_wallpaper_black_24dp)
                .fitCenter()
                .into(imageView)
        }

        builder
            .setTitle(title)
            .setMessage(desc + "---点击图片可修改")
            .setView(imageView)
            .setPositiveButton("修改") { _, _ ->
                Log.d("ImageEditDialogFragment", "PositiveButton正在响应")
                Log.d("ImageEditDialogFragment", "Submit===${submit}")
                // The starting path is never submitted, only a newly picked picture.
                if (albumPath == null) {
                    Log.e("ImageEditDialogFragment", "图片路径为空，不能提交到服务器")
                } else {
                    Log.e("ImageEditDialogFragment", "正在提交图片${albumPath}")
                    trySubmit(albumPath!!)
                }
            }
            .setNegativeButton("莫改") { _, _ ->
                Log.d("TextEditDialogFragment", "NegativeButton正在响应")

            }
        return builder.create() ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * submit is held untyped and cast to a String callback here; a null submit does nothing, and
     * anything thrown by the cast or the callback is logged and swallowed.
     */
    private fun trySubmit(albumPath: String) {
        try {
            (submit as ((String) -> Unit)?)?.invoke(albumPath)
        } catch (e: Throwable) {
            Log.e("ImageEditDialogFragment", "trySubmit执行错误")
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(
            "ImageEditDialogFragment",
            "接收到requestCode===$requestCode" + "结果resultCode===$resultCode"
        )
        // A cancelled or failed pick leaves albumPath and the shown picture unchanged.
        if (resultCode == RESULT_OK) {
            Log.d("ImageEditDialogFragment", "已经返回结果resultCode===$resultCode")
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is used.
                    if (PictureSelector.obtainMultipleResult(data)[0] != null) {
                        Log.d("ImageEditDialogFragment", "正在提取图片")
                        val localMedia: LocalMedia =
                            PictureSelector.obtainMultipleResult(data)[0]
                        // albumPath comes from compressPath, so only compressed results are
                        // accepted; an uncompressed pick is logged and ignored.
                        if (localMedia.isCompressed) {
                            Log.d("ImageEditDialogFragment", "正在提取压缩图片")
                            albumPath = localMedia.compressPath
                            Log.d("ImageEditDialogFragment", "正在加载图片" + albumPath)
                            //albumPath就是图片路径
                            Glide.with(this)
                                .load(albumPath)
                                .override(500, 500)
                                .fitCenter()
                                .into(imageView)
                        } else {
                            Log.e("ImageEditDialogFragment", "返回的图片没有被压缩")
                        }

                    }
                }
            }
        } else {
            Log.d("MainActivity", "${requestCode}毛返回正确结果resultCode===$resultCode")
        }
    }

}

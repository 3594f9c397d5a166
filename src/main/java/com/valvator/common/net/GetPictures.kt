/*
 * Wraps a PictureSelector bound to one fragment to open the gallery or the camera for images. Each
 * method turns on compression, loads previews through GlideEngine and returns with
 * PictureConfig.CHOOSE_REQUEST. The fragment's result handler therefore cannot tell the three
 * calls apart by request code.
 */
package com.valvator.common.net

import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.valvator.frag.cell.pic.add.GlideEngine

/**
 *  用于获取图片
 */
class GetPictures (fragment: Fragment) {
    val ps = PictureSelector.create(fragment)

    fun findOnePic() {
        ps.openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .compress(true)
            .imageEngine(GlideEngine)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    fun takeOnePic() {
        ps.openCamera(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .compress(true)
            .imageEngine(GlideEngine)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * max caps how many images the user may pick.
     */
    fun findSomePic(max: Int) {
        ps.openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(max)
            .compress(true)
            .imageEngine(GlideEngine)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }
}

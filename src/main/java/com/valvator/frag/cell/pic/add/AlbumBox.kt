package com.valvator.frag.cell.pic.add

/**
 * Helper for working out how many more pictures may be added.
 */
object AlbumBox {
    /**
     * @param urls 图片封装url的集合
     * @return 返回可选择的几张图
     */
    fun getMaxAddPicNumber(urls: List<String>?, max: Int = 8): Int {
        // Remaining slots: with max 8 and 3 urls this gives 5; a null list counts as empty, and
        // more than max urls gives a negative number.
        return max - (urls?.size ?: 0)
    }
}

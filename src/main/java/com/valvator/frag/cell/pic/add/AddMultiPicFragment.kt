/*
 * Lets the user pick media with PictureSelector, either from the gallery or from the camera. It
 * shows the picks in a four-column grid and, when the button is pressed, hands one path per pick
 * to a caller-supplied callback. The shared state is selectList. The adapter shows it, the picker
 * receives it as its preselection, and the external preview pages through it. onActivityResult
 * replaces selectList with the picker's result and pushes the new list back into the adapter. All
 * view setup happens in onActivityCreated, which therefore must run before any tile, button or
 * picker result is handled.
 */
package com.valvator.frag.cell.pic.add

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.valvator.R
import com.valvator.common.Box
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * submit is typed Any? but is invoked in trySubmit as a function taking List<String>. A
 * maxSelectNum below 1 switches the screen into its "limit reached" state. mode chooses whether
 * the add tile opens the gallery (true) or the camera (false).
 */
class AddMultiPicFragment(
        val title: String? = "添加图片",  //大标题
        val submit: Any? = null,  //提交的回调 Function1<List<String>, Unit>，将封装好的url列表回传
        val desc: String? = null, //提示信息
        var maxSelectNum: Int = 8, //最大选择数
        /**
         * mode 为true时直接进相册
         * mode 为false时直接进相机拍照
         */
        val mode: Boolean = true
) : Fragment() {

    //定义一个RecycleView
    lateinit var recyclerView: RecyclerView
    /**
     * Assigned only in the else branch of onActivityCreated, that is, only when maxSelectNum is at
     * least 1.
     */
    lateinit var adapter: GridImageAdapter
    /**
     * The same list object is given to the adapter, the preview and the picker's selectionMedia.
     * onActivityResult swaps in a new list instead of mutating this one, so the adapter has to be
     * handed the new reference each time.
     */
    var selectList: MutableList<LocalMedia> = java.util.ArrayList()
    /**
     * Used both for the picker and for the external image preview, so the two screens share one
     * look.
     */
    private val themeId: Int = R.style.picture_default_style

    /**
     * Only inflates the layout. Every findViewById lookup waits for onActivityCreated, where
     * requireView() is guaranteed to return this inflated view.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // 加载页面布局
        return inflater.inflate(R.layout.fragment_add_muti_pic, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /*
        设置一些控件的显示
         */
        requireView().findViewById<TextView>(R.id.max_select_add_multi_pic).text =
                "本次最多可添加${maxSelectNum}张图片"

        // Title and desc are written and made visible only when non-null. A null leaves that
        // TextView as the layout defines it. The title has a non-null default, so it shows unless
        // the caller passes null explicitly.
        title?.let {
            requireView().findViewById<TextView>(R.id.title_add_muti_pic).let {
                it.text = title
                it.visibility = View.VISIBLE
            }
        }
        desc?.let {
            requireView().findViewById<TextView>(R.id.desc_add_multi_pic).let {
                it.text = desc
                it.visibility = View.VISIBLE
            }
        }
        /*
           初始化recycleView
         */
        recyclerView = requireView().findViewById(R.id.pic_list_add_muti_pic)
        /*
        如果已经无法传入更多图片就隐藏recycleView
         */
        if (maxSelectNum < 1) {
            // With no room left (for example AlbumBox.getMaxAddPicNumber(eight urls) gives 8 - 8 =
            // 0), the grid and the add button are hidden and the label is overwritten. No adapter
            // or click listeners are set up in this case.
            recyclerView.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.max_select_add_multi_pic).text =
                    "你添加的图片数量已达上限"
            requireView().findViewById<Button>(R.id.button_add_pic_add_multi_pic).visibility =
                    View.GONE

        } else {

            // Four columns matches imageSpanCount(4) used by the gallery picker.
            val manager: FullyGridLayoutManager =
                    FullyGridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = manager

            // The adapter calls onAddPicClickListener when its add tile is tapped. That property
            // is declared further down but is initialized during construction, so it already
            // exists by the time this lifecycle callback runs.
            adapter = GridImageAdapter(requireContext(), onAddPicClickListener)
            adapter.setList(selectList)
            // Caps how many picks the grid accepts, using the same limit that is passed to the
            // picker.
            adapter.selectMax = maxSelectNum
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, v: View) {
                    // position indexes selectList directly. The size check stops a tap from
                    // indexing into an empty list.
                    if (selectList.size > 0) {
                        val media: LocalMedia = selectList[position]
                        val pictureType: String = media.mimeType
                        // The returned category code selects the previewer. The branches treat 2
                        // as video and 3 as audio, each opened by its path. Every other value
                        // opens the image preview over the whole selectList, starting at the
                        // tapped position.
                        when (PictureMimeType.getMimeType(pictureType)) {

                            2 -> {
                                // 预览视频
                                PictureSelector.create(this@AddMultiPicFragment)
                                        .externalPictureVideo(media.path)
                            }

                            3 -> {
                                // 预览音频
                                PictureSelector.create(this@AddMultiPicFragment)
                                        .externalPictureAudio(media.path)
                            }

                            else -> {
                                // 预览图片
                                PictureSelector.create(this@AddMultiPicFragment)
                                        .themeStyle(themeId)
                                        .imageEngine(GlideEngine)
                                        .openExternalPreview(position, selectList)
                            }
                        }
                    }
                }
            })
            /*
          为button注册回调
         */
            requireView().findViewById<Button>(R.id.button_add_pic_add_multi_pic)
                    .setOnClickListener(
                            object : View.OnClickListener {
                                // Builds a fresh path list on every press, so the callback always
                                // receives the current selection in grid order.
                                override fun onClick(view: View) {
                                    var imgList: MutableList<String> = mutableListOf()
                                    selectList.forEach {
                                        // The cropped path wins over the compressed path, which
                                        // wins over the original. For example, an item with isCut
                                        // false and isCompressed true contributes its
                                        // compressPath.
                                        var imgPath = if (it.isCut) {
                                            it.cutPath
                                        } else if (it.isCompressed) {
                                            it.compressPath
                                        } else {
                                            it.path
                                        }
                                        imgList.add(imgPath)
                                    }
                                    // With nothing selected, the user gets a toast and the submit
                                    // callback is not called.
                                    if (imgList.isNotEmpty()) {
                                        trySubmit(imgList)
                                    } else {
                                        Log.e("AddMultiPicFragment", "未选取要添加的图")
                                        Box.toast("你还未选取要添加的图")
                                    }
                                }

                            }
                    )

        }
    }
    /**
     * Does nothing when submit is null. If submit is not a one-argument function, the cast throws.
     * That error, and any Throwable thrown by the callback itself, is logged and swallowed, so a
     * failing callback does not propagate out of the button click.
     */
    private fun trySubmit(value: List<String>) {
        try {
            submit?.let {
                val callback = submit as (List<String>) -> Any?
                callback.invoke(value)
            }

        } catch (e: Throwable) {
            Log.e("ButtonCellFragment", "trySubmit执行错误")
            e.printStackTrace()
        }
    }

    /**
     * 用于监听添加图片的点击事件
     * 弹出实现主流APP的两种方式，添加图片\拍摄图片
     */
    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        // Both branches pass maxSelectNum, the current selectList as preselection, and
        // PictureConfig.CHOOSE_REQUEST. That request code is the only one onActivityResult acts
        // on.
        override fun onAddPicClick() {
            if (mode) {
                PictureSelector.create(this@AddMultiPicFragment)
                        .openGallery(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(themeId)//主题样式设置 具体参考 values/styles
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(false)// 是否裁剪 true or false  裁剪
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .imageEngine(GlideEngine)// 用 Glide 加载图片
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 int
                        .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                        .isGif(false)// 是否显示gif图片 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false  true or false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false  true or false
                        .openClickSound(false)// 是否开启点击声音 true or false

                        .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list

                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

            } else {
                // The camera branch captures images only (ofImage), while the gallery branch
                // allows all media types.
                PictureSelector.create(this@AddMultiPicFragment)
                        .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(themeId)//主题样式设置 具体参考 values/styles
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false

                        .enableCrop(false)// 是否裁剪 true or false  裁剪

                        .compress(true)// 是否压缩 true or false

                        .imageEngine(GlideEngine)// 用 Glide 加载图片
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 int
                        .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                        .isGif(false)// 是否显示gif图片 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false  true or false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false  true or false
                        .openClickSound(true)// 是否开启点击声音 true or false

                        .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                        .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)


                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        }
    }

    /**
     * Acts only on RESULT_OK together with CHOOSE_REQUEST. A cancelled or failed pick falls
     * through and leaves selectList and the grid unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            AppCompatActivity.RESULT_OK ->
                when (requestCode) {
                    // The picker was opened with the old list as its preselection, so the returned
                    // list is the full new selection and simply replaces selectList.
                    PictureConfig.CHOOSE_REQUEST -> {
                        // 图片、视频、音频选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data)
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        selectList.forEach {
                            // Logs all three path variants of each item. Only one of them is used
                            // later, as chosen in the submit button's onClick.
                            Log.i(
                                    "AddMultiPicFragment",
                                    "压缩---->" + it.compressPath
                            )
                            Log.i(
                                    "AddMultiPicFragment",
                                    "原图---->" + it.path
                            )
                            Log.i(
                                    "AddMultiPicFragment",
                                    "裁剪---->" + it.cutPath
                            )


                        }

                        // Required because selectList is now a different object. Without this
                        // call, the adapter would keep drawing the old list.
                        adapter.setList(
                                selectList
                        )
                        // Redraws the whole grid, because items may have been added, removed or
                        // reordered in the picker.
                        adapter.notifyDataSetChanged()

                    }
                }

        }
    }
}

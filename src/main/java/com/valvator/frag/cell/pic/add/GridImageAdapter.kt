/*
 * Shows picked local media as grid tiles, each with a delete control, followed by one add tile
 * while fewer than selectMax are picked. The adapter keeps the list given to setList by reference,
 * so a deletion also shrinks the caller's list. Tapping the add tile calls addPicListener. Tapping
 * a picture calls the optional item listener with the tile's current position.
 */
package com.valvator.frag.cell.pic.add

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.valvator.databinding.MultiPicAddItemviewFilterImageBinding

/**
 * The grid of AddMultiPicFragment: the picked media, each with a delete button, then an add tile
 * while fewer than selectMax are picked. Deleting removes the item from the list it was given.
 */
class GridImageAdapter(
    context: Context,
    private val addPicListener: onAddPicClickListener
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View)
    }

    class ViewHolder(val binding: MultiPicAddItemviewFilterImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val inflater = LayoutInflater.from(context)
    /**
     * Starts empty, so before setList is called the grid shows only the add tile.
     */
    private var list: MutableList<LocalMedia> = mutableListOf()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Read on each count and bind. With 9 and 3 picked, getItemCount gives 4. With 9 picked it
     * gives 9 and the add tile is gone.
     */
    var selectMax: Int = 9

    /**
     * Sends no notify, so call one afterwards to redraw the grid.
     */
    fun setList(list: MutableList<LocalMedia>) {
        this.list = list
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount() = if (list.size < selectMax) list.size + 1 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MultiPicAddItemviewFilterImageBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b = holder.binding
        // The extra position equal to list.size is the add tile. It exists only when getItemCount
        // added one.
        if (position == list.size) {
            b.fiv.setImageResource(android.R.drawable.ic_input_add)
            // INVISIBLE keeps the delete area's space, so the add tile lines up with the picture
            // tiles.
            b.llDel.visibility = View.INVISIBLE
            b.tvDuration.visibility = View.GONE
            // The image view is recycled, so both branches set its click listener and replace
            // whatever the previous binding left.
            b.fiv.setOnClickListener { addPicListener.onAddPicClick() }
            return
        }
        val media = list[position]
        b.llDel.visibility = View.VISIBLE
        b.btnDel.setOnClickListener {
            // Read at click time because removals shift positions after binding. A holder no
            // longer in the adapter gives -1, which the range check rejects.
            val index = holder.bindingAdapterPosition
            if (index in list.indices) {
                list.removeAt(index)
                // A full refresh also brings the add tile back when the count drops below
                // selectMax.
                notifyDataSetChanged()
            }
        }
        val video = PictureMimeType.getMimeType(media.mimeType) == PictureMimeType.ofVideo()
        b.tvDuration.visibility = if (video) View.VISIBLE else View.GONE
        // Integer division of the duration: 65500 shows as 65.
        b.tvDuration.text = "${media.duration / 1000}秒"
        // Uses the compressed copy when the picker marked the media as compressed, and the
        // original path otherwise.
        val path = if (media.isCompressed) media.compressPath else media.path
        Glide.with(b.fiv).load(path).centerCrop().into(b.fiv)
        b.fiv.setOnClickListener { onItemClickListener?.onItemClick(holder.bindingAdapterPosition, it) }
    }
}

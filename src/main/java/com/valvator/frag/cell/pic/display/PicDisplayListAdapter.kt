/*
 * Shows a list of image paths as thumbnails in a RecyclerView. Tapping a thumbnail opens
 * PicDisplayFullScreenDialogFragment for that image. When mutable is set, each row's button asks
 * for confirmation and then hands the row's raw list entry to the submit callback through
 * trySubmit. Paths are expanded with getFullImageUrl only when serverResource is true, so the same
 * adapter can show server images and local paths.
 */
package com.valvator.frag.cell.pic.display

import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valvator.R
import com.valvator.common.net.getFullImageUrl

class PicDisplayListAdapter(
    val list :List<String>,
    val mutable: Boolean = false,
    val submit: Any? = null,
    val serverResource: Boolean = true,
    private val parentFragmentManager: FragmentManager
): RecyclerView.Adapter<PicDisplayListAdapter.PicDisplayListViewHoder>() {
    inner class PicDisplayListViewHoder(itemView: View): RecyclerView.ViewHolder(itemView){
        val image = itemView.findViewById<ImageView>(R.id.imageViewPicDisplayCell)
        val button = itemView.findViewById<ImageButton>(R.id.imageButtonPicDisplayCell)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicDisplayListViewHoder {
        return PicDisplayListViewHoder(LayoutInflater.from(parent.context).inflate(R.layout.pics_list_item_view,parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PicDisplayListViewHoder, position: Int) {
        Log.d("PicDisplayListAdapter", "serverResource===$serverResource")
        // The resolved path is used for both the thumbnail and the full-screen view, but deletion
        // passes the unexpanded list entry.
        val path = if(serverResource){
            list[position].getFullImageUrl()
        }else{
            list[position]
        }
        with(holder.itemView.context){
            Log.d("PicDisplayListAdapter", "onBindViewHolder path===${path}")
            Log.d("PicDisplayListAdapter", "onBindViewHolder context===${this}")
            Log.d("PicDisplayListAdapter", "onBindViewHolder ImageView===${holder.image}")
            Glide.with(this).load(path).into(holder.image)
            holder.itemView.setOnClickListener {
                showDialog(path)
            }
            // mutable is fixed for the adapter's lifetime, so a recycled holder never needs its
            // button made visible again.
            if(mutable){
                holder.button.setOnClickListener {
                    AlertDialog.Builder(this)
                        .setTitle("删除确认")
                        .setMessage("删除此图？")
                        .setPositiveButton("删除"){_,_->
                            trySubmit(list[position])
                        }
                        .setNegativeButton("留下"){_,_->
                        }
                        .create().show()
                }
            }else{
                holder.button.visibility = View.GONE
            }
        }
    }

    /**
     * A null submit does nothing. A non-function value fails the cast, and a function whose
     * parameter type doesn't match fails inside invoke; both throw and are only logged here.
     */
    fun trySubmit(value: String){
        try {
            // submit is expected to be a one-argument function when present
            submit?.let { it as (Any) -> Any }?.invoke(value)
        }catch (e: Throwable){
            Log.e("ButtonCellFragment", "trySubmit执行错误")
            e.printStackTrace()
        }
    }
    private fun showDialog(path: String)
    {
        // The dialog fragment is added into the activity's content view with an unnamed back-stack
        // entry, so popping the back stack removes it.
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(android.R.id.content, PicDisplayFullScreenDialogFragment(path)).addToBackStack(null).commit()
    }
}

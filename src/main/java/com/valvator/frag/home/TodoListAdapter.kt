package com.valvator.frag.home

import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.valvator.PublicData
import com.valvator.R
import com.valvator.part.common.ListCellDisplay
import com.valvator.part.common.ListMainViewHolder
import com.valvator.pass.PrjPass

class TodoListAdapter  (var list: LiveData<List<TodoListData>>)
    : RecyclerView.Adapter<ListMainViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMainViewHolder {
        return ListMainViewHolder.create(parent)
    }
    /**
     * Reads only the current snapshot; a null value shows zero rows.
     */
    override fun getItemCount() = list.value?.size ?: 0

    override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
        list.value?.get(position)?.let { data->
            holder.main.text = data.todo
            holder.desc.text = data.me
            ListCellDisplay.cellDisplay(holder)
            holder.itemView.setOnClickListener {
                // Set before navigating, so it is already updated when the destination opens.
                PublicData.todoId = data.id
                Log.d("TodoListAdapter", "点击条目id===" + data.id)
                // Ids 4 and 5 have their own destinations; every other id opens the same fallback
                // screen.
                when(data.id){
                    // TODO 代办路由
                    4 -> {
                        // Clears the selected project before opening the new-need screen.
                        PrjPass.selectPrj.value=null
                        it.findNavController().navigate(R.id.action_homeFragment_to_newNeedFragment)
                    }

                    5 -> {
                        val action = HomeFragmentDirections.actionHomeFragmentToSeeNeddListFragment()
                        it.findNavController().navigate(action)
                    }
                    else -> it.findNavController().navigate(R.id.action_homeFragment_to_meFragment)
                }
            }
        }

    }


}

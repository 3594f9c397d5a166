/*
 * Shows the help video guide as a list of cells. Once the activity exists, it gets the view model,
 * starts the fetch and observes guideList. Each non-null list becomes one ButtonCellFragment per
 * entry; these are added to the loader and shown through the child fragment manager. Each cell's
 * submit action opens PlayerActivity with that entry's media address in the "path" extra.
 */
package com.valvator.frag.help.guide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.valvator.PlayerActivity
import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader

class UserGuideFragment : Fragment() {

    private lateinit var viewModel: UserGuideViewModel
    /**
     * Tied to the userGuideHost container id, which is in the layout inflated in onCreateView.
     */
    private val loader = FragmentCellLoader(R.id.userGuideHost)

    companion object {
        fun newInstance() = UserGuideFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.user_guide_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(UserGuideViewModel::class.java)
        viewModel.fetchVideoGuide()

        viewModel.guideList.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                display(it)
            }
        })
    }

    private fun display(guideData:List<VideoGuideData>){
        guideData.forEach {
           val frag = ButtonCellFragment(it.name, CellDialogType.TEXT, it.msg, it.desc, submit = buildSubmit("https://media.example/${it.path}"))
            loader.fragmentBox.add(frag)
        }
        loader.showFragment(childFragmentManager)
    }

    /**
     * Returns a closure instead of starting the activity now, so PlayerActivity launches only when
     * the cell is submitted, and requireContext is called at that moment.
     */
    private fun buildSubmit(path:String): () -> Unit {
        return {
            val intent = Intent(requireContext(), PlayerActivity::class.java)
            intent.putExtra("path",path)
            requireActivity().startActivity(intent)
        }
    }

}

/*
 * Shows the user's project list in a RecyclerView and offers two dialogs for adding either a
 * public or a secret project. The list comes from an activity-scoped view model. The adapter reads
 * viewModel.prjList directly and is fully redrawn whenever that LiveData changes. Categories are
 * fetched once when the activity is created, and the project list is fetched on every start, so
 * coming back to this screen reloads the list. The selectMode navigation argument is passed
 * straight to the adapter.
 */
package com.valvator.frag.project

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.PublicData
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.me.BaseMeFragment
import com.valvator.part.common.ListMainViewHolder

class ProjectManageFragment : BaseMeFragment() {
    private val args: ProjectManageFragmentArgs by navArgs()
    companion object {
        fun newInstance() =
            ProjectManageFragment()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.project_manage_fragment, container, false)
    }

    /**
     * Scoped to the activity, so the loaded list and categories outlive this fragment's view and
     * are shared with other fragments of the same activity that request ProjectManageViewModel.
     */
    internal val viewModel: ProjectManageViewModel by activityViewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val adapter: RecyclerView.Adapter<ListMainViewHolder> = ManageProjectListAdapter(
            viewModel.prjList,
            args.selectMode
        )
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        val view:RecyclerView = requireView().findViewById<RecyclerView>(R.id.manageProjectList)
        view.setHasFixedSize(true)
        view.layoutManager = manager
        view.adapter = adapter

        // The adapter already holds the LiveData, so the observer passes no data and only asks for
        // a full redraw on every change.
        viewModel.prjList.observe(viewLifecycleOwner, Observer {
            view.adapter?.notifyDataSetChanged()
        })

        findNavController()

        requireView().findViewById<Button>(R.id.add_new_project).setOnClickListener {
            AlertDialog.Builder(context).setTitle("您是否正在项目地？")
                .setMessage("开搞会自动使用您当前的位置作为您即将添加的工程的地址。此地址不可修改。这里添加的工程项目信息是公开的，如果你的项目涉及国家机密或商业机密，请勿在此添加，请返回后选择添加保密项目。如果您现在不在项目工地，请前往项目工地后再添加新的工程项目。否则系统会因为使用错误的地址而不能为此工程项目匹配您的业务需求。")
                .setPositiveButton("我正在项目地"){ _,_ ->
                    PublicData.prjId = null
                    // Only the confirming button clears the shared PublicData.prjId before adding;
                    // the other two buttons leave it unchanged and add nothing.
                    viewModel.addNewProject()
                }
                .setNegativeButton("现在不在工地"){ _, _ ->
                    Box.toast("请前往工地后在添加工程项目")
                }
                .setNeutralButton("取消"){_,_ ->

                }
                .create().show()
        }
        // Confirming the secret-project dialog adds nothing on this screen; it only navigates to
        // the secret project screen.
        requireView().findViewById<Button>(R.id.add_secret_project_btn).setOnClickListener {
            AlertDialog.Builder(context).setTitle("添加一个保密的工程项目")
                .setMessage("您正在添加一个保密的项目，此项目的内容是不公开的。适用于为涉及国家机密或商业机密的项目发布业务需求。您无需填写此项目的任何信息。请仅在确有必要保密的情况下使用此功能。为避免滥用保密，添加保密项目需要支付手续费。")
                .setPositiveButton("必须保密"){ _, _ ->
                    findNavController().navigate(R.id.action_projectManageFragment_to_doSeretProjectFragment)
                }
                .setNegativeButton("取消"){_,_ ->

                }
                .create().show()
        }
        viewModel.fetchPrjCateList()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including after returning from a screen opened from here, so the
        // project list is fetched again each time the fragment becomes visible.
        viewModel.fetchCpnPrjList()
    }
}

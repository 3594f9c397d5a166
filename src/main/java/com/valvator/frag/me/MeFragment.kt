/*
 * Shows the "me" screen: its layout is inflated through data binding with loginViewModel as the
 * data, and this fragment is set as the lifecycle owner. Once the activity is created, each button
 * and card in that layout gets a click listener. Each listener either calls loginViewModel
 * (refreshing cpn, logging out) or navigates through the fragment's NavController to another
 * screen. The machine-list entry first asks in a dialog which kind of holder the user is and
 * passes the answer on as showAndManageAll. The lifecycle overrides also log each stage.
 */
package com.valvator.frag.me

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.databinding.MeFragmentBinding

/**
 * 我的信息界面
 */
class MeFragment : BaseMeFragment() {

    companion object {
        fun newInstance() = MeFragment()
    }

    init {
        Log.d("MeFragment", "MeFragment正在初始化")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base class is discarded; only its side effects matter, and the
        // data-bound layout below is what the fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)
        Log.d("MeFragment", "MeFragment onCreateView")

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<MeFragmentBinding>(
            inflater,
            R.layout.me_fragment,
            container,
            false
        )
        // 数据
        binding.data = loginViewModel
        // Without a lifecycle owner, observable values bound in the layout would not refresh the
        // views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("MeFragment", "MeFragment onViewCreated")

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d("MeFragment", "MeFragment onActivityCreated")

        // One NavController is captured here and shared by all listeners; the view!! calls rely on
        // onCreateView having returned binding.root.
        val navController = findNavController()
        view!!.findViewById<ImageButton>(R.id.refreshCpnImageButton).setOnClickListener {
            loginViewModel.freshCpn()
        }
        view!!.findViewById<Button>(R.id.logoutButton).setOnClickListener {
            loginViewModel.logout()
        }

        // The profile button and the user card lead to the same destination.
        view!!.findViewById<Button>(R.id.userProfilrButton).setOnClickListener {
            navController.navigate(R.id.action_meFragment_to_userFragment)
        }
        view!!.findViewById<CardView>(R.id.userCard).setOnClickListener {
            navController.navigate(R.id.action_meFragment_to_userFragment)
        }


        // The cpn card and the cpn info button also share one destination.
        view!!.findViewById<CardView>(R.id.cpnCard).setOnClickListener {
            navController.navigate(R.id.action_meFragment_to_cpnFragment)
        }
        view!!.findViewById<Button>(R.id.buttonGotoCpnInfo).setOnClickListener {
            navController.navigate(R.id.action_meFragment_to_cpnFragment)
        }
        view!!.findViewById<Button>(R.id.gotoMyProject).setOnClickListener {
            navController.navigate(R.id.action_meFragment_to_projectManageFragment)
        }
        view!!.findViewById<Button>(R.id.gotoManageNeedBtn).setOnClickListener {
            // This uses the generated directions class instead of a raw action id, but it
            // navigates in the same way.
            navController.navigate(MeFragmentDirections.actionMeFragmentToNeedManageFragment())
        }

        // selectMode is false: the location screen opens to manage the locations, not to pick one.
        view!!.findViewById<Button>(R.id.gotoCpnLocationManageBtn).setOnClickListener {

            navController.navigate(
                MeFragmentDirections.actionMeFragmentToCpnLocationManageFragment(
                    selectMode = false
                )
            )
        }

        view!!.findViewById<Button>(R.id.gotoMyReceiveKaiBtn).setOnClickListener {
            navController.navigate(MeFragmentDirections.actionMeFragmentToSeeKaiListFragment())
        }


        view!!.findViewById<Button>(R.id.gotoMyKaiManageBtn).setOnClickListener {
            navController.navigate(
                MeFragmentDirections.actionMeFragmentToMyKaiListFragment()
            )
        }
        view!!.findViewById<Button>(R.id.gotoManageGoodBtn).setOnClickListener {
            navController.navigate(R.id.action_meFragment_to_myGoodListFragment)
        }

        view!!.findViewById<Button>(R.id.gotoManageMachineBtn).setOnClickListener {

            gotoMyMachineList()
        }

    }

    override fun onStart() {
        Log.d("MeFragment", "MeFragment界面已经启动onStart()")
        super.onStart()

    }

    override fun onResume() {
        Log.d("MeFragment", "MeFragment界面已经加载完成onResume()")
        super.onResume()
    }

    /**
     * The positive button (self-use or rental) navigates with false, and the negative button
     * (dealer) navigates with true, so showAndManageAll is true only for dealers. Dismissing the
     * dialog navigates nowhere.
     */
    private fun gotoMyMachineList() {
        fun goto(showAndManageAll: Boolean) {
            // The controller is looked up when a dialog button is pressed, not when the dialog is
            // built.
            findNavController().navigate(
                MeFragmentDirections.actionMeFragmentToMyMachineListFragment(showAndManageAll)
            )
        }

        // 展示confirm表示：你是工程机械经销商还是自用持有？
        AlertDialog.Builder(context).setTitle("你是工程机械经销商还是自用持有？")
            .setMessage("经销商可以出售全新机器但是自用者不可以。自用者可以使用租赁和维修业务。请选择您的身份。当你添加了一种身份的机械后可能无法添加另一种身份的机械。")
            .setPositiveButton("持有机械用于自用或租赁业务") { d, w ->
                goto(false)
            }.setNegativeButton("我是工程机械的经销商") { d, w ->
                goto(true)
            }.create().show()

    }
}

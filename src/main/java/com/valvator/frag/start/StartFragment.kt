/*
 * Shows the start screen: a set of buttons, each navigating to another screen by a fixed action
 * id, plus a switch between two business modes held in PublicData.businessEngineeringMode.
 * Pressing the switch flips that shared LiveData and resets the category selection. An observer
 * tied to the view lifecycle then rewrites the mode label, description, button text and guide
 * text, and sets PrjPass.selectPrj to a placeholder project or to null. The view must exist before
 * onActivityCreated runs, because every lookup goes through requireView.
 */
package com.valvator.frag.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.valvator.PublicData
import com.valvator.R
import com.valvator.frag.project.ProjectBean
import com.valvator.pass.PrjPass
import timber.log.Timber

class StartFragment : Fragment() {

    companion object {
        fun newInstance() = StartFragment()
    }

    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StartViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        return inflater.inflate(R.layout.start_fragment, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        viewModel = ViewModelProviders.of(this).get(StartViewModel::class.java)

        // findNavController needs this fragment to sit inside a navigation host. Each action id
        // must exist in the graph from the current destination, or navigate throws.
        requireView().findViewById<Button>(R.id.goto_new_need_btn).setOnClickListener {
            findNavController().navigate(R.id.action_startFragment_to_newNeedFragment)
        }
        requireView().findViewById<Button>(R.id.goto_see_kai_btn).setOnClickListener {
            findNavController().navigate(R.id.action_startFragment_to_seeKaiListFragment)
        }
        requireView().findViewById<Button>(R.id.goto_see_need_btn).setOnClickListener {
            findNavController().navigate(R.id.action_startFragment_to_seeNeddListFragment)
        }
        requireView().findViewById<Button>(R.id.goto_my_kai_btn).setOnClickListener {
            findNavController().navigate(R.id.action_startFragment_to_myKaiListFragment)
        }
        requireView().findViewById<Button>(R.id.goto_home_btn).setOnClickListener {
            findNavController().navigate(R.id.action_startFragment_to_homeFragment)
        }

        requireView().findViewById<Button>(R.id.goto_guide_btn).setOnClickListener {
            findNavController().navigate(R.id.action_startFragment_to_userGuideFragment)
        }

        // A null mode counts as false, so the first press sets it to true. The category selection
        // is reset after each flip.
        requireView().findViewById<Button>(R.id.business_mode_button).setOnClickListener {
            PublicData.businessEngineeringMode.value =
                !(PublicData.businessEngineeringMode.value ?: false)
            PublicData.resetSelectCateLiveData()
        }

        // Using viewLifecycleOwner detaches the observer when the view is destroyed. LiveData also
        // delivers the current value once the observer becomes active, so the texts match the mode
        // as soon as the screen starts.
        PublicData.businessEngineeringMode.observe(viewLifecycleOwner, Observer<Boolean> {
            if (!it) {
                requireView().findViewById<TextView>(R.id.business_mode_lable).text =
                    "工业版"
                requireView().findViewById<TextView>(R.id.business_mode_desc).text =
                    "工业制造与科研"

                requireView().findViewById<Button>(R.id.business_mode_button).text =
                    "切换到工程版"

                requireView().findViewById<TextView>(R.id.business_mode_guide).text =
                    "使用开搞，您无需主动查找和联系供应商。供应商会主动联系您并报价。无论您是需要采购原材料、设备，还是寻找代加工厂，甚至是寻找产品检测研发设计或认证等技术服务商，在开搞统称为您的业务需求。您仅需发布业务需求，说明需要的东西与要求即可。"
                // When the mode is false, a named placeholder project is selected; the other
                // branch clears the selection to null.
                PrjPass.selectPrj.value=ProjectBean(name="非工程建设业务无工程信息")
            } else {
                requireView().findViewById<TextView>(R.id.business_mode_lable).text =
                    "工程版"
                requireView().findViewById<TextView>(R.id.business_mode_desc).text =
                    "工程建设与工程机械"

                requireView().findViewById<Button>(R.id.business_mode_button).text =
                    "切换到工业版"

                requireView().findViewById<TextView>(R.id.business_mode_guide).text =
                    "使用开搞，您无需主动查找和联系供应商。供应商会主动联系您并报价。无论您是需要采购材料物资，还是租用机械设备，甚至是寻找施工单位与承包商，在开搞统称为您的业务需求。您仅需发布业务需求，说明需要的东西与要求即可。"
                PrjPass.selectPrj.value=null
            }
        })
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
    }

}

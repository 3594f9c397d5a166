/*
 * Shows a filterable list of machines for sale: a category cell fragment is placed in a host
 * container, and radio groups, two area buttons and two price fields set filter values on
 * BuyMachineListViewModel. Every filter change, and every new value of
 * PublicData.selectCateIdLiveData, first copies the price fields into the view model and then
 * starts a fetch. The fetched list lands in machineList, whose observer redraws the RecyclerView,
 * and tapping a row navigates to the see-machine screen. Setup runs in onActivityCreated, after
 * onCreateView has inflated the layout, because it finds views through requireView.
 */
package com.valvator.frag.machine.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.PublicData
import com.valvator.R
import com.valvator.frag.cell.CateCellFragment
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.machine.MachineBean
import com.valvator.frag.machine.MachineListAdapter
import com.valvator.frag.me.BaseMeFragment
import com.valvator.part.common.ListMainViewHolder
import com.valvator.part.list.main.ListItemClick
import timber.log.Timber

class BuyMachineListFragment : BaseMeFragment() {

    companion object {
        fun newInstance() = BuyMachineListFragment()
    }
    private lateinit var viewModel: BuyMachineListViewModel
    /**
     * Built with the buyMachineHost container id; the category cell is added to fragmentBox before
     * showFragment is called in onActivityCreated.
     */
    val loader = FragmentCellLoader(R.id.buyMachineHost)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v =  inflater.inflate(R.layout.buy_machine_list_fragment, container, false)

        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the filter values and the last fetched list are not shared
        // with other screens.
        viewModel = ViewModelProviders.of(this).get(BuyMachineListViewModel::class.java)

        val cellFrag1 = CateCellFragment(
            mutable = true,
            parentCate = PublicData.getBaseMachineCate()
        )
        loader.fragmentBox.add(cellFrag1)


        loader.showFragment(childFragmentManager)

        val seeSellMachineList = requireView().findViewById<RecyclerView>(R.id.seeSellMachineList)
        seeSellMachineList.apply {
            // The click handler ignores position and item, so every row leads to the same
            // destination and the tapped machine is not passed along.
            val listAdapter = MachineListAdapter(viewModel.machineList, object : ListItemClick(){
                override fun <T> onItemClick(holder: ListMainViewHolder, position: Int, vd: T) {
                    //点击item之后转向到一个指定的界面
                    findNavController().navigate(R.id.action_buyMachineListFragment_to_seeMachineFragment)
                }

            })
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)

        }
        // Each new list triggers a full redraw rather than per-item updates; the observer is tied
        // to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.machineList.observe(viewLifecycleOwner, object : Observer<List<MachineBean>> {
            override fun onChanged(t: List<MachineBean>) {
                seeSellMachineList.adapter?.notifyDataSetChanged()

            }
        })
        // A category chosen in the shared PublicData state becomes the cate filter and triggers a
        // refetch using the current price fields.
        PublicData.selectCateIdLiveData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int) {
               if (t == null) {
                   return
               }
                viewModel.cate = t
                setPrice()
                viewModel.fetchBuyMachineList()
            }
        })

        val machineConditionRadioGroup = requireView().findViewById<RadioGroup>(R.id.machineConditionRadioGroup)
        machineConditionRadioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

                // Maps the checked button to the condition filter: all 0, new 1, used 2, and any
                // other id null.
                viewModel.condition = when(checkedId) {
                     R.id.radioButtonAllMachineCondidion -> {
                         0
                     }
                     R.id.radioButtonNewMachineCondition -> {
                         1
                     }

                     R.id.radioButtonUsedMachineCondition -> {
                         2
                     }
                    else -> {
                        null
                    }
                }
                // Prices are read only here, just before a fetch, so typing in the price fields
                // alone does not refetch.
                setPrice()
                viewModel.fetchBuyMachineList()
            }

        })
        val machineSellerRadioGroup = requireView().findViewById<RadioGroup>(R.id.machineSellerRadioGroup)
        machineSellerRadioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Maps the checked button to the seller filter: all 0, the two seller kinds 1 and
                // 2, and any other id null.
                viewModel.seller = when(checkedId) {
                    R.id.radioButtonAllMachineSeller -> {
                        0
                    }
                    R.id.radioButtonMachineSellBySeller -> {
                        //商家代售
                        1
                    }
                    R.id.radioButtonMachineSellBySelfUse -> {
                        //个人自用
                        2
                    }
                    else -> {
                        null
                    }
                }
                setPrice()
                viewModel.fetchBuyMachineList()
            }

        })

        val fetchLocalSellBtn = requireView().findViewById<Button>(R.id.fetchLocalSellMachineBtn)
        fetchLocalSellBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The local area is 1 and the whole set is 0; the other filters keep their current
                // values.
                viewModel.area = 1
                setPrice()
                viewModel.fetchBuyMachineList()
            }

        })
        val fetchAllSellBtn = requireView().findViewById<Button>(R.id.fetchAllSellMachineBtn)
        fetchAllSellBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.area = 0
                setPrice()
                viewModel.fetchBuyMachineList()
            }

        })

    }

    /**
     * Reads both price fields into the view model: a blank field becomes 0 and digits parse as an
     * Int, so max "500" with an empty min gives maxPrice 500 and minPrice 0.
     */
    private fun setPrice() {
        try {
            val maxPriceInputView = requireView().findViewById<EditText>(R.id.maxPriceInput)
            val maxPriceInput = maxPriceInputView.text.toString()
            viewModel.maxPrice = if(maxPriceInput.isBlank()) 0 else maxPriceInput.toInt()
            val minPriceInputView = requireView().findViewById<EditText>(R.id.minPriceInput)
            val minPriceInput = minPriceInputView.text.toString()
            viewModel.minPrice = if(minPriceInput.isBlank()) 0 else minPriceInput.toInt()

        } catch (e: Exception) {
            Timber.e("输入的不是数字，使用空值代替")
            viewModel.minPrice = null
            viewModel.maxPrice = null
        }
    }

}

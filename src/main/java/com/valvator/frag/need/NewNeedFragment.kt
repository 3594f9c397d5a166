/*
 * Lets the user pick a category and, in business mode, a project, then creates a need and opens
 * its edit screen. The chosen category and project live in shared LiveData that other screens fill
 * after this fragment navigates to them. Observers here copy their names into text views. The
 * create button reads those shared values and calls the view model. The view model's need LiveData
 * returns the created item, which triggers navigation with its id and is then reset to null. All
 * wiring sits in onActivityCreated because each lookup uses requireView(); the other overrides
 * only log.
 */
package com.valvator.frag.need

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.valvator.PublicData
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.me.BaseMeFragment
import com.valvator.pass.PrjPass

import timber.log.Timber

class NewNeedFragment : BaseMeFragment() {

    private lateinit var viewModel: NewNeedViewModel
    val todo:Int = PublicData.todoId

    companion object {
        fun newInstance() = NewNeedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        return inflater.inflate(R.layout.new_need_fragment, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        // ViewModelProviders.of(this) scopes the view model to this fragment, so need keeps its
        // last value for as long as the fragment instance lives, across view recreation.
        viewModel = ViewModelProviders.of(this).get(NewNeedViewModel::class.java)

        // LiveData hands its latest value to a newly registered observer, so when this view is
        // rebuilt after returning from the category screen, the chosen name is filled in at once.
        PublicData.selectCateLiveData.observe(viewLifecycleOwner, Observer{data->
            if (data!=null){
                //cateText
                requireView().findViewById<TextView>(R.id.cate_text).text = data.name
            }
        })
        PrjPass.selectPrj.observe(viewLifecycleOwner, Observer{data->
            if (data!=null){
                //prjText
                requireView().findViewById<TextView>(R.id.prj_text).text = data.name
            }
        })


        //选择分类
        requireView().findViewById<CardView>(R.id.cate_card).setOnClickListener{
            Timber.d("cateCard.setOnClickListener, findNavController().navigate(R.id.action_global_cateFragment)")
            findNavController().navigate(R.id.action_global_cateFragment)
        }

        //选择工程项目
        //非业务模式时隐藏prjCard
        if (!PublicData.businessMode){
            // The card is hidden but its click listener is still set below; it simply cannot be
            // tapped while GONE.
            requireView().findViewById<CardView>(R.id.prj_card).visibility=View.GONE
        }else{
            requireView().findViewById<CardView>(R.id.prj_card).visibility=View.VISIBLE
        }
        requireView().findViewById<CardView>(R.id.prj_card).setOnClickListener{
            Timber.d("prjCard.setOnClickListener, findNavController().navigate(R.id.action_global_selectProjectFragment)")
            findNavController().navigate(R.id.action_global_selectProjectFragment)
        }

        //供应商manager功能暂时屏蔽
        requireView().findViewById<Button>(R.id.goto_seek_supplier_btn).setOnClickListener{
            Box.alert("此功能目前仅向受邀用户开放。",requireContext())
        }


        // Creation is refused until a category is chosen, and in business mode a project too; the
        // industrial mode hides the project card, and without a project a need goes out with pid 0.
        requireView().findViewById<Button>(R.id.create_need_btn).setOnClickListener{

            //必须先选择业务分类和工程项目才能创建
            if (PublicData.selectCateLiveData.value == null){
                Box.alert("请选择业务分类。",requireContext())
                return@setOnClickListener
            }
            // Outside business mode this check is skipped, and a selectPrj value left over from an
            // earlier choice would still be sent below.
            if (PublicData.businessMode && PrjPass.selectPrj.value == null){
                Box.alert("请选择此业务需求所属的工程项目。",requireContext())
                return@setOnClickListener
            }
            // The category was checked for null just above on the main thread, so the !! cannot
            // fail here unless the LiveData is changed between the checks.
            viewModel.createNeed(PublicData.selectCateLiveData.value!!.id,PrjPass.selectPrj.value?.id ?: 0)
        }

        // Because the observer is tied to viewLifecycleOwner, it is re-registered every time the
        // view is recreated and would receive the last non-null need again.
        viewModel.need.observe(viewLifecycleOwner, Observer{data->
            if (data!=null) {
                // 跳到编辑页面EditNeedFragment，携带id参数
                val needId = data.id
                val action = NewNeedFragmentDirections.actionNewNeedFragmentToEditNeedFragment(needId)
                Timber.d("导航到需求编辑页面actionNewNeedFragmentToEditNeedFragment,needId=$needId")
                findNavController().navigate(action)

                //清空已创建的need，防止返回此页面后再次导航
                Timber.i("正在清空新创建的need，防止不能返回")
                // Setting null here makes this observer fire once more with null, which the null
                // check above ignores.
                viewModel.need.value = null;
            }
        })
    }

}

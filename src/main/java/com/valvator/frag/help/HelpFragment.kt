/*
 * Shows the help menu and wires up its buttons. Three buttons move to the contact, about and user
 * guide screens through navigation action ids. Two buttons open the user agreement and the privacy
 * policy through Box.showWeb, each with its own title.
 */
package com.valvator.frag.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.common.Box

class HelpFragment : Fragment() {

    companion object {
        /**
         * A plain constructor call; no arguments bundle is attached.
         */
        fun newInstance() =
            HelpFragment()
    }

    /**
     * Assigned in onActivityCreated, and reading it before then throws because it is lateinit.
     */
    private lateinit var viewModel: HelpViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.help_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The controller is looked up once and captured by every click listener below.
        val nav = findNavController()
        // Scoped to this fragment, so the same instance is returned again after a configuration
        // change.
        viewModel = ViewModelProviders.of(this).get(HelpViewModel::class.java)

        requireView().findViewById<Button>(R.id.gotoContactBtn).setOnClickListener {
            nav.navigate(R.id.action_helpFragment_to_contackKaiGaoFragment)
        }
        requireView().findViewById<Button>(R.id.gotoAboutBtn).setOnClickListener {
            nav.navigate(R.id.action_helpFragment_to_aboutFragment)
        }

        requireView().findViewById<Button>(R.id.helpUserGuideBtn).setOnClickListener{
            nav.navigate(R.id.action_helpFragment_to_userGuideFragment)
        }
        requireView().findViewById<Button>(R.id.gotoUserAgreementBtn).setOnClickListener{
            // Arguments are the URL, then the page title, then a context; requireContext() runs at
            // click time and throws if the fragment is no longer attached.
            Box.showWeb(
                "https://www.service.example/gao/index/agreement/",
                "开搞™用户协议",
               requireContext()
            )
        }
        requireView().findViewById<Button>(R.id.gotoUserPrivicyBtn).setOnClickListener{
            Box.showWeb(
                "https://www.service.example/gao/index/privacy/",
                "开搞™隐私政策",
                requireContext()
            )
        }


    }

}

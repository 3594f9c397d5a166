/*
 * Shows one priced service as a card: a button with a caller-given label and callback, optional
 * title, description and info texts, and the service's name and price read from a view model keyed
 * on the service string. onCreateView only inflates the layout; onActivityCreated then fills it,
 * setting the constructor values once and keeping the name and price rows in step with the view
 * model's LiveData. An inline factory builds the view model so that the service string reaches its
 * constructor.
 */
package com.valvator.frag.pay.price

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/**
 * Constructor arguments are not restored when the system recreates a fragment: it is recreated
 * with the defaults, and its host then shows its cells anew.
 */
class ServicePriceButtonFragment(
    private val service: String = "",
    private val action: String = "",
    private val title: String? = null,
    private val desc: String? = null,
    private val info: String? = null,
    private val click: com.valvator.frag.cell.click.ButtonClick? = null
) : Fragment() {
    /**
     * viewModels keeps the model in this fragment's ViewModelStore, so create runs only when no
     * instance exists yet, and the service string at that moment is the one the model keeps.
     */
    private val viewModel: ServicePriceButtonViewModel by viewModels {
        object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(
                        ServicePriceButtonViewModel::class.java
                    )
                ) {
                    return ServicePriceButtonViewModel(service) as T
                }
                // A request for any other model class fails here.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        return inflater.inflate(
            com.valvator.R.layout.service_price_button_fragment,
            container,
            false
        )
    }

    /**
     * This runs after onCreateView has returned the inflated layout, so requireView() finds the
     * views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<android.widget.Button>(com.valvator.R.id.servicePriceAction).apply {
            text = action
            setOnClickListener {
                // When no click handler was given, the button shows its label but does nothing.
                click?.click()
            }
        }
        // A null text leaves that view as the layout defines it; any non-null value, even an empty
        // string, sets the text and makes the view visible.
        if (title != null)
            requireView().findViewById<android.widget.TextView>(com.valvator.R.id.servicePriceTitle)
                .apply {
                    text = title
                    visibility = android.view.View.VISIBLE
                }
        if (desc != null)
            requireView().findViewById<android.widget.TextView>(com.valvator.R.id.servicePriceDesc)
                .apply {
                    text = desc
                    visibility = android.view.View.VISIBLE
                }
        if (info != null)
            requireView().findViewById<android.widget.TextView>(com.valvator.R.id.servicePriceInfo)
                .apply {
                    text = info
                    visibility = android.view.View.VISIBLE
                }
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and no longer
        // reach its TextViews.
        viewModel.item.observe(viewLifecycleOwner, {
            requireView().findViewById<android.widget.TextView>(com.valvator.R.id.servicePriceName).apply {
                text = it?.title
            }
            requireView().findViewById<android.widget.TextView>(com.valvator.R.id.servicePriceAmount)
                .apply {
                    // A price of 30 gives "30元"; a null item gives "null元", while the name row
                    // above is cleared.
                    text = "${it?.price}元"
                }
        })
    }
}

/*
 * An empty ViewModel that gives MaintenanceFacilitatorFragment a scope without state.
 */
package com.valvator.frag.machine.maintenance

import androidx.lifecycle.ViewModel

class MaintenanceFacilitatorViewModel : ViewModel()

/*
 * Singleton LiveData holding the selected MachineBean for screens to share.
 */
package com.valvator.pass

import androidx.lifecycle.MutableLiveData
import com.valvator.frag.machine.MachineBean

object MachinePass {
    val selectMachine = MutableLiveData<MachineBean>()
}

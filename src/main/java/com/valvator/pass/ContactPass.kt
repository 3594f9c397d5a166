/*
 * Singleton LiveData holding a ContactBean that screens can set and observe.
 */
package com.valvator.pass

import androidx.lifecycle.MutableLiveData
import com.valvator.frag.user.contact.ContactBean

object ContactPass {
    val contact = MutableLiveData<ContactBean>()
}

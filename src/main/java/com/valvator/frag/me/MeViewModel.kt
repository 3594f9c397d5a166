/*
 * Declares an empty ViewModel subclass with no fields, state or methods.
 */
package com.valvator.frag.me

import androidx.lifecycle.ViewModel

class MeViewModel : ViewModel() {

}

/*
 * Declares an empty ViewModel with no state or methods.
 */
package com.valvator.frag.logon

import androidx.lifecycle.ViewModel

class ConfirmViewModel : ViewModel()

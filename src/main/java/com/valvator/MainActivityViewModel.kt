/*
 * Declares an empty ViewModel subclass that holds no state and no methods.
 */
package com.valvator

import androidx.lifecycle.ViewModel

class MainActivityViewModel : ViewModel()

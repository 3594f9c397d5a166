/*
 * Holds no state; StartFragment only obtains it through ViewModelProviders.
 */
package com.valvator.frag.start

import androidx.lifecycle.ViewModel

class StartViewModel : ViewModel() {

}

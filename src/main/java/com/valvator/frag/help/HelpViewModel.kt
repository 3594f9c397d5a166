/*
 * An empty view model that HelpFragment obtains scoped to itself.
 */
package com.valvator.frag.help

import androidx.lifecycle.ViewModel

class HelpViewModel : ViewModel()

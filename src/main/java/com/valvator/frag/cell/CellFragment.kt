package com.valvator.frag.cell

import androidx.fragment.app.Fragment

/**
 * Any form cell that a FragmentCellLoader shows.
 */
typealias CellFragment = Fragment

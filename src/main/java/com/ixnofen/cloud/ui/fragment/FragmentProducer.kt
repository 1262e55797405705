/*
 * Returns the one Fragment it was constructed with on every invocation.
 */
package com.ixnofen.cloud.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/*
 * Resolves a ViewModelStore lazily: each invoke calls ownerProducer anew and returns that owner's
 * store.
 */
package com.ixnofen.cloud.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FileFragmentViewModelStoreProducer(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

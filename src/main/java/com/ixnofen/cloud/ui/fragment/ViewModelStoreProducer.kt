/*
 * Resolves the owner lazily: each call invokes ownerProducer anew and returns that owner's
 * viewModelStore.
 */
package com.ixnofen.cloud.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

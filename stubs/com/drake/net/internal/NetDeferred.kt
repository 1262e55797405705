// Stand-in for com.drake.net (not served by a registry): the Deferred that requests return.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred

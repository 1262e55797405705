/*
 * A kotlinx-serializable response; because every field has a default, a payload missing any key
 * still decodes, with zt 0 and text and info null.
 */
package com.ixnofen.cloud.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseIxnofenResponse(val zt: Int = 0, val text: String? = null, val info: String? = null)

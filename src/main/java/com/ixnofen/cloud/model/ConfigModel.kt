/*
 * Serializable config tree: a download section holding a provider list, where omitted sections
 * decode to an empty list.
 */
package com.ixnofen.cloud.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigModel(
    val download: Download = Download()
) {
    
    @Serializable
    data class Download(
        val provider: List<Provider> = emptyList()
    ) {
        
        @Serializable
        data class Provider(
            val id: String,
            val name: String,
            val url: String
        )
    }
}

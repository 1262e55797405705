/*
 * Bundles sort direction and field, defaulting to ascending by name, with a mutable system-app
 * toggle.
 */
package com.ixnofen.cloud.model

import com.ixnofen.cloud.enums.FileSortField
import com.ixnofen.cloud.enums.FileSortRule

data class FilterSortModel(
    val rule: FileSortRule = FileSortRule.ASC,
    val field: FileSortField = FileSortField.NAME,
    var showSystemApp: Boolean = false
)

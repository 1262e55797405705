/*
 * Sort direction paired with FileSortField in FilterSortModel, which defaults to ASC.
 */
package com.ixnofen.cloud.enums

enum class FileSortRule {
    ASC,DESC
}

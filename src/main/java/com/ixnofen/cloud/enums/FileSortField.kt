/*
 * Lists the three keys a file list can be sorted by; FilterSortModel defaults to NAME.
 */
package com.ixnofen.cloud.enums

enum class FileSortField {
    NAME,SIZE,TIME
}

/*
 * Marks whether a navigated file comes from the REMOTE or LOCAL page, as passed to
 * OnFileNavigateListener.navigate.
 */
package com.ixnofen.cloud.enums

enum class FilePageType {
   REMOTE,LOCAL
}

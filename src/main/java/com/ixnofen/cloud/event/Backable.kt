/*
 * Declares one up-navigation handler that answers with a Boolean result.
 */
package com.ixnofen.cloud.event

interface Backable {
    fun onNavigateUp(): Boolean
}

/*
 * Checks under Robolectric that the px conversion, window-size and dark-mode helpers follow the
 * device configuration, including after the configuration changes mid-test.
 */
package com.ixnofen.cloud.utils

import android.app.Activity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DisplayUtilsTest {
    @Test
    @Config(qualifiers = "w400dp-h600dp-night-xhdpi")
    fun followsTheConfiguration() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // xhdpi is density 2, so 10 dp is 20 px and the 400x600 dp window is 800x1200 px.
        assertEquals(listOf(20, 800, 1200, 1200), listOf(10.dp2px(), activity.getWindowWidth(), activity.getWindowHeight(), getWindowHeight()))
        assertTrue(isDarkMode())
        RuntimeEnvironment.setQualifiers("notnight-hdpi")
        // hdpi is density 1.5, so 3 dp is 4.5 px, which the test expects as 5.
        assertEquals(listOf(15, 5), listOf(10.dp2px(), 3.dp2px()))
        assertFalse(isDarkMode())
    }
}

/*
 * Top-level extension helpers turn dp into pixels, read window width and height from a Dialog,
 * Activity, Context or the application context, and report night mode. Every size path ends in the
 * WindowManager extensions, which choose the API level's own way to measure the window.
 */
package com.ixnofen.cloud.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.WindowManager
import com.ixnofen.cloud.IxnofenApplication

/**
 * Adding 0.5 before truncating rounds to the nearest pixel for positive values; for example, 10 dp
 * at density 2.75 gives 27.5 + 0.5, which becomes 28.
 */
fun Int.dp2px(context: Context = IxnofenApplication.context) = ((context.resources.displayMetrics.density * this + 0.5).toInt())

/**
 * Returns 0 when the dialog has no window or window manager.
 */
fun Dialog.getWindowWidth(): Int = this.window?.windowManager?.getWindowWidth() ?: 0

fun Dialog.getWindowHeight(): Int = this.window?.windowManager?.getWindowHeight() ?: 0

/**
 * Activities use their own window manager; other contexts look up the window service.
 */
fun Context.getWindowWidthWithCtx() = if (this is Activity) {
    getWindowWidth()
} else getWindowWidth(this)

fun Activity.getWindowWidth(): Int = windowManager.getWindowWidth()

fun Activity.getWindowHeight(): Int = windowManager.getWindowHeight()

fun WindowManager.getWindowWidth(): Int {
    // On R and later this uses the current window metrics bounds; earlier versions use the default
    // display size.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.currentWindowMetrics.bounds.width()
    } else {
        this.defaultDisplay.width
    }
}

fun WindowManager.getWindowHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.currentWindowMetrics.bounds.height()
    } else {
        this.defaultDisplay.height
    }
}

fun getWindowWidth(ctx: Context? = null) = ((ctx ?: IxnofenApplication.context).getSystemService(Context.WINDOW_SERVICE) as WindowManager).getWindowWidth()

fun getWindowHeight() = (IxnofenApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).getWindowHeight()

/**
 * Only UI_MODE_NIGHT_YES gives true; undefined or any other night bits count as not dark.
 */
fun isDarkMode(): Boolean{
    val nightModeFlags = IxnofenApplication.context.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK
    return when (nightModeFlags) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
}

// Stand-in for com.drake.engine (not served by a registry): the installed app's version.
package com.drake.engine.utils

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat

object AppUtils {
    private val app
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    private val packageInfo get() = app.packageManager.getPackageInfo(app.packageName, 0)

    fun getAppVersionName(): String = packageInfo.versionName.orEmpty()

    fun getAppVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo)
}

/*
 * Runs one vibration of a given length on the system Vibrator. It uses VibrationEffect on API 26
 * and later and the deprecated millisecond call below that. get() builds a new instance from the
 * application context on every call.
 */
package com.ixnofen.cloud.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.ixnofen.cloud.IxnofenApplication

class VibrationManager private constructor(context: Context) {
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    fun vibrateOneShot(milliseconds: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(milliseconds)
        }
    }

    companion object {
        fun get() = VibrationManager(IxnofenApplication.context)
    }
}

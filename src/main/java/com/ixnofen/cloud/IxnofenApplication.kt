/*
 * Initialises process-wide state at app start: a static context and a temp-file path under the
 * cache directory, BRV's model variable id, and Net's host and converter.
 */
package com.ixnofen.cloud

import android.app.Application
import android.content.Context
import com.drake.brv.BRV
import com.drake.net.NetConfig
import com.ixnofen.cloud.utils.converter.SerializationConverter
import java.io.File

class IxnofenApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        tempPath = File(cacheDir, "temp").path
        // Rows receive their model as variable m.
        BRV.modelId = BR.m
        NetConfig.host = "https://up.ixnofen.example"
        NetConfig.converter = SerializationConverter()
    }

    companion object {
        lateinit var context: Context
        lateinit var tempPath: String
    }
}

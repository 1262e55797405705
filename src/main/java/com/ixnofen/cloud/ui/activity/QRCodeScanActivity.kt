/*
 * Camera scan screen that decodes only QR codes and returns the first decoded text to the caller
 * as its result.
 */
package com.ixnofen.cloud.ui.activity

import android.content.Intent
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer

class QRCodeScanActivity : BarcodeCameraScanActivity() {

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // Turns on the beep sound when a scan succeeds.
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        // Full-area scan is off, so only the frame sized by the 0.8 ratio is analyzed, and the
        // zero offsets leave that frame unshifted.
        return QRCodeAnalyzer(
            DecodeConfig().setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(false)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0)
        )
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Stops frame analysis first, so no later frame can produce a second result while the
        // activity finishes.
        cameraScan.setAnalyzeImage(false)
        val intent = Intent()
        intent.putExtra(CameraScan.SCAN_RESULT, result.result.text)
        setResult(RESULT_OK, intent)
        finish()
    }
}

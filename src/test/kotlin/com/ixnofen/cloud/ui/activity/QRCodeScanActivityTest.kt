/*
 * Feeds synthetic camera frames to the analyzer that QRCodeScanActivity creates, with camera
 * permission granted. A frame holding a QR code must finish the activity with RESULT_OK and the
 * decoded text. A blank frame must only report one failure. Frames, planes and image info are
 * reflection proxies that answer by method name, so no camera is involved.
 */
package com.ixnofen.cloud.ui.activity

import android.Manifest
import android.app.Activity
import android.graphics.ImageFormat
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QRCodeScanActivityTest {
    /**
     * Frames are square, size pixels per side. The QR matrix is encoded at the same size, so each
     * luma byte is one matrix cell.
     */
    private val size = 400
    private lateinit var activity: QRCodeScanActivity
    private var failures = 0

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity = Robolectric.buildActivity(QRCodeScanActivity::class.java).setup().get()
    }

    /**
     * Every interface call returns answer(method name). Names the lambda does not list return
     * null.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /** A camera frame (YUV_420_888) whose luminance is [luma]. */
    private fun frame(luma: ByteArray): ImageProxy {
        // Row stride size and pixel stride 1 describe tightly packed rows, one byte per pixel.
        fun plane(bytes: ByteArray) = proxy<ImageProxy.PlaneProxy> {
            when (it) { "getBuffer" -> ByteBuffer.wrap(bytes); "getRowStride" -> size; "getPixelStride" -> 1; else -> null }
        }
        // The two chroma planes are a quarter of the luma size, as in 4:2:0 sampling. They are
        // filled with -128, the byte 0x80, the neutral chroma midpoint.
        val planes = arrayOf(plane(luma), plane(ByteArray(size * size / 4) { -128 }), plane(ByteArray(size * size / 4) { -128 }))
        val info = proxy<ImageInfo> { if (it == "getRotationDegrees") 0 else null }
        return proxy {
            when (it) {
                "getWidth", "getHeight" -> size; "getFormat" -> ImageFormat.YUV_420_888
                "getPlanes" -> planes; "getImageInfo" -> info; else -> null
            }
        }
    }

    /**
     * Success is forwarded to onScanResultCallback as the camera pipeline would, and each failure
     * increments failures.
     */
    private fun scan(luma: ByteArray) = activity.createAnalyzer().analyze(frame(luma), object : Analyzer.OnAnalyzeListener<Result> {
        override fun onSuccess(result: AnalyzeResult<Result>) = activity.onScanResultCallback(result)
        override fun onFailure(e: Exception?) { failures++ }
    })

    @Test
    fun qrCodeFrameReturnsItsText() {
        val qr = QRCodeWriter().encode("ixnofen://share/abc123", BarcodeFormat.QR_CODE, size, size)
        // Index it maps to column it % size and row it / size. Set cells become luma 0, black, and
        // clear cells -1, which is 255 unsigned, white.
        scan(ByteArray(size * size) { if (qr[it % size, it / size]) 0 else -1 })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("ixnofen://share/abc123", shadowOf(activity).resultIntent.getStringExtra(CameraScan.SCAN_RESULT))
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun blankFrameGivesNoResult() {
        // An all-white frame holds no code, so onFailure must run exactly once and the activity
        // stays open.
        scan(ByteArray(size * size) { -1 })
        assertEquals(1, failures)
        assertFalse(activity.isFinishing)
    }
}

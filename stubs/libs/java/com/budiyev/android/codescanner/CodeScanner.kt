// Stand-in for com.budiyev.android:code-scanner (not served here), not the library itself: only
// the members CameraBottomSheet calls. The camera is a device, so no preview runs and nothing is
// decoded: the settings and the preview state are only kept, and codes come from the sheet's
// typed-code input.
package com.budiyev.android.codescanner

import android.content.Context

enum class AutoFocusMode { SAFE }

enum class ScanMode { SINGLE }

/** A decoded code. */
class DecodeResult(val text: String)

fun interface DecodeCallback {
    fun onDecoded(result: DecodeResult)
}

fun interface ErrorCallback {
    fun onError(error: Throwable)
}

class CodeScanner(context: Context, scannerView: CodeScannerView) {

    companion object {
        const val CAMERA_BACK = 0
        /** Empty: no restriction on the barcode formats. */
        val ALL_FORMATS: List<String> = emptyList()
    }

    var camera = CAMERA_BACK
    var formats: List<String> = ALL_FORMATS
    var autoFocusMode = AutoFocusMode.SAFE
    var scanMode = ScanMode.SINGLE
    var isAutoFocusEnabled = true
    var isFlashEnabled = false
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null
    var isPreviewActive = false
        private set

    /**
     * Just sets the flag; the library would open the camera and decode.
     */
    fun startPreview() {
        isPreviewActive = true
    }

    fun releaseResources() {
        isPreviewActive = false
    }
}

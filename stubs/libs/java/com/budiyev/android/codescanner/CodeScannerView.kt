// Stand-in for com.budiyev.android:code-scanner's CodeScannerView (not served here), not the
// library itself: a plain dark box where the camera preview would be, usable from layout XML.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        setBackgroundColor(Color.BLACK)
    }
}

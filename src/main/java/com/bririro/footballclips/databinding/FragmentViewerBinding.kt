/*
 * Builds the viewer's views in code instead of from XML: a WebView that fills a new
 * ConstraintLayout.
 */
package com.bririro.footballclips.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout

class FragmentViewerBinding(val root: ConstraintLayout, val webView: WebView) {
    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?) = WebView(inflater.context).let {
            // The same WebView instance is added to the layout and exposed as webView, so content
            // loaded through the binding shows inside root.
            FragmentViewerBinding(ConstraintLayout(inflater.context).apply { addView(it, MATCH_PARENT, MATCH_PARENT) }, it)
        }
    }
}

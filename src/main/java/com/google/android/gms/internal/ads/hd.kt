package com.google.android.gms.internal.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout

// i, the viewer's root, holds l, the WebView.
class hd(val i: View, val l: View) {
    companion object {
        fun s(inflater: LayoutInflater, container: ViewGroup?): hd {
            val l = WebView(inflater.context)
            return hd(ConstraintLayout(inflater.context).apply { addView(l, -1, -1) }, l)
        }
    }
}

// Shows full-screen video over the WebView.
class Oe(private val binding: hd) : WebChromeClient() {
    private var view: View? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        this.view = view
        (binding.i as ViewGroup).addView(view, -1, -1)
    }

    override fun onHideCustomView() = (binding.i as ViewGroup).removeView(view)
}

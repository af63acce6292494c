/*
 * Shows a clip by loading the HTML from the "embed" navigation argument into a WebView with
 * JavaScript enabled. The screen is forced to landscape when the view is created and released when
 * it is destroyed. FullscreenChromeClient lets the player go fullscreen by laying the page's
 * custom view over the fragment's root.
 */
package com.bririro.footballclips.ui.viewer

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebChromeClient

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.bririro.footballclips.databinding.FragmentViewerBinding

@dagger.hilt.android.AndroidEntryPoint()
class ViewerFragment: Fragment() {
    val args: ViewerFragmentArgs by navArgs()
    private lateinit var binding: FragmentViewerBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            webChromeClient = FullscreenChromeClient(binding)
            // The embed is centered in a bare page with zero margins; the replace removes only
            // that exact style text, so "position:relative;padding-bottom:56.250%;height:0"
            // becomes "height:0", and any other spelling is kept.
            loadDataWithBaseURL(null, "<html><meta name=\"viewport\" content='width=device-width, height=device-height, initial-scale=1.0,text/html,charset=utf-8'><body style=\"padding: 0; margin: 0;\"><center>"+args.embed.replace("position:relative;padding-bottom:56.250%;", "")+"</center></body></html>", "text/html", "UTF-8", null)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.run {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding = FragmentViewerBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroyView()
    }
}

class ViewerFragmentArgs(val embed: String) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ViewerFragmentArgs(bundle.getString("embed")!!)
    }
}

class FullscreenChromeClient(private val binding: FragmentViewerBinding) : WebChromeClient() {
    /**
     * Kept so onHideCustomView removes the same view that onShowCustomView added.
     */
    private var view: View? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        this.view = view
        binding.root.addView(view, MATCH_PARENT, MATCH_PARENT)
    }

    override fun onHideCustomView() = binding.root.removeView(view)
}

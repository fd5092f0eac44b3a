// Stand-in for the WebViewSettings library (uk.co.martinpearman): hands on to the WebView's settings.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebSettings;
import android.webkit.WebView;

@SuppressWarnings("deprecation")
public class WebViewSettings {
    /** The zoom density: "FAR", "MEDIUM" or "CLOSE". */
    public String getDefaultZoom(WebView webView) {
        return webView.getSettings().getDefaultZoom().name();
    }

    public void setDefaultZoom(WebView webView, String zoom) {
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.valueOf(zoom));
    }

    public void setLoadWithOverviewMode(WebView webView, boolean value) {
        webView.getSettings().setLoadWithOverviewMode(value);
    }

    public void setUseWideViewPort(WebView webView, boolean value) {
        webView.getSettings().setUseWideViewPort(value);
    }
}

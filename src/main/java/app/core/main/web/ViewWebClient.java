/*
 * Decides for each link whether the WebView loads it. The String override returns false for http:
 * and https:, so the WebView loads those itself. For any other scheme it starts an ACTION_VIEW
 * intent on the parsed Uri and returns true, so the WebView loads nothing.
 */
package app.core.main.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import live.inlove.fastflirt.bew.ViewActivity;

/**
 * Keeps http and https links inside the WebView and hands other schemes (tel:, mailto: and the
 * like) to the system.
 */
public final class ViewWebClient extends WebViewClient {
    public final ViewActivity activity;

    public ViewWebClient(ViewActivity activity) {
        this.activity = activity;
    }

    // From API 24 the WebResourceRequest form calls this one.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}

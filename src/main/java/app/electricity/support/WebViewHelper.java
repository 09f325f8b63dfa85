package app.electricity.support;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Sets up the bill page's WebView so that pages and their links open inside it. */
public class WebViewHelper {

    public WebView webView;

    public WebViewHelper(Context context, WebView webView) {
        this.webView = webView;
        webView.setWebViewClient(new WebViewClient());
    }

    public void destroyWebView() {
        webView.stopLoading();
        webView.destroy();
    }
}

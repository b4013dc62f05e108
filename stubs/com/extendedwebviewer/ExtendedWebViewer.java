package com.extendedwebviewer;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ViewComponent;

/**
 * Stand-in for the ExtendedWebViewer extension: a WebView that opens addresses and walks its
 * history. Its page's progress fires OnProgressChanged, a finished page OnLoadingFinished, and a
 * download it is asked for OnDownloadNeeded.
 */
public class ExtendedWebViewer extends ViewComponent {
    private final WebView webView;

    public ExtendedWebViewer(ComponentContainer container) {
        super(container, new WebView(container.$form()));
        webView = (WebView) view;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView page, int progress) {
                EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnProgressChanged", progress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView page, String url) {
                EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnLoadingFinished", url);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                EventDispatcher.dispatchEvent(this, "OnDownloadNeeded", url, userAgent, contentDisposition, mimetype, contentLength));
    }

    public void GoToUrl(String url) {
        webView.loadUrl(url);
    }

    public void GoBack() {
        webView.goBack();
    }

    public void GoForward() {
        webView.goForward();
    }

    public boolean CanGoBack() {
        return webView.canGoBack();
    }
}

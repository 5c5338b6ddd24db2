package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page panel's view pieces (ComposeLambdaImpl case 0): kind 0 is the factory, a WebView on
 * url that holds loading true while a page loads; kind 1 the update, loading the page again only
 * when the address changed.
 */
public final class StringStateAction implements Action {
    public final String url;
    public final StateCell loading;
    public final int kind;

    public StringStateAction(String url, StateCell loading, int kind) {
        this.url = url;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 0) {
            WebView view = new WebView((Context) arg);
            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setDomStorageEnabled(true);
            view.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView webView, String address, Bitmap favicon) {
                    loading.setValue(Boolean.TRUE);
                }

                @Override
                public void onPageFinished(WebView webView, String address) {
                    loading.setValue(Boolean.FALSE);
                }
            });
            view.setTag(url);
            view.loadUrl(url);
            return (View) view;
        }
        if (arg instanceof WebView) {
            WebView view = (WebView) arg;
            if (url != null && !url.equals(view.getTag())) {
                view.setTag(url);
                view.loadUrl(url);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.core;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The human-verification panel's view factory (kind 6): a WebView on the verification page. The
 * page ends on arco-turnstile://callback?token=... : a token goes to onToken, a missing token or
 * a page that fails to load reports its message to onError.
 */
public final class SessionAction implements Action {
    public final String url;
    public final AuthTexts texts;
    public final Action onToken;
    public final Action onError;
    public final int kind;

    public SessionAction(String url, AuthTexts texts, Action onToken, Action onError, int kind) {
        this.url = url;
        this.texts = texts;
        this.onToken = onToken;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg) {
        Context context = (Context) contextArg;
        WebView view = new WebView(context);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return take(request.getUrl());
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    onError.invoke(texts.verificationPageFailedMessage);
                }
            }
        });
        view.setTag(url);
        view.loadUrl(url);
        return (View) view;
    }

    /** The callback link: its token, else why there is none. Other links load in the panel. */
    final boolean take(Uri link) {
        if (link == null || !"arco-turnstile".equalsIgnoreCase(link.getScheme())) {
            return false;
        }
        String token = link.getQueryParameter("token");
        String error = link.getQueryParameter("error");
        if (token != null && !token.trim().isEmpty()) {
            onToken.invoke(token.trim());
        } else if (error != null && error.toLowerCase(java.util.Locale.ROOT).contains("cancel")) {
            onError.invoke(texts.verificationCancelledMessage);
        } else if (error != null) {
            onError.invoke(texts.verificationFailedMessage);
        } else {
            onError.invoke(texts.verificationNoTokenMessage);
        }
        return true;
    }
}

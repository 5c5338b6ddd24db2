package app.core;

import android.webkit.WebView;

/** The verification panel's view update (kind 5): the WebView loads the page again only when the address changed. */
public final class ValueAction implements Action {
    public final int kind;
    public final String url;

    public ValueAction(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object invoke(Object viewArg) {
        if (viewArg instanceof WebView) {
            WebView view = (WebView) viewArg;
            if (url != null && !url.equals(view.getTag())) {
                view.setTag(url);
                view.loadUrl(url);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

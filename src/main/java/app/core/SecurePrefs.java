package app.core;

import android.content.Context;

/** The secure values the config builder and the session cache read without the view model. */
public final class SecurePrefs {
    private SecurePrefs() {
    }

    /** A shared constant a merged holder kept under this name: the key ActionCallback (kind 0) passes with an offset. */
    public static final Object defaultValue = new Object();

    /** The signed-in token ("" when signed out). */
    public static String getToken(Context context) {
        return TokenStore.readToken(context);
    }

    /** The language stored under the "language" pref (its tag); Chinese when unset or unknown. */
    public static Language findLanguageByTag(String tag) {
        Language language = Language.Companion.fromTag(tag);
        return language != null ? language : Language.Chinese;
    }

    /** The password of the current chain proxy, kept on its own. */
    public static String loadChainProxyPasswordSecret(Context context) {
        return TokenStore.readChainProxyPassword(context);
    }

    /** A saved forward-proxy password by its profile key. */
    public static String getChainProxyPassword(Context context, String profileKey) {
        return TokenStore.getChainProxyPasswordFor(context, profileKey);
    }
}

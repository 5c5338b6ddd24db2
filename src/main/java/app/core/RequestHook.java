package app.core;

import javax.net.ssl.HttpsURLConnection;

/**
 * Sees the connection of an API request once its headers are set, before anything is sent
 * (ApiClient.performRequest). The async request uses it to keep the connection it may have to
 * disconnect on cancellation.
 */
public interface RequestHook {
    void onConnection(HttpsURLConnection connection);
}

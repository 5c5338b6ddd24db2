/*
 * Declares the callbacks a connection lifecycle reports through: start with a request, updates
 * carrying network, protocol, routes, options and new credentials, change events, pause and
 * resume, network swaps, stop and close.
 */
package app.core;

public interface ConnectionCallbacks {
    void onStart(ConnectionRequest connectionRequest);

    void onUpdate(NetworkState state,
                   ProtocolConfig protocolConfig,
                   RouteSet routeSet,
                   Options options,
                   ConnectionRequest connectionRequest,
                   ConnectionRequest newCredentials);

    void onChange(NetworkState state, ChangeEvent event, ChangeDetail detail, ChangeContext ctx);

    void onPause();

    void onResume();

    void onSwap(NetworkState oldNetwork, NetworkState newNetwork);

    void onStop();

    void onClose();
}

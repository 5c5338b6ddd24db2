/*
 * Tracks which physical network a VPN service should report as its default interface and sends it
 * to a libbox InterfaceUpdateListener. register stores one InterfaceMonitor per service in the
 * registry and attaches a MonitorCallback through one of three ConnectivityManager APIs, chosen by
 * SDK level. unregister removes the monitor, cancels any pending retry and detaches the callback.
 * updateDefaultInterface scans every network, picks one, and reports the interface name, index and
 * metered flag only when they change. When no network can be reported, it schedules a RetryTask
 * 1500 ms later on the monitor's main handler.
 */
package app.core;

import kotlin.Result.Failure;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.nekohasekai.libbox.InterfaceUpdateListener;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Objects;
import kotlin.text.StringsKt;

public abstract class NetworkMonitor {
    public static final MonitorLogger registry = new MonitorLogger(13);

    public static void register(Context context, VpnPlatformInterface service, InterfaceUpdateListener listener) {
        // Dropping any earlier monitor for the same service first means a second register does not
        // stack a second callback.
        unregister(context, service);
        Object systemService = context.getSystemService("connectivity");
        // getClass throws if the system returns no connectivity service.
        systemService.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        InterfaceMonitor interfaceMonitor = new InterfaceMonitor(service, listener);
        // The callback is stored in the monitor because unregister later reads monitor.monitor to
        // unregister it.
        interfaceMonitor.monitor = new MonitorCallback(service, interfaceMonitor, connectivityManager);
        // The store is an IdentityHashMap, so services are matched by reference rather than by
        // equals. The put is synchronized on the registry.
        synchronized (registry) {
            ((IdentityHashMap) registry.store).put(service, interfaceMonitor);
        }
        // Asks for networks with capabilities 12 (internet), 15 (not VPN) and 13 (not restricted).
        NetworkRequest n = new NetworkRequest.Builder()
                .addCapability(12)
                .addCapability(15)
                .addCapability(13)
                .build();
        // Callbacks go to the main looper wherever the chosen API accepts a Handler.
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            int sdk = Build.VERSION.SDK_INT;
            // SDK 31 and up uses BestMatching, 28–30 uses Request, 24–27 uses DefaultCallback, and
            // anything lower uses Request. For example, SDK 29 takes Request, which calls
            // requestNetwork with the handler. The branches below dispatch on the ordinal: 0 is
            // best matching, 1 is request, 2 is default callback.
            CallbackMode mode = sdk >= 31 ? CallbackMode.BestMatching : sdk >= 28 ? CallbackMode.Request : sdk >= 24 ? CallbackMode.DefaultCallback : CallbackMode.Request;
            int ordinal = mode.ordinal();
            if (ordinal == 0) {
                n.getClass();
                connectivityManager.registerBestMatchingNetworkCallback(n, interfaceMonitor.monitor, handler);
            } else if (ordinal == 1) {
                // If requestNetwork throws a RuntimeException, registration falls back to
                // registerNetworkCallback with the same request and no handler.
                try {
                    if (sdk >= 26) {
                        connectivityManager.requestNetwork(n, interfaceMonitor.monitor, handler);
                    } else {
                        connectivityManager.requestNetwork(n, interfaceMonitor.monitor);
                    }
                } catch (RuntimeException unused) {
                    connectivityManager.registerNetworkCallback(n, interfaceMonitor.monitor);
                }
            } else if (ordinal != 2) {
                // Any other ordinal throws, and the outer catch turns that into a registry
                // removal.
                throw new UnsupportedModeException();
            } else if (sdk >= 26) {
                connectivityManager.registerDefaultNetworkCallback(interfaceMonitor.monitor, handler);
            } else {
                connectivityManager.registerDefaultNetworkCallback(interfaceMonitor.monitor);
            }
        } catch (Throwable th) {
            // The registry entry is removed before rethrowing, so a failed registration does not
            // leave the monitor stored.
            registry.remove(service);
            throw th;
        }
        // Runs a first scan at once rather than waiting for the first network callback.
        updateDefaultInterface(connectivityManager, interfaceMonitor);
    }

    public static void unregister(Context context, VpnPlatformInterface service) {
        InterfaceMonitor interfaceMonitor;
        // The entry is removed first, then the monitor's network, snapshot and retry state are
        // cleared before the callback is detached.
        interfaceMonitor = (InterfaceMonitor) registry.remove(service);
        if (interfaceMonitor != null) {
            interfaceMonitor.network = null;
            interfaceMonitor.interfaceSnapshot = null;
            RetryTask retryTask = interfaceMonitor.listenerState;
            if (retryTask != null) {
                // Cancels a retry that has been posted but not yet run, so it does not fire after
                // unregistering.
                interfaceMonitor.mainHandler.removeCallbacks(retryTask);
            }
            interfaceMonitor.listenerState = null;
            Object systemService = context.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            // Anything thrown in this block, including from throwUninitialized or
            // unregisterNetworkCallback, is caught and ignored, so unregister does not fail.
            try {
                MonitorCallback monitorCallback = interfaceMonitor.monitor;
                if (monitorCallback == null) {
                    EqualityUtils.throwUninitialized("callback");
                    throw null;
                }
                connectivityManager.unregisterNetworkCallback(monitorCallback);
            } catch (Throwable unused) {
            }
        }
    }

    public static void updateDefaultInterface(ConnectivityManager connectivityManager, InterfaceMonitor interfaceMonitor) {
        Object index;
        // Does nothing unless registry.isCurrent accepts this service and monitor pair.
        if (registry.isCurrent(interfaceMonitor.service, interfaceMonitor)) {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            allNetworks.getClass();
            ArrayList<NetworkCandidate> arrayList = new ArrayList<>();
            for (Network network : allNetworks) {
                NetworkCandidate networkCandidate = null;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // A network is a candidate only if it has capabilities 12 (internet) and 15 (not
                // VPN) and does not use transport 4 (VPN).
                if (networkCapabilities != null && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(15) && !networkCapabilities.hasTransport(4)) {
                    LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                    String interfaceName = linkProperties != null ? linkProperties.getInterfaceName() : null;
                    // Networks with a missing or blank interface name are skipped.
                    if (interfaceName != null &&
                            !StringsKt.isBlank(interfaceName)) {
                        // getByName can throw or return null. A throw is wrapped in a Result
                        // Failure, which the check below turns into null.
                        try {
                            NetworkInterface byName = NetworkInterface.getByName(interfaceName);
                            index = byName != null ? Integer.valueOf(byName.getIndex()) : null;
                        } catch (Throwable th) {
                            index = new Failure(th);
                        }
                        // A failed lookup counts as no index.
                        if (index instanceof Failure) {
                            index = null;
                        }
                        Integer num = (Integer) index;
                        if (num != null) {
                            // Only a positive interface index is accepted; an index of 0 or -1
                            // drops the network.
                            if (num.intValue() <= 0)
                                num = null;
                            if (num != null) {
                                int intValue = num.intValue();
                                networkCandidate = new NetworkCandidate(Objects.requireNonNull(network), networkCapabilities, interfaceName, intValue);
                            }
                        }
                    }
                }
                if (networkCandidate != null) {
                    arrayList.add(networkCandidate);
                }
            }
            // With no candidates, the listener gets an empty name, index -1 and false, but only if
            // the previous snapshot was different. A RetryTask is then posted for 1500 ms unless
            // one is already pending.
            if (arrayList.isEmpty()) {
                interfaceMonitor.network = null;
                InterfaceSnapshot interfaceSnapshot = new InterfaceSnapshot("", -1, Boolean.FALSE);
                if (!interfaceSnapshot.equals(interfaceMonitor.interfaceSnapshot)) {
                    interfaceMonitor.interfaceSnapshot = interfaceSnapshot;
                    interfaceMonitor.listener.updateDefaultInterface("", -1, false, false);
                }
                if (interfaceMonitor.listenerState == null) {
                    RetryTask retryTask = new RetryTask(0, interfaceMonitor, connectivityManager);
                    interfaceMonitor.listenerState = retryTask;
                    interfaceMonitor.mainHandler.postDelayed(retryTask, 1500);
                    return;
                }
                return;
            }
            // Once candidates exist, any pending retry is cancelled before choosing. A new retry
            // is posted below only if the chosen network fails its recheck.
            RetryTask retryTask2 = interfaceMonitor.listenerState;
            if (retryTask2 != null) {
                interfaceMonitor.mainHandler.removeCallbacks(retryTask2);
            }
            interfaceMonitor.listenerState = null;
            // First preference: the system's active network, if it is among the candidates.
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCandidate network2 = null;
            if (activeNetwork != null) {
                Iterator<NetworkCandidate> it = arrayList.iterator();
                while (it.hasNext()) {
                    NetworkCandidate next = it.next();
                    if (next.network.equals(activeNetwork)) {
                        network2 = next;
                        break;
                    }
                }
            }
            // z becomes true if any candidate has capability 16 (validated).
            boolean z = false;
            if (!arrayList.isEmpty()) {
                Iterator<NetworkCandidate> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    if (it2.next().capabilities.hasCapability(16)) {
                        z = true;
                        break;
                    }
                }
            }
            // On SDK 28 and up, z2 becomes true if any candidate has capability 21 (not
            // suspended). Below 28 that check is skipped, so the first candidate sets z2 to true.
            boolean z2 = false;
            if (!arrayList.isEmpty()) {
                Iterator<NetworkCandidate> it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    NetworkCandidate next2 = it3.next();
                    if (Build.VERSION.SDK_INT >= 28) {
                        if (!next2.capabilities.hasCapability(21)) {
                            continue;
                        }
                    } else {
                        next2.getClass();
                    }
                    z2 = true;
                    break;
                }
            }
            // The active candidate is dropped if isUsable rejects it for the z and z2 computed
            // across all candidates.
            if (network2 != null) {
                if (!network2.isUsable(z, z2)) {
                    network2 = null;
                }
            }
            // Second preference: the network chosen on an earlier call, if it is still a candidate
            // and isUsable accepts it.
            Network network3 = interfaceMonitor.network;
            Iterator<NetworkCandidate> it4 = arrayList.iterator();
            NetworkCandidate candidate = null;
            while (it4.hasNext()) {
                NetworkCandidate next4 = it4.next();
                if (next4.network.equals(network3)) {
                    candidate = next4;
                    break;
                }
            }
            if (candidate != null) {
                if (!candidate.isUsable(z, z2)) {
                    candidate = null;
                }
            }
            // If both preferences fail, the highest score wins. Only a strictly greater score
            // replaces the current pick, so ties keep the earlier one; for example, scores 3, 5, 5
            // pick the second candidate.
            if (network2 == null) {
                if (candidate == null) {
                    NetworkCandidate candidate2 = null;
                    Iterator<NetworkCandidate> it5 = arrayList.iterator();
                    if (it5.hasNext()) {
                        candidate2 = it5.next();
                        if (it5.hasNext()) {
                            int score = candidate2.score();
                            do {
                                NetworkCandidate next5 = it5.next();
                                int nextScore = next5.score();
                                if (score < nextScore) {
                                    candidate2 = next5;
                                    score = nextScore;
                                }
                            } while (it5.hasNext());
                        }
                    }
                    if (candidate2 != null) {
                        network2 = candidate2;
                    } else {
                        return;
                    }
                } else {
                    network2 = candidate;
                }
            }
            Network network4 = network2.network;
            // The chosen network's capabilities and link properties are fetched again instead of
            // reused from the candidate, then filtered with the same rules as the scan.
            NetworkCapabilities networkCapabilities2 = connectivityManager.getNetworkCapabilities(network4);
            if (networkCapabilities2 != null && networkCapabilities2.hasCapability(12) && networkCapabilities2.hasCapability(15) && !networkCapabilities2.hasTransport(4)) {
                LinkProperties linkProperties2 = connectivityManager.getLinkProperties(network4);
                String interfaceName2 = linkProperties2 != null ? linkProperties2.getInterfaceName() : null;
                if (interfaceName2 != null &&
                        !StringsKt.isBlank(interfaceName2)) {
                    try {
                        NetworkInterface byName2 = NetworkInterface.getByName(interfaceName2);
                        index = byName2 != null ? Integer.valueOf(byName2.getIndex()) : null;
                    } catch (Throwable th2) {
                        index = new Failure(th2);
                    }
                    Integer num2 = (Integer) (index instanceof Failure ? null : index);
                    if (num2 != null) {
                        if (num2.intValue() <= 0) {
                            num2 = null;
                        }
                        if (num2 != null) {
                            int intValue2 = num2.intValue();
                            // The network is stored before the snapshot comparison, so it counts
                            // as the earlier choice on the next call even if nothing is reported
                            // now.
                            interfaceMonitor.network = network4;
                            // z3 is true when capability 11 (not metered) is absent, meaning the
                            // interface is metered.
                            boolean z3 = !networkCapabilities2.hasCapability(11);
                            InterfaceSnapshot interfaceSnapshot2 = new InterfaceSnapshot(interfaceName2, num2, z3);
                            // An equal snapshot suppresses a duplicate report. For example, the
                            // same name, index and metered flag twice calls the listener once.
                            if (interfaceSnapshot2.equals(interfaceMonitor.interfaceSnapshot)) {
                                return;
                            }
                            interfaceMonitor.interfaceSnapshot = interfaceSnapshot2;
                            // The fourth argument is false here and in the empty-list report.
                            interfaceMonitor.listener.updateDefaultInterface(interfaceName2, intValue2, z3, false);

                            return;
                        }
                    }
                }
            }
            // If the chosen network fails the recheck, nothing is reported, the earlier snapshot
            // stays, and a retry is posted for 1500 ms unless one is pending.
            if (interfaceMonitor.listenerState == null) {
                RetryTask retryTask3 = new RetryTask(0, interfaceMonitor, connectivityManager);
                interfaceMonitor.listenerState = retryTask3;
                interfaceMonitor.mainHandler.postDelayed(retryTask3, 1500);
            }
        }
    }
}

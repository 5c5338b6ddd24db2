/** Stands in for libbox (the sing-box core library): runs a config's inbounds (tun via the platform, "mixed" as a local SOCKS5 / HTTP CONNECT relay) and counts their traffic. */
package io.nekohasekai.libbox;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommandServer {
    private final CommandServerHandler handler;
    private final PlatformInterface platform;
    /** Relayed bytes: client to target (up) and target to client (down). */
    final AtomicLong uplinkTotal = new AtomicLong();
    final AtomicLong downlinkTotal = new AtomicLong();
    private final List<ServerSocket> listeners = new ArrayList<>();
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    /** Selector tag -> its outbounds, and the outbound each selector has selected. */
    private final Map<String, List<String>> groups = new HashMap<>();
    private final Map<String, String> selected = new HashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "libbox-relay");
        thread.setDaemon(true);
        return thread;
    });
    private boolean started;
    volatile boolean closed;

    CommandServer(CommandServerHandler handler, PlatformInterface platform) {
        this.handler = handler;
        this.platform = platform;
    }

    /** Makes this the server command clients connect to. */
    public synchronized void start() throws Exception {
        if (closed) {
            throw new IllegalStateException("command server closed");
        }
        started = true;
        Libbox.commandServer = this;
    }

    /** Parses the config and (re)starts its inbounds; a bad config throws and leaves nothing running. */
    public synchronized void startOrReloadService(String configContent, OverrideOptions options) throws Exception {
        if (!started || closed) {
            throw new IllegalStateException("command server not started");
        }
        JSONObject config = new JSONObject(configContent);
        JSONArray inbounds = config.optJSONArray("inbounds");
        JSONArray outbounds = config.optJSONArray("outbounds");
        Map<String, List<String>> newGroups = new HashMap<>();
        Map<String, String> newSelected = new HashMap<>();
        List<String> tags = new ArrayList<>();
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            tags.add(outbounds.getJSONObject(i).optString("tag"));
        }
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            // Selectors are only checked and recorded; nothing is ever dialled through an
            // outbound, so choosing one has no effect on traffic, unlike sing-box, which routes
            // connections through the selected outbound.
            if (!"selector".equals(outbound.optString("type"))) {
                continue;
            }
            String tag = outbound.optString("tag");
            JSONArray members = outbound.getJSONArray("outbounds");
            List<String> list = new ArrayList<>();
            for (int j = 0; j < members.length(); j++) {
                String member = members.getString(j);
                if (!tags.contains(member)) {
                    throw new IllegalArgumentException("outbound/selector[" + tag + "]: outbound not found: " + member);
                }
                list.add(member);
            }
            if (list.isEmpty()) {
                throw new IllegalArgumentException("outbound/selector[" + tag + "]: missing tags");
            }
            String preferred = outbound.optString("default", "");
            if (!preferred.isEmpty() && !list.contains(preferred)) {
                throw new IllegalArgumentException("outbound/selector[" + tag + "]: default outbound not found: " + preferred);
            }
            newGroups.put(tag, list);
            newSelected.put(tag, preferred.isEmpty() ? list.get(0) : preferred);
        }

        closeService();
        try {
            for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
                JSONObject inbound = inbounds.getJSONObject(i);
                String type = inbound.optString("type");
                // Only "tun" and "mixed" inbounds are acted on, and any other type is skipped
                // without error, whereas sing-box would start it.
                if (type.equals("tun")) {
                    // The descriptor openTun returns is dropped and no packets are ever read from
                    // it, whereas sing-box runs its network stack on the tun.
                    platform.openTun(new TunOptions(inbound, config.has("dns")));
                } else if (type.equals("mixed")) {
                    ServerSocket listener = new ServerSocket();
                    listener.setReuseAddress(true);
                    listener.bind(new InetSocketAddress(InetAddress.getByName(inbound.optString("listen", "127.0.0.1")),
                            inbound.optInt("listen_port", 0)));
                    listeners.add(listener);
                    Thread accept = new Thread(() -> acceptLoop(listener), "libbox-mixed-" + listener.getLocalPort());
                    accept.setDaemon(true);
                    accept.start();
                }
            }
        } catch (Exception e) {
            closeService();
            throw e;
        }
        groups.putAll(newGroups);
        selected.putAll(newSelected);
        handler.writeDebugMessage("libbox stand-in: service started, " + listeners.size() + " local listener(s)");
    }

    /** Stops the service and releases its listeners and connections. */
    public synchronized void close() {
        closed = true;
        closeService();
        pool.shutdownNow();
        if (Libbox.commandServer == this) {
            Libbox.commandServer = null;
        }
    }

    /** Switches the selector group to tag, which must be one of the group's outbounds. */
    synchronized void selectOutbound(String group, String tag) {
        List<String> members = groups.get(group);
        if (members == null) {
            throw new IllegalArgumentException("selector not found: " + group);
        }
        if (!members.contains(tag)) {
            throw new IllegalArgumentException("outbound not found in " + group + ": " + tag);
        }
        selected.put(group, tag);
    }

    private void closeService() {
        for (ServerSocket listener : listeners) {
            closeQuietly(listener);
        }
        listeners.clear();
        for (Socket socket : sockets) {
            closeQuietly(socket);
        }
        sockets.clear();
        groups.clear();
        selected.clear();
    }

    private void acceptLoop(ServerSocket listener) {
        while (!listener.isClosed()) {
            try {
                Socket client = listener.accept();
                sockets.add(client);
                pool.execute(() -> serve(client));
            } catch (Exception e) {
                // closed listener or pool: the loop ends
                if (listener.isClosed() || pool.isShutdown()) {
                    return;
                }
            }
        }
    }

    /** One mixed-inbound connection: SOCKS5 when it starts with 5, else HTTP CONNECT; then relays both ways. */
    private void serve(Socket client) {
        Socket target = null;
        try {
            client.setSoTimeout(30_000);
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            int first = in.read();
            if (first < 0) {
                return;
            }
            // Any first byte other than 5 is taken as HTTP, so this mixed inbound accepts only
            // SOCKS5 and HTTP CONNECT; sing-box's mixed inbound also takes SOCKS4 and plain HTTP
            // proxy requests, and can require users.
            target = first == 5 ? socks5(in, out) : httpConnect(first, in, out);
            if (target == null) {
                return;
            }
            sockets.add(target);
            client.setSoTimeout(0);
            Socket upstream = target;
            pool.execute(() -> copy(in, upstream, uplinkTotal));
            copy(target.getInputStream(), client, downlinkTotal);
        } catch (Exception e) {
            // a broken handshake or relay just ends this connection
        } finally {
            closeQuietly(client);
            sockets.remove(client);
            if (target != null) {
                closeQuietly(target);
                sockets.remove(target);
            }
        }
    }

    /** No-auth SOCKS5 CONNECT (RFC 1928); the version byte is already read. */
    private Socket socks5(DataInputStream in, OutputStream out) throws IOException {
        byte[] methods = new byte[in.readUnsignedByte()];
        in.readFully(methods);
        boolean noAuth = false;
        for (byte method : methods) {
            noAuth |= method == 0;
        }
        if (!noAuth) {
            out.write(new byte[]{5, (byte) 0xFF});
            return null;
        }
        out.write(new byte[]{5, 0});
        int version = in.readUnsignedByte();
        int command = in.readUnsignedByte();
        in.readUnsignedByte();
        int addressType = in.readUnsignedByte();
        String host;
        if (addressType == 1 || addressType == 4) {
            byte[] address = new byte[addressType == 1 ? 4 : 16];
            in.readFully(address);
            host = InetAddress.getByAddress(address).getHostAddress();
        } else if (addressType == 3) {
            byte[] name = new byte[in.readUnsignedByte()];
            in.readFully(name);
            host = new String(name, StandardCharsets.US_ASCII);
        } else {
            socksReply(out, 8); // address type not supported
            return null;
        }
        int port = in.readUnsignedShort();
        if (version != 5 || command != 1) {
            socksReply(out, 7); // command not supported
            return null;
        }
        // The destination is dialled directly from this process rather than through any outbound
        // in the config.
        Socket target = connect(host, port);
        socksReply(out, target == null ? 5 : 0); // 5: connection refused
        return target;
    }

    private static void socksReply(OutputStream out, int code) throws IOException {
        out.write(new byte[]{5, (byte) code, 0, 1, 0, 0, 0, 0, 0, 0});
        out.flush();
    }

    /** "CONNECT host:port HTTP/1.1" and its headers; anything else is refused. */
    private Socket httpConnect(int first, InputStream in, OutputStream out) throws IOException {
        StringBuilder head = new StringBuilder().append((char) first);
        while (head.length() < 16384 && !(head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n"))) {
            int next = in.read();
            if (next < 0) {
                return null;
            }
            head.append((char) next);
        }
        String[] request = head.substring(0, Math.max(0, head.indexOf("\r\n"))).split(" ");
        int colon = request.length > 1 ? request[1].lastIndexOf(':') : -1;
        if (request.length < 3 || !request[0].equals("CONNECT") || colon < 0) {
            out.write("HTTP/1.1 405 Method Not Allowed\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return null;
        }
        String host = request[1].substring(0, colon).replace("[", "").replace("]", "");
        Socket target;
        try {
            target = connect(host, Integer.parseInt(request[1].substring(colon + 1)));
        } catch (NumberFormatException e) {
            target = null;
        }
        out.write((target == null ? "HTTP/1.1 502 Bad Gateway\r\nConnection: close\r\n\r\n"
                : "HTTP/1.1 200 Connection established\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        return target;
    }

    private static Socket connect(String host, int port) {
        Socket target = new Socket();
        try {
            target.connect(new InetSocketAddress(host, port), 10_000);
            return target;
        } catch (Exception e) {
            closeQuietly(target);
            return null;
        }
    }

    /** Copies until end of stream, counting bytes, then half-closes the receiving socket. */
    private static void copy(InputStream from, Socket to, AtomicLong counter) {
        byte[] buffer = new byte[16384];
        try {
            OutputStream out = to.getOutputStream();
            int read;
            while ((read = from.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
                out.flush();
                counter.addAndGet(read);
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // the other direction or close() ends the connection
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to release
        }
    }
}

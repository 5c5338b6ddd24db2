/*
 * Drives Socks5Handshake.performHandshake against a scripted SOCKS5 peer on a loopback
 * ServerSocket, and checks both the bytes it sends and the failure message it raises. failureOf
 * opens the server and the client, starts peer in the background and runs the handshake. It then
 * returns either the exception message, or null once the CONNECT request the peer captured
 * matches. peer serves one connection and is public, so the settings tests can reuse it as a live
 * proxy.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;

/** The SOCKS5 handshake (RFC 1928/1929) against a small SOCKS5 peer on loopback. */
public class Socks5HandshakeTest {
    /**
     * The CONNECT target, sent as four raw bytes after address type 1 (IPv4).
     */
    private static final byte[] TARGET = {127, 0, 0, 1};

    /** A peer that wants user "user" / password "pass" and answers CONNECT with reply. */
    public static CompletableFuture<byte[]> peer(ServerSocket server, int reply) {
        return CompletableFuture.supplyAsync(() -> {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                OutputStream out = socket.getOutputStream();
                byte[] greeting = new byte[4];
                in.readFully(greeting);
                // Greeting: version 5, two methods offered, no-auth (0) and username/password (2).
                assertArrayEquals(new byte[]{5, 2, 0, 2}, greeting);
                // Choosing method 2 forces the username/password sub-negotiation; the byte read
                // next is that sub-negotiation's version and is discarded.
                out.write(new byte[]{5, 2});
                in.readUnsignedByte();
                byte[] user = new byte[in.readUnsignedByte()];
                in.readFully(user);
                byte[] pass = new byte[in.readUnsignedByte()];
                in.readFully(pass);
                boolean ok = new String(user).equals("user") && new String(pass).equals("pass");
                // Status 0 means success; any other status makes the client fail, and the peer
                // then returns null without reading a CONNECT.
                out.write(new byte[]{1, (byte) (ok ? 0 : 1)});
                if (!ok) {
                    return null;
                }
                byte[] connect = new byte[10];
                in.readFully(connect);
                // The reply field comes from the test: 0 is success, 5 is connection refused, and
                // 9 lies outside the codes RFC 1928 defines.
                out.write(new byte[]{5, (byte) reply, 0, 1, 127, 0, 0, 1, 0, 80});
                out.flush();
                return connect;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static String failureOf(String user, String pass, int reply) throws Exception {
        try (ServerSocket server = new ServerSocket(0); Socket socket = new Socket("127.0.0.1", server.getLocalPort())) {
            // The five-second read timeout keeps a handshake that waits for bytes the peer never
            // sends from hanging the test.
            socket.setSoTimeout(5000);
            CompletableFuture<byte[]> seen = peer(server, reply);
            try {
                Socks5Handshake.performHandshake(socket, user, pass, TARGET, 8443);
            } catch (Exception e) {
                return e.getMessage();
            }
            // Port 8443 is 0x20FB, so the request ends big-endian with bytes 32 and 251 (-5 as a
            // signed byte).
            assertArrayEquals(new byte[]{5, 1, 0, 1, 127, 0, 0, 1, (byte) (8443 >> 8), (byte) 8443}, seen.get());
            return null;
        }
    }

    @Test
    public void authenticatesThenConnects() throws Exception {
        assertEquals(null, failureOf("user", "pass", 0));
    }

    @Test
    public void aRefusedLoginAndAFailedConnectSayWhy() throws Exception {
        assertEquals("代理用户名或密码错误", failureOf("user", "wrong", 0));
        assertEquals("目标主机拒绝连接", failureOf("user", "pass", 5));
        assertEquals("代理返回未知错误 (9)", failureOf("user", "pass", 9));
    }
}

/*
 * Runs the client side of a SOCKS5 handshake on a socket that is already connected. It offers
 * authentication methods and does username/password subnegotiation if the proxy picks it. It then
 * sends a CONNECT for an IPv4 address and port and reads the reply up to the end of its bound
 * address and port. Every read goes through readFully for exact byte counts, and an IOException is
 * rethrown unchecked.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.List;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/**
 * SOCKS5 handshake with optional username/password authentication.
 */
public abstract class Socks5Handshake {

    public static void performHandshake(Socket socket, String socks5UserName, String socks5Password, byte[] addrBytes, int port) {
        try {
            InputStream input = socket.getInputStream();
            OutputStream socks5Out = socket.getOutputStream();
            // Username/password is offered only when both values are non-null and non-blank;
            // otherwise only the no-authentication method is listed.
            int hasAuth = (socks5UserName != null && !StringsKt.isBlank(socks5UserName) && socks5Password != null && !StringsKt.isBlank(socks5Password)) ? 2 : 0;
            socks5Out.write(hasAuth != 0 ? new byte[]{5, 2, 0, 2} : new byte[]{5, 1, 0});
            socks5Out.flush();
            byte[] selectionReply = readFully(input, 2);
            if ((selectionReply[0] & 255) != 5) {
                Logger.throwIllegalArgument("SOCKS5 协议响应无效"); return;
            }
            int selectedMethod = selectionReply[1] & 255;
            if (selectedMethod == 0) {
                // no authentication required
            } else if (selectedMethod == 2) {
                byte[] rawUser = socks5UserName.getBytes(Charsets.UTF_8);
                byte[] rawPass = socks5Password.getBytes(Charsets.UTF_8);
                // Each credential's UTF-8 byte length must fit the one-byte length field, so a
                // 300-byte name is rejected.
                if (rawUser.length <= 255 && rawPass.length <= 255) {
                    // The subnegotiation message is version 1, user length, user bytes, password
                    // length, then password bytes.
                    socks5Out.write(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(new byte[]{(byte) 1, (byte) rawUser.length}, rawUser), new byte[]{(byte) rawPass.length}), rawPass));
                    socks5Out.flush();
                    byte[] authReply = readFully(input, 2);
                    // Success needs version 1 and status 0 in the two-byte reply.
                    if ((authReply[0] & 255) != 1 || authReply[1] != 0) {
                        Logger.throwIllegalArgument("代理用户名或密码错误");
                        return;
                    }
                } else {
                    Logger.throwIllegalArgument("用户名或密码过长"); return;
                }
            } else if (selectedMethod == 255) {
                Logger.throwIllegalState("代理拒绝认证方式"); return;
            } else {
                Logger.throwIllegalState("代理返回不支持的认证方式"); return;
            }
            addrBytes.getClass();
            // Only a four-byte address and a port from 1 to 65535 are accepted.
            if (addrBytes.length != 4 || port < 1 || port >= 65536) {
                Logger.throwIllegalArgument("Failed requirement.");
                return;
            }
            // The request is version 5, command 1, reserved 0 and address type 1, then the address
            // and the port high byte first. For example, port 1080 is sent as 4 then 56.
            socks5Out.write(ArraysKt.plus(ArraysKt.plus(new byte[]{5, 1, 0, 1}, addrBytes), new byte[]{(byte) (port >> 8), (byte) port}));
            socks5Out.flush();
            // The reply header bytes are version, reply code, reserved and address type.
            byte[] connectReply = readFully(input, 4);
            if ((connectReply[0] & 255) != 5) {
                Logger.throwIllegalArgument("SOCKS5 连接响应无效"); return;
            }
            byte repCode = connectReply[1];
            if (repCode != 0) {
                int off = repCode & 255;
                String errCapture;
                if (off == 1) {
                    errCapture = "代理服务器一般性故障";
                } else if (off == 2) {
                    errCapture = "代理规则不允许该连接";
                } else if (off == 3) {
                    errCapture = "代理无法访问目标网络";
                } else if (off == 4) {
                    errCapture = "代理无法访问目标主机";
                } else if (off != 5) {
                    // Codes 6, 7 and 8 have fixed messages. Any other code gets a message with the
                    // number inserted, for example 9.
                    errCapture = off != 6 ? off != 7 ? off != 8 ? FormatUtil.surround(off, "代理返回未知错误 (", ")") : "代理不支持该地址类型" : "代理不支持该命令" : "代理连接已超时";
                } else {
                    errCapture = "目标主机拒绝连接";
                }
                Failures.fail(errCapture);
                return;
            }
            // skip the bound address and port of the reply
            int addressType = connectReply[3] & 255;
            // Type 3 carries a length byte and then that many name bytes, type 4 carries 16 bytes,
            // and type 1 carries 4. Each is followed by two port bytes, which are read and
            // dropped.
            if (addressType != 1) {
                int addrLength;
                if (addressType == 3) {
                    byte[] lenBytes = readFully(input, 1);
                    readFully(input, lenBytes[0] & 255);
                    readFully(input, 2);
                    return;
                } else if (addressType != 4) {
                    Logger.throwIllegalState("代理返回不支持的地址类型");
                    return;
                } else {
                    addrLength = 16;
                }
                readFully(input, addrLength);
                readFully(input, 2);
                return;
            }
            readFully(input, 4);
            readFully(input, 2);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public static byte[] readFully(InputStream input, int n) throws IOException {
        byte[] buf = new byte[n];
        int offset = 0;
        // Loops because read may return fewer bytes than asked. A negative result means end of
        // stream and throws EOFException; n of 0 returns an empty array at once.
        while (offset < n) {
            int read = input.read(buf, offset, n - offset);
            if (read < 0) {
                throw new EOFException("代理连接提前关闭");
            }
            offset += read;
        }
        return buf;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is thrown unchanged even though
        // nothing is declared. The method never returns normally.
        throw (T) thrown;
    }

    /**
     * Built through ProbeHosts.probes from two four-byte addresses, each paired with port 443.
     */
    public static final List dnsServers = ProbeHosts.probes(CollectionsKt.listOf(new HeaderPair(new byte[]{(byte) 1, (byte) 1, (byte) 1, (byte) 1}, 443), new HeaderPair(new byte[]{(byte) 8, (byte) 8, (byte) 8, (byte) 8}, 443)));
}

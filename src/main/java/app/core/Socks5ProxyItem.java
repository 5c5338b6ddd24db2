/*
 * An immutable SOCKS5 proxy entry with identity, address, credentials and metadata. matches
 * decides whether a ProxyConfig names the same proxy: first by id within the same source type,
 * otherwise by host, port and trimmed username. resolvePassword and applyResolvedPassword use
 * matches to borrow the config's password only when this item has none. describe builds the item's
 * key through AppUtilsKt.buildProfileKey. equals, hashCode and toString cover all eleven fields.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Socks5ProxyItem {
    public final int proxyId;
    public final String name;
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final String remark;
    public final String sourceType;
    public final String status;
    public final boolean hasPassword;
    public final int sortOrder;

    /**
     * Arguments are positional in field order. copyWithPassword relies on this order when it
     * rebuilds an item.
     */
    public Socks5ProxyItem(int i, String str, String str2, int i2, String str3, String str4, String str5, String str6, String str7, boolean z, int i3) {
        this.proxyId = i;
        this.name = str;
        this.host = str2;
        this.port = i2;
        this.username = str3;
        this.password = str4;
        this.remark = str5;
        this.sourceType = str6;
        this.status = str7;
        this.hasPassword = z;
        this.sortOrder = i3;
    }

    /**
     * A blank name falls back to host and port. For example, name "  ", host "h" and port 1080
     * give "h:1080".
     */
    public final String displayName() {
        String str = this.name;
        if (StringsKt.isBlank(str)) {
            return this.host + ":" + this.port;
        }
        return str;
    }

    public final String describe() {
        int i = this.proxyId;
        // Only a positive proxyId is passed to buildProfileKey. An id of 0 or less is passed as
        // null, so the key is built without an id.
        return AppUtilsKt.buildProfileKey(this.sourceType, i > 0 ? Integer.valueOf(i) : null, this.host, this.port, this.username);
    }

    public final boolean matches(ProxyConfig proxyConfig) {
        Integer num;
        // Calling getClass here throws NullPointerException at once for a null config, before any
        // field is read.
        proxyConfig.getClass();
        String str = proxyConfig.host;
        int i = proxyConfig.port;
        // A config can match only when its port is from 1 to 65535 and isBlank is false for its
        // host.
        if (!StringsKt.isBlank(str) && 1 <= i && i < 65536) {
            int i2 = this.proxyId;
            // When both sides carry an id and the source types are equal, id equality alone
            // decides the result. For example, ids 5 and 6 of the same type return false even with
            // identical host and port. If the types differ, the check falls through to the address
            // comparison.
            if (i2 > 0 && (num = proxyConfig.id) != null) {
                String str2 = proxyConfig.sourceType;
                if (this.sourceType.equals(str2)) {
                    return i2 == num.intValue();
                }
            }
            // Host compares case-insensitively; usernames compare after trim is applied on both
            // sides.
            if (this.host.equalsIgnoreCase(str) && this.port == i && Intrinsics.areEqual(StringsKt.trim(this.username).toString(), StringsKt.trim(proxyConfig.username).toString())) {
                return true;
            }
        }
        return false;
    }

    public final String resolvePassword(ProxyConfig proxyConfig) {
        proxyConfig.getClass();
        String str = proxyConfig.password;
        String str2 = this.password;
        // This item's own non-blank password always wins. The config's password is used only when
        // this one is blank, the config's is not, and matches holds. Otherwise the result is "".
        if (!StringsKt.isBlank(str2)) {
            return str2;
        }
        if (!StringsKt.isBlank(str) && matches(proxyConfig)) {
            return str;
        }
        return "";
    }

    public final Socks5ProxyItem applyResolvedPassword(ProxyConfig proxyConfig) {
        proxyConfig.getClass();
        String resolvePassword = resolvePassword(proxyConfig);
        // Returns this when the resolved password fails the isBlank check or equals the current
        // one. The copy sets hasPassword to true.
        if (!StringsKt.isBlank(resolvePassword) && !resolvePassword.equals(this.password)) {
            // The copy keeps every other field, so equals tells it apart from this item only by
            // password and hasPassword.
            Socks5ProxyItem copyWithPassword = copyWithPassword(this, resolvePassword, true);
            return copyWithPassword;
        }
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Socks5ProxyItem)) {
            return false;
        }
        Socks5ProxyItem socks5ProxyItem = (Socks5ProxyItem) obj;
        // Unlike matches, equals compares host case-sensitively and username untrimmed. Two items
        // that match the same config can therefore still be unequal.
        return this.proxyId == socks5ProxyItem.proxyId && this.name.equals(socks5ProxyItem.name) && this.host.equals(socks5ProxyItem.host) && this.port == socks5ProxyItem.port && this.username.equals(socks5ProxyItem.username) && this.password.equals(socks5ProxyItem.password) && this.remark.equals(socks5ProxyItem.remark) && this.sourceType.equals(socks5ProxyItem.sourceType) && this.status.equals(socks5ProxyItem.status) && this.hasPassword == socks5ProxyItem.hasPassword && this.sortOrder == socks5ProxyItem.sortOrder;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 through FormatUtil.combine. hasPassword adds
        // 1231 or 1237, the values Boolean.hashCode uses.
        return (FormatUtil.combine(FormatUtil.combine(FormatUtil.combine(FormatUtil.combine(FormatUtil.combine((FormatUtil.combine(FormatUtil.combine(this.proxyId * 31, 31, this.name), 31, this.host) + this.port) * 31, 31, this.username), 31, this.password), 31, this.remark), 31, this.sourceType), 31, this.status) + (this.hasPassword ? 1231 : 1237)) * 31 + this.sortOrder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Socks5ProxyItem(id=");
        sb.append(this.proxyId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", username=");
        StringBuilderUtil.appendWithLabels(sb, this.username, ", password=", this.password, ", remark=");
        StringBuilderUtil.appendWithLabels(sb, this.remark, ", sourceType=", this.sourceType, ", status=");
        sb.append(this.status);
        sb.append(", hasPassword=");
        sb.append(this.hasPassword);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(")");
        return sb.toString();
    }

    /** The key its password is kept under in secure storage (describe(), under the name the save job uses). */
    public final String exportId() {
        return describe();
    }

    /** matches() under the name the save job uses: this item is the configured chain proxy. */
    public final boolean matchesChainProxy(ProxyConfig proxyConfig) {
        return matches(proxyConfig);
    }

    public static Socks5ProxyItem copyWithPassword(Socks5ProxyItem socks5ProxyItem, String str, boolean z) {
        int i = socks5ProxyItem.proxyId;
        String str2 = socks5ProxyItem.name;
        String str3 = socks5ProxyItem.host;
        int i2 = socks5ProxyItem.port;
        String str4 = socks5ProxyItem.username;
        String str5 = socks5ProxyItem.remark;
        String str6 = socks5ProxyItem.sourceType;
        String str7 = socks5ProxyItem.status;
        int i3 = socks5ProxyItem.sortOrder;
        // getClass makes a null password fail with NullPointerException before the new item is
        // built.
        str.getClass();
        return new Socks5ProxyItem(i, str2, str3, i2, str4, str, str5, str6, str7, z, i3);
    }
}

/*
 * Builds a window flag integer from a secure switch, a SecurityMode and whether the target is a
 * text field, plus an inheritSecure marker that is set only for SecurityMode.Inherit. Every
 * constructor ends in the (int, boolean) one, so focusable, touchable and sensitive are always
 * true, and equality in practice depends on flags and inheritSecure.
 */
package app.core;

public final class SecureFlags {
    public final int flags;
    public final boolean inheritSecure;
    public final boolean focusable;
    public final boolean touchable;
    public final boolean sensitive;

    public SecureFlags(boolean flagSecure, SecurityMode securePolicy, boolean isTextField) {
        // The base is 262144 when flagSecure is true and 262144 plus 8 otherwise. SecureOn adds
        // 8192 and a non-text-field adds 512. For flagSecure false, SecureOn and not a text field:
        // 262152|8192|512 = 270856.
        this(!isTextField ?
            (((flagSecure ? 262144 : 262152) | (securePolicy == SecurityMode.SecureOn ? 8192 : 0)) | 512) :
            ((flagSecure ? 262144 : 262152) | (securePolicy == SecurityMode.SecureOn ? 8192 : 0)), securePolicy == SecurityMode.Inherit);
    }

    public SecureFlags(int flags, boolean inheritSecure) {
        this.flags = flags;
        this.inheritSecure = inheritSecure;
        this.focusable = true;
        this.touchable = true;
        this.sensitive = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SecureFlags) && this.flags == ((SecureFlags) obj).flags && this.inheritSecure == ((SecureFlags) obj).inheritSecure && this.focusable == ((SecureFlags) obj).focusable && this.touchable == ((SecureFlags) obj).touchable && this.sensitive == ((SecureFlags) obj).sensitive;
    }

    public final int hashCode() {
        return ((((((((this.flags * 31) + (this.inheritSecure ? 1231 : 1237)) * 31) + (this.focusable ? 1231 : 1237)) * 31) + (this.touchable ? 1231 : 1237)) * 31) + (this.sensitive ? 1231 : 1237)) * 31 + 1237;
    }

    // Bit 0 of mask means flagSecure was not given and defaults to false.
    public SecureFlags(boolean flagSecure, int mask) {
        // Always passes Inherit and isTextField true, so mask 1 yields flags 262152 with
        // inheritSecure true.
        this((mask & 1) != 0 ? false : flagSecure, SecurityMode.Inherit, true);
    }
}

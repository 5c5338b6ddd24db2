/*
 * Value object that always holds the Inherit policy with both flags true, so every instance equals
 * every other.
 */
package app.core;

public final class InheritPolicyFlags {
    public final SecurityMode policy;
    public final boolean first2;
    public final boolean first;

    public InheritPolicyFlags() {
        this.policy = SecurityMode.Inherit;
        this.first2 = true;
        this.first = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InheritPolicyFlags) {
                InheritPolicyFlags other = (InheritPolicyFlags) obj;
                if (this.policy != other.policy || this.first != other.first || this.first2 != other.first2) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean hash codes are 1231 for true and 1237 for false. With both flags true the result
        // is 1231 + (policy.hashCode() * 31 + 1231) * 29791.
        return (this.first2 ? 1231 : 1237)
             + (this.policy.hashCode() * 31 + (this.first ? 1231 : 1237)) * 29791;
    }
}

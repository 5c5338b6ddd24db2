package app.core;

/** The signed-in account as GET /auth/profile and POST /auth/login return it. copyText is the invite code (the text the profile's copy button puts on the clipboard). */
public final class UserInfo {
    public final int id;
    public final String email;
    public final String copyText;
    public final double balance;
    public final long createdAt;
    /** Membership end, epoch seconds; 0 when the account never had one. */
    public final long expiredAt;
    public final boolean membershipActive;
    public final String planName;
    public final int deviceLimit;
    public final int deviceCount;
    public final int lockedDeviceCount;
    public final long uploadBytes;
    public final long downloadBytes;
    /** Account status; anything but a disabled/banned account counts as active. */
    public final String status;

    public UserInfo(int id, String email, String copyText, double balance, long createdAt, long expiredAt, boolean membershipActive, String planName, int deviceLimit, int deviceCount, int lockedDeviceCount, long uploadBytes, long downloadBytes, String status) {
        this.id = id;
        this.email = email;
        this.copyText = copyText;
        this.balance = balance;
        this.createdAt = createdAt;
        this.expiredAt = expiredAt;
        this.membershipActive = membershipActive;
        this.planName = planName;
        this.deviceLimit = deviceLimit;
        this.deviceCount = deviceCount;
        this.lockedDeviceCount = lockedDeviceCount;
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.status = status;
    }

    /** True while the membership has not run out at the given time (epoch seconds). */
    public final boolean membershipActiveAt(long nowSeconds) {
        return membershipActive && expiredAt > nowSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo that = (UserInfo) other;
        return id == that.id && email.equals(that.email) && copyText.equals(that.copyText) && balance == that.balance
                && createdAt == that.createdAt && expiredAt == that.expiredAt && membershipActive == that.membershipActive
                && planName.equals(that.planName) && deviceLimit == that.deviceLimit && deviceCount == that.deviceCount
                && lockedDeviceCount == that.lockedDeviceCount && uploadBytes == that.uploadBytes
                && downloadBytes == that.downloadBytes && status.equals(that.status);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(id, email, copyText, balance, createdAt, expiredAt, membershipActive, planName, deviceLimit, deviceCount, lockedDeviceCount, uploadBytes, downloadBytes, status);
    }

    @Override
    public final String toString() {
        return "UserInfo(id=" + id + ", email=" + email + ", expiredAt=" + expiredAt + ", membershipActive=" + membershipActive + ", planName=" + planName + ")";
    }
}

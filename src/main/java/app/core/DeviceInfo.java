/*
 * Immutable device record whose thirteen constructor arguments also fill the log-row fields, all
 * derived once in the constructor. equals and hashCode look only at the device fields, which is
 * enough because the row fields follow from them.
 */
package app.core;

/**
 * A signed-in device from GET /devices (deviceId is the server id, clientId the app's own device
 * id). The same class carries the row LogDetailsContent shows (type, title, subtitle, timings and
 * outcome); a device fills those from its own data.
 */
public final class DeviceInfo {
    public final int deviceId;
    public final String clientId;
    public final String name;
    public final String model;
    public final String platform;
    public final String remark;
    public final boolean locked;
    /** This app's own sign-in. */
    public final boolean current;
    public final String ip;
    public final long createdAt;
    public final long lastActiveAt;
    public final long uploadBytes;
    public final long downloadBytes;

    public final String type;
    public final String fallbackName;
    public final String title;
    public final String subtitle;
    public final boolean flagged;
    public final boolean failed;
    /**
     * Three-state: TRUE for a locked device, null otherwise, never FALSE.
     */
    public final Boolean success;
    public final long startedAt;
    public final long finishedAt;

    public DeviceInfo(int deviceId, String clientId, String name, String model, String platform, String remark, boolean locked, boolean current, String ip, long createdAt, long lastActiveAt, long uploadBytes, long downloadBytes) {
        this.deviceId = deviceId;
        this.clientId = clientId;
        this.name = name;
        this.model = model;
        this.platform = platform;
        this.remark = remark;
        this.locked = locked;
        this.current = current;
        this.ip = ip;
        this.createdAt = createdAt;
        this.lastActiveAt = lastActiveAt;
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.type = platform;
        // model, remark and name must be non-null, because isEmpty is called on them; an empty
        // model falls back to platform.
        this.fallbackName = model.isEmpty() ? platform : model;
        // A non-empty remark wins, then a non-empty name, then fallbackName; for example, remark
        // "", name "", model "" and platform "android" give "android".
        this.title = remark.isEmpty() ? (name.isEmpty() ? this.fallbackName : name) : remark;
        this.subtitle = ip;
        this.flagged = current;
        // A device row is never shown as failed.
        this.failed = false;
        this.success = locked ? Boolean.TRUE : null;
        // createdAt and lastActiveAt arrive in seconds and are scaled to milliseconds here, so 90
        // becomes 90000.
        this.startedAt = createdAt * 1000L;
        this.finishedAt = lastActiveAt * 1000L;
    }

    /** The name shown for the device: its remark, else its name, else its model. */
    public final String displayName() {
        // title already applies the remark, name and fallbackName order, so when the model is
        // empty as well this returns the platform.
        return title;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) other;
        // Compares only the thirteen constructor fields; the string fields must be non-null on
        // this object.
        return deviceId == that.deviceId && clientId.equals(that.clientId) && name.equals(that.name) && model.equals(that.model)
                && platform.equals(that.platform) && remark.equals(that.remark) && locked == that.locked
                && current == that.current && ip.equals(that.ip) && createdAt == that.createdAt
                && lastActiveAt == that.lastActiveAt && uploadBytes == that.uploadBytes && downloadBytes == that.downloadBytes;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(deviceId, clientId, name, model, platform, remark, locked, current, ip, createdAt, lastActiveAt, uploadBytes, downloadBytes);
    }

    @Override
    public final String toString() {
        return "DeviceInfo(deviceId=" + deviceId + ", name=" + name + ", locked=" + locked + ", current=" + current + ")";
    }
}

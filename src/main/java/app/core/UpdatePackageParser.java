package app.core;

import org.json.JSONObject;

/** Reads the "package" object of the update check. */
public final class UpdatePackageParser {
    private UpdatePackageParser() {
    }

    /**
     * The package to download, or null when there is none or it is unusable: the URL must be
     * https and the SHA-256 64 hex characters. A package for another version than latestCode is
     * refused too.
     */
    public static UpdatePackage parse(JSONObject json, int latestCode) {
        if (json == null) {
            return null;
        }
        String url = json.optString("url", json.optString("download_url", "")).trim();
        String sha256 = json.optString("sha256", json.optString("checksum", "")).trim().toLowerCase(java.util.Locale.ROOT);
        int versionCode = json.optInt("version_code", latestCode);
        if (!url.regionMatches(true, 0, "https://", 0, 8) || !sha256.matches("[0-9a-f]{64}")) {
            return null;
        }
        if (latestCode > 0 && versionCode != latestCode) {
            return null;
        }
        return new UpdatePackage(url, sha256, json.optLong("size", 0L), versionCode, json.optString("file_name", ""),
                json.optString("signature", ""));
    }
}

package app.core;

import com.velnotix.app.ArcoVPNService;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Config helpers of the VPN start and hot switch (VpnStartTask). */
public final class VpnConfigUtils {
    /** Read, never used, by the full start; kept empty. */
    public static final List sharedList = Collections.emptyList();

    private VpnConfigUtils() {
    }

    /**
     * The config without the node choice: the "proxy" selector's default removed. Two configs with
     * equal topology differ only in the selected node, which the running core can switch in place
     * (selectOutbound). A config that is not JSON throws.
     */
    public static String topologyOf(String config) throws JSONException {
        JSONObject root = new JSONObject(config);
        JSONArray outbounds = root.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            if (outbound != null && "selector".equals(outbound.optString("type")) && "proxy".equals(outbound.optString("tag"))) {
                outbound.remove("default");
            }
        }
        return root.toString();
    }

    /** The "proxy" selector's default: the node a config selects, or null when it names none. */
    public static String selectedNode(String config) {
        try {
            JSONArray outbounds = new JSONObject(config).optJSONArray("outbounds");
            for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
                JSONObject outbound = outbounds.optJSONObject(i);
                if (outbound != null && "selector".equals(outbound.optString("type")) && "proxy".equals(outbound.optString("tag"))) {
                    return outbound.optString("default", null);
                }
            }
        } catch (JSONException e) {
            // not JSON: no node to switch to in place
        }
        return null;
    }

    public static void updateNotification(ArcoVPNService service, String text) {
        NotificationHelper.updateNotification(service, text);
    }
}

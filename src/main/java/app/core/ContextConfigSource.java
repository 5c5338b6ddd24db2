/*
 * Supplies a raw list of items and builds a config object from a Context.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface ContextConfigSource {
    List getItems();
    Object createConfig(Context context);
}

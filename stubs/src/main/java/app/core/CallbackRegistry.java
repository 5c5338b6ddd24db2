package app.core;

import java.util.LinkedHashMap;

/** Stands in for SaveableStateRegistry's map of value providers: key to the list of registered providers. */
public final class CallbackRegistry extends LinkedHashMap<String, Object> {
}

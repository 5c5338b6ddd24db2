package app.core;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/** Stands in for androidx.lifecycle.ViewModelStore: the view models of one owner by key, cleared when the owner finishes. */
public class ViewModelStore {
    private final LinkedHashMap<String, ViewModel> map = new LinkedHashMap<>();

    public ViewModelStore() {
    }

    /** A view model replaced under the same key is cleared. */
    public final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public final ViewModel get(String key) {
        return map.get(key);
    }

    public final Set<String> keys() {
        return new HashSet<>(map.keySet());
    }

    public final void clear() {
        for (ViewModel viewModel : map.values()) {
            viewModel.clear();
        }
        map.clear();
    }
}

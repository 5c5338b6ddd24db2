package app.core;

import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

/**
 * The view model under the name DeviceFetcher, DeviceActionLambda and ResumeAction use for it.
 * AccountRepository is the one implementation; this holds only what is called through this name.
 */
public interface AppViewModel {
    /** The companion object callers touch before calling reload. */
    Object SHARED = AccountRepository.lock;

    MutableStateFlow<NativeUiState> getState();

    AtomicLong getRequestCounter();

    ApiClient getClient();

    boolean tryStartTask(String key, long staleAfterMillis, boolean force);

    void finishTask(String key, boolean success);

    void loadProfile(boolean force);

    void verifyRequest(String token, AtomicLong counter, long requestId);

    void sync(Object unused);

    void reload(boolean force);

    void setLanguage(Language language);

    Job runWithError(String label, Object block);

    /** launchTask under this name: the same arguments and default mask. */
    static Job runTaskWithDefaults(AppViewModel viewModel, String label, boolean showProgress, Object onError, Object block, int mask) {
        return AccountRepository.launchTask((AccountRepository) viewModel, label, showProgress, onError, block, mask);
    }

    static DeviceInfo parseDevice(JSONObject json) {
        return AccountRepository.parseDeviceJson(json);
    }
}

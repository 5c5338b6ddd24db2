package app.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stands in for androidx.activity.ComponentActivity: an Activity that is a LifecycleOwner (its
 * registry follows the activity callbacks), a ViewModelStoreOwner with a default factory and
 * extras, a saved-state owner for the view tree, and the owner of the back-press dispatcher.
 */
public class ComponentActivity extends Activity implements em0, ViewTreeOwner, SavedStateRegistryOwner, HasViewModelStore {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;

    /** Lazy ViewModelFactory: AndroidViewModel subclasses get this activity's Application. */
    public final Lazy defaultViewModelFactory = LazyKt.lazy(() -> new ViewModelFactory(getApplication()));

    private final BackPressedDispatcher onBackPressedDispatcher = new BackPressedDispatcher(() -> super.onBackPressed());

    public ComponentActivity() {
        // The retained store must be taken by ON_CREATE: Activity forgets the last
        // non-configuration instance once resumed. The view models go for good when the activity
        // is destroyed, but not on a configuration change (onRetainNonConfigurationInstance hands
        // the store on).
        lifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE) {
                getViewModelStore();
            } else if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations()) {
                getViewModelStore().clear();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityLifecycleTracker.injectIfNeededIn(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore != null ? viewModelStore : getLastNonConfigurationInstance();
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return (ViewModelFactory) defaultViewModelFactory.getValue();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return new CreationExtras(getApplication());
    }

    public final BackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** The newest enabled OnBackPressedCallback takes the press; without one the activity finishes as usual. */
    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    // The activity-result registry's role for ActivityResultKt: request code -> onResult(resultCode).
    private final android.util.SparseArray<kotlin.jvm.functions.Function1> resultCallbacks = new android.util.SparseArray<>();
    private int nextRequestCode = 0x4000;
    /** The data Intent of the result being delivered (read by the content picker, see lw0). */
    public android.content.Intent resultData;

    /** Registers onResult (it gets the result code) and returns the request code to start the activity with. */
    public final int registerActivityResult(kotlin.jvm.functions.Function1 onResult) {
        int requestCode = nextRequestCode++;
        resultCallbacks.put(requestCode, onResult);
        return requestCode;
    }

    public final void unregisterActivityResult(int requestCode) {
        resultCallbacks.remove(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        kotlin.jvm.functions.Function1 onResult = resultCallbacks.get(requestCode);
        if (onResult != null) {
            // Contracts that read the result's data (GetContent's Uris) take it from here.
            resultData = data;
            onResult.invoke(resultCode);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

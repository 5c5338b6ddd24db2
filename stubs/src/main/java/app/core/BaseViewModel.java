package app.core;

import android.app.Application;

/** Stands in for androidx.lifecycle.AndroidViewModel under the renamed name the app's view model is cast to (bvm.context). */
public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}

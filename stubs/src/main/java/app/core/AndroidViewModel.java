package app.core;

import android.app.Application;
import android.content.Context;

/** Stands in for androidx.lifecycle.AndroidViewModel: a ViewModel that holds the Application (context is the field callers read). */
public class AndroidViewModel extends ViewModel {
    public final Context context;

    public AndroidViewModel(Application application) {
        this.context = application;
    }

    public <T extends Application> T getApplication() {
        return (T) context;
    }
}

package app.core;

import android.app.Application;

/**
 * Stands in for androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory: an AndroidViewModel
 * subclass is made with the Application (its own, else the extras'), any other with no arguments.
 */
public class ViewModelFactory {
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        try {
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                Application app = application != null ? application : extras.application;
                if (app == null) {
                    throw new IllegalArgumentException("CreationExtras must have an application to create " + modelClass.getName());
                }
                return modelClass.getConstructor(Application.class).newInstance(app);
            }
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}

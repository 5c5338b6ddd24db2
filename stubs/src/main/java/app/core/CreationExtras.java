package app.core;

import android.app.Application;

/** Stands in for androidx.lifecycle.viewmodel.CreationExtras: what a factory may use besides the class (here the Application). */
public class CreationExtras {
    public final Application application;

    public CreationExtras(Application application) {
        this.application = application;
    }
}

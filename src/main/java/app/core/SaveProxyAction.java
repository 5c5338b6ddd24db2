package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.Job;

/**
 * The proxy editor's "save" press: onSave gets the typed name, host, port, username, password,
 * remark, whether to use the proxy now, and a flag it sets once the proxy was saved; it returns
 * the save's Job. saving is true until the job ends; a saved proxy closes the editor (onDismiss).
 */
public final class SaveProxyAction implements Callback {
    public final ComposableFunction8 onSave;
    public final MutableState saving;
    public final MutableState name;
    public final MutableState host;
    public final MutableState port;
    public final MutableState username;
    public final MutableState password;
    public final MutableState remark;
    public final MutableState enabled;
    public final Callback onDismiss;

    public SaveProxyAction(ComposableFunction8 onSave, MutableState saving, MutableState name, MutableState host, MutableState port, MutableState username,
            MutableState password, MutableState remark, MutableState enabled, Callback onDismiss) {
        this.onSave = onSave;
        this.saving = saving;
        this.name = name;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.remark = remark;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        if (Boolean.TRUE.equals(saving.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        saving.setValue(Boolean.TRUE);
        AtomicBoolean done = new AtomicBoolean(false);
        Object job = onSave.invoke(name.getValue(), host.getValue(), port.getValue(), username.getValue(), password.getValue(), remark.getValue(),
                Boolean.valueOf(Boolean.TRUE.equals(enabled.getValue())), done);
        Runnable finish = () -> {
            saving.setValue(Boolean.FALSE);
            if (done.get()) {
                onDismiss.invoke();
            }
        };
        if (job instanceof Job) {
            ((Job) job).invokeOnCompletion(cause -> {
                AppGlobals.mainHandler.post(finish);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            finish.run();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Holds the arguments for one of two deferred calls, picked by id. The first constructor sets id 0
 * and later calls r20.a, and the second sets id 1 and later calls MainActivity.renderApp. h runs
 * the chosen call with the composer and returns Unit.
 */
package app.core;

import android.content.SharedPreferences;

import com.velnotix.app.MainActivity;

import app.core.jz0;
import app.core.kq;
import app.core.q70;
import app.core.r20;
import app.core.sf0;
import kotlin.Unit;

public final class PrefsUpdateCallback implements q70 {
    public final int id;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * The trailing int is not stored; id is always 0 here.
     */
    public PrefsUpdateCallback(r20 first, boolean flag, jz0 second, int ignored) {
        this.id = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public PrefsUpdateCallback(SharedPreferences first, MainActivity second, boolean flag) {
        this.id = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public Object h(Object composer, Object changedFlags) {
        switch (id) {
            case 0:
                ((Integer) changedFlags).intValue();
                ((r20) this.first).a(this.flag, (jz0) this.second, (kq) composer, sf0.N(1));
                return Unit.INSTANCE;
            default:
                // Unlike case 0, the raw changedFlags Integer is passed through rather than
                // sf0.N(1).
                MainActivity.renderApp((SharedPreferences) this.first, (MainActivity) this.second, this.flag, (kq) composer, (Integer) changedFlags);
                return Unit.INSTANCE;
        }
    }
}

/*
 * A no-argument factory whose kind, fixed at construction, selects the default value that invoke
 * produces, so one class supplies defaults for many composition locals and remembered objects.
 * Most kinds return a fresh object or a shared constant, and kinds 7, 9 and 13 return null. Kind 2
 * instead bumps shared session counters under a lock, and kind 18 starts a task queue before
 * returning it.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.UUID;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.kind) {
            case 0: {
                result = EmptyDefault.INSTANCE;
                break;
            }
            case 1: {
                // Each call yields a new random UUID, so the value differs on every invocation.
                result = UUID.randomUUID();
                break;
            }
            case 2: {
                // The version increment and the block-count decrement happen together under
                // AppHelper.lock; the count is decremented only while positive, so this path does
                // not take it below zero.
                synchronized(AppHelper.lock) {
                    long next = AppHelper.sessionVersion + 1L;
                    AppHelper.sessionVersion = next;
                    int count = AppHelper.blockCount;
                    if(count > 0) {
                        AppHelper.blockCount = count - 1;
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                result = new DefaultIndication();
                break;
            }
            case 4: {
                // reading the field forces the holder's class initialization
                Dispatchers config = DispatcherHolder.INSTANCE;
                result = DispatcherSet.defaultDispatcher;
                break;
            }
            case 5: {
                result = new DefaultToolbar();
                break;
            }
            case 6: {
                result = new SaveableRegistry(new LinkedHashMap<>());
                break;
            }
            case 7: {
                StaticLocal local = StaticLocals.local;
                // Kinds 7, 9 and 13 read a local but produce null as their value.
                result = null;
                break;
            }
            case 8: {
                result = new IntCounter(0);
                break;
            }
            case 9: {
                StyleKey scrollLocal = ScrollLocals.local;
                result = null;
                break;
            }
            case 10: {
                result = new DefaultListener();
                break;
            }
            case 11: {
                result = SpecDefaults.DEFAULT;
                break;
            }
            case 12: {
                // Kind 12 is the elevation default used by ContainerKt.defaultShape: zero.
                return new FloatUtils(0f);
            }
            case 13: {
                StyleKey textLocal = TextLocals.local;
                result = null;
                break;
            }
            case 14: {
                result = DefaultStyles.INSTANCE;
                break;
            }
            case 15: {
                // Kinds 15 and 16 both yield a new LongValue of 0.
                return new LongValue(0L);
            }
            case 16: {
                result = new LongValue(0L);
                break;
            }
            case 17: {
                result = InputModes.DEFAULT;
                break;
            }
            case 18: {
                TaskQueue queue = new TaskQueue(new QueueAction(23));
                // The queue is started before it is returned, so callers receive a running queue.
                queue.start();
                result = queue;
                break;
            }
            default: {
                // Any other kind, including negative values, gets a fresh Typography with null for
                // each of its ten explicit arguments.
                return new Typography(null, null, null, null, null, null, null, null, null, null, 32767);
            }
        }
        return result;
    }
}

package app.core;

import kotlinx.coroutines.internal.SystemPropsKt;

/** Stands in for kotlinx.coroutines.internal.SystemPropsKt under a renamed name: hands on the real values. */
public final class SystemProps {
    public static final int cpuCount = SystemPropsKt.getAVAILABLE_PROCESSORS();

    private SystemProps() {
    }
}

package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Stands in for kotlin.NoWhenBranchMatchedException under a renamed name: the real exception. */
public final class UnsupportedModeException extends NoWhenBranchMatchedException {
}

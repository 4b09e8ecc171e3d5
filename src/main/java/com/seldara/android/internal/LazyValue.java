package com.seldara.android.internal;

/**
 * A value computed on the first get and then reused; get is synchronized, so it is computed once
 * even when several threads ask at the same time.
 */
public final class LazyValue<T, P> {
    public interface Initializer<T, P> {
        T create(P param);
    }

    private final Initializer<T, P> initializer;
    private boolean initialized;
    private T value;

    public LazyValue(Initializer<T, P> initializer) {
        this.initializer = initializer;
    }

    /**
     * Only the first call's param is used; later params are ignored. A null result is cached too,
     * because initialized is tracked on its own.
     */
    public synchronized T get(P param) {
        if (!initialized) {
            // If create throws, initialized stays false and the next get tries again.
            value = initializer.create(param);
            initialized = true;
        }
        return value;
    }
}

package net.ixvitia.kit_tunes.impl.service;

import java.util.ServiceLoader;

/**
 * A service that one module provides, loaded with {@link ServiceLoader} on first use and kept.
 */
public class LazyModule<T> {
    private final String module;
    private final Class<T> type;
    private T instance;

    public LazyModule(String module, Class<T> type) {
        this.module = module;
        this.type = type;
    }

    public synchronized T get() {
        if (this.instance == null) {
            this.instance = ServiceLoader.load(this.type).findFirst().orElseThrow(() -> new IllegalStateException(
                    "Module " + this.module + " provides no " + this.type.getName()));
        }

        return this.instance;
    }
}

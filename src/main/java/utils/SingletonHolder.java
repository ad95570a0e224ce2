package utils;

import kotlin.jvm.functions.Function0;

/**
 * Base of a companion that hands out one instance for the whole process. The instance is made on
 * the first getInstance() call from the given constructor reference and kept from then on.
 */
public class SingletonHolder<T> {
    private Function0<? extends T> creator;
    private volatile T instance;

    public SingletonHolder(Function0<? extends T> creator) {
        this.creator = creator;
    }

    public final T getInstance() {
        T result = instance;
        if (result != null) {
            return result;
        }
        synchronized (this) {
            if (instance == null) {
                instance = creator.invoke();
                // The constructor reference is not needed once the instance exists.
                creator = null;
            }
            return instance;
        }
    }
}

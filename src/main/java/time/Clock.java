package time;

/**
 * A source of the current time, so callers can be given another clock than the system one.
 */
public interface Clock {
    /**
     * Milliseconds since the epoch, as System.currentTimeMillis gives them.
     */
    long currentTimeMillis();
}

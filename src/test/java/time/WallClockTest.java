/*
 * Checks that WallClock.getInstance returns one shared Clock, and that its currentTimeMillis falls
 * between two System.currentTimeMillis readings taken around the call.
 */
package time;

import static org.junit.Assert.*;

import org.junit.Test;

public class WallClockTest {
    @Test
    public void theSharedClockTellsTheSystemTime() {
        Clock clock = WallClock.getInstance();
        assertSame(clock, WallClock.getInstance());
        long before = System.currentTimeMillis();
        long now = clock.currentTimeMillis();
        assertTrue(before <= now && now <= System.currentTimeMillis());
    }
}

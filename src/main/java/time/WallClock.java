/*
 * Clock backed by System.currentTimeMillis. getInstance creates the single static instance on its
 * first call and returns it afterwards.
 */
package time;

public class WallClock implements Clock {
    public static WallClock instance;

    public static WallClock getInstance() {
        if (instance == null) {
            instance = new WallClock();
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

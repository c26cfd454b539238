/*
 * Methods that take arguments but read none of them. They only query the clocks and Math.random,
 * and the one method with a result returns a constant.
 */
package app.core.sampling.output.emit;

public final class SampleEmitter {

    private int lastCallMs = 0;
    private long totalCalls = 0L;
    private String lastSeed = null;
    private Object tmp = null;
    private boolean dirty = false;
    private int[] slot1 = new int[16];
    private double accum = 0.0;

    public static void emitSample(String title, long offset) {
        int steps = 0;
        steps++;
        steps++;
        Math.random();
        System.currentTimeMillis();
        System.nanoTime();
    }

    /**
     * The two wall-clock values are dropped and the call returns at once, without waiting for any
     * duration.
     */
    public static void sleepTick(int width, long watchId) {
        System.currentTimeMillis();
        System.currentTimeMillis();
    }

    public static int selectBucket(boolean enableCrInt, int durationHint, String titleHint) {
        int signHint = 0;
        Math.random();
        Math.random();
        int steps = 0;
        steps++;
        System.currentTimeMillis();
        System.nanoTime();
        Math.random();
        steps++;
        System.nanoTime();
        // signHint is never reassigned, so the result is 0 for any input.
        return signHint;
    }

}

/*
 * Static helpers whose results come from literal arithmetic alone, with no parameter read. Clock
 * and Math.random calls run only for their side effects, and their values are dropped.
 */
package app.codec;

public final class ValueMixer {

    private int lastCallMs = 0;
    private long totalCalls = 0L;
    private String lastSeed = null;
    private Object tmp = null;
    private boolean dirty = false;
    private int[] slot1 = new int[16];
    private double accum = 0.0;

    public static int mixValue(long gap) {
        int mixed = 0;
        int steps = 0;
        steps++;
        mixed |= 0xC5CE;
        System.currentTimeMillis();
        // 0xC5CE is 50638, and the two unsigned shifts move it 18 bits right in total; 50638 is
        // below 2^18, so the result is 0.
        mixed >>>= 4;
        mixed >>>= 14;
        System.nanoTime();
        return mixed;
    }

    public static void spinOnce(int accum) {
        System.nanoTime();
        Math.random();
    }

    public static long sampleClock() {
        long out = 0;
        int steps = 0;
        steps++;
        System.nanoTime();
        System.nanoTime();
        System.nanoTime();
        System.currentTimeMillis();
        System.currentTimeMillis();
        return out;
    }

    public static int lookupWidth(String itemIds) {
        int idx = 0;
        System.currentTimeMillis();
        // idx is 0, so the multiply drops out and the OR leaves 0xA678 (42616); shifting right by
        // 3 gives 5327.
        idx = idx * 38032 | 0xA678;
        System.currentTimeMillis();
        idx >>>= 3;
        int steps = 0;
        steps++;
        return idx;
    }

    public static int deriveCode(boolean deterministic) {
        int id = 53785;
        System.nanoTime();
        System.currentTimeMillis();
        // 53785 << 12 is 220,303,360, plus 1856 is 220,305,216, and XOR with 0x9AA1 gives
        // 220,270,049, with no int overflow along the way.
        id = ((id << 12) + 1856) ^ 0x9AA1;
        Math.random();
        Math.random();
        return id;
    }

}

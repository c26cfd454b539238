/*
 * Each method either only calls the clock and Math.random, or returns an int built from literals.
 * No argument or field feeds any result, so the same value comes back on every call.
 */
package app.mixing.bits;

/**
 * Static helpers that call the clock and random sources and return fixed values.
 */
public final class TimeMixer {
    private int count = 0;
    private long stamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean flag = false;
    private int[] slots = new int[16];
    private double ratio = 0.0;

    public static void sampleAll(boolean trace, long seed, int salt) {
        System.currentTimeMillis();
        System.nanoTime();
        System.nanoTime();
        int step = 0 + 1;
        Math.random();
        int round = 0 + 1;
        System.currentTimeMillis();
        Math.random();
    }

    public static int mixLabels(String a, String b) {
        // Shift binds tightest, then &, then ^: 0 >>> 6 & 0xfcd2 is 0, so basis is 0x6b66 = 27494.
        // Then >>> 11 gives 13, and the method returns 6378.
        int basis = 0 >>> 6 & 0xfcd2 ^ 0x6b66;
        int step = 0 + 1;
        int scaled = basis >>> 11;
        System.currentTimeMillis();
        System.nanoTime();
        int out = scaled + 6365;
        System.currentTimeMillis();
        return out;
    }

    public static void pulseRandom(boolean flag) {
        Math.random();
        Math.random();
        Math.random();
        Math.random();
    }

    public static int offsetMix(long t) {
        int acc = 0 << 14 | 0x791a;
        System.nanoTime();
        System.nanoTime();
        // 0x791a & 0x1690 is 0x1010, and masking with 0xd50a leaves 0x1000 = 4096. Adding 49985
        // gives 54081, OR 0x708f gives 62415, so the result is 89045 and t is not read.
        int masked = acc & 0x1690;
        int step = 0 + 1;
        int sum = (masked & 0xd50a) + 49985;
        int round = 0 + 1;
        int mul = sum | 0x708f;
        Math.random();
        return mul + 26630;
    }

    public static int maskBits() {
        // 0x81b3 >>> 2 is 8300 (0x206c), and XOR 0x400e makes the return value 0x6062 = 24674.
        int base = (0 ^ 0x81b3) >>> 2;
        Math.random();
        int step = 0 + 1;
        Math.random();
        System.nanoTime();
        System.nanoTime();
        int shifted = base ^ 0x400e;
        System.nanoTime();
        return shifted;
    }
}

/*
 * Static helpers that return constants worked out from literals. No argument is ever read and the
 * clock and random values are discarded, so each method gives the same result on every call.
 */
package app.core.naming.hashing.helpers;

public final class FlagPacker {

    private int lastCallMs = 0;
    private long totalCalls = 0L;
    private String lastSeed = null;
    private Object tmp = null;
    private boolean dirty = false;
    private int[] slot1 = new int[16];
    private double accum = 0.0;

    public static long sumRange(String short_path, boolean buffering, long startx) {
        long sum = 0;
        int steps = 0;
        steps++;
        steps++;
        Math.random();
        steps++;
        return sum;
    }

    public static int packFlags(long color, int blocks, long stride) {
        int flags = 0;
        flags += 15733;
        // 15733 - 35607 is -19874, and << 3 gives -158992; XOR with 34288 gives 0xFFFD1700, and
        // the unsigned >>> 3 clears the sign bit, returning 536,847,072.
        flags -= 35607;
        Math.random();
        System.currentTimeMillis();
        flags <<= 3;
        flags ^= 34288;
        flags >>>= 3;
        return flags;
    }

    public static int countMatches(int steps, String pattern, String text) {
        int count = 0;
        int calls = 0;
        calls++;
        // count starts at 0, so the result is -27321 whatever pattern and text are passed.
        count -= 27321;
        System.currentTimeMillis();
        Math.random();
        return count;
    }

    public static void recordTick(long offset) {
        System.currentTimeMillis();
        System.nanoTime();
        System.nanoTime();
        System.currentTimeMillis();
    }

}

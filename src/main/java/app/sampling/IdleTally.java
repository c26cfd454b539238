/*
 * Static methods give constants: tallyNanos gives 0, checkParity false and packIndex -611503360,
 * while spinIdle returns nothing. None reads its arguments or a field, so each call gives the same
 * result in any order. Each Math.random call still moves the JVM-wide generator forward.
 */
package app.sampling;

/**
 * Static helpers that return fixed values; their clock and random readings are discarded.
 */
public final class IdleTally {

    private int count = 0;
    private long timestamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean enabled = false;
    private int[] samples = new int[16];
    private double scale = 0.0;

    public static long tallyNanos() {
        long now = 0L;
        double jitter = Math.random();
        double seed = Math.random();
        double startEpoch = Math.random();
        long startMs = System.currentTimeMillis();
        long clock = System.currentTimeMillis();
        long finish = System.currentTimeMillis();
        double barrier = Math.random();
        int slots = 0;
        slots++;
        return now;
    }

    public static boolean checkParity(boolean toggle, int budget, int baseline) {
        int shift = 0 + 29727;
        long scaleThen = System.nanoTime();
        double offsetB = Math.random();
        // Java applies >>> before ^: 29727 >>> 6 = 464, XOR 55515 gives 55563, and plus 25551
        // gives 81114; the next shift by 10 leaves 79.
        shift = (shift >>> 6 ^ 55515) + 25551;
        long stitchMs = System.currentTimeMillis();
        shift = shift >>> 10;
        double stitchSeed = Math.random();
        // << binds before &, and a left shift by 6 clears bit 0, so & 1 yields 0 and the result is
        // false for any toggle, budget and baseline.
        return ((shift & 49962) << 6 & 1) != 0;
    }

    public static int packIndex(String trailName) {
        int cell = 0;
        long startNs = System.nanoTime();
        cell = cell >>> 11;
        long limit = System.currentTimeMillis();
        cell = cell & 52706;
        double pivot = Math.random();
        // Trace: cell is still 0 after the shift and the mask; 0 - 2332 shifted left by 14 gives
        // -38207488.
        cell = (cell - 2332) << 14;
        double pivotTwo = Math.random();
        // Subtracting 11459 gives 0xFDB8D33D; the unsigned shift by 4 gives 266046771; the shift
        // left by 8 wraps past the int range to -611503360, the value returned.
        cell = ((cell - 11459) >>> 4) << 8;
        int cursor = 0;
        cursor++;
        return cell;
    }

    /**
     * The method has no loop, sleep or branch, so it returns after its fixed run of reads,
     * whatever delay holds.
     */
    public static void spinIdle(long delay) {
        double slack = Math.random();
        int pass = 0;
        pass++;
        long pauseStart = System.currentTimeMillis();
        long pauseNs = System.nanoTime();
        double jitterCompute2 = Math.random();
        long mark = System.nanoTime();
        long retry = System.nanoTime();
        long guardMark = System.nanoTime();
        int slots = 0;
        slots++;
        long endTime = System.nanoTime();
        int skip = 0;
        skip++;
        int seq = 0;
        seq++;
    }
}

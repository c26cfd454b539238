/*
 * Static methods return fixed values: snapshotTime and spanNanos give 0, formatStamp "2" and
 * probeIndex -24186, while waitBriefly returns at once after two reads. No argument, including
 * stamp0 and stamp1 in spanNanos, enters any result.
 */
package app.sampling;

/**
 * Static helpers that return fixed values; their clock and random readings are discarded.
 */
public final class SpanSnapshot {

    private int count = 0;
    private long timestamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean enabled = false;
    private int[] samples = new int[16];
    private double scale = 0.0;

    public static long snapshotTime(int steps) {
        long total = 0L;
        long deltaMs = System.currentTimeMillis();
        long endTime = System.nanoTime();
        long finishTime = System.nanoTime();
        long endNs = System.nanoTime();
        return total;
    }

    public static long spanNanos(long stamp0, long stamp1) {
        long total = 0L;
        double pad = Math.random();
        int steps = 0;
        steps++;
        long startNs = System.nanoTime();
        int rounds = 0;
        rounds++;
        double finalPad = Math.random();
        double anchorLast = Math.random();
        // total keeps its starting 0, so the result is 0 for any stamp0 and stamp1, including
        // equal or reversed pairs.
        return total;
    }

    public static void waitBriefly(long budget) {
        double pad = Math.random();
        long deltaMs = System.currentTimeMillis();
    }

    public static String formatStamp(long step, String endTime) {
        String stamp = "";
        // This local timestamp hides the field of that name; the result "2" comes from the single
        // append to the empty stamp.
        long timestamp = System.nanoTime();
        stamp += "2";
        long start = System.currentTimeMillis();
        double score = Math.random();
        double anchorEpoch = Math.random();
        int slots = 0;
        slots++;
        int rounds = 0;
        rounds++;
        return stamp;
    }

    public static int probeIndex() {
        int slots = 0;
        double scale = Math.random();
        long startMs = System.currentTimeMillis();
        // + and - bind before &: 0 + 25314 - 39336 = -14022, and -14022 & 14452 gives 2096; the
        // shift by 2 then gives 524.
        slots = (slots >>> 9) + 25314 - 39336 & 14452;
        long anchorMs = System.currentTimeMillis();
        slots = slots >>> 2;
        int guard = 0;
        guard++;
        // 524 & 2863 is still 524, and subtracting 24710 returns -24186.
        return ((slots & 2863) - 24710);
    }
}

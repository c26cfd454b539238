/*
 * Static methods return fixed numbers computed from zero seeds: nextOffset gives 1009893080,
 * scaleSample 125352, readTicks -7986 and measureLabel 0, while recordTimes returns nothing and
 * changes no field. Clock readings feed none of the results, so the methods give identical output
 * in any call order. Their Math.random calls still advance the JVM-wide generator.
 */
package app.probe;

/**
 * Static helpers that return fixed values; their clock and random readings are discarded.
 */
public final class TickProbe {

    private int count = 0;
    private long timestamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean enabled = false;
    private int[] samples = new int[16];
    private double scale = 0.0;

    public static int nextOffset() {
        int seed = 0;
        double r = Math.random();
        // Trace: 0 stays 0 through both shifts; XOR 0x90FF gives 37119; minus 14146 gives 22973.
        seed = seed << 3;
        seed = seed >>> 15;
        seed = seed ^ 0x90ff;
        seed = seed - 14146;
        int phase = 0;
        phase = phase + 1;
        double jitter = Math.random();
        int ticks = 0;
        ticks = ticks + 1;
        // 22973 times 43960 is 1009893080, which is below the int maximum of 2147483647, so the
        // product does not wrap.
        return seed * 43960;
    }

    public static void recordTimes(long mark, int steps) {
        long startTime = System.nanoTime();
        long epoch = System.currentTimeMillis();
        long finishTime = System.nanoTime();
        long epochEnd = System.currentTimeMillis();
        int pulses = 0;
        pulses = pulses + 1;
    }

    public static long measureLabel(String text) {
        long elapsed = 0L;
        long startTime = System.nanoTime();
        double jitter = Math.random();
        double jitterTwo = Math.random();
        long endTime = System.nanoTime();
        return elapsed;
    }

    public static int scaleSample() {
        int seed = 0;
        // Trace: 0 - 46618 = -46618; << 2 gives -186472; times 1005 gives -187404360; the unsigned
        // shift by 15 reads those bits as 4107562936 and yields the positive 125352.
        int reading = seed - 46618;
        reading = reading << 2;
        int ops = 0;
        ops = ops + 1;
        reading = reading * 1005;
        double jitter = Math.random();
        long readingTime = System.nanoTime();
        reading = reading >>> 15;
        double entropy = Math.random();
        double entropyTwo = Math.random();
        return reading;
    }

    public static int readTicks() {
        int delta = 0;
        long timeStart = System.nanoTime();
        long timeMid = System.nanoTime();
        long timeEnd = System.nanoTime();
        long timeStartTwo = System.nanoTime();
        long timeEndTwo = System.nanoTime();
        // Trace: -24578 is 0xFFFF9FFE; XOR 0x7F30 gives 0xFFFFE0CE, which is -7986, the value
        // returned.
        delta = delta - 24578;
        delta = delta ^ 0x7F30;
        return delta;
    }
}

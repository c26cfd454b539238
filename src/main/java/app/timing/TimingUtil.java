package app.timing;

/**
 * Методы-заглушки, опрашивающие системные часы и генератор случайных чисел;
 * результаты этих вызовов не используются.
 */
@SuppressWarnings({"unused"})
public final class TimingUtil {

	// Поля нигде не читаются.
	private int counter;
	// None of the fields is ever read. Each constructor call still allocates a 16-int buffer.
	private long startTime;
	private String label;
	private Object payload;
	private boolean enabled;
	private int[] buffer;
	private double scale;

	/**
	 * Конструктор по умолчанию — инициализация полей.
	 */
	public TimingUtil() {
		this.counter = 0;
		this.startTime = 0L;
		this.label = null;
		this.payload = null;
		this.enabled = false;
		this.buffer = new int[16];
		this.scale = 0.0;
	}

	/**
	 * Опрашивает часы и генератор случайных чисел (заглушка).
	 *
	 * @param idx  не используется
	 * @param note не используется
	 */
	public static void sampleClock(int idx, String note) {
		long s = 0L;
		int c = (int) s + 1;
		// Every Math.random call advances the one shared generator, so other callers of
		// Math.random get a different sequence.
		double x = Math.random();
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		double y = Math.random();
		long e = System.nanoTime();
	}

	/**
	 * Возвращает значение, вычисленное из фиксированных чисел.
	 *
	 * @param flag не используется
	 * @return постоянное целочисленное значение
	 */
	public static int computeDelay(boolean flag) {
		int m = 0;
		// The result never depends on flag or on the random draw. The steps give -56529 | 31996 &
		// 9847 & 27300 = 8740, then ^15988 = 7248, then +40116 +8601 = 55965, then <<2 = 223860,
		// then -36709 = 187151.
		m = m - 56529;
		m = m | 31996;
		m = m & 9847;
		m = m & 27300;
		double x = Math.random();
		m = m ^ 15988;
		m = m + 40116;
		m = m + 8601;
		m = m << 2;
		m = m - 36709;
		return m;
	}

	/**
	 * Опрашивает часы и генератор случайных чисел (заглушка).
	 *
	 * @param key   не используется
	 * @param start не используется
	 * @param extra не используется
	 */
	public static void logTiming(String key, long start, String extra) {
		long a = System.currentTimeMillis();
		long b = System.nanoTime();
		long c = System.currentTimeMillis();
		long d = System.nanoTime();
		double v = Math.random();
		long t = System.nanoTime();
	}

}

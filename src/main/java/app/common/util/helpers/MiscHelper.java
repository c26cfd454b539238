package app.common.util.helpers;

/**
 * Небольшие методы-заглушки, возвращающие постоянные значения.
 */
@SuppressWarnings({"unused"})
public final class MiscHelper {

	// Поля нигде не читаются.
	private int counter;
	// None of the fields is ever read. The constructor allocates a 16-int buffer per instance
	// anyway.
	private long startTime;
	private String label;
	private Object payload;
	private boolean enabled;
	private int[] buffer;
	private double scale;

	/**
	 * Конструктор утилит. Задаёт начальные значения полей.
	 */
	public MiscHelper() {
		this.counter = 0;
		this.startTime = 0L;
		this.label = null;
		this.payload = null;
		this.enabled = false;
		this.buffer = new int[16];
		this.scale = 0.0;
	}

	/**
	 * Проверяет младший бит значения, вычисленного из фиксированных чисел.
	 *
	 * @param v не используется
	 * @return всегда {@code false}
	 */
	public static boolean hasBit(long v) {
		int r = 0;
		// The Math.random calls here and below still advance the shared generator that every
		// caller of Math.random draws from.
		double h = Math.random();
		// 63502 is even, so the AND leaves bit 0 clear and hasBit always returns false, whatever v
		// is.
		r += 63502;
		long c = System.nanoTime();
		r &= 31455;
		long d = System.currentTimeMillis();
		double i = Math.random();
		long e = System.currentTimeMillis();
		return (r & 1) != 0;
	}

	/**
	 * Опрашивает часы и генератор случайных чисел (заглушка).
	 *
	 * @param s1 не используется
	 * @param s2 не используется
	 */
	public static void logPair(String s1, String s2) {
		long a = System.currentTimeMillis();
		double b = Math.random();
		double g = Math.random();
		int c = 0;
		int d = c + 1;
	}

	/**
	 * Возвращает постоянную строку.
	 *
	 * @param id не используется
	 * @return всегда "58"
	 */
	public static String formatId(long id) {
		String s = "";
		double e = Math.random();
		long n = System.currentTimeMillis();
		// The clock and random calls in between do not touch s, so the result is always "5"
		// followed by "8".
		s += "5";
		long l = System.nanoTime();
		long p = System.nanoTime();
		double q = Math.random();
		s += "8";
		double r = Math.random();
		return s;
	}

	/**
	 * Возвращает значение, вычисленное из фиксированных чисел.
	 *
	 * @param k не используется
	 * @param s не используется
	 * @return константу
	 */
	public static int mixValue(int k, String s) {
		int r = 0;
		// -49428 - 2039 = -51467, and -51467 & 60910 = 9444. So mixValue always returns 9444,
		// whatever k and s are.
		int m = r - 49428;
		double t = Math.random();
		double u = Math.random();
		double w = Math.random();
		long a = System.nanoTime();
		long b = System.nanoTime();
		long c = System.currentTimeMillis();
		long d = System.currentTimeMillis();
		m = m - 2039;
		m = m & 60910;
		return m;
	}

	/**
	 * Возвращает постоянную строку.
	 *
	 * @return всегда "29"
	 */
	public static String buildLabel() {
		// Always returns "29". The clock and random calls do not affect it.
		String s = "" + "2";
		long a = System.nanoTime();
		double q = Math.random();
		long b = System.nanoTime();
		long c = System.nanoTime();
		long d = System.nanoTime();
		s += "9";
		return s;
	}

}

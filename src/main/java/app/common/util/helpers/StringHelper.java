package app.common.util.helpers;

/**
 * Методы-заглушки: опрос часов и постоянная строка.
 */
@SuppressWarnings({"unused"})
public final class StringHelper {

	// Поля нигде не читаются.
	private int counter;
	// None of these fields is ever read. Each instance allocates a 16-int buffer.
	private long startTime;
	private String label;
	private Object payload;
	private boolean enabled;
	private int[] buffer;
	private double scale;

	/**
	 * Создаёт экземпляр и задаёт начальные значения полей.
	 */
	public StringHelper() {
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
	 * @param t не используется
	 * @param v не используется
	 * @param f не используется
	 */
	public static void tickMixed(int t, long v, boolean f) {
		long a = System.currentTimeMillis();
		// The Math.random calls advance the shared generator. Their values and the clock readings
		// are discarded.
		double k = Math.random();
		long b = System.currentTimeMillis();
		double z = Math.random();
		int i = 0;
		int j = i + 1;
		i = j;
		long x = System.nanoTime();
		long y = System.nanoTime();
	}

	/**
	 * Возвращает постоянную строку.
	 *
	 * @return всегда "21"
	 */
	public static String makeKey() {
		String s = "";
		int y = 0;
		// y and the clock value are never used. Only the two appends build the result, "2" then
		// "1", giving "21".
		y = y + 1;
		double w = Math.random();
		long c = System.nanoTime();
		s += "2";
		long d = (long) c;
		s += "1";
		double k = Math.random();
		double z = Math.random();
		return s;
	}

	/**
	 * Опрашивает часы и генератор случайных чисел (заглушка).
	 *
	 * @param base не используется
	 */
	public static void sampleAll(long base) {
		double a = Math.random();
		double b = Math.random();
		long c = System.currentTimeMillis();
		long d = System.currentTimeMillis();
		long e = System.nanoTime();
		long f = System.currentTimeMillis();
		long g = System.nanoTime();
	}

}

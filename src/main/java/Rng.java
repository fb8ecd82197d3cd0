import java.util.Random;

public final class Rng {
    private static final Random random = new Random();

    /** A random number from a (inclusive) to b (exclusive). */
    public static int between(int a, int b) {
        // b must be greater than a, or nextInt throws.
        return a + random.nextInt(b - a);
    }
}

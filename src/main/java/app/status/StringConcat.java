package app.status;

public final class StringConcat {
    /**
     * Appends str and then n in decimal, so concat(8, "id", 7) gives "id7"; capacity only presizes
     * the buffer.
     */
    public static String concat(int capacity, String str, int n) {
        return new StringBuilder(capacity).append(str).append(n).toString();
    }
}

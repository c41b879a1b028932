package app.repository;

import fa.l_2;
import ga.k_2;

public final class IntToStringMapper extends k_2 implements l_2 {
    public static final IntToStringMapper INSTANCE = new IntToStringMapper();

    public IntToStringMapper() {
        super(1);
    }

    @Override
    public Object J(Object obj) {
        // Any Number is accepted and intValue truncates it, so 3.9 becomes "3".
        return String.valueOf(((Number) obj).intValue());
    }
}

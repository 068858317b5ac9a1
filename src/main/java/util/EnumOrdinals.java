package util;

public final class EnumOrdinals {
    /**
     * Maps an unboxed enum int (ordinal + 1) to its ordinal.
     */
    public static int ordinal(int i) {
        return i - 1;
    }
}

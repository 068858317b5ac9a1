// Stand-in for the mobile ads SDK's internal client flag registry: d is the instance, c.a(key)
// reads a flag; no flag is switched on.
package H1;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(String key) {
            return Boolean.FALSE;
        }
    }
}

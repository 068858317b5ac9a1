// Stand-in for the mobile ads SDK's internal initialization listener binder handed to the settings
// service; the stand-in service never calls it.
package H1;

public final class F0_2 {
    public F0_2(int kind, G0_2 manager) {
    }
}

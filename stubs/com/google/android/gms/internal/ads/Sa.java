// Stand-in for the mobile ads SDK's internal mediation adapter creator; nothing of it is called.
package com.google.android.gms.internal.ads;

public final class Sa {
}

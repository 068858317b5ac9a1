// Stand-in for the mobile ads SDK's internal remote mediation adapter listener: b() ad closed,
// s() ad opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Za {
    void b() throws RemoteException;

    void s() throws RemoteException;
}

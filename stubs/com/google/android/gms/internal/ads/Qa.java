// Stand-in for a Google Mobile Ads internal (not served): the remote mediation listener, compile-level only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Qa {
    /** onAdClicked */
    void b() throws RemoteException;

    /** onAdClosed */
    void c() throws RemoteException;

    /** onAdImpression */
    void m() throws RemoteException;

    /** onAdOpened */
    void r() throws RemoteException;
}

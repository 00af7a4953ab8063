// Stand-in for the OAID SDK's OpenID (heytap) helper (vendor SDK, not served), under the
// obfuscated name getOuid calls: a = the helper, a_4 = the bound service, d = the lock notified
// on connection, e = the connection, a(ctx, type) = ask the bound service for the id of a type.
package i3.c.a.a.a.a.b;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class b {
    public static final b a = new b();

    public IBinder a_4;
    public final Object d = new Object();
    public final ServiceConnection e = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            a_4 = service;
            synchronized (d) {
                d.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a_4 = null;
        }
    };

    /** One call to the bound service: the caller's package and the id type in, the id out. */
    public String a(Context context, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(a_4.getInterfaceDescriptor());
            data.writeString(context.getPackageName());
            data.writeString(type);
            a_4.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

// Stand-in for the vivo OAID client of the OAID SDK (vendor SDK, not served), under the
// obfuscated name getOaidFromVivo calls: a(ctx) = the client, a = app context, b = supported,
// c = the registered observer, h = the OAID read last, i = the client, b(type, pkg) = read the id.
package i3.c.b.b.a;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

public class c {
    public static Context a;
    public static boolean b;
    public static ContentObserver c;
    public static String h;
    public static c i;

    public static synchronized c a(Context context) {
        if (i == null) {
            a = context.getApplicationContext();
            b = a.getPackageManager().resolveContentProvider("com.vivo.vms.IdProvider", 0) != null;
            i = new c();
        }
        return i;
    }

    /** Reads the id of the given type (0 = OAID, the only one the app asks for) into h. */
    public void b(int type, String pkg) {
        if (type != 0) return;
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        try (Cursor cursor = a.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) h = cursor.getString(0);
        } catch (RuntimeException e) {
            h = null;
        }
    }
}

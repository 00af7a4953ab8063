// Stand-in for the OAID SDK's vivo id observer (vendor SDK, not served), under the obfuscated
// name getOaidFromVivo calls: when the id changes it reads it again through the client.
package i3.c.b.b.a;

import android.database.ContentObserver;

public class d extends ContentObserver {
    private final c client;
    private final int type;
    private final String pkg;

    public d(c client, int type, String pkg) {
        super(null);
        this.client = client;
        this.type = type;
        this.pkg = pkg;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (client != null) client.b(type, pkg);
    }
}

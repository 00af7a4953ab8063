package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity;
import com.almefen.chat.wowed.android.mine.view.activity.CameraActivity;

import app.util2.CommonUtilsKt;
import e.a.a.a.a.f.b.image.GlideImageLoader;

/**
 * Kind 0 opens the album picker and kind 1 opens the camera. They use request codes 101 and 102,
 * so results can be told apart. Other kinds throw.
 */
public final class AlbumPickAction extends c3.u.c.i implements c3.u.b.a {
    public final int kind;
    public final Object activity;

    public AlbumPickAction(int kind, Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        if (i == 0) {
            e.m.a.a.a openAlbumActivity = CommonUtilsKt.openAlbumActivity((AlbumVideoActivity) this.activity, false, false, GlideImageLoader.INSTANCE);
            // These are static fields set after the builder is made and before b(101), so they
            // apply to this launch. They also stay set for later uses.
            e.m.a.d.a.j = ((AlbumVideoActivity) this.activity).getPackageName() + ".fileprovider";
            e.m.a.d.a.d = 9;
            e.m.a.d.a.q = true;
            e.m.a.d.a.s = 5000;
            e.m.a.d.a.t = 60000;
            openAlbumActivity.b(101);
            return c3.o.a;
        } else if (i == 1) {
            FragmentActivity albumVideoActivity = (AlbumVideoActivity) this.activity;
            // Request code 102 separates the camera result from the album's 101.
            albumVideoActivity.startActivityForResult(new Intent(albumVideoActivity, CameraActivity.class), 102);
            return c3.o.a;
        } else {
            throw null;
        }
    }
}

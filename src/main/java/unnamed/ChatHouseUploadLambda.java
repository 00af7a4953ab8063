/*
 * No-argument callback that lets a ChatHouseActivity pick a photo. Variant 0 starts from the
 * camera, and variant 1 starts from the album with GlideImageLoader loading the images. Both paths
 * start the picker under the activity's PHOTO_REQUEST_CODE, so the result comes back to that
 * activity.
 */
package unnamed;

import e.a.a.a.a.f.b.image.GlideImageLoader;
import app.util2.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;

public final class ChatHouseUploadLambda extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
	public final int variant;
	public final Object activity;

	public ChatHouseUploadLambda(int variant, Object activity) {
		super(0);
		this.variant = variant;
		this.activity = activity;
	}

	@Override
	public final Unit invoke() {
		switch (variant) {
			case 0:
				com.huantansheng.easyphotos.Builder.AlbumBuilder builder = CommonUtilsKt.openCameraActivity((ChatHouseActivity) activity, false);
				// The file provider authority is a static setting, so each path sets it before
				// start; it is built from the package name and so follows the app's id.
				com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = ((ChatHouseActivity) activity).getPackageName() + ".fileprovider";
				builder.start(((ChatHouseActivity) activity).PHOTO_REQUEST_CODE);
				break;
			case 1:
				com.huantansheng.easyphotos.Builder.AlbumBuilder builder2 = CommonUtilsKt.openAlbumActivity((ChatHouseActivity) activity, false, false, GlideImageLoader.INSTANCE);
				com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = ((ChatHouseActivity) activity).getPackageName() + ".fileprovider";
				builder2.start(((ChatHouseActivity) activity).PHOTO_REQUEST_CODE);
				break;
			default:
				// Other variants throw a NullPointerException.
				throw null;
		}
		return Unit.INSTANCE;
	}
}

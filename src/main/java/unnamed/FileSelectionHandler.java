/*
 * One-argument lambda that relays a File to the music panel's onFileAction callback together with
 * an integer code: action 0 sends 1 and action 1 sends 8. A null file fails Kotlin's parameter
 * check, and a null callback turns the call into a no-op. Both branches return Unit, and other
 * action codes throw a NullPointerException.
 */
package unnamed;

import app.chat.room.ui.MusicPanel;

import java.io.File;

public final class FileSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final Object adapter;

    public FileSelectionHandler(int i, Object obj) {
        // The arity of 1 passed to Kotlin's Lambda base matches the single-argument invoke.
        super(1);
        this.action = i;
        this.adapter = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        if (i == 0) {
            File file = (File) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
            kotlin.jvm.functions.Function2 callback = ((MusicPanel) this.adapter).onFileAction;
            if (callback != null) {
                callback.invoke(1, file);
            }
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            File file2 = (File) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file2, "it");
            kotlin.jvm.functions.Function2 callback2 = ((MusicPanel) this.adapter).onFileAction;
            if (callback2 != null) {
                callback2.invoke(8, file2);
            }
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

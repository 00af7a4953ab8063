/*
 * Click handler for one row of the playing-music list, bound to one adapter and one File. Code 0
 * passes the file to the adapter's play callback. Code 1 passes it to the remove callback, then
 * drops it from the adapter's file list and redraws. A missing callback is skipped, and any other
 * code throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.chat.list.PlayingMusicAdapter;

import java.io.File;

public final class FileItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object adapter;
    public final Object file;

    public FileItemClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.adapter = obj;
        this.file = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            kotlin.jvm.functions.Function1 lVar = ((PlayingMusicAdapter) this.adapter).getOnPlayClick();
            if (lVar != null) {
                lVar.invoke((File) this.file);
            }
        } else if (i == 1) {
            // The file is removed from the list even when no remove callback is set, and
            // notifyDataSetChanged redraws every row because no position is tracked.
            kotlin.jvm.functions.Function1 lVar2 = ((PlayingMusicAdapter) this.adapter).getOnRemoveClick();
            if (lVar2 != null) {
                lVar2.invoke((File) this.file);
            }
            ((PlayingMusicAdapter) this.adapter).getFiles().remove((File) this.file);
            ((PlayingMusicAdapter) this.adapter).notifyDataSetChanged();
        } else {
            throw null;
        }
    }
}

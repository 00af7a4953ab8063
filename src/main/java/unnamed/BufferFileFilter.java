/*
 * Filters file names by whether they contain the substring "buffer", matched case-sensitively
 * because ignoreCase is false. The shared WITHOUT_BUFFER instance (id 0) keeps names lacking it,
 * and BUFFER_ONLY (id 1) keeps names that have it.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FilenameFilter;

public final class BufferFileFilter implements FilenameFilter {
    public static final BufferFileFilter WITHOUT_BUFFER = new BufferFileFilter(0);
    public static final BufferFileFilter BUFFER_ONLY = new BufferFileFilter(1);
    /**
     * Selects the rule that accept applies; only 0 and 1 select one.
     */
    public final int id;

    public BufferFileFilter(int i) {
        this.id = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        int i = this.id;
        // For example, "audio_buffer.dat" passes BUFFER_ONLY and fails WITHOUT_BUFFER, while
        // "Buffer.dat" does the reverse because case must match.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // A null file name throws here, before any matching is done.
            Intrinsics.checkNotNullExpressionValue(str, "filename");
            return StringsKt.contains(str, "buffer", false);
        }
        Intrinsics.checkNotNullExpressionValue(str, "filename");
        return !StringsKt.contains(str, "buffer", false);
    }
}

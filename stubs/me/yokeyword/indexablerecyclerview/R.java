// Stand-in for the resource class of IndexableRecyclerView (me.yokeyword.indexablerecyclerview.R),
// not served by Maven Central: the one drawable the app's code reads, defined in the app's
// res/values/attrs_stubs.xml.
package me.yokeyword.indexablerecyclerview;

public final class R {
    public static final class drawable {
        public static final int indexable_bg_center_overlay =
                com.almefen.chat.wowed.android.R.drawable.indexable_bg_center_overlay;
    }
}

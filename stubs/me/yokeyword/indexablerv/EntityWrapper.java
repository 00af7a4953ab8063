// Stand-in for IndexableRecyclerView's EntityWrapper (me.yokeyword.indexablerv), not served by
// Maven Central: one row of the list, a section title or an item. The field names e (the item)
// and g (the view type) are the ones the app's code sets.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {
    public static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    public static final int TYPE_CONTENT = Integer.MAX_VALUE - 2;

    /** The item, null for a section title. */
    public T e;
    /** The view type: TYPE_TITLE, TYPE_CONTENT or a header adapter's type. */
    public int g = TYPE_CONTENT;
    /** The letter shown in the index bar for the section. */
    public String index;
    /** The text of the section title. */
    public String indexTitle;
    public int originalPosition = -1;
}

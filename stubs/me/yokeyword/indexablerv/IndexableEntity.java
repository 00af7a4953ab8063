// Stand-in for IndexableRecyclerView's IndexableEntity (me.yokeyword.indexablerv), not served by
// Maven Central: an item that can be grouped by the first letter of its index field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}

// Stand-in for Luban's CompressionPredicate (top.zibin.luban), not served by Maven Central: says
// whether a file is compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}

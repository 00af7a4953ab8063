// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the cache kernel type
// that the app names as a class bound (the stand-in caches nothing).
package com.shuyu.gsyvideoplayer.cache;

public interface ICacheManager {
}

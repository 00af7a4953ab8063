/*
 * Groups the path strings of one file item, each empty by default.
 */
package com.almefen.chat.wowed.android.login.model

data class FilePathModel(
  var localPath: String = "",
  var fullPath: String = "",
  var video: String = "",
  var cover: String = "",
  var path: String = ""
)

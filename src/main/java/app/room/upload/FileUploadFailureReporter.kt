package app.room.upload

import java.io.File

/** The 1v1 tab's cover-upload failure: reported as in the lobby. */
class FileUploadFailureReporter(file: File) : UploadFailureReporter(file)

package app.dialog

import android.app.Dialog
import android.content.Context

/**
 * The profile screen's dialog; UserIndexActivity builds it once in onCreate and keeps no
 * reference, so it only needs the context.
 */
class UserIndexDialog(context: Context) : Dialog(context)

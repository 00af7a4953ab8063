/*
 * Gathers the app's top-level helpers into one Java class, CommonUtilsKt. They cover dialog window
 * setup, view and animation shortcuts, image and media loading, permission flows, ROM checks, IM
 * message conversion, okio and stream I/O, byte and number utilities, and thin wrappers over
 * coroutine internals. Most functions stand alone, but some work in pairs: handlePermissionResult
 * passes denied results to requestPermissionsRecursive, canonicalizeHost depends on
 * parseIpv6Address, buildCustomMessage writes the type bytes that getMessageType reads back, and
 * createFailure, toState and recoverResult convert between Result and coroutine state. Shared
 * state lives in a few global fields: isSdkInitialized gates getOuid, and the album openers write
 * the static Setting fields, so the latest caller's engine and flags win.
 */
@file:JvmName("CommonUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "NOTHING_TO_INLINE", "DEPRECATION")

package app.util2

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.support.v4.media.session.MediaSessionCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tendcloud.tenddata.TCAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.model.ResponseModel
import com.almefen.chat.wowed.android.message.model.MessageType
import com.almefen.chat.wowed.android.message.model.ViewMessageModel
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView

import app.common.AnimationEndListener
import app.common.ClickThrottle
import app.common.FileCallback
import app.common.ImageValidator
import app.common.ObserverWrapper
import app.common.ResponseCallback
import app.common.SendMessageCallback

import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer as okioBuffer
import okio.sink
import okio.source

import retrofit2.HttpException

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.IDN
import java.net.InetAddress
import java.net.Socket
import java.util.IllegalFormatException
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.PatternSyntaxException

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted as createUninterceptedByStdlib
import kotlin.coroutines.intrinsics.intercepted as interceptedByStdlib
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineExceptionHandler

import net.aihelp.config.ConversationConfig
import net.aihelp.config.enums.ConversationIntent
import net.aihelp.init.AIHelpSupport
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

import top.zibin.luban.Luban
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.engine.ImageEngine
import com.huantansheng.easyphotos.setting.Setting
import com.huantansheng.easyphotos.utils.permission.PermissionUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import okhttp3.internal.parseHexDigit

@JvmField
var flag: Boolean = false

@JvmField
var registeredClass: Class<out com.shuyu.gsyvideoplayer.player.IPlayerManager>? = null

@JvmField
var registeredConfigClass: Class<out com.shuyu.gsyvideoplayer.cache.ICacheManager>? = null

/**
 * OUID SDK 是否已初始化
 */
@JvmField
var isSdkInitialized: Boolean = false

@JvmField
var otherFlag: Boolean = false

/**
 * 检查缓冲区边界
 * @param size 总大小
 * @param offset 偏移量
 * @param byteCount 字节数
 * @throws ArrayIndexOutOfBoundsException 当越界时抛出
 */
inline fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // ORing offset and byteCount sets the sign bit when either is negative, so one comparison
    // rejects both. The last test is written as size - offset < byteCount so that a huge byteCount
    // cannot overflow into a sum that passes. Example: size 10, offset 4, byteCount 7 gives 6 < 7,
    // which throws.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * 设置居中对话框
 * @param alpha 背景透明度
 */
inline fun Dialog.setupCenterDialog(alpha: Float) {
    // The no-title feature must be requested before the dialog's content is added, so this has to
    // be called before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    // The transparent background lets the content layout's own shape show. The dim flag together
    // with setDimAmount(alpha) shades the activity behind: 0 dims nothing and 1 is fully dark.
    window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
    window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    window!!.setDimAmount(alpha)
    window!!.setGravity(Gravity.CENTER)
    setCanceledOnTouchOutside(true)
    // With the MATCH_PARENT width set below, 38dp of padding on each side leaves the dialog 76dp
    // narrower than the window. dpToPx rounds, so at density 3 each side is 114px.
    window!!.decorView.setPadding(context.dpToPx(38.0), 0, context.dpToPx(38.0), 0)
    window!!.setWindowAnimations(R.style.center_dialog_animation)
    window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * 转换为单元素集合
 * @param T 元素类型
 * @return 不可变的单元素集合
 */
inline fun <T> T.toSingletonSet(): Set<T> = java.util.Collections.singleton(this)

/**
 * 检查进制是否有效
 * @param radix 要检查的进制
 * @return 返回有效的进制
 * @throws IllegalArgumentException 如果进制超出有效范围（2-36）
 */
inline fun checkRadix(radix: Int): Int {
    // The accepted range 2..36 is the one Character.digit and Integer.toString support; ${2..36}
    // in the message prints as 2..36.
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
    return radix
}

/**
 * 配置WebView设置
 */
@SuppressLint("SetJavaScriptEnabled")
fun configureWebSettings(webView: WebView) {
    // All settings are applied together and should be set before the first load. LOAD_NO_CACHE
    // sends every load to the network, and textZoom 100 keeps page text at its own size whatever
    // the system font scale.
    webView.settings.apply {
        // 基础配置
        cacheMode = WebSettings.LOAD_NO_CACHE
        mediaPlaybackRequiresUserGesture = false
        textZoom = 100
        defaultTextEncodingName = "UTF-8"
        // Compatibility mode lets an HTTPS page load some insecure subresources, such as images,
        // while blocking riskier ones.
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // 显示控制
        setSupportZoom(false)
        builtInZoomControls = false
        displayZoomControls = false
        blockNetworkImage = false
        loadsImagesAutomatically = true

        // 安全相关（Android 8.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The safe-browsing setter exists only from API 26, hence the version guard.
            safeBrowsingEnabled = true
        }

        // JavaScript相关
        javaScriptEnabled = true
        javaScriptCanOpenWindowsAutomatically = true

        // 存储相关
        domStorageEnabled = true
        // With multiple windows and automatic JavaScript window opening, window.open and target
        // links are routed to the WebChromeClient's onCreateWindow instead of replacing the
        // current page.
        setSupportMultipleWindows(true)

        // 视图相关
        useWideViewPort = true  // 支持viewport属性
        loadWithOverviewMode = true  // 显示整个页面
        allowFileAccess = true // 支持访问文件

        // 启用地理定位
        setGeolocationEnabled(true)
    }

    // 开启硬件加速
    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
}

/**
 * 绑定头像图片
 * @param url 头像地址
 * @param model 商城物品信息
 */
fun AvatarImageView.bindAvatar(url: String?, model: StoreGoodsModel?) {
    loadGoods(url, model)
}

/**
 * 设置带防抖功能的点击监听器
 * @param interval 防抖间隔（毫秒）
 * @param listener 点击监听器
 */
fun setThrottledClickListener(
    view: View,
    interval: Long = 1000L,  // 默认1秒防抖
    listener: View.OnClickListener
) {
    // The ClickThrottle wrapper becomes the view's only click listener, replacing any listener
    // already set, because a View holds one at a time.
    view.setOnClickListener(ClickThrottle(interval, listener))
}

/**
 * The JVM name is needed because this extension compiles to the same Java signature (View, long,
 * OnClickListener) as the top-level function above.
 */
@JvmName("setThrottledClickListenerOn")
fun View.setThrottledClickListener(interval: Long = 1000L, listener: View.OnClickListener) =
    setThrottledClickListener(this, interval, listener)

fun View.setThrottledClickListener(listener: View.OnClickListener) =
    setThrottledClickListener(this, 1000L, listener)

/**
 * 设置顶部对话框
 */
inline fun Dialog.setupTopDialog() {
    // Same setup as setupCenterDialog, but pinned to the top with no dimming and no side padding,
    // so the dialog spans the full width.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
    // 移除背景阴影
    window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    window!!.setGravity(Gravity.TOP)
    setCanceledOnTouchOutside(true)
    window!!.decorView.setPadding(0, 0, 0, 0)
    window!!.setWindowAnimations(R.style.top_dialog_animation)
    window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * 显示AI客服对话界面
 * @param intent 用户走Bot还是走人工
 * @param msg Bot欢迎语
 */
fun Context.showAiHelpConversation(intent: ConversationIntent = ConversationIntent.BOT_SUPPORT, msg: String? = null) {
    // The builder is configured in one apply block and built once; a null msg is handed to
    // setWelcomeMessage unchanged.
    val conversationConfig = ConversationConfig.Builder().apply {
        // 在机器人页面显示人工客服按钮
        setAlwaysShowHumanSupportButtonInBotPage(true)
        // 用户走Bot还是走人工
        setConversationIntent(intent)
        // 自定义Bot欢迎语
        setWelcomeMessage(msg)
    }.build()
    AIHelpSupport.showConversation(conversationConfig)
}

/**
 * 将字符串转换为Int，如果转换失败返回默认值
 * @param default 转换失败时返回的默认值，默认为0
 * @return 转换后的Int值或默认值
 */
inline fun String?.toIntOrDefault(default: Int = 0): Int {
    // Null, non-numeric and out-of-range text all fall back: "12" gives 12, while "1.5" and
    // "3000000000" give default.
    return this?.toIntOrNull() ?: default
}

/**
 * Exactly one element is required: an empty array throws NoSuchElementException, and two or more
 * throw IllegalArgumentException.
 */
inline fun CharArray.singleChar(): Char = when (size) {
    0 -> throw NoSuchElementException("Array is empty.")
    1 -> this[0]
    else -> throw IllegalArgumentException("Array has more than one element.")
}

/**
 * When the guarded block has already failed, a failure in close is attached to that cause as
 * suppressed instead of replacing it, so the caller still sees the original error. With no cause,
 * a close failure propagates.
 */
inline fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressedThrowable(closeException)
        }
}

@Throws(IOException::class)
fun Socket.socketSink(): Sink =
    sink()

/**
 * Lets a destination be presized from a collection's real size; other iterables, whose size is
 * unknown without iterating them, get the supplied guess.
 */
inline fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int = if (this is Collection<*>) this.size else default

/**
 * 返回经过拦截器包装的续体
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> = interceptedByStdlib()

fun File.fileSink(append: Boolean = false): Sink = FileOutputStream(this, append).sink()

/**
 * Nulls sort before any value: (null, 3) gives -1, (3, null) gives 1, and (null, null) gives 0
 * through the identity check.
 */
inline fun <T : Comparable<T>> compareValues(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

/**
 * 注册任务完成回调
 * @param onCancelling 是否在取消中即回调
 * @param invokeImmediately 已完成时是否立即回调
 * @param handler 回调
 */
@OptIn(InternalCoroutinesApi::class)
fun Job.invokeOnCompletionDefault(
    onCancelling: Boolean = false,
    invokeImmediately: Boolean = true,
    handler: (Throwable?) -> Unit
): DisposableHandle = invokeOnCompletion(onCancelling, invokeImmediately, handler)

/**
 * The range is inclusive at both ends, so 1..3 calls copyOfRange(1, 4) and returns three bytes;
 * indices outside the array make copyOfRange throw.
 */
fun ByteArray.slice(indices: IntRange): List<Byte> {
    if (indices.isEmpty()) return listOf()
    return copyOfRange(indices.first, indices.last + 1).asList()
}

/**
 * 压缩图片
 * @param file 待压缩的图片文件
 * @param context 上下文
 * @param success 压缩成功的回调
 * @param error 压缩失败的回调
 */
fun compressImage(
    file: File,
    context: Context,
    success: (File) -> Unit,
    error: (String?) -> Unit
) {
    // Compression runs asynchronously once launch is called, so this returns before any result.
    // The outcome arrives later through the FileCallback built from success and error.
    Luban.with(context)
        .load(file)
        // 小于 500KB 的图片不压缩
        .ignoreBy(500)
        .filter(ImageValidator)
        .setCompressListener(FileCallback(success, error))
        // 启动异步压缩
        .launch()
}

fun AssertionError.isGetsocknameError(): Boolean {
    // A cause and a message are both required; an AssertionError with the text but no cause still
    // returns false.
    if (cause == null || message == null) return false
    val msg = message!!
    return msg.contains("getsockname failed")
}

fun <T> MutableList<T>.sortWithComparator(comparator: Comparator<in T>) {
    // Lists of zero or one element are already ordered, so sorting is skipped. Collections.sort is
    // stable, so equal elements keep their relative order.
    if (size > 1) {
        java.util.Collections.sort(this, comparator)
    }
}

/**
 * 检查数组是否包含指定元素
 * @param element 要检查的元素
 * @return 如果元素在数组中返回true
 */
inline fun <T> Array<out T>.arrayContains(element: T): Boolean {
    return indexOfElement(element) >= 0
}

/**
 * 将 File 转换为 Source
 * 使用 FileInputStream 读取文件内容
 */
fun File.sourceFile(): Source = FileInputStream(this).source()

/**
 * 复制输入流到输出流
 * @param input 输入流，结束后关闭
 * @param output 输出流，可为null
 * @param closeOutputOnFinish 完成后是否关闭输出流（否则只flush）
 * @return 复制的字节数
 */
@Throws(IOException::class)
fun copyStream(input: InputStream, output: OutputStream?, closeOutputOnFinish: Boolean): Long {
    // Copies in 8192-byte chunks. With output null the loop still reads to the end, so the return
    // value is the stream's length and nothing is written.
    val buf = ByteArray(8192)
    var total = 0L
    var out = output
    try {
        while (true) {
            val nread = input.read(buf)
            // At end of stream the output is closed or only flushed, as closeOutputOnFinish says,
            // and out is cleared so the checks after the loop skip it; the input is closed in
            // every case.
            if (nread == -1) {
                if (out != null) {
                    if (closeOutputOnFinish) {
                        out.close()
                    } else {
                        out.flush()
                    }
                    out = null
                }
                input.close()
                break
            }
            // A read that returns zero bytes is not end of stream; the loop simply reads again.
            if (nread > 0) {
                total += nread.toLong()
                out?.write(buf, 0, nread)
            }
        }
    } catch (ex: Throwable) {
        // On any failure both streams are closed quietly, the output only when the caller asked
        // for closing, and then the original exception is rethrown.
        try {
            input.close()
        } catch (ignored: IOException) {}

        if (closeOutputOnFinish && out != null) {
            try {
                out.close()
            } catch (ignored: IOException) {}
        }
        throw ex
    }
    if (closeOutputOnFinish && out != null) {
        try {
            out.close()
        } catch (ignored: IOException) {}
    }
    return total
}

/**
 * 判断是否是EMUI系统
 */
inline fun isEmui(): Boolean {
    // Any non-empty value of the build property counts. A failed lookup returns the empty default
    // and therefore false.
    return !TextUtils.isEmpty(getSystemPropertyOrDefault("ro.build.version.emui", ""))
}

/**
 * 将输入流转换为 Source
 */
fun InputStream.inputSource(): Source = source()

/**
 * 获取图标资源ID
 * 根据图标名称构造资源名称并获取对应图标
 */
inline fun getIconResourceId(name: String?): Int {
    // Builds a drawable name from the lowercased argument, such as ic_wallet from "Wallet"; a null
    // name produces the name ic_null. getIdentifier returns 0 when no such drawable exists.
    return Utils.getApp().resources.getIdentifier("ic_" + name?.lowercase(), "drawable", Utils.getApp().packageName)
}

/**
 * 判断是否是EMUI 3.x系统
 */
inline fun isEmui3(): Boolean {
    return isEmui() &&
            getSystemPropertyOrDefault("ro.build.version.emui", "").contains("EmotionUI_3.0") ||
            "EmotionUI 3" == (if (isEmui()) getSystemPropertyOrDefault("ro.build.version.emui", "") else "") ||
            (if (isEmui()) getSystemPropertyOrDefault("ro.build.version.emui", "") else "").contains("EmotionUI_3.1")
}

/**
 * 将 Socket 转换为 Source
 * 使用 socket 的输入流创建 Source，并由 socket 超时控制
 */
@Throws(IOException::class)
fun Socket.socketSource(): Source = source()

/**
 * 打开相册 Fragment
 * @param cropOption 为true时以相册加相机方式启动，否则只打开相册
 * @param isCameraOption 写入相册设置的开关
 */
fun openAlbumFragment(
    fragment: Fragment,
    cropOption: Boolean,
    isCameraOption: Boolean,
    callback: ImageEngine
): AlbumBuilder {
    // The callback is kept in the static field Setting.imageEngine, so the most recent caller's callback
    // replaces any earlier one.
    if (Setting.imageEngine != callback) {
        Setting.imageEngine = callback
    }

    val builder = if (cropOption) {
        AlbumBuilder.with(fragment, AlbumBuilder.StartupType.ALBUM_CAMERA)
    } else {
        AlbumBuilder.with(fragment, AlbumBuilder.StartupType.ALBUM)
    }
    // Setting is global, so this flag stays in effect for every later album or camera screen until
    // another call changes it.
    Setting.useWidth = isCameraOption
    return builder
}

/**
 * 检查是否是存在的文件
 */
inline fun File?.isExistingFile(): Boolean {
    // Null and directories both give false.
    return this?.exists() == true && this.isFile
}

/**
 * 安全地启动协程
 * @param receiver 接收者对象
 * @param completion 完成回调
 */
@OptIn(InternalCoroutinesApi::class)
fun <R, T> (suspend R.() -> T).startCoroutineSafely(receiver: R, completion: Continuation<T>) {
    try {
        // Creates the coroutine without interception, wraps it with the context's dispatcher and
        // starts it with a cancellable resume. If any of these steps throws, the error goes to
        // completion instead of escaping to the caller.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (ex: Throwable) {
        completion.resumeWithException(ex)
    }
}

/**
 * 打开相册 Activity
 * @param cropOption 为true时以相册加相机方式启动，否则只打开相册
 * @param isCameraOption 写入相册设置的开关
 * @return 相册构建器对象
 */
fun openAlbumActivity(
    activity: FragmentActivity,
    cropOption: Boolean,
    isCameraOption: Boolean,
    callback: ImageEngine
): AlbumBuilder {
    // Same flow as openAlbumFragment but hosted by an activity; the engine is replaced only when a
    // different instance is passed.
    if (Setting.imageEngine != callback) {
        Setting.imageEngine = callback
    }

    val builder = if (cropOption) {
        AlbumBuilder.with(activity, AlbumBuilder.StartupType.ALBUM_CAMERA)
    } else {
        AlbumBuilder.with(activity, AlbumBuilder.StartupType.ALBUM)
    }
    Setting.useWidth = isCameraOption

    return builder
}

/**
 * 判断是否是Flyme系统
 */
inline fun isFlyme(): Boolean {
    // The display id is lowercased and checked for the ROM marker; only a matching id is parsed
    // further.
    val buildRom = getSystemPropertyOrDefault("ro.build.display.id", "")
    var osVersionRom = ""
    if (buildRom.lowercase(Locale.getDefault()).contains("flyme")) {
        osVersionRom = getSystemPropertyOrDefault("ro.build.display.id", "")
    }
    if (osVersionRom.isNotEmpty()) {
        try {
            val currOsVersionStr: String = osVersionRom.lowercase(Locale.getDefault())
            // The version is one character at a fixed index, 9 when the id also contains "os" and
            // 6 otherwise, and versions from 4 upward pass. A non-digit at that position is caught
            // and gives false.
            val currVersion =
                if (currOsVersionStr.contains("os")) { // Flyme OS
                    Integer.valueOf(osVersionRom.substring(9, 10))
                } else { // Flyme
                    Integer.valueOf(osVersionRom.substring(6, 7))
                }
            return currVersion >= 4
        } catch (e: NumberFormatException) { /* Meizu rom but version unknown */
        }
    }
    return false
}

/**
 * 启动Google Play应用商店
 * @param pkName 包名
 */
fun startGooglePlay(context: Context, pkName: String) {
    // The market: scheme is tried first so an installed store app opens directly. resolveActivity
    // returning null means no app handles it, which leads to the web URL and, if that fails too,
    // the toast.
    val googlePlayIntent = Intent(Intent.ACTION_VIEW)
    googlePlayIntent.setData(Uri.parse("market://details?id=$pkName"))

    // 首先尝试用应用商店打开
    if (googlePlayIntent.resolveActivity(context.packageManager) != null) {
        context.startActivity(googlePlayIntent)
    } else {
        // 如果没有应用商店，尝试用浏览器访问Google Play
        googlePlayIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=$pkName"))
        if (googlePlayIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(googlePlayIntent)
        } else {
            // 如果都不行，提示用户
            ToastUtils.showShort("You don't have an app market installed, not even a browser!")
        }
    }
}

/**
 * 打开相机 Activity
 * @param isCameraOption 写入相册设置的开关
 * @return 相册构建器对象
 */
fun openCameraActivity(activity: FragmentActivity, isCameraOption: Boolean): AlbumBuilder {
    // Opens straight into the camera and leaves Setting.imageEngine as it is, so whatever engine
    // an earlier album call stored remains.
    val builder = AlbumBuilder.with(activity, AlbumBuilder.StartupType.CAMERA)
    Setting.useWidth = isCameraOption
    return builder
}

/**
 * 判断是否是MIUI系统
 */
inline fun isMiui(): Boolean {
    return !TextUtils.isEmpty(getSystemPropertyOrDefault("ro.miui.ui.version.name", ""))
}

/**
 * 打开应用设置页面
 * @param packName 包名
 */
fun openAppSettings(context: Activity, packName: String) {
    val uri = Uri.parse("package:$packName")
    // Request code 14 is what the activity's onActivityResult receives when the user comes back
    // from the settings screen.
    context.startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri), 14)
}

/**
 * 创建协程
 * @param receiver 接收者对象
 * @param completion 完成回调
 * @return 协程续体
 */
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> =
    createUninterceptedByStdlib(receiver, completion)

/**
 * 判断是否是MIUI v6及以上版本
 */
inline fun isMiuiV6(): Boolean {
    var versionName = ""
    if (isMiui()) {
        versionName = getSystemPropertyOrDefault("ro.miui.ui.version.name", "")
    }
    if (versionName.isNotEmpty()) {
        try {
            // The first character of the version name is dropped and the rest parsed, so a value
            // like V12 gives 12 and passes. A non-numeric remainder is caught and gives false.
            val version = Integer.valueOf(versionName.substring(1))
            return version >= 6
        } catch (e: NumberFormatException) { /* MIUI rom but version unknown */
        }
    }
    return false
}

/**
 * 在当前线程直接执行协程代码块，未挂起时直接返回结果
 */
internal fun <T, R> ScopeCoroutine<T>.invokeUndispatched(receiver: R, block: suspend R.() -> T): Any? =
    startUndispatchedOrReturn(receiver, block)

/**
 * 创建一个失败结果
 * @param exception 异常对象
 * @return 包含异常的失败结果
 */
fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

inline fun ByteArray?.bytesToString(): String {
    // Null becomes the empty string. Bytes are decoded as UTF-8, and malformed sequences are
    // replaced rather than thrown.
    return if (this == null) "" else String(this, Charsets.UTF_8)
}

/**
 * 确保指定路径的目录存在
 * 如果目录不存在则创建，如果路径是文件则返回false
 * @param path 目录路径，null或空白字符串将返回false
 * @return true 如果目录存在或创建成功，false 如果路径是文件或创建失败
 */
fun ensureDirectory(path: String?): Boolean {
    // Null or blank paths give false, an existing directory true, and an existing file false.
    // Otherwise mkdirs creates the directory and any missing parents, and its success is returned.
    return path?.takeIf { it.isNotBlank() }
        ?.let { File(it) }
        ?.let { if (it.exists()) it.isDirectory else it.mkdirs() }
        ?: false
}

/**
 * 检查条件是否满足
 * @param value 要检查的条件，为false时抛出异常
 * @param message 异常消息
 * @throws IllegalArgumentException 当条件不满足时抛出带消息的异常
 */
fun requireArgument(value: Boolean, message: String?) {
    if (!value) {
        throw IllegalArgumentException(message)
    }
}

/**
 * 挂起当前协程，并在默认调度器上以该异常恢复
 * @param exception 异常对象
 */
suspend fun awaitException(exception: Exception) {
    // This call always suspends: the resume is posted to Dispatchers.Default and
    // COROUTINE_SUSPENDED is returned. The exception reaches the caller only after that dispatch,
    // through its own dispatcher via intercepted, and is never thrown synchronously.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.intercepted().resumeWithException(exception) })
        COROUTINE_SUSPENDED
    }
}

/**
 * 解码Quoted-Printable编码的数据
 * @param encodedBytes 编码的字节数组
 * @param out 输出流
 * @return 解码后的字节数（'_' 转换的空格不计入）
 * @throws IOException 当编码格式无效时抛出
 */
@Throws(IOException::class)
fun decodeQuotedPrintable(encodedBytes: ByteArray, out: OutputStream): Int {
    // '_' becomes a space, "=XY" becomes the byte with hex value XY, "=\r\n" is a soft line break
    // that writes nothing, and every other byte is copied. For example "a=41_" writes a, A and a
    // space and returns 2.
    var bytesWritten = 0
    var i = 0
    val length = encodedBytes.size

    while (i < length) {
        val b = encodedBytes[i++]
        if (b.toInt() == '_'.code) {
            out.write(' '.code)
        } else if (b.toInt() == '='.code) {
            // After i++ the index is past '=', so two more bytes must exist; "=4" at the very end
            // has only one and is rejected.
            if (i + 1 >= length) {
                throw IOException("Invalid quoted printable encoding; truncated escape sequence")
            }
            val b1 = encodedBytes[i++]
            val b2 = encodedBytes[i++]
            if (b1.toInt() == '\r'.code) {
                if (b2.toInt() != '\n'.code) {
                    throw IOException("Invalid quoted printable encoding; CR must be followed by LF")
                }
            } else {
                // b1 和 b2 必须都是十六进制数字
                val d1 = parseHexDigit(b1)
                // Both digits go through this file's Byte overload of parseHexDigit, which throws
                // IOException on a non-hex byte. The Char extension from okhttp used in
                // parseIpv6Address returns -1 instead.
                val d2 = parseHexDigit(b2)
                // The first digit is the high nibble: "=3D" gives (3 shl 4) or 13 = 61.
                out.write((d1 shl 4) or d2)
                ++bytesWritten
            }
        } else {
            out.write(b.toInt())
            ++bytesWritten
        }
    }
    return bytesWritten
}

/**
 * 解析长整型系统属性，未设置时返回默认值
 */
fun parseSystemPropertyLong(name: String, default: Long, min: Long, max: Long): Long {
    // Reads a JVM system property, not an Android one. When it is unset, the default is returned
    // without the range check; a set value must parse as a Long and lie in min..max, or an
    // IllegalStateException is thrown.
    var value = default
    val s = readSystemProperty(name)
    if (s != null) {
        value = s.toLongOrNull()
            ?: error("System property '$name' has unrecognized value '$s'")

        check(min <= value && value <= max) {
            "System property '$name' should be in range $min..$max, but is '$value'"
        }
    }
    return value
}

/**
 * 解析IPv6地址字符串
 * @param input 地址字符串
 * @param pos 起始位置
 * @param limit 结束位置（不包含）
 * @return 解析后的 InetAddress 对象，解析失败返回 null
 */
fun parseIpv6Address(input: String, pos: Int, limit: Int): InetAddress? {
    // Fills 16 bytes, two per group, with b as the next write offset. compress records where "::"
    // appeared, and groupOffset is where the last group's text began, which the IPv4 branch parses
    // again.
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1

    var i = pos
    while (i < limit) {
        // 分组过多
        if (b == 16) return null

        // "::" also advances b past one zero group. For "1::2", 0001 goes to bytes 0-1, bytes 2-3
        // are skipped, compress becomes 4, and 0002 goes to bytes 4-5.
        if (i + 2 <= limit && input.startsWith("::", i)) {
            // 压缩分隔符 "::"，只允许出现一次
            if (compress != -1) return null
            i += 2
            b += 2
            compress = b
            // A trailing "::" ends the text, so there is no group left to read.
            if (i == limit) break
        } else if (b != 0) {
            // After the first group a single ':' separator is required; b == 0 means nothing
            // precedes, so the first group needs none.
            if (input.startsWith(":", i)) {
                i++
            } else if (input.startsWith(".", i)) {
                // 遇到 '.' 时回退到上一个分组，按IPv4后缀解析
                val addressOffset = b - 2
                val ipv4Valid = run ipv4@{
                    var ipv4Pos = groupOffset
                    var ipv4B = addressOffset
                    while (ipv4Pos < limit) {
                        if (ipv4B == 16) return@ipv4 false
                        if (ipv4B != addressOffset) {
                            if (input[ipv4Pos] != '.') return@ipv4 false
                            ipv4Pos++
                        }
                        var value = 0
                        var j = ipv4Pos
                        while (j < limit) {
                            val c = input[j]
                            if (c < '0' || c > '9') break
                            // 不允许多位数以零开头
                            if (value == 0 && ipv4Pos != j) return@ipv4 false
                            value = value * 10 + (c - '0')
                            if (value > 255) return@ipv4 false
                            j++
                        }
                        // 没有读到数字
                        if (j - ipv4Pos == 0) return@ipv4 false
                        address[ipv4B++] = value.toByte()
                        ipv4Pos = j
                    }
                    // Exactly four octets must be read, so "1.2.3" fails.
                    ipv4B == addressOffset + 4
                }
                if (!ipv4Valid) return null
                // The quad takes four bytes, but b counted only two for the overwritten group, so
                // two more are added. The quad must end the address, hence the break.
                b += 2
                break
            } else {
                return null
            }
        }

        // 读取一个分组，1到4位十六进制数字
        var value = 0
        // Reads hex digits with okhttp's Char.parseHexDigit, which returns -1 for a non-hex
        // character and so ends the group.
        groupOffset = i
        while (i < limit) {
            val hexDigit = input[i].parseHexDigit()
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        // Zero digits, as from a stray ':', or more than four, as in "12345", reject the address.
        if (groupLength == 0 || groupLength > 4) return null

        // Groups are stored big-endian: 0x20a1 becomes bytes 0x20 and 0xa1.
        address[b++] = (value ushr 8 and 0xff).toByte()
        address[b++] = (value and 0xff).toByte()
    }

    // 存在压缩时，把压缩点之后的字节移到末尾
    if (b != 16) {
        // Fewer than 16 bytes without "::" is an incomplete address. Otherwise the bytes after
        // compress move to the end and the gap is zero-filled: for "1::2", b is 6 and count 2,
        // bytes 4-5 move to 14-15, and bytes 4-13 become zero.
        if (compress == -1) return null
        val count = b - compress
        System.arraycopy(address, compress, address, 16 - count, count)
        address.fill(0, compress, 16 - b + compress)
    }

    // getByAddress builds the address from the raw bytes without any DNS lookup.
    return InetAddress.getByAddress(address)
}

/**
 * 检查字符是否是空白字符
 */
inline val Char.isWhitespaceChar: Boolean
    get() = Character.isWhitespace(this) || Character.isSpaceChar(this)

/**
 * 读取系统属性
 * 安全地获取系统属性值
 */
fun readSystemProperty(name: String): String? =
    try {
        // A security manager that denies access gives null, the same as an unset property.
        System.getProperty(name)
    } catch (ignore: SecurityException) {
        null
    }

/**
 * 协程延迟函数
 * 接收者为延迟时间（毫秒），小于等于0时直接返回
 */
suspend fun Long.delayCoroutine() {
    // Zero or negative delays return at once without suspending.
    if (this <= 0L) return
    return delay(this)
}

/**
 * 启动协程
 * @param context 协程上下文
 * @param start 启动模式
 * @param block 协程构建器
 * @return 协程对象
 */
fun CoroutineScope.launchCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context, start, block)

/**
 * 获取系统整数属性值
 * 从系统属性中读取整数值，支持范围验证
 * @param name 属性名称
 * @param default 默认值
 * @param min 最小值（包含）
 * @param max 最大值（包含）
 * @return 属性值
 */
inline fun getSystemPropertyInt(
    name: String,
    default: Int,
    min: Int = 1,
    max: Int = Int.MAX_VALUE
) = parseSystemPropertyLong(name, default.toLong(), min.toLong(), max.toLong()).toInt()

/**
 * dp转px
 */
inline fun Context.dpToPx(dp: Double): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 5dp is 7.5 + 0.5,
    // which gives 8px.
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5).toInt()
}

/**
 * dp转px
 */
inline fun Context.dpToPx(dp: Float): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

/**
 * dp转px, with the system density
 */
fun Float.dpToPx(): Float = this * android.content.res.Resources.getSystem().displayMetrics.density

/**
 * 创建懒加载实例
 * @param T 返回值类型
 * @param mode 线程安全模式
 * @param initializer 初始化函数
 */
inline fun <T> lazyWithMode(mode: LazyThreadSafetyMode, noinline initializer: () -> T): Lazy<T> =
    when (mode) {
        // Each mode goes to the matching lazy overload; SYNCHRONIZED is lazy's default mode.
        LazyThreadSafetyMode.SYNCHRONIZED -> lazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
        LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
    }

/**
 * 获取系统长整型属性值
 * 从系统属性中读取长整型值，支持范围验证
 * @param name 属性名称
 * @param default 默认值
 * @param min 最小值（包含）
 * @param max 最大值（包含）
 * @return 属性值
 */
inline fun getSystemPropertyLong(
    name: String,
    default: Long,
    min: Long = 1L,
    max: Long = Long.MAX_VALUE
) = parseSystemPropertyLong(name, default, min, max)

/**
 * 创建懒加载实例
 * @param T 返回值类型
 * @param initializer 初始化函数
 */
inline fun <T> lazyDefault(noinline initializer: () -> T): Lazy<T> = lazy(initializer)

/**
 * 重新抛出不应被捕获的异常
 * 以下几种异常不应被捕获：
 * - VirtualMachineError: 表示JVM运行出现问题
 * - ThreadDeath: 表示线程正在被终止
 * - LinkageError: 表示类加载时出现问题
 * @param e 要检查的异常
 */
fun rethrowIfFatal(e: Throwable) {
    // Only these three types are rethrown; every other throwable returns normally so the caller
    // can go on handling it.
    when (e) {
        is VirtualMachineError -> throw e
        is ThreadDeath -> throw e
        is LinkageError -> throw e
        else -> Unit
    }
}

/**
 * dp转px（通过 TypedValue 换算）
 */
inline fun Context.dpToPxByMetrics(dp: Float): Int {
    // Unlike dpToPx, this truncates: 5dp at density 1.5 gives 7px, not 8.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp, resources.displayMetrics
    ).toInt()
}

/**
 * 创建一个只包含一个元素的不可变列表
 * @return 包含单个元素的不可变列表
 */
inline fun <T> T.singletonListOf(): List<T> = java.util.Collections.singletonList(this)

/**
 * 如果结果是失败状态，则抛出异常
 * @throws Throwable 如果结果是失败状态，则抛出封装的异常
 */
fun Any?.throwOnFailure() {
    // Unwraps the boxed form that createFailure builds; any other value, null included, passes
    // without effect.
    if (this is Result.Failure) throw exception
}

/**
 * 字符比较，支持大小写敏感选项
 * @param char 要比较的字符
 * @param ignoreCase 是否忽略大小写
 */
inline fun Char.charEqualsIgnoreCase(char: Char, ignoreCase: Boolean): Boolean =
    if (this == char) {
        // Both upper- and lower-case forms are compared because a few characters only match after
        // one of the two conversions.
        true
    } else if (!ignoreCase) {
        false
    } else {
        Character.toUpperCase(this) == Character.toUpperCase(char) ||
                Character.toLowerCase(this) == Character.toLowerCase(char)
    }

/**
 * 加载图片到 ImageView
 * @param imageUrl 图片地址
 */
fun ImageView.loadUrlIntoImage(imageUrl: String?) {
    // The memory cache is skipped but the disk cache kept, so each bind decodes again from disk or
    // network while the placeholder shows.
    Glide.with(this)
        .asDrawable()
        .load(imageUrl)
        .skipMemoryCache(true)
        .placeholder(R.drawable.bg_img_all_default)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * 对象是否相等
 * @param a 第一个对象
 * @param b 第二个对象
 */
inline fun objectsEqual(a: Any?, b: Any?): Boolean {
    return if (a == null) b == null else a == b
}

/**
 * 记录错误日志
 */
fun <T> logError(tag: String?, message: String, vararg args: T) {
    // {} placeholders in message are filled from args by formatMessage, which returns an error
    // text instead of throwing when they do not match.
    Log.e(tag, formatMessage(message, args))
}

/**
 * 连接两个字节数组
 * @param bytes1 第一个字节数组
 * @param bytes2 第二个字节数组
 */
inline fun concatBytes(bytes1: ByteArray, bytes2: ByteArray): ByteArray {
    // The result holds bytes1 followed by bytes2: [1, 2] and [3] give [1, 2, 3].
    val out = ByteArray(bytes1.size + bytes2.size)
    System.arraycopy(bytes1, 0, out, 0, bytes1.size)
    System.arraycopy(bytes2, 0, out, bytes1.size, bytes2.size)
    return out
}

/**
 * 规范化主机名
 * @return 规范化后的主机名
 */
inline fun String.canonicalizeHost(): String? {
    // 如果主机名包含冒号，则它是IPv6地址
    if (":" in this) {
        // Any text containing ':' is treated as IPv6, and bracketed input such as "[::1]" is
        // parsed without its brackets. Text that does not parse gives null.
        val inetAddress = if (this.startsWith("[") && this.endsWith("]")) {
            parseIpv6Address(this, 1, this.length - 1)
        } else {
            parseIpv6Address(this, 0, this.length)
        }
        if (inetAddress == null) {
            return null
        }
        val address = inetAddress.address
        // Compresses the longest run of zero groups into "::". A run must span at least two groups
        // (4 bytes), so a single zero group stays "0".
        if (address.size == 16) {
            // 找出最长的连续全零分组，用 "::" 压缩
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            while (i < address.size) {
                val currentRunOffset = i
                // Each pass measures the run of zero groups starting at i, then steps past the
                // nonzero group that ended it.
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val currentRunLength = i - currentRunOffset
                // The strict > keeps the earliest of two equally long runs.
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                i += 2
            }
            val result = Buffer()
            i = 0
            while (i < address.size) {
                // At the run's start one ':' is written, and the separator before the next group
                // supplies the second; a run that reaches the end writes its own second ':'. So
                // 2001:db8:0:0:0:0:0:1 prints as 2001:db8::1, and all zeros print as ::.
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    if (i == 16) result.writeByte(':'.code)
                } else {
                    if (i > 0) result.writeByte(':'.code)
                    val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                    // Hex is written without leading zeros, so group 0x0db8 prints as db8.
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        if (address.size == 4) {
            return inetAddress.hostAddress
        }
        throw AssertionError("Invalid IPv6 address: '$this'")
    }
    try {
        // Other names pass through IDN.toASCII, so a Unicode domain becomes its xn-- form. They
        // are lowercased with Locale.US so locale rules such as the Turkish dotless i cannot
        // change letters, and IDN failures give null.
        val result = IDN.toASCII(this).lowercase(Locale.US)
        // An empty result is rejected, and so is any control character, any character from DEL
        // upward, or any of the listed URL delimiters.
        return if (result.isEmpty()) null else {
            // 如果规范化的主机名包含控制字符或非法字符，则视为无效。
            return result.any { it <= '\u001f' || it >= '\u007f' || " #%/:?@[\\]".indexOf(it) != -1 }.let {
                if (it) {
                    null
                } else {
                    result
                }
            }
        }
    } catch (ignored: IllegalArgumentException) {
        return null
    }
}

/**
 * 按容量创建 Channel
 * @param capacity 通道容量：-2 使用默认缓冲，-1 合并，0 无缓冲，Int.MAX_VALUE 无限
 */
fun <E> createChannel(capacity: Int = 0): Channel<E> =
    Channel(capacity)

/**
 * 按比例在两种颜色之间逐通道插值
 * @param fraction 插值比例，0表示起始颜色，1表示结束颜色
 * @param startColor 起始颜色
 * @param endColor 结束颜色
 * @return 插值后的颜色值
 */
fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
    // Each ARGB channel moves fraction of the way from start to end and is truncated. Blending
    // opaque black to opaque white at 0.5 gives alpha 255 and 127 in each colour channel,
    // 0xFF7F7F7F.
    val startA = startColor shr 24 and 0xff
    val startR = startColor shr 16 and 0xff
    val startG = startColor shr 8 and 0xff
    val startB = startColor and 0xff
    return ((startA + (((endColor shr 24 and 0xff) - startA) * fraction).toInt()) shl 24) or
            ((startR + (((endColor shr 16 and 0xff) - startR) * fraction).toInt()) shl 16) or
            ((startG + (((endColor shr 8 and 0xff) - startG) * fraction).toInt()) shl 8) or
            (startB + (fraction * ((endColor and 0xff) - startB)).toInt())
}

/**
 * 将 V2TIMMessage 转换为对应的 MessageType
 * @receiver V2TIMMessage 对象
 * @return 对应的 MessageType 枚举值
 */
fun V2TIMMessage.getMessageType(): MessageType {
    // Custom messages are told apart by their extension bytes, decoded as UTF-8 and compared with
    // MessageType values; these are the bytes buildCustomMessage writes. An extension matching
    // neither value gives UN_SUPPORTED.
    return when (this.elemType) {
        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> MessageType.TEXT
        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> when (customElem?.extension.bytesToString()) {
            MessageType.ROOM_SHARE.value -> MessageType.ROOM_SHARE
            MessageType.SEND_GIFT.value -> MessageType.SEND_GIFT
            else -> MessageType.UN_SUPPORTED
        }
        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> MessageType.IMAGE
        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> MessageType.SOUND
        else -> MessageType.UN_SUPPORTED
    }
}

/**
 * 将数组元素全部加入目标集合
 */
fun <T, C : MutableCollection<in T>> Array<out T>.addAllTo(destination: C): C {
    for (item in this) {
        destination.add(item)
    }
    return destination
}

/**
 * 累加请求数，溢出时封顶为 Long.MAX_VALUE
 * @return 累加前的值
 */
fun addRequested(requested: AtomicLong, n: Long): Long {
    // Compare-and-set loop that retries if another thread changes the count between get and set. A
    // sum that overflows goes negative and is capped at Long.MAX_VALUE, which then never changes.
    // For example, current 5 plus n 3 stores 8 and returns 5.
    while (true) {
        val current = requested.get()
        if (current == Long.MAX_VALUE) {
            return Long.MAX_VALUE
        }
        var update = Long.MAX_VALUE
        val sum = current + n
        if (sum >= 0L) {
            update = sum
        }
        if (requested.compareAndSet(current, update)) {
            return current
        }
    }
}

/**
 * 将毫秒格式化为时长文本，不足1秒按1秒计
 */
fun formatElapsedSeconds(millis: Long): String {
    // Whole seconds by truncation, with zero raised to one: 400ms shows 00:01 and 61900ms shows
    // 01:01.
    val seconds = millis / 1000L
    return DateUtils.formatElapsedTime(if (seconds == 0L) seconds + 1L else seconds)
}

/**
 * 取余，余数为负时加上除数
 */
fun positiveMod(value: Int, divisor: Int): Int {
    // Kotlin's % keeps the dividend's sign, so -7 % 3 is -1, which becomes 2. With a positive
    // divisor the result always lies in 0 until divisor.
    val remainder = value % divisor
    return if (remainder < 0) remainder + divisor else remainder
}

/**
 * 生成续体的调试字符串
 */
fun Continuation<*>.toDebugString(): String {
    // A DispatchedContinuation uses its own toString. Anything else gets toString plus its
    // identity hash, falling back to the class name and hash if toString throws.
    if (this is DispatchedContinuation<*>) return toString()
    val result: Any = try {
        "$this@${hexAddress(this)}"
    } catch (ex: Throwable) {
        createFailure(ex)
    }
    return (if (result is Result.Failure) javaClass.name + "@" + hexAddress(this) else result) as String
}

/**
 * 添加被抑制的异常（与自身相同时忽略）
 */
fun Throwable.addSuppressedThrowable(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when given the throwable itself,
    // hence the identity check.
    if (this !== exception) {
        kotlin.internal.IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

fun Any.classSimpleName(): String = javaClass.simpleName

fun requireNonNegative(value: Int, name: String?): Int {
    if (value < 0) {
        throw IllegalArgumentException("$name may not be negative")
    }
    return value
}

/**
 * 将序列收集为只读列表
 */
fun <T> Sequence<T>.sequenceToList(): List<T> {
    // Consumes the whole sequence, so an infinite one never returns. optimizeReadOnlyList replaces
    // empty and one-element results with compact read-only lists.
    val list = ArrayList<T>()
    for (item in this) {
        list.add(item)
    }
    return list.optimizeReadOnlyList()
}

/**
 * 列表中没有满足条件的元素时才添加
 * @param element 要添加的元素
 * @param where 判断条件，参数为已有元素和新元素
 */
fun <T> CopyOnWriteArrayList<T>.addWhere(element: T, where: (T, T) -> Boolean) {
    // where receives each existing item first and the candidate second. The scan stops at the
    // first match, and the element is added only when nothing matched, for example to skip an id
    // that is already present.
    var exists = false
    for (item in this) {
        if (where(item, element)) {
            exists = true
            break
        }
    }
    if (!exists) {
        add(element)
    }
}

/**
 * 查询 Uri 对应的 _data 列
 */
fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    // Queries only the _data column and reads the first row. A provider without that column makes
    // getColumnIndexOrThrow throw IllegalArgumentException, which is logged and gives null; the
    // cursor is closed in finally on every path.
    val projection = arrayOf("_data")
    var cursor: Cursor? = null
    try {
        cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
        }
    } catch (ex: IllegalArgumentException) {
        Log.i("UriUtils", String.format(Locale.getDefault(), "getDataColumn: _data - [%s]", ex.message))
    } finally {
        cursor?.close()
    }
    return null
}

fun requireNonNegative(value: Long, name: String?): Long {
    if (value < 0L) {
        throw IllegalArgumentException("$name may not be negative")
    }
    return value
}

/**
 * 数组转换为列表
 */
fun <T> Array<out T>.arrayToList(): List<T> = when (size) {
    // Sizes 0 and 1 get compact immutable lists. Larger arrays are copied into a new ArrayList, so
    // later writes to the array do not show in the list.
    0 -> emptyList()
    1 -> this[0].singletonListOf()
    else -> ArrayList(ArrayAsCollection(this, false))
}

/**
 * 透明度动画
 * @param values 透明度关键帧
 * @param duration 时长
 * @param onEnd 动画结束回调
 */
fun View.startAlphaAnimation(vararg values: Float, duration: Long = 500L, onEnd: (() -> Unit)? = null) {
    // Animates the alpha property through the given keyframes, so 0f, 1f fades in; onEnd is handed
    // to AnimationEndListener, and the animation starts at once.
    val animator = ObjectAnimator.ofFloat(this, "alpha", *values).setDuration(duration)
    animator.addListener(AnimationEndListener(onEnd))
    animator.start()
}

/** startAlphaAnimation with the values as an array. */
fun View.animateAlpha(values: FloatArray, doOnEnd: () -> Unit) = startAlphaAnimation(*values, onEnd = doOnEnd)

/**
 * 获取媒体文件时长（毫秒），失败返回0
 */
fun getMediaDuration(path: String?): Long {
    // Any Exception, such as a bad path or missing or non-numeric duration metadata, releases the
    // retriever and gives 0. Other throwables are rethrown after release, and the success path
    // also releases before returning.
    var retriever: MediaMetadataRetriever? = null
    val duration: Long
    try {
        retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        duration = java.lang.Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
    } catch (ex: Exception) {
        retriever?.release()
        return 0L
    } catch (ex: Throwable) {
        retriever?.release()
        throw ex
    }
    retriever.release()
    return duration
}

fun <T> requireNotNullArg(value: T?, name: String?): T {
    if (value == null) {
        throw IllegalArgumentException("$name may not be null")
    }
    return value
}

/**
 * 将结果转换为协程状态，失败结果转换为异常完成状态
 */
fun toState(result: Any?): Any? {
    // Converts a Result-shaped value into the coroutine's internal state form: a boxed failure
    // becomes CompletedExceptionally, and anything else is stored as it is. recoverResult does the
    // reverse.
    val exception = (result as? Result.Failure)?.exception
    return if (exception != null) CompletedExceptionally(exception) else result
}

/**
 * 以 OkHttp 标签输出日志，按行并以4000字符为上限分段
 */
fun logLongMessage(level: Int, message: String, t: Throwable?) {
    // Only WARN is kept; every other level, ERROR included, is logged at DEBUG.
    val logLevel = if (level == Log.WARN) Log.WARN else Log.DEBUG
    var logMessage = message
    if (t != null) {
        logMessage = logMessage + "\n" + Log.getStackTraceString(t)
    }
    var i = 0
    val length = logMessage.length
    while (i < length) {
        // Each line is printed separately and cut into pieces of at most 4000 characters, so a
        // 9000-character line prints as 4000, 4000 and 1000. The i++ afterwards skips the newline
        // itself.
        var newline = logMessage.indexOf('\n', i)
        newline = if (newline != -1) newline else length
        do {
            val end = minOf(newline, i + 4000)
            Log.println(logLevel, "OkHttp", logMessage.substring(i, end))
            i = end
        } while (i < newline)
        i++
    }
}

/**
 * Uses the identity hash, so an overridden hashCode does not change the result.
 */
fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))

fun <T> ArrayList<T>?.orEmptyList(): ArrayList<T> = this ?: ArrayList()

/**
 * 上报统计事件，值为空时不上报
 */
fun trackEvent(eventId: String, key: String?, value: String?) {
    // A null value drops the event entirely. eventId is passed twice, as the event id and as the
    // following string argument, and key may be null in the map.
    if (value != null) {
        val map = HashMap<String?, Any>()
        map[key] = value
        TCAgent.onEvent(ChatApplication.getInstance(), eventId, eventId, map)
    }
}

@Throws(IOException::class)
fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // A transform takes precedence when given. Otherwise CharSequences and null are appended
    // directly (null as the text "null"), Chars as single characters, and anything else through
    // toString.
    when {
        transform != null -> append(transform(element))
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * 获取越界位置的模拟指示器位置数据
 */
fun getImitativePositionData(positionDataList: List<PositionData>, index: Int): PositionData {
    // Indexes outside the list get a box extrapolated from the nearest end by whole widths. With
    // the last of three items at mLeft 200 and width 100, index 4 gives offset 2 and mLeft 400;
    // index -1 shifts the first item one width left. Vertical values are copied unchanged, and the
    // list must not be empty.
    if (index >= 0 && index <= positionDataList.size - 1) {
        return positionDataList[index]
    }
    val result = PositionData()
    val referenceData: PositionData
    var offset = index
    if (index < 0) {
        referenceData = positionDataList[0]
    } else {
        offset = index - positionDataList.size + 1
        referenceData = positionDataList[positionDataList.size - 1]
    }
    result.mLeft = referenceData.width() * offset + referenceData.mLeft
    result.mTop = referenceData.mTop
    result.mRight = referenceData.width() * offset + referenceData.mRight
    result.mBottom = referenceData.mBottom
    result.mContentLeft = referenceData.width() * offset + referenceData.mContentLeft
    result.mContentTop = referenceData.mContentTop
    result.mContentRight = referenceData.width() * offset + referenceData.mContentRight
    result.mContentBottom = referenceData.mContentBottom
    return result
}

fun checkArgumentNotNull(value: Any?, message: String?) {
    if (value == null) {
        throw IllegalArgumentException(message)
    }
}

/**
 * 解析JSON，失败返回null
 */
fun <T> parseJson(json: String?, type: Class<T>): T? {
    // Any parse failure is printed and turned into null, so a null result does not show whether
    // the JSON was malformed.
    return try {
        GsonUtils.fromJson(GsonUtils.getGson(), json, type)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

/**
 * 以追加方式打开文件 Sink
 */
fun File.appendingSink(): Sink = FileOutputStream(this, true).sink()

/**
 * 获取对应的包装类型 Class
 */
fun <T : Any> KClass<T>.javaObjectClass(): Class<T> {
    // Reads the Java class behind the KClass and maps primitives to their wrapper classes, so
    // Int::class gives java.lang.Integer instead of int; non-primitive classes pass through.
    val thisJClass = (this as ClassBasedDeclarationContainer).jClass as Class<T>
    if (!thisJClass.isPrimitive) {
        return thisJClass
    }
    return when (thisJClass.name) {
        "double" -> Class.forName("java.lang.Double")
        "int" -> Class.forName("java.lang.Integer")
        "byte" -> Class.forName("java.lang.Byte")
        "char" -> Class.forName("java.lang.Character")
        "long" -> Class.forName("java.lang.Long")
        "void" -> Class.forName("java.lang.Void")
        "boolean" -> Class.forName("java.lang.Boolean")
        "float" -> Class.forName("java.lang.Float")
        "short" -> Class.forName("java.lang.Short")
        else -> thisJClass
    } as Class<T>
}

fun checkStateNotNull(value: Any?, name: String?) {
    if (value == null) {
        throw IllegalStateException("$name is null")
    }
}

/**
 * 将 V2TIMMessage 转换为 ViewMessageModel
 * 图片消息会额外填充宽高和各尺寸图片地址
 */
fun V2TIMMessage.toViewMessageModel(): ViewMessageModel {
    // 根据消息类型抽离转换
    val model = when (this.elemType) {
        // For images sent from this device with a local path, the size comes from decoding only
        // the file's bounds, and all three URLs point at the local file. A path that FileUtils
        // cannot turn into a File gives 0 by 0.
        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
            ViewMessageModel(this, MessageType.IMAGE).apply {
                if (isSelf && this@toViewMessageModel.imageElem.path.orEmpty().isNotEmpty()) {
                    val path = FileUtils.getFileByPath(this@toViewMessageModel.imageElem.path)
                    val imgSize = if (path == null) {
                        intArrayOf(0, 0)
                    } else {
                        val bitmapOptions = BitmapFactory.Options()
                        // inJustDecodeBounds fills outWidth and outHeight without allocating
                        // pixels; an unreadable file leaves both at -1.
                        bitmapOptions.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(path.absolutePath, bitmapOptions)
                        intArrayOf(bitmapOptions.outWidth, bitmapOptions.outHeight)
                    }
                    this.imgWidth = imgSize[0]
                    this.imgHeight = imgSize[1]
                    this.thumbUrl = this@toViewMessageModel.imageElem.path
                    originUrl = this@toViewMessageModel.imageElem.path
                    largeUrl = this@toViewMessageModel.imageElem.path
                }
            }
        }
        else -> {
            ViewMessageModel(this, this.getMessageType())
        }
    }

    // Remote values then override the local ones whenever the image list has a thumbnail. Without
    // a thumbnail, whatever the first step set stays.
    when (this.elemType) {
        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
            val thumb: V2TIMImageElem.V2TIMImage? =
                this.imageElem.imageList?.takeIf { it.isNotEmpty() }?.find {
                    it.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB
                }
            // 有缩略图时以缩略图宽高为准，原图和大图缺失时依次回退
            if (thumb != null) {
                model.imgWidth = thumb.width
                model.imgHeight = thumb.height
                model.thumbUrl = thumb.url

                val origin = this.imageElem.imageList?.takeIf {
                    it.isNotEmpty()
                }?.find { it.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN }
                // The fallbacks chain: a missing origin image uses the thumbnail URL, and a
                // missing large image uses whatever originUrl ended up as.
                model.originUrl = origin?.url ?: model.thumbUrl

                val large = this.imageElem.imageList?.takeIf {
                    it.isNotEmpty()
                }?.find { it.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE }
                model.largeUrl = large?.url ?: model.originUrl
            }
        }
        else -> {
        }
    }
    return model
}

/**
 * 双缓冲区局部匹配函数
 * 比较两个字节数组的指定范围内的内容是否相等
 * @param aOffset 当前数组（this）的起始偏移量
 * @param b 要比较的另一个数组
 * @param bOffset 要比较的数组的起始偏移量
 * @param byteCount 要比较的字节数
 * @return 如果指定范围内的内容相等返回true，否则返回false
 */
fun ByteArray.rangeEquals(
    aOffset: Int,
    b: ByteArray,
    bOffset: Int,
    byteCount: Int
): Boolean {
    // There are no bounds checks, so both ranges must lie inside their arrays or indexing throws;
    // byteCount 0 returns true.
    for (i in 0 until byteCount) {
        if (this[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}

/**
 * 获取URL的最后一个路径段
 */
fun String?.getLastPathSegment(): String {
    // Empty pieces from trailing slashes are dropped, so "a/b/" gives "b", and a string of only
    // slashes gives the empty string. Query strings are not removed.
    if (this == null || isEmpty()) {
        return ""
    } else {
        val segments = this.split("/").dropLastWhile { it.isEmpty() }
        val size = segments.size
        if (size > 0) {
            return segments[size - 1]
        }
    }
    return ""
}

/**
 * 以 observeForever 方式注册观察者，并在 owner 的生命周期上注册移除观察者的回调
 */
fun <T> LiveData<T>.observeForeverWithOwner(owner: LifecycleOwner, observer: Observer<in T>) {
    // Unlike observe(owner, ...), observeForever delivers changes even while the owner is stopped.
    // The wrapper is the instance registered, so removal has to use that same wrapper, which the
    // destroy callback holds.
    val wrapper = app.common.ObserverWrapper(observer)
    observeForever(wrapper)
    // 页面销毁时移除观察者，避免内存泄露
    owner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            this@observeForeverWithOwner.removeObserver(wrapper)
        }
    })
}

/**
 * 设置View的可见性
 * @param isVisible 是否可见，true设置为VISIBLE，false设置为GONE
 */
fun View.setVisible(isVisible: Boolean) {
    this.visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

inline fun copyBytes(src: ByteArray, srcOffset: Int, dst: ByteArray, dstOffset: Int, byteCount: Int) {
    System.arraycopy(src, srcOffset, dst, dstOffset, byteCount)
}

/**
 * 格式化消息字符串，将 {} 替换为参数
 */
fun <T> formatMessage(message: String, args: Array<out T>): String {
    // Each {} becomes %s, and String.format fills them in order using Locale.ENGLISH. Too few args
    // raise an IllegalFormatException and give the error text, extra args are ignored, and a
    // literal % in message is read as a format specifier.
    return try {
        String.format(Locale.ENGLISH, message.replace(Regex("\\{\\}"), "%s"), *args)
    } catch (e: PatternSyntaxException) {
        "log message error : " + e.message
    } catch (e: IllegalFormatException) {
        "log message error : " + e.message
    }
}

/**
 * 统一处理订阅方法中的未捕获异常
 */
fun reportUnhandledError(throwable: Throwable?) {
    // A null throwable becomes a NullPointerException. The listed types pass through as they are
    // and any other is wrapped in UndeliverableException; the result is printed and handed to the
    // current thread's uncaught-exception handler.
    val t = throwable ?: NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    val t2 = if (t is io.reactivex.exceptions.OnErrorNotImplementedException ||
        t is io.reactivex.exceptions.MissingBackpressureException ||
        t is java.lang.IllegalStateException ||
        t is NullPointerException ||
        t is IllegalArgumentException ||
        t is io.reactivex.exceptions.CompositeException) {
        t
    } else {
        io.reactivex.exceptions.UndeliverableException(t)
    }
    t2.printStackTrace()
    Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, t2) }
}

/**
 * 协程挂起版切换调用上下文
 */
suspend fun <T> withContextAndSuspend(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)

/**
 * 将迭代器转换为只能遍历一次的序列
 * @return 约束一次性序列
 */
fun <T> Iterator<T>.asSequenceConstrained(): Sequence<T> = Sequence { this }.constrainOnce()

/**
 * 获取File不包含拓展名的名称
 */
fun File.getNameWithoutExtension(): String {
    // Cuts at the last dot: "a.tar.gz" gives "a.tar", and ".hidden" gives the empty string.
    val fileName = this.name
    val index = fileName.lastIndexOf(".")
    return if (index != -1) {
        fileName.substring(0, index)
    } else {
        fileName
    }
}

/**
 * 处理权限结果
 * @param permissions 权限
 * @param grantResults 权限结果
 * @param callback 回调
 */
inline fun Activity.handlePermissionResult(
    permissions: Array<String>,
    grantResults: IntArray,
    callback: PermissionUtil.PermissionCallback
) {
    // Collects the position of every result that was not granted. If there are none, including an
    // empty grantResults, onSuccess runs; otherwise the denied ones are checked in order for a
    // rationale.
    val sizeOfDeniedPermission = grantResults.size
    val indexes = ArrayList<Int>()
    if (sizeOfDeniedPermission > 0) {
        for (i in 0 until sizeOfDeniedPermission) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                indexes += i
            }
        }
    }
    if (indexes.size == 0) {
        callback.onSuccess()
    } else {
        requestPermissionsRecursive(this, callback, permissions, indexes, 0)
    }
}

/**
 * 获取Vivo OAID
 * @param context 上下文
 * @return Vivo OAID，不支持时返回null
 */
fun getOaidFromVivo(context: Context): String? {
    // Calls the helper's a(context) first and reads the static h field only when the static b flag
    // is set. When h is null it calls b(0, null), registers a content observer for the identifier
    // URI only while c is still null, and reads h again; an unset flag returns null.
    val vivoOUIDHelper = i3.c.b.b.a.c.a(context)
    var oaid: String? = null
    if (i3.c.b.b.a.c.b) {
        oaid = i3.c.b.b.a.c.h
        if (oaid == null) {
            vivoOUIDHelper.b(0, null)
            // 首次获取时注册 OAID 变化的监听
            if (i3.c.b.b.a.c.c == null) {
                val appContext = i3.c.b.b.a.c.a
                i3.c.b.b.a.c.c = i3.c.b.b.a.d(i3.c.b.b.a.c.i, 0, null)
                appContext.contentResolver.registerContentObserver(
                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                    true,
                    i3.c.b.b.a.c.c
                )
            }
            oaid = i3.c.b.b.a.c.h
        }
    }
    return oaid
}

/**
 * 将 Continuation 转换为可取消的续体，优先复用已有实例
 * @param T 返回值类型
 */
internal fun <T> Continuation<T>.asCancellableContinuation(): CancellableContinuationImpl<T> = when (this) {
    is DispatchedContinuation<*> -> {
        // A DispatchedContinuation may hold a reusable CancellableContinuationImpl, which is
        // claimed and reset here. A new instance with resume mode 0 is made when none is available
        // or the reset fails.
        val cont = (this as DispatchedContinuation<T>).claimReusableCancellableContinuation()
        when {
            cont == null -> CancellableContinuationImpl(this, 0)
            !cont.resetStateReusable() -> {
                CancellableContinuationImpl(this, 0) // 状态重置失败时新建
            }
            else -> cont
        }
    }
    else -> CancellableContinuationImpl(this, 0)
}

/**
 * 打开邮件客户端
 */
fun openEmailClient(context: Context, emailUrl: String) {
    // Only a mailto: link keeps its address; any other text opens a compose screen with no
    // recipient.
    val emailToUri = if (emailUrl.startsWith("mailto:")) { // 已是 mailto: 地址
        Uri.parse(emailUrl)
    } else { // 否则不指定收件人
        Uri.parse("mailto:")
    }
    val handlerList = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_SENDTO, emailToUri), 0)
    val pns = mutableListOf<String>()
    val its = mutableListOf<Intent?>()
    // Handlers are reduced to unique package names. The launch intents gathered here are used only
    // to tell whether any mail app exists.
    handlerList.forEach {
        val cn = it.activityInfo
        val pn = cn.packageName
        if (!pns.contains(pn)) {
            pns += pn
            val launchIntent = context.packageManager.getLaunchIntentForPackage(pn)
            its += launchIntent
        }
    }
    if (its.isNotEmpty()) {
        val emailIntent = Intent(Intent.ACTION_SENDTO, emailToUri).also {
            it.putExtra(Intent.EXTRA_TEXT, "")
        }
        // The chooser lists the apps that handle ACTION_SENDTO for the Uri, under the given title
        // string.
        val intent: Intent? = Intent.createChooser(emailIntent, context.getString(R.string.webview_select_email_app))
        intent?.let {
            context.startActivity(it)
        } ?: ToastUtils.showShort(R.string.not_set_default_email_app)
    } else {
        ToastUtils.showShort(R.string.not_set_default_email_app)
    }
}

inline fun MagicIndicator.bindViewPager(viewPager: ViewPager) {
    ViewPagerHelper.bind(this, viewPager)
}

/**
 * 将 String 转换为拼音
 * @return 拼音字符串
 */
inline fun String?.toPinyin(): String {
    // Each character is transliterated separately by ICU: Han characters become Latin pinyin,
    // accents are then stripped to ASCII, and the whole result is lowercased. android.icu needs
    // API 24.
    if (this == null) return ""
    if (this.isEmpty()) return this
    val builder = StringBuffer()
    for (i in this.indices) {
        builder.append(android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(this[i].toString()))
        if (i != this.length - 1) {
            builder.append("")
        }
    }
    return builder.toString().lowercase(Locale.getDefault())
}

/**
 * 将元素追加到列表形式的值中
 * @param e 要添加的元素
 * @return 原值为空时返回该元素，否则返回包含元素的列表
 */
inline fun Any?.appendToList(e: Any?): Any? {
    // Grows a value into a list lazily. Starting from null, the first call returns e1 itself, the
    // second makes a new list [e1, e2], and the third appends e3 to that same list in place.
    return when {
        this == null -> e
        this is ArrayList<*> -> {
            (this as ArrayList<Any?>).apply { add(e) }
        }
        else -> {
            return ArrayList<Any?>(4).apply {
                add(this@appendToList)
                add(e)
            }
        }
    }
}

/**
 * 模糊化Bitmap
 * @param context 上下文
 * @param mBitmap 原始Bitmap，结果写回该Bitmap
 * @param radius 模糊半径
 * @return 模糊后的Bitmap
 */
fun blurBitmap(context: Context, mBitmap: Bitmap, radius: Int): Bitmap {
    // The input allocation is made from the bitmap and blurred into a second allocation of the
    // same type, which is copied back. The original pixels are therefore overwritten and the same
    // Bitmap returned. ScriptIntrinsicBlur accepts radii only above 0 and up to 25, and U8_4
    // expects four bytes per pixel, as in ARGB_8888.
    var rs: RenderScript? = null
    var input: Allocation? = null
    var output: Allocation? = null
    var blur: ScriptIntrinsicBlur? = null
    return try {
        rs = RenderScript.create(context)
        rs.setMessageHandler(RenderScript.RSMessageHandler())
        input = Allocation.createFromBitmap(
            rs,
            mBitmap,
            Allocation.MipmapControl.MIPMAP_NONE,
            Allocation.USAGE_SCRIPT
        )
        output = Allocation.createTyped(rs, input.type)
        blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        blur.setInput(input)
        blur.setRadius(radius.toFloat())
        blur.forEach(output)
        output.copyTo(mBitmap)
        mBitmap
    } finally {
        // The native objects are released in finally, whether or not the blur succeeded.
        rs?.let { RenderScript.releaseAllContexts() }
        input?.destroy()
        output?.destroy()
        blur?.destroy()
    }
}

/**
 * 获取系统属性
 * @param key 系统属性键
 * @param default 系统属性默认值
 * @return 系统属性值
 */
inline fun getSystemPropertyOrDefault(key: String, default: String): String {
    // android.os.SystemProperties is a hidden platform class, so it is reached through reflection;
    // get(key, default) is static, so the receiver passed to invoke is ignored. Any failure prints
    // the trace and returns default.
    return try {
        //获取SystemProperties的字节码
        val clsSysProp = Class.forName("android.os.SystemProperties")
        //查找指定方法
        val method = clsSysProp.getMethod("get", String::class.java, String::class.java)
        //反射执行方法
        method.invoke(clsSysProp, key, default) as String
    } catch (e: Exception) {
        e.printStackTrace()
        default
    }
}

/**
 * 确保值为正数，否则抛出异常
 * @param value 要检查的值
 * @throws IllegalArgumentException 当值小于等于0时抛出
 */
fun requirePositiveInt(value: Int, message: String?): Int {
    if (value <= 0) {
        throw IllegalArgumentException("$message may not be negative or zero")
    }
    return value
}

/**
 * The font is loaded from assets on every call; a null view does nothing.
 */
inline fun setBoldTypeface(view: TextView?) {
    view?.let {
        val boldFont: Typeface = Typeface.createFromAsset(view.context.assets, "font/roboto_bold.ttf")
        view.typeface = boldFont
    }
}

/**
 * 获取文件 Uri
 * 根据 Android 版本适配 FileProvider
 */
inline fun getFileUri(context: Context, file: File): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    FileProvider.getUriForFile(
        context,
        Objects.requireNonNull(Setting.fileProviderAuthority, "Setting.fileProviderAuthority must not be null."),
        file
    )
} else {
    Uri.fromFile(file)
}

/**
 * 依次检查被拒绝的权限
 * @param callback 权限结果回调
 * @param permissions 权限
 * @param indexes 被拒绝权限的索引
 * @param index 当前检查位置
 */
fun requestPermissionsRecursive(
    app: Activity,
    callback: PermissionUtil.PermissionCallback,
    permissions: Array<String>,
    indexes: List<Int>,
    index: Int
) {
    // Walks the denied positions starting at index. The first permission for which the system
    // suggests a rationale triggers onShouldShow and stops the walk; if none does, onFailed runs
    // once at the end. indexes must not be empty.
    val realIndex = indexes[index]
    val shouldShow = app.shouldShowRequestPermissionRationale(permissions[realIndex])
    if (shouldShow) {
        callback.onShouldShow()
        return
    }

    if (index < indexes.size - 1) {
        requestPermissionsRecursive(app, callback, permissions, indexes, index + 1)
    } else {
        callback.onFailed()
    }
}

/**
 * 创建呼吸灯动画（同时缩放X和Y）
 * @param value 缩放关键帧
 * @param duration 时间
 * @param repeatCount 重复次数
 * @return AnimatorSet
 */
fun View.createBreatheAnimator(
    vararg value: Float,
    duration: Long = 1000,
    repeatCount: Int = -1
): AnimatorSet {
    // Both scale animators share the keyframes, linear timing, duration and repeat count, and they
    // play together; -1 repeats forever. The set is returned unstarted, so the caller starts it
    // and must cancel it to stop an endless loop.
    val alphaDownAnim = AnimatorSet()
    val scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", *value)
        .apply {
            interpolator = LinearInterpolator()
            this.repeatCount = repeatCount
            this.duration = duration
        }
    val scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", *value)
        .apply {
            interpolator = LinearInterpolator()
            this.repeatCount = repeatCount
            this.duration = duration
        }
    return alphaDownAnim.apply {
        play(scaleXAnim).with(scaleYAnim)
    }
}

/**
 * 处理协程异常
 * @param context 协程上下文
 * @param exception 异常
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // A CoroutineExceptionHandler in the context gets the exception first. If that handler throws
    // something else, the new failure is wrapped with the original attached as suppressed and sent
    // to the global handler; with no handler in the context, the global handler receives the
    // original.
    try {
        // use the specified handler
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        // if the specified handler had thrown an exception
        var newException = exception
        if (exception !== t) {
            newException = RuntimeException("Exception while trying to handle coroutine exception", t)
            newException.addSuppressedThrowable(exception)
        }
        handleUncaughtCoroutineException(context, newException)
        return
    }
    // Otherwise use the default
    handleUncaughtCoroutineException(context, exception)
}

/**
 * 异常完成状态转换为失败结果，其余原样返回
 * @param state 协程状态
 */
fun <T> recoverResult(state: Any?, uCont: Continuation<T>): Any? =
    if (state is CompletedExceptionally) createFailure(state.cause) else state

/**
 * 包装为带缓冲的 Sink
 */
fun Sink.buffer(): BufferedSink = okioBuffer()

/**
 * 包装为带缓冲的 Source
 */
fun Source.buffer(): BufferedSource = okioBuffer()

/**
 * hash结果聚合
 */
inline fun Int.combineHash(other: Any?): Int = 37 * this + (other?.hashCode() ?: 0)

/**
 * 回收Bitmap
 * @param bitmap Bitmap
 */
fun recycleBitmap(bitmap: Bitmap?) {
    // Only a live bitmap is recycled, so repeated calls do not throw, but the bitmap must not be
    // drawn afterwards. System.gc is requested on every call, even for null.
    if (bitmap != null && !bitmap.isRecycled) {
        bitmap.recycle()
    }
    System.gc()
}

/**
 * 解析十六进制数字
 * @throws IOException 当数字不是十六进制时抛出异常
 */
@Throws(IOException::class)
fun parseHexDigit(byteValue: Byte): Int {
    // Character.digit accepts 0-9, a-f and A-F. The byte is converted to a char, so negative bytes
    // map to high code points and fail.
    val digit = Character.digit(byteValue.toInt().toChar(), 16)
    if (digit == -1) {
        throw IOException("Invalid quoted printable encoding: not a valid hex digit: $byteValue")
    }
    return digit
}

/**
 * 扫描多个媒体文件
 */
inline fun Context.scanMediaFiles(vararg files: File) {
    // Each file gets its own scan call, with no MIME type and no completion callback, through the
    // application context so no activity is held.
    for (file in files) {
        MediaScannerConnection.scanFile(
            applicationContext,
            arrayOf(file.absolutePath),
            null,
            null
        )
    }
}

/**
 * 构造默认的 自定义消息
 * @param payload 消息内容
 * @param viewMessageType 消息类型
 * @return 构造的 V2TIMMessage 对象
 */
fun buildCustomMessage(
    payload: String,
    viewMessageType: MessageType
): V2TIMMessage {
    // payload becomes the message data as bytes, the description is empty, and the type's value
    // goes into the extension, which getMessageType reads back to recover the type.
    val v2TIMManager = V2TIMManager.getMessageManager()
    return v2TIMManager.createCustomMessage(
        payload.toByteArray(),
        "",
        viewMessageType.value.toByteArray()
    )
}

/**
 * 隐藏键盘
 */
inline fun Activity.hideKeyboard() {
    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
        window.decorView.windowToken,
        0
    )
}

inline fun setRobotoRegular(view: TextView?) {
    view?.let {
        val regularFont: Typeface =
            Typeface.createFromAsset(view.context.assets, "font/roboto_regular.ttf")
        view.typeface = regularFont
    }
}

/**
 * 构造默认的 V2TIMMessage  文字类型
 * @param text 消息内容
 * @return 构造的 V2TIMMessage 对象
 */
fun buildTextMessage(text: String): V2TIMMessage =
    V2TIMManager.getMessageManager().createTextMessage(text)

/**
 * 关键字高亮显示
 * @param textView 控件
 * @param textId 要显示的字符串资源Id
 * @param color 关键字文字颜色
 * @param keywordIds 关键字资源Id数组
 */
inline fun highlightText(textView: TextView, textId: Int, color: String, vararg keywordIds: Int) {
    // Only the first occurrence of each keyword is coloured. A keyword missing from the text gives
    // start -1 and setSpan throws, as does an unparsable colour; either way the catch shows the
    // plain string.
    try {
        val builder = SpannableString(textView.context.getString(textId))
        keywordIds.forEach {
            val keyword = textView.context.getString(it)
            val start = builder.indexOf(keyword)
            val foregroundSpan = ForegroundColorSpan(Color.parseColor(color))
            builder.setSpan(
                foregroundSpan,
                start,
                start + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = builder
    } catch (e: Exception) {
        textView.text = textView.context.getString(textId)
    }
}

/**
 * 按恢复模式恢复续体
 * @param task 待恢复的任务
 * @param delegate 委托对象
 * @param resumeMode 恢复模式：0 直接恢复，1 可取消恢复，2 在当前线程上下文中恢复
 */
@OptIn(InternalCoroutinesApi::class)
internal fun <T> dispatchResume(task: DispatchedTask<T>, delegate: Continuation<T>, resumeMode: Int) {
    // The task's state is turned back into a Result: CompletedExceptionally becomes a failure with
    // its cause, and anything else a success through getSuccessfulResult. Mode 0 resumes directly
    // and 1 through the cancellable path. Mode 2 runs the inner continuation on the current thread
    // with its thread-context elements installed, restoring them in finally.
    val state = task.takeState()
    val exception = (state as? CompletedExceptionally)?.cause
    val result: Result<T> = if (exception != null) Result.failure(exception) else Result.success(task.getSuccessfulResult<T>(state))
    when (resumeMode) {
        0 -> delegate.resumeWith(result)
        1 -> delegate.resumeCancellableWith(result)
        2 -> {
            val undispatched = delegate as DispatchedContinuation<T>
            val context = undispatched.context
            // 在更新后的线程上下文中恢复
            val oldValue = updateThreadContext(context, undispatched.countOrElement)
            try {
                undispatched.continuation.resumeWith(result)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        }
        else -> error("Invalid mode $resumeMode")
    }
}

/**
 * 通过 OpenID 服务获取 OUID，不能在主线程调用
 * @param context 上下文
 * @return OUID，获取失败返回空字符串
 */
fun getOuid(context: Context): String {
    // isSdkInitialized must be set beforehand, and the call must come from a worker thread; the
    // main-thread check runs inside the lock.
    if (!isSdkInitialized) {
        throw RuntimeException("SDK Need Init First!")
    }
    val helper = i3.c.a.a.a.a.b.b.a
    val applicationContext = context.applicationContext
    // Holding the helper's lock serialises callers, so concurrent requests wait for one another.
    return synchronized(helper) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot run on MainThread")
        }
        // When the helper's a_4 field is null, the service is bound with an explicit component and
        // the thread waits up to 3000 ms on helper.d. a_4 is then checked again: still null gives
        // the empty string, and a RemoteException from the lookup also gives the empty string.
        if (helper.a_4 == null) {
            val intent = Intent()
            intent.component = ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService")
            intent.action = "action.com.heytap.openid.OPEN_ID_SERVICE"
            if (applicationContext.bindService(intent, helper.e, Context.BIND_AUTO_CREATE)) {
                // 等待服务连接，最多3秒
                synchronized(helper.d) {
                    try {
                        (helper.d as java.lang.Object).wait(3000L)
                    } catch (ex: InterruptedException) {
                        ex.printStackTrace()
                    }
                }
            }
            if (helper.a_4 == null) {
                ""
            } else {
                try {
                    helper.a(applicationContext, "OUID")
                } catch (ex: RemoteException) {
                    ex.printStackTrace()
                    ""
                }
            }
        } else {
            try {
                helper.a(applicationContext, "OUID")
            } catch (ex: RemoteException) {
                ex.printStackTrace()
                ""
            }
        }
    }
}

/**
 * 检查屏幕坐标点是否在View内
 * @param x 点的x坐标
 * @param y 点的y坐标
 * @return 点是否在视图内
 */
inline fun View.isPointInView(x: Int, y: Int): Boolean {
    // Compares against the view's on-screen rectangle, so x and y must be raw screen coordinates
    // such as MotionEvent.rawX, not view-local ones; the edges count as inside.
    val location = IntArray(2)
    getLocationOnScreen(location)
    val left = location[0]
    val top = location[1]
    val right = left + width
    val buttom = top + height
    // 判断点是否在view的区域内
    return left <= x && right >= x
            && top <= y && buttom >= y
}

/**
 * 挂起等待请求返回 ResponseModel
 * @return 响应结果
 */
suspend fun <T> retrofit2.Call<ResponseModel<T>>.awaitResponse(): ResponseModel<T> {
    // Suspends until ResponseCallback resumes the continuation. suspendCoroutine is not
    // cancellable, so cancelling the caller does not cancel the enqueued call.
    return suspendCoroutine { continuation ->
        enqueue(ResponseCallback(continuation as Continuation<ResponseModel<*>>) as retrofit2.Callback<ResponseModel<T>>)
    }
}

/**
 * 在数组中查找指定字节的索引
 * @param byte 字节
 * @return 字节索引，不存在返回-1
 */
fun ByteArray.indexOfByte(byte: Byte): Int {
    for (index in this.indices) {
        if (byte == this[index]) return index
    }
    return -1
}

/**
 * 调用 Scheduler 的 Callable，异常时包装后抛出
 * @param callable Callable<Scheduler>
 * @return Scheduler
 */
fun callSchedulerCallable(callable: Callable<io.reactivex.Scheduler>): io.reactivex.Scheduler =
    try {
        // A null Scheduler becomes a NullPointerException with that message. That exception, like
        // any other throwable from the call, goes through ExceptionHelper.wrapOrThrow before being
        // thrown.
        Objects.requireNonNull(callable.call(), "Scheduler Callable result can't be null")
    } catch (ex: Throwable) {
        throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(ex)
    }

/**
 * 在数组中查找指定元素的索引
 * @param element 元素
 * @return 元素索引，不存在返回-1
 */
fun <T> Array<out T>.indexOfElement(element: T): Int {
    // Null is searched for with a separate == null scan. Other elements are compared with the
    // searched element on the left, so its equals decides a match.
    if (element == null) {
        for (index in indices) {
            if (this[index] == null) return index
        }
    } else {
        for (index in indices) {
            if (element == this[index]) return index
        }
    }
    return -1
}

/**
 * 创建旋转动画
 * @param from 起始角度
 * @param to 结束角度
 * @param duration 时长
 * @param repeatCount 重复次数
 * @return ObjectAnimator
 */
inline fun View.createRotationAnimator(
    from: Float = 0f,
    to: Float = 360f,
    duration: Long = 3000L,
    repeatCount: Int = -1
): ObjectAnimator {
    // The defaults give one linear full turn every 3 seconds, repeating forever (-1); the animator
    // is returned unstarted.
    val valueOf = ObjectAnimator.ofFloat(this, "rotation", from, to)
    valueOf.repeatCount = repeatCount
    valueOf.interpolator = LinearInterpolator()
    valueOf.duration = duration
    return valueOf
}

/**
 * 取消上下文中的任务
 * @param cause 异常
 */
inline fun CoroutineContext.cancelCoroutineJob(cause: CancellationException? = null) {
    // A context without a Job is left untouched.
    this[Job]?.cancel(cause)
}

/**
 * 打印信息
 * @param tag 日志标签
 * @param message 提示信息
 * @param args 参数列表
 */
fun <T> logInfo(tag: String?, message: String, vararg args: T) {
    Log.i(tag, formatMessage(message, args))
}

/**
 * 将容量调整为不小于它的2的幂
 * @return 调整后的容量
 */
fun Int.nextPowerOfTwo(): Int {
    // Rounds up to a power of two: for 5, 5 - 1 = 4 has 29 leading zeros, so the result is 1 shl 3
    // = 8. Exact powers stay the same, 8 gives 8, and 1 gives 1.
    return 1 shl (32 - Integer.numberOfLeadingZeros(this - 1))
}

/**
 * 协程取消任务
 */
inline fun Job.cancelJob(cause: CancellationException? = null) = cancel(cause)

/**
 * 设置底部Dialog
 * @param alpha 透明度
 */
inline fun Dialog.setupBottomDialog(alpha: Float = 0.0f) {
    // With the default alpha of 0, the dim flag is set but dims nothing. The window spans the full
    // width at the bottom with no padding.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setCanceledOnTouchOutside(true)
    window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
    window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    window!!.setDimAmount(alpha)
    window!!.setGravity(Gravity.BOTTOM)
    window!!.decorView.setPadding(0, 0, 0, 0)
    window!!.setWindowAnimations(R.style.bottom_dialog_animation)
    window!!.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

/**
 * 发送消息
 * @param receiverId 接收方用户ID
 */
fun V2TIMMessage.sendMessage2(
    receiverId: Int
) {
    // The receiver id is sent as its decimal string, with no group id, priority 0, online-only off
    // and no offline push info; SendMessageCallback receives the outcome.
    V2TIMManager.getMessageManager().sendMessage(
        this,
        receiverId.toString(),
        null,
        0,
        false,
        null,
        SendMessageCallback()
    )
}

/**
 * 检查并在必要时请求权限
 * @param activity 当前活动的Activity
 * @param permissions 请求的权限数组
 * @return 是否已全部授权
 */
inline fun checkAndRequestPermissions(
    activity: Activity,
    vararg permissions: String
): Boolean {
    // Only the missing permissions are requested, with request code 12. The function returns false
    // immediately while the prompt is showing; the answer arrives later in
    // onRequestPermissionsResult, where handlePermissionResult can process it.
    val listNeedRequestPermission = mutableListOf<String>()
    var isPermissionGrant = true
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            listNeedRequestPermission.add(permission)
            isPermissionGrant = false
        }
    }
    if (!isPermissionGrant) {
        ActivityCompat.requestPermissions(
            activity,
            listNeedRequestPermission.toTypedArray(),
            12
        )
    }
    return isPermissionGrant
}

/**
 * 加载图片
 * @receiver ImageView
 * @param uri 图片路径
 * @param placeholderResId 默认占位图
 * @param errorResId 错误占位图
 */
inline fun ImageView.loadImageWithPlaceholder(
    uri: Any?,
    placeholderResId: Int,
    errorResId: Int
) {
    // uri can be any model Glide accepts, such as a String, Uri, File or resource id, and the
    // request follows the context's lifecycle.
    Glide
        .with(context)
        .asDrawable()
        .load(uri)
        .placeholder(placeholderResId)
        .error(errorResId)
        .into(this)
}

/**
 * 检查响应码是否表示成功
 * @return 响应码为1时返回true
 */
inline fun Int.isSuccessCode(): Boolean {
    return this == 1
}

/**
 * 是否为重定向状态码
 */
fun Int.isRedirectStatus(): Boolean = when (this) {
    // Covers 300 and the redirecting codes 301, 302, 303, 307 and 308; 304 Not Modified is not
    // among them.
    301, 302, 303, 300, 307, 308 -> true
    else -> false
}

/**
 * 颜色是否为亮色
 */
fun Int.isLightColor(): Boolean {
    // 按 (38R + 75G + 15B) / 128 估算亮度
    val lum =
        ((this and 0xff) * 15 + (((0xff00 and this) shr 8) * 75 + ((this and 0xff0000) shr 16) * 38)) shr 7
    // The weights 38, 75 and 15 sum to 128, so shr 7 divides by 128 and lum stays within 0..255.
    // White gives 255 and counts as light; pure red gives 38 * 255 / 128 = 75 and does not.
    return lum > 200
}

/**
 * Int转换为byte[]
 */
fun Int.intToBytes():ByteArray{
    // Little-endian: 0x12345678 gives [0x78, 0x56, 0x34, 0x12].
    var b = ByteArray(4)
    b[0] =(this and 0xff).toByte()
    b[1] =(this shr 8 and 0xff).toByte()
    b[2] =(this shr 16 and 0xff).toByte()
    b[3] =(this shr 24 and 0xff).toByte()
    return b
}

/**
 * 根据元素个数计算哈希表初始容量
 */
fun Int.growCapacity(): Int = when {
    // Sizes a hash map so that n entries fit under the 0.75 load factor: 12 gives 12 / 0.75 + 1 =
    // 17. Values below 3 just add one, negatives pass through, and from 2^30 upward the result is
    // Int.MAX_VALUE.
    this < 0 -> this
    this < 3 -> this + 1
    this < 1073741824 -> (this / 0.75F + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

/**
 * Short转换为byte[]
 */
fun Short.shortToBytes():ByteArray{
    // Also little-endian: 0x1234 gives [0x34, 0x12].
    var b = ByteArray(2)
    b[0] =(this.toInt()).toByte()
    b[1] =(this.toInt() shr 8).toByte()
    return b
}

/**
 * Int反转
 */
inline fun Int.reverseBytesInt(): Int =
    (this ushr 24) or (this and 0xff0000 ushr 8) or (this and 0xff00 shl 8) or (this shl 24)

/**
 * Long反转
 */
inline fun Long.reverseBytesLong(): Long =
    this and 0xFF shl 56 or (this and 0xFF00 shl 40) or (this and 0xFF0000 shl 24) or (this and 0xFF000000 shl 8) or (this and 0xFF00000000 ushr 8) or (this and 0xFF0000000000 ushr 24) or (this and 0xFF000000000000 ushr 40) or (this and 0xffffffffffffffL.inv() ushr 56)

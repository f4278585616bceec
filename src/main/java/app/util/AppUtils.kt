/*
 * Collects stateless Android helpers that activities call directly: package lookups, clipboard and
 * share intents, a feedback e-mail with device diagnostics, a rating dialog, theme and display
 * queries, and reading text from assets or files. The functions do not call one another. The only
 * shared mutable state is the three public string tables, which are built once when the object is
 * first accessed. Most failures are absorbed inside each function and surface as a null return, a
 * Toast or a fallback intent instead of an exception. Functions marked @JvmStatic can be called
 * from Java as static methods without going through INSTANCE.
 */
package app.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.dialog.AppRatingDialog
import app.dialog.RatingDialogSettings
import app.dialog.RatingFeedbackListener
import model.Entry
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.ArrayList

/**
 * A Kotlin object has a single instance that is initialized on first access, so the tables below
 * are created once and shared by every caller for the life of the process.
 */
object AppUtils {

    /**
     * A fixed lookup table exposed as a mutable Array, so assigning to an element changes it for
     * every caller; read it by index only.
     */
    val stringTableOne: Array<String> = arrayOf("", "",
            "", "", "", "",
            "", "", "",
            "", "", "",
            "", "", "", "",
            "", "", "", "", "",
            "", "", "",
            "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "",
            "", "", "",
            "", "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "",
            "", "", "",
            "", "", "", "", "", "",
            "", "", "",
            "", "", "",
            "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "",
            "", "\u2086\u2087\u2088\u2089", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "",
            "", "", "",
            "", "", "", "", "",
            "", "", "")

    /**
     * Independent of the other two tables. Nothing here keeps their lengths or positions in step,
     * so any index must be checked against the table it is used on.
     */
    val stringTableTwo: Array<String> = arrayOf("", "",
            "", "", "", "",
            "", "", "",
            "", "", "",
            "", "", "", "",
            "", "", "", "", "",
            "", "", "",
            "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", "", "",
            "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "",
            "\u2086\u2087\u2088\u2089", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "",
            "", "", "",
            "", "", "", "", "",
            "", "")

    /**
     * A third fixed table, initialized together with the object like the others and shared the
     * same way.
     */
    val stringTableThree: Array<String> = arrayOf("", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "",
            "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "",
            "", "", "", "\u2086\u2087\u2088\u2089", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "",
            "", "", "", "", "",
            "", "")

    /**
     * Asks PackageManager for the package and treats NameNotFoundException as not installed. The
     * returned info is never read, so only whether the call throws decides the result.
     */
    @JvmStatic
    fun isPackageInstalled(context: Context, packageId: String?): Boolean {
        return try {
            // A null packageId throws NullPointerException here, which the catch below does not
            // handle, so callers must pass a non-null id.
            context.packageManager.getPackageInfo(packageId!!, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Empty text shows a long Toast and returns before the clipboard service is touched, so the
     * previous clip stays in place.
     */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        if (text.isEmpty()) {
            Toast.makeText(context, "", Toast.LENGTH_LONG).show()
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The confirmation is shown before the clip is written and includes the copied text
        // itself.
        Toast.makeText(context, "" + text, Toast.LENGTH_SHORT).show()
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
    }

    /**
     * Returns a newly allocated list on every call, holding 99 entries in insertion order, so
     * callers may sort or edit it without affecting later calls.
     */
    @JvmStatic
    fun buildEntryList(): ArrayList<Entry> {
        val list = ArrayList<Entry>()
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("\u27b6\u27b6\u27b6\u27b6\u27b6", "\u27b7\u27b7\u27b7\u27b7\u27b7"))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("\u21ab\u21ab\u21ab\u21ab\u21ab", "\u21ac\u21ac\u21ac\u21ac\u21ac"))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        list.add(Entry("", ""))
        return list
    }

    /**
     * Reads the whole asset into one String. use closes the reader even if readText throws, and
     * Kotlin's bufferedReader defaults to UTF-8. A missing asset or a read error is printed and
     * yields null, so callers must handle null.
     */
    @JvmStatic
    fun readAssetText(activity: AppCompatActivity): String? {
        return try {
            activity.assets.open("")
                .bufferedReader()
                .use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Ensures a chain of directories under the app's private data directory exists and returns the
     * innermost path as a string. Context.dataDir is available from API 24. Each mkdirs result is
     * ignored, so the path is returned even when creation failed; only a thrown exception yields
     * null.
     */
    fun getDataDirPath(context: ContextWrapper): String? {
        return try {
            val appDataDir = context.dataDir.apply { mkdirs() }
            val myDir = File(appDataDir, "").apply {
                if (!exists()) mkdirs()
            }
            // The path is built by string concatenation, and apply returns that same string, so
            // the block creates the directory as a side effect and still hands back the path.
            val buildingBlock = ("${myDir.absolutePath}" + "" + "").apply {
                if (!File(this).exists()) File(this).mkdirs()
            }
            buildingBlock
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    fun showRatingDialog(activity: AppCompatActivity, popup_luncher_count: Int, requestMailResult: ActivityResultLauncher<Intent>) {
        // Returns without building anything when the activity is finishing, so no dialog is
        // attached to a window that is being torn down.
        if (activity.isFinishing) return

        // Several fields are assigned twice below. Plain assignments keep the last value, so the
        // dialog receives the second block's settings: for example, session ends as
        // popup_luncher_count and threshold as 4.0f, rather than 1 and 1.0f.
        val config = RatingDialogSettings()

        // 基本配置
        config.session = 1
        config.threshold = 1.0f
        config.playstoreUrl = "" + activity.packageName
        config.title = activity.getString(2131886372)
        config.positiveText = activity.getString(2131886371)
        config.negativeText = activity.getString(2131886366)
        config.formTitle = activity.getString(2131886367)
        config.submitText = activity.getString(2131886373)
        config.cancelText = activity.getString(2131886368)

        // 高级配置
        config.session = popup_luncher_count
        config.threshold = 4.0f
        config.title = activity.getString(2131886372)
        config.ratingBarColor = 2131034148
        config.positiveText = activity.getString(2131886371)
        config.titleTextColor = 2131034167
        config.positiveTextColor = 2131034172
        config.negativeText = activity.getString(2131886366)
        config.cancelText = activity.getString(2131886368)
        config.formTitle = activity.getString(2131886367)
        config.submitText = activity.getString(2131886373)
        config.negativeTextColor = 2131034980
        // Replaces the first playstoreUrl assignment. Uri.parse followed by toString stores the
        // string form of the parsed URI.
        config.playstoreUrl = Uri.parse("" + activity.packageName).toString()
        config.typeface = ResourcesCompat.getFont(activity, 2131230721)
        // The form listener is given the activity and the caller's launcher, while the dialog
        // itself only receives the settings object.
        config.formListener = RatingFeedbackListener(8, activity, requestMailResult)

        AppRatingDialog(activity, config).show()
    }

    @JvmStatic
    fun isDarkMode(context: Context): Boolean {
        // Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES, so both
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED count as not dark.
        return (context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Multiplies by the display density and truncates toward zero rather than rounding. For
     * example, 10 dp at density 2.625 gives 26.25 and returns 26.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }


    /**
     * Sizes the buffer from available(), which for a regular file estimates the bytes remaining,
     * then fills it with a single read and decodes it as UTF-8. A missing file raises
     * FileNotFoundException, which is an IOException, so it returns null like any other read
     * error.
     */
    fun readFileAsString(filePath: String): String? {
        return try {
            val fileInputStream: InputStream = FileInputStream(filePath)
            val bytes = ByteArray(fileInputStream.available())
            fileInputStream.read(bytes)
            fileInputStream.close()
            String(bytes, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null // Return null in case of an error
        }
    }


    /**
     * Sends feedback as a plain-text ACTION_SEND: the user's content followed by the app version,
     * device and OS details and one permission status. Empty content only shows a Toast. If a
     * specific app is not installed, the message goes through a chooser; otherwise the intent is
     * pinned to a matching activity when one is found. With a launcher, the result comes back to
     * the caller's registered callback; without one, startActivity is used and no result is
     * returned.
     */
    @JvmStatic
    fun sendFeedbackEmail(activity: AppCompatActivity, content: String, createFileSelectionIntent: ActivityResultLauncher<Intent>?) {
        if (content.isNotEmpty()) {
            var emailIntent = Intent(Intent.ACTION_SEND)

            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("")
            )
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")

            val messageInformation: StringBuilder = StringBuilder()

            // Any exception while collecting diagnostics is printed and skipped. Whatever was
            // appended before the failure is still sent with the content.
            try {

                @Suppress("DEPRECATION")
                val packageInfo =
                    activity.packageManager.getPackageInfo(activity.packageName, 0)
                val versionName = packageInfo.versionName
                // longVersionCode exists from API 28 (P); older releases fall back to the
                // deprecated int versionCode, so the appended value is a Long or an Int depending
                // on the device.
                val versionCode =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode

                messageInformation
                    .append("")
                    .append("")
                    .append("\n")

                messageInformation
                    .append("")
                    .append(versionName)
                    .append("")
                    .append(versionCode)
                    .append("")
                    .append("\n")

                messageInformation
                    .append("")
                    .append(Build.MANUFACTURER)
                    .append("")
                    .append(Build.MODEL)
                    .append("")
                    .append(Build.BRAND)
                    .append("")
                    .append("\n")

                messageInformation
                    .append("")
                    .append(Build.VERSION.RELEASE)
                    .append("")
                    .append(Build.VERSION.SDK_INT)
                    .append("")
                    .append("\n")

                // Splits at API 29 between two permission lines. In both branches the appended
                // value is true only when checkSelfPermission reports PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= 29) {
                    messageInformation
                        .append("")
                        .append(
                            activity.checkSelfPermission("") == PackageManager.PERMISSION_GRANTED
                        )
                        .append("\n")
                } else {
                    messageInformation
                        .append("")
                        .append(
                            activity.checkSelfPermission("") == PackageManager.PERMISSION_GRANTED
                        )
                        .append("\n")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }


            // The user's content comes first, followed by a blank line and then the diagnostics.
            // The concatenation turns messageInformation into a String.
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                "" + content + " \n\n " + messageInformation
            )

            emailIntent.setType(ClipDescription.MIMETYPE_TEXT_PLAIN)

            // 指定应用未安装时改用选择器
            try {
                // Serves only as an installed check. If it throws NameNotFoundException, the
                // message goes through a chooser and the method returns before any handler is
                // pinned.
                activity.applicationContext.packageManager
                    .getPackageInfo(
                        "",
                        PackageManager.GET_ACTIVITIES
                    )
            } catch (e: PackageManager.NameNotFoundException) {
                if (createFileSelectionIntent != null) {
                    createFileSelectionIntent.launch(
                        Intent.createChooser(
                            emailIntent,
                            ""
                        )
                    )
                } else {
                    activity.startActivity(emailIntent)
                }
                return
            }

            // 挑选匹配的处理程序
            val packageManager = activity.packageManager
            val resolvedInfos =
                packageManager.queryIntentActivities(emailIntent, 0)
            var best: ResolveInfo? = null
            // The loop does not stop at the first match, so when several handlers match, the last
            // one in queryIntentActivities order is kept.
            for (resInfo in resolvedInfos) {
                if (resInfo.activityInfo.packageName
                        .contains("") ||
                    resInfo.activityInfo.name
                        .lowercase()
                        .endsWith("")
                ) {
                    best = resInfo
                }
            }

            // setClassName makes the intent explicit, so no chooser appears. With no match the
            // intent stays implicit and the system resolves it.
            if (best != null) {
                emailIntent.setClassName(
                    best.activityInfo.packageName,
                    best.activityInfo.name
                )
            }


            if (createFileSelectionIntent != null) {
                createFileSelectionIntent.launch(emailIntent)
            } else {
                activity.startActivity(emailIntent)
            }
        } else {
            // Empty content launches nothing; only this short Toast is shown, using the
            // application context.
            Toast.makeText(
                activity.applicationContext, "",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Empty text shows a long Toast and returns. Otherwise a plain-text ACTION_SEND is wrapped in
     * a chooser so the user picks the target each time. Every exception from launching, including
     * having no matching activity, is caught and dropped, so a failed share shows nothing.
     */
    @JvmStatic
    fun shareText(context: Context, text: String) {
        if (text.isEmpty()) {
            Toast.makeText(context, "", Toast.LENGTH_LONG).show()
            return
        }

        try {
                val i =

                    Intent(Intent.ACTION_SEND)

                with(i) {

                    type = ClipDescription.MIMETYPE_TEXT_PLAIN
                    putExtra(Intent.EXTRA_TEXT, text)

                }
                context.startActivity(
                    Intent.createChooser(
                        i, ""
                    )
                )
            } catch (e: Exception) {
            }
    }


    /**
     * Targets one app by setting the package, so only activities in that package can receive the
     * intent and no chooser appears. If that app is absent, the ActivityNotFoundException becomes
     * a short Toast; other exceptions are not caught and reach the caller.
     */
    @JvmStatic
    fun shareTextToPackage(context: Context, text: String) {
        if (text.isEmpty()) {
            Toast.makeText(context, "", Toast.LENGTH_LONG).show()
            return
        }

        try {
            Intent(Intent.ACTION_SEND).also {
                it.type = ClipDescription.MIMETYPE_TEXT_PLAIN
                it.`package` = ""
                it.putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(it) // 直接启动分享
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    @ColorInt
    fun resolveThemeAttribute(context: Context, @AttrRes attrRes: Int): Int {
        // Passing true for resolveRefs follows resource references down to a final value. data is
        // returned without checking the boolean result, so an attribute missing from the theme
        // leaves data at its default of 0.
        return TypedValue().apply {
            context.theme.resolveAttribute(
                attrRes,
                this,
                true // 是否强制解析颜色值（true 表示返回最终颜色，而不是资源引用）
            )
        }.data
    }

    /**
     * Tries the first URI's intent and falls back to the web URI only when no activity handles the
     * first. If neither has a handler, the second startActivity throws ActivityNotFoundException
     * to the caller.
     */
    fun openAppStorePage(activity: AppCompatActivity, appId: String) {
        val marketUri = Uri.parse("" + appId)
        val webUri = Uri.parse("" + appId)

        val marketIntent = Intent("", marketUri)

        val webIntent = Intent("", webUri)
        try {
            activity.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(webIntent)
        }

    }

}

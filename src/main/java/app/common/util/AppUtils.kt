/*
 * Gathers unrelated helpers in the companion of an abstract class; the only state kept here is a
 * per-thread buffer used by isColorLight. The JSON readers chain together: parsePointList opens
 * each inner array and hands it to parsePoint, whose object form reads coordinates through
 * parseFloatValue. The theme helpers all start from resolveThemeAttribute. validateDependencies
 * sorts a dependency graph to reject duplicate providers and cycles.
 */
package app.common.util

import T5.b_2
import T5.g_2
import prefs.PrefsUtil
import app.notes.events.FeedbackEvent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.text.Html
import android.util.JsonReader
import android.util.JsonToken
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import app.ads.tasks.BillingManager
import billing.ProductInfo
import bus.EventBus
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.internal.ads.zzbun
import com.google.common.base.Strings
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.SendChannel
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.security.cert.Certificate
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import org.json.JSONArray
import org.json.JSONException

abstract class AppUtils {

    @Throws(IOException::class)
    abstract fun writeBytes(index: Int, bytes: ByteArray, count: Int)

    companion object {
        // Created lazily per thread on first use, so isColorLight calls on different threads never
        // write into the same array.
        private val TEMP_ARRAY = ThreadLocal<DoubleArray>()

        // Builds on a copy of the current policy, adding only disk read and write permission, and
        // the finally restores the old policy whether the callable returns or throws. Any
        // Throwable ends in the catch, which calls Y3.j_2.d(), passes the Throwable with a fixed
        // tag to zzbun.zza(context).zzh and returns null, so a null result also means failure.
        @JvmStatic
        fun runWithLaxStrictMode(context: Context, callable: Callable<*>): Any? {
            try {
                val oldPolicy = StrictMode.getThreadPolicy()
                try {
                    val newPolicy = StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskReads()
                        .permitDiskWrites().build()
                    StrictMode.setThreadPolicy(newPolicy)
                    return callable.call()
                } finally {
                    StrictMode.setThreadPolicy(oldPolicy)
                }
            } catch (e: Throwable) {
                Y3.j_2.d()
                zzbun.zza(context).zzh(e, "StrictModeUtil.runWithLaxStrictMode")
                return null
            }
        }

        // A null cause is normal completion, which makes getCompleted() safe; a
        // CancellationException cancels the future, and any other cause becomes its exception. The
        // returned string is only the adapter's debug tag.
        @JvmStatic
        fun toListenableFuture(deferred: Deferred<*>): ListenableFuture<Any?> {
            return CallbackToFutureAdapter.getFuture { completer ->
                deferred.invokeOnCompletion { cause ->
                    when (cause) {
                        null -> completer.set(deferred.getCompleted())
                        is CancellationException -> completer.setCancelled()
                        else -> completer.setException(cause)
                    }
                }

                "Deferred.asListenableFuture"
            }
        }

        /**
         * Returns a proxy of the given interface that forwards calls to [methodHandler],
         * or null when no handler is given.
         */
        @JvmStatic
        fun createProxy(c: Class<*>, methodHandler: InvocationHandler?): Any? {
            // Proxy needs c to be an interface visible from AppUtils's class loader, otherwise
            // newProxyInstance throws IllegalArgumentException.
            if (methodHandler == null) return null
            return c.cast(Proxy.newProxyInstance(
                AppUtils::class.java.classLoader, arrayOf(c), methodHandler))
        }

        /** Focuses [view] and opens the soft keyboard on it. */
        @JvmStatic
        fun showKeyboard(view: View) {
            // Focus comes first because the input method shows the keyboard for the focused view.
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * Returns the MIME type of [uri]: the one its content provider gives, else the one of its
         * file extension, else the wildcard type.
         */
        @JvmStatic
        fun getMimeType(context: Context, uri: Uri): String {
            var type: String? = null
            // Only content URIs ask the resolver; other schemes, and a content URI whose provider
            // answers null, fall through to the extension lookup, so '.../Photo.JPG' looks up
            // 'jpg'.
            if ("content" == uri.scheme) {
                type = context.contentResolver.getType(uri)
            }
            if (type == null) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                if (!extension.isNullOrEmpty()) {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
                }
            }
            return type ?: "*/*"
        }

        /** Deletes the file behind an attachment [uri] (a file uri, or a content uri of the app's provider). */
        @JvmStatic
        fun deleteFile(context: Context, uri: Uri): Boolean {
            try {
                if ("file" == uri.scheme) {
                    val path = uri.path ?: return false
                    return File(path).delete()
                }
                // Any non-file scheme goes to the resolver and counts as success only when at
                // least one row is removed; a thrown exception, such as a permission refusal, is
                // printed and gives false.
                return context.contentResolver.delete(uri, null, null) > 0
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        // Levels must rise strictly: (1, 1, 3) fails the first check and (1, 2, 2) fails the
        // second.
        @JvmStatic
        fun validateZoomLevels(minZoom: Float, mediumZoom: Float, maxZoom: Float) {
            if (minZoom >= mediumZoom) {
                throw IllegalArgumentException(
                    "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value"
                )
            }
            if (mediumZoom >= maxZoom) {
                throw IllegalArgumentException(
                    "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value"
                )
            }
        }

        // A close with no cause is a normal close: later sends fail, while receivers still drain
        // buffered elements before they see the end.
        @JvmStatic
        fun notifyEmpty(coordinator: SendChannel<*>) {
            coordinator.close(null)
        }

        // Gives each b_2 entry one g_2 node, indexes the nodes by T5.h keys built from the entry's
        // b list, links them, and runs a topological sort that counts the nodes it can take.
        // Example: if each of two entries A and B has a c.a.c entry keyed to the other, then
        // neither node starts with an empty c set, the count 0 differs from the size 2, and both
        // entries are named in the thrown T5.j_2.
        @JvmStatic
        fun validateDependencies(components: ArrayList<b_2>) {
            val nodes = HashMap<T5.h, MutableSet<g_2>>(components.size)
            components.forEach {
                val c = g_2(it)
                for (d in it.b) {
                    // When e equals 0 the key carries false and admits only one provider; any
                    // other e gives a key with true, whose set may collect many providers.
                    val isValue = it.e == 0
                    val key = T5.h(d, !isValue)

                    if (!nodes.containsKey(key)) {
                        nodes[key] = HashSet()
                    }
                    val dependencies = nodes[key]

                    // The test runs before the add, so the second entry to claim an exclusive key
                    // is the one that triggers the exception.
                    if (dependencies!!.isNotEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $d.")
                    }

                    dependencies.add(c)
                }
            }

            // Build the graph
            nodes.values.forEach {
                it.forEach { c ->
                    c.a.c.forEach { dependency ->
                        if (dependency.c == 0) {
                            val key =
                                T5.h(dependency.a, dependency.b == 2)
                            val depComponents = nodes[key] ?: return@forEach
                            // Each edge is kept on both ends, in the node's b set and in the
                            // provider's c set, so the sort can walk forward along b and count in
                            // c what still blocks a node.
                            depComponents.forEach { depC ->
                                c.b.add(depC)
                                depC.c.add(c)
                            }
                        }
                    }
                }
            }

            val resolvedDependencies = HashSet<g_2>()
            nodes.values.forEach {
                resolvedDependencies.addAll(it)
            }

            // Resolve all root elements
            val roots = HashSet<g_2>()
            resolvedDependencies.forEach {
                if (it.c.isEmpty()) {
                    roots.add(it)
                }
            }

            var visitedComponentsCount = 0

            // Traverse the graph
            while (roots.isNotEmpty()) {
                // Removing the taken node from each neighbour's c set, and queuing the neighbours
                // whose set becomes empty, is an in-degree countdown; nodes on a cycle never reach
                // zero and are never taken.
                val example = roots.iterator().next()
                roots.remove(example)

                visitedComponentsCount++
                example.b.forEach { dependency ->
                    dependency.c.remove(example)
                    if (dependency.c.isEmpty()) {
                        roots.add(dependency)
                    }
                }
            }

            // Of the nodes never taken, those with both sets non-empty are reported through their
            // a field.
            if (visitedComponentsCount != components.size) {
                val componentsWithCycle = ArrayList<b_2>()
                resolvedDependencies.forEach {
                    if (it.c.isNotEmpty() && it.b.isNotEmpty()) {
                        componentsWithCycle.add(it.a)
                    }
                }
                throw T5.j_2("Dependency cycle detected: ${Arrays.toString(componentsWithCycle.toTypedArray())}")
            }
        }

        // The body is HTML: line breaks, then a resource string, a fixed label, and the device
        // brand, product and Android release.
        @JvmStatic
        fun sendFeedbackEmail(context: Context) {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.type = "text/html"
            intent.data = Uri.parse("mailto:feedback@mail.example")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                Html.fromHtml(
                    "<br><br><br><br><br><br>"
                            + context.getString(2131886121) + " 5.3.6&nbsp&nbsp&nbsp(" + Build.BRAND + " " + Build.PRODUCT
                            + " Android " + Build.VERSION.RELEASE + ")<br><br>"
                )
            )
            // Required because the activity is started from the application context, which is not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // The event is posted before the launch inside the same try, so a failing post also
            // skips the launch; any failure prints the exception, shows a long toast and calls
            // com.bumptech.glide.c_2.x with a fixed label.
            try {
                EventBus.getDefault().post(FeedbackEvent())

                context.applicationContext.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, 2131886520, Toast.LENGTH_LONG).show()
                com.bumptech.glide.c_2.x("Feedback_Error")
            }
        }

        /** Returns a Handshake from `sslSocket`.  */
        @JvmStatic
        @Throws(IOException::class)
        fun handshakeFromSession(sslSocket: SSLSession): Handshake {
            // A null cipher suite or protocol throws IllegalStateException, while the null-cipher
            // names and the 'NONE' protocol throw IOException.
            val cipherSuiteString = sslSocket.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            if ("TLS_NULL_WITH_NULL_NULL" == cipherSuiteString || "SSL_NULL_WITH_NULL_NULL" == cipherSuiteString) {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)
            val tlsVersionString = sslSocket.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == tlsVersionString) throw IOException("tlsVersion == NONE")
            val tlsVersion = TlsVersion.forJavaName(tlsVersionString)

            val peerCertificates: List<Certificate>
            // An unverified peer makes this getter throw; that case and a null array both give an
            // empty list.
            peerCertificates = try {
                val certificates = sslSocket.peerCertificates
                if (certificates != null) okhttp3.internal.immutableListOf(*certificates) else emptyList()
            } catch (ignored: SSLPeerUnverifiedException) {
                emptyList()
            }

            val localCertificates = sslSocket.localCertificates
            val localCertificateList: List<Certificate> =
                if (localCertificates != null) okhttp3.internal.immutableListOf(*localCertificates) else emptyList()
            return Handshake.get(tlsVersion, cipherSuite, peerCertificates, localCertificateList)
        }

        // A non-zero resourceId means the attribute references a color resource, which is loaded
        // through ContextCompat; otherwise data holds the color inline. A missing attribute yields
        // defaultColor.
        @JvmStatic
        fun getColorOrDefault(context: Context, colorAttr: Int, defaultColor: Int): Int {
            val typedValue = resolveThemeAttribute(context, colorAttr)
            val colorResId =
                if (typedValue != null) {
                    if (typedValue.resourceId != 0) {
                        ContextCompat.getColor(context, typedValue.resourceId)
                    } else {
                        typedValue.data
                    }
                } else {
                    null
                }
            return colorResId ?: defaultColor
        }

        /**
         * Resolves the specified attribute to a color value. The method will fail if the attribute isn't a valid
         * color or the attribute is not defined.
         *
         * @param hostView The view using the attribute
         * @param id The attribute to resolve to a color
         * @return The color resolved
         */
        @JvmStatic
        fun resolveViewColor(hostView: View, id: Int): Int {
            val context = hostView.context

            // Retrieve the typed value of the color
            val typedValue = resolveRequiredThemeAttribute(hostView.context, hostView.javaClass.canonicalName, id)

            // Check if this value is a color resource
            return when {
                typedValue.resourceId != 0 -> ContextCompat.getColor(context, typedValue.resourceId)
                else                  -> typedValue.data
            }
        }

        /**
         * The caller is responsible for detecting failure. The future must already be complete
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>) {
            // Because the future is done, get() does not wait. Some Future types still throw
            // InterruptedException while the interrupt flag is set, so the loop records it and
            // retries, and the finally sets the flag again. ExecutionException and
            // CancellationException reach the caller.
            if (!future.isDone) {
                throw IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                while (true) {
                    try {
                        future.get()
                        break
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        /** Returns the firebase console URL where developers can view trace data. */
        @JvmStatic
        fun firebaseConsoleUrl(projectId: String, applicationId: String): String {
            return ("https://console.firebase.google.com/project/"
                + projectId
                + "/performance/app/android:"
                + applicationId)
        }

        // Unlisted codes such as 1, 9, 11 or 12 reach else: 9 gives 'unknown status code: 9'.
        @JvmStatic
        fun statusCodeToString(statusCode: Int): String =
            when (statusCode) {
                0 -> "SUCCESS"

                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"

                -1 -> "SUCCESS_CACHE"
                18 -> "DEAD_CLIENT"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> "unknown status code: $statusCode"
            }

        // ('notes', 'INSERT') gives `room_table_modification_trigger_notes_INSERT`, backticks
        // included, so the result reads as a quoted SQL identifier.
        @JvmStatic
        fun triggerName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }

        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            // Only the exact value 0 is rejected; alpha is otherwise ignored, so 0x00FFFFFF is
            // judged as white.
            if (color != Color.TRANSPARENT) {
                // Converts the sRGB color to XYZ in the shared per-thread buffer; Y is the luminance
                val tempArray = TEMP_ARRAY
                var outXyz = tempArray.get()
                if (outXyz == null) {
                    outXyz = DoubleArray(3)
                    tempArray.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (outXyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Each channel is linearized with the sRGB curve: divided by 12.92 below 0.04045,
                // otherwise raised to the 2.4 power.
                var sr = red / 255.0
                sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                var sg = green / 255.0
                sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                var sb = blue / 255.0
                sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                outXyz[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0
                outXyz[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0
                outXyz[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0
                // Light means the luminance Y is above one half. White: every channel linearizes
                // to 1, so Y = (0.0722 + 0.7152 + 0.2126) * 100 = 100 and the result is true. Grey
                // 128: 0.502 linearizes to about 0.216, so the result is false.
                if (outXyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns true when any subscription or in-app product is stored, or the VIP flag is set.
         */
        @JvmStatic
        fun hasPurchases(): Boolean {
            // Each key read below holds a JSON array of strings, and each string becomes a
            // ProductInfo of type 'subs' or 'inapp'.
            val billingManager = BillingManager.getInstance()
            val mPrefs = billingManager.SP
            val purchaseList = ArrayList<ProductInfo>()
            var purchasedList = ArrayList<ProductInfo>()

            // Subscriptions
            val subscriptionItemData = mPrefs.getString("purchase_subs_product", "")
            // 'have_purchased' is read only when 'purchase_subs_product' is null or empty.
            // '["a","b"]' adds two 'subs' entries; malformed JSON is printed and adds nothing,
            // while a non-string element throws ClassCastException, which is not caught.
            if (subscriptionItemData != null && subscriptionItemData.isNotEmpty()) {
                try {
                    val jo = JSONArray(subscriptionItemData)
                    if (jo.length() > 0) {
                        for (i in 0 until jo.length()) {
                            purchasedList.add(ProductInfo("subs", jo[i] as String))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                val substring = mPrefs.getString("have_purchased", "")
                if (substring != null && substring.isNotEmpty()) {
                    try {
                        val jo = JSONArray(substring)
                        if (jo.length() > 0) {
                            for (i in 0 until jo.length()) {
                                purchasedList.add(ProductInfo("subs", jo[i] as String))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            purchaseList.addAll(purchasedList)
            // A fresh list keeps the subscription entries already copied from being added again
            // along with the in-app ones.
            purchasedList = ArrayList()

            // In-app items
            val inappItemData = mPrefs.getString("purchase_in_app_item_product", "")
            if (inappItemData != null && inappItemData.isNotEmpty()) {
                try {
                    val jo = JSONArray(inappItemData)
                    if (jo.length() > 0) {
                        for (i in 0 until jo.length()) {
                            purchasedList.add(ProductInfo("inapp", jo[i] as String))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            purchaseList.addAll(purchasedList)

            purchaseList.toString()

            // True when any entry was parsed or the 'PREF_KEY_IS_VIP' flag in 'iab_info' is set;
            // otherwise false.
            return !purchaseList.isEmpty() || PrefsUtil.getBoolean("iab_info", "PREF_KEY_IS_VIP", false)
        }

        // Reads an array of at least three numbers in 0..1; each is scaled by 255 and truncated,
        // any extra values are skipped, and alpha is always 255. [1, 0.5, 0] gives red 255, green
        // 127, blue 0.
        @JvmStatic
        @Throws(IOException::class)
        fun parseColor(reader: JsonReader): Int {
            val `val`: Int
            reader.beginArray()
            val r = (reader.nextDouble() * 255.0).toInt()
            val g = (reader.nextDouble() * 255.0).toInt()
            val b = (reader.nextDouble() * 255.0).toInt()
            while (reader.hasNext()) {
                reader.skipValue()
            }
            reader.endArray()
            `val` = Color.argb(255, r, g, b)
            return `val`
        }

        /**
         * Returns a point parsed from a value of format like "[12, 24, 10]", "[24, 45]"
         * or "{ x: 24, y: 45}", multiplied by [scale]
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parsePoint(reader: JsonReader, scale: Float): PointF {
            // NUMBER means the caller has already opened the array, as parsePointList does, and
            // the caller closes it; hasNext stops at that end. With scale 2, [12, 24, 10] gives
            // (24, 48).
            when (reader.peek()) {
                JsonToken.BEGIN_ARRAY -> {
                    reader.beginArray()
                    val x = reader.nextDouble().toFloat()
                    val y = reader.nextDouble().toFloat()
                    while (reader.peek() != JsonToken.END_ARRAY) {
                        reader.skipValue()
                    }
                    reader.endArray()
                    return PointF(x * scale, y * scale)
                }
                JsonToken.NUMBER -> {
                    val x = reader.nextDouble().toFloat()
                    val y = reader.nextDouble().toFloat()
                    while (reader.hasNext()) {
                        reader.skipValue()
                    }
                    return PointF(x * scale, y * scale)
                }
                JsonToken.BEGIN_OBJECT -> {
                    // Missing keys stay 0 and unknown keys are skipped.
                    var x = 0f
                    var y = 0f

                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "x" -> x = parseFloatValue(reader)
                            "y" -> y = parseFloatValue(reader)
                            else  -> reader.skipValue()
                        }
                    }
                    reader.endObject()

                    return PointF(x * scale, y * scale)
                }
                else -> throw IllegalArgumentException("Unknown point starts with ${reader.peek()}")
            }
        }

        // Each inner array is opened and closed here, so parsePoint takes its NUMBER branch; [[1,
        // 2], [3, 4]] with scale 1 gives (1, 2) and (3, 4). The loop stops at the first element
        // that is not an array.
        @JvmStatic
        @Throws(IOException::class)
        fun parsePointList(reader: JsonReader, scale: Float): ArrayList<PointF> {
            val points = ArrayList<PointF>()
            reader.beginArray()
            while (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray()
                points.add(parsePoint(reader, scale))
                reader.endArray()
            }
            reader.endArray()

            return points
        }

        // Scales the color's own alpha, rounds it and composites the result over backgroundColor:
        // alpha 255 with factor 0.5 gives 128, about half color and half background.
        // setAlphaComponent rejects alpha outside 0..255, so the factor must keep it in range.
        @JvmStatic
        fun withAlphaFactor(
            alphaFactor: Float, backgroundColor: Int, color: Int
        ): Int {
            val computedAlpha = Math.round(Color.alpha(color) * alphaFactor)
            val updatedColor = ColorUtils.setAlphaComponent(color, computedAlpha)
            return ColorUtils.compositeColors(updatedColor, backgroundColor)
        }

        // resolveRefs set to true follows references to the final value; a fresh TypedValue comes
        // back, or null when the theme lacks the attribute.
        @JvmStatic
        fun resolveThemeAttribute(
            context: Context,
            attribute: Int
        ): TypedValue? {
            val tmpValue = TypedValue()
            if (context.theme.resolveAttribute(attribute, tmpValue, true)) {
                return tmpValue
            }
            return null
        }

        /** Resolves the specified attribute to a boolean value.  */
        @JvmStatic
        fun resolveThemeBoolean(
            context: Context,
            attribute: Int,
            defaultBoolean: Boolean
        ): Boolean {
            // Only a TYPE_INT_BOOLEAN value counts, and it is true when data is non-zero; any
            // other type, or a missing attribute, gives defaultBoolean.
            val typedValue = resolveThemeAttribute(context, attribute)
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) typedValue.data != 0 else defaultBoolean
        }

        /**
         * Resolves the specified attribute to a TypedValue. The method will fail if the attribute isn't set in the theme.
         *
         * @param context The context to resolve the attribute
         * @param className The class name of the object requesting the attribute
         * @param id The attribute to resolve
         * @return The TypedValue of the attribute
         */
        @JvmStatic
        fun resolveRequiredThemeAttribute(
            context: Context,
            className: String,
            id: Int
        ): TypedValue {
            val typedValue = resolveThemeAttribute(context, id)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. " +
                                "You can either set the attribute in your theme or update "
                                + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        className,
                        context.resources.getResourceName(id)
                    )
                )
            return typedValue
        }

        // False when either the locale country is 'ID' or mcc is 510; an unset mcc of 0 passes.
        @JvmStatic
        fun isNotIndonesia(context: Context): Boolean {
            val configuration = context.resources.configuration
            val currentCountry = configuration.locale.country
            return !"ID".equals(currentCountry) && 510 != configuration.mcc
        }

        // Each product is computed in Long and cut to its low 32 bits, with a left rotation by 15
        // between them; 0 maps to 0, and equal inputs give equal results.
        @JvmStatic
        fun scrambleHash(hash: Int): Int {
            val rotated = hash * -862048943L
            val shifted = Integer.rotateLeft(rotated.toInt(), 15)
            return (shifted * 461845907L).toInt()
        }

        /** Convert a JsonReader token to a float. If the token is a number, it will be returned. If it is an array, its first value will be returned.  */
        @JvmStatic
        @Throws(IOException::class)
        fun parseFloatValue(reader: JsonReader): Float {

            // 3.5 gives 3.5; [3, 7] gives 3.0, skips the 7 and closes the array; any other token
            // throws.
            return when (reader.peek()) {
                JsonToken.NUMBER -> reader.nextDouble().toFloat()
                JsonToken.BEGIN_ARRAY -> {
                    reader.beginArray()
                    val número = reader.nextDouble().toFloat()
                    while (reader.hasNext()) {
                        reader.skipValue()
                    }
                    reader.endArray()
                    número
                }
                else                  -> throw IllegalArgumentException("Unknown value for token of type ${reader.peek()}")
            }
        }
    }
}

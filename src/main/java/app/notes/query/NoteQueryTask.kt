/*
 * Runs one of two background jobs on an AsyncTask, chosen by the constructor that built it. The
 * no-argument form queries the note database with the query type and argument passed to execute.
 * It keeps the type in param, and onPostExecute passes the notes to c_2.b().e wrapped in a search
 * or load event. The k form keeps the loader in param, builds a URL from the loader's fields in
 * the background, and then loads it into the loader's t web view.
 */
package app.notes.query

import T3.k
import X3.L_2
import Y3.j_2
import app.notes.db.NoteDatabaseHelper
import app.notes.db.NoteDatabaseHolder
import app.model2.ListHolder as NotesLoadedEvent
import app.model2.MutableListHolder as NotesSearchedEvent
import com.lorlavik.note.model.Note
import android.net.Uri
import android.os.AsyncTask
import android.webkit.WebView
import com.google.android.gms.internal.ads.zzavu
import com.google.android.gms.internal.ads.zzavv
import com.google.android.gms.internal.ads.zzbeq
import e7.c_2
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class NoteQueryTask : AsyncTask<Any, Any, Any> {

    // 0 queries the note database, 1 builds the ad page URL for the loader's web view
    val mode: Int

    /**
     * Holds the loader in mode 1; in mode 0 doInBackground replaces it with the query type, which
     * onPostExecute reads back.
     */
    var param: Any? = null

    constructor() : super() {
        mode = 0
    }

    constructor(loader: k) : super() {
        mode = 1
        param = Objects.requireNonNull<k>(loader)
    }

    override fun doInBackground(vararg voids: Any): Any? {
        when (mode) {
            0 -> {
                var result = ArrayList<Note>()
                // Expects at least two execute arguments: the query type, then a Boolean for
                // 'getAll' or a String pattern for 'getByPattern'. Any other type returns an empty
                // list, and an exception in the query is printed and also yields the empty list.
                val queryType = voids[0].toString()
                val argument = voids[1]
                param = queryType

                try {
                    if (queryType == "getAll") {
                        NoteDatabaseHelper.defaultFlags
                        result = NoteDatabaseHolder.noteDatabase.loadNotes(argument as Boolean) as ArrayList<Note>
                    } else if (queryType == "getByPattern") {
                        NoteDatabaseHelper.defaultFlags
                        result = NoteDatabaseHolder.noteDatabase.searchNotes(argument as String)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return result
            }
            else -> {
                val payload = param as k
                try {
                    // Waits at most 1000 ms on q; an interrupt, failure or timeout leaves v
                    // unchanged and calls j_2.h(5) instead.
                    payload.v = payload.q.get(1000, TimeUnit.MILLISECONDS) as zzavu?
                } catch (ignore: InterruptedException) {
                    L_2.b
                    j_2.h(5)
                } catch (ignore: ExecutionException) {
                    L_2.b
                    j_2.h(5)
                } catch (ignore: TimeoutException) {
                    L_2.b
                    j_2.h(5)
                }

                val uriBuilder = Uri.Builder()
                uriBuilder.scheme("https://").appendEncodedPath(zzbeq.zzd.zze() as String)

                val request = payload.s
                uriBuilder.appendQueryParameter("query", request.e_2 as String)
                uriBuilder.appendQueryParameter("pubId", request.c as String)
                uriBuilder.appendQueryParameter("mappver", request.g as String)

                val parameters = request.d as TreeMap<String, String>
                // TreeMap keys iterate in sorted order, so the extra parameters always follow the
                // three fixed ones in the same order.
                for (parameterName in parameters.keys) {
                    uriBuilder.appendQueryParameter(parameterName, parameters[parameterName])
                }

                var url = uriBuilder.build()

                if (payload.v != null) {
                    try {
                        url = payload.v!!.zzb(url, payload.r)
                    } catch (e: zzavv) {
                        L_2.b
                        j_2.h(5)
                    }
                }

                // The result joins payload.zzr(), a '#' and the encoded query string of the built
                // URI.
                return payload.zzr() + "#" + url.encodedQuery
            }
        }
    }

    override fun onPostExecute(note: Any?) {
        when (mode) {
            0 -> {
                note as ArrayList<Note>
                super.onPostExecute(note)

                val queryType = param as String?
                if (queryType == null || queryType.length == 0) {
                    c_2.b().e(NotesLoadedEvent(note))
                } else {
                    // Only 'getByPattern' produces the search event; 'getAll', null or empty types
                    // produce the load event.
                    if (queryType == "getByPattern") {
                        val event = NotesSearchedEvent()
                        event.items = note
                        c_2.b().e(event)
                    } else {
                        c_2.b().e(NotesLoadedEvent(note))
                    }
                }
            }
            else -> {
                val url = note as String?
                val webView: WebView? = (param as k).t

                if (webView != null && url != null) {
                    webView.loadUrl(url)
                }
            }
        }
    }

    companion object {
        @JvmField
        var instance: NoteQueryTask? = null
    }
}

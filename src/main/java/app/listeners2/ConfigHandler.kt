/*
 * Serves as one object behind five unrelated callbacks, with the integer mode given at
 * construction picking the branch each callback runs. As a Firebase component factory, it sets up
 * TransportRuntime and returns a transport factory for a CCT destination. As a preference
 * listener, it changes the night mode or the colour theme. As a Transformer, it reads from SQLite
 * the transport contexts that still have events. As an insets listener, it pads a view by the
 * system insets.
 */
package app.listeners2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.preference.Preference
import app.theme2.ThemeColor
import app.theme2.ThemeManager
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import java.io.Serializable
import java.nio.charset.Charset

/**
 * mode is the only state and never changes after construction, so each instance answers every
 * callback with the branch its mode selects, for example 5 for the theme preference and 17 for
 * insets.
 */
class ConfigHandler(@JvmField val mode: Int) : OnApplyWindowInsetsListener, ComponentFactory<Any?>,
    Preference.OnPreferenceChangeListener, Transformer<Any?, Any?>, OnFailureListener {

    /**
     * TransportRuntime is initialized with the container's Context before getInstance is called,
     * so the instance exists. Mode 25 maps to CCTDestination.INSTANCE, and mode 26 and every other
     * value map to LEGACY_INSTANCE.
     */
    override fun create(container: ComponentContainer): Any? {
        // TransportRegistrar's factories, which are private there.
        TransportRuntime.initialize(container.get(Context::class.java))
        return when (mode) {
            25 -> TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
            26 -> TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
            else -> TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
        }
    }

    override fun onPreferenceChange(preference: Preference, serializable: Any?): Boolean {
        if (mode != 5) {
            // The new value must be a String holding an integer, and toInt throws
            // NumberFormatException on other text. 1, 2 and -1 are AppCompat's night NO, YES and
            // FOLLOW_SYSTEM, and any other number leaves night mode unchanged.
            val parseInt = (serializable as String).toInt()
            if (parseInt == 1) {
                AppCompatDelegate.setDefaultNightMode(1)
            } else if (parseInt == 2) {
                AppCompatDelegate.setDefaultNightMode(2)
            } else if (parseInt == -1) {
                AppCompatDelegate.setDefaultNightMode(-1)
            }
        } else {
            // toString accepts values that are not Strings; "2" picks the dynamic theme and any
            // other number picks blue.
            if (serializable.toString().toInt() == 2) {
                ThemeManager.setColorTheme(ThemeColor.DYNAMIC)
            } else {
                ThemeManager.setColorTheme(ThemeColor.BLUE)
            }
        }
        // Returning true tells the preference to store the new value.
        return true
    }

    override fun apply(obj: Any?): Any? {
        when (mode) {
            // firebase-sessions' event encoder; that library is not on the class path:
            // 21 -> return d5.a_2.a.b(obj as c5.P0_2).toByteArray(Charset.forName("UTF-8"))
            21 -> throw UnsupportedOperationException("firebase-sessions is not served")
            else -> {
                // Outside mode 21 the argument must be an open SQLiteDatabase. The join keeps only
                // contexts referenced by at least one event, and distinct collapses a context with
                // many events to one row.
                val database = obj as SQLiteDatabase
                val cursor: Cursor = database.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                try {
                    val list = ArrayList<Any?>()
                    while (cursor.moveToNext()) {
                        val builder: TransportContext.Builder = TransportContext.builder()
                        builder.setBackendName(cursor.getString(1))
                        // The priority is stored as an int and mapped back through
                        // PriorityMapping. Extras are Base64 text decoded with default flags, and
                        // a null column stays null.
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                        val string = cursor.getString(3)
                        builder.setExtras(if (string == null) null else Base64.decode(string, 0))
                        list.add(builder.build())
                    }
                    // With no matching rows the list comes back empty, and finally closes the
                    // cursor both on return and on an exception.
                    return list
                } finally {
                    cursor.close()
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
    }

    // Type mask 7 covers the status bars, navigation bars and caption bar.
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        // Every mode pads the view with all four insets. Modes 17 and 10 return CONSUMED, so
        // nothing is passed on to children, while other modes pass the original insets on.
        return when (mode) {
            17 -> {
                val insets = windowInsetsCompat.getInsets(7)
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                WindowInsetsCompat.CONSUMED
            }
            10 -> {
                val insets = windowInsetsCompat.getInsets(7)
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                WindowInsetsCompat.CONSUMED
            }
            else -> {
                val insets = windowInsetsCompat.getInsets(7)
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                windowInsetsCompat
            }
        }
    }
}

package app.presentation.util.search

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.SearchView

/**
 * Passes submitted and typed queries on once the text has stayed unchanged for debounceMillis.
 * A new query cancels the one still waiting.
 */
fun SearchView.debounceQueryText(debounceMillis: Long, onSubmit: (String) -> Unit, onChange: (String) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ onSubmit(query) }, debounceMillis)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ onChange(newText) }, debounceMillis)
            return true
        }
    })
}

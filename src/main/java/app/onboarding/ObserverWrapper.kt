package app.onboarding

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to the function (kind 3: the report sheet's observers). */
class ObserverWrapper(private val function: (Any?) -> Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Every value, null included, is passed on; the function's result is discarded.
        function(value)
    }
}

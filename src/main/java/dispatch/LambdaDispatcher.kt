/*
 * Picks one of five behaviours by kind and applies it to the argument, using the captured target
 * as the collection, map, activity, dialog or adapter that the branch needs. Two kinds render
 * collection elements and map entries as text without recursing into the container itself. The
 * others route after a login result, pass on a picked phone country, or move a report category
 * selection. Every branch casts both values to the types it expects, so a mismatched kind and
 * target fails with a ClassCastException.
 */
package dispatch

import androidx.navigation.NavController
import androidx.navigation.NavGraph



import android.net.Uri

import androidx.navigation.fragment.NavHostFragment

import com.lantara.www.R.id
import com.lantara.www.R.navigation
import com.lantara.www.data.model.common.ReportCategory
import com.lantara.www.data.model.phone.PhoneCountry
import com.lantara.www.ui.begin.BeginActivity
import com.lantara.www.ui.main.MainActivity

import app.postdetail.ReportCategoryAdapter

import app.onboarding.PhoneCountryPickerDialog

// Runs one of several small lambda bodies, chosen by kind, against the captured target.
class LambdaDispatcher(val kind: Int, val target: Any?) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // The identity check keeps a collection that contains itself from recursing through
            // its own toString, and a null element renders as "null".
            2 -> if (arg === target) "(this Collection)" else arg.toString()
            3 -> {
                // Kind 3 expects a Map.Entry argument and a Map target, and a key or value that is
                // the map itself prints as "(this Map)", so an entry a to 1 becomes "a=1".
                val entry = arg as Map.Entry<*, *>
                val map = target as Map<*, *>
                val sb = StringBuilder()
                sb.append(if (entry.key === map) "(this Map)" else entry.key.toString())
                    .append('=')
                sb.append(if (entry.value === map) "(this Map)" else entry.value.toString())
                sb.toString()
            }
            4 -> {
                val isLoginSuccess  = arg  as Boolean

                val activity = target as BeginActivity
                // On success, the data URI and categoryKey extra from the launching intent are
                // passed on to MainActivity, and otherwise the begin navigation graph is inflated
                // again.
                if (isLoginSuccess) {
                    val data: Uri? = activity.intent.data
                    val categoryKey = activity.intent.getStringExtra("categoryKey")
                    val moveIntent = android.content.Intent()
                    moveIntent.setClass(activity, MainActivity::class.java)
                    moveIntent.data = data
                    moveIntent.putExtra("categoryKey", categoryKey)
                    activity.startActivity(moveIntent)

                    com.bumptech.glide.c_2.b(activity)?.finish()
                } else {
                    val navFrag = activity.supportFragmentManager
                        .findFragmentById(id.nav_host_begin) as NavHostFragment
                    val navController: NavController = navFrag.navController
                    val graph: NavGraph = navController.navInflater.inflate(navigation.nav_graph_begin)
                    // The start destination is changed before setGraph, so the host opens on the
                    // login screen and not on the graph's declared start.
                    graph.setStartDestination(id.navigation_login)
                    navController.setGraph(graph, null)

                    println("BeginActivity handleIntent : ${activity.intent}")
                }
                Unit
            }

            5 -> {
                val country = arg as PhoneCountry
                val dialog = target as PhoneCountryPickerDialog
                // The chosen country is passed to onSelected first, and the dialog is dismissed
                // afterwards.
                dialog.onSelected.invoke(country)
                dialog.dismiss()
            }



            else -> {
                val category = arg as ReportCategory
                val adapter = target as ReportCategoryAdapter
                val previousSeq = adapter.selectedSeq
                // Both row positions come from seq values, and the old seq was saved before
                // selectedSeq is overwritten. With seqs [3, 7, 9], 7 selected and 9 picked, rows 1
                // and 2 are refreshed. A seq not in the list gives -1 and is skipped, and picking
                // the already selected category refreshes the same row twice.
                val previousIndex: Int = (adapter.categories.indexOfFirst { item -> item.seq == previousSeq})
                val newIndex: Int = (adapter.categories.indexOfFirst { item -> item.seq == category.seq})

                adapter.selectedSeq = category.seq

                if (previousIndex != -1) adapter.notifyItemChanged(previousIndex)
                if (newIndex != -1)      adapter.notifyItemChanged(newIndex)

                // The optional listener is told about the category only after both rows have been
                // marked for redraw.
                adapter.listener?.invoke(category)
                Unit
            }
        }
    }

    // Java callers name the call by what it does.
    fun dispatch(arg: Any?): Any? = invoke(arg)
}

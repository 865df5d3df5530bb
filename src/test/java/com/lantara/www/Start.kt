/*
 * Runs StartRun through JUnit from a plain main method, prints the trace of each failure, and
 * exits with 0 on success and 1 otherwise. StartRun prints the backend's base URL, launches
 * BeginActivity, waits until at least one text is showing, and then prints every non-blank visible
 * text.
 */
package com.lantara.www

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantara.www.ui.begin.BeginActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/**
 * The README's start command: the backend stand-in on a free port of 127.0.0.1, then the app's launcher
 * activity under Robolectric; prints what the first screen shows.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class StartRun {
    @Test
    fun start() {
        println("backend: " + TestBackend.server.baseUrl())
        val activity = Robolectric.buildActivity(BeginActivity::class.java).setup().get()
        TestBackend.waitUntil { visibleTexts(activity.window.decorView).isNotEmpty() }
        println(activity.javaClass.simpleName + " shows:")
        visibleTexts(activity.window.decorView).forEach { println("  " + it) }
    }

    /**
     * Walks the view tree depth first. A view that is not shown hides its whole subtree, and blank
     * texts are left out.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

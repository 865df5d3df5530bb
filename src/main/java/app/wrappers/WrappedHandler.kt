/*
 * Lets one class play many unrelated callback and holder roles: an integer `type` picks the role
 * and `value` holds the object that role works on. Each method casts `value` to the class it
 * needs, so a handler must be built with the matching constructor and value, or the cast throws.
 * The roles are RecyclerView item animation and child-bounds measuring, flow collection, analytics
 * and measurement event logging, a per-app-pair event-state map, Task listeners that release a
 * latch, reflective no-arg construction, a cached branch.json config, runtime component wiring,
 * CoordinatorLayout insets handling, and a ContentInfo wrapper. `logEvent`, `collect`, `toString`
 * and the single-int constructor are the only places that branch on `type`; everything else relies
 * on `value` alone.
 */
package app.wrappers

import analyticsconnector.AnalyticsConnectorImpl

import appevents.AccessTokenAppIdPair
import appevents.PersistedEvents
import appevents.SessionEventsState

import branchconfig.BranchJsonKey

import component.ProvidedComponent

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as CoordinatorParams

import coroutinesupport.ScopeBuilder

import crashlytics.CrashlyticsController

import crashlyticsanalytics.AnalyticsEventReceiver

import crashlyticssettings.Settings

import crashshield.CrashShieldHandler

import datastore.AbortException
import datastore.ForwardingCollector
import datastore.RunnerState
import datastore.ScopedBlock
import datastore.Source
import datastore.SourceFlow

import dagger.internal.DoubleCheck

import com.facebook.appevents.AppEventsLogger

import app.sdk.ComponentHost
import measurement.MeasurementService
import measurement.ScionLogger

import measurementtasks.LogEventTask

import persistence.PairFactory
import persistence.SwitchingFactory

import recycler.BoundsCallback
import recycler.DefaultItemAnimator
import recycler.ItemHolderInfo
import recycler.ItemLayoutParams
import recycler.LayoutManager
import recycler.ViewHolder

import com.google.gson.internal.reflect.ReflectionHelper

import registrar.DependencyHolder

import runtime.ConstantFactory
import runtime.ExecutorFactory
import runtime.RuntimeComponent
import runtime.TripleFactory

import scheduler.DefaultSchedulerFactory

import shared.AttributionIdentifiers
import shared.ComponentOptions
import shared.ControllerHolder
import shared.DialogCompleteListener
import com.facebook.internal.NativeProtocol
import com.facebook.internal.Validate
import shared.WebDialogFragment

import streams.UpstreamFlow

import suppliers.LazySupplier

import kotlinx.coroutines.sync.Mutex

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

import transport.ComponentSource

import uploader.UploaderFactory
import uploader.WorkInitializerFactory

import viewcompat.ContentInfoCompatImpl
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.internal.ObjectConstructor
import com.lantara.www.App

import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONException
import org.json.JSONObject

/**
 * `type` is fixed at construction and only read by branches in this class; `value` is mutable and,
 * for most roles, set once and then only cast by the methods of that role.
 */
class WrappedHandler(
        val type: Int,
        var value: Any?
) : Flow<Any?>, OnApplyWindowInsetsListener, BoundsCallback, DialogCompleteListener, AnalyticsEventReceiver,
        SuccessContinuation<Settings?, Void>, ContentInfoCompatImpl, OnSuccessListener<Any?>, OnFailureListener,
        OnCanceledListener, ObjectConstructor<Any?>, LazySupplier<Any?> {

    ////////////////// Constructors /////////////////////

    constructor(type: Int, flag: Boolean) : this(type, null)

    /**
     * Builds a RunnerState that links back to this handler, carries the flag and starts with an
     * unlocked mutex, then keeps it as `value` under type 3.
     */
    constructor(flag: Boolean) : this(type = 3, value = null) {
        val runner = RunnerState()
        runner.runner = this
        runner.flag = flag
        runner.lock = Mutex(false)
        value = runner
    }


    /**
     * Type 18 makes `toString` print the ContentInfoCompat form, and the ContentInfo getters below
     * cast `value` back to the wrapped info.
     */
    constructor(info: ContentInfo) : this(18, info)

    ////////////////// Constructors /////////////////////

    // The draw context this handler wraps when it serves as Compose's draw context (read by
    // app.async.CallbackDispatcher).
    @JvmField
    var wrapped: Any? = null

    /**
     * `configInstance` caches the handler built by `getBranchJsonConfig`; `sharedInstance` is
     * volatile, so writes from one thread are seen by reads on others.
     */
    companion object {
        @JvmField
        @Volatile
        var sharedInstance: WrappedHandler? = null

        @JvmField
        var configInstance: WrappedHandler? = null

        // Loads "branch.json" from the app assets once; a missing file leaves the config empty
        @JvmStatic
        fun getBranchJsonConfig(app: App): WrappedHandler {
            // Only the first call reads the asset; later calls return the cached handler even if
            // its `value` stayed null after a failed load.
            if (configInstance == null) {
                // The (type, flag) constructor leaves `value` null, so a missing or unreadable
                // file gives a config that answers false or null to every key query.
                val config = WrappedHandler(5, false)
                config.value = null
                try {
                    // A missing asset becomes a null reader and is not logged, while other I/O
                    // errors reach the outer catch and are logged.
                    val reader = try {
                        BufferedReader(InputStreamReader(app.assets.open("branch.json")))
                    } catch (e: FileNotFoundException) {
                        null
                    }
                    // use closes the reader, and the asset stream under it, on success and on error.
                    if (reader != null) reader.use {
                        val builder = StringBuilder()
                        // Line breaks are dropped while joining; JSON needs no whitespace between
                        // tokens, so a well-formed file still parses.
                        while (true) {
                            val line = reader.readLine() ?: break
                            builder.append(line)
                        }
                        // Malformed text throws JSONException, caught below, and `value` stays
                        // null.
                        config.value = JSONObject(builder.toString())
                    }
                } catch (e: IOException) {
                    Log.e("BranchJsonConfig", "Error loading branch.json: " + e.message)
                } catch (e: JSONException) {
                    Log.e("BranchJsonConfig", "Error parsing branch.json: " + e.message)
                }
                // The handler is cached even after an error, so a failed load is not retried.
                configInstance = config
            }
            return configInstance!!
        }
    }

    /**
     * Requires `value` to be an AutofillManager; the call is forwarded unchanged.
     */
    fun notifyViewVisibilityChanged(view: View, id: Int, flag: Boolean) {
        (value as AutofillManager).notifyViewVisibilityChanged(view, id, flag)
    }

    /**
     * When the pre-layout position is known and differs, a move is animated; for example pre
     * (0,10) and post (0,50) calls animateMove from 10 to 50, otherwise the item is reset, made
     * fully transparent and queued as a pending fade-in addition.
     */
    fun animateAddition(holder: ViewHolder, preInfo: ItemHolderInfo?, postInfo: ItemHolderInfo) {
        val recView = (value as RecyclerView)
        // Keeps the holder from being recycled while its animation is pending.
        holder.setIsRecyclable(false)
        val animator: DefaultItemAnimator = recView.listItemAnimator
        val scheduled: Boolean
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            scheduled = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            animator.resetAnimation(holder)
            holder.itemView.alpha = 0.0f
            animator.pendingAdditions.add(holder)
            scheduled = true
        }
        // Pending animations only run once the RecyclerView posts its animation runner, so every
        // scheduled case must reach this call.
        if (scheduled) {
            recView.postAnimationRunner()
        }
    }

    /**
     * The holder is unscrapped and registered as an animating view so it stays attached while it
     * moves or disappears; a null postInfo means the view's current left and top are used as its
     * target.
     */
    fun animateChange(holder: ViewHolder, preInfo: ItemHolderInfo, postInfo: ItemHolderInfo?) {
        (value as RecyclerView).let {
            it.recycler.unscrapView(holder)
            it.addAnimatingView(holder)
            holder.setIsRecyclable(false)
            val animator: DefaultItemAnimator = it.listItemAnimator
            val oldLeft = preInfo.left
            val oldTop = preInfo.top
            val itemView = holder.itemView
            // Example: preInfo at (0,0), postInfo null and itemView laid out at (0,100) give
            // newTop 100, so a move from 0 to 100 is animated.
            val newLeft = if (postInfo == null) itemView.left else postInfo.left
            val newTop = if (postInfo == null) itemView.top else postInfo.top
            val scheduled: Boolean
            if (!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
                // Re-lays the view at its new left and top with unchanged width and height before
                // the move animation is requested.
                itemView.layout(newLeft, newTop, itemView.width + newLeft, itemView.height + newTop)
                scheduled = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop)
            } else {
                animator.resetAnimation(holder)
                // Removed holders, or ones that did not move, are queued for the removal animation
                // instead.
                animator.pendingRemovals.add(holder)
                scheduled = true
            }
            if (scheduled) {
                it.postAnimationRunner()
            }
        }
    }

    // An abort raised by this handler ends the collection normally; others propagate
    suspend fun collectFlow(source: Source) {
        try {
            // The ScopedBlock receives this handler, and the check below compares owners by
            // identity, so an abort from a different handler still propagates.
            ScopeBuilder.runScoped(ScopedBlock(this, source, null))
        } catch (e: AbortException) {
            if (e.owner !== this) {
                throw e
            }
        }
    }

    /**
     * Type 16 only accepts an empty event name and then logs an "_err" event with origin "auto" at
     * the current time; a non-empty name throws. Other types route through the measurement
     * service.
     */
    fun logEvent(eventName: String?, origin: String?, params: Bundle?) {
        when (type) {
            16 -> {
                val empty = TextUtils.isEmpty(eventName)
                val logger = value as ScionLogger
                if (!empty) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
            }
            else -> {
                val empty = TextUtils.isEmpty(eventName)
                val service = value as MeasurementService
                if (empty) {
                    // With an empty name and no scion available, the event is dropped without any
                    // log.
                    val scion = service.scion
                    if (scion != null) {
                        val diagnostics = scion.diagnostics
                        // Diagnostics are checked for initialization before the error is written
                        // to them.
                        ComponentHost.checkInitialized(diagnostics)
                        diagnostics.errors.log(origin, "AppId not known when logging event")
                    }
                } else {
                    // Non-empty names are logged later on the service's worker thread, with this
                    // handler passed into the task.
                    service.scheduler().runOnWorker(LogEventTask(this, eventName, origin, params))
                }
            }
        }
    }

    /**
     * Type 2 collects from an UpstreamFlow and every other type from a SourceFlow; the downstream
     * collector is wrapped with a different second argument in each case.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            2 -> {
                (value as UpstreamFlow).collect(ForwardingCollector(collector, 0))
            }
            else -> {
                (value as SourceFlow).collect(ForwardingCollector(collector, 2))
            }
        }
    }

    /**
     * Locks this handler and then each state in turn; a state listed in
     * CrashShieldHandler.crashingObjects counts 0, and a read that throws is handed to the shield
     * and also counts 0. Example: states holding 3, 2 and a crashing 5 events give 5.
     */
    @Synchronized
    fun countPendingItems(): Int {
        var count = 0
        for (state in (value as HashMap<AccessTokenAppIdPair, SessionEventsState>).values) {
            count += synchronized(state) {
                if (!CrashShieldHandler.crashingObjects.contains(state)) {
                    try {
                        state.accumulatedEvents.size
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, state)
                        0
                    }
                } else {
                    0
                }
            }
        }
        return count
    }

    /**
     * A null `value` from a missing or broken branch.json makes every key absent.
     */
    fun hasConfigKey(key: BranchJsonKey): Boolean {
        val config = value as JSONObject?
        return config != null && config.has(key.toString())
    }

    /**
     * Returns null when the key is absent, the boolean when it parses, and false with a log entry
     * when the stored value is not a boolean.
     */
    fun getUseTestInstanceFlag(): Boolean? {
        return BranchJsonKey.useTestInstance.let { key ->
            when {
                !hasConfigKey(key) -> null
                else -> try {
                    (value as JSONObject).getBoolean(key.toString())
                } catch (e: JSONException) {
                    Log.e("BranchJsonConfig", "Error parsing branch.json: " + e.message)
                    false
                }
            }
        }
    }

    /**
     * `value` must be a no-arg Constructor; every reflective failure is rethrown as a
     * RuntimeException, and an InvocationTargetException is unwrapped so its cause is attached
     * instead.
     */
    override fun construct(): Any? {
        val constructor = value as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "'" + " with no args", e.cause)
        } catch (e: IllegalAccessException) {
            throw java.lang.RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.11.0). " + "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using "
                        + "ReflectionAccessFilter, report this to the Gson maintainers.", e
            )
        }
    }

    /**
     * Merges persisted events into the live state map, one AccessTokenAppIdPair at a time; a null
     * argument changes nothing. Reads of the persisted map go through the same crash-shield checks
     * as `countPendingItems`.
     */
    @Synchronized
    fun dispatchListeners(persisted: PersistedEvents?) {
        if (persisted == null) return

        val keys = if (!CrashShieldHandler.crashingObjects.contains(persisted)) {
            try {
                persisted.events.keys
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, persisted)
                null
            }
        } else {
            null
        }
        for (pair in keys!!) {
            // `getOrCreateState` is also synchronized on this handler; the lock is reentrant, so
            // nesting it here does not block.
            val state = getOrCreateState(pair)

            val list = if (!CrashShieldHandler.crashingObjects.contains(persisted)) {
                try {
                    persisted.events[pair]
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, persisted)
                    null
                }
            } else {
                null
            }
            // Events are appended in list order to the state that belongs to their pair.
            for (event in list!!) state.addEvent(event)
        }
    }

    /**
     * Success, cancellation and failure all count down the same latch, so a waiter on the type-20
     * latch of count 1 is released whichever way the task ends.
     */
    override fun onSuccess(result: Any?) {
        (value as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (value as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (value as CountDownLatch).countDown()
    }

    /**
     * Each received bundle is forwarded as an "_ae" event with origin "clx".
     */
    override fun onEvent(bundle: Bundle?) {
        (value as AnalyticsConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    /**
     * `value` must be the map made by the type-1 constructor; a missing entry is created with
     * empty accumulated and in-flight lists plus attribution identifiers and the anonymous device
     * GUID read after the SDK is validated as initialized.
     */
    @Synchronized
    fun getOrCreateState(pair: AccessTokenAppIdPair): SessionEventsState {
        val hashMap = value as HashMap<AccessTokenAppIdPair, SessionEventsState>
        var state: SessionEventsState? = hashMap[pair]
        if (state == null) {
            Validate.sdkInitialized()
            val context: Context = com.facebook.l_2.h
            val identifiers = AttributionIdentifiers.getAttributionIdentifiers(context)
            val deviceGuid = AppEventsLogger.getAnonymousAppDeviceGUID(context)
            state = SessionEventsState().apply {
                accumulatedEvents = ArrayList()
                inFlightEvents = ArrayList()
                attributionIdentifiers = identifiers
                anonymousAppDeviceGuid = deviceGuid
            }
        }
        // The put also runs for an existing entry, storing the same object again.
        hashMap[pair] = state
        return state
    }

    /**
     * Null settings only log a warning; otherwise cached app exception events are logged, reports
     * are sent on the common worker, and the unsent-reports task is completed. Both paths return
     * an already completed task.
     */
    override fun then(settings: Settings?): Task<Void> {
        if (settings == null) {
            Log.w("FirebaseCrashlytics","Received null app settings at app startup. Cannot send cached reports",null)
            return com.google.android.gms.tasks.Tasks.forResult(null)
        }
        val holder = value as ControllerHolder
        CrashlyticsController.logAppExceptionEvents(holder.controller as CrashlyticsController)
        val controller = holder.controller as CrashlyticsController
        controller.reportingCoordinator.sendReports(controller.workers.common, null)
        // trySetResult does not throw if the task was already completed.
        controller.unsentReportsHandled.trySetResult(null)
        return com.google.android.gms.tasks.Tasks.forResult(null)
    }

    /**
     * Type 1 gives a HashMap, 20 a CountDownLatch of count 1, 24 the access token manager's
     * private SharedPreferences, and any other type a HashSet.
     */
    constructor(type: Int) : this(type, null) {
        value = when( type) {
            1-> HashMap<Any, Any>()
            20   -> CountDownLatch(1)
            24 -> {
                Validate.sdkInitialized()
                SharedPreferences::class.java.cast(com.facebook.l_2.h.getSharedPreferences(
                    "com.facebook.AccessTokenManager.SharedPreferences",0))
            }
            else -> HashSet<Any>()
        }
    }

    /**
     * Requires a Context in `value`, otherwise it throws. The pieces wrapped in
     * DoubleCheck.provider are memoized, so the executor, backend registry, event store, package
     * name and runtime are each created once per component and shared by all their users.
     */
    fun createComponent(): RuntimeComponent {
        val context = value as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val component = RuntimeComponent()
        component.executor = DoubleCheck.provider(ExecutorFactory.instance)
        val contextSource = SwitchingFactory(3, context)
        component.contextSource = contextSource
        val creationContext = SwitchingFactory(0, contextSource)
        component.backendRegistry = DoubleCheck.provider(PairFactory(contextSource, creationContext, 0))
        val sharedContext = component.contextSource
        component.schemaManager = SwitchingFactory(2, sharedContext)
        val packageName = DoubleCheck.provider(SwitchingFactory(1, sharedContext))
        val schemaManager = component.schemaManager
        // The same event store provider is passed several times to the scheduler, uploader and
        // work initializer, so all of them get the one memoized instance.
        val eventStore = DoubleCheck.provider(PairFactory(schemaManager, packageName, 1))
        component.eventStore = eventStore
        val config = ConstantFactory(1)
        val workContext = component.contextSource
        val workScheduler = TripleFactory(workContext, eventStore, config, 1)
        val executor = component.executor
        val backendRegistry = component.backendRegistry
        val scheduler = DefaultSchedulerFactory(executor, backendRegistry, workScheduler, eventStore, eventStore)
        val uploader = UploaderFactory(workContext, backendRegistry, eventStore, workScheduler, executor, eventStore, eventStore)
        val workInitializer = WorkInitializerFactory(executor, eventStore, workScheduler, eventStore)
        // The runtime is assembled last because it depends on the scheduler, uploader and work
        // initializer built above.
        component.runtime = DoubleCheck.provider(TripleFactory(scheduler, uploader, workInitializer, 0))
        return component
    }

    /**
     * These BoundsCallback methods report horizontal extents: the parent's area runs from its left
     * padding to its width minus its right padding.
     */
    override fun getChildAt(index: Int): View {
        return (value as LayoutManager).getChildAt(index)
    }

    override fun getParentStart(): Int {
        return (value as LayoutManager).getPaddingLeft()
    }

    override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        // A child's end adds its decoration inset and right margin to its right edge; for example
        // right 200, inset 4 and margin 8 give 212.
        return view.right + (view.layoutParams as ItemLayoutParams).decorInsets.right + layoutParams.rightMargin
    }

    override fun getParentEnd(): Int {
        return (value as LayoutManager).let {
            it.layoutWidth - it.getPaddingRight()
        }
    }

    override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        // A child's start subtracts its decoration inset and left margin; for example left 40,
        // inset 4 and margin 8 give 28.
        return view.left - (view.layoutParams as ItemLayoutParams).decorInsets.left - layoutParams.leftMargin
    }


    /**
     * Sets RESULT_OK (-1) when there is no error and RESULT_CANCELED (0) otherwise, with a
     * protocol result intent built from the values and error, then finishes the host activity.
     */
    override fun onComplete(values: Bundle?, error: com.facebook.FacebookException?) {
        (value as WebDialogFragment).getHostActivity().apply {
            setResult(if (error == null) -1 else 0, NativeProtocol.createProtocolResultIntent(intent, values, error))
            finish()
        }
    }

    /**
     * Each call builds a new ProvidedComponent from the holder's source and options.
     */
    override fun get(): Any? {
        val holder = value as DependencyHolder
        return ProvidedComponent(holder.source as ComponentSource, holder.options as ComponentOptions)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = value as CoordinatorLayout
        // Equal insets change nothing; new ones are stored before the status bar state is derived
        // from them.
        if (!Objects.equals(layout.lastInsets, insets)) {
            layout.lastInsets = insets
            (insets.getSystemWindowInsetTop() > 0).let {
                layout.drawsStatusBarBackground = it
                layout.setWillNotDraw(!it && layout.background == null)
            }
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val childAt = layout.getChildAt(i)
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as CoordinatorParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            // Layout is requested only when the insets changed, and the insets are always returned
            // unchanged.
            layout.requestLayout()
        }
        return insets
    }

    /**
     * The ContentInfo getters read straight from the wrapped platform object, which type-18
     * handlers store in `value`.
     */
    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    override fun getClip(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun getWrapped(): ContentInfo {
        return value as ContentInfo
    }

    override fun toString(): String {
        return when (type) {
            // Only type 18 uses the ContentInfoCompat form; every other type falls back to the
            // default object string.
            18 -> "ContentInfoCompat{" + value as ContentInfo + "}"
            else -> super.toString()
        }
    }
}

/*
 * Runs one of twenty-seven small jobs chosen by the integer kind, casting target to whatever type
 * that job needs, so the kind and target must be paired correctly or run() throws
 * ClassCastException. Kind 4 is the largest: it compares the semantics nodes kept from the last
 * pass with the current ones, records a disappear event for each removed id, sends text changes to
 * the capture session, and then stores the current nodes as the new baseline. Kind 16 does no font
 * work itself; it puts a kind 15 task for the same FontLoader on the loader's queue, and the fetch
 * and parse run there. Several branches read a flag or reference under a lock and call listeners
 * only after leaving it.
 */
package app.tasks

import app.actions.Action
import app.async.NavigationHelper
import app.callbacks.HostListener
import app.capture.CaptureEvent
import app.capture.CaptureEventType
import app.capture.SemanticsHolder
import androidx.emoji2.text.MetadataRepo
import app.errors.Errors
import app.fontrequest.FontLoader
import app.callbacks.ListenerHost
import app.holders.FragmentStateOwner
import app.holders.PendingOwner
import androidx.core.graphics.TypefaceCompatUtil
import app.messaging.ServiceIntentTimeout
import app.metadata.PendingValue
import app.pending.Deferred
import app.pending.PendingTask
import app.postdetail.BottomMarginAnimator
import app.postdetail.EmptyStateAdapter
import app.postdetail.ReportFooterAdapter
import app.queue.TaskQueue
import app.sdk.SdkEntry
import app.sdk.SdkEventListener
import app.semantics.SemanticsKey
import app.semantics.SemanticsProperties
import app.sheet.SheetDismissTask
import app.text.AnnotatedText
import androidx.core.graphics.TypefaceCompat
import app.ui.outline.LayoutHolder
import app.ui.outline.NodeEntry
import app.ui.outline.NodeSnapshot
import app.ui.outline.OutlineView
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Trace
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.autofill.AutofillId
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import app.lifecycle.ProcessLifecycleState
import com.google.android.gms.internal.measurement.v1_2
import com.google.android.material.carousel.CarouselLayoutManager as MaterialCarouselLayoutManager
import app.sheet.SheetBehaviorState as SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.lantara.www.ui.main.MainActivity
import com.lantara.www.ui.main.post.AiAnswerView
import com.lantara.www.ui.main.post.PostDetailFragment
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment
import com.lantara.www.ui.main.question.QuestionMainFragment
import java.nio.MappedByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * kind picks the branch and target is the object that branch acts on; both are fixed when the task
 * is built, so a posted task always does the same job each time it runs.
 */
class DispatchTask(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        // There is no check on kind: any value outside 0 to 25, including a negative one, goes to
        // the else branch and is treated as a SheetDismissTask.
        when (kind) {
            0 -> {
                (target as ClearTextEndIconDelegate).animateIcon(true)
            }

            1 -> {
                // Copies whether the dropdown popup is showing into the checked state and also
                // saves it in popupWasShowing, so both read the same value from this one moment.
                val holder = target as DropdownIconDelegate
                val popupShowing = holder.autoCompleteView.isPopupShowing
                holder.setChecked(popupShowing)
                holder.popupWasShowing = popupShowing
            }

            // If the layout has no edit text yet, the safe call skips the request and nothing
            // happens.
            2 -> {
                (target as TextInputLayout).editText?.requestLayout()
            }

            // The lambda's return value is ignored; only its side effects matter.
            3 -> {
                (target as Function0<*>).invoke()
            }

            // A disabled holder makes the whole branch a no-op, and semanticsDirty keeps its
            // current value.
            4 -> {
                val holder = target as SemanticsHolder
                if (holder.isEnabled()) {
                    val view = holder.view
                    // Layout is forced before any tree is read, so the diff below sees positions
                    // and text from this frame.
                    view.measureAndLayout(true)
                    val previousNodes = holder.previousNodes
                    val previousKeys = previousNodes.keys
                    val previousMetadata = previousNodes.metadata
                    // The last metadata entry is never treated as a group start, so the scan
                    // covers groups 0 through size minus 2; with fewer than two entries,
                    // previousLast is negative and the scan is skipped.
                    val previousLast = previousMetadata.size - 2
                    if (previousLast >= 0) {
                        var group = 0
                        while (true) {
                            // Each Long holds eight one-byte slot controls, with slot 0 in the
                            // lowest byte.
                            var slots = previousMetadata[group]
                            // Groups without any occupied slot are skipped
                            if (slots.inv() shl 7 and slots and -9187201950435737472L != -9187201950435737472L) {
                                // Gives 8 for every group before the last one and 7 for the last.
                                // When group equals previousLast the difference is 0, its inverse
                                // is -1, and the top bit shifted down is 1, so 8 minus 1 is 7.
                                // When group is smaller the difference is negative, its inverse
                                // has a clear top bit, and the result is 8.
                                val slotCount = 8 - ((group - previousLast).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // Only a slot whose low control byte is below 128 is read as
                                    // holding a key. Others are passed over, but the shift below
                                    // still runs.
                                    if ((slots and 0xffL) < 128L) {
                                        // The key index is group times eight plus slot, so group
                                        // 1, slot 3 reads key 11.
                                        val id = previousKeys[(group shl 3) + slot]
                                        // An id that was in the last snapshot but is missing now
                                        // gets a VIEW_DISAPPEAR event stamped with
                                        // holder.eventTime. Each event is followed by its own
                                        // offer on eventChannel.
                                        if (!holder.currentNodes().containsKey(id)) {
                                            val events = holder.pendingEvents
                                            val time = holder.eventTime
                                            val type = CaptureEventType.VIEW_DISAPPEAR
                                            events.add(CaptureEvent(id, time, type, null))
                                            holder.eventChannel.offer(Unit)
                                        }
                                    }
                                    // Moves the next slot's control byte into the low position for
                                    // the test above.
                                    slots = slots shr 8
                                }
                                // Only the last group scans fewer than eight slots, so this ends
                                // the walk right after it.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == previousLast) {
                                break
                            }
                            group++
                        }
                    }
                    // Runs after disappearances are recorded and before text changes are checked,
                    // comparing the fresh root with the root snapshot saved by the previous pass.
                    holder.diffSubtree(view.semanticsOwner.rootNode(), holder.previousRoot)
                    val currentNodes = holder.currentNodes()
                    val currentKeys = currentNodes.keys
                    val currentMetadata = currentNodes.metadata
                    val currentLast = currentMetadata.size - 2
                    if (currentLast >= 0) {
                        var group = 0
                        while (true) {
                            var slots = currentMetadata[group]
                            if (slots.inv() shl 7 and slots and -9187201950435737472L != -9187201950435737472L) {
                                val slotCount = 8 - ((group - currentLast).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val id = currentKeys[(group shl 3) + slot]
                                        // A null snapshot means this id was not present last pass,
                                        // so it is handled as a new node below.
                                        val previous = previousNodes.get(id) as NodeSnapshot?
                                        val entry = currentNodes.get(id) as NodeEntry?
                                        val node = entry?.node ?: throw Errors.exception("no value for specified key")
                                        val config = node.config
                                        val nodeId = node.id
                                        val props = config.props
                                        // For a new node every TEXT property is reported, since
                                        // there is no earlier text to compare with.
                                        if (previous == null) {
                                            val propKeys = props.keys
                                            val propMetadata = props.metadata
                                            val propLast = propMetadata.size - 2
                                            if (propLast >= 0) {
                                                var propGroup = 0
                                                while (true) {
                                                    var propSlots = propMetadata[propGroup]
                                                    if (propSlots.inv() shl 7 and propSlots and -9187201950435737472L
                                                        != -9187201950435737472L
                                                    ) {
                                                        val propCount = 8 - ((propGroup - propLast).inv() ushr 31)
                                                        for (propSlot in 0 until propCount) {
                                                            if ((propSlots and 0xffL) < 128L) {
                                                                // Every property key is visited but only TEXT is
                                                                // acted on. Map keys are unique, so a node sends at
                                                                // most one text notification per pass.
                                                                val key = propKeys[(propGroup shl 3) + propSlot] as SemanticsKey
                                                                val textKey = SemanticsProperties.TEXT
                                                                if (key == textKey) {
                                                                    // When the TEXT list or its first item is null,
                                                                    // toString on the null receiver produces the string
                                                                    // null, and that string is what gets reported.
                                                                    val list = props.get(textKey) as List<*>?
                                                                    val text = (if (list != null)
                                                                        ListHelpers.firstItem(list) as AnnotatedText? else null).toString()
                                                                    val session = holder.captureSession
                                                                    if (session != null) {
                                                                        // With no capture session nothing is reported. If a
                                                                        // session exists but yields no AutofillId for the
                                                                        // node id, the pass stops with an exception.
                                                                        val autofillId: AutofillId = session.newAutofillId(nodeId)
                                                                            ?: throw Errors.exception("Invalid content capture ID")
                                                                        session.contentSession.notifyViewTextChanged(autofillId, text)
                                                                    }
                                                                }
                                                            }
                                                            propSlots = propSlots shr 8
                                                        }
                                                        if (propCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propGroup == propLast) {
                                                        break
                                                    }
                                                    propGroup++
                                                }
                                            }
                                        } else {
                                            val propKeys = props.keys
                                            val propMetadata = props.metadata
                                            val propLast = propMetadata.size - 2
                                            if (propLast >= 0) {
                                                var propGroup = 0
                                                while (true) {
                                                    var propSlots = propMetadata[propGroup]
                                                    if (propSlots.inv() shl 7 and propSlots and -9187201950435737472L
                                                        != -9187201950435737472L
                                                    ) {
                                                        val propCount = 8 - ((propGroup - propLast).inv() ushr 31)
                                                        for (propSlot in 0 until propCount) {
                                                            if ((propSlots and 0xffL) < 128L) {
                                                                val key = propKeys[(propGroup shl 3) + propSlot] as SemanticsKey
                                                                val textKey = SemanticsProperties.TEXT
                                                                if (key == textKey) {
                                                                    val previousList = previous.config.props.get(textKey) as List<*>?
                                                                    val previousText = if (previousList != null)
                                                                        ListHelpers.firstItem(previousList) as AnnotatedText? else null
                                                                    val currentList = props.get(textKey) as List<*>?
                                                                    val currentText = if (currentList != null) {
                                                                        ListHelpers.firstItem(currentList) as AnnotatedText?
                                                                    } else {
                                                                        null
                                                                    }
                                                                    // The != check uses equals, so a new AnnotatedText
                                                                    // instance with the same content sends nothing. A
                                                                    // change from text to absent reports the string
                                                                    // null.
                                                                    if (previousText != currentText) {
                                                                        val text = currentText.toString()
                                                                        val session = holder.captureSession
                                                                        if (session != null) {
                                                                            val autofillId: AutofillId = session.newAutofillId(nodeId)
                                                                                ?: throw Errors.exception("Invalid content capture ID")
                                                                            session.contentSession.notifyViewTextChanged(autofillId, text)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            propSlots = propSlots shr 8
                                                        }
                                                        if (propCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propGroup == propLast) {
                                                        break
                                                    }
                                                    propGroup++
                                                }
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == currentLast) {
                                break
                            }
                            group++
                        }
                    }
                    // The old baseline is emptied before it is refilled, so ids that vanished this
                    // pass are not kept and will not be reported as disappearing again next pass.
                    previousNodes.clear()
                    val nodes = holder.currentNodes()
                    val nodeKeys = nodes.keys
                    val nodeValues = nodes.values
                    val nodeMetadata = nodes.metadata
                    val nodeLast = nodeMetadata.size - 2
                    if (nodeLast >= 0) {
                        var group = 0
                        while (true) {
                            var slots = nodeMetadata[group]
                            if (slots.inv() shl 7 and slots and -9187201950435737472L != -9187201950435737472L) {
                                val slotCount = 8 - ((group - nodeLast).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        // Keys and values share one slot index, so the value read
                                        // here belongs to the id read from the same index.
                                        val index = (group shl 3) + slot
                                        val id = nodeKeys[index]
                                        val node = (nodeValues[index] as NodeEntry).node
                                        val snapshotNodes = holder.currentNodes()
                                        // Each snapshot is built from the node and the current
                                        // map; that snapshot is what the next pass compares
                                        // against through previous.config.
                                        previousNodes.set(id, NodeSnapshot(node, snapshotNodes))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == nodeLast) {
                                break
                            }
                            group++
                        }
                    }
                    val root = view.semanticsOwner.rootNode()
                    val rootNodes = holder.currentNodes()
                    // The root snapshot is replaced only after all node snapshots are stored,
                    // which keeps it in step with previousNodes for the next diffSubtree call.
                    holder.previousRoot = NodeSnapshot(root, rootNodes)
                    // Cleared last, so an exception anywhere above leaves the holder still marked
                    // dirty.
                    holder.semanticsDirty = false
                }
            }

            5 -> {
                val pendingValue = target as PendingValue
                var value: String? = null
                var changed = false
                // The mark means a value is waiting to be delivered. Reading it and clearing the
                // mark under the same lock means two runs cannot both deliver the same change.
                val ref = pendingValue.markedValue as AtomicMarkableReference<String?>
                synchronized(ref) {
                    if (ref.isMarked) {
                        value = ref.reference
                        ref.set(value, false)
                        changed = true
                    }
                }
                // The listener is called outside the lock, so a slow listener does not block
                // writers. An unmarked reference means no callback. The delivered value can be
                // null.
                if (changed) {
                    val listener = pendingValue.listener as SdkEventListener
                    val key = pendingValue.key as String
                    listener.onValueChanged(key, value)
                }
            }

            6 -> {
                val helper = target as NavigationHelper
                // The pending reference is cleared before the values are read, so a new change
                // that arrives during this run can post a fresh task.
                val pending = helper.pendingRef as AtomicReference<Any?>
                pending.set(null)
                var values: Map<*, *>? = null

                // The helper lock is taken before the entry lock. Anything else holding both must
                // take them in that order to avoid deadlock.
                synchronized(helper) {
                    val entryRef = helper.entryRef as AtomicMarkableReference<SdkEntry?>
                    if (entryRef.isMarked) {
                        val entry = entryRef.reference as SdkEntry
                        synchronized(entry) {
                            // The values are copied into a new HashMap under the entry lock and
                            // wrapped as unmodifiable, so the listener gets a fixed snapshot that
                            // later edits to the entry cannot change.
                            values = Collections.unmodifiableMap(HashMap<Any?, Any?>(entry.values))
                        }
                        // Unmarking keeps the same entry but records that its current values have
                        // been delivered.
                        entryRef.set(entryRef.reference as SdkEntry?, false)
                    }
                }

                // values stays null when the entry was not marked, and then no listener is called.
                if (values != null) {
                    val owner = helper.owner as PendingValue
                    val listener = owner.listener as SdkEventListener
                    val key = owner.key as String

                    listener.onValuesChanged(key, values, helper.extra)
                }
            }

            7 -> {
                val owner = target as ProcessLifecycleState
                val resumed = owner.q
                val registry = owner.u
                // When q is zero, r is set and ON_PAUSE is dispatched on u. Because r is set
                // first, a run where both q and p are zero sends ON_PAUSE and then ON_STOP, in
                // that order.
                if (resumed == 0) {
                    owner.r = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs both a zero p and r already true, either from the step above or
                // from an earlier run.
                if (owner.p == 0 && owner.r) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.s = true
                }
            }

            8 -> {
                val deferred = target as Deferred
                // The field is cleared only after run returns, so if the runnable throws it stays
                // set and can run again.
                deferred.pendingRunnable?.let {
                    it.run()
                    deferred.pendingRunnable = null
                }
            }

            9 -> {
                PendingTask.runPending(target as PendingTask)
            }

            10 -> {
                (target as com.google.android.material.timepicker.e_2).m()
            }

            11 -> {
                val view = target as OutlineView
                // The pending flag is cleared before the checks, so a failing check below still
                // leaves it false.
                view.hoverExitPending = false
                // A null lastHoverEvent throws here, and an event whose masked action is not
                // ACTION_HOVER_EXIT throws below. Only a real hover exit is passed to
                // handleHoverEvent.
                val event = view.lastHoverEvent!!
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.handleHoverEvent(event)
            }

            12 -> {
                (target as Action).perform()
            }

            13 -> {
                val holder = target as LayoutHolder
                // Each trace section is closed in finally, so begin and end stay paired even when
                // the traced call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    holder.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    holder.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // checkPending is reset only after layout and the semantics check both finish; if
                // either throws, it stays true.
                holder.checkPending = false
            }

            14 -> {
                // Sets the alignment to its current value, so the setter's work runs again while
                // the alignment itself does not change.
                with(target as MaterialCarouselLayoutManager) { setCarouselAlignment(carouselAlignment) }
            }

            15 -> {
                val loader = target as FontLoader
                // Only the callback check happens under the lock. The fetch and parse below run
                // without holding it.
                synchronized(loader.lock) {
                    // Nothing to do once the callback has been cleared
                    if (loader.callback == null) {
                        // This returns from run(), so a loader whose callback is already gone does
                        // no fetching and no cleanup.
                        return
                    }
                }

                try {
                    val fontInfo = loader.fetchFont()
                    val resultCode = fontInfo.resultCode

                    if (resultCode == 2) {
                        synchronized(loader.lock) {
                        }
                    }

                    // Any result code other than 0 becomes an exception, which the catch below
                    // turns into onFailed followed by cleanup.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    val repo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")

                        // Build font
                        val context = loader.context
                        val fonts = arrayOf(fontInfo)
                        // The typeface is built from the single fetched font with style 0, and the
                        // same URI is then memory-mapped so the metadata can be read from the raw
                        // file.
                        val typeface: Typeface? = TypefaceCompat.createFromFontInfo(context, null, fonts, 0)

                        // Load file
                        val buffer: MappedByteBuffer? = TypefaceCompatUtil.mmap(loader.context, null, fontInfo.uri) as MappedByteBuffer?

                        // Both the file and the typeface are needed before parsing
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }

                        // This section is nested inside the buildTypeface section, and the finally
                        // blocks close them inner first, then outer.
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            MetadataRepo.create(typeface, buffer)
                        } finally {
                            Trace.endSection()
                        }

                    } finally {
                        Trace.endSection()
                    }

                    // Success
                    synchronized(loader.lock) {
                        // The callback is read again under the lock, because it may have been
                        // cleared while the font was loading. In that case the safe call skips it,
                        // and cleanup still runs.
                        loader.callback?.onLoaded(repo)
                    }
                    loader.cleanup()

                } catch (t: Throwable) {
                    // Failure
                    synchronized(loader.lock) {
                        // Every failure, including a bad result code, a missing file or an error
                        // from parsing, ends here. The callback is read again under the lock
                        // before cleanup.
                        loader.callback?.onFailed(t)
                    }
                    loader.cleanup()
                }
            }

            16 -> {
                val holder = target as FontLoader

                // A new kind 15 task is built for the same loader, so the blocking fetch runs on
                // the loader's queue instead of in this call.
                val task = DispatchTask(15, holder)
                (holder.queue as TaskQueue).enqueue(task)
            }

            17 -> {
                val fragment = target as FragmentStateOwner
                val childManager = fragment.childManager
                val savedState = fragment.savedState

                // The saved state is passed to the child manager's controller, and the field is
                // then set to null so the same state is not restored again.
                childManager.controller.restoreSaveState(savedState)
                fragment.savedState = null
            }

            18 -> {
                val listeners = (target as ListenerHost).listeners
                for (listener in listeners) {
                    listener as HostListener
                }
            }

            19 -> {
                val answerView = target as AiAnswerView
                val content = answerView.binding.answerText
                val parent = content.parent as View
                val parentWidth = parent.width

                // The width is set exactly to the parent's width and the height is left
                // unspecified, so the measured height is the full height the text needs at that
                // width. If the parent has not been laid out yet, its width is 0.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                content.measure(widthSpec, heightSpec)

                val measuredHeight = content.measuredHeight
                // Stores the natural height for later use. Nothing is laid out or resized here.
                answerView.answerHeight = measuredHeight
            }

            20 -> {
                val fragment = target as PostDetailFragment
                // Reading each lazy value creates its adapter on first access, then refreshes it.
                // The meta adapter is refreshed before the footer adapter.
                val emptyStateAdapter = fragment.metaAdapterLazy.value as EmptyStateAdapter
                val metaItems = emptyStateAdapter.adapter
                metaItems.refresh()

                val footerItems = (fragment.actionAdapterLazy.value as ReportFooterAdapter).adapter
                footerItems.refresh()
            }

            21 -> {
                val fragment = target as PostImageViewerDialogFragment
                val host = fragment.activityHost
                // Any other host type, or a null host, skips the change without error.
                val mainActivity = if (host is MainActivity) host else null

                // The image is hidden only when there is a MainActivity with a splash holder and
                // an image view; a missing link at any point leaves things as they are.
                mainActivity?.let { activity ->
                    val splash = activity.splashHolder
                    (splash?.imageView as ImageView?)?.alpha = 0f
                }

            }

            22 -> {
                val fragment = target as QuestionMainFragment
                v1_2.i(fragment, BottomMarginAnimator(fragment, 2))
            }

            23 -> {
                val store = target as com.facebook.c_2
                val deque = store.s

                // The deque is locked for the whole build and commit, so items cannot change in
                // the middle of writing them.
                synchronized(deque as ArrayDeque<*>) {
                    val editor = (store.p as SharedPreferences).edit()
                    val key = store.q

                    // Each item is followed by the string in r, the last item included. For
                    // example, items a and b with r set to a comma give "a,b,", and an empty deque
                    // stores an empty string.
                    val builder = StringBuilder()
                    for (item in store.s as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(store.r as String)

                    }
                    // commit writes the preferences synchronously on the thread running this task.
                    editor.putString(key as String, builder.toString()).commit()

                }
            }

            24 -> {
                val timeout = target as ServiceIntentTimeout
                // The warning is logged first. The result is then completed with null, which
                // releases anything waiting on it even though the intent was not fully processed.
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${timeout.intent.action} finishing.")
                timeout.result.complete(null)
            }

            25 -> {
                (target as PendingOwner).pending = null
            }

            else -> {
                val task = target as SheetDismissTask
                // Cleared first, so the task can be posted again, whether from settle below or
                // from elsewhere.
                task.isPosted = false
                val behavior = task.behavior
                behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // While the drag helper is still settling, settle is called again with the same
                // target state. Otherwise the state in h decides whether x is applied.
                if (dragHelper != null && dragHelper.keepSettling()) {
                    task.settle(task.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(task.targetState)
                }
            }
        }
    }
}

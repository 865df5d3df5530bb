/*
 * Routes one-argument callbacks from paging, snapshot state, drag and drop, drawing, layout,
 * storage, fonts and the recomposer through one invoke method that switches on kind. Branches cast
 * the argument and target to the types they need and return Unit.INSTANCE, a Boolean, a
 * TraversalAction or an object they build. The drag-and-drop end visitor builds a new dispatcher
 * of its own kind to walk a node's descendants. The font branch hands a BoundLambda loader a
 * second BoundLambda tied to the request cache. The snapshot helpers hold Snapshots.lock and the
 * font loader holds the cache lock around the shared state they touch.
 */
package app.async;

import android.content.res.Configuration;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.explore.LoadStateAdapter;
import cache.LruCache;
import channels.SignalChannel;
import collections.ObjectIntMap;
import datastore.FinalState;
import datastore.StoreImpl;
import dragdrop.DragAndDropNode;
import dragevent.DragStartEvent;
import drawing.DrawScope;
import errors.Preconditions;
import events.FlowHolder;
import flows.SharedEventFlow;
import flows.ValueFlow;
import fonts.FontRequest;
import fonts.FontResolver;
import fonts.FontResult;
import fonts.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ClipPath;
import graphics.DrawCanvas;
import input.KeyEventHandler;
import jobs.Job;
import keys.KeyEvent;
import lang.UninitializedValue;
import kotlin.Unit;
import layers.GraphicsLayer;
import layout.AlignmentLine;
import layout.Placeable;
import layout.PlacementScope;
import kotlin.collections.CollectionsKt;
import locks.Releasable;
import memory.RequestCache;
import node.AlignmentLines;
import node.AlignmentLinesOwner;
import node.NodeCoordinator;
import node.OwnerScope;
import node.TraversalAction;
import node.Traversals;
import platform.ApplyScheduler;
import platform.EffectDisposer;
import platform.HostRef;
import platform.LayerOwner;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import reflection.PropertyRef;
import runnables.DispatchRunnable;
import runtime.EffectScope;
import runtime.MutableValueState;
import runtime.Recomposer;
import runtime.RecomposerState;
import runtime.ValueRecorder;
import semantics.SemanticsDelegates;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;
import snapshots.ObservedScopeMap;
import snapshots.ReadonlySnapshot;
import snapshots.Snapshot;
import snapshots.SnapshotIdSet;
import snapshots.Snapshots;
import snapshots.StateObserver;
import storage.StorageConnection;
import sync.SyncLock;
import targets.TargetNode;
import app.wrappers.WrappedHandler;

/**
 * One Function1 whose behaviour is chosen by kind. target holds the receiver for that kind and is
 * cast on every call, so a mismatched pair throws ClassCastException.
 */
public final class CallbackDispatcher extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke: 0 through 24 have their own cases, and every other value falls
     * to the default, which hands the argument to a ValueRecorder target.
     */
    public final int kind;
    public final Object target;

    /**
     * General form: the caller must pair kind with a target of the type that branch casts to.
     */
    public CallbackDispatcher(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
    /**
     * Builds the drag-start visitor, kind 8, with the BooleanRef as its target.
     */
    public CallbackDispatcher(DragStartEvent startEvent, DragAndDropNode node, BooleanRef handled) {
        super(1);
        this.kind = 8;
        this.target = handled;
    }
    /**
     * Builds the kind 6 snapshot branch; callback becomes the factory that takeSnapshot calls, and
     * the cast means it must be a Lambda subclass.
     */
    public CallbackDispatcher(Function1 callback) {
        super(1);
        this.kind = 6;
        this.target = (Lambda) callback;
    }

    // Resolves the request without its font family; results that may not be cached are evicted and loaded again.
    private Object loadTypeface(FontRequest request) {
        FontWeight weight = request.weight;
        int synthesis = request.synthesis;
        Object cacheKey = request.cacheKey;
        int style = request.style;
        // Only weight, style, synthesis and cacheKey go into the key, so requests that differ only
        // in the remaining field share one cache entry and one load.
        FontRequest defaultRequest = new FontRequest(null, weight, style, synthesis, cacheKey);
        FontResolver resolver = (FontResolver) this.target;
        RequestCache requestCache = resolver.requestCache;
        // The loader receives a second BoundLambda bound to the cache and key; the loader itself
        // runs outside any lock.
        BoundLambda loader = new BoundLambda(9, resolver, defaultRequest);
        SyncLock lock = (SyncLock) requestCache.lock;
        FontResult result;
        resolved: {
            // A cacheable hit ends here and skips loading; a non-cacheable hit is dropped so the
            // load below replaces it.
            synchronized (lock) {
                result = (FontResult) ((LruCache) requestCache.results).get(defaultRequest);
                if (result != null) {
                    if (result.cacheable) {
                        break resolved;
                    }
                    ((LruCache) requestCache.results).remove(defaultRequest);
                }
            }
            // Any Exception from the loader is rethrown as IllegalStateException, with the
            // original as its cause.
            try {
                result = (FontResult) loader.invoke(new BoundLambda(10, requestCache, defaultRequest));
            } catch (Exception e) {
                throw new IllegalStateException("Could not load font", e);
            }
            synchronized ((SyncLock) requestCache.lock) {
                // Two threads that miss at the same time can both load; the re-check keeps the
                // first cacheable result stored, and the later one is returned to its caller
                // without being stored. Non-cacheable results are never put in the cache.
                if (((LruCache) requestCache.results).get(defaultRequest) == null && result.cacheable) {
                    ((LruCache) requestCache.results).put(defaultRequest, result);
                }
            }
        }
        // Callers get the value inside the FontResult, not the result wrapper.
        return result.value;
    }
    private Object takeReadonlySnapshot(Object obj) {
        SnapshotIdSet invalid = (SnapshotIdSet) obj;
        long id;
        // The post-increment hands out the old counter under the lock: with nextSnapshotId at 5
        // the snapshot gets id 5 and the counter moves to 6, so concurrent callers never share an
        // id.
        synchronized (Snapshots.lock) {
            id = Snapshots.nextSnapshotId++;
        }
        // Here target is the read observer given to the new ReadonlySnapshot.
        Function1 readObserver = (Function1) this.target;
        return new ReadonlySnapshot(id, invalid, readObserver);
    }
    private Object takeSnapshot(Object obj) {
        SnapshotIdSet invalid = (SnapshotIdSet) obj;
        // Here target acts as the factory that builds the snapshot from the invalid set.
        Snapshot snapshot = (Snapshot) ((Function1) this.target).invoke(invalid);
        synchronized (Snapshots.lock) {
            // The id is recorded in openSnapshots under the same lock that guards id allocation.
            Snapshots.openSnapshots = Snapshots.openSnapshots.set(snapshot.getId());
        }
        return snapshot;
    }

    @Override
    public Object invoke(Object obj) {
        // Every case returns directly, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                CombinedLoadStates loadState = (CombinedLoadStates) obj;
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                PagingDiffer differ = (PagingDiffer) this.target;
                // With deferDispatch false, listeners run at once on the calling thread; because
                // the list is a CopyOnWriteArrayList, listeners added or removed during dispatch
                // do not change this pass.
                if (!((Boolean) differ.deferDispatch
                            .getValue())
                        .booleanValue()) {
                    CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) differ.listeners;
                    Iterator listenerIterator = listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        ((Function1) listenerIterator.next()).invoke(loadState);
                    }

                } else {
                    Handler handler = (Handler) differ.mainHandler.getValue();
                    DispatchRunnable dispatchTask = differ.dispatchTask;
                    // Removing the queued task before storing and re-posting collapses bursts: if
                    // three states arrive before the main thread runs, the task is queued once and
                    // pendingState holds only the third.
                    handler.removeCallbacks(dispatchTask);
                    ((AtomicReference) dispatchTask.pendingState).set(loadState);
                    handler.post(dispatchTask);
                }
                return Unit.INSTANCE;
            case 1:
                // Whatever the cause, including null, one null is offered to the shared flow
                // through tryEmit.
                Throwable completionCause = (Throwable) obj;
                ((SharedEventFlow) ((FlowHolder) this.target).flow).tryEmit(null);
                return Unit.INSTANCE;
            case 2:
                // The failure is not passed on; pendingResult is completed with null and false.
                Throwable failure = (Throwable) obj;
                ((FetchSession) this.target).pendingResult.complete(null, false);
                return Unit.INSTANCE;
            case 3:
                CombinedLoadStates loadStates = (CombinedLoadStates) obj;
                // Only the append state reaches the adapter; refresh and prepend are not
                // forwarded.
                Intrinsics.checkNotNullParameter(loadStates, "loadStates");
                ((LoadStateAdapter) this.target).setLoadState(loadStates.append);
                return Unit.INSTANCE;
            case 4:
                TransformedPage stash = (TransformedPage) obj;
                Intrinsics.checkNotNullParameter(stash, "stash");
                int[] offsets = stash.pageOffsets;
                int length = offsets.length;
                int i = 0;
                // True when any page offset lies inside the target range.
                while (true) {
                    // An empty offsets array returns false at once. Example: offsets {3, 9} with
                    // range 5..10 rejects 3 and returns true at 9; both bounds are inclusive.
                    if (i >= length) {
                        return false;
                    }
                    int offset = offsets[i];
                    IntProgression range = (IntRange) this.target;
                    if (range.getFirst() <= offset && offset <= range.getLast()) {
                        return true;
                    }
                    i++;
                }
            case 5:
                obj = takeReadonlySnapshot(obj);
                return obj;
            case 6:
                obj = takeSnapshot(obj);
                return obj;
            case 7:
                StateObserver observer = (StateObserver) this.target;
                observer.getClass();
                // The read is recorded entirely under observer.lock. Both checkNotNull calls throw
                // when no scope map or scope is current, so this branch may only run while a scope
                // is being observed.
                synchronized (observer.lock) {
                    ObservedScopeMap scopeMap = (ObservedScopeMap) observer.currentScopeMap;
                    Intrinsics.checkNotNull(scopeMap);
                    OwnerScope scope = scopeMap.currentScope;
                    Intrinsics.checkNotNull(scope);
                    int token = scopeMap.currentToken;
                    ObjectIntMap reads = scopeMap.currentScopeReads;
                    // The reads map is created on the first read in a scope and registered in
                    // scopeToValues, so later reads in that scope reuse it through
                    // currentScopeReads.
                    if (reads == null) {
                        reads = new ObjectIntMap();
                        scopeMap.currentScopeReads = reads;
                        scopeMap.scopeToValues.set(scope, reads);
                    }
                    scopeMap.recordRead(obj, token, scope, reads);
                }
                return Unit.INSTANCE;
            case 8:
                DragAndDropNode dragNode = (DragAndDropNode) obj;
                // Detached nodes return SkipSubtreeAndContinueTraversal, so nothing beneath them
                // is visited; attached ones must start the session with no selfTarget.
                if (dragNode.isAttached) {
                    if (dragNode.selfTarget != null) {
                        Preconditions.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    dragNode.selfTarget = null;
                    BooleanRef handled = (BooleanRef) this.target;
                    handled.element = handled.element;
                    TraversalAction continueAction = TraversalAction.ContinueTraversal;
                    obj = continueAction;
                } else {
                    TraversalAction skipAction = TraversalAction.SkipSubtreeAndContinueTraversal;
                    obj = skipAction;
                }
                return obj;
            case 9:
                DragAndDropNode parentNode = (DragAndDropNode) obj;
                // End-of-session visitor: for an attached node with a selfTarget, the same visitor
                // is applied to that target and then, only if it answers ContinueTraversal, to its
                // descendants.
                if (parentNode.node.isAttached) {
                    DragAndDropNode selfTarget = parentNode.selfTarget;
                    if (selfTarget != null) {
                        DragStartEvent startEvent = (DragStartEvent) this.target;
                        CallbackDispatcher endVisitor = new CallbackDispatcher(9, startEvent);
                        if (endVisitor.invoke(selfTarget) == TraversalAction.ContinueTraversal) {
                            Traversals.traverseDescendants(selfTarget, endVisitor);
                        }
                    }
                    // Both links are cleared after the descendants are visited, so the next
                    // session starts with the null selfTarget that the kind 8 check expects.
                    parentNode.selfTarget = null;
                    parentNode.lastChildNode = null;
                    TraversalAction endContinueAction = TraversalAction.ContinueTraversal;
                    obj = endContinueAction;
                } else {
                    TraversalAction endSkipAction = TraversalAction.SkipSubtreeAndContinueTraversal;
                    obj = endSkipAction;
                }
                return obj;
            case 10:
                DrawScope drawScope = (DrawScope) obj;
                GraphicsLayer layer = (GraphicsLayer) this.target;
                ClipPath clipPath = layer.clipPath;
                // Content is drawn plainly unless clip and usePathClip are both on and a clipPath
                // exists.
                if (!layer.clip || !layer.usePathClip || clipPath == null) {
                    layer.drawContent(drawScope);
                } else {
                    com.facebook.B_2 drawContext = drawScope.getDrawContext();
                    long previousSize = drawContext.K();
                    // The clip and the drawing sit between save and restore; the finally block
                    // runs restore and passes previousSize to a0 even if drawContent throws.
                    drawContext.D().save();
                    try {
                        ((com.facebook.B_2) ((WrappedHandler) drawContext.q).wrapped).D().clipPath(clipPath);
                        layer.drawContent(drawScope);
                    } finally {
                        drawContext.D().restore();
                        drawContext.a0(previousSize);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                // Places the single target Placeable at the origin.
                PlacementScope.place((PlacementScope) obj, (Placeable) this.target, 0, 0);
                return Unit.INSTANCE;
            case 12:
                PlacementScope placementScope = (PlacementScope) obj;
                ArrayList placeables = (ArrayList) this.target;
                int size = placeables.size();
                // Each Placeable is placed at 0,0 in list order; size is read once before the
                // loop.
                for (int index = 0; index < size; index++) {
                    PlacementScope.place(placementScope, (Placeable) placeables.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            case 13:
                AlignmentLinesOwner owner = (AlignmentLinesOwner) obj;
                AlignmentLines alignmentLines = (AlignmentLines) this.target;
                // An owner that is not placed adds no lines.
                if (owner.isPlaced()) {
                    // When the lines are dirty, layoutChildren recomputes them before the owner's
                    // map is read.
                    if (owner.getAlignmentLines().dirty) {
                        owner.layoutChildren();
                    }
                    // The owner's own lines are added first, at the position of its inner
                    // coordinator.
                    Iterator entries = owner.getAlignmentLines().alignmentLineMap.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        AlignmentLines.addAlignmentLine(alignmentLines, (AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.getInnerCoordinator());
                    }
                    NodeCoordinator coordinator = owner.getInnerCoordinator().wrappedBy;
                    Intrinsics.checkNotNull(coordinator);
                    // Walks up from the inner coordinator to the owner's own one.
                    while (true) {
                        NodeCoordinator ownerCoordinator = ((AlignmentLinesOwner) alignmentLines.owner).getInnerCoordinator();
                        // The walk stops at the inner coordinator of alignmentLines.owner, not of
                        // the child owner. Each coordinator passed on the way adds the lines it
                        // knows, at their positions for that coordinator. If the chain ends before
                        // reaching it, checkNotNull throws.
                        if (!coordinator.equals(ownerCoordinator)) {
                            Iterator lineIterator = alignmentLines.getAlignmentLinesMap(coordinator).keySet().iterator();
                            while (lineIterator.hasNext()) {
                                AlignmentLine line = (AlignmentLine) lineIterator.next();
                                AlignmentLines.addAlignmentLine(alignmentLines, line, alignmentLines.getPositionFor(coordinator, line), coordinator);
                            }
                            coordinator = coordinator.wrappedBy;
                            Intrinsics.checkNotNull(coordinator);
                        } else {

                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    return Unit.INSTANCE;
                }
            case 14:
                // onKeyEvent is called for its effect; this branch returns true whatever the
                // handler does.
                KeyEvent keyEvent = (KeyEvent) obj;
                ((KeyEventHandler) this.target).onKeyEvent(keyEvent);
                return true;
            case 15:
                Throwable error = (Throwable) obj;
                StoreImpl store = (StoreImpl) this.target;
                // A null error means completion without failure: the cache is left alone, but the
                // connection is still closed below.
                if (error != null) {
                    store.cache.tryUpdate(new FinalState(error));
                }
                // The connection is closed only when its currentValue has been set, so a
                // completion that comes before any connection exists does not call getValue.
                if (store.connection.currentValue != UninitializedValue.INSTANCE) {
                    StorageConnection storageConnection = (StorageConnection) store.connection.getValue();
                    storageConnection.close();
                }
                return Unit.INSTANCE;
            case 16:
                TargetNode found = (TargetNode) obj;
                ((ObjectRef) this.target).element = found;
                return true;
            case 17:
                Configuration configuration = (Configuration) obj;
                MutableValueState configurationState = (MutableValueState) this.target;
                // A copy is stored rather than the passed Configuration, so later changes to the
                // caller's object do not alter the state value.
                obj = new Configuration(configuration);
                configurationState.setValue(obj);
                return Unit.INSTANCE;
            case 18:
                EffectScope effectScope = (EffectScope) obj;
                // The effect scope is not used; the disposer is built from the HostRef target
                // alone.
                obj = new EffectDisposer((HostRef) this.target);
                return obj;
            case 19:
                // compareAndSet lets only the caller that flips scheduled from false to true send
                // the signal; later calls send nothing until the flag is false again.
                if (ApplyScheduler.scheduled.compareAndSet(false, true)) {
                    SignalChannel signalChannel = (SignalChannel) this.target;
                    signalChannel.trySend(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 20:
                DrawScope layerScope = (DrawScope) obj;
                DrawCanvas canvas = layerScope.getDrawContext().D();
                Function2 drawBlock = ((LayerOwner) this.target).drawBlock;
                // A null drawBlock draws nothing; otherwise it gets the context's DrawCanvas and
                // the GraphicsLayer read from the same context.
                if (drawBlock != null) {
                    GraphicsLayer graphicsLayer = (GraphicsLayer) layerScope.getDrawContext().r;
                    drawBlock.invoke(canvas, graphicsLayer);
                }
                return Unit.INSTANCE;
            case 21:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                String value = (String) this.target;
                PropertyRef[] properties = SemanticsDelegates.properties;
                // Sets listKey to a one-element list holding the target string.
                receiver.set(SemanticsKeys.listKey, CollectionsKt.listOf(value));
                return Unit.INSTANCE;
            case 22:
                return loadTypeface((FontRequest) obj);
            case 23:
                // The cause is ignored; the target is released on every completion.
                Throwable releaseCause = (Throwable) obj;
                ((Releasable) this.target).release();
                return Unit.INSTANCE;
            case 24:
                Throwable cause = (Throwable) obj;
                // The original cause is attached to the CancellationException so it stays visible
                // through the cancellation.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                Recomposer recomposer = (Recomposer) this.target;
                synchronized (recomposer.stateLock) {
                    Job runnerJob = recomposer.runnerJob;
                    // With a runner job, the state goes to ShuttingDown and the job is cancelled;
                    // the BoundLambda registered on its completion receives the recomposer and the
                    // cause. Without one there is nothing to wait for, so closeCause is set and
                    // the state goes straight to ShutDown.
                    if (runnerJob != null) {
                        recomposer.state.setValue(RecomposerState.ShuttingDown);
                        ValueFlow runningRecomposers = Recomposer.runningRecomposers;
                        runnerJob.cancel(cancellationException);
                        // pendingContinuation is cleared inside the same lock as the state change.
                        recomposer.pendingContinuation = null;
                        runnerJob.invokeOnCompletion(new BoundLambda(13, recomposer, cause));
                    } else {
                        recomposer.closeCause = cancellationException;
                        recomposer.state.setValue(RecomposerState.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 24 records the argument into the ValueRecorder target.
            default:
                ((ValueRecorder) this.target).record(obj);
                return Unit.INSTANCE;
        }
    }
}

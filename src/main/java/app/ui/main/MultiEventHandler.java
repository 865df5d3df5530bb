/*
 * Packs many small callbacks into one class: each instance holds an int kind and two untyped
 * slots, first and second, and the interface method that runs decides how the slots are cast. The
 * insets listener reads a keyboard state and an updater, the database transaction reads an event
 * store and an event source, the item listener reads a bar and an activity, the continuation reads
 * a key and a synchronized store, and the failure listener reads a sink and an Intent. Only create
 * and execute branch on kind; the other methods assume the caller built the instance with the
 * matching objects, and any mismatch shows up as a ClassCastException.
 */
package app.ui.main;

import androidx.navigation.NavController;

import builders.ContentBuilder;

import components.ComponentFactory;
import components.ComponentHolder;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import tasks.ContinuationCallback;
import tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import keyboard.KeyboardInsetsState;

import app.tasks.AppInfoSource;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.view.MenuItem;
import android.view.View;

import categories.EventCategory;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseCommonRegistrar;
import com.lantara.www.R;
import com.lantara.www.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import events.EventPayload;
import events.EventSource;

import failures.FailureReason;

import storage.StoreHolder;

import results.ResultEvent;
import results.ResultListener;

import persistence.DatabaseTransaction;
import persistence.EventRecord;
import persistence.EventStore;
import persistence.MetadataEntry;

import selection.OnItemSelectedHandler;

import androidx.collection.ArrayMap;

import actions.Action;

import messaging.EventSink;
import messaging.SynchronizedStore;

import keyboard.InsetsUpdater;

import facts.EnvironmentFact;

import container.DependencyContainer;

public final class MultiEventHandler
        implements
        ComponentFactory,
        ResultListener,
        OnItemSelectedHandler,
        Action,
        DatabaseTransaction,
        OnFailureListener,
        ContinuationCallback,
        OnApplyWindowInsetsListener {
    /**
     * Chooses the branch in create (0, otherwise any other value) and in execute (2, otherwise any
     * other value); the other callbacks ignore it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiEventHandler(
            int kind,
            Object first,
            Object second
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The bottom navigation role (onItemSelected): first is the bar, second the main activity.
     */
    public MultiEventHandler(
            BottomNavigationView bottomNavigationView,
            MainActivity mainActivity
    ) {
        // Kind 8 falls into the default branches of create and execute, so this instance is meant
        // only for onItemSelected.
        this(8, bottomNavigationView, mainActivity);
    }

    public MultiEventHandler(
            SynchronizedStore store,
            String key
    ) {
        // The slots are filled in reverse argument order, the key in first and the store in
        // second, which is the layout onContinue reads.
        kind = 7;
        this.second = store;
        this.first = key;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(
            View view,
            WindowInsetsCompat windowInsetsCompat
    ) {
        InsetsUpdater insetsUpdater =
                (InsetsUpdater) second;
        KeyboardInsetsState insetsState =
                (KeyboardInsetsState) first;
        // Insets are passed to the updater only while insetsState.enabled is false; either way the
        // insets are returned unchanged and not consumed.
        if (!insetsState.enabled) {
            WindowInsetsCompat insetsCompat =
                    windowInsetsCompat;
            boolean isVisible =
                    insetsCompat.isVisible(8);
            // Types 8 and 2 are WindowInsetsCompat's ime and navigationBars types, so this is the
            // keyboard height above the navigation bar. For example, an ime bottom of 900 and a
            // navigation bottom of 48 give 852, and a hidden keyboard with ime bottom 0 gives
            // max(0, -48) = 0.
            int bottom = Math.max(
                    0,
                    insetsCompat.getInsets(8).bottom
                            - insetsCompat.getInsets(2).bottom
            );
            boolean hasKeyboard = isVisible && bottom > 0;
            // Progress only jumps between 0 and 1; there are no intermediate animation values.
            float insetProgress = hasKeyboard ? 1.0F : 0.0F;
            // Any failure in the updater is printed and swallowed, so the insets still pass
            // through.
            try {
                insetsUpdater.update(isVisible, bottom, insetProgress);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return windowInsetsCompat;
        }
        return windowInsetsCompat;
    }

    @Override
    public Object apply(Object obj) {
        // Runs inside a database transaction on the given SQLiteDatabase and returns a list of
        // EventRecord, capped at the store's configured limit.
        SQLiteDatabase sQLiteDatabase =
                (SQLiteDatabase) obj;
        EventStore eventStore =
                (EventStore) first;
        int limit = eventStore.config.limit;
        EventSource eventSource =
                (EventSource) second;
        // Events of the requested source come first, up to the whole limit.
        ArrayList eventsForSource =
                eventStore.queryEvents(
                        sQLiteDatabase,
                        eventSource,
                        limit
                );
        // Fill the remaining capacity with events of the other categories.
        for (EventCategory eventCategory : EventCategory.values()) {
            if (eventCategory != eventSource.category) {
                // With a limit of 10 and 6 events already found, the next category is asked for at
                // most 4, and the loop stops once the list is full.
                int size =
                        limit - eventsForSource.size();
                if (size <= 0) {
                    break;
                }
                EventSource mapCategory =
                        eventSource.sourceFor(eventCategory);
                eventsForSource.addAll(
                        eventStore.queryEvents(
                                sQLiteDatabase,
                                mapCategory,
                                size
                        )
                );
            }
        }
        HashMap eventMetadataMap =
                new HashMap();
        // Builds a SQL IN clause from the collected ids, for example ids 3, 7 and 9 give "event_id
        // IN (3,7,9)"; the commas go between ids only, so no trailing comma appears.
        StringBuilder sb = new StringBuilder(
                "event_id IN ("
        );
        for (int i = 0; i < eventsForSource.size(); i++) {
            sb.append(
                    ((EventRecord)
                            eventsForSource.get(i))
                            .id
            );
            if (i
                    < eventsForSource.size()
                    - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor queryMetadata =
                sQLiteDatabase.query(
                        "event_metadata",
                        new String[]{"event_id", "name", "value"},
                        sb.toString(),
                        null,
                        null,
                        null,
                        null
                );
        // Metadata rows are grouped into a set per event id; the cursor is closed in finally even
        // if reading a row throws.
        try {
            while (queryMetadata.moveToNext()) {
                long j =
                        queryMetadata.getLong(0);
                Set set =
                        (Set)
                                eventMetadataMap.get(
                                        j
                                );
                if (set == null) {
                    set =
                            new HashSet();
                    eventMetadataMap
                            .put(j, set);
                }
                set.add(
                        new MetadataEntry(
                                queryMetadata.getString(1),
                                queryMetadata.getString(2)
                        )
                );
            }
        } finally {
            queryMetadata.close();
        }
        // Rebuild every event that has metadata with its metadata attached.
        ListIterator listIterator =
                eventsForSource.listIterator();
        // Events with no metadata rows keep their original record; the others are rebuilt from
        // their source's builder with every name and value pair added.
        while (listIterator.hasNext()) {
            EventRecord next =
                    (EventRecord)
                            listIterator.next();
            if (!eventMetadataMap
                    .containsKey(next.id)) {
                continue;
            }
            ContentBuilder contentBuilder =
                    next.source.builder();
            long j =
                    next.id;
            for (MetadataEntry metadataEntry :
                    (Set<MetadataEntry>) eventMetadataMap.get(j)) {
                contentBuilder.add(
                        metadataEntry
                                .name,
                        metadataEntry
                                .value
                );
            }
            EventPayload
                    eventPayload =
                    contentBuilder
                            .build();
            // set replaces the record in place through the iterator, so the list order from the
            // queries is kept.
            listIterator.set(
                    new EventRecord(
                            j,
                            next.type,
                            eventPayload
                    )
            );
        }
        return eventsForSource;
    }

    @Override
    public boolean onItemSelected(
            MenuItem menuItem
    ) {
        // Intrinsics.checkNotNullParameter throws at once if menuItem is null.
        int noRequestCode =
                MainActivity.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(
                menuItem,
                "item"
        );
        BottomNavigationView
                bottomNavigationView =
                (BottomNavigationView) first;
        int selectedItemId = bottomNavigationView
                .getSelectedItemId();
        int clickedItemId =
                menuItem.getItemId();
        // Tapping the tab that is already selected does nothing and returns false.
        if (selectedItemId != clickedItemId) {
            MainActivity mainActivity =
                    (MainActivity) second;
            switch (clickedItemId) {
                // The zones and countries items switch to tabs 0 and 1 with their destinations and
                // return true, so the bar marks them as selected.
                case R.id.bottom_nav_zones:
                    MainActivity
                            .selectTabAndNavigate(
                                    mainActivity,
                                    0,
                                    R.id.nav_zones
                            );
                    return true;
                case R.id.bottom_nav_countries:
                    MainActivity
                            .selectTabAndNavigate(
                                    mainActivity,
                                    1,
                                    R.id.exploreFragment
                            );
                    return true;
                // The more item navigates to nav_more, then breaks to return false, so the bar
                // does not mark it as selected; unknown item ids also return false.
                case R.id.bottom_nav_more:
                    NavController navController =
                            mainActivity
                                    .navController;
                    // A missing navController throws at once rather than going on
                    // with no controller.
                    if (navController != null) {
                        navController.navigate(
                                R.id.nav_more,
                                null
                        );
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "navController"
                        );
                        throw null;
                    }
                    break;
            }
        }
        return false;
    }

    @Override // components.ComponentFactory
    public Object create(
            DependencyContainer
                    dependencyContainer
    ) {
        int i = kind;
        Object obj = second;
        Object obj2 = first;
        switch (i) {
            // Kind 0 wraps the component holder's factory call in a trace section named by first;
            // endSection sits in finally so the section closes even if the factory throws.
            case 0:
                String sectionName =
                        (String) obj2;
                ComponentHolder
                        componentHolder =
                        (ComponentHolder) obj;
                try {
                    Trace.beginSection(
                            sectionName
                    );
                    return componentHolder
                            .factory
                            .create(
                                    dependencyContainer
                            );
                } finally {
                    Trace.endSection();
                }
            default:
                // Any other kind builds an EnvironmentFact whose key is first and whose value
                // depends on the mode of the AppInfoSource in second; the Context comes from the
                // container.
                Context context =
                        (Context)
                                dependencyContainer.get(
                                        Context.class
                                );
                String factValue;
                switch (((AppInfoSource) obj).mode) {
                    case 1:
                        ApplicationInfo
                                applicationInfo =
                                context.getApplicationInfo();
                        // A null ApplicationInfo gives an empty value instead of a version number.
                        factValue =
                                applicationInfo
                                        != null
                                        ? String.valueOf(
                                        applicationInfo
                                                .targetSdkVersion
                                )
                                        : "";
                        break;
                    case 2:
                        ApplicationInfo
                                applicationInfo2 =
                                context.getApplicationInfo();
                        factValue =
                                applicationInfo2
                                        != null
                                        ? String.valueOf(
                                        applicationInfo2
                                                .minSdkVersion
                                )
                                        : "";
                        break;
                    case 3:
                        PackageManager
                                packageManager =
                                context.getPackageManager();
                        // The device type checks run in the order tv, watch, auto, embedded, and
                        // the first feature found wins; with none of them the value is empty.
                        if (
                                packageManager
                                        .hasSystemFeature(
                                                "android.hardware.type.television"
                                        )
                        ) {
                            factValue =
                                    "tv";
                        } else if (
                                packageManager
                                        .hasSystemFeature(
                                                "android.hardware.type.watch"
                                        )
                        ) {
                            factValue =
                                    "watch";
                        } else if (
                                packageManager
                                        .hasSystemFeature(
                                                "android.hardware.type.automotive"
                                        )
                        ) {
                            factValue =
                                    "auto";
                        } else if (
                                packageManager
                                        .hasSystemFeature(
                                                "android.hardware.type.embedded"
                                        )
                        ) {
                            factValue =
                                    "embedded";
                        } else {
                            factValue = "";
                        }
                        break;
                    default:
                        // Any mode other than 1, 2 or 3 reports the installer package, passed
                        // through FirebaseCommonRegistrar.a; with no installer recorded the value
                        // is empty.
                        String installerPackageName =
                                context.getPackageManager()
                                        .getInstallerPackageName(
                                                context.getPackageName()
                                        );
                        if (
                                installerPackageName
                                        != null
                        ) {
                            factValue =
                                    FirebaseCommonRegistrar
                                            .a(
                                                    installerPackageName
                                            );
                        } else {
                            factValue =
                                    "";
                        }
                        break;
                }
                return new EnvironmentFact(
                        (String) obj2,
                        factValue
                );
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            // Kind 2 deletes the events whose ids are in second, using the id list built by
            // EventStore.joinIds.
            case 2:
                EventStore eventStore =
                        (EventStore)
                                ((StoreHolder)
                                        first)
                                        .store;
                Iterable iterable =
                        (Iterable) second;
                // An empty id collection skips the statement entirely, so no DELETE is compiled;
                // both paths return null.
                if (
                        iterable.iterator()
                                .hasNext()
                ) {
                    eventStore
                            .writableDatabase()
                            .compileStatement(
                                    "DELETE FROM events WHERE _id in "
                                            + EventStore.joinIds(
                                            iterable
                                    )
                            )
                            .execute();
                    return null;
                }
                return null;
            default:
                // Any other kind treats second as a map from string key to Integer count and
                // records each count as dropped with the INVALID_PAYLOD reason against its key.
                StoreHolder storeHolder =
                        (StoreHolder) first;
                for (Map.Entry entry :
                        (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                    // The Integer count is widened to long for recordDropped.
                    long count =
                            ((Integer) entry.getValue()).intValue();
                    FailureReason failureReason =
                            FailureReason.INVALID_PAYLOD;
                    String key =
                            (String) entry.getKey();
                    ((EventStore) storeHolder.metricsStore)
                            .recordDropped(
                                    count,
                                    failureReason,
                                    key
                            );
                }
                return null;
        }
    }

    @Override // results.ResultListener
    public void onResult(
            ResultEvent resultEvent
    ) {
        ((ResultListener) first).onResult(
                resultEvent
        );
        ((ResultListener) second)
                .onResult(resultEvent);
    }

    @Override
    public Object onContinue(Task task) {

        SynchronizedStore store = (SynchronizedStore) second;
        String key = (String) first;

        // The key is removed while holding the store's own monitor, so this removal is serialized
        // with any other code that locks the same store.
        synchronized (store) {
            ((ArrayMap) store.entries).remove(key);
        }

        // The same task is returned unchanged, so whatever continues from here sees the original
        // result or failure.
        return task;
    }

    @Override
    public void onFailure(Task task) {

        ((EventSink) first).send(
                (Intent) second
        );
    }
}

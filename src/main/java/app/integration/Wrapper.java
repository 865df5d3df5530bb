/*
 * Adapts one untyped delegate object to many unrelated callback, reader and encoder interfaces.
 * Each interface method casts that single delegate to the type it needs, so the constructor used
 * decides which methods work; the others throw ClassCastException. The ByteBuffer-backed methods
 * share the buffer's position, so reads, skips and short reads advance one common cursor. A
 * process-wide instance backed by a SignInStore is built lazily by getInstance.
 * registerAnalyticsReceiver replaces the delegate, which logAnalyticsEvent then reads.
 */
package app.integration;

import dispatch.Dispatcher;

import app.async.ListenerHost;
import app.async.ListenerCall;
import app.async.TypedListener;
import app.async.Listener;

import retrofit2.Response;

import codec.ValueEncoder;
import codec.EncoderSource;

import common.Holder;

import crash.CrashController;
import crash.LogTask;
import crash.BreadcrumbLogger;

import app.sdk.RequestTracker;
import app.sdk.SdkCallback;

import com.google.android.gms.tasks.Task;

import androidx.core.view.ContentInfoCompat;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Tasks;

import app.ui.outline.PositionMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import widget.PopupListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.telemetry.PostApi;

import androidx.collection.LongSparseArray;

public final class Wrapper implements events.EventListener, retrofit2.Callback, retrofit2.Converter, EncoderSource, analytics.AnalyticsConnector, breadcrumbs.EventLogger, com.google.android.gms.tasks.SuccessContinuation, barcode.BarcodeEncoder, SdkCallback, content.PayloadBuilder, com.google.android.gms.tasks.OnSuccessListener, profile.DiagnosticsListener, PopupListener, MenuPresenter.Callback, imageheader.ByteReader {
    /**
     * Shared instance created on the first getInstance call; it is read and written only while
     * holding the Wrapper class lock.
     */
    public static Wrapper instance;
    /**
     * The one object every interface method casts to its own expected type. It is public and
     * mutable, and registerAnalyticsReceiver overwrites it.
     */
    public Object delegate;

    public Wrapper(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Matching variants to methods: getEncoder needs 9, encodeUpcA needs 13 and applyUpdates needs
     * 18, because each casts the delegate to the type created here.
     */
    public Wrapper(int variant) {
        if (variant != 9) {
            // Each variant picks the one delegate type its later casts expect: 9 a DefaultEncoder,
            // 22 an AtomicInteger, 18 a LongSparseArray, 13 an Ean13Encoder, 26 a HashMap,
            // anything else a ValueStore. Calling a method whose cast does not match throws
            // ClassCastException.
            this.delegate = variant != 26 ? variant != 13 ? variant != 18 ? variant != 22 ? new values.ValueStore(3) : new AtomicInteger(0) : new LongSparseArray() : new linear.Ean13Encoder(0) : new HashMap();
        } else {
            this.delegate = new encoders.DefaultEncoder(7);
        }
    }

    public Wrapper(reactive.Source source) {
        // The cast runs at construction, so a Source of any other class fails here and not at a
        // later call.
        this.delegate = (sources.ConcreteSource) source;
    }

    public Wrapper(ByteBuffer byteBuffer) {
        this.delegate = byteBuffer;
        // The order is set on the caller's own buffer, so it stays in effect for anyone else
        // reading that buffer. readUnsignedShort builds its value from single bytes and does not
        // depend on it.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public Wrapper(ClipData clipData, int source) {
        // Backs buildContent, setExtras, setUri and setFlags, which all mutate or build this one
        // builder.
        this.delegate = new ContentInfo.Builder(clipData, source);
    }

    /**
     * The static synchronized modifier and the inner block lock the same class monitor, and the
     * reentrant nesting is harmless. Only the first call builds the store; later calls return the
     * cached instance whatever context they pass.
     */
    public static synchronized Wrapper getInstance(Context context) {
        Wrapper wrapper;
        String account;
        String options;
        // The store is obtained for the application context, not for the caller's context.
        Context applicationContext = context.getApplicationContext();
        synchronized (Wrapper.class) {
            if (instance == null) {
                Wrapper created = new Wrapper();
                SignInStore store = SignInStore.getInstance(applicationContext);
                created.delegate = store;
                // The store is loaded before anything is read from it, so the account lookup below
                // sees persisted values.
                store.load();
                account = store.get("defaultGoogleSignInAccount");
                // TextUtils.isEmpty treats both null and "" as no account. The options key is
                // derived from the account, so each account has its own stored options.
                if (!TextUtils.isEmpty(account) && (options = store.get(SignInStore.key("googleSignInOptions", account))) != null) {
                    try {
                        // The parsed options are not kept. A JSONException is swallowed and the
                        // instance is still published.
                        GoogleSignInOptions.c(options);
                    } catch (JSONException unused) {
                    }
                }
                // Published only after the store is loaded, so later callers never see a
                // half-initialised store.
                instance = created;
            }
            wrapper = instance;
        }
        return wrapper;
    }

    public static Wrapper obtainCollectionItemInfo(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        // The selected flag comes first here but is passed last to obtain, and the heading
        // argument is fixed at false.
        return new Wrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    /**
     * Bundle {"a": 1} with name "x" gives the JSON object {"name":"x","parameters":{"a":1}}. Each
     * bundle value is passed through JSONObject.put, which can throw JSONException, for example on
     * a non-finite double.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    public synchronized void clearPreferences() {
        // Needs the SignInStore delegate that getInstance installs. Holding the store's lock keeps
        // the clear from interleaving with other locked store access.
        SignInStore store = (SignInStore) this.delegate;
        store.lock.lock();
        try {
            // apply() commits the clear to disk asynchronously, so the method can return before
            // the file is rewritten.
            store.preferences.edit().clear().apply();
        } finally {
            store.lock.unlock();
        }
    }

    @Override
    public ContentInfoCompat buildContent() {
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.delegate).build());
    }

    @Override
    public void onCloseMenu(MenuBuilder menuModel, boolean allMenusAreClosing) {
        // When a submenu closes, its root menu is closed too before the outer callback hears about
        // it.
        if (menuModel instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuModel).getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((widget.ActionMenuController) this.delegate).callback;
        // The controller may have no callback, in which case closing stops here.
        if (callback != null) {
            callback.onCloseMenu(menuModel, allMenusAreClosing);
        }
    }

    @Override
    public int readUnsignedShort() throws imageheader.EndOfDataException {
        // Big-endian: the high byte comes first.
        int high = readByte() << 8;
        // The first readByte finishes before the second starts, so bytes 0x12 then 0x34 give
        // 0x1200 | 0x34 = 0x1234 (4660). With one byte left, that byte is consumed and the second
        // read throws EndOfDataException.
        return readByte() | high;
    }

    @Override
    public void reportInstallResult(int code, Serializable serializable) {
        // Codes with no case, such as 0 or 9, keep the empty name, so only the result code is
        // recorded for them.
        String resultName = "";
        switch (code) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors, and the serializable is cast to Throwable.
        // Passing a non-Throwable with those codes throws ClassCastException before the result
        // code is set.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", resultName);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    @Override
    public void logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public ValueEncoder getEncoder() {
        return (encoders.DefaultEncoder) this.delegate;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuModel) {
        widget.ActionMenuController controller = (widget.ActionMenuController) this.delegate;
        // Reopening the controller's own menu is refused without updating the submenu id or
        // calling the callback.
        if (menuModel == controller.menu) {
            return false;
        }
        // Any other menu is assumed to be a SubMenuBuilder. Its item id is stored so the
        // controller knows which submenu is open.
        controller.openSubMenuId = ((SubMenuBuilder) menuModel).getItem().getItemId();
        MenuPresenter.Callback callback = controller.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menuModel);
        }
        return false;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.delegate).setExtras(bundle);
    }

    @Override
    public void setUri(Uri uri) {
        ((ContentInfo.Builder) this.delegate).setLinkUri(uri);
    }

    @Override
    public void onRequestFailed(String key, int status, IOException error, byte[] body, Map headers) {
        ((RequestTracker) this.delegate).recordFailure(key, status, error, body, headers);
    }

    /**
     * Completes the future with the Response whatever its HTTP status. Transport errors arrive
     * through onFailure instead.
     */
    @Override
    public void onResponse(retrofit2.Call call, Response httpResponse) {
        ((java.util.concurrent.CompletableFuture) this.delegate).complete(httpResponse);
    }

    @Override
    public int readInto(int length, byte[] buffer) {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        // With 10 bytes remaining and length 4, four bytes go into buffer[0..3] and 4 is returned.
        // Copies always start at index 0 of the buffer.
        int count = Math.min(length, byteBuffer.remaining());
        // Returns -1 both at end of data and when length is 0.
        if (count == 0) {
            return -1;
        }
        byteBuffer.get(buffer, 0, count);
        return count;
    }

    @Override
    public short readByte() throws imageheader.EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        if (byteBuffer.remaining() < 1) {
            throw new imageheader.EndOfDataException();
        }
        // Masking with 255 makes the byte unsigned: 0xFF, which Java reads as -1, becomes 255.
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public void registerAnalyticsReceiver(crash.BreadcrumbReceiver receiver) {
        // Replaces whatever delegate was there before. logAnalyticsEvent then reads this receiver.
        this.delegate = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void logAnalyticsEvent(Bundle bundle, String name) {
        crash.BreadcrumbReceiver receiver = (crash.BreadcrumbReceiver) this.delegate;
        // With no receiver registered yet, for example after the no-arg constructor, events are
        // dropped.
        if (receiver != null) {
            try {
                // The "$A$:" prefix marks the breadcrumb as an analytics event. Its timestamp is
                // the time since the logger's start, and the write runs on the logger's background
                // executor.
                String event = "$A$:" + bundleToJson(bundle, name);
                BreadcrumbLogger logger = receiver.logger;
                long elapsed = System.currentTimeMillis() - logger.startTime;
                logger.executors.background.submit(new LogTask(logger, elapsed, event, 0));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public Object convert(Object body) throws IOException {
        // A null converted body becomes Optional.empty() and not null.
        return Optional.ofNullable(((retrofit2.Converter) this.delegate).convert((okhttp3.ResponseBody) body));
    }

    @Override
    public Task then(Object appSettings) {
        // Without settings, a task already completed with null is returned and no reports are
        // sent.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        CrashController controller = ((crash.CrashContext) this.delegate).controller;
        // whenAll finishes when both flushing events and sending reports finish, and it fails if
        // either task fails.
        return Tasks.whenAll(Arrays.asList(CrashController.flushEvents(controller), controller.coordinator.sendReports(controller.worker.executor, null)));
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        ((java.util.concurrent.CompletableFuture) this.delegate).completeExceptionally(th);
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) this.delegate).setFlags(flags);
    }

    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        // With 5 bytes remaining and count 8, the position moves 5 and 5 is returned. Math.min
        // keeps the value within int range for non-negative counts, but a negative count moves the
        // position backward.
        int skipped = (int) Math.min(byteBuffer.remaining(), count);
        byteBuffer.position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public grid.BitGrid encodeUpcA(String contents, barcode.CodeFormat format, EnumMap hints) {
        barcode.CodeFormat upcA = barcode.CodeFormat.UPC_A;
        // Only UPC_A is accepted, because the encoding is done by the EAN-13 encoder below.
        if (format != upcA) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        // A UPC-A code is an EAN-13 code with a leading zero, so "036000291452" is encoded as
        // "0036000291452".
        return ((linear.Ean13Encoder) this.delegate).encode("0".concat(String.valueOf(contents)), barcode.CodeFormat.EAN_13, hints);
    }

    public void bindListener(Listener listener) {
        PostApi postApi = ((ListenerHost) this.delegate).api;
        // Listeners that are not TypedListener are dispatched with null as the typed argument, and
        // the ListenerCall still carries the raw listener.
        TypedListener typedListener = listener instanceof TypedListener ? (TypedListener) listener : null;
        ListenerCall call = new ListenerCall(0, listener);
        ((Dispatcher) postApi.target).dispatch(typedListener, call);
    }

    @Override
    public void onSuccess(Object result) {
        ((com.google.android.gms.tasks.TaskCompletionSource) ((PostApi) this.delegate).target).trySetResult(null);
    }

    /**
     * Pairs each incoming pointer sample with the last state stored for the same id, producing a
     * PointerChange keyed by id. A pointer seen for the first time uses its own uptime and
     * position as the previous values, with previousDown false. Samples are handled in order, so a
     * repeated id in one batch sees the state left by its earlier sample, and its change replaces
     * the earlier one in the output.
     */
    public Holder applyUpdates(Holder holder, PositionMapper mapper) {
        ArrayList samples = (ArrayList) holder.payload;
        LongSparseArray updateUserNameAction = new LongSparseArray(samples.size());
        int size = samples.size();
        for (int index = 0; index < size; index++) {
            pointer.PointerSample sample = (pointer.PointerSample) samples.get(index);
            pointer.PointerState state = (pointer.PointerState) ((LongSparseArray) this.delegate).get(sample.id);
            long previousUptime = state == null ? sample.uptime : state.uptime;
            // Stored positions are in screen coordinates and are mapped back to local ones, while
            // a new sample's position is used as it is.
            long previousPosition = state == null ? sample.position : mapper.toLocal(state.screenPosition);
            boolean previousDown = state != null && state.down;
            ArrayList historical = sample.historical;
            long scrollDelta = sample.scrollDelta;
            long originalPosition = sample.originalPosition;
            long uptime = sample.uptime;
            long position = sample.position;
            boolean down = sample.down;
            float pressure = sample.pressure;
            int type = sample.type;
            long id = sample.id;
            updateUserNameAction.put(id, new pointer.PointerChange(id, uptime, position, down, pressure, previousUptime, previousPosition, previousDown, type, historical, scrollDelta, originalPosition));
            // Remember the pointer while it is down, forget it once released.
            if (sample.down) {
                ((LongSparseArray) this.delegate).put(sample.id, new pointer.PointerState(sample.uptime, sample.screenPosition, sample.down));
            } else {
                ((LongSparseArray) this.delegate).remove(sample.id);
            }
        }
        // The result wraps the new changes and keeps the incoming holder as its last-but-one
        // argument.
        return new Holder(14, updateUserNameAction, holder, false);
    }

    /**
     * Returns null when the delegate file does not exist. It also returns null, after logging, on
     * any read or JSON parse failure.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.delegate;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            // The whole file is read as one string and must contain a single JSON object.
            return new JSONObject(crash.IoUtils.readFully(fileInputStream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            crash.IoUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * Leaves the delegate null. getInstance assigns the store right after calling it.
     */
    public Wrapper() {
    }
}

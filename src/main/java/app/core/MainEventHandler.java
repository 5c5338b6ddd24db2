/*
 * Runs one of many unrelated handlers behind a single Action: kind, fixed at construction, picks
 * the invoke branch, and the bound owner is cast to the type that branch needs. The owner can be a
 * settings repository, the main activity, the VPN service, a key handler, an interaction node or a
 * JSON object. Settings branches write a preference, then replace the repository's state flow
 * value in a compareAndSet retry loop, and some then call reloadConfig. Other branches open a
 * payment URL, export encrypted logs, turn key events into text or bindings, or cancel tracked
 * events. A kind paired with the wrong owner type fails with ClassCastException.
 */
package app.core;

import kotlin.Result.Failure;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velnotix.app.ArcoVPNService;
import com.velnotix.app.MainActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MainEventHandler extends BoundLambda implements Action {
    /**
     * Values 0 through 17 each have their own case; any other value falls to the JSON lookup in
     * default.
     */
    public final int kind;

    // 构造器
    public MainEventHandler(int arity, Object owner, Class cls, String name, String desc, int flags, int bound, int kind) {
        // Everything except kind goes to BoundLambda, which holds the owner used by each branch.
        super(arity, owner, cls, name, desc, flags, bound);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        int currentKind = this.kind;

        switch (currentKind) {
            case 15: {
                // The packed value from the ColorValue parameter is handed to both the session and
                // the job.
                long value = ((ColorValue) param).value;
                SourceHolder monitor = (SourceHolder) this.owner;
                monitor.getClass();
                // With no traffic node under TrafficKeys.KEY, the event is dropped and nothing is
                // launched.
                TrafficNode node = (TrafficNode) EqualityUtils.find(monitor, TrafficKeys.KEY);
                if (node == null) {
                    return Unit.INSTANCE;
                }
                ContextMenuPosition session = new ContextMenuPosition(monitor, value);
                // TrafficJob is started on the monitor's scope, and Unit is returned without
                // waiting for it.
                Launcher.launch(monitor.getScope(), null,
                    new TrafficJob(monitor, value, node, session, null), 3);
                return Unit.INSTANCE;
            }
            case 17: {
                KeyEvent keyEvent = ((KeyEventWrapper) param).keyEvent;
                KeyHandler handler = (KeyHandler) this.owner;
                FocusState focusState = handler.focus;
                // enabled decides whether typed text is dispatched and whether consuming bindings
                // may run.
                boolean isFocused = handler.enabled;

                TextCommand textCommand = null;
                // Only key-down events whose Unicode char is not an ISO control can produce text;
                // all others go to the binding path below.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    IntegerHolder holder = handler.holder;
                    holder.getClass();
                    int charCode = keyEvent.getUnicodeChar();
                    Integer keyCode = null;

                    // getUnicodeChar sets the sign bit (KeyCharacterMap.COMBINING_ACCENT) for a
                    // dead key. The accent, with that bit masked off, is remembered in holder, and
                    // this key produces no text.
                    if ((-2147483648 & charCode) != 0) {
                        holder.value = charCode & Integer.MAX_VALUE;
                    } else {
                        // A pending accent is used once: it is cleared, then getDeadChar combines
                        // it with this char. A result of 0 means no combination, so the plain char
                        // is typed and the accent is dropped.
                        Integer existing = holder.value;
                        if (existing != null) {
                            holder.value = null;
                            int dead = KeyCharacterMap.getDeadChar(existing, charCode);
                            keyCode = (dead != 0) ? Integer.valueOf(dead) : null;
                            if (keyCode == null) {
                                keyCode = Integer.valueOf(charCode);
                            }
                        } else {
                            keyCode = Integer.valueOf(charCode);
                        }
                    }

                    // keyCode is null only when an accent was just stored; no command is built,
                    // and control reaches the binding branch.
                    if (keyCode != null) {
                        // appendCodePoint writes a surrogate pair for code points above the Basic
                        // Multilingual Plane, so the string may be two chars long.
                        String s = new StringBuilder().appendCodePoint(keyCode).toString();
                        textCommand = new TextCommand(1, s);
                    }
                }

                if (textCommand != null) {
                    // Text is dispatched only while enabled, and the pending focus text is cleared
                    // afterwards. Otherwise false reports the key as unhandled.
                    if (isFocused) {
                        handler.dispatch(CollectionsKt.listOf(textCommand));
                        focusState.text = null;
                    } else {
                        return false;
                    }
                } else {
                    // Non-text keys go on only when keyEventType returns 2; any other result is
                    // reported as unhandled.
                    int just = Launcher.keyEventType(keyEvent);
                    if (just != 2) {
                        return false;
                    }
                    KeyBinding binding = handler.keyMap.match(keyEvent);
                    // A missing binding, or a consuming binding while not enabled, leaves the key
                    // unhandled.
                    if (binding == null || (binding.consume && !isFocused)) {
                        return false;
                    }
                    // flag starts true and is handed to ChangeDetail; its value after apply is
                    // what invoke returns.
                    Ref.BooleanRef flag = new Ref.BooleanRef();
                    flag.element = true;
                    ChangeDetail detail = new ChangeDetail(binding, handler, flag, 18);
                    NetworkState state = handler.connection;
                    // EditState is built from the current connection state, scope, sink handler
                    // and focus. apply works on this copy, and its range and content are then
                    // compared with the original.
                    EditState edit = new EditState(state, handler.scope, handler.sink.getHandler(), focusState);
                    detail.apply(edit);

                    long editRange = edit.range;
                    // A new state is sent only when the range or the content differs, so an edit
                    // that changes nothing sends nothing.
                    if (!StateCompare.sameRange(editRange, state.range) || !Intrinsics.areEqual(edit.content, state.content)) {
                        handler.channel.send(NetworkState.withState(state, edit.content, editRange, 4));
                    }
                    EditHistory history = handler.history;
                    if (history != null) {
                        // When history exists, merging is switched on after every binding edit.
                        history.merging = true;
                    }
                    return flag.element;
                }
                // Reached only after text was dispatched while enabled.
                return true;
            }
            case 8: {
                ProxyMode mode = (ProxyMode) param;
                // getClass throws on a null mode before the repository is touched; the other
                // null-checked branches do the same.
                mode.getClass();
                ((AccountRepository) this.owner).setProxyMode(mode);
                return Unit.INSTANCE;
            }
            case 10: {
                boolean enabled = (Boolean) param;
                AccountRepository repo = (AccountRepository) this.owner;
                // The preference is written with apply, which saves to disk asynchronously, before
                // the in-memory state changes.
                repo.prefs.edit().putBoolean("rulesEnabled", enabled).apply();
                MutableStateFlow stateFlow = repo.state;
                // The loop repeats until compareAndSet succeeds. If another writer replaced the
                // value between getValue and compareAndSet, the copy is rebuilt from the newer
                // value, so neither update is lost.
                while (true) {
                    Object old = stateFlow.getValue();
                    NativeUiState s = (NativeUiState) old;
                    // copy receives the current state and the arguments as written; the only one
                    // taken from this call is enabled.
                    NativeUiState updated = NativeUiState.copy(s,
                        false, false, 0, 0L, null, null, null, null, null, null, null, null,
                        0L, null, null, null, false, null, null, enabled, false, false,
                        false, null, false, null, 0, false, null, null, null, false, false,
                        null, null, null, false, null, null, null, null, false, null, null,
                        false, null, 0, null, false, null, null, false, false, 0, 0, 0,
                        null, false, null, false, null, null, false, false, false, false,
                        null, null, 0, null, null, null, null, null, -2097153, -1, 8191);
                    if (stateFlow.compareAndSet(old, updated)) {
                        break;
                    }
                }
                // reloadConfig runs only after the state flow already holds the new value.
                repo.reloadConfig();
                return Unit.INSTANCE;
            }
            case 9: {
                Language lang = (Language) param;
                lang.getClass();
                ((AccountRepository) this.owner).setLanguage(lang);
                return Unit.INSTANCE;
            }
            case 14: {
                CaptureMode mode = (CaptureMode) param;
                mode.getClass();
                AccountRepository repo = (AccountRepository) this.owner;
                repo.getClass();
                // The mode is stored by its enum name, so renaming a constant changes the stored
                // string.
                repo.prefs.edit().putString("captureMode", mode.name()).apply();
                MutableStateFlow stateFlow = repo.state;
                while (true) {
                    Object old = stateFlow.getValue();
                    NativeUiState s = (NativeUiState) old;
                    // Same retry as the rules branch, with mode in a different copy position and a
                    // different first trailing int.
                    NativeUiState updated = NativeUiState.copy(s,
                        false, false, 0, 0L, null, null, null, null, null, null, null, null,
                        0L, null, null, null, false, null, mode, false, false, false,
                        false, null, false, null, 0, false, null, null, null, false, false,
                        null, null, null, false, null, null, null, null, false, null, null,
                        false, null, 0, null, false, null, null, false, false, 0, 0, 0,
                        null, false, null, false, null, null, false, false, false, false,
                        null, null, 0, null, null, null, null, null, -1048577, -1, 8191);
                    if (stateFlow.compareAndSet(old, updated)) {
                        break;
                    }
                }
                repo.reloadConfig();
                return Unit.INSTANCE;
            }
            case 12: {
                boolean enabled = (Boolean) param;
                AccountRepository repo = (AccountRepository) this.owner;
                // This preference gets the same write-then-retry treatment as the other toggles.
                repo.prefs.edit().putBoolean("showNotificationTrafficSpeed", enabled).apply();
                MutableStateFlow stateFlow = repo.state;
                while (true) {
                    Object old = stateFlow.getValue();
                    NativeUiState s = (NativeUiState) old;
                    NativeUiState updated = NativeUiState.copy(s,
                        false, false, 0, 0L, null, null, null, null, null, null, null, null,
                        0L, null, null, null, false, null, null, false, false, enabled,
                        false, null, false, null, 0, false, null, null, null, false, false,
                        null, null, null, false, null, null, null, null, false, null, null,
                        false, null, 0, null, false, null, null, false, false, 0, 0, 0,
                        null, false, null, false, null, null, false, false, false, false,
                        null, null, 0, null, null, null, null, null, -8388609, -1, 8191);
                    if (stateFlow.compareAndSet(old, updated)) {
                        break;
                    }
                }
                Handler handler = AppGlobals.handler;
                // The service is told about the change only when AppGlobals.status equals
                // "connected"; otherwise only the preference and state change.
                if (Intrinsics.areEqual(AppGlobals.status, "connected")) {
                    BaseViewModel bvm = (BaseViewModel) repo;
                    Context ctx = bvm.context;
                    ctx.getClass();
                    // An explicit intent to ArcoVPNService carries the settings-changed action,
                    // and startService delivers it to the running service.
                    Intent intent = new Intent(Objects.requireNonNull(bvm.context), ArcoVPNService.class)
                        .setAction("com.velnotix.app.action.NOTIFICATION_SETTINGS_CHANGED");
                    ctx.startService(intent);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int requestCode = ((Number) param).intValue();
                MainActivity activity = (MainActivity) this.owner;
                int NO_FLAG = MainActivity.NO_FLAG;
                // Forwards the permission result code to the activity without further checks.
                activity.onVpnPermissionResult(requestCode);
                return Unit.INSTANCE;
            }
            case 13: {
                boolean enabled = (Boolean) param;
                AccountRepository repo = (AccountRepository) this.owner;
                repo.prefs.edit().putBoolean("darkModeEnabled", enabled).apply();
                MutableStateFlow stateFlow = repo.state;
                while (true) {
                    Object old = stateFlow.getValue();
                    NativeUiState s = (NativeUiState) old;
                    NativeUiState updated = NativeUiState.copy(s,
                        false, false, 0, 0L, null, null, null, null, null, null, null, null,
                        0L, null, null, null, false, null, null, false, false, false,
                        enabled, null, false, null, 0, false, null, null, null, false, false,
                        null, null, null, false, null, null, null, null, false, null, null,
                        false, null, 0, null, false, null, null, false, false, 0, 0, 0,
                        null, false, null, false, null, null, false, false, false, false,
                        null, null, 0, null, null, null, null, null, -16777217, -1, 8191);
                    if (stateFlow.compareAndSet(old, updated)) {
                        break;
                    }
                }
                // Dark mode, like auto-connect and app split, does not call reloadConfig, unlike
                // the rules and capture-mode branches.
                return Unit.INSTANCE;
            }
            case 4: {
                Unit u2 = Unit.INSTANCE;
                String url = (String) param;
                url.getClass();
                MainActivity activity = (MainActivity) this.owner;
                int NO_FLAG = MainActivity.NO_FLAG;
                activity.getClass();
                String str = url;

                // An invalid URL is only logged, and no intent is attempted.
                if (!AuthFlowKt.isValidUrl(str)) {
                    AppGlobals.log("error", "支付链接无效或协议不受支持");
                } else {
                    // Surrounding whitespace is trimmed before Uri.parse sees the URL.
                    Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(StringsKt.trim(str).toString()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Throwable err;
                    Object result;
                    // Any Throwable from startActivity, such as ActivityNotFoundException when no
                    // app handles the URL, is wrapped in a Result failure instead of propagating.
                    try {
                        activity.startActivity(intent);
                        result = u2;
                    } catch (Throwable e) {
                        err = e;
                        result = new Failure(err);
                    }
                    // Only a captured failure is logged. The message falls back to the throwable
                    // itself when getMessage is null.
                    err = ResultUtils.exceptionOf(result);
                    if (err != null) {
                        Handler handler = AppGlobals.handler;
                        String msg = err.getMessage();
                        AppGlobals.log("error", "打开支付链接失败：" + (msg != null ? msg : err));
                    }
                }
                return u2;
            }
            case 5: {
                Unit u2 = Unit.INSTANCE;
                List logList = (List) param;
                logList.getClass();
                MainActivity activity = (MainActivity) this.owner;
                int NO_FLAG = MainActivity.NO_FLAG;
                activity.getClass();

                // An empty log list shows a toast and writes no file.
                if (logList.isEmpty()) {
                    Toast.makeText(activity, "暂无可导出的日志", Toast.LENGTH_SHORT).show();
                    return u2;
                }

                Throwable err;
                Object result;
                try {
                    // getExternalFilesDir returns null when external storage is unavailable, so
                    // the internal files directory is used instead. mkdirs creates whichever
                    // folder is missing.
                    File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    if (dir == null) {
                        dir = activity.getFilesDir();
                    }
                    if (!dir.exists()) dir.mkdirs();

                    // The name uses local time in yyyyMMdd-HHmmss form, so two exports in the same
                    // second get the same file name.
                    String timestamp = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")
                        .format(LocalDateTime.now());
                    File file = new File(dir, "DemoApp-logs-" + timestamp + ".log.enc");

                    // Logs are joined into one JSON string, encoded as UTF-8 and encrypted before
                    // anything is written.
                    String json = AuthFlowKt.joinLogs(logList);
                    Charset utf8 = Charsets.UTF_8;
                    byte[] encrypted = OpenSslCrypto.encrypt(json.getBytes(utf8));
                    StateHolder.writeFile(file, encrypted);

                    // The authority must match a FileProvider declared for this package. Otherwise
                    // getUriForFile throws IllegalArgumentException, which the catch turns into a
                    // toast and a log.
                    Uri fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("application/octet-stream");
                    share.putExtra("android.intent.extra.STREAM", fileUri);
                    share.putExtra("android.intent.extra.SUBJECT", "DemoApp 日志");
                    share.putExtra("android.intent.extra.TEXT", "DemoApp 日志文件");
                    // Lets the chosen app read the shared URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The chooser lets the user pick which app receives the encrypted file.
                    activity.startActivity(Intent.createChooser(share, "导出日志"));
                    result = u2;
                } catch (Throwable e) {
                    result = new Failure(e);
                }

                // A failure at any step (directory, encryption, write or share) shows a
                // user-facing message and is also logged.
                err = ResultUtils.exceptionOf(result);
                if (err != null) {
                    Toast.makeText(activity, ErrorMessages.userMessage(err, "导出日志失败", null, 12),
                        Toast.LENGTH_SHORT).show();
                    Handler handler = AppGlobals.handler;
                    String msg = err.getMessage();
                    AppGlobals.log("error", "导出日志失败：" + (msg != null ? msg : err));
                }
                return u2;
            }
            case 6: {
                boolean enabled = (Boolean) param;
                AccountRepository repo = (AccountRepository) this.owner;
                // This toggle follows the same write-then-retry pattern, with enabled in another
                // copy position and a different second trailing int.
                repo.prefs.edit().putBoolean("appSplitEnabled", enabled).apply();
                MutableStateFlow stateFlow = repo.state;
                while (true) {
                    Object old = stateFlow.getValue();
                    NativeUiState s = (NativeUiState) old;
                    NativeUiState updated = NativeUiState.copy(s,
                        false, false, 0, 0L, null, null, null, null, null, null, null, null,
                        0L, null, null, null, false, null, null, false, false, false,
                        false, null, false, null, 0, false, null, null, null, false, false,
                        null, null, null, false, null, null, null, null, false, null, null,
                        false, null, 0, null, false, null, null, false, false, 0, 0, 0,
                        null, enabled, null, false, null, null, false, false, false, false,
                        null, null, 0, null, null, null, null, null, -1, -268435457, 8191);
                    if (stateFlow.compareAndSet(old, updated)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Action action = (Action) param;
                ((ActionRegistry) this.owner).actions.add(action);
                return Unit.INSTANCE;
            }
            case 1: {
                String url = (String) param;
                url.getClass();
                // The null-checked URL is handed to ConnectivityUrl together with the service.
                ConnectivityUrl.handle((ArcoVPNService) this.owner, url);
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable err = (Throwable) param;
                ((ErrorReporter) this.owner).report(err);
                return Unit.INSTANCE;
            }
            case 11: {
                boolean autoConnect = (Boolean) param;
                AccountRepository repo = (AccountRepository) this.owner;
                // Auto-connect is persisted and mirrored into state the same way, without
                // reloading config.
                repo.prefs.edit().putBoolean("autoConnectEnabled", autoConnect).apply();
                MutableStateFlow stateFlow = repo.state;
                while (true) {
                    Object old = stateFlow.getValue();
                    NativeUiState s = (NativeUiState) old;
                    NativeUiState updated = NativeUiState.copy(s,
                        false, false, 0, 0L, null, null, null, null, null, null, null, null,
                        0L, null, null, null, false, null, null, false, autoConnect, false,
                        false, null, false, null, 0, false, null, null, null, false, false,
                        null, null, null, false, null, null, null, null, false, null, null,
                        false, null, 0, null, false, null, null, false, false, 0, 0, 0,
                        null, false, null, false, null, null, false, false, false, false,
                        null, null, 0, null, null, null, null, null, -4194305, -1, 8191);
                    if (stateFlow.compareAndSet(old, updated)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                boolean enabled = (Boolean) param;
                InteractionNode manager = (InteractionNode) this.owner;
                SlotMap registry = manager.activeEvents;
                // Enabling only calls onEnabled. Disabling cancels, clears and then calls
                // onDisabled, in that order.
                if (enabled) {
                    manager.onEnabled();
                } else {
                    // Cancel tasks are launched only when source is set; the registry and current
                    // event are cleared either way.
                    if (manager.source != null) {
                        Object[] vals = registry.values;
                        long[] ctrl = registry.metadata;
                        // last indexes the final metadata group. Fewer than two metadata words
                        // make it negative, and the scan is skipped.
                        int last = ctrl.length - 2;
                        if (last >= 0) {
                            // 遍历哈希表中已占用的槽位
                            int groupIdx = 0;
                            while (true) {
                                long group = ctrl[groupIdx];
                                // A group that fails this whole-word mask test skips the per-slot
                                // scan and moves on.
                                if (((~group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                                    // Each group scans 8 slots except the final one, which scans
                                    // 7. For example, with last 0 and groupIdx 0 the result is 8 -
                                    // 1 = 7.
                                    int slotsInGroup = 8 - (((groupIdx - last) ^ -1) >>> 31);
                                    for (int j = 0; j < slotsInGroup; ++j) {
                                        // Each byte of the group is one slot: a byte below 128
                                        // marks it occupied, with its value at groupIdx * 8 + j.
                                        // Shifting right by 8 moves to the next slot.
                                        if ((group & 255L) < 128L) {
                                            TrackedEvent n = (TrackedEvent) vals[(groupIdx << 3) + j];
                                            Launcher.launch(manager.getScope(), null,
                                                new CancelEventTask(manager, n, null, 0), 3);
                                        }
                                        group >>= 8;
                                    }
                                    // Finishing the shorter final group ends the scan.
                                    if (slotsInGroup != 8) break;
                                }
                                if (groupIdx == last) break;
                                ++groupIdx;
                            }
                        }
                        // The current event gets its own cancel task, with 1 rather than 0 as the
                        // last argument.
                        TrackedEvent active = manager.currentEvent;
                        if (active != null) {
                            Launcher.launch(manager.getScope(), null,
                                new CancelEventTask(manager, active, null, 1), 3);
                        }
                    }
                    // Clearing happens after launching, and each task was already given its event.
                    registry.clear();
                    manager.currentEvent = null;
                    manager.onDisabled();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String nodeId = (String) param;
                nodeId.getClass();
                AccountRepository repo = (AccountRepository) this.owner;
                repo.getClass();
                // Starts a SuspendTask for nodeId through the repository's launchTask, together
                // with a failure label.
                AccountRepository.launchTask(repo, "节点测速失败", false, null,
                    new SuspendTask(repo, nodeId, null, 5), 28);
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind treats owner as a JSONObject. It returns the nested object under
                // key, or null when the key is absent or its value is not an object.
                String key = (String) param;
                return ((JSONObject) this.owner).optJSONObject(key);
            }
        }
    }
}

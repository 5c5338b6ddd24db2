/*
 * A single Callback class whose invoke runs one of ten actions, chosen by kind, on up to four
 * captured values. The actions are: restarting a float animation, saving the language choice and
 * privacy consent, copying user text, forwarding device info, opening a link, dismissing
 * announcements, handling back presses, launching a proxy configuration, storing sheet anchors,
 * and hiding a sheet. Each case casts the captured slots to the types it expects, so the
 * constructor arguments must match the kind. Every case returns Unit.
 */
package app.core;

import kotlin.Result.Failure;

import kotlin.Unit;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.velnotix.app.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DispatchTask implements Callback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 constructor. The values are stored in the slots from which case 0 casts start value,
     * state, target value and spec.
     */
    public DispatchTask(
            Float floatValue,
            AnimatedFloatState animatedFloatState,
            Float floatValue2,
            MotionSpec animationSpec) {
        this.kind = 0;
        this.first = floatValue;
        this.second = animatedFloatState;
        this.third = floatValue2;
        this.fourth = animationSpec;
    }

    /**
     * obj2 is stored in third and obj3 in second. Because invoke reads first, third, second and
     * fourth in that order, each case sees its values in the same order as these arguments.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        Object obj = this.fourth;
        Object obj2 = this.second;
        Object obj3 = this.third;
        Object obj4 = this.first;
        switch (this.kind) {
            // Restarts only when the start or target value changed. Repeated calls with equal
            // values leave the running animation alone. A change builds a new TargetAnimation,
            // marks the owner active, and resets the started and finished flags.
            case 0:
                Float f = (Float) obj4;
                Float f2 = (Float) obj3;
                MotionSpec animationSpec = (MotionSpec) obj;
                AnimatedFloatState animatedFloatState = (AnimatedFloatState) obj2;
                if (!f.equals(animatedFloatState.initialValue) || !f2.equals(animatedFloatState.targetValue)) {
                    animatedFloatState.initialValue = f;
                    animatedFloatState.targetValue = f2;
                    animatedFloatState.animation = new TargetAnimation(animationSpec, CloseUtils.floatConverter, f, f2, null);
                    animatedFloatState.owner.active.setValue(Boolean.TRUE);
                    animatedFloatState.started = true;
                    animatedFloatState.finished = false;
                }
                return unitValue;
            // Saves the chosen language tag and records consent version 2 in the separate
            // "arco_privacy" preferences. It then sets the state to true and, on API 33 or later,
            // requests notification permission with request code 1002.
            case 1:
                SharedPreferences sharedPreferences = (SharedPreferences) obj4;
                Language language = (Language) obj3;
                MainActivity mainActivity = (MainActivity) obj2;
                StateValue mutableState = (StateValue) obj;
                int i2 = MainActivity.NO_FLAG;
                sharedPreferences.edit().putString("language", language.tag).apply();
                mainActivity.getSharedPreferences("arco_privacy", Context.MODE_PRIVATE).edit().putInt("privacyConsentVersion", 2).apply();
                mutableState.setValue(Boolean.TRUE);
                if (Build.VERSION.SDK_INT >= 33) {
                    mainActivity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1002);
                }
                return unitValue;
            // A missing user or missing copy text becomes "". Blank text such as "  " only shows
            // the nothing-to-copy toast and never touches the clipboard.
            case 2:
                NativeUiState nativeUiState = (NativeUiState) obj4;
                Context context = (Context) obj3;
                AppScreenTexts appScreenTexts = (AppScreenTexts) obj2;
                ClipboardAccess clipboard = (ClipboardAccess) obj;
                UserInfo userInfo = nativeUiState.user;
                String str = userInfo != null ? userInfo.copyText : null;
                String str2 = str;
                if (str == null) {
                    str2 = "";
                }
                if (StringsKt.isBlank(str2)) {
                    Toast.makeText(context, appScreenTexts.nothingToCopyText, Toast.LENGTH_SHORT).show();
                } else {
                    ((PlatformClipboard) clipboard).setText(new ClipText(str2));
                    Toast.makeText(context, appScreenTexts.copiedText, Toast.LENGTH_SHORT).show();
                }
                return unitValue;
            // Passes the device info, plus the current string and flag read from the two states,
            // to the three-argument callback. A null flag throws when unboxed.
            case 3:
                ComposableFunction3 composableFunction3 = (ComposableFunction3) obj4;
                DeviceInfo deviceInfo = (DeviceInfo) obj3;
                StateValue mutableBoolean = (StateValue) obj2;
                StateValue mutableBoolean2 = (StateValue) obj;
                String str3 = (String) mutableBoolean.getValue();
                Boolean enabled = (Boolean) mutableBoolean2.getValue();
                enabled.booleanValue();
                composableFunction3.invoke(deviceInfo, str3, enabled);
                return unitValue;
            // Opens str4 as a browsable VIEW intent. Any Throwable from parsing or starting the
            // activity, for example when no app can handle it, is wrapped in a Failure.
            case 4:
                Context context2 = (Context) obj4;
                String str4 = (String) obj3;
                Action action = (Action) obj2;
                AppDispatchers appDispatchers = (AppDispatchers) obj;
                Object obj5;
                try {
                    Intent addCategory = new Intent("android.intent.action.VIEW", Uri.parse(str4)).addCategory("android.intent.category.BROWSABLE");
                    context2.startActivity(addCategory);
                    obj5 = unitValue;
                } catch (Throwable th) {
                    obj5 = new Failure(th);
                }
                // Only a failure reaches action, as a user message built from the throwable and
                // linkErrorText.
                Throwable failure = ResultUtils.exceptionOrNull(obj5);
                if (failure != null) {
                    action.invoke(ErrorMessages.userMessage(failure, appDispatchers.linkErrorText, null, 12));
                }
                return unitValue;
            // Runs only while the flag state is true. It merges the shown announcements' ids into
            // the dismissed set, saves them, and then publishes the new set. The dialog state is
            // cleared to false in every case.
            case 5:
                AccountRepository accountRepository = (AccountRepository) obj4;
                StateValue mutableBoolean3 = (StateValue) obj3;
                StateValue mutableBoolean4 = (StateValue) obj2;
                StateValue mutableState2 = (StateValue) obj;
                if (((Boolean) mutableBoolean3.getValue()).booleanValue()) {
                    List list = (List) mutableBoolean4.getValue();
                    accountRepository.getClass();
                    list.getClass();
                    MutableStateFlow stateFlowImpl = accountRepository.state;
                    Set<Integer> set = ((NativeUiState) stateFlowImpl.getValue()).dismissedAnnouncementIds;
                    // For example, dismissed {1, 2} and shown ids [2, 3] give mergedIds {1, 2, 3},
                    // saved as the strings "1", "2", "3".
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Integer.valueOf(((Announcement) it.next()).id));
                    }
                    Set<Integer> mergedIds = CollectionsKt.union(set, arrayList);
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mergedIds, 10));
                    Iterator it2 = mergedIds.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(String.valueOf(((Number) it2.next()).intValue()));
                    }
                    Set idStrings = CollectionsKt.toSet(arrayList2);
                    accountRepository.prefs.edit().putStringSet("dismissedAnnouncementIds", CollectionsKt.toSet((Iterable) idStrings)).apply();
                    // Copies the latest value and retries until compareAndSet succeeds, so an
                    // update made by another writer between read and write is not overwritten.
                    while (true) {
                        Object value = stateFlowImpl.getValue();
                        if (stateFlowImpl.compareAndSet(value, NativeUiState.copy$default((NativeUiState) value, false, false, 0, 0L, null, null, null, null, null, null, null, null, 0L, null, null, null, false, null, null, false, false, false, false, null, false, null, 0, false, null, null, null, false, false, null, null, null, false, null, null, null, null, false, null, mergedIds, false, null, 0, null, false, null, null, false, false, 0, 0, 0, null, false, null, false, null, null, false, false, false, false, null, null, 0, null, null, null, null, null, -1, -16385, 8191))) {
                            break;
                        }
                    }
                }
                mutableState2.setValue(Boolean.FALSE);
                return unitValue;
            // Back-press handling. On Home, Shop or Settings the first press records its time and
            // shows the exit hint; elsewhere the press navigates to a settings screen instead.
            case 6:
                Context context3 = (Context) obj4;
                AppScreenTexts appScreenTexts2 = (AppScreenTexts) obj3;
                StateValue mutableState3 = (StateValue) obj2;
                StateValue mutableState4 = (StateValue) obj;
                // Example: the last press was at 8500 and this one is at 10000, a gap of 1500, so
                // the task moves back. If the last press was at 7000, the gap of 3000 stores 10000
                // and shows the hint.
                if (CollectionsKt.listOf(new Screen[]{Screen.Home, Screen.Shop, Screen.Settings}).contains(mutableState3.getValue())) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A second back press within two seconds moves the app to the background.
                    if (currentTimeMillis - ((Number) mutableState4.getValue()).longValue() <= 2000) {
                        // Unwraps the ContextWrapper chain to find the hosting Activity. The loop
                        // stops at the first context that is not a wrapper; if no Activity is
                        // found, nothing is moved.
                        Activity activity = null;
                        Context context4 = context3;
                        while (true) {
                            if (context4 instanceof Activity) {
                                activity = (Activity) context4;
                                break;
                            }
                            if (!(context4 instanceof ContextWrapper)) {
                                break;
                            }
                            context4 = ((ContextWrapper) context4).getBaseContext();
                            context4.getClass();
                        }
                        if (activity != null) {
                            activity.moveTaskToBack(true);
                        }
                        return unitValue;
                    }
                    mutableState4.setValue(Long.valueOf(currentTimeMillis));
                    Toast.makeText(context3, appScreenTexts2.exitHintText, Toast.LENGTH_SHORT).show();
                } else {
                    // Screens with ordinals 1, 6, 7, 9 to 11 and 13 to 15 return to
                    // SystemSettings, and every other screen returns to Settings. Reordering the
                    // Screen constants changes this routing.
                    switch (((Screen) mutableState3.getValue()).ordinal()) {
                        case 6:
                        case 7:
                        case 9:
                        case 10:
                        case 11:
                        case 13:
                        case 14:
                        case 15:
                        case 1:
                            mutableState3.setValue(Screen.SystemSettings);
                            break;
                        default:
                            mutableState3.setValue(Screen.Settings);
                            break;
                    }
                }
                return unitValue;
            // Without a user, this only triggers a refresh. With a user, it builds the proxy
            // config from the current state and logs any build error. A non-null config then calls
            // vibrateDevice, is turned into an intent by action2, and is launched when that intent
            // is not null.
            case 7:
                AccountRepository accountRepository2 = (AccountRepository) obj4;
                Context context5 = (Context) obj3;
                Action action2 = (Action) obj2;
                IntentLauncher launcher = (IntentLauncher) obj;
                Object config = null;
                MutableStateFlow stateFlowImpl2 = accountRepository2.state;
                if (!((NativeUiState) stateFlowImpl2.getValue()).hasUser()) {
                    accountRepository2.applyRefresh(true);
                } else {
                    List list2 = ProxyConfigBuilder.ruleAssetNames;
                    Application application = accountRepository2.application;
                    application.getClass();
                    ProxyConfigResult buildConfigFromState = ProxyConfigBuilder.buildConfigFromState(application, (NativeUiState) stateFlowImpl2.getValue());
                    String str5 = buildConfigFromState.error;
                    if (str5 != null) {
                        accountRepository2.addLog("error", str5);
                    }
                    config = buildConfigFromState.config;
                }
                if (config != null) {
                    AuthFlowKt.vibrateDevice(context5);
                    Intent intent = (Intent) action2.invoke(config);
                    if (intent != null) {
                        launcher.launch(intent);
                    }
                }
                return unitValue;
            // Stores the three size styles into the sheet state as its expanded anchor, collapsed
            // anchor and animation state.
            case 8:
                ModalSheetState modalSheetState = (ModalSheetState) obj4;
                SizeStyle sizeStyle = (SizeStyle) obj3;
                SizeStyle sizeStyle2 = (SizeStyle) obj2;
                SizeStyle sizeStyle3 = (SizeStyle) obj;
                modalSheetState.expandedAnchor = sizeStyle;
                modalSheetState.collapsedAnchor = sizeStyle2;
                modalSheetState.animationState = sizeStyle3;
                return unitValue;
            // Any other kind hides the sheet. If it is expanded and has a partially expanded
            // anchor, two coroutines are launched: SuspendTask kind 7 and SheetTask kind 0.
            // Otherwise SheetTask kind 1 is launched and the callback runs through SheetCompletion
            // when that job completes.
            default:
                ModalSheetState modalSheetState2 = (ModalSheetState) obj4;
                CoroutineScope sessionProvider = (CoroutineScope) obj3;
                ThemeColors themeColors = (ThemeColors) obj2;
                Callback callback = (Callback) obj;
                if (modalSheetState2.anchoredDraggableState.stateFlow.getValue() == SheetPosition.Expanded && modalSheetState2.anchoredDraggableState.anchorSet().anchors.containsKey(SheetPosition.PartiallyExpanded)) {
                    Launcher.launch(sessionProvider, null, new SuspendTask(themeColors, null, 7), 3);
                    Launcher.launch(sessionProvider, null, new SheetTask(modalSheetState2, null, 0), 3);
                } else {
                    Launcher.launch(sessionProvider, null, new SheetTask(modalSheetState2, null, 1), 3).invokeOnCompletion(new SheetCompletion(callback, 0));
                }
                return unitValue;
        }
    }
}

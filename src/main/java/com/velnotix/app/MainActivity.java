/*
 * Hosts the app's Compose UI and the actions it calls back into: VPN start and stop, opening
 * links, exporting encrypted logs, and downloading, checking and installing update packages.
 * onCreate reads the stored privacy-consent version and builds a ComposeView whose content takes
 * the same preferences, activity and consent flag that renderApp takes. renderApp shows a screen
 * built only from preferences and locale until consent is recorded; after that it shows the main
 * screen, driven by an AccountRepository view model whose sharedState is mirrored into local UI
 * state. The update path has three checks: checkDownloadUrl screens the download address,
 * verifyUpdatePackage compares package name, version code and signer digests against the installed
 * app, and installApk opens the system installer. Deep-link URIs with the arco-turnstile scheme
 * are stored in pendingUri from both onCreate and onNewIntent. onResume refreshes the session
 * through the view model field, which can be null.
 */
package com.velnotix.app;

import kotlin.Unit;
import app.core.AuthFlowKt;
import app.core.InstallApkTask;
import app.core.Launcher;
import app.core.OpenSslCrypto;
import app.core.UpdateDownloaderKt;
import app.core.UpdatePackageVerification;
import app.core.dv;
import app.core.qe0;
import android.os.Environment;
import android.widget.Toast;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.core.AccountRepository;
import app.core.Action;
import app.core.AppContent;
import app.core.AppGlobals;
import app.core.AppTheme;
import app.core.ByteFormatter;
import app.core.Callback;
import app.core.ColorSchemeKey;
import app.core.ComponentActivity;
import app.core.ComposableFunction2;
import app.core.ComposableLambda;
import app.core.ComposableLambdas;
import app.core.ComposeLambda;
import app.core.ComposeView;
import app.core.Composer;
import app.core.ComposerEmpty;
import app.core.CompositionLocals;
import app.core.CoroutineContexts;
import app.core.CreationExtras;
import app.core.DarkModeCallback;
import app.core.DeviceFetcher;
import app.core.EffectHandler;
import app.core.Effects;
import app.core.EmptyCreationExtras;
import app.core.EmptyPlaceholder;
import app.core.EqualityUtils;
import app.core.ErrorMessages;
import kotlin.Result.Failure;
import app.core.HasViewModelStore;
import kotlin.reflect.KClass;
import app.core.Language;
import app.core.LayoutParamsHolder;
import app.core.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.NativeUiState;
import app.core.ParcelableMutableState;
import app.core.PrefsUpdateCallback;
import app.core.ReadableState;
import app.core.ReflectionFactoryHolder;
import app.core.ResultUtils;
import app.core.ScopeTask;
import app.core.StateFactory;
import app.core.ThrowHelper;
import app.core.ViewModelFactory;
import app.core.ViewModelHelper;
import app.core.ViewModelLocals;
import app.core.ViewModelOwner;
import app.core.ViewModelProvider;
import app.core.ViewModelStore;
import app.core.ViewTreeLifecycleOwner;
import app.core.ViewTreeSavedStateRegistryOwner;
import app.core.ViewTreeViewModelStoreOwner;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ComponentActivity {

    public static final int NO_FLAG = 0;

    /**
     * May be null; when it is, stopVpn sends the STOP intent itself and onResume does nothing.
     */
    public AccountRepository viewModel;

    /**
     * onVpnPermissionResult trims this text and needs it to be non-blank; a null value is treated
     * as empty, so it logs an error and no service is started.
     */
    public String configText;

    /**
     * Starts as null. It then holds the most recent intent data URI whose scheme is
     * arco-turnstile; intents with other schemes never change it.
     */
    public final ParcelableMutableState pendingUri = StateFactory.mutableStateOf(null);

    public final AtomicBoolean pendingFlag = new AtomicBoolean(false);

    public static void renderApp(SharedPreferences prefs, MainActivity activity, boolean consentGiven, Composer composer, int changedFlags) {
        // Work happens only when bit 0 of changedFlags is set or the low two bits are not 2;
        // otherwise skipToGroupEnd skips the whole body.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The consent flag is stored once for this slot, so only the first call's consentGiven
            // seeds it; later calls keep the stored state even if they pass a different value.
            Object consentHolder = composer.rememberedValue();
            EmptyPlaceholder empty = ComposerEmpty.EMPTY;
            if (consentHolder == empty) {
                consentHolder = StateFactory.mutableStateOf(consentGiven);
                composer.updateRememberedValue(consentHolder);
            }
            MutableState consentState = (MutableState) consentHolder;
            // While consent is false, the screen is built from preferences and locale with no view
            // model, and AppContent is handed consentState itself.
            if (!(Boolean) consentState.getValue()) {
                composer.startReplaceGroup(-1428235377);
                Configuration configuration = (Configuration) composer.consume(CompositionLocals.localConfiguration);
                // LocaleList exists from API 24, so its first locale is used there; older releases
                // read the single locale field.
                String languageTag = Build.VERSION.SDK_INT >= 24 ? configuration.getLocales().get(0).toLanguageTag()
                        : configuration.locale.toLanguageTag();
                // Any tag whose first two letters are zh, in any case (zh, zh-CN, ZH-Hant),
                // selects Chinese; every other tag, and a null tag, selects English.
                Language language = languageTag != null && languageTag.regionMatches(true, 0, "zh", 0, 2)
                        ? Language.Chinese : Language.English;
                // The preference is read on every pass, but the DarkModeCallback is rebuilt only
                // when the boolean changes (for example false to true) or on first use.
                boolean darkModeEnabled = prefs.getBoolean("darkModeEnabled", false);
                boolean darkModeChanged = composer.changedBoolean(darkModeEnabled);
                Object darkModeEffect = composer.rememberedValue();
                if (darkModeChanged || darkModeEffect == empty) {
                    darkModeEffect = new DarkModeCallback(darkModeEnabled);
                    composer.updateRememberedValue(darkModeEffect);
                }
                Effects.sideEffect((Callback) darkModeEffect, composer);
                AppTheme.apply(darkModeEnabled, ComposableLambdas.composableLambda(1152095793,
                        new AppContent(language, prefs, activity, consentState), composer), composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1426704876);
                // The owner comes from the composition local first and from the view tree second;
                // if neither has one, ThrowHelper is called with the message and nothing more is
                // composed.
                ViewModelOwner owner = (ViewModelOwner) composer.consume(ViewModelLocals.localViewModelStoreOwner);
                if (owner == null) {
                    composer.startReplaceGroup(1260197609);
                    owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(CompositionLocals.localView));
                } else {
                    composer.startReplaceGroup(1260196493);
                }
                composer.endGroup(false);
                if (owner == null) {
                    ThrowHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // An owner that implements HasViewModelStore is cast to ComponentActivity so its
                // default factory and creation extras can be reused; any other owner goes through
                // ViewModelHelper.createProvider.
                boolean hasDefaultFactory = owner instanceof HasViewModelStore;
                CreationExtras extras;
                if (hasDefaultFactory) {
                    extras = ((ComponentActivity) (HasViewModelStore) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = EmptyCreationExtras.INSTANCE;
                }
                KClass modelClass = ReflectionFactoryHolder.getOrCreateKotlinClass(AccountRepository.class);
                ViewModelProvider provider;
                if (hasDefaultFactory) {
                    ComponentActivity componentActivity = (ComponentActivity) owner;
                    ViewModelStore store = componentActivity.getViewModelStore();
                    ViewModelFactory factory = (ViewModelFactory) componentActivity.defaultViewModelFactory.getValue();
                    provider = new ViewModelProvider(store, factory, extras);
                } else {
                    provider = ViewModelHelper.createProvider(owner, null, 6);
                }
                // The repository is looked up by its Kotlin class in whichever store the provider
                // wraps.
                AccountRepository account = (AccountRepository) provider.get(modelClass);
                // The non-short-circuit | makes both changedInstance calls run, so both instances
                // are recorded on every pass and the bind effect is rebuilt if either changes.
                boolean bindingChanged = composer.changedInstance(activity) | composer.changedInstance(account);
                Object bindEffect = composer.rememberedValue();
                if (bindingChanged || bindEffect == empty) {
                    bindEffect = new ScopeTask(14, activity, account);
                    composer.updateRememberedValue(bindEffect);
                }
                Effects.sideEffect((Callback) bindEffect, composer);
                MutableStateFlow sharedState = account.sharedState;
                // The current sharedState value seeds uiState only when the state holder is first
                // created; after that, the stored holder is reused as it is.
                Object initialState = sharedState.getValue();
                CoroutineContexts context = CoroutineContexts.INSTANCE;
                boolean flowChanged = composer.changedInstance(context) | composer.changedInstance(sharedState);
                Object collector = composer.rememberedValue();
                if (flowChanged || collector == empty) {
                    collector = new EffectHandler(context, sharedState, null, 21);
                    composer.updateRememberedValue(collector);
                }
                ComposableFunction2 collectBlock = (ComposableFunction2) collector;
                Object stateHolder = composer.rememberedValue();
                if (stateHolder == empty) {
                    stateHolder = StateFactory.mutableStateOf(initialState);
                    composer.updateRememberedValue(stateHolder);
                }
                ReadableState uiState = (MutableState) stateHolder;
                boolean blockChanged = composer.changedInstance(collectBlock);
                Object producer = composer.rememberedValue();
                if (blockChanged || producer == empty) {
                    // The producer is rebuilt only when the collector instance changes.
                    // collectState receives it together with sharedState and the coroutine
                    // context.
                    producer = new EffectHandler(collectBlock, uiState, null, 20);
                    composer.updateRememberedValue(producer);
                }
                Effects.collectState(sharedState, context, (ComposableFunction2) producer, composer);
                boolean stateChanged = composer.changed(uiState);
                Object stateEffect = composer.rememberedValue();
                if (stateChanged || stateEffect == empty) {
                    // The ColorSchemeKey effect is rebuilt whenever uiState changes, so it always
                    // refers to the current state object.
                    stateEffect = new ColorSchemeKey(uiState, 0);
                    composer.updateRememberedValue(stateEffect);
                }
                Effects.sideEffect((Callback) stateEffect, composer);
                // In this branch the theme follows darkModeEnabled from the view model's state,
                // not from preferences as in the consent branch.
                AppTheme.apply(((NativeUiState) uiState.getValue()).darkModeEnabled, ComposableLambdas.composableLambda(-1356371526,
                        new ComposeLambda(account, activity, uiState, 4), composer), composer, 384);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    public static final void installApk(MainActivity activity, File file, Action onStatus) {
        // A missing path, a directory or an empty file all lead to the not-found status, and no
        // intent is sent.
        if (file.isFile() && file.length() > 0L) {
            int sdk = Build.VERSION.SDK_INT;
            // result stays Unit unless a start throws; only then does it become a Failure, so
            // exceptionOrNull is non-null exactly when startActivity failed.
            Object result = Unit.INSTANCE;
            // From API 26 the app needs permission to install unknown apps. Without it, the user
            // is sent to that settings page and this call installs nothing, so the caller has to
            // try again after the permission is granted.
            if (sdk >= 26 && !activity.getPackageManager().canRequestPackageInstalls()) {
                try {
                    activity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                            Uri.parse("package:" + activity.getPackageName())));
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                if (ResultUtils.exceptionOrNull(result) != null) {
                    onStatus.invoke("请先允许安装未知来源应用");
                }
            } else {
                // Uses the same package-name-plus-.fileprovider authority as exportLogs to turn
                // the file into a content URI.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the
                // content URI; 268435456 is FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(1);
                intent.addFlags(268435456);
                try {
                    activity.startActivity(intent);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable exception = ResultUtils.exceptionOrNull(result);
                if (exception != null) {
                    // The user sees an error message derived from the exception, with the
                    // installer-failed text as the fallback.
                    onStatus.invoke(ErrorMessages.userMessage(exception, "打开安装器失败", null, 12));
                }
            }
            return;
        }
        onStatus.invoke("安装包不存在或不完整");
    }

    public static final void verifyUpdatePackage(MainActivity activity, File file, int pinnedVersionCode)
            throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        int sdk = Build.VERSION.SDK_INT;
        int flags;
        // API 28 and later ask for signing certificates, which fill SigningInfo; older releases
        // ask for GET_SIGNATURES (64), which fills the signatures array. getSignatureHashes reads
        // whichever field matches the running release.
        if (sdk >= 28) {
            flags = PackageManager.GET_SIGNING_CERTIFICATES;
        } else {
            flags = 64;
        }
        PackageInfo archiveInfo;
        // API 33 added the PackageInfoFlags overloads; older releases take the plain int flags.
        if (sdk >= 33) {
            archiveInfo = activity.getPackageManager()
                    .getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.PackageInfoFlags.of(flags));
        } else {
            archiveInfo = activity.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), flags);
        }
        // The checks run in order (format, package name, version code, signers), and the first one
        // that fails throws IOException with its own message.
        if (archiveInfo == null) {
            throw new IOException("更新包格式无效");
        }
        if (!Intrinsics.areEqual(archiveInfo.packageName, activity.getPackageName())) {
            throw new IOException("更新包应用标识不匹配");
        }
        // On API 28 and later the long version code is compared, and the int argument widens to
        // long. A pinned value of 42 accepts only an archive reporting exactly 42, whether the
        // archive's version is higher or lower.
        if ((sdk >= 28 ? archiveInfo.getLongVersionCode() : archiveInfo.versionCode) != pinnedVersionCode) {
            throw new IOException("更新包版本不匹配");
        }
        PackageInfo packageInfo;
        // The installed app's info is fetched with the same flags, so both digest sets come from
        // the same kind of certificate data.
        if (sdk >= 33) {
            packageInfo = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.PackageInfoFlags.of(flags));
        } else {
            packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), flags);
        }
        Set installedHashes = getSignatureHashes(packageInfo);
        Set archiveHashes = getSignatureHashes(archiveInfo);
        Set sharedSet = SetsKt.emptySet();
        // The update is accepted when it shares at least one signer digest with the installed app.
        if (!((Collection) installedHashes).isEmpty() && !((Collection) archiveHashes).isEmpty()) {
            Iterable iterable = (Iterable) installedHashes;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (String hash : (Iterable<String>) iterable) {
                    if (archiveHashes.contains(hash)) {
                        return;
                    }
                }
            }
        }
        // Reached when no digest is shared; the method returns normally only through the match
        // inside the loop.
        throw new IOException("更新包签名不匹配");
    }

    public static final void checkDownloadUrl(MainActivity activity, URL url) {
        // The address passes only with an https scheme (in any case), a non-blank host and no
        // user-info part. A plain http address, or an https address carrying a user name, reaches
        // throwIllegalArgument.
        if (StringsKt.equals(url.getProtocol(), "https", true)) {
            String host = url.getHost();
            if (host != null && !StringsKt.isBlank(host)) {
                String userInfo = url.getUserInfo();
                if (userInfo == null || StringsKt.isBlank(userInfo)) {
                    return;
                }
            }
        }
        ThrowHelper.throwIllegalArgument("更新下载地址不安全");
    }

    public static Set getSignatureHashes(PackageInfo packageInfo) throws IOException, NoSuchAlgorithmException {
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo == null) {
                return SetsKt.emptySet();
            }
            // With several signers, every current signer is hashed. With a single signer, its
            // whole certificate history is hashed, so any certificate in that lineage can produce
            // a matching digest.
            if (signingInfo.hasMultipleSigners()) {
                signatures = signingInfo.getApkContentsSigners();
            } else {
                signatures = signingInfo.getSigningCertificateHistory();
            }
        } else {
            signatures = packageInfo.signatures;
        }
        int i = 0;
        // A null array is treated as empty, which yields an empty set and makes
        // verifyUpdatePackage fail.
        if (signatures == null) {
            signatures = new Signature[0];
        }
        // LinkedHashSet removes duplicate certificates and keeps the signers in their original
        // order.
        LinkedHashSet hashSet = new LinkedHashSet<>();
        int length = signatures.length;
        for (; i < length; i++) {
            Signature signature = signatures[i];
            // Each certificate's encoded bytes are hashed with SHA-256, giving 32 bytes per
            // signer, using a fresh digest instance each time.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
            // The digest bytes are joined with no separator, prefix or postfix, and the limit of
            // -1 means nothing is truncated; ByteFormatter renders each byte.
            hashSet.add(ArraysKt.joinToString(digest, "", "", "", -1, "...", new ByteFormatter(20)));
        }
        return hashSet;
    }

    public final void onVpnPermissionResult(int resultCode) {
        // -1 is Activity.RESULT_OK. Any other code, including a cancel (0), logs the denial and
        // sets the status to error.
        if (resultCode != -1) {
            AppGlobals.log("error", "VPN 权限被拒绝");
            AppGlobals.setStatus("error");
            return;
        }
        String configText = this.configText;
        String trimmed;
        if (configText != null) {
            trimmed = StringsKt.trim(configText).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (StringsKt.isBlank(trimmed)) {
            AppGlobals.log("error", "配置内容不能为空");
            return;
        }
        Handler mainHandler = AppGlobals.mainHandler;
        // configContent and the starting status are set before the START intent is sent, so both
        // are in place when the service receives it.
        AppGlobals.configContent = trimmed;
        AppGlobals.setStatus("starting");
        Intent intent = new Intent(this, ArcoVPNService.class);
        intent.setAction("com.velnotix.app.action.START");
        Object result;
        try {
            // From API 26 the service is started as a foreground service; older releases use
            // startService.
            result = Build.VERSION.SDK_INT >= 26 ? startForegroundService(intent) : startService(intent);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        // On failure the status becomes error and the message, or the exception itself when it has
        // no message, is logged; configContent remains set.
        if (exception != null) {
            Handler handler = AppGlobals.mainHandler;
            String message = exception.getMessage();
            AppGlobals.log("error",
                    "启动 VPN 服务失败：" + String.valueOf(message != null ? message : exception));
            AppGlobals.setStatus("error");
        }
    }

    /** The main screen's disconnect: the view model tells ArcoVPNService to stop. */
    public final void stopVpn() {
        // When a view model exists it handles the stop. Otherwise a STOP intent goes straight to
        // the service, and only a RuntimeException from startService (such as
        // IllegalStateException) is caught and logged as a warning.
        AccountRepository accountRepository = this.viewModel;
        if (accountRepository != null) {
            accountRepository.stopVpn();
            return;
        }
        try {
            startService(new Intent(this, ArcoVPNService.class).setAction("com.velnotix.app.action.STOP"));
        } catch (RuntimeException e) {
            AppGlobals.log("warn", "停止 VPN 服务失败：" + e.getMessage());
        }
    }

    /** The VPN consent launcher's result (bound by name, MainEventHandler kind 3). */
    public final void handleVpnPermissionResult(int resultCode) {
        onVpnPermissionResult(resultCode);
    }

    /** Opens a payment or web link in another app (bound by name, MainEventHandler kind 4). */
    public final void openUrl(String url) {
        // getClass makes a null url throw NullPointerException before any work is done.
        url.getClass();
        if (!AuthFlowKt.isValidUrl(url)) {
            AppGlobals.log("error", "支付链接无效或协议不受支持");
            return;
        }
        // isValidUrl checks the string as given, while the intent is built from the trimmed
        // string.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(StringsKt.trim(url).toString()));
        // FLAG_ACTIVITY_NEW_TASK is needed because the link opens in another app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Object result = Unit.INSTANCE;
        try {
            startActivity(intent);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            String message = exception.getMessage();
            AppGlobals.log("error", "打开支付链接失败：" + (message != null ? message : exception));
        }
    }

    /**
     * Writes the log entries, joined and encrypted, to Documents (or the files directory) and
     * offers the file through the share sheet (bound by name, MainEventHandler kind 5).
     */
    public final void exportLogs(List logs) {
        logs.getClass();
        // An empty list only shows a toast, and no file is written.
        if (logs.isEmpty()) {
            Toast.makeText(this, "暂无可导出的日志", Toast.LENGTH_SHORT).show();
            return;
        }
        Object result = Unit.INSTANCE;
        try {
            // Every step, from choosing the directory to starting the chooser, is inside one try
            // block, so any failure ends in a toast plus an error log.
            File dir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            // Without shared storage the internal files directory is used instead.
            if (dir == null) {
                dir = getFilesDir();
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name carries the time down to the second (four-digit year, month, day, a dash,
            // then hours, minutes and seconds), so each second gives a distinct file name.
            String timestamp = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss").format(LocalDateTime.now());
            File file = new File(dir, "DemoApp-logs-" + timestamp + ".log.enc");
            // The joined log text is encoded as UTF-8 and encrypted before writing, so the file
            // holds only the encrypted bytes.
            byte[] encrypted = OpenSslCrypto.encrypt(AuthFlowKt.joinLogs(logs).getBytes(Charsets.UTF_8));
            FilesKt.writeBytes(file, encrypted);
            Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            Intent share = new Intent("android.intent.action.SEND");
            share.setType("application/octet-stream");
            share.putExtra("android.intent.extra.STREAM", fileUri);
            share.putExtra("android.intent.extra.SUBJECT", "DemoApp 日志");
            share.putExtra("android.intent.extra.TEXT", "DemoApp 日志文件");
            // The read grant lets the receiving app open the content URI, which is otherwise
            // private to this app.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "导出日志"));
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            Toast.makeText(this, ErrorMessages.userMessage(exception, "导出日志失败", null, 12), Toast.LENGTH_SHORT).show();
            String message = exception.getMessage();
            AppGlobals.log("error", "导出日志失败：" + (message != null ? message : exception));
        }
    }

    /**
     * Downloads an update package (UpdateDownloader) on the I/O dispatcher; one download at a
     * time (UpdateDownloader's updateDownloading flag). onProgress gets 0..100, onDownloaded the
     * verified file, onFailed the error, each on the main thread.
     */
    public final void downloadUpdate(UpdatePackageVerification update, Function1 onProgress, Function1 onDownloaded, Function1 onFailed) {
        update.getClass();
        AtomicBoolean downloading = UpdateDownloaderKt.getUpdateDownloading();
        // compareAndSet changes the flag from false to true for only one caller; a call made while
        // a download is running returns at once, and none of its callbacks are ever invoked.
        if (!downloading.compareAndSet(false, true)) {
            return;
        }
        // The download runs on the IO dispatcher, with this activity, the update descriptor and
        // all three callbacks passed to UpdateDownloader.
        Job job = Launcher.launch(qe0.q(this), Dispatchers.getIO(),
                (scope, continuation) -> UpdateDownloaderKt.UpdateDownloader(this, update, onProgress, onDownloaded, onFailed, (Continuation) continuation), 0);
        // UpdateDownloader clears the flag when it ends; a job cancelled before it started must too.
        job.invokeOnCompletion(cause -> {
            downloading.set(false);
            return Unit.INSTANCE;
        });
    }

    /**
     * Checks and installs a downloaded update package (bound by name, ActionInvoker kind 0): the
     * checks run off the main thread (InstallApkTask), then the installer opens.
     */
    public final void installDownloadedApk(String path, UpdatePackageVerification update, Function1 onStatus) {
        // A null path, update or callback throws NullPointerException immediately.
        path.getClass();
        update.getClass();
        onStatus.getClass();
        // A blank path reports the missing-package status and launches nothing.
        if (StringsKt.isBlank(path)) {
            onStatus.invoke("安装包不存在");
            return;
        }
        // InstallApkTask receives the path, the update, this activity and the status callback.
        Launcher.launch(qe0.q(this), dv.h, new InstallApkTask(path, update, this, onStatus, null), 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            // Only data URIs with the arco-turnstile scheme are stored; any other intent data is
            // ignored.
            if (data != null && Intrinsics.areEqual(data.getScheme(), "arco-turnstile")) {
                this.pendingUri.setValue(data);
            }
        }
        SharedPreferences sharedPreferences = getSharedPreferences("arco_native", Context.MODE_PRIVATE);
        boolean consentGiven;
        // Consent counts only when the stored version is at least 2. A missing key reads as 0, so
        // a first launch starts without consent.
        if (getSharedPreferences("arco_privacy", Context.MODE_PRIVATE).getInt("privacyConsentVersion", 0) >= 2) {
            consentGiven = true;
        } else {
            consentGiven = false;
        }
        // The notification permission is requested, with request code 1002, only after consent and
        // only on API 33 or later, where it is a runtime permission.
        if (consentGiven && Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1002);
        }
        PrefsUpdateCallback content = new PrefsUpdateCallback(sharedPreferences, this, consentGiven);
        ComposableLambda composableLambda = new ComposableLambda(-1765409115, content, true);
        ViewGroup.LayoutParams layoutParams = LayoutParamsHolder.defaultLayoutParams;
        // If the content frame already holds a ComposeView, it gets the new content and the method
        // returns early, leaving the view-tree owner tags as they are.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableLambda);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composableLambda);
        View decorView = getWindow().getDecorView();
        // Each owner tag is set only when none is present, so an owner already on the decor view
        // is not replaced.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, LayoutParamsHolder.defaultLayoutParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the launch
        // intent.
        setIntent(intent);
        Uri data = intent.getData();
        if (data != null && Intrinsics.areEqual(data.getScheme(), "arco-turnstile")) {
            this.pendingUri.setValue(data);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Nothing happens when the view model has not been set.
        AccountRepository accountRepository = this.viewModel;
        if (accountRepository != null) {
            Context appContext = accountRepository.appContext;
            // A pending session-expired notice leads to restoreSession and returns before any
            // refresh work.
            if (appContext.getSharedPreferences("arco_native", Context.MODE_PRIVATE).getBoolean("sessionExpiredNoticePending", false)) {
                accountRepository.restoreSession();
                return;
            }
            // Only a non-blank token starts the node check and the background login-state refresh;
            // a blank token does no work here.
            if (!StringsKt.isBlank(((NativeUiState) accountRepository.state.getValue()).token)) {
                accountRepository.scheduleNodeCheck();
                AccountRepository.launchTask(accountRepository, "前台登录态刷新失败", true, null,
                        new DeviceFetcher(accountRepository, null, 0), 24);
            }
        }
    }
}

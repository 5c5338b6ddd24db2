/*
 * Builds the app's screens on a Compose-style runtime and holds the small helpers they share: link
 * checks, payment app lookup, log export text, and time and price formatting. MainScreen shows a
 * spinner while the session is restored, AuthContent while no token is held, and MainFrame
 * otherwise. MainFrame sends the current Screen to HomeSettingsPages first, then to its own
 * switch, then to MorePages, so each screen is drawn by exactly one page function. Pages read one
 * NativeUiState snapshot passed down the tree and make changes through AccountRepository calls or
 * remembered MutableState holders, so a change to either leads to a redraw. Most public
 * composables share one shape: start a restart group, run or skip the body, then attach a listener
 * that calls the same method again with the same arguments.
 */
package app.core;

import kotlin.text.StringsKt;

/** The app's top-level screen composables (a Kotlin file facade in the original). */
public final class AuthFlowKt {
    /**
     * The class only holds static members; the private constructor keeps it from being
     * instantiated.
     */
    private AuthFlowKt() {
    }

    // ---- Payment/link/log helpers the first commit calls, and the
    // main frame's pieces that need nothing staged out (status line, bottom bar, mode option,
    // legal document body). MainScreen, Toolbar, the sign-in screens and the sections with
    // ComposeLambda restart lambdas follow once their first-commit pieces compile.


    /** Package names of the payment apps a checkout may hand over to (Alipay, WeChat, UnionPay). */
    public static final java.util.Set paymentChannels = java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet(java.util.Arrays.asList(
            "com.eg.android.AlipayGphone", "com.tencent.mm", "com.unionpay")));

    // The payment app brands by the names the payment methods carry.
    private static final java.util.Map<String, String> PAYMENT_PACKAGES = new java.util.LinkedHashMap<>();

    static {
        // Keys are lowercase fragments that findPaymentPackage tests with contains against a
        // lowercased brand or scheme. The LinkedHashMap keeps insertion order, so when several
        // keys match, the first one put here wins.
        PAYMENT_PACKAGES.put("alipay", "com.eg.android.AlipayGphone");
        PAYMENT_PACKAGES.put("wechat", "com.tencent.mm");
        // Two keys lead to the same package, so a brand or scheme containing either fragment
        // resolves to the same app.
        PAYMENT_PACKAGES.put("wxpay", "com.tencent.mm");
        PAYMENT_PACKAGES.put("unionpay", "com.unionpay");
    }

    // The main frame's tabs, in bottom-bar order.
    static final BiActivity[] TABS = {BiActivity.Home, BiActivity.Shop, BiActivity.Support, BiActivity.Logs, BiActivity.Me};

    /** Only http(s) links with a host are opened in another app. */
    public static boolean isValidUrl(String url) {
        // Null and whitespace-only input are rejected before any parsing, so Uri.parse never sees
        // them.
        if (url == null || StringsKt.isBlank(url)) {
            return false;
        }
        // The text is trimmed first, so a link pasted with spaces around it still yields its
        // scheme and host.
        android.net.Uri uri = android.net.Uri.parse(StringsKt.trim(url).toString());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) && host != null && !StringsKt.isBlank(host);
    }

    /** A payment app link may be https or the app's own scheme, never a scheme that reaches local content or script. */
    public static boolean isSafeUrl(String url) {
        // Null or blank input is refused outright, the same first check as isValidUrl.
        if (url == null || StringsKt.isBlank(url)) {
            return false;
        }
        // A link with no scheme, such as a bare path, yields null here and is refused on the next
        // line.
        String scheme = android.net.Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        // Lowercased with Locale.ROOT, so the comparison does not depend on the device language.
        String lower = scheme.toLowerCase(java.util.Locale.ROOT);
        // This is a deny list: any scheme not named here passes, including an app's own scheme.
        // Plain http is refused here, but openPayment accepts a link when either this or
        // isValidUrl passes it, so an http link with a host still opens there.
        return !lower.equals("http") && !lower.equals("javascript") && !lower.equals("file") && !lower.equals("content")
                && !lower.equals("data") && !lower.equals("intent") && !lower.equals("about");
    }

    /** The package of the payment app for a method: its own package hint, else the one of its brand or scheme. */
    public static String findPaymentPackage(String brand, String packageHint, String scheme, String altPackage) {
        // An explicit package hint wins over brand, scheme and alternative package, and is
        // returned trimmed.
        if (packageHint != null && !StringsKt.isBlank(packageHint)) {
            return StringsKt.trim(packageHint).toString();
        }
        // The brand is tried before the scheme; a null one is skipped. Each is lowercased once and
        // tested against every key in map order.
        for (String key : new String[]{brand, scheme}) {
            if (key != null) {
                String lower = key.toLowerCase(java.util.Locale.ROOT);
                for (java.util.Map.Entry<String, String> entry : PAYMENT_PACKAGES.entrySet()) {
                    // A substring match: a brand text that contains "wxpay" anywhere, in any case,
                    // maps to that key's package.
                    if (lower.contains(entry.getKey())) {
                        return entry.getValue();
                    }
                }
            }
        }
        // The alternative package applies only when neither the brand nor the scheme matched any
        // key.
        if (altPackage != null && !StringsKt.isBlank(altPackage)) {
            return StringsKt.trim(altPackage).toString();
        }
        // Null means no app is preferred; openPayment then leaves the choice of app to the system.
        return null;
    }

    /** The log entries as a JSON array of {time, level, message}, the export's plain text. */
    public static String joinLogs(java.util.List logs) {
        // Each log item becomes one JSON object in list order; the method returns the array's
        // compact text, not a pretty-printed one.
        org.json.JSONArray array = new org.json.JSONArray();
        for (Object item : logs) {
            org.json.JSONObject line = new org.json.JSONObject();
            try {
                // Items that are not LogEntry objects keep only their string form under "message",
                // with no time or level.
                if (item instanceof LogEntry) {
                    LogEntry entry = (LogEntry) item;
                    line.put("time", formatTime(entry.timeMillis)).put("level", entry.level).put("message", entry.message);
                } else {
                    line.put("message", String.valueOf(item));
                }
            } catch (org.json.JSONException e) {
                // JSONObject.put declares a checked exception; it is rethrown unchecked, so one
                // bad entry stops the whole export rather than being skipped.
                throw new IllegalStateException(e);
            }
            array.put(line);
        }
        return array.toString();
    }

    /** Local date and time, to the second. */
    public static String formatTime(long millis) {
        // A new formatter per call, so no SimpleDateFormat instance is shared between callers. The
        // device's default time zone applies; Locale.ROOT keeps ASCII digits. Example: 0 in a UTC
        // zone gives "1970-01-01 00:00:00".
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date(millis));
    }

    /** A price in yuan with two decimals, e.g. 12.5 gives "¥12.50". */
    public static String formatYuan(double amount) {
        // Locale.ROOT keeps the decimal point a dot in every device language; two decimals are
        // always shown, so 0.0 gives "¥0.00".
        return String.format(java.util.Locale.ROOT, "¥%.2f", amount);
    }

    public static boolean unboxBoolean(MutableState state) {
        // True only when the state holds Boolean.TRUE; null or any other value reads as false, so
        // an unset flag never throws on unboxing.
        return Boolean.TRUE.equals(state.getValue());
    }

    /** A short tick when the connect button is pressed; devices without a vibrator are skipped. */
    public static void vibrateDevice(android.content.Context context) {
        try {
            // The cast service may be null when the platform has none; the next check returns
            // quietly then, as it does for hardware without a vibrator.
            android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(android.content.Context.VIBRATOR_SERVICE);
            if (vibrator == null || !vibrator.hasVibrator()) {
                return;
            }
            // VibrationEffect exists from API 26; older releases take the duration overload. Both
            // paths give the same 30 ms pulse.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                // DEFAULT_AMPLITUDE leaves the strength to the device.
                vibrator.vibrate(android.os.VibrationEffect.createOneShot(30L, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(30L);
            }
        } catch (RuntimeException e) {
            // No permission or no service: the press works without the tick.
        }
    }

    /** The status/log line under the toolbar: the error when there is one, else the newest log line. */
    static void StatusLine(NativeUiState state, AppScreenTexts texts, Composer c) {
        // The colour palette comes from the current composition, so the line follows the light or
        // dark theme.
        AppColors colors = AppColors.current();
        String error = state.error;
        java.util.List logs = state.logs;
        String line;
        long color;
        // Priority: a non-blank error first, then the newest log entry, then the VPN status text;
        // only one of the three is ever shown.
        if (error != null && !StringsKt.isBlank(error)) {
            line = error;
            color = colors.error;
        } else if (logs != null && !logs.isEmpty() && logs.get(logs.size() - 1) instanceof LogEntry) {
            // The newest entry is the last element, the same order LogsPage walks backwards to
            // show newest first.
            LogEntry last = (LogEntry) logs.get(logs.size() - 1);
            line = last.message;
            // Only the exact level "error" is coloured as an error here; "warn" and every other
            // level use the secondary colour.
            color = "error".equals(last.level) ? colors.error : colors.textSecondary;
        } else {
            // With no error and no log entry, the line falls back to the VPN status in the current
            // language.
            line = ScreenBlocks.vpnStatusText(state.vpnState, texts);
            color = colors.textSecondary;
        }
        // Full width, the surface-variant background with no shape, then padding; the background
        // is applied before the padding so the padding is tinted too.
        Modifier modifier = CoroutineScopes.padding(ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), colors.surfaceVariant, null), 16.0F, 6.0F);
        TextComposable.Text(line, modifier, color, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, AppTheme.of(colors.dark).captionStyle, c, 0, 0, 0);
    }

    /** The bottom navigation: one item per tab. */
    static void BottomBar(BiActivity current, AppScreenTexts texts, MutableState screen, Composer c) {
        // The bar has the surface colour and full width; its items are spaced evenly across it.
        AppColors colors = AppColors.current();
        Modifier bar = CoroutineScopes.padding(ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), colors.surface, null), 4.0F, 6.0F);
        // Selecting a tab maps it to its root Screen and writes the frame's screen state;
        // MainFrame reads that state on its next pass and derives the highlighted tab from it.
        kotlin.jvm.functions.Function1 onSelect = item -> {
            screen.setValue(ScreenBlocks.screenOf((BiActivity) item));
            return kotlin.Unit.INSTANCE;
        };
        ScreenBlocks.row(bar, SpacedArrangement.SpaceEvenly, c, () -> {
            // Every tab gets weight 1 with fill, so the items share the width equally, one fifth
            // each for the five tabs.
            for (BiActivity tab : TABS) {
                // No icon is passed, so showStatusItem's icon group stays empty and only the label
                // shows.
                showStatusItem(new WeightModifier(1.0F, true), current, tab, ScreenBlocks.tabLabel(tab, texts), null, onSelect, c, 0);
            }
        });
    }

    /** One bottom-bar item: its label (in the accent colour when its page is the current one); a press selects it. */
    public static void showStatusItem(Object modifier, BiActivity current, BiActivity item, String label, Object icon, kotlin.jvm.functions.Function1 onClick,
            Composer composer, int changed) {
        // The restart group's key marks this call site to the composer; every exit path below
        // reaches endRestartGroup to close it.
        composer = composer.startRestartGroup(1654383322);
        // The body runs when shouldExecute allows it; otherwise skipToGroupEnd keeps what was
        // emitted last time.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            // Reference comparison of the current page and this item decides the highlight.
            boolean selected = current == item;
            kotlin.jvm.functions.Function0 press = () -> {
                onClick.invoke(item);
                return kotlin.Unit.INSTANCE;
            };
            // A modifier argument that is not a Modifier, including null, falls back to the empty
            // companion modifier.
            Modifier base = modifier instanceof Modifier ? (Modifier) modifier : ScreenBlocks.companion();
            // The press target is made clickable before padding is added, so the padding sits
            // inside the clickable area; the label doubles as its description.
            Modifier itemModifier = CoroutineScopes.padding(StateHolder.clickable(base, true, label, press, 0), 4.0F, 8.0F);
            ScreenBlocks.column(itemModifier, 2.0F, Alignments.horizontalCenter, c, () -> {
                // The icon is an optional group present only when an icon is given; selected items
                // tint it with the accent, others with the muted colour.
                ScreenBlocks.optional(1654383323, icon != null, c, () -> IconComposable.icon(icon, label, null, selected ? colors.accent : colors.muted, c, 0, 4));
                // Selected items draw the label semi-bold in the accent colour, others normal
                // weight in the secondary colour.
                TextComposable.Text(label, null, selected ? colors.accent : colors.textSecondary, 0L, selected ? FontWeight.SEMI_BOLD : FontWeight.NORMAL,
                        null, 0L, null, 0L, 0, false, 1, 0, AppTheme.of(colors.dark).labelStyle, c, 0, 0, 0);
            });
        } else {
            // Skipped passes leave the previous content in place without re-reading the colours or
            // rebuilding the click handler.
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        // The listener is attached only when a Modifier was passed; a call with any other modifier
        // value gets none and is redrawn only through its caller.
        if (scope != null && modifier instanceof Modifier) {
            scope.listener = (c, flags) -> {
                // The rerun passes the same arguments with bit 0 of changed set, the bit
                // shouldExecute receives as its first argument.
                showStatusItem(modifier, current, item, label, icon, onClick, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    static void LegalDocumentBody(LegalDocument document, Composer c) {
        // Colours and text styles follow the current theme's dark flag.
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        ScreenBlocks.card(4301, null, null, c, () -> {
            ScreenBlocks.text(document.title, theme.titleStyle, c);
            ScreenBlocks.text(document.subtitle, theme.captionStyle, c);
            // Each section gets its own replace group keyed by its index plus a fixed offset, so
            // sections keep distinct groups inside the card.
            for (int i = 0; i < document.sections.size(); i++) {
                LegalSection section = document.sections.get(i);
                // The group is opened and closed inside each iteration; an unmatched start would
                // misalign every group that follows.
                c.startReplaceGroup(i + 4400);
                // Section titles use the body style in the primary colour; their bodies use the
                // caption style.
                ScreenBlocks.text(section.title, theme.bodyStyle, colors.textPrimary, null, c);
                ScreenBlocks.text(section.body, theme.captionStyle, c);
                c.end(false);
            }
        });
    }

    /** One of two options in a row (Smart/Global, system proxy/enhanced): the accent surface when selected. */
    public static void ModeOption(WeightModifier modifier, boolean selected, String label, Callback onClick, Composer composer, int changed) {
        // Same restart-group shape as the other composables: run or skip, then attach a listener
        // that reruns with the same arguments.
        composer = composer.startRestartGroup(-1964717014);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // A null weight modifier falls back to the companion modifier, so the option still
            // draws outside a row.
            Modifier base = modifier != null ? modifier : ScreenBlocks.companion();
            // Order matters: fill the height, paint the rounded background (accent when selected),
            // then make it clickable with the label as its description, so the whole tinted area
            // takes the press.
            Modifier option = StateHolder.clickable(ProgressIndicator.background(ModifierExtensionsKt.fillHeight(base, 1.0F),
                    selected ? colors.accent : colors.surfaceVariant, CornerShapes.rounded(12.0F)), true, label, onClick, 0);
            // Padding of 8 inside the clickable area; the label is centred and switches to the
            // on-primary colour over the accent fill.
            ScreenBlocks.box(CoroutineScopes.padding(option, 8.0F), Alignments.CENTER, c, () ->
                    TextComposable.Text(label, null, selected ? colors.onPrimary : colors.textPrimary, 0L, selected ? FontWeight.SEMI_BOLD : FontWeight.NORMAL,
                            null, 0L, null, 0L, 0, false, 1, 0, theme.bodyStyle, c, 0, 0, 0));
        } else {
            // When skipped, the last emitted content stays.
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                // The rerun keeps the same modifier, selection, label and handler, with bit 0 of
                // changed set.
                ModeOption(modifier, selected, label, onClick, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    // ---- Plans and checkout, support tickets, devices and profile,
    // update, logs and storage screens, and the small composables their first-commit pieces call.

    /** A small status chip (LogDetailsContent's type/flag/outcome chips, the membership card's): its text in color on a pale tint of it. */
    public static void statusChip(String text, long color, Composer composer, int changed) {
        // A small pill used for statuses and badges; no click handling.
        composer = composer.startRestartGroup(-1384691200);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Composer c = composer;
            // The background is the text colour at 12% alpha, with a corner radius of 50 so short
            // texts come out as a pill; padding of 10 and 4 follows the background.
            Modifier chip = CoroutineScopes.padding(ProgressIndicator.background(ScreenBlocks.companion(), ColorValue2.withAlpha(0.12F, color),
                    CornerShapes.rounded(50.0F)), 10.0F, 4.0F);
            // Text at 12 sp and medium weight in the full colour, on the pale tint of the same
            // colour.
            TextComposable.Text(text, chip, color, NodeUtils.sp(12), FontWeight.MEDIUM, null, 0L, null, 0L, 2, false, 1, 0, null, c, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                statusChip(text, color, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A payment method in the checkout's row of three: its name; the selected one has the accent border and tint. A press selects it. */
    public static void paymentMethodItem(Modifier modifier, PaymentMethod method, boolean selected, Callback onClick, Composer composer, int changed) {
        // One payment method tile; the selection is drawn from the selected argument, not read
        // from state.
        composer = composer.startRestartGroup(-773069038);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            Modifier base = modifier != null ? modifier : ScreenBlocks.companion();
            // Height fixed at 64. Selected: 12% accent tint and a 2-wide accent border; otherwise
            // the surface colour and a 1-wide divider border, both on a 14 radius. The method name
            // is the click description.
            Modifier item = StateHolder.clickable(ProgressIndicator.border(ProgressIndicator.background(ModifierExtensionsKt.height(base, 64.0F),
                    selected ? ColorValue2.withAlpha(0.12F, colors.accent) : colors.surface, CornerShapes.rounded(14.0F)),
                    selected ? 2.0F : 1.0F, selected ? colors.accent : colors.divider, CornerShapes.rounded(14.0F)), true, method.name, onClick, 0);
            ScreenBlocks.column(CoroutineScopes.padding(item, 8.0F), 2.0F, Alignments.horizontalCenter, c, () -> {
                // The name turns accent and semi-bold on the selected tile.
                TextComposable.Text(method.name, null, selected ? colors.accent : colors.textPrimary, 0L, selected ? FontWeight.SEMI_BOLD : FontWeight.NORMAL,
                        null, 0L, null, 0L, 2, false, 1, 0, theme.bodyStyle, c, 0, 0, 0);
                // A check mark appears only under the selected method, so exactly as many marks
                // show as tiles are selected by their callers.
                ScreenBlocks.optional(-773069039, selected, c, () -> ScreenBlocks.text("✓", theme.captionStyle, colors.accent, null, c));
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                paymentMethodItem(modifier, method, selected, onClick, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** One line of a price breakdown: the label, and the amount at the end (in the accent colour when highlighted). Defaults bit 4: not highlighted. */
    public static void showDetailCard(String label, String value, boolean highlighted, Composer composer, int changed, int defaults) {
        // The highlighted flag is resolved before the skip test, so the rerun listener below can
        // pass the raw arguments back.
        composer = composer.startRestartGroup(1281572009);
        // Accent only when the caller passed highlighted and did not mark it defaulted with bit
        // value 4. Example: defaults 4 with highlighted true still draws the plain colour and
        // normal weight.
        boolean accent = (defaults & 4) == 0 && highlighted;
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // Full width with 4 of vertical padding; SpaceBetween pushes the value to the end of
            // the row.
            Modifier row = CoroutineScopes.padding(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 0.0F, 4.0F);
            ScreenBlocks.row(row, SpacedArrangement.SpaceBetween, c, () -> {
                ScreenBlocks.text(label, theme.captionStyle, colors.textSecondary, null, c);
                TextComposable.Text(value, null, accent ? colors.accent : colors.textPrimary, 0L, accent ? FontWeight.SEMI_BOLD : FontWeight.NORMAL,
                        null, 0L, null, 0L, 0, false, 1, 0, theme.bodyStyle, c, 0, 0, 0);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                // The original defaults go back with the rerun, so the fallback choice stays the
                // same.
                showDetailCard(label, value, highlighted, (Composer) c, NodeUtils.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** An order's status in the app's language (Pending, Paid, Cancelled, Expired, else as the server says). */
    static String orderStatusText(String status, boolean english) {
        // Null becomes the empty string first, because a switch on a null String throws.
        String s = status == null ? "" : status;
        // Lowercased with Locale.ROOT, so "PAID" and "Completed" map like "paid"; both spellings
        // of cancelled are accepted.
        switch (s.toLowerCase(java.util.Locale.ROOT)) {
            case "pending":
            case "unpaid":
                return english ? "Awaiting payment" : "待支付";
            case "paid":
            case "completed":
                return english ? "Paid" : "已支付";
            case "cancelled":
            case "canceled":
                return english ? "Cancelled" : "已取消";
            case "expired":
                return english ? "Expired" : "已过期";
            default:
                // Unknown statuses come back unchanged in their original case; a null status gives
                // empty text.
                return s;
        }
    }

    /** Milliseconds left to pay the created order (0 when it has no expiry or it has passed). */
    static long orderMillisLeft(Order order, long nowMillis) {
        // No order, no expiry, or an order no longer pending all give 0, which the callers read as
        // "not counting down".
        if (order == null || order.expiredAt <= 0L || !order.isPending()) {
            return 0L;
        }
        // expiredAt is in epoch seconds and nowMillis in milliseconds, hence the factor 1000.
        // Example: expiredAt 1000 with now 999000 gives 1000 ms; a passed expiry is clamped to 0.
        return Math.max(0L, order.expiredAt * 1000L - nowMillis);
    }

    /**
     * The time left to pay the created order, ticking each second while the order waits for
     * payment (a main-thread tick started and stopped with this composable).
     */
    public static void ExpiryCountdown(NativeUiState state, Composer composer, int changed) {
        // The listener at the end reruns this with the same state.
        composer = composer.startRestartGroup(1282379498);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // Only the created order in the state is counted; this composable takes no order
            // argument.
            Order order = state.createdOrder;
            boolean english = state.language == Language.English;
            // now is remembered state holding a wall-clock time; writing it from the tick leads to
            // a redraw that computes a fresh remaining time.
            MutableState now = ScreenBlocks.rememberText(c, Long.valueOf(System.currentTimeMillis()));
            // Read once per composition and used both to decide whether to start the tick and as
            // one of the effect's keys.
            boolean ticking = orderMillisLeft(order, System.currentTimeMillis()) > 0L;
            // The effect body makes a main-looper Handler so each tick's state write happens on
            // the main thread, and returns the cleanup that cancels the pending tick.
            kotlin.jvm.functions.Function1 tick = effectScope -> {
                android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
                // A one-element array lets the runnable refer to itself when it reposts.
                Runnable[] step = new Runnable[1];
                step[0] = () -> {
                    now.setValue(Long.valueOf(System.currentTimeMillis()));
                    // The runnable reposts itself every second only while time remains, so after
                    // the last tick that reaches zero it stops without the cleanup.
                    if (orderMillisLeft(order, System.currentTimeMillis()) > 0L) {
                        handler.postDelayed(step[0], 1000L);
                    }
                };
                // Nothing is posted when the order was already out of time at composition.
                if (ticking) {
                    handler.postDelayed(step[0], 1000L);
                }
                // Removing the callback on dispose stops a tick that would otherwise keep writing
                // to a state no longer shown.
                kotlin.jvm.functions.Function0 stop = () -> {
                    handler.removeCallbacks(step[0]);
                    return kotlin.Unit.INSTANCE;
                };
                return stop;
            };
            // Keyed by the order id and the ticking flag: a new order, or the countdown reaching
            // zero, disposes the old effect and sets up a new one.
            Effects.disposable(c, tick, order != null ? order.id : null, Boolean.valueOf(ticking));
            // The shown time uses the remembered now, not the wall clock, so the text advances
            // only when a tick writes it.
            long left = orderMillisLeft(order, (Long) now.getValue());
            String text;
            // An order without an expiry gets no line at all.
            if (order == null || order.expiredAt <= 0L) {
                text = "";
            } else if (left > 0L) {
                // Whole seconds as mm:ss with minutes not capped at 59. Example: 125400 ms left
                // gives 125 s, shown as "02:05"; 3 700 000 ms gives "61:40".
                long seconds = left / 1000L;
                text = (english ? "Time left to pay " : "剩余支付时间 ") + String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60L, seconds % 60L);
            } else {
                // At zero a still-pending order shows the timeout text; a paid, cancelled or
                // otherwise finished order shows nothing.
                text = order.isPending() ? (english ? "The payment time has run out" : "支付已超时") : "";
            }
            // The optional group is present only for non-empty text; accent while counting, the
            // error colour once time has run out.
            ScreenBlocks.optional(1282379499, !text.isEmpty(), c, () -> ScreenBlocks.text(text, theme.bodyStyle, left > 0L ? colors.accent : colors.error, null, c));
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposeBlockLambda2(changed, 3, state);
        }
    }

    /**
     * The created order under the checkout's summary: its number, status, amount and time left;
     * while it waits for payment, continue (onOpen gets the order), refresh and cancel
     * (PaymentActionButton's three contents).
     */
    public static void OrderCountdownCard(NativeUiState state, Order order, Action onOpen, Callback onRefresh, Callback onCancel, Composer composer, int changed) {
        // One card for one order; the restart listener reruns it with the same callbacks.
        composer = composer.startRestartGroup(1282379496);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            boolean english = state.language == Language.English;
            // pending and paid are read once per pass and drive the colours, the notices and which
            // buttons exist.
            boolean pending = order.isPending();
            boolean paid = order.isPaid();
            // The card tint is 8% of the success colour for a paid order, of the accent otherwise,
            // on a 12 radius with 12 padding.
            Modifier box = CoroutineScopes.padding(ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F),
                    ColorValue2.withAlpha(0.08F, paid ? colors.success : colors.accent), CornerShapes.rounded(12.0F)), 12.0F);
            ScreenBlocks.column(box, 6.0F, Alignments.START, c, () -> {
                ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), SpacedArrangement.SpaceBetween, c, () -> {
                    // The number line prefixes the order id with a label in the app's language.
                    ScreenBlocks.text((english ? "Order " : "订单号 ") + order.id, theme.captionStyle, colors.textSecondary, null, c);
                    // Chip colour: success when paid, accent when pending, the secondary colour
                    // for any other status.
                    statusChip(orderStatusText(order.status, english), paid ? colors.success : pending ? colors.accent : colors.textSecondary, c, 0);
                });
                // The amount due is the order's payAmount formatted as yuan with two decimals.
                ScreenBlocks.text((english ? "Amount due " : "应付金额 ") + formatYuan(order.payAmount), theme.bodyStyle, colors.textPrimary, null, c);
                // ExpiryCountdown reads state.createdOrder, not the order passed here; the orders
                // page passes that same order.
                ExpiryCountdown(state, c, 0);
                // The polling notice shows only while the order is pending and the view model
                // reports it is polling.
                ScreenBlocks.optional(1282379500, pending && state.paymentPolling, c, () ->
                        ScreenBlocks.text(english ? "Waiting for the payment result…" : "正在等待支付结果…", theme.captionStyle, colors.textSecondary, null, c));
                // Once paid, a success line replaces the waiting notice.
                ScreenBlocks.optional(1282379501, paid, c, () ->
                        ScreenBlocks.text(english ? "Payment received. Your membership is being updated." : "支付成功，会员权益正在更新。", theme.captionStyle, colors.success, null, c));
                ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                    ScreenBlocks.optional(1282379502, pending, c, () -> {
                        // Continue hands this order to onOpen, which opens its payment link.
                        kotlin.jvm.functions.Function0 open = () -> {
                            onOpen.invoke(order);
                            return kotlin.Unit.INSTANCE;
                        };
                        Buttons.button(open, null, true, CornerShapes.rounded(12.0F), null, null, null, null,
                                CloseUtils.composableLambda(1282379503, new PaymentActionButton(english, 0), c), c, 0, 0);
                    });
                    // Refresh exists in every status but is disabled while the view model is
                    // loading.
                    Buttons.textButton(onRefresh, null, !state.loading, null, null, null,
                            CloseUtils.composableLambda(1282379504, new PaymentActionButton(english, 1), c), c, 0, 0);
                    // Cancel exists only while the order is pending and, like refresh, is disabled
                    // while loading.
                    ScreenBlocks.optional(1282379505, pending, c, () ->
                            Buttons.textButton(onCancel, null, !state.loading, null, null, null,
                                    CloseUtils.composableLambda(1282379506, new PaymentActionButton(english, 2), c), c, 0, 0));
                });
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                OrderCountdownCard(state, order, onOpen, onRefresh, onCancel, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A section's header: its title with a count badge at the end (customRules 3 / 10, "共 12 条"), and a line of explanation. */
    public static void InfoSection(String title, String subtitle, String badge, Composer composer, int changed) {
        // A section header with an optional badge and explanation; nothing in it is clickable.
        composer = composer.startRestartGroup(1844186910);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            Modifier box = CoroutineScopes.padding(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 4.0F, 6.0F);
            // Title row over the optional subtitle, 4 apart, padded by 4 and 6.
            ScreenBlocks.column(box, 4.0F, Alignments.START, c, () -> {
                ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                    // The title takes the remaining width so the badge stays at the row's end
                    // however long the title is.
                    ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, c, () ->
                            TextComposable.Text(title, null, colors.textPrimary, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 0, theme.titleStyle, c, 0, 0, 0));
                    // The badge chip shows only for non-empty text; a null or empty badge leaves
                    // just the title.
                    ScreenBlocks.optional(1844186911, badge != null && !badge.isEmpty(), c, () -> statusChip(badge, colors.accent, c, 0));
                });
                // The explanation line is optional in the same way.
                ScreenBlocks.optional(1844186912, subtitle != null && !subtitle.isEmpty(), c, () -> ScreenBlocks.text(subtitle, theme.captionStyle, colors.textSecondary, null, c));
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                InfoSection(title, subtitle, badge, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A way to reach support: its channel (tag), what it is for (label) and the address or link (route), selectable as text. */
    public static void ContactCard(String tag, String label, String route, Composer composer, int changed) {
        // A card for one support channel; the card has no click handler.
        composer = composer.startRestartGroup(1844186913);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            ScreenBlocks.card(1844186914, null, null, c, () -> {
                ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                    // The channel tag is drawn as an accent chip before the label.
                    statusChip(tag, colors.accent, c, 0);
                    // The label takes the remaining width next to the chip.
                    ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, c, () -> ScreenBlocks.text(label, theme.bodyStyle, colors.textPrimary, null, c));
                });
                // The route is drawn in the accent colour under the chip row.
                ScreenBlocks.text(route, theme.captionStyle, colors.accent, null, c);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                ContactCard(tag, label, route, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    // ---- Settings rows and the dividers the first commit's
    // settings sections call (ScreenContent2, ScreenContent3).

    /**
     * One settings row: an icon, the title with an optional subtitle, then the trailing content (a
     * switch, the capture-mode choice...) or, for a row that leads somewhere, a chevron. A press
     * runs onClick when the row is enabled. defaults is the Kotlin default-argument mask: bit 2
     * subtitle, 3 enabled (true), 4 title colour, 5 icon tint, 6 trailing, 7 onClick.
     */
    public static void SettingsRow(VectorIcon icon, String title, String subtitle, boolean enabled, long titleColor, long iconTint,
            ComposableFunction2 trailing, Callback onClick, Composer composer, int changed, int defaults) {
        // Defaults are resolved inside the body, and the rerun passes the raw arguments and mask
        // back, so a rerun resolves them the same way.
        composer = composer.startRestartGroup(1093725337);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // Each defaults bit replaces its argument with a fallback: 4 clears the subtitle, 8
            // forces enabled, 16 and 32 take the theme colours, 64 drops the trailing block, 128
            // the click handler. Example: 112 (16+32+64) keeps the subtitle, enabled flag and
            // handler but uses theme colours and no trailing block.
            String sub = (defaults & 4) != 0 ? null : subtitle;
            boolean on = (defaults & 8) != 0 || enabled;
            // A colour of 0L also counts as unset, so callers may pass 0L without setting the bit;
            // the same holds for the icon tint below.
            long titleTint = (defaults & 16) != 0 || titleColor == 0L ? colors.textPrimary : titleColor;
            long tint = (defaults & 32) != 0 || iconTint == 0L ? colors.accent : iconTint;
            ComposableFunction2 end = (defaults & 64) != 0 ? null : trailing;
            Callback press = (defaults & 128) != 0 ? null : onClick;
            Modifier base = ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F);
            // Only rows with a handler become clickable; the row's enabled flag and title go to
            // the clickable modifier with it.
            if (press != null) {
                base = StateHolder.clickable(base, on, title, press, 0);
            }
            // Padding is added after the click modifier, so the padded area is part of the press
            // target.
            ScreenBlocks.row(CoroutineScopes.padding(base, 14.0F, 12.0F), new SpacedArrangement(12.0F, null), c, () -> {
                // The icon is optional; a disabled row tints it muted instead of its tint.
                ScreenBlocks.optional(1093725338, icon != null, c, () -> IconComposable.icon(icon, null, null, on ? tint : colors.muted, c, 0, 4));
                ScreenBlocks.column(new WeightModifier(1.0F, true), 2.0F, Alignments.START, c, () -> {
                    // A disabled row draws its title muted too.
                    TextComposable.Text(title, null, on ? titleTint : colors.muted, 0L, FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0,
                            theme.bodyStyle, c, 0, 0, 0);
                    // A blank subtitle is treated like a missing one, so no empty second line
                    // appears.
                    ScreenBlocks.optional(1093725339, sub != null && !StringsKt.isBlank(sub), c, () ->
                            TextComposable.Text(sub, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.captionStyle, c, 0, 0, 0));
                });
                // The trailing slot is its own replace group, so switching between a trailing
                // block, a chevron and nothing keeps the groups after it aligned.
                c.startReplaceGroup(1093725340);
                // A trailing block wins over the chevron; a row with neither a trailing block nor
                // a handler ends with nothing.
                if (end != null) {
                    end.invoke(c, Integer.valueOf(0));
                } else if (press != null) {
                    ScreenBlocks.text("›", theme.titleStyle, colors.textSecondary, null, c);
                }
                c.end(false);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                SettingsRow(icon, title, subtitle, enabled, titleColor, iconTint, trailing, onClick, (Composer) c,
                        NodeUtils.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The settings row under the name the VPN and about sections call it by (ScreenContent2). */
    public static void LabeledChip(VectorIcon icon, String title, String subtitle, boolean enabled, long titleColor, long iconTint,
            ComposableFunction2 trailing, Callback onClick, Composer composer, int changed, int defaults) {
        // Every argument, including changed and defaults, is passed through, so both names draw
        // the same row.
        SettingsRow(icon, title, subtitle, enabled, titleColor, iconTint, trailing, onClick, composer, changed, defaults);
    }

    /** The thin line between two settings rows. */
    public static void RowDivider(int changed, Composer composer) {
        composer = composer.startRestartGroup(-1788036221);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppColors colors = AppColors.current();
            Modifier line = ProgressIndicator.background(ModifierExtensionsKt.height(CoroutineScopes.padding(
                    ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 14.0F, 0.0F), 1.0F), colors.divider, null);
            // Drawn as a spacer with that modifier; it holds no content.
            SpacerKt.Spacer(composer, line);
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                RowDivider(NodeUtils.updateChangedFlags(changed | 1), (Composer) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The divider between rows under the name the VPN and about sections call it by (ScreenContent2). */
    public static void LoadingPlaceholder(int changed, Composer composer) {
        // Passes changed and the composer straight through, so both names emit the same divider.
        RowDivider(changed, composer);
    }

    /** A title over a muted second line (a ticket's title and number, a device's name and model). */
    public static void showSubtitleText(String title, String subtitle, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1384691201);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // Full width with the title over the subtitle, 2 apart.
            ScreenBlocks.column(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 2.0F, Alignments.START, c, () -> {
                // The title is semi-bold in the title style.
                TextComposable.Text(title, null, colors.textPrimary, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, theme.titleStyle, c, 0, 0, 0);
                // The second line exists only for a non-empty subtitle.
                ScreenBlocks.optional(-1384691202, subtitle != null && !subtitle.isEmpty(), c, () -> ScreenBlocks.text(subtitle, theme.captionStyle, colors.textSecondary, null, c));
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                showSubtitleText(title, subtitle, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A small muted label over its value (a field of a detail view). */
    public static void showLabeledValue(String label, String value, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1384691203);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // Label above value, full width, 2 apart.
            ScreenBlocks.column(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 2.0F, Alignments.START, c, () -> {
                ScreenBlocks.text(label, theme.captionStyle, colors.textSecondary, null, c);
                // A missing or empty value shows "-", so the label never stands alone.
                ScreenBlocks.text(value == null || value.isEmpty() ? "-" : value, theme.bodyStyle, colors.textPrimary, null, c);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                showLabeledValue(label, value, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A key on the left and its value at the end of one row. */
    public static void showKeyValueRow(String key, String value, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1384691204);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            Modifier row = CoroutineScopes.padding(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 0.0F, 3.0F);
            // SpaceBetween keeps the key at the start and the value at the end of the row.
            ScreenBlocks.row(row, SpacedArrangement.SpaceBetween, c, () -> {
                ScreenBlocks.text(key, theme.captionStyle, colors.textSecondary, null, c);
                // The value falls back to "-" for null or empty, like showLabeledValue.
                TextComposable.Text(value == null || value.isEmpty() ? "-" : value, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, theme.bodyStyle, c, 0, 0, 0);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                showKeyValueRow(key, value, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** An icon (tinted with tint) beside a text and its muted subtitle. */
    public static void LabeledItem(Modifier modifier, String text, String subtitle, ImageVector icon, long tint, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1384691205);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // A null modifier falls back to the companion modifier, which is then stretched to
            // full width.
            Modifier base = modifier != null ? modifier : ScreenBlocks.companion();
            ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(base, 1.0F), new SpacedArrangement(12.0F, null), c, () -> {
                // A tint of 0L means the accent colour; without an icon only the texts show.
                ScreenBlocks.optional(-1384691206, icon != null, c, () -> IconComposable.icon(icon, null, null, tint != 0L ? tint : colors.accent, c, 0, 4));
                // The text column takes the remaining width beside the icon.
                ScreenBlocks.column(new WeightModifier(1.0F, true), 2.0F, Alignments.START, c, () -> {
                    ScreenBlocks.text(text, theme.bodyStyle, colors.textPrimary, null, c);
                    ScreenBlocks.optional(-1384691207, subtitle != null && !subtitle.isEmpty(), c, () -> ScreenBlocks.text(subtitle, theme.captionStyle, colors.textSecondary, null, c));
                });
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                LabeledItem(modifier, text, subtitle, icon, tint, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A row: an icon, a label with its description under it, and the value at the end (the membership and device summaries). */
    public static void showLabeledRow(mb0 icon, String value, String description, String label, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1384691208);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            Modifier row = CoroutineScopes.padding(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 0.0F, 6.0F);
            ScreenBlocks.row(row, new SpacedArrangement(12.0F, null), c, () -> {
                // The icon is optional; the callers shown pass null, so those rows have none.
                ScreenBlocks.optional(-1384691209, icon != null, c, () -> IconComposable.icon(icon, null, null, colors.accent, c, 0, 4));
                ScreenBlocks.column(new WeightModifier(1.0F, true), 2.0F, Alignments.START, c, () -> {
                    ScreenBlocks.text(label, theme.bodyStyle, colors.textPrimary, null, c);
                    // The description line appears only when non-empty.
                    ScreenBlocks.optional(-1384691210, description != null && !description.isEmpty(), c, () -> ScreenBlocks.text(description, theme.captionStyle, colors.textSecondary, null, c));
                });
                // The value stays at the row's end, semi-bold.
                TextComposable.Text(value, null, colors.textPrimary, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 2, false, 1, 0, theme.bodyStyle, c, 0, 0, 0);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                showLabeledRow(icon, value, description, label, (Composer) c, NodeUtils.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A legal document's card (About): its title and subtitle, and a link label; a press opens it (onClick). */
    public static void ItemCard(Modifier modifier, LegalDocument document, String linkLabel, Callback onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1384691211);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // The card itself takes onClick, so the whole card is the press target; a null
            // modifier falls back to the companion.
            ScreenBlocks.card(-1384691212, modifier != null ? modifier : ScreenBlocks.companion(), onClick, c, () ->
                    ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                        ScreenBlocks.column(new WeightModifier(1.0F, true), 2.0F, Alignments.START, c, () -> {
                            ScreenBlocks.text(document.title, theme.bodyStyle, colors.textPrimary, null, c);
                            ScreenBlocks.text(document.subtitle, theme.captionStyle, colors.textSecondary, null, c);
                        });
                        // The link label ends with a chevron and uses the accent colour.
                        ScreenBlocks.text(linkLabel + " ›", theme.captionStyle, colors.accent, null, c);
                    }));
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                ItemCard(modifier, document, linkLabel, onClick, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Changes the view model's state through its one edit door. */
    static void setError(AccountRepository repository, String message) {
        // Goes through repository.edit, so the error change is applied like any other state update
        // and shows on the next redraw; null clears the error.
        repository.edit(edit -> edit.error = message);
    }

    /**
     * The app once consent is given. state is the view model's UI state; the actions are the
     * activity's (connect, stop, VPN consent result, open a link, download and install an update,
     * export logs); pendingUri is an arco-turnstile link not yet taken, onPendingUriHandled tells
     * the activity it was.
     */
    public static void MainScreen(NativeUiState state, AccountRepository repository, Action connectAction, Callback stopVpn,
            Action onPermissionResult, Action openUrl, ComposableFunction4 downloadUpdate, ComposableFunction3 installApk,
            Action exportLogs, android.net.Uri pendingUri, Callback onPendingUriHandled, Composer composer, int changed) {
        // Reruns with every argument, including the pending link and its handled callback.
        composer = composer.startRestartGroup(-1893226190);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Composer c = composer;
            Language language = state.language;
            // The texts are recomputed only when the language changed or nothing was remembered
            // yet; otherwise the remembered AppScreenTexts are reused.
            boolean languageChanged = c.changed(language);
            Object textsHolder = c.rememberedValue();
            if (languageChanged || textsHolder == ComposerEmpty.EMPTY) {
                // The lookup result is stored so later passes read it from the composer.
                textsHolder = LocalizedStrings.getAppScreenTexts(language);
                c.updateRememberedValue(textsHolder);
            }
            AppScreenTexts texts = (AppScreenTexts) textsHolder;
            // The auth texts are looked up on every pass, unlike the remembered screen texts.
            AppDispatchers authTexts = LocalizedStrings.getAuthTexts(language);
            // The Android context comes from the composition local, not from an argument.
            android.content.Context context = (android.content.Context) c.consume(CompositionLocals.localContext);
            // Set once a browser verification came back with a token (kept in prefs for the
            // next sign-in, send-code or register request).
            MutableState verified = ScreenBlocks.rememberText(c, Boolean.valueOf(!StringsKt.isBlank(repository.prefs.getString("turnstileToken", ""))));
            // An arco-turnstile link: its token goes to the view model's prefs, then the activity
            // forgets the link.
            ScreenBlocks.optional(-1893226191, pendingUri != null, c, () -> {
                // The link is captured for the side effect below; once the activity marks it
                // handled, pendingUri becomes null and this group leaves the composition.
                android.net.Uri uri = pendingUri;
                Callback handled = () -> {
                    // The token is stored before the activity is told, so a later pass already
                    // sees the verified flag.
                    takeTurnstileLink(uri, repository, authTexts, verified);
                    onPendingUriHandled.invoke();
                    return kotlin.Unit.INSTANCE;
                };
                // The side effect runs after the composition is applied, so the state writes it
                // makes do not happen while drawing.
                Effects.sideEffect(handled, c);
            });
            AppColors colors = AppColors.current();
            // Full width and height with the theme background; each of the three branches below
            // builds on it.
            Modifier root = ProgressIndicator.background(ModifierExtensionsKt.fillHeight(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 1.0F), colors.background, null);
            // One replace group wraps the three branches, so switching among them does not disturb
            // the groups after it.
            c.startReplaceGroup(-1893226192);
            // While restoring, neither the sign-in screens nor the frame are drawn.
            if (state.restoringSession) {
                // Local data is still being read: the slogan and a spinner.
                ScreenBlocks.column(CoroutineScopes.padding(root, 32.0F), 16.0F, Alignments.horizontalCenter, c, () -> {
                    ScreenBlocks.text(texts.sloganMultiline, AppTheme.of(colors.dark).titleStyle, c);
                    CircularProgressKt.indicator(null, colors.accent, 3.0F, colors.track, 0, 0.0F, c, 0, 0);
                });
            } else if (StringsKt.isBlank(state.token)) {
                AuthContent(state, repository, authTexts, texts, verified, c, 0);
            } else {
                // Signed in: the frame gets every activity action to pass to its pages.
                MainFrame(state, repository, texts, context, connectAction, stopVpn, onPermissionResult, openUrl, downloadUpdate,
                        installApk, exportLogs, c, 0);
            }
            // Closes the group opened before the branches on every path.
            c.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                MainScreen(state, repository, connectAction, stopVpn, onPermissionResult, openUrl, downloadUpdate, installApk, exportLogs,
                        pendingUri, onPendingUriHandled, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * arco-turnstile://callback?token=... from the verification page: a token is kept for the
     * next request; a link without one reports why (cancelled, failed, no token).
     */
    static void takeTurnstileLink(android.net.Uri uri, AccountRepository repository, AuthTexts authTexts, MutableState verified) {
        // Both values stay null unless the link can be queried.
        String token = null;
        String error = null;
        try {
            // getQueryParameter throws for an opaque URI; the catch leaves both values null, which
            // ends in the no-token message.
            token = uri.getQueryParameter("token");
            error = uri.getQueryParameter("error");
        } catch (RuntimeException e) {
            // Not a hierarchical URI: no token.
        }
        // A non-blank token wins even when an error parameter is also present.
        if (token != null && !StringsKt.isBlank(token)) {
            // Stored trimmed in the view model's preferences; apply writes in the background, and
            // MainScreen seeds verified from this key on a later start.
            repository.prefs.edit().putString("turnstileToken", StringsKt.trim(token).toString()).apply();
            // verified flips the auth screen's button to its done label at once, without waiting
            // for the preference write.
            verified.setValue(Boolean.TRUE);
            repository.addLog("info", "人机验证已完成");
            // A stale verification error is cleared once a token arrives.
            setError(repository, null);
        } else if (error != null && error.toLowerCase(java.util.Locale.ROOT).contains("cancel")) {
            setError(repository, authTexts.verificationCancelledMessage);
        } else if (error != null) {
            setError(repository, authTexts.verificationFailedMessage);
        } else {
            // A link with neither a token nor an error gives the no-token message.
            setError(repository, authTexts.verificationNoTokenMessage);
        }
    }

    /** The signed-out screens; which one shows is remembered here (AuthScreen). */
    static void AuthContent(NativeUiState state, AccountRepository repository, AppDispatchers authTexts, AppScreenTexts texts,
            MutableState verified, Composer composer, int changed) {
        // A replace group, not a restart group: this content is drawn only as part of MainScreen.
        composer.startReplaceGroup(1370288221);
        Composer c = composer;
        // The shown screen and each field's text are remembered in call order, so they survive
        // redraws while the signed-out branch stays shown.
        MutableState screen = ScreenBlocks.rememberText(c, AuthScreen.Login);
        MutableState email = ScreenBlocks.rememberText(c, "");
        MutableState password = ScreenBlocks.rememberText(c, "");
        MutableState code = ScreenBlocks.rememberText(c, "");
        MutableState invite = ScreenBlocks.rememberText(c, "");
        // After a registration or a password reset completes (registrationCompletedId moves on),
        // the sign-in screen shows again with the password cleared.
        Object clock = c.rememberedValue();
        // The holder is made once, with the completion id seen on the first pass; the effect below
        // compares it with the current id.
        if (clock == ComposerEmpty.EMPTY) {
            clock = new LongValue(state.registrationCompletedId);
            c.updateRememberedValue(clock);
        }
        // Keyed by the completion id, so the coroutine starts again each time the id changes.
        Effects.launched(c, new SessionExpiryCoroutine(state.registrationCompletedId, (LongValue) clock, (MutableValue) screen, (MutableValue) password, null),
                Long.valueOf(state.registrationCompletedId));
        // The screen read here is captured by the button lambdas below, so each press acts on the
        // screen that was drawn.
        AuthScreen current = (AuthScreen) screen.getValue();
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        // The startup config decides whether browser verification and registration are offered.
        StartupConfig config = state.startupConfig;
        ScrollState scroll = ScrollKt.rememberScrollState(c);
        Modifier root = ProgressIndicator.background(ModifierExtensionsKt.fillHeight(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 1.0F), colors.background, null);
        // The whole form scrolls vertically inside 24 of padding, so long forms stay reachable
        // with the keyboard open.
        ScreenBlocks.column(CoroutineScopes.padding(ScrollKt.verticalScroll(root, scroll, true, false, null), 24.0F), 14.0F, Alignments.START, c, () -> {
            ScreenBlocks.spacer(24.0F, c);
            ScreenBlocks.text(authTexts.tagline, theme.headlineStyle, c);
            // The title follows the screen: register, reset, else sign in.
            String title = current == AuthScreen.Register ? authTexts.registerTitle
                    : current == AuthScreen.ResetPassword ? authTexts.resetPasswordTitle : authTexts.signInTitle;
            ScreenBlocks.text(title, theme.titleStyle, c);
            // The reset screen gets its own hint; sign-in and register share one.
            ScreenBlocks.text(current == AuthScreen.ResetPassword ? authTexts.resetHint : authTexts.signInHint, theme.labelStyle, c);
            String error = state.error;
            // The error line shows only for a non-blank error.
            ScreenBlocks.optional(1370288222, error != null && !StringsKt.isBlank(error), c, () -> ScreenBlocks.text(error, theme.bodyStyle, colors.error, null, c));
            ScreenBlocks.field(1370288230, (String) email.getValue(), ScreenBlocks.setter(email), authTexts.emailLabel, 6, c);
            // The code row appears on Register and ResetPassword, not on Login.
            ScreenBlocks.optional(1370288240, current != AuthScreen.Login, c, () -> ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, c, () ->
                        ScreenBlocks.field(1370288250, (String) code.getValue(), ScreenBlocks.setter(code), authTexts.codeLabel, 3, c));
                // Cooldown seconds and the sending flag come from the view model's state.
                int cooldown = state.registerEmailCodeCooldown;
                boolean sending = state.registerEmailCodeSending;
                // Label priority: the sending text, then the seconds left (a cooldown of 42 gives
                // "42s"), then the send label.
                String sendLabel = sending ? authTexts.sendingLabel : cooldown > 0 ? cooldown + "s" : authTexts.sendCodeLabel;
                ScreenBlocks.button(1370288260, sendLabel, () -> {
                    // The register flag comes from the screen captured on this pass, so the
                    // matching code sender is used.
                    sendCode(repository, state, authTexts, (String) email.getValue(), current == AuthScreen.Register, (Boolean) verified.getValue());
                    return kotlin.Unit.INSTANCE;
                }, !sending && cooldown <= 0, false, null, c);
            }));
            // The reset screen labels the password field as the new password.
            ScreenBlocks.field(1370288270, (String) password.getValue(), ScreenBlocks.setter(password),
                    current == AuthScreen.ResetPassword ? authTexts.newPasswordLabel : authTexts.passwordLabel, 7, c);
            // The invite field exists only on the register screen.
            ScreenBlocks.optional(1370288280, current == AuthScreen.Register, c, () ->
                    ScreenBlocks.field(1370288281, (String) invite.getValue(), ScreenBlocks.setter(invite), authTexts.inviteCodeLabel, 0, c));
            // Human verification in the browser, when the server asks for it.
            ScreenBlocks.optional(1370288290, config.turnstileEnabled, c, () -> {
                // done switches the verification button to its title with a check mark.
                boolean done = Boolean.TRUE.equals(verified.getValue());
                String verifyUrl = config.turnstileUrl;
                // A failure from the verification launcher is shown as the form's error.
                Action onFailure = message -> {
                    setError(repository, (String) message);
                    return kotlin.Unit.INSTANCE;
                };
                // The context is read inside this group for the launcher below.
                android.content.Context context = (android.content.Context) c.consume(CompositionLocals.localContext);
                ScreenBlocks.button(1370288291, done ? authTexts.verificationTitle + " ✓" : authTexts.browserVerifyLabel,
                        () -> {
                            // A missing or blank verification URL shows the configuration error
                            // instead of launching anything.
                            if (verifyUrl == null || StringsKt.isBlank(verifyUrl)) {
                                setError(repository, authTexts.verificationConfigFailedMessage);
                            } else {
                                // DispatchTask kind 4 gets the context, the URL, the failure
                                // callback and the texts.
                                new DispatchTask(context, verifyUrl, onFailure, authTexts, 4).invoke();
                            }
                            return kotlin.Unit.INSTANCE;
                        }, true, false, null, c);
            });
            // While the view model is loading, the submit button is disabled and a spinner shows.
            boolean busy = state.loading;
            String submitLabel = current == AuthScreen.Register ? authTexts.registerTitle
                    : current == AuthScreen.ResetPassword ? authTexts.resetPasswordTitle : authTexts.signInTitle;
            // submit reads every field at press time through the remembered states.
            ScreenBlocks.button(1370288300, submitLabel, () -> {
                submit(repository, state, authTexts, current, (String) email.getValue(), (String) password.getValue(),
                        (String) code.getValue(), (String) invite.getValue(), (Boolean) verified.getValue());
                return kotlin.Unit.INSTANCE;
            }, !busy, true, ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), c);
            // Spinner only while busy.
            ScreenBlocks.optional(1370288310, busy, c, () -> CircularProgressKt.indicator(null, colors.accent, 3.0F, colors.track, 0, 0.0F, c, 0, 0));
            // The links below change with the screen, so they sit in their own replace group.
            c.startReplaceGroup(1370288320);
            if (current == AuthScreen.Login) {
                // Moving to reset clears any error first, so it does not carry over to the new
                // screen.
                ScreenBlocks.button(1370288321, authTexts.forgotPasswordLabel, () -> {
                    setError(repository, null);
                    screen.setValue(AuthScreen.ResetPassword);
                    return kotlin.Unit.INSTANCE;
                }, true, false, null, c);
                ScreenBlocks.row(null, new SpacedArrangement(4.0F, null), c, () -> {
                    ScreenBlocks.text(authTexts.noAccountLabel, theme.labelStyle, c);
                    ScreenBlocks.button(1370288322, authTexts.createAccountLabel, () -> {
                        // With registration closed by the startup config, the press keeps the
                        // Login screen and shows the closed message instead.
                        if (!config.registrationEnabled) {
                            setError(repository, authTexts.registrationClosedMessage);
                        } else {
                            setError(repository, null);
                            screen.setValue(AuthScreen.Register);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, true, false, null, c);
                });
            } else {
                // Every screen other than Login offers the way back, clearing the error as it
                // goes.
                ScreenBlocks.button(1370288323, authTexts.backToSignInLabel, () -> {
                    setError(repository, null);
                    screen.setValue(AuthScreen.Login);
                    return kotlin.Unit.INSTANCE;
                }, true, false, null, c);
            }
            // Closes the links' group before the trailing spacer and website line.
            c.end(false);
            ScreenBlocks.spacer(12.0F, c);
            ScreenBlocks.text(texts.website, theme.captionStyle, c);
        });
        composer.end(false);
    }

    /** The send-code button: checks the address, then AuthFlowCoroutine variant 4 sends through the view model. */
    static void sendCode(AccountRepository repository, NativeUiState state, AuthTexts authTexts, String email, boolean register, boolean verified) {
        // Checks run in order and stop at the first failure: empty address, invalid address,
        // missing verification, closed registration.
        if (StringsKt.isBlank(email)) {
            setError(repository, authTexts.emailRequiredMessage);
            return;
        }
        if (!ScreenBlocks.validEmail(email)) {
            setError(repository, authTexts.invalidEmailMessage);
            return;
        }
        if (state.startupConfig.turnstileEnabled && !verified) {
            // The verification hint joins the title and the button label with a full-width colon.
            setError(repository, authTexts.verificationTitle + "：" + authTexts.browserVerifyLabel);
            return;
        }
        // Only the register path checks registrationEnabled; a reset code can still be requested
        // when registration is closed.
        if (register && !state.startupConfig.registrationEnabled) {
            setError(repository, authTexts.registrationClosedMessage);
            return;
        }
        // The view model supplies one sender for each purpose.
        kotlin.jvm.functions.Function1 send = register ? repository.registerCodeSender() : repository.resetCodeSender();
        // Adapts the sender to the Action the coroutine takes.
        Action sender = address -> send.invoke(address);
        // A label for the coroutine, in Chinese for both purposes.
        String label = register ? "注册" : "找回密码";
        // Runs on the view model's scope with the background dispatcher; the address is trimmed
        // here, not in the sender.
        Launcher.launch(repository.getViewModelScope(), DispatcherSet.background,
                new AuthFlowCoroutine(repository, sender, StringsKt.trim(email).toString(), label, null, 4), 2);
    }

    /** The submit button of each auth screen: checks the form, then the view model signs in, registers or resets. */
    static void submit(AccountRepository repository, NativeUiState state, AuthTexts authTexts, AuthScreen screen, String email,
            String password, String code, String invite, boolean verified) {
        // An email is needed on every screen; a password only outside ResetPassword. The
        // missing-field message is the screen's hint text.
        if (StringsKt.isBlank(email) || (screen != AuthScreen.ResetPassword && password.isEmpty())) {
            setError(repository, screen == AuthScreen.ResetPassword ? authTexts.resetHint : authTexts.signInHint);
            return;
        }
        // The trimmed address is not used for this check; the same validator as sendCode decides.
        if (!ScreenBlocks.validEmail(email)) {
            setError(repository, authTexts.invalidEmailMessage);
            return;
        }
        // Verification is required here for Login only; Register and ResetPassword need a code,
        // and sending a code already required verification.
        if (state.startupConfig.turnstileEnabled && !verified && screen == AuthScreen.Login) {
            setError(repository, authTexts.verificationTitle + "：" + authTexts.browserVerifyLabel);
            return;
        }
        // A minimum of 0 or less turns the length check off.
        int min = state.startupConfig.minPasswordLength;
        switch (screen) {
            // Register repeats the closed-registration check, since the config may have changed
            // after the code was sent.
            case Register:
                if (!state.startupConfig.registrationEnabled) {
                    setError(repository, authTexts.registrationClosedMessage);
                    return;
                }
                // A blank code stops registration with its own message.
                if (StringsKt.isBlank(code)) {
                    setError(repository, authTexts.codeRequiredMessage);
                    return;
                }
                // Example: a minimum of 8 and a 6-character password shows tooShortMessage with
                // "{min}" replaced by "8".
                if (min > 0 && password.length() < min) {
                    setError(repository, authTexts.tooShortMessage.replace("{min}", String.valueOf(min)));
                    return;
                }
                // The old error is cleared before the request, so only the new outcome shows.
                setError(repository, null);
                // Only the email is trimmed; the password, invite and code go as typed.
                repository.register(StringsKt.trim(email).toString(), password, invite, code);
                return;
            case ResetPassword:
                // The reset path leaves its own checks to the view model call below.
                setError(repository, null);
                // The bound reference the first commit keeps for resetPassword: it checks the code
                // and the length, then runs the reset task.
                new ActionInvoker(3, repository, AccountRepository.class, "resetPassword",
                        "resetPassword(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 1)
                        .invoke(StringsKt.trim(email).toString(), password, code);
                // Returns so the Login branch below is not reached.
                return;
            // Login is the default branch, so any screen not named above signs in.
            default:
                setError(repository, null);
                // The email is trimmed; the password goes as typed.
                repository.login(StringsKt.trim(email).toString(), password);
        }
    }

    /**
     * A replace group inside MainScreen: its remembered holders live only while the signed-in
     * branch is shown, so signing out and in again starts at Home.
     */
    static void MainFrame(NativeUiState state, AccountRepository repository, AppScreenTexts texts, android.content.Context context,
            Action connectAction, Callback stopVpn, Action onPermissionResult, Action openUrl, ComposableFunction4 downloadUpdate,
            ComposableFunction3 installApk, Action exportLogs, Composer composer, int changed) {
        composer.startReplaceGroup(-2119066460);
        Composer c = composer;
        // The current screen, the single source the tab, toolbar and body all derive from.
        MutableState screen = ScreenBlocks.rememberText(c, Screen.Home);
        // The time of the last back press at a tab root, 0 until there is one; DispatchTask kind 6
        // reads and writes it.
        MutableState lastBack = ScreenBlocks.rememberText(c, Long.valueOf(0L));
        // The highlighted tab, kept in step with the screen.
        MutableState page = ScreenBlocks.rememberText(c, BiActivity.Home);
        // Whether the logout prompt is shown.
        MutableState logoutShown = ScreenBlocks.rememberText(c, Boolean.FALSE);
        // The storage viewer's folder (a DirectoryEntry; the files folder until one is chosen).
        MutableState directory = ScreenBlocks.rememberText(c, null);
        Screen current = (Screen) screen.getValue();
        // The tab is derived from the screen, so every sub-screen highlights its parent tab.
        BiActivity currentPage = ScreenBlocks.pageOf(current);
        // The state is written only when it differs, avoiding a write, and the redraw it causes,
        // on every pass.
        if (page.getValue() != currentPage) {
            page.setValue(currentPage);
        }
        // Back: a parent screen, or on a tab root press twice to leave (DispatchTask kind 6).
        BackHandlerKt.BackHandler(true, new DispatchTask(context, texts, screen, lastBack, 6), c, 0);
        // Opening the shop or the rules page refreshes it (StartupCoroutine case 4).
        Effects.launched(c, new StartupCoroutine(state, repository, page, null, 4), currentPage, state.token);
        // The VPN consent screen's result goes to the activity.
        IntentLauncher launcher = ActivityResultKt.rememberLauncher(onPermissionResult, c);
        // Colours are read once for the frame; nested pages read their own.
        AppColors colors = AppColors.current();
        Modifier root = ProgressIndicator.background(ModifierExtensionsKt.fillHeight(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 1.0F), colors.background, null);
        ScreenBlocks.column(root, 0.0F, Alignments.START, c, () -> {
            // Tab roots get no back label in the toolbar; every other screen does.
            boolean isRoot = current == Screen.Home || current == Screen.Shop || current == Screen.Settings
                    || current == Screen.Support || current == Screen.Logs;
            ToolbarState toolbar = new ToolbarState(ScreenBlocks.screenTitle(current, texts), isRoot ? null : texts.backLabel, texts.refreshLabel);
            // The toolbar's back runs the same DispatchTask as the system back handler, so both
            // behave alike.
            Callback onBack = () -> {
                new DispatchTask(context, texts, screen, lastBack, 6).invoke();
                return kotlin.Unit.INSTANCE;
            };
            // Refresh forces a reload of everything the view model holds.
            Callback onRefresh = () -> {
                repository.refreshAll(true);
                return kotlin.Unit.INSTANCE;
            };
            // Toolbar, then status line, stay above the scrolling body.
            Toolbar(toolbar, onBack, onRefresh, c, 0);
            StatusLine(state, texts, c);
            ScrollState scroll = ScrollKt.rememberScrollState(c);
            // The body takes the remaining height with weight 1 and scrolls on its own, so the
            // toolbar, status line and bottom bar stay fixed.
            Modifier body = CoroutineScopes.padding(ScrollKt.verticalScroll(new WeightModifier(1.0F, true), scroll, true, false, null), 16.0F);
            ScreenBlocks.column(ModifierExtensionsKt.fillMaxWidth(body, 1.0F), 12.0F, Alignments.START, c, () -> {
                // Keyed by the screen's ordinal, so each screen's content lives in its own group
                // and a screen change drops the previous screen's remembered state.
                c.startReplaceGroup(current.ordinal() + 700);
                // Home and the settings pages first, then the rest.
                if (!HomeSettingsPages(current, state, repository, texts, context, connectAction, stopVpn, launcher, screen, openUrl,
                        directory, onBack, c)) switch (current) {
                    // These cases are reached only when HomeSettingsPages returned false for the
                    // screen.
                    case Support:
                        SupportPage(state, repository, texts, screen, c);
                        break;
                    case Logs:
                        LogsPage(state, repository, texts, exportLogs, c);
                        break;
                    case Settings:
                        MePage(state, repository, texts, context, screen, logoutShown, c);
                        break;
                    case LanguageSettings:
                        LanguagePage(state, repository, texts, screen, c);
                        break;
                    case AppSplit:
                        AppSplitPage(state, repository, texts, c);
                        break;
                    // Screens no case above names go to MorePages.
                    default:
                        // Shop, Orders, TicketDetail, SubmitTicket, Devices, DeleteAccount, Storage, About, ApiLogs, Update.
                        if (!MorePages(current, state, repository, texts, context, screen, directory, downloadUpdate, installApk, c)) {
                            // A screen that no page function draws still shows a card with its
                            // title.
                            ScreenBlocks.card(710, null, null, c, () -> ScreenBlocks.text(ScreenBlocks.screenTitle(current, texts), AppTheme.of(colors.dark).titleStyle, c));
                        }
                        break;
                }
                c.end(false);
            });
            // The bottom bar gets the derived tab, so it highlights the parent of a sub-screen.
            BottomBar(currentPage, texts, screen, c);
        });
        // The logout prompt sits outside the column and shows over the whole frame.
        ScreenBlocks.optional(-2119066461, Boolean.TRUE.equals(logoutShown.getValue()), c, () -> LogoutDialog(repository, texts, logoutShown, c));
        composer.end(false);
    }

    /** The top bar: back (when the toolbar has a back label), the title, and the action (refresh). */
    public static void Toolbar(ToolbarState toolbar, Callback onBack, Callback onAction, Composer composer, int changed) {
        // Runs or skips like the other restart groups.
        composer = composer.startRestartGroup(-520338516);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // 56 high, full width, on the surface colour, padded by 8 and 0.
            Modifier bar = CoroutineScopes.padding(ProgressIndicator.background(ModifierExtensionsKt.height(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 56.0F), colors.surface, null), 8.0F, 0.0F);
            ScreenBlocks.row(bar, new SpacedArrangement(4.0F, null), c, () -> {
                // A back button only when the toolbar state carries a back label, prefixed with a
                // left chevron.
                ScreenBlocks.optional(-520338517, toolbar.backLabel != null, c, () -> ScreenBlocks.button(-520338518, "‹ " + toolbar.backLabel, onBack, true, false, null, c));
                // The title takes the remaining width and keeps to one line.
                ScreenBlocks.box(CoroutineScopes.padding(new WeightModifier(1.0F, true), 8.0F, 0.0F), Alignments.TOP_START, c, () ->
                        TextComposable.Text(toolbar.title, null, colors.textPrimary, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 2, false, 1, 0, theme.titleStyle, c, 0, 0, 0));
                // The action button exists only with a non-null action label.
                ScreenBlocks.optional(-520338519, toolbar.actionLabel != null, c, () -> ScreenBlocks.button(-520338520, toolbar.actionLabel, onAction, true, false, null, c));
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun listener carries the toolbar state and both callbacks.
            scope.listener = new ComposeLambda(toolbar, onAction, onBack, 15);
        }
    }

    /**
     * Not a restart group: it is drawn only inside MainFrame's body.
     */
    static void SupportPage(NativeUiState state, AccountRepository repository, AppScreenTexts texts, MutableState screen, Composer c) {
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
            // The submit button is the row's primary one and only switches the screen.
            ScreenBlocks.button(3503, texts.submitTicket, () -> {
                screen.setValue(Screen.SubmitTicket);
                return kotlin.Unit.INSTANCE;
            }, true, true, null, c);
            ScreenBlocks.button(3501, texts.refreshLabel, () -> {
                repository.refreshTickets("");
                return kotlin.Unit.INSTANCE;
            }, true, false, null, c);
        });
        java.util.List tickets = state.tickets;
        // The empty text shows for a null list and for an empty one alike.
        ScreenBlocks.optional(3502, tickets == null || tickets.isEmpty(), c, () -> ScreenBlocks.text(texts.noTickets, theme.bodyStyle, colors.textSecondary, null, c));
        if (tickets != null) {
            for (Object item : tickets) {
                // Items that are not TicketInfo are skipped, so a mixed list still draws.
                if (!(item instanceof TicketInfo)) {
                    continue;
                }
                TicketInfo ticket = (TicketInfo) item;
                // Each row's group is keyed by its ticket id plus a fixed offset.
                c.startReplaceGroup(ticket.id + 3600);
                TicketRow(ticket, texts, () -> {
                    // The previous detail is closed before the new ticket is opened, then the
                    // screen switches; the detail page shows a spinner until state.currentTicket
                    // holds the ticket.
                    repository.closeTicketDetail();
                    repository.openTicket(ticket.id);
                    screen.setValue(Screen.TicketDetail);
                    return kotlin.Unit.INSTANCE;
                }, c, 0);
                c.end(false);
            }
        }
    }

    /**
     * The list is read once per pass and captured by both buttons.
     */
    static void LogsPage(NativeUiState state, AccountRepository repository, AppScreenTexts texts, Action exportLogs, Composer c) {
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        java.util.List logs = state.logs;
        ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
            ScreenBlocks.button(3701, texts.clearLogs, () -> {
                repository.clearLogs();
                return kotlin.Unit.INSTANCE;
            }, logs != null && !logs.isEmpty(), false, null, c);
            ScreenBlocks.button(3702, texts.exportLogs, () -> {
                // The activity gets the list shown, or an empty list when none is held.
                exportLogs.invoke(logs != null ? logs : java.util.Collections.emptyList());
                return kotlin.Unit.INSTANCE;
            }, logs != null && !logs.isEmpty(), false, null, c);
        });
        // The empty text appears for a null list too.
        ScreenBlocks.optional(3703, logs == null || logs.isEmpty(), c, () -> ScreenBlocks.text(texts.noLogs, theme.bodyStyle, colors.textSecondary, null, c));
        if (logs != null) {
            // Newest first.
            for (int i = logs.size() - 1; i >= 0; i--) {
                // Iteration runs from the last index down, so the newest entry comes first.
                Object item = logs.get(i);
                // Groups are keyed by the entry's index in the list, not by its shown position.
                c.startReplaceGroup(i + 3800);
                // Items that are not LogEntry still get a group but draw nothing.
                if (item instanceof LogEntry) {
                    LogEntry entry = (LogEntry) item;
                    // "error" gets the error colour, "warn" the accent, every other level the
                    // primary colour.
                    long color = "error".equals(entry.level) ? colors.error : "warn".equals(entry.level) ? colors.accent : colors.textPrimary;
                    // Time and message on one caption line, separated by two spaces.
                    ScreenBlocks.text(formatTime(entry.timeMillis) + "  " + entry.message, theme.captionStyle, color, null, c);
                }
                c.end(false);
            }
        }
    }

    /**
     * Not a restart group; it is drawn inside MainFrame's body for the Settings screen.
     */
    static void MePage(NativeUiState state, AccountRepository repository, AppScreenTexts texts, android.content.Context context, MutableState screen,
            MutableState logoutShown, Composer c) {
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        UserInfo user = state.user;
        // An empty headline when no user is loaded.
        ScreenBlocks.text(user != null ? user.email : "", theme.titleStyle, c);
        // The account block: membership, balance, the invite code (copied by DispatchTask kind 2)
        // and the account's screens.
        Action onNavigate = target -> {
            // Navigation writes the frame's screen state directly.
            screen.setValue(target);
            return kotlin.Unit.INSTANCE;
        };
        Callback onCopy = () -> {
            // The invite code copy runs through DispatchTask kind 2 with the platform clipboard.
            new DispatchTask(state, context, texts, new PlatformClipboard(context), 2).invoke();
            return kotlin.Unit.INSTANCE;
        };
        // ignore and none fill SummaryCard arguments that its block does not use.
        Action ignore = value -> kotlin.Unit.INSTANCE;
        Callback none = () -> kotlin.Unit.INSTANCE;
        // enabled is false while signing out, which disables the copy button.
        SummaryCard(state, texts.profileTitle, !state.loggingOut, onNavigate, ignore, onCopy, ignore, none, ignore, none, none, c, 0);
        // The language row opens the language page.
        LanguageSection(null, state.language, () -> {
            screen.setValue(Screen.LanguageSettings);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        // Auto-connect, live speed in the notification, dark mode: SettingsToggleContent's switches.
        String[] toggles = {texts.autoConnect, texts.liveSpeed, texts.darkMode};
        ScreenBlocks.card(3903, null, null, c, () -> {
            // One replace group per toggle index, 0 to 2; SettingsToggleContent receives the same
            // index to pick its switch.
            for (int i = 0; i < toggles.length; i++) {
                // A final copy of i for the lambdas below.
                int index = i;
                c.startReplaceGroup(3910 + index);
                ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                    ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, c, () -> ScreenBlocks.text(toggles[index], theme.bodyStyle, c));
                    new SettingsToggleContent(state, repository, index).invoke(c, Integer.valueOf(0));
                });
                c.end(false);
            }
        });
        // A handle bound to the view model's setCaptureMode; the section passes it the chosen
        // CaptureMode.
        Action onCaptureMode = new MainEventHandler(1, repository, AccountRepository.class, "setCaptureMode",
                "setCaptureMode(Lcom/velnotix/app/VpnCaptureMode;)V", 0, 0, 14);
        CaptureModeSection(state.captureMode, texts, onCaptureMode, c, 0);
        // The system settings row opens that page.
        InfoRow(texts, texts.systemSettings, () -> {
            screen.setValue(Screen.SystemSettings);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        // Logout only opens the prompt; LogoutDialog asks the view model to sign out. It is
        // disabled while a sign-out runs.
        ScreenBlocks.button(3904, texts.logoutLabel, () -> {
            logoutShown.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }, !state.loggingOut, true, ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), c);
    }

    static void LanguagePage(NativeUiState state, AccountRepository repository, AppScreenTexts texts, MutableState screen, Composer c) {
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        // A handle bound to the view model's setLanguage.
        Action setLanguage = new MainEventHandler(1, repository, AccountRepository.class, "setLanguage", "setLanguage(Lcom/velnotix/app/Language;)V", 0, 0, 9);
        // One card per Language constant, in declaration order, each in its own group keyed by
        // ordinal.
        for (Language language : Language.values()) {
            c.startReplaceGroup(language.ordinal() + 4100);
            boolean selected = state.language == language;
            ScreenBlocks.card(4101, null, () -> {
                // Picking a language also returns to Settings; MainScreen then recomputes its
                // remembered texts because the language changed.
                setLanguage.invoke(language);
                screen.setValue(Screen.Settings);
                return kotlin.Unit.INSTANCE;
            }, c, () -> ScreenBlocks.text((selected ? "● " : "○ ") + ScreenBlocks.languageName(language), theme.bodyStyle, selected ? colors.accent : colors.textPrimary, null, c));
            c.end(false);
        }
    }

    /** Asks before signing out; the view model signs out (logout). */
    static void LogoutDialog(AccountRepository repository, AppScreenTexts texts, MutableState shown, Composer c) {
        // Closing only hides the dialog by clearing the shown flag.
        kotlin.jvm.functions.Function0 dismiss = () -> {
            shown.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        // A Dialog runs its content with a scope receiver, so the block takes (scope, composer, changed).
        ComposableFunction3 body = (dialogScope, inner, flags) -> {
            // The inner composer is the dialog's own; everything inside draws with it.
            Composer d = (Composer) inner;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // The texts come from SlotContent's slots: 0 the title, 1 the question, 11 the
            // confirm label and the default slot the cancel label.
            ScreenBlocks.card(4501, null, null, d, () -> {
                // Title and question come first, then the button row.
                new SlotContent(texts, 0).invoke(d, Integer.valueOf(0));
                new SlotContent(texts, 1).invoke(d, Integer.valueOf(0));
                ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), SpacedArrangement.End, d, () -> {
                    // Cancel only hides the dialog.
                    Buttons.textButton(dismiss, null, true, null, null, null, new SlotContent(texts, 12), d, 0, 0);
                    kotlin.jvm.functions.Function0 confirm = () -> {
                        // The dialog is hidden before the sign-out call, so it is not left open
                        // over the sign-in screen.
                        shown.setValue(Boolean.FALSE);
                        repository.logout();
                        return kotlin.Unit.INSTANCE;
                    };
                    // Confirm is the filled button at the row's end.
                    Buttons.button(confirm, null, true, CornerShapes.rounded(12.0F), null, null, new SlotContent(texts, 11), d, 0, 0);
                });
            });
            return kotlin.Unit.INSTANCE;
        };
        // The dialog's dismissal runs the same hide as Cancel.
        DialogKt.Dialog(dismiss, null, ComposableLambdas.composableLambda(4500, body, c), c, 0);
    }

    /** The connection card on Home: status, protected/exposed, the node in use. */
    public static void StatusSection(Modifier modifier, NativeUiState state, AccountRepository repository, Composer composer, int changed) {
        // A restart group like the others; the listener carries the modifier, state and
        // repository.
        composer = composer.startRestartGroup(1147934585);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            // Texts are looked up from the state's language on each run of the body.
            AppScreenTexts texts = LocalizedStrings.getAppScreenTexts(state.language);
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // Only the exact "connected" state counts as protected; any other state shows as
            // exposed.
            boolean connected = "connected".equals(state.vpnState);
            String nodeLabel = texts.noNode;
            // A linear scan without a break, so with duplicate ids the last match wins; no match
            // keeps the no-node text.
            if (state.nodes != null) {
                for (Object item : state.nodes) {
                    if (item instanceof Node && ((Node) item).id.equals(state.selectedNodeId)) {
                        nodeLabel = ((Node) item).label;
                    }
                }
            }
            // An effectively final copy for the card's lambda.
            String node = nodeLabel;
            ScreenBlocks.card(1147934586, modifier != null ? modifier : ScreenBlocks.companion(), null, c, () -> {
                // The status headline is coloured success only while connected.
                ScreenBlocks.text(ScreenBlocks.vpnStatusText(state.vpnState, texts), theme.headlineStyle, connected ? colors.success : colors.textPrimary, null, c);
                ScreenBlocks.text(connected ? texts.trafficProtected : texts.trafficExposed, theme.bodyStyle, connected ? colors.success : colors.error, null, c);
                // The node line joins the recommended label and the node name with a full-width
                // colon.
                ScreenBlocks.text(texts.recommended + "：" + node, theme.captionStyle, c);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposeLambda(modifier, state, repository, 7);
        }
    }

    /**
     * The node list's header: its title, a search field (its text stays here; each change goes
     * to onQueryChange) and "Test all" (onTestAll).
     */
    public static void SettingsSection(AppScreenTexts texts, Callback onTestAll, ValueCallback onQueryChange, Composer composer, int changed) {
        // The search text is local to this header; callers only hear about changes.
        composer = composer.startRestartGroup(-1312417236);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // The query starts empty each time this header enters the composition.
            MutableState query = ScreenBlocks.rememberText(c, "");
            // Each edit updates the local text first, then reports it, so the field shows what was
            // typed whatever the caller does with it.
            kotlin.jvm.functions.Function1 onChange = value -> {
                query.setValue(value);
                onQueryChange.invoke(value);
                return kotlin.Unit.INSTANCE;
            };
            ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, c, () -> ScreenBlocks.text(texts.nodesTitle, theme.titleStyle, c));
                ScreenBlocks.button(-1312417237, texts.testAll, onTestAll, true, false, null, c);
            });
            // The field is drawn with the remembered query and the combined handler.
            ScreenBlocks.field(-1312417238, (String) query.getValue(), onChange, texts.searchNodes, 0, c);
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposeLambda(texts, onQueryChange, onTestAll, 8);
        }
    }

    /** The language row: its label and the language in use; a press opens the choice (onClick). */
    public static void LanguageSection(Modifier modifier, Language language, Callback onClick, Composer composer, int changed) {
        // A restart group whose listener carries the modifier, language and click handler.
        composer = composer.startRestartGroup(2036601044);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            // The texts come from the language passed in, not from the state.
            AppScreenTexts texts = LocalizedStrings.getAppScreenTexts(language);
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // The whole card is the press target.
            ScreenBlocks.card(2036601045, modifier != null ? modifier : ScreenBlocks.companion(), onClick, c, () -> ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, c, () -> ScreenBlocks.text(texts.languageLabel, theme.bodyStyle, c));
                ScreenBlocks.text(ScreenBlocks.languageName(language) + " ›", theme.bodyStyle, colors.textSecondary, null, c);
            }));
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposeLambda(modifier, language, onClick, 5);
        }
    }

    /** Traffic capture: system proxy or the VPN interface (enhanced mode); a press hands the mode to onSelect. */
    public static void CaptureModeSection(CaptureMode mode, AppScreenTexts texts, Action onSelect, Composer composer, int changed) {
        // The listener reruns with the same mode, handler and texts.
        composer = composer.startRestartGroup(1523117466);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // A card titled with the capture label, holding the two options side by side, 52 high.
            ScreenBlocks.card(1523117467, null, null, c, () -> {
                ScreenBlocks.text(texts.trafficCapture, theme.bodyStyle, c);
                ScreenBlocks.row(ModifierExtensionsKt.height(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 52.0F), new SpacedArrangement(6.0F, null), c, () -> {
                    // Each option's press hands its own constant to onSelect; the current mode
                    // decides which one is drawn selected.
                    ModeOption(new WeightModifier(1.0F, true), mode == CaptureMode.SystemProxy, texts.systemProxy, () -> {
                        onSelect.invoke(CaptureMode.SystemProxy);
                        return kotlin.Unit.INSTANCE;
                    }, c, 0);
                    ModeOption(new WeightModifier(1.0F, true), mode == CaptureMode.Tun, texts.enhancedMode, () -> {
                        onSelect.invoke(CaptureMode.Tun);
                        return kotlin.Unit.INSTANCE;
                    }, c, 0);
                });
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposeLambda(mode, onSelect, texts, 13);
        }
    }

    /** A row that leads somewhere: its text and a chevron; a press runs onClick. */
    public static void InfoRow(AppScreenTexts texts, String label, Callback onClick, Composer composer, int changed) {
        // A card-shaped navigation row.
        composer = composer.startRestartGroup(-733921330);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // The whole card takes the press; the label takes the remaining width before the
            // chevron.
            ScreenBlocks.card(-733921331, null, onClick, c, () -> ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, c, () -> ScreenBlocks.text(label, theme.bodyStyle, c));
                ScreenBlocks.text("›", theme.bodyStyle, colors.textSecondary, null, c);
            }));
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposeLambda(texts, label, onClick, 10);
        }
    }

    /** A support ticket in the list: title, status, category, replies and when it was opened. */
    public static void TicketRow(TicketInfo ticket, AppScreenTexts texts, Callback onClick, Composer composer, int changed) {
        // Reruns with the same ticket, texts and click handler.
        composer = composer.startRestartGroup(-1040276610);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // The status is looked up in the texts' map; an unmapped status shows its raw value.
            Object status = ticket.status != null ? texts.ticketStatusLabels.get(ticket.status) : null;
            String category = texts.a(ticket.category);
            ScreenBlocks.card(-1040276611, null, onClick, c, () -> {
                ScreenBlocks.text(ticket.title, theme.bodyStyle, c);
                // Status, category, reply count and the replies suffix are joined with middle dots
                // on one line.
                ScreenBlocks.text((status != null ? status : String.valueOf(ticket.status)) + " · " + category + " · " + ticket.replyCount + " " + texts.repliesSuffix,
                        theme.captionStyle, c);
                // createdAt is in epoch seconds; multiplying by 1000 gives the milliseconds
                // formatTime expects.
                ScreenBlocks.text(texts.createdAt + " " + formatTime(ticket.createdAt * 1000L), theme.captionStyle, colors.muted, null, c);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposeLambda(ticket, texts, onClick, 14);
        }
    }

    /** A section label: the text small and muted, with room above it (lists' group headers). */
    public static void showLabel2(String label, Composer composer, int changed) {
        // The listener reruns with the same label.
        composer = composer.startRestartGroup(-1384691310);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            // Full width with padding of 4, 12, 4 and 4.
            Modifier padded = CoroutineScopes.padding(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 4.0F, 12.0F, 4.0F, 4.0F);
            // Text at 13 sp and medium weight in the secondary colour, one line.
            TextComposable.Text(label, padded, colors.textSecondary, NodeUtils.sp(13), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposeBlockLambda2(changed, 4, label);
        }
    }

    // ---- The pages of the plans/checkout, orders, tickets, devices, account, update, logs and
    // storage screens (MorePages routes the main frame's screens to them).

    static boolean english(NativeUiState state) {
        // True only for the English constant; every other language takes the Chinese texts in
        // these pages.
        return state.language == Language.English;
    }

    static Modifier fullWidth() {
        // The plain full-width modifier many rows below start from.
        return ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F);
    }

    /** Opens the order's payment link: in the chosen payment app when it is installed, else any app that shows the link. */
    static void openPayment(android.content.Context context, NativeUiState state, Order order) {
        // Without an order nothing is opened and nothing is logged.
        if (order == null) {
            return;
        }
        // The selected method supplies the hints that pick a preferred app; with no method none is
        // preferred.
        PaymentMethod method = state.selectedPaymentMethod();
        String packageName = method != null ? findPaymentPackage(method.brand, method.packageHint(), method.scheme, method.altPackage) : null;
        // Links are tried in order url, deepLink, webLink; the first one that starts an activity
        // ends the method.
        for (String link : new String[]{order.url, order.deepLink, order.webLink}) {
            // Missing, blank and refused links are skipped; e.g. a "javascript:" link fails
            // isSafeUrl and, having no http(s) host, fails isValidUrl too.
            if (link == null || StringsKt.isBlank(link) || !(isSafeUrl(link) || isValidUrl(link))) {
                continue;
            }
            // The link is trimmed before parsing, as isValidUrl does.
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(StringsKt.trim(link).toString()));
            // NEW_TASK lets the link start from a context that is not an activity.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            // A package is pinned only when it is one of the known payment packages; a hint naming
            // any other package is ignored.
            if (packageName != null && paymentChannels.contains(packageName)) {
                intent.setPackage(packageName);
                // If the pinned app is not installed, the pin is dropped so any app that handles
                // the link can open it.
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    intent.setPackage(null);
                }
            }
            try {
                // The first successful start returns, so later links are not opened.
                context.startActivity(intent);
                return;
            } catch (RuntimeException e) {
                // No app for this link: the next one is tried.
            }
        }
        // Logged only after every link was skipped or failed to start.
        AppGlobals.log("warn", "支付链接无效或协议不受支持");
    }

    /**
     * The order's payment link as a QR code, to pay from another device: drawn off the main thread
     * (SuspendTask2 case 1, ZXing) and shown when ready, with the link under it.
     */
    static void PaymentQrCode(Order order, Composer c) {
        // Its own replace group inside the checkout sheet.
        c.startReplaceGroup(-1870008863);
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        // Holds the drawn result; null until the worker posts one.
        MutableState image = ScreenBlocks.rememberText(c, null);
        // The text to encode, also shown under the code.
        String content = order.getQrContent();
        // The effect starts a worker thread that blocks on the drawing task with the default
        // dispatcher, then posts the result back through a main-looper handler.
        kotlin.jvm.functions.Function1 draw = effectScope -> {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            // Set by the cleanup so a late result is not written.
            boolean[] stopped = new boolean[1];
            Thread worker = new Thread(() -> {
                Object result;
                try {
                    result = kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getDefault(), new SuspendTask2(order, null, 1));
                } catch (Exception e) {
                    // Any exception gives a null result, so no image shows.
                    result = null;
                }
                Object bitmap = result;
                handler.post(() -> {
                    // A result arriving after disposal is dropped; the thread itself runs to its
                    // end either way.
                    if (!stopped[0]) {
                        image.setValue(bitmap);
                    }
                });
            }, "order-qr");
            worker.start();
            // The cleanup only raises the flag; it does not interrupt the thread.
            kotlin.jvm.functions.Function0 stop = () -> {
                stopped[0] = true;
                return kotlin.Unit.INSTANCE;
            };
            return stop;
        };
        // Keyed by the content, so a new link disposes the old effect and draws again.
        Effects.disposable(c, draw, content);
        Object ready = image.getValue();
        ScreenBlocks.column(CoroutineScopes.padding(fullWidth(), 22.0F, 8.0F), 6.0F, Alignments.horizontalCenter, c, () -> {
            // Only a BitmapSuccess shows an image; null or any other result leaves the space
            // empty.
            ScreenBlocks.optional(-1870008864, ready instanceof BitmapSuccess, c, () -> {
                android.graphics.Bitmap bitmap = ((BitmapSuccess) ready).bitmap;
                // The factory builds the ImageView once; later passes only run the update.
                Action factory = ctx -> {
                    android.widget.ImageView view = new android.widget.ImageView((android.content.Context) ctx);
                    view.setContentDescription("QR");
                    return view;
                };
                // The update sets the captured bitmap on the existing view.
                Action update = view -> {
                    ((android.widget.ImageView) view).setImageBitmap(bitmap);
                    return kotlin.Unit.INSTANCE;
                };
                // Drawn at 200 by 200.
                AndroidViewKt.AndroidView(factory, ModifierExtensionsKt.sized(ScreenBlocks.companion(), 200.0F, 200.0F), update, c, 0);
            });
            // The raw link text shows under the code when it is non-empty.
            ScreenBlocks.optional(-1870008865, !content.isEmpty(), c, () -> ScreenBlocks.text(content, theme.captionStyle, colors.textSecondary, null, c));
        });
        c.end(false);
    }

    /**
     * The orders page: the order being paid (with its countdown and actions) and the account's
     * orders from GET /payments/orders (read when the page opens and on refresh).
     */
    public static void OrderListContent(UiModifier modifier, NativeUiState state, AccountRepository repository, Callback onBack, Composer composer, int changed) {
        // The listener is a StepLambda carrying the same arguments.
        composer = composer.startRestartGroup(-1870008870);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            boolean english = english(state);
            android.content.Context context = (android.content.Context) c.consume(CompositionLocals.localContext);
            // Null means not loaded yet; the spinner shows until a list is written.
            MutableState orders = ScreenBlocks.rememberText(c, null);
            // A counter whose change reloads the list.
            MutableState reload = ScreenBlocks.rememberText(c, Integer.valueOf(0));
            // The effect starts a view model task that requests the orders and posts the parsed
            // list to the main thread.
            kotlin.jvm.functions.Function1 load = effectScope -> {
                android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
                // The task's label is the error text shown if the request fails.
                repository.runTask(english ? "Loading orders failed" : "获取订单失败", (AccountRepository.Work) () -> {
                    Object response = repository.call("GET", "/payments/orders", null);
                    // Accepts an object with an "items" array or a bare array; any other response
                    // gives an empty list.
                    org.json.JSONArray items = response instanceof org.json.JSONObject ? ((org.json.JSONObject) response).optJSONArray("items")
                            : response instanceof org.json.JSONArray ? (org.json.JSONArray) response : null;
                    java.util.ArrayList list = new java.util.ArrayList();
                    // Members that are not JSON objects are skipped.
                    for (int i = 0; items != null && i < items.length(); i++) {
                        org.json.JSONObject item = items.optJSONObject(i);
                        if (item != null) {
                            list.add(AccountRepository.parseOrderJson(item));
                        }
                    }
                    // The state write is posted to the main thread rather than done on the task's
                    // thread.
                    handler.post(() -> orders.setValue(list));
                    return null;
                });
                return null;
            };
            // Keyed by the reload counter and the token: a refresh press or a new session loads
            // again, and the old list stays shown until the new one arrives.
            Effects.disposable(c, load, reload.getValue(), state.token);
            // The created order is read from the state, not from the loaded list.
            Order current = state.createdOrder;
            Action onContinue = value -> {
                // Continue opens the order's payment link through openPayment.
                openPayment(context, state, (Order) value);
                return kotlin.Unit.INSTANCE;
            };
            ScreenBlocks.column(modifier != null ? ModifierExtensionsKt.fillMaxWidth(modifier, 1.0F) : fullWidth(), 10.0F, Alignments.START, c, () -> {
                ScreenBlocks.row(fullWidth(), SpacedArrangement.SpaceBetween, c, () -> {
                    ScreenBlocks.button(-1870008871, "‹ " + (english ? "Plans" : "套餐"), onBack, true, false, null, c);
                    ScreenBlocks.button(-1870008872, english ? "Refresh" : "刷新", () -> {
                        // Incrementing the counter changes the effect's key, which starts a new
                        // load.
                        reload.setValue(Integer.valueOf((Integer) reload.getValue() + 1));
                        return kotlin.Unit.INSTANCE;
                    }, true, false, null, c);
                });
                // The countdown card shows only while an order was created in this session's
                // state.
                ScreenBlocks.optional(-1870008873, current != null, c, () -> OrderCountdownCard(state, current, onContinue, () -> {
                    repository.refreshOrder();
                    return kotlin.Unit.INSTANCE;
                }, () -> {
                    repository.cancelOrder();
                    return kotlin.Unit.INSTANCE;
                }, c, 0));
                Object loaded = orders.getValue();
                // Anything that is not a List counts as empty.
                java.util.List list = loaded instanceof java.util.List ? (java.util.List) loaded : java.util.Collections.emptyList();
                // Spinner while nothing is loaded.
                ScreenBlocks.optional(-1870008874, loaded == null, c, () -> CircularProgressKt.indicator(null, colors.accent, 3.0F, colors.track, 0, 0.0F, c, 0, 0));
                // The empty text shows only after a load returned no orders.
                ScreenBlocks.optional(-1870008875, loaded != null && list.isEmpty(), c, () ->
                        ScreenBlocks.text(english ? "No orders yet" : "暂无订单", theme.bodyStyle, colors.textSecondary, null, c));
                for (Object item : list) {
                    Order order = (Order) item;
                    // Each order's group is keyed by the hash of its id.
                    c.startReplaceGroup(order.id.hashCode());
                    ScreenBlocks.card(-1870008876, null, null, c, () -> {
                        ScreenBlocks.row(fullWidth(), SpacedArrangement.SpaceBetween, c, () -> {
                            // The product name, or the order id when the name is empty.
                            ScreenBlocks.text(order.productName.isEmpty() ? order.id : order.productName, theme.bodyStyle, colors.textPrimary, null, c);
                            statusChip(orderStatusText(order.status, english), order.isPaid() ? colors.success : order.isPending() ? colors.accent : colors.textSecondary, c, 0);
                        });
                        showKeyValueRow(english ? "Order" : "订单号", order.id, c, 0);
                        showKeyValueRow(english ? "Amount" : "金额", formatYuan(order.payAmount), c, 0);
                        // The payment method row appears only when named.
                        ScreenBlocks.optional(-1870008877, !order.paymentMethodName.isEmpty(), c, () -> showKeyValueRow(english ? "Payment" : "支付方式", order.paymentMethodName, c, 0));
                        // The creation row appears only with a positive time, given in epoch
                        // seconds.
                        ScreenBlocks.optional(-1870008878, order.createdAt > 0L, c, () -> showKeyValueRow(english ? "Created" : "创建时间", formatTime(order.createdAt * 1000L), c, 0));
                    });
                    c.end(false);
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new StepLambda(modifier, state, repository, onBack, changed, 2);
        }
    }

    /** The Uris of picked attachments as the strings MultipartUtils reads. */
    static java.util.List uriStrings(Object uris) {
        // Input that is not a List gives an empty list; each element becomes its string form.
        java.util.ArrayList strings = new java.util.ArrayList();
        if (uris instanceof java.util.List) {
            for (Object uri : (java.util.List) uris) {
                strings.add(String.valueOf(uri));
            }
        }
        return strings;
    }

    /**
     * The open ticket (state.currentTicket): its head, the conversation, and a reply with up to
     * three images and a video (ReplySubmitCoroutine's submitReply, MultipartUtils' 36 MiB limit);
     * StatusBannerContent is the send button, disabled once the ticket is closed. The ticket can be
     * closed here, and onBack leaves it.
     */
    public static void TicketDetail(UiModifier modifier, NativeUiState state, AccountRepository repository, Callback onBack, Composer composer, int changed) {
        // The listener is a StepLambda with the same arguments.
        composer = composer.startRestartGroup(-1483534140);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Composer c = composer;
            AppScreenTexts texts = LocalizedStrings.getAppScreenTexts(state.language);
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            boolean english = english(state);
            android.content.Context context = (android.content.Context) c.consume(CompositionLocals.localContext);
            // The reply text, picked images, picked video and sending flag are remembered for the
            // open ticket's form.
            MutableState reply = ScreenBlocks.rememberText(c, "");
            MutableState images = ScreenBlocks.rememberText(c, java.util.Collections.emptyList());
            MutableState video = ScreenBlocks.rememberText(c, null);
            MutableState sending = ScreenBlocks.rememberText(c, Boolean.FALSE);
            // The image picker adds picked URIs until three are held and drops the rest; e.g. with
            // two held and three picked, one is added.
            lw0 imagePicker = lw0.remember(true, picked -> {
                java.util.ArrayList next = new java.util.ArrayList((java.util.List) images.getValue());
                for (Object uri : (java.util.List) picked) {
                    if (next.size() < 3) {
                        next.add(uri);
                    }
                }
                images.setValue(next);
                return kotlin.Unit.INSTANCE;
            }, c);
            // A picked video replaces any earlier one; a cancelled pick keeps it.
            lw0 videoPicker = lw0.remember(false, picked -> {
                if (picked != null) {
                    video.setValue(picked);
                }
                return kotlin.Unit.INSTANCE;
            }, c);
            Ticket ticket = state.currentTicket;
            // Used to post form changes from the task's thread back to the main thread.
            android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            BannerColors onSend = (item, text, imageUris, videoUri) -> {
                TicketInfo head = (TicketInfo) item;
                // The flag is set before the task starts, so a second press is disabled at once.
                sending.setValue(Boolean.TRUE);
                repository.runTask(english ? "Reply failed" : "工单回复失败", (AccountRepository.Work) () -> {
                    try {
                        // Blocks the task's thread until the reply is sent; an exception skips the
                        // clearing below, leaving the form as typed.
                        repository.runBlock((kotlin.jvm.functions.Function1) continuation -> ReplySubmitCoroutineKt.submitReply(repository, (String) text, head.id,
                                uriStrings(imageUris), videoUri != null ? String.valueOf(videoUri) : "", "", (kotlin.coroutines.Continuation) continuation));
                        // The form is cleared only after a successful send.
                        main.post(() -> {
                            reply.setValue("");
                            images.setValue(java.util.Collections.emptyList());
                            video.setValue(null);
                        });
                        repository.addLog("info", "工单回复已发送");
                    } finally {
                        // The flag is reset even when the send fails, so the button comes back.
                        main.post(() -> sending.setValue(Boolean.FALSE));
                    }
                    return null;
                });
                return kotlin.Unit.INSTANCE;
            };
            ScreenBlocks.column(modifier != null ? ModifierExtensionsKt.fillMaxWidth(modifier, 1.0F) : fullWidth(), 10.0F, Alignments.START, c, () -> {
                ScreenBlocks.button(-1483534141, "‹ " + texts.supportTickets, () -> {
                    // The detail is closed before leaving, so reopening any ticket starts from a
                    // spinner.
                    repository.closeTicketDetail();
                    onBack.invoke();
                    return kotlin.Unit.INSTANCE;
                }, true, false, null, c);
                // Spinner until the view model holds the ticket.
                ScreenBlocks.optional(-1483534142, ticket == null, c, () -> CircularProgressKt.indicator(null, colors.accent, 3.0F, colors.track, 0, 0.0F, c, 0, 0));
                if (ticket != null) {
                    TicketInfo info = ticket.info;
                    // The label for the ticket's status, or null when the map has none.
                    Object label = texts.ticketStatusLabels.get(info.status);
                    // The server's "Pending" is the texts' "Open".
                    Object statusLabel = label == null && "Pending".equalsIgnoreCase(info.status) ? texts.ticketStatusLabels.get("Open") : label;
                    // Closed and Resolved both count as closed; the match is exact and
                    // case-sensitive, unlike the Pending check above.
                    boolean closed = "Closed".equals(info.status) || "Resolved".equals(info.status);
                    ScreenBlocks.card(-1483534143, null, null, c, () -> {
                        // Title with the ticket number under it.
                        showSubtitleText(info.title, info.ticketNo, c, 0);
                        ScreenBlocks.row(fullWidth(), new SpacedArrangement(6.0F, null), c, () -> {
                            // A closed ticket's chip uses the secondary colour; an open one the
                            // accent.
                            statusChip(statusLabel != null ? (String) statusLabel : info.status, closed ? colors.textSecondary : colors.accent, c, 0);
                            statusChip(texts.a(info.category), colors.textSecondary, c, 0);
                        });
                        // The related order row appears only when an order number is set.
                        ScreenBlocks.optional(-1483534144, !info.orderNo.isEmpty(), c, () -> showKeyValueRow(texts.relatedOrder, info.orderNo, c, 0));
                        // createdAt is in epoch seconds.
                        showKeyValueRow(texts.createdAt, formatTime(info.createdAt * 1000L), c, 0);
                        ScreenBlocks.text(info.content, theme.bodyStyle, colors.textPrimary, null, c);
                    });
                    // Each reply has its own group keyed by its id.
                    for (TicketReply item : ticket.replies) {
                        c.startReplaceGroup(item.id + 5100);
                        // Author "user" in any case marks the reply as the account's own.
                        boolean mine = "user".equalsIgnoreCase(item.author);
                        ScreenBlocks.card(-1483534145, null, null, c, () -> {
                            showLabeledValue((mine ? (english ? "Me" : "我") : (english ? "Support" : "客服")) + " · " + formatTime(item.createdAt * 1000L), item.content, c, 0);
                            // Attachments are listed as link text, each keyed by the hash of its
                            // string.
                            for (Object url : item.attachments) {
                                c.startReplaceGroup(String.valueOf(url).hashCode());
                                ScreenBlocks.text(String.valueOf(url), theme.captionStyle, colors.accent, null, c);
                                c.end(false);
                            }
                        });
                        c.end(false);
                    }
                    // The reply form appears only while the ticket is open.
                    ScreenBlocks.optional(-1483534146, !closed, c, () -> {
                        ScreenBlocks.field(-1483534147, (String) reply.getValue(), ScreenBlocks.setter(reply), english ? "Reply" : "回复内容", 0, c);
                        ScreenBlocks.row(fullWidth(), new SpacedArrangement(8.0F, null), c, () -> {
                            // The count shows how many of three images are held; the button is
                            // disabled at three.
                            ScreenBlocks.button(-1483534148, texts.addImages + " (" + ((java.util.List) images.getValue()).size() + "/3)", () -> {
                                imagePicker.launch("image/*");
                                return kotlin.Unit.INSTANCE;
                            }, ((java.util.List) images.getValue()).size() < 3, false, null, c);
                            // The video button stays enabled; a new pick replaces the held video.
                            ScreenBlocks.button(-1483534149, texts.addVideo, () -> {
                                videoPicker.launch("video/*");
                                return kotlin.Unit.INSTANCE;
                            }, true, false, null, c);
                        });
                        java.util.List picked = (java.util.List) images.getValue();
                        for (int i = 0; i < picked.size(); i++) {
                            // One group per picked image, keyed by its index.
                            c.startReplaceGroup(i + 5200);
                            iw0.L0(iw0.f1(context, (android.net.Uri) picked.get(i)), new sp0((m11) images, i, 1), (kq) c, 0);
                            c.end(false);
                        }
                        Object pickedVideo = video.getValue();
                        ScreenBlocks.optional(-1483534150, pickedVideo != null, c, () ->
                                iw0.L0(iw0.f1(context, (android.net.Uri) pickedVideo), new mq0(28, (m11) video), (kq) c, 0));
                        // The limits text follows the pickers.
                        ScreenBlocks.text(texts.attachmentLimits, theme.captionStyle, colors.textSecondary, null, c);
                    });
                    // StatusBannerContent gets the ticket, the sending flag, onSend and the three
                    // form states.
                    new StatusBannerContent(ticket, Boolean.TRUE.equals(sending.getValue()), onSend, reply, images, video, () -> kotlin.Unit.INSTANCE, texts)
                            .invoke(c, Integer.valueOf(0));
                    // Closing is offered only while open and disabled while a ticket change runs.
                    ScreenBlocks.optional(-1483534151, !closed, c, () -> ScreenBlocks.button(-1483534152, english ? "Close ticket" : "关闭工单", () -> {
                        repository.runTask(english ? "Closing the ticket failed" : "关闭工单失败", (AccountRepository.Work) () -> {
                            // The view model closes the ticket inside its task.
                            repository.closeTicket(info.id);
                            return null;
                        });
                        return kotlin.Unit.INSTANCE;
                    }, !state.ticketMutationInProgress, false, null, c));
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new StepLambda(modifier, state, repository, onBack, changed, 3);
        }
    }

    /** A line describing this device for support (model and Android version). */
    static String deviceDescription() {
        // Manufacturer, model and release, e.g. "Maker Model, Android 14"; sent with a new ticket.
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + ", Android " + android.os.Build.VERSION.RELEASE;
    }

    /**
     * The new-ticket form (StorageScreen): category, title, description, related order, up to three
     * images and a video. Submitting reads the attachments (MultipartUtils' limits) and sends the
     * ticket (SubmitTicketSuspend); when it is in, the form closes and onBack shows the list.
     */
    public static void TicketDetailScreen(UiModifier modifier, NativeUiState state, AccountRepository repository, Callback onBack, Composer composer, int changed) {
        // The listener is a StepLambda with variant 1.
        composer = composer.startRestartGroup(-1780332630);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Composer c = composer;
            AppScreenTexts texts = LocalizedStrings.getAppScreenTexts(state.language);
            boolean english = english(state);
            android.content.Context context = (android.content.Context) c.consume(CompositionLocals.localContext);
            // A new ticket starts in category "OTHER".
            MutableState category = ScreenBlocks.rememberText(c, "OTHER");
            MutableState title = ScreenBlocks.rememberText(c, "");
            MutableState content = ScreenBlocks.rememberText(c, "");
            // The related order starts as the created order's id, if any, so a ticket about a
            // pending payment is linked by default.
            MutableState orderNo = ScreenBlocks.rememberText(c, state.createdOrder != null ? state.createdOrder.id : "");
            MutableState images = ScreenBlocks.rememberText(c, java.util.Collections.emptyList());
            MutableState video = ScreenBlocks.rememberText(c, null);
            // True while the form is open; SubmitTicketSuspend's onDone (CloseEditorCallback) sets it false.
            MutableState formOpen = ScreenBlocks.rememberText(c, Boolean.TRUE);
            // The same three-image cap as the reply form.
            lw0 imagePicker = lw0.remember(true, picked -> {
                java.util.ArrayList next = new java.util.ArrayList((java.util.List) images.getValue());
                for (Object uri : (java.util.List) picked) {
                    if (next.size() < 3) {
                        next.add(uri);
                    }
                }
                images.setValue(next);
                return kotlin.Unit.INSTANCE;
            }, c);
            // The video pick replaces any earlier one; a cancelled pick keeps it.
            lw0 videoPicker = lw0.remember(false, picked -> {
                if (picked != null) {
                    video.setValue(picked);
                }
                return kotlin.Unit.INSTANCE;
            }, c);
            // Runs the submission in a view model task whose label is its error text.
            u70 onSubmit = (kind, subject, body, order, imageUris, videoUri) -> {
                repository.runTask(english ? "Submitting the ticket failed" : "提交工单失败", (AccountRepository.Work) () -> {
                    // The attachments are read on the task's thread before the ticket request.
                    java.util.List parts = MultipartUtils.collectAttachments(context, uriStrings(imageUris), videoUri != null ? String.valueOf(videoUri) : "", null);
                    // The request blocks the task's thread; on success its callback sets formOpen
                    // to false.
                    repository.runBlock(new SubmitTicketSuspend(repository, (String) subject, (String) body, (String) kind, (String) order, parts,
                            deviceDescription(), "", new CloseEditorCallback(5, formOpen)));
                    return null;
                });
                return kotlin.Unit.INSTANCE;
            };
            // When formOpen turns false, a side effect reopens it and calls onBack, so the list
            // shows and the next visit starts with an open form.
            ScreenBlocks.optional(-1780332631, !Boolean.TRUE.equals(formOpen.getValue()), c, () -> Effects.sideEffect((kotlin.jvm.functions.Function0) () -> {
                formOpen.setValue(Boolean.TRUE);
                onBack.invoke();
                return kotlin.Unit.INSTANCE;
            }, c));
            // The form itself is laid out by StorageScreen with every state holder and both
            // pickers.
            ScreenBlocks.column(modifier != null ? ModifierExtensionsKt.fillMaxWidth(modifier, 1.0F) : fullWidth(), 0.0F, Alignments.START, c, () ->
                    new StorageScreen(texts, onSubmit, onBack::invoke, (m11) category, (m11) title, (m11) content, (m11) orderNo, imagePicker, videoPicker,
                            (m11) images, context, (m11) video).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0)));
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new StepLambda(modifier, state, repository, onBack, changed, 1);
        }
    }

    /**
     * One device's editor (a dialog): what is known of it, its remark and lock, saved through
     * DispatchTask kind 3 (onSave gets the device, the remark and the lock); a device other than
     * this one can be signed out (onDelete gets the device); onDismiss closes it.
     */
    public static void UserDetailsRow(DeviceInfo device, AppScreenTexts texts, boolean enabled, boolean deletable, Callback onDismiss, ComposableFunction3 onSave,
            Action onDelete, Composer composer, int changed) {
        // Reruns through a ContentWrapper carrying every argument.
        composer = composer.startRestartGroup(-1384691220);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // Remark and lock start from the device and are remembered, so edits survive redraws
            // until saved or dismissed.
            MutableState remark = ScreenBlocks.rememberText(c, device.remark);
            MutableState locked = ScreenBlocks.rememberText(c, Boolean.valueOf(device.locked));
            // Deleting asks inside the same dialog before calling onDelete.
            MutableState confirmDelete = ScreenBlocks.rememberText(c, Boolean.FALSE);
            ComposableFunction3 body = (dialogScope, inner, flags) -> {
                Composer d = (Composer) inner;
                ScreenBlocks.card(-1384691221, null, null, d, () -> {
                    showSubtitleText(texts.editDevice, device.displayName(), d, 0);
                    // The name, or the model when the name is empty.
                    showKeyValueRow(texts.deviceName, device.name.isEmpty() ? device.model : device.name, d, 0);
                    showKeyValueRow(texts.deviceIdLabel, device.clientId, d, 0);
                    showKeyValueRow("IP", device.ip, d, 0);
                    // lastActiveAt is in epoch seconds; 0 or less shows "-".
                    showKeyValueRow(texts.updatedAt, device.lastActiveAt > 0L ? formatTime(device.lastActiveAt * 1000L) : "-", d, 0);
                    ScreenBlocks.field(-1384691222, (String) remark.getValue(), ScreenBlocks.setter(remark), texts.remarkLabel, 0, d);
                    ScreenBlocks.row(fullWidth(), new SpacedArrangement(8.0F, null), d, () -> {
                        ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, d, () ->
                                ScreenBlocks.text(Boolean.TRUE.equals(locked.getValue()) ? texts.lockedLabel : texts.unlockedLabel, theme.bodyStyle, colors.textPrimary, null, d));
                        // The lock switch is disabled while enabled is false.
                        SwitchComposable.toggle(Boolean.TRUE.equals(locked.getValue()), ScreenBlocks.setter(locked), null, enabled, null, d, 0, 4);
                    });
                    ScreenBlocks.row(fullWidth(), SpacedArrangement.End, d, () -> {
                        // The delete button appears only for a deletable device; its press only
                        // shows the confirmation.
                        ScreenBlocks.optional(-1384691223, deletable, d, () -> ScreenBlocks.button(-1384691224, texts.deleteDevice, () -> {
                            confirmDelete.setValue(Boolean.TRUE);
                            return kotlin.Unit.INSTANCE;
                        }, enabled, false, null, d));
                        // Cancel runs the dismissal the caller gave.
                        ScreenBlocks.button(-1384691225, texts.cancelLabel, onDismiss, true, false, null, d);
                        // Save goes through DispatchTask kind 3 with the handler, the device and
                        // both edited states.
                        ScreenBlocks.button(-1384691226, texts.saveLabel, new DispatchTask(onSave, device, remark, locked, 3), enabled, true, null, d);
                    });
                    // The confirmation text and button appear under the row once delete was
                    // pressed.
                    ScreenBlocks.optional(-1384691227, Boolean.TRUE.equals(confirmDelete.getValue()), d, () -> {
                        ScreenBlocks.text(texts.deleteDeviceTitle, theme.bodyStyle, colors.error, null, d);
                        ScreenBlocks.text(texts.deleteDeviceMessage, theme.captionStyle, colors.textSecondary, null, d);
                        ScreenBlocks.button(-1384691228, texts.deleteDevice, () -> {
                            // The confirmation is hidden before onDelete runs.
                            confirmDelete.setValue(Boolean.FALSE);
                            onDelete.invoke(device);
                            return kotlin.Unit.INSTANCE;
                        }, enabled, true, null, d);
                    });
                });
                return kotlin.Unit.INSTANCE;
            };
            // Tapping outside runs the same dismissal as Cancel.
            DialogKt.Dialog(onDismiss, null, ComposableLambdas.composableLambda(-1384691229, body, c), c, 0);
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentWrapper(device, texts, enabled, deletable, onDismiss, onSave, onDelete, changed);
        }
    }

    /**
     * The signed-in devices (GET /devices, refreshed when the page opens): how many of the limit are
     * in use and locked, then each device (LogDetailsContent); a press opens its editor.
     */
    static void DevicesPage(NativeUiState state, AccountRepository repository, AppScreenTexts texts, Composer c) {
        // A replace group inside MainFrame's body.
        c.startReplaceGroup(-1384691230);
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        // The device being edited, or null when no editor is open.
        MutableState editing = ScreenBlocks.rememberText(c, null);
        // Refreshes the devices when the page opens; the effect has no cleanup.
        kotlin.jvm.functions.Function1 refresh = effectScope -> {
            repository.refreshDevices();
            return null;
        };
        // Keyed by the token, so a new session refreshes again.
        Effects.disposable(c, refresh, state.token);
        java.util.List devices = state.devices;
        ScreenBlocks.card(-1384691231, null, null, c, () -> {
            // Example: 3 devices of a limit of 5 show "3 / 5"; a limit of 0 or less shows "3"
            // alone.
            showLabeledRow(null, state.deviceCount + (state.deviceLimit > 0 ? " / " + state.deviceLimit : ""), "", texts.deviceLimit, c, 0, 0);
            showLabeledRow(null, String.valueOf(state.lockedDeviceCount), "", texts.lockedDevices, c, 0, 0);
            // The refresh button is disabled while devices are loading.
            ScreenBlocks.button(-1384691232, texts.refreshLabel, () -> {
                repository.refreshDevices();
                return kotlin.Unit.INSTANCE;
            }, !state.loadingDevices, false, null, c);
        });
        ScreenBlocks.optional(-1384691233, state.loadingDevices, c, () -> CircularProgressKt.indicator(null, colors.accent, 3.0F, colors.track, 0, 0.0F, c, 0, 0));
        // The empty text shows only when the list is empty and no load runs.
        ScreenBlocks.optional(-1384691234, (devices == null || devices.isEmpty()) && !state.loadingDevices, c, () ->
                ScreenBlocks.text(texts.noDevices, theme.bodyStyle, colors.textSecondary, null, c));
        if (devices != null) {
            for (Object item : devices) {
                DeviceInfo device = (DeviceInfo) item;
                // Each device's group is keyed by its id plus a fixed offset.
                c.startReplaceGroup(device.deviceId + 5300);
                ScreenBlocks.card(-1384691235, null, () -> {
                    // A press opens the editor for that device.
                    editing.setValue(device);
                    return kotlin.Unit.INSTANCE;
                }, c, () -> new LogDetailsContent(texts, device, true, device.current).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0)));
                c.end(false);
            }
        }
        Object open = editing.getValue();
        // The editor shows while a DeviceInfo is held.
        ScreenBlocks.optional(-1384691236, open instanceof DeviceInfo, c, () -> {
            DeviceInfo device = (DeviceInfo) open;
            Callback close = () -> {
                editing.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            ComposableFunction3 onSave = (target, remark, locked) -> {
                // The editor is closed before the update call, so the dialog goes away at once.
                editing.setValue(null);
                repository.updateDevice((DeviceInfo) target, (String) remark, Boolean.TRUE.equals(locked));
                return kotlin.Unit.INSTANCE;
            };
            Action onDelete = target -> {
                editing.setValue(null);
                // The label's language is chosen by whether the home tab text is exactly "Home".
                repository.runTask("Home".equals(texts.homeTab) ? "Removing the device failed" : "移除设备失败", (AccountRepository.Work) () -> {
                    repository.deleteDevice(((DeviceInfo) target).deviceId);
                    return null;
                });
                return kotlin.Unit.INSTANCE;
            };
            // Editing is disabled while an update runs; the current device cannot be deleted.
            UserDetailsRow(device, texts, !state.updatingDevice, !device.current, close, onSave, onDelete, c, 0);
        });
        c.end(false);
    }

    /**
     * Account deletion: the notice, the password, the confirmation box and a last question in a
     * dialog; the view model deletes (DELETE /auth/account) and signs out, or restores the account
     * when the server refuses.
     */
    static void DeleteAccountPage(NativeUiState state, AccountRepository repository, Callback onBack, Composer c) {
        // A replace group inside MainFrame's body.
        c.startReplaceGroup(-1384691240);
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        // Every label on this page comes from this one object for the state's language.
        ConnectionUiState labels = LocalizedStrings.getDeleteAccountScreen(state.language);
        MutableState password = ScreenBlocks.rememberText(c, "");
        MutableState confirmed = ScreenBlocks.rememberText(c, Boolean.FALSE);
        MutableState asking = ScreenBlocks.rememberText(c, Boolean.FALSE);
        // The form's own problem line, separate from the view model's error.
        MutableState problem = ScreenBlocks.rememberText(c, "");
        ScreenBlocks.card(-1384691241, null, null, c, () -> {
            // Heading and intro first, the notices as bullets, then the closing text.
            new FieldLabelContent(labels, 0).invoke(c, Integer.valueOf(0));
            new FieldLabelContent(labels, 1).invoke(c, Integer.valueOf(0));
            for (int i = 0; i < labels.notices.size(); i++) {
                c.startReplaceGroup(i + 5400);
                ScreenBlocks.text("• " + labels.notices.get(i), theme.captionStyle, colors.textSecondary, null, c);
                c.end(false);
            }
            new FieldLabelContent(labels, 3).invoke(c, Integer.valueOf(0));
        });
        // The password field uses the same field kind as the sign-in password.
        ScreenBlocks.field(-1384691242, (String) password.getValue(), ScreenBlocks.setter(password), labels.passwordLabel, 7, c);
        ScreenBlocks.row(fullWidth(), new SpacedArrangement(8.0F, null), c, () -> {
            // The confirmation is a checkbox whose state is remembered here.
            SwitchComposable.emit(WidgetSpec.CHECKBOX, Boolean.TRUE.equals(confirmed.getValue()), ScreenBlocks.setter(confirmed), null, true, c);
            ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, c, () -> ScreenBlocks.text(labels.confirmLabel, theme.captionStyle, colors.textPrimary, null, c));
        });
        // The problem line shows only when non-empty.
        String shown = (String) problem.getValue();
        ScreenBlocks.optional(-1384691243, !shown.isEmpty(), c, () -> ScreenBlocks.text(shown, theme.captionStyle, colors.error, null, c));
        // Busy covers both a running request and a sign-out.
        boolean busy = state.loading || state.loggingOut;
        ScreenBlocks.button(-1384691244, busy ? labels.busyLabel : labels.idleLabel, () -> {
            // The password is checked first, then the box; only when both pass is the message
            // cleared and the final dialog opened.
            if (StringsKt.isBlank((String) password.getValue())) {
                problem.setValue(labels.passwordRequired);
            } else if (!Boolean.TRUE.equals(confirmed.getValue())) {
                problem.setValue(labels.confirmRequired);
            } else {
                problem.setValue("");
                asking.setValue(Boolean.TRUE);
            }
            return kotlin.Unit.INSTANCE;
        }, !busy, true, fullWidth(), c);
        // The cancel button leaves the page and is disabled while busy.
        ScreenBlocks.button(-1384691245, labels.dialogCancel, onBack, !busy, false, null, c);
        // The final question shows only after the form checks passed.
        ScreenBlocks.optional(-1384691246, Boolean.TRUE.equals(asking.getValue()), c, () -> {
            kotlin.jvm.functions.Function0 dismiss = () -> {
                asking.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            ComposableFunction3 body = (dialogScope, inner, flags) -> {
                Composer d = (Composer) inner;
                ScreenBlocks.card(-1384691247, null, null, d, () -> {
                    ScreenBlocks.text(labels.dialogTitle, theme.titleStyle, colors.textPrimary, null, d);
                    ScreenBlocks.text(labels.dialogMessage, theme.bodyStyle, colors.textSecondary, null, d);
                    ScreenBlocks.row(fullWidth(), SpacedArrangement.End, d, () -> {
                        ScreenBlocks.button(-1384691248, labels.dialogCancel, dismiss, true, false, null, d);
                        ScreenBlocks.button(-1384691249, labels.dialogConfirm, () -> {
                            // The dialog is closed before the request, which reads the password
                            // typed at press time.
                            asking.setValue(Boolean.FALSE);
                            repository.deleteAccount((String) password.getValue());
                            return kotlin.Unit.INSTANCE;
                        }, true, true, null, d);
                    });
                });
                return kotlin.Unit.INSTANCE;
            };
            DialogKt.Dialog(dismiss, null, ComposableLambdas.composableLambda(-1384691250, body, c), c, 0);
        });
        c.end(false);
    }

    /**
     * The storage viewer: the app's files or cache folder (directory holds a DirectoryEntry,
     * chosen from the settings list; files by default) listed by FileListContent; a folder opens,
     * the header goes up one level.
     */
    static void StoragePage(NativeUiState state, AppScreenTexts texts, android.content.Context context, MutableState directory, Composer c) {
        // A replace group inside MainFrame's body.
        c.startReplaceGroup(-1384691260);
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        Object value = directory.getValue();
        // With no entry chosen, the files folder is both the root and the current folder.
        DirectoryEntry entry = value instanceof DirectoryEntry ? (DirectoryEntry) value : new DirectoryEntry(context.getFilesDir(), context.getFilesDir());
        ScreenBlocks.row(fullWidth(), new SpacedArrangement(8.0F, null), c, () -> {
            // The flag after enabled is false for the area already shown, so the other area's
            // button stands out.
            ScreenBlocks.button(-1384691261, texts.appData, new DirectoryProvider(context, directory, 0), true, !entry.root.equals(context.getFilesDir()), null, c);
            ScreenBlocks.button(-1384691262, texts.appCache, new DirectoryProvider(context, directory, 1), true, !entry.root.equals(context.getCacheDir()), null, c);
        });
        // listFiles gives null for an unreadable folder or a non-directory; the list then stays
        // empty.
        java.io.File[] children = entry.current.listFiles();
        java.util.ArrayList files = new java.util.ArrayList();
        if (children != null) {
            // Folders first, then names ignoring case; e.g. folder "A" with files "b.txt" and
            // "a.log" sorts to A, a.log, b.txt.
            java.util.Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            files.addAll(java.util.Arrays.asList(children));
        }
        // No parent at the chosen root or at the top of the file system, so the header never
        // climbs above the chosen area.
        DirectoryEntry parent = entry.current.equals(entry.root) || entry.current.getParentFile() == null ? null : new DirectoryEntry(entry.root, entry.current.getParentFile());
        b70 up = () -> {
            // Going up does nothing when there is no parent.
            if (parent != null) {
                directory.setValue(parent);
            }
            return kotlin.Unit.INSTANCE;
        };
        // Pressing a file does nothing; only folders open, keeping the same root.
        m70 open = file -> {
            if (((java.io.File) file).isDirectory()) {
                directory.setValue(new DirectoryEntry(entry.root, (java.io.File) file));
            }
            return kotlin.Unit.INSTANCE;
        };
        ScreenBlocks.card(-1384691263, null, null, c, () ->
                new FileListContent(entry, parent != null, up, files, texts.folderEmpty, "..", open).invoke(c, Integer.valueOf(0)));
        // The item count uses the same language check as the devices page.
        ScreenBlocks.text(files.size() + ("Home".equals(texts.homeTab) ? " items" : " 项"), theme.captionStyle, colors.textSecondary, null, c);
        c.end(false);
    }

    /** About: the app's version (PreviewContent), the website (ContactCard) and the legal documents (ItemCard, opened in place). */
    static void AboutPage(NativeUiState state, AppScreenTexts texts, android.content.Context context, Composer c) {
        // A replace group inside MainFrame's body.
        c.startReplaceGroup(-1384691270);
        boolean english = english(state);
        String version;
        try {
            // The installed version of this package; a lookup failure leaves it empty.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = "";
        }
        // A null version name also shows as empty.
        String shownVersion = version == null ? "" : version;
        ScreenBlocks.card(-1384691271, null, null, c, () ->
                new PreviewContent(0, texts.aboutSection, (english ? "Version " : "版本 ") + shownVersion).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0)));
        ContactCard(english ? "Website" : "官网", texts.website, "https://samplenet.example", c, 0);
        // Terms then privacy, each in its own group keyed by its type's ordinal.
        for (LegalDocumentType type : new LegalDocumentType[]{LegalDocumentType.Terms, LegalDocumentType.Privacy}) {
            c.startReplaceGroup(type.ordinal() + 5500);
            LegalDocument document = LocalizedStrings.getLegalDocument(type, state.language);
            // Each document's open flag is remembered inside its own group.
            MutableState open = ScreenBlocks.rememberText(c, Boolean.FALSE);
            // The link label switches to the close text while the document is shown.
            ItemCard(null, document, Boolean.TRUE.equals(open.getValue()) ? texts.closeLabel : (english ? "View" : "查看"), () -> {
                open.setValue(Boolean.valueOf(!Boolean.TRUE.equals(open.getValue())));
                return kotlin.Unit.INSTANCE;
            }, c, 0);
            // The document body shows under its card while open.
            ScreenBlocks.optional(-1384691272, Boolean.TRUE.equals(open.getValue()), c, () -> LegalDocumentBody(document, c));
            c.end(false);
        }
        c.end(false);
    }

    /**
     * The API request log (ApiLogStore, newest first; its entries are already redacted): each call's
     * method, path, outcome and time; a press shows its details.
     */
    static void ApiLogsPage(NativeUiState state, AppScreenTexts texts, android.content.Context context, Composer c) {
        // A replace group inside MainFrame's body.
        c.startReplaceGroup(-1384691280);
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        // Null until the first read finishes.
        MutableState entries = ScreenBlocks.rememberText(c, null);
        MutableState reload = ScreenBlocks.rememberText(c, Integer.valueOf(0));
        // The id of the expanded entry, or empty for none.
        MutableState expanded = ScreenBlocks.rememberText(c, "");
        kotlin.jvm.functions.Function1 load = effectScope -> {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            android.content.Context app = context.getApplicationContext();
            // The store is read on a new thread; the copy is reversed so the newest entry comes
            // first, then posted to the main thread.
            new Thread(() -> {
                java.util.List list = new java.util.ArrayList(new ApiLogStore(app).entries());
                java.util.Collections.reverse(list);
                handler.post(() -> entries.setValue(list));
            }, "api-logs").start();
            return null;
        };
        // Keyed by the reload counter, so each refresh press reads the store again.
        Effects.disposable(c, load, reload.getValue());
        ScreenBlocks.text(texts.apiLogsSubtitle, theme.captionStyle, colors.textSecondary, null, c);
        ScreenBlocks.text(texts.apiLogsRedacted, theme.captionStyle, colors.textSecondary, null, c);
        ScreenBlocks.button(-1384691281, texts.refreshLabel, () -> {
            reload.setValue(Integer.valueOf((Integer) reload.getValue() + 1));
            return kotlin.Unit.INSTANCE;
        }, true, false, null, c);
        Object loaded = entries.getValue();
        java.util.List list = loaded instanceof java.util.List ? (java.util.List) loaded : java.util.Collections.emptyList();
        // The empty text shows only after a read returned nothing.
        ScreenBlocks.optional(-1384691282, loaded != null && list.isEmpty(), c, () -> ScreenBlocks.text(texts.noApiLogs, theme.bodyStyle, colors.textSecondary, null, c));
        for (Object item : list) {
            ApiLogEntry entry = (ApiLogEntry) item;
            // Each entry's group is keyed by the hash of its id.
            c.startReplaceGroup(entry.id.hashCode());
            // Only the entry whose id matches expanded shows its details.
            boolean open = entry.id.equals(expanded.getValue());
            // A status of 400 or more counts as failed; a missing status keeps the success colour
            // for its "not recorded" chip.
            boolean failed = entry.httpStatus != null && entry.httpStatus.intValue() >= 400;
            ScreenBlocks.card(-1384691283, null, () -> {
                // Pressing the open entry collapses it; pressing another expands that one, so at
                // most one is open.
                expanded.setValue(open ? "" : entry.id);
                return kotlin.Unit.INSTANCE;
            }, c, () -> {
                ScreenBlocks.text(entry.method + " " + entry.path, theme.bodyStyle, colors.textPrimary, null, c);
                ScreenBlocks.row(fullWidth(), new SpacedArrangement(6.0F, null), c, () -> {
                    statusChip(entry.httpStatus != null ? String.valueOf(entry.httpStatus) : texts.notRecorded, failed ? colors.error : colors.success, c, 0);
                    statusChip(entry.durationMilliseconds + " ms", colors.textSecondary, c, 0);
                });
                ScreenBlocks.text(texts.timeText + " " + formatTime(entry.timestampMillis), theme.captionStyle, colors.textSecondary, null, c);
                ScreenBlocks.optional(-1384691284, open, c, () -> {
                    showLabeledValue(texts.resultLabel, entry.result, c, 0);
                    showLabeledValue(texts.messageLabel, entry.message, c, 0);
                    showLabeledValue(texts.errorCodeLabel, entry.errorCode, c, 0);
                    showLabeledValue(texts.requestHeaders, entry.requestHeaders, c, 0);
                    showLabeledValue(texts.requestLabel, entry.requestPayload, c, 0);
                    showLabeledValue(texts.responseHeaders, entry.responseHeaders, c, 0);
                    showLabeledValue(texts.responseLabel, entry.responsePayload, c, 0);
                });
            });
            c.end(false);
        }
        c.end(false);
    }

    /**
     * The update screen: check (UpdateChecker through the view model; PanelContent 0 is its label),
     * the offered version and notes (PanelContent 1), skip this version, download (the activity's
     * UpdateDownloader, checked against the announced SHA-256) and install (the activity verifies
     * package, version and signer, then hands the APK to the installer through its FileProvider).
     */
    static void UpdateSection(NativeUiState state, AccountRepository repository, AppScreenTexts texts, ComposableFunction4 downloadUpdate,
            ComposableFunction3 installApk, Composer c) {
        // A replace group inside MainFrame's body.
        c.startReplaceGroup(-1384691290);
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        boolean english = english(state);
        // -1 means no download is running; 0 to 100 is the running percentage.
        MutableState progress = ScreenBlocks.rememberText(c, Integer.valueOf(-1));
        // The absolute path of the downloaded file; empty until a download finishes.
        MutableState downloaded = ScreenBlocks.rememberText(c, "");
        MutableState message = ScreenBlocks.rememberText(c, "");
        // A new check clears the last message first.
        kotlin.jvm.functions.Function0 check = () -> {
            message.setValue("");
            repository.checkForUpdate(false, false);
            return kotlin.Unit.INSTANCE;
        };
        // The check button is disabled while a check runs.
        Buttons.button(check, fullWidth(), !state.checkingUpdate, CornerShapes.rounded(12.0F), null, null, null, null,
                CloseUtils.composableLambda(-1384691291, new PanelContent(state, 0), c), c, 0, 0);
        // The latest-version text shows only when no check runs and none is offered.
        ScreenBlocks.optional(-1384691292, !state.checkingUpdate && !state.updateAvailable, c, () -> ScreenBlocks.text(texts.latestVersion, theme.bodyStyle, colors.textSecondary, null, c));
        ScreenBlocks.optional(-1384691293, state.updateAvailable, c, () -> ScreenBlocks.card(-1384691294, null, null, c, () -> {
            // The forced flag adds a required note after the version.
            ScreenBlocks.text("v" + state.updateVersionName + (state.updateForceUpdate ? (english ? " (required)" : "（必须更新）") : ""), theme.titleStyle, colors.textPrimary, null, c);
            CloseUtils.composableLambda(-1384691295, new PanelContent(state, 1), c).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0));
            // A missing URL or hash becomes an empty string.
            UpdatePackageVerification update = new UpdatePackageVerification(state.updateVersionCode,
                    state.updateDownloadUrl != null ? state.updateDownloadUrl : "", state.updatePackageSha256 != null ? state.updatePackageSha256 : "");
            int percent = (Integer) progress.getValue();
            String path = (String) downloaded.getValue();
            // Install when a file is ready, the percentage while downloading (37 gives
            // "Downloading 37%"), else download.
            String action = !path.isEmpty() ? (english ? "Install" : "安装") : percent >= 0 ? (english ? "Downloading " : "下载中 ") + percent + "%"
                    : (english ? "Download" : "下载更新");
            // Enabled only while no download runs and a URL exists.
            ScreenBlocks.button(-1384691296, action, () -> {
                // No file yet: this press starts the download.
                if (path.isEmpty()) {
                    message.setValue("");
                    // Progress 0 disables the button at once, before the first report.
                    progress.setValue(Integer.valueOf(0));
                    kotlin.jvm.functions.Function1 onProgress = ScreenBlocks.setter(progress);
                    // Finishing resets progress to -1 and stores the file's absolute path, which
                    // turns the button into install.
                    kotlin.jvm.functions.Function1 onDone = file -> {
                        progress.setValue(Integer.valueOf(-1));
                        downloaded.setValue(file instanceof java.io.File ? ((java.io.File) file).getAbsolutePath() : String.valueOf(file));
                        return kotlin.Unit.INSTANCE;
                    };
                    // A failure resets progress and shows a message; a Throwable is turned into
                    // the user message.
                    kotlin.jvm.functions.Function1 onFailed = failure -> {
                        progress.setValue(Integer.valueOf(-1));
                        message.setValue(failure instanceof Throwable ? ErrorMessages.userMessage((Throwable) failure, english ? "Update download failed" : "更新下载失败", null, 12)
                                : String.valueOf(failure));
                        return kotlin.Unit.INSTANCE;
                    };
                    downloadUpdate.invoke(update, onProgress, onDone, onFailed);
                } else {
                    // With a file ready, the press hands the path and the update to the installer;
                    // its message goes to the same line.
                    installApk.invoke(path, update, ScreenBlocks.setter(message));
                }
                return kotlin.Unit.INSTANCE;
            }, percent < 0 && !update.url.isEmpty(), true, fullWidth(), c);
            // Skip is offered only for an optional update with no download running or done.
            ScreenBlocks.optional(-1384691297, !state.updateForceUpdate && path.isEmpty() && percent < 0, c, () ->
                    ScreenBlocks.button(-1384691298, english ? "Skip this version" : "跳过此版本", () -> {
                        repository.skipUpdate();
                        return kotlin.Unit.INSTANCE;
                    }, true, false, null, c));
            String shown = (String) message.getValue();
            // The message line shows only when non-empty, in the error colour.
            ScreenBlocks.optional(-1384691299, !shown.isEmpty(), c, () -> ScreenBlocks.text(shown, theme.captionStyle, colors.error, null, c));
        }));
        c.end(false);
    }

    /**
     * The account block of the "me" page: membership, balance and invite code; the account's
     * screens (orders, devices, support, logs, storage, about, delete account: onNavigate gets the
     * Screen) and the copy of the invite code (onCopy). title heads it; enabled is false while
     * signing out. onOpenUrl, onRefresh, onLogout, onCheckUpdate, onSubmitTicket and onDevices
     * complete NavDestinationContent's signature (its restart lambda); this block does not use them.
     */
    public static void SummaryCard(NativeUiState state, String title, boolean enabled, Action onNavigate, Action onOpenUrl, Callback onCopy, Action onRefresh,
            Callback onLogout, Action onCheckUpdate, Callback onSubmitTicket, Callback onDevices, Composer composer, int changed) {
        // Reruns through NavDestinationContent with every argument.
        composer = composer.startRestartGroup(-1384691300);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Composer c = composer;
            AppScreenTexts texts = LocalizedStrings.getAppScreenTexts(state.language);
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            boolean english = english(state);
            UserInfo user = state.user;
            // Membership is checked at the current epoch second.
            boolean member = user != null && user.membershipActiveAt(System.currentTimeMillis() / 1000L);
            ScreenBlocks.card(-1384691301, null, null, c, () -> {
                ScreenBlocks.row(fullWidth(), SpacedArrangement.SpaceBetween, c, () -> {
                    ScreenBlocks.text(title, theme.titleStyle, colors.textPrimary, null, c);
                    statusChip(member ? texts.activeLabel : texts.notActiveLabel, member ? colors.success : colors.textSecondary, c, 0);
                });
                // The plan row appears only for a non-empty plan name.
                ScreenBlocks.optional(-1384691302, user != null && !user.planName.isEmpty(), c, () -> showKeyValueRow(texts.servicePeriod, user.planName, c, 0));
                // expiredAt is in epoch seconds.
                ScreenBlocks.optional(-1384691303, user != null && user.expiredAt > 0L, c, () -> showKeyValueRow(texts.expiresLabel, formatTime(user.expiredAt * 1000L), c, 0));
                // A missing user shows a balance of ¥0.00.
                showKeyValueRow(english ? "Balance" : "余额", formatYuan(user != null ? user.balance : 0.0), c, 0);
                // A missing or blank invite code shows the no-code text, which onCopy still
                // receives the press for.
                String invite = user != null && user.copyText != null && !StringsKt.isBlank(user.copyText) ? user.copyText : texts.noInviteCode;
                ScreenBlocks.row(fullWidth(), new SpacedArrangement(8.0F, null), c, () -> {
                    ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, c, () -> showKeyValueRow(texts.inviteCode, invite, c, 0));
                    ScreenBlocks.button(-1384691304, texts.copyLabel, onCopy, enabled, false, null, c);
                });
            });
            // Pairs of label and target screen, in the order they are listed.
            Object[][] links = {
                {english ? "My orders" : "我的订单", Screen.Orders},
                {texts.deviceManagementTitle, Screen.Devices},
                {texts.supportTickets, Screen.Support},
                {texts.apiLogs, Screen.ApiLogs},
                {texts.appData, Screen.Storage},
                {texts.aboutSection, Screen.About},
                {LocalizedStrings.getDeleteAccountScreen(state.language).title, Screen.DeleteAccount}};
            for (Object[] link : links) {
                // Each link's group is keyed by its screen's ordinal.
                c.startReplaceGroup(((Screen) link[1]).ordinal() + 5600);
                InfoRow(texts, (String) link[0], () -> {
                    // The link's screen goes to onNavigate.
                    onNavigate.invoke(link[1]);
                    return kotlin.Unit.INSTANCE;
                }, c, 0);
                c.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new NavDestinationContent(state, title, enabled, onNavigate, onOpenUrl, onCopy, onRefresh, onLogout, onCheckUpdate, onSubmitTicket, onDevices, changed);
        }
    }

    /**
     * The main frame's screens drawn here (the frame's other screens are its own): returns false
     * for a screen this does not draw. screen is the frame's current-screen state.
     */
    static boolean MorePages(Screen current, NativeUiState state, AccountRepository repository, AppScreenTexts texts, android.content.Context context,
            MutableState screen, MutableState directory, ComposableFunction4 downloadUpdate, ComposableFunction3 installApk, Composer c) {
        // Ticket screens go back to Support, Orders to Shop, and every other screen here to
        // Settings.
        Callback back = () -> {
            screen.setValue(current == Screen.TicketDetail || current == Screen.SubmitTicket ? Screen.Support
                    : current == Screen.Orders ? Screen.Shop : Screen.Settings);
            return kotlin.Unit.INSTANCE;
        };
        // No modifier is passed down; each page falls back to full width.
        UiModifier modifier = null;
        switch (current) {
            case Shop:
                OrderStatusCard(modifier, state, repository, () -> {
                    screen.setValue(Screen.Orders);
                    return kotlin.Unit.INSTANCE;
                }, c, 0);
                return true;
            case Orders:
                OrderListContent(modifier, state, repository, back, c, 0);
                return true;
            case TicketDetail:
                TicketDetail(modifier, state, repository, back, c, 0);
                return true;
            case SubmitTicket:
                TicketDetailScreen(modifier, state, repository, back, c, 0);
                return true;
            case Devices:
                DevicesPage(state, repository, texts, c);
                return true;
            case DeleteAccount:
                DeleteAccountPage(state, repository, back, c);
                return true;
            case Storage:
                StoragePage(state, texts, context, directory, c);
                return true;
            case About:
                AboutPage(state, texts, context, c);
                return true;
            case ApiLogs:
                ApiLogsPage(state, texts, context, c);
                return true;
            case Update:
                UpdateSection(state, repository, texts, downloadUpdate, installApk, c);
                return true;
            default:
                // False lets MainFrame draw its fallback card.
                return false;
        }
    }

    /**
     * The plans page: the plans to choose from and what membership brings; "buy" opens the
     * checkout (CheckoutContent in a sheet), which stays open while an order waits for payment.
     * onOrders opens the order list.
     */
    public static void OrderStatusCard(UiModifier modifier, NativeUiState state, AccountRepository repository, Callback onOrders, Composer composer, int changed) {
        // Reruns through StepLambda variant 4 with the same arguments.
        composer = composer.startRestartGroup(-1870008849);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Composer c = composer;
            AppScreenTexts texts = LocalizedStrings.getAppScreenTexts(state.language);
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            boolean english = english(state);
            // Whether the buyer opened the checkout from this page.
            MutableState checkoutOpen = ScreenBlocks.rememberText(c, Boolean.FALSE);
            java.util.List products = state.products;
            ScreenBlocks.column(modifier != null ? ModifierExtensionsKt.fillMaxWidth(modifier, 1.0F) : fullWidth(), 12.0F, Alignments.START, c, () -> {
                // Spinner while products load.
                ScreenBlocks.optional(-1870008850, state.loadingProducts, c, () -> CircularProgressKt.indicator(null, colors.accent, 3.0F, colors.track, 0, 0.0F, c, 0, 0));
                // The empty text shows only when no load runs.
                ScreenBlocks.optional(-1870008851, (products == null || products.isEmpty()) && !state.loadingProducts, c, () ->
                        ScreenBlocks.text(texts.noPlans, theme.bodyStyle, colors.textSecondary, null, c));
                if (products != null) {
                    for (Object item : products) {
                        ProductItem product = (ProductItem) item;
                        // Each product's group is keyed by its id plus a fixed offset.
                        c.startReplaceGroup(product.productId + 3400);
                        // Compared as ints; a null selection selects nothing.
                        boolean selected = state.selectedProductId != null && state.selectedProductId.intValue() == product.productId;
                        // The selected product gets a 2-wide accent border on a 14 radius.
                        ScreenBlocks.card(-1870008852, selected ? ProgressIndicator.border(ScreenBlocks.companion(), 2.0F, colors.accent, CornerShapes.rounded(14.0F)) : null, () -> {
                            // A press selects the product in the view model; the border follows on
                            // the next redraw.
                            repository.selectProduct(product.productId);
                            return kotlin.Unit.INSTANCE;
                        }, c, () -> {
                            ScreenBlocks.row(fullWidth(), SpacedArrangement.SpaceBetween, c, () -> {
                                ScreenBlocks.text(product.name, theme.titleStyle, selected ? colors.accent : colors.textPrimary, null, c);
                                ScreenBlocks.text(formatYuan(product.price), theme.titleStyle, colors.textPrimary, null, c);
                            });
                            ScreenBlocks.optional(-1870008853, product.remark != null && !StringsKt.isBlank(product.remark), c, () ->
                                    ScreenBlocks.text(product.remark, theme.captionStyle, colors.textSecondary, null, c));
                        });
                        c.end(false);
                    }
                }
                ScreenBlocks.button(-1870008854, texts.buyNow, () -> {
                    // The error is cleared before the sheet opens, so an old error does not show
                    // in it.
                    repository.clearError();
                    checkoutOpen.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }, state.selectedProduct() != null && !state.loading, true, fullWidth(), c);
                ScreenBlocks.button(-1870008855, english ? "My orders" : "我的订单", onOrders, true, false, null, c);
                ScreenBlocks.card(-1870008856, null, null, c, () -> {
                    ScreenBlocks.text(texts.benefits, theme.titleStyle, c);
                    showLabeledRow(null, "", texts.unlimitedTrafficDetail, texts.unlimitedTraffic, c, 0, 0);
                    showLabeledRow(null, "", texts.adaptiveEncryptionDetail, texts.adaptiveEncryption, c, 0, 0);
                    showLabeledRow(null, "", texts.serviceSupportDetail, texts.serviceSupport, c, 0, 0);
                });
            });
            Order order = state.createdOrder;
            // The sheet also shows while a created order is pending, even after checkoutOpen was
            // reset, so leaving and returning keeps the checkout.
            boolean open = Boolean.TRUE.equals(checkoutOpen.getValue()) || (order != null && order.isPending());
            ScreenBlocks.optional(-1870008857, open, c, () -> CheckoutSheet(state, repository, checkoutOpen, c));
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new StepLambda(modifier, state, repository, onOrders, changed, 4);
        }
    }

    /**
     * The checkout sheet: CheckoutContent with the selected plan, the coupon (verified while it is
     * typed, CreateOrderAction mode 1), the balance, the payment methods and the amounts; "buy now"
     * creates the order (mode 0), which is then polled; its payment link opens in the payment app
     * (StartupCoroutine case 3, also right after the order is created) and shows as a QR code.
     */
    static void CheckoutSheet(NativeUiState state, AccountRepository repository, MutableState open, Composer c) {
        // A replace group, shown only while OrderStatusCard decides the sheet is open.
        c.startReplaceGroup(-1870008860);
        android.content.Context context = (android.content.Context) c.consume(CompositionLocals.localContext);
        // The coupon text and the balance switch are remembered while the sheet stays in the
        // composition.
        MutableState couponCode = ScreenBlocks.rememberText(c, "");
        MutableState useBalance = ScreenBlocks.rememberText(c, Boolean.FALSE);
        ProductItem plan = state.selectedProduct();
        Order order = state.createdOrder;
        UserInfo user = state.user;
        // A missing user has a balance of 0.
        double balance = user != null ? user.balance : 0.0;
        String code = (String) couponCode.getValue();
        // The balance applies only when switched on and positive.
        boolean balanceOn = Boolean.TRUE.equals(useBalance.getValue()) && balance > 0.0;
        Coupon quote = state.couponPreview;
        // A preview counts only if valid, not loading, and made for the code now typed (trimmed,
        // ignoring case); an empty field matches a preview made without a code.
        boolean quoted = quote != null && quote.valid && !state.couponPreviewLoading
                && (code.trim().isEmpty() ? quote.code.isEmpty() : quote.code.equalsIgnoreCase(code.trim()));
        double price = plan != null ? plan.price : 0.0;
        // Once an order exists, its amounts replace every local figure.
        double couponDiscount = order != null ? order.discountAmount : quoted ? quote.discountAmount : 0.0;
        // Without an order or preview the deduction is the lesser of the balance and what remains;
        // e.g. price 30, discount 5, balance 10 gives 10.
        double balanceDeduction = order != null ? order.balanceAmount
                : quoted && balanceOn ? quote.balanceAmount : balanceOn ? Math.min(balance, Math.max(0.0, price - couponDiscount)) : 0.0;
        // Continuing that example: 30 - 5 - 10 gives 15; the result never goes below 0.
        double finalAmount = order != null ? order.payAmount : quoted ? quote.payAmount : Math.max(0.0, price - couponDiscount - balanceDeduction);
        // After the order is created, its payment app opens once (StartupCoroutine case 3).
        Effects.launched(c, new StartupCoroutine(order, state, context, null, 3), order != null ? order.id : null);
        // Each edit of the coupon asks the view model for a new preview.
        Action onCouponChange = value -> {
            couponCode.setValue(value);
            repository.previewCoupon((String) value, Boolean.TRUE.equals(useBalance.getValue()));
            return kotlin.Unit.INSTANCE;
        };
        Action onUseBalance = value -> {
            useBalance.setValue(value);
            // A switch change asks for a preview only when a code is typed or the balance turns
            // on; turning it off with no code drops back to the local sum.
            if (!((String) couponCode.getValue()).trim().isEmpty() || Boolean.TRUE.equals(value)) {
                repository.previewCoupon((String) couponCode.getValue(), Boolean.TRUE.equals(value));
            }
            return kotlin.Unit.INSTANCE;
        };
        Action onPaymentSelected = method -> {
            // Payment selection is held by the view model, not here.
            repository.selectPaymentMethod(((PaymentMethod) method).id);
            return kotlin.Unit.INSTANCE;
        };
        Action onContinue = value -> {
            // Continue opens the order's payment link, as on the orders page.
            openPayment(context, state, (Order) value);
            return kotlin.Unit.INSTANCE;
        };
        Callback onSubmit = () -> {
            // The balance flag is sent only with a positive balance.
            repository.createOrder((String) couponCode.getValue(), Boolean.TRUE.equals(useBalance.getValue()) && balance > 0.0);
            return kotlin.Unit.INSTANCE;
        };
        Callback onRefresh = () -> {
            repository.refreshOrder();
            return kotlin.Unit.INSTANCE;
        };
        Callback onCancel = () -> {
            repository.cancelOrder();
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0 dismiss = () -> {
            // Closing hides the sheet; a missing or finished order is cleared, a pending one
            // stays, so OrderStatusCard opens the sheet again.
            open.setValue(Boolean.FALSE);
            Order shown = state.createdOrder;
            if (shown == null || !shown.isPending()) {
                repository.clearOrder();
            }
            return kotlin.Unit.INSTANCE;
        };
        // The checkout content gets every computed amount and handler.
        CheckoutContent checkout = new CheckoutContent(order, state, plan, onSubmit, price, couponDiscount, quoted && couponDiscount > 0.0, balance > 0.0,
                onUseBalance, balanceOn, balanceDeduction, code, onCouponChange, balance, onPaymentSelected, onContinue, onRefresh, onCancel,
                finalAmount, 0.0);
        ComposableFunction3 body = (sheetScope, inner, flags) -> {
            Composer d = (Composer) inner;
            checkout.invoke(sheetScope, d, Integer.valueOf(0));
            // The state is read at draw time, so the QR code appears as soon as a pending order
            // exists.
            Order shown = state.createdOrder;
            ScreenBlocks.optional(-1870008861, shown != null && shown.isPending(), d, () -> PaymentQrCode(shown, d));
            return kotlin.Unit.INSTANCE;
        };
        // Dismissing the sheet runs the same close logic.
        DialogKt.ModalBottomSheet(dismiss, null, null, ComposableLambdas.composableLambda(-1870008862, body, c), c, 0);
        c.end(false);
    }

    // ---- System settings page, the forward proxy list's rows and
    // editor, and the announcements, over the first commit's pieces (ScreenContent2/3,
    // ProxyConfigScreen, ActionInvoker2, ComposeLambda, ComposableLambda).

    /** Time left of the signed-in membership in ms (the server's expiry is in epoch seconds); 0 without one. */
    static long membershipRemaining(NativeUiState state) {
        UserInfo user = state.user;
        // No user, an inactive membership or no expiry give 0.
        if (user == null || !user.membershipActive || user.expiredAt <= 0L) {
            return 0L;
        }
        // Example: expiredAt 2000 s with the clock at 1 500 000 ms leaves 500 000 ms; a passed
        // expiry gives 0.
        return Math.max(0L, user.expiredAt * 1000L - System.currentTimeMillis());
    }

    /** The node latencies as the node list reads them: node id to whole ms (the view model keeps Longs). */
    static java.util.Map latenciesOf(NativeUiState state) {
        // Insertion order is kept from the state's map.
        java.util.LinkedHashMap<Object, Integer> latencies = new java.util.LinkedHashMap<>();
        if (state.nodeLatencies != null) {
            for (Object entry : state.nodeLatencies.entrySet()) {
                java.util.Map.Entry item = (java.util.Map.Entry) entry;
                // Values that are not numbers are left out; intValue keeps only the low 32 bits of
                // a Long.
                if (item.getValue() instanceof Number) {
                    latencies.put(item.getKey(), Integer.valueOf(((Number) item.getValue()).intValue()));
                }
            }
        }
        return latencies;
    }

    /** The node in use: the selected one, else the view model's recommendation. */
    static Node currentNode(NativeUiState state, AccountRepository repository) {
        // The first node whose id equals the selection is returned.
        if (state.nodes != null) {
            for (Object item : state.nodes) {
                if (item instanceof Node && ((Node) item).id.equals(state.selectedNodeId)) {
                    return (Node) item;
                }
            }
        }
        // No nodes gives null; otherwise the view model's recommendation stands in when nothing is
        // selected.
        return state.nodes == null || state.nodes.isEmpty() ? null : repository.recommendedNode();
    }

    /** A remembered coroutine scope (rememberCoroutineScope), cancelled when its call site leaves the composition. */
    static kotlinx.coroutines.CoroutineScope rememberScope(Composer c) {
        // The scope is made once and remembered at this call site; later passes return the same
        // instance.
        Object held = c.rememberedValue();
        if (held == ComposerEmpty.EMPTY) {
            held = Effects.rememberedScope(c);
            c.updateRememberedValue(held);
        }
        return (kotlinx.coroutines.CoroutineScope) held;
    }

    /**
     * The announcements on home: a row to the announcements page, and once per session a dialog
     * with the ones not dismissed; "don't show again" keeps them dismissed (DispatchTask kind 5).
     */
    static void AnnouncementsNotice(NativeUiState state, AccountRepository repository, MutableState screen, Composer c) {
        // English only for that constant, as elsewhere.
        boolean english = state.language == Language.English;
        // The announcements still eligible for the dialog.
        java.util.ArrayList visible = state.visibleAnnouncements();
        // True each time this block enters the composition, which is what limits the dialog to
        // once per visit.
        MutableState shown = ScreenBlocks.rememberText(c, Boolean.TRUE);
        MutableState dontShowAgain = ScreenBlocks.rememberText(c, Boolean.FALSE);
        // The list the dialog showed, handed to the dismissal.
        MutableState listed = ScreenBlocks.rememberText(c, visible);
        // Updated only when the visible list changes by equals, so the dismissal acts on what the
        // dialog showed.
        if (!visible.equals(listed.getValue())) {
            listed.setValue(visible);
        }
        // The row counts all announcements, not only the visible ones.
        int count = state.announcements != null ? state.announcements.size() : 0;
        // Defaults 112 (16+32+64): theme colours and no trailing block, with the first visible
        // title as subtitle and a handler that opens the page.
        ScreenBlocks.optional(3130, count > 0, c, () -> SettingsRow(null, (english ? "Announcements" : "公告") + " (" + count + ")",
                visible.isEmpty() ? null : ((Announcement) visible.get(0)).title, true, 0L, 0L, null, () -> {
                    screen.setValue(Screen.Announcements);
                    return kotlin.Unit.INSTANCE;
                }, c, 0, 112));
        // The dialog shows only while something is visible and it was not closed this visit.
        ScreenBlocks.optional(3131, !visible.isEmpty() && Boolean.TRUE.equals(shown.getValue()), c, () -> {
            Callback close = () -> {
                // Closing runs DispatchTask kind 5 with the flag, the listed announcements and the
                // shown state.
                new DispatchTask(repository, dontShowAgain, listed, shown, 5).invoke();
                return kotlin.Unit.INSTANCE;
            };
            ComposableFunction3 body = (dialogScope, inner, flags) -> {
                Composer d = (Composer) inner;
                AppColors colors = AppColors.current();
                AppTheme theme = AppTheme.of(colors.dark);
                ScreenBlocks.card(3132, null, null, d, () -> {
                    ScreenBlocks.text(english ? "Announcements" : "公告", theme.titleStyle, d);
                    for (int i = 0; i < visible.size(); i++) {
                        Announcement item = (Announcement) visible.get(i);
                        // Each announcement's group is keyed by its id plus a fixed offset.
                        d.startReplaceGroup(item.id + 3140);
                        // Levels "warning" and "error" draw their titles in the error colour.
                        ScreenBlocks.text(item.title, theme.bodyStyle, "warning".equals(item.level) || "error".equals(item.level) ? colors.error : colors.textPrimary,
                                null, d);
                        ScreenBlocks.text(item.content, theme.captionStyle, d);
                        d.end(false);
                    }
                    boolean checked = Boolean.TRUE.equals(dontShowAgain.getValue());
                    kotlin.jvm.functions.Function0 toggle = () -> {
                        dontShowAgain.setValue(Boolean.valueOf(!Boolean.TRUE.equals(dontShowAgain.getValue())));
                        return kotlin.Unit.INSTANCE;
                    };
                    // The whole row toggles the flag; the checkbox inside also sets it directly.
                    ScreenBlocks.row(StateHolder.clickable(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), true, null, toggle, 0),
                            new SpacedArrangement(8.0F, null), d, () -> {
                                SwitchComposable.emit(WidgetSpec.CHECKBOX, checked, (kotlin.jvm.functions.Function1) value -> {
                                    dontShowAgain.setValue(value);
                                    return kotlin.Unit.INSTANCE;
                                }, null, true, d);
                                ScreenBlocks.text(english ? "Don't show these again" : "不再显示这些公告", theme.bodyStyle, d);
                            });
                    ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), SpacedArrangement.End, d, () ->
                            Buttons.button(close, null, true, CornerShapes.rounded(12.0F), null, null, new ComposableLambda(19), d, 0, 0));
                });
                return kotlin.Unit.INSTANCE;
            };
            // Dismissing from outside runs the same close as the button.
            DialogKt.Dialog(close, null, ComposableLambdas.composableLambda(3133, body, c), c, 0);
        });
    }

    /** The announcements page: every announcement, newest first, with its time. */
    static void AnnouncementsPage(NativeUiState state, AccountRepository repository, AppScreenTexts texts, Composer c) {
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        boolean english = state.language == Language.English;
        // The load starts once per token; the announcements are refreshed with the force flag.
        Effects.launched(c, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            repository.runTask(english ? "Loading announcements failed" : "公告刷新失败", (AccountRepository.Work) () -> {
                repository.loadAnnouncementsSafely(true);
                return null;
            });
            return kotlin.Unit.INSTANCE;
        }, state.token);
        // A missing list reads as empty.
        java.util.List items = state.announcements != null ? state.announcements : java.util.Collections.emptyList();
        // Spinner while loading; the empty text only after loading ends.
        ScreenBlocks.optional(3150, state.loadingAnnouncements, c, () -> CircularProgressKt.indicator(null, colors.accent, 3.0F, colors.track, 0, 0.0F, c, 0, 0));
        ScreenBlocks.optional(3151, items.isEmpty() && !state.loadingAnnouncements, c, () ->
                ScreenBlocks.text(english ? "No announcements" : "暂无公告", theme.bodyStyle, colors.textSecondary, null, c));
        for (Object item : items) {
            Announcement announcement = (Announcement) item;
            // Each announcement's group is keyed by its id plus an offset.
            c.startReplaceGroup(announcement.id + 3160);
            ScreenBlocks.card(3152, null, null, c, () -> {
                // Pinned announcements start with a pin mark.
                ScreenBlocks.text((announcement.pinned ? "📌 " : "") + announcement.title, theme.titleStyle, c);
                // A time shows only when positive; it is in epoch seconds.
                ScreenBlocks.optional(3153, announcement.createdAt > 0L, c, () ->
                        ScreenBlocks.text(formatTime(announcement.createdAt * 1000L), theme.captionStyle, colors.muted, null, c));
                ScreenBlocks.text(announcement.content, theme.bodyStyle, c);
            });
            c.end(false);
        }
    }

    /** A settings section: its title over a card holding the section's rows (a first-commit content block). */
    static void SettingsSectionCard(int key, String title, Composer c, Runnable rows) {
        // The caller's key opens the group so each section keeps its own.
        c.startReplaceGroup(key);
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        // The title sits above the card, padded by 4 and 0.
        ScreenBlocks.text(title, theme.labelStyle, colors.textSecondary, CoroutineScopes.padding(ScreenBlocks.companion(), 4.0F, 0.0F), c);
        Modifier card = ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), colors.surface, CornerShapes.rounded(16.0F));
        // The rows run inside the rounded card column with no spacing between them.
        ScreenBlocks.column(card, 0.0F, Alignments.START, c, rows);
        c.end(false);
    }

    /**
     * The system settings page. VPN: Smart/Global, auto-connect on boot, live speed in the
     * notification, app split, forward proxy, routing rules (ScreenContent2 kind 0). General:
     * language and dark mode. Advanced, once shown: the rules switch, traffic capture, the forward
     * proxy in use, API logs, refresh, app data and cache (ScreenContent3), and "hide advanced".
     * About: update check, terms, privacy (ScreenContent2 kind 1) and the website. storageDir is
     * where the app data/cache rows put the folder to show; the storage page opens when it is set.
     */
    static void SystemSettingsContent(NativeUiState state, AccountRepository repository, AppScreenTexts texts, android.content.Context context,
            MutableState screen, Action openUrl, MutableState storageDir, Composer c) {
        // Not a restart group; drawn inside MainFrame's body.
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        // The folder the storage rows last chose, or null.
        Object folder = storageDir.getValue();
        MutableState lastFolder = ScreenBlocks.rememberText(c, folder);
        // When the folder changes to a non-null value, the page switches to Storage; the
        // remembered copy makes this happen once per change.
        if (folder != lastFolder.getValue()) {
            lastFolder.setValue(folder);
            if (folder != null) {
                screen.setValue(Screen.Storage);
            }
        }
        Callback toAppSplit = () -> {
            screen.setValue(Screen.AppSplit);
            return kotlin.Unit.INSTANCE;
        };
        Callback toForwardProxies = () -> {
            screen.setValue(Screen.ForwardProxies);
            return kotlin.Unit.INSTANCE;
        };
        Callback toRules = () -> {
            screen.setValue(Screen.Rules);
            return kotlin.Unit.INSTANCE;
        };
        // The VPN rows come from ScreenContent2 with the three navigation handlers.
        SettingsSectionCard(3201, texts.vpnSection, c, () ->
                new ScreenContent2(texts, state, repository, toAppSplit, toForwardProxies, toRules).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0)));
        SettingsSectionCard(3202, texts.generalSection, c, () -> {
            // Defaults 120 (8+16+32+64): enabled, theme colours, no trailing block; the language
            // name as subtitle.
            SettingsRow(null, texts.languageLabel, ScreenBlocks.languageName(state.language), true, 0L, 0L, null, () -> {
                screen.setValue(Screen.LanguageSettings);
                return kotlin.Unit.INSTANCE;
            }, c, 0, 120);
            RowDivider(0, c);
            // Defaults 188 (4+8+16+32+128): no subtitle, enabled, theme colours, no handler; the
            // switch is the trailing block.
            SettingsRow(null, texts.darkMode, null, true, 0L, 0L, ComposableLambdas.composableLambda(3203,
                    new SettingsToggleContent(state, repository, 2), c), null, c, 0, 188);
        });
        SettingsSectionCard(3204, texts.advancedSection, c, () -> {
            // The advanced section switches between two layouts inside its own replace group.
            c.startReplaceGroup(3205);
            if (state.advancedFeaturesVisible) {
                ProxyConfig chain = state.chainProxy;
                // An enabled chain proxy shows as host:port; otherwise the off text.
                String detail = chain != null && chain.enabled ? chain.host + ":" + chain.port : texts.toggleOffLabel;
                Callback toApiLogs = () -> {
                    screen.setValue(Screen.ApiLogs);
                    return kotlin.Unit.INSTANCE;
                };
                new ScreenContent3(texts, detail, toForwardProxies, toApiLogs, repository, context, state, storageDir).invoke(ScopeInstance.INSTANCE, c,
                        Integer.valueOf(0));
                RowDivider(0, c);
                // Defaults 124: also no subtitle; the press hides the advanced rows.
                SettingsRow(null, texts.disableAdvanced, null, true, 0L, 0L, null, () -> {
                    repository.setAdvancedFeaturesVisible(false);
                    return kotlin.Unit.INSTANCE;
                }, c, 0, 124);
            } else {
                // Defaults 120 with a subtitle listing what the section holds; the press shows it.
                SettingsRow(null, texts.advancedSection, state.language == Language.English ? "Rules switch, traffic capture, API logs, app data"
                        : "规则开关、流量接管、接口日志、应用数据", true, 0L, 0L, null, () -> {
                            repository.setAdvancedFeaturesVisible(true);
                            return kotlin.Unit.INSTANCE;
                        }, c, 0, 120);
            }
            c.end(false);
        });
        // The legal document shown below the sections, or null.
        MutableState legal = ScreenBlocks.rememberText(c, null);
        Callback showTerms = () -> {
            // Pressing the shown document again hides it; pressing the other one replaces it.
            legal.setValue(legal.getValue() == LegalDocumentType.Terms ? null : LegalDocumentType.Terms);
            return kotlin.Unit.INSTANCE;
        };
        Callback showPrivacy = () -> {
            legal.setValue(legal.getValue() == LegalDocumentType.Privacy ? null : LegalDocumentType.Privacy);
            return kotlin.Unit.INSTANCE;
        };
        Callback checkUpdate = () -> {
            screen.setValue(Screen.Update);
            return kotlin.Unit.INSTANCE;
        };
        SettingsSectionCard(3206, texts.aboutSection, c, () -> {
            // The installed version for the about rows.
            VersionInfo version = PackageUtils.getVersionInfo(context);
            new ScreenContent2(state, texts, version, repository, showTerms, showPrivacy).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0));
            // A version the check found: its row opens the update page (download, install).
            ScreenBlocks.optional(3209, state.updateAvailable, c, () -> {
                RowDivider(0, c);
                // Defaults 96 (32+64): the accent title colour passed here is kept; the row opens
                // the update page.
                SettingsRow(null, texts.checkUpdate, "v" + state.updateVersionName, true, colors.accent, 0L, null, checkUpdate, c, 0, 96);
            });
        });
        Object shownDocument = legal.getValue();
        // The chosen document shows under all sections.
        ScreenBlocks.optional(3207, shownDocument instanceof LegalDocumentType, c, () ->
                LegalDocumentBody(LocalizedStrings.getLegalDocument((LegalDocumentType) shownDocument, state.language), c));
        // The website card opens the address through the activity's openUrl.
        ScreenBlocks.card(3208, null, () -> {
            openUrl.invoke("https://samplenet.example");
            return kotlin.Unit.INSTANCE;
        }, c, () -> ScreenBlocks.text(texts.website, theme.captionStyle, c));
    }

    /** One saved forward proxy: its name and address, "in use" when it is the chain proxy; use, edit, delete. */
    static void ForwardProxyRow(Socks5ProxyItem proxy, ProxyConfig chain, AccountRepository repository, boolean english, MutableState editing,
            MutableState editorOpen, MutableState deleting, Composer c) {
        // Not a restart group; drawn inside the proxy page's loop.
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        // In use only when the chain proxy is enabled and matches this proxy.
        boolean inUse = chain != null && chain.enabled && proxy.matchesChainProxy(chain);
        // A proxy marked as having a password that came back blank cannot be activated; its Use
        // button is disabled.
        boolean unreadable = proxy.hasPassword && StringsKt.isBlank(proxy.password);
        ScreenBlocks.card(3311, null, null, c, () -> {
            ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                ScreenBlocks.column(new WeightModifier(1.0F, true), 2.0F, Alignments.START, c, () -> {
                    ScreenBlocks.text(proxy.displayName(), theme.bodyStyle, inUse ? colors.accent : colors.textPrimary, null, c);
                    ScreenBlocks.text(proxy.host + ":" + proxy.port + (StringsKt.isBlank(proxy.username) ? "" : " · " + proxy.username), theme.captionStyle, c);
                    ScreenBlocks.optional(3312, proxy.remark != null && !StringsKt.isBlank(proxy.remark), c, () ->
                            ScreenBlocks.text(proxy.remark, theme.captionStyle, colors.muted, null, c));
                });
                ScreenBlocks.optional(3313, inUse, c, () -> statusChip(english ? "In use" : "使用中", colors.success, c, 0));
            });
            ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), SpacedArrangement.End, c, () -> {
                // Use is offered only for a proxy not in use.
                ScreenBlocks.optional(3314, !inUse, c, () -> ScreenBlocks.button(3315, english ? "Use" : "使用", () -> {
                    // Activating saves the proxy again with "use now": it becomes the chain proxy and the VPN re-applies.
                    repository.saveForwardProxy(String.valueOf(proxy.port), proxy.host, true, proxy, proxy.password, proxy.username, proxy.name,
                            proxy.remark, new java.util.concurrent.atomic.AtomicBoolean());
                    return kotlin.Unit.INSTANCE;
                }, !unreadable, false, null, c));
                // Edit sets the proxy, then opens the editor.
                Buttons.textButton(() -> {
                    editing.setValue(proxy);
                    editorOpen.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, null, new ComposableLambda(8), c, 0, 0);
                // Delete only opens the prompt.
                Buttons.textButton(() -> {
                    deleting.setValue(proxy);
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, null, new ComposableLambda(9), c, 0, 0);
            });
        });
    }

    /**
     * The proxy editor in a dialog (ProxyConfigScreen): its fields start from the proxy edited (new
     * ones empty, port 1080). Test runs the SOCKS5 handshake (ActionInvoker2); save goes through the
     * view model (saveForwardProxy); delete asks first.
     */
    static void ForwardProxyEditor(Socks5ProxyItem proxy, NativeUiState state, AccountRepository repository, MutableState editorOpen,
            MutableState deleting, Composer c) {
        // A group per edited proxy, so each one's fields start from its own values.
        c.startReplaceGroup(proxy != null ? proxy.proxyId + 3400 : 3399);
        // Marks a saved password that came back blank, as in the row.
        boolean unreadable = proxy != null && proxy.hasPassword && StringsKt.isBlank(proxy.password);
        ProxyConfig chain = state.chainProxy;
        MutableState name = ScreenBlocks.rememberText(c, proxy != null ? proxy.name : "");
        MutableState host = ScreenBlocks.rememberText(c, proxy != null ? proxy.host : "");
        // A new proxy starts with port 1080.
        MutableState port = ScreenBlocks.rememberText(c, proxy != null ? String.valueOf(proxy.port) : "1080");
        MutableState username = ScreenBlocks.rememberText(c, proxy != null ? proxy.username : "");
        MutableState password = ScreenBlocks.rememberText(c, proxy != null ? proxy.password : "");
        MutableState remark = ScreenBlocks.rememberText(c, proxy != null ? proxy.remark : "");
        // A new proxy starts with "use now" on; an existing one only when it is the enabled chain
        // proxy.
        MutableState enabled = ScreenBlocks.rememberText(c, Boolean.valueOf(proxy == null || (chain != null && chain.enabled && proxy.matchesChainProxy(chain))));
        MutableState testResult = ScreenBlocks.rememberText(c, null);
        MutableState testing = ScreenBlocks.rememberText(c, Boolean.FALSE);
        MutableState saving = ScreenBlocks.rememberText(c, Boolean.FALSE);
        MutableState passwordVisible = ScreenBlocks.rememberText(c, Boolean.FALSE);
        // The scope the editor runs its test in; it is cancelled when the editor leaves.
        kotlinx.coroutines.CoroutineScope scope = rememberScope(c);
        // A handle bound to the view model's testSocks5Proxy with four string arguments and a
        // continuation.
        FiveArgAction handshake = new ActionInvoker2(5, repository, AccountRepository.class, "testSocks5Proxy",
                "testSocks5Proxy(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 0);
        // The request is a four-string array passed in order; its order must match the bound
        // method's parameters.
        ComposableFunction2 testProxy = (request, continuation) -> {
            String[] fields = (String[]) request;
            return handshake.invoke(fields[0], fields[1], fields[2], fields[3], continuation);
        };
        // Test outcomes go to the app log: info on success, warn otherwise, with the id and
        // latency when known.
        ComposableFunction4 onTestResult = (id, ok, latency, message) -> {
            repository.addLog(Boolean.TRUE.equals(ok) ? "info" : "warn", "转发代理测试" + (id != null ? "（" + id + "）" : "") + "：" + message
                    + (latency != null ? " " + latency + " ms" : ""));
            return kotlin.Unit.INSTANCE;
        };
        Callback onDismiss = () -> {
            // Dismiss only closes the editor.
            editorOpen.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        // Null for a new proxy; for an existing one it closes the editor and opens the delete
        // prompt.
        Callback onDelete = proxy == null ? null : () -> {
            editorOpen.setValue(Boolean.FALSE);
            deleting.setValue(proxy);
            return kotlin.Unit.INSTANCE;
        };
        // Save passes every field with the activate flag and the done flag to the view model.
        ComposableFunction8 onSave = (nameValue, hostValue, portValue, userValue, passwordValue, remarkValue, activate, done) ->
                repository.saveForwardProxy((String) portValue, (String) hostValue, Boolean.TRUE.equals(activate), proxy, (String) passwordValue,
                        (String) userValue, (String) nameValue, (String) remarkValue, (java.util.concurrent.atomic.AtomicBoolean) done);
        // The editor content gets every field state, the handlers and the proxy's id as text.
        ProxyConfigScreen editor = new ProxyConfigScreen(name, username, password, unreadable, remark, testResult, testProxy,
                proxy != null ? String.valueOf(proxy.proxyId) : null, scope, onTestResult, host, port, onDelete, onDismiss, proxy, saving, passwordVisible,
                enabled, testing, onSave);
        ComposableFunction3 body = (dialogScope, inner, flags) -> {
            Composer d = (Composer) inner;
            AppColors colors = AppColors.current();
            // The dialog's content sits on a rounded surface card.
            Modifier sheet = ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), colors.surface,
                    CornerShapes.rounded(16.0F));
            ScreenBlocks.box(sheet, Alignments.TOP_START, d, () -> editor.invoke(ScopeInstance.INSTANCE, d, Integer.valueOf(0)));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0 dismiss = () -> {
            // Dismissing from outside is ignored while a save runs.
            if (!Boolean.TRUE.equals(saving.getValue())) {
                editorOpen.setValue(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        };
        DialogKt.Dialog(dismiss, null, ComposableLambdas.composableLambda(3401, body, c), c, 0);
        c.end(false);
    }

    // ---- Custom routing rules page over the first commit's rule
    // list (ListContentLambda with PanelContent's headers) and its save (RuleSaveHandler).

    /**
     * The rules page: the rules switch, "add rule", the custom rules (switch, up / down, edit,
     * delete each; the count against the account's limit in the header) and the subscription's
     * rules, the editor and the delete prompt.
     */
    static void RulesPage(NativeUiState state, AccountRepository repository, AppScreenTexts texts, Composer c) {
        // Not a restart group; drawn inside MainFrame's body.
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        boolean english = state.language == Language.English;
        // Adding a rule, the rule being edited, and the rule awaiting deletion.
        MutableState adding = ScreenBlocks.rememberText(c, Boolean.FALSE);
        MutableState editing = ScreenBlocks.rememberText(c, null);
        MutableState deleting = ScreenBlocks.rememberText(c, null);
        // Defaults 184 (8+16+32+128): no handler and theme colours; the switch is the trailing
        // block, the subtitle follows the rules flag.
        SettingsRow(null, texts.rulesTitle, state.rulesEnabled ? texts.rulesEnabled : texts.rulesDisabled, true, 0L, 0L,
                ComposableLambdas.composableLambda(3501, new RowContentLambda(9, repository), c), null, c, 0, 184);
        // Adding clears the error, so the editor opens without an old message.
        ScreenBlocks.button(3502, english ? "Add rule" : "添加规则", () -> {
            setError(repository, null);
            adding.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }, !state.customRulesBusy, true, ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), c);
        // A copy of the custom rules, or an empty list.
        java.util.ArrayList items = new java.util.ArrayList(state.customRules != null ? state.customRules : java.util.Collections.emptyList());
        java.util.List subscriptions = state.subscriptionRules != null ? state.subscriptionRules : java.util.Collections.emptyList();
        // The list content gets both rule lists, the busy flag and the edit and delete holders.
        ListContentLambda content = new ListContentLambda(items, state, subscriptions, state.customRulesBusy, repository, editing, deleting);
        SectionList.show(24576, 494, null, null, new SpacedArrangement(8.0F, null), c, null, content, null,
                ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), null, false);
        Object edited = editing.getValue();
        // The editor shows while adding or while a rule is held; it gets the holder to clear when
        // it closes.
        ScreenBlocks.optional(3503, Boolean.TRUE.equals(adding.getValue()) || edited instanceof RuleEntry, c, () ->
                RuleEditor(edited instanceof RuleEntry ? (RuleEntry) edited : null, state, repository, edited instanceof RuleEntry ? editing : adding, c));
        Object toDelete = deleting.getValue();
        ScreenBlocks.optional(3504, toDelete instanceof RuleEntry, c, () -> {
            // The prompt names the rule by its value.
            RuleEntry rule = (RuleEntry) toDelete;
            kotlin.jvm.functions.Function0 dismiss = () -> {
                deleting.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            ComposableFunction3 prompt = (dialogScope, inner, flags) -> {
                Composer d = (Composer) inner;
                ScreenBlocks.card(3505, null, null, d, () -> {
                    ScreenBlocks.text(english ? "Delete rule" : "删除规则", theme.titleStyle, d);
                    ScreenBlocks.text((english ? "Delete " : "确定删除「") + rule.value + (english ? "?" : "」吗？"), theme.bodyStyle, d);
                    ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), SpacedArrangement.End, d, () -> {
                        Buttons.textButton(dismiss, null, true, null, null, null, new ComposableLambda(18), d, 0, 0);
                        Buttons.textButton(() -> {
                            // The prompt is closed before the delete call.
                            deleting.setValue(null);
                            repository.deleteCustomRule(rule);
                            return kotlin.Unit.INSTANCE;
                        }, null, true, null, null, null, new ComposableLambda(17), d, 0, 0);
                    });
                });
                return kotlin.Unit.INSTANCE;
            };
            // Tapping outside runs the same dismissal as Cancel.
            DialogKt.Dialog(dismiss, null, ComposableLambdas.composableLambda(3506, prompt, c), c, 0);
        });
    }

    /**
     * The rule editor in a dialog: how the rule matches, its content, where it sends traffic and a
     * remark. A new rule is added first ("前置添加") or last ("追加"), an edited one saved ("保存")
     * (RuleSaveHandler: an empty content or a full list is refused with its message); once saved,
     * shown (the adding flag or the rule being edited) is cleared and the editor closes.
     */
    static void RuleEditor(RuleEntry rule, NativeUiState state, AccountRepository repository, MutableState shown, Composer c) {
        // Keyed by the rule's id hash for an edit, or a fixed key for a new rule, so each rule's
        // fields start from its own values.
        c.startReplaceGroup(rule != null ? rule.ruleId.hashCode() : 3510);
        boolean english = state.language == Language.English;
        // A new rule starts as a domain-suffix match sent through the proxy.
        MutableState matchType = ScreenBlocks.rememberText(c, rule != null ? rule.matchType : RuleMatchType.DomainSuffix);
        MutableState value = ScreenBlocks.rememberText(c, rule != null ? rule.value : "");
        MutableState outbound = ScreenBlocks.rememberText(c, rule != null ? rule.outbound : RuleOutbound.Proxy);
        // A null remark starts as empty text.
        MutableState remark = ScreenBlocks.rememberText(c, rule != null && rule.remark != null ? rule.remark : "");
        // Every save goes through RuleSaveHandler with the rule and the holder it clears.
        SaveCallback save = new RuleSaveHandler(rule, repository, shown);
        kotlin.jvm.functions.Function0 dismiss = () -> {
            // The holder is a Boolean when adding and a rule when editing; dismissal resets it to
            // false or null to match.
            shown.setValue(shown.getValue() instanceof Boolean ? Boolean.FALSE : null);
            return kotlin.Unit.INSTANCE;
        };
        ComposableFunction3 body = (dialogScope, inner, flags) -> {
            Composer d = (Composer) inner;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // The view model's state is read at draw time for the error and busy flag shown in the
            // dialog.
            NativeUiState now = repository.getState().getValue();
            ScreenBlocks.card(3511, null, null, d, () -> {
                ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), d, () -> {
                    ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, d, () ->
                            ScreenBlocks.text(rule == null ? (english ? "Add rule" : "添加规则") : (english ? "Edit rule" : "编辑规则"), theme.titleStyle, d));
                    Buttons.textButton(dismiss, null, true, null, null, null, new ComposableLambda(2), d, 0, 0);
                });
                RuleMatchType[] types = RuleMatchType.values();
                // Match types in rows of three; e.g. seven types would give rows of 3, 3 and 1.
                for (int start = 0; start < types.length; start += 3) {
                    int from = start;
                    // Each row's group is keyed by its first index plus an offset.
                    d.startReplaceGroup(3512 + from);
                    ScreenBlocks.row(ModifierExtensionsKt.height(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 44.0F),
                            new SpacedArrangement(6.0F, null), d, () -> {
                                // The bound stops the last row at the end of the array.
                                for (int i = from; i < Math.min(from + 3, types.length); i++) {
                                    RuleMatchType type = types[i];
                                    ModeOption(new WeightModifier(1.0F, true), matchType.getValue() == type, type.value, () -> {
                                        matchType.setValue(type);
                                        return kotlin.Unit.INSTANCE;
                                    }, d, 0);
                                }
                            });
                    d.end(false);
                }
                // The hint changes for the address-range type.
                ScreenBlocks.field(3520, (String) value.getValue(), ScreenBlocks.setter(value),
                        matchType.getValue() == RuleMatchType.IpCidr ? (english ? "Address range, e.g. 10.0.0.0/8" : "地址段，例如 10.0.0.0/8")
                                : (english ? "Rule content, e.g. example.com" : "规则内容，例如 example.com"), 0, d);
                ScreenBlocks.row(ModifierExtensionsKt.height(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 44.0F),
                        new SpacedArrangement(6.0F, null), d, () -> {
                            // Three targets in a fixed order.
                            for (RuleOutbound target : new RuleOutbound[]{RuleOutbound.Proxy, RuleOutbound.Direct, RuleOutbound.Reject}) {
                                ModeOption(new WeightModifier(1.0F, true), outbound.getValue() == target, CustomItemContent.outboundLabel(target, english), () -> {
                                    outbound.setValue(target);
                                    return kotlin.Unit.INSTANCE;
                                }, d, 0);
                            }
                        });
                ScreenBlocks.field(3521, (String) remark.getValue(), ScreenBlocks.setter(remark), english ? "Remark (optional)" : "备注（选填）", 0, d);
                // The error comes from the fresh state, not from the page's snapshot.
                String error = now.error;
                ScreenBlocks.optional(3522, error != null && !StringsKt.isBlank(error), d, () -> ScreenBlocks.text(error, theme.bodyStyle, colors.error, null, d));
                boolean busy = now.customRulesBusy;
                ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), SpacedArrangement.End, d, () -> {
                    // A new rule gets two save buttons that differ only in the last flag; an edit
                    // gets one.
                    if (rule == null) {
                        Buttons.textButton(() -> {
                            save.save(matchType.getValue(), value.getValue(), outbound.getValue(), remark.getValue(), Boolean.TRUE);
                            return kotlin.Unit.INSTANCE;
                        }, null, !busy, null, null, null, new ComposableLambda(3), d, 0, 0);
                        Buttons.button(() -> {
                            save.save(matchType.getValue(), value.getValue(), outbound.getValue(), remark.getValue(), Boolean.FALSE);
                            return kotlin.Unit.INSTANCE;
                        }, null, !busy, CornerShapes.rounded(12.0F), null, null, new ComposableLambda(4), d, 0, 0);
                    } else {
                        Buttons.button(() -> {
                            save.save(matchType.getValue(), value.getValue(), outbound.getValue(), remark.getValue(), Boolean.FALSE);
                            return kotlin.Unit.INSTANCE;
                        }, null, !busy, CornerShapes.rounded(12.0F), null, null, new ComposableLambda(5), d, 0, 0);
                    }
                });
            });
            return kotlin.Unit.INSTANCE;
        };
        DialogKt.Dialog(dismiss, null, ComposableLambdas.composableLambda(3513, body, c), c, 0);
        c.end(false);
    }

    // ---- Node list the first commit's
    // restart lambdas call back (CheckoutText, AutofillRequestAction, SettingsScreenLambda).

    /** The flag emoji of a node's region (regional indicator letters of its ISO code); a globe for a region not known. */
    static String flagOf(Node node) {
        // A null label is looked up as empty text.
        CountryInfo info = CountryLookup.resolveCountry(node.label != null ? node.label : "");
        String code = info.code;
        // An unknown region, or a code that is not two characters, gets the globe.
        if (!info.known || code == null || code.length() != 2) {
            return "🌐";
        }
        String upper = code.toUpperCase(java.util.Locale.ROOT);
        // Each letter is offset from 'A' into the regional indicator block starting at U+1F1E6;
        // e.g. "de" gives U+1F1E9 U+1F1EA.
        return new String(Character.toChars(0x1F1E6 + upper.charAt(0) - 'A')) + new String(Character.toChars(0x1F1E6 + upper.charAt(1) - 'A'));
    }

    /** A latency as the node rows say it: "128 ms", or the timeout text when the test failed (no answer within 3 s). */
    static String latencyText(Integer latency, boolean english) {
        // No result yet gives empty text.
        if (latency == null) {
            return "";
        }
        // Zero or a negative value marks a failed test.
        return latency.intValue() > 0 ? latency + " ms" : (english ? "Timeout" : "超时");
    }

    /** Green up to 200 ms, the accent colour up to 500 ms, the error colour beyond and on a timeout. */
    static long latencyColor(Integer latency, AppColors colors) {
        if (latency == null) {
            return colors.textSecondary;
        }
        int ms = latency.intValue();
        // Example: 150 gives success, 350 the accent, 800 the error colour, and -1 the error
        // colour.
        return ms <= 0 ? colors.error : ms <= 200 ? colors.success : ms <= 500 ? colors.accent : colors.error;
    }

    /** A country flag (an emoji) at size sp. */
    public static void showCountryFlag(String flag, float size, Composer composer, int changed, int changed1) {
        composer = composer.startRestartGroup(-1925130268);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // The flag is a single text at the given size in sp with no colour set.
            TextComposable.Text(flag, null, ColorValue2.UNSPECIFIED, TextStyle.sp(size), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun listener carries the flag, the size and both changed values.
            scope.listener = new CheckoutText(flag, size, changed, changed1);
        }
    }

    /**
     * One node in the list: its flag, name and region, and its latency (the testing text while a
     * test runs). A press runs onClick (selects the node).
     */
    public static void showSpeedTestRow(int changed, Language language, AppScreenTexts texts, Composer composer, Callback onClick, Node node,
            Integer latency, boolean testing) {
        composer = composer.startRestartGroup(-1187361706);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // The whole row is clickable with the node label as its description, padded by 4 and
            // 10.
            Modifier row = CoroutineScopes.padding(StateHolder.clickable(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), true, node.label,
                    onClick, 0), 4.0F, 10.0F);
            ScreenBlocks.row(row, new SpacedArrangement(12.0F, null), c, () -> {
                // The flag is drawn at 22.
                showCountryFlag(flagOf(node), 22.0F, c, 0, 0);
                ScreenBlocks.column(new WeightModifier(1.0F, true), 2.0F, Alignments.START, c, () -> {
                    TextComposable.Text(node.label, null, colors.textPrimary, 0L, FontWeight.MEDIUM, null, 0L, null, 0L, 2, false, 1, 0, theme.bodyStyle,
                            c, 0, 0, 0);
                    // The region shows only when its display name differs from the label.
                    String region = CountryLookup.getDisplayName(node.label, language);
                    ScreenBlocks.optional(-1187361707, !region.equals(node.label), c, () -> ScreenBlocks.text(region, theme.captionStyle, c));
                });
                // The testing text overrides any latency while a test runs.
                ScreenBlocks.text(testing ? texts.testing : latencyText(latency, language == Language.English), theme.captionStyle,
                        testing ? colors.textSecondary : latencyColor(latency, colors), null, c);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun listener carries every argument.
            scope.listener = new AutofillRequestAction(node, language, texts, latency, testing, onClick, changed);
        }
    }

    /**
     * The node in use, highlighted: its flag, name, "in use" and latency; a press runs onClick
     * (tests it again).
     */
    public static void PriorityTag(int changed, Language language, AppScreenTexts texts, Composer composer, Callback onClick, Node node,
            Integer latency, boolean testing) {
        composer = composer.startRestartGroup(-1600318250);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            // The highlighted card is a 12% accent tint on a 14 radius; the whole card takes the
            // press.
            Modifier card = CoroutineScopes.padding(StateHolder.clickable(ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(),
                    1.0F), ColorValue.withAlpha(0.12F, colors.accent), CornerShapes.rounded(14.0F)), true, node.label, onClick, 0), 14.0F, 12.0F);
            ScreenBlocks.row(card, new SpacedArrangement(12.0F, null), c, () -> {
                // The flag is drawn larger here, at 30.
                showCountryFlag(flagOf(node), 30.0F, c, 0, 0);
                ScreenBlocks.column(new WeightModifier(1.0F, true), 2.0F, Alignments.START, c, () -> {
                    TextComposable.Text(node.label, null, colors.textPrimary, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 2, false, 1, 0, theme.titleStyle,
                            c, 0, 0, 0);
                    ScreenBlocks.text(texts.inUse + " · " + CountryLookup.getDisplayName(node.label, language), theme.captionStyle, c);
                });
                // The testing text, else the latency, else the test label when none is known;
                // accent unless a latency is shown.
                ScreenBlocks.text(testing ? texts.testing : latency != null ? latencyText(latency, language == Language.English) : texts.testLabel,
                        theme.bodyStyle, testing || latency == null ? colors.accent : latencyColor(latency, colors), null, c);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new AutofillRequestAction(node, latency, testing, language, texts, onClick, changed);
        }
    }

    /**
     * The node list in a card: its header (title and "Test all", onClick) and one row per node
     * (SettingsScreenLambda lays them out); latencies maps a node id to its last result in ms,
     * testing holds the ids being tested, a row's press hands its node to onSelect.
     */
    public static void FilterPanel(AppScreenTexts texts, Language language, java.util.List nodes, java.util.Map latencies, java.util.Set testing,
            Callback onClick, Action onSelect, Composer composer, int changed) {
        // Reruns through SettingsScreenLambda with every argument.
        composer = composer.startRestartGroup(-279035436);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            // A rounded surface card holding the header and rows.
            Modifier card = ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), colors.surface,
                    CornerShapes.rounded(16.0F));
            // SettingsScreenLambda draws the header and one row per node.
            ScreenBlocks.box(card, Alignments.TOP_START, c, () ->
                    new SettingsScreenLambda(nodes, texts, onClick, language, latencies, testing, onSelect).invoke(c, Integer.valueOf(0)));
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new SettingsScreenLambda(texts, language, nodes, latencies, testing, onClick, onSelect, changed);
        }
    }
    // ---- Home page over the first commit's pieces
    // (ServiceStatusScreen, ComposeLambda kinds 11 and 12, DispatchTask kind 7, and the node list
    // above).

    /**
     * The home page: the membership card, the announcements, the connection card, connect /
     * disconnect, the Smart/Global mode, the address and connection time, the node in use (a press
     * tests it again), "auto test and recommend", and the node list (a press selects the node; a
     * running VPN switches to it).
     */
    static void HomeContent(NativeUiState state, AccountRepository repository, AppScreenTexts texts, android.content.Context context,
            Action connectAction, Callback stopVpn, IntentLauncher launcher, MutableState screen, Composer c) {
        // Not a restart group; drawn inside MainFrame's body for Home.
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        Language language = state.language;
        // The membership time left in ms, used for the membership card.
        long remaining = membershipRemaining(state);
        // The membership card gets the active flag, the time left and the state.
        new ServiceStatusScreen(CornerShapes.rounded(20.0F), state.hasActiveMembership(), texts, RemainingTime.of(remaining), state, remaining)
                .invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0));
        AnnouncementsNotice(state, repository, screen, c);
        StatusSection(null, state, repository, c, 0);
        // Whether the VPN counts as running, from ScreenBlocks.
        boolean active = ScreenBlocks.vpnActive(state.vpnState);
        // While connected, StateRefreshJob (kind 1) fetches the address the sites see when it is
        // unset and not loading, then ticks the clock each second for the connection time.
        MutableState clock = ScreenBlocks.rememberText(c, Long.valueOf(System.currentTimeMillis() / 1000L));
        // Looks up the exit address in a view model task whose label is its error text.
        kotlin.jvm.functions.Function0<kotlin.Unit> refreshIp = () -> {
            repository.runTask(language == Language.English ? "IP lookup failed" : "IP 查询失败", (AccountRepository.Work) () -> {
                repository.refreshLandingIp();
                return null;
            });
            return kotlin.Unit.INSTANCE;
        };
        // Keyed by the active flag and the connection start, so connecting or reconnecting
        // restarts the job.
        Effects.launched(c, new StateRefreshJob(active, state, refreshIp, (androidx.compose.runtime.MutableState) clock),
                Boolean.valueOf(active), Long.valueOf(state.connectionStartedAt));
        // While running, the button shows the VPN status and stops it; otherwise it shows the
        // connect label.
        ScreenBlocks.button(3121, active ? ScreenBlocks.vpnStatusText(state.vpnState, texts) : texts.smartConnect, () -> {
            // The press checks the state it was drawn with.
            if (ScreenBlocks.vpnActive(state.vpnState)) {
                stopVpn.invoke();
            } else {
                // Builds the config from the state and asks the activity to connect (DispatchTask kind 7).
                new DispatchTask(repository, context, connectAction, launcher, 7).invoke();
            }
            return kotlin.Unit.INSTANCE;
        }, !"stopping".equals(state.vpnState), true, ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), c);
        // Smart / Global mode (ComposeLambda kind 11 lays out the two options).
        Action onModeSelected = new MainEventHandler(1, repository, AccountRepository.class, "setProxyMode",
                "setProxyMode(Lcom/velnotix/app/ProxyMode;)V", 0, 0, 8);
        // The two mode options, bound to the view model's setProxyMode.
        new ComposeLambda(state.proxyMode, texts, onModeSelected).invoke(c, Integer.valueOf(0));
        // The address the sites see and the connection time (ComposeLambda kind 12).
        String ip = state.landingIp != null && !StringsKt.isBlank(state.landingIp) ? state.landingIp : "-";
        // The connection start in epoch milliseconds, 0 when not connected.
        long started = state.connectionStartedAt;
        // The clock is in seconds and the start in ms; e.g. clock 1 000 100 s with start 1 000 000
        // 000 ms gives 100 000 ms; not running shows "00:00:00".
        String duration = started > 0L && active ? ScreenBlocks.formatDuration(Math.max(0L, (Long) clock.getValue() * 1000L - started)) : "00:00:00";
        // The address and duration row.
        new ComposeLambda(ip, texts, duration, 12).invoke(c, Integer.valueOf(0));
        // Latencies as ints for the node rows.
        java.util.Map latencies = latenciesOf(state);
        // The ids being tested; a missing set reads as empty.
        java.util.Set testing = state.testingNodeIds != null ? state.testingNodeIds : java.util.Collections.emptySet();
        // The selected node, else the view model's recommendation.
        Node current = currentNode(state, repository);
        ScreenBlocks.optional(3122, current != null, c, () -> {
            Callback testCurrent = () -> {
                // Testing the node in use goes through launchTask with showProgress false.
                AccountRepository.launchTask(repository, "节点测速失败", false, null, new SuspendTask(repository, current.id, null, 5), 28);
                return kotlin.Unit.INSTANCE;
            };
            // The card shows the node's latency and whether it is being tested.
            PriorityTag(0, language, texts, c, testCurrent, current, (Integer) latencies.get(current.id), testing.contains(current.id));
        });
        ScreenBlocks.button(3123, texts.autoTestRecommend, () -> {
            // Auto test is enabled only when no test runs and nodes exist; the true flag asks for
            // a recommendation.
            repository.testAllNodes(true);
            return kotlin.Unit.INSTANCE;
        }, testing.isEmpty() && state.nodes != null && !state.nodes.isEmpty(), false, null, c);
        Callback onTestAll = () -> {
            // Test all passes false instead.
            repository.testAllNodes(false);
            return kotlin.Unit.INSTANCE;
        };
        Action onSelect = node -> {
            // A press selects the node in the view model.
            repository.selectNode(((Node) node).id);
            return kotlin.Unit.INSTANCE;
        };
        // A missing node list is passed as empty.
        FilterPanel(texts, language, state.nodes != null ? state.nodes : java.util.Collections.emptyList(), latencies, testing, onTestAll, onSelect, c, 0);
    }


    /**
     * The main frame's screens drawn here (home, system settings, forward proxies, rules,
     * announcements): returns false for a screen this does not draw. screen is the frame's
     * current-screen state; directory the storage viewer's folder (the app data/cache rows set it);
     * onBack the frame's back.
     */
    static boolean HomeSettingsPages(Screen current, NativeUiState state, AccountRepository repository, AppScreenTexts texts, android.content.Context context,
            Action connectAction, Callback stopVpn, IntentLauncher launcher, MutableState screen, Action openUrl, MutableState directory, Callback onBack,
            Composer c) {
        // Each case returns true once drawn; MainFrame draws everything else.
        switch (current) {
            case Home:
                HomeContent(state, repository, texts, context, connectAction, stopVpn, launcher, screen, c);
                return true;
            case SystemSettings:
                SystemSettingsContent(state, repository, texts, context, screen, openUrl, directory, c);
                return true;
            case ForwardProxies:
                ProxySettingsContent(null, state, repository, onBack, c, 0);
                return true;
            case Rules:
                RulesPage(state, repository, texts, c);
                return true;
            case Announcements:
                AnnouncementsPage(state, repository, texts, c);
                return true;
            default:
                // False hands the screen back to MainFrame's own switch.
                return false;
        }
    }
    // ---- Forward proxy page (its restart lambda is the first
    // commit's StepLambda, variant 0).

    /**
     * The forward (chain) proxy page: back and refresh, "add proxy", the saved SOCKS5 proxies
     * (the one in use marked; use, edit, delete each), "stop using" while one is on, the delete
     * prompt and the editor (ProxyConfigScreen: test, save, delete).
     */
    public static void ProxySettingsContent(UiModifier modifier, NativeUiState state, AccountRepository repository, Callback onBack, Composer composer,
            int changed) {
        // Reruns through StepLambda variant 0.
        composer = composer.startRestartGroup(-1069874523);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            boolean english = state.language == Language.English;
            AppScreenTexts texts = LocalizedStrings.getAppScreenTexts(state.language);
            // The editor: open, and the proxy it edits (null for a new one); the delete prompt's proxy.
            MutableState editorOpen = ScreenBlocks.rememberText(c, Boolean.FALSE);
            // The proxy the editor edits, or null for a new one.
            MutableState editing = ScreenBlocks.rememberText(c, null);
            // The proxy awaiting the delete prompt, or null.
            MutableState deleting = ScreenBlocks.rememberText(c, null);
            // The reload runs in a view model task whose label is its error text.
            Callback reload = () -> {
                repository.runTask(english ? "Loading forward proxies failed" : "转发代理刷新失败", (AccountRepository.Work) () -> {
                    repository.loadForwardProxies("");
                    return null;
                });
                return kotlin.Unit.INSTANCE;
            };
            // The load starts once per token.
            Effects.launched(c, (kotlin.jvm.functions.Function2) (scope, continuation) -> reload.invoke(), state.token);
            // A missing list reads as empty.
            java.util.List proxies = state.socks5Proxies != null ? state.socks5Proxies : java.util.Collections.emptyList();
            ProxyConfig chain = state.chainProxy;
            // A null modifier falls back to full width.
            Modifier body = modifier != null ? modifier : ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F);
            ScreenBlocks.column(body, 12.0F, Alignments.START, c, () -> {
                ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(4.0F, null), c, () -> {
                    // Back and refresh flank the title; refresh is disabled while loading.
                    Buttons.textButton(onBack, null, true, null, null, null, new ComposableLambda(11), c, 0, 0);
                    ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, c, () -> ScreenBlocks.text(texts.forwardProxy, theme.titleStyle, c));
                    Buttons.textButton(reload, null, !state.loadingSocks5Proxies, null, null, null, new ComposableLambda(12), c, 0, 0);
                });
                ScreenBlocks.text(english ? "A SOCKS5 proxy the VPN reaches the nodes through." : "SOCKS5 前置代理：VPN 经它连接节点。", theme.captionStyle, c);
                // Add clears the edited proxy before opening the editor, so the editor starts
                // empty.
                Buttons.button(() -> {
                    editing.setValue(null);
                    editorOpen.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }, ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), true, CornerShapes.rounded(12.0F), null, null, new ComposableLambda(16), c, 0, 0);
                // Stop using is offered only while a chain proxy is enabled.
                ScreenBlocks.optional(3301, chain != null && chain.enabled, c, () -> ScreenBlocks.button(3302, english ? "Stop using the forward proxy" : "停用转发代理", () -> {
                    repository.runTask(english ? "Stopping the forward proxy failed" : "停用转发代理失败", (AccountRepository.Work) () -> {
                        repository.disableChainProxy();
                        return null;
                    });
                    return kotlin.Unit.INSTANCE;
                }, true, false, null, c));
                // Spinner while loading.
                ScreenBlocks.optional(3303, state.loadingSocks5Proxies, c, () -> CircularProgressKt.indicator(null, colors.accent, 3.0F, colors.track, 0, 0.0F, c, 0, 0));
                // The empty text shows only when no load runs.
                ScreenBlocks.optional(3304, proxies.isEmpty() && !state.loadingSocks5Proxies, c, () ->
                        new ComposableLambda(15).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0)));
                for (Object item : proxies) {
                    // Items that are not Socks5ProxyItem are skipped.
                    if (!(item instanceof Socks5ProxyItem)) {
                        continue;
                    }
                    Socks5ProxyItem proxy = (Socks5ProxyItem) item;
                    // Each proxy's group is keyed by its id plus an offset.
                    c.startReplaceGroup(proxy.proxyId + 3310);
                    ForwardProxyRow(proxy, chain, repository, english, editing, editorOpen, deleting, c);
                    c.end(false);
                }
            });
            Object toDelete = deleting.getValue();
            // The prompt shows while a proxy is held for deletion.
            ScreenBlocks.optional(3305, toDelete instanceof Socks5ProxyItem, c, () -> {
                Socks5ProxyItem proxy = (Socks5ProxyItem) toDelete;
                kotlin.jvm.functions.Function0 dismiss = () -> {
                    deleting.setValue(null);
                    return kotlin.Unit.INSTANCE;
                };
                ComposableFunction3 prompt = (dialogScope, inner, flags) -> {
                    Composer d = (Composer) inner;
                    ScreenBlocks.card(3306, null, null, d, () -> {
                        ScreenBlocks.text(english ? "Delete proxy" : "删除代理", theme.titleStyle, d);
                        // The prompt names the proxy by its display name.
                        ScreenBlocks.text((english ? "Delete " : "确定删除「") + proxy.displayName() + (english ? "?" : "」吗？"), theme.bodyStyle, d);
                        ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), SpacedArrangement.End, d, () -> {
                            Buttons.textButton(dismiss, null, true, null, null, null, new ComposableLambda(18), d, 0, 0);
                            // The confirm button: the view model deletes the proxy, the prompt closes (ComposeLambda kind 6).
                            new ComposeLambda(repository, proxy, deleting, 6).invoke(d, Integer.valueOf(0));
                        });
                    });
                    return kotlin.Unit.INSTANCE;
                };
                // Tapping outside runs the same dismissal as Cancel.
                DialogKt.Dialog(dismiss, null, ComposableLambdas.composableLambda(3307, prompt, c), c, 0);
            });
            // The editor shows while open, for the held proxy or a new one.
            ScreenBlocks.optional(3308, Boolean.TRUE.equals(editorOpen.getValue()), c, () ->
                    ForwardProxyEditor((Socks5ProxyItem) editing.getValue(), state, repository, editorOpen, deleting, c));
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new StepLambda(modifier, state, repository, onBack, changed, 0);
        }
    }

    // ---- App split page over the first commit's pieces
    // (ComposeLambdaImpl case 3's switch and hint, ItemContentLambda's app rows).

    /**
     * The app split page: "split on/off" with its hint (ComposeLambdaImpl case 3), then the
     * installed apps (ItemContentLambda: a press excludes the app from the VPN or takes it back);
     * the list is read when the page opens.
     */
    static void AppSplitPage(NativeUiState state, AccountRepository repository, AppScreenTexts texts, Composer c) {
        // Not a restart group; drawn inside MainFrame's body.
        AppColors colors = AppColors.current();
        // The installed apps are read once per token.
        Effects.launched(c, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            repository.loadInstalledApps();
            return kotlin.Unit.INSTANCE;
        }, state.token);
        Modifier card = ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), colors.surface, CornerShapes.rounded(16.0F));
        // The split switch and hint are drawn in a rounded surface card.
        ScreenBlocks.box(card, Alignments.TOP_START, c, () -> new ComposeLambdaImpl(3, state, repository).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0)));
        // A copy of the installed apps, or an empty list.
        java.util.ArrayList apps = new java.util.ArrayList(state.installedApps != null ? state.installedApps : java.util.Collections.emptyList());
        // Spinner while the apps load; the empty text only after.
        ScreenBlocks.optional(3601, state.loadingApps, c, () -> CircularProgressKt.indicator(null, colors.accent, 3.0F, colors.track, 0, 0.0F, c, 0, 0));
        ScreenBlocks.optional(3602, apps.isEmpty() && !state.loadingApps, c, () -> new ComposableLambda(13).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0)));
        // Item keys are "app_" plus the package name, so rows keep their identity by package
        // rather than by position.
        kotlin.jvm.functions.Function1 key = index -> "app_" + ((InstalledAppItem) apps.get((Integer) index)).packageName;
        // The list content draws one ItemContentLambda row per app with those keys.
        kotlin.jvm.functions.Function1 content = scope -> {
            ((ItemListScope) scope).items(apps.size(), key, null, new ComposableBlock(3603, new ItemContentLambda(apps, state, repository), true));
            return kotlin.Unit.INSTANCE;
        };
        // The list fills the width with 8 between items.
        SectionList.show(24576, 494, null, null, new SpacedArrangement(8.0F, null), c, null, content, null,
                ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), null, false);
    }
}

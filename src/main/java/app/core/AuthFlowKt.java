package app.core;

/** The app's top-level screen composables (a Kotlin file facade in the original). */
public final class AuthFlowKt {
    private AuthFlowKt() {
    }

    // ---- From helper s9 (issue 9): the payment/link/log helpers the first commit calls, and the
    // main frame's pieces that need nothing staged out (status line, bottom bar, mode option,
    // legal document body). MainScreen, Toolbar, the sign-in screens and the sections with
    // ComposeLambda restart lambdas follow once their first-commit pieces compile.


    /** Package names of the payment apps a checkout may hand over to (Alipay, WeChat, UnionPay). */
    public static final java.util.Set paymentChannels = java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet(java.util.Arrays.asList(
            "com.eg.android.AlipayGphone", "com.tencent.mm", "com.unionpay")));

    // The payment app brands by the names the payment methods carry.
    private static final java.util.Map<String, String> PAYMENT_PACKAGES = new java.util.LinkedHashMap<>();

    static {
        PAYMENT_PACKAGES.put("alipay", "com.eg.android.AlipayGphone");
        PAYMENT_PACKAGES.put("wechat", "com.tencent.mm");
        PAYMENT_PACKAGES.put("wxpay", "com.tencent.mm");
        PAYMENT_PACKAGES.put("unionpay", "com.unionpay");
    }

    // The main frame's tabs, in bottom-bar order.
    static final BiActivity[] TABS = {BiActivity.Home, BiActivity.Shop, BiActivity.Support, BiActivity.Logs, BiActivity.Me};

    /** Only http(s) links with a host are opened in another app. */
    public static boolean isValidUrl(String url) {
        if (url == null || StringUtils.isBlank(url)) {
            return false;
        }
        android.net.Uri uri = android.net.Uri.parse(StringUtils.trim(url).toString());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) && host != null && !StringUtils.isBlank(host);
    }

    /** A payment app link may be https or the app's own scheme, never a scheme that reaches local content or script. */
    public static boolean isSafeUrl(String url) {
        if (url == null || StringUtils.isBlank(url)) {
            return false;
        }
        String scheme = android.net.Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        String lower = scheme.toLowerCase(java.util.Locale.ROOT);
        return !lower.equals("http") && !lower.equals("javascript") && !lower.equals("file") && !lower.equals("content")
                && !lower.equals("data") && !lower.equals("intent") && !lower.equals("about");
    }

    /** The package of the payment app for a method: its own package hint, else the one of its brand or scheme. */
    public static String findPaymentPackage(String brand, String packageHint, String scheme, String altPackage) {
        if (packageHint != null && !StringUtils.isBlank(packageHint)) {
            return StringUtils.trim(packageHint).toString();
        }
        for (String key : new String[]{brand, scheme}) {
            if (key != null) {
                String lower = key.toLowerCase(java.util.Locale.ROOT);
                for (java.util.Map.Entry<String, String> entry : PAYMENT_PACKAGES.entrySet()) {
                    if (lower.contains(entry.getKey())) {
                        return entry.getValue();
                    }
                }
            }
        }
        if (altPackage != null && !StringUtils.isBlank(altPackage)) {
            return StringUtils.trim(altPackage).toString();
        }
        return null;
    }

    /** The log entries as a JSON array of {time, level, message}, the export's plain text. */
    public static String joinLogs(java.util.List logs) {
        org.json.JSONArray array = new org.json.JSONArray();
        for (Object item : logs) {
            org.json.JSONObject line = new org.json.JSONObject();
            try {
                if (item instanceof LogEntry) {
                    LogEntry entry = (LogEntry) item;
                    line.put("time", formatTime(entry.timeMillis)).put("level", entry.level).put("message", entry.message);
                } else {
                    line.put("message", String.valueOf(item));
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            array.put(line);
        }
        return array.toString();
    }

    /** Local date and time, to the second. */
    public static String formatTime(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date(millis));
    }

    /** A price in yuan with two decimals, e.g. 12.5 gives "¥12.50". */
    public static String formatYuan(double amount) {
        return String.format(java.util.Locale.ROOT, "¥%.2f", amount);
    }

    public static boolean unboxBoolean(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** A short tick when the connect button is pressed; devices without a vibrator are skipped. */
    public static void vibrateDevice(android.content.Context context) {
        try {
            android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(android.content.Context.VIBRATOR_SERVICE);
            if (vibrator == null || !vibrator.hasVibrator()) {
                return;
            }
            if (android.os.Build.VERSION.SDK_INT >= 26) {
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
        AppColors colors = AppColors.current();
        String error = state.error;
        java.util.List logs = state.logs;
        String line;
        long color;
        if (error != null && !StringUtils.isBlank(error)) {
            line = error;
            color = colors.error;
        } else if (logs != null && !logs.isEmpty() && logs.get(logs.size() - 1) instanceof LogEntry) {
            LogEntry last = (LogEntry) logs.get(logs.size() - 1);
            line = last.message;
            color = "error".equals(last.level) ? colors.error : colors.textSecondary;
        } else {
            line = ScreenBlocks.vpnStatusText(state.vpnState, texts);
            color = colors.textSecondary;
        }
        Modifier modifier = CoroutineScopes.padding(ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), colors.surfaceVariant, null), 16.0F, 6.0F);
        TextComposable.Text(line, modifier, color, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, AppTheme.of(colors.dark).captionStyle, c, 0, 0, 0);
    }

    /** The bottom navigation: one item per tab. */
    static void BottomBar(BiActivity current, AppScreenTexts texts, MutableState screen, Composer c) {
        AppColors colors = AppColors.current();
        Modifier bar = CoroutineScopes.padding(ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), colors.surface, null), 4.0F, 6.0F);
        kotlin.jvm.functions.Function1 onSelect = item -> {
            screen.setValue(ScreenBlocks.screenOf((BiActivity) item));
            return kotlin.Unit.INSTANCE;
        };
        ScreenBlocks.row(bar, SpacedArrangement.SpaceEvenly, c, () -> {
            for (BiActivity tab : TABS) {
                showStatusItem(new WeightModifier(1.0F, true), current, tab, ScreenBlocks.tabLabel(tab, texts), null, onSelect, c, 0);
            }
        });
    }

    /** One bottom-bar item: its label (in the accent colour when its page is the current one); a press selects it. */
    public static void showStatusItem(Object modifier, BiActivity current, BiActivity item, String label, Object icon, kotlin.jvm.functions.Function1 onClick,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(1654383322);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            boolean selected = current == item;
            kotlin.jvm.functions.Function0 press = () -> {
                onClick.invoke(item);
                return kotlin.Unit.INSTANCE;
            };
            Modifier base = modifier instanceof Modifier ? (Modifier) modifier : ScreenBlocks.companion();
            Modifier itemModifier = CoroutineScopes.padding(StateHolder.clickable(base, true, label, press, 0), 4.0F, 8.0F);
            ScreenBlocks.column(itemModifier, 2.0F, Alignments.horizontalCenter, c, () -> {
                ScreenBlocks.optional(1654383323, icon != null, c, () -> IconComposable.icon(icon, label, null, selected ? colors.accent : colors.muted, c, 0, 4));
                TextComposable.Text(label, null, selected ? colors.accent : colors.textSecondary, 0L, selected ? FontWeight.SEMI_BOLD : FontWeight.NORMAL,
                        null, 0L, null, 0L, 0, false, 1, 0, AppTheme.of(colors.dark).labelStyle, c, 0, 0, 0);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null && modifier instanceof Modifier) {
            scope.listener = (c, flags) -> {
                showStatusItem(modifier, current, item, label, icon, onClick, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    static void LegalDocumentBody(LegalDocument document, Composer c) {
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        ScreenBlocks.card(4301, null, null, c, () -> {
            ScreenBlocks.text(document.title, theme.titleStyle, c);
            ScreenBlocks.text(document.subtitle, theme.captionStyle, c);
            for (int i = 0; i < document.sections.size(); i++) {
                LegalSection section = document.sections.get(i);
                c.startReplaceGroup(i + 4400);
                ScreenBlocks.text(section.title, theme.bodyStyle, colors.textPrimary, null, c);
                ScreenBlocks.text(section.body, theme.captionStyle, c);
                c.end(false);
            }
        });
    }

    /** One of two options in a row (Smart/Global, system proxy/enhanced): the accent surface when selected. */
    public static void ModeOption(WeightModifier modifier, boolean selected, String label, Callback onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1964717014);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            Modifier base = modifier != null ? modifier : ScreenBlocks.companion();
            Modifier option = StateHolder.clickable(ProgressIndicator.background(ModifierExtensionsKt.fillHeight(base, 1.0F),
                    selected ? colors.accent : colors.surfaceVariant, CornerShapes.rounded(12.0F)), true, label, onClick, 0);
            ScreenBlocks.box(CoroutineScopes.padding(option, 8.0F), Alignments.CENTER, c, () ->
                    TextComposable.Text(label, null, selected ? colors.onPrimary : colors.textPrimary, 0L, selected ? FontWeight.SEMI_BOLD : FontWeight.NORMAL,
                            null, 0L, null, 0L, 0, false, 1, 0, theme.bodyStyle, c, 0, 0, 0));
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, flags) -> {
                ModeOption(modifier, selected, label, onClick, (Composer) c, NodeUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}

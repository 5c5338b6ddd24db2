/*
 * Gathers what the screens call while composing: layout nodes, texts, buttons, fields, cards and
 * remembered state, plus stateless mappings between VPN state strings, screens, tabs and titles
 * and two small formatters. column, row and box each pick a measure policy and pass it to layout,
 * which emits one node, runs the children inside it and closes it. button, field, card and
 * optional wrap their output in a replace group under the caller's key, so content that comes and
 * goes keeps the slots after it in place.
 */
package app.core;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * What the app's screens (AuthFlowKt, AppContent) build with: a Column/Row/Box node emitted the
 * way the screen files emit one (policy, locals, key hash, modifier, then the children), texts,
 * buttons, fields and cards over the Compose stand-in's building blocks, remembered text states,
 * and the mappings between the main frame's screens, tabs and titles.
 */
final class ScreenBlocks {
    private ScreenBlocks() {
    }

    /** The VPN status text of a state's vpnState. */
    static String vpnStatusText(String vpnState, AppScreenTexts texts) {
        if ("connected".equals(vpnState)) {
            return texts.connected;
        }
        if ("starting".equals(vpnState)) {
            return texts.connecting;
        }
        // "stopping" shows the same text as "switching"; any other string, null included, falls
        // through to the disconnected text.
        if ("switching".equals(vpnState) || "stopping".equals(vpnState)) {
            return texts.switching;
        }
        return texts.disconnected;
    }

    /**
     * Unlike vpnStatusText, "stopping" counts as inactive here even though its status text is the
     * switching one.
     */
    static boolean vpnActive(String vpnState) {
        return "connected".equals(vpnState) || "starting".equals(vpnState) || "switching".equals(vpnState);
    }

    /** The tab a screen belongs to (the page StartupCoroutine refreshes for). */
    static BiActivity pageOf(Screen screen) {
        // Every screen not listed, such as Settings, SystemSettings, Devices or About, belongs to
        // the Me tab; Orders sits under Shop and both ticket screens under Support.
        switch (screen) {
            case Home:
                return BiActivity.Home;
            case Shop:
            case Orders:
                return BiActivity.Shop;
            case Rules:
                return BiActivity.Rules;
            case Support:
            case TicketDetail:
            case SubmitTicket:
                return BiActivity.Support;
            case Logs:
            case ApiLogs:
                return BiActivity.Logs;
            default:
                return BiActivity.Me;
        }
    }

    /** The screen a tab opens. */
    static Screen screenOf(BiActivity page) {
        // Me and any unlisted tab open Settings, so screenOf(pageOf(screen)) gives a screen's tab
        // root, for example Orders to Shop to Screen.Shop.
        switch (page) {
            case Home:
                return Screen.Home;
            case Shop:
                return Screen.Shop;
            case Rules:
                return Screen.Rules;
            case Support:
                return Screen.Support;
            case Logs:
                return Screen.Logs;
            default:
                return Screen.Settings;
        }
    }

    /**
     * The Rules tab reuses the rules screen title as its label; Me and any unlisted tab get meTab.
     */
    static String tabLabel(BiActivity page, AppScreenTexts texts) {
        switch (page) {
            case Home:
                return texts.homeTab;
            case Shop:
                return texts.plansTab;
            case Support:
                return texts.supportTab;
            case Logs:
                return texts.logsTab;
            case Rules:
                return texts.rulesTitle;
            default:
                return texts.meTab;
        }
    }

    /**
     * Home is titled with the smart-connect text rather than the tab name; Orders, Announcements,
     * TicketDetail and DeleteAccount fall to the default and show their enum name, for example
     * "Orders".
     */
    static String screenTitle(Screen screen, AppScreenTexts texts) {
        switch (screen) {
            case Home:
                return texts.smartConnect;
            case Shop:
                return texts.plansTab;
            case Settings:
                return texts.profileTitle;
            case SystemSettings:
                return texts.systemSettings;
            case Support:
                return texts.supportTickets;
            case Logs:
                return texts.logsTab;
            case ApiLogs:
                return texts.apiLogs;
            case LanguageSettings:
                return texts.chooseLanguage;
            case Devices:
                return texts.deviceManagementTitle;
            case About:
                return texts.aboutSection;
            case Rules:
                return texts.rulesTitle;
            case AppSplit:
                return texts.appSplit;
            case ForwardProxies:
                return texts.forwardProxy;
            case Update:
                return texts.checkUpdate;
            case Storage:
                return texts.appData;
            case SubmitTicket:
                return texts.submitTicket;
            default:
                return screen.name();
        }
    }

    /**
     * Every language other than Chinese is shown with the English name.
     */
    static String languageName(Language language) {
        return language == Language.Chinese ? "简体中文" : "English";
    }

    static Modifier companion() {
        return ModifierCompanion.INSTANCE;
    }

    /**
     * The key hash, locals and materialized modifier are read before the node starts. A new node
     * is created while inserting, otherwise the existing one is reused. Policy, locals, key hash,
     * init and modifier are then applied in that order before the children run, and end(true)
     * closes the node. Hash example: keyHash 0x0000000100000002 XOR 0x1 keeps low bits 0x3, so
     * hash is 3.
     */
    static void layout(Object policy, Modifier modifier, Composer composer, Runnable content) {
        long keyHash = composer.compoundKeyHash;
        // Folds the 64-bit key hash into an int by XORing its halves.
        int hash = (int) (keyHash ^ (keyHash >>> 32));
        Object locals = composer.currentLocals();
        Modifier materialized = MathUtils.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        QrWriter.set(composer, ComposerSlots.SET_MEASURE_POLICY, policy);
        QrWriter.set(composer, ComposerSlots.SET_LOCALS, locals);
        QrWriter.setKeyHash(composer, Integer.valueOf(hash), ComposerSlots.SET_KEY_HASH);
        QrWriter.initNode(composer, ComposerSlots.INIT_NODE);
        QrWriter.set(composer, ComposerSlots.SET_MODIFIER, materialized);
        content.run();
        composer.end(true);
    }

    static void column(Modifier modifier, float spacing, Object alignment, Composer composer, Runnable content) {
        // Children are stacked with a fixed gap of spacing between them and placed across by
        // alignment.
        layout(ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(spacing, null), alignment, composer, 0), modifier, composer, content);
    }

    static void row(Modifier modifier, Object arrangement, Composer composer, Runnable content) {
        // Children are centred vertically; the caller's arrangement decides horizontal placement.
        layout(RowPolicies.rowMeasurePolicy(arrangement, Alignments.CENTER_VERTICALLY, composer, 48), modifier, composer, content);
    }

    static void box(Modifier modifier, Object alignment, Composer composer, Runnable content) {
        layout(ContentScaleHelper.boxMeasurePolicy(alignment, false), modifier, composer, content);
    }

    /** A group of its own around content that is there only sometimes, so it never shifts the slots after it. */
    static void optional(int key, boolean shown, Composer composer, Runnable content) {
        // The group is started and ended whether or not content is shown, so its key takes the
        // same slot either way; the key must differ from its siblings' keys.
        composer.startReplaceGroup(key);
        if (shown) {
            content.run();
        }
        composer.end(false);
    }

    static void text(String text, TextStyle style, long color, Modifier modifier, Composer composer) {
        TextComposable.Text(text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0);
    }

    static void text(String text, TextStyle style, Composer composer) {
        // This overload draws with an unspecified colour and no modifier.
        text(text, style, ColorValue2.UNSPECIFIED, null, composer);
    }

    static void spacer(float height, Composer composer) {
        SpacerKt.Spacer(composer, ModifierExtensionsKt.height(companion(), height));
    }

    /** A Function3 content block (RowScope/ColumnScope receiver) holding one text. */
    static ContentBlock label(int key, String label, long color, Composer composer) {
        // The body ignores its scope and flags and always draws the text in the given colour.
        ComposableFunction3 body = (scope, c, flags) -> {
            text(label, null, color, null, (Composer) c);
            return Unit.INSTANCE;
        };
        return ComposableLambdas.composableLambda(key, body, composer);
    }

    /** A filled (or text) button holding its label. */
    static void button(int key, String label, Function0 onClick, boolean enabled, boolean filled, Modifier modifier, Composer composer) {
        // The label lambda is registered under key + 1, so each button takes two key numbers, and
        // neighbouring calls must not reuse them.
        composer.startReplaceGroup(key);
        AppColors colors = AppColors.current();
        // A filled button has 12-unit rounded corners and an onPrimary label; a text button keeps
        // default styling with an accent label.
        if (filled) {
            Buttons.button(onClick, modifier, enabled, CornerShapes.rounded(12.0F), null, null, label(key + 1, label, colors.onPrimary, composer), composer, 0, 0);
        } else {
            Buttons.textButton(onClick, modifier, enabled, null, null, null, label(key + 1, label, colors.accent, composer), composer, 0, 0);
        }
        composer.end(false);
    }

    /** An outlined field whose label is its hint; keyboardType is Compose's KeyboardType (6 Email, 7 Password). */
    static void field(int key, String value, Function1 onValueChange, String label, int keyboardType, Composer composer) {
        composer.startReplaceGroup(key);
        ComposableFunction2 labelBody = (c, flags) -> {
            text(label, null, (Composer) c);
            return Unit.INSTANCE;
        };
        // The hint lambda also uses key + 1, as in button.
        ContentBlock labelContent = ComposableLambdas.composableLambda(key + 1, labelBody, composer);
        // The field fills the full width; keyboardType goes into KeyboardConfig, and only type 0
        // changes its last value from 0 to 4.
        TextFieldKt.OutlinedTextField(value, onValueChange, ModifierExtensionsKt.fillMaxWidth(companion(), 1.0F), true, false, null,
                labelContent, null, null, null, VisualTransformations.NONE, new KeyboardConfig(0, keyboardType, 0, keyboardType == 0 ? 4 : 0),
                null, true, 1, 1, null, null, composer, 0, 0, 0);
        composer.end(false);
    }

    /** A remembered text state (one per call site). */
    static MutableState rememberText(Composer composer, Object initial) {
        // On the first composition at this call site the slot holds ComposerEmpty.EMPTY, so a
        // state is made from initial and stored. Later compositions get the stored state back, and
        // initial is ignored from then on.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    static Function1 setter(MutableState state) {
        // Meant as onValueChange: it writes each new value into the state as given, with no
        // trimming or checks.
        return value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    /** A card: a surface in the palette's surface colour with rounded corners and padding inside. */
    static void card(int key, Modifier modifier, Function0 onClick, Composer composer, Runnable content) {
        composer.startReplaceGroup(key);
        AppColors colors = AppColors.current();
        // The background is drawn across the full width with 14-unit rounded corners. Clickability
        // is added after it, and only when onClick is not null. Inside, the column pads by 16 and
        // stacks children 8 apart, aligned to the start.
        Modifier cardModifier = ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(modifier, 1.0F), colors.surface, CornerShapes.rounded(14.0F));
        if (onClick != null) {
            cardModifier = StateHolder.clickable(cardModifier, true, null, onClick, 0);
        }
        column(CoroutineScopes.padding(cardModifier, 16.0F), 8.0F, Alignments.START, composer, content);
        composer.end(false);
    }

    static boolean validEmail(String email) {
        String trimmed = StringsKt.trim(email).toString();
        int at = trimmed.indexOf('@');
        return at > 0 && at == trimmed.lastIndexOf('@') && trimmed.indexOf('.', at) > at + 1 && !trimmed.endsWith(".") && !trimmed.contains(" ");
    }

    static String formatDuration(long millis) {
        // Negative input clamps to 0. 3,723,500 ms gives 3,723 s and "01:02:03". Hours never wrap,
        // so 100 hours prints "100:00:00".
        long seconds = Math.max(0L, millis / 1000L);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L);
    }
}

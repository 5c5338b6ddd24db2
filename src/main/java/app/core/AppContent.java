/*
 * Draws the first-run consent page as a Compose function. A scrolling column holds the slogan, an
 * intro line, a language row and both legal documents, above a fixed row of two buttons. The
 * chosen language lives in composition state, so picking an option recomposes every text in that
 * language before anything is saved. The buttons read that state only when pressed.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.velnotix.app.MainActivity;

/**
 * The first-run consent screen (MainActivity.renderApp's content until consent is given): the
 * language choice, the terms and the privacy policy from LocalizedStrings.getLegalDocument, and
 * the buttons. Accepting goes through DispatchTask kind 1 (it saves the language, records consent
 * version 2, flips consentState and asks for the notification permission); declining closes the
 * app, which then shows this screen again next time.
 */
public final class AppContent implements ComposableFunction2 {
    public final Language language;
    public final SharedPreferences prefs;
    public final MainActivity activity;
    public final MutableState consentState;

    public AppContent(Language language, SharedPreferences prefs, MainActivity activity, MutableState consentState) {
        this.language = language;
        this.prefs = prefs;
        this.activity = activity;
        this.consentState = consentState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the composer says it may skip. The low two bits of changed equal to
        // 2 mark the arguments as unchanged, and then skipToGroupEnd below keeps the last output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Composer c = composer;
            // The system language seeds the choice; the user may switch before accepting.
            MutableState chosen = ScreenBlocks.rememberText(c, this.language);
            Language language = (Language) chosen.getValue();
            // Only English gets the English intro and button labels. Any other language falls to
            // the Chinese strings written inline here.
            boolean english = language == Language.English;
            AppScreenTexts texts = LocalizedStrings.getAppScreenTexts(language);
            LegalDocument terms = LocalizedStrings.getLegalDocument(LegalDocumentType.Terms, language);
            LegalDocument privacy = LocalizedStrings.getLegalDocument(LegalDocumentType.Privacy, language);
            AppColors colors = AppColors.current();
            // The text styles come from the palette's dark flag, so the styles always match the
            // background colours used below.
            AppTheme theme = AppTheme.of(colors.dark);
            ScrollState scroll = ScrollKt.rememberScrollState(c);
            Modifier root = ProgressIndicator.background(ModifierExtensionsKt.fillHeight(ModifierExtensionsKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 1.0F), colors.background, null);
            SharedPreferences prefs = this.prefs;
            MainActivity activity = this.activity;
            MutableState consentState = this.consentState;
            ScreenBlocks.column(root, 0.0F, Alignments.START, c, () -> {
                // A weight of 1 with fill set makes the scrolling column take the height left over
                // by the button row. Long documents scroll while the buttons stay at the bottom.
                ScreenBlocks.column(CoroutineScopes.padding(ScrollKt.verticalScroll(new WeightModifier(1.0F, true), scroll, true, false, null), 20.0F), 12.0F, Alignments.START, c, () -> {
                    ScreenBlocks.text(texts.slogan, theme.titleStyle, c);
                    ScreenBlocks.text(english ? "Before you start, please read and agree to the Terms and the Privacy policy."
                            : "使用前请阅读并同意《服务条款》和《隐私政策》。", theme.bodyStyle, c);
                    // Language: 简体中文 / English.
                    ScreenBlocks.text(texts.languageLabel, theme.labelStyle, c);
                    ScreenBlocks.row(ModifierExtensionsKt.height(ModifierExtensionsKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 52.0F), new SpacedArrangement(6.0F, null), c, () -> {
                        for (Language option : Language.values()) {
                            // Each option gets its own replace group keyed by ordinal plus 5100
                            // (the second option gets 5101), so Compose keeps the options' state
                            // apart inside the loop.
                            c.startReplaceGroup(option.ordinal() + 5100);
                            AuthFlowKt.ModeOption(new WeightModifier(1.0F, true), option == language, ScreenBlocks.languageName(option), () -> {
                                // Setting chosen recomposes the page, which reloads the screen
                                // texts, terms and privacy policy for the new language.
                                chosen.setValue(option);
                                return Unit.INSTANCE;
                            }, c, 0);
                            c.end(false);
                        }
                    });
                    AuthFlowKt.LegalDocumentBody(terms, c);
                    AuthFlowKt.LegalDocumentBody(privacy, c);
                });
                Modifier buttons = CoroutineScopes.padding(ProgressIndicator.background(ModifierExtensionsKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), colors.surface, null), 16.0F, 10.0F);
                ScreenBlocks.row(buttons, new SpacedArrangement(10.0F, null), c, () -> {
                    Function0 decline = () -> {
                        activity.finish();
                        return Unit.INSTANCE;
                    };
                    ScreenBlocks.button(5201, english ? "Decline" : "不同意", decline, true, false, null, c);
                    Function0 accept = () -> {
                        // The language is read when the button is pressed, not when the page was
                        // drawn, so DispatchTask gets the option last picked.
                        new DispatchTask(prefs, chosen.getValue(), activity, consentState, 1).invoke();
                        return Unit.INSTANCE;
                    };
                    // Only this button takes a weight, so it fills the width left beside the
                    // decline button.
                    ScreenBlocks.button(5202, english ? "Agree and continue" : "同意并继续", accept, true, true, new WeightModifier(1.0F, true), c);
                });
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders one of six small UI blocks, chosen by pageIndex, from a NativeUiState: the update-check
 * label, the update message with optional release notes, the custom-rules summary, the
 * subscription-rules summary, the buy label and the coupon verify label. Each call casts its
 * second and third arguments to the composer and an Integer of change flags. It renders only when
 * shouldRender allows and otherwise skips to the group end. The first argument is not read, and
 * the state is read at call time, so labels follow its loading flags.
 */
package app.core;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PanelContent implements TriFunction {
    /**
     * Selects the block. Values 0 to 4 match the cases below, and any other value renders the
     * coupon verify label.
     */
    public final int pageIndex;
    public final NativeUiState state;

    public PanelContent(NativeUiState nativeUiState, int i) {
        this.pageIndex = i;
        this.state = nativeUiState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int i = this.pageIndex;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object unit = Unit.INSTANCE;
        NativeUiState nativeUiState = this.state;
        switch (i) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                // The second shouldRender argument is false only when bit 4 of the flags is set
                // and bit 0 is clear. For example, 16 gives 16 & 0x11 = 16, which is false, while
                // 17 or 0 give true.
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // Shows the checking text while checkingUpdate is true, and the
                    // check-for-updates text otherwise.
                    TextComposable.text(nativeUiState.checkingUpdate ? "检查中..." : "检查更新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // Full-width column with 16 padding and 10 spacing between its children, which
                    // are the message and the optional notes.
                    UiModifier paddedModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F);
                    LayoutPolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)), Alignments.start, composer, 6);
                    long keyHash = composer.compoundKeyHash;
                    // The 64-bit compound key is folded to an int by XORing its high and low
                    // halves. For example, 0x0000000100000002 gives 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    NodeFactory factory = UiNodeOps.factory;
                    // Column node: create or reuse it, then apply policy, locals, key hash and modifier
                    composer.startNode();
                    // inserting decides whether a new node is made from the factory or the
                    // existing one is reused. The setters that follow apply to that node either
                    // way.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeOps.measurePolicySetter, policy);
                    NodeUpdater.set(composer, UiNodeOps.localsSetter, locals);
                    NodeUpdater.setKeyHash(composer, hash, UiNodeOps.keyHashSetter);
                    NodeUpdater.init(composer, UiNodeOps.attachHook);
                    NodeUpdater.set(composer, UiNodeOps.modifierSetter, materialized);
                    TextComposable.text(nativeUiState.updateMessage, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The two branches open groups with different keys so the composer can tell
                    // which one ran. Both are closed by endGroup(false), and endGroup(true) then
                    // closes the column node.
                    if (!StringsKt.isBlank(nativeUiState.updateReleaseNotes)) {
                        composer.startGroup(1844186909);
                        TextComposable.text("更新说明", null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                        TextComposable.text(nativeUiState.updateReleaseNotes, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.startGroup(1545348366);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // The count shows used over limit only when the limit is positive. Three rules
                    // with a limit of 10 give "3 / 10"; with a limit of 0 they give "3".
                    AuthFlowKt.InfoSection("自定义规则", "跟随账号保存，优先参与分流，可调整顺序。", nativeUiState.customRulesLimit > 0 ? nativeUiState.customRules.size() + " / " + nativeUiState.customRulesLimit : String.valueOf(nativeUiState.customRules.size()), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // Column with the default vertical arrangement and no modifier. It holds an
                    // 8-high spacer, then the subscription-rules section, whose count
                    // TextJoin.around builds from the list size and the two text pieces.
                    LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.vertical, Alignments.start, composer, 0);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = UiNodeOps.factory;
                    // Column node: create or reuse it, then apply policy, locals, key hash and modifier
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeOps.measurePolicySetter, policy);
                    NodeUpdater.set(composer, UiNodeOps.localsSetter, locals);
                    NodeUpdater.setKeyHash(composer, hash, UiNodeOps.keyHashSetter);
                    NodeUpdater.init(composer, UiNodeOps.attachHook);
                    NodeUpdater.set(composer, UiNodeOps.modifierSetter, materialized);
                    CircularProgressKt.Spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    AuthFlowKt.InfoSection("订阅规则", "登录后从订阅配置下发，跟随节点配置刷新。", TextJoin.around(nativeUiState.subscriptionRules.size(), "共 ", " 条"), composer, 54);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // An 18 sp label that switches to the creating text while loading is true.
                    TextComposable.text(nativeUiState.loading ? "创建中..." : "立即购买", null, 0L, TextUnits.sp(18), FontWeights.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // Shows the verifying text while couponPreviewLoading is true, and the verify
                    // text otherwise.
                    TextComposable.text(nativeUiState.couponPreviewLoading ? "验证中" : "验证", null, 0L, 0L, FontWeights.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}

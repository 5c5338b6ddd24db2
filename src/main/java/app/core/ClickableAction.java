/*
 * A callback whose kind picks one of two jobs for a clickable node. Kind 0 re-reads the indication
 * factory from the composition local and, when it changed, swaps the node's indication. Any other
 * kind runs the node's click handler and reports the click as handled.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
public final class ClickableAction implements Function0 {
    public final int kind;
    public final ClickableNode owner;

    public ClickableAction(ClickableNode node, int i) {
        this.kind = i;
        this.owner = node;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.kind) {
            case 0: {
                // The value comes from the node's current composition locals; a null result makes
                // Logger.fail report that an unsupported Indication type was supplied.
                IndicationHolder indication = (IndicationHolder)Intrinsics.currentValueOf(this.owner, IndicationLocals.localIndication);
                if(indication == null) {
                    Logger.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                            + indication);
                }
                IndicationHolder previous = this.owner.indicationFactory;
                this.owner.indicationFactory = indication;
                // Rework happens only when an existing factory is replaced by a different one; the
                // first assignment (previous null) or an equal factory leaves the node as it is.
                if(previous != null && !kotlin.jvm.internal.Intrinsics.areEqual(indication, previous)) {
                    Indication node = this.owner.indicationNode;
                    // The old indication node is undelegated and cleared before
                    // initializeIndication builds one from the new factory. When no node exists
                    // and the owner is attached, nothing is rebuilt here.
                    if(node != null || !this.owner.isAttached) {
                        if(node != null) {
                            this.owner.undelegate(node);
                        }
                        this.owner.indicationNode = null;
                        this.owner.initializeIndication();
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                this.owner.onClick.invoke();
                // TRUE tells the caller the click was consumed.
                return Boolean.TRUE;
            }
        }
        return result;
    }
}

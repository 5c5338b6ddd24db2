/*
 * Static helpers shared across the app: tracing wrappers, pointer and selection-handle geometry
 * for text selection, a weighted row measurement, several composable UI pieces, and parsing and
 * matching helpers for JSON user data and lists of Node entries. Packed longs throughout carry two
 * 32-bit values, with the high half as x (or start) and the low half as y (or end). The static
 * fields are lazily filled caches: the reflected Trace methods, the trace tag and the refresh icon
 * vector. Before API 29 the trace tag is loaded only by isTraceEnabled, so beginAsyncTrace and
 * endAsyncTrace send whatever that call stored, which is 0 until it has run. Reflection failures
 * go through handleReflectionError, which rethrows only exceptions raised inside the invoked
 * method and lets the caller fall back otherwise.
 */
package app.core;

import kotlin.Lazy;
import kotlin.Result.Failure;

import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;

import com.velnotix.app.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtilsKt {

    /**
     * Cache for the vector built by getRefreshIcon; it stays null until the first call and then
     * holds that single instance.
     */
    public static ImageVector refreshIcon;

    public static final float DisabledAlpha = 0.38F;

    /**
     * Value of Trace.TRACE_TAG_APP read by reflection in isTraceEnabled; the pre-29 begin and end
     * paths pass it as the tag argument.
     */
    public static long traceTagApp;

    /**
     * Reflected Trace.isTagEnabled, looked up once and reused; its null value is what marks
     * traceTagApp as not yet loaded.
     */
    public static Method isTagEnabledMethod;

    /**
     * Reflected Trace.asyncTraceBegin, looked up on the first pre-29 call to beginAsyncTrace and
     * reused afterwards.
     */
    public static Method asyncTraceBeginMethod;

    /**
     * Reflected Trace.asyncTraceEnd, looked up on the first pre-29 call to endAsyncTrace and
     * reused afterwards.
     */
    public static Method asyncTraceEndMethod;

    /**
     * On API 29 and later this delegates to ActivityHelper; older releases go through reflection,
     * and any lookup failure that is not an InvocationTargetException is swallowed so the result
     * is false.
     */
    public static final boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return ActivityHelper.isTraceEnabled();
        }
        try {
            // The field and the method are loaded together, so a non-null method also means
            // traceTagApp has been filled.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            Method method = isTagEnabledMethod;
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return (Boolean) method.invoke(null, traceTagApp);
        } catch (Exception e) {
            handleReflectionError(e);
            return false;
        }
    }

    /**
     * Tests whether a pointer lies outside a box of the given size, allowing extra slack only when
     * the state's type is 1. Example: width 100, x 105, padding x 10: with type 1 the limit is 110
     * and the result is false; with any other type the padding is multiplied by 0, the limit is
     * 100 and the result is true.
     */
    public static final boolean isOutOfBounds(SelectionState selectionState, long size, long padding) {
        int touchFactor = selectionState.type == 1 ? 1 : 0;
        long position = selectionState.position;
        // The position unpacks as two floats from the raw bit halves, while size unpacks as two
        // plain ints, so the two longs use different encodings.
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float paddingX = Float.intBitsToFloat((int) (padding >> 32)) * touchFactor;
        float paddingY = Float.intBitsToFloat((int) (padding & 0xffffffffL)) * touchFactor;
        return x > (int) (size >> 32) + paddingX || x < -paddingX || y < -paddingY || y > (int) (size & 0xffffffffL) + paddingY;
    }

    /**
     * Returns false when no layout wrapper or no coordinates exist yet; otherwise the handle point
     * must fall inside the visible bounds, with every edge inclusive.
     */
    public static final boolean isInsideSelectionHandle(TextLayoutHolder textLayoutHolder, boolean isStartHandle) {
        TextLayoutWrapper textLayoutWrapper = textLayoutHolder.layoutWrapper;
        if (textLayoutWrapper == null) {
            return false;
        }
        LayoutCoordinates coordinates = textLayoutWrapper.getCoordinates();
        if (coordinates == null) {
            return false;
        }
        ConnectionRequest bounds = LayoutUtils.visibleBounds(coordinates);
        long handlePosition = textLayoutHolder.handlePosition(isStartHandle);
        float x = Float.intBitsToFloat((int) (handlePosition >> 32));
        float y = Float.intBitsToFloat((int) (handlePosition & 0xffffffffL));
        return bounds.left <= x && x <= bounds.right && bounds.top <= y && y <= bounds.bottom;
    }

    /**
     * Clears the stored session only when the caller's token still equals the stored one, so a
     * token that no longer matches leaves the store untouched and the result is false.
     */
    public static boolean clearSessionToken(Context context, String token) {
        boolean cleared;
        TokenStore tokenStore = TokenStore.storeInstance;
        // Holding TokenStore.lock makes the compare and the removal one step against other code
        // that locks on the same object.
        synchronized (TokenStore.lock) {
            if (!tokenStore.getSecureWithLegacy(context, "secureTokenV1", "token").equals(token)) {
                return false;
            }
            // Both the current and the legacy key are removed, and the pending notice flag is set
            // in the same edit; commit writes synchronously and its boolean becomes the result.
            cleared = context.getSharedPreferences("arco_native", Context.MODE_PRIVATE).edit().remove("secureTokenV1").remove("token").putBoolean("sessionExpiredNoticePending", true).commit();
        }
        return cleared;
    }

    /**
     * Measures row or column children in two passes: unweighted children take their natural size
     * from the space still left, then the leftover space is divided among weighted children in
     * proportion to their weights. The layout size is the sum clamped to the constraints, and
     * children are positioned through the scope with the given arrangement. Entries of placeables
     * that are already non-null are reused rather than measured again.
     */
    public static final MeasureResult measureWeightedRow(MeasureScope measureScope, int minMainAxis, int minCrossAxis, int maxMainAxis, int maxCrossAxis, int spacing, Arrangement arrangement, List list, Placeable[] placeables, int count) {
        long spacingLong = spacing;
        int[] mainAxisSizes = new int[count];
        int crossAxisMax = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        // Unweighted children are measured first against the space still left.
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = DelayUtil.weightOf(DelayUtil.weightInfoOf(measurable));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightedCount++;
            } else {
                int remaining = maxMainAxis - fixedSpace;
                Placeable placeable = placeables[index];
                if (placeable == null) {
                    int maxSize;
                    // An unbounded maximum stays unbounded; otherwise the child may use at most
                    // what is left, never a negative amount.
                    if (maxMainAxis == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    } else {
                        maxSize = remaining < 0 ? 0 : remaining;
                    }
                    placeable = measurable.measure(measureScope.createConstraints(0, maxSize, maxCrossAxis, false));
                }
                int mainSize = measureScope.mainAxisSize(placeable);
                int crossSize = measureScope.crossAxisSize(placeable);
                mainAxisSizes[index] = mainSize;
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                // Spacing after a child is capped by the space remaining after it, so gaps never
                // push the total past maxMainAxis.
                lastSpacing = Math.min(spacing, left);
                fixedSpace += mainSize + lastSpacing;
                crossAxisMax = Math.max(crossAxisMax, crossSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightedCount == 0) {
            // With no weighted children there is no following child, so the trailing gap added
            // after the last fixed child is taken back.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            long totalSpacing = (weightedCount - 1) * spacingLong;
            // When the main axis is unbounded, the minimum size is what gets shared among weights.
            long remainingSpace = (maxMainAxis != Integer.MAX_VALUE ? maxMainAxis : minMainAxis) - fixedSpace - totalSpacing;
            if (remainingSpace < 0L) {
                remainingSpace = 0L;
            }
            // Each weight unit is one share of the remaining pixels. Example: three children of
            // weight 1, no fixed children, spacing 0, max 100: the unit is 33.33, each rounds to
            // 33, and 1 pixel is left over.
            float weightUnit = remainingSpace / totalWeight;
            for (int index = 0; index < count; index++) {
                // Subtracting every rounded share leaves only the rounding error in
                // remainingSpace; children with no weight add nothing.
                remainingSpace -= (long) Math.round(DelayUtil.weightOf(DelayUtil.weightInfoOf((Measurable) list.get(index))) * weightUnit);
            }
            int weightedMain = 0;
            for (int index = 0; index < count; index++) {
                if (placeables[index] == null) {
                    Measurable measurable = (Measurable) list.get(index);
                    WeightInfo weightInfo = DelayUtil.weightInfoOf(measurable);
                    float weight = DelayUtil.weightOf(weightInfo);
                    if (!(weight > 0.0F)) {
                        Logs.fail("All weights <= 0 should have placeables");
                    }
                    // Rounding remainder is spread one pixel at a time.
                    int remainder = Long.signum(remainingSpace);
                    remainingSpace -= (long) remainder;
                    int size = Math.max(0, Math.round(weight * weightUnit) + remainder);
                    // A child flagged to fill, or one with no weight info, gets a minimum equal to
                    // its share so it must take the whole share; otherwise it may be smaller. An
                    // unbounded size always gets a minimum of 0.
                    Placeable placeable = measurable.measure(measureScope.createConstraints((weightInfo != null ? weightInfo.fill : true) && size != Integer.MAX_VALUE ? size : 0, size, maxCrossAxis, true));
                    int mainSize = measureScope.mainAxisSize(placeable);
                    int crossSize = measureScope.crossAxisSize(placeable);
                    mainAxisSizes[index] = mainSize;
                    weightedMain += mainSize;
                    crossAxisMax = Math.max(crossAxisMax, crossSize);
                    placeables[index] = placeable;
                }
            }
            // Weighted children's sizes plus their gaps, clamped to what the fixed children left,
            // so the total cannot exceed maxMainAxis.
            weightedSpace = (int) (weightedMain + totalSpacing);
            int available = maxMainAxis - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int mainTotal = weightedSpace + fixedSpace;
        // The layout is at least minMainAxis, and the cross size is at least the tallest child and
        // at least a non-negative minCrossAxis.
        int mainAxisLayoutSize = Math.max(mainTotal < 0 ? 0 : mainTotal, minMainAxis);
        int crossAxisLayoutSize = Math.max(crossAxisMax, Math.max(minCrossAxis, 0));
        int[] positions = new int[count];
        measureScope.populateMainAxisPositions(mainAxisLayoutSize, arrangement, mainAxisSizes, positions);
        return measureScope.placeHelper(placeables, arrangement, positions, mainAxisLayoutSize, crossAxisLayoutSize);
    }

    /**
     * Gives the pointer movement since the previous event as computed by ColorValue.minus, or 0
     * when the event is consumed and consumption is not being ignored.
     */
    public static final long getAdjustedOffset(SelectionState selectionState, boolean ignoreConsumed) {
        long previousPosition = selectionState.previousPosition;
        long change = ColorValue.minus(selectionState.position, previousPosition);
        if (!ignoreConsumed && selectionState.isConsumed()) {
            return 0L;
        }
        return change;
    }

    /**
     * Carries saved per-id integers and the selected ids from the old list over to the new list.
     * Each new node is paired with an old node by id, or failing that by label, and results are
     * keyed by the new id in the new list's order. Example: new node "b" labelled "X" matches old
     * node "a" labelled " x ", so a saved {"a": 3} becomes {"b": 3}.
     */
    public static final SelectionChanges buildSavedLookup(List list, ArrayList list2, Map map, Set set) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            Node node = (Node) it.next();
            Node matchingNode = findMatchingItem(node, list);
            // A value already stored under the new id wins over the one stored under the matched
            // old id.
            Integer num = (Integer) map.get(node.id);
            if (num == null && matchingNode != null) {
                num = (Integer) map.get(matchingNode.id);
            }
            if (num != null) {
                linkedHashMap.put(node.id, num);
            }
            // Membership under either id marks the new node as selected. When there is no match,
            // the second test asks whether the set holds null.
            if (set.contains(node.id) || CollectionsKt.contains(set, matchingNode != null ? matchingNode.id : null)) {
                linkedHashSet.add(node.id);
            }
        }
        return new SelectionChanges(linkedHashMap, linkedHashSet);
    }

    /**
     * Picks the key to keep after the list is replaced. It tries, in order: the same id in the new
     * list, an old node's match by id or label, and the first new entry whose resolved country
     * code equals the old entry's. Failing all of those, it either keeps the old node by appending
     * it to the list or falls back to the first new id.
     */
    public static final ResolvedKey resolveNewKey(List list, String key, ArrayList newList, boolean keepOld) {
        Node oldNode = null;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Node candidate = (Node) iterator.next();
            if (candidate.id.equals(key)) {
                oldNode = candidate;
                break;
            }
        }
        Node match = null;
        for (int index = 0; index < newList.size(); index++) {
            Node candidate = (Node) newList.get(index);
            if (candidate.id.equals(key)) {
                match = candidate;
                break;
            }
        }
        if (match == null) {
            match = oldNode != null ? findMatchingItem(oldNode, newList) : null;
            if (match == null && oldNode != null) {
                // Fall back to any entry of the same provider.
                CountryInfo providerInfo = CountryLookup.resolveCountry(oldNode.label);
                // An unknown lookup result is dropped, so the country fallback runs only for
                // labels that resolve to a known code.
                if (!providerInfo.known) {
                    providerInfo = null;
                }
                if (providerInfo != null) {
                    for (int index = 0; index < newList.size(); index++) {
                        Node candidate = (Node) newList.get(index);
                        if (CountryLookup.resolveCountry(candidate.label).code.equals(providerInfo.code)) {
                            match = candidate;
                            break;
                        }
                    }
                }
            }
        }
        if (match != null) {
            // On a match the new list is returned as given; only the keepOld branch builds a
            // different list.
            return new ResolvedKey(match.id, newList);
        }
        if (keepOld && oldNode != null) {
            String oldId = oldNode.id;
            // Entries sharing the old id are filtered out first so appending the old node cannot
            // produce a duplicate id.
            ArrayList others = new ArrayList<>();
            for (int index = 0; index < newList.size(); index++) {
                Object candidate = newList.get(index);
                if (!((Node) candidate).id.equals(oldId)) {
                    others.add(candidate);
                }
            }
            ArrayList merged = (ArrayList) CollectionsKt.plus(others, oldNode);
            return new ResolvedKey(oldId, merged);
        }
        Node first = (Node) CollectionsKt.firstOrNull(newList);
        String firstId = first != null ? first.id : null;
        // An empty new list yields an empty key string rather than null.
        return new ResolvedKey(firstId == null ? "" : firstId, newList);
    }

    /**
     * Returns the nested "user" object only when it has a positive numeric id or a non-blank
     * trimmed email, plus an expired_at that converts to a whole long; every other case throws an
     * ApiException built from str. Example: {"id":"0","email":"  ","expired_at":1} fails on the id
     * and email check, and {"id":"12","expired_at":1.5} fails because 1.5 has a fractional part.
     */
    public static final JSONObject validateUserObject(JSONObject jSONObject, String str) {
        try {
            JSONObject user = jSONObject.optJSONObject("user");
            if (user == null) {
                throw new ApiException(str, 0, null, 0, null, null, 62);
            }
            Object emailValue = user.opt("email");
            String email = emailValue instanceof String ? (String) emailValue : null;
            String trimmedEmail = email != null ? StringsKt.trim(email).toString() : null;
            if (trimmedEmail == null) {
                trimmedEmail = "";
            }
            Number id = toLongOrNull(user.opt("id"));
            // id goes through toLongOrNull, so numeric strings such as " 12 " and whole doubles
            // such as 12.0 both count.
            if ((id == null || id.longValue() <= 0) && trimmedEmail.length() <= 0) {
                throw new ApiException(str, 0, null, 0, null, null, 62);
            }
            if (toLongOrNull(user.opt("expired_at")) == null) {
                throw new ApiException(str, 0, null, 0, null, null, 62);
            }
            return user;
        } catch (Throwable thrown) {
            // Anything caught, including the ApiException thrown above, is rethrown unchanged and
            // unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A blank key means "no preference" and returns the first entry, or null for an empty list; a
     * non-blank key must match an id exactly, with no fallback to the first entry.
     */
    public static final Node findItemOrFirst(String str, List list) {
        if (StringsKt.isBlank(str)) {
            return (Node) CollectionsKt.firstOrNull(list);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Node node = (Node) it.next();
            if (node.id.equals(str)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Integer.MAX_VALUE stands for an unbounded size and passes through unchanged; otherwise the
     * result never drops below 0. Example: subtractClamped(10, 15) is 0.
     */
    public static final int subtractClamped(int value, int amount) {
        if (value == Integer.MAX_VALUE) {
            return value;
        }
        int result = value - amount;
        if (result < 0) {
            return 0;
        }
        return result;
    }

    public static final InsetsValues toBounds(UnusedBounds unusedBounds) {
        return new InsetsValues(unusedBounds.left, unusedBounds.top, unusedBounds.right, unusedBounds.bottom);
    }

    /**
     * Caps a trace section name at 127 characters; a 200-character name keeps its first 127.
     */
    public static String truncateTraceName(String str) {
        String str2 = str.length() > 127 ? null : str;
        if (str2 == null) {
            return str.substring(0, 127);
        }
        return str2;
    }

    // Reads a long as an unsigned value.
    public static final double unsignedToDouble(long value) {
        // The top 53 bits fit a double exactly and the low 11 bits are added back separately,
        // which avoids the sign that a plain cast would apply. Example: -1L gives (2^53 - 1) *
        // 2048 + 2047, which rounds to about 1.8446744073709552E19.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    /**
     * Emits a row holding a text slot and optional action and dismiss slots, each wrapped in its
     * own box node tagged by layoutId as "text", "action" or "dismissAction". The action gets the
     * given content colour and text style, and the dismiss action gets only its colour.
     */
    public static final void NoticeBannerContent(ComposableLambda text, ComposableFunction2 action, ComposableFunction2 dismissAction, TextStyle actionTextStyle, long actionContentColor, long dismissActionContentColor, Composer composer, int changed) {
        composer.startRestartGroup(-931325388);
        // For each argument, dirty takes one of two bit values depending on whether the composer
        // reports that argument changed; shouldExecute uses these bits to decide between running
        // the body and skipping the group.
        int dirty = changed | (composer.changedInstance(text) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16)
                | (composer.changedInstance(dismissAction) ? 256 : 128) | (composer.changed(actionTextStyle) ? 2048 : 1024)
                | (composer.changed(actionContentColor) ? 16384 : 8192) | (composer.changed(dismissActionContentColor) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The end padding is 8 only when there is no dismiss action; otherwise it is 0 and the
            // dismiss slot sits at the edge.
            float endPadding = dismissAction == null ? 8.0F : 0.0F;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ComposeUtils.padding(modifierCompanion, 16.0F, 0.0F, endPadding, 0.0F, 10);
            Object remembered = composer.rememberedValue();
            // The measure policy is created once, on the first pass when the slot still holds the
            // empty marker, and the stored instance is reused on later passes.
            if (remembered == ComposerEmpty.INSTANCE) {
                remembered = new PolicyLambda(9);
                composer.updateRememberedValue(remembered);
            }
            ShapeValue rowPolicy = (ShapeValue) remembered;
            int rowKeyHash = ComposeUtils.currentKeyHash(composer);
            LayoutNode rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = HashUtils.materializeModifier(composer, rowModifier);
            NodeFactory constructor = ComposerSlots.constructor;
            composer.startReusableNode();
            // Every node is created while inserting and reused otherwise; then its measure policy,
            // composition locals, key hash and modifier are written in the same order.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater setMeasurePolicy = ComposerSlots.setMeasurePolicy;
            QrWriter.set(composer, setMeasurePolicy, rowPolicy);
            Updater setLocals = ComposerSlots.setCompositionLocals;
            QrWriter.set(composer, setLocals, rowLocals);
            Updater setKeyHash = ComposerSlots.setCompositeKeyHash;
            // The key hash is written only on insertion or when the stored hash differs, so
            // unchanged nodes avoid the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater setModifier = ComposerSlots.setModifier;
            QrWriter.set(composer, setModifier, rowMaterialized);
            Modifier textModifier = ComposeUtils.symmetricPadding(LayoutIdModifiers.layoutId(modifierCompanion, "text"), 0.0F, 6.0F, 1);
            AlignmentValue alignment = AppHelper.boxAlignment;
            ShapeValue textPolicy = ContentScaleHelper.boxPolicy(alignment, false);
            int textKeyHash = ComposeUtils.currentKeyHash(composer);
            LayoutNode textLocals = composer.currentCompositionLocalMap();
            Modifier textMaterialized = HashUtils.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            QrWriter.set(composer, setMeasurePolicy, textPolicy);
            QrWriter.set(composer, setLocals, textLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textKeyHash))) {
                ComposeHelper.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            QrWriter.set(composer, setModifier, textMaterialized);
            // Only the text argument's change bits are passed on to the slot.
            text.invoke(composer, dirty & 0xe);
            composer.end(true);
            if (action != null) {
                composer.startReplaceGroup(-1014168049);
                Modifier actionModifier = LayoutIdModifiers.layoutId(modifierCompanion, "action");
                ShapeValue actionPolicy = ContentScaleHelper.boxPolicy(alignment, false);
                int actionKeyHash = ComposeUtils.currentKeyHash(composer);
                LayoutNode actionLocals = composer.currentCompositionLocalMap();
                Modifier actionMaterialized = HashUtils.materializeModifier(composer, actionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                QrWriter.set(composer, setMeasurePolicy, actionPolicy);
                QrWriter.set(composer, setLocals, actionLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(actionKeyHash))) {
                    ComposeHelper.applyKeyHash(actionKeyHash, composer, actionKeyHash, setKeyHash);
                }
                QrWriter.set(composer, setModifier, actionMaterialized);
                Launcher.provideAll(new ProvidedValue[]{ContentBlock.localContentColor.provides(new ColorValue2(actionContentColor)), TextComposable.localTextStyle.provides(actionTextStyle)}, action, composer, 8 | dirty & 0x70);
                composer.end(true);
                composer.end(false);
            } else {
                // An absent action still opens and closes an empty replace group with its own key,
                // so the group layout differs by key rather than by shape between the two cases.
                composer.startReplaceGroup(-1013852841);
                composer.end(false);
            }
            if (dismissAction != null) {
                composer.startReplaceGroup(-1013804481);
                Modifier dismissModifier = LayoutIdModifiers.layoutId(modifierCompanion, "dismissAction");
                ShapeValue dismissPolicy = ContentScaleHelper.boxPolicy(alignment, false);
                int dismissKeyHash = ComposeUtils.currentKeyHash(composer);
                LayoutNode dismissLocals = composer.currentCompositionLocalMap();
                Modifier dismissMaterialized = HashUtils.materializeModifier(composer, dismissModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                QrWriter.set(composer, setMeasurePolicy, dismissPolicy);
                QrWriter.set(composer, setLocals, dismissLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(dismissKeyHash))) {
                    ComposeHelper.applyKeyHash(dismissKeyHash, composer, dismissKeyHash, setKeyHash);
                }
                QrWriter.set(composer, setModifier, dismissMaterialized);
                // Shifting dirty by 3 moves the dismiss action's change bits into the position the
                // provider expects for its content argument.
                Launcher.provide(ContentBlock.localContentColor.provides(new ColorValue2(dismissActionContentColor)), dismissAction, composer, 8 | dirty >> 3 & 0x70);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1013535401);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it receives an object holding every argument and the
        // original changed flags, so the same call can be replayed.
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new AutofillFlowAction(text, action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor, changed);
        }
    }

    /**
     * Merges textStyle over the text style already in effect and provides the merged result
     * together with the content colour to content.
     */
    public static final void ProvideIconTint(long color, TextStyle textStyle, ComposableFunction2 content, Composer composer, int changed) {
        composer.startRestartGroup(-684938728);
        int dirty = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(textStyle) ? 32 : 16);
        // The content argument is compared only when the caller's flags do not already state
        // whether it changed.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CompositionLocalKey localTextStyle = TextComposable.localTextStyle;
            TextStyle mergedStyle = ((TextStyle) composer.consume(localTextStyle)).merge(textStyle);
            Launcher.provideAll(new ProvidedValue[]{ContentBlock.localContentColor.provides(new ColorValue2(color)), localTextStyle.provides(mergedStyle)}, content, composer, dirty >> 3 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new IconTintDetails(color, textStyle, content, changed, 0);
        }
    }

    /**
     * Wraps content in a surface with the given modifier, shape and colours; the inner lambda
     * receives the action, dismiss action and their colours to lay out inside the surface.
     */
    public static final void CardSurface(Modifier modifier, ComposableFunction2 action, ComposableFunction2 dismissAction, Shape shape, long containerColor, long contentColor, long actionContentColor, long dismissActionContentColor, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1218779924);
        int dirty;
        // Each block compares an argument only when the caller left its flag group unset, so known
        // states are not checked again.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(dismissAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A constant false is compared in that slot, so its bits come from the composer's
            // check of a fixed value.
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(containerColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(contentColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(actionContentColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(dismissActionContentColor) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            // The caller's changed bit 1 together with valid defaults makes the defaults block
            // skip; no defaults are computed in this function either way.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            float elevation = ComposeUtils.surfaceElevation;
            // The inner lambda is remembered under a fixed key, so the same instance is reused
            // across passes.
            ComposableLambda surfaceContent = CoroutineUtil.rememberComposableLambda(-1343524879, new CardSurfaceContent(action, content, dismissAction, actionContentColor, dismissActionContentColor), composer);
            int shifted = dirty >> 9;
            // The dirty groups are shifted to line up with the surface call's parameter order; 0
            // and ComposeUtils.surfaceElevation are passed as the two float arguments.
            ContainerKt.surface(modifier, shape, containerColor, contentColor, 0.0F, elevation, null, surfaceContent, composer, dirty & 0xe | 0xc30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00,
                    80);
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new CardSurfaceDetails(modifier, action, dismissAction, shape, containerColor, contentColor, actionContentColor, dismissActionContentColor, content, changed);
        }
    }

    /**
     * Shows cardContentWrapper in a CardSurface with 12 padding on every side and no action or
     * dismiss action. Shape, colours and modifier come from theme tokens unless the caller's flags
     * say its own values stand.
     */
    public static final void PopupSurface(SurfaceTheme cardContentWrapper, Modifier modifier, Shape shape, long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor, Composer composer, int changed) {
        composer.startRestartGroup(274621471);
        int base;
        if ((changed & 6) == 0) {
            base = (composer.changed(cardContentWrapper) ? 4 : 2) | changed;
        } else {
            base = changed;
        }
        // Arguments other than the first are marked without being compared, so only
        // cardContentWrapper affects whether this call can skip.
        int dirty = base | 0x1b0;
        if ((changed & 0xc00) == 0) {
            dirty = base | 0x5b0;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= 0x2000000;
        }
        Modifier resolvedModifier;
        Shape resolvedShape;
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            int surfaceFlags;
            // This branch keeps the caller's modifier, shape and colours; the other branch
            // replaces every one of them with token values, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = shape;
                surfaceFlags = dirty & 0xf00003ff;
                resolvedModifier = modifier;
            } else {
                resolvedShape = RoundedCornerShapes.shapeFor(ComposeUtils.containerShapeToken, composer);
                containerColor = ColorSchemes.colorFor(ComposeUtils.containerColorToken, composer);
                contentColor = ColorSchemes.colorFor(ComposeUtils.contentColorToken, composer);
                ColorToken actionToken = ComposeUtils.actionColorToken;
                // actionColor and actionContentColor both resolve from the same token, so they
                // come out equal.
                actionColor = ColorSchemes.colorFor(actionToken, composer);
                actionContentColor = ColorSchemes.colorFor(actionToken, composer);
                dismissActionContentColor = ColorSchemes.colorFor(ComposeUtils.dismissActionColorToken, composer);
                resolvedModifier = ModifierCompanion.INSTANCE;
                surfaceFlags = dirty & 0xf00003ff;
            }
            composer.endDefaults();
            // Two empty replace groups are opened and closed so the group layout matches the
            // action and dismiss slots, which are absent here.
            composer.startReplaceGroup(-663517017);
            composer.end(false);
            composer.startReplaceGroup(-662974393);
            composer.end(false);
            CardSurface(ComposeUtils.allPadding(resolvedModifier, 12.0F), null, null, resolvedShape, containerColor, contentColor, actionContentColor, dismissActionContentColor, CoroutineUtil.rememberComposableLambda(-1266389126, new CardContentLambda(cardContentWrapper, 1), composer), composer,
                    surfaceFlags << 3 & 0x1c00 | 0x30000000);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            // The listener captures the resolved values rather than the originals, so a replay
            // uses what was actually shown.
            scope.listener = new CardContentWrapper(cardContentWrapper, resolvedModifier, resolvedShape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor, changed);
        }
    }

    /**
     * Start and end handle offsets are both computed with the same crossed flag, which is also
     * stored in the result.
     */
    public static final HandleSet createSelectionHandles(SelectionSession selectionSession, TokenStore tokenStore) {
        BoundsKind crossStatus = selectionSession.crossStatus();
        Point2 point2 = (Point2) selectionSession.currentInfo;
        boolean crossed = crossStatus == BoundsKind.CROSSED;
        return new HandleSet(getHandleOffset(point2, crossed, true, tokenStore), getHandleOffset(point2, crossed, false, tokenStore), crossed);
    }

    /**
     * Chooses a handle's new offset. It keeps the previous one when the raw offset has not moved,
     * uses the exact character while the selection shrinks, and otherwise uses the lazily computed
     * adjusted offset. The line index and the adjusted offset are evaluated only when a branch
     * needs them.
     */
    public static final SelectionOffset resolveSelectionOffset(SelectionSession selectionSession, Point2 point2, SelectionOffset previous) {
        int rawEnd = point2.rawEndOffset;
        int rawStart = point2.rawStartOffset;
        boolean isStartHandle = selectionSession.isStartHandle;
        int currentOffset = isStartHandle ? rawStart : rawEnd;
        Layout layout = (Layout) point2.textLayout;
        int previousRawOffset = point2.rawPreviousOffset;
        Lazy currentLine = LazyHelper.lazy(new LineIndexLambda(currentOffset, 1, point2));
        int otherOffset = isStartHandle ? rawEnd : rawStart;
        Lazy adjusted = LazyHelper.lazy(new AdjustedOffsetLambda(point2, currentOffset, otherOffset, selectionSession, currentLine));
        // Only selectable id 1 compares against the previous offset; any other id always takes the
        // adjusted value.
        if (1L != previous.selectableId) {
            return (SelectionOffset) ((LazyImpl) adjusted).getValue();
        }
        if (currentOffset == previousRawOffset) {
            return previous;
        }
        int previousLine = layout.multiParagraph.getLineForOffset(previousRawOffset);
        // Moving to another line always takes the adjusted value.
        if (((Number) ((LazyImpl) currentLine).getValue()).intValue() != previousLine) {
            return (SelectionOffset) ((LazyImpl) adjusted).getValue();
        }
        int previousOffset = previous.offset;
        long wordBoundary = layout.getWordBoundary(previousOffset);
        if (previousRawOffset != -1) {
            if (currentOffset == previousRawOffset) {
                return point2.anchorFor(currentOffset);
            }
            // The XOR turns the crossed state into a direction: for an uncrossed start handle the
            // test is current >= previous, meaning the handle moved inward and the selection
            // shrank, so the exact character offset is used.
            if (isStartHandle ^ (rawStart < rawEnd ? BoundsKind.NOT_CROSSED : rawStart > rawEnd ? BoundsKind.CROSSED : BoundsKind.COLLAPSED) == BoundsKind.CROSSED ? currentOffset >= previousRawOffset : currentOffset <= previousRawOffset) {
                return point2.anchorFor(currentOffset);
            }
        }
        // If the previous offset lay inside a word rather than on its start or end, character
        // offsets continue to be used.
        if (previousOffset != (int) (wordBoundary >> 32) && previousOffset != (int) (wordBoundary & 0xffffffffL)) {
            return point2.anchorFor(currentOffset);
        }
        return (SelectionOffset) ((LazyImpl) adjusted).getValue();
    }

    /**
     * Snaps a handle to the edge of the range around its raw offset, computed by TextBoundaries
     * when the store's kind is 5 and by the layout's word boundary otherwise.
     */
    public static final SelectionOffset getHandleOffset(Point2 point2, boolean crossed, boolean isStartHandle, TokenStore tokenStore) {
        int offset = isStartHandle ? point2.rawStartOffset : point2.rawEndOffset;
        long range;
        switch (tokenStore.kind) {
            case 5:
                {
                    String text = ((Layout) point2.textLayout).layoutInput.text.text;
                    range = LazyHelper.packRange(TextBoundaries.boundaryStart(text, offset), TextBoundaries.boundaryEnd(text, offset));
                    break;
                }
            default:
                range = ((Layout) point2.textLayout).getWordBoundary(offset);
                break;
        }
        long edge;
        // An uncrossed start handle or a crossed end handle takes the range start (high half); the
        // other two cases take the end (low half).
        if (crossed ^ isStartHandle) {
            edge = range >> 32;
        } else {
            edge = range & 0xffffffffL;
        }
        return point2.anchorFor((int) edge);
    }

    /**
     * Keeps the previous selectable id and takes the bidi direction of the character at the new
     * offset.
     */
    public static final SelectionOffset createOffsetSelection(SelectionOffset previous, Point2 point2, int offset) {
        return new SelectionOffset(((Layout) point2.textLayout).getBidiRunDirection(offset), offset, previous.selectableId);
    }

    /**
     * Before API 29 the section is opened through the reflected method with cookie 0, so only
     * endAsyncTrace(0, sameName) closes it on those releases.
     */
    public static final void beginAsyncTrace(String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            ActivityHelper.beginAsyncSection(truncateTraceName(str));
            return;
        }
        String traceName = truncateTraceName(str);
        try {
            if (asyncTraceBeginMethod == null) {
                asyncTraceBeginMethod = Trace.class.getMethod("asyncTraceBegin", long.class, String.class, int.class);
            }
            Method method = asyncTraceBeginMethod;
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            method.invoke(null, traceTagApp, traceName, 0);
        } catch (Exception e) {
            handleReflectionError(e);
        }
    }

    /**
     * The hash switch is confirmed by an equals against each literal, so only "starting",
     * "switching" and "stopping" return the fixed message; any other value returns null.
     */
    public static final String getVpnStatusMessage(String str) {
        int hashCode = str.hashCode();
        if (hashCode != 1316806720) {
            if (hashCode != 1651385390) {
                if (hashCode != 1715648628 || !str.equals("stopping")) {
                    return null;
                }
            } else if (!str.equals("switching")) {
                return null;
            }
        } else if (!str.equals("starting")) {
            return null;
        }
        return "VPN 状态切换中，请稍后再操作";
    }

    /**
     * Builds a colon-separated key whose first part is the trimmed, uppercased str, or
     * "USER_ADDED" if that is blank. A positive num gives two parts, such as "ABC:7"; otherwise
     * four parts follow, so ("abc", null, " Host.COM", 443, " p ") gives "ABC:host.com:443:p".
     */
    public static final String buildProfileKey(String str, Integer num, String str2, int i, String str3) {
        Locale locale = Locale.ROOT;
        String upperCase = StringsKt.trim(str).toString().toUpperCase(locale);
        if (StringsKt.isBlank(upperCase)) {
            upperCase = "USER_ADDED";
        }
        if (num != null && num.intValue() > 0) {
            return upperCase + ":" + num;
        }
        // Locale.ROOT keeps the case changes the same on every device language.
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{upperCase, StringsKt.trim(str2).toString().toLowerCase(locale), String.valueOf(i), StringsKt.trim(str3).toString()}), ":", "", "", -1, "...", null);
    }

    public static final boolean isDragStartVisible(SelectionState selectionState) {
        // True on the event where the pointer goes from not pressed to pressed, and only if
        // nothing consumed it.
        return !selectionState.isConsumed() && !selectionState.previousPressed && selectionState.pressed;
    }

    public static final boolean isDragStartIgnoringConsumed(SelectionState selectionState) {
        // The same press transition as above, but consumed events count too.
        return !selectionState.previousPressed && selectionState.pressed;
    }

    public static final boolean isDragStartHidden(SelectionState selectionState) {
        // True on the event where the pointer goes from pressed to not pressed, and only if
        // nothing consumed it.
        return !selectionState.isConsumed() && selectionState.previousPressed && !selectionState.pressed;
    }

    public static final boolean isDragEndHidden(SelectionState selectionState) {
        // The same release transition, with consumed events counted.
        return selectionState.previousPressed && !selectionState.pressed;
    }

    public static final boolean containsPoint(ConnectionRequest connectionRequest, float x, float y) {
        // Every edge is inclusive, so a point on the border is inside.
        return x <= connectionRequest.right && connectionRequest.left <= x && y <= connectionRequest.bottom && connectionRequest.top <= y;
    }

    /**
     * The cookie must match the one used to open the section; the pre-29 path of beginAsyncTrace
     * always uses 0.
     */
    public static final void endAsyncTrace(int cookie, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            ActivityHelper.endAsyncSection(cookie, truncateTraceName(str));
            return;
        }
        String traceName = truncateTraceName(str);
        try {
            if (asyncTraceEndMethod == null) {
                asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", long.class, String.class, int.class);
            }
            Method method = asyncTraceEndMethod;
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            method.invoke(null, traceTagApp, traceName, cookie);
        } catch (Exception e) {
            handleReflectionError(e);
        }
    }

    /**
     * Converts a JSON-style value to a long only when no information is lost; everything else,
     * including null, yields null. Examples: 3.0 gives 3, 3.5 gives null, 1e20 gives null, " 42 "
     * gives 42 and "4.0" gives null.
     */
    public static final Long toLongOrNull(Object value) {
        if (value instanceof Byte) {
            return (long) ((Number) value).byteValue();
        }
        if (value instanceof Short) {
            return (long) ((Number) value).shortValue();
        }
        if (value instanceof Integer) {
            return (long) ((Number) value).intValue();
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Float) {
            // NaN fails the comparison as well as the infinities, so all three return null before
            // reaching BigDecimal.
            if (!(Math.abs(((Number) value).floatValue()) <= Float.MAX_VALUE)) {
                return null;
            }
            Object result;
            try {
                // longValueExact throws when there is a fractional part or when the value is
                // outside the long range. The failure is kept as a Result.Failure and mapped to
                // null.
                result = BigDecimal.valueOf(((Number) value).floatValue()).longValueExact();
            } catch (Throwable e) {
                result = new Failure(e);
            }
            return result instanceof Failure ? null : (Long) result;
        }
        if (value instanceof Double) {
            if (!(Math.abs(((Number) value).doubleValue()) <= Double.MAX_VALUE)) {
                return null;
            }
            Object result;
            try {
                result = BigDecimal.valueOf(((Number) value).doubleValue()).longValueExact();
            } catch (Throwable e) {
                result = new Failure(e);
            }
            return result instanceof Failure ? null : (Long) result;
        }
        if (value instanceof String) {
            // Strings are trimmed and then parsed as whole decimal numbers only.
            return StringsKt.toLongOrNull(StringsKt.trim((String) value).toString());
        }
        return null;
    }

    /**
     * A match by id always wins; only when no id matches is a second pass made, comparing trimmed
     * labels without regard to case. In each pass the earliest hit is returned.
     */
    public static final Node findMatchingItem(Node node, List list) {
        Object next;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Node) next).id.equals(node.id)) {
                break;
            }
        }
        Node node2 = (Node) next;
        if (node2 != null) {
            return node2;
        }
        Iterator it2 = list.iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next2 = it2.next();
                if (StringsKt.equals(StringsKt.trim(((Node) next2).label).toString(), StringsKt.trim(node.label).toString(), true)) {
                    return (Node) next2;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Reuses the given cache or the most recently created one when direction, resolved style,
     * density and resolver all match; otherwise builds a new cache and stores it as the most
     * recent. The resolver is compared by identity, and only the density value is compared, not
     * the font scale.
     */
    public static TextLayoutCache getOrCreateTextLayout(TextLayoutCache textLayoutCache, LayoutDirectionKind layoutDirection, TextStyle style, Density density, FontFamilyResolver resolver) {
        if (textLayoutCache != null && layoutDirection == textLayoutCache.layoutDirection && TextStyleResolver.resolveDefaults(style, layoutDirection).equals(textLayoutCache.style) && density.getDensity() == textLayoutCache.density.density && resolver == textLayoutCache.fontFamilyResolver) {
            return textLayoutCache;
        }
        TextLayoutCache lastCache = TextLayoutCache.last;
        if (lastCache != null && layoutDirection == lastCache.layoutDirection && TextStyleResolver.resolveDefaults(style, layoutDirection).equals(lastCache.style) && density.getDensity() == lastCache.density.density && resolver == lastCache.fontFamilyResolver) {
            return lastCache;
        }
        TextStyle resolvedStyle = TextStyleResolver.resolveDefaults(style, layoutDirection);
        float densityValue = density.getDensity();
        float fontScale = density.getFontScale();
        TextLayoutCache created = new TextLayoutCache(layoutDirection, resolvedStyle, new DensityValue(densityValue, fontScale), resolver);
        TextLayoutCache.last = created;
        return created;
    }

    /**
     * Climbs from the view through its parents and returns the first owner stored in the
     * lifecycle-owner tag; the walk stops with null once a parent is not a View.
     */
    public static final ViewTreeOwner findLifecycleOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            ViewTreeOwner owner = tag instanceof ViewTreeOwner ? (ViewTreeOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = DelayUtil.parentOf(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Maps a primitive class to its wrapper class, including void to Void; non-primitive classes
     * are returned unchanged.
     */
    public static final Class getBoxedClass(Type type) {
        Class cls = type.jClass;
        if (cls.isPrimitive()) {
            switch (cls.getName()) {
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "char":
                    return Character.class;
                case "byte":
                    return Byte.class;
                case "short":
                    return Short.class;
                case "int":
                    return Integer.class;
                case "long":
                    return Long.class;
                case "float":
                    return Float.class;
                case "double":
                    return Double.class;
                default:
                    break;
            }
        }
        return cls;
    }

    /**
     * Returns the tag only when the parent data is a ParentData; any other parent data, or none,
     * gives null.
     */
    public static final Object getLayoutTag(Measurable measurable) {
        Object parentData = measurable.getParentData();
        ParentData data = parentData instanceof ParentData ? (ParentData) parentData : null;
        if (data != null) {
            return data.tag;
        }
        return null;
    }

    /**
     * Builds the 24 by 24 rounded refresh arrow once, filled with solid black, and caches it in
     * refreshIcon so later calls return the same instance.
     */
    public static final ImageVector getRefreshIcon() {
        ImageVector imageVector = refreshIcon;
        if (imageVector != null) {
            return imageVector;
        }
        VectorBuilder vectorBuilder = new VectorBuilder("Rounded.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidBrush brush = new SolidBrush(ColorValue2.black);
        PathBuilder pathBuilder = ComposeHelper.startPath(17.65f, 6.35f);
        pathBuilder.curveToRelative(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f);
        pathBuilder.curveToRelative(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f);
        pathBuilder.curveTo(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f);
        pathBuilder.curveToRelative(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f);
        pathBuilder.curveToRelative(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f);
        pathBuilder.curveToRelative(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f);
        pathBuilder.curveToRelative(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f);
        pathBuilder.curveToRelative(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f);
        pathBuilder.curveTo(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f);
        pathBuilder.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
        pathBuilder.lineToRelative(-1.51f, 1.51f);
        pathBuilder.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
        pathBuilder.horizontalLineTo(19.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(6.41f);
        pathBuilder.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
        pathBuilder.lineToRelative(-0.64f, 0.65f);
        pathBuilder.close();
        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, brush);
        ImageVector built = vectorBuilder.build();
        refreshIcon = built;
        return built;
    }

    /**
     * Climbs from this owner's layout node as long as the parent has a lookahead root, each time
     * jumping to that root. Then it returns the outer coordinator's lookahead delegate, and
     * requireNonNull throws if that delegate is absent.
     */
    public static final LayoutOwner findTopLevelNode(LayoutOwner layoutOwner) {
        NodeRef node = layoutOwner.coordinator.layoutNode;
        // Walks up to the outermost lookahead root.
        while (true) {
            NodeRef parent = node.getParentNode();
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                break;
            }
            NodeRef parentAgain = node.getParentNode();
            NodeRef parentRoot = parentAgain != null ? parentAgain.lookaheadRoot : null;
            Objects.requireNonNull(parentRoot);
            NodeRef nextParent = node.getParentNode();
            Objects.requireNonNull(nextParent);
            node = nextParent.lookaheadRoot;
            Objects.requireNonNull(node);
        }
        LayoutOwner result = node.nodes.outerCoordinator.getLookaheadDelegate();
        Objects.requireNonNull(result);
        return result;
    }

    /**
     * Unwraps exceptions thrown inside a reflected call: an unchecked cause is rethrown as-is and
     * any other cause is wrapped. Every other exception is ignored, which lets the tracing callers
     * fall back to false or to doing nothing.
     */
    public static void handleReflectionError(Exception exc) {
        if (exc instanceof InvocationTargetException) {
            Throwable cause = ((InvocationTargetException) exc).getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked or not, leaves a method that
     * does not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The refresh icon under its other getter name. */
    public static final ImageVector refreshIcon() {
        // Delegating keeps both names on the one cached instance.
        return getRefreshIcon();
    }

    /** A material icon getter under a misleading name (Icons.Rounded.Devices). */
    public static final ImageVector InitPlatformEntry() {
        return ImageVector.named("Rounded.Devices");
    }
}

/*
 * Bundles several unrelated roles behind one class whose instances differ only by the kind number:
 * shared alignment constants and Compose helpers, parsing of subscription rules and proxy links
 * from JSON, an encrypted session store, window-bounds measurement, and libbox setup. The session
 * store shares the statics sessionVersion, blockCount, cachePath and cachedJson, guarded by lock.
 * loadSession fills the in-memory copy, and saveSession writes through it only while the caller's
 * version token still matches. clearSession bumps that version so any save started before the
 * clear is refused. The bounds method e() picks a strategy by kind, and the default strategy falls
 * back to KIND_4's.
 */
package app.core;

import app.core.aa1;
import app.core.ap;
import app.core.b12;
import app.core.c12;
import app.core.dh;
import app.core.e91;
import app.core.eh;
import app.core.ek0;
import app.core.eq;
import app.core.eu1;
import app.core.f91;
import app.core.ff0;
import app.core.fn;
import app.core.fr1;
import app.core.g6;
import app.core.GestureHandler;
import app.core.gn;
import app.core.gy;
import app.core.gz0;
import app.core.gz1;
import app.core.h4;
import app.core.hn;
import app.core.jg;
import app.core.jq1;
import app.core.jt;
import app.core.jz0;
import app.core.kg;
import app.core.kh;
import app.core.kq;
import app.core.ku;
import app.core.lg;
import app.core.lh;
import app.core.lj1;
import app.core.nf0;
import app.core.nh;
import app.core.nt1;
import app.core.ow;
import app.core.p01;
import app.core.p72;
import app.core.pa2;
import app.core.pb;
import app.core.pj1;
import app.core.pw;
import app.core.q70;
import app.core.qh;
import app.core.qk0;
import app.core.rw;
import app.core.sm;
import app.core.sv1;
import app.core.tv1;
import app.core.ty1;
import app.core.u1;
import app.core.ue0;
import app.core.uh1;
import app.core.uv;
import app.core.uy1;
import app.core.vs1;
import app.core.wi;
import app.core.wt1;
import app.core.wz0;
import app.core.x22;
import app.core.xm;
import app.core.y91;
import app.core.yb;
import app.core.yf0;
import app.core.za;
import app.core.zg1;

import kotlin.collections.IndexedValue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AtomicFile;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.SetupOptions;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * Every instance runs the same code, and kind changes the result only in e() and toString(). The
 * other interface methods return fixed values whatever the kind.
 */
public final class AppHelper implements lh, jt, pw, ek0, wi, pj1, vs1, tv1 {
   /**
    * clearSession increments this counter, and saveSession compares the caller's token with it, so
    * a save prepared before a clear is dropped. It is read and written only while holding lock.
    */
   public static long sessionVersion;
   /**
    * saveSession refuses every write while this count is positive; nothing in this class changes
    * it.
    */
   public static int blockCount;
   /**
    * The absolute path of the file that cachedJson belongs to. loadSession reuses cachedJson only
    * when this equals the current cache file's path, and a null value forces a reread.
    */
   public static String cachePath;
   /**
    * loadSession hands out this object itself, not a copy. saveSession edits a fresh copy and
    * swaps it in only after a successful write, so a failed write leaves the cached state
    * unchanged.
    */
   public static JSONObject cachedJson;
   /**
    * Volatile so that the lock-free check at the top of setupLibbox sees the true written inside
    * the synchronized block.
    */
   public static volatile boolean libboxReady;
   /**
    * Each lg holds a horizontal bias then a vertical bias, where -1 is start or top, 0 is centre
    * and 1 is end or bottom. For example, TOP_END is (1, -1).
    */
   public static final lg TOP_START;
   public static final lg TOP_CENTER;
   public static final lg TOP_END;
   public static final lg CENTER_START;
   public static final lg CENTER_ALIGN;
   public static final lg CENTER_END;
   public static final lg BOTTOM_START;
   public static final lg BOTTOM_CENTER;
   public static final lg BOTTOM_END;
   /**
    * Single-axis horizontal biases with the same -1/0/1 scale as the lg pairs.
    */
   public static final kg HORIZONTAL_START;
   public static final kg HORIZONTAL_CENTER;
   public static final kg HORIZONTAL_END;
   /**
    * Single-axis vertical biases: -1 top, 0 centre, 1 bottom.
    */
   public static final jg VERTICAL_TOP;
   public static final jg VERTICAL_CENTER;
   public static final jg VERTICAL_BOTTOM;
   public static final AppHelper KIND_1;
   public static final AppHelper KIND_2;
   public static final AppHelper KIND_3;
   public static final AppHelper KIND_4;
   public static final AppHelper KIND_5;
   public static final AppHelper KIND_6;
   public static final h4 GAMMA_25;
   public static final g6 CURVE_1;
   public static final g6 CURVE_2;
   public static final AppHelper KIND_9;
   public static final AppHelper KIND_10;
   public static final AppHelper KIND_11;
   public static final AppHelper KIND_12;
   public static final AppHelper KIND_13;
   public static final AppHelper KIND_14;
   public static final WritingDirection DEFAULT_DIRECTION;
   public static final rw DEFAULT_SHAPE;
   public static final AppHelper KIND_15;
   public static final AppHelper KIND_16;
   public static final uh1 UNSET_INSETS;
   public static final AppHelper KIND_18;
   public static final AppHelper KIND_19;
   public static final AppHelper KIND_20;
   public static final AppHelper KIND_21;
   public static final AppHelper KIND_22;
   public static final AppHelper KIND_23;
   public static final AppHelper KIND_24;
   /**
    * Monitor for all session statics. getString, getInt, getSessionVersion, clearSession and
    * saveSession hold it. loadSession does not take it itself, so it is called from inside those
    * locked sections.
    */
   public static final Object lock;
   public static final AppHelper KIND_27;
   public static final AppHelper KIND_28;
   public static final AppHelper KIND_29;
   // The key ContextHolder looks its dispatcher up by (ContinuationInterceptor.Key).
   public static final ContextKey INTERCEPTOR_KEY = new ContextKey();
   // The libbox runtime: setupLibbox prepares the core once per process (VpnStartTask).
   public static final AppHelper coreRuntime = new AppHelper(26);
   /**
    * Read by e() (cases 2, 3 and 4, with every other value taking the default branch) and by
    * toString() (27).
    */
   public final int kind;

   static {
      TOP_START = new lg(-1.0F, -1.0F);
      TOP_CENTER = new lg(0.0F, -1.0F);
      TOP_END = new lg(1.0F, -1.0F);
      CENTER_START = new lg(-1.0F, 0.0F);
      CENTER_ALIGN = new lg(0.0F, 0.0F);
      CENTER_END = new lg(1.0F, 0.0F);
      BOTTOM_START = new lg(-1.0F, 1.0F);
      BOTTOM_CENTER = new lg(0.0F, 1.0F);
      BOTTOM_END = new lg(1.0F, 1.0F);
      HORIZONTAL_START = new kg(-1.0F);
      HORIZONTAL_CENTER = new kg(0.0F);
      HORIZONTAL_END = new kg(1.0F);
      VERTICAL_TOP = new jg(-1.0F);
      VERTICAL_CENTER = new jg(0.0F);
      VERTICAL_BOTTOM = new jg(1.0F);
      KIND_1 = new AppHelper(1);
      KIND_2 = new AppHelper(2);
      KIND_3 = new AppHelper(3);
      KIND_4 = new AppHelper(4);
      KIND_5 = new AppHelper(5);
      KIND_6 = new AppHelper(6);
      GAMMA_25 = new h4(25);
      CURVE_1 = new g6(1);
      CURVE_2 = new g6(2);
      KIND_9 = new AppHelper(9);
      KIND_10 = new AppHelper(10);
      KIND_11 = new AppHelper(11);
      KIND_12 = new AppHelper(12);
      KIND_13 = new AppHelper(13);
      KIND_14 = new AppHelper(14);
      DEFAULT_DIRECTION = WritingDirection.Ltr;
      DEFAULT_SHAPE = new rw(1.0F, 1.0F);
      KIND_15 = new AppHelper(15);
      KIND_16 = new AppHelper(16);
      // NaN in all four slots marks the insets as not set, as opposed to zero.
      UNSET_INSETS = new uh1(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
      KIND_18 = new AppHelper(18);
      KIND_19 = new AppHelper(19);
      KIND_20 = new AppHelper(20);
      KIND_21 = new AppHelper(21);
      KIND_22 = new AppHelper(22);
      KIND_23 = new AppHelper(23);
      KIND_24 = new AppHelper(24);
      // Created during class initialization, so the lock exists before any static session method
      // can run.
      lock = new Object();
      KIND_27 = new AppHelper(27);
      KIND_28 = new AppHelper(28);
      KIND_29 = new AppHelper(29);
   }

   // Compose's Alignment.Companion/BoxScopeInstance role under the names the screens read: each
   // is one of the alignments above.
   public static final AppHelper INSTANCE = new AppHelper(0);
   /**
    * Aliases under the names the screens read. Each refers to the same object as the constant it
    * names, so changing the original changes them all.
    */
   public static final jg centerVertically = VERTICAL_CENTER;
   public static final jg top = VERTICAL_TOP;
   public static final jg topAlignment = VERTICAL_TOP;
   public static final jg alignTop = VERTICAL_TOP;
   public static final jg ROW_ALIGNMENT = VERTICAL_CENTER;
   public static final jg TIME_ROW_ALIGNMENT = VERTICAL_CENTER;
   public static final jg HEADER_ROW_ALIGNMENT = VERTICAL_CENTER;
   public static final jg BUTTON_ROW_ALIGNMENT = VERTICAL_CENTER;
   public static final kg start = HORIZONTAL_START;
   public static final kg startHorizontally = HORIZONTAL_START;
   public static final kg startAlignment = HORIZONTAL_START;
   public static final kg alignStart = HORIZONTAL_START;
   public static final kg START_ALIGNMENT = HORIZONTAL_START;
   public static final kg COLUMN_ALIGNMENT = HORIZONTAL_START;
   public static final kg centerHorizontally = HORIZONTAL_CENTER;
   public static final kg CENTER_HORIZONTAL = HORIZONTAL_CENTER;
   public static final lg topStart = TOP_START;
   // MotionDurationScale's context key (ContextElement2.getKey).
   public static final ContextKey scaleKey = new ContextKey();
   // TreeNode's traverse key (the value it exposes as a ValueSource).
   public static final Object UNSET = new Object();
   // StrokeDefaults' style before API 34 (ModernStrokeStyles.DEFAULT from 34 on).
   public static final StrokeStyle legacyStrokeStyle = new StrokeStyle();
   public static final lg BOX_ALIGNMENT = TOP_START;
   public static final lg boxAlignment = CENTER_START;
   public static final lg OVERLAY_ALIGNMENT = CENTER_ALIGN;

   /**
    * kind is fixed at construction, and nothing in the class changes it afterwards.
    */
   public AppHelper(int kind) {
      this.kind = kind;
   }

   /** BoxScope.align(alignment) (the BoxScopeInstance role). */
   public final Modifier align(Modifier modifier, Object alignment) {
      return ModifierSpec.with(modifier, ModifierSpec.ALIGN, alignment);
   }

   /**
    * Builds an immutable list of RuleEntry from a JSON array, silently dropping any element that
    * is not an object or lacks a usable value, match type or action.
    */
   public static List parseRules(JSONArray array, RuleSource source) {
      // The prefix is used only for entries without a positive numeric id. For example, a custom
      // rule at index 3 with no id becomes "custom_3".
      String idPrefix = source == RuleSource.Custom ? "custom" : "subscription_rule";
      List rules = CollectionsKt.createListBuilder();
      int length = array.length();

      for (int index = 0; index < length; ++index) {
         // A skipped element still consumes its index, so the fallback ids of later entries keep
         // their array positions.
         JSONObject item = array.optJSONObject(index);
         if (item == null) {
            continue;
         }

         String ruleValue = StringsKt.trim(item.optString("rule_value")).toString();
         // If trim yields "domain_suffix", the name compared with each RuleMatchType value is
         // "DOMAIN-SUFFIX". A name with no match leaves matchType null.
         String matchName = StringsKt.trim(item.optString("match_type")).toString().toUpperCase(Locale.ROOT);
         String matchValue = matchName.replace('_', '-');

         // Find the match type whose value equals the normalized name
         Iterator iterator = RuleMatchType.ENTRIES.iterator();
         Object candidate;
         // Linear scan in declaration order. The loop leaves candidate at the first entry whose
         // value matches, or at null once the iterator runs out.
         do {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }
            candidate = iterator.next();
         } while (!((RuleMatchType) candidate).value.equals(matchValue));
         RuleMatchType matchType = (RuleMatchType) candidate;

         String action = StringsKt.trim(item.optString("action")).toString().toUpperCase(Locale.ROOT);
         RuleOutbound outbound = null;
         // The action is compared after trimming and upper-casing, so "drop" and "Reject" both map
         // to RuleOutbound.Reject. Any other text leaves outbound null, and the rule is skipped.
         switch (action) {
            case "REJECT":
               outbound = RuleOutbound.Reject;
               break;
            case "DROP":
               outbound = RuleOutbound.Reject;
               break;
            case "PROXY":
               outbound = RuleOutbound.Proxy;
               break;
            case "DIRECT":
               outbound = RuleOutbound.Direct;
               break;
            default:
               break;
         }

         // A rule is kept only if all three are present. A value of spaces alone trims to blank
         // and drops the whole entry.
         if (!StringsKt.isBlank(ruleValue) && matchType != null && outbound != null) {
            // optLong returns 0 when the key is missing, so an id of 42 yields "42", while 0, a
            // negative number or no id yields the prefix form.
            long numericId = item.optLong("id", 0L);
            String id = numericId > 0L ? String.valueOf(numericId) : idPrefix + "_" + index;
            String remark = StringsKt.trim(item.optString("remark")).toString();
            // Only a status equal to "Disabled", ignoring case, disables the rule; any other or
            // missing status leaves it enabled.
            boolean disabled = StringsKt.equals(item.optString("status"), "Disabled", true);
            rules.add(new RuleEntry(id, source, matchType, ruleValue, outbound, remark, disabled));
         }
      }

      return CollectionsKt.build(rules);
   }

   /**
    * The lookup runs under lock, and fallback is returned when the session object has no such key.
    */
   public static String getString(Context context, String key, String fallback) {
      String value;
      synchronized (lock) {
         value = loadSession(context).optString(key, fallback);
      }

      return value;
   }

   // Sort priority of a node name by region; lower values come first.
   public static final int regionPriority(String name) {
      // Checks run in a fixed order and the first match wins: Hong Kong 0, Taiwan 1, Japan 2,
      // Singapore 3, United States 4, and anything else 100. For example, "HK-01" compacts to
      // "hk01", starts with "hk", and returns 0. "us_west" compacts to "uswest" and returns 4. The
      // Chinese-name checks look at the original name, and the Latin checks look at the compacted
      // lower-case form.
      String lower = name.toLowerCase(Locale.US);
      // Runs of whitespace, underscores and hyphens are removed, so "Hong Kong" and "hong_kong"
      // both compact to "hongkong".
      Pattern separators = Pattern.compile("[\\s_\\-]+");
      String compact = separators.matcher(lower).replaceAll("");
      if (!StringsKt.contains(name, "香港", false) && !StringsKt.contains(compact, "hongkong", false) && !compact.equals("hk") && !compact.startsWith("hk")) {
         if (!StringsKt.contains(name, "台湾", false) && !StringsKt.contains(name, "台灣", false) && !StringsKt.contains(compact, "taiwan", false) && !compact.equals("tw") && !compact.startsWith("tw")) {
            if (!StringsKt.contains(name, "日本", false) && !StringsKt.contains(compact, "japan", false) && !compact.equals("jp") && !compact.startsWith("jp")) {
               if (!StringsKt.contains(name, "新加坡", false) && !StringsKt.contains(compact, "singapore", false) && !compact.equals("sg") && !compact.startsWith("sg")) {
                  // Names matching none of the regions get 100, which places them after all five
                  // regions.
                  return !StringsKt.contains(name, "美国", false) && !StringsKt.contains(name, "美國", false) && !StringsKt.contains(compact, "unitedstates", false) && !compact.equals("us") && !compact.equals("usa") && !compact.startsWith("us") ? 100 : 4;
               } else {
                  return 3;
               }
            } else {
               return 2;
            }
         } else {
            return 1;
         }
      } else {
         return 0;
      }
   }

   // Encrypted session store in the app's files directory.
   public static ApiClient getSessionCache(Context context) {
      // Going through the application context gives the same directory whichever context is
      // passed, which the cachePath equality checks rely on.
      File filesDir = context.getApplicationContext().getFilesDir();
      File file = new File(filesDir, "cache-a.bin");
      EncryptedCacheCodec codec = BoundedCounter.getCodec(context);
      // The label passed here must equal the one loadSession passes to decrypt. Elsewhere,
      // getFirst() is read as the File and getThird() as the codec.
      return new ApiClient(file, "client-session-v1", codec, 9);
   }

   /**
    * Callers take this token before preparing a save and pass it to saveSession. A clear in
    * between makes the token stale.
    */
   public static long getSessionVersion() {
      long version;
      synchronized (lock) {
         version = sessionVersion;
      }

      return version;
   }

   /**
    * Deletes the session file and invalidates cached state and outstanding version tokens,
    * returning whether deletion succeeded.
    */
   public static boolean clearSession(Context context) {
      boolean deleted;
      synchronized (lock) {
         // The version is bumped before deletion, and both happen under lock, so no save can slip
         // in between using an older token.
         sessionVersion += 1L;
         ApiClient cache = getSessionCache(context);
         deleted = cache.deleteFiles();
         // Even when deletion fails, the in-memory copy is dropped if it belongs to this file, so
         // the next read goes back to disk.
         if (!deleted) {
            String current = cachePath;
            String absolutePath = ((File) cache.getFirst()).getAbsolutePath();
            if (Intrinsics.areEqual(current, absolutePath)) {
               cachePath = null;
               cachedJson = null;
            }
         } else {
            cachePath = null;
            cachedJson = null;
         }
      }

      return deleted;
   }

   /**
    * Resolves the fn from composer.j(hn.a) and returns defaultFieldColors for it; flags is not
    * read here.
    */
   public static ty1 fieldColors(int flags, kq composer) {
      return defaultFieldColors((fn) composer.j(hn.a), composer);
   }

   /**
    * Starts from the default colors and replaces only slots 5 and 6 (the container colors) and 12
    * and 13 (the border colors) with the arguments. Slot 11 gets null, and every other slot gets
    * the value of xm.g. renderAnimatedContent reads fields e, f, l and m from these same
    * positions.
    */
   public static ty1 fieldColors(long focusedContainer, long unfocusedContainer, long focusedBorder, long unfocusedBorder, kq composer) {
      long unspecified = xm.g;
      return defaultFieldColors((fn) composer.j(hn.a), composer)
            .a(unspecified, unspecified, unspecified, unspecified, focusedContainer, unfocusedContainer, unspecified, unspecified, unspecified, unspecified, null, focusedBorder, unfocusedBorder, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
   }

   /** parseCustomRules under the name the rule uploader uses: the list, its limit and version. */
   public static CustomRuleSet parseLimitConfig(JSONObject object) {
      return parseCustomRules(object);
   }

   /**
    * A missing "items" array becomes an empty one, giving an empty rule list. A missing "limit" or
    * "version" defaults to 0.
    */
   public static CustomRuleSet parseCustomRules(JSONObject object) {
      JSONArray items;
      return new CustomRuleSet(parseRules((items = object.optJSONArray("items")) == null ? new JSONArray() : items, RuleSource.Custom),
            object.optInt("limit", 0), object.optInt("version", 0));
   }

   /**
    * Keeps one ty1 per scheme in scheme.h0. If one exists but its k field differs from the current
    * composer.j(c12.a) value, it is copied with only that field replaced and stored back. If none
    * exists, a full set is built from the scheme's tokens and cached. Each branch passes its own
    * key to composer.Y and closes with composer.p(false).
    */
   public static ty1 defaultFieldColors(fn scheme, kq composer) {
      ty1 colors = scheme.h0;
      if (colors == null) {
         composer.Y(390452338);
         composer.p(false);
         colors = null;
      } else {
         composer.Y(390452339);
         b12 selection = (b12) composer.j(c12.a);
         // Only field k is compared, so changes to other inputs do not rebuild a cached set.
         if (!Intrinsics.areEqual(colors.k, selection)) {
            colors = colors.a(colors.a, colors.b, colors.c, colors.d, colors.e, colors.f, colors.g, colors.h, colors.i, colors.j, selection, colors.l, colors.m, colors.n, colors.o, colors.p,
                  colors.q, colors.r, colors.s, colors.t, colors.u, colors.v, colors.w, colors.x, colors.y, colors.z, colors.A, colors.B, colors.C, colors.D, colors.E, colors.F,
                  colors.G, colors.H, colors.I, colors.J, colors.K, colors.L, colors.M, colors.N, colors.O, colors.P, colors.Q);
            scheme.h0 = colors;
         }
         composer.p(false);
      }

      if (colors == null) {
         composer.Y(-1788321191);
         gn disabledTextToken;
         long transparent;
         gn placeholderToken;
         gn prefixToken;
         gn suffixToken;
         // Slots 5 to 8 all take xm.f, and slot 11 takes the current composer.j(c12.a) value. The
         // disabled variants take a token's color through xm.b with 0.38, and one takes 0.12.
         // Several slots reuse one token, such as pa2.N for slots 25, 26 and 28.
         ty1 created = scheme.h0 = new ty1(hn.d(scheme, pa2.G), hn.d(scheme, pa2.M), xm.b(0.38F, hn.d(scheme, disabledTextToken = pa2.t)),
               hn.d(scheme, pa2.A), transparent = xm.f, transparent, transparent, transparent, hn.d(scheme, pa2.r), hn.d(scheme, pa2.z), (b12) composer.j(c12.a),
               hn.d(scheme, pa2.J), hn.d(scheme, pa2.S), xm.b(0.12F, hn.d(scheme, pa2.w)), hn.d(scheme, pa2.D),
               hn.d(scheme, pa2.I), hn.d(scheme, pa2.R), xm.b(0.38F, hn.d(scheme, pa2.v)), hn.d(scheme, pa2.C),
               hn.d(scheme, pa2.L), hn.d(scheme, pa2.U), xm.b(0.38F, hn.d(scheme, pa2.y)), hn.d(scheme, pa2.F),
               hn.d(scheme, pa2.H), hn.d(scheme, pa2.Q), xm.b(0.38F, hn.d(scheme, pa2.u)), hn.d(scheme, pa2.B),
               hn.d(scheme, placeholderToken = pa2.N), hn.d(scheme, placeholderToken), xm.b(0.38F, hn.d(scheme, disabledTextToken)), hn.d(scheme, placeholderToken), hn.d(scheme, pa2.K),
               hn.d(scheme, pa2.T), xm.b(0.38F, hn.d(scheme, pa2.x)), hn.d(scheme, pa2.E), hn.d(scheme, prefixToken = pa2.O),
               hn.d(scheme, prefixToken), xm.b(0.38F, hn.d(scheme, prefixToken)), hn.d(scheme, prefixToken), hn.d(scheme, suffixToken = pa2.P), hn.d(scheme, suffixToken),
               xm.b(0.38F, hn.d(scheme, suffixToken)), hn.d(scheme, suffixToken));
         composer.p(false);
         return created;
      }

      composer.Y(-1788515437);
      composer.p(false);
      return colors;
   }

   /**
    * Same as getString, but reads an int under lock, falling back when the key is absent or not
    * convertible.
    */
   public static int getInt(Context context, String key, int fallback) {
      int value;
      synchronized (lock) {
         value = loadSession(context).optInt(key, fallback);
      }

      return value;
   }

   // Collects proxy links from the subscription config, one node per distinct link.
   public static ArrayList parseProxyNodes(JSONObject config) throws IOException, NoSuchAlgorithmException {
      // The config is unwrapped first. Links are read from "proxies" inside "proxy" when that
      // object exists, otherwise from the root. A missing "proxies" gives an empty result.
      JSONObject root = unwrapConfig(config);
      JSONObject proxy = root.optJSONObject("proxy");
      JSONObject proxies = (proxy != null ? proxy : root).optJSONObject("proxies");
      if (proxies == null) {
         proxies = new JSONObject();
      }

      ArrayList<Node> nodes = new ArrayList<>();
      // Deduplication uses the exact trimmed link text. A link listed under two names yields one
      // node, labelled under whichever name is reached first, and links differing only in letter
      // case count as distinct even though the scheme test ignores case.
      Set<String> seen = new LinkedHashSet<>();
      Iterator<String> keys = proxies.keys();
      while (keys.hasNext()) {
         String name = keys.next();
         JSONArray links = proxies.optJSONArray(name);
         if (links == null) {
            continue;
         }

         int count = links.length();
         for (int index = 0; index < count; ++index) {
            // A missing or non-string element trims to text that fails the scheme test and is
            // skipped.
            String link = StringsKt.trim(links.optString(index)).toString();
            String lowerLink = link.toLowerCase(Locale.US);
            if ((lowerLink.startsWith("arcovpn://") || lowerLink.startsWith("x365://") || lowerLink.startsWith("vless://")
                  || lowerLink.startsWith("vmess://") || lowerLink.startsWith("trojan://") || lowerLink.startsWith("ss://")
                  || lowerLink.startsWith("hysteria2://") || lowerLink.startsWith("hy2://")) && seen.add(link)) {
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               byte[] bytes = link.getBytes(Charsets.UTF_8);
               byte[] hash = digest.digest(bytes);
               // The id depends only on the link text: the SHA-256 bytes are joined with
               // ByteFormatters(18) without truncation, cut to 16 characters and prefixed with
               // "sub_". The same link therefore gets the same id on every parse.
               String id = "sub_".concat(StringsKt.take(ArraysKt.joinToString(hash, "", "", "", -1, "...", new ByteFormatters(18)), 16));
               String label;
               // Numbering follows the array position, including skipped entries. For "HK" with
               // three links whose second is invalid, the labels are "HK 1" and "HK 3". A
               // one-element array uses the bare name.
               if (links.length() > 1) {
                  label = name + " " + (index + 1);
               } else {
                  label = name;
               }

               nodes.add(new Node(id, label, link));
            }
         }
      }

      // Each node is paired with its insertion index before sorting with SortComparators(10,
      // NodeSortKeys(18)). The pairs are then unwrapped back into a plain ArrayList.
      Iterable indexed = CollectionsKt.withIndex(nodes);
      NodeSortKeys sortKey = new NodeSortKeys(18);
      Iterable sorted = CollectionsKt.sortedWith(indexed, new SortComparators(10, sortKey));
      int size = CollectionsKt.collectionSizeOrDefault(sorted, 10);
      ArrayList result = new ArrayList<>(size);
      for (IndexedValue entry : (Iterable<IndexedValue>) sorted) {
         result.add((Node) entry.getValue());
      }

      return result;
   }

   // Descends into wrapper objects until one holds "proxy" or "outbounds".
   public static JSONObject unwrapConfig(JSONObject config) {
      if (!config.has("proxy") && !config.has("outbounds")) {
         for (String key : (List<String>) CollectionsKt.listOf(new String[]{"config", "subscription_config", "subscription", "data"})) {
            JSONObject nested = config.optJSONObject(key);
            if (nested == null) {
               continue;
            }

            JSONObject unwrapped = unwrapConfig(nested);
            if (!unwrapped.has("proxy") && !unwrapped.has("outbounds")) {
               continue;
            }

            return unwrapped;
         }
      }

      return config;
   }

   /**
    * Merges values into the stored session and writes it encrypted. A null value removes its key.
    */
   public static boolean saveSession(Context context, Map values, long version) {
      try {
         boolean saved;
         synchronized (lock) {
            saved = false;
            // Writes happen only when blockCount is not positive, the caller's version still
            // equals sessionVersion, the pending-notice flag in shared preferences is unset and
            // the token passes the isBlank check. Otherwise false is returned and nothing is
            // touched.
            if (blockCount <= 0 && version == sessionVersion && !context.getSharedPreferences("arco_native", Context.MODE_PRIVATE)
                  .getBoolean("sessionExpiredNoticePending", false) && !StringsKt.isBlank(SecurePrefs.getToken(context))) {
               // The copy is made by serializing and reparsing, so the edits below do not touch
               // cachedJson until the write succeeds.
               JSONObject updated = new JSONObject(loadSession(context).toString());
               for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                  String key = (String) entry.getKey();
                  Object value = entry.getValue();
                  if (value == null) {
                     updated.remove(key);
                     continue;
                  }
                  updated.put(key, value);
               }

               ApiClient cache = getSessionCache(context);
               String json = updated.toString();
               byte[] bytes = json.getBytes(Charsets.UTF_8);
               // The in-memory copy is replaced only after a successful write. A failed write
               // returns false and leaves both the file and the cache as they were.
               saved = cache.writeEncrypted(bytes);
               if (saved) {
                  String absolutePath = ((File) cache.getFirst()).getAbsolutePath();
                  cachePath = absolutePath;
                  cachedJson = updated;
               }
            }
         }

         return saved;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Takes the version and saves in two separately locked steps. A clearSession between them makes
    * this save return false.
    */
   public static boolean saveSessionNow(Context context, Map values) {
      return saveSession(context, values, getSessionVersion());
   }

   /**
    * Returns the cached object when it belongs to the current file. Otherwise it reads and
    * decrypts the file: a read, decryption or JSON failure is captured as an lj1 and treated as no
    * data, giving an empty object. This method takes no lock itself.
    */
   public static JSONObject loadSession(Context context) {
      ApiClient cache = getSessionCache(context);
      String current = cachePath;
      File file = (File) cache.getFirst();
      String absolutePath = file.getAbsolutePath();
      if (Intrinsics.areEqual(current, absolutePath)) {
         JSONObject cached = cachedJson;
         if (cached != null) {
            return cached;
         }
      }

      Object decrypted;
      try {
         EncryptedCacheCodec codec = (EncryptedCacheCodec) cache.getThird();
         byte[] raw = new AtomicFile(file).readFully();
         decrypted = codec.decrypt("client-session-v1", raw);
      } catch (Throwable e) {
         decrypted = new lj1(e);
      }

      // A failure captured as lj1 becomes null here, and processing continues instead of throwing.
      byte[] plain = (byte[]) (decrypted instanceof lj1 ? null : decrypted);
      JSONObject json = null;
      if (plain != null) {
         Object parsed;
         try {
            parsed = new JSONObject(new String(plain, Charsets.UTF_8));
         } catch (Throwable e) {
            parsed = new lj1(e);
         }
         json = (JSONObject) (parsed instanceof lj1 ? null : parsed);
      }

      if (json == null) {
         json = new JSONObject();
      }

      // Even an empty result is cached, so a missing or unreadable file is not reread until
      // clearSession or a successful save.
      cachePath = file.getAbsolutePath();
      cachedJson = json;
      return json;
   }

   @Override
   public ow a() {
      return DEFAULT_SHAPE;
   }

   @Override
   public boolean b(Object first, Object second) {
      return false;
   }

   @Override
   public long c() {
      return 9205357640488583168L;
   }

   @Override
   public void cancel() {
   }

   @Override
   public void d() {
   }

   @Override
   public Rect e(Activity activity) {
      try {
         int kind = this.kind;
         int navBarHeight = 0;
         switch (kind) {
            // Uses the display's real size with origin 0,0. If either dimension reads 0, it falls
            // back to getRectSize.
            case 2: {
               Display display = activity.getWindowManager().getDefaultDisplay();
               Point realSize = new Point();
               display.getRealSize(realSize);
               Rect rect = new Rect();
               int width = realSize.x;
               if (width != 0) {
                  int height = realSize.y;
                  if (height != 0) {
                     rect.right = width;
                     rect.bottom = height;
                     return rect;
                  }
               }

               display.getRectSize(rect);
               return rect;
            }
            // Starts from getRectSize. When u1.f(activity) is false, it adds the system navigation
            // bar height to the bottom or the right edge, but only if that makes the edge reach
            // the real display size. For example, with bottom 2280, bar 120 and real height 2400,
            // bottom becomes 2400.
            case 3: {
               Rect rect = new Rect();
               Display display = activity.getWindowManager().getDefaultDisplay();
               display.getRectSize(rect);
               if (!u1.f(activity)) {
                  Point realSize = new Point();
                  display.getRealSize(realSize);
                  Resources resources = activity.getResources();
                  int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                  if (identifier > 0) {
                     navBarHeight = resources.getDimensionPixelSize(identifier);
                  }

                  int extendedBottom = rect.bottom + navBarHeight;
                  if (extendedBottom == realSize.y) {
                     rect.bottom = extendedBottom;
                  } else {
                     int extendedRight = rect.right + navBarHeight;
                     if (extendedRight == realSize.x) {
                        rect.right = extendedRight;
                     }
                  }
               }

               return rect;
            }
            // Reads the hidden windowConfiguration field by reflection, using getBounds when
            // u1.f(activity) is true and getAppBounds otherwise. Reflection failures are logged
            // and fall back to getRectSize, while any other exception is rethrown.
            case 4: {
               Rect rect = new Rect();
               Configuration configuration = activity.getResources().getConfiguration();
               try {
                  Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                  windowConfigurationField.setAccessible(true);
                  Object windowConfiguration = windowConfigurationField.get(configuration);
                  if (u1.f(activity)) {
                     Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", (Class[]) null).invoke(windowConfiguration, (Object[]) null);
                     rect.set((Rect) bounds);
                  } else {
                     Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", (Class[]) null).invoke(windowConfiguration, (Object[]) null);
                     rect.set((Rect) bounds);
                  }
               } catch (Exception e) {
                  if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException)
                        && !(e instanceof InvocationTargetException)) {
                     throw e;
                  }

                  Log.w(kh.b, e);
                  activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
               }

               Display display = activity.getWindowManager().getDefaultDisplay();
               Point realSize = new Point();
               display.getRealSize(realSize);
               if (!u1.f(activity)) {
                  Resources resources = activity.getResources();
                  int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                  int dimensionPixelSize;
                  if (identifier > 0) {
                     dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                  } else {
                     dimensionPixelSize = 0;
                  }

                  int extendedBottom = rect.bottom + dimensionPixelSize;
                  if (extendedBottom == realSize.y) {
                     rect.bottom = extendedBottom;
                  } else {
                     int extendedRight = rect.right + dimensionPixelSize;
                     if (extendedRight == realSize.x) {
                        rect.right = extendedRight;
                     } else if (rect.left == dimensionPixelSize) {
                        rect.left = 0;
                     }
                  }
               }

               // Extend the bounds over the display cutout when it was cut off
               if ((rect.width() < realSize.x || rect.height() < realSize.y) && !u1.f(activity)) {
                  DisplayCutout cutout = yb.b(display);
                  if (cutout != null) {
                     // Each edge is compared with a value yb derives from the cutout. On equality,
                     // left and top are reset to 0, and right and bottom are extended by that
                     // value.
                     if (rect.left == yb.q(cutout)) {
                        rect.left = 0;
                     }

                     if (realSize.x - rect.right == yb.r(cutout)) {
                        int right = rect.right;
                        rect.right = yb.r(cutout) + right;
                     }

                     if (rect.top == yb.s(cutout)) {
                        rect.top = 0;
                     }

                     if (realSize.y - rect.bottom == yb.p(cutout)) {
                        int bottom = rect.bottom;
                        rect.bottom = yb.p(cutout) + bottom;
                     }
                  }
               }

               return rect;
            }
            // Copies the configuration's bounds into a new Rect. On reflection failure it logs and
            // returns whatever KIND_4's strategy computes.
            default: {
               Configuration configuration = activity.getResources().getConfiguration();
               Rect rect;
               try {
                  Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                  windowConfigurationField.setAccessible(true);
                  Object windowConfiguration = windowConfigurationField.get(configuration);
                  Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", (Class[]) null).invoke(windowConfiguration, (Object[]) null);
                  rect = new Rect((Rect) bounds);
               } catch (Exception e) {
                  if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException)
                        && !(e instanceof InvocationTargetException)) {
                     throw e;
                  }

                  Log.w(kh.b, e);
                  rect = KIND_4.e(activity);
               }

               return rect;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public float f(ContextWrapper wrapper) {
      return wrapper.getResources().getDisplayMetrics().density;
   }

   /**
    * Draws a box whose border color, border width and container color animate with focus while
    * enabled and stay fixed when disabled. The defaults bits select the default modifier (8),
    * focusedWidth 2.0 (0x40) and unfocusedWidth 1.0 (0x80). A restart lambda is registered with
    * the values actually used.
    */
   public void renderAnimatedContent(boolean enabled, p01 interactionSource, jz0 modifier, ty1 colors, jq1 shape, float focusedWidth, float unfocusedWidth, kq composer, int changed, int defaults) {
      composer.Z(1035477640);
      // Each parameter adds a two-bit code: the higher bit when composer reports it as changed,
      // the lower when not. For example, a changed enabled contributes 4, and an unchanged one
      // contributes 2.
      int dirty = (composer.g(enabled) ? 4 : 2) | changed | (composer.g(false) ? 32 : 16) | (composer.f(interactionSource) ? 256 : 128);
      int modifierDefault = defaults & 8;
      jz0 actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         actualModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         actualModifier = modifier;
         dirty |= composer.f(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }

      int dirtyAll = dirty | (composer.f(colors) ? 16384 : 8192) | (composer.f(shape) ? 131072 : 65536);
      if ((0x180000 & changed) == 0) {
         int widthBits;
         if ((defaults & 0x40) == 0 && composer.c(focusedWidth)) {
            widthBits = 1048576;
         } else {
            widthBits = 524288;
         }
         dirtyAll |= widthBits;
      }

      if ((0xc00000 & changed) == 0) {
         int widthBits;
         if ((defaults & 0x80) == 0 && composer.c(unfocusedWidth)) {
            widthBits = 8388608;
         } else {
            widthBits = 4194304;
         }
         dirtyAll |= widthBits;
      }

      // The body runs only when composer.Q returns true. Its second argument is true unless the
      // masked dirty bits equal 38347922, the pattern in which every tracked parameter carries its
      // unchanged code.
      if (composer.Q(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
         composer.V();
         // In this path the passed arguments are kept and only their dirty bits are cleared. The
         // other path substitutes gz0.a and the default widths wherever the defaults bits are set.
         if ((changed & 1) != 0 && !composer.A()) {
            composer.T();
            if ((defaults & 0x40) != 0) {
               dirtyAll &= ~0x380000;
            }

            if ((defaults & 0x80) != 0) {
               dirtyAll &= 0xfe3fffff;
            }
         } else {
            if (modifierDefault != 0) {
               actualModifier = gz0.a;
            }

            if ((defaults & 0x40) != 0) {
               dirtyAll &= ~0x380000;
               focusedWidth = 2.0F;
            }

            if ((defaults & 0x80) != 0) {
               dirtyAll &= 0xfe3fffff;
               unfocusedWidth = 1.0F;
            }
         }

         composer.q();
         // The interactionSource bits sit at 128/256, so shifting by 6 moves them to 2/4 as ku.n's
         // changed flags. For example, 256 >> 6 & 0xe gives 4.
         boolean focused = (Boolean) ku.n(interactionSource, composer, dirtyAll >> 6 & 0xe).getValue();
         long borderColor;
         if (!enabled) {
            borderColor = colors.n;
         } else if (focused) {
            borderColor = colors.l;
         } else {
            borderColor = colors.m;
         }

         wz0 effects = wz0.FastEffects;
         wt1 colorSpec = ff0.C(effects, composer);
         eu1 animatedColor;
         if (enabled) {
            composer.Y(-1674507999);
            animatedColor = fr1.a(borderColor, colorSpec, composer);
            composer.p(false);
         } else {
            composer.Y(-1674427244);
            animatedColor = ue0.D(new xm(borderColor), composer);
            composer.p(false);
         }

         wt1 widthSpec = ff0.C(wz0.FastSpatial, composer);
         eu1 animatedWidth;
         if (enabled) {
            composer.Y(-1674245832);
            animatedWidth = za.a(focused ? focusedWidth : unfocusedWidth, widthSpec, composer);
            composer.p(false);
         } else {
            composer.Y(-1674063769);
            animatedWidth = ue0.D(new gy(unfocusedWidth), composer);
            composer.p(false);
         }

         // Combines the current animated width and color into one eh, whose fields a (width) and b
         // (nt1) feed the dh border below.
         eu1 border = ue0.D(sm.a(((gy) animatedWidth.getValue()).f, ((xm) animatedColor.getValue()).a), composer);
         // The container color is chosen the same way, using g when disabled, e when focused and f
         // otherwise, and always animated.
         eu1 containerColor = fr1.a(!enabled ? colors.g : focused ? colors.e : colors.f, ff0.C(effects, composer), composer);
         eh stroke = (eh) border.getValue();
         float strokeWidth = stroke.a;
         nt1 brush = stroke.b;
         jz0 bordered = actualModifier.c(new dh(strokeWidth, brush, shape));
         // Passes a reference to containerColor's getValue rather than the value read now, so
         // whatever invokes it sees the animation's current value.
         qk0 valueReference = new qk0(0, 2, eu1.class, containerColor, "value", "getValue()Ljava/lang/Object;");
         uy1 colorProducer = new uy1(valueReference);
         qh.a(ku.v(bordered, new zg1(6, shape, colorProducer)), composer, 0);
      } else {
         composer.T();
      }

      // The restart captures actualModifier and the widths after defaults were applied. For
      // example, with bit 0x40 set, focusedWidth is already 2.0 there.
      GestureHandler scope = composer.t();
      if (scope != null) {
         scope.listener = new e91(this, enabled, interactionSource, actualModifier, colors, shape, focusedWidth, unfocusedWidth, changed, defaults);
      }
   }

   @Override
   public WritingDirection getLayoutDirection() {
      return DEFAULT_DIRECTION;
   }

   @Override
   public void h(sv1 target) {
      target.clear();
   }

   @Override
   public boolean i(Object first, Object second) {
      return false;
   }

   /**
    * Tracks changes for each argument in two bit sets, remembers the visual transformation of
    * value, wraps label when present, and forwards everything to yf0.a. It then registers a
    * restart lambda with the padding actually used.
    */
   public void renderTextField(String value, q70 innerTextField, boolean enabled, boolean singleLine, p72 visualTransformation, p01 interactionSource, q70 label, q70 placeholder, q70 leadingIcon, q70 trailingIcon, ty1 colors, y91 contentPadding,
         ap container, kq composer, int changed) {
      composer.Z(-1732281618);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(innerTextField) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.g(enabled) ? 256 : 128;
      }

      int changedBit = 2048;
      if ((changed & 0xc00) == 0) {
         dirty |= composer.g(singleLine) ? 2048 : 1024;
      }

      int unchangedBit = 8192;
      if ((changed & 0x6000) == 0) {
         dirty |= composer.f(visualTransformation) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.f(interactionSource) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= composer.g(false) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composer.h(label) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composer.h(placeholder) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.h(leadingIcon) ? 536870912 : 268435456;
      }

      // The second dirty word covers trailingIcon, three fixed null slots and colors, plus the
      // constant bits 0xd80000 and 0x10000.
      int dirtyExtra = 0xd80000 | (composer.h(trailingIcon) ? 4 : 2) | (composer.h(null) ? 32 : 16) | (composer.h(null) ? 256 : 128)
            | (!composer.h(null) ? 1024 : changedBit) | (composer.f(colors) ? 16384 : unchangedBit) | 0x10000;
      int transformChanged = 1;
      y91 padding;
      if (composer.Q(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x492493) != 4793490)) {
         composer.V();
         int dirtyDefaults;
         if ((changed & 1) != 0 && !composer.A()) {
            composer.T();
            dirtyDefaults = dirtyExtra & ~0x70000;
            padding = contentPadding;
         } else {
            // In this path contentPadding is replaced by 16 on all four sides.
            padding = new aa1(16.0F, 16.0F, 16.0F, 16.0F);
            dirtyDefaults = dirtyExtra & ~0x70000;
         }

         composer.q();
         // invalid is set when value's bits read 4 (changed) or visualTransformation's read 16384
         // (changed). Either one forces the transformation to be recomputed.
         int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : transformChanged);
         Object remembered = composer.N();
         // Recomputes when inputs changed or when composer.N() returns the eq.a sentinel, and
         // stores the result with h0 for the next pass.
         if (invalid != 0 || remembered == eq.a) {
            remembered = visualTransformation.a(new pb(value));
            composer.h0(remembered);
         }

         // Only the transformed text string from the x22 result is passed on.
         String transformedText = ((x22) remembered).a.g;
         gz1 transformation = new gz1();
         ap labelContent;
         if (label == null) {
            composer.Y(1927058812);
            composer.p(false);
            labelContent = null;
         } else {
            composer.Y(1927058813);
            labelContent = pa2.R(-1459717586, new uv(2, label), composer);
            composer.p(false);
         }

         int shifted = dirty >> 9;
         // The shifts move the bits of each argument to the positions yf0.a expects for its own
         // parameters. For example, dirty >> 9 aligns the label and placeholder bits, and
         // dirtyDefaults << 21 aligns those of trailingIcon and the null slots.
         int shiftedDefaults = dirtyDefaults << 21;
         yf0.a(transformedText, innerTextField, transformation, labelContent, placeholder, leadingIcon, trailingIcon, singleLine, enabled, interactionSource, padding, colors, container, composer,
               dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shiftedDefaults & 0x1c00000 | shiftedDefaults & 0xe000000
               | shiftedDefaults & 0x70000000,
               dirty & 0x380 | (dirtyDefaults >> 9 & 0xe | dirty >> 6 & 0x70) | shifted & 0x1c00 | dirty >> 3 & 0xe000 | dirtyDefaults << 6 & 0x380000
               | 0xc00000);
      } else {
         composer.T();
         padding = contentPadding;
      }

      GestureHandler scope = composer.t();
      if (scope != null) {
         // The restart passes padding, which holds the defaulted value in the default path,
         // together with the original changed flags.
         scope.listener = new f91(this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, label, placeholder, leadingIcon, trailingIcon, colors, padding, container, changed);
      }
   }

   /**
    * Appends an nh holding the given bias pair to the modifier chain.
    */
   public jz0 alignModifier(jz0 modifier, lg alignment) {
      return modifier.c(new nh(alignment));
   }

   /**
    * Sets the base path to filesDir, the working path to filesDir plus "/work", and the temp path
    * to cacheDir, then calls Libbox.setup. The volatile check skips the lock once done, and the
    * second check inside synchronized(this) stops a second setup by a caller that waited on this
    * instance.
    */
   public void setupLibbox(Context context) {
      if (libboxReady) {
         return;
      }

      synchronized (this) {
         if (!libboxReady) {
            Context applicationContext = context.getApplicationContext();
            String basePath = applicationContext.getFilesDir().getAbsolutePath();
            SetupOptions options = new SetupOptions();
            options.setBasePath(basePath);
            options.setWorkingPath(basePath + "/work");
            options.setTempPath(applicationContext.getCacheDir().getAbsolutePath());
            options.setFixAndroidStack(false);
            Libbox.setup(options);
            libboxReady = true;
            return;
         }
      }
   }

   @Override
   public String toString() {
      // Only kind 27 names itself; every other kind uses Object's default string.
      switch (this.kind) {
         case 27:
            return "NeverEqualPolicy";
         default:
            return super.toString();
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original Throwable is thrown as is. The method never
      // returns normally, which lets callers write "throw rethrow(e)".
      throw (T) thrown;
   }

   /** The Compose runtime's updateChangedFlags (see NodeUtils). */
   public static int updateChangedFlags(int flags) {
      // Delegates directly to NodeUtils with the same flags and returns its result unchanged.
      return NodeUtils.updateChangedFlags(flags);
   }
}

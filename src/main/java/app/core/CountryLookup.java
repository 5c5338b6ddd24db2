/*
 * Maps a free-form region label, written in Latin letters or Chinese script, to a CountryInfo
 * holding two names, a code and a known flag. resolveCountry does the work: it lowercases the
 * label with Locale.US, removes whitespace, underscores and hyphens, then walks a fixed, ordered
 * chain of region tests and returns the first region that matches. A label that matches no region
 * gets a code built from the initials of its words and is flagged unknown. getDisplayName and
 * indexOfPreferredCountry each call resolveCountry afresh and read one part of its result. The
 * only shared state is the constant preferredCountries list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every member is static, so the class is used through its name and never needs an instance.
 */
public abstract class CountryLookup {
    /**
     * Sets the ranking used by indexOfPreferredCountry: HK is 0, TW 1, JP 2, SG 3 and US 4.
     * Entries are compared with the code resolveCountry returns, so they must be spelled exactly
     * as the ofKnownCountry calls spell them, in upper case.
     */
    public static final List preferredCountries = CollectionsKt.listOf(new String[]{"HK", "TW", "JP", "SG", "US"});

    /**
     * Picks the label to show for a region. It resolves the name, then returns the English name
     * only when the caller asks for English and the region was recognised; every other case
     * returns the name field.
     */
    public static final String getDisplayName(String name, Language language) {
        // Calling getClass on language throws NullPointerException at once if it is null, before
        // any resolving work is done.
        language.getClass();
        CountryInfo info = resolveCountry(name);
        // The known check matters for unknown regions. For example, "New York" matches no region,
        // so even in English it comes back through the name field, which the fallback branch fills
        // with the input label.
        if (language == Language.English && info.known) {
            return info.englishName;
        }
        // Any Language other than English, and any unknown region in any language, ends here.
        return info.name;
    }

    /**
     * Ranks a label by where its resolved code sits in preferredCountries. For example, "Tokyo 2"
     * normalizes to "tokyo2", resolves to JP and ranks 2, while "hk_03" resolves to HK and ranks
     * 0.
     */
    public static final int indexOfPreferredCountry(String name) {
        int indexOf = preferredCountries.indexOf(resolveCountry(name).code);
        // indexOf returns -1 for any code outside the list, including initials codes of unknown
        // regions such as "NY". Mapping that to Integer.MAX_VALUE puts them after all five
        // preferred codes in an ascending ordering, not before them.
        return indexOf >= 0 ? indexOf : Integer.MAX_VALUE;
    }

    /**
     * Tests regions one at a time in a fixed order and returns the first match, so the order
     * settles conflicts: a label holding both 香港 and 日本 resolves to HK because HK is tested first.
     * Each region test is an OR of some of these: a Chinese-script name found in the raw label, an
     * English country or city keyword found in the normalized label, the normalized label equal to
     * a short code, or the normalized label starting with that code. A null name throws
     * NullPointerException at toLowerCase.
     */
    public static final CountryInfo resolveCountry(String name) {
        // Lowercasing with Locale.US instead of the default locale gives the same result on every
        // device. Under a Turkish default, "ITALY" would lowercase with a dotless i and stop
        // matching "italy".
        Locale locale = Locale.US;
        locale.getClass();
        String lowerCase = name.toLowerCase(locale);
        lowerCase.getClass();
        // Removes every run of whitespace, underscores and hyphens, so separators cannot split
        // keywords or codes. The pattern is compiled again on each call.
        Pattern separators = Pattern.compile("[\\s_\\-]+");
        separators.getClass();
        // For example, "HK-01 Premium" becomes "hk01premium", which starts with "hk" and resolves
        // to HK at the first test. "San_Jose" becomes "sanjose" and resolves to US.
        String normalized = separators.matcher(lowerCase).replaceAll("");
        normalized.getClass();
        // Chinese-script names are searched in the raw name, and Latin keywords and codes in
        // normalized, so "Hong Kong", "hong_kong" and "HONGKONG" all match "hongkong".
        boolean hasHongKongName = StringsKt.contains(name, "香港", false);
        // Any normalized label that starts with "hk", such as "hk2", matches here, and so does one
        // containing "hongkong" anywhere.
        if (!hasHongKongName && !StringsKt.contains(normalized, "hongkong", false) && !normalized.equals("hk") && !normalized.startsWith("hk")) {
            // TW accepts two Chinese spellings and the city keyword "taipei" besides "taiwan".
            if (!StringsKt.contains(name, "台湾", false) && !StringsKt.contains(name, "台灣", false) && !StringsKt.contains(normalized, "taiwan", false) && !StringsKt.contains(normalized, "taipei", false) && !normalized.equals("tw") && !normalized.startsWith("tw")) {
                // JP also accepts the city keywords "tokyo" and "osaka". Because JP is tested
                // after HK, a label such as "hk-tokyo" resolves to HK, not JP.
                if (!StringsKt.contains(name, "日本", false) && !StringsKt.contains(normalized, "japan", false) && !StringsKt.contains(normalized, "tokyo", false) && !StringsKt.contains(normalized, "osaka", false) && !normalized.equals("jp") && !normalized.startsWith("jp")) {
                    if (!StringsKt.contains(name, "新加坡", false) && !StringsKt.contains(normalized, "singapore", false) && !normalized.equals("sg") && !normalized.startsWith("sg")) {
                        // US is the only region with two exact codes, "us" and "usa". The "us"
                        // prefix test also catches labels such as "us-west", and the city keywords
                        // "losangeles" and "sanjose" match only after separators are removed.
                        if (!StringsKt.contains(name, "美国", false) && !StringsKt.contains(name, "美國", false) && !StringsKt.contains(normalized, "unitedstates", false) && !StringsKt.contains(normalized, "america", false) && !StringsKt.contains(normalized, "losangeles", false) && !StringsKt.contains(normalized, "sanjose", false) && !normalized.equals("us") && !normalized.equals("usa") && !normalized.startsWith("us")) {
                            if (!StringsKt.contains(name, "韩国", false) && !StringsKt.contains(name, "韓國", false) && !StringsKt.contains(normalized, "korea", false) && !StringsKt.contains(normalized, "seoul", false) && !normalized.equals("kr") && !normalized.startsWith("kr")) {
                                if (!StringsKt.contains(name, "马来西亚", false) && !StringsKt.contains(normalized, "malaysia", false) && !normalized.equals("my") && !normalized.startsWith("my")) {
                                    // TH has no plain prefix test on "th": only the exact code,
                                    // the keywords, or the digit regex below. So "The
                                    // Netherlands", normalized to "thenetherlands", passes through
                                    // here and resolves to NL later through "netherlands".
                                    if (!StringsKt.contains(name, "泰国", false) && !StringsKt.contains(name, "泰國", false) && !StringsKt.contains(normalized, "thailand", false) && !StringsKt.contains(normalized, "bangkok", false) && !normalized.equals("th")) {
                                        // Matches "th" followed by a digit at the start, such as
                                        // "th1" or "th01bkk", but not "thx". Because of the ^
                                        // anchor, find works as a prefix test.
                                        Pattern thailandCode = Pattern.compile("^th\\d");
                                        thailandCode.getClass();
                                        if (!thailandCode.matcher(normalized).find()) {
                                            // RU accepts "moscow". RU is tested before MO, so
                                            // "moscow" never reaches the MO test even though it
                                            // starts with "mo".
                                            if (!StringsKt.contains(name, "俄罗斯", false) && !StringsKt.contains(normalized, "russia", false) && !StringsKt.contains(normalized, "moscow", false) && !normalized.equals("ru") && !normalized.startsWith("ru")) {
                                                if (!StringsKt.contains(name, "保加利亚", false) && !StringsKt.contains(normalized, "bulgaria", false) && !normalized.equals("bg") && !normalized.startsWith("bg")) {
                                                    // KH is tested before CA, so "cambodia", which also
                                                    // starts with "ca", resolves to KH.
                                                    if (!StringsKt.contains(name, "柬埔寨", false) && !StringsKt.contains(normalized, "cambodia", false) && !StringsKt.contains(normalized, "phnompenh", false) && !normalized.equals("kh") && !normalized.startsWith("kh")) {
                                                        // CA uses a "ca" prefix test, so any label that
                                                        // begins with those letters and has failed every
                                                        // earlier region resolves to Canada.
                                                        if (!StringsKt.contains(name, "加拿大", false) && !StringsKt.contains(normalized, "canada", false) && !normalized.equals("ca") && !normalized.startsWith("ca")) {
                                                            // GB accepts "uk" only as the whole normalized
                                                            // label, while "gb" also matches as a prefix.
                                                            // "unitedkingdom" and "london" are its keywords, and
                                                            // only one Chinese spelling is tested.
                                                            if (!StringsKt.contains(name, "英国", false) && !StringsKt.contains(normalized, "unitedkingdom", false) && !StringsKt.contains(normalized, "london", false) && !normalized.equals("uk") && !normalized.equals("gb") && !normalized.startsWith("gb")) {
                                                                if (!StringsKt.contains(name, "德国", false) && !StringsKt.contains(normalized, "germany", false) && !StringsKt.contains(normalized, "frankfurt", false) && !normalized.equals("de") && !normalized.startsWith("de")) {
                                                                    if (!StringsKt.contains(name, "法国", false) && !StringsKt.contains(normalized, "france", false) && !StringsKt.contains(normalized, "paris", false) && !normalized.equals("fr") && !normalized.startsWith("fr")) {
                                                                        if (!StringsKt.contains(name, "土耳其", false) && !StringsKt.contains(normalized, "turkey", false) && !StringsKt.contains(normalized, "istanbul", false) && !normalized.equals("tr") && !normalized.startsWith("tr")) {
                                                                            // ID accepts both a long and a short Chinese name,
                                                                            // as well as "indonesia" and "jakarta".
                                                                            if (!StringsKt.contains(name, "印度尼西亚", false) && !StringsKt.contains(name, "印尼", false) && !StringsKt.contains(normalized, "indonesia", false) && !StringsKt.contains(normalized, "jakarta", false) && !normalized.equals("id") && !normalized.startsWith("id")) {
                                                                                if (!StringsKt.contains(name, "奥地利", false) && !StringsKt.contains(name, "奧地利", false) && !StringsKt.contains(normalized, "austria", false) && !StringsKt.contains(normalized, "vienna", false) && !normalized.equals("at") && !normalized.startsWith("at")) {
                                                                                    // BR accepts both "brazil" and "brasil". "saopaulo"
                                                                                    // matches only when written without an accent,
                                                                                    // because "são" survives normalization unchanged.
                                                                                    if (!StringsKt.contains(name, "巴西", false) && !StringsKt.contains(normalized, "brazil", false) && !StringsKt.contains(normalized, "brasil", false) && !StringsKt.contains(normalized, "saopaulo", false) && !normalized.equals("br") && !normalized.startsWith("br")) {
                                                                                        if (!StringsKt.contains(name, "意大利", false) && !StringsKt.contains(name, "義大利", false) && !StringsKt.contains(normalized, "italy", false) && !StringsKt.contains(normalized, "rome", false) && !StringsKt.contains(normalized, "milan", false) && !normalized.equals("it") && !normalized.startsWith("it")) {
                                                                                            if (!StringsKt.contains(name, "波兰", false) && !StringsKt.contains(name, "波蘭", false) && !StringsKt.contains(normalized, "poland", false) && !StringsKt.contains(normalized, "warsaw", false) && !normalized.equals("pl") && !normalized.startsWith("pl")) {
                                                                                                if (!StringsKt.contains(name, "澳大利亚", false) && !StringsKt.contains(name, "澳洲", false) && !StringsKt.contains(normalized, "australia", false) && !StringsKt.contains(normalized, "sydney", false) && !StringsKt.contains(normalized, "melbourne", false) && !normalized.equals("au") && !normalized.startsWith("au")) {
                                                                                                    if (!StringsKt.contains(name, "瑞士", false) && !StringsKt.contains(normalized, "switzerland", false) && !StringsKt.contains(normalized, "zurich", false) && !StringsKt.contains(normalized, "geneva", false) && !normalized.equals("ch") && !normalized.startsWith("ch")) {
                                                                                                        if (!StringsKt.contains(name, "立陶宛", false) && !StringsKt.contains(normalized, "lithuania", false) && !StringsKt.contains(normalized, "vilnius", false) && !normalized.equals("lt") && !normalized.startsWith("lt")) {
                                                                                                            if (!StringsKt.contains(name, "罗马尼亚", false) && !StringsKt.contains(name, "羅馬尼亞", false) && !StringsKt.contains(normalized, "romania", false) && !StringsKt.contains(normalized, "bucharest", false) && !normalized.equals("ro") && !normalized.startsWith("ro")) {
                                                                                                                if (!StringsKt.contains(name, "芬兰", false) && !StringsKt.contains(name, "芬蘭", false) && !StringsKt.contains(normalized, "finland", false) && !StringsKt.contains(normalized, "helsinki", false) && !normalized.equals("fi") && !normalized.startsWith("fi")) {
                                                                                                                    // NL accepts "holland" and "amsterdam" besides the
                                                                                                                    // country name. This is where "The Netherlands" ends
                                                                                                                    // up.
                                                                                                                    if (!StringsKt.contains(name, "荷兰", false) && !StringsKt.contains(name, "荷蘭", false) && !StringsKt.contains(normalized, "netherlands", false) && !StringsKt.contains(normalized, "holland", false) && !StringsKt.contains(normalized, "amsterdam", false) && !normalized.equals("nl") && !normalized.startsWith("nl")) {
                                                                                                                        if (!StringsKt.contains(name, "葡萄牙", false) && !StringsKt.contains(normalized, "portugal", false) && !StringsKt.contains(normalized, "lisbon", false) && !normalized.equals("pt") && !normalized.startsWith("pt")) {
                                                                                                                            // From ES on, the tests call Intrinsics.areEqual and
                                                                                                                            // StringsKt.startsWith with ignoreCase false. On
                                                                                                                            // these non-null strings they give the same answers
                                                                                                                            // as equals and startsWith above.
                                                                                                                            if (!StringsKt.contains(name, "西班牙", false) && !StringsKt.contains(normalized, "spain", false) && !StringsKt.contains(normalized, "madrid", false) && !Intrinsics.areEqual(normalized, "es") && !StringsKt.startsWith(normalized, "es", false)) {
                                                                                                                                if (!StringsKt.contains(name, "爱尔兰", false) && !StringsKt.contains(name, "愛爾蘭", false) && !StringsKt.contains(normalized, "ireland", false) && !StringsKt.contains(normalized, "dublin", false) && !Intrinsics.areEqual(normalized, "ie") && !StringsKt.startsWith(normalized, "ie", false)) {
                                                                                                                                    // AE treats "uae" as a keyword found anywhere in the
                                                                                                                                    // normalized label, not only as a whole code.
                                                                                                                                    if (!StringsKt.contains(name, "阿联酋", false) && !StringsKt.contains(name, "阿聯酋", false) && !StringsKt.contains(normalized, "unitedarabemirates", false) && !StringsKt.contains(normalized, "uae", false) && !StringsKt.contains(normalized, "dubai", false) && !StringsKt.contains(normalized, "abudhabi", false) && !Intrinsics.areEqual(normalized, "ae") && !StringsKt.startsWith(normalized, "ae", false)) {
                                                                                                                                        if (!StringsKt.contains(name, "越南", false) && !StringsKt.contains(normalized, "vietnam", false) && !StringsKt.contains(normalized, "hanoi", false) && !StringsKt.contains(normalized, "hochiminh", false) && !Intrinsics.areEqual(normalized, "vn") && !StringsKt.startsWith(normalized, "vn", false)) {
                                                                                                                                            // MO, like TH and AL, has no plain prefix test: it
                                                                                                                                            // needs the exact "mo" or "mo" followed by a digit
                                                                                                                                            // through the regex below.
                                                                                                                                            if (!StringsKt.contains(name, "澳门", false) && !StringsKt.contains(name, "澳門", false) && !StringsKt.contains(normalized, "macau", false) && !StringsKt.contains(normalized, "macao", false) && !Intrinsics.areEqual(normalized, "mo")) {
                                                                                                                                                Pattern macaoCode = Pattern.compile("^mo\\d");
                                                                                                                                                macaoCode.getClass();
                                                                                                                                                if (!macaoCode.matcher(normalized).find()) {
                                                                                                                                                    if (!StringsKt.contains(name, "墨西哥", false) && !StringsKt.contains(normalized, "mexico", false) && !Intrinsics.areEqual(normalized, "mx") && !StringsKt.startsWith(normalized, "mx", false)) {
                                                                                                                                                        if (!StringsKt.contains(name, "捷克", false) && !StringsKt.contains(normalized, "czech", false) && !StringsKt.contains(normalized, "prague", false) && !Intrinsics.areEqual(normalized, "cz") && !StringsKt.startsWith(normalized, "cz", false)) {
                                                                                                                                                            // AL follows the same pattern. "Algeria" normalizes
                                                                                                                                                            // to "algeria", which starts with "al" but has no
                                                                                                                                                            // digit after it, so it fails every test and falls
                                                                                                                                                            // back to the initials code "A".
                                                                                                                                                            if (!StringsKt.contains(name, "阿尔巴尼亚", false) && !StringsKt.contains(name, "阿爾巴尼亞", false) && !StringsKt.contains(normalized, "albania", false) && !StringsKt.contains(normalized, "tirana", false) && !Intrinsics.areEqual(normalized, "al")) {
                                                                                                                                                                Pattern albaniaCode = Pattern.compile("^al\\d");
                                                                                                                                                                albaniaCode.getClass();
                                                                                                                                                                if (!albaniaCode.matcher(normalized).find()) {
                                                                                                                                                                    // Unknown region: build a code from the initials of its words
                                                                                                                                                                    String trimmed = StringsKt.trim(name).toString();
                                                                                                                                                                    // Splits on runs of whitespace only. Unlike the
                                                                                                                                                                    // separators pattern, underscores and hyphens do not
                                                                                                                                                                    // split words here, so "new_zealand" stays one word
                                                                                                                                                                    // and yields the code "N".
                                                                                                                                                                    Pattern whitespace = Pattern.compile("\\s+");
                                                                                                                                                                    whitespace.getClass();
                                                                                                                                                                    // A limit of 0 means the split has no cap on the
                                                                                                                                                                    // number of parts. The check rejects only negative
                                                                                                                                                                    // limits, so it always passes here.
                                                                                                                                                                    StringsKt.requireNonNegativeLimit(0);
                                                                                                                                                                    Matcher matcher = whitespace.matcher(trimmed);
                                                                                                                                                                    Iterable words;
                                                                                                                                                                    // With no whitespace, the whole trimmed label is the
                                                                                                                                                                    // only word; for example, "Kenya" gives ["Kenya"].
                                                                                                                                                                    if (!matcher.find()) {
                                                                                                                                                                        words = CollectionsKt.listOf(trimmed.toString());
                                                                                                                                                                    } else {
                                                                                                                                                                        // Collects the text before each whitespace run,
                                                                                                                                                                        // moving i to the end of each run; the add after the
                                                                                                                                                                        // loop picks up the tail after the last run. "New
                                                                                                                                                                        // Zealand" yields ["New", "Zealand"].
                                                                                                                                                                        ArrayList parts = new ArrayList(10);
                                                                                                                                                                        int i = 0;
                                                                                                                                                                        do {
                                                                                                                                                                            parts.add(trimmed.subSequence(i, matcher.start()).toString());
                                                                                                                                                                            i = matcher.end();
                                                                                                                                                                        } while (matcher.find());
                                                                                                                                                                        parts.add(trimmed.subSequence(i, trimmed.length()).toString());
                                                                                                                                                                        words = parts;
                                                                                                                                                                    }
                                                                                                                                                                    ArrayList initialsList = new ArrayList();
                                                                                                                                                                    Iterator it = words.iterator();
                                                                                                                                                                    while (it.hasNext()) {
                                                                                                                                                                        String word = (String) it.next();
                                                                                                                                                                        word.getClass();
                                                                                                                                                                        // An empty word has no first character and is
                                                                                                                                                                        // skipped. This happens for an empty or
                                                                                                                                                                        // all-whitespace label, which splits into a single
                                                                                                                                                                        // empty word.
                                                                                                                                                                        Character first = word.length() == 0 ? null : Character.valueOf(word.charAt(0));
                                                                                                                                                                        // The first character is upper-cased, so "new york"
                                                                                                                                                                        // still yields the initials "N" and "Y".
                                                                                                                                                                        String upper = first != null ? Character.valueOf(Character.toUpperCase(first.charValue())).toString() : null;
                                                                                                                                                                        if (upper != null) {
                                                                                                                                                                            initialsList.add(upper);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    // Keeps at most the first two initials, joined with
                                                                                                                                                                    // no separator. "New York" gives "NY", "Papua New
                                                                                                                                                                    // Guinea" gives "PN", and a one-word label such as
                                                                                                                                                                    // "Kenya" gives only "K".
                                                                                                                                                                    String initials = CollectionsKt.joinToString(CollectionsKt.take(initialsList, 2), "", "", "", -1, "...", null);
                                                                                                                                                                    String code;
                                                                                                                                                                    // The initials are blank only when no word produced
                                                                                                                                                                    // one. The fallback then takes the first two
                                                                                                                                                                    // characters of the trimmed label, and if that is
                                                                                                                                                                    // blank too, as for "" or "   ", the code becomes
                                                                                                                                                                    // the literal "AR".
                                                                                                                                                                    if (StringsKt.isBlank(initials)) {
                                                                                                                                                                        code = StringsKt.take(StringsKt.trim(name).toString(), 2);
                                                                                                                                                                        if (StringsKt.isBlank(code)) {
                                                                                                                                                                            code = "AR";
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        code = initials;
                                                                                                                                                                    }
                                                                                                                                                                    // The unknown result passes the untrimmed input
                                                                                                                                                                    // label as both names and sets the known flag to
                                                                                                                                                                    // false, so getDisplayName returns the label as
                                                                                                                                                                    // given.
                                                                                                                                                                    return new CountryInfo(name, name, code, false);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            // Reached when either an AL text test or the ^al\d
                                                                                                                                                            // regex matched.
                                                                                                                                                            return ofKnownCountry("阿尔巴尼亚", "Albania", "AL");
                                                                                                                                                        }
                                                                                                                                                        return ofKnownCountry("捷克", "Czechia", "CZ");
                                                                                                                                                    }
                                                                                                                                                    return ofKnownCountry("墨西哥", "Mexico", "MX");
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // Reached when either a MO text test or the ^mo\d
                                                                                                                                            // regex matched.
                                                                                                                                            return ofKnownCountry("澳门", "Macao", "MO");
                                                                                                                                        }
                                                                                                                                        return ofKnownCountry("越南", "Vietnam", "VN");
                                                                                                                                    }
                                                                                                                                    return ofKnownCountry("阿联酋", "United Arab Emirates", "AE");
                                                                                                                                }
                                                                                                                                return ofKnownCountry("爱尔兰", "Ireland", "IE");
                                                                                                                            }
                                                                                                                            return ofKnownCountry("西班牙", "Spain", "ES");
                                                                                                                        }
                                                                                                                        return ofKnownCountry("葡萄牙", "Portugal", "PT");
                                                                                                                    }
                                                                                                                    return ofKnownCountry("荷兰", "Netherlands", "NL");
                                                                                                                }
                                                                                                                return ofKnownCountry("芬兰", "Finland", "FI");
                                                                                                            }
                                                                                                            return ofKnownCountry("罗马尼亚", "Romania", "RO");
                                                                                                        }
                                                                                                        return ofKnownCountry("立陶宛", "Lithuania", "LT");
                                                                                                    }
                                                                                                    return ofKnownCountry("瑞士", "Switzerland", "CH");
                                                                                                }
                                                                                                return ofKnownCountry("澳大利亚", "Australia", "AU");
                                                                                            }
                                                                                            return ofKnownCountry("波兰", "Poland", "PL");
                                                                                        }
                                                                                        return ofKnownCountry("意大利", "Italy", "IT");
                                                                                    }
                                                                                    return ofKnownCountry("巴西", "Brazil", "BR");
                                                                                }
                                                                                return ofKnownCountry("奥地利", "Austria", "AT");
                                                                            }
                                                                            return ofKnownCountry("印度尼西亚", "Indonesia", "ID");
                                                                        }
                                                                        return ofKnownCountry("土耳其", "Turkey", "TR");
                                                                    }
                                                                    return ofKnownCountry("法国", "France", "FR");
                                                                }
                                                                return ofKnownCountry("德国", "Germany", "DE");
                                                            }
                                                            return ofKnownCountry("英国", "United Kingdom", "GB");
                                                        }
                                                        return ofKnownCountry("加拿大", "Canada", "CA");
                                                    }
                                                    return ofKnownCountry("柬埔寨", "Cambodia", "KH");
                                                }
                                                return ofKnownCountry("保加利亚", "Bulgaria", "BG");
                                            }
                                            return ofKnownCountry("俄罗斯", "Russia", "RU");
                                        }
                                    }
                                    // Reached when either a TH text test matched at the outer
                                    // condition or the ^th\d regex matched.
                                    return ofKnownCountry("泰国", "Thailand", "TH");
                                }
                                return ofKnownCountry("马来西亚", "Malaysia", "MY");
                            }
                            return ofKnownCountry("韩国", "South Korea", "KR");
                        }
                        return ofKnownCountry("美国", "United States", "US");
                    }
                    return ofKnownCountry("新加坡", "Singapore", "SG");
                }
                return ofKnownCountry("日本", "Japan", "JP");
            }
            return ofKnownCountry("台湾", "Taiwan", "TW");
        }
        // HK is tested first, so it wins over every other region whose test would also match the
        // label.
        return ofKnownCountry("香港", "Hong Kong", "HK");
    }

    /**
     * Builds the result for a recognised region and sets the known flag, which getDisplayName
     * checks before it returns the English name.
     */
    public static final CountryInfo ofKnownCountry(String localName, String englishName, String code) {
        return new CountryInfo(localName, englishName, code, true);
    }
}

package app.core;

import java.util.List;

/** Stands in for Compose UI text's LocaleList: the locales in preference order (LocaleEntry each). */
public final class LocaleCollection {
    public final List localeList;

    public LocaleCollection(List localeList) {
        this.localeList = localeList;
    }
}

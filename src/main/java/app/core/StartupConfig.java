/*
 * Holds the client configuration as an immutable value. defaults() supplies the values used before
 * the first fetch, with loaded false. equals and hashCode cover all seven fields, so a fetched
 * config that matches the defaults still differs from them by loaded.
 */
package app.core;

import java.util.List;

/** The client configuration from GET /client-config: registration switch, password rule, e-mail code timing, human verification, ticket categories. */
public final class StartupConfig {
    public final boolean registrationEnabled;
    public final int minPasswordLength;
    public final int emailCodeCooldownSeconds;
    public final boolean turnstileEnabled;
    public final String turnstileUrl;
    /**
     * An untyped list of ticket category codes, in display order.
     */
    public final List ticketCategories;
    /** False until the config has been fetched once; the defaults then stand in. */
    public final boolean loaded;

    public StartupConfig(boolean registrationEnabled, int minPasswordLength, int emailCodeCooldownSeconds, boolean turnstileEnabled, String turnstileUrl, List ticketCategories, boolean loaded) {
        this.registrationEnabled = registrationEnabled;
        this.minPasswordLength = minPasswordLength;
        this.emailCodeCooldownSeconds = emailCodeCooldownSeconds;
        this.turnstileEnabled = turnstileEnabled;
        this.turnstileUrl = turnstileUrl;
        this.ticketCategories = ticketCategories;
        this.loaded = loaded;
    }

    /** Before the first fetch: registration open, 8-character passwords, 60 s code cooldown. */
    public static StartupConfig defaults() {
        // The turnstile check is off and has an empty URL. The category list from Arrays.asList is
        // fixed-size, so adding to it throws.
        return new StartupConfig(true, 8, 60, false, "", java.util.Arrays.asList("ACCOUNT", "PAYMENT", "NODE", "TRAFFIC", "OTHER"), false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartupConfig)) {
            return false;
        }
        StartupConfig that = (StartupConfig) other;
        // Lists compare element by element in order. A null turnstileUrl on this side throws a
        // NullPointerException.
        return registrationEnabled == that.registrationEnabled && minPasswordLength == that.minPasswordLength
                && emailCodeCooldownSeconds == that.emailCodeCooldownSeconds && turnstileEnabled == that.turnstileEnabled
                && turnstileUrl.equals(that.turnstileUrl) && ticketCategories.equals(that.ticketCategories) && loaded == that.loaded;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields equals compares, so equal configs hash alike.
        return java.util.Objects.hash(registrationEnabled, minPasswordLength, emailCodeCooldownSeconds, turnstileEnabled, turnstileUrl, ticketCategories, loaded);
    }

    @Override
    public final String toString() {
        // The cooldown, turnstile URL and categories are left out, so two configs that print the
        // same can still be unequal.
        return "StartupConfig(registrationEnabled=" + registrationEnabled + ", minPasswordLength=" + minPasswordLength + ", turnstileEnabled=" + turnstileEnabled + ", loaded=" + loaded + ")";
    }
}

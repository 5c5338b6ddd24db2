/*
 * Holds one notice as an immutable value with six fields (id, title, content, level, pinned flag
 * and creation time), compared and hashed by all six.
 */
package app.core;

/** A notice from GET /announcements; a dismissed id is kept in the "dismissedAnnouncementIds" pref. */
public final class Announcement {
    public final int id;
    public final String title;
    public final String content;
    public final String level;
    public final boolean pinned;
    public final long createdAt;

    public Announcement(int id, String title, String content, String level, boolean pinned, long createdAt) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.level = level;
        this.pinned = pinned;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Announcement)) {
            return false;
        }
        Announcement that = (Announcement) other;
        // Two notices match only when all six fields agree. The same id with edited content, or a
        // changed pinned flag, counts as a different notice.
        return id == that.id && title.equals(that.title) && content.equals(that.content) && level.equals(that.level)
                && pinned == that.pinned && createdAt == that.createdAt;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal notices always hash alike in
        // sets and maps.
        return java.util.Objects.hash(id, title, content, level, pinned, createdAt);
    }

    @Override
    public final String toString() {
        // Shows only the id and title, so content and level never appear in text printed from this
        // method.
        return "Announcement(id=" + id + ", title=" + title + ")";
    }
}

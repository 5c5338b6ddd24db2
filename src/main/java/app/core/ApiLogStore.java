package app.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

/**
 * The API request log: ApiClient.request records every call here, one JSON line per entry in the
 * app's files folder, written through TokenStore.toJson (which shortens paths and redacts
 * secrets). Only the newest MAX_ENTRIES are kept.
 */
public final class ApiLogStore {
    public static final int MAX_ENTRIES = 200;
    /** The log session new entries are recorded under; null until one is set. */
    public static final AtomicReference<String> currentSession = new AtomicReference<>();
    private static final Object LOCK = new Object();

    public final File file;

    public ApiLogStore(Context context) {
        this.file = new File(context.getApplicationContext().getFilesDir(), "api-request-logs.jsonl");
    }

    /** The stored entries, oldest first; a line that can't be read is skipped, a missing file gives none. */
    public List<ApiLogEntry> entries() {
        List<ApiLogEntry> entries = new ArrayList<>();
        synchronized (LOCK) {
            try {
                if (file.exists()) {
                    for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                        try {
                            entries.add(TokenStore.parseLogEntry(new org.json.JSONObject(line)));
                        } catch (JSONException | RuntimeException e) {
                            // A damaged line is left out.
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                // An unreadable log reads as empty.
            }
        }
        return entries;
    }

    /** Appends the entry under the given session (blank when none). Logging never fails the request. */
    public void record(ApiLogEntry entry, String session) {
        synchronized (LOCK) {
            try {
                List<String> lines = new ArrayList<>();
                if (file.exists()) {
                    lines.addAll(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
                }
                lines.add(TokenStore.toJson(entry.withSource(session == null ? "" : session)).toString());
                if (lines.size() > MAX_ENTRIES) {
                    lines = lines.subList(lines.size() - MAX_ENTRIES, lines.size());
                }
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
            } catch (IOException | JSONException | RuntimeException e) {
                // A log that cannot be written is dropped.
            }
        }
    }
}

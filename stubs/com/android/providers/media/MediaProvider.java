// A stand-in for the device's media provider, registered by the start command and the tests with Robolectric.buildContentProvider(MediaProvider.class).create("media"), not by the manifest.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves content://media/VOLUME/TABLE[/ID] from the real files under the emulated external storage.
 * Every VOLUME ("external", "external_primary", ...) names the same storage; TABLE is video/media, audio/media,
 * images/media, file, audio/albums, and audio/albumart/ID (file opens only). Rows are made by walking
 * the storage folder at every query; an id stays with its path for the provider's life.
 */
public class MediaProvider extends ContentProvider {

    /** Every row carries these columns; a null projection returns them in this order (_id first). */
    static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "mime_type", "_size",
            "date_added", "date_modified", "relative_path", "volume_name", "bucket_id", "bucket_display_name",
            "media_type", "is_pending", "duration", "width", "height", "artist", "album", "album_id",
            "is_music", "is_ringtone", "is_alarm", "is_notification"};
    static final String[] ALBUM_COLUMNS = {"_id", "album", "artist", "numsongs", "album_art"};
    /** Columns that describe the file itself: taken from the file, never from stored values. */
    static final Set<String> FROM_FILE = new LinkedHashSet<>(Arrays.asList("_id", "_data", "_display_name",
            "_size", "date_modified", "relative_path", "volume_name", "bucket_id", "bucket_display_name", "media_type"));

    static final Uri AUDIO = Uri.parse("content://media/external/audio/media");
    static final Map<String, String> MIME = new HashMap<>();

    static {
        String[] table = {
                "mp4", "video/mp4", "m4v", "video/mp4", "3gp", "video/3gpp", "3g2", "video/3gpp2",
                "mkv", "video/x-matroska", "webm", "video/webm", "avi", "video/avi", "mov", "video/quicktime",
                "flv", "video/x-flv", "f4v", "video/mp4", "wmv", "video/x-ms-wmv", "ts", "video/mp2ts",
                "mpg", "video/mpeg", "mpeg", "video/mpeg", "m2v", "video/mpeg", "vob", "video/mpeg", "ogv", "video/ogg",
                "mp3", "audio/mpeg", "mp2", "audio/mpeg", "m4a", "audio/mp4", "aac", "audio/aac",
                "wav", "audio/x-wav", "ogg", "audio/ogg", "opus", "audio/ogg", "flac", "audio/flac",
                "amr", "audio/amr", "wma", "audio/x-ms-wma", "ac3", "audio/ac3", "mka", "audio/x-matroska",
                "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif",
                "webp", "image/webp", "bmp", "image/x-ms-bmp", "heic", "image/heic"};
        for (int i = 0; i < table.length; i += 2) MIME.put(table[i], table[i + 1]);
    }

    final Map<String, Long> ids = new HashMap<>();
    final Map<Long, String> paths = new HashMap<>();
    /** Values given by insert and update, by id. */
    final Map<Long, ContentValues> stored = new HashMap<>();
    /** Inserted paths whose file has not been written yet. */
    final Set<String> pending = new LinkedHashSet<>();
    final Map<String, Long> albumIds = new HashMap<>();
    /** ffprobe results by path, with the size and time they were read at. */
    final Map<String, Object[]> probes = new HashMap<>();
    /**
     * Ids start at 1 in each new provider and live only in these maps, whereas the device keeps
     * them in its database across restarts.
     */
    long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Where RELATIVE_PATH starts: the folder holding the public folders (DCIM, Music, ...). On a
     * device this is the external storage folder; Robolectric keeps the public folders elsewhere.
     */
    static File root() {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return dcim != null ? dcim.getParentFile() : Environment.getExternalStorageDirectory();
    }

    /** The folders scanned: the external storage folder and the folder of the public folders. */
    static List<File> roots() {
        List<File> roots = new ArrayList<>();
        roots.add(Environment.getExternalStorageDirectory().getAbsoluteFile());
        if (!roots.contains(root().getAbsoluteFile())) roots.add(root().getAbsoluteFile());
        return roots;
    }

    /** The table named by the uri: "video", "audio", "images", "file", "albums" or "albumart"; null if none. */
    static String table(Uri uri) {
        List<String> s = uri.getPathSegments();
        if (s.size() < 2) return null;
        String t = s.get(1);
        if (t.equals("file")) return t;
        if (s.size() < 3) return null;
        String sub = s.get(2);
        if (t.equals("audio") && (sub.equals("albums") || sub.equals("albumart"))) return sub;
        return sub.equals("media") && (t.equals("video") || t.equals("audio") || t.equals("images")) ? t : null;
    }

    /** The row id at the end of the uri, or -1 for a whole table. */
    static long id(Uri uri) {
        List<String> s = uri.getPathSegments();
        int at = s.size() > 1 && s.get(1).equals("file") ? 2 : 3;
        if (s.size() <= at) return -1;
        try {
            return Long.parseLong(s.get(at));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String mimeOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : MIME.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    static boolean inTable(String table, String mime) {
        if (table.equals("file")) return true;
        if (mime == null) return false;
        return mime.startsWith(table.equals("images") ? "image/" : table + "/");
    }

    long idFor(String path) {
        Long id = ids.get(path);
        if (id == null) {
            id = nextId++;
            ids.put(path, id);
            paths.put(id, path);
        }
        return id;
    }

    void forget(long id) {
        String path = paths.remove(id);
        if (path != null) {
            ids.remove(path);
            pending.remove(path);
        }
        stored.remove(id);
    }

    /** Every media file under the storage folder, then inserted paths not yet written. */
    List<File> scan() {
        List<File> out = new ArrayList<>();
        for (File r : roots()) walk(r, out);
        for (String p : pending) {
            File f = new File(p);
            if (!f.exists()) out.add(f);
        }
        return out;
    }

    void walk(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null || new File(dir, ".nomedia").exists()) return;
        Arrays.sort(files);
        for (File f : files) {
            if (f.getName().startsWith(".")) continue;
            if (f.isDirectory()) {
                String rel = relative(new File(f, "x"));
                if (!rel.equals("Android/data/") && !rel.equals("Android/obb/")) walk(f, out);
            } else {
                out.add(f);
            }
        }
    }

    /** The folder of f relative to the storage folder, ending in "/" ("/" at the top). */
    static String relative(File f) {
        String parent = f.getParentFile().getAbsolutePath() + "/";
        for (File r : roots()) {
            String base = r.getAbsolutePath() + "/";
            if (parent.startsWith(base)) return parent.length() == base.length() ? "/" : parent.substring(base.length());
        }
        return parent;
    }

    /** duration (ms), width, height, artist, album, title from ffprobe; cached while the file is unchanged. */
    Object[] probe(File f) {
        String key = f.length() + ":" + f.lastModified();
        Object[] cached = probes.get(f.getPath());
        if (cached != null && cached[6].equals(key)) return cached;
        Object[] r = {null, null, null, null, null, null, key};
        if (f.length() > 0) {
            try {
                // Metadata comes from the host's /usr/bin/ffprobe at query time. If that program
                // is missing or fails, the duration, dimensions and tags stay null, whereas the
                // device fills them in with its own scanner when the file is scanned.
                Process p = new ProcessBuilder("/usr/bin/ffprobe", "-v", "quiet", "-show_entries",
                        "format=duration:format_tags=artist,album,title:stream=width,height",
                        "-of", "default=nw=1", f.getAbsolutePath()).redirectErrorStream(true).start();
                try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), "UTF-8"))) {
                    String line;
                    while ((line = in.readLine()) != null) {
                        int eq = line.indexOf('=');
                        if (eq < 0) continue;
                        String k = line.substring(0, eq), v = line.substring(eq + 1);
                        if (v.isEmpty() || v.equals("N/A")) continue;
                        if (k.equals("duration")) r[0] = Math.round(Double.parseDouble(v) * 1000);
                        else if (k.equals("width") && r[1] == null) r[1] = Integer.parseInt(v);
                        else if (k.equals("height") && r[2] == null) r[2] = Integer.parseInt(v);
                        else if (k.equalsIgnoreCase("TAG:artist")) r[3] = v;
                        else if (k.equalsIgnoreCase("TAG:album")) r[4] = v;
                        else if (k.equalsIgnoreCase("TAG:title")) r[5] = v;
                    }
                }
                p.waitFor(30, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        probes.put(f.getPath(), r);
        return r;
    }

    Map<String, Object> row(File f) {
        String path = f.getAbsolutePath();
        long id = idFor(path);
        ContentValues values = stored.get(id);
        String name = f.getName();
        String mime = mimeOf(name);
        if (mime == null && values != null) mime = values.getAsString("mime_type");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("_id", id);
        r.put("_data", path);
        r.put("_display_name", name);
        int dot = name.lastIndexOf('.');
        r.put("title", dot > 0 ? name.substring(0, dot) : name);
        r.put("mime_type", mime);
        r.put("_size", f.length());
        // date_added follows the file's modification time here, whereas the device records when
        // the item entered its database.
        long seconds = (f.exists() ? f.lastModified() : System.currentTimeMillis()) / 1000;
        r.put("date_added", seconds);
        r.put("date_modified", seconds);
        r.put("relative_path", relative(f));
        r.put("volume_name", "external_primary");
        File parent = f.getParentFile();
        r.put("bucket_id", (long) parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        r.put("bucket_display_name", parent.getName());
        boolean audio = mime != null && mime.startsWith("audio/");
        r.put("media_type", mime == null ? 0 : mime.startsWith("image/") ? 1 : audio ? 2 : mime.startsWith("video/") ? 3 : 0);
        r.put("is_pending", 0);
        if (mime != null) {
            Object[] p = probe(f);
            if (p[5] != null) r.put("title", p[5]);
            r.put("duration", p[0]);
            r.put("width", p[1]);
            r.put("height", p[2]);
            // Like the device: no artist tag gives "<unknown>", no album tag the folder's name
            r.put("artist", p[3] != null ? p[3] : "<unknown>");
            String album = p[4] != null ? (String) p[4] : parent.getName();
            r.put("album", album);
            Long albumId = albumIds.get(album);
            if (albumId == null) albumIds.put(album, albumId = (long) albumIds.size() + 1);
            r.put("album_id", albumId);
        }
        // is_music marks every audio file and the three flags after it stay 0, whereas the
        // device's scanner sets them from the folder the file sits in, such as Ringtones, Alarms
        // or Notifications.
        r.put("is_music", audio ? 1 : 0);
        r.put("is_ringtone", 0);
        r.put("is_alarm", 0);
        r.put("is_notification", 0);
        if (values != null) {
            for (String k : values.keySet()) {
                if (!FROM_FILE.contains(k) && !(k.equals("mime_type") && r.get(k) != null)) r.put(k, values.get(k));
            }
        }
        return r;
    }

    /** The rows of the uri's table (or its one row) that the selection keeps. */
    List<Map<String, Object>> rows(Uri uri, String selection, String[] args) {
        String table = table(uri);
        long id = id(uri);
        List<Map<String, Object>> out = new ArrayList<>();
        if (table == null) return out;
        if (table.equals("albums")) {
            Map<Object, Map<String, Object>> albums = new LinkedHashMap<>();
            for (Map<String, Object> song : rows(AUDIO, null, null)) {
                Map<String, Object> a = albums.get(song.get("album_id"));
                if (a == null) {
                    a = new LinkedHashMap<>();
                    a.put("_id", song.get("album_id"));
                    a.put("album", song.get("album"));
                    a.put("artist", song.get("artist"));
                    a.put("numsongs", 0);
                    a.put("album_art", null);
                    albums.put(song.get("album_id"), a);
                }
                a.put("numsongs", (Integer) a.get("numsongs") + 1);
            }
            for (Map<String, Object> a : albums.values()) {
                if ((id < 0 || a.get("_id").equals(id)) && matches(a, selection, args)) out.add(a);
            }
            return out;
        }
        for (File f : scan()) {
            if (id >= 0 && !Long.valueOf(id).equals(ids.get(f.getAbsolutePath()))) continue;
            Map<String, Object> r = row(f);
            if (!inTable(table, (String) r.get("mime_type"))) continue;
            // As on the device, a whole-table query leaves out items still being written
            if (id < 0 && !"0".equals(String.valueOf(r.get("is_pending")))) continue;
            if (matches(r, selection, args)) out.add(r);
        }
        return out;
    }

    static final Pattern CLAUSE = Pattern.compile("\\(?\\s*(\\w+)\\s*(=|like)\\s*\\?\\s*\\)?", Pattern.CASE_INSENSITIVE);

    /** Selections of "column=?" and "column like ?" joined by AND; any other selection keeps every row. */
    static boolean matches(Map<String, Object> row, String selection, String[] args) {
        if (selection == null || selection.trim().isEmpty()) return true;
        String[] parts = selection.trim().split("(?i)\\s+and\\s+");
        List<Matcher> clauses = new ArrayList<>();
        for (String part : parts) {
            Matcher m = CLAUSE.matcher(part.trim());
            // A clause of any other shape, such as "is_music != 0" or a literal value, filters
            // nothing here, whereas the device hands the selection to SQLite.
            if (!m.matches()) return true;
            clauses.add(m);
        }
        if (args == null || args.length < clauses.size()) return true;
        for (int i = 0; i < clauses.size(); i++) {
            Matcher m = clauses.get(i);
            Object v = row.get(m.group(1));
            if (v == null) return false;
            String value = String.valueOf(v), arg = args[i];
            if (m.group(2).equals("=")) {
                if (!value.equals(arg)) return false;
            } else {
                StringBuilder re = new StringBuilder();
                for (char c : arg.toCharArray()) {
                    re.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
                }
                if (!Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value).matches()) return false;
            }
        }
        return true;
    }

    /** Sorts by "column [ASC|DESC], ..."; nulls come first, numbers compare as numbers. */
    static void sort(List<Map<String, Object>> rows, String sortOrder) {
        if (sortOrder == null || sortOrder.trim().isEmpty()) return;
        Comparator<Map<String, Object>> all = null;
        for (String term : sortOrder.split(",")) {
            // Only the first word of each term and a following DESC are read, so COLLATE,
            // functions and other keywords are ignored, whereas the device passes the order to
            // SQLite.
            String[] w = term.trim().split("\\s+");
            final String column = w[0];
            Comparator<Map<String, Object>> c = (a, b) -> compare(a.get(column), b.get(column));
            if (w.length > 1 && w[1].equalsIgnoreCase("DESC")) c = c.reversed();
            all = all == null ? c : all.thenComparing(c);
        }
        Collections.sort(rows, all);
    }

    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = table(uri);
        if (table == null || table.equals("albumart")) return null;
        if (projection == null) projection = table.equals("albums") ? ALBUM_COLUMNS : COLUMNS;
        List<Map<String, Object>> rows = rows(uri, selection, selectionArgs);
        sort(rows, sortOrder);
        MatrixCursor cursor = new MatrixCursor(projection, rows.size());
        for (Map<String, Object> r : rows) {
            Object[] line = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) line[i] = r.get(projection[i]);
            cursor.addRow(line);
        }
        return cursor;
    }

    @Override
    public synchronized String getType(Uri uri) {
        String table = table(uri);
        if (table == null) return null;
        // Images give "vnd.android.cursor.dir/images" here, whereas the platform's
        // MediaStore.Images.Media.CONTENT_TYPE is "vnd.android.cursor.dir/image".
        if (id(uri) < 0) return "vnd.android.cursor.dir/" + table;
        List<Map<String, Object>> rows = rows(uri, null, null);
        return rows.isEmpty() ? null : (String) rows.get(0).get("mime_type");
    }

    /** Makes the row: the path from _data, or RELATIVE_PATH + DISPLAY_NAME; the file is made when opened for writing. */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        if (table == null || table.equals("albums") || table.equals("albumart") || id(uri) >= 0) {
            throw new UnsupportedOperationException("Unknown URI: " + uri);
        }
        ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
        File file;
        if (v.getAsString("_data") != null) {
            file = new File(v.getAsString("_data"));
        } else {
            String rel = v.getAsString("relative_path");
            if (rel == null) {
                rel = table.equals("video") ? Environment.DIRECTORY_MOVIES : table.equals("audio") ? Environment.DIRECTORY_MUSIC
                        : table.equals("images") ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS;
            }
            String name = v.getAsString("_display_name");
            if (name == null) name = String.valueOf(System.currentTimeMillis());
            String mime = v.getAsString("mime_type");
            if (name.indexOf('.') < 0 && mime != null) {
                for (Map.Entry<String, String> e : MIME.entrySet()) {
                    if (e.getValue().equals(mime)) {
                        name += "." + e.getKey();
                        break;
                    }
                }
            }
            File dir = new File(root(), rel);
            file = new File(dir, name);
            // Like the device, a name already taken gets " (1)", " (2)", ... before its extension
            int dot = name.lastIndexOf('.');
            String base = dot > 0 ? name.substring(0, dot) : name, ext = dot > 0 ? name.substring(dot) : "";
            for (int n = 1; file.exists() || ids.containsKey(file.getAbsolutePath()); n++) {
                file = new File(dir, base + " (" + n + ")" + ext);
            }
        }
        String mime = mimeOf(file.getName());
        if (mime == null) mime = v.getAsString("mime_type");
        if (!inTable(table, mime)) {
            throw new IllegalArgumentException("MIME type " + mime + " cannot be inserted into " + uri);
        }
        file.getParentFile().mkdirs();
        String path = file.getAbsolutePath();
        long id = idFor(path);
        if (!file.exists()) pending.add(path);
        store(id, v);
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    /** Keeps the values that do not describe the file; booleans are kept as 1 and 0. */
    void store(long id, ContentValues values) {
        ContentValues keep = stored.get(id);
        if (keep == null) stored.put(id, keep = new ContentValues());
        for (String k : values.keySet()) {
            if (FROM_FILE.contains(k) || k.equals("relative_path")) continue;
            Object o = values.get(k);
            if (o instanceof Boolean) keep.put(k, (Boolean) o ? 1 : 0);
            else keep.putObject(k, o);
        }
    }

    /** Stores the values; a new DISPLAY_NAME, RELATIVE_PATH or _data renames or moves the file. */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values == null) values = new ContentValues();
        int count = 0;
        for (Map<String, Object> r : rowsToChange(uri, selection, selectionArgs)) {
            long id = (Long) r.get("_id");
            File from = new File((String) r.get("_data"));
            File to = from;
            if (values.getAsString("_data") != null) {
                to = new File(values.getAsString("_data"));
            } else if (values.containsKey("_display_name") || values.containsKey("relative_path")) {
                String rel = values.getAsString("relative_path");
                String name = values.getAsString("_display_name");
                to = new File(rel != null ? new File(root(), rel) : from.getParentFile(), name != null ? name : from.getName());
            }
            if (!to.getAbsolutePath().equals(from.getAbsolutePath())) {
                to.getParentFile().mkdirs();
                if (from.exists() && !from.renameTo(to)) continue;
                String old = paths.get(id);
                ids.remove(old);
                ids.put(to.getAbsolutePath(), id);
                paths.put(id, to.getAbsolutePath());
                if (pending.remove(old)) pending.add(to.getAbsolutePath());
            }
            store(id, values);
            count++;
        }
        if (count > 0) notifyChange(uri);
        return count;
    }

    /** Deletes the files of the matching rows. */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        for (Map<String, Object> r : rowsToChange(uri, selection, selectionArgs)) {
            File f = new File((String) r.get("_data"));
            if (f.exists() && !f.delete()) continue;
            forget((Long) r.get("_id"));
            count++;
        }
        if (count > 0) notifyChange(uri);
        return count;
    }

    /** The rows an update or delete acts on; these include items still being written. */
    List<Map<String, Object>> rowsToChange(Uri uri, String selection, String[] args) {
        String table = table(uri);
        if (table == null || table.equals("albums") || table.equals("albumart")) return new ArrayList<>();
        long id = id(uri);
        if (id >= 0) return rows(uri, selection, args);
        List<Map<String, Object>> out = new ArrayList<>();
        for (File f : scan()) {
            Map<String, Object> r = row(f);
            if (inTable(table, (String) r.get("mime_type")) && matches(r, selection, args)) out.add(r);
        }
        return out;
    }

    /** Opens the row's real file; audio/albumart/ID opens the cover of that album's first song. */
    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String table = table(uri);
        long id = id(uri);
        if (table == null || table.equals("albums") || id < 0) throw new FileNotFoundException("No file for " + uri);
        if (table.equals("albumart")) return ParcelFileDescriptor.open(cover(id), ParcelFileDescriptor.MODE_READ_ONLY);
        List<Map<String, Object>> rows = rowsToChange(uri, null, null);
        if (rows.isEmpty()) throw new FileNotFoundException("No item at " + uri);
        File f = new File((String) rows.get(0).get("_data"));
        int flags = ParcelFileDescriptor.parseMode(mode);
        if ((flags & ParcelFileDescriptor.MODE_READ_ONLY) != flags) f.getParentFile().mkdirs();
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(f, flags);
        pending.remove(f.getAbsolutePath());
        return pfd;
    }

    /** The album's cover, taken from its first song with ffmpeg into the cache folder. */
    File cover(long albumId) throws FileNotFoundException {
        for (Map<String, Object> song : rows(AUDIO, null, null)) {
            if (!Long.valueOf(albumId).equals(song.get("album_id"))) continue;
            File out = new File(getContext().getCacheDir(), "albumart/" + albumId + ".jpg");
            out.getParentFile().mkdirs();
            try {
                Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-v", "quiet", "-y", "-i", (String) song.get("_data"),
                        "-an", "-map", "0:v:0", "-frames:v", "1", out.getAbsolutePath()).redirectErrorStream(true).start();
                p.getInputStream().close();
                p.waitFor(30, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (out.length() > 0) return out;
            break;
        }
        throw new FileNotFoundException("No album art for album " + albumId);
    }

    void notifyChange(Uri uri) {
        if (getContext() != null) getContext().getContentResolver().notifyChange(uri, null);
    }
}

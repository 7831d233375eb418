/*
 * Keeps an id-to-file map that add, insert and scan fill from one shared counter. query, delete
 * and openFile find rows through matching or the URI's id. call records the URIs of a delete
 * request in toDelete without acting on them, and approveDelete later deletes them, as the user's
 * OK would. onCreate stores the instance in current, so tests reach the provider statically.
 */
package com.alradex.reocrding.videorecording;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Robolectric has no MediaStore provider; this small one, registered with
 * Robolectric.setupContentProvider, keeps a row per file: an inserted row names its file by DATA
 * or by RELATIVE_PATH and DISPLAY_NAME. A write or delete request answers with a PendingIntent
 * whose Intent action is {@link #CONSENT}, for the test to answer as the user would.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Action of every consent intent; answerMediaRequest counts only started activities with this
     * action.
     */
    public static final String CONSENT = "test.MEDIA_CONSENT";
    /**
     * The provider created last; each setupContentProvider call replaces it.
     */
    static FakeMediaStore current;
    /**
     * Insertion order is kept, so queries list rows oldest first.
     */
    final Map<Long, File> rows = new LinkedHashMap<>();
    private final List<Uri> toDelete = new ArrayList<>();
    /**
     * Ids start at 1 and are never reused, even after a delete.
     */
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        current = this;
        return true;
    }

    /**
     * Adds a row for an existing file, as the system's media scan would.
     */
    public Uri add(File file) {
        // Always returns a Video URI, whatever kind the file is.
        rows.put(nextId, file);
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, nextId++);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file;
        // With DATA given, the row names that path. Otherwise the folder under external storage is
        // made from RELATIVE_PATH, and the file name is DISPLAY_NAME plus ".mp4": "Movies/App" and
        // "x" give storage/Movies/App/x.mp4.
        if (values.containsKey(MediaStore.MediaColumns.DATA)) {
            file = new File(values.getAsString(MediaStore.MediaColumns.DATA));
        } else {
            File folder = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            folder.mkdirs();
            file = new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) + ".mp4");
        }
        rows.put(nextId, file);
        return ContentUris.withAppendedId(uri, nextId++);
    }

    /**
     * A row matches if the URI's last segment is its id, or if its path contains the first
     * selection arg with every "%" removed and leading slashes stripped ("%/Movies/App%" becomes
     * "Movies/App"). Every row matches when the URI ends in no id and there are no args. The
     * selection string itself is never read, and an empty first arg matches every row.
     */
    private List<Long> matching(Uri uri, String[] selectionArgs) {
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, File> row : rows.entrySet()) {
            boolean byId = uri.getLastPathSegment().matches("\\d+") && Long.parseLong(uri.getLastPathSegment()) == row.getKey();
            boolean byPath = selectionArgs != null && selectionArgs.length > 0
                    && row.getValue().getPath().contains(selectionArgs[0].replace("%", "").replaceAll("^/+", ""));
            boolean all = !uri.getLastPathSegment().matches("\\d+") && (selectionArgs == null || selectionArgs.length == 0);
            if (byId || byPath || all) ids.add(row.getKey());
        }
        return ids;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Without a projection, each row gives _ID and DATA.
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (long id : matching(uri, selectionArgs)) {
            File file = rows.get(id);
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case MediaStore.MediaColumns._ID:
                        values[i] = id;
                        break;
                    case MediaStore.MediaColumns.DATA:
                        values[i] = file.getPath();
                        break;
                    case MediaStore.MediaColumns.DISPLAY_NAME:
                    case MediaStore.MediaColumns.TITLE:
                        values[i] = file.getName();
                        break;
                    case MediaStore.MediaColumns.SIZE:
                        values[i] = file.length();
                        break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME:
                        values[i] = file.getParentFile().getName();
                        break;
                    // Columns not handled above read 0.
                    default:
                        values[i] = 0;
                }
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        for (long id : matching(uri, selectionArgs)) {
            // Removes the row and its file on disk; the count is the number of matched rows.
            rows.remove(id).delete();
            count++;
        }
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // An id with no row gives FileNotFoundException.
        File file = rows.get(ContentUris.parseId(uri));
        if (file == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * The row of a file, added as the system's media scan would when there is none.
     */
    public Uri scan(File file) {
        // Finds the existing row through File.equals and gives it a Files URI; otherwise add makes
        // a new row with a Video URI. Both end in the id, so either resolves by id later.
        for (Map.Entry<Long, File> row : rows.entrySet()) {
            if (row.getValue().equals(file)) return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), row.getKey());
        }
        return add(file);
    }

    /**
     * The user's OK to the last delete request: the system deletes its rows and files.
     */
    public void approveDelete() {
        // With no selection args, each URI must end in an id; a URI without one would delete every
        // row.
        for (Uri uri : toDelete) delete(uri, null, null);
        toDelete.clear();
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Only a method whose name contains "delete" records URIs, and it replaces the previous
        // request. Every method gets a consent PendingIntent back.
        if (method.contains("delete")) {
            toDelete.clear();
            ClipData uris = extras.getParcelable("clip_data");
            for (int i = 0; i < uris.getItemCount(); i++) toDelete.add(uris.getItemAt(i).getUri());
        }
        Bundle result = new Bundle();
        // The request code comes from the method name, and the method rides along as an extra.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), method.hashCode(),
                new Intent(CONSENT).putExtra("method", method), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

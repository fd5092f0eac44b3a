// Stand-in for androidx.core.content.FileProvider (androidx is not served here): a content provider
// serving the files of the app's files folder (which holds the shared folder), read-only, as
// content://<authority>/<path inside that folder>.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    /** The path of the file inside the files folder, or null when it lies outside. */
    private static String relative(Context context, File file) throws IOException {
        String root = context.getFilesDir().getCanonicalPath() + File.separator, path = file.getCanonicalPath();
        return path.startsWith(root) ? path.substring(root.length()) : null;
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        try {
            String path = relative(context, file);
            if (path == null)
                throw new IllegalArgumentException("Not in the files folder: " + file);
            return new Uri.Builder().scheme("content").authority(authority).path(path).build();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private File file(Uri uri) throws FileNotFoundException {
        File f = new File(getContext().getFilesDir(), uri.getPath());
        try {
            if (relative(getContext(), f) == null)
                throw new FileNotFoundException(uri.toString());
        } catch (IOException e) {
            throw new FileNotFoundException(uri.toString());
        }
        return f;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is always opened read-only, whatever mode asks for; androidx's FileProvider
        // opens it in the requested mode.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // An unknown extension gives null here, where androidx's FileProvider returns
        // application/octet-stream.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.getPath()));
    }

    /** The file's display name and size. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The projection is ignored and both columns are always returned; androidx returns only
        // the columns requested.
        MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        try {
            File f = file(uri);
            if (f.isFile())
                c.addRow(new Object[] {f.getName(), f.length()});
        } catch (FileNotFoundException e) {
            // a path outside the folder has no row
        }
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Always throws here, unlike androidx's FileProvider, whose delete removes the file and
        // returns 1 or 0.
        throw new UnsupportedOperationException("read-only");
    }
}

/*
 * Wraps a Context and a content Uri. Metadata (MIME type, display name, size, last-modified time)
 * is read through CodecUtilsKt column queries. Deletion goes through DocumentsContract, and the
 * children of a tree document can be listed. fromSingleUri builds an instance in mode 0 and
 * fromTreeUri resolves a tree Uri to a document Uri in mode 1. Every mode switch below returns the
 * same result for either mode. Both context and uri must be set before any query method runs,
 * because they are used without null checks.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.util.ArrayList;

public final class DocumentFile
{
    /**
     * 0 when made by the constructor with no arguments (the fromSingleUri path), 1 when made from
     * a Context and Uri. No method's result depends on it.
     */
    public final int mode;
    public Context context;
    public Uri uri;

    public DocumentFile()
    {
        this.mode = 0;
    }

    public DocumentFile(final Context context, final Uri uri)
    {
        this.mode = 1;
        this.context = context;
        this.uri = uri;
    }

    public static DocumentFile fromSingleUri(final Context context, final Uri uri)
    {
        final DocumentFile documentFile = new DocumentFile();
        documentFile.context = context;
        documentFile.uri = uri;
        return documentFile;
    }

    public static DocumentFile fromTreeUri(final Context context, final Uri treeUri)
    {
        // A tree Uri names its root document. If the Uri already points at a document inside the
        // tree, that document's ID is used instead, so the result refers to the exact document
        // passed in.
        String treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri);
        if (DocumentsContract.isDocumentUri(context, treeUri)) treeDocumentId = DocumentsContract.getDocumentId(treeUri);
        DocumentFile documentFile;
        if (treeDocumentId != null)
        {
            final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, treeDocumentId);
            if (documentUri == null) throw new NullPointerException("Failed to build documentUri from a tree: " + treeUri);
            documentFile = new DocumentFile(context, documentUri);
        }
        else
        {
            // With no document ID the Uri is logged and null is returned, so callers must check
            // the result for null.
            LogInitializer.logValue(treeUri, "Could not get document ID from Uri: ");
            documentFile = null;
        }
        return documentFile;
    }

    public boolean canRead()
    {
        final Context context = this.context;
        final Uri uri = this.uri;
        // Readable only when the caller or this process holds read permission (flag 1 is
        // FLAG_GRANT_READ_URI_PERMISSION, and result 0 is PERMISSION_GRANTED) and the provider
        // reports a non-empty MIME type.
        return context.checkCallingOrSelfUriPermission(uri, 1) == 0 && !TextUtils.isEmpty(CodecUtilsKt.queryString(context, uri, "mime_type"));
    }

    public boolean delete()
    {
        try
        {
            // Any exception from the provider is reported as false instead of being thrown.
            return DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
        }
        catch (final Exception ex)
        {
            return false;
        }
    }

    public final boolean canWrite()
    {
        switch (this.mode)
        {
            default:
                return CodecUtilsKt.hasDocumentId(this.context, this.uri);
            case 0:
                return CodecUtilsKt.hasDocumentId(this.context, this.uri);
        }
    }

    public final String getName()
    {
        switch (this.mode)
        {
            default:
                return CodecUtilsKt.queryString(this.context, this.uri, "_display_name");
            case 0:
                return CodecUtilsKt.queryString(this.context, this.uri, "_display_name");
        }
    }

    public final Uri getUri()
    {
        switch (this.mode)
        {
            default:
                return this.uri;
            case 0:
                return this.uri;
        }
    }

    public boolean isFile()
    {
        final String mimeType = CodecUtilsKt.queryString(this.context, this.uri, "mime_type");
        // A file is anything with a MIME type other than the directory type. An empty or null MIME
        // type gives false, so such a document is neither a file nor a directory here.
        return !"vnd.android.document/directory".equals(mimeType) && !TextUtils.isEmpty(mimeType);
    }

    public final long lastModified()
    {
        switch (this.mode)
        {
            default:
                return CodecUtilsKt.queryLong(this.context, this.uri, "last_modified");
            case 0:
                return CodecUtilsKt.queryLong(this.context, this.uri, "last_modified");
        }
    }

    public long length()
    {
        return CodecUtilsKt.queryLong(this.context, this.uri, "_size");
    }

    public DocumentFile[] listFiles()
    {
        final Context context = this.context;
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri uri = this.uri;
        // getDocumentId throws for a Uri that is not a document Uri, so uri must be a document Uri
        // inside a tree, such as one from fromTreeUri.
        final Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        final ArrayList<Uri> list = new ArrayList<Uri>();
        Cursor cursor = null;
        try
        {
            // Only the document_id column is fetched. Each child Uri is built under the same tree,
            // so it can be used with the tree's access. A null cursor or a failed query ends the
            // listing with whatever children were gathered so far.
            cursor = contentResolver.query(childrenUri, new String[] { "document_id" }, null, null, null);
            while (cursor.moveToNext()) list.add(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
        }
        catch (final Exception error)
        {
            final String message = "Failed query: " + error;
        }
        finally
        {
            // The cursor is closed whatever happened. A RuntimeException from closing is rethrown,
            // while checked exceptions are dropped.
            if (cursor != null)
            {
                try
                {
                    LogWriter.close(cursor);
                }
                catch (final RuntimeException ex)
                {
                    throw ex;
                }
                catch (final Exception ignored)
                {
                }
            }
        }
        // An empty or failed query yields an empty array, never null. Each child is wrapped in
        // mode 1 and shares this Context.
        final Uri[] uris = list.toArray(new Uri[0]);
        final DocumentFile[] files = new DocumentFile[uris.length];
        for (int i = 0; i < uris.length; ++i) files[i] = new DocumentFile(context, uris[i]);
        return files;
    }
}

package callutils.com.scimet.admin.callutils.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;

import java.io.IOException;
import java.io.InputStream;

public class ContactUtils {

    /**
     * The photo of the contact that has this number, or null when there is no such contact, it has
     * no photo, or the contacts cannot be read.
     */
    public static Bitmap getContactPhoto(Context context, String number) {
        ContentResolver resolver = context.getContentResolver();
        Uri lookup = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = resolver.query(lookup, new String[]{PhoneLookup._ID}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst())
                return null;
            Uri contact = ContentUris.withAppendedId(Contacts.CONTENT_URI, cursor.getLong(0));
            try (InputStream photo = resolver.openInputStream(
                    Uri.withAppendedPath(contact, Contacts.Photo.DISPLAY_PHOTO))) {
                return BitmapFactory.decodeStream(photo);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}

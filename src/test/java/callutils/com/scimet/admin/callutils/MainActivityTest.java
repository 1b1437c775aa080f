/*
 * Drives MainActivity under Robolectric and checks the tab titles, the nested blocker tabs,
 * whitelist and recording rows, selection, playback, contact avatars and search. Each test stores
 * rows in the shared n instance, which clearStore empties first, and then starts the activity so
 * that its lists read those rows. Idling the main looper after clicks, text changes and page moves
 * lets posted work run before views are checked.
 */
package callutils.com.scimet.admin.callutils;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import callutils.com.scimet.admin.callutils.models.RecordFileDetails;
import callutils.com.scimet.admin.callutils.models.WhitelistDetails;
import callutils.com.scimet.admin.callutils.views.adapters.RecorderAdapter;
import callutils.com.scimet.admin.callutils.views.adapters.WhitelistAdapter;

import io.realm.n;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * getDefaultInstance returns one static instance, the same one the fragments read, so rows
     * stored here are the rows the lists show.
     */
    private final n realm = n.getDefaultInstance();
    private Activity activity;

    @Before
    public void clearStore() {
        // Rows would otherwise carry over from earlier tests in the same process.
        realm.deleteAll();
    }

    private void start() {
        // setup() creates, starts, resumes and shows the activity, so fragments for the pager's
        // first pages are already added when this returns.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private RecyclerView recorderList() {
        start();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2, false);
        // Moving to page 2 takes page 0 outside the pager's default one-page offscreen range, so
        // the whitelist list, which uses the same list id, is detached before the lookup below.
        idle();
        return activity.findViewById(R.id.list);
    }

    private void storeRecording(String name, String number, String summary) {
        // All recordings share date, duration and file, so tests tell rows apart by name, number
        // and summary; rows appear in the order they were stored, so the first stored is position
        // 0.
        realm.copyToRealm(new RecordFileDetails(name, number, "1 Dec 10:00", summary, "01:20", "a.amr"));
    }

    private static void idle() {
        // Runs every task posted to the main looper so far, so rebinds caused by clicks and page
        // moves show up before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Gives null for a position that has no bound row, so tests only ask for rows already laid
        // out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void assertTitles(ViewPager pager, String... titles) {
        PagerAdapter adapter = pager.getAdapter();
        // Checks the count first, so extra or missing pages fail before any title is compared.
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], adapter.getPageTitle(i));
    }

    @Test
    public void startShowsThreeTabs() {
        start();
        // Recorder must stay third, because recorderList opens page 2.
        assertTitles((ViewPager) activity.findViewById(R.id.pager), "Blocker", "Notes", "Recorder");
    }

    @Test
    public void blockerTabNestsBlacklistAndWhitelist() {
        start();
        // The tag follows the page:<pager id>:<position> form that e_2 gives page fragments; the
        // fragment's view is the nested pager that BlockerTab returns as its root.
        View blocker = activity.getFragmentManager().findFragmentByTag("page:" + R.id.pager + ":0").getView();
        assertTitles((ViewPager) blocker, "Blacklist", "Whitelist");
    }

    @Test
    public void whitelistRowsShowNameElseNumberPattern() {
        realm.copyToRealm(new WhitelistDetails("123", "Mum", true, true, true));
        // All flags set and no name: contains wins, giving ...123....
        realm.copyToRealm(new WhitelistDetails("123", null, true, true, true));
        // Without contains, startsWith wins over endsWith, giving 123.....
        realm.copyToRealm(new WhitelistDetails("123", null, false, true, true));
        realm.copyToRealm(new WhitelistDetails("123", null, false, false, true));
        realm.copyToRealm(new WhitelistDetails("123", null, false, false, false));
        start();
        RecyclerView list = activity.findViewById(R.id.list);
        String[] expected = {"Mum", "...123...", "123....", "....123", "123"};
        for (int i = 0; i < expected.length; i++)
            assertEquals(expected[i], text(list, i, R.id.row_name));
    }

    @Test
    public void whitelistSelectsByLongPressThenClick() {
        for (int i = 0; i < 3; i++)
            realm.copyToRealm(new WhitelistDetails("12" + i, null, false, false, false));
        start();
        RecyclerView list = activity.findViewById(R.id.list);
        WhitelistAdapter adapter = (WhitelistAdapter) list.getAdapter();
        row(list, 2).performClick();
        idle();
        // A click before any long press selects nothing.
        assertEquals(0, adapter.getSelectedCount());
        // performLongClick returns true only because the long-click callback reports it handled.
        assertTrue(row(list, 2).performLongClick());
        idle();
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.tick).getVisibility());
        assertTrue(row(list, 2).isActivated());
        row(list, 0).performClick();
        row(list, 1).performClick();
        // The second click on row 1 toggles it back off, leaving rows 0 and 2 selected.
        row(list, 1).performClick();
        idle();
        assertEquals(Arrays.asList(0, 2), adapter.getSelectedItems());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tick).getVisibility());
        assertFalse(row(list, 1).isActivated());
        adapter.selectAll();
        // selectAll and clearSelection change the count at once, with no idling.
        assertEquals(3, adapter.getSelectedCount());
        adapter.clearSelection();
        assertEquals(0, adapter.getSelectedCount());
    }

    @Test
    public void recordingRowsShowDetailsAndLetterAvatar() {
        storeRecording("Alice", "555", "Rent");
        storeRecording("Bob", "556", null);
        RecyclerView list = recorderList();
        // The number view shows the stored name, Alice, not 555.
        assertEquals("Alice", text(list, 0, R.id.record_number));
        assertEquals("1 Dec 10:00", text(list, 0, R.id.record_date_and_time));
        assertEquals("01:20", text(list, 0, R.id.record_duration));
        assertEquals("Rent", text(list, 0, R.id.record_summary));
        // No contacts provider is set up here, so the row falls back to the round text avatar
        // drawable.
        assertTrue(row(list, 0).findViewById(R.id.record_image_view).getBackground() instanceof com.a.a.a_2);
        // A null summary shows as empty text.
        assertEquals("", text(list, 1, R.id.record_summary));
        TextView summary = row(list, 1).findViewById(R.id.record_summary);
        assertEquals("Add summary", summary.getHint().toString());
        // A row recycled from a recording with a summary to one without loses the old text.
        RecorderAdapter.ViewHolder holder = (RecorderAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        ((RecorderAdapter) list.getAdapter()).bindRecord(holder, 1);
        // Position 0 still finds the same holder, because only its views were rebound, not its
        // adapter position.
        assertEquals("", text(list, 0, R.id.record_summary));
    }

    @Test
    public void recordingSelectionHidesAvatarBehindTick() {
        storeRecording("Alice", "555", null);
        storeRecording("Bob", "556", null);
        RecyclerView list = recorderList();
        // A long press on row 1 starts the selection.
        assertTrue(row(list, 1).performLongClick());
        idle();
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tick).getVisibility());
        // The avatar is made INVISIBLE, which keeps its layout space, while the tick is made
        // VISIBLE.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.record_image_view).getVisibility());
        assertTrue(row(list, 1).isActivated());
        // With row 1 selected, a click toggles it off, emptying the selection and restoring the
        // avatar.
        row(list, 1).performClick();
        idle();
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tick).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.record_image_view).getVisibility());
        assertEquals(0, ((RecorderAdapter) list.getAdapter()).getSelectedCount());
    }

    @Test
    public void playOpensRecordingInAudioPlayer() throws Exception {
        File file = new File(activity().getFilesDir(), "call.amr");
        // createNewFile returns false for a file that already exists, so this also asserts that
        // the directory starts without it.
        assertTrue(file.createNewFile());
        // Only the path matters for playback, so date and duration are empty.
        realm.copyToRealm(new RecordFileDetails("Alice", "555", "", null, "", file.getPath()));
        RecyclerView list = recorderList();
        row(list, 0).findViewById(R.id.play_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("audio/*", intent.getType());
        // The recording goes out as a content URI under the app's file provider, not as a file
        // path, and the player is granted read access to it.
        assertEquals("content", intent.getData().getScheme());
        assertEquals("callutils.com.scimet.admin.callutils.fileProvider", intent.getData().getAuthority());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private Activity activity() {
        // Only this activity's context is used, for its files directory and content resolver.
        return Robolectric.buildActivity(Activity.class).get();
    }

    @Test
    public void avatarIsContactPhotoWhereThereIsOne() {
        // Registers the Contacts class below under the contacts authority, so ContactUtils' phone
        // lookups reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Compressing a 4x4 bitmap to PNG gives real image bytes for BitmapFactory to decode.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Contact 7's display photo; 7 is the id the provider returns for 555, so only Alice's row
        // should find it.
        Uri photo = Uri.parse("content://com.android.contacts/contacts/7/display_photo");
        shadowOf(activity().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        storeRecording("Alice", "555", null);
        storeRecording("Bob", "556", null);
        RecyclerView list = recorderList();
        assertTrue(row(list, 0).findViewById(R.id.record_image_view).getBackground() instanceof BitmapDrawable);
        // Bob's 556 gets an empty lookup cursor, so getContactPhoto returns null and the text
        // avatar is used.
        assertTrue(row(list, 1).findViewById(R.id.record_image_view).getBackground() instanceof com.a.a.a_2);
    }

    @Test
    public void searchNarrowsRecordingsByNameIgnoringCase() {
        storeRecording("Alice Smith", "555", null);
        storeRecording("Bob Jones", "556", null);
        storeRecording("Carol White", "557", null);
        RecyclerView list = recorderList();
        EditText search = activity.findViewById(R.id.search);
        // Upper-case JON matches the middle of Bob Jones, showing that matching ignores case and
        // is not tied to the start of the name.
        search.setText("JON");
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bob Jones", text(list, 0, R.id.record_number));
        // Empty text matches every name again, so all three rows return.
        search.setText("");
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** Answers a phone lookup of 555 with contact 7, and no other number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns come from the caller's projection, only _ID here, so 7L lands in the
            // column that getContactPhoto reads with getLong(0).
            MatrixCursor cursor = new MatrixCursor(projection);
            // The lookup URI ends with the encoded number, so for 556 the cursor stays empty and
            // moveToFirst fails.
            if (uri.getLastPathSegment().equals("555"))
                cursor.addRow(new Object[]{7L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query is used by these tests; the other operations give empty answers.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

/*
 * Robolectric tests open the menulink screen for a link group and follow each kind of choice to
 * its end: a confirmed PDF download that opens through a content provider, a refused or failed
 * download, an empty group, a video intent and an info page. open brings the screen up the way the
 * main menu does and waits for the progress dialog to close, so every test starts with the list
 * loaded. choose and download then drive the click, the confirmation and the service start in that
 * order, and each test checks dialogs, started intents and statics such as main._sql1 and
 * main._btnno.
 */
package com.RalvaNo.hdt;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinksTest extends AppTest {

    /** The links screen as the main menu opens it: the process is up, then the menu sets the group. */
    menulink open(int group) throws Exception {
        BA.applicationContext = app();
        main.initializeProcessGlobals();
        menuutama._xcekbtn = group;
        menulink a = start(menulink.class);
        // The progress dialog closes once the links request has been answered, whether it filled
        // the list or raised a message, so callers need no further wait.
        waitUntil(() -> !Msgbox.isProgressShowing());
        return a;
    }

    /** Clicks the list line at that position (group 1: Formulir Permohonan, Daftar Biaya, Berkas Lama). */
    static void choose(menulink a, int position) {
        ((ListView) view(a, "listmenu")).performItemClick(null, position, position);
        idle();
    }

    /** Answers Ya to the download question, lets the host start the download service, waits for the next message. */
    static void download() throws Exception {
        press(messageBox(), BUTTON_POSITIVE);
        // Either a download service has been queued or the screen answered with a message without
        // starting one, as it does for the refused name; waiting for both keeps that case from
        // hanging.
        waitUntil(() -> shadowOf(app()).peekNextStartedService() != null || messageBox() != null);
        // Queued services are not run by Robolectric on their own, so they are started here before
        // the delayed call can find them.
        startServices();
        // the delayed call of StartDownload retries every 5 ms until the service is up
        idle();
        // This next message is the one that follows the download, either the open question or a
        // failure.
        waitUntil(() -> messageBox() != null);
    }

    @Test
    public void groupListsItsLinksAndStoresThem() throws Exception {
        menulink a = open(1);
        ListView l = (ListView) view(a, "listmenu");
        assertEquals(3, l.getCount());
        assertEquals("Formulir Permohonan", l.getItemAtPosition(0).toString());
        assertEquals("  Link Download File", text(a, "label1"));
        // The fetched links are also written to the linkurl table; row 1 is the second line,
        // Daftar Biaya, whose file is biaya.pdf.
        Cursor c = main._sql1.ExecQuery("SELECT NamaLink, NamaFile FROM linkurl");
        assertEquals(3, c.getCount());
        c.moveToPosition(1);
        assertEquals("Daftar Biaya biaya.pdf", c.getString(0) + " " + c.getString(1));
    }

    @Test
    public void downloadShowsProgressThenOpensFileThroughProvider() throws Exception {
        menulink a = open(1);
        choose(a, 0);
        assertEquals("Perhatian: Anda yakin download file Formulir Permohonan?", message(messageBox()));
        download();
        // A full bar and "1KB / 1KB" show that every byte of the file arrived before the open
        // question appears.
        assertEquals(100, ((ProgressBar) view(a, "progdownload")).getProgress());
        assertEquals("1KB / 1KB", text(a, "lbltotal"));
        assertEquals("Perhatian: Apakah Anda ingin buka file formulir.pdf ini?", message(messageBox()));
        press(messageBox(), BUTTON_POSITIVE);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("application/pdf", i.getType());
        // The file is handed over as a content URI on the com.RalvaNo.hdt.provider authority under
        // shared, and the read grant flag lets the viewing app open it.
        assertEquals("content://com.RalvaNo.hdt.provider/shared/formulir.pdf", i.getDataString());
        assertTrue((i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver proves the URI resolves to the downloaded file,
        // byte for byte the same as the one the server serves.
        try (InputStream in = app().getContentResolver().openInputStream(i.getData())) {
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/webservice/files/formulir.pdf")), in.readAllBytes());
        }
    }

    @Test
    public void tidakDoesNothing() throws Exception {
        menulink a = open(1);
        choose(a, 0);
        press(messageBox(), BUTTON_NEGATIVE);
        assertFalse(Msgbox.isProgressShowing());
        assertNull(messageBox());
        assertNull(shadowOf(app()).peekNextStartedService());
        // The second pass reaches the open question and answers no there, so no viewer activity
        // may start.
        choose(a, 0);
        download();
        press(messageBox(), BUTTON_NEGATIVE);
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void nameLeavingItsFolderIsRefused() throws Exception {
        menulink a = open(1);
        // Position 2 is Berkas Lama; it ends in Data tidak ditemukan and no download service is
        // ever queued.
        choose(a, 2);
        download();
        assertEquals("Gagal: Data tidak ditemukan", message(messageBox()));
        assertNull(shadowOf(app()).peekNextStartedService());
    }

    @Test
    public void missingFileFailsDownload() throws Exception {
        menulink a = open(1);
        choose(a, 1);
        download();
        assertEquals("Gagal: File biaya.pdf gagal download", message(messageBox()));
        // The failed download must not leave a partial biaya.pdf in the external root.
        assertFalse(File.Exists(File.getDirRootExternal(), "biaya.pdf"));
    }

    @Test
    public void emptyGroupSaysNotFound() throws Exception {
        // Group 4 has no links, so the screen reports it and the list stays empty.
        menulink a = open(4);
        assertEquals("Info: Data tidak ditemukan", message(messageBox()));
        assertEquals(0, ((ListView) view(a, "listmenu")).getCount());
    }

    @Test
    public void videoGroupStartsVideoIntent() throws Exception {
        menulink a = open(2);
        choose(a, 0);
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(main._ipadd + "/files/video.mp4", i.getDataString());
        // Group 2 links are sent as a view intent on the YouTube UrlActivity component, with a URL
        // built from main._ipadd.
        assertEquals("com.google.android.youtube/.UrlActivity", i.getComponent().flattenToShortString());
    }

    @Test
    public void linkGroupOpensInfoPage() throws Exception {
        menulink a = open(9);
        choose(a, 0);
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(menuinfopilihtampil.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Group 9 hands the page over through statics: main._btnno 11 and menulink._xurl, both
        // read by menuinfopilihtampil.
        assertEquals(11, main._btnno);
        assertEquals(main._ipadd + "/files/info.html", menulink._xurl);
    }

    @Test
    public void stoppedServerSaysConnectionFailed() throws Exception {
        // The server is stopped before the screen opens, so the links request itself fails and the
        // dialog title is checked instead of the message.
        server.stop();
        open(1);
        assertEquals("Koneksi Gagal", shadowOf(messageBox()).getTitle().toString());
    }
}

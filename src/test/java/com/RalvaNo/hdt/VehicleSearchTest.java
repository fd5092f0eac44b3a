/*
 * Drives the app's two vehicle-search screens under Robolectric and checks what their searches
 * return. Each test opens a screen with open, ticks row check boxes, types into fields and picks
 * operators with click, type and pick, then presses the search button through search. search
 * follows the info activity that the press starts and returns the URL its web view loads; fetch
 * downloads that URL so the test can check which records the answer lists. The login fields set in
 * open are static and shared by every screen, so a test that needs other credentials must change
 * them after calling open.
 */
package com.RalvaNo.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import anywheresoftware.b4a.Msgbox;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VehicleSearchTest extends AppTest {
    /**
     * Msgbox keeps its progress dialog in a static field, so a dialog left open by one test would
     * otherwise reach the next test.
     */
    @After
    public void hideProgress() {
        Msgbox.hideProgress();
    }

    /** Starts the screen as its login would leave it: the stand-in's addresses and the logged-in users. */
    <T extends Activity> T open(Class<T> screen) {
        // The screen is started first and the logins are written after it, so these static fields
        // hold the values below whatever start did to them.
        T a = start(screen);
        logininforanmor._xuser = "operator1";
        logininforanmor._xpassword = "rahasia1";
        loginditlantas._xuser = "ditlantas1";
        loginditlantas._xpassword = "lantas123";
        return a;
    }

    static void click(Activity a, String name) {
        view(a, name).performClick();
        idle();
    }

    static void type(Activity a, String field, String text) {
        ((EditText) view(a, field)).setText(text);
        idle();
    }

    /**
     * The loop does not stop at a match, so the last equal item is selected. When nothing matches,
     * the selection is left as it was and the screen keeps its previous operator.
     */
    static void pick(Activity a, String spinner, String operator) {
        Spinner s = (Spinner) view(a, spinner);
        for (int i = 0; i < s.getCount(); i++)
            if (s.getItemAtPosition(i).equals(operator))
                s.setSelection(i);
        idle();
    }

    /** Presses Cari; the info page that it starts is run, and its web view's URL returned (null on failure text). */
    static String search(Activity a, int btnno) throws Exception {
        click(a, "btncari");
        // The press may start the info activity only after other work has run, so the test waits
        // until an activity is queued before taking it.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(menuinfopilihtampil.class.getName(), i.getComponent().getClassName());
        // main's button number and name must read, for example, "46 Data Kendaraan" for the
        // ditlantas screen; these tell the info page which search to run.
        assertEquals(btnno + " Data Kendaraan", main._btnno + " " + main._btnname);
        // The queued intent is replayed in a fresh activity built with setup, so its lifecycle
        // runs and the info page carries out the search.
        menuinfopilihtampil info = Robolectric.buildActivity(menuinfopilihtampil.class, i).setup().get();
        WebView web = (WebView) view(info, "webview1");
        // The wait ends when a URL has loaded or when lblket2 is shown. In the second case no URL
        // was loaded, so null is returned, which failuresAreReported relies on.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null || view(info, "lblket2").getVisibility() == View.VISIBLE);
        return shadowOf(web).getLastLoadedUrl();
    }

    static String fetch(String url) throws Exception {
        // The whole answer is read into memory and decoded as UTF-8. An unreachable server makes
        // openStream throw, which fails the test.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static Object global(Activity a, String name) throws Exception {
        // get(null) reads a public static field, for example _spn4. A missing field throws
        // NoSuchFieldException.
        return a.getClass().getField(name).get(null);
    }

    /**
     * ROWS and FIELDS are parallel arrays. The check box at index r enables the field at the same
     * index and the spinner spnpilih(r+1), so ROWS[3] "ceknama" goes with txtnama and spnpilih4.
     */
    static final String[] ROWS = {"ceknoka", "ceknosin", "cekbpkb", "ceknama", "cekalamat", "cekmerek", "cekwarna", "cektipe"};
    static final String[] FIELDS = {"txtnoka", "txtnosin", "txtbpkb", "txtnama", "txtalamat", "txtmerek", "txtwarna", "txttipe"};

    @Test
    public void encryptedSearchListsMatches() throws Exception {
        logininforanmordatakendaraan1 a = open(logininforanmordatakendaraan1.class);
        click(a, "cekmerek");
        type(a, "txtmerek", "HONDA");
        click(a, "cekwarna");
        type(a, "txtwarna", "HITAM");
        View panel = ((ViewGroup) view(a, "scrollview1")).getChildAt(0);
        // The first child of the scroll view must be as tall as panel1.
        assertEquals(view(a, "panel1").getLayoutParams().height, panel.getLayoutParams().height);
        String url = search(a, 1);
        // This screen, button 1, must query the korlantas address.
        assertTrue(url, url.startsWith(main._ipaddkorlantas + "/webservices/rckorlantas/cekranmorpolri.php?"));
        String page = fetch(url);
        assertTrue(page, page.contains("BUDI SANTOSO"));
        assertFalse(page, page.contains("SITI AMINAH") || page.contains("DEWI LESTARI"));
        // No line under the B4A log tag may end with a space followed by main._ka, the key this
        // search used.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A"))
            assertFalse("the search's key is logged: " + l.msg, l.msg.endsWith(" " + main._ka));
    }

    @Test
    public void ditlantasSearchListsMatches() throws Exception {
        inforanmorditlantas a = open(inforanmorditlantas.class);
        click(a, "ceknopol");
        // The plate is split across txtna and txtnb. Area A with number 5678 must find one owner
        // and not the other.
        type(a, "txtna", "A");
        type(a, "txtnb", "5678");
        String url = search(a, 46);
        assertTrue(url, url.startsWith(main._ipadd + "/webservices/login/ditlantas/cekranmorpolri.php?"));
        String page = fetch(url);
        assertTrue(page, page.contains("SITI AMINAH"));
        assertFalse(page, page.contains("BUDI SANTOSO"));
    }

    @Test
    public void ditlantasPasswordWithReservedCharactersLogsIn() throws Exception {
        inforanmorditlantas a = open(inforanmorditlantas.class);
        loginditlantas._xuser = "ditlantas2";
        // The '&' must be escaped in the URL query; left raw, it would end the password parameter
        // early, and this test passes only when the login still succeeds.
        loginditlantas._xpassword = "lantas&123";
        click(a, "ceknopol");
        type(a, "txtna", "A");
        type(a, "txtnb", "5678");
        String page = fetch(search(a, 46));
        assertTrue(page, page.contains("SITI AMINAH"));
    }

    @Test
    public void rowsEnableTheirFieldAndOperator() throws Exception {
        for (Class<? extends Activity> screen : new Class[] {logininforanmordatakendaraan1.class, inforanmorditlantas.class}) {
            Activity a = open(screen);
            for (int r = 0; r < ROWS.length; r++) {
                String n = String.valueOf(r + 1);
                Spinner spn = (Spinner) view(a, "spnpilih" + n);
                // Every row starts with both its field and its spinner disabled.
                assertFalse(view(a, FIELDS[r]).isEnabled() || spn.isEnabled());
                click(a, ROWS[r]);
                assertTrue(ROWS[r], view(a, FIELDS[r]).isEnabled() && spn.isEnabled());
                // Ticking the row fills the spinner with =, LIKE and REGEXP and selects =, which
                // the screen stores as _spnN = 1.
                assertEquals("[=, LIKE, REGEXP]=", "[" + spn.getItemAtPosition(0) + ", " + spn.getItemAtPosition(1) + ", "
                        + spn.getItemAtPosition(2) + "]" + spn.getSelectedItem());
                assertEquals(1, global(a, "_spn" + n));
                pick(a, "spnpilih" + n, "LIKE");
                // LIKE must give _spnN 2 and _xlikeN "%", which concatenate to "2%". REGEXP gives
                // 3 and an empty _xlikeN, hence "3".
                assertEquals(ROWS[r], "2%", global(a, "_spn" + n) + "" + global(a, "_xlike" + n));
                pick(a, "spnpilih" + n, "REGEXP");
                assertEquals(ROWS[r], "3", global(a, "_spn" + n) + "" + global(a, "_xlike" + n));
                pick(a, "spnpilih" + n, "LIKE");
                type(a, FIELDS[r], "X");
                // Unticking a row that has text must reset everything: _spnN 0, an empty _xlikeN,
                // the field cleared, both controls disabled and the spinner emptied.
                click(a, ROWS[r]);
                assertEquals(ROWS[r], "0", global(a, "_spn" + n) + "" + global(a, "_xlike" + n));
                assertEquals("", text(a, FIELDS[r]));
                assertFalse(view(a, FIELDS[r]).isEnabled() || spn.isEnabled());
                assertEquals(0, spn.getCount());
            }
            click(a, "ceknopol");
            click(a, "ceknik");
            String[] limited = {"txtna", "txtnb", "txtnc", "txtnikktp"};
            String[] full = {"AB", "1234", "XYZ", "3604011201800001"};
            // Typing one character past a field's limit must leave the field at the limit. For
            // example, typing "12349" into txtnb must leave "1234", so that field holds at most
            // four characters.
            for (int i = 0; i < limited.length; i++) {
                assertTrue(view(a, limited[i]).isEnabled());
                type(a, limited[i], full[i]);
                type(a, limited[i], full[i] + "9");
                assertEquals(full[i], text(a, limited[i]));
            }
            // Unticking the plate and NIK rows must disable and clear all four of their fields.
            click(a, "ceknopol");
            click(a, "ceknik");
            for (String f : limited)
                assertFalse(f, view(a, f).isEnabled() || text(a, f).length() > 0);
        }
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        for (Class<? extends Activity> screen : new Class[] {logininforanmordatakendaraan1.class, inforanmorditlantas.class}) {
            Activity a = open(screen);
            // The search is refused when no row is ticked, and again when a row is ticked but its
            // field is empty. Neither attempt may start an activity.
            click(a, "btncari");
            assertEquals("Ditolak: Silahkan lengkapi data yang akan dicari", message(messageBox()));
            press(messageBox(), DialogInterface.BUTTON_POSITIVE);
            click(a, "ceknama");
            click(a, "btncari");
            assertEquals("Ditolak: Silahkan lengkapi data yang akan dicari", message(messageBox()));
            press(messageBox(), DialogInterface.BUTTON_POSITIVE);
            assertEquals(null, shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void likeAndRegexpFindTheirMatches() throws Exception {
        for (Class<? extends Activity> screen : new Class[] {logininforanmordatakendaraan1.class, inforanmorditlantas.class}) {
            Activity a = open(screen);
            click(a, "ceknama");
            // LIKE on the name combined with a REGEXP anchored to two colours must narrow the
            // answer to exactly one vehicle on both screens.
            pick(a, "spnpilih4", "LIKE");
            type(a, "txtnama", "S");
            click(a, "cekwarna");
            pick(a, "spnpilih7", "REGEXP");
            type(a, "txtwarna", "^(HITAM|MERAH)$");
            // The button number depends on the screen: 46 for ditlantas and 1 for the other.
            String page = fetch(search(a, screen == inforanmorditlantas.class ? 46 : 1));
            assertTrue(page, page.contains("Ditemukan 1 kendaraan") && page.contains("SITI AMINAH"));
        }
    }

    @Test
    public void failuresAreReported() throws Exception {
        inforanmorditlantas d = open(inforanmorditlantas.class);
        // A wrong password set after open must make the ditlantas search show the
        // connection-failure message and start no activity.
        loginditlantas._xpassword = "salah";
        click(d, "ceknopol");
        type(d, "txtna", "A");
        type(d, "txtnb", "1234");
        click(d, "btncari");
        waitUntil(() -> messageBox() != null);
        assertTrue(message(messageBox()), message(messageBox()).startsWith("Koneksi Gagal: Koneksi ke webserver gagal terhubung."));
        assertEquals(null, shadowOf(d).getNextStartedActivity());
        press(messageBox(), DialogInterface.BUTTON_POSITIVE);

        logininforanmordatakendaraan1 k = open(logininforanmordatakendaraan1.class);
        // With the server stopped, the korlantas search still starts the info page. That page
        // shows lblket2 instead of loading a URL, so search returns null.
        server.stop();
        click(k, "ceknosin");
        type(k, "txtnosin", "JF51E1123456");
        assertEquals(null, search(k, 1));
    }
}

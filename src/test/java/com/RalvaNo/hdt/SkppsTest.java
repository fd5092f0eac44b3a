/*
 * Robolectric tests for the cekskppsmanual screen check an SKPPS number together with three plate
 * parts and cover the menuinfopilihtampil page a found record leads to. check types the four
 * fields and clicks OK. A match sets main._btnno to 21 and opens the info page, which builds its
 * URL from the number and plate and loads it in a WebView. Other tests cover refusals, the
 * server's messages, field length limits and a page whose request fails.
 */
package com.RalvaNo.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import anywheresoftware.b4a.Msgbox;

import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkppsTest extends AppTest {
    <T extends android.app.Activity> T open(Class<T> screen) {
        return start(screen);
    }

    static void type(android.app.Activity a, String field, String text) {
        ((EditText) view(a, field)).setText(text);
    }

    static void check(cekskppsmanual a, String number, String na, String nb, String nc) {
        type(a, "txtnoacak", number);
        type(a, "txtna", na);
        type(a, "txtnb", nb);
        type(a, "txtnc", nc);
        view(a, "btnok").performClick();
    }

    static String get(String url) throws Exception {
        try (Scanner s = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The "\\A" delimiter makes the whole stream one token, so next returns the full body.
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void knownSkppsOpensItsPage() throws Exception {
        cekskppsmanual a = open(cekskppsmanual.class);
        assertEquals(android.graphics.Color.rgb(29, 92, 255), a.getWindow().getStatusBarColor());
        check(a, "482913", "A", "1234", "BC");
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(menuinfopilihtampil.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(21, main._btnno);

        menuinfopilihtampil info = start(menuinfopilihtampil.class);
        WebView web = (WebView) view(info, "webview1");
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // kddata joins the number and the plate as "482913|A 1234 BC", URL-encoded as %7C and +.
        assertTrue(url, url.endsWith("/webservices/stnk/ckskpps.php?kddata=482913%7CA+1234+BC&barcode=0"));
        assertTrue(get(url).contains("A 1234 BC"));
        // The test calls onPageFinished itself; after it the web view must be visible and the
        // progress dialog closed.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertFalse(Msgbox.isProgressShowing());
    }

    @Test
    public void refusalsAndMessages() throws Exception {
        cekskppsmanual a = open(cekskppsmanual.class);
        // A blank field is refused before any request, so httputils2service._taskcounter stays 0.
        check(a, "482913", "", "1234", "BC");
        assertEquals("Ditolak: Silahkan lengkapi data", message(messageBox()));
        assertEquals(0, httputils2service._taskcounter);
        press(messageBox(), android.content.DialogInterface.BUTTON_POSITIVE);

        // Here the server answers with the mismatch message, so the wait is needed.
        check(a, "482913", "B", "1", "");
        waitUntil(() -> messageBox() != null);
        assertEquals("Ditolak: Nomor polisi tidak sesuai dengan data SKPPS", message(messageBox()));
        press(messageBox(), android.content.DialogInterface.BUTTON_POSITIVE);

        check(a, "999999", "A", "1234", "BC");
        waitUntil(() -> messageBox() != null);
        assertEquals("Info: Data tidak ditemukan", message(messageBox()));
        press(messageBox(), android.content.DialogInterface.BUTTON_POSITIVE);

        server.stop();
        check(a, "482913", "A", "1234", "BC");
        waitUntil(() -> messageBox() != null);
        assertTrue(message(messageBox()).startsWith("Koneksi Gagal: Koneksi ke webserver gagal terhubung."));
        // After a connection failure no info page may open.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void plateFieldsKeepTheirLength() {
        cekskppsmanual a = open(cekskppsmanual.class);
        // Each row is field, accepted text, longer text: typing the longer one still leaves the
        // accepted text, so the fields hold at most 2, 4 and 3 characters.
        String[][] cases = {{"txtna", "AB", "ABC"}, {"txtnb", "1234", "12345"}, {"txtnc", "XYZ", "XYZW"}};
        for (String[] c : cases) {
            type(a, c[0], c[1]);
            type(a, c[0], c[2]);
            assertEquals(c[1], text(a, c[0]));
        }
    }

    @Test
    public void infoPageShowsFailureAndClosesOnBack() throws Exception {
        open(cekskppsmanual.class);
        // The statics are set as a found check would leave them, and the server is stopped, so the
        // page request fails; the error goes to lblket2 and the web view is hidden.
        main._btnno = 21;
        cekskppsmanual._noacak = "482913";
        server.stop();
        menuinfopilihtampil info = start(menuinfopilihtampil.class);
        waitUntil(() -> view(info, "lblket2").getVisibility() == View.VISIBLE);
        assertTrue(text(info, "lblket2").startsWith("Koneksi ke webserver gagal terhubung."));
        assertEquals(View.GONE, view(info, "webview1").getVisibility());
        assertFalse(Msgbox.isProgressShowing());
        info.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(info.isFinishing());
    }
}

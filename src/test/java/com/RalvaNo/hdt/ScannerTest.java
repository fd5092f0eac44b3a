/*
 * Robolectric tests for the scannerisr screen cover login by user level, refusals, connection
 * failures, the GPS requirement, the barcode scan result, the popup menu and the back key. A fresh
 * screen is started before each test; login types the user and password and clicks btnok. The
 * result is read from panel visibility and from statics such as scannerisr._xlogin,
 * menustnk._status and scannerisr._xqr. answer swaps main._ipaddkorlantas for a local HttpServer
 * with a fixed reply, and stopOther shuts that server after the test.
 */
package com.RalvaNo.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import anywheresoftware.b4a.Msgbox;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest extends AppTest {
    scannerisr a;

    @Before
    public void open() throws Exception {
        a = start(scannerisr.class);
    }

    /**
     * The shadow lets a test switch the GPS provider on or off, feed a location and see which
     * listeners are registered.
     */
    static ShadowLocationManager gps() {
        return shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE));
    }

    void login(String user, String password) {
        ((EditText) view(a, "txtuser")).setText(user);
        ((EditText) view(a, "txtpassword")).setText(password);
        // The click only starts the login; a reply from the server arrives later, so callers wait
        // for a panel or a message.
        view(a, "btnok").performClick();
    }

    boolean shown(String name) {
        return view(a, name).getVisibility() == View.VISIBLE;
    }

    @Test
    public void levelZeroLoginShowsScannerWithLaporan() throws Exception {
        View p1 = view(a, "panel1");
        // Both centre checks allow one pixel, so panel1 is centred within rounding in both
        // directions before login.
        assertEquals(a.layout.getWidth() / 2, p1.getLeft() + p1.getWidth() / 2, 1);
        assertEquals(a.layout.getHeight() / 2, p1.getTop() + p1.getHeight() / 2, 1);
        login("stiker0", "pass0");
        waitUntil(() -> shown("panel2"));
        assertFalse(shown("panel1"));
        assertTrue(shown("btnlaporan") && shown("btnmenupopup"));
        assertEquals("  Identifikasi Stiker Ranmor", text(a, "lbltitle"));
        assertFalse(Msgbox.isProgressShowing());
        // A level zero login sets menustnk._status to 1 and shows btnlaporan; level one, in the
        // next test, hides it.
        assertEquals(1, menustnk._status);
        view(a, "btnlaporan").performClick();
        assertEquals(laporan.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void levelOneLoginHasNoLaporan() throws Exception {
        login("stiker1", "pass1");
        waitUntil(() -> shown("panel2"));
        assertFalse(shown("btnlaporan"));
        assertTrue(shown("btnmenupopup"));
    }

    @Test
    public void refusalsAndConnectionFailureKeepTheLogin() throws Exception {
        login("stiker0", "");
        // An empty password is refused on the device, so the message is there at once without
        // waiting for the server.
        assertEquals("Perhatian: Silahkan lengkapi data", message(messageBox()));
        press(messageBox(), DialogInterface.BUTTON_POSITIVE);
        login("stiker0", "salah");
        waitUntil(() -> messageBox() != null);
        assertEquals("Ditolak: Password salah", message(messageBox()));
        press(messageBox(), DialogInterface.BUTTON_POSITIVE);
        // After a refusal _xlogin stays 0 and the title keeps the login text, so the user can try
        // again.
        assertEquals(0, scannerisr._xlogin);
        assertEquals("  Login ISR", text(a, "lbltitle"));
        // With the server stopped the third attempt fails to connect, and the login panel stays
        // up.
        server.stop();
        login("stiker0", "pass0");
        waitUntil(() -> messageBox() != null);
        assertTrue(message(messageBox()).startsWith("Perhatian: Koneksi ke server gagal terhubung."));
        assertTrue(shown("panel1"));
        assertFalse(shown("panel2"));
    }

    /** A server in the stand-in's place that answers every request with this body. */
    void answer(String body) throws Exception {
        // Port 0 asks the system for any free port on loopback; the real port is read back below.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", ex -> {
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends no body at all; 0 would mean a chunked body, so the empty reply
            // needs -1.
            ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        s.start();
        // Kept in a field so stopOther can shut it even when an assertion fails mid-test.
        other = s;
        // Pointing main._ipaddkorlantas at this server sends the next login request here.
        main._ipaddkorlantas = "http://127.0.0.1:" + s.getAddress().getPort();
    }

    HttpServer other;

    @After
    public void stopOther() {
        if (other != null)
            other.stop(0);
    }

    @Test
    public void unreadableReplyAndRefusalStopTheLogin() throws Exception {
        // An empty body cannot be read as login data, so the Kesalahan message appears and nothing
        // follows it.
        answer("");
        login("stiker0", "pass0");
        waitUntil(() -> messageBox() != null);
        assertEquals("Kesalahan: Data tidak dapat ditampilkan karena ada kesalahan koneksi server", message(messageBox()));
        press(messageBox(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(null, messageBox());
        other.stop(0);
        // GPS is switched on so the login with a GPS flag gets past the provider check; a Login of
        // "0" then shows its DESKRIPSI text and leaves no location listener behind.
        gps().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        answer("[{\"Login\":\"0\",\"Level\":\"0\",\"GPS\":\"1\",\"DESKRIPSI\":\"User diblokir\"}]");
        login("stikergps", "pass2");
        waitUntil(() -> messageBox() != null);
        assertEquals("Ditolak: User diblokir", message(messageBox()));
        press(messageBox(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(gps().getLocationUpdateListeners().isEmpty());
        assertFalse(Msgbox.isProgressShowing());
        assertEquals(0, scannerisr._xlogin);
        assertTrue(shown("panel1"));
    }

    @Test
    public void gpsUserNeedsProviderThenFirstLocation() throws Exception {
        // With the provider off the login stops at a toast and opens the location settings screen.
        gps().setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        login("stikergps", "pass2");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Silahkan aktifkan GPS Anda", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        gps().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        login("stikergps", "pass2");
        // For a GPS user the scanner waits for the first fix: a listener is registered and the
        // progress dialog stays up while panel2 is hidden.
        waitUntil(() -> !gps().getLocationUpdateListeners().isEmpty());
        assertTrue(Msgbox.isProgressShowing());
        assertFalse(shown("panel2"));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        // The stored coordinates are rounded to eight decimals with trailing zeros dropped:
        // -6.123456789 becomes "-6.12345679" and 106.150000004 becomes "106.15".
        l.setLatitude(-6.123456789);
        l.setLongitude(106.150000004);
        gps().simulateLocation(l);
        idle();
        assertTrue(shown("panel2") && shown("btnlaporan"));
        assertFalse(Msgbox.isProgressShowing());
        assertEquals("-6.12345679", scannerisr._xlu);
        assertEquals("106.15", scannerisr._xls);
        assertEquals("  Identifikasi Stiker Ranmor", text(a, "lbltitle"));
        // Back after a GPS login must also remove the location listener.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(gps().getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void scanKeepsCodeAndAsksForTampilData() throws Exception {
        view(a, "btnscan").performClick();
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        // A RESULT_OK with SCAN_RESULT keeps the code in _xqr, sets menustnk._tampil to 1 and
        // opens tampildata.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "ISR-0042").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        assertEquals("ISR-0042", scannerisr._xqr);
        assertEquals(1, menustnk._tampil);
        assertEquals(tampildata.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        view(a, "btnscan").performClick();
        // A cancelled scan leaves the word "Canceled" in _xqr instead of a code.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Canceled", scannerisr._xqr);
    }

    @Test
    public void menuOffersGantiPassword() throws Exception {
        view(a, "btnmenupopup").performClick();
        PopupMenu pop = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Ganti Password", pop.getMenu().getItem(0).getTitle().toString());
        // Item id 1 is Ganti Password; idle lets the click handler run before the checks.
        pop.getMenu().performIdentifierAction(1, 0);
        idle();
        assertEquals(1, scannerisr._st_gantipassword);
        assertEquals(gantipassword.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backResetsLogin() throws Exception {
        login("stiker0", "pass0");
        waitUntil(() -> shown("panel2"));
        // Back after a login finishes the screen and clears the user, the login flag and
        // menustnk._status.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(a.isFinishing());
        assertEquals("", scannerisr._xuser);
        assertEquals(0, scannerisr._xlogin);
        assertEquals(0, menustnk._status);
    }
}

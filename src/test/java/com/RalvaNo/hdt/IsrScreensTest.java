package com.RalvaNo.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;

import anywheresoftware.b4a.Msgbox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** The three screens that the ISR scanner opens by name: TampilData, Laporan, GantiPassword. */
@RunWith(RobolectricTestRunner.class)
public class IsrScreensTest extends AppTest {
    scannerisr a;

    @Before
    public void login() throws Exception {
        a = start(scannerisr.class);
        SkppsTest.type(a, "txtuser", "stiker0");
        SkppsTest.type(a, "txtpassword", "pass0");
        view(a, "btnok").performClick();
        waitUntil(() -> view(a, "panel2").getVisibility() == View.VISIBLE);
    }

    /** The screen that the scanner started, built from its intent as the host would. */
    <T extends Activity> T opened(Class<T> screen) {
        // Takes the next activity that the scanner started, checks its class, and builds it with
        // that same intent so that any extras reach it.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        T s = Robolectric.buildActivity(screen, i).setup().get();
        idle();
        return s;
    }

    tampildata scan(String code) {
        view(a, "btnscan").performClick();
        // Answers the scanner's request as a barcode app would, with RESULT_OK and the code and
        // format extras; the scanner then opens the data screen.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        return opened(tampildata.class);
    }

    /** The page that the screen's web view loads, as the web engine gets it. */
    static String page(Activity s) throws Exception {
        WebView web = (WebView) view(s, "webview1");
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        return SkppsTest.get(shadowOf(web).getLastLoadedUrl());
    }

    gantipassword gantiPassword() {
        view(a, "btnmenupopup").performClick();
        PopupMenu pop = ShadowPopupMenu.getLatestPopupMenu();
        // Picks the popup item with id 1; opened then checks that it started the password form.
        pop.getMenu().performIdentifierAction(1, 0);
        idle();
        return opened(gantipassword.class);
    }

    static void change(gantipassword g, String old, String nw, String repeat) {
        SkppsTest.type(g, "txtpasswordlama", old);
        SkppsTest.type(g, "txtpasswordbaru", nw);
        SkppsTest.type(g, "txtulangpassword", repeat);
        view(g, "btnok").performClick();
    }

    @Test
    public void scanShowsTheStickersVehicle() throws Exception {
        tampildata t = scan("ISR-0042");
        View logo = view(t, "image1");
        // The logo's centre must lie within 1 pixel of the layout's horizontal middle.
        assertEquals(t.layout.getWidth() / 2, logo.getLeft() + logo.getWidth() / 2, 1);
        WebView web = (WebView) view(t, "webview1");
        String page = page(t);
        // The URL carries this test's login, the scanned code, and lu and ls both as 0.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/webservices/stiker/tampildata.php?u=stiker0&p=pass0&qr=ISR-0042&lu=0&ls=0"));
        assertTrue(page, page.contains("HONDA BEAT HITAM 2019") && page.contains("A 1234 BC"));
        // The load is finished by hand; only after the page-finished handler has run are the web
        // view expected to be visible and the progress dialog gone.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertFalse(Msgbox.isProgressShowing());
        // The back key on the data screen must finish it.
        t.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(t.isFinishing());
    }

    @Test
    public void laporanListsTheChecks() throws Exception {
        assertTrue(page(scan("ISR-9999")).contains("Kode stiker tidak terdaftar."));
        view(a, "btnlaporan").performClick();
        String page = page(opened(laporan.class));
        assertTrue(page, page.contains("1 pemeriksaan.") && page.contains("<td>stiker0</td><td>ISR-9999</td><td>0, 0</td><td>Tidak terdaftar</td>"));
    }

    @Test
    public void gantiPasswordChangesTheLogin() throws Exception {
        change(gantiPassword(), "pass0", "baru123", "baru123");
        waitUntil(() -> messageBox() != null);
        assertEquals(": Password berhasil diganti", message(messageBox()));
        String login = main._ipaddkorlantas + "/webservices/stiker/login.php?u=stiker0&p=";
        assertTrue(SkppsTest.get(login + "baru123").contains("\"Login\":\"1\""));
        assertTrue(SkppsTest.get(login + "pass0").contains("\"Login\":\"0\""));
    }

    @Test
    public void gantiPasswordRefusals() throws Exception {
        gantipassword g = gantiPassword();
        // The HTTP task counter before the refusals. It must not move, which shows that an empty
        // field and a mismatch are refused on the device without any request.
        int sent = httputils2service._taskcounter;
        change(g, "pass0", "", "baru123");
        assertEquals("Ditolak: Silahkan lengkapi data", message(messageBox()));
        // Each box is closed before the next attempt, so messageBox finds the new one.
        press(messageBox(), DialogInterface.BUTTON_POSITIVE);
        change(g, "pass0", "baru123", "baru124");
        assertEquals("Ditolak: Password baru dan ulangi password tidak sama", message(messageBox()));
        press(messageBox(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(sent, httputils2service._taskcounter);
        change(g, "salah", "baru123", "baru123");
        waitUntil(() -> messageBox() != null);
        assertEquals(": Password lama salah", message(messageBox()));
    }
}

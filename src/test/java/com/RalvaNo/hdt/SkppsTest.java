package com.RalvaNo.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webservice.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class SkppsTest extends AppTest {
    WebServiceStandIn server;

    @Before
    public void startServer() throws Exception {
        server = WebServiceStandIn.start(0, "stubs/webservice/data.txt");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    cekskppsmanual open() {
        cekskppsmanual a = start(cekskppsmanual.class);
        main._ipadd = "http://127.0.0.1:" + server.port();
        return a;
    }

    static void type(cekskppsmanual a, String field, String text) {
        ((EditText) view(a, field)).setText(text);
    }

    @Test
    public void knownSkppsOpensItsPage() throws Exception {
        cekskppsmanual a = open();
        type(a, "txtnoacak", "482913");
        type(a, "txtna", "A");
        type(a, "txtnb", "1234");
        type(a, "txtnc", "BC");
        view(a, "btnok").performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(menuinfopilihtampil.class.getName(), i.getComponent().getClassName());
        assertEquals(21, main._btnno);
    }

    @Test
    public void wrongPlateShowsReason() throws Exception {
        cekskppsmanual a = open();
        type(a, "txtnoacak", "482913");
        type(a, "txtna", "B");
        type(a, "txtnb", "1");
        view(a, "btnok").performClick();
        waitUntil(() -> messageBox() != null);
        assertEquals("Ditolak: Nomor polisi tidak sesuai dengan data SKPPS", message(messageBox()));
    }
}

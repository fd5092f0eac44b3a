/*
 * Robolectric tests for the jadwalsamsatkeliling and jadwalsimkeliling forms check that they share
 * one layout and one save flow. open starts a form with a Ditlantas user in place and waits until
 * the unit spinner has been filled from the server. fill sets every field through spinners, the
 * date picker and text fields, and savesSchedule checks the lists, the layout, the reply and the
 * record the test server keeps for that kind. Other tests cover a cleared form, a reply with
 * several messages, the back key and a stopped server.
 */
package com.RalvaNo.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import anywheresoftware.b4a.Msgbox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest extends AppTest {

    /** Starts the screen as the Ditlantas login would leave it, once the units have arrived. */
    <T extends Activity> T open(Class<T> screen) throws Exception {
        T a = start(screen);
        // The user and password are statics read when the form sends; ditlantas1 comes back as the
        // user field of the stored record.
        loginditlantas._xuser = "ditlantas1";
        loginditlantas._xpassword = "lantas123";
        // The units come from a server request, so the spinner is empty until the reply has been
        // handled.
        waitUntil(() -> items(a, "spnkesatuan").size() > 0);
        return a;
    }

    static List<String> items(Activity a, String spinner) {
        Spinner s = (Spinner) view(a, spinner);
        List<String> l = new ArrayList<>();
        // Without an adapter yet the list comes back empty instead of failing, so the wait in open
        // can keep polling.
        for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++)
            l.add((String) s.getAdapter().getItem(i));
        return l;
    }

    static void pick(Activity a, String spinner, String item) {
        ((Spinner) view(a, spinner)).setSelection(items(a, spinner).indexOf(item));
    }

    static void type(Activity a, String field, String text) {
        ((EditText) view(a, field)).setText(text);
    }

    static anotherdatepicker picker(Activity a) throws Exception {
        // Reflection on the public _adp1 field lets one helper serve both screen classes.
        return (anotherdatepicker) a.getClass().getField("_adp1").get(a);
    }

    /** Taps the date label, picks the date and presses the picker's OK. */
    static void pickDate(Activity a, int year, int month, int day) throws Exception {
        view(a, "lbltgl").performClick();
        assertTrue(picker(a)._isvisible());
        // DatePicker months start at zero, so month 3 is passed as 2; the label then reads
        // 07/03/2025.
        picker(a)._dp.updateDate(year, month - 1, day);
        ((ViewGroup) picker(a)._pnl.getChildAt(1)).getChildAt(0).performClick();
    }

    static void fill(Activity a, String unit, String from, String to) throws Exception {
        pick(a, "spnkesatuan", unit);
        pickDate(a, 2025, 3, 7);
        // Times must be "HH:MM": for "08:30" substring(0, 2) gives hour "08" and substring(3)
        // gives minute "30", skipping the colon.
        pick(a, "spnjam1", from.substring(0, 2));
        pick(a, "spnmnt1", from.substring(3));
        pick(a, "spnjam2", to.substring(0, 2));
        pick(a, "spnmnt2", to.substring(3));
        type(a, "txtlokasi", "ALUN-ALUN SERANG");
        type(a, "txtpetugas1", "BRIPKA ADI");
        type(a, "txttlpptg1", "081234567890");
        type(a, "txtpetugas2", "BRIGPOL SARI");
        type(a, "txttlpptg2", "081298765432");
    }

    /** Fills the form, sends it and checks the answer shown and the schedule the stand-in holds. */
    void savesSchedule(Class<? extends Activity> screen, String kind, String answer) throws Exception {
        Activity a = open(screen);
        assertEquals(List.of("", "DITLANTAS", "POLRES SERANG", "POLRES PANDEGLANG", "POLRES LEBAK", "POLRES TANGERANG",
                "POLRES CILEGON"), items(a, "spnkesatuan"));
        List<String> hours = items(a, "spnjam2"), minutes = items(a, "spnmnt1");
        // Hour spinners hold a blank entry and 00 to 23, 25 items in all, so index 10 is "09";
        // minute spinners hold a blank and 00 to 59, 61 items.
        assertEquals(25, hours.size());
        assertEquals(List.of("", "00", "09", "23"), List.of(hours.get(0), hours.get(1), hours.get(10), hours.get(24)));
        assertEquals(61, minutes.size());
        assertEquals(List.of("", "00", "59"), List.of(minutes.get(0), minutes.get(1), minutes.get(60)));
        ViewGroup panel = (ViewGroup) ((ViewGroup) view(a, "scrollview1")).getChildAt(0);
        // The scroll view's inner panel is sized to end 10 dip below panel2.
        assertEquals(view(a, "panel2").getBottom() + anywheresoftware.b4a.keywords.Common.DipToCurrent(10), panel.getHeight());
        fill(a, "POLRES LEBAK", "08:30", "12:00");
        assertEquals("07/03/2025", text(a, "lbltgl"));
        assertFalse(picker(a)._isvisible());
        view(a, "btnok").performClick();
        waitUntil(() -> messageBox() != null);
        // The reply is shown with an empty title, hence the leading ": ".
        assertEquals(": " + answer, message(messageBox()));
        assertFalse(Msgbox.isProgressShowing());
        Map<String, String> s = server.schedules(kind).get(0);
        // The date is sent as 2025-03-07 although the label shows 07/03/2025.
        assertEquals("POLRES LEBAK|2025-03-07|08:30|12:00|ALUN-ALUN SERANG|BRIPKA ADI|081234567890|BRIGPOL SARI|081298765432|ditlantas1",
                String.join("|", s.get("Kesatuan"), s.get("Tanggal"), s.get("JamDari"), s.get("JamSampai"), s.get("Lokasi"),
                        s.get("Petugas1"), s.get("HP1"), s.get("Petugas2"), s.get("HP2"), s.get("user")));
    }

    @Test
    public void samsatScheduleIsSaved() throws Exception {
        savesSchedule(jadwalsamsatkeliling.class, "samsat", "Jadwal SAMSAT Keliling berhasil disimpan");
    }

    @Test
    public void simScheduleIsSaved() throws Exception {
        savesSchedule(jadwalsimkeliling.class, "sim", "Jadwal SIM Keliling berhasil disimpan");
    }

    @Test
    public void emptiedFormIsRefusedAndNothingSent() throws Exception {
        Activity a = open(jadwalsimkeliling.class);
        fill(a, "DITLANTAS", "08:30", "12:00");
        // btnbaru clears the text fields and puts every spinner back on its blank first entry, so
        // the next OK is refused on the device with no progress shown.
        view(a, "btnbaru").performClick();
        assertEquals("", text(a, "lbltgl") + text(a, "txtlokasi") + text(a, "txttlpptg2"));
        assertEquals(0, ((Spinner) view(a, "spnkesatuan")).getSelectedItemPosition());
        assertEquals(0, ((Spinner) view(a, "spnmnt2")).getSelectedItemPosition());
        view(a, "btnok").performClick();
        assertEquals("Ditolak: Silahkan lengkapi data", message(messageBox()));
        assertFalse(Msgbox.isProgressShowing());
    }

    @Test
    public void everyMessageOfTheAnswerIsShownInTurn() throws Exception {
        Activity a = open(jadwalsamsatkeliling.class);
        // The user is changed after open, so only the save request carries operator1; the reply
        // holds two messages, each shown after the previous one is closed, and nothing is stored.
        loginditlantas._xuser = "operator1";
        fill(a, "DITLANTAS", "12:00", "08:30");
        view(a, "btnok").performClick();
        waitUntil(() -> messageBox() != null);
        assertEquals(": User operator1 bukan user Ditlantas", message(messageBox()));
        press(messageBox(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(": Jam mulai harus sebelum jam selesai", message(messageBox()));
        press(messageBox(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(null, messageBox());
        assertTrue(server.schedules("samsat").isEmpty());
    }

    @Test
    public void backClosesOnlyThePickerThenTheScreen() throws Exception {
        Activity a = open(jadwalsimkeliling.class);
        view(a, "lbltgl").performClick();
        // With the picker open, the first back only hides it; the second back finishes the screen.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(picker(a)._isvisible());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void stoppedServerGivesConnectionFailure() throws Exception {
        Activity a = open(jadwalsamsatkeliling.class);
        fill(a, "DITLANTAS", "08:30", "12:00");
        // The server stops after the units have loaded, so only the save request fails.
        server.stop();
        view(a, "btnok").performClick();
        waitUntil(() -> messageBox() != null);
        assertTrue(message(messageBox()).startsWith("Koneksi Gagal: Koneksi ke webserver gagal terhubung."));
        assertFalse(Msgbox.isProgressShowing());
    }
}

/*
 * Inflates the app's layouts under Robolectric so that errors which only show at runtime fail a
 * unit test. Binding classes are found by listing the compiled class folder of one known binding,
 * and each one's static inflate(LayoutInflater) is called by reflection; four layouts without a
 * binding are then inflated directly and searched for their ids.
 */
package com.lanrerex.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrerex.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Inflates every layout through each compiled binding class, under the app theme: bind()
     * throws on a missing id and its casts on a wrong view type. The layouts without a binding
     * class must hold the ids their activities look up.
     */
    @Test
    public void everyLayoutInflatesWithItsIds() throws Exception {
        // setup() takes the activity through create, start and resume, so its inflater is ready
        // and carries the activity's theme.
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        // Lists the class files beside HeaderHomeBinding; this needs the compiled classes as files
        // in a folder, as a class inside a jar has no file path.
        String[] names = new File(HeaderHomeBinding.class.getResource("HeaderHomeBinding.class").toURI()).getParentFile().list();
        int bound = 0;
        for (String name : names) {
            // Only names ending in Binding.class are used, so nested classes, which end in
            // $...class, and other classes in the package are skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            String cls = "com.lanrerex.databinding." + name.replace(".class", "");
            try {
                Class.forName(cls).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw new AssertionError(cls, e.getCause());
            }
            bound++;
        }
        // A floor on the count makes a listing that found few or no bindings fail instead of
        // passing with nothing checked.
        assertTrue(bound >= 50);

        assertHas(inflater.inflate(R.layout.activity_contact_list, null), R.id.edtSearchContact, R.id.imgClose,
                R.id.imgMenu, R.id.imgSearch, R.id.recyclerContactList, R.id.relativeLeft, R.id.relativeMenu,
                R.id.relativeSend, R.id.textviewHeaderText);
        assertHas(inflater.inflate(R.layout.activity_donation, null), R.id.btn1, R.id.btn3, R.id.btn5, R.id.btn7,
                R.id.btn9, R.id.btn11, R.id.btn13, R.id.btn15, R.id.btnDonate, R.id.btnMonthly, R.id.btnOneTime,
                R.id.btnStopDonation, R.id.edtMessage, R.id.edtName, R.id.relativeDaySelectionSection,
                R.id.relativeHeaderView, R.id.relativeLeft, R.id.relativeSave, R.id.spinnerDaySelection,
                R.id.spinnerSelctedCup, R.id.textviewHeaderText);
        assertHas(inflater.inflate(R.layout.activity_cms, null), R.id.btnCheckInternet, R.id.linearError,
                R.id.linearWebview, R.id.progressBar, R.id.relativeLeft, R.id.textviewHeaderText, R.id.webView1);
        assertHas(inflater.inflate(R.layout.activity_email_otp_varification, null), R.id.btnNext, R.id.otp_view,
                R.id.textVerifyEmail, R.id.textWrongEmail);
    }

    private static void assertHas(View root, int... ids) {
        for (int id : ids) {
            // The resource entry name is the failure message, so a missing view is reported by its
            // id name, e.g. "btnDonate".
            assertNotNull(root.getResources().getResourceEntryName(id), root.findViewById(id));
        }
    }
}

/*
 * Signs in as a test user and checks that the dashboard shows the academic year and an attendance
 * pie built from the stub server's data. It then logs out through the confirm dialog and checks
 * that the saved preferences and the cart are both cleared.
 */
package com.valvotor.maverick_guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.valvotor.maverick_guest.Parent_Modules.ItemDBHandler;
import com.valvotor.maverick_guest.Parent_Modules.Order_item_B;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DashboardTest extends AppTest {

    @Test
    public void dashboardShowsYearAndPieAndLogsOut() {
        HomeDashboard home = signIn("anna", "anna123");
        TextView year = home.findViewById(R.id.text_academicYear);
        waitFor(() -> year.getText().toString().equals("Academic Year 2026"));
        PieChart pie = home.findViewById(R.id.pie_chart);
        waitFor(() -> pie.getData() != null);
        // The expected centre text and first slice value follow the test data that startServer
        // loads before each test.
        assertEquals("Att. Days\n60", pie.getCenterText());
        assertEquals(50f, pie.getData().getDataSets().get(0).getYVals().get(0).getVal(), 0f);

        ItemDBHandler cart = new ItemDBHandler(home);
        // A cart row is put in before logout so that the logout's clearing of the cart can be
        // seen.
        cart.InsertOrder(new Order_item_B("1", "Milo", "21", "1", "1.80", "2026-12-18 09:00", "1"));
        tap(home.findViewById(R.id.logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.yes));
        MainActivity main = open(home, MainActivity.class);
        assertTrue(main.getSharedPreferences("GMIS_Homework", 0).getAll().isEmpty());
        assertTrue(cart.SelectOrder("1").isEmpty());
    }
}

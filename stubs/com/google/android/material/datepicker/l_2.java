// Stand-in for Material's MaterialCalendar: H() toggles between the day and the year view.
package com.google.android.material.datepicker;

public class l_2 {
    public boolean yearView;

    public void H() {
        yearView = !yearView;
    }
}

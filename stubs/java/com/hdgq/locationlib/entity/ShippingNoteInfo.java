// Stand-in for the hdgq location SDK (com.hdgq.locationlib), which no registry serves: one
// shipping note whose position is reported; read from JSON by Gson.
package com.hdgq.locationlib.entity;

public class ShippingNoteInfo {
    private String shippingNoteNumber;
    private String serialNumber;
    private String startCountrySubdivisionCode;
    private String endCountrySubdivisionCode;
    /** Milliseconds between two reports of this note. */
    private long interval;

    public long getInterval() {
        return interval;
    }
}

package app.events;

/**
 * Posted when a bill changes (app.ui.TextBinder posts it after a bill's time is set, the bill
 * actions of the detail screen after their work); the bill detail screen listens for it under
 * this class's name and shows the bill again.
 */
public final class BillEvent {
    /** The changed bill or bill form, when the poster has one. */
    public final Object bill;
    public final Object extra;

    public BillEvent() {
        this(null, null, 0);
    }

    // A set bit in mask stands for an argument left at its default (null).
    public BillEvent(Object bill, Object extra, int mask) {
        this.bill = (mask & 1) != 0 ? null : bill;
        this.extra = (mask & 2) != 0 ? null : extra;
    }
}

package app.event;

/**
 * Sent while an edit sheet with an icon is open (the add/edit account sheet, the installment
 * sheet) by the icon choice's "own image" entry: the sheet then lets the user pick an image.
 */
public final class ChangeEvent {
}

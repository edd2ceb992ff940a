/*
 * Mutable holder for one RequestOptions reference, null until assigned.
 */
package app.image.request;

public final class RequestHolder {
    public RequestOptions request;
}

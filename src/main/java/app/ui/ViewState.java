package app.ui;

/**
 * Names four view states: loading, empty, error and content.
 */
public enum ViewState {
    LOADING, EMPTY, ERROR, CONTENT
}

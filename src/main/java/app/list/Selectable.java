package app.list;

import java.util.List;

/**
 * A row of a statistics list that can be picked and that holds the rows under it (the category
 * summary of the home page's statistics panel).
 */
public interface Selectable {
    boolean isSelected();

    void setSelected(boolean selected);

    List getItems();
}

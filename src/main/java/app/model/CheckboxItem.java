package app.model;

/**
 * One row of a check box list. The adapter writes checked back into the item when the box is
 * ticked, so the list holds the current choices.
 */
public final class CheckboxItem {
    public final String label;
    public final int id;
    public boolean checked;

    public CheckboxItem(String label, int id, boolean checked) {
        this.label = label;
        this.id = id;
        this.checked = checked;
    }
}

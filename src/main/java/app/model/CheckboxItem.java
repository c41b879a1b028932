package app.model;

/**
 * One option of a checkbox list: its label, an id the caller maps back to its data, and whether
 * it is checked (the list changes this as the user taps).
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

/*
 * An immutable pair of a tag and a work spec id, bound as one WorkTag row.
 */
package app.data.worktag;

public class WorkTagEntry {
    public final String tag;

    public final String workSpecId;

    public WorkTagEntry(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}

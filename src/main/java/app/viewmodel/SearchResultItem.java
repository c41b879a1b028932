/*
 * Value object for one search hit: a required id, a title and an optional subtitle, with equality
 * and hashing over all three.
 */
package app.viewmodel;


import kotlin.jvm.internal.Intrinsics;

public final class SearchResultItem {
    public final String id;
    public final String subtitle;
    public final String title;

    /**
     * Sets subtitle to null and, unlike the three-argument form, also rejects a null title.
     */
    public SearchResultItem(String str, String str2, String str3, int i) {
        subtitle = null;
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.id = str;
        this.title = str2;
    }

    /** An item with no subtitle. */
    public SearchResultItem(String id, String title) {
        // Delegates with a null subtitle. The title is passed through unchecked, so it may be
        // null.
        this(id, title, null);
    }

    public SearchResultItem(String str, String str2, String str3) {
        // Only the id is checked. Both title and subtitle may be null in this form.
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.title = str2;
        this.subtitle = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultItem)) {
            return false;
        }
        SearchResultItem searchResultItem = (SearchResultItem) obj;
        // areEqual is null-safe, so two items that both lack a subtitle compare equal when their
        // id and title match.
        return Intrinsics.areEqual(this.id, searchResultItem.id) && Intrinsics.areEqual(this.title, searchResultItem.title) && Intrinsics.areEqual(this.subtitle, searchResultItem.subtitle);
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31 and folds in title. A null subtitle
        // contributes 0.
        int combine = (this.id.hashCode() * 31 + java.util.Objects.hashCode(this.title)) * 31;
        String str = this.subtitle;
        // Example: id "a" (hash 97), a null title and a null subtitle give (97*31+0)*31+0 = 93217.
        return combine + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // Nulls are appended as the text null, for example SearchResultItem(id=a, title=b,
        // subtitle=null).
        StringBuilder x = new StringBuilder("SearchResultItem(id=");
        x.append(this.id);
        x.append(", title=");
        x.append(this.title);
        x.append(", subtitle=");
        x.append(this.subtitle);
        x.append(')');
        return x.toString();
    }
}

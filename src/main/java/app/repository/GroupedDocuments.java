/*
 * Value object pairing a category name with its list of document field bindings, with field-wise
 * equality, hashing and text form.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GroupedDocuments {
    public final String category;
    public final List<CustomTextFieldBinding> documents;

    public GroupedDocuments(String str, List<CustomTextFieldBinding> list) {
        // The category must be non-null; the documents list has no such check.
        Intrinsics.checkNotNullParameter(str, "category");
        this.category = str;
        this.documents = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupedDocuments)) {
            return false;
        }
        GroupedDocuments groupedDocuments = (GroupedDocuments) obj;
        // Two groups are equal only when the category and the whole list match, list order
        // included.
        return Intrinsics.areEqual(this.category, groupedDocuments.category) && Intrinsics.areEqual(this.documents, groupedDocuments.documents);
    }

    @Override
    public int hashCode() {
        // Equals category.hashCode() * 31 + documents.hashCode(); for example, 2 and 5 give 67.
        return this.documents.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("GroupedDocuments(category=").append(this.category).append(", documents=").append(this.documents).append(')').toString();
    }
}

package app.repository;

import c8.e_2;

import java.util.List;

public final class GroupedDocuments {
    public final String category;
    public final List<CustomTextFieldBinding> documents;

    /**
     * Only category is checked here, but hashCode also requires documents to be non-null.
     */
    public GroupedDocuments(String str, List<CustomTextFieldBinding> list) {
        e_2.h(str, "category");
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
        return e_2.b(this.category, groupedDocuments.category) && e_2.b(this.documents, groupedDocuments.documents);
    }

    @Override
    public int hashCode() {
        // This equals category.hashCode() * 31 + documents.hashCode(), the same two fields that
        // equals compares.
        return this.documents.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public String toString() {
        return e1.r_2.a(androidx.activity.b_2.a("GroupedDocuments(category=").append(this.category).append(", documents="), this.documents, ')');
    }
}

/*
 * Turns a loaded list into one CpDetailsItem per stored CpDetails, for use as a LiveData mapping
 * function.
 */
package app.viewmodel;

import com.dalledex.zentevo.dbEntities.CpDetails;

import java.util.ArrayList;
import java.util.List;

import app.items.CpDetailsItem;

public final class CpDetailsItemMapper implements androidx.arch.core.util.Function {
    public final List<CpDetails> cpDetails;

    public CpDetailsItemMapper(List<CpDetails> list) {
        this.cpDetails = list;
    }

    @Override
    public final Object apply(Object obj) {
        // Every item gets the same whole list, and the output keeps the order and size of
        // cpDetails, so an empty cpDetails gives an empty list.
        List list = (List) obj;
        Iterable iterable = this.cpDetails;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CpDetails details : (Iterable<CpDetails>) iterable) {
            arrayList.add(new CpDetailsItem(details, list));
        }
        return arrayList;
    }
}

/*
 * Shows a bottom sheet that lists options as checkboxes under a title; on done it passes the data
 * of the checked options to onConfirm and closes. Each option becomes a CheckboxItem whose id is
 * its data's hash code, and the done listener maps checked items back to options through that same
 * hash. Options and callback live only in fields, so a sheet restored from saved state closes
 * itself.
 */
package app.zentevo.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.Option;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.calllog.CheckboxListAdapter;
import app.common.ViewClickUtil;
import app.databinding.RecyclerScreenBinding;
import app.model.CheckboxItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiSelectBottomSheet<T extends Serializable> extends BottomSheetDialogFragment {
    public RecyclerScreenBinding binding;
    public final String title;
    public final Function1<List<? extends T>, Unit> onConfirm;
    /**
     * Source options, read both when building the rows and when resolving checked rows on done.
     */
    public final List<Option<T>> options;

    public MultiSelectBottomSheet(String title, List<Option<T>> options, Function1<? super List<? extends T>, Unit> onConfirm) {
        this.title = title;
        this.options = options;
        this.onConfirm = (Function1<List<? extends T>, Unit>) (Function1) onConfirm;
    }

    /** The framework's constructor on a restore, which brings back no options or callback: the sheet closes. */
    public MultiSelectBottomSheet() {
        this("", new ArrayList<>(), ids -> Unit.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored sheets hold only the empty defaults, so they close at once.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (RecyclerScreenBinding) BindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.fragment_multi_select, container, false,
                "inflate(inflater, R.layout.fragment_multi_select, container, false)");
        // binding was just assigned, so it is used here before the null checks that follow.
        this.binding.footerText.setText(this.title);
        // The initial capacity is the number of options.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.options, 10));
        for (Option<T> option : this.options) {
            // The row id is the option data's hash code and the initial check comes from
            // isSelected. Two options whose data share a hash code get the same id.
            arrayList.add(new CheckboxItem(option.getName(), option.getData().hashCode(), option.isSelected()));
        }
        RecyclerScreenBinding recyclerScreenBinding2 = this.binding;
        if (recyclerScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same item list goes to the adapter and to DoneClickListener, which reads each item's
        // checked flag on done.
        recyclerScreenBinding2.recyclerView.setAdapter(new CheckboxListAdapter(arrayList));
        RecyclerScreenBinding recyclerScreenBinding3 = this.binding;
        if (recyclerScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = recyclerScreenBinding3.done;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.done");
        ViewClickUtil.setDebouncedOnClickListener$default(textView, 0, new DoneClickListener(arrayList, this), 1);
        RecyclerScreenBinding recyclerScreenBinding4 = this.binding;
        if (recyclerScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lets the binding follow this fragment's lifecycle.
        recyclerScreenBinding4.setLifecycleOwner(this);
        RecyclerScreenBinding recyclerScreenBinding5 = this.binding;
        if (recyclerScreenBinding5 != null) {
            return recyclerScreenBinding5.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** Passes the data of the checked options to the callback and closes the sheet. */
    public static final class DoneClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        /**
         * Rows shared with the adapter; their checked flags decide what is confirmed.
         */
        public final List<CheckboxItem> items;
        public final MultiSelectBottomSheet sheet;

        public DoneClickListener(List list, MultiSelectBottomSheet multiSelectBottomSheet) {
            super(1);
            this.items = list;
            this.sheet = multiSelectBottomSheet;
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(View view) {
            handleClick(view);
            return Unit.INSTANCE;
        }

        public final void handleClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            MultiSelectBottomSheet sheet = this.sheet;
            List list = this.items;
            // Result list of option data, in row order.
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CheckboxItem checkboxItem = (CheckboxItem) it.next();
                Object data = null;
                if (checkboxItem.checked) {
                    // Options are matched to items by the hash code of their data
                    Iterator it2 = sheet.options.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        // The first option whose data hash equals the row id wins. For example,
                        // with options whose data are "x" and "y", checking the second row finds
                        // the option with "y" and adds "y".
                        if (((Option) next).getData().hashCode() == checkboxItem.id) {
                            data = next;
                            break;
                        }
                    }
                    // data is reused: it first holds the matched Option, then that option's data.
                    // A row with no match adds nothing.
                    Option option = (Option) data;
                    if (option != null) {
                        data = option.getData();
                    }
                    if (data != null) {
                        arrayList.add(data);
                    }
                }
            }
            // onConfirm receives the list, empty if nothing is checked, before the sheet
            // dismisses.
            sheet.onConfirm.invoke(arrayList);
            sheet.dismiss();
        }
    }
}

/*
 * Declares the views of a notes screen for one event. The constructor stores each of its eleven
 * view parameters under a field with a different name. Two public fields and three abstract bind
 * methods carry the CpDetails, the EventWithNotes and the EventDedicatedViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.EventWithNotes;
import com.google.android.material.button.MaterialButton;
import app.viewmodel.EventDedicatedViewModel;

public abstract class CpNotesBinding extends ViewDataBinding {

    public CpNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cpTitle
        , Button done
        , MaterialButton addNoteBtn
        , MaterialButton editNoteBtn
        , ImageButton imgBack
        , ImageButton imgDelete
        , TextView noteTime
        , MaterialButton saveNote
        , EditText input
        , RecyclerView noteRecycler
        , MaterialButton cancelEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields follow the order of the parameters, not their names. For example, the editNoteBtn
        // argument becomes cancelBtn and saveNote becomes markDoneBtn, so code must look a view up
        // by its field name.
        this.headerView = cpTitle;
        this.addNote = done;
        this.callBtn = addNoteBtn;
        this.cancelBtn = editNoteBtn;
        this.close = imgBack;
        this.editEvent = imgDelete;
        this.timeView = noteTime;
        this.markDoneBtn = saveNote;
        this.noteTextField = input;
        this.notesRecycler = noteRecycler;
        this.viewAllNotes = cancelEdit;
    }
    // variables
    public EventWithNotes eventWithNotes;
    /**
     * Both variable fields are plain public fields; nothing in this class fills them, and
     * assigning them does not rebind.
     */
    public CpDetails cpDetails;
    // views
    public final android.widget.TextView headerView;
    public final android.widget.Button addNote;
    public final com.google.android.material.button.MaterialButton callBtn;
    public final com.google.android.material.button.MaterialButton cancelBtn;
    public final android.widget.ImageButton close;
    public final android.widget.ImageButton editEvent;
    public final android.widget.TextView timeView;
    public final com.google.android.material.button.MaterialButton markDoneBtn;
    public final android.widget.EditText noteTextField;
    public final androidx.recyclerview.widget.RecyclerView notesRecycler;
    public final com.google.android.material.button.MaterialButton viewAllNotes;

    public abstract void bindCpDetails(CpDetails cpDetails);

    public abstract void bindEvent(EventWithNotes eventWithNotes);

    public abstract void bindNoteList(EventDedicatedViewModel viewModel);
}

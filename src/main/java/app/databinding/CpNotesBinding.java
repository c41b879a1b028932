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

/**
 * Abstract binding for the notes screen. Unlike the simpler bindings here, it holds bound
 * variables, and a subclass implements their setters.
 */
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
        this.cpTitle = cpTitle;
        this.done = done;
        this.addNoteBtn = addNoteBtn;
        this.editNoteBtn = editNoteBtn;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.noteTime = noteTime;
        this.saveNote = saveNote;
        this.input = input;
        this.noteRecycler = noteRecycler;
        this.cancelEdit = cancelEdit;
    }
    // variables
    public EventWithNotes eventWithNotes;
    /**
     * cpDetails and eventWithNotes are public and non-final, so each holds whatever value was last
     * stored in it.
     */
    public CpDetails cpDetails;
    // views
    public final android.widget.TextView cpTitle;
    public final android.widget.Button done;
    public final com.google.android.material.button.MaterialButton addNoteBtn;
    public final com.google.android.material.button.MaterialButton editNoteBtn;
    public final android.widget.ImageButton imgBack;
    public final android.widget.ImageButton imgDelete;
    public final android.widget.TextView noteTime;
    public final com.google.android.material.button.MaterialButton saveNote;
    public final android.widget.EditText input;
    public final androidx.recyclerview.widget.RecyclerView noteRecycler;
    public final com.google.android.material.button.MaterialButton cancelEdit;

    /**
     * All three setters are abstract. The subclass decides which flags to mark and which views to
     * rebind.
     */
    public abstract void setCpDetails(CpDetails cpDetails);

    public abstract void setEventWithNotes(EventWithNotes eventWithNotes);

    public abstract void setViewModel(EventDedicatedViewModel viewModel);
}

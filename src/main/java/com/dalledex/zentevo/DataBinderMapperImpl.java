/*
 * Resolves the data-binding object for an inflated layout in two steps: a static SparseIntArray
 * turns each R.layout id into a small local number, and getDataBinder switches on that number and
 * checks the root view's tag string to pick and construct one binding class. The static
 * initializer fills the table once, before any method can read it. Both getDataBinder overloads
 * and getLayoutId read the same table. Layout ids absent from the table make these methods return
 * null or 0, and collectDependencies supplies the base adapters mapper that DataBinding can
 * consult for those ids. A missing or unexpected tag on a known layout throws instead of returning
 * null.
 */
package com.dalledex.zentevo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionPanelBindingImpl;
import app.databinding.CallLogsBinding;
import app.databinding.ChannelPartnerCardBinding;
import app.databinding.ContactCaptureBinding;
import app.databinding.ContactDetailBinding;
import app.databinding.CpDetailsBindingImpl;
import app.databinding.CpEventDetailBinding;
import app.databinding.CpEventsBindingImpl;
import app.databinding.CpSearchBindingImpl;
import app.databinding.CurrentLocationBinding;
import app.databinding.DateFilterBinding;
import app.databinding.DrawerHomeBindingImpl;
import app.databinding.EventCardBindingImpl;
import app.databinding.EventItemBindingImpl;
import app.databinding.EventOptionsBinding;
import app.databinding.EventsListBindingImpl;
import app.databinding.EventsBindingImpl;
import app.databinding.FilterBindingImpl;
import app.databinding.FirmDetailsBinding;
import app.databinding.FirmSummaryBinding;
import app.databinding.GroupHeaderBindingImpl;
import app.databinding.InputFieldBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.MainBindingImpl;
import app.databinding.NavMenuBindingImpl;
import app.databinding.NoDataBinding;
import app.databinding.NoteEditBindingImpl;
import app.databinding.NoteInputBindingImpl;
import app.databinding.NotificationsBindingImpl;
import app.databinding.AddressFieldBinding;
import app.databinding.OptionsBinding;
import app.databinding.OptionsSheetBinding;
import app.databinding.OtpFragmentBindingImpl;
import app.databinding.PendingFollowUpBindingImpl;
import app.databinding.PersonalDetailsBindingImpl;
import app.databinding.TwoTextFieldsBindingImpl;
import app.databinding.PostsSectionBindingImpl;
import app.databinding.ContactItemBinding;
import app.databinding.ProjectListBinding;
import app.databinding.ProjectSelectionBindingImpl;
import app.databinding.ResultsBindingImpl;
import app.databinding.ReasonCheckBoxBindingImpl;
import app.databinding.ReasonsFormBinding;
import app.databinding.ReasonsSheetBindingImpl;
import app.databinding.ReminderFormBinding;
import app.databinding.RescheduleBindingImpl;
import app.databinding.ResultsCountBinding;
import app.databinding.ScheduledFollowUpBinding;
import app.databinding.LocalitySearchBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.ItemTextBinding;
import app.databinding.SettingsBinding;
import app.databinding.RadioOptionBindingImpl;
import app.databinding.SpinnerFieldAltBinding;
import app.databinding.SpinnerFieldBinding;
import app.databinding.TextInputBinding;
import app.databinding.TickLabelBindingImpl;
import app.databinding.VisitTypeBindingImpl;
import app.databinding.WebViewBinding;

import util.TextJoiner;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static table below, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 58 with no gaps and no zero, because SparseIntArray.get returns 0
   * for a missing key. The callers test for a value above 0, so a constant of 0 could not be told
   * apart from an unknown layout id.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each constant appears three times: as a field here, as a value in a put in the static block,
   * and as a case label in getDataBinder. A new layout needs all three, or its lookup either
   * yields 0 or reaches no case.
   */
  private static final int LAYOUT_CHECKBOXLISTITEM = 2;

  private static final int LAYOUT_CPEVENTSLISTITEM = 3;

  private static final int LAYOUT_CPFIRMSEARCH = 4;

  private static final int LAYOUT_CPLISTITEM = 5;

  private static final int LAYOUT_CPSEARCHITEM = 6;

  private static final int LAYOUT_CPSTATUSFILTERITEM = 7;

  private static final int LAYOUT_CUSTOMDATETIMEFIELD = 8;

  private static final int LAYOUT_CUSTOMSEARCHFIELD = 9;

  private static final int LAYOUT_CUSTOMSPINNER = 10;

  private static final int LAYOUT_CUSTOMTEXTFIELD = 11;

  private static final int LAYOUT_EDITLAYOUT = 12;

  private static final int LAYOUT_EVENTFAILEDOVERLAY = 13;

  private static final int LAYOUT_EVENTLISTITEM = 14;

  private static final int LAYOUT_EVENTSUCCESSFULOVERLAY = 15;

  private static final int LAYOUT_EVENTSSECTION = 16;

  private static final int LAYOUT_EXPANDABLELISTCHILD = 17;

  private static final int LAYOUT_EXPANDABLELISTGROUPHEADER = 18;

  private static final int LAYOUT_FRAGMENTADDNEWEVENT = 19;

  private static final int LAYOUT_FRAGMENTCALLSLIST = 20;

  private static final int LAYOUT_FRAGMENTCANCELEVENT = 21;

  private static final int LAYOUT_FRAGMENTCOMPANYCODE = 22;

  private static final int LAYOUT_FRAGMENTCP = 23;

  private static final int LAYOUT_FRAGMENTCPDEDICATED = 24;

  private static final int LAYOUT_FRAGMENTCPFIRMFORM = 25;

  private static final int LAYOUT_FRAGMENTCPFORM = 26;

  private static final int LAYOUT_FRAGMENTCPNOTINTERESTED = 27;

  private static final int LAYOUT_FRAGMENTCPSEARCH = 28;

  private static final int LAYOUT_FRAGMENTDIALOGADDNOTE = 29;

  private static final int LAYOUT_FRAGMENTDIALOGMARKDONE = 30;

  private static final int LAYOUT_FRAGMENTEVENTDEDICATED = 31;

  private static final int LAYOUT_FRAGMENTEVENTFILTER = 32;

  private static final int LAYOUT_FRAGMENTEVENTFORM = 33;

  private static final int LAYOUT_FRAGMENTEVENTSLIST = 34;

  private static final int LAYOUT_FRAGMENTLOGIN = 35;

  private static final int LAYOUT_FRAGMENTMAPS = 36;

  private static final int LAYOUT_FRAGMENTMORE = 37;

  private static final int LAYOUT_FRAGMENTMULTISELECT = 38;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 39;

  private static final int LAYOUT_FRAGMENTOTP = 40;

  private static final int LAYOUT_FRAGMENTPERMISSIONS = 41;

  private static final int LAYOUT_FRAGMENTPROJECTLIST = 42;

  private static final int LAYOUT_FRAGMENTPROJECTSWITCH = 43;

  private static final int LAYOUT_FRAGMENTSEARCHLOCALITY = 44;

  private static final int LAYOUT_FRAGMENTSETTINGS = 45;

  private static final int LAYOUT_FRAGMENTSINGLESELECT = 46;

  private static final int LAYOUT_FRAGMENTWEB = 47;

  private static final int LAYOUT_MARKFUDONEOVERLAY = 48;

  private static final int LAYOUT_NODATA = 49;

  private static final int LAYOUT_NOTEITEM = 50;

  private static final int LAYOUT_OFFICELOCATIONLAYOUT = 51;

  private static final int LAYOUT_PHONEINPUT = 52;

  private static final int LAYOUT_POSTDATEITEM = 53;

  private static final int LAYOUT_POSTITEM = 54;

  private static final int LAYOUT_PROJECTSELECTOR = 55;

  private static final int LAYOUT_RESCHEDULEOVERLAY = 56;

  private static final int LAYOUT_SEARCHRESULTITEM = 57;

  /**
   * The highest constant, 58, equals the number of layouts in the table.
   */
  private static final int LAYOUT_SINGLESELECTITEM = 58;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 58 matches the number of puts in the static block, so the backing arrays need no resize
   * while the table fills.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Runs once when the class is initialized, so the table is complete before any instance method
    // runs. SparseIntArray.put replaces an existing key, so a repeated resource id would keep only
    // its last constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbox_list_item, LAYOUT_CHECKBOXLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_events_list_item, LAYOUT_CPEVENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_firm_search, LAYOUT_CPFIRMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_list_item, LAYOUT_CPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_search_item, LAYOUT_CPSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_status_filter_item, LAYOUT_CPSTATUSFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_date_time_field, LAYOUT_CUSTOMDATETIMEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_search_field, LAYOUT_CUSTOMSEARCHFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_spinner, LAYOUT_CUSTOMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_text_field, LAYOUT_CUSTOMTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_layout, LAYOUT_EDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_failed_overlay, LAYOUT_EVENTFAILEDOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_item, LAYOUT_EVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_successful_overlay, LAYOUT_EVENTSUCCESSFULOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_section, LAYOUT_EVENTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_list_child, LAYOUT_EXPANDABLELISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_list_group_header, LAYOUT_EXPANDABLELISTGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_event, LAYOUT_FRAGMENTADDNEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calls_list, LAYOUT_FRAGMENTCALLSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_event, LAYOUT_FRAGMENTCANCELEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_code, LAYOUT_FRAGMENTCOMPANYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cp, LAYOUT_FRAGMENTCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cp_dedicated, LAYOUT_FRAGMENTCPDEDICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cp_firm_form, LAYOUT_FRAGMENTCPFIRMFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cp_form, LAYOUT_FRAGMENTCPFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cp_not_interested, LAYOUT_FRAGMENTCPNOTINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cp_search, LAYOUT_FRAGMENTCPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_add_note, LAYOUT_FRAGMENTDIALOGADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_mark_done, LAYOUT_FRAGMENTDIALOGMARKDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_dedicated, LAYOUT_FRAGMENTEVENTDEDICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_filter, LAYOUT_FRAGMENTEVENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_form, LAYOUT_FRAGMENTEVENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events_list, LAYOUT_FRAGMENTEVENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps, LAYOUT_FRAGMENTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_select, LAYOUT_FRAGMENTMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permissions, LAYOUT_FRAGMENTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_list, LAYOUT_FRAGMENTPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_switch, LAYOUT_FRAGMENTPROJECTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_locality, LAYOUT_FRAGMENTSEARCHLOCALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_select, LAYOUT_FRAGMENTSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // Example: R.layout.mark_fu_done_overlay is stored with 48, so getDataBinder later reaches the
    // LAYOUT_MARKFUDONEOVERLAY case for that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_fu_done_overlay, LAYOUT_MARKFUDONEOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data, LAYOUT_NODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_item, LAYOUT_NOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_location_layout, LAYOUT_OFFICELOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_input, LAYOUT_PHONEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_date_item, LAYOUT_POSTDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item, LAYOUT_POSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_selector, LAYOUT_PROJECTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reschedule_overlay, LAYOUT_RESCHEDULEOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_item, LAYOUT_SEARCHRESULTITEM);
    // The last put, for constant 58; the keys are R.layout ids in arbitrary numeric order, and
    // SparseIntArray keeps them sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_select_item, LAYOUT_SINGLESELECTITEM);
  }

  /**
   * Turns a layout id and its root view into a binding. The id is translated through the table,
   * the root tag decides which class to build, and the chosen constructor receives the incoming
   * component and view unchanged. Ids outside the table produce null, and known ids with a bad tag
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys come back as 0. A layout from another module therefore skips the tag check and
    // goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table. It is expected to be a string of the form
      // "layout/<name>_0", or the same with a qualified folder such as "layout-land".
      final Object tag = view.getTag();
      // Gives a known layout with no tag its own message. Without this check, every case would
      // fall through to its IllegalArgumentException and report a null tag as invalid.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 58 has a case, and every case either returns or throws. For a
      // positive local number, control therefore never leaves the switch normally.
      switch(localizedLayoutId) {
        // activity_main is the only layout with two accepted tags. A root inflated from the
        // layout-land folder carries "layout-land/activity_main_0" and gets DrawerHomeBindingImpl.
        // A root from the default folder carries "layout/activity_main_0" and gets
        // MainBindingImpl. The two strings differ, so the order of the tests does not change the
        // result.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout-land/activity_main_0".equals(tag)) {
            return new DrawerHomeBindingImpl(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          // Reached when the tag names neither folder, for example
          // "layout-sw600dp/activity_main_0". The received tag is handed to TextJoiner.join along
          // with the message prefix, so the exception shows what was found.
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_main is invalid. Received: ", tag));
        }
        // Every case from here on accepts exactly one tag, "layout/<name>_0", and throws for
        // anything else.
        case  LAYOUT_CHECKBOXLISTITEM: {
          // equals is called on the literal, so the tag may be any Object. A tag that is not a
          // String never matches and falls to the throw below.
          if ("layout/checkbox_list_item_0".equals(tag)) {
            return new ReasonCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for checkbox_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CPEVENTSLISTITEM: {
          if ("layout/cp_events_list_item_0".equals(tag)) {
            return new CpEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for cp_events_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CPFIRMSEARCH: {
          if ("layout/cp_firm_search_0".equals(tag)) {
            return new CpSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for cp_firm_search is invalid. Received: ", tag));
        }
        case  LAYOUT_CPLISTITEM: {
          if ("layout/cp_list_item_0".equals(tag)) {
            return new ChannelPartnerCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for cp_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CPSEARCHITEM: {
          if ("layout/cp_search_item_0".equals(tag)) {
            return new ContactDetailBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for cp_search_item is invalid. Received: ", tag));
        }
        // Layouts and binding classes are paired only by these cases; here cp_status_filter_item
        // yields ResultsCountBinding. Searching by layout name alone will not find the class a
        // layout uses.
        case  LAYOUT_CPSTATUSFILTERITEM: {
          if ("layout/cp_status_filter_item_0".equals(tag)) {
            return new ResultsCountBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for cp_status_filter_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMDATETIMEFIELD: {
          if ("layout/custom_date_time_field_0".equals(tag)) {
            return new TextInputBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for custom_date_time_field is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMSEARCHFIELD: {
          if ("layout/custom_search_field_0".equals(tag)) {
            return new SpinnerFieldBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for custom_search_field is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMSPINNER: {
          if ("layout/custom_spinner_0".equals(tag)) {
            return new SpinnerFieldAltBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for custom_spinner is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMTEXTFIELD: {
          if ("layout/custom_text_field_0".equals(tag)) {
            return new InputFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for custom_text_field is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITLAYOUT: {
          if ("layout/edit_layout_0".equals(tag)) {
            return new FirmSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for edit_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EVENTFAILEDOVERLAY: {
          if ("layout/event_failed_overlay_0".equals(tag)) {
            return new PendingFollowUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for event_failed_overlay is invalid. Received: ", tag));
        }
        case  LAYOUT_EVENTLISTITEM: {
          if ("layout/event_list_item_0".equals(tag)) {
            return new EventCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for event_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_EVENTSUCCESSFULOVERLAY: {
          if ("layout/event_successful_overlay_0".equals(tag)) {
            return new VisitTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for event_successful_overlay is invalid. Received: ", tag));
        }
        case  LAYOUT_EVENTSSECTION: {
          if ("layout/events_section_0".equals(tag)) {
            return new EventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for events_section is invalid. Received: ", tag));
        }
        case  LAYOUT_EXPANDABLELISTCHILD: {
          if ("layout/expandable_list_child_0".equals(tag)) {
            return new TickLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for expandable_list_child is invalid. Received: ", tag));
        }
        case  LAYOUT_EXPANDABLELISTGROUPHEADER: {
          if ("layout/expandable_list_group_header_0".equals(tag)) {
            return new GroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for expandable_list_group_header is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDNEWEVENT: {
          if ("layout/fragment_add_new_event_0".equals(tag)) {
            return new EventOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_add_new_event is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCALLSLIST: {
          if ("layout/fragment_calls_list_0".equals(tag)) {
            return new CallLogsBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_calls_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCANCELEVENT: {
          if ("layout/fragment_cancel_event_0".equals(tag)) {
            return new ReasonsFormBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_cancel_event is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPANYCODE: {
          if ("layout/fragment_company_code_0".equals(tag)) {
            return new ContactCaptureBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_company_code is invalid. Received: ", tag));
        }
        // fragment_cp resolves to ProjectListBinding, and fragment_project_list further down
        // resolves to FilterBindingImpl. The pairing is by case, not by name.
        case  LAYOUT_FRAGMENTCP: {
          if ("layout/fragment_cp_0".equals(tag)) {
            return new ProjectListBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_cp is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCPDEDICATED: {
          if ("layout/fragment_cp_dedicated_0".equals(tag)) {
            return new CpDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_cp_dedicated is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCPFIRMFORM: {
          if ("layout/fragment_cp_firm_form_0".equals(tag)) {
            return new FirmDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_cp_firm_form is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCPFORM: {
          if ("layout/fragment_cp_form_0".equals(tag)) {
            return new PersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_cp_form is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCPNOTINTERESTED: {
          if ("layout/fragment_cp_not_interested_0".equals(tag)) {
            return new ReasonsSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_cp_not_interested is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCPSEARCH: {
          if ("layout/fragment_cp_search_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_cp_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIALOGADDNOTE: {
          if ("layout/fragment_dialog_add_note_0".equals(tag)) {
            return new NoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_dialog_add_note is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIALOGMARKDONE: {
          if ("layout/fragment_dialog_mark_done_0".equals(tag)) {
            return new NoteInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_dialog_mark_done is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEVENTDEDICATED: {
          if ("layout/fragment_event_dedicated_0".equals(tag)) {
            return new CpEventDetailBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_event_dedicated is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEVENTFILTER: {
          if ("layout/fragment_event_filter_0".equals(tag)) {
            return new DateFilterBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_event_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEVENTFORM: {
          if ("layout/fragment_event_form_0".equals(tag)) {
            return new ReminderFormBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_event_form is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEVENTSLIST: {
          if ("layout/fragment_events_list_0".equals(tag)) {
            return new EventsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_events_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAPS: {
          if ("layout/fragment_maps_0".equals(tag)) {
            return new CurrentLocationBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_maps is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new NavMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_more is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMULTISELECT: {
          if ("layout/fragment_multi_select_0".equals(tag)) {
            return new OptionsSheetBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_multi_select is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new NotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_notifications is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new OtpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_otp is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPERMISSIONS: {
          if ("layout/fragment_permissions_0".equals(tag)) {
            return new ActionPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_permissions is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROJECTLIST: {
          if ("layout/fragment_project_list_0".equals(tag)) {
            return new FilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_project_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROJECTSWITCH: {
          if ("layout/fragment_project_switch_0".equals(tag)) {
            return new ProjectSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_project_switch is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCHLOCALITY: {
          if ("layout/fragment_search_locality_0".equals(tag)) {
            return new LocalitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_search_locality is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSINGLESELECT: {
          if ("layout/fragment_single_select_0".equals(tag)) {
            return new OptionsBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_single_select is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_web is invalid. Received: ", tag));
        }
        case  LAYOUT_MARKFUDONEOVERLAY: {
          if ("layout/mark_fu_done_overlay_0".equals(tag)) {
            return new ScheduledFollowUpBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for mark_fu_done_overlay is invalid. Received: ", tag));
        }
        // no_data behaves like every other layout: a wrong tag throws rather than returning null,
        // so the mismatch surfaces at bind time.
        case  LAYOUT_NODATA: {
          if ("layout/no_data_0".equals(tag)) {
            return new NoDataBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for no_data is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTEITEM: {
          if ("layout/note_item_0".equals(tag)) {
            return new EventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for note_item is invalid. Received: ", tag));
        }
        case  LAYOUT_OFFICELOCATIONLAYOUT: {
          if ("layout/office_location_layout_0".equals(tag)) {
            return new AddressFieldBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for office_location_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_PHONEINPUT: {
          if ("layout/phone_input_0".equals(tag)) {
            return new TwoTextFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for phone_input is invalid. Received: ", tag));
        }
        case  LAYOUT_POSTDATEITEM: {
          if ("layout/post_date_item_0".equals(tag)) {
            return new PostsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for post_date_item is invalid. Received: ", tag));
        }
        case  LAYOUT_POSTITEM: {
          if ("layout/post_item_0".equals(tag)) {
            return new ContactItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for post_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PROJECTSELECTOR: {
          if ("layout/project_selector_0".equals(tag)) {
            return new ResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for project_selector is invalid. Received: ", tag));
        }
        case  LAYOUT_RESCHEDULEOVERLAY: {
          if ("layout/reschedule_overlay_0".equals(tag)) {
            return new RescheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for reschedule_overlay is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHRESULTITEM: {
          if ("layout/search_result_item_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for search_result_item is invalid. Received: ", tag));
        }
        // The last case. A layout added to the table needs a matching case here; otherwise a
        // positive local number with no case leaves the switch and returns null.
        case  LAYOUT_SINGLESELECTITEM: {
          if ("layout/single_select_item_0".equals(tag)) {
            return new RadioOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for single_select_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the table has no entry for layoutId. Known layouts always return or throw
    // inside the switch.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. It never builds a binding: a known id
   * whose first view lacks a tag throws, and every other input returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. A null or empty array returns null before the table is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-missing lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws for a known layout whose first view has no tag, even though this method would
        // otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in the table is built from several roots, so every path that does not throw ends
    // here with null.
    return null;
  }

  /**
   * Lists further mappers that DataBinding consults when this one returns null or 0 for a layout,
   * such as layouts that belong to libraries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single dependency. Each call builds a new list holding a new mapper
    // instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class shares the simple name
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the layout id for a root tag ("layout/<name>_0" or "layout-land/<name>_0"), or 0 when
   * the tag names no layout of this table. DataBindingUtil.bind uses it for views inflated without
   * a binding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag names no layout, so 0 is returned before any string method runs.
    if (tag == null) {
      return 0;
    }
    // The name lies between the first '/' and the last '_'. For "layout/fragment_login_0", start
    // is 6 and end is 21, so the substring is "fragment_login". For "layout-land/activity_main_0",
    // start is 11 and end is 25, giving "activity_main". Using lastIndexOf keeps underscores
    // inside the name.
    int start = tag.indexOf('/');
    int end = tag.lastIndexOf('_');
    // Returns 0 for tags with no slash, such as "main", and for tags with no underscore after the
    // slash. For "layout/main", end is -1, which is not greater than start.
    if (start < 0 || end <= start) {
      return 0;
    }
    try {
      // Reads the public static int field of R.layout named by the extracted part. getInt(null) is
      // valid because the field is static, and its value is the resource id the table is keyed on.
      int layoutId = R.layout.class.getField(tag.substring(start + 1, end)).getInt(null);
      // The name must also be in the table. A real R.layout field for a layout outside this table
      // still gives 0, so getLayoutId and getDataBinder agree on which layouts this mapper
      // handles.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The bindings set their variables through typed setters and the app has no BR class, so no
   * BR id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, including 0.
    return null;
  }
}

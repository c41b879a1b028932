/*
 * Starts a phone call to a channel partner and asks which number to use only when the partner has
 * an alternate number. showPhoneCall dials the primary phone directly when both alternates are
 * null. Otherwise it passes the partner to showPhoneSelection together with a callback that dials
 * whatever string the picker returns. showPhoneSelection drops null numbers, marks the first
 * remaining number as primary, and shows a single-choice dialog whose selection goes to that
 * callback.
 */
package app.common;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.model.Option;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.zentevo.screens.SingleSelectFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChannelPartnerDialogs {
    public static final void showPhoneCall(final FragmentActivity activity, ChannelPartner channelPartner) {
        Intrinsics.checkNotNullParameter((Object)activity, "activity");
        Intrinsics.checkNotNullParameter((Object)channelPartner, "channelPartner");
        // The application context is captured here and used by the callback below when the dial
        // happens later.
        final Context applicationContext = activity.getApplicationContext();
        // One non-null alternate is enough to show the picker, even when the primary phone is
        // null.
        if (channelPartner.getAlternatePhone1() == null && channelPartner.getAlternatePhone2() == null) {
            CommonUtilities.Companion companion = CommonUtilities.Companion;
            Intrinsics.checkNotNullExpressionValue((Object)applicationContext, "context");
            companion.callPhoneNumber(applicationContext, channelPartner.getPrimaryPhone());
            return;
        }
        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue((Object)supportFragmentManager, "activity.supportFragmentManager");
        // Calls the phone number picked in the selection dialog.
        final class CallSelectedPhone extends kotlin.jvm.internal.Lambda implements Function1 {
            @Override
            public Object invoke(final Object value) {
                // The selected value must be a non-null String, because the null check throws
                // before any dial.
                final String it = (String)value;
                Intrinsics.checkNotNullParameter((Object)it, "it");
                final CommonUtilities.Companion companion = CommonUtilities.Companion;
                Intrinsics.checkNotNullExpressionValue((Object)applicationContext, "context");
                companion.callPhoneNumber(applicationContext, it);
                return (Object)Unit.INSTANCE;
            }

            /**
             * Arity 1 matches the single parameter of Function1.
             */
            public CallSelectedPhone() {
                super(1);
            }
        }
        showPhoneSelection(supportFragmentManager, channelPartner, new CallSelectedPhone());
    }

    public static final void showPhoneSelection(final FragmentManager manager, final ChannelPartner channelPartner, final Function1<? super String, Unit> onSelected) {
        // Keeps the order primary, alternate 1, alternate 2 and skips nulls. For example, a null
        // primary with both alternates set gives two entries.
        final Iterable iterable = ArraysKt.filterNotNull((Object[])new String[] { channelPartner.getPrimaryPhone(), channelPartner.getAlternatePhone1(), channelPartner.getAlternatePhone2() });
        // Capacity is the iterable's size when it is a Collection and 10 otherwise.
        final Collection collection = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        int n = 0;
        while (true) {
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                // With at most three numbers, n stays between 0 and 2, so this overflow check
                // never fires here.
                if (n < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final String s = (String)next;
                Option<String> value;
                // Index 0 is the first non-null number, so X becomes the label "X - Primary". If
                // the primary is null, the first alternate gets this suffix instead.
                if (n == 0) {
                    value = new Option<String>(s, Intrinsics.stringPlus(s, " - Primary"), false);
                }
                else {
                    value = new Option<String>(s, s, false);
                }
                collection.add(value);
                ++n;
            }
            // The outer loop runs exactly once; this break ends it after the iterator is drained.
            break;
        }
        // The dialog is titled "Select phone" and shown under the tag "cpPhoneSelection". The
        // chosen value goes straight to onSelected.
        new SingleSelectFragment<String>("Select phone", (List<Option<String>>)collection, onSelected).show(manager, "cpPhoneSelection");
    }
}

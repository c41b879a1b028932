package com.dalledex.zentevo.dbEntities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dalledex.zentevo.model.Locality;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Room type converters as the database uses them: JSON lists, enums by ordinal. */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    @Test
    public void jsonListsRoundTrip() {
        List<Attachment> attachments = Arrays.asList(new Attachment(1, "brochure", "http://x/b.pdf", "pdf"));
        AttachmentsTypeConverter attachmentsConverter = new AttachmentsTypeConverter();
        assertEquals(attachments, attachmentsConverter.toAttachments(attachmentsConverter.fromAttachments(attachments)));

        List<Document> documents = Arrays.asList(new Document(7, "plan", "http://x/p.png", 1));
        DocumentsTypeConverter documentsConverter = new DocumentsTypeConverter();
        assertEquals(documents, documentsConverter.toDocuments(documentsConverter.fromDocuments(documents)));

        List<Locality> localities = Arrays.asList(new Locality("Koramangala", "p1"), new Locality(null, "p2"));
        OperationalLocalitiesTypeConverter localitiesConverter = new OperationalLocalitiesTypeConverter();
        assertEquals(localities, localitiesConverter.toLocalities(localitiesConverter.fromLocalities(localities)));

        OfficeLocationsTypeConverter officeConverter = new OfficeLocationsTypeConverter();
        assertTrue(officeConverter.toLocations(officeConverter.fromLocations(Arrays.asList())).isEmpty());
    }

    @Test
    public void offlineActionDataKeepsTypeAndPayload() {
        OfflineActionDataConverter converter = new OfflineActionDataConverter();
        String json = converter.fromOfflineActionData(
                new OfflineActionData(OfflineActionType.CANCEL_EVENT, Map.of("client_id", "abc")));
        OfflineActionData back = converter.toOfflineActionData(json);
        assertEquals(OfflineActionType.CANCEL_EVENT, back.getType());
        assertEquals("abc", ((Map<?, ?>) back.getPayload()).get("client_id"));
    }

    @Test
    public void emptyTextIsNotAList() {
        // Gson reads "" as null, which the converters refuse.
        assertThrows(NullPointerException.class, () -> new AttachmentsTypeConverter().toAttachments(""));
    }

    @Test
    public void enumsAreStoredByOrdinal() {
        assertEquals(2, new EventStatusConverter().fromEventStatus(EventStatus.CANCELLED));
        assertEquals(EventStatus.DONE, new EventStatusConverter().toEventStatus(1));
        assertEquals(EventType.SITE_VISIT, new EventTypeConverter().toEventType(new EventTypeConverter().fromEventType(EventType.SITE_VISIT)));
        assertEquals(LogStatus.UPLOADED, new LogStatusConverter().toLogStatus(2));
        assertEquals(OfflineActionStatus.FAILED, new OfflineActionStatusConverter().toOfflineActionStatus(2));
        CpProjectStatusConverter statuses = new CpProjectStatusConverter();
        assertEquals(CpProjectStatus.NOT_INTERESTED, statuses.toCpProjectStatus(statuses.fromCpProjectStatus(CpProjectStatus.NOT_INTERESTED)));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new EventStatusConverter().toEventStatus(3));
    }

    @Test
    public void onlyNewEventsBeforeTheCutoffAreMissed() {
        Date yesterday = new Date(System.currentTimeMillis() - 86_400_000L);
        Event missed = new Event("e1", 1, 2L, yesterday, 0, EventType.F2F, EventStatus.NEW,
                null, null, null, null, null, false, null);
        assertTrue(missed.isMissed());
        assertEquals("Face to Face - missed", missed.getEventTypeLabel());
        missed.setStatus(EventStatus.DONE);
        assertFalse(missed.isMissed());
        assertEquals("Face to Face - done", missed.getEventTypeLabel());
    }
}

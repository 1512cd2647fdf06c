/*
 * Builds a GPX 1.1 track document for a mileage record in memory and hands it out as an OkHttp
 * request body. The constructor does all the work. It writes the header with version, device and
 * user id, groups the waypoints into track segments by segment id, and writes each segment's
 * points through writeWaypoint. It then closes the document with finish(). After construction the
 * buffer holds a complete document, and getRequestBody only wraps its current text.
 */
package com.quarilix.drive.data.model.mileage;

import android.os.Build;

import androidx.core.util.Pair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LegacyGPXRequestBody {

    /**
     * Every writer method appends here in call order, so the document is well formed only if
     * segment starts, points and segment ends are appended in nesting order.
     */
    private final StringBuilder gpxBuffer = new StringBuilder();
    /**
     * XXX writes the zone offset in ISO 8601 form, such as +02:00 or Z for UTC, using the device's
     * default time zone.
     */
    private final SimpleDateFormat DATE_FORMAT_WAYPOINT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);

    /**
     * The three %s slots are filled in order with the version name, the device and the user id.
     */
    private final String START_TAGS = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\" ?>\n" +
            "\n" +
            "<gpx xmlns=\"http://www.topografix.com/GPX/1/1\" creator=\"Stride Android\" version=\"1.1\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd\">\n" +
            "\t<metadata>\n" +
            "\t\t<extensions>\n" +
            "\t\t\t<platform>Android</platform>\n" +
            "\t\t\t<versionName>%s</versionName>\n" +
            "\t\t\t<device>%s</device>\n" +
            "\t\t\t<userId>%s</userId>\n" +
            "\t\t</extensions>\n" +
            "\t</metadata>\n" +
            "\t<trk>\n" +
            "\t\t<name>raw</name>\n";

    private final String WAYPOINT_TAG = "\t\t\t<trkpt lat=\"%s\" lon=\"%s\">\n" +
            "\t\t\t\t<time>%s</time>\n" +
            "\t\t\t\t<extensions>\n" +
            "\t\t\t\t\t<velocity>%s</velocity>\n" +
            "\t\t\t\t</extensions>\n" +
            "\t\t\t</trkpt>\n";

    private final String SEGMENT_START_TAG = "\t\t<trkseg>\n" +
            "\t\t\t<extensions>\n" +
            "\t\t\t\t<id>%d</id>\n" +
            "\t\t\t</extensions>\n";

    private final String SEGMENT_FINISH_TAG = "\t\t</trkseg>\n";

    private final String FINISH_TAGS = "\t</trk>\n" +
            "</gpx>";

    public LegacyGPXRequestBody(final LegacyMileage mileage, final List<Waypoint> waypoints) {
        // Device text is brand and model joined by an underscore, so brand B and model M give B_M.
        gpxBuffer.append(String.format(START_TAGS, "23.11.5", String.format("%s_%s", Build.BRAND, Build.MODEL), mileage.getUserId()));

        ArrayList<Pair<Integer, ArrayList<Waypoint>>> trackSegments = new ArrayList<>();

        Integer currentSegmentId = null;
        ArrayList<Waypoint> currentWaypoints = new ArrayList<>();
        // A waypoint opens a new group only if it has extras and a non-null segment id that
        // differs from the current one. Waypoints without extras or without an id join the current
        // group. For ids 1, 1, null, 2 this yields groups 1:[a,b,c] and 2:[d]. Ids 1, 2, 1 yield
        // three groups, because each id is compared only with the one just before it.
        for (Waypoint waypoint: waypoints) {
            // if segment Id changed, store current trkseg
            if (waypoint.getExtras() != null && waypoint.getExtras().segmentId != null &&
                    !waypoint.getExtras().segmentId.equals(currentSegmentId)) {
                // Skips the empty list that exists before the first waypoint, so no empty trkseg
                // is written.
                if (currentWaypoints.size() > 0) {
                    trackSegments.add(new Pair< >(currentSegmentId, currentWaypoints));
                }
                currentSegmentId = waypoint.getExtras().segmentId;
                currentWaypoints = new ArrayList<>();
            }
            currentWaypoints.add(waypoint);
        }
        // add last segment
        if (currentWaypoints.size() > 0) {
            trackSegments.add(new Pair< >(currentSegmentId, currentWaypoints));
        }

        for(Pair<Integer, ArrayList<Waypoint>> segment: trackSegments) {
            if(segment.second != null) {
                startTrackSegment(segment.first);
                for (Waypoint waypoint : segment.second) {
                    writeWaypoint(waypoint);
                }
                finishTrackSegment();
            }
        }
        finish();
    }

    private void startTrackSegment(final Integer segmentId) {
        // Waypoints seen before any segment id form a group keyed by null, and Formatter prints a
        // null argument to %d as the text null inside the id element.
        gpxBuffer.append(String.format(Locale.US, SEGMENT_START_TAG, segmentId));
    }

    public void finish() {
        gpxBuffer.append(FINISH_TAGS);
    }

    public void finishTrackSegment() {
        gpxBuffer.append(SEGMENT_FINISH_TAG);
    }

    public RequestBody getRequestBody() {
        // The media type carries no charset, so OkHttp encodes the text as UTF-8, matching the XML
        // declaration. Each call wraps the buffer's current content in a new body.
        return RequestBody.create(MediaType.parse("application/gpx+xml"), gpxBuffer.toString());
    }

    /**
     * With extras present, child elements are written in the order ele, time, src, sat, hdop,
     * vdop, extensions that the GPX 1.1 schema requires for trkpt. Each optional element appears
     * only when its field is non-null. Without extras, only lat, lon, time and velocity are
     * written.
     */
    public void writeWaypoint(Waypoint waypoint) {
        if (waypoint.getExtras() != null) {
            // Locale.US on the numeric formats keeps a dot as the decimal separator whatever the
            // device locale. Lat and lon go through %s and so use their own string form.
            gpxBuffer.append(String.format(Locale.US, "\t\t\t<trkpt lat=\"%s\" lon=\"%s\">\n",
                    waypoint.getLat(), waypoint.getLon()));
            if (waypoint.getExtras().altitude != null) {
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t<ele>%f</ele>\n", waypoint.getExtras().altitude));
            }
            gpxBuffer.append(String.format(Locale.US, "\t\t\t\t<time>%s</time>\n",
                    DATE_FORMAT_WAYPOINT.format(new Date(TimeUnit.SECONDS.toMillis(waypoint.getCreatedAtSeconds())))));
            if (waypoint.getExtras().provider != null) {
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t<src>%s</src>\n", waypoint.getExtras().provider));
            }
            if (waypoint.getExtras().satellitesInFix != null) {
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t<sat>%d</sat>\n", waypoint.getExtras().satellitesInFix));
            }
            // The Android Location API doesn't provide HDOP or VDOP directly. We estimate these
            // values from the available accuracy measurements.
            if (waypoint.getExtras().horizontalAccuracy != null) {
                // Accuracy in metres divided by 5 gives the estimate, so 10.0 m writes 2.000000,
                // since %f prints six decimals.
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t<hdop>%f</hdop>\n", waypoint.getExtras().horizontalAccuracy / 5));
            }
            if (waypoint.getExtras().verticalAccuracy != null) {
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t<vdop>%f</vdop>\n", waypoint.getExtras().verticalAccuracy / 5));
            }
            gpxBuffer.append("\t\t\t\t<extensions>\n");
            gpxBuffer.append(String.format(Locale.US, "\t\t\t\t\t<velocity>%d</velocity>\n", waypoint.getVelocity()));
            if (waypoint.getExtras().bearing != null) {
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t\t<bearing>%f</bearing>\n", waypoint.getExtras().bearing));
            }
            if (waypoint.getExtras().receivedAt != null) {
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t\t<timeReceived>%s</timeReceived>\n",
                        DATE_FORMAT_WAYPOINT.format(waypoint.getExtras().receivedAt.getTime())));
            }
            if (waypoint.getExtras().millisSinceDeviceOn != null) {
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t\t<millisSinceDeviceOn>%d</millisSinceDeviceOn>\n", waypoint.getExtras().millisSinceDeviceOn));
            }
            if (waypoint.getExtras().horizontalAccuracy != null) {
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t\t<horizontalAccuracy>%f</horizontalAccuracy>\n", waypoint.getExtras().horizontalAccuracy));
            }
            if (waypoint.getExtras().verticalAccuracy != null) {
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t\t<verticalAccuracy>%f</verticalAccuracy>\n", waypoint.getExtras().verticalAccuracy));
            }
            if (waypoint.getExtras().bearingAccuracy != null) {
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t\t<bearingAccuracy>%f</bearingAccuracy>\n", waypoint.getExtras().bearingAccuracy));
            }
            if (waypoint.getExtras().includedInMileage != null) {
                gpxBuffer.append(String.format(Locale.US, "\t\t\t\t\t<includedInMileage>%b</includedInMileage>\n", waypoint.getExtras().includedInMileage));
            }
            gpxBuffer.append("\t\t\t\t</extensions>\n");
            gpxBuffer.append("\t\t\t</trkpt>\n");
        } else {
            gpxBuffer.append(String.format(Locale.US, WAYPOINT_TAG,
                    waypoint.getLat(),
                    waypoint.getLon(),
                    DATE_FORMAT_WAYPOINT.format(new Date(TimeUnit.SECONDS.toMillis(waypoint.getCreatedAtSeconds()))),
                    waypoint.getVelocity()));
        }
    }
}

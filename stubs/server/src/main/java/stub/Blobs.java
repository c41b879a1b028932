// Stand-in for the app's backend, for local runs and tests: small placeholder files (documents,
// post attachments) generated from the file name's extension, and MIME types.
package stub;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

final class Blobs {
    private static final Map<String, String> TYPES = Map.of(
            "pdf", "application/pdf", "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg",
            "html", "text/html; charset=utf-8", "txt", "text/plain; charset=utf-8", "m4a", "audio/mp4",
            "mp3", "audio/mpeg", "aac", "audio/aac", "amr", "audio/amr");

    private Blobs() {}

    static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    static String contentType(String name) {
        return TYPES.getOrDefault(extension(name), "application/octet-stream");
    }

    /** Placeholder content for a seeded file name: a one-page PDF, a coloured image, or a short HTML/text page. */
    static byte[] generate(String name) {
        String ext = extension(name);
        return switch (ext) {
            case "pdf" -> pdf(name);
            case "png", "jpg", "jpeg" -> image(name, ext.equals("png") ? "png" : "jpg");
            case "html" -> ("<!doctype html><html><head><title>" + name + "</title></head><body><h1>" + name
                    + "</h1><p>Placeholder page served by the local backend stand-in.</p></body></html>").getBytes(StandardCharsets.UTF_8);
            default -> ("Placeholder file " + name + "\n").getBytes(StandardCharsets.UTF_8);
        };
    }

    private static byte[] image(String name, String format) {
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 320, 200);
        g.setColor(Color.WHITE);
        g.fillRect(40, 40, 240, 120);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A minimal valid one-page PDF showing the file name, with a correct cross-reference table. */
    private static byte[] pdf(String name) {
        String text = "Placeholder document: " + name.replaceAll("[()\\\\]", "");
        String stream = "BT /F1 18 Tf 60 700 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
